/*
 * Supplies the cells of a quantity picker grid for one cart product, each showing a quantity label
 * and the price for that quantity. Grid positions are shifted up by the product's minimum
 * quantity, and setAvailableCount removes that minimum from the cell count, so the cells run from
 * the minimum quantity upward.
 */
package com.ralnotra.order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.order.util.ProductHelperExtended;

public class PDPCustomizationPickerGridAdapter extends PickerGridViewAdapterExtended {

    public static final String TAG = PDPCustomizationPickerGridAdapter.class.getSimpleName();
    public CartProduct product;

    public PDPCustomizationPickerGridAdapter(final Context context, final CartProduct product, final int quantity) {
        this.product = product;
        this.mContext = context;
        this.mCurrentQuantity = quantity;
    }

    /**
     * When the product's maximum quantity is 2 or less, the number is replaced by a text label
     * from ProductHelperExtended; otherwise, or when product is null, the plain number is
     * returned.
     */
    public final String formatQuantity(final Integer quantity, final CartProduct product) {
        String result = quantity.toString();

        if (product != null && product.getMaxQuantity() <= 2) {
            result = ProductHelperExtended.getQuantityText(product, quantity, false);
        }

        return result;
    }

    @Override
    public int getCount() {
        return this.mCount;
    }

    @Override
    public Object getItem(final int position) {
        McDLog.debug(TAG, "Un-used Method");
        return null;
    }

    @Override
    public long getItemId(final int position) {
        return 0;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        View view = inflateView(convertView, parent);

        int pos = position;

        // Turns the grid position into a real quantity: with a minimum of 1, position 0 shows and
        // prices quantity 1.
        if (product.getMinQuantity() > 0) {
            pos = pos + product.getMinQuantity();
        }
        if (mViewHolder != null) {
            final String strQuantity = formatQuantity(pos, product);
            if (!AppCoreUtils.isEmpty(strQuantity)) {
                mViewHolder.mQuantity.setText(strQuantity);
            }
            final String strPrice = DataSourceHelper.getProductPriceInteractor().getFormattedPrice(product, pos);
            if (!AppCoreUtils.isEmpty(strPrice)) {
                mViewHolder.mPrice.setVisibility(View.VISIBLE);
                mViewHolder.mPrice.setText(strPrice);
            }
            updateItemState(pos, product.getProduct().isSoldOut());
        }

        return view;
    }

    /**
     * The count passed in covers quantities from zero upward; subtracting the minimum keeps
     * position plus minimum in range, e.g. count 8 with minimum 2 gives 6 cells for quantities 2
     * to 7.
     */
    public void setAvailableCount(int count) {
        this.mCount = count;
        this.mCount = this.mCount - product.getMinQuantity();
    }
}
