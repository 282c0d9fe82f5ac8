/*
 * Getter and setter pairs for the persisted MarketConfiguration fields: the _createdOn and _maxAge
 * longs, a String marketId, and four RealmList relations to PaymentMethod, TenderType, MenuType
 * and FeedbackType objects. Code that copies, inserts or detaches these objects reads and writes
 * each field through this interface, and it reads the linked objects through the list getters.
 */
package io.realm;

import com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType;
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType;
import com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethod;
import com.ralnotra.androidsdk.ordering.network.model.catalog.TenderType;

public interface com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxyInterface {
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public String realmGet$marketId();
    public void realmSet$marketId(String value);
    public RealmList<PaymentMethod> realmGet$paymentMethods();
    public void realmSet$paymentMethods(RealmList<PaymentMethod> value);
    public RealmList<TenderType> realmGet$tenderTypes();
    public void realmSet$tenderTypes(RealmList<TenderType> value);
    public RealmList<MenuType> realmGet$menuTypes();
    public void realmSet$menuTypes(RealmList<MenuType> value);
    public RealmList<FeedbackType> realmGet$feedbackTypes();
    public void realmSet$feedbackTypes(RealmList<FeedbackType> value);
}
