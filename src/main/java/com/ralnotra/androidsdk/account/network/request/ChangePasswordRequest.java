/*
 * Account request bound to the "changePassword" endpoint, with default response handling.
 */
package com.ralnotra.androidsdk.account.network.request;

import android.support.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class ChangePasswordRequest<T> extends AccountBaseRequest<T> {


    @Override
    String getRequestEndPoint() {
        return "changePassword";
    }
}
