/*
 * Builds an authenticated JSON POST that archives one offer for a user. The body is filled once in
 * the constructor. The MWRequest overrides expose that body, the token headers, the configured
 * endpoint and the MWArchiveOfferResponse type.
 */
package com.ralnotra.sdk.connectors.middleware.request;

import com.ralnotra.sdk.connectors.middleware.response.MWArchiveOfferResponse;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.network.CustomTypeAdapter;
import com.ralnotra.sdk.services.network.RequestProvider;

import java.util.List;
import java.util.Map;

public class MWArchiveOfferRequest extends MWRequest<MWArchiveOfferResponse, MWJSONRequestBody> {

    public final MWRequestHeaders headerMap;

    /**
     * Created during field initialisation, so it already exists when the constructor adds its
     * three entries.
     */
    public final MWJSONRequestBody mBody = new MWJSONRequestBody();

    public MWArchiveOfferRequest(String token, String userId, Integer offerId) {
        super();

        this.headerMap = headersWithToken(token);
        // The content entry is always 0, whatever arguments are passed.
        this.mBody.put("content", 0);
        this.mBody.put("offerId", offerId);
        // The userId argument is sent under the userName key.
        this.mBody.put("userName", userId);
    }

    @Override
    public String getEndpoint() {
        return Configuration.getSharedInstance().getValueForKey(
                "endPoint.offers.archiveOffer");
    }

    @Override
    public String getBody() {
        return this.mBody.toJson();
    }

    @Override
    public List<? extends CustomTypeAdapter> getCustomTypeAdapters() {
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
    public Class<MWArchiveOfferResponse> getResponseClass() {
        return MWArchiveOfferResponse.class;
    }

    @Override
    public Map<String, String> getHeaders() {
        return this.headerMap;
    }

    @Override
    public String toString() {
        // Includes both the headers and the full body, relying on each map's own toString.
        return "MWArchiveOfferRequest{" +
                "mHeaderMap=" + headerMap +
                ", mBody=" + mBody +
                '}';
    }
}
