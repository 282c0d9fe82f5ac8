/*
 * Account request bound to the "initResetPassword" endpoint, with default response handling.
 */
package com.ralnotra.androidsdk.account.network.request;

import android.support.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class InitPasswordRequest<T> extends AccountBaseRequest<T> {

    @Override
    String getRequestEndPoint() {
        return "initResetPassword";
    }
}
