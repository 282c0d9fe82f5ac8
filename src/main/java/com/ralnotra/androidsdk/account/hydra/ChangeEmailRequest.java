/*
 * Request for the "changeEmail" endpoint. Everything else comes from AccountBaseRequest.
 */
package com.ralnotra.androidsdk.account.hydra;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ChangeEmailRequest<T> extends AccountBaseRequest<T> {

    @Override
    public String getEndpoint() {
        return "changeEmail";
    }
}
