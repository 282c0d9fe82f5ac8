/*
 * Variant of OfferSummaryRequest for the guest browse endpoint, whose response is parsed as
 * ParentOffer. It removes the inherited "filter" parameter and supplies OfferParamMapper. The
 * mapper copies the request params into an OfferParam, sets the URL hash on it, and attaches it to
 * an OfferParamCache. The mapper receives its map from getParams at the moment getResponseMapper
 * is called, so any filter entry has already been removed from that map.
 */
package com.ralnotra.androidsdk.offer.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.google.gson.reflect.TypeToken;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ResponseMapper;
import com.ralnotra.androidsdk.offer.network.model.OfferParam;
import com.ralnotra.androidsdk.offer.network.model.ParentOffer;

import java.lang.reflect.Type;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class GuestBrowseRequest<T> extends OfferSummaryRequest<T> {

    @Override
    public String getTag() {
        // path is a null constant, so requests of this type report a null tag.
        return path;
    }

    @Override
    public ResponseMapper getResponseMapper() {
        return new OfferParamMapper(getParams());
    }

    @NonNull
    @Override
    public Type getResponseType() {
        // The anonymous TypeToken subclass yields the Type for ParentOffer.
        return new TypeToken<ParentOffer>() {
        }.getType();
    }

    @NonNull
    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = super.getParams();
        if (params.containsKey("filter")) {
            params.remove("filter");
        }
        return params;
    }

    @NonNull
    @Override
    public Class<? extends RequestMapper> getRequestMapperClass() {
        return OfferParamCache.class;
    }

    @Override
    public String getEndpointName() {
        return endpointName;
    }

    /**
     * Each key in the params must match one of the cases below; any other key throws
     * IllegalArgumentException, so a new request parameter must also be added to the switch.
     */
    public static class OfferParamMapper implements ResponseMapper {

        public final Map<String, Object> params;

        public OfferParamMapper(Map<String, Object> params) {
            this.params = params;
        }

        @NonNull
        public RequestMapper applyParams(@NonNull OfferParamCache requestMapper, @NonNull String urlHash) {
            OfferParam offerParam = new OfferParam();
            // Values are cast according to their key. storeIds, storeUniqueIdType, offerType and
            // optOuts must be Strings, and latitude and longitude must be Doubles; otherwise a
            // ClassCastException is thrown. The remaining keys go through String.valueOf, so a
            // limit of 20 becomes "20" and a null value becomes "null".
            for (Map.Entry<String, Object> entry : this.params.entrySet()) {
                switch (entry.getKey()) {
                    case "storeIds":
                        offerParam.setStoreIds((String) entry.getValue());
                        break;
                    case "timezoneOffsetInMinutes":
                        offerParam.setTimezoneOffsetInMinutes(String.valueOf(entry.getValue()));
                        break;
                    case "storeUniqueIdType":
                        offerParam.setStoreUniqueIdType((String) entry.getValue());
                        break;
                    case "offerType":
                        offerParam.setOfferType((String) entry.getValue());
                        break;
                    case "latitude":
                        offerParam.setLatitude((Double) entry.getValue());
                        break;
                    case "limit":
                        offerParam.setLimit(String.valueOf(entry.getValue()));
                        break;
                    case "longitude":
                        offerParam.setLongitude((Double) entry.getValue());
                        break;
                    case "optOuts":
                        offerParam.setOptOuts((String) entry.getValue());
                        break;
                    case "filter":
                        // filter is not part of the mapped offer params
                        break;
                    case "distance":
                        offerParam.setDistance(String.valueOf(entry.getValue()));
                        break;
                    case "exclude":
                        offerParam.setExclude(String.valueOf(entry.getValue()));
                        break;
                    default:
                        throw new IllegalArgumentException("Invalid param while updating the offer mapper");
                }
            }
            offerParam.setUrlHash(urlHash);
            // The passed cache object is changed in place and returned, so the caller gets back
            // the same instance it passed in.
            requestMapper.setRequestParam(offerParam);
            return requestMapper;
        }

        @NonNull
        @Override
        public RequestMapper apply(@NonNull RequestMapper requestMapper, @NonNull String urlHash) {
            // The cast is unchecked, so any RequestMapper other than an OfferParamCache throws
            // ClassCastException; the return value of applyParams is ignored because it is the
            // same instance.
            OfferParamCache offerParamCache = (OfferParamCache) requestMapper;
            applyParams(offerParamCache, urlHash);
            return offerParamCache;
        }
    }

    public static final String path = null;

    private static final String endpointName = "guestBrowse";
}
