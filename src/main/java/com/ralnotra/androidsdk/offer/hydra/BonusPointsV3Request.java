/*
 * Builds the V3 bonus-points request on top of the offer summary request. It reports a RealmList
 * of LoyaltyBonusPointV3 as the response type, removes the inherited "filter" parameter and maps
 * results through LoyaltyBonusPointV3Cache. Its endpoint is "bonusPointsV3", but its tag is still
 * "bonusPoints". The inner parser returns an error status as decoded; otherwise it pads an empty
 * "bonusPoints" array with one empty object and wraps "response" in a new MWStatus.
 */
package com.ralnotra.androidsdk.offer.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ResponseParser;
import com.ralnotra.androidsdk.core.network.model.MWStatus;
import com.ralnotra.androidsdk.core.util.McDUtils;
import com.ralnotra.androidsdk.offer.network.model.LoyaltyBonusPointV3;

import io.realm.RealmList;

import java.lang.reflect.Type;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class BonusPointsV3Request<T> extends OfferSummaryRequest<T> {

    @NonNull
    @Override
    public Type getResponseType() {
        // The anonymous subclass keeps the generic element type LoyaltyBonusPointV3 so that it can
        // be reported at runtime.
        return new TypeToken<RealmList<LoyaltyBonusPointV3>>() {
        }.getType();
    }

    @NonNull
    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = super.getParams();
        // Only an existing "filter" entry is removed; every other inherited parameter is passed on
        // unchanged.
        if (params.containsKey("filter")) {
            params.remove("filter");
        }
        return params;
    }

    @Nullable
    @Override
    public ResponseParser getResponseParser() {
        return new BonusPointsV3Parser();
    }

    @Override
    @Nullable
    public Class<? extends RequestMapper> getRequestMapperClass() {
        return LoyaltyBonusPointV3Cache.class;
    }

    @Override
    public String getTag() {
        // The tag matches the older bonus-points request even though the endpoint name below
        // differs.
        return "bonusPoints";
    }

    @Override
    public String getEndpointName() {
        return "bonusPointsV3";
    }

    public class BonusPointsV3Parser implements ResponseParser {

        @NonNull
        @Override
        public MWStatus parse(@NonNull String responseString) {
            final Gson gson = McDUtils.getGson();
            MWStatus status = gson.fromJson(responseString, MWStatus.class);
            // A status that carries errors goes back untouched, and the payload is never
            // inspected.
            if (status.getErrors() != null) {
                return status;
            }
            final JsonObject jsonObj = gson.fromJson(responseString, JsonObject.class);
            // This is null when "response" is absent, so the padding step below is skipped.
            JsonObject response = jsonObj.getAsJsonObject("response");
            // An empty bonus points array gets a single empty entry
            if (response != null && response.has("bonusPoints")) {
                final JsonArray bonusPoints = response.getAsJsonArray("bonusPoints");
                if (bonusPoints.size() == 0) {
                    bonusPoints.add(new JsonObject());
                }
            }
            // Code 20000 is attached to the response object, padded or not.
            return new MWStatus(20000, response);
        }
    }
}
