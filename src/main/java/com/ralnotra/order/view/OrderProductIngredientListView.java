package com.ralnotra.order.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ralnotra.mcdcoreapp.common.util.ListUtils;
import com.ralnotra.order.adapter.OrderProductIngredientAdapter;

/**
 * {@link LinearLayout} that adds one view per ingredient of its
 * {@link OrderProductIngredientAdapter} and reports item changes.
 */
public class OrderProductIngredientListView extends LinearLayout implements OrderProductIngredientAdapter
    .OnAdapterItemChangedListener {
    public OrderProductIngredientAdapter listAdapter;
    public OnItemsUpdateListener onItemsUpdateListener;

    public OrderProductIngredientListView(Context context) {
        super(context);
    }

    public OrderProductIngredientListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderProductIngredientListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Appends without clearing, so each new adapter adds its views after any existing ones.
     */
    public void addIngredientViews() {
        // Does nothing when there is no adapter.
        if (listAdapter == null) {
            return;
        }
        for(int i = 0; i < listAdapter.getSize(); i++) {
            addView(listAdapter.getView2(i));
        }
    }

    public void refreshIngredients() {
        // Returns early until the adapter has view managers.
        if (listAdapter == null || ListUtils.isEmpty(listAdapter.getIngredientViewManagers())) {
            return;
        }

        for(int i = 0; i < listAdapter.getSize(); i++) {
            listAdapter.refreshIngredientView(i);
        }
    }

    public OrderProductIngredientAdapter getListAdapter() {
        return listAdapter;
    }

    public void setListAdapter(OrderProductIngredientAdapter listAdapter) {
        this.listAdapter = listAdapter;

        if (this.listAdapter != null) {
            this.listAdapter.setOnItemChangedListener(this);
        }

        addIngredientViews();
    }

    /**
     * Interface definition for a callback to be invoked when an item of the list changes.
     */
    public interface OnItemsUpdateListener {

        /**
         * Called when an item of the list has changed.
         */
        void onItemsUpdated();

    }
    public void setOnItemsUpdateListener(OnItemsUpdateListener onItemsUpdateListener) {
        this.onItemsUpdateListener = onItemsUpdateListener;
    }

    @Override
    public void onItemChanged(int position) {
        if (onItemsUpdateListener != null) {
            onItemsUpdateListener.onItemsUpdated();
        }
    }

}
