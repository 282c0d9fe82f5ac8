/*
 * Declares Realm accessor pairs for a record that groups offers. It holds a list of linked offer
 * records, a list of restaurant Strings, a correlation ID and the shared long pair.
 */
package io.realm;

import com.ralnotra.androidsdk.offer.network.model.Offer;

public interface com_ralnotra_androidsdk_offer_network_model_ParentOfferRealmProxyInterface {
    /**
     * offers holds linked Offer objects, while restaurants holds plain Strings. Each setter takes
     * a whole RealmList.
     */
    public RealmList<Offer> realmGet$offers();
    public void realmSet$offers(RealmList<Offer> value);
    public RealmList<String> realmGet$restaurants();
    public void realmSet$restaurants(RealmList<String> value);
    public String realmGet$correlationID();
    public void realmSet$correlationID(String value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
}
