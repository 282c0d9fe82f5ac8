package com.ralnotra.homedashboard.network;

import com.ralnotra.homedashboard.models.MenuSection;
import com.ralnotra.mcdcoreapp.network.RequestProvider;

/**
 * GET of the content at the URL the caller supplies whole, read as MenuSection (McDRequestManager's request).
 */
public class MenuRequest implements RequestProvider<MenuSection, Object> {
    private final String mUrl;

    public MenuRequest(String url) {
        mUrl = url;
    }

    @Override
    public String getUrl() {
        return mUrl;
    }

    @Override
    public Class<MenuSection> getResponseType() {
        return MenuSection.class;
    }
}
