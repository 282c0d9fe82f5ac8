package com.ralnotra.androidsdk.account.hydra;

import androidx.annotation.RestrictTo;

/**
 * This is the request that is used for initResetPassword.
 *
 * An extension of {@link AccountBaseRequest}
 *
 * @param <T> The response class type.
 */
@RestrictTo( RestrictTo.Scope.LIBRARY)
public class InitResetPasswordRequest<T> extends AccountBaseRequest<T> {
    /** {@inheritDoc} */
    @Override
    public String getEndpoint() {
        // Endpoint name appended by AccountBaseRequest when the request URL is built.
        return "initResetPassword";
    }
}
