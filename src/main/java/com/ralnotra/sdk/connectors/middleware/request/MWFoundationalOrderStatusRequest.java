/*
 * Builds a GET request for the status of one order by placing the order id into a configured
 * endpoint template. The full URL is computed once in the constructor and returned by getUrl.
 * getEndpoint returns the raw, unformatted template from configuration.
 */
package com.ralnotra.sdk.connectors.middleware.request;

import com.ralnotra.sdk.connectors.middleware.MiddlewareConnector;
import com.ralnotra.sdk.connectors.middleware.response.MWFoundationalOrderStatusResponse;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.network.CustomTypeAdapter;
import com.ralnotra.sdk.services.network.RequestProvider;

import java.util.List;
import java.util.Map;

public class MWFoundationalOrderStatusRequest extends MWRequest<MWFoundationalOrderStatusResponse,MWJSONRequestBody> {
    public MWRequestHeaders headers;
    public String mURL;

    public MWFoundationalOrderStatusRequest(String csrfKey, String orderID) {
        headers = new MWRequestHeaders(csrfKey);

        // The configured endpoint is a format template. If it were "orders/%s/status", orderID
        // "42" would give "orders/42/status" before that path is passed to buildUrl.
        String endPoint = Configuration.getSharedInstance().getStringForKey("endPoint.order.foundationalOrderStatus");
        // getMethodType can be called from the constructor because it returns a constant and reads
        // no fields.
        mURL = MiddlewareConnector.buildUrl(getMethodType(), String.format(endPoint, orderID));
    }

    @Override
    public Class<MWFoundationalOrderStatusResponse> getResponseClass() {
        return MWFoundationalOrderStatusResponse.class;
    }

    @Override
    public RequestProvider.MethodType getMethodType() {
        return RequestProvider.MethodType.GET;
    }

    @Override
    public RequestProvider.RequestType getRequestType() {
        return RequestProvider.RequestType.JSON;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public List<? extends CustomTypeAdapter> getTypeAdapters() {
        return null;
    }

    @Override
    public String getEndpoint() {
        return Configuration.getSharedInstance().getStringForKey("endPoint.order.foundationalOrderStatus");
    }

    @Override
    public String getUrl() {
        return mURL;
    }
}
