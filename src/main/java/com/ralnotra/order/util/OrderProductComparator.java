package com.ralnotra.order.util;

import com.meldelio.Meldelio;
import com.ralnotra.sdk.modules.models.OrderProduct;

import java.util.Comparator;

/**
 * Custom comparator to sort order products by basket position
 */
class OrderProductComparator implements Comparator<OrderProduct> {
    /**
     * Returns zero if OrderingManager considers the products equal, otherwise -1, 0 or 1
     * depending on the basket position of orderProduct1 compared to orderProduct2.
     * @param orderProduct1 the first product to compare.
     * @param orderProduct2 the second product to compare.
     * @return zero for equal products, otherwise -1, 0 or 1 depending on the basket position
     * of orderProduct1 compared to orderProduct2.
     */
    @Override
    public int compare(OrderProduct orderProduct1, OrderProduct orderProduct2) {
        Meldelio.evaluateEvent(this, "compare", new Object[]{orderProduct1, orderProduct2});
        // Products that OrderingManager treats as matching compare equal. All others are ordered
        // by basket position, and equal positions return 0.
        if (OrderingManager.getInstance().compareOrderProducts(orderProduct1, orderProduct2, false)) {
            return 0;
        }

        return orderProduct1.getBasketPosition() < orderProduct2.getBasketPosition() ? -1
                : (orderProduct1.getBasketPosition() > orderProduct2.getBasketPosition() ? 1 : 0);
    }
}
