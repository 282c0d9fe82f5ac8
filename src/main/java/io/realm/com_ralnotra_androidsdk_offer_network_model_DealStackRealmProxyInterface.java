package io.realm;

/**
 * Accessors of the persisted fields of DealStack, overridden by its proxy.
 */
public interface com_ralnotra_androidsdk_offer_network_model_DealStackRealmProxyInterface {
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public Long realmGet$offerId();
    public void realmSet$offerId(Long value);
    public String realmGet$offerPropositionId();
    public void realmSet$offerPropositionId(String value);
}
