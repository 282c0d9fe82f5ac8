/*
 * Holds the inputs for an offer list query: six values fixed at construction and further optional
 * filters set afterwards through setters, any of which may stay null. Nothing is validated or
 * copied, so arrays and the Location are stored and returned by reference and a caller's later
 * edits to an array show up in the request.
 */
package com.ralnotra.androidsdk.offer.network.model;

import android.location.Location;

import androidx.annotation.Nullable;

/**
 * Filters of an offer list request: by store ids, by location or by offer type, with the
 * subscriptions the customer opted out of and the offer types to leave out.
 */
public class OfferRequestParam {

    /**
     * This field and the five after it are final and set only by the constructor.
     */
    @Nullable
    private final Integer limit;
    private final boolean sort;
    private final boolean forceFetch;
    @Nullable
    private final Integer[] optOuts;
    @Nullable
    private final Integer[] offerType;
    /** Time zone offset in minutes, sent as "timezoneOffsetInMinutes" when set. */
    @Nullable
    private final Integer offset;

    /**
     * Set only through setters after construction, and null until then.
     */
    @Nullable
    private Long[] storeIds;
    @Nullable
    private String storeUniqueIdType;
    @Nullable
    private Location latLng;
    @Nullable
    private Double distance;
    /**
     * Stored apart from distance; neither setter changes the other value.
     */
    @Nullable
    private Double cacheDistance;
    @Nullable
    private Integer[] exclude;
    @Nullable
    private String fulfillmentType;

    /**
     * limit, optOuts, offerType and offset may be null, while sort and forceFetch are primitives
     * and always carry a value.
     */
    public OfferRequestParam(@Nullable final Integer limit, final boolean sort, final boolean forceFetch,
                             @Nullable final Integer[] optOuts, @Nullable final Integer[] offerType,
                             @Nullable final Integer offset) {
        this.limit = limit;
        this.sort = sort;
        this.forceFetch = forceFetch;
        this.optOuts = optOuts;
        this.offerType = offerType;
        this.offset = offset;
    }

    @Nullable
    public Integer getLimit() {
        return limit;
    }

    public boolean isSort() {
        return sort;
    }

    public boolean isForceFetch() {
        return forceFetch;
    }

    @Nullable
    public Integer[] getOptOuts() {
        return optOuts;
    }

    @Nullable
    public Integer[] getOfferType() {
        return offerType;
    }

    @Nullable
    public Integer getOffset() {
        return offset;
    }

    @Nullable
    public Long[] getStoreIds() {
        return storeIds;
    }

    public void setStoreIds(@Nullable final Long[] storeIds) {
        this.storeIds = storeIds;
    }

    @Nullable
    public String getStoreUniqueIdType() {
        return storeUniqueIdType;
    }

    public void setStoreUniqueIdType(@Nullable final String storeUniqueIdType) {
        this.storeUniqueIdType = storeUniqueIdType;
    }

    @Nullable
    public Location getLatLng() {
        return latLng;
    }

    public void setLatLng(@Nullable final Location latLng) {
        this.latLng = latLng;
    }

    @Nullable
    public Double getDistance() {
        return distance;
    }

    public void setDistance(@Nullable final Double distance) {
        this.distance = distance;
    }

    @Nullable
    public Double getCacheDistance() {
        return cacheDistance;
    }

    public void setCacheDistance(@Nullable final Double cacheDistance) {
        this.cacheDistance = cacheDistance;
    }

    @Nullable
    public Integer[] getExclude() {
        return exclude;
    }

    public void setExclude(@Nullable final Integer[] exclude) {
        this.exclude = exclude;
    }

    @Nullable
    public String getFulfillmentType() {
        return fulfillmentType;
    }

    public void setFulfillmentType(@Nullable final String fulfillmentType) {
        this.fulfillmentType = fulfillmentType;
    }
}
