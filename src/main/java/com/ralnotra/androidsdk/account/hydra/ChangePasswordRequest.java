/*
 * Describes the "changePassword" call. It sends a multipart body, expects ChangePasswordResponse,
 * and uses its own parser to turn the raw reply into an MWStatus.
 */
package com.ralnotra.androidsdk.account.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.google.gson.JsonObject;
import com.ralnotra.androidsdk.core.network.factory.ResponseParser;
import com.ralnotra.androidsdk.core.network.model.ChangePasswordResponse;
import com.ralnotra.androidsdk.core.network.model.MWStatus;
import com.ralnotra.androidsdk.core.util.McDUtils;

import java.lang.reflect.Type;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ChangePasswordRequest<T> extends AccountBaseRequest<T> {

    @NonNull
    @Override
    public Type getResponseType() {
        return ChangePasswordResponse.class;
    }

    @Override
    public boolean isMultipart() {
        return true;
    }

    @Nullable
    @Override
    public ResponseParser getResponseParser() {
        return new ChangePasswordResponseParser();
    }

    @Override
    public String getEndpoint() {
        return "changePassword";
    }

    /**
     * Parses the reply twice, first as MWStatus and then as raw JSON. If errors are present, the
     * MWStatus is returned as is. Otherwise the result is wrapped with status 20000. For
     * {"response":{"a":1}} the wrapped body is {"a":1}. For {"ok":true} an empty "response" is
     * added and the whole object {"ok":true,"response":{}} is wrapped.
     */
    public static class ChangePasswordResponseParser implements ResponseParser {
        @NonNull
        @Override
        public MWStatus parse(@NonNull String responseString) {
            @SuppressWarnings("ConstantConditions")
            MWStatus response = McDUtils.getGson().fromJson(responseString, MWStatus.class);

            if (response.getErrors() != null) {
                return response;
            }

            JsonObject responseJson = McDUtils.getGson().fromJson(responseString, JsonObject.class);
            if (responseJson.has("response")) {
                return new MWStatus(20000, responseJson.getAsJsonObject("response"));
            } else {
                responseJson.add("response", new JsonObject());
                return new MWStatus(20000, responseJson);
            }
        }
    }
}
