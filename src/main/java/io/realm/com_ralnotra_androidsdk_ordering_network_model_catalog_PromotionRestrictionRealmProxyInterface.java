/*
 * Declares the Realm accessor pairs for a PromotionRestriction: a day-of-week id and from and to
 * times, all kept as Strings.
 */
package io.realm;

public interface com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxyInterface {
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long _maxAge);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long _createdOn);
    /**
     * Stored as a String, not a number, so sorting or comparing it orders it as text.
     */
    public String realmGet$dayOfWeekID();
    public void realmSet$dayOfWeekID(String dayOfWeekID);
    public String realmGet$fromTime();
    public void realmSet$fromTime(String fromTime);
    public String realmGet$toTime();
    public void realmSet$toTime(String toTime);
}
