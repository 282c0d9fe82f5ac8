/*
 * Declares get/set pairs for a loyalty bonus point offer record. Compared with LoyaltyBonusPoint,
 * it stores featured product and category ids as String lists, adds title, subtitle, description
 * and terms text, and adds a channels list. Each getter returns one stored field, and its setter
 * writes that field with the same type.
 */
package io.realm;

public interface com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface {
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long paymentWalletResPoint);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long paymentWalletResPoint);
    public String realmGet$bonusType();
    public void realmSet$bonusType(String paymentWalletResPoint);
    public int realmGet$campaignId();
    public void realmSet$campaignId(int paymentWalletResPoint);
    public int realmGet$attributeId();
    public void realmSet$attributeId(int paymentWalletResPoint);
    /**
     * Featured ids are RealmList<String>, so a record can name zero, one or many products or
     * categories, and each id is text rather than an int.
     */
    public RealmList<String> realmGet$featuredProductIds();
    public void realmSet$featuredProductIds(RealmList<String> paymentWalletResPoint);
    public RealmList<String> realmGet$featuredCategoryIds();
    public void realmSet$featuredCategoryIds(RealmList<String> paymentWalletResPoint);
    public String realmGet$awardBasis();
    public void realmSet$awardBasis(String paymentWalletResPoint);
    /**
     * Campaign dates stay as Strings, as in the other loyalty record.
     */
    public String realmGet$campaignStartDate();
    public void realmSet$campaignStartDate(String paymentWalletResPoint);
    public String realmGet$campaignEndDate();
    public void realmSet$campaignEndDate(String paymentWalletResPoint);
    public String realmGet$title();
    public void realmSet$title(String paymentWalletResPoint);
    public String realmGet$description();
    public void realmSet$description(String paymentWalletResPoint);
    public String realmGet$imageName();
    public void realmSet$imageName(String paymentWalletResPoint);
    public String realmGet$subTitle();
    public void realmSet$subTitle(String paymentWalletResPoint);
    public String realmGet$termsAndConditions();
    public void realmSet$termsAndConditions(String paymentWalletResPoint);
    /**
     * Both values are double, so a current value of 3.0 and a threshold of 10.0 are each stored as
     * they are, with no ratio kept here.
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
     * optInRequired and optedIn are independent flags, and nothing in this interface ties one to
     * the other.
     */
    public boolean realmGet$optInRequired();
    public void realmSet$optInRequired(boolean paymentWalletResPoint);
    public boolean realmGet$optedIn();
    public void realmSet$optedIn(boolean paymentWalletResPoint);
    public String realmGet$offerExclusion();
    public void realmSet$offerExclusion(String paymentWalletResPoint);
    /**
     * channels and fulfillmentTypes are both String lists, and each setter takes a whole list.
     */
    public RealmList<String> realmGet$channels();
    public void realmSet$channels(RealmList<String> paymentWalletResPoint);
    public RealmList<String> realmGet$fulfillmentTypes();
    public void realmSet$fulfillmentTypes(RealmList<String> paymentWalletResPoint);
}
