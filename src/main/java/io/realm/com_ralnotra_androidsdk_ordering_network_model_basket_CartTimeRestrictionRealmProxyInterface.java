/*
 * Declares a stored time restriction as accessor pairs: from and to as Strings, an int productCode
 * and the shared _createdOn/_maxAge longs. Unlike the other basket contracts, it has no
 * validationErrorCode.
 */
package io.realm;

public interface com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxyInterface {
    public String realmGet$from();

    public void realmSet$from(String from);

    public int realmGet$productCode();

    public void realmSet$productCode(int productCode);

    public String realmGet$to();

    public void realmSet$to(String to);

    public long realmGet$_createdOn();

    public void realmSet$_createdOn(long createdOn);

    public long realmGet$_maxAge();

    public void realmSet$_maxAge(long maxAge);
}
