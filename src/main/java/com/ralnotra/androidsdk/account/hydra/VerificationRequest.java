package com.ralnotra.androidsdk.account.hydra;

import androidx.annotation.RestrictTo;

/**
 * Verification inputs necessary for making request to Hydra
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@SuppressWarnings("unchecked")
public class VerificationRequest<T> extends AccountBaseRequest<T> {

    @Override
    public String getEndpoint() {
        // Only the endpoint is overridden. Response type and headers come from AccountBaseRequest.
        return "verification";
    }
}
