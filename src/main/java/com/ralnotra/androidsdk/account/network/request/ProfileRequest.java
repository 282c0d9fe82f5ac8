/*
 * Fetches the customer profile from the "viewProfile" endpoint. The response is read as a
 * CustomerProfile, handled by RequestMapperCustomerProfile, and located under the holder name
 * returned by getHolder. The class is not final, so a subclass could change any of these.
 */
package com.ralnotra.androidsdk.account.network.request;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RestrictTo;

import com.ralnotra.androidsdk.account.network.mapper.RequestMapperCustomerProfile;
import com.ralnotra.androidsdk.account.network.model.CustomerProfile;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;

import java.lang.reflect.Type;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class ProfileRequest<T> extends AccountBaseRequest<T> {

    /**
     * Returned by getHolder in place of the base class's holder; UpdateProfileRequest does not
     * share it.
     */
    private static final String RESPONSE_HOLDER = "customerInformation";


    /**
     * Gets the response type.
     *
     * @return the response type
     */
    @Override
    @NonNull
    public Type getResponseType() {
        return CustomerProfile.class;
    }

    @Override
    public @Nullable Class<? extends RequestMapper> getMapper() {
        return RequestMapperCustomerProfile.class;
    }

    @Override
    @Nullable
    public String getHolder() {
        return RESPONSE_HOLDER;
    }

    @Override
    String getRequestEndPoint() {
        return "viewProfile";
    }

}
