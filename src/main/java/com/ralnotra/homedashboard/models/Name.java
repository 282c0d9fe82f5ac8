package com.ralnotra.homedashboard.models;

import com.google.gson.annotations.SerializedName;

/**
 * A category name for one locale; displayName, when set, is shown instead of name.
 */
public class Name {
    @SerializedName("locale")
    private String locale;
    @SerializedName("name")
    private String name;
    @SerializedName("displayName")
    private String displayName;

    public String getLocale() {
        return locale;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }
}
