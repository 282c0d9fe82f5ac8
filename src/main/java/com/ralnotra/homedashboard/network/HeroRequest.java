package com.ralnotra.homedashboard.network;

import com.ralnotra.homedashboard.model.HeroItems;
import com.ralnotra.mcdcoreapp.network.RequestProvider;

/**
 * GET of the content at the URL the caller supplies whole, read as HeroItems (McDRequestManager's request).
 */
public class HeroRequest implements RequestProvider<HeroItems, Object> {
    private final String mUrl;

    public HeroRequest(String url) {
        mUrl = url;
    }

    @Override
    public String getUrl() {
        return mUrl;
    }

    @Override
    public Class<HeroItems> getResponseType() {
        return HeroItems.class;
    }
}
