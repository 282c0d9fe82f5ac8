/*
 * Describes a bodiless JSON GET to the store locator's attribute endpoint; the reply is a
 * top-level JSON array read into MiddlewareStoreLocatorAttribute objects.
 */
package com.ralnotra.sdk.connectors.middlewarestorelocator.request;

import com.ralnotra.sdk.connectors.middleware.request.MWRequest;
import com.ralnotra.sdk.connectors.middlewarestorelocator.model.MiddlewareStoreLocatorAttribute;
import com.ralnotra.sdk.services.configuration.Configuration;

import java.util.Map;

/**
 * GET of the store attributes the store locator knows, at the endpoint
 * "endPoint.location.storeAttributes".
 */
public class MiddlewareStoreLocatorAttributesRequest extends MWRequest<MiddlewareStoreLocatorAttribute[], Void> {

    @Override
    public String getEndpoint() {
        // Read from the configuration on each call.
        return Configuration.getSharedInstance().getStringForKey("endPoint.location.storeAttributes");
    }

    @Override
    public Map<String, String> getHeaders() {
        return getHeaderMap();
    }

    @Override
    public MethodType getMethodType() {
        return MethodType.GET;
    }

    @Override
    public RequestType getRequestType() {
        return RequestType.JSON;
    }

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public Class<MiddlewareStoreLocatorAttribute[]> getResponseClass() {
        // An array class, so Gson expects the reply to be a JSON array rather than an object; each
        // entry fills its "type" field.
        return MiddlewareStoreLocatorAttribute[].class;
    }
}
