/*
 * Describes a bodiless GET for the user's payment wallet. Only the headers derived from the token
 * are set, the endpoint is read from shared configuration on each call, and the reply maps to
 * MWGetPaymentWalletResponse.
 */
package com.ralnotra.sdk.connectors.middleware.request;

import com.ralnotra.sdk.connectors.middleware.response.MWGetPaymentWalletResponse;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.network.CustomTypeAdapter;
import com.ralnotra.sdk.services.network.RequestProvider;

import java.util.List;
import java.util.Map;

public class MWGetPaymentWalletRequest extends MWRequest<MWGetPaymentWalletResponse, MWJSONRequestBody> {
    public final MWRequestHeaders headerMap;


    public MWGetPaymentWalletRequest(String userToken) {
        // The headers are exactly what headersWithToken returns; nothing is added.
        headerMap = headersWithToken(userToken);
    }

    @Override
    public Map<String, String> getHeaders() {
        return headerMap;
    }

    @Override
    public RequestProvider.MethodType getMethodType() {
        return RequestProvider.MethodType.GET;
    }

    @Override
    public Class<MWGetPaymentWalletResponse> getResponseClass() {
        return MWGetPaymentWalletResponse.class;
    }

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public String getEndpoint() {
        return Configuration.getSharedInstance().getStringForKey("endPoint.account.getPaymentWallet");
    }

    @Override
    public List<? extends CustomTypeAdapter> getTypeAdapters() {
        // Returns null rather than an empty list, so no custom type adapters are supplied for this
        // call.
        return null;
    }

    @Override
    public RequestProvider.RequestType getRequestType() {
        return RequestProvider.RequestType.JSON;
    }
}
