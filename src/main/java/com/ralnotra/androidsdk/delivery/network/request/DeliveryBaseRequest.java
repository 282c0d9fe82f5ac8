package com.ralnotra.androidsdk.delivery.network.request;

import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.configuration.module.Module;
import com.ralnotra.androidsdk.core.network.request.core.MWBaseRequest;
import com.ralnotra.androidsdk.delivery.module.DeliveryModule;

/**
 * Base for the delivery endpoints: each request names its API, whose endpoint setting the
 * delivery module reads from the configuration.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class DeliveryBaseRequest<T> extends MWBaseRequest<T> {

    @Override
    public final String getFunctionName() {
        return getApiName();
    }

    @Override
    public Module getModule() {
        return DeliveryModule.getInstance();
    }

    /**
     * @return the name of the endpoint setting of this request
     */
    public abstract String getApiName();
}
