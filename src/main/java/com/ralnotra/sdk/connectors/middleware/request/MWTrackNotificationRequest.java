/*
 * Builds a POST request whose endpoint comes from shared configuration, with headers and a single
 * "id" query argument filled once in the constructor. The getters hand these to the caller
 * unchanged, with a null body, null type adapters and a Void response class.
 */
package com.ralnotra.sdk.connectors.middleware.request;

import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.network.CustomTypeAdapter;
import com.ralnotra.sdk.services.network.RequestProvider;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MWTrackNotificationRequest extends MWRequest<Void, MWJSONRequestBody> {

    public MWRequestHeaders mHeaders;
    public MWGETQueryArgs queryArgs;

    public MWTrackNotificationRequest(String notificationID, String storeID, String notificationTracker,int token) {
        this.mHeaders = headersWithToken(notificationID);
        this.queryArgs = new MWGETQueryArgs();
        // The id is "h" followed by store, tracker and token joined by commas, so store "12",
        // tracker "abc" and token 7 give "h12,abc,7"; the default locale may change how the
        // token's digits render.
        String id = String.format(Locale.getDefault(),"h%s,%s,%d",storeID,notificationTracker,token);
        queryArgs.put("id",id);
    }

    @Override
    public String getEndpoint() {
        // The endpoint is looked up again on every call.
        return Configuration.getSharedInstance().getStringForKey("endPoint.location.trackNotification");
    }

    @Override
    public Map<String, String> getHeaders() {
        return this.mHeaders;
    }

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public RequestProvider.MethodType getMethodType() {
        return RequestProvider.MethodType.POST;
    }

    @Override
    public RequestProvider.RequestType getRequestType() {
        return RequestProvider.RequestType.JSON;
    }

    @Override
    public List<? extends CustomTypeAdapter> getTypeAdapters() {
        return null;
    }

    @Override
    public Class<Void> getResponseClass() {
        return Void.class;
    }

    @Override
    public String getQueryString() {
        return this.queryArgs.toString();
    }
}
