/*
 * Declares Realm's field accessors for a promotion record. It holds an int id, short and long
 * description strings, an i18n string and an advertisable flag. It also has one linked
 * OfferCondition and a list of AdvertisableProduct product sets.
 */
package io.realm;

import com.ralnotra.androidsdk.offer.network.model.AdvertisableProduct;
import com.ralnotra.androidsdk.offer.network.model.OfferCondition;

public interface com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface {
    long realmGet$_maxAge();

    String realmGet$shortDescription();

    int realmGet$id();

    /**
     * Each element is an AdvertisableProduct record, so a promotion reaches its product rules,
     * prices and swap mappings through this list.
     */
    RealmList<AdvertisableProduct> realmGet$productSets();

    OfferCondition realmGet$conditions();

    String realmGet$longDescription();

    boolean realmGet$isAdvertisable();

    String realmGet$i18n();

    long realmGet$_createdOn();

    void realmSet$_maxAge(long value);

    void realmSet$shortDescription(String value);

    void realmSet$id(int value);

    void realmSet$productSets(RealmList<AdvertisableProduct> value);

    void realmSet$conditions(OfferCondition value);

    void realmSet$longDescription(String value);

    void realmSet$isAdvertisable(boolean value);

    void realmSet$i18n(String value);

    void realmSet$_createdOn(long value);
}
