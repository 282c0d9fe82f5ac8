package com.ralnotra.sdk.services.configuration;

import com.google.gson.annotations.SerializedName;

/**
 * A language the market offers: the device language code it serves, and the name the market's
 * content uses for it (e.g. in image addresses).
 */
public class Language {
    @SerializedName("name")
    public String name;
    @SerializedName("languageCode")
    public String languageCode;

    public String getName() {
        return name;
    }

    public String getLanguageCode() {
        return languageCode;
    }
}
