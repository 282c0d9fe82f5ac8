package com.ralnotra.androidsdk.offer.hydra;

import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.configuration.module.Module;
import com.ralnotra.androidsdk.core.network.request.core.MWBaseRequest;
import com.ralnotra.androidsdk.offer.OfferManager;

/**
 * Parent of the offer requests that send no summary filter (deal stack, promotions …); the
 * endpoint setting is looked up in the offer module by the endpoint name.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class BaseOfferRequest<T> extends MWBaseRequest<T> {

    /**
     * @return name of the endpoint used by this request
     */
    public abstract String getEndpointName();

    @Override
    public final String getFunctionName() {
        return getEndpointName();
    }

    @Override
    public Module getModule() {
        return OfferManager.getInstance().getModule();
    }
}
