/*
 * Declares get/set pairs for a loyalty bonus point offer record. It holds campaign and attribute
 * ids, a single featured product id and category id, campaign dates as Strings, display text and
 * an image name, and a current user value next to a max threshold. It also has opt-in flags and a
 * list of fulfillment types, and each pair reads and writes one field with the same type.
 */
package io.realm;

public interface com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface {
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long paymentWalletResPoint);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long paymentWalletResPoint);
    public String realmGet$bonusType();
    public void realmSet$bonusType(String paymentWalletResPoint);
    /**
     * These ids are primitive int, so unlike the Integer fields on other records here they can
     * never be null.
     */
    public int realmGet$campaignId();
    public void realmSet$campaignId(int paymentWalletResPoint);
    public int realmGet$attributeId();
    public void realmSet$attributeId(int paymentWalletResPoint);
    public int realmGet$featuredProductId();
    public void realmSet$featuredProductId(int paymentWalletResPoint);
    public int realmGet$featuredCategoryId();
    public void realmSet$featuredCategoryId(int paymentWalletResPoint);
    public String realmGet$awardBasis();
    public void realmSet$awardBasis(String paymentWalletResPoint);
    /**
     * Start and end dates are kept as Strings, and nothing in this interface parses or orders
     * them.
     */
    public String realmGet$campaignStartDate();
    public void realmSet$campaignStartDate(String paymentWalletResPoint);
    public String realmGet$campaignEndDate();
    public void realmSet$campaignEndDate(String paymentWalletResPoint);
    public String realmGet$offerName();
    public void realmSet$offerName(String paymentWalletResPoint);
    public String realmGet$dataHash();
    public void realmSet$dataHash(String paymentWalletResPoint);
    public String realmGet$imageName();
    public void realmSet$imageName(String paymentWalletResPoint);
    /**
     * Both values are double, so they can be compared directly, for example a value of 2.5 against
     * a threshold of 5.0.
     */
    public double realmGet$currentUserValue();
    public void realmSet$currentUserValue(double paymentWalletResPoint);
    public double realmGet$maxThreshold();
    public void realmSet$maxThreshold(double paymentWalletResPoint);
    public String realmGet$deepLink();
    public void realmSet$deepLink(String paymentWalletResPoint);
    public String realmGet$offerValue();
    public void realmSet$offerValue(String paymentWalletResPoint);
    public String realmGet$offerValueType();
    public void realmSet$offerValueType(String paymentWalletResPoint);
    /**
     * optInRequired and optedIn are stored as separate booleans, so a record can mark opt-in as
     * required while optedIn is still false.
     */
    public boolean realmGet$optInRequired();
    public void realmSet$optInRequired(boolean paymentWalletResPoint);
    public boolean realmGet$optedIn();
    public void realmSet$optedIn(boolean paymentWalletResPoint);
    public String realmGet$offerExclusion();
    public void realmSet$offerExclusion(String paymentWalletResPoint);
    /**
     * A RealmList of Strings, so the record can hold several fulfillment types or none.
     */
    public RealmList<String> realmGet$fulfillmentTypes();
    public void realmSet$fulfillmentTypes(RealmList<String> paymentWalletResPoint);
}
