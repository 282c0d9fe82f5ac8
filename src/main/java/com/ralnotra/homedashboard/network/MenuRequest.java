package com.ralnotra.homedashboard.network;

import com.ralnotra.homedashboard.models.MenuSection;
import com.ralnotra.sdk.services.network.SimpleJsonRequestProvider;

/**
 * Request for the home menu section's content; the URL is supplied whole by the caller and the body
 * is mapped onto MenuSection.
 */
public class MenuRequest extends SimpleJsonRequestProvider<MenuSection> {
    private final String mUrl;

    public MenuRequest(String url) {
        mUrl = url;
    }

    @Override
    public String getURLString() {
        return mUrl;
    }

    @Override
    public Class<MenuSection> getResponseClass() {
        return MenuSection.class;
    }
}
