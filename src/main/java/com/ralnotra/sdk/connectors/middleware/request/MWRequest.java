/*
 * Base for middleware requests. getUrl joins the connector-built URL for the method type and
 * endpoint with an optional query string. The header helpers fill MWRequestHeaders with a token, a
 * correlation id and values the connector derives from the method type and endpoint. Subclasses
 * supply getEndpoint and may override getQueryString.
 */
package com.ralnotra.sdk.connectors.middleware.request;

import com.ralnotra.sdk.connectors.middleware.MiddlewareConnector;
import com.ralnotra.sdk.services.network.RequestProvider;

public abstract class MWRequest<T, E> implements RequestProvider<T, E> {
    @Override
    public String getUrl() {
        String query = getQueryString();
        // With the default empty query the URL is just what buildUrl returns, while a query such
        // as a=1 gives that URL followed by "?a=1".
        String endpoint = query.isEmpty() ?
                MiddlewareConnector.buildUrl(getMethodType(), getEndpoint())
                : MiddlewareConnector.buildUrl(getMethodType(), getEndpoint())
                + "?" + query;
        return endpoint;
    }

    public abstract String getEndpoint();

    public String getQueryString() {
        return "";
    }

    // Creates headers object using the method type and token
    public MWRequestHeaders headersWithToken(final String token) {
        return createHeaders(token, null);
    }

    public MWRequestHeaders createHeaders(final String token, final String correlationId) {
        String appVersion = MiddlewareConnector.getAppVersion(getMethodType(), getEndpoint());
        String offeringId = MiddlewareConnector.getOfferingId(getEndpoint());
        String useCaseId = MiddlewareConnector.getUseCaseId(getEndpoint());
        return new MWRequestHeaders(token, correlationId, appVersion, offeringId, useCaseId);
    }

    public MWRequestHeaders getHeaderMap() {
        // Both the token and the correlation id are passed as null here.
        return createHeaders(null, null);
    }
}
