/*
 * Declares the accessor contract for a cumulated tax record: each persisted field gets a
 * realmGet$/realmSet$ pair, with doubles for the identifier and amounts, text for the title, and
 * longs for the two underscore-prefixed fields.
 */
package io.realm;

public interface com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxyInterface {
    public double realmGet$taxId();
    public void realmSet$taxId(double value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public double realmGet$taxRate();
    public void realmSet$taxRate(double value);
    public double realmGet$taxBase();
    public void realmSet$taxBase(double value);
    public double realmGet$taxValue();
    public void realmSet$taxValue(double value);
    /**
     * _createdOn and _maxAge appear on both records in this document, so both carry the same pair
     * of long values.
     */
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
}
