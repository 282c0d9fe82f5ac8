/*
 * Builds a GET request that exchanges a refresh token for an authentication response. The
 * constructor fixes the URL once by joining a configured path with the token and resolving it
 * through the connector. Every other getter returns a fixed value: JSON request type, no body and
 * no custom type adapters. The header map is created here and handed out unchanged by getHeaders.
 */
package com.ralnotra.sdk.connectors.mwcustomersecurity.request;

import com.ralnotra.sdk.connectors.mwcustomersecurity.MWCustomerSecurityConnector;
import com.ralnotra.sdk.connectors.mwcustomersecurity.response.janrain.MWCustomerSecurityJanrainAuthenticationNativeResponse;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.network.CustomTypeAdapter;
import com.ralnotra.sdk.services.network.RequestProvider;

import java.util.List;
import java.util.Map;

public class MWCustomerSecurityRefreshTokenRequest implements RequestProvider<MWCustomerSecurityJanrainAuthenticationNativeResponse, MWCustomerSecurityJSONRequestBody> {

    public final String mUrl;

    public final MWCustomerSecurityRequestHeaders requestHeaders;

    public MWCustomerSecurityRefreshTokenRequest(final MWCustomerSecurityConnector connector, final String refreshToken) {
        // Each request owns its own header map instance, and getHeaders returns this same object
        // rather than a copy.
        requestHeaders = new MWCustomerSecurityRequestHeaders();

        // The token is appended straight onto the configured path with no separator, so the path
        // must already end where the token belongs; for example, "token/" plus "abc" gives
        // "token/abc".
        final String path = Configuration.getSharedInstance().getValueForKey("endPoint.account.securityAccountToken");
        mUrl = connector.getAbsoluteUrl(path + refreshToken);
    }

    @Override
    public Map <String, String> getHeaders() {
        return requestHeaders;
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
    public Class<MWCustomerSecurityJanrainAuthenticationNativeResponse> getResponseType() {
        return MWCustomerSecurityJanrainAuthenticationNativeResponse.class;
    }

    @Override
    public List<CustomTypeAdapter> getTypeAdapters() {
        // Returns null, not an empty list, when no custom adapters are supplied.
        return null;
    }

    @Override
    public String getUrl() {
        return mUrl;
    }

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public String toString() {
        // Only the headers are printed, so the URL with the embedded refresh token is left out.
        return "MWCustomerSecurityAuthenticationRequest{" +
                "mHeaderMap=" + requestHeaders +
                '}';
    }

}
