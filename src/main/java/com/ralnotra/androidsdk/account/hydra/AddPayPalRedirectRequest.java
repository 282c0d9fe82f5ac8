/*
 * Request for the addPayPalRedirect endpoint with its response parsed as PayPalRedirectResult;
 * PayPalRedirectRequest creates it, fills its params and wraps it in a FetchRequest.
 */
package com.ralnotra.androidsdk.account.hydra;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.account.network.model.PayPalRedirectResult;

import java.lang.reflect.Type;

@RestrictTo(LIBRARY_GROUP)
public class AddPayPalRedirectRequest<T> extends AccountBaseRequest<T>{

    @NonNull
    @Override
    public Type getResponseType() {
        return PayPalRedirectResult.class;
    }

    public AddPayPalRedirectRequest(){
        super();
    }

    @Override
    public String getEndpoint() {
        return "addPayPalRedirect";
    }
}
