/*
 * Describes the "cart" endpoint call, which sends no parameters and expects a BaseCart, and parses
 * its reply with CartResponseParser. The parser returns the MWStatus as parsed whenever it carries
 * errors. Otherwise it copies the top-level resultCode into the orderView object inside "response"
 * and wraps that object in a new MWStatus.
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
public final class CartEndpointRequest<T> extends HydraBaseRequest<T> {

    @Override
    @NonNull
    public Type getResponseType() {
        return BaseCart.class;
    }

    @NonNull
    @Override
    public Map<String, Object> getParams() {
        // Starts from the map built by HydraBaseRequest and empties it, so this endpoint is always
        // called without parameters.
        final Map<String, Object> parameters = super.getParams();
        parameters.clear();
        return parameters;
    }

    @NonNull
    @Override
    public ResponseParser getResponseParser() {
        return new CartResponseParser();
    }

    @Override
    public String getTag() {
        return "orderView";
    }

    @Override
    public String getEndpointName() {
        return "cart";
    }

    public static class CartResponseParser implements ResponseParser {
        /**
         * {@inheritDoc}
         */
        @NonNull
        @Override
        public MWStatus parse(@NonNull String responseString) {
            final Gson gson = McDUtils.getGson();

            // The body is parsed twice: once as MWStatus to detect errors, and again as a raw
            // JsonObject so that fields can be moved around.
            final MWStatus mwStatus =  gson.fromJson(responseString, MWStatus.class);
            if (mwStatus.getErrors() != null) {
                return mwStatus;
            }

            //Add resultCode from response body to orderview element of the json
            final JsonObject jsonReader = gson.fromJson(responseString,JsonObject.class);
            final JsonObject responseJson = jsonReader.getAsJsonObject("response");
            // Both keys must be present; if either is missing, "response" is passed on unchanged
            // and orderView gets no resultCode.
            if(responseJson.has("resultCode") && responseJson.has("orderView"))
            {
                int resultCode = responseJson.get("resultCode").getAsInt();
                JsonObject orderViewJson = responseJson.get("orderView").getAsJsonObject();
                // For example, a body with response.resultCode 1 and response.orderView {...}
                // leaves orderView with "resultCode": 1, so the BaseCart deserialized from the
                // tagged "orderView" element also carries it.
                orderViewJson.addProperty("resultCode",resultCode);
            }

            // Only the "response" object goes into the result, not the whole body.
            return new MWStatus(20000, responseJson);
        }
    }
}
