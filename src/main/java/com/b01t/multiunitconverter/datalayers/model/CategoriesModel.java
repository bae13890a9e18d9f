package com.b01t.multiunitconverter.datalayers.model;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * One category with a display name, an icon name, its sub-categories and the position it was
 * created at. Name, icon name and list must be non-null; the constructor and setters throw on
 * null.
 */
public final class CategoriesModel {
    private String categoriesName;
    private String categoriesIconName;
    private int originalPosition;
    private ArrayList<SubCategoriesModel> lstSubCategories;

    public CategoriesModel(String categoriesName, String categoriesIconName, int originalPosition, ArrayList<SubCategoriesModel> lstSubCategories) {
        Intrinsics.checkNotNullParameter(categoriesName, "categoriesName");
        Intrinsics.checkNotNullParameter(categoriesIconName, "categoriesIconName");
        Intrinsics.checkNotNullParameter(lstSubCategories, "lstSubCategories");
        this.categoriesName = categoriesName;
        this.categoriesIconName = categoriesIconName;
        this.originalPosition = originalPosition;
        // The list is stored by reference, not copied, so later changes by the caller or through
        // getLstSubCategories() show up here.
        this.lstSubCategories = lstSubCategories;
    }

    public final String getCategoriesIconName() {
        return this.categoriesIconName;
    }

    public final String getCategoriesName() {
        return this.categoriesName;
    }

    public final ArrayList<SubCategoriesModel> getLstSubCategories() {
        return this.lstSubCategories;
    }

    public final int getOriginalPosition() {
        return this.originalPosition;
    }

    public final void setCategoriesIconName(String categoriesIconName) {
        Intrinsics.checkNotNullParameter(categoriesIconName, "<set-?>");
        this.categoriesIconName = categoriesIconName;
    }

    public final void setCategoriesName(String categoriesName) {
        Intrinsics.checkNotNullParameter(categoriesName, "<set-?>");
        this.categoriesName = categoriesName;
    }

    public final void setLstSubCategories(ArrayList<SubCategoriesModel> lstSubCategories) {
        Intrinsics.checkNotNullParameter(lstSubCategories, "<set-?>");
        this.lstSubCategories = lstSubCategories;
    }

    public final void setOriginalPosition(int originalPosition) {
        this.originalPosition = originalPosition;
    }
}
