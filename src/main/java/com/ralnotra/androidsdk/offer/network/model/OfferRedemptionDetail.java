/*
 * Describes the state of one offer's redemption, keyed by id, with integer status and mode codes
 * and two nested objects, an OfferPunchInfo and an OfferRecurringInfo, parsed from JSON together
 * by Gson. It keeps the same creation-time and expiry bookkeeping as the other RootStorage models
 * here, and every public method goes through the realmGet$/realmSet$ pairs so a Realm proxy
 * subclass can work against its stored row.
 */
package com.ralnotra.androidsdk.offer.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class OfferRedemptionDetail implements RootStorage,
        com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface {

    /**
     * The Realm primary key, so each stored detail needs its own id.
     */
    @PrimaryKey
    @SerializedName("id")
    public String id;

    /**
     * redemptionStatus has only the realm accessors and the public field; there is no
     * getRedemptionStatus or setter.
     */
    @SerializedName("redemptionStatus")
    public int redemptionStatus;

    @SerializedName("redemptionMode")
    public int redemptionMode;

    @SerializedName("punchInfo")
    public OfferPunchInfo punchInfo;

    /**
     * The nested OfferRecurringInfo keeps its own creation time and expiry, which setCreatedOn,
     * setMaxAge and setTtl here do not change.
     */
    @SerializedName("recurringInfo")
    public OfferRecurringInfo recurringInfo;

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    /**
     * The Realm context is injected before the realmSet$ calls, so a managed proxy writes to its
     * row; _maxAge stays -1 until an expiry is set.
     */
    public OfferRedemptionDetail() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Epoch milliseconds from the wall clock; a nested OfferRecurringInfo sets its own value
        // in its own constructor.
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(final String id) {
        realmSet$id(id);
    }

    public int getRedemptionMode() {
        return realmGet$redemptionMode();
    }

    public void setRedemptionMode(final int redemptionMode) {
        realmSet$redemptionMode(redemptionMode);
    }

    public OfferPunchInfo getPunchInfo() {
        return realmGet$punchInfo();
    }

    public void setPunchInfo(final OfferPunchInfo punchInfo) {
        realmSet$punchInfo(punchInfo);
    }

    public OfferRecurringInfo getRecurringInfo() {
        return realmGet$recurringInfo();
    }

    /**
     * Replaces the reference only; the previous OfferRecurringInfo object is left unchanged.
     */
    public void setRecurringInfo(final OfferRecurringInfo recurringInfo) {
        realmSet$recurringInfo(recurringInfo);
    }

    public void setCreatedOn(@NonNull Date date) {
        realmSet$_createdOn(date.getTime());
    }

    public void setMaxAge(@NonNull Date maxAge) {
        // Stores the date's epoch milliseconds as an absolute expiry, so a later setTtl call
        // overwrites it.
        realmSet$_maxAge(maxAge.getTime());
    }

    /**
     * The expiry is measured from the stored creation time, so call setCreatedOn first when it
     * should not be construction time.
     */
    public void setTtl(long ttl) {
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public int realmGet$redemptionStatus() {
        return redemptionStatus;
    }

    @Override
    public void realmSet$redemptionStatus(int value) {
        this.redemptionStatus = value;
    }

    @Override
    public int realmGet$redemptionMode() {
        return redemptionMode;
    }

    @Override
    public void realmSet$redemptionMode(int value) {
        this.redemptionMode = value;
    }

    @Override
    public OfferPunchInfo realmGet$punchInfo() {
        return punchInfo;
    }

    @Override
    public void realmSet$punchInfo(OfferPunchInfo value) {
        this.punchInfo = value;
    }

    @Override
    public OfferRecurringInfo realmGet$recurringInfo() {
        return recurringInfo;
    }

    @Override
    public void realmSet$recurringInfo(OfferRecurringInfo value) {
        this.recurringInfo = value;
    }

    @Override
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public void realmSet$_createdOn(long value) {
        this._createdOn = value;
    }

    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public void realmSet$_maxAge(long value) {
        this._maxAge = value;
    }
}
