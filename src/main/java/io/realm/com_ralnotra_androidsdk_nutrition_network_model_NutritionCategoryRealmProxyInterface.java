package io.realm;

import com.ralnotra.androidsdk.nutrition.network.model.NutritionItem;

/**
 * Declares the Realm accessor pairs for a nutrition category: an int id and displayOrder, String
 * name and externalId, two image URL Strings, and nutritionItems, a RealmList of NutritionItem.
 * Each element is a nutrition item row with the accessors declared below. The id and displayOrder
 * cannot be null, since both are primitive ints.
 */
public interface com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$externalId();
    public void realmSet$externalId(String value);
    public int realmGet$displayOrder();
    public void realmSet$displayOrder(int value);
    public String realmGet$heroImageUrl();
    public void realmSet$heroImageUrl(String value);
    public String realmGet$thumbnailImageUrl();
    public void realmSet$thumbnailImageUrl(String value);
    public RealmList<NutritionItem> realmGet$nutritionItems();
    public void realmSet$nutritionItems(RealmList<NutritionItem> value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
}
