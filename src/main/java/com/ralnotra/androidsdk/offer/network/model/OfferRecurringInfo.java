/*
 * Holds one offer's redemption counts and limits as a Realm-storable object that Gson fills from
 * the JSON keys named in each @SerializedName, plus two bookkeeping values: a creation time and an
 * expiry that getMaxAge reports. Every public method reads and writes through the
 * realmGet$/realmSet$ pair for its field rather than the field itself, so a Realm proxy subclass
 * that overrides those pairs works against its stored row instead of these Java fields.
 */
package com.ralnotra.androidsdk.offer.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class OfferRecurringInfo implements RootStorage,
        com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxyInterface {

    /**
     * The period, day, week and month counts: only the day count has a public getter and setter,
     * and the others are reached through the realm accessors or the public fields.
     */
    @SerializedName("currentTimePeriodRedemptionQuantity")
    public int currentTimePeriodRedemptionQuantity;

    @SerializedName("currentDayRedemptionQuantity")
    public int currentDayRedemptionQuantity;

    @SerializedName("currentWeekRedemptionQuantity")
    public int currentWeekRedemptionQuantity;

    @SerializedName("currentMonthRedemptionQuantity")
    public int currentMonthRedemptionQuantity;

    @SerializedName("totalRedemptionQuantity")
    public int totalRedemptionQuantity;

    /**
     * Of the limits, only maxRedemptionQuantity and maxRedemptionQuantityPerDay have public
     * getters and setters.
     */
    @SerializedName("maxRedemptionQuantity")
    public int maxRedemptionQuantity;

    @SerializedName("maxRedemptionQuantityPerTimePeriod")
    public int maxRedemptionQuantityPerTimePeriod;

    @SerializedName("maxRedemptionQuantityPerDay")
    public int maxRedemptionQuantityPerDay;

    @SerializedName("maxRedemptionQuantityPerWeek")
    public int maxRedemptionQuantityPerWeek;

    @SerializedName("maxRedemptionQuantityPerMonth")
    public int maxRedemptionQuantityPerMonth;

    /**
     * Epoch milliseconds set at construction; setTtl reads it as the starting point of the expiry.
     */
    @Exclude
    public long _createdOn;

    /**
     * Value returned by getMaxAge: -1 from the constructor, an absolute epoch-millisecond instant
     * after setMaxAge, or the result of computeExpiry after setTtl.
     */
    @Exclude
    public long _maxAge;

    /**
     * The Realm context is injected before the realmSet$ calls, so a managed proxy writes to its
     * row; _maxAge stays -1 until an expiry is set.
     */
    public OfferRecurringInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Date.getTime gives the wall-clock time in epoch milliseconds.
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    public int getCurrentDayRedemptionQuantity() {
        return realmGet$currentDayRedemptionQuantity();
    }

    public void setCurrentDayRedemptionQuantity(final int currentDayRedemptionQuantity) {
        realmSet$currentDayRedemptionQuantity(currentDayRedemptionQuantity);
    }

    public int getTotalRedemptionQuantity() {
        return realmGet$totalRedemptionQuantity();
    }

    public void setTotalRedemptionQuantity(final int totalRedemptionQuantity) {
        realmSet$totalRedemptionQuantity(totalRedemptionQuantity);
    }

    public int getMaxRedemptionQuantity() {
        return realmGet$maxRedemptionQuantity();
    }

    public void setMaxRedemptionQuantity(final int maxRedemptionQuantity) {
        realmSet$maxRedemptionQuantity(maxRedemptionQuantity);
    }

    public int getMaxRedemptionQuantityPerDay() {
        return realmGet$maxRedemptionQuantityPerDay();
    }

    public void setMaxRedemptionQuantityPerDay(final int maxRedemptionQuantityPerDay) {
        realmSet$maxRedemptionQuantityPerDay(maxRedemptionQuantityPerDay);
    }

    public void setCreatedOn(@NonNull Date date) {
        realmSet$_createdOn(date.getTime());
    }

    /**
     * Stores the date's epoch milliseconds as they are, so the expiry is absolute and ignores
     * _createdOn; a Date at 1,000 ms gives _maxAge 1000.
     */
    public void setMaxAge(@NonNull Date maxAge) {
        realmSet$_maxAge(maxAge.getTime());
    }

    /**
     * The expiry is measured from the stored creation time, so call setCreatedOn first when it
     * should not be construction time.
     */
    public void setTtl(long ttl) {
        // The inherited computeExpiry receives the stored creation time and ttl unchanged, and its
        // result overwrites any expiry set earlier by setMaxAge.
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    /**
     * Returns -1 until setMaxAge or setTtl runs, because the constructor stores -1.
     */
    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    /**
     * The realmGet$/realmSet$ pairs below are where the public methods above actually touch each
     * field.
     */
    @Override
    public int realmGet$currentTimePeriodRedemptionQuantity() {
        return currentTimePeriodRedemptionQuantity;
    }

    @Override
    public void realmSet$currentTimePeriodRedemptionQuantity(int value) {
        this.currentTimePeriodRedemptionQuantity = value;
    }

    @Override
    public int realmGet$currentDayRedemptionQuantity() {
        return currentDayRedemptionQuantity;
    }

    @Override
    public void realmSet$currentDayRedemptionQuantity(int value) {
        this.currentDayRedemptionQuantity = value;
    }

    @Override
    public int realmGet$currentWeekRedemptionQuantity() {
        return currentWeekRedemptionQuantity;
    }

    @Override
    public void realmSet$currentWeekRedemptionQuantity(int value) {
        this.currentWeekRedemptionQuantity = value;
    }

    @Override
    public int realmGet$currentMonthRedemptionQuantity() {
        return currentMonthRedemptionQuantity;
    }

    @Override
    public void realmSet$currentMonthRedemptionQuantity(int value) {
        this.currentMonthRedemptionQuantity = value;
    }

    @Override
    public int realmGet$totalRedemptionQuantity() {
        return totalRedemptionQuantity;
    }

    @Override
    public void realmSet$totalRedemptionQuantity(int value) {
        this.totalRedemptionQuantity = value;
    }

    @Override
    public int realmGet$maxRedemptionQuantity() {
        return maxRedemptionQuantity;
    }

    @Override
    public void realmSet$maxRedemptionQuantity(int value) {
        this.maxRedemptionQuantity = value;
    }

    @Override
    public int realmGet$maxRedemptionQuantityPerTimePeriod() {
        return maxRedemptionQuantityPerTimePeriod;
    }

    @Override
    public void realmSet$maxRedemptionQuantityPerTimePeriod(int value) {
        this.maxRedemptionQuantityPerTimePeriod = value;
    }

    @Override
    public int realmGet$maxRedemptionQuantityPerDay() {
        return maxRedemptionQuantityPerDay;
    }

    @Override
    public void realmSet$maxRedemptionQuantityPerDay(int value) {
        this.maxRedemptionQuantityPerDay = value;
    }

    @Override
    public int realmGet$maxRedemptionQuantityPerWeek() {
        return maxRedemptionQuantityPerWeek;
    }

    @Override
    public void realmSet$maxRedemptionQuantityPerWeek(int value) {
        this.maxRedemptionQuantityPerWeek = value;
    }

    @Override
    public int realmGet$maxRedemptionQuantityPerMonth() {
        return maxRedemptionQuantityPerMonth;
    }

    @Override
    public void realmSet$maxRedemptionQuantityPerMonth(int value) {
        this.maxRedemptionQuantityPerMonth = value;
    }

    /**
     * The bookkeeping pair belongs to the proxy interface as well, so creation time and expiry are
     * stored alongside the counters.
     */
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
