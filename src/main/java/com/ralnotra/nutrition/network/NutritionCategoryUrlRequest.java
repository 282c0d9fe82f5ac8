/*
 * Adapts a caller-supplied URL into a SimpleJsonRequestProvider: the URL given at construction is
 * returned unchanged as the request address, and the response is declared to map to
 * NutritionCategoryImageData.
 */
package com.ralnotra.nutrition.network;

import com.meldelio.Meldelio;
import com.ralnotra.nutrition.model.NutritionCategoryImageData;
import com.ralnotra.sdk.services.network.SimpleJsonRequestProvider;

public class NutritionCategoryUrlRequest extends SimpleJsonRequestProvider<NutritionCategoryImageData> {
    private String mUrl;

    /**
     * The URL is stored as given, with no null or format check, so whatever is passed becomes the
     * request address.
     */
    public NutritionCategoryUrlRequest(String url) {
        mUrl = url;
    }

    @Override
    public String getURLString() {
        Meldelio.evaluateEvent(this, "getURLString", null);
        return mUrl;
    }

    @Override
    public Class<NutritionCategoryImageData> getResponseClass() {
        Meldelio.evaluateEvent(this, "getResponseClass", null);
        return NutritionCategoryImageData.class;
    }
}
