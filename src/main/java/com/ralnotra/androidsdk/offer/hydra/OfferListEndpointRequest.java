/*
 * Describes the offer-list call and turns its query parameters into the cached request model. The
 * request uses the endpoint name "offerList", strips "filter" from the inherited parameters, reads
 * responses as ParentOffer and names OfferParamCache as its request-mapper class.
 * getResponseMapper hands the current parameters to OfferListParamMapper. Its apply copies each
 * known entry into a new OfferParam, stamps it with the tag as URL hash and stores it on the
 * OfferParamCache.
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
import java.util.Set;

/**
 * This class is responsible to modify the native offer list call
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class OfferListEndpointRequest<T> extends BaseOfferRequest<T>{

    public static final String ENDPOINT_PATH = null;

    /**
     * Default constructor.
     */
    public OfferListEndpointRequest() {
        super();
    }

    @Override
    public String getTag() {
        // ENDPOINT_PATH is null, so the tag reported for this request is null.
        return ENDPOINT_PATH;
    }

    @Override
    public ResponseMapper getResponseMapper() {
        // The mapper receives the map getParams returns at this moment, already without "filter".
        return new OfferListParamMapper(getParams());
    }

    @NonNull
    @Override
    public Type getResponseType() {
        // The anonymous TypeToken subclass lets Gson capture the type; for the non-generic
        // ParentOffer it is equivalent to ParentOffer.class.
        return new TypeToken<ParentOffer>() {
        }.getType();
    }

    @Override
    public String getEndpointName() {
        return "offerList";
    }

    @NonNull
    @Override
    public Class<? extends RequestMapper> getRequestMapperClass() {
        return OfferParamCache.class;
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

    /**
     * This class is responsible to modify the offerList param in the request.
     */
    public static class OfferListParamMapper implements ResponseMapper {

        /**
         * Held as passed in; each apply walks whatever entries it has at that time.
         */
        public final Map<String, Object> params;

        public OfferListParamMapper(Map<String, Object> params) {
            this.params = params;
        }

        @NonNull
        @Override
        public RequestMapper apply(@NonNull RequestMapper mapper, @NonNull String tag) {
            // The mapper must be an OfferParamCache, the class named by getRequestMapperClass; any
            // other type fails here with ClassCastException.
            OfferParamCache cache = (OfferParamCache) mapper;
            applyParams(cache, tag);
            return cache;
        }

        @NonNull
        public RequestMapper applyParams(@NonNull OfferParamCache mapper, @NonNull String tag) {
            // A fresh OfferParam per call, so keys absent from params leave OfferParam's defaults
            // and nothing carries over from an earlier apply.
            OfferParam offerParam = new OfferParam();
            Set<Map.Entry<String, Object>> paramSet = params.entrySet();
            for (Map.Entry<String, Object> entry : paramSet) {
                switch (entry.getKey()) {
                    case "latitude":
                        // Latitude and longitude values must be Double objects; an Integer or
                        // String value throws ClassCastException.
                        offerParam.setLatitude((Double) entry.getValue());
                        break;
                    case "longitude":
                        offerParam.setLongitude((Double) entry.getValue());
                        break;
                    case "distance":
                        // String.valueOf takes any type, so a distance of 5 becomes "5" and a null
                        // value becomes "null".
                        offerParam.setDistance(String.valueOf(entry.getValue()));
                        break;
                    case "storeIds":
                        // storeIds, storeUniqueIdType, offerType and optOuts are cast rather than
                        // converted, so they must already be String or null.
                        offerParam.setStoreIds((String) entry.getValue());
                        break;
                    case "storeUniqueIdType":
                        offerParam.setStoreUniqueIdType((String) entry.getValue());
                        break;
                    // "filter" is skipped rather than rejected, so a map that still holds it maps
                    // without error.
                    case "filter":
                        break;
                    case "limit":
                        offerParam.setLimit(String.valueOf(entry.getValue()));
                        break;
                    case "exclude":
                        offerParam.setExclude(String.valueOf(entry.getValue()));
                        break;
                    case "timezoneOffsetInMinutes":
                        offerParam.setTimezoneOffsetInMinutes(String.valueOf(entry.getValue()));
                        break;
                    case "offerType":
                        offerParam.setOfferType((String) entry.getValue());
                        break;
                    case "optOuts":
                        offerParam.setOptOuts((String) entry.getValue());
                        break;
                    default:
                        // Any other key aborts the whole mapping, so each new parameter needs its
                        // own case here or every apply with it fails.
                        throw new IllegalArgumentException("Invalid param while updating the offer mapper");
                }
            }
            // The tag passed to apply becomes the URL hash once all entries are copied, then the
            // filled model replaces the cache's request param.
            offerParam.setUrlHash(tag);
            mapper.setRequestParam(offerParam);
            return mapper;
        }
    }
}
