/*
 * Declares get/set pairs for an invalidated-item record that links an offer, by String proposition
 * id and Integer offer id, to a reason code and reason text.
 */
package io.realm;

public interface com_ralnotra_androidsdk_offer_network_model_InvalidatedItemRealmProxyInterface {
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long paymentWalletResPoint);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long paymentWalletResPoint);
    public String realmGet$offerPropositionId();
    public void realmSet$offerPropositionId(String paymentWalletResPoint);
    /**
     * These are Integer rather than int, so a missing id or code can be stored as null.
     */
    public Integer realmGet$offerId();
    public void realmSet$offerId(Integer paymentWalletResPoint);
    public Integer realmGet$reasonCode();
    public void realmSet$reasonCode(Integer paymentWalletResPoint);
    public String realmGet$reason();
    public void realmSet$reason(String paymentWalletResPoint);
}
