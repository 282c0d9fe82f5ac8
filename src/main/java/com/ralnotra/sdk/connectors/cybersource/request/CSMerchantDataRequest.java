/*
 * Describes the POST request that fetches merchant data. The constructor reads the endpoint
 * template from shared configuration, builds the full URL and fills a JSON body with the store
 * number and brand id. The getters hand these values to the request manager, which parses the
 * reply as a CSMerchantDataResponse.
 */
package com.ralnotra.sdk.connectors.cybersource.request;

import com.ralnotra.sdk.connectors.cybersource.response.CSMerchantDataResponse;
import com.ralnotra.sdk.connectors.middleware.MiddlewareConnector;
import com.ralnotra.sdk.connectors.middleware.request.MWJSONRequestBody;
import com.ralnotra.sdk.connectors.middleware.request.MWRequestHeaders;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.network.CustomTypeAdapter;
import com.ralnotra.sdk.services.network.RequestProvider;

import java.util.List;
import java.util.Map;

public class CSMerchantDataRequest implements RequestProvider<CSMerchantDataResponse, MWJSONRequestBody> {

    public String mUrl;
    public MWJSONRequestBody mBody;
    public MWRequestHeaders mHeaders;

    public CSMerchantDataRequest(int brandId, String storeNumber, String accessToken) {
        String urlTemplate = Configuration.getSharedInstance().getStringForKey("endPoint.account.getMerchantData");
        // getMethodType is called from the constructor; it returns a constant, so it does not
        // depend on fields that are not yet set.
        mUrl = MiddlewareConnector.buildUrl(getMethodType(), urlTemplate);
        mBody = new MWJSONRequestBody();
        mBody.put("POSStoreNumber", storeNumber);
        mBody.put("PaymentMethodId", brandId);

        // getHeaders returns this object directly as the header map, built from the access token.
        mHeaders = new MWRequestHeaders(accessToken);
    }

    @Override
    public String getUrl() {
        return mUrl;
    }

    @Override
    public Map<String, String> getHeaders() {
        return mHeaders;
    }

    @Override
    public MethodType getMethodType() {
        return MethodType.POST;
    }

    @Override
    public RequestType getRequestType() {
        return RequestType.JSON;
    }

    @Override
    public Class<CSMerchantDataResponse> getResponseType() {
        return CSMerchantDataResponse.class;
    }

    @Override
    public String getBody() {
        return mBody.toJson();
    }

    @Override
    public List<? extends CustomTypeAdapter> getTypeAdapters() {
        // No custom type adapters are supplied for parsing the response.
        return null;
    }
}
