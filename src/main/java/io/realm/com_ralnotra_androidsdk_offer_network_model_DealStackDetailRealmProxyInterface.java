/*
 * Declares getter and setter pairs for the persisted fields of DealStackDetail: six scalar ones
 * and two lists of related DealStack and InvalidatedItem objects. Proxy code casts models to
 * interfaces of this kind to copy their fields one at a time.
 */
package io.realm;

/**
 * Accessors of the persisted fields of DealStackDetail, overridden by its proxy.
 */
public interface com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface {
    /**
     * _createdOn and _maxAge are primitive longs, so they can never hold null, while the four
     * String fields can.
     */
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public String realmGet$randomCode();
    public void realmSet$randomCode(String value);
    public String realmGet$barCodeContent();
    public void realmSet$barCodeContent(String value);
    public String realmGet$expirationTime();
    public void realmSet$expirationTime(String value);
    public String realmGet$pId();
    public void realmSet$pId(String value);
    public RealmList<com.ralnotra.androidsdk.offer.network.model.DealStack> realmGet$dealStack();
    public void realmSet$dealStack(RealmList<com.ralnotra.androidsdk.offer.network.model.DealStack> value);
    public RealmList<com.ralnotra.androidsdk.offer.network.model.InvalidatedItem> realmGet$invalidatedItems();
    public void realmSet$invalidatedItems(RealmList<com.ralnotra.androidsdk.offer.network.model.InvalidatedItem> value);
}
