/*
 * Builds an authenticated POST that prepares payment for an order. The constructor creates token
 * headers and a JSON body holding the user name, store id and order view. getBody then serializes
 * that body with the adapters returned by getTypeAdapters. The endpoint is read from configuration
 * under endPoint.order.preparePayment.
 */
package com.ralnotra.sdk.connectors.middleware.request;

import com.ralnotra.sdk.connectors.middleware.deserializer.MWPointOfDistributionTypeAdapter;
import com.ralnotra.sdk.connectors.middleware.deserializer.MWPriceTypeAdapter;
import com.ralnotra.sdk.connectors.middleware.model.MWOrderView;
import com.ralnotra.sdk.connectors.middleware.response.MWPreparePaymentResponse;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.network.CustomTypeAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MWPreparePaymentRequest extends MWRequest<MWPreparePaymentResponse, MWJSONRequestBody>
{

    public final MWJSONRequestBody mPostBody;

    public final MWRequestHeaders requestHeaders;

    public MWPreparePaymentRequest(final String id, final String userName, final String storeId, final MWOrderView orderView)
    {

        super();

        // headersWithToken calls getMethodType and getEndpoint while the object is still being
        // constructed, so those overrides must keep returning a constant or a configuration value
        // and must not read fields of this class.
        this.requestHeaders = headersWithToken(id);
        this.mPostBody = new MWJSONRequestBody(false);

        this.mPostBody.put("userName", userName);
        this.mPostBody.put("storeId", storeId);
        this.mPostBody.put("orderView", orderView);
    }

    @Override
    public Class<MWPreparePaymentResponse> getResponseClass()
    {

        return MWPreparePaymentResponse.class;
    }

    @Override
    public String getEndpoint()
    {

        return Configuration.getSharedInstance().getStringForKey("endPoint.order.preparePayment");
    }

    @Override
    public MethodType getMethodType()
    {

        return MethodType.POST;
    }

    @Override
    public Map<String, String> getHeaders()
    {
        return this.requestHeaders;
    }

    @Override
    public RequestType getRequestType()
    {

        return RequestType.JSON;
    }

    @Override
    public List<? extends CustomTypeAdapter> getTypeAdapters()
    {

        // A new list with new adapter instances is built on every call, so each getBody call
        // serializes with its own adapters.
        List<CustomTypeAdapter> adapters = new ArrayList<>();

        adapters.add(new MWPointOfDistributionTypeAdapter());
        adapters.add(new MWPriceTypeAdapter());

        return adapters;
    }

    @Override
    public String getBody()
    {

        return this.mPostBody.serializeWithAdapters(getTypeAdapters());
    }
}
