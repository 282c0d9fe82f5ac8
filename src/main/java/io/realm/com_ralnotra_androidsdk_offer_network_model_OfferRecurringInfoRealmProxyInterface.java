/*
 * Declares the Realm accessor pairs for a record of redemption quantities. Every field is an int
 * except the two trailing long fields, and each realmGet$ has a realmSet$ of the same type.
 */
package io.realm;

public interface com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxyInterface {
    /**
     * The current* counters for time period, day, week and month pair up by suffix with the
     * maxRedemptionQuantityPer* fields below. Nothing here checks a counter against its limit.
     */
    public int realmGet$currentTimePeriodRedemptionQuantity();
    public void realmSet$currentTimePeriodRedemptionQuantity(int value);
    public int realmGet$currentDayRedemptionQuantity();
    public void realmSet$currentDayRedemptionQuantity(int value);
    public int realmGet$currentWeekRedemptionQuantity();
    public void realmSet$currentWeekRedemptionQuantity(int value);
    public int realmGet$currentMonthRedemptionQuantity();
    public void realmSet$currentMonthRedemptionQuantity(int value);
    /**
     * totalRedemptionQuantity pairs with maxRedemptionQuantity in the same way. All of these are
     * primitive ints, so none of them can hold null.
     */
    public int realmGet$totalRedemptionQuantity();
    public void realmSet$totalRedemptionQuantity(int value);
    public int realmGet$maxRedemptionQuantity();
    public void realmSet$maxRedemptionQuantity(int value);
    public int realmGet$maxRedemptionQuantityPerTimePeriod();
    public void realmSet$maxRedemptionQuantityPerTimePeriod(int value);
    public int realmGet$maxRedemptionQuantityPerDay();
    public void realmSet$maxRedemptionQuantityPerDay(int value);
    public int realmGet$maxRedemptionQuantityPerWeek();
    public void realmSet$maxRedemptionQuantityPerWeek(int value);
    public int realmGet$maxRedemptionQuantityPerMonth();
    public void realmSet$maxRedemptionQuantityPerMonth(int value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
}
