package com.ralnotra.homedashboard.network;

import com.ralnotra.homedashboard.model.HeroItems;
import com.ralnotra.sdk.services.network.SimpleJsonRequestProvider;

/**
 * Request for the home hero content; the URL is supplied whole by the caller and the body
 * is mapped onto HeroItems.
 */
public class HeroRequest extends SimpleJsonRequestProvider<HeroItems> {
    private final String mUrl;

    public HeroRequest(String url) {
        mUrl = url;
    }

    @Override
    public String getURLString() {
        return mUrl;
    }

    @Override
    public Class<HeroItems> getResponseClass() {
        return HeroItems.class;
    }
}
