package com.ralnotra.androidsdk.offer.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.offer.network.model.DealStackDetail;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * The type Delete deal stack payment request.
 *
 * @param <T> the type parameter
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class DeleteDealStackPaymentRequest<T> extends BaseOfferRequest<T> {

    /**
     * @return request response type
     */
    @NonNull
    @Override
    public Type getResponseType() {
        return DealStackDetail.class;
    }

    /**
     * @return request parameters.
     */
    @NonNull
    @Override
    public Map<String, Object> getParams() {
        // The inherited "filter" parameter is not sent to this endpoint.
        final Map<String, Object> params = super.getParams();
        params.remove("filter");

        return params;
    }

    /**
     * Gets url.
     *
     * @return the url
     */
    @NonNull
    @Override
    public String getUrl() {
        // Unlike DeleteDealStackRequest, the path is not formatted, so no id appears in the URL.
        return buildUrl(getEndPointSetting().getPath());
    }

    /**
     * Gets endpoint name.
     *
     * @return the endpoint name
     */
    @Override
    public String getEndpointName() {
        return "deleteDealStackPayment";
    }
}
