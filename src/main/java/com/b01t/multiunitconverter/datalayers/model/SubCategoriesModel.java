/*
 * Mutable holder for one sub-category: name, position index, two boolean flags and a class-name
 * string. Only the two strings are null-checked, in the constructor and in their setters, so they
 * stay non-null; the int and the flags take any value.
 */
package com.b01t.multiunitconverter.datalayers.model;

import java.util.Objects;

public final class SubCategoriesModel {
    private boolean clickEditText;
    private boolean iShowSubCategory;
    private int originalSubCategoryPosition;
    private String subCategoriesClassName;
    private String subCategoriesName;

    /**
     * Parameter order differs from field order and puts the two booleans side by side, so swapping
     * iShowSubCategory and clickEditText at a call site compiles without error.
     */
    public SubCategoriesModel(String subCategoriesName, int originalSubCategoryPosition, boolean iShowSubCategory, boolean clickEditText, String subCategoriesClassName) {
        // The checks run before any field is set, so nothing is assigned when either string is
        // null.
        Objects.requireNonNull(subCategoriesName, "subCategoriesName");
        Objects.requireNonNull(subCategoriesClassName, "subCategoriesClassName");
        this.subCategoriesName = subCategoriesName;
        this.originalSubCategoryPosition = originalSubCategoryPosition;
        this.iShowSubCategory = iShowSubCategory;
        this.clickEditText = clickEditText;
        this.subCategoriesClassName = subCategoriesClassName;
    }

    public final boolean getClickEditText() {
        return this.clickEditText;
    }

    public final boolean getIShowSubCategory() {
        return this.iShowSubCategory;
    }

    public final int getOriginalSubCategoryPosition() {
        return this.originalSubCategoryPosition;
    }

    public final String getSubCategoriesClassName() {
        return this.subCategoriesClassName;
    }

    public final String getSubCategoriesName() {
        return this.subCategoriesName;
    }

    public final void setClickEditText(boolean clickEditText) {
        this.clickEditText = clickEditText;
    }

    public final void setIShowSubCategory(boolean iShowSubCategory) {
        this.iShowSubCategory = iShowSubCategory;
    }

    /**
     * Stored as given, with no range or duplicate check against other sub-categories.
     */
    public final void setOriginalSubCategoryPosition(int originalSubCategoryPosition) {
        this.originalSubCategoryPosition = originalSubCategoryPosition;
    }

    public final void setSubCategoriesClassName(String subCategoriesClassName) {
        Objects.requireNonNull(subCategoriesClassName, "subCategoriesClassName");
        this.subCategoriesClassName = subCategoriesClassName;
    }

    public final void setSubCategoriesName(String subCategoriesName) {
        Objects.requireNonNull(subCategoriesName, "subCategoriesName");
        this.subCategoriesName = subCategoriesName;
    }
}
