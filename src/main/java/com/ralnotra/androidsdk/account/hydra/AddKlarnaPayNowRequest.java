/*
 * Request for the addKlarnaPayNow endpoint with its response parsed as KlarnaAccountResult;
 * KlarnaAccountRequest creates it, fills its params and wraps it in a FetchRequest.
 */
package com.ralnotra.androidsdk.account.hydra;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.account.network.model.KlarnaAccountResult;

import java.lang.reflect.Type;

@RestrictTo(LIBRARY_GROUP)
public class AddKlarnaPayNowRequest<T> extends AccountBaseRequest<T>{

    @NonNull
    @Override
    public Type getResponseType() {
        return KlarnaAccountResult.class;
    }

    public AddKlarnaPayNowRequest(){
        super();
    }

    @Override
    public String getEndpoint() {
        return "addKlarnaPayNow";
    }
}
