/*
 * Pairs a getter and setter for each stored field of a deposit: a String title and code, a double
 * value, an int quantity, and the long fields _maxAge and _createdOn.
 */
package io.realm;

public interface com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxyInterface {
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public double realmGet$value();
    public void realmSet$value(double value);
    public int realmGet$quantity();
    public void realmSet$quantity(int value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
}
