package io.realm;

import com.ralnotra.androidsdk.core.network.model.Pagination;
import com.ralnotra.androidsdk.nutrition.network.model.NutritionItem;

import java.util.Date;

/**
 * Declares the Realm accessor pairs for the RequestMapperNutritionItem model. Besides the usual
 * urlHash, ttl, eTag, the two longs and a cachedResponse list of NutritionItem, it keeps a
 * pagination field. Among the RequestMapper interfaces here, only this one has that extra field.
 */
public interface com_ralnotra_androidsdk_nutrition_network_mapper_RequestMapperNutritionItemRealmProxyInterface {
    public String realmGet$urlHash();
    public void realmSet$urlHash(String value);
    public Date realmGet$ttl();
    public void realmSet$ttl(Date value);
    public RealmList<NutritionItem> realmGet$cachedResponse();
    public void realmSet$cachedResponse(RealmList<NutritionItem> value);
    public String realmGet$eTag();
    public void realmSet$eTag(String value);
    /**
     * pagination is a single linked Pagination object rather than a RealmList, so it can be null.
     */
    public Pagination realmGet$pagination();
    public void realmSet$pagination(Pagination value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
}
