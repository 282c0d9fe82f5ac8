package com.ralnotra.mcdcoreapp.analytics.datalayer;

/** Event and page names the data layer shares between screens. */
public final class DataLayerAnalyticsConstants {
    public static final String FORM_INTRO_CAROUSEL = "Form Intro Carousel";

    private DataLayerAnalyticsConstants() {
    }
}
