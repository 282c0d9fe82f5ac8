/*
 * Holds the parts of a single postal address as Gson-mapped string fields that Realm can also
 * persist, together with the same creation-time, expiry and secure-flag bookkeeping used by the
 * other models in this package. The public getters and setters go through realmGet$/realmSet$
 * accessors. On an unmanaged instance those accessors touch the fields directly, and on Realm's
 * proxy subclass they are overridden to reach the stored row. The constructor sets the creation
 * time first and then a -1 expiry. setTtl reads that creation time back and passes it with the ttl
 * to computeExpiry, so setCreatedOn has to come before setTtl.
 */
package com.ralnotra.androidsdk.account.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_account_network_model_CustomerAddressDetailRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * The processor generates the proxy interface listed in the implements clause, one
 * realmGet$/realmSet$ pair per persisted field, and a managed subclass that overrides them.
 */
@RealmClass
public class CustomerAddressDetail implements RootStorage,
        com_ralnotra_androidsdk_account_network_model_CustomerAddressDetailRealmProxyInterface {

    /**
     * Gson matches each field to the JSON key in its annotation. A key missing from the payload
     * leaves the field null, because the constructor assigns none of these strings.
     */
    @SerializedName("state")
    public String state;

    @SerializedName("streetType")
    public String streetType;

    @SerializedName("county")
    public String county;

    @SerializedName("district")
    public String district;

    @SerializedName("city")
    public String city;

    @SerializedName("level")
    public String level;

    /**
     * Kept as a string rather than a boolean, so whatever text the payload carries, including null
     * or empty, is stored unchanged.
     */
    @SerializedName("isAmberZone")
    public String isAmberZone;

    /**
     * The name is taken as written; the field is stored and returned as received with no parsing.
     */
    @SerializedName("streetLonNumber")
    public String streetLonNumber;

    @SerializedName("company")
    public String company;

    @SerializedName("unit")
    public String unit;

    @SerializedName("addressLine1")
    public String addressLine1;

    @SerializedName("block")
    public String block;

    @SerializedName("suburb")
    public String suburb;

    @SerializedName("addressLine4")
    public String addressLine4;

    @SerializedName("addressLine3")
    public String addressLine3;

    /**
     * Like isAmberZone, this flag is a plain string and is not interpreted anywhere in this class.
     */
    @SerializedName("isRedZone")
    public String isRedZone;

    @SerializedName("country")
    public String country;

    /**
     * The coordinates are strings, so no numeric range check or parsing happens on the way in or
     * out. A value such as "12.5" is kept as that text.
     */
    @SerializedName("latitude")
    public String latitude;

    @SerializedName("longitude")
    public String longitude;

    @SerializedName("area")
    public String area;

    @SerializedName("shortZipCode")
    public String shortZipCode;

    /**
     * Although the name suggests an id, the value is held as a string and never converted to a
     * number.
     */
    @SerializedName("addressPreferenceTypeID")
    public String addressPreferenceTypeID;

    @SerializedName("garden")
    public String garden;

    @SerializedName("building")
    public String building;

    @SerializedName("addressLine2")
    public String addressLine2;

    @SerializedName("houseNumber")
    public String houseNumber;

    @SerializedName("zipCode")
    public String zipCode;

    @SerializedName("landmark")
    public String landmark;

    @SerializedName("remark")
    public String remark;

    @SerializedName("department")
    public String department;

    /**
     * Epoch milliseconds taken when the constructor runs. setCreatedOn can replace it, and setTtl
     * reads it as its base.
     */
    @Exclude
    public long _createdOn;

    /**
     * -1 until setMaxAge stores an absolute time or setTtl stores a value computed from
     * _createdOn.
     */
    @Exclude
    public long _maxAge;

    /**
     * Determines whether or not the stored object is to be treated as secure
     */
    @Exclude
    public boolean _isSecure;

    /**
     * The Realm context is injected before the realmSet$ calls, so a managed proxy writes to its
     * row; _maxAge stays -1 until an expiry is set.
     */
    public CustomerAddressDetail() {
        // The context is injected before any realmSet$ call below; on a proxy those calls use that
        // context to write the row. A plain new skips this branch.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // new Date().getTime() gives the current wall-clock time in milliseconds since the epoch.
        realmSet$_createdOn(new Date().getTime());
        // -1L is a long literal, matching the field's type.
        realmSet$_maxAge(-1L);
    }

    /**
     * Going through realmGet$state lets a managed proxy return the stored value, where the public
     * field on a proxy is not filled in.
     */
    public String getState() {
        return realmGet$state();
    }

    /**
     * Null is passed straight through, clearing the value. On a managed object Realm requires a
     * write transaction for this to succeed.
     */
    public void setState(final String state) {
        realmSet$state(state);
    }

    public String getStreetType() {
        return realmGet$streetType();
    }

    public void setStreetType(final String streetType) {
        realmSet$streetType(streetType);
    }

    public String getCounty() {
        return realmGet$county();
    }

    public void setCounty(final String county) {
        realmSet$county(county);
    }

    public String getDistrict() {
        return realmGet$district();
    }

    public void setDistrict(final String district) {
        realmSet$district(district);
    }

    public String getCity() {
        return realmGet$city();
    }

    public void setCity(final String city) {
        realmSet$city(city);
    }

    public String getLevel() {
        return realmGet$level();
    }

    public void setLevel(final String level) {
        realmSet$level(level);
    }

    public String getStreetLonNumber() {
        return realmGet$streetLonNumber();
    }

    public void setStreetLonNumber(final String streetLonNumber) {
        realmSet$streetLonNumber(streetLonNumber);
    }

    public String getCompany() {
        return realmGet$company();
    }

    public void setCompany(final String company) {
        realmSet$company(company);
    }

    public String getUnit() {
        return realmGet$unit();
    }

    public void setUnit(final String unit) {
        realmSet$unit(unit);
    }

    public String getAddressLine1() {
        return realmGet$addressLine1();
    }

    public void setAddressLine1(final String addressLine1) {
        realmSet$addressLine1(addressLine1);
    }

    public String getBlock() {
        return realmGet$block();
    }

    public void setBlock(final String block) {
        realmSet$block(block);
    }

    public String getSuburb() {
        return realmGet$suburb();
    }

    public void setSuburb(final String suburb) {
        realmSet$suburb(suburb);
    }

    public String getAddressLine4() {
        return realmGet$addressLine4();
    }

    public void setAddressLine4(final String addressLine4) {
        realmSet$addressLine4(addressLine4);
    }

    public String getAddressLine3() {
        return realmGet$addressLine3();
    }

    public void setAddressLine3(final String addressLine3) {
        realmSet$addressLine3(addressLine3);
    }

    public String getCountry() {
        return realmGet$country();
    }

    public void setCountry(final String country) {
        realmSet$country(country);
    }

    /**
     * The stored text is returned unchanged, so callers get a String and must parse it themselves
     * if they need a number.
     */
    public String getLatitude() {
        return realmGet$latitude();
    }

    public void setLatitude(final String latitude) {
        realmSet$latitude(latitude);
    }

    public String getLongitude() {
        return realmGet$longitude();
    }

    public void setLongitude(final String longitude) {
        realmSet$longitude(longitude);
    }

    public String getArea() {
        return realmGet$area();
    }

    public void setArea(final String area) {
        realmSet$area(area);
    }

    public String getShortZipCode() {
        return realmGet$shortZipCode();
    }

    public void setShortZipCode(final String shortZipCode) {
        realmSet$shortZipCode(shortZipCode);
    }

    /**
     * The value comes back as a string, exactly as it was set or deserialized.
     */
    public String getAddressPreferenceTypeID() {
        return realmGet$addressPreferenceTypeID();
    }

    public void setAddressPreferenceTypeID(final String addressPreferenceTypeID) {
        realmSet$addressPreferenceTypeID(addressPreferenceTypeID);
    }

    public String getGarden() {
        return realmGet$garden();
    }

    public void setGarden(final String garden) {
        realmSet$garden(garden);
    }

    public String getBuilding() {
        return realmGet$building();
    }

    public void setBuilding(final String building) {
        realmSet$building(building);
    }

    public String getAddressLine2() {
        return realmGet$addressLine2();
    }

    public void setAddressLine2(final String addressLine2) {
        realmSet$addressLine2(addressLine2);
    }

    public String getHouseNumber() {
        return realmGet$houseNumber();
    }

    public void setHouseNumber(final String houseNumber) {
        realmSet$houseNumber(houseNumber);
    }

    public String getZipCode() {
        return realmGet$zipCode();
    }

    public void setZipCode(final String zipCode) {
        realmSet$zipCode(zipCode);
    }

    public String getLandmark() {
        return realmGet$landmark();
    }

    public void setLandmark(final String landmark) {
        realmSet$landmark(landmark);
    }

    public String getRemark() {
        return realmGet$remark();
    }

    public void setRemark(final String remark) {
        realmSet$remark(remark);
    }

    public String getDepartment() {
        return realmGet$department();
    }

    public void setDepartment(final String department) {
        realmSet$department(department);
    }

    /**
     * False until setSecure(true) is called, since an unassigned boolean field starts false.
     */
    @Override
    public boolean isSecure() {
        return realmGet$_isSecure();
    }

    @Override
    public void setSecure(boolean isSecure) {
        realmSet$_isSecure(isSecure);
    }

    /**
     * Changing the creation time does not touch _maxAge, so an expiry already computed by setTtl
     * keeps its earlier base.
     */
    public void setCreatedOn(@NonNull Date date) {
        realmSet$_createdOn(date.getTime());
    }

    /**
     * The date's millisecond value is stored directly as the expiry; new Date(5000) leaves _maxAge
     * at 5000.
     */
    public void setMaxAge(@NonNull Date maxAge) {
        realmSet$_maxAge(maxAge.getTime());
    }

    /**
     * The expiry is measured from the stored creation time, so call setCreatedOn first when it
     * should not be construction time.
     */
    public void setTtl(long ttl) {
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    /**
     * Returns -1 when no expiry has been set since construction.
     */
    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    /**
     * These unmanaged implementations read and write the fields; Realm's proxy replaces them so
     * the same calls reach the database row.
     */
    @Override
    public String realmGet$state() {
        return state;
    }

    @Override
    public void realmSet$state(String value) {
        this.state = value;
    }

    @Override
    public String realmGet$streetType() {
        return streetType;
    }

    @Override
    public void realmSet$streetType(String value) {
        this.streetType = value;
    }

    @Override
    public String realmGet$county() {
        return county;
    }

    @Override
    public void realmSet$county(String value) {
        this.county = value;
    }

    @Override
    public String realmGet$district() {
        return district;
    }

    @Override
    public void realmSet$district(String value) {
        this.district = value;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public void realmSet$city(String value) {
        this.city = value;
    }

    @Override
    public String realmGet$level() {
        return level;
    }

    @Override
    public void realmSet$level(String value) {
        this.level = value;
    }

    /**
     * No public getter wraps this accessor, so the flag is read through the proxy interface or the
     * public field.
     */
    @Override
    public String realmGet$isAmberZone() {
        return isAmberZone;
    }

    @Override
    public void realmSet$isAmberZone(String value) {
        this.isAmberZone = value;
    }

    @Override
    public String realmGet$streetLonNumber() {
        return streetLonNumber;
    }

    @Override
    public void realmSet$streetLonNumber(String value) {
        this.streetLonNumber = value;
    }

    @Override
    public String realmGet$company() {
        return company;
    }

    @Override
    public void realmSet$company(String value) {
        this.company = value;
    }

    @Override
    public String realmGet$unit() {
        return unit;
    }

    @Override
    public void realmSet$unit(String value) {
        this.unit = value;
    }

    @Override
    public String realmGet$addressLine1() {
        return addressLine1;
    }

    @Override
    public void realmSet$addressLine1(String value) {
        this.addressLine1 = value;
    }

    @Override
    public String realmGet$block() {
        return block;
    }

    @Override
    public void realmSet$block(String value) {
        this.block = value;
    }

    @Override
    public String realmGet$suburb() {
        return suburb;
    }

    @Override
    public void realmSet$suburb(String value) {
        this.suburb = value;
    }

    @Override
    public String realmGet$addressLine4() {
        return addressLine4;
    }

    @Override
    public void realmSet$addressLine4(String value) {
        this.addressLine4 = value;
    }

    @Override
    public String realmGet$addressLine3() {
        return addressLine3;
    }

    @Override
    public void realmSet$addressLine3(String value) {
        this.addressLine3 = value;
    }

    /**
     * Also reachable only through the proxy interface or the field, like the amber-zone flag
     * above.
     */
    @Override
    public String realmGet$isRedZone() {
        return isRedZone;
    }

    @Override
    public void realmSet$isRedZone(String value) {
        this.isRedZone = value;
    }

    @Override
    public String realmGet$country() {
        return country;
    }

    @Override
    public void realmSet$country(String value) {
        this.country = value;
    }

    @Override
    public String realmGet$latitude() {
        return latitude;
    }

    @Override
    public void realmSet$latitude(String value) {
        this.latitude = value;
    }

    @Override
    public String realmGet$longitude() {
        return longitude;
    }

    @Override
    public void realmSet$longitude(String value) {
        this.longitude = value;
    }

    @Override
    public String realmGet$area() {
        return area;
    }

    @Override
    public void realmSet$area(String value) {
        this.area = value;
    }

    @Override
    public String realmGet$shortZipCode() {
        return shortZipCode;
    }

    @Override
    public void realmSet$shortZipCode(String value) {
        this.shortZipCode = value;
    }

    @Override
    public String realmGet$addressPreferenceTypeID() {
        return addressPreferenceTypeID;
    }

    @Override
    public void realmSet$addressPreferenceTypeID(String value) {
        this.addressPreferenceTypeID = value;
    }

    @Override
    public String realmGet$garden() {
        return garden;
    }

    @Override
    public void realmSet$garden(String value) {
        this.garden = value;
    }

    @Override
    public String realmGet$building() {
        return building;
    }

    @Override
    public void realmSet$building(String value) {
        this.building = value;
    }

    @Override
    public String realmGet$addressLine2() {
        return addressLine2;
    }

    @Override
    public void realmSet$addressLine2(String value) {
        this.addressLine2 = value;
    }

    @Override
    public String realmGet$houseNumber() {
        return houseNumber;
    }

    @Override
    public void realmSet$houseNumber(String value) {
        this.houseNumber = value;
    }

    @Override
    public String realmGet$zipCode() {
        return zipCode;
    }

    @Override
    public void realmSet$zipCode(String value) {
        this.zipCode = value;
    }

    @Override
    public String realmGet$landmark() {
        return landmark;
    }

    @Override
    public void realmSet$landmark(String value) {
        this.landmark = value;
    }

    @Override
    public String realmGet$remark() {
        return remark;
    }

    @Override
    public void realmSet$remark(String value) {
        this.remark = value;
    }

    @Override
    public String realmGet$department() {
        return department;
    }

    @Override
    public void realmSet$department(String value) {
        this.department = value;
    }

    /**
     * These timestamp accessors are the ones used by the constructor, setCreatedOn, setMaxAge and
     * setTtl, so on a proxy all four write the row.
     */
    @Override
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public void realmSet$_createdOn(long value) {
        this._createdOn = value;
    }

    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public void realmSet$_maxAge(long value) {
        this._maxAge = value;
    }

    @Override
    public boolean realmGet$_isSecure() {
        return _isSecure;
    }

    @Override
    public void realmSet$_isSecure(boolean value) {
        this._isSecure = value;
    }
}
