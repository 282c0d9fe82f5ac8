package com.ralnotra.mcdcoreapp.common.model;

import com.google.gson.annotations.SerializedName;

/**
 * One input field of a form as the configuration describes it ("fields" of the registration and
 * reset-password settings): whether it shows, whether it must be filled, its length, the
 * characters it allows and the pattern its value must match.
 */
public class InputFields {

    @SerializedName("name")
    private String name;

    @SerializedName("show")
    private boolean show;

    @SerializedName("required")
    private boolean required;

    @SerializedName("maxLength")
    private int maxLength;

    @SerializedName("allowCharacters")
    private boolean allowCharacters;

    @SerializedName("validationRule")
    private String validationRule;

    public String getName() {
        return name;
    }

    public boolean getShow() {
        return show;
    }

    public boolean getRequired() {
        return required;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public boolean getAllowCharacters() {
        return allowCharacters;
    }

    public String getValidationRule() {
        return validationRule;
    }
}
