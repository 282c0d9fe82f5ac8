/*
 * Lists accessor pairs for each stored field of a fee; each field has one realmGet$ and one
 * realmSet$, and the setter's parameter type matches the getter's return type.
 */
package io.realm;

public interface com_ralnotra_androidsdk_ordering_network_model_basket_FeeRealmProxyInterface {
    public String realmGet$title();
    public void realmSet$title(String value);
    /**
     * Here code is an int, while the deposit accessors take code as a String, so the two values
     * cannot be passed between them without conversion.
     */
    public int realmGet$code();
    public void realmSet$code(int value);
    public int realmGet$plu();
    public void realmSet$plu(int value);
    public double realmGet$originalValue();
    public void realmSet$originalValue(double value);
    public double realmGet$percentage();
    public void realmSet$percentage(double value);
    public double realmGet$value();
    public void realmSet$value(double value);
    public int realmGet$quantity();
    public void realmSet$quantity(int value);
    public double realmGet$threshold();
    public void realmSet$threshold(double value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
}
