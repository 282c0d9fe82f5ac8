/*
 * Realm model for a catalog response read by Gson: lists of outage product codes, points of
 * distribution and catalog versions, plus one nested TableService, along with the creation-time
 * and max-age stamps of the RootStorage models. Getters expose the RealmList fields as plain Lists
 * and setters accept only RealmList, with every access going through the realmGet$ and realmSet$
 * methods. Expiry and security rules come from StorageDefaults.
 */
package com.ralnotra.androidsdk.restaurant.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.List;

@RealmClass
public class Catalog implements RootStorage,
        com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxyInterface {

    @Exclude
    public long _maxAge;
    @Exclude
    public long _createdOn;

    /**
     * Each list field stays null when its key is absent from the JSON; no empty list is created
     * here.
     */
    @SerializedName("outageProductCodes")
    public RealmList<String> outageProductCodes;
    @SerializedName("pointsOfDistribution")
    public RealmList<PointsOfDistribution> pointsOfDistribution;
    /**
     * A single nested object, not a list; it stays null when the JSON omits it.
     */
    @SerializedName("tableService")
    public TableService tableService;
    @SerializedName("versions")
    public RealmList<CatalogVersion> versions;


    public Catalog() {
        // Injecting the proxy context first lets the realmSet$ calls below run in a proxy
        // subclass; a new catalog then has the current time as its creation stamp and -1 as its
        // max age.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    @Override
    public long computeExpiry(long createdOn, long ttl) {
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
    }

    public void setCreatedOn(@NonNull Date date) {
        realmSet$_createdOn(date.getTime());
    }

    public void setMaxAge(@NonNull Date maxAge) {
        realmSet$_maxAge(maxAge.getTime());
    }

    public void setTtl(long ttl) {
        // Reads the creation time stored at the moment of the call, so a later setCreatedOn leaves
        // the computed max age unchanged.
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    /**
     * Returns the stored RealmList itself typed as a List, so callers can read it, but edits
     * through it change this catalog's data.
     */
    public List<String> getOutageProductCodes() {
        return realmGet$outageProductCodes();
    }

    public List<PointsOfDistribution> getPointsOfDistribution() {
        return realmGet$pointsOfDistribution();
    }

    public TableService getTableService() {
        return realmGet$tableService();
    }

    public List<CatalogVersion> getVersions() {
        return realmGet$versions();
    }

    /**
     * Setters take RealmList rather than List, so a caller holding another List type must build a
     * RealmList first.
     */
    public void setOutageProductCodes(RealmList<String> outageProductCodes) {
        realmSet$outageProductCodes(outageProductCodes);
    }

    public void setPointsOfDistribution(RealmList<PointsOfDistribution> pointsOfDistribution) {
        realmSet$pointsOfDistribution(pointsOfDistribution);
    }

    public void setTableService(TableService tableService) {
        realmSet$tableService(tableService);
    }

    public void setVersions(RealmList<CatalogVersion> versions) {
        realmSet$versions(versions);
    }

    @Override
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public RealmList realmGet$outageProductCodes() {
        return outageProductCodes;
    }

    @Override
    public RealmList realmGet$pointsOfDistribution() {
        return pointsOfDistribution;
    }

    @Override
    public TableService realmGet$tableService() {
        return tableService;
    }

    @Override
    public RealmList realmGet$versions() {
        return versions;
    }

    @Override
    public void realmSet$_createdOn(long createdOn) {
        _createdOn = createdOn;
    }

    @Override
    public void realmSet$_maxAge(long maxAge) {
        _maxAge = maxAge;
    }

    @Override
    public void realmSet$outageProductCodes(RealmList outageProductCodes) {
        this.outageProductCodes = outageProductCodes;
    }

    @Override
    public void realmSet$pointsOfDistribution(RealmList pointsOfDistribution) {
        this.pointsOfDistribution = pointsOfDistribution;
    }

    @Override
    public void realmSet$tableService(TableService tableService) {
        this.tableService = tableService;
    }

    @Override
    public void realmSet$versions(RealmList versions) {
        this.versions = versions;
    }
}
