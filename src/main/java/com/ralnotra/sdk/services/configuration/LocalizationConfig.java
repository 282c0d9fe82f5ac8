package com.ralnotra.sdk.services.configuration;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The configuration's "localization" section: the languages offered and the default one.
 */
public class LocalizationConfig {
    @SerializedName("defaultLanguage")
    public String defaultLanguage;
    @SerializedName("languages")
    public List<Language> languages;

    public String getDefaultLanguage() {
        return defaultLanguage;
    }

    /**
     * The offered language for that device language code, or null when it is not offered.
     */
    public Language getLanguage(String languageCode) {
        if (languages != null) {
            for (Language language : languages) {
                if (language.getLanguageCode() != null && language.getLanguageCode().equalsIgnoreCase(languageCode)) {
                    return language;
                }
            }
        }
        return null;
    }
}
