/*
 * Holds one postal address as eight Gson-mapped string fields plus two cache bookkeeping values, a
 * creation time and a max age, and serves as a Realm model that implements RootStorage. Every
 * public getter and setter goes through the matching realmGet$ or realmSet$ method rather than the
 * field, so a Realm proxy subclass that overrides those methods sees every access. Security and
 * expiry rules are delegated to StorageDefaults, and setTtl turns a time-to-live into a stored max
 * age using the creation time held at that moment.
 */
package com.ralnotra.androidsdk.restaurant.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_restaurant_network_model_AddressRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class Address implements RootStorage,
        com_ralnotra_androidsdk_restaurant_network_model_AddressRealmProxyInterface {

    /**
     * Starts at -1 from the constructor; setMaxAge stores a Date's epoch milliseconds here, while
     * setTtl stores whatever StorageDefaults.computeExpiry returns.
     */
    @Exclude
    public long _maxAge;
    /**
     * Epoch milliseconds of construction unless setCreatedOn overrides it; setTtl reads it as the
     * base for the expiry.
     */
    @Exclude
    public long _createdOn;

    /**
     * Gson maps each of these fields to the JSON key named in its SerializedName annotation; a key
     * absent from the JSON leaves the field null.
     */
    @SerializedName("addressLine1")
    public String addressLine1;
    @SerializedName("area")
    public String area;
    @SerializedName("cityTown")
    public String cityTown;
    @SerializedName("country")
    public String country;
    @SerializedName("postalZip")
    public String postalZip;
    @SerializedName("region")
    public String region;
    @SerializedName("stateProvince")
    public String stateProvince;
    @SerializedName("subDivision")
    public String subDivision;


    public Address() {
        // Injecting the proxy context first means that, in a Realm proxy subclass, the two
        // realmSet$ calls below already run with that context in place.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Stamps the creation time as the current epoch milliseconds and the max age as -1, so
        // getMaxAge returns -1 for a fresh object.
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    /**
     * The result comes entirely from StorageDefaults.isSecure.
     */
    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    @Override
    public long computeExpiry(long createdOn, long ttl) {
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
    }

    public String getAddressLine1() {
        return realmGet$addressLine1();
    }

    public String getArea() {
        return realmGet$area();
    }

    public String getCityTown() {
        return realmGet$cityTown();
    }

    public String getCountry() {
        return realmGet$country();
    }

    public String getPostalZip() {
        return realmGet$postalZip();
    }

    public String getRegion() {
        return realmGet$region();
    }

    public String getStateProvince() {
        return realmGet$stateProvince();
    }

    public String getSubDivision() {
        return realmGet$subDivision();
    }

    public void setAddressLine1(String addressLine1) {
        realmSet$addressLine1(addressLine1);
    }

    public void setArea(String area) {
        realmSet$area(area);
    }

    public void setCityTown(String cityTown) {
        realmSet$cityTown(cityTown);
    }

    public void setCountry(String country) {
        realmSet$country(country);
    }

    public void setCreatedOn(@NonNull Date date) {
        // Only the epoch milliseconds of the Date are kept; a null Date throws
        // NullPointerException from getTime.
        realmSet$_createdOn(date.getTime());
    }

    /**
     * Stores the Date's epoch milliseconds as the max age directly, bypassing computeExpiry.
     */
    public void setMaxAge(@NonNull Date maxAge) {
        realmSet$_maxAge(maxAge.getTime());
    }

    public void setPostalZip(String postalZip) {
        realmSet$postalZip(postalZip);
    }

    public void setRegion(String region) {
        realmSet$region(region);
    }

    public void setStateProvince(String stateProvince) {
        realmSet$stateProvince(stateProvince);
    }

    public void setSubDivision(String subDivision) {
        realmSet$subDivision(subDivision);
    }

    public void setTtl(long ttl) {
        // Uses the creation time stored at this moment, so call setCreatedOn before setTtl; a
        // later setCreatedOn does not recompute the max age. For example, after setCreatedOn(new
        // Date(1000)), setTtl(500) stores computeExpiry(1000, 500).
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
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
    public String realmGet$addressLine1() {
        return addressLine1;
    }

    @Override
    public String realmGet$area() {
        return area;
    }

    @Override
    public String realmGet$cityTown() {
        return cityTown;
    }

    @Override
    public String realmGet$country() {
        return country;
    }

    @Override
    public String realmGet$postalZip() {
        return postalZip;
    }

    @Override
    public String realmGet$region() {
        return region;
    }

    @Override
    public String realmGet$stateProvince() {
        return stateProvince;
    }

    @Override
    public String realmGet$subDivision() {
        return subDivision;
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
    public void realmSet$addressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    @Override
    public void realmSet$area(String area) {
        this.area = area;
    }

    @Override
    public void realmSet$cityTown(String cityTown) {
        this.cityTown = cityTown;
    }

    @Override
    public void realmSet$country(String country) {
        this.country = country;
    }

    @Override
    public void realmSet$postalZip(String postalZip) {
        this.postalZip = postalZip;
    }

    @Override
    public void realmSet$region(String region) {
        this.region = region;
    }

    @Override
    public void realmSet$stateProvince(String stateProvince) {
        this.stateProvince = stateProvince;
    }

    @Override
    public void realmSet$subDivision(String subDivision) {
        this.subDivision = subDivision;
    }
}
