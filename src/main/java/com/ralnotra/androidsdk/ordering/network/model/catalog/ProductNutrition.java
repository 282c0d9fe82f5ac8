/*
 * Stores the energy summary of a product as a Realm object filled by Gson. The JSON may carry it
 * under two sets of keys: the plain keys map to stored fields, and the GQL keys map to @Ignore
 * fields that Realm never persists. Stored fields go through the realmGet$/realmSet$ pairs, which
 * Realm's proxy subclass overrides on managed objects, while the GQL getters read their fields
 * directly. Any copying of GQL values onto stored fields has to happen before the object is
 * written to Realm, because an object read back holds only defaults in the ignored fields.
 */
package com.ralnotra.androidsdk.ordering.network.model.catalog;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.Ignore;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Energy summary of a product; products is the inverse of Product.nutrition.
 */
@RealmClass
public class ProductNutrition implements RootStorage, com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxyInterface {

    @Exclude
    public long _maxAge;

    /**
     * Milliseconds since the epoch when the constructor ran, which includes objects Gson builds
     * from JSON.
     */
    @Exclude
    public long _createdOn;

    @SerializedName("name")
    public String name;

    /**
     * Boxed, like kCal, so an absent or null JSON value stays null instead of becoming 0.0.
     * Callers of getEnergy and getKCal must handle null.
     */
    @SerializedName("energy")
    public Double energy;

    @SerializedName("kCal")
    public Double kCal;

    /**
     * The values under the names of the catalog's GraphQL form; RestaurantCatalogEvaluator copies
     * them onto the stored fields. Not stored.
     */
    @SerializedName("energyGQL")
    @Ignore
    public Double energyGQL;

    @SerializedName("kCalGQL")
    @Ignore
    public Double kCalGQL;

    /**
     * Primitive, unlike energyGQL and kCalGQL, so a missing key leaves 0.0 and an absent value
     * cannot be told apart from a real zero.
     */
    @SerializedName("maxEnergyGQL")
    @Ignore
    public double maxEnergyGQL;

    @SerializedName("minEnergyGQL")
    @Ignore
    public double minEnergyGQL;

    /**
     * Stored as primitive doubles, so a catalog without these keys yields 0.0 for both. Nothing
     * here checks that minEnergy is at most maxEnergy.
     */
    @SerializedName("maxEnergy")
    public double maxEnergy;

    @SerializedName("minEnergy")
    public double minEnergy;

    /**
     * Realm list of Integer values. The constructor does not create it, so it stays null when the
     * JSON has no disclaimerIDs key.
     */
    @SerializedName("disclaimerIDs")
    public RealmList<Integer> disclaimerIDs;

    /**
     * Backlinks from the nutrition field of Product, filled by Realm only on a managed object. The
     * string has to follow any rename of that field.
     */
    @Exclude
    @LinkingObjects("nutrition")
    @Nullable
    public RealmResults<Product> products;

    public ProductNutrition() {
        // The Realm context is injected before the realmSet$ calls below so a proxy instance is
        // ready for them.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Null on unmanaged instances, so getProducts returns null until the object is stored and
        // read through Realm.
        this.products = null;
        realmSet$_createdOn(new Date().getTime());
        // -1 marks an expiry not yet computed.
        realmSet$_maxAge(-1L);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public Double getEnergy() {
        return realmGet$energy();
    }

    public void setEnergy(Double energy) {
        realmSet$energy(energy);
    }

    public Double getEnergyGQL() {
        return energyGQL;
    }

    public Double getkCalGQL() {
        return kCalGQL;
    }

    public double getMaxEnergyGQL() {
        return maxEnergyGQL;
    }

    public double getMinEnergyGQL() {
        return minEnergyGQL;
    }

    public void setkCal(Double kCal) {
        realmSet$kCal(kCal);
    }

    /**
     * Reads the stored kCal, not kCalGQL, so it is null until a value is parsed into kCal or set
     * through setkCal.
     */
    public Double getKCal() {
        return realmGet$kCal();
    }

    public double getMaxEnergy() {
        return realmGet$maxEnergy();
    }

    public void setMaxEnergy(double maxEnergy) {
        realmSet$maxEnergy(maxEnergy);
    }

    public double getMinEnergy() {
        return realmGet$minEnergy();
    }

    public void setMinEnergy(double minEnergy) {
        realmSet$minEnergy(minEnergy);
    }

    public RealmList<Integer> getDisclaimerIDs() {
        return realmGet$disclaimerIDs();
    }

    public void setDisclaimerIDs(RealmList<Integer> disclaimerIDs) {
        realmSet$disclaimerIDs(disclaimerIDs);
    }

    public RealmResults<Product> getProducts() {
        return realmGet$products();
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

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
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        name = value;
    }

    @Override
    public Double realmGet$energy() {
        return energy;
    }

    @Override
    public void realmSet$energy(Double value) {
        energy = value;
    }

    @Override
    public Double realmGet$kCal() {
        return kCal;
    }

    @Override
    public void realmSet$kCal(Double value) {
        kCal = value;
    }

    @Override
    public double realmGet$maxEnergy() {
        return maxEnergy;
    }

    @Override
    public void realmSet$maxEnergy(double value) {
        maxEnergy = value;
    }

    @Override
    public double realmGet$minEnergy() {
        return minEnergy;
    }

    @Override
    public void realmSet$minEnergy(double value) {
        minEnergy = value;
    }

    @Override
    public RealmList<Integer> realmGet$disclaimerIDs() {
        return disclaimerIDs;
    }

    @Override
    public void realmSet$disclaimerIDs(RealmList<Integer> value) {
        disclaimerIDs = value;
    }

    @Override
    public RealmResults<Product> realmGet$products() {
        return products;
    }
}
