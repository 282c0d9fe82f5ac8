/*
 * Request for the activateandsignin endpoint; its response is parsed as TokenInfo instead of the
 * base HashMapResponse and handled by TokenInfoCacheEntry as the request mapper. It also fixes
 * getMethod at 2, where the other requests in this package keep the base method, except
 * VoiceSurveyRequest.
 */
package com.ralnotra.androidsdk.account.hydra;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.model.TokenInfo;

import java.lang.reflect.Type;

/**
 * Activates the account and signs in.
 *
 * @param <T> type of the result. default is {@link com.ralnotra.androidsdk.core.network.model.TokenInfo}
 */
@RestrictTo(LIBRARY_GROUP)
public class ActivateAndSigninRequest<T> extends AccountBaseRequest<T> {
    @NonNull
    @Override
    public Type getResponseType() {
        return TokenInfo.class;
    }

    @Override
    @Nullable
    public Class<? extends RequestMapper> getRequestMapperClass() {
        return TokenInfoCacheEntry.class;
    }

    @Override
    public int getMethod() {
        return 2;
    }

    @Override
    public String getEndpoint() {
        return "activateandsignin";
    }
}
