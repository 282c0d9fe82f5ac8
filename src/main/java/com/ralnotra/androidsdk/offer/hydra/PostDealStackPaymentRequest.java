/*
 * Describes the deal-stack payment post. It uses the endpoint name "postDealStackPayment" and has
 * responses read as DealStackDetail. The inherited parameters, minus "filter", are sent in the URL
 * query string with an empty body.
 */
package com.ralnotra.androidsdk.offer.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.offer.network.model.DealStackDetail;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class PostDealStackPaymentRequest<T> extends BaseOfferRequest<T> {

    /**
     * Default constructor.
     */
    public PostDealStackPaymentRequest() {
        super();
    }

    @NonNull
    @Override
    public Type getResponseType() {
        return DealStackDetail.class;
    }

    @NonNull
    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = super.getParams();
        params.remove("filter");
        return params;
    }

    @Override
    public String getUrl() {
        String url = buildUrl(getEndPointSetting().getPath());
        try {

            // The query string is built from getParams, so "filter" never appears in it. An
            // encoding failure is rethrown as an unchecked McDException with code -10033 and the
            // original exception as cause.
            url = url + mapToQueryString(getParams());
        } catch (UnsupportedEncodingException e) {
            throw new McDException(-10033, e);
        }
        return url;
    }

    @NonNull
    @Override
    public byte[] getBody() {
        // A zero-length array rather than null, so the request carries no body bytes and its
        // parameters travel only in the URL.
        byte[] bytes = new byte[]{};
        return bytes;
    }

    @Override
    public String getEndpointName() {
        return "postDealStackPayment";
    }
}
