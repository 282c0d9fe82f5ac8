package com.ralnotra.homedashboard.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The categories shown for one menu type (day part); menuTypeId -1 is the default one.
 */
public class DayPartData {
    @SerializedName("menuTypeId")
    private int menuTypeId;
    @SerializedName("categories")
    private List<Category> categories;

    public int getMenuTypeId() {
        return menuTypeId;
    }

    public List<Category> getCategories() {
        return categories;
    }
}
