/*
 * Declares get and set pairs for a tax definitions record: a Key, two RealmLists and two longs.
 */
package io.realm;

import com.ralnotra.androidsdk.ordering.network.model.basket.Key;
import com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain;
import com.ralnotra.androidsdk.ordering.network.model.basket.TaxType;

public interface com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxyInterface {
    Key realmGet$key();

    void realmSet$key(Key value);

    RealmList<TaxType> realmGet$taxTypes();

    void realmSet$taxTypes(RealmList<TaxType> value);

    /**
     * TaxChain also holds its own TaxType list, so a tax type can be reached both from taxTypes
     * here and through a chain.
     */
    RealmList<TaxChain> realmGet$taxChains();

    void realmSet$taxChains(RealmList<TaxChain> value);

    long realmGet$_createdOn();

    void realmSet$_createdOn(long value);

    long realmGet$_maxAge();

    void realmSet$_maxAge(long value);
}
