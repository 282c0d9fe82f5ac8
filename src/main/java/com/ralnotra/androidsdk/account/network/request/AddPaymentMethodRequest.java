/*
 * Request for the "addPaymentMethod" endpoint. Its response is read as a CardRegistration, handled
 * by RequestMapperCardRegistration, and located under the holder name returned by getHolder.
 */
package com.ralnotra.androidsdk.account.network.request;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RestrictTo;

import com.ralnotra.androidsdk.account.network.mapper.RequestMapperCardRegistration;
import com.ralnotra.androidsdk.account.network.model.CardRegistration;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;

import java.lang.reflect.Type;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class AddPaymentMethodRequest<T> extends AccountBaseRequest<T> {

    /**
     * Returned by getHolder; requests that do not override it keep the base class's holder.
     */
    private static final String RESPONSE_HOLDER = "cardRegistration";


    /**
     * Gets the response type.
     *
     * @return the response type
     */
    @Override
    @NonNull
    public Type getResponseType() {
        return CardRegistration.class;
    }

    @Override
    public @Nullable Class<? extends RequestMapper> getMapper() {
        return RequestMapperCardRegistration.class;
    }

    @Override
    @Nullable
    public String getHolder() {
        return RESPONSE_HOLDER;
    }

    @Override
    String getRequestEndPoint() {
        return "addPaymentMethod";
    }

}
