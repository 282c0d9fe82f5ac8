/*
 * Defines a restaurant record that Realm stores and Gson fills from JSON, where @SerializedName
 * maps JSON keys to fields and two fields are read through custom adapters. Most public getters
 * and setters go through the realmGet$/realmSet$ pair for their field, so a Realm proxy subclass
 * can redirect them to managed storage while unmanaged instances use the plain fields. The
 * exceptions are the Realm-ignored distance and availableProductsString. Cache bookkeeping is
 * shared state: the constructor stamps _createdOn with the current time and _maxAge with -1, and
 * setTtl later derives _maxAge from _createdOn, so the creation time must be settled before a TTL
 * is set.
 */
package com.ralnotra.androidsdk.restaurant.network.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;
import com.ralnotra.androidsdk.core.network.parser.IntegerToBooleanSerializer;
import com.ralnotra.androidsdk.core.network.parser.JSONToStringConverter;
import com.ralnotra.androidsdk.restaurant.hydra.RestaurantCacheEntry;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.annotations.Ignore;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_restaurant_network_model_RestaurantRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.List;

@RealmClass
public class Restaurant implements RootStorage, com_ralnotra_androidsdk_restaurant_network_model_RestaurantRealmProxyInterface {

    /**
     * Equals the name of the responseCacher backlink field, so it can be passed wherever a Realm
     * field name string is expected.
     */
    public static final String PARENT = "responseCacher";
    /**
     * Equals the name of the _hasDetails field for the same use; renaming either field means
     * updating its constant.
     */
    public static final String HAS_DETAILS = "_hasDetails";

    /**
     * Names the primary-key field id, which Gson fills from the JSON key nationalStoreNumber; the
     * JSON key "id" goes to storeId instead.
     */
    @Ignore
    public static final String PRIMARY_KEY = "id";

    /**
     * Realm backlink holding each RestaurantCacheEntry whose cachedResponse field points at this
     * restaurant; Realm computes it for managed objects, while a fresh unmanaged instance has it
     * set to null by the constructor.
     */
    @LinkingObjects("cachedResponse")
    @Nullable
    public RealmResults<RestaurantCacheEntry> responseCacher;

    /**
     * Creation time in epoch milliseconds, stamped by the constructor and replaceable through
     * setCreatedOn; setTtl reads it as the base of the expiry.
     */
    @Exclude
    public long _createdOn;
    /**
     * Holds either the epoch milliseconds passed to setMaxAge or whatever computeExpiry returns in
     * setTtl; the constructor starts it at -1.
     */
    @Exclude
    public long _maxAge;
    @Exclude
    public boolean _hasDetails;

    /**
     * Realm primary key, filled from the JSON key nationalStoreNumber; Realm requires it to be
     * unique among stored restaurants.
     */
    @PrimaryKey
    @SerializedName("nationalStoreNumber")
    public long id;

    /**
     * Filled from the JSON key "id", which is distinct from the primary key above.
     */
    @SerializedName("id")
    public String storeId;

    @SerializedName("timeZone")
    public String timeZone;

    @SerializedName("storeIdentifierType")
    public String storeIdentifierType;

    @SerializedName("legalName")
    public String legalName;

    @SerializedName("name")
    public String name;

    @SerializedName("ownerName")
    public String ownerName;

    @SerializedName("gblNumber")
    public String gblNumber;

    @SerializedName("phoneNumber")
    public String phoneNumber;

    @SerializedName("mcDeliveryURL")
    public String mcDeliveryURL;

    @SerializedName("url")
    public String url;

    @SerializedName("address")
    public Address address;

    @SerializedName("location")
    public RestaurantLocation location;

    @SerializedName("catalog")
    public Catalog catalog;

    /**
     * The JSON "status" value is converted by IntegerToBooleanSerializer instead of Gson's default
     * boolean parsing.
     */
    @JsonAdapter(IntegerToBooleanSerializer.class)
    @SerializedName("status")
    public boolean open;

    @SerializedName("servicePayments")
    public RealmList<ServicePayment> servicePayments;

    @SerializedName("companyName")
    public String companyName;

    @Exclude
    @Ignore
    public double distance;

    @SerializedName("weekOpeningHours")
    public RealmList<WeekOpeningHour> weekOpeningHours;

    @SerializedName("deposits")
    public RealmList<Deposit> deposits;

    @SerializedName("facilities")
    public RealmList<String> facilities;

    @SerializedName("storeType")
    public StoreType storeType;

    @SerializedName("order")
    public RestaurantOrderInformation orderInformation;

    @SerializedName("offerConfiguration")
    public RestaurantOfferConfiguration offerConfiguration;

    @SerializedName("nowInStoreLocalTimeDate")
    public String nowInStoreLocalTimeDate;

    @Ignore
    @JsonAdapter(JSONToStringConverter.class)
    @SerializedName("availableMenuProducts")
    public String availableProductsString;

    public RealmList<AvailableMenuProduct> mAvailableMenuProducts;

    @SerializedName("restaurantStatus")
    public String restaurantStatus;

    @SerializedName("areas")
    public RealmList<Areas> areas;

    public Restaurant() {
        // True only when Realm builds its generated proxy subclass; injecting the object context
        // before the setters below lets their overridden realmSet$ calls work against that
        // context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$responseCacher(null);
        setCreatedOn(new Date());
        realmSet$_maxAge(-1L);
    }

    public boolean hasDetails() {
        return realmGet$_hasDetails();
    }

    /**
     * Written through realmSet$ so the flag is kept in the database on a managed object, unlike
     * distance.
     */
    public void setHasDetails(boolean hasDetails) {
        realmSet$_hasDetails(hasDetails);
    }

    /**
     * The parameters shadow the fields of the same name and only the arguments are used, which is
     * why setTtl passes the creation time and TTL explicitly.
     */
    @Override
    public long computeExpiry(long _createdOn, long _maxAge) {
        return StorageDefaults.computeExpiry(this, _createdOn, _maxAge);
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    /**
     * Stores the date's epoch milliseconds unchanged and independent of _createdOn: a Date whose
     * getTime() is 5000 leaves _maxAge at 5000.
     */
    public void setMaxAge(@NonNull Date date) {
        realmSet$_maxAge(date.getTime());
    }

    /**
     * Reads _createdOn at call time, so call setCreatedOn first if the creation stamp must change;
     * a later setCreatedOn does not recompute _maxAge.
     */
    public void setTtl(long ttl) {
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    public void setCreatedOn(@NonNull Date date) {
        realmSet$_createdOn(date.getTime());
    }

    @Nullable
    public RealmResults<RestaurantCacheEntry> getResponseCacher() {
        return realmGet$responseCacher();
    }

    // Negative distances are reported as zero.
    public double getDistance() {
        // The clamp writes back to the field, so after distance is set to -3.5 the stored value
        // becomes 0 on the first call and stays 0 until setDistance replaces it.
        if (distance < 0) {
            distance = 0;
        }
        return distance;
    }

    public void setAvailableMenuProducts(RealmList<AvailableMenuProduct> availableMenuProducts) {
        realmSet$mAvailableMenuProducts(availableMenuProducts);
    }

    @NonNull
    public List<String> getFacilities() {
        // On a null field it stores a new empty RealmList before returning, so callers receive a
        // list they can add to rather than null.
        if (realmGet$facilities() == null)
            realmSet$facilities(new RealmList<>());

        return realmGet$facilities();
    }

    /**
     * Returns the persisted list as it is, which can be null; it is not built from
     * availableProductsString.
     */
    public List<AvailableMenuProduct> getAvailableMenuProducts() {
        return realmGet$mAvailableMenuProducts();
    }

    public Address getAddress() {
        return realmGet$address();
    }

    public void setAddress(Address address) {
        realmSet$address(address);
    }

    public RealmList<Areas> getAreas() {
        return realmGet$areas();
    }

    public void setAreas(RealmList<Areas> areas) {
        realmSet$areas(areas);
    }

    public String getAvailableProductsString() {
        return availableProductsString;
    }

    public void setAvailableProductsString(String availableProductsString) {
        this.availableProductsString = availableProductsString;
    }

    public Catalog getCatalog() {
        return realmGet$catalog();
    }

    public void setCatalog(Catalog catalog) {
        realmSet$catalog(catalog);
    }

    public String getCompanyName() {
        return realmGet$companyName();
    }

    public void setCompanyName(String companyName) {
        realmSet$companyName(companyName);
    }

    public List<Deposit> getDeposits() {
        return realmGet$deposits();
    }

    public void setDeposits(RealmList<Deposit> deposits) {
        realmSet$deposits(deposits);
    }

    /**
     * Accepts any value including negatives, which getDistance turns into 0 on its next call.
     */
    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setFacilities(RealmList<String> facilities) {
        realmSet$facilities(facilities);
    }

    public String getGblNumber() {
        return realmGet$gblNumber();
    }

    public void setGblNumber(String gblNumber) {
        realmSet$gblNumber(gblNumber);
    }

    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public String getLegalName() {
        return realmGet$legalName();
    }

    public void setLegalName(String legalName) {
        realmSet$legalName(legalName);
    }

    public RestaurantLocation getLocation() {
        return realmGet$location();
    }

    public void setLocation(RestaurantLocation location) {
        realmSet$location(location);
    }

    public String getMcDeliveryURL() {
        return realmGet$mcDeliveryURL();
    }

    public void setMcDeliveryURL(String mcDeliveryURL) {
        realmSet$mcDeliveryURL(mcDeliveryURL);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    /**
     * Maps to the nowInStoreLocalTimeDate field, filled from the JSON key of that name and kept as
     * the raw string.
     */
    public String getNowInStoreLocalTime() {
        return realmGet$nowInStoreLocalTimeDate();
    }

    public void setNowInStoreLocalTime(String nowInStoreLocalTime) {
        realmSet$nowInStoreLocalTimeDate(nowInStoreLocalTime);
    }

    /**
     * Despite the plural name, returns the single offerConfiguration object, or null if it was
     * never set.
     */
    public RestaurantOfferConfiguration getOfferConfigurations() {
        return realmGet$offerConfiguration();
    }

    public void setOfferConfigurations(RestaurantOfferConfiguration configuration) {
        realmSet$offerConfiguration(configuration);
    }

    public RestaurantOrderInformation getOrderInformation() {
        return realmGet$orderInformation();
    }

    public void setOrderInformation(RestaurantOrderInformation information) {
        realmSet$orderInformation(information);
    }

    public String getOwnerName() {
        return realmGet$ownerName();
    }

    public void setOwnerName(String ownerName) {
        realmSet$ownerName(ownerName);
    }

    public String getPhoneNumber() {
        return realmGet$phoneNumber();
    }

    public void setPhoneNumber(String phoneNumber) {
        realmSet$phoneNumber(phoneNumber);
    }

    public String getRestaurantStatus() {
        return realmGet$restaurantStatus();
    }

    public void setRestaurantStatus(String restaurantStatus) {
        realmSet$restaurantStatus(restaurantStatus);
    }

    public List<ServicePayment> getServicePayments() {
        return realmGet$servicePayments();
    }

    public void setServicePayments(RealmList<ServicePayment> servicePayments) {
        realmSet$servicePayments(servicePayments);
    }

    public String getStoreId() {
        return realmGet$storeId();
    }

    public void setStoreId(String storeId) {
        realmSet$storeId(storeId);
    }

    public String getStoreIdentifierType() {
        return realmGet$storeIdentifierType();
    }

    public void setStoreIdentifierType(String storeIdentifierType) {
        realmSet$storeIdentifierType(storeIdentifierType);
    }

    public StoreType getStoreType() {
        return realmGet$storeType();
    }

    public void setStoreType(StoreType storeType) {
        realmSet$storeType(storeType);
    }

    public String getTimeZone() {
        return realmGet$timeZone();
    }

    public void setTimeZone(String timeZone) {
        realmSet$timeZone(timeZone);
    }

    public String getUrl() {
        return realmGet$url();
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    public List<WeekOpeningHour> getWeekOpeningHours() {
        return realmGet$weekOpeningHours();
    }

    public void setWeekOpeningHours(RealmList<WeekOpeningHour> weekOpeningHours) {
        realmSet$weekOpeningHours(weekOpeningHours);
    }

    public boolean isOpen() {
        return realmGet$open();
    }

    public void setOpen(boolean open) {
        realmSet$open(open);
    }

    /**
     * On an unmanaged instance each realmGet$/realmSet$ pair below touches only its field; Realm's
     * generated proxy subclass overrides them to read and write the database, which is why the
     * public accessors above call these instead of the fields.
     */
    @Override
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public void realmSet$_createdOn(long createdOn) {
        this._createdOn = createdOn;
    }

    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public void realmSet$_maxAge(long maxAge) {
        this._maxAge = maxAge;
    }

    @Override
    public boolean realmGet$_hasDetails() {
        return _hasDetails;
    }

    @Override
    public void realmSet$_hasDetails(boolean hasDetails) {
        this._hasDetails = hasDetails;
    }

    /**
     * Returns a raw RealmResults to match the generated interface; getResponseCacher exposes the
     * same value with its element type.
     */
    @Override
    public RealmResults realmGet$responseCacher() {
        return responseCacher;
    }

    public void realmSet$responseCacher(RealmResults realmResults) {
        this.responseCacher = realmResults;
    }

    @Override
    public Address realmGet$address() {
        return address;
    }

    @Override
    public void realmSet$address(Address address) {
        this.address = address;
    }

    @Override
    public RealmList realmGet$areas() {
        return areas;
    }

    @Override
    public void realmSet$areas(RealmList areas) {
        this.areas = areas;
    }

    @Override
    public Catalog realmGet$catalog() {
        return catalog;
    }

    @Override
    public void realmSet$catalog(Catalog catalog) {
        this.catalog = catalog;
    }

    @Override
    public String realmGet$companyName() {
        return companyName;
    }

    @Override
    public void realmSet$companyName(String companyName) {
        this.companyName = companyName;
    }

    @Override
    public RealmList realmGet$deposits() {
        return deposits;
    }

    @Override
    public void realmSet$deposits(RealmList deposits) {
        this.deposits = deposits;
    }

    @Override
    public RealmList realmGet$facilities() {
        return facilities;
    }

    @Override
    public void realmSet$facilities(RealmList facilities) {
        this.facilities = facilities;
    }

    @Override
    public String realmGet$gblNumber() {
        return gblNumber;
    }

    @Override
    public void realmSet$gblNumber(String gblNumber) {
        this.gblNumber = gblNumber;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public String realmGet$legalName() {
        return legalName;
    }

    @Override
    public void realmSet$legalName(String legalName) {
        this.legalName = legalName;
    }

    @Override
    public RestaurantLocation realmGet$location() {
        return location;
    }

    @Override
    public void realmSet$location(RestaurantLocation location) {
        this.location = location;
    }

    @Override
    public RealmList realmGet$mAvailableMenuProducts() {
        return mAvailableMenuProducts;
    }

    @Override
    public void realmSet$mAvailableMenuProducts(RealmList mAvailableMenuProducts) {
        this.mAvailableMenuProducts = mAvailableMenuProducts;
    }

    @Override
    public String realmGet$mcDeliveryURL() {
        return mcDeliveryURL;
    }

    @Override
    public void realmSet$mcDeliveryURL(String mcDeliveryURL) {
        this.mcDeliveryURL = mcDeliveryURL;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$nowInStoreLocalTimeDate() {
        return nowInStoreLocalTimeDate;
    }

    @Override
    public void realmSet$nowInStoreLocalTimeDate(String nowInStoreLocalTimeDate) {
        this.nowInStoreLocalTimeDate = nowInStoreLocalTimeDate;
    }

    @Override
    public RestaurantOfferConfiguration realmGet$offerConfiguration() {
        return offerConfiguration;
    }

    @Override
    public void realmSet$offerConfiguration(RestaurantOfferConfiguration offerConfiguration) {
        this.offerConfiguration = offerConfiguration;
    }

    @Override
    public boolean realmGet$open() {
        return open;
    }

    @Override
    public void realmSet$open(boolean open) {
        this.open = open;
    }

    @Override
    public RestaurantOrderInformation realmGet$orderInformation() {
        return orderInformation;
    }

    @Override
    public void realmSet$orderInformation(RestaurantOrderInformation orderInformation) {
        this.orderInformation = orderInformation;
    }

    @Override
    public String realmGet$ownerName() {
        return ownerName;
    }

    @Override
    public void realmSet$ownerName(String ownerName) {
        this.ownerName = ownerName;
    }

    @Override
    public String realmGet$phoneNumber() {
        return phoneNumber;
    }

    @Override
    public void realmSet$phoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public String realmGet$restaurantStatus() {
        return restaurantStatus;
    }

    @Override
    public void realmSet$restaurantStatus(String restaurantStatus) {
        this.restaurantStatus = restaurantStatus;
    }

    @Override
    public RealmList realmGet$servicePayments() {
        return servicePayments;
    }

    @Override
    public void realmSet$servicePayments(RealmList servicePayments) {
        this.servicePayments = servicePayments;
    }

    @Override
    public String realmGet$storeId() {
        return storeId;
    }

    @Override
    public void realmSet$storeId(String storeId) {
        this.storeId = storeId;
    }

    @Override
    public String realmGet$storeIdentifierType() {
        return storeIdentifierType;
    }

    @Override
    public void realmSet$storeIdentifierType(String storeIdentifierType) {
        this.storeIdentifierType = storeIdentifierType;
    }

    @Override
    public StoreType realmGet$storeType() {
        return storeType;
    }

    @Override
    public void realmSet$storeType(StoreType storeType) {
        this.storeType = storeType;
    }

    @Override
    public String realmGet$timeZone() {
        return timeZone;
    }

    @Override
    public void realmSet$timeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public RealmList realmGet$weekOpeningHours() {
        return weekOpeningHours;
    }

    @Override
    public void realmSet$weekOpeningHours(RealmList weekOpeningHours) {
        this.weekOpeningHours = weekOpeningHours;
    }
}
