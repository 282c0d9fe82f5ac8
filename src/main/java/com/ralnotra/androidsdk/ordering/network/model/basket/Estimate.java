/*
 * Carries an estimate id and two long values, deliveryEta and expiresAt, as plain Gson-mapped
 * fields with matching getters and setters; it is not a Realm class, so nothing here is persisted.
 */
package com.ralnotra.androidsdk.ordering.network.model.basket;

import com.google.gson.annotations.SerializedName;

/**
 * Delivery estimate chosen for an order.
 */
public class Estimate {

    @SerializedName("estimateId")
    public String estimateId;

    /**
     * Units of deliveryEta and expiresAt come from the reply; no conversion is applied here.
     */
    @SerializedName("deliveryEta")
    public long deliveryEta;

    @SerializedName("expiresAt")
    public long expiresAt;

    public String getEstimateId() {
        return estimateId;
    }

    public void setEstimateId(String estimateId) {
        this.estimateId = estimateId;
    }

    public long getDeliveryEta() {
        return deliveryEta;
    }

    public void setDeliveryEta(long deliveryEta) {
        this.deliveryEta = deliveryEta;
    }

    public long getExpiresAt() {
        return expiresAt;
    }

    public void setExpiresAt(long expiresAt) {
        this.expiresAt = expiresAt;
    }
}
