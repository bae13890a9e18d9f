/*
 * Mutable holder for one category: display name, icon name, position index and its list of
 * sub-category models. The constructor and setters reject a null name, icon name or list, so those
 * three are never null once an instance exists; the position is stored unchecked.
 */
package com.b01t.multiunitconverter.datalayers.model;

import java.util.ArrayList;
import java.util.Objects;

public final class CategoriesModel {
    private String categoriesName;
    private String categoriesIconName;
    private int originalPosition;
    private ArrayList<SubCategoriesModel> lstSubCategories;

    public CategoriesModel(String categoriesName, String categoriesIconName, int originalPosition, ArrayList<SubCategoriesModel> lstSubCategories) {
        // requireNonNull throws NullPointerException with the parameter name as its message, so
        // the failure names the null argument.
        Objects.requireNonNull(categoriesName, "categoriesName");
        Objects.requireNonNull(categoriesIconName, "categoriesIconName");
        Objects.requireNonNull(lstSubCategories, "lstSubCategories");
        this.categoriesName = categoriesName;
        this.categoriesIconName = categoriesIconName;
        this.originalPosition = originalPosition;
        this.lstSubCategories = lstSubCategories;
    }

    public final String getCategoriesIconName() {
        return this.categoriesIconName;
    }

    public final String getCategoriesName() {
        return this.categoriesName;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this model.
     */
    public final ArrayList<SubCategoriesModel> getLstSubCategories() {
        return this.lstSubCategories;
    }

    public final int getOriginalPosition() {
        return this.originalPosition;
    }

    public final void setCategoriesIconName(String categoriesIconName) {
        Objects.requireNonNull(categoriesIconName, "categoriesIconName");
        this.categoriesIconName = categoriesIconName;
    }

    public final void setCategoriesName(String categoriesName) {
        Objects.requireNonNull(categoriesName, "categoriesName");
        this.categoriesName = categoriesName;
    }

    public final void setLstSubCategories(ArrayList<SubCategoriesModel> lstSubCategories) {
        Objects.requireNonNull(lstSubCategories, "lstSubCategories");
        this.lstSubCategories = lstSubCategories;
    }

    /**
     * No range check: negative or duplicate positions are accepted as given.
     */
    public final void setOriginalPosition(int originalPosition) {
        this.originalPosition = originalPosition;
    }
}
