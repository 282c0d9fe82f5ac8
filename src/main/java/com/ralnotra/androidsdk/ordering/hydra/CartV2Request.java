/*
 * Describes the "cartV2" endpoint call, which sends no parameters and expects a BaseCart tagged
 * "orderView". CartV2ResponseParser returns the parsed MWStatus unchanged when it carries errors.
 * Otherwise it copies response.resultCode into response.orderView and returns only the "response"
 * object inside a new MWStatus.
 */
package com.ralnotra.androidsdk.ordering.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralnotra.androidsdk.core.network.factory.ResponseParser;
import com.ralnotra.androidsdk.core.network.model.MWStatus;
import com.ralnotra.androidsdk.core.util.McDUtils;
import com.ralnotra.androidsdk.ordering.internal.BaseCart;

import java.lang.reflect.Type;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class CartV2Request<T> extends HydraBaseRequest<T> {

    @Override
    @NonNull
    public Type getResponseType() {
        return BaseCart.class;
    }

    @NonNull
    @Override
    public Map<String, Object> getParams() {
        // Whatever HydraBaseRequest puts into the map is cleared, so this call carries no
        // parameters.
        final Map<String, Object> parameters = super.getParams();
        parameters.clear();
        return parameters;
    }

    @NonNull
    @Override
    public ResponseParser getResponseParser() {
        return new CartV2ResponseParser();
    }

    @Override
    public String getTag() {
        return "orderView";
    }

    @Override
    public String getEndpointName() {
        return "cartV2";
    }

    public static class CartV2ResponseParser implements ResponseParser {
        /**
         * {@inheritDoc}
         */
        @NonNull
        @Override
        public MWStatus parse(@NonNull String responseString) {
            final Gson gson = McDUtils.getGson();

            // The first parse is only used to check for errors; the body is parsed a second time
            // as a JsonObject below.
            final MWStatus mwStatus =  gson.fromJson(responseString, MWStatus.class);
            if (mwStatus.getErrors() != null) {
                return mwStatus;
            }

            //Add resultCode from response body to orderview element of the json
            final JsonObject jsonReader = gson.fromJson(responseString,JsonObject.class);
            final JsonObject responseJson = jsonReader.getAsJsonObject("response");
            // Both keys are required; if either is missing, the response object is returned as it
            // is.
            if(responseJson.has("resultCode") && responseJson.has("orderView"))
            {
                int resultCode = responseJson.get("resultCode").getAsInt();
                JsonObject orderViewJson = responseJson.get("orderView").getAsJsonObject();
                // For example, resultCode 2 with an orderView object makes orderView contain
                // "resultCode": 2, so the cart read from that element carries the code.
                orderViewJson.addProperty("resultCode",resultCode);
            }

            // Only the nested "response" object is wrapped, not the full body.
            return new MWStatus(20000, responseJson);
        }
    }
}
