package com.ralnotra.sdk.modules.models;

import com.ralnotra.sdk.modules.AppModel;

import java.util.List;

/**
 * A saved favorite: a named set of products, either one item ("Item") or a whole order ("Order").
 */
public class FavoriteItem extends AppModel {
    public String mName;
    public String mType;
    public List<OrderProduct> mProducts;

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public List<OrderProduct> getProducts() {
        return mProducts;
    }

    public void setProducts(List<OrderProduct> products) {
        mProducts = products;
    }
}
