package com.ralnotra.homedashboard.network;

import com.ralnotra.homedashboard.model.MarketingBanner;
import com.ralnotra.mcdcoreapp.network.RequestProvider;

/**
 * GET of the home promotions (the marketing tiles) at the URL the caller supplies whole, read as
 * MarketingBanner (McDRequestManager's request).
 */
public class MarketingBannerRequest implements RequestProvider<MarketingBanner, Object> {
    private final String mUrl;

    public MarketingBannerRequest(String url) {
        mUrl = url;
    }

    @Override
    public String getUrl() {
        return mUrl;
    }

    @Override
    public Class<MarketingBanner> getResponseType() {
        return MarketingBanner.class;
    }
}
