/*
 * Declares getter and setter pairs for the stored fields of an item price: integer identifiers and
 * quantities, double price amounts, and the two long fields shared by the other interfaces.
 */
package io.realm;

public interface com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxyInterface {
    public int realmGet$originalID();
    public void realmSet$originalID(int value);
    public int realmGet$realQuantity();
    public void realmSet$realQuantity(int value);
    public int realmGet$productViewIndex();
    public void realmSet$productViewIndex(int value);
    public double realmGet$unitPrice();
    public void realmSet$unitPrice(double value);
    /**
     * unitPriceInCent is a double like unitPrice rather than an integer type, so fractional cent
     * amounts can be stored.
     */
    public double realmGet$unitPriceInCent();
    public void realmSet$unitPriceInCent(double value);
    public double realmGet$price();
    public void realmSet$price(double value);
    public int realmGet$taxRuleID();
    public void realmSet$taxRuleID(int value);
    public int realmGet$taxChainID();
    public void realmSet$taxChainID(int value);
    public int realmGet$taxedID();
    public void realmSet$taxedID(int value);
    public int realmGet$recipeTypeID();
    public void realmSet$recipeTypeID(int value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
}
