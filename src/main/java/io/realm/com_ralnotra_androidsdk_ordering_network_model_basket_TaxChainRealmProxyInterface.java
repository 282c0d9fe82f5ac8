/*
 * Declares a getter and setter pair for each field Realm stores on a tax chain: a Key, a
 * created-date string, a RealmList of tax types, an int category id and two longs.
 */
package io.realm;

import com.ralnotra.androidsdk.ordering.network.model.basket.Key;
import com.ralnotra.androidsdk.ordering.network.model.basket.TaxType;

public interface com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxyInterface {
    Key realmGet$key();

    void realmSet$key(Key value);

    String realmGet$createdDate();

    void realmSet$createdDate(String value);

    RealmList<TaxType> realmGet$taxTypes();

    void realmSet$taxTypes(RealmList<TaxType> value);

    int realmGet$taxCategoryId();

    void realmSet$taxCategoryId(int value);

    long realmGet$_createdOn();

    void realmSet$_createdOn(long value);

    long realmGet$_maxAge();

    void realmSet$_maxAge(long value);
}
