package com.ralnotra.mcdcoreapp.common.model.splashcampaign;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One splash campaign screen of the campaign feed ("Splash" entries), as Gson reads it. */
public class Splash {

    @SerializedName("name")
    public String name;

    @SerializedName("templateType")
    public String templateType;

    @SerializedName("backgroundContent")
    public BackgroundContent backgroundContent;

    @SerializedName("splashBackgroundColor")
    public String splashBackgroundColor;

    @SerializedName("displaySplashCloseWhiteIcon")
    public boolean isDisplaySplashCloseWhiteIcon;

    @SerializedName("container")
    public Container container;

    @SerializedName("criteria")
    public ImppressionsCriteria criteria;

    /** The hero classifications this splash goes with. */
    @SerializedName("referHeroesClassificationId")
    public List<Long> referHeroesClassificationId;

    /** The splash's image or video. */
    public static class BackgroundContent {
        @SerializedName("contentURL")
        public String contentURL;

        /** "image" or "video". */
        @SerializedName("contentType")
        public String contentType;

        /** For a video: "loop" plays it over and over. */
        @SerializedName("subContentType")
        public String subContentType;
    }
}
