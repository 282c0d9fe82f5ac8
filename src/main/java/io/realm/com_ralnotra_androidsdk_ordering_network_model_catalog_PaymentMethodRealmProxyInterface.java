/*
 * Declares the Realm accessor pairs for a PaymentMethod: int ids and modes, boolean flags, three
 * double amounts, a registration type and return URL, a rank, and two lists of related objects.
 * Every scalar here is a primitive, so reading one that was never set yields its zero value, 0,
 * 0.0 or false, rather than null. Only the URL string and the two lists are references.
 */
package io.realm;

import com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel;
import com.ralnotra.androidsdk.ordering.network.model.catalog.TenderType;

public interface com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxyInterface {
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long _maxAge);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long _createdOn);
    public int realmGet$id();
    public void realmSet$id(int id);
    public int realmGet$paymentMode();
    public void realmSet$paymentMode(int paymentMode);
    public int realmGet$paymentType();
    public void realmSet$paymentType(int paymentType);
    public boolean realmGet$acceptsOneTimePayment();
    public void realmSet$acceptsOneTimePayment(boolean acceptsOneTimePayment);
    public boolean realmGet$requiresPwd();
    public void realmSet$requiresPwd(boolean requiresPwd);
    /**
     * The amounts are doubles, so a value such as 0.1 is held as a binary approximation, and exact
     * equality checks on it can miss.
     */
    public double realmGet$thresholdAmount();
    public void realmSet$thresholdAmount(double thresholdAmount);
    public double realmGet$cvvThresholdAmount();
    public void realmSet$cvvThresholdAmount(double cvvThresholdAmount);
    public boolean realmGet$isEnabled();
    public void realmSet$isEnabled(boolean isEnabled);
    public double realmGet$minTransactionAmount();
    public void realmSet$minTransactionAmount(double minTransactionAmount);
    public int realmGet$registrationType();
    public void realmSet$registrationType(int registrationType);
    public String realmGet$registrationReturnUrl();
    public void realmSet$registrationReturnUrl(String registrationReturnUrl);
    public int realmGet$rank();
    public void realmSet$rank(int rank);
    /**
     * Each label also links back through its own paymentMethod field; that link and this list are
     * stored separately.
     */
    public RealmList<PaymentMethodLabel> realmGet$paymentLabels();
    public void realmSet$paymentLabels(RealmList<PaymentMethodLabel> paymentLabels);
    /**
     * TenderType objects are held by link, so one TenderType may appear in the lists of several
     * payment methods.
     */
    public RealmList<TenderType> realmGet$tenderTypes();
    public void realmSet$tenderTypes(RealmList<TenderType> tenderTypes);
}
