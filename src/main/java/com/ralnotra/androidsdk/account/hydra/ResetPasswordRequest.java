package com.ralnotra.androidsdk.account.hydra;

import androidx.annotation.RestrictTo;

/**
 * This is the request that is used for resetPassword.
 *
 * An extension of {@link AccountBaseRequest}
 *
 * @param <T> The response class type.
 */
@RestrictTo( RestrictTo.Scope.LIBRARY)
public class ResetPasswordRequest<T> extends AccountBaseRequest<T> {

    /** {@inheritDoc} */
    @Override
    public String getEndpoint() {
        // Endpoint name used to build the reset-password URL.
        return "resetPassword";
    }
}
