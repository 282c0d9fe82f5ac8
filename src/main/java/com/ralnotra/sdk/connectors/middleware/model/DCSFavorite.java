/*
 * Holds favorites as the customer service stores them and converts single entries to and from the
 * SDK's Store, FavoriteItem and OrderProduct types. A favorite's type lives on the outer object,
 * not on each entry, so turning an entry into a FavoriteItem needs that type passed in. Entries
 * compare by value, so lists of them can be matched.
 */
package com.ralnotra.sdk.connectors.middleware.model;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.sdk.modules.models.FavoriteItem;
import com.ralnotra.sdk.modules.models.OrderProduct;
import com.ralnotra.sdk.modules.storelocator.Store;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One kind of favorite in the customer service's profile ("Location", "Item" or "Order") with
 * its entries.
 */
public class DCSFavorite {
    @SerializedName("type")
    public String type;
    @SerializedName("favoriteId")
    public String favoriteId;
    @SerializedName("details")
    public DCSFavoriteDetailsList details;

    /**
     * A named subclass with a fixed element type, so Gson can read the element type from its
     * generic superclass when it fills the details field.
     */
    public static class DCSFavoriteDetailsList extends ArrayList<DCSFavoriteDetails> {
    }

    /**
     * One favorite: a named restaurant, or named products.
     */
    public static class DCSFavoriteDetails {
        @SerializedName("name")
        public String name;
        @SerializedName("storeNumber")
        public Integer storeNumber;
        @SerializedName("data")
        public List<DCSProduct> data;

        /**
         * Copies only the name and products, and storeNumber stays null. A null product list
         * becomes an empty data list, never null.
         */
        public static DCSFavoriteDetails fromFavoriteItem(FavoriteItem item) {
            DCSFavoriteDetails details = new DCSFavoriteDetails();
            details.name = item.getName();
            details.data = new ArrayList<>();
            if (item.getProducts() != null) {
                for (OrderProduct product : item.getProducts()) {
                    details.data.add(DCSProduct.fromOrderProduct(product));
                }
            }
            return details;
        }

        public Store toStore() {
            Store store = new Store();
            // A missing store number becomes id 0.
            store.setStoreId(storeNumber == null ? 0 : storeNumber);
            store.setStoreFavoriteName(name);
            return store;
        }

        public FavoriteItem toFavoriteItem(String type) {
            FavoriteItem item = new FavoriteItem();
            item.setName(name);
            item.setType(type);
            List<OrderProduct> products = new ArrayList<>();
            if (data != null) {
                for (DCSProduct product : data) {
                    products.add(product.toOrderProduct());
                }
            }
            item.setProducts(products);
            return item;
        }

        @Override
        public boolean equals(Object other) {
            // Compares name, storeNumber and the product list. List equality depends on order and
            // uses DCSProduct.equals, so the same products in a different order do not match.
            if (!(other instanceof DCSFavoriteDetails)) {
                return false;
            }
            DCSFavoriteDetails that = (DCSFavoriteDetails) other;
            return Objects.equals(name, that.name) && Objects.equals(storeNumber, that.storeNumber)
                    && Objects.equals(data, that.data);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, storeNumber, data);
        }
    }
}
