/*
 * Declares a getter and setter for each stored field of basket information, mixing primitives,
 * Strings, a java.util.Date and a CytIngredientGroups reference. The Date and CytIngredientGroups
 * imports are needed only by the two accessor pairs that carry those types.
 */
package io.realm;

import com.ralnotra.androidsdk.ordering.network.model.basket.CytIngredientGroups;

import java.util.Date;

public interface com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxyInterface {
    public String realmGet$externalStoreNumber();
    public void realmSet$externalStoreNumber(String value);
    /**
     * cutoffTime and storeCutoffTime, like expectedDeliveryTime, are held as Strings, so any time
     * comparison needs parsing by the caller.
     */
    public String realmGet$cutoffTime();
    public void realmSet$cutoffTime(String value);
    public String realmGet$storeCutoffTime();
    public void realmSet$storeCutoffTime(String value);
    public boolean realmGet$largeOrderAllowed();
    public void realmSet$largeOrderAllowed(boolean value);
    public int realmGet$storeID();
    public void realmSet$storeID(int value);
    public int realmGet$operationMode();
    public void realmSet$operationMode(int value);
    public double realmGet$minimumOrderValue();
    public void realmSet$minimumOrderValue(double value);
    public String realmGet$deliverLaterProductCode();
    public void realmSet$deliverLaterProductCode(String value);
    public String realmGet$expectedDeliveryTime();
    public void realmSet$expectedDeliveryTime(String value);
    public int realmGet$dayPart();
    public void realmSet$dayPart(int value);
    public String realmGet$newPosVersion();
    public void realmSet$newPosVersion(String value);
    public String realmGet$deliverEarlyMode();
    public void realmSet$deliverEarlyMode(String value);
    /**
     * Unlike the other pairs here, this one carries a reference to another model object instead of
     * a primitive or String value.
     */
    public CytIngredientGroups realmGet$cytIngredientGroups();
    public void realmSet$cytIngredientGroups(CytIngredientGroups value);
    /**
     * nowInStoreLocalTimeDate is the only field held as a Date; the other time-like fields in this
     * list are Strings.
     */
    public Date realmGet$nowInStoreLocalTimeDate();
    public void realmSet$nowInStoreLocalTimeDate(Date value);
    /**
     * _maxAge and _createdOn end every accessor list in these interfaces, each typed as a long.
     */
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
}
