/*
 * Request for the addKlarnaPayNowRedirect endpoint with its response parsed as
 * KlarnaRedirectResult; KlarnaRedirectRequest creates it, fills its params and wraps it in a
 * FetchRequest.
 */
package com.ralnotra.androidsdk.account.hydra;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.account.network.model.KlarnaRedirectResult;

import java.lang.reflect.Type;

@RestrictTo(LIBRARY_GROUP)
public class AddKlarnaPayNowRedirectRequest<T> extends AccountBaseRequest<T>{

    @NonNull
    @Override
    public Type getResponseType() {
        return KlarnaRedirectResult.class;
    }

    public AddKlarnaPayNowRedirectRequest(){
        super();
    }

    @Override
    public String getEndpoint() {
        return "addKlarnaPayNowRedirect";
    }
}
