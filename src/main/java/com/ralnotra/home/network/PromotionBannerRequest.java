/*
 * Describes a JSON request for a PromotionBanner model, whose URL is supplied whole by the caller
 * and whose response class is fixed to PromotionBanner for the inherited
 * SimpleJsonRequestProvider.
 */
package com.ralnotra.home.network;

import com.meldelio.Meldelio;
import com.ralnotra.mcdcoreapp.common.model.PromotionBanner;
import com.ralnotra.sdk.services.network.SimpleJsonRequestProvider;

public class PromotionBannerRequest extends SimpleJsonRequestProvider<PromotionBanner>{

    private String mUrl;

    public PromotionBannerRequest(String url) {
        // The URL is stored as given, with no null or format check, so getURLString returns
        // exactly what the caller passed.
        mUrl = url;
    }

    @Override
    public String getURLString() {
        Meldelio.evaluateEvent(this, "getURLString", null);
        return mUrl;
    }

    @Override
    public Class<PromotionBanner> getResponseClass() {
        Meldelio.evaluateEvent(this, "getResponseClass", null);
        return PromotionBanner.class;
    }

}
