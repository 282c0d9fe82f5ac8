/*
 * Holds one customer address as a Realm-stored record whose fields also map to JSON keys through
 * Gson names, so a parsed response can be written to the local database. Every public getter and
 * setter goes through a realmGet$ or realmSet$ method. On a plain instance those methods touch the
 * fields below, while a Realm proxy subclass overrides them to reach stored data. Besides the
 * address data, each record carries a creation time, an expiry value and a secure flag that back
 * the RootStorage methods. The constructor stamps the creation time, and setTtl reads it, so any
 * setCreatedOn call should come first.
 */
package com.ralnotra.androidsdk.address.network.model;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_address_network_model_CustomerAddressRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Model class to store/retrieve the address information
 */
@RealmClass
public class CustomerAddress implements RootStorage,
        com_ralnotra_androidsdk_address_network_model_CustomerAddressRealmProxyInterface {

    /**
     * Realm primary key: each stored address needs a distinct value here, because the key decides
     * which row an object maps to.
     */
    @PrimaryKey
    @SerializedName("addressKey")
    public String addressKey;

    /**
     * The JSON key activeInd lands in activeStatus, so a search for the field name alone will not
     * find the wire name.
     */
    @SerializedName("activeInd")
    public String activeStatus;

    @SerializedName("addressPreferenceTypeID")
    public String addressPreferenceTypeID;

    /**
     * Kept as the raw text from the payload; nothing here turns it into a boolean, so callers
     * compare the string themselves.
     */
    @SerializedName("allowPromotions")
    public String allowPromotions;

    @SerializedName("businessName")
    public String businessName;

    @SerializedName("company")
    public String company;

    @SerializedName("department")
    public String department;

    /**
     * The four address lines are separate columns, and this class has no logic that joins or
     * orders them.
     */
    @SerializedName("addressLine1")
    public String addressLine1;

    @SerializedName("addressLine2")
    public String addressLine2;

    @SerializedName("addressLine3")
    public String addressLine3;

    @SerializedName("addressLine4")
    public String addressLine4;

    @SerializedName("area")
    public String area;

    @SerializedName("block")
    public String block;

    @SerializedName("building")
    public String building;

    @SerializedName("city")
    public String city;

    @SerializedName("country")
    public String country;

    @SerializedName("county")
    public String county;

    /**
     * Stored as given; no value list or validation applies at this layer.
     */
    @SerializedName("deliveryType")
    public String deliveryType;

    @SerializedName("district")
    public String district;

    @SerializedName("garden")
    public String garden;

    @SerializedName("houseNumber")
    public String houseNumber;

    /**
     * Zone markers arrive and are stored as text rather than booleans, even though their accessors
     * use is-style names.
     */
    @SerializedName("isRedZone")
	public String isRedZone;

    @SerializedName("isAmberZone")
    public String isAmberZone;

    @SerializedName("landmark")
    public String landmark;

    /**
     * Stored as whatever string the payload sends; no date parsing happens here.
     */
    @SerializedName("lastUsed")
    public String lastUsed;

    /**
     * Coordinates are strings, so a value such as "12.5" must be parsed by the caller before any
     * arithmetic, and a blank or null value passes through unchanged.
     */
    @SerializedName("latitude")
    public String latitude;

    @SerializedName("level")
    public String level;

    @SerializedName("longitude")
    public String longitude;

    /**
     * Stored as given alongside placeProvider; the class does not check that the two are set
     * together.
     */
    @SerializedName("placeId")
    public String placeId;

    @SerializedName("placeProvider")
    public String placeProvider;

    /**
     * The JSON key primaryInd maps to primaryStatus, the same ind-to-status renaming used for
     * activeStatus.
     */
    @SerializedName("primaryInd")
    public String primaryStatus;

    @SerializedName("remark")
    public String remark;

    /**
     * Stored separately from zipCode; nothing here derives one from the other.
     */
    @SerializedName("shortZipCode")
    public String shortZipCode;

    @SerializedName("state")
    public String state;

    @SerializedName("streetLonNumber")
    public String streetLonNumber;

    @SerializedName("streetType")
    public String streetType;

    @SerializedName("unit")
    public String unit;

    @SerializedName("zipCode")
    public String zipCode;

    /**
     * Text storage keeps a leading plus sign or leading zeros that a numeric type would lose.
     */
    @SerializedName("phoneNumber")
    public String phoneNumber;

    @SerializedName("addressLocale")
    public String addressLocale;

    @SerializedName("suburb")
    public String suburb;

    /**
     * Like the other wire fields, this string stays null when its key is absent from the JSON,
     * since Gson leaves unmatched fields as initialized.
     */
    @SerializedName("addressType")
    public String addressType;

    @SerializedName("deliveryInstructions")
    public String deliveryInstructions;

    /**
     * Creation time in epoch milliseconds, stamped by the constructor and read by setTtl as the
     * base for the expiry.
     */
    @Exclude
    public long _createdOn;
    /**
     * Expiry value: -1 from the constructor until setMaxAge stores an absolute epoch-millisecond
     * time or setTtl stores the result of computeExpiry.
     */
    @Exclude
    public long _maxAge;
    /**
     * Flag reported by isSecure; it is false unless setSecure changes it, since Java defaults a
     * boolean field to false.
     */
    @Exclude
    public boolean _isSecure;


    /**
     * Realm requires a public no-argument constructor for model classes; each new object starts
     * with the current time as its creation time and -1 as its expiry value.
     */
    public CustomerAddress() {
        // A Realm proxy subclass must get its object context before the realmSet$ calls below run,
        // because the proxy overrides those calls to write through that context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Example: an object built at 1,000,000 ms since the epoch gets _createdOn 1000000, and a
        // later setTtl uses that as its starting point.
        realmSet$_createdOn(new Date().getTime());
        // Neither of these two calls depends on the other, but both rely on the context injection
        // above when this object is a proxy.
        realmSet$_maxAge(-1L);
    }

    /**
     * Every getter and setter below delegates to the matching realmGet$ or realmSet$ method
     * instead of the field, so the same code works for plain objects and for Realm-managed
     * proxies.
     */
    public String getAddressType() {
        return realmGet$addressType();
    }

    public void setAddressType(String addressType) {
        this.realmSet$addressType(addressType);
    }

    public String getSuburb() {
        return realmGet$suburb();
    }

    public void setSuburb(String suburb) {
        this.realmSet$suburb(suburb);
    }

    /**
     * RestrictTo limits this getter to the library group, while setAddressKey stays public, so
     * outside code can assign a key but is flagged when reading it.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public String getAddressKey() {
        return realmGet$addressKey();
    }

    public void setAddressKey(String addressKey) {
        this.realmSet$addressKey(addressKey);
    }

    public String getActiveStatus() {
        return realmGet$activeStatus();
    }

    public void setActiveStatus(String activeStatus) {
        this.realmSet$activeStatus(activeStatus);
    }

    public String getAddressPreferenceTypeID() {
        return realmGet$addressPreferenceTypeID();
    }

    public void setAddressPreferenceTypeID(String addressPreferenceTypeID) {
        this.realmSet$addressPreferenceTypeID(addressPreferenceTypeID);
    }

    public String getAllowPromotions() {
        return realmGet$allowPromotions();
    }

    public void setAllowPromotions(String allowPromotions) {
        this.realmSet$allowPromotions(allowPromotions);
    }

    public String getBusinessName() {
        return realmGet$businessName();
    }

    public void setBusinessName(String businessName) {
        this.realmSet$businessName(businessName);
    }

    public String getCompany() {
        return realmGet$company();
    }

    public void setCompany(String company) {
        this.realmSet$company(company);
    }

    public String getDepartment() {
        return realmGet$department();
    }

    public void setDepartment(String department) {
        this.realmSet$department(department);
    }

    public String getAddressLine1() {
        return realmGet$addressLine1();
    }

    public void setAddressLine1(String addressLine1) {
        this.realmSet$addressLine1(addressLine1);
    }

    public String getAddressLine2() {
        return realmGet$addressLine2();
    }

    public void setAddressLine2(String addressLine2) {
        this.realmSet$addressLine2(addressLine2);
    }

    public String getAddressLine3() {
        return realmGet$addressLine3();
    }

    public void setAddressLine3(String addressLine3) {
        this.realmSet$addressLine3(addressLine3);
    }

    public String getAddressLine4() {
        return realmGet$addressLine4();
    }

    public void setAddressLine4(String addressLine4) {
        this.realmSet$addressLine4(addressLine4);
    }

    public String getArea() {
        return realmGet$area();
    }

    public void setArea(String area) {
        this.realmSet$area(area);
    }

    public String getBlock() {
        return realmGet$block();
    }

    public void setBlock(String block) {
        this.realmSet$block(block);
    }

    public String getBuilding() {
        return realmGet$building();
    }

    public void setBuilding(String building) {
        this.realmSet$building(building);
    }

    public String getCity() {
        return realmGet$city();
    }

    public void setCity(String city) {
        this.realmSet$city(city);
    }

    public String getCountry() {
        return realmGet$country();
    }

    public void setCountry(String country) {
        this.realmSet$country(country);
    }

    public String getCounty() {
        return realmGet$county();
    }

    public void setCounty(String county) {
        this.realmSet$county(county);
    }

    public String getDeliveryType() {
        return realmGet$deliveryType();
    }

    public void setDeliveryType(String deliveryType) {
        this.realmSet$deliveryType(deliveryType);
    }

    public String getDistrict() {
        return realmGet$district();
    }

    public void setDistrict(String district) {
        this.realmSet$district(district);
    }

    public String getGarden() {
        return realmGet$garden();
    }

    public void setGarden(String garden) {
        this.realmSet$garden(garden);
    }

    public String getHouseNumber() {
        return realmGet$houseNumber();
    }

    public void setHouseNumber(String houseNumber) {
        this.realmSet$houseNumber(houseNumber);
    }

    /**
     * Despite the is prefix this returns the stored string, not a boolean; callers must compare
     * its text, and null comes back when the value was never set.
     */
    public String isRedZone() {
		return realmGet$isRedZone();
    }
    /**
     * Writes the isRedZone column; the setter name drops the is prefix that the field keeps.
     */
    public void setRedZone(String redZone) {
		this.realmSet$isRedZone(redZone);
    }

    /**
     * Follows the same pattern as the red zone pair: a string value behind an is-style getter
     * name, stored in isAmberZone.
     */
    public String isAmberZone() {
       return realmGet$isAmberZone();
    }
    public void setAmberZone(String amberZone) {
       this.realmSet$isAmberZone(amberZone);
    }

    public String getLandmark() {
        return realmGet$landmark();
    }

    public void setLandmark(String landmark) {
        this.realmSet$landmark(landmark);
    }

    public String getLastUsed() {
        return realmGet$lastUsed();
    }

    public void setLastUsed(String lastUsed) {
        this.realmSet$lastUsed(lastUsed);
    }

    public String getLatitude() {
        return realmGet$latitude();
    }

    public void setLatitude(String latitude) {
        this.realmSet$latitude(latitude);
    }

    public String getLevel() {
        return realmGet$level();
    }

    public void setLevel(String level) {
        this.realmSet$level(level);
    }

    public String getLongitude() {
        return realmGet$longitude();
    }

    public void setLongitude(String longitude) {
        this.realmSet$longitude(longitude);
    }

    public String getPlaceId() {
        return realmGet$placeId();
    }

    public void setPlaceId(String placeId) {
        this.realmSet$placeId(placeId);
    }

    public String getPlaceProvider() {
        return realmGet$placeProvider();
    }

    public void setPlaceProvider(String placeProvider) {
        this.realmSet$placeProvider(placeProvider);
    }

    /**
     * Returns what arrived under the JSON key primaryInd.
     */
    public String getPrimaryStatus() {
        return realmGet$primaryStatus();
    }

    public void setPrimaryStatus(String primaryStatus) {
        this.realmSet$primaryStatus(primaryStatus);
    }

    public String getRemark() {
        return realmGet$remark();
    }

    public void setRemark(String remark) {
        this.realmSet$remark(remark);
    }

    public String getShortZipCode() {
        return realmGet$shortZipCode();
    }

    public void setShortZipCode(String shortZipCode) {
        this.realmSet$shortZipCode(shortZipCode);
    }

    public String getState() {
        return realmGet$state();
    }

    public void setState(String state) {
        this.realmSet$state(state);
    }

    public String getStreetLonNumber() {
        return realmGet$streetLonNumber();
    }

    public void setStreetLonNumber(String streetLonNumber) {
        this.realmSet$streetLonNumber(streetLonNumber);
    }

    public String getStreetType() {
        return realmGet$streetType();
    }

    public void setStreetType(String streetType) {
        this.realmSet$streetType(streetType);
    }

    public String getUnit() {
        return realmGet$unit();
    }

    public void setUnit(String unit) {
        this.realmSet$unit(unit);
    }

    public String getZipCode() {
        return realmGet$zipCode();
    }

    public void setZipCode(String zipCode) {
        this.realmSet$zipCode(zipCode);
    }

    public String getPhoneNumber() {
        return realmGet$phoneNumber();
    }

    public void setPhoneNumber(String phoneNumber) {
        this.realmSet$phoneNumber(phoneNumber);
    }

    public String getAddressLocale() {
        return realmGet$addressLocale();
    }

    public void setAddressLocale(String addressLocale) {
        this.realmSet$addressLocale(addressLocale);
    }

    public String getDeliveryInstructions() {
        return realmGet$deliveryInstructions();
    }

    public void setDeliveryInstructions(String deliveryInstructions) {
        this.realmSet$deliveryInstructions(deliveryInstructions);
    }


    /**
     * Stores the date as epoch milliseconds without recomputing _maxAge, so an expiry already set
     * by setTtl keeps the old base; a null date, despite the NonNull mark, throws a
     * NullPointerException from getTime.
     */
    public void setCreatedOn(@NonNull Date date) {
        realmSet$_createdOn(date.getTime());
    }


    /**
     * Unlike setTtl, this stores the absolute epoch-millisecond value of the given date with no
     * reference to the creation time; a null date fails the same way.
     */
    public void setMaxAge(@NonNull Date expiryDate) {
        realmSet$_maxAge(expiryDate.getTime());
    }

    /**
     * Reads _createdOn at the moment of the call and stores computeExpiry(createdOn, secs) as the
     * expiry value, so call setCreatedOn first when a custom creation time is needed; a later
     * setCreatedOn leaves this result tied to the old time.
     */
    public void setTtl(long secs) {
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), secs));
    }

    /**
     * Changes only the flag; the address fields are left as they are.
     */
    public void setSecure(boolean flag) {
        realmSet$_isSecure(flag);
    }

    /**
     * Reads through realmGet$, so a managed proxy reports its stored flag rather than the plain
     * field.
     */
    @Override
    public boolean isSecure() {
        return realmGet$_isSecure();
    }

    /**
     * Returns the raw stored value: -1 if no expiry was set, an epoch-millisecond time after
     * setMaxAge, or the result of computeExpiry after setTtl.
     */
    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    /**
     * Passes this object with both values to StorageDefaults.computeExpiry; setTtl hands its
     * seconds count in as the maxAge argument.
     */
    @Override
    public long computeExpiry(long createdOn, long maxAge) {
        return StorageDefaults.computeExpiry(this, createdOn, maxAge);
    }

    /**
     * The plain-field hooks start here: on an unmanaged instance each realmGet$ reads its field
     * directly, and a Realm proxy replaces these methods with database reads.
     */
    @Override
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public boolean realmGet$_isSecure() {
        return _isSecure;
    }

    /**
     * Backs getMaxAge with whichever of the three kinds of expiry value was last written.
     */
    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    /**
     * Reads the field filled from the activeInd JSON key.
     */
    @Override
    public String realmGet$activeStatus() {
        return activeStatus;
    }

    /**
     * Returns the primary key value, which is null on a fresh object until a key is set.
     */
    @Override
    public String realmGet$addressKey() {
        return addressKey;
    }

    @Override
    public String realmGet$addressLine1() {
        return addressLine1;
    }

    @Override
    public String realmGet$addressLine2() {
        return addressLine2;
    }

    @Override
    public String realmGet$addressLine3() {
        return addressLine3;
    }

    @Override
    public String realmGet$addressLine4() {
        return addressLine4;
    }

    @Override
    public String realmGet$addressLocale() {
        return addressLocale;
    }

    @Override
    public String realmGet$addressPreferenceTypeID() {
        return addressPreferenceTypeID;
    }

    @Override
    public String realmGet$addressType() {
        return addressType;
    }

    @Override
    public String realmGet$allowPromotions() {
        return allowPromotions;
    }

    @Override
    public String realmGet$area() {
        return area;
    }

    @Override
    public String realmGet$block() {
        return block;
    }

    @Override
    public String realmGet$building() {
        return building;
    }

    @Override
    public String realmGet$businessName() {
        return businessName;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public String realmGet$company() {
        return company;
    }

    @Override
    public String realmGet$country() {
        return country;
    }

    @Override
    public String realmGet$county() {
        return county;
    }

    @Override
    public String realmGet$deliveryInstructions() {
        return deliveryInstructions;
    }

    @Override
    public String realmGet$deliveryType() {
        return deliveryType;
    }

    @Override
    public String realmGet$department() {
        return department;
    }

    @Override
    public String realmGet$district() {
        return district;
    }

    @Override
    public String realmGet$garden() {
        return garden;
    }

    @Override
    public String realmGet$houseNumber() {
        return houseNumber;
    }

    @Override
    public String realmGet$isAmberZone() {
        return isAmberZone;
    }

    /**
     * A plain string read; no conversion to a boolean happens at this layer.
     */
    @Override
    public String realmGet$isRedZone() {
        return isRedZone;
    }

    @Override
    public String realmGet$landmark() {
        return landmark;
    }

    @Override
    public String realmGet$lastUsed() {
        return lastUsed;
    }

    @Override
    public String realmGet$latitude() {
        return latitude;
    }

    @Override
    public String realmGet$level() {
        return level;
    }

    @Override
    public String realmGet$longitude() {
        return longitude;
    }

    @Override
    public String realmGet$phoneNumber() {
        return phoneNumber;
    }

    @Override
    public String realmGet$placeId() {
        return placeId;
    }

    @Override
    public String realmGet$placeProvider() {
        return placeProvider;
    }

    @Override
    public String realmGet$primaryStatus() {
        return primaryStatus;
    }

    @Override
    public String realmGet$remark() {
        return remark;
    }

    @Override
    public String realmGet$shortZipCode() {
        return shortZipCode;
    }

    @Override
    public String realmGet$state() {
        return state;
    }

    @Override
    public String realmGet$streetLonNumber() {
        return streetLonNumber;
    }

    @Override
    public String realmGet$streetType() {
        return streetType;
    }

    @Override
    public String realmGet$suburb() {
        return suburb;
    }

    @Override
    public String realmGet$unit() {
        return unit;
    }

    @Override
    public String realmGet$zipCode() {
        return zipCode;
    }

    /**
     * Each realmSet$ below is a plain assignment on an unmanaged instance; the constructor and the
     * public setters are its callers in this class.
     */
    @Override
    public void realmSet$_createdOn(long createdOn) {
        _createdOn = createdOn;
    }

    /**
     * Within this class, only setSecure calls this.
     */
    @Override
    public void realmSet$_isSecure(boolean secure) {
        _isSecure = secure;
    }

    /**
     * Accepts any long with no range check, so a negative or past value is stored unchanged.
     */
    @Override
    public void realmSet$_maxAge(long maxAge) {
        _maxAge = maxAge;
    }

    @Override
    public void realmSet$activeStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    /**
     * Set the key before the object is first written, since Realm matches rows by this value and
     * this plain assignment does no uniqueness check.
     */
    @Override
    public void realmSet$addressKey(String addressKey) {
        this.addressKey = addressKey;
    }

    @Override
    public void realmSet$addressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    @Override
    public void realmSet$addressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    @Override
    public void realmSet$addressLine3(String addressLine3) {
        this.addressLine3 = addressLine3;
    }

    @Override
    public void realmSet$addressLine4(String addressLine4) {
        this.addressLine4 = addressLine4;
    }

    @Override
    public void realmSet$addressLocale(String addressLocale) {
        this.addressLocale = addressLocale;
    }

    @Override
    public void realmSet$addressPreferenceTypeID(String addressPreferenceTypeID) {
        this.addressPreferenceTypeID = addressPreferenceTypeID;
    }

    @Override
    public void realmSet$addressType(String addressType) {
        this.addressType = addressType;
    }

    @Override
    public void realmSet$allowPromotions(String allowPromotions) {
        this.allowPromotions = allowPromotions;
    }

    @Override
    public void realmSet$area(String area) {
        this.area = area;
    }

    @Override
    public void realmSet$block(String block) {
        this.block = block;
    }

    @Override
    public void realmSet$building(String building) {
        this.building = building;
    }

    @Override
    public void realmSet$businessName(String businessName) {
        this.businessName = businessName;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public void realmSet$company(String company) {
        this.company = company;
    }

    @Override
    public void realmSet$country(String country) {
        this.country = country;
    }

    @Override
    public void realmSet$county(String county) {
        this.county = county;
    }

    @Override
    public void realmSet$deliveryInstructions(String deliveryInstructions) {
        this.deliveryInstructions = deliveryInstructions;
    }

    @Override
    public void realmSet$deliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    @Override
    public void realmSet$department(String department) {
        this.department = department;
    }

    @Override
    public void realmSet$district(String district) {
        this.district = district;
    }

    @Override
    public void realmSet$garden(String garden) {
        this.garden = garden;
    }

    @Override
    public void realmSet$houseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    @Override
    public void realmSet$isAmberZone(String isAmberZone) {
        this.isAmberZone = isAmberZone;
    }

    /**
     * Receives the string from setRedZone and does not validate its content.
     */
    @Override
    public void realmSet$isRedZone(String isRedZone) {
        this.isRedZone = isRedZone;
    }

    @Override
    public void realmSet$landmark(String landmark) {
        this.landmark = landmark;
    }

    @Override
    public void realmSet$lastUsed(String lastUsed) {
        this.lastUsed = lastUsed;
    }

    @Override
    public void realmSet$latitude(String latitude) {
        this.latitude = latitude;
    }

    @Override
    public void realmSet$level(String level) {
        this.level = level;
    }

    @Override
    public void realmSet$longitude(String longitude) {
        this.longitude = longitude;
    }

    @Override
    public void realmSet$phoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void realmSet$placeId(String placeId) {
        this.placeId = placeId;
    }

    @Override
    public void realmSet$placeProvider(String placeProvider) {
        this.placeProvider = placeProvider;
    }

    /**
     * Assigns the field that backs the primaryInd JSON key.
     */
    @Override
    public void realmSet$primaryStatus(String primaryStatus) {
        this.primaryStatus = primaryStatus;
    }

    @Override
    public void realmSet$remark(String remark) {
        this.remark = remark;
    }

    @Override
    public void realmSet$shortZipCode(String shortZipCode) {
        this.shortZipCode = shortZipCode;
    }

    /**
     * This is the address field filled from the JSON key state, not any status of the object.
     */
    @Override
    public void realmSet$state(String state) {
        this.state = state;
    }

    @Override
    public void realmSet$streetLonNumber(String streetLonNumber) {
        this.streetLonNumber = streetLonNumber;
    }

    @Override
    public void realmSet$streetType(String streetType) {
        this.streetType = streetType;
    }

    @Override
    public void realmSet$suburb(String suburb) {
        this.suburb = suburb;
    }

    @Override
    public void realmSet$unit(String unit) {
        this.unit = unit;
    }

    /**
     * A new column follows the same pattern: a field with its Gson name, a realmGet$ and realmSet$
     * pair, and a public getter and setter that call them.
     */
    @Override
    public void realmSet$zipCode(String zipCode) {
        this.zipCode = zipCode;
    }

}
