/*
 * Request for the addPaymentMethod endpoint: the response is parsed as CardRegistration, handled
 * by CardRegistrationCacheEntry as the request mapper, and tagged "cardRegistration". The tag is a
 * fixed string, so every instance carries the same tag.
 */
package com.ralnotra.androidsdk.account.hydra;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.account.network.model.CardRegistration;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;

import java.lang.reflect.Type;

@RestrictTo(LIBRARY_GROUP)
public final class AddPaymentMethodRequest<T> extends AccountBaseRequest<T> {

    @Override
    @NonNull
    public Type getResponseType() {
        return CardRegistration.class;
    }

    @Nullable
    @Override
    public Class<? extends RequestMapper> getRequestMapperClass() {
        return CardRegistrationCacheEntry.class;
    }

    @Nullable
    @Override
    public String getTag() {
        return "cardRegistration";
    }

    @Override
    public String getEndpoint() {
        return "addPaymentMethod";
    }
}
