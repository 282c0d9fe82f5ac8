package com.ralnotra.mcdcoreapp.common.model.splashcampaign;

import com.google.gson.annotations.SerializedName;

/** A text of a splash campaign screen with its colour and spoken form. */
public class TextInfo {

    @SerializedName("text")
    public String text;

    @SerializedName("fontColor")
    public String fontColor;

    @SerializedName("accessibilityText")
    public String accessibilityText;
}
