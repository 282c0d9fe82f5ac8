/*
 * One favorite product, a product code with its quantity, converted to and from the SDK's
 * OrderProduct and compared by value.
 */
package com.ralnotra.sdk.connectors.middleware.model;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.sdk.modules.models.OrderProduct;

import java.util.Objects;

/**
 * A product of a favorite, as the customer service keeps it.
 */
public class DCSProduct {
    @SerializedName("productCode")
    public String productCode;
    @SerializedName("quantity")
    public int quantity;

    /**
     * Only the code and the quantity are carried over.
     */
    public static DCSProduct fromOrderProduct(OrderProduct orderProduct) {
        DCSProduct product = new DCSProduct();
        product.productCode = orderProduct.getProductCode();
        product.quantity = orderProduct.getQuantity();
        return product;
    }

    public OrderProduct toOrderProduct() {
        OrderProduct orderProduct = new OrderProduct();
        orderProduct.setProductCode(productCode);
        orderProduct.setQuantity(quantity);
        return orderProduct;
    }

    @Override
    public boolean equals(Object other) {
        // Equal when the code (compared null-safely) and the quantity match: ("A1", 2) equals
        // ("A1", 2) but not ("A1", 1). hashCode uses the same two fields, which lets
        // DCSFavoriteDetails lists compare by content.
        return other instanceof DCSProduct && Objects.equals(productCode, ((DCSProduct) other).productCode)
                && quantity == ((DCSProduct) other).quantity;
    }

    @Override
    public int hashCode() {
        return Objects.hash(productCode, quantity);
    }
}
