package com.ralnotra.androidsdk.account.hydra;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import androidx.annotation.RestrictTo;

/**
 * Resends the verification.
 *
 * @param <T> type of the result. default is {@link com.ralnotra.androidsdk.core.network.model.HashMapResponse}
 */
@RestrictTo(LIBRARY_GROUP)
public class ResendVerificationRequest<T> extends AccountBaseRequest<T> {
    /**
     * Instantiates a resend verification request.
     */
    public ResendVerificationRequest() {
        super();
    }

    /**
     * Configuration key for this request; the response parses into the base map type.
     */
    @Override
    public String getEndpoint() {
        return "resendVerification";
    }
}
