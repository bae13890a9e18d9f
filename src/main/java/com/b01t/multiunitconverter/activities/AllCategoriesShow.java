/*
 * Shows the stored category list and opens a screen for the tapped category: two categories,
 * picked by their original position, go to dedicated screens, and every other one opens the
 * sub-category list with the tapped position. The toolbar's edit icon starts the reorder screen
 * through an activity-result launcher. Any result that comes back reloads the categories from
 * storage and hands them to the adapter. The categories field is written by init and updateAdapter
 * and read by onItemClick. Interstitials are loaded on create and on onComplete, and shown on back
 * only while no category has been tapped.
 */
package com.b01t.multiunitconverter.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import adapters.CategoriesAdapter;

import app.binding.AllCategoriesShowBinding;
import app.util.ActivityUtils;
import app.util.AppKeys;
import app.util.CommonUtilsKt;

import com.b01t.multiunitconverter.R;
import com.b01t.multiunitconverter.datalayers.model.CategoriesModel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import touch.BaseActivity;

import interfaces.CategoryClickListener;
import interfaces.CategoryListView;

public final class AllCategoriesShow extends BaseActivity<AllCategoriesShowBinding> implements CategoryListView, View.OnClickListener, CategoryClickListener {
    
    /**
     * Indices into this list are the positions onItemClick receives from the adapter, which is
     * built from this same list.
     */
    private ArrayList<CategoriesModel> categories;
    private CategoriesAdapter adapter;
    
    private ActivityResultLauncher<Intent> editLauncher;

    public AllCategoriesShow() {
        super(BindingInflater.INSTANCE);
        // Registration has to happen before the activity is started, so the launcher is created at
        // construction rather than on click.
        editLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> refreshAfterResult(this, result)
        );
    }

    /**
     * Set on the first tap and never cleared, so once any category has been opened, onBackPressed
     * no longer shows the interstitial for this instance.
     */
    private boolean clicked;

    /**
     * The result code and data are ignored, so the list is reloaded whether the reorder screen
     * ended with done or with back.
     */
    private static final void refreshAfterResult(AllCategoriesShow activity, ActivityResult result) {
        activity.updateAdapter();
    }

    private final void bindClickListeners() {
        getBinding().toolbar.backIcon.setOnClickListener(this);
        getBinding().toolbar.rateIcon.setOnClickListener(this);
    }

    private final void updateAdapter() {
        categories = CommonUtilsKt.loadCategories(this);
        // Before init has created the adapter, only the field is refreshed.
        if (adapter != null) {
            adapter.setCategories(categories);
        }

    }

    private final void init() {
        ActivityUtils.loadBannerAd(this, getBinding().adsLayout.adContainer);
        ActivityUtils.loadInterstitialAd(this);

        setUpToolbar();
        bindClickListeners();
        categories = CommonUtilsKt.loadCategories(this);

        // The adapter is given the same list held in categories, with this activity as its click
        // listener.
        adapter = new CategoriesAdapter(categories, this, this, true);
        getBinding().categoriesList.setAdapter(adapter);

    }

    private final void setUpToolbar() {
        getBinding().toolbar.settingsIcon.setVisibility(View.GONE);
        getBinding().toolbar.titleText.setText(getString(R.string.all_categories));
        getBinding().toolbar.backIcon.setImageResource(R.drawable.ic_back);
        getBinding().toolbar.backIcon.setVisibility(View.VISIBLE);
        getBinding().toolbar.rateIcon.setImageResource(R.drawable.ic_edit);
        getBinding().toolbar.rateIcon.setVisibility(View.VISIBLE);
    }

    @Override
    protected CategoryListView getContractView() {
        return this;
    }

    @Override
    public void onItemClick(int position) {
        clicked = true;
        Intent intent;

        // The branch uses getOriginalPosition rather than the visible position, so reordering does
        // not change which screen a category opens; a category with original position 5 opens
        // TemperatureActivity wherever it sits in the list.
        if (categories.get(position).getOriginalPosition() == 2) {
            intent = new Intent(this, BaseDecimalActivity.class);
        } else if (categories.get(position).getOriginalPosition() == 5) {
            intent = new Intent(this, TemperatureActivity.class);
        } else {
            intent = new Intent(this, SubCategoriesActivity.class);
            // Only this path passes a position, and it is the visible index into the list as
            // loaded here.
            intent.putExtra(AppKeys.categoryPositionKey(), position);
        }

        startActivityWithAd(intent);
    }

    @Override
    public void onBackPressed() {
        // With clicked still false, back shows the loaded interstitial before leaving.
        if (!clicked) {
            ActivityUtils.showInterstitialAd(this);
        }

        super.onBackPressed();
    }

    @Override
    public void onClick(@Nullable View view) {
        // A null view yields a null id, which matches neither branch, so nothing happens.
        Integer viewId = view != null ? view.getId() : null;
        // The toolbar's back arrow goes back, and the rate-icon id opens the reorder screen through
        // the launcher.
        if (viewId == null || viewId != R.id.ivBack) {
            if (viewId != null && viewId.intValue() == R.id.ivRateHome) {
                //onEdit
                Intent editIntent = new Intent(this, SwipeEditAllCategoriesActivity.class);
                editLauncher.launch(editIntent);

            }
        } else {
            onBackPressed();
        }


    }


    @Override
    public void onComplete() {
        // Loads a fresh interstitial each time the contract view reports completion.
        ActivityUtils.loadInterstitialAd(this);
    }

    /**
     * A stateless singleton handed to the BaseActivity constructor so that the view binding can be
     * inflated from a LayoutInflater.
     */
    private static final class BindingInflater implements Function1<LayoutInflater, AllCategoriesShowBinding> {
        public static final BindingInflater INSTANCE;

        @Override
        public final AllCategoriesShowBinding invoke(@NotNull LayoutInflater inflater) {
            return AllCategoriesShowBinding.inflate(inflater);
        }

        BindingInflater() {
        }

        static {
            INSTANCE = new BindingInflater();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }
}
