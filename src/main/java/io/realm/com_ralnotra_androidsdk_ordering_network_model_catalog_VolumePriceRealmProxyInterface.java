/*
 * Declares paired accessors for a volume price record: one string label, five boxed Double numbers
 * and two primitive long fields. Each field is read through realmGet$ and written through
 * realmSet$ on a Realm proxy.
 */
package io.realm;

public interface com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxyInterface {
    public String realmGet$labelUnit();
    public void realmSet$labelUnit(String value);
    /**
     * The prices are boxed Double, so they can hold null, unlike the long fields below.
     */
    public Double realmGet$pricePerUnitTakeout();
    public void realmSet$pricePerUnitTakeout(Double value);
    public Double realmGet$pricePerUnitEatin();
    public void realmSet$pricePerUnitEatin(Double value);
    public Double realmGet$pricePerUnitOther();
    public void realmSet$pricePerUnitOther(Double value);
    public Double realmGet$menuItemVolumeUnit();
    public void realmSet$menuItemVolumeUnit(Double value);
    public Double realmGet$baselineUnitofMeasure();
    public void realmSet$baselineUnitofMeasure(Double value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
}
