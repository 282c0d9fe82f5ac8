package com.ralnotra.androidsdk.account.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.account.network.model.CustomerProfile;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;

import java.lang.reflect.Type;

/**
 * ViewProfileRequest provides the inputs necessary for making request to Hydra
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@SuppressWarnings("unchecked")
public class ViewProfileRequest<T> extends AccountBaseRequest<T> {

    @Override
    public String getEndpoint() {
        return "viewProfile";
    }

    @NonNull
    @Override
    public Type getResponseType() {
        return CustomerProfile.class;
    }

    /**
     * provide request mapper
     *
     * @return class to map the response into request mapper
     */
    @Nullable
    @Override
    public Class<? extends RequestMapper> getRequestMapperClass() {
        return CustomerProfileCacheEntry.class;
    }

    @Nullable
    @Override
    public String getTag() {
        return "customerInformation";
    }

}
