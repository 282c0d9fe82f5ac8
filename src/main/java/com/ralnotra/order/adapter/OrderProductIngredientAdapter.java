package com.ralnotra.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.mcdcoreapp.common.util.ListUtils;
import com.ralnotra.order.R;
import com.ralnotra.order.util.PDPIngredientViewManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for displaying the list of ingredients for a {@link com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct}.
 */
public class OrderProductIngredientAdapter implements PDPIngredientViewManager.IngredientQuantityChangeListener {

    public LayoutInflater mLayoutInflater;
    public List<PDPIngredientViewManager> ingredientViewManagers;
    public List<CartProduct> cartProducts;
    public OnAdapterItemChangedListener onItemChangedListener;

    /**
     * Constructor of {@link OrderProductIngredientAdapter}.
     * @param context used for inflation.
     * @param cartProducts product to format as {@link PDPIngredientViewManager}.
     */
    public OrderProductIngredientAdapter(final @NonNull Context context, final @NonNull List<CartProduct> cartProducts) {
        mLayoutInflater = LayoutInflater.from(context);
        ingredientViewManagers = new ArrayList<>();
        this.cartProducts = cartProducts;
        initIngredientManagers();
    }

    /**
     * Method to disable the adapter views.
     * @param position of the items in the list.
     */
    public void refreshIngredientView(int position) {
        // Only checks for an empty list; a position outside the list still throws.
        if (!ListUtils.isEmpty(ingredientViewManagers) && ingredientViewManagers.get(position) != null) {
            ingredientViewManagers.get(position).disableClicks();
        }
    }

    /**
     * Returns the view of the product at a particular position.
     * @param index of the item in the adapter
     * @return view of the product
     */
    public View getIngredientView(int index) {
        return getIngredientViewManager(index).getView();
    }

    public final PDPIngredientViewManager getIngredientViewManager(int index) {
        return ingredientViewManagers.get(index);
    }

    /**
     * Register listener for item change events
     *
     * @param adapterItemChangedListener listener
     */
    public void setOnItemChangedListener(OnAdapterItemChangedListener adapterItemChangedListener) {
        this.onItemChangedListener = adapterItemChangedListener;
    }

    /**
     * Gets the number of items in the adapter.
     * @return size
     */
    public int getSize() {
        return cartProducts.size();
    }

    /**
     * Every manager gets a top border; the loop leaves the last one in the variable, which is then
     * given top and bottom borders to close the list. With no products no manager is created.
     */
    public final void initIngredientManagers() {
        PDPIngredientViewManager ingredientViewManager = null;
        for (CartProduct cartProduct : cartProducts) {
            ingredientViewManager = new PDPIngredientViewManager(cartProduct, mLayoutInflater);
            ingredientViewManager.setBackgroundRes(R.drawable.rectangle_grey_top_border);
            ingredientViewManager.setQuantityChangeListener(this);
            ingredientViewManagers.add(ingredientViewManager);
        }
        if (ingredientViewManager != null) {
            ingredientViewManager.setBackgroundRes(R.drawable.rectangle_grey_top_bottom_border);
        }
    }

    public List<PDPIngredientViewManager> getIngredientViewManagers() {
        return ingredientViewManagers;
    }

    @Override
    public void onQuantityChanged(PDPIngredientViewManager viewManager) {
        if (onItemChangedListener != null) {
            // Reports the manager's index in the list, which matches the product index because
            // managers are added in product order.
            onItemChangedListener.onItemChanged(ingredientViewManagers.indexOf(viewManager));
        }
    }

    public interface OnAdapterItemChangedListener {
        void onItemChanged(int position);
    }

}
