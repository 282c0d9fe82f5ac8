/*
 * Account request whose only customisation is the "emailIdentity" endpoint key; everything else
 * comes from AccountBaseRequest.
 */
package com.ralnotra.androidsdk.account.hydra;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class EmailIdentityRequest<T> extends AccountBaseRequest<T> {

    @Override
    public String getEndpoint() {
        return "emailIdentity";
    }
}
