/*
 * Describes a GET request for an identification code tied to a user and a store. Both constructors
 * end in the same setup: token headers, plus a query of the encoded user name and the store id.
 * The endpoint path is read from the shared Configuration. Although the body type parameter is a
 * JSON body, getBody returns null, so everything travels in the query string and the headers.
 */
package com.ralnotra.sdk.connectors.middleware.request;

import android.net.Uri;

import com.ralnotra.sdk.connectors.middleware.MiddlewareConnector;
import com.ralnotra.sdk.connectors.middleware.response.MWSelectToRedeemResponse;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.network.CustomTypeAdapter;
import com.ralnotra.sdk.services.network.RequestProvider;

import java.util.List;
import java.util.Map;

/**
 * Request for getting identificationcode from mobile middleware service.
 */

public class MWGetIdentificationCodeRequest extends MWRequest<MWSelectToRedeemResponse, MWJSONRequestBody> {
    public final MWRequestHeaders requestHeaders;
    public final MWGETQueryArgs queryArgs;

    /**
     * The connector argument is not used, and the call simply delegates to the three-argument
     * constructor.
     */
    @Deprecated
    public MWGetIdentificationCodeRequest(MiddlewareConnector connector, String accessToken, String userName, String storeID) {
        this(accessToken, userName, storeID);
    }

    public MWGetIdentificationCodeRequest(String accessToken, String userName, String storeID) {
        this.queryArgs = new MWGETQueryArgs();
        this.requestHeaders = headersWithToken(accessToken);
        // Only the user name is URL-encoded; the store id below goes in as given.
        this.queryArgs.put("userName", Uri.encode(userName));
        // storeId is sent as a single value, unlike the list form in the offers request.
        this.queryArgs.put("storeId", storeID);
    }

    @Override
    public String getEndpoint() {
        return Configuration.getSharedInstance().getStringForKey("endPoint.account.getIdentificationCode");
    }

    @Override
    public Map<String, String> getHeaders() {
        return requestHeaders;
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
    public Class<MWSelectToRedeemResponse> getResponseClass() {
        // The response reuses MWSelectToRedeemResponse rather than a type of its own.
        return MWSelectToRedeemResponse.class;
    }

    @Override
    public String toString() {
        return "MWGetIdentificationCodeRequest{" +
                "mHeaderMap=" + requestHeaders +
                ", mBody=" + queryArgs +
                '}';
    }

    @Override
    public String getQueryString() {
        // Built from queryArgs at call time.
        return queryArgs.toString();
    }

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public List<? extends CustomTypeAdapter> getCustomTypeAdapters() {
        return null;
    }
}
