package io.realm;

/**
 * Accessors of the persisted fields of CartOfferBucket, overridden by its proxy.
 */
public interface com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferBucketRealmProxyInterface {
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public String realmGet$offerBucket();
    public void realmSet$offerBucket(String value);
    public int realmGet$limit();
    public void realmSet$limit(int value);
}
