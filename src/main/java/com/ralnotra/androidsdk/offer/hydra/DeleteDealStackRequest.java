package com.ralnotra.androidsdk.offer.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.offer.network.model.DealStackDetail;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * The type Delete deal stack request.
 *
 * @param <T> the type parameter
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class DeleteDealStackRequest<T> extends BaseOfferRequest<T> {

    public final int dealStackId;

    /**
     * Instantiates a new Delete deal stack request.
     *
     * @param dealStackId the deal stack id
     */
    public DeleteDealStackRequest(int dealStackId) {
        this.dealStackId = dealStackId;
    }

    /**
     * @return response type.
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
        final Map<String, Object> params = super.getParams();

        // The containsKey check is redundant, because Map.remove on an absent key does nothing.
        if (params.containsKey("filter")) {
            params.remove("filter");
        }
        return params;
    }

    /**
     * Gets url.
     *
     * @return the encoded url
     */
    @NonNull
    @Override
    public String getUrl() {
        // The configured path must contain one integer format placeholder such as %d; dealStackId
        // is substituted into it.
        return String.format(buildUrl(getEndPointSetting().getPath()), dealStackId);
    }

    /**
     * Gets endpoint name.
     *
     * @return the endpoint name
     */
    @Override
    public String getEndpointName() {
        return "deleteDealStack";
    }
}
