package com.ralnotra.androidsdk.account.hydra;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import androidx.annotation.RestrictTo;

/**
 * Resend activation email.
 *
 * @param <T> type of the result. default is {@link com.ralnotra.androidsdk.core.network.model.HashMapResponse}
 */
@RestrictTo(LIBRARY_GROUP)
public class ResendActivateAndSigninRequest<T> extends AccountBaseRequest<T> {
    /**
     * Endpoint key used to look up this request's settings; the response is parsed with the base
     * map type.
     */
    @Override
    public String getEndpoint() {
        return "resendActivateAndSignin";
    }
}
