/*
 * Describes a JSON request for a Moments model: the caller passes the full URL at construction,
 * getURLString hands it back unchanged, and getResponseClass names Moments as the response type
 * for the inherited SimpleJsonRequestProvider.
 */
package com.ralnotra.home.network;

import com.meldelio.Meldelio;
import com.ralnotra.mcdcoreapp.common.model.Moments;
import com.ralnotra.sdk.services.network.SimpleJsonRequestProvider;

public class MomentsRequest extends SimpleJsonRequestProvider<Moments> {

    private String mUrl;

    public MomentsRequest(String url) {
        mUrl = url;
    }

    @Override
    public String getURLString() {
        Meldelio.evaluateEvent(this, "getURLString", null);
        return mUrl;
    }

    @Override
    public Class<Moments> getResponseClass() {
        Meldelio.evaluateEvent(this, "getResponseClass", null);
        return Moments.class;
    }

}
