/*
 * Declares Realm's per-field accessors for one entry of a promotion's product sets. The entry
 * links to SwapMapping entries and one OfferProductAction, and stores product identifiers as a
 * list of plain strings. Each minimum and maximum unit price is paired with its own alias string.
 */
package io.realm;

import com.ralnotra.androidsdk.offer.network.model.OfferProductAction;
import com.ralnotra.androidsdk.offer.network.model.SwapMapping;

public interface com_ralnotra_androidsdk_offer_network_model_AdvertisableProductRealmProxyInterface {
    long realmGet$_maxAge();

    RealmList<SwapMapping> realmGet$swapMapping();

    String realmGet$alias();

    /**
     * A list of primitive strings rather than linked objects, so entries are stored by value.
     */
    RealmList<String> realmGet$products();

    boolean realmGet$promoItem();

    boolean realmGet$anyProduct();

    OfferProductAction realmGet$action();

    int realmGet$quantity();

    String realmGet$minUnitPriceAlias();

    /**
     * Stored as a primitive double, so an unset price reads back as 0.0 rather than null.
     */
    double realmGet$minUnitPrice();

    String realmGet$maxUnitPriceAlias();

    double realmGet$maxUnitPrice();

    long realmGet$_createdOn();

    void realmSet$_maxAge(long value);

    void realmSet$swapMapping(RealmList<SwapMapping> value);

    void realmSet$alias(String value);

    void realmSet$products(RealmList<String> value);

    void realmSet$promoItem(boolean value);

    void realmSet$anyProduct(boolean value);

    void realmSet$action(OfferProductAction value);

    void realmSet$quantity(int value);

    void realmSet$minUnitPriceAlias(String value);

    void realmSet$minUnitPrice(double value);

    void realmSet$maxUnitPriceAlias(String value);

    void realmSet$maxUnitPrice(double value);

    void realmSet$_createdOn(long value);
}
