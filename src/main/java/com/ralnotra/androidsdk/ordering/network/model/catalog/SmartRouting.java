/*
 * Holds one catalog routing record that ties a product to an ingredient type and group, with a
 * list of group display orders and a deliver-early flag, and can be stored by Realm and filled
 * from JSON through the serialized names. The constructor stamps the creation time and sets the
 * expiry to unset before any data arrives. Every read and write goes through the realmGet$ and
 * realmSet$ pairs, so the same code works on a plain object and on a Realm-managed proxy. The
 * getters and setters for type and group, getMaxAge and isSecure sit on top of those pairs.
 */
package com.ralnotra.androidsdk.ordering.network.model.catalog;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Routing of a product to customise-your-taste groups.
 */
@RealmClass
public class SmartRouting implements RootStorage, com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxyInterface {

    @Exclude
    public long _maxAge;

    /**
     * Creation time in milliseconds since the epoch, stamped once by the constructor from the
     * device clock.
     */
    @Exclude
    public long _createdOn;

    @SerializedName("cytProduct")
    public String cytProduct;

    @SerializedName("cytIngredientType")
    public String cytIngredientType;

    @SerializedName("cytIngredientGroup")
    public String cytIngredientGroup;

    @SerializedName("deliverEarlyEnabled")
    public boolean deliverEarlyEnabled;

    /**
     * The constructor does not create this list, so it stays null until it is set or filled from
     * JSON; callers must check for null before they iterate it.
     */
    @SerializedName("cytGroupDisplayOrder")
    public RealmList<CytGroupDisplayOrder> cytGroupDisplayOrder;

    public SmartRouting() {
        // A Realm proxy subclass needs its object context injected first, because it overrides the
        // realmSet$ calls below to write to its own storage, and those calls would fail without
        // the context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The value goes through the setter, not the field, so a proxy's override stores it; a
        // direct field write would be lost on a managed object.
        realmSet$_createdOn(new Date().getTime());
        // -1 marks an expiry not yet computed.
        realmSet$_maxAge(-1L);
    }

    public String getCytIngredientType() {
        return realmGet$cytIngredientType();
    }

    public void setCytIngredientType(String cytIngredientType) {
        realmSet$cytIngredientType(cytIngredientType);
    }

    public String getCytIngredientGroup() {
        return realmGet$cytIngredientGroup();
    }

    public void setCytIngredientGroup(String cytIngredientGroup) {
        realmSet$cytIngredientGroup(cytIngredientGroup);
    }

    @Override
    public long getMaxAge() {
        // Reading through realmGet$ means a managed object returns its stored value rather than
        // the unused plain field.
        return realmGet$_maxAge();
    }

    @Override
    public boolean isSecure() {
        // The decision is left to StorageDefaults, which receives this record itself.
        return StorageDefaults.isSecure(this);
    }

    /**
     * On an unmanaged object each accessor pair below only reads or writes its plain field; a
     * Realm proxy overrides all of them.
     */
    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public void realmSet$_maxAge(long value) {
        _maxAge = value;
    }

    @Override
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public void realmSet$_createdOn(long value) {
        _createdOn = value;
    }

    @Override
    public String realmGet$cytProduct() {
        return cytProduct;
    }

    @Override
    public void realmSet$cytProduct(String value) {
        cytProduct = value;
    }

    @Override
    public String realmGet$cytIngredientType() {
        return cytIngredientType;
    }

    @Override
    public void realmSet$cytIngredientType(String value) {
        cytIngredientType = value;
    }

    @Override
    public String realmGet$cytIngredientGroup() {
        return cytIngredientGroup;
    }

    @Override
    public void realmSet$cytIngredientGroup(String value) {
        cytIngredientGroup = value;
    }

    @Override
    public boolean realmGet$deliverEarlyEnabled() {
        return deliverEarlyEnabled;
    }

    @Override
    public void realmSet$deliverEarlyEnabled(boolean value) {
        deliverEarlyEnabled = value;
    }

    @Override
    public RealmList<CytGroupDisplayOrder> realmGet$cytGroupDisplayOrder() {
        // Returns the list itself, not a copy, so a caller who changes it changes this record.
        return cytGroupDisplayOrder;
    }

    @Override
    public void realmSet$cytGroupDisplayOrder(RealmList<CytGroupDisplayOrder> value) {
        cytGroupDisplayOrder = value;
    }
}
