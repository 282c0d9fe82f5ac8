/*
 * Plain Gson model for one audit batch: when the audit ran, a hashed identifier, the local
 * time-zone offset, a correlation id, and the OfferAudit entries and store numbers it covers. The
 * setters keep the caller's lists by reference rather than copying them. Later edits to those
 * lists therefore show through getOffers and getStores.
 */
package com.ralnotra.androidsdk.offer.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class OfferAuditInfo {

    /**
     * Gson converts this key to a java.util.Date while parsing. The Date is a single instant and
     * carries no zone of its own.
     */
    @SerializedName("auditDateTimeInUTC")
    public Date auditDateTimeInUTC;

    @SerializedName("hashedDCSID")
    public String hashedDCSID;

    /**
     * Counted in whole minutes as an int, so an offset of ninety minutes is stored as 90.
     */
    @SerializedName("localTimezoneOffsetInMinutes")
    public int localTimezoneOffsetInMinutes;

    @SerializedName("offerAPICallCorrelationID")
    public String offerAPICallCorrelationID;

    @SerializedName("offers")
    public List<OfferAudit> offers;

    /**
     * The elements are boxed Long values, so a JSON null inside the array becomes a null element.
     */
    @SerializedName("stores")
    public List<Long> stores;

    public Date getAuditDateTimeInUTC() {
        return auditDateTimeInUTC;
    }

    public String getHashedDCSID() {
        return hashedDCSID;
    }

    public int getLocalTimezoneOffsetInMinutes() {
        return localTimezoneOffsetInMinutes;
    }

    public String getOfferAPICallCorrelationID() {
        return offerAPICallCorrelationID;
    }

    public List<OfferAudit> getOffers() {
        return offers;
    }

    public List<Long> getStores() {
        return stores;
    }

    public void setAuditDateTimeInUTC(Date auditDateTimeInUTC) {
        this.auditDateTimeInUTC = auditDateTimeInUTC;
    }

    public void setHashedDCSID(String hashedDCSID) {
        this.hashedDCSID = hashedDCSID;
    }

    public void setLocalTimezoneOffsetInMinutes(int localTimezoneOffsetInMinutes) {
        this.localTimezoneOffsetInMinutes = localTimezoneOffsetInMinutes;
    }

    public void setOfferAPICallCorrelationID(String offerAPICallCorrelationID) {
        this.offerAPICallCorrelationID = offerAPICallCorrelationID;
    }

    public void setOffers(List<OfferAudit> offers) {
        this.offers = offers;
    }

    public void setStores(List<Long> stores) {
        this.stores = stores;
    }
}
