/*
 * Declares the Realm accessor pairs for one PaymentMethodLabel: a name, an option name, a locale
 * and a link to a PaymentMethod.
 */
package io.realm;

import com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethod;

public interface com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxyInterface {
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long _maxAge);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long _createdOn);
    /**
     * Kept apart from the paymentLabels list on PaymentMethod; writing one side leaves the other
     * untouched.
     */
    public PaymentMethod realmGet$paymentMethod();
    public void realmSet$paymentMethod(PaymentMethod paymentMethod);
    public String realmGet$name();
    public void realmSet$name(String name);
    public String realmGet$optionName();
    public void realmSet$optionName(String optionName);
    public String realmGet$locale();
    public void realmSet$locale(String locale);
}
