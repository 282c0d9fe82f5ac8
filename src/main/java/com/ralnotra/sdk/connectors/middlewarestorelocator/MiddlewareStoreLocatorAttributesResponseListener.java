/*
 * Adapts a listener of store locator attribute arrays into a listener of List<String>. On success
 * it passes along each attribute's type field, and on error it forwards only the error and the
 * timing data.
 */
package com.ralnotra.sdk.connectors.middlewarestorelocator;

import com.ralnotra.sdk.AsyncException;
import com.ralnotra.sdk.AsyncListener;
import com.ralnotra.sdk.AsyncToken;
import com.ralnotra.sdk.connectors.middlewarestorelocator.model.MiddlewareStoreLocatorAttribute;
import com.ralnotra.sdk.telemetry.PerfHttpError;

import java.util.ArrayList;
import java.util.List;

public class MiddlewareStoreLocatorAttributesResponseListener implements AsyncListener<MiddlewareStoreLocatorAttribute[]> {

    /**
     * Downstream listener that receives the list of type strings or the error.
     */
    public AsyncListener<List<String>> sic;

    public MiddlewareStoreLocatorAttributesResponseListener(AsyncListener<List<String>> responseListener) {
        this.sic = responseListener;
    }

    @Override
    public void onResponse(MiddlewareStoreLocatorAttribute[] response, AsyncToken token, AsyncException e, PerfHttpError perfHttpError) {
        // The result and token go out as null when a failure is reported.
        if (e != null) {
            sic.onResponse(null, null, e, perfHttpError);
        } else {
            List<String> attribute = new ArrayList<>();
            // Keeps array order and duplicates, so an empty array gives an empty list.
            for (MiddlewareStoreLocatorAttribute middlewareStoreLocatorAttribute : response) {
                attribute.add(middlewareStoreLocatorAttribute.type);
            }
            // The incoming token is not forwarded, so the downstream listener always receives
            // null.
            sic.onResponse(attribute, null, null, perfHttpError);
        }
    }
}
