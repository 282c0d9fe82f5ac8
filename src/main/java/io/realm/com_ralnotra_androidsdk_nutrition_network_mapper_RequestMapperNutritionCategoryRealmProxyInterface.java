package io.realm;

import com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory;

import java.util.Date;

/**
 * Declares the Realm accessor pairs for the RequestMapperNutritionCategory model: urlHash, a Date
 * ttl, eTag, the two long fields, and cachedResponse, a RealmList of NutritionCategory. Each
 * NutritionCategory in turn holds its own nutritionItems list.
 */
public interface com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionCategoryRealmProxyInterface {
    public String realmGet$urlHash();
    public void realmSet$urlHash(String value);
    public Date realmGet$ttl();
    public void realmSet$ttl(Date value);
    public RealmList<NutritionCategory> realmGet$cachedResponse();
    public void realmSet$cachedResponse(RealmList<NutritionCategory> value);
    public String realmGet$eTag();
    public void realmSet$eTag(String value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
}
