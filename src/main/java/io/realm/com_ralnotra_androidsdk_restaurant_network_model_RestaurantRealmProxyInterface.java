/*
 * Lists the realmGet$ and realmSet$ accessors Realm uses to read and write each persisted field of
 * a Restaurant, the widest model in this set. Besides scalar strings, flags and longs, it holds
 * single links to other models such as Address, Catalog and RestaurantOrderInformation. It also
 * holds RealmList links to Areas, Deposit, AvailableMenuProduct, ServicePayment and
 * WeekOpeningHour objects. Every field has both a setter and a getter except responseCacher, which
 * is read-only.
 */
package io.realm;

import com.ralnotra.androidsdk.restaurant.hydra.RestaurantCacheEntry;
import com.ralnotra.androidsdk.restaurant.network.model.Address;
import com.ralnotra.androidsdk.restaurant.network.model.Areas;
import com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct;
import com.ralnotra.androidsdk.restaurant.network.model.Catalog;
import com.ralnotra.androidsdk.restaurant.network.model.Deposit;
import com.ralnotra.androidsdk.restaurant.network.model.RestaurantLocation;
import com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration;
import com.ralnotra.androidsdk.restaurant.network.model.RestaurantOrderInformation;
import com.ralnotra.androidsdk.restaurant.network.model.ServicePayment;
import com.ralnotra.androidsdk.restaurant.network.model.StoreType;
import com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour;

public interface com_ralnotra_androidsdk_restaurant_network_model_RestaurantRealmProxyInterface {
    void realmSet$_maxAge(long maxAge);

    long realmGet$_maxAge();

    void realmSet$_createdOn(long createdOn);

    long realmGet$_createdOn();

    /**
     * No setter exists because a RealmResults field in a Realm model is a backlink query. Realm
     * fills it with the RestaurantCacheEntry objects whose links point at this restaurant, so it
     * changes only when those entries change.
     */
    RealmResults<RestaurantCacheEntry> realmGet$responseCacher();

    void realmSet$address(Address address);

    Address realmGet$address();

    void realmSet$areas(RealmList<Areas> realmList);

    RealmList<Areas> realmGet$areas();

    void realmSet$catalog(Catalog catalog);

    Catalog realmGet$catalog();

    void realmSet$companyName(String companyName);

    String realmGet$companyName();

    void realmSet$deposits(RealmList<Deposit> realmList);

    RealmList<Deposit> realmGet$deposits();

    /**
     * A list of plain strings rather than model objects, which Realm stores as a list of primitive
     * values.
     */
    void realmSet$facilities(RealmList<String> realmList);

    RealmList<String> realmGet$facilities();

    void realmSet$gblNumber(String gblNumber);

    String realmGet$gblNumber();

    /**
     * The numeric id is a primitive long, so it can never be null; storeId further down is a
     * separate String field.
     */
    void realmSet$id(long id);

    long realmGet$id();

    void realmSet$legalName(String legalName);

    String realmGet$legalName();

    void realmSet$location(RestaurantLocation restaurantLocation);

    RestaurantLocation realmGet$location();

    void realmSet$mAvailableMenuProducts(RealmList<AvailableMenuProduct> realmList);

    RealmList<AvailableMenuProduct> realmGet$mAvailableMenuProducts();

    void realmSet$_hasDetails(boolean booleanValue);

    boolean realmGet$_hasDetails();

    void realmSet$mcDeliveryURL(String mcDeliveryURL);

    String realmGet$mcDeliveryURL();

    void realmSet$name(String name);

    String realmGet$name();

    void realmSet$open(boolean booleanValue);

    boolean realmGet$open();

    void realmSet$nowInStoreLocalTimeDate(String nowInStoreLocalTimeDate);

    String realmGet$nowInStoreLocalTimeDate();

    /**
     * Single link to the order settings object, whose own accessors add a StoreMenuTypeCalendar
     * list beneath this restaurant.
     */
    void realmSet$orderInformation(RestaurantOrderInformation restaurantOrderInformation);

    RestaurantOrderInformation realmGet$orderInformation();

    void realmSet$ownerName(String ownerName);

    String realmGet$ownerName();

    void realmSet$offerConfiguration(RestaurantOfferConfiguration restaurantOfferConfiguration);

    RestaurantOfferConfiguration realmGet$offerConfiguration();

    void realmSet$phoneNumber(String phoneNumber);

    String realmGet$phoneNumber();

    /**
     * Each ServicePayment in this list carries its own sale-type flags and its own list of payment
     * method integers.
     */
    void realmSet$servicePayments(RealmList<ServicePayment> realmList);

    RealmList<ServicePayment> realmGet$servicePayments();

    void realmSet$storeId(String storeId);

    String realmGet$storeId();

    void realmSet$storeIdentifierType(String storeIdentifierType);

    String realmGet$storeIdentifierType();

    void realmSet$timeZone(String timeZone);

    String realmGet$timeZone();

    void realmSet$storeType(StoreType storeType);

    StoreType realmGet$storeType();

    void realmSet$url(String url);

    String realmGet$url();

    void realmSet$weekOpeningHours(RealmList<WeekOpeningHour> realmList);

    RealmList<WeekOpeningHour> realmGet$weekOpeningHours();

    void realmSet$restaurantStatus(String restaurantStatus);

    String realmGet$restaurantStatus();
}
