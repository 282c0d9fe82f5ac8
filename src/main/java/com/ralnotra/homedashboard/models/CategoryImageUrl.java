/*
 * Gson maps a locale and an image URL into this read-only pair; either stays null when its key is
 * missing.
 */
package com.ralnotra.homedashboard.models;

import com.google.gson.annotations.SerializedName;

/**
 * A category image for one locale.
 */
public class CategoryImageUrl {
    @SerializedName("locale")
    private String locale;
    @SerializedName("url")
    private String url;

    public String getLocale() {
        return locale;
    }

    public String getUrl() {
        return url;
    }
}
