package com.ralnotra.mcdcoreapp.order.model;

import android.text.TextUtils;

/**
 * Plain holder for one menu choice; every field is public and may be null until set, and both
 * flags start false.
 */
public class ProductChoiceModel {
    /**
     * Product Category
     */
    public String category;

    /**
     * Code associated with the product
     */
    public String code;

    /**
     * The name of the product
     */
    public String name;

    /**
     * The size of the product if available
     */
    public String size;

    /**
     * The price of the product
     */
    public String price;

    /**
     * The description for the product
     */
    public String description;

    /**
     * Customizations for the product
     */
    public String mCustomizations;

    /**
     * The selected status of the product
     */
    public boolean selected;

    /**
     * Flag to mark if the product is out of stock or not
     */
    public boolean mIsOutOfStock;

    /**
     * Setter for the out-of-stock flag read by isOutOfStock.
     */
    public void setOutOfStock(boolean outOfStock) {
        this.mIsOutOfStock = outOfStock;
    }

    public String getCategory() {
        return category;
    }

    /**
     * Get the code of the product
     *
     * @return the menu product code
     */
    public String getCode() {
        return code;
    }

    /**
     * Get the name of the product
     *
     * @return the menu product name
     */
    public String getName() {
        return name;
    }

    /**
     * Get the size of the product
     *
     * @return the menu product size
     */
    public String getSize() {
        return size;
    }

    /**
     * Get the price of the product
     *
     * @return the menu product price
     */
    public String getPrice() {
        return price;
    }

    /**
     * Get the full name of a product (Name + PRODUCT Size)
     *
     * @return name + size
     */
    public String getFullName() {
        // The size is appended after a space, so name "Cola" and size "Large" give
        // "Cola Large". A null name becomes the text "null"; a null or empty size adds nothing.
        return getName() + (TextUtils.isEmpty(getSize()) ? "" : " " + getSize());
    }

    /**
     * Get the description of the product
     *
     * @return the menu product description
     */
    public String getDescription() {
        return description;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Checks to see if the product has been selected
     *
     * @return true if the product has been selected
     */
    public boolean isSelected() {
        return selected;
    }

    /**
     * False unless setOutOfStock(true) was called.
     */
    public boolean isOutOfStock() {
        return mIsOutOfStock;
    }

    /**
     * Get the customizations of the product
     *
     * @return the menu product customization
     */
    public String getCustomizations() {
        return mCustomizations;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setCustomizations(String customizations) {
        this.mCustomizations = customizations;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
