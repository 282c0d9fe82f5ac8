/*
 * Declares Realm accessor pairs for the AdditionalPreparePaymentResult values: the booleans
 * requireCVV and requiresPassword, the ints cVVLength and paymentDataId, the String paymentUrl,
 * and the long _maxAge and _createdOn properties shared with every other interface shown.
 */
package io.realm;

public interface com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxyInterface {
    public boolean realmGet$requireCVV();
    public void realmSet$requireCVV(boolean value);
    public int realmGet$cVVLength();
    public void realmSet$cVVLength(int value);
    public boolean realmGet$requiresPassword();
    public void realmSet$requiresPassword(boolean value);
    public String realmGet$paymentUrl();
    public void realmSet$paymentUrl(String value);
    public int realmGet$paymentDataId();
    public void realmSet$paymentDataId(int value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
}
