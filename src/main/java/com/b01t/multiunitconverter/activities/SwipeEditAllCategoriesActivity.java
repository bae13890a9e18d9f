/*
 * Lets the user reorder all categories by dragging. An ItemTouchHelper runs an ItemTouchCallback
 * built around the adapter. The adapter receives the loaded list and this activity, which
 * implements DragListener. When the adapter asks for a drag, onStartDrag passes the view holder on
 * to the helper. Done calls applyItemOrder on the adapter and finishes, back calls onBackPressed,
 * and neither path sets a result.
 */
package com.b01t.multiunitconverter.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import adapters.AllCategoriesAdapter;

import app.binding.SwipeAllCategoriesActivityBinding;
import app.util.ActivityUtils;
import app.util.CommonUtilsKt;

import com.b01t.multiunitconverter.R;
import com.b01t.multiunitconverter.datalayers.model.CategoriesModel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import touch.BaseActivity;
import touch.ItemTouchCallback;

import interfaces.CategoryListView;
import interfaces.DragListener;

public final class SwipeEditAllCategoriesActivity extends BaseActivity<SwipeAllCategoriesActivityBinding>
        implements CategoryListView, View.OnClickListener, DragListener {

    @Nullable
    private AllCategoriesAdapter adapter;
    /**
     * Kept in a field because onStartDrag needs the same helper that was attached to the list.
     */
    @Nullable
    private ItemTouchHelper touchHelper;
    @Nullable
    private ArrayList<CategoriesModel> categories;

    public SwipeEditAllCategoriesActivity() {
        super(BindingInflater.INSTANCE);
    }

    private final void bindClickListeners() {
        getBinding().backIcon.setOnClickListener(this);
        getBinding().doneText.setOnClickListener(this);
    }

    private final void init() {
        ActivityUtils.loadBannerAd(this, getBinding().adsLayout.adContainer);
        this.bindClickListeners();

        categories = CommonUtilsKt.loadCategories(this);

        // If loading returns null, no adapter, callback or touch helper is created, so the list is
        // empty, dragging does nothing and Done only finishes.
        adapter = (categories != null) ? (new AllCategoriesAdapter(categories,this,this)) : null;
        getBinding().allCategoriesList.setAdapter(adapter);

        ItemTouchCallback callback = null;
        if (adapter != null) {
            callback = new ItemTouchCallback(adapter);
        }

        touchHelper = (callback != null) ? new ItemTouchHelper(callback) : null;
        if (touchHelper != null) {
            // Attaching is what makes the callback receive the list's touch and move events.
            touchHelper.attachToRecyclerView(getBinding().allCategoriesList);
        }

    }

    @Override
    protected CategoryListView getContractView() {
        return this;
    }

    @Override
    public void onStartDrag(@Nullable RecyclerView.ViewHolder viewHolder) {
        if (viewHolder != null) {
            if (touchHelper != null) {
                // Starts a drag on request, for example from a touch on a row's handle, instead of
                // waiting for a long press; the callback still decides whether the row may move.
                touchHelper.startDrag(viewHolder);
            }
        }
    }

    @Override
    public void onClick(@Nullable View view) {
        Integer viewId = view != null ? view.getId() : null;
        if (viewId == null || viewId != R.id.ivBack) {
            if (viewId != null && viewId.intValue() == R.id.tvDone) {
                //done
                if (adapter != null) {
                    // Reordering is applied only here, on Done.
                    adapter.applyItemOrder();
                }
                finish();
            }
        } else {
            // Back closes without calling applyItemOrder.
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
    private static final class BindingInflater implements Function1<LayoutInflater, SwipeAllCategoriesActivityBinding> {
        public static final SwipeEditAllCategoriesActivity.BindingInflater INSTANCE;

        @Override
        public final SwipeAllCategoriesActivityBinding invoke(@NotNull LayoutInflater inflater) {
            return SwipeAllCategoriesActivityBinding.inflate(inflater);
        }

        BindingInflater() {
        }

        static {
            INSTANCE = new SwipeEditAllCategoriesActivity.BindingInflater();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }


}
