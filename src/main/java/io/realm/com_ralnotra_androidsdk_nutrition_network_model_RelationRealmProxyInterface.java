package io.realm;

import com.ralnotra.androidsdk.nutrition.network.model.RelationItem;

/**
 * Declares the Realm accessor pairs for a relation: a String type and items, a RealmList of
 * RelationItem, plus the shared long pair.
 */
public interface com_ralnotra_androidsdk_nutrition_network_model_RelationRealmProxyInterface {
    public String realmGet$type();
    public void realmSet$type(String value);
    public RealmList<RelationItem> realmGet$items();
    public void realmSet$items(RealmList<RelationItem> value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
}
