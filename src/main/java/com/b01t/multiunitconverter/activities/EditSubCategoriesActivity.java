/*
 * Lets the user choose which sub-categories of one category are shown. The category index comes
 * from the intent extras, and the show flags are changed directly on the model objects of the
 * loaded list. Each tap flips the tapped sub-category's show flag, marks the screen as changed and
 * redraws that row. Done counts how many sub-categories are still shown. With two or more it saves
 * the whole category list, sets RESULT_OK if anything was toggled, and finishes; otherwise it
 * shows a message and stays open. Back calls onBackPressed without saving anything here.
 */
package com.b01t.multiunitconverter.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import adapters.SubCategoriesAdapter;

import app.binding.EditSubCategoriesBinding;
import app.util.ActivityUtils;
import app.util.AppKeys;
import app.util.CommonUtilsKt;

import com.b01t.multiunitconverter.R;
import com.b01t.multiunitconverter.datalayers.model.CategoriesModel;
import com.b01t.multiunitconverter.datalayers.model.SubCategoriesModel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import touch.BaseActivity;

import interfaces.CategoryListView;
import interfaces.SubCategoryClickListener;

public final class EditSubCategoriesActivity extends BaseActivity<EditSubCategoriesBinding> implements CategoryListView, View.OnClickListener, SubCategoryClickListener {

    @Nullable
    private ArrayList<CategoriesModel> categories;
    @Nullable
    private SubCategoriesAdapter adapter;
    /**
     * Overwritten in init: with no extras at all it becomes null, which makes taps and Done do
     * nothing. With extras that lack the key it becomes 0, the first category.
     */
    @Nullable
    private Integer categoryIndex = 0;
    /**
     * Set by every tap, even when a second tap restores the original flag, and read only to decide
     * whether RESULT_OK is sent.
     */
    private boolean changed;

    public EditSubCategoriesActivity() {
        super(BindingInflater.INSTANCE);
    }

    private final void bindViews() {
        TextView toolbarTitle = getBinding().toolbarTitle;
        // Requires categoryIndex to be a valid index into the loaded list; the same list is
        // indexed again in onItemClick and on Done.
        toolbarTitle.setText((categories != null && categoryIndex != null ? categories.get(categoryIndex).getCategoriesName() : null));
        getBinding().backButton.setOnClickListener(this);
        getBinding().doneButton.setOnClickListener(this);

    }

    @Override
    protected CategoryListView getContractView() {
        return this;
    }

    @Override
    public void onItemClick(int position) {
        // A missing category or sub-category leaves shown false, and the else branch then finds
        // the same null and changes nothing.
        boolean shown = false;
        if (categoryIndex != null) {
            CategoriesModel category = categories != null ? categories.get(categoryIndex) : null;
            ArrayList<SubCategoriesModel> subCategories = category != null ? category.getLstSubCategories() : null;
            SubCategoriesModel it = subCategories != null ? subCategories.get(position) : null;
            shown = Boolean.TRUE.equals(it != null ? it.getIShowSubCategory() : null);
        }


        // The flag is simply inverted: a shown sub-category becomes hidden and a hidden one
        // becomes shown.
        if (shown) {
            if (categoryIndex != null) {
                CategoriesModel category = categories != null ? categories.get(categoryIndex) : null;
                ArrayList<SubCategoriesModel> subCategories = category != null ? category.getLstSubCategories() : null;
                SubCategoriesModel it = subCategories != null ? subCategories.get(position) : null;
                if (it != null) {
                    it.setIShowSubCategory(false);
                }
            }
        } else {
            if (categoryIndex != null) {
                CategoriesModel category = categories != null ? categories.get(categoryIndex) : null;
                ArrayList<SubCategoriesModel> subCategories = category != null ? category.getLstSubCategories() : null;
                SubCategoriesModel it = subCategories != null ? subCategories.get(position) : null;
                if (it != null) {
                    it.setIShowSubCategory(true);
                }
            }
        }

        // Set even when no model was found, so Done can still report RESULT_OK after a tap that
        // changed nothing.
        changed = true;
        if (adapter != null) {
            // Only the tapped row is redrawn; the adapter was built from this category's
            // sub-category list.
            adapter.refreshItem(position);
        }
    }

    public final void init() {
        ActivityUtils.loadBannerAd(this, getBinding().adsLayout.adContainer);
        categories = CommonUtilsKt.loadCategories(this);
        Bundle extras = getIntent().getExtras();
        // The lookup key is the same one AllCategoriesShow uses when it passes a tapped position.
        categoryIndex = extras != null ? extras.getInt(AppKeys.categoryPositionKey(), 0) : null;
        // If categories is null, the list gets a null adapter and shows no rows.
        adapter = (categories != null && categoryIndex != null)
                ? new SubCategoriesAdapter(categories.get(categoryIndex).getLstSubCategories(), this, this)
                : null;
        getBinding().subCategoriesList.setAdapter(adapter);
        bindViews();
    }

    @Override
    public void onClick(@Nullable View view) {
        Integer viewId = view != null ? view.getId() : null;
        if (viewId == null || viewId != R.id.ivBack) {
            if (viewId != null && viewId.intValue() == R.id.tvDone) {
                //onDone
                Integer countEnabled = null;
                if (categoryIndex != null) {
                    CategoriesModel category = categories != null ? categories.get(categoryIndex) : null;
                    ArrayList<SubCategoriesModel> subCategories = category != null ? category.getLstSubCategories() : null;
                    if (subCategories != null) {
                        ArrayList<SubCategoriesModel> enabled = new ArrayList<>();
                        for (SubCategoriesModel subCategory : subCategories) {
                            if (subCategory.getIShowSubCategory()) {
                                enabled.add(subCategory);
                            }
                        }
                        countEnabled = enabled.size();
                    }
                }

                if (countEnabled != null) {
                    // at least two sub categories have to stay visible
                    if (countEnabled >= 2) {
                        // proceed
                        if (categories != null) {
                            // Saves the entire category list, including the categories this screen
                            // did not touch.
                            CommonUtilsKt.saveCategories(categories);
                        }

                        if (changed) {
                            // RESULT_OK is sent only when something was toggled. Otherwise
                            // finishing leaves the default cancelled result.
                            this.setResult(RESULT_OK, new Intent());
                        }

                        // Finishes even when nothing changed, which leaves the default cancelled
                        // result.
                        finish();
                    } else {
                        showMessage(getResources().getString(R.string.please_select_any_one_minimum), true);
                    }

                }
            }
        } else {
            onBackPressed();
        }


    }

    @Override
    public void onComplete() {
    }

    /**
     * A stateless singleton handed to the BaseActivity constructor so that the view binding can be
     * inflated from a LayoutInflater.
     */
    private static final class BindingInflater implements Function1<LayoutInflater, EditSubCategoriesBinding> {
        public static final EditSubCategoriesActivity.BindingInflater INSTANCE;

        @Override
        public final EditSubCategoriesBinding invoke(@NotNull LayoutInflater inflater) {
            return EditSubCategoriesBinding.inflate(inflater);
        }

        BindingInflater() {
        }

        static {
            INSTANCE = new EditSubCategoriesActivity.BindingInflater();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }


}
