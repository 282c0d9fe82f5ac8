package com.ralnotra.sdk.connectors.cybersource.request;

import android.net.Uri;

import com.ralnotra.sdk.services.network.CustomTypeAdapter;
import com.ralnotra.sdk.services.network.RequestProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Simple wrapper around a POST request to a url with POST fields
 */

public class CSRegisterReturnRequest implements RequestProvider<String, HashMap<String, String>> {

    public String mUrl;
    public HashMap<String, String> mBody;

    /**
     * Constructor
     * @param url - A String representing the URL for the desired request.
     * @param body - HashMap<String,String> representing the post fields and associated string values
     */
    public CSRegisterReturnRequest(String url, HashMap<String,String> body) {
        mUrl = url;
        mBody = body;
    }

    @Override
    public String getUrl() {
        return mUrl;
    }

    @Override
    public Map<String, String> getHeaders() {
        return null;
    }

    @Override
    public MethodType getMethodType() {
        return MethodType.POST;
    }

    @Override
    public RequestType getRequestType() {
        return RequestType.HTML;
    }

    @Override
    public List<? extends CustomTypeAdapter> getTypeAdapters() {
        return null;
    }

    @Override
    public Class<String> getResponseType() {
        return String.class;
    }

    @Override
    public String getBody() {
        Uri.Builder builder = Uri.parse("").buildUpon();
        // HashMap iteration order is unspecified, so field order in the body can vary between
        // runs.
        Set<String> keys = mBody.keySet();
        for (String key : keys) {
            builder.appendQueryParameter(key, mBody.get(key));
        }

        // Building from an empty URI yields "?a=1&b=2"; removing "?" leaves the form-encoded body
        // "a=1&b=2". Any encoded value never holds a raw "?", as appendQueryParameter escapes it.
        return builder.build().toString().replace("?", "");
    }
}
