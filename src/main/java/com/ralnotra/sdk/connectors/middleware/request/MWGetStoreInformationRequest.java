/*
 * Describes a GET for a single store's information, with no body. The query carries the store
 * number and the headers come only from the user token. Each getTypeAdapters call supplies a
 * CatalogVersionTypeTypeAdapter for MWGetStoreInformationResponse, and the endpoint is read from
 * shared configuration at call time.
 */
package com.ralnotra.sdk.connectors.middleware.request;

import com.ralnotra.sdk.connectors.middleware.response.MWGetStoreInformationResponse;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.network.CatalogVersionTypeTypeAdapter;
import com.ralnotra.sdk.services.network.CustomTypeAdapter;
import com.ralnotra.sdk.services.network.RequestProvider;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class MWGetStoreInformationRequest extends MWRequest<MWGetStoreInformationResponse, MWJSONRequestBody> {

    public final MWRequestHeaders headerMap;
    public final MWGETQueryArgs queryArgs;


    public MWGetStoreInformationRequest(String userToken, Integer store) {
        headerMap = headersWithToken(userToken);
        queryArgs = new MWGETQueryArgs();
        // The store is a boxed Integer and is stored as given, so a null store number reaches the
        // query arguments as null.
        queryArgs.put("storeNumber", store);
    }



    @Override
    public Map<String, String> getHeaders() {
        return headerMap;
    }

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public String getEndpoint() {
        return Configuration.getSharedInstance().getStringForKey("endPoint.account.getStoreInformation");
    }

    @Override
    public RequestProvider.MethodType getMethodType() {
        return RequestProvider.MethodType.GET;
    }

    @Override
    public Class<MWGetStoreInformationResponse> getResponseClass() {
        return MWGetStoreInformationResponse.class;
    }

    @Override
    public List<CustomTypeAdapter> getTypeAdapters() {
        // Arrays.asList gives a fixed-size list that holds one fresh adapter per call; adding to
        // it throws UnsupportedOperationException.
        return Arrays.asList((CustomTypeAdapter) new CatalogVersionTypeTypeAdapter());
    }

    @Override
    public String getQueryString() {
        return queryArgs.toString();
    }

    @Override
    public RequestProvider.RequestType getRequestType() {
        return RequestProvider.RequestType.JSON;
    }
}
