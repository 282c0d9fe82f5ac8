/*
 * Routes persistence operations for a fixed set of 26 model classes to the matching per-class
 * proxy types, so the Realm runtime can handle this whole module through one RealmProxyMediator.
 * Each override takes a model Class, a class name or a model object and finds the exact model
 * class through a chain of equality checks. It then calls the static method of the same name on
 * that class's proxy and passes its arguments on. Methods that take an object first map a proxy
 * instance to its superclass, the model class. The only shared state is the immutable
 * MODEL_CLASSES set; every other method keeps its state in locals or in maps the caller passes in.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every per-class chain in this class covers the same 26 model classes in the same order. Adding a
 * model therefore means adding a branch to each chain, an entry in MODEL_CLASSES and in
 * getExpectedObjectSchemaInfoMap, and, if it has a primary key, a term in hasPrimaryKeyImpl. If
 * one of these is missed, that one operation falls through to its exception for the new class
 * while the others work, so the failure shows up only when that path is used.
 */
@io.realm.annotations.RealmModule
public class RealmRestaurantModuleMediator extends RealmProxyMediator {

    /**
     * Public, static and final, so the set is built once when the class loads and is shared by
     * every instance and caller. getModelClasses hands out this same object rather than a copy.
     * Because it is wrapped as unmodifiable, any add or remove call on it fails with
     * UnsupportedOperationException, which keeps it in step with the fixed dispatch chains below.
     * Those chains do not read this set; they repeat its contents by hand, so the two must be
     * edited together.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity 26 equals the number of add calls that follow. A HashSet gives no
        // iteration order, so nothing that reads MODEL_CLASSES may rely on the order of these
        // lines. Order matters only inside the if chains below, where it sets how many equals
        // checks a lookup costs before it finds its branch.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(26);
        // ZoneDefinition comes first here and first in every chain, so a class lookup for it
        // finishes after one equals call. RestaurantCacheEntry, added last, needs all 26
        // comparisons in each chain before it matches.
        modelClasses.add(com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition.class);
        modelClasses.add(com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour.class);
        modelClasses.add(com.ralnotra.androidsdk.restaurant.network.model.Technology.class);
        modelClasses.add(com.ralnotra.androidsdk.restaurant.network.model.TableService.class);
        modelClasses.add(com.ralnotra.androidsdk.restaurant.network.model.StoreType.class);
        modelClasses.add(com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar.class);
        modelClasses.add(com.ralnotra.androidsdk.restaurant.network.model.ServicePayment.class);
        modelClasses.add(com.ralnotra.androidsdk.restaurant.network.model.SaleType.class);
        modelClasses.add(com.ralnotra.androidsdk.restaurant.network.model.RestaurantService.class);
        modelClasses.add(com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam.class);
        modelClasses.add(com.ralnotra.androidsdk.restaurant.network.model.RestaurantOrderInformation.class);
        modelClasses.add(com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration.class);
        modelClasses.add(com.ralnotra.androidsdk.restaurant.network.model.RestaurantLocation.class);
        // Restaurant is one of only three classes that hasPrimaryKeyImpl reports as having a
        // primary key, together with RestaurantSearchParam and RestaurantCacheEntry. The other 23
        // classes listed here report none.
        modelClasses.add(com.ralnotra.androidsdk.restaurant.network.model.Restaurant.class);
        modelClasses.add(com.ralnotra.androidsdk.restaurant.network.model.Pricing.class);
        modelClasses.add(com.ralnotra.androidsdk.restaurant.network.model.PointsOfDistribution.class);
        modelClasses.add(com.ralnotra.androidsdk.restaurant.network.model.OfferBucket.class);
        modelClasses.add(com.ralnotra.androidsdk.restaurant.network.model.DigitalService.class);
        modelClasses.add(com.ralnotra.androidsdk.restaurant.network.model.Deposit.class);
        modelClasses.add(com.ralnotra.androidsdk.restaurant.network.model.CatalogVersion.class);
        modelClasses.add(com.ralnotra.androidsdk.restaurant.network.model.Catalog.class);
        modelClasses.add(com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct.class);
        modelClasses.add(com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation.class);
        modelClasses.add(com.ralnotra.androidsdk.restaurant.network.model.Areas.class);
        modelClasses.add(com.ralnotra.androidsdk.restaurant.network.model.Address.class);
        // RestaurantCacheEntry sits in a different package from the other 25 models. Its proxy
        // class is the RequestMapperRestaurant proxy, and the name getSimpleClassNameImpl reports
        // for it is "RequestMapperRestaurant", not its own class name. Search for that name, not
        // RestaurantCacheEntry, when tracing how this class is handled.
        modelClasses.add(com.ralnotra.androidsdk.restaurant.hydra.RestaurantCacheEntry.class);
        // The set is wrapped only after all 26 adds, so the wrapper sees the full set. The mutable
        // modelClasses local goes out of scope at the end of the static block and is never handed
        // out, so nothing can change the contents afterwards.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Reports whether a model class is stored as an embedded object. All 26 known classes answer
     * false, which agrees with updateEmbeddedObject throwing a not-embedded exception for each of
     * them. Any other class, including a proxy subclass of a model, reaches the final else and
     * throws rather than returning false, so callers cannot use this method to test whether a
     * class belongs to the module.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Matching uses Class.equals, an exact identity test, so a subclass of ZoneDefinition,
        // such as its proxy, does not match here; callers must pass the model class itself. There
        // is no checkClass call in this method, so a null clazz throws NullPointerException on
        // this first equals call, before any branch can be chosen.
        if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition.class)) {
            // The answer is a constant for each class. Nothing about an object, a realm or the
            // schema is consulted, so the result cannot change at runtime.
            return false;
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour.class)) {
            return false;
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Technology.class)) {
            return false;
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.TableService.class)) {
            return false;
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.StoreType.class)) {
            return false;
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar.class)) {
            return false;
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.ServicePayment.class)) {
            return false;
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.SaleType.class)) {
            return false;
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantService.class)) {
            return false;
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam.class)) {
            return false;
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantOrderInformation.class)) {
            return false;
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration.class)) {
            return false;
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantLocation.class)) {
            return false;
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Restaurant.class)) {
            return false;
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Pricing.class)) {
            return false;
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.PointsOfDistribution.class)) {
            return false;
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.OfferBucket.class)) {
            return false;
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.DigitalService.class)) {
            return false;
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Deposit.class)) {
            return false;
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.CatalogVersion.class)) {
            return false;
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Catalog.class)) {
            return false;
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct.class)) {
            return false;
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation.class)) {
            return false;
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Areas.class)) {
            return false;
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Address.class)) {
            return false;
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.hydra.RestaurantCacheEntry.class)) {
            // The 26th and last comparison. A class that gets this far without a match has been
            // compared against every class in MODEL_CLASSES.
            return false;
        } else {
            // The thrown value comes from a base-class helper rather than being built here.
            // isEmbedded declares no checked exceptions, so that value must be an unchecked
            // exception, and callers see it as a runtime failure rather than as a false answer.
            throw getMissingProxyClassException(clazz);
        }
    }


    /**
     * Returns the shared, unmodifiable set, so repeated calls return the same object and allocate
     * nothing. Callers that need a changed list must copy it first, because mutating calls on the
     * returned set throw.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Always returns true, with no dependence on arguments or state. It is a fixed answer for this
     * mediator, not something worked out for each class.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

    /**
     * Builds the column lookup data for one model class from the schema info the runtime supplies.
     * The matching proxy's static createColumnInfo does the work; this method only chooses which
     * proxy to call and returns that proxy's result as is. copyOrUpdate later reads column info
     * back through realm.getSchema().getColumnInfo and casts it to the proxy's own ColumnInfo
     * subtype, so the two paths must agree on which proxy serves which class.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass runs before any branch, so whatever it enforces about clazz applies to all 26
        // classes alike. The final else below still throws for a class that passes it but has no
        // branch in this chain.
        checkClass(clazz);

        if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition.class)) {
            // schemaInfo is handed over unchanged, and the method keeps no copy of what the proxy
            // returns. Each call therefore builds its result through the proxy again, and caching,
            // if any is wanted, is up to the caller.
            return com_ralnotra_androidsdk_restaurant_network_model_ZoneDefinitionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_WeekOpeningHourRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Technology.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_TechnologyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.TableService.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.StoreType.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_StoreTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_StoreMenuTypeCalendarRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.ServicePayment.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.SaleType.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_SaleTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantService.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_RestaurantSearchParamRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantOrderInformation.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_RestaurantOrderInformationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_RestaurantOfferConfigurationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantLocation.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_RestaurantLocationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Restaurant.class)) {
            // Restaurant's column info is built by its proxy in the same way as for classes
            // without a primary key. This method does not treat the three primary-key classes
            // differently in any way.
            return com_ralnotra_androidsdk_restaurant_network_model_RestaurantRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Pricing.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_PricingRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.PointsOfDistribution.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_PointsOfDistributionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.OfferBucket.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_OfferBucketRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.DigitalService.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_DigitalServiceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Deposit.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_DepositRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.CatalogVersion.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_CatalogVersionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Catalog.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_AvailableMenuProductRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_AutoBagSaleInformationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Areas.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_AreasRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Address.class)) {
            // Example: for Address.class the chain fails 24 equals tests and matches on the 25th,
            // then calls the Address proxy's createColumnInfo with the same schemaInfo.
            return com_ralnotra_androidsdk_restaurant_network_model_AddressRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.hydra.RestaurantCacheEntry.class)) {
            // RestaurantCacheEntry is served by the RequestMapperRestaurant proxy, the same proxy
            // used for it in every other chain of this class. Keep these pairings identical across
            // all chains if either class is renamed.
            return com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Only a class that passed checkClass, and so returned from it normally, yet matches
            // none of the 26 branches reaches this point.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a model class to the short name this mediator reports for it, the inverse of
     * getClazzImpl below. For 25 classes the name is the class's own simple name;
     * RestaurantCacheEntry is the exception. Example: Restaurant.class yields "Restaurant", and
     * getClazzImpl("Restaurant") returns Restaurant.class, so the round trip is exact for every
     * listed class.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition.class)) {
            // The names returned here are string literals, not Class.getSimpleName(). Renaming a
            // model class in code leaves its reported name unchanged unless the literal here and
            // its twin in getClazzImpl are edited together.
            return "ZoneDefinition";
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour.class)) {
            return "WeekOpeningHour";
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Technology.class)) {
            return "Technology";
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.TableService.class)) {
            return "TableService";
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.StoreType.class)) {
            return "StoreType";
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar.class)) {
            return "StoreMenuTypeCalendar";
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.ServicePayment.class)) {
            return "ServicePayment";
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.SaleType.class)) {
            return "SaleType";
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantService.class)) {
            return "RestaurantService";
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam.class)) {
            return "RestaurantSearchParam";
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantOrderInformation.class)) {
            return "RestaurantOrderInformation";
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration.class)) {
            return "RestaurantOfferConfiguration";
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantLocation.class)) {
            return "RestaurantLocation";
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Restaurant.class)) {
            // Example: getSimpleClassNameImpl(Restaurant.class) fails 13 comparisons and returns
            // "Restaurant" on the 14th equals call. The earlier RestaurantService and
            // RestaurantLocation branches do not capture it because the tests compare classes
            // exactly.
            return "Restaurant";
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Pricing.class)) {
            return "Pricing";
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.PointsOfDistribution.class)) {
            return "PointsOfDistribution";
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.OfferBucket.class)) {
            return "OfferBucket";
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.DigitalService.class)) {
            return "DigitalService";
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Deposit.class)) {
            return "Deposit";
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.CatalogVersion.class)) {
            return "CatalogVersion";
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Catalog.class)) {
            return "Catalog";
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct.class)) {
            return "AvailableMenuProduct";
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation.class)) {
            return "AutoBagSaleInformation";
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Areas.class)) {
            return "Areas";
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Address.class)) {
            return "Address";
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.hydra.RestaurantCacheEntry.class)) {
            // RestaurantCacheEntry reports the name "RequestMapperRestaurant", matching its proxy
            // class name. getClazzImpl maps that same string back to RestaurantCacheEntry.class,
            // so the round trip holds, while getClazzImpl("RestaurantCacheEntry") matches no
            // branch and throws.
            return "RequestMapperRestaurant";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reverse lookup from a short name to a model class, for callers that hold only a name.
     * Matching uses String.equals, so it is exact and case-sensitive: "Restaurant" finds
     * Restaurant.class, while "restaurant", or "Restaurant" with a trailing space, falls through
     * to the exception.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // checkClassName runs before the comparisons. If a null className got past it, the first
        // equals call below would throw NullPointerException, because the call is made on
        // className itself.
        checkClassName(className);

        // Each test compares the full string, so prefixes do not collide: "Restaurant" does not
        // match "RestaurantService" or "RestaurantLocation". Branch order therefore affects only
        // how many comparisons run, never which class is chosen.
        if (className.equals("ZoneDefinition")) {
            return com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition.class;
        } else if (className.equals("WeekOpeningHour")) {
            return com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour.class;
        } else if (className.equals("Technology")) {
            return com.ralnotra.androidsdk.restaurant.network.model.Technology.class;
        } else if (className.equals("TableService")) {
            return com.ralnotra.androidsdk.restaurant.network.model.TableService.class;
        } else if (className.equals("StoreType")) {
            return com.ralnotra.androidsdk.restaurant.network.model.StoreType.class;
        } else if (className.equals("StoreMenuTypeCalendar")) {
            return com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar.class;
        } else if (className.equals("ServicePayment")) {
            return com.ralnotra.androidsdk.restaurant.network.model.ServicePayment.class;
        } else if (className.equals("SaleType")) {
            return com.ralnotra.androidsdk.restaurant.network.model.SaleType.class;
        } else if (className.equals("RestaurantService")) {
            return com.ralnotra.androidsdk.restaurant.network.model.RestaurantService.class;
        } else if (className.equals("RestaurantSearchParam")) {
            return com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam.class;
        } else if (className.equals("RestaurantOrderInformation")) {
            return com.ralnotra.androidsdk.restaurant.network.model.RestaurantOrderInformation.class;
        } else if (className.equals("RestaurantOfferConfiguration")) {
            return com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration.class;
        } else if (className.equals("RestaurantLocation")) {
            return com.ralnotra.androidsdk.restaurant.network.model.RestaurantLocation.class;
        } else if (className.equals("Restaurant")) {
            return com.ralnotra.androidsdk.restaurant.network.model.Restaurant.class;
        } else if (className.equals("Pricing")) {
            return com.ralnotra.androidsdk.restaurant.network.model.Pricing.class;
        } else if (className.equals("PointsOfDistribution")) {
            return com.ralnotra.androidsdk.restaurant.network.model.PointsOfDistribution.class;
        } else if (className.equals("OfferBucket")) {
            return com.ralnotra.androidsdk.restaurant.network.model.OfferBucket.class;
        } else if (className.equals("DigitalService")) {
            return com.ralnotra.androidsdk.restaurant.network.model.DigitalService.class;
        } else if (className.equals("Deposit")) {
            return com.ralnotra.androidsdk.restaurant.network.model.Deposit.class;
        } else if (className.equals("CatalogVersion")) {
            return com.ralnotra.androidsdk.restaurant.network.model.CatalogVersion.class;
        } else if (className.equals("Catalog")) {
            return com.ralnotra.androidsdk.restaurant.network.model.Catalog.class;
        } else if (className.equals("AvailableMenuProduct")) {
            return com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct.class;
        } else if (className.equals("AutoBagSaleInformation")) {
            return com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation.class;
        } else if (className.equals("Areas")) {
            return com.ralnotra.androidsdk.restaurant.network.model.Areas.class;
        } else if (className.equals("Address")) {
            return com.ralnotra.androidsdk.restaurant.network.model.Address.class;
        } else if (className.equals("RequestMapperRestaurant")) {
            return com.ralnotra.androidsdk.restaurant.hydra.RestaurantCacheEntry.class;
        } else {
            // Unlike the class-based chains, this passes the unmatched name string to the
            // exception helper, so the failure carries the name exactly as the caller gave it.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Creates a new proxy instance for a model class, bound to the given realm, row and column
     * info. The proxy constructors take no arguments. baseRealm, row, columnInfo,
     * acceptDefaultValue and excludeFields are used in this method only to fill objectContext,
     * which is set before the constructor runs and cleared afterwards. The value returned is the
     * new proxy cast to the model type E.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object is fetched once and kept in a local, so the finally block clears the
        // same object that was set, even when an exception is thrown in between.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm is typed Object and cast here. A value that is not a BaseRealm throws
            // ClassCastException before anything is stored, and the finally block then clears a
            // context that was never filled.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass comes after the context is set. A rejected class still passes through the
            // finally block, so the context is cleared rather than left holding this call's row
            // and realm.
            checkClass(clazz);

            if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition.class)) {
                // clazz.cast succeeds only because the proxy is a subtype of ZoneDefinition. The
                // same holds in every branch, and it is why other methods here can map a proxy
                // instance back to its model class with getSuperclass.
                return clazz.cast(new com_ralnotra_androidsdk_restaurant_network_model_ZoneDefinitionRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_restaurant_network_model_WeekOpeningHourRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Technology.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_restaurant_network_model_TechnologyRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.TableService.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.StoreType.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_restaurant_network_model_StoreTypeRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_restaurant_network_model_StoreMenuTypeCalendarRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.ServicePayment.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.SaleType.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_restaurant_network_model_SaleTypeRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantService.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_restaurant_network_model_RestaurantSearchParamRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantOrderInformation.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_restaurant_network_model_RestaurantOrderInformationRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_restaurant_network_model_RestaurantOfferConfigurationRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantLocation.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_restaurant_network_model_RestaurantLocationRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Restaurant.class)) {
                // A fresh Restaurant proxy is built on each call, and this method keeps no
                // reference to it, so the caller holds the only reference to the returned object.
                return clazz.cast(new com_ralnotra_androidsdk_restaurant_network_model_RestaurantRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Pricing.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_restaurant_network_model_PricingRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.PointsOfDistribution.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_restaurant_network_model_PointsOfDistributionRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.OfferBucket.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_restaurant_network_model_OfferBucketRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.DigitalService.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_restaurant_network_model_DigitalServiceRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Deposit.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_restaurant_network_model_DepositRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.CatalogVersion.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_restaurant_network_model_CatalogVersionRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Catalog.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_restaurant_network_model_AvailableMenuProductRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_restaurant_network_model_AutoBagSaleInformationRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Areas.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_restaurant_network_model_AreasRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Address.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_restaurant_network_model_AddressRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.hydra.RestaurantCacheEntry.class)) {
                // As in the other chains, a request for RestaurantCacheEntry gets a
                // RequestMapperRestaurant proxy, and clazz.cast checks at runtime that this proxy
                // is a RestaurantCacheEntry before it is returned as E.
                return clazz.cast(new com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxy());
            } else {
                // This throw is still inside the try, so the finally clear runs before the
                // exception leaves the method.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally means that every exit, by return or by throw, leaves the context
            // empty. Without it, the realm, row, column info and field list from this call would
            // stay in the context after the method returns.
            objectContext.clear();
        }
    }

    /**
     * Copies obj into the realm, or updates the stored object when update is true, and returns the
     * managed result as E. The class is taken from the object rather than passed in, so there is
     * no checkClass step. Column info for the class is read from the realm's schema and handed,
     * with realm, obj, update, cache and flags, to the proxy's static copyOrUpdate. cache is the
     * caller's map from source objects to proxies and is passed by reference.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") final Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // Example: an unmanaged Restaurant is not a RealmObjectProxy, so clazz is Restaurant.class
        // itself; a managed Restaurant proxy has Restaurant.class as its superclass. Both
        // therefore reach the Restaurant branch. A null obj throws NullPointerException from
        // getClass, since instanceof is false for null.
        if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition.class)) {
            // getColumnInfo returns a general ColumnInfo, so the value is cast to
            // ZoneDefinitionColumnInfo, the subtype this proxy's copyOrUpdate takes. If the schema
            // held a different ColumnInfo type for this class, the cast would throw
            // ClassCastException before any copy starts.
            com_ralnotra_androidsdk_restaurant_network_model_ZoneDefinitionRealmProxy.ZoneDefinitionColumnInfo columnInfo = (com_ralnotra_androidsdk_restaurant_network_model_ZoneDefinitionRealmProxy.ZoneDefinitionColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition.class);
            // Casting obj to ZoneDefinition cannot fail here, because clazz was derived from obj
            // itself. clazz.cast then checks that the proxy's result is a ZoneDefinition before
            // returning it as E.
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_ZoneDefinitionRealmProxy.copyOrUpdate(realm, columnInfo, (com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition) obj, update, cache, flags));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour.class)) {
            com_ralnotra_androidsdk_restaurant_network_model_WeekOpeningHourRealmProxy.WeekOpeningHourColumnInfo columnInfo = (com_ralnotra_androidsdk_restaurant_network_model_WeekOpeningHourRealmProxy.WeekOpeningHourColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour.class);
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_WeekOpeningHourRealmProxy.copyOrUpdate(realm, columnInfo, (com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour) obj, update, cache, flags));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Technology.class)) {
            com_ralnotra_androidsdk_restaurant_network_model_TechnologyRealmProxy.TechnologyColumnInfo columnInfo = (com_ralnotra_androidsdk_restaurant_network_model_TechnologyRealmProxy.TechnologyColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.Technology.class);
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_TechnologyRealmProxy.copyOrUpdate(realm, columnInfo, (com.ralnotra.androidsdk.restaurant.network.model.Technology) obj, update, cache, flags));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.TableService.class)) {
            com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxy.TableServiceColumnInfo columnInfo = (com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxy.TableServiceColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.TableService.class);
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxy.copyOrUpdate(realm, columnInfo, (com.ralnotra.androidsdk.restaurant.network.model.TableService) obj, update, cache, flags));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.StoreType.class)) {
            com_ralnotra_androidsdk_restaurant_network_model_StoreTypeRealmProxy.StoreTypeColumnInfo columnInfo = (com_ralnotra_androidsdk_restaurant_network_model_StoreTypeRealmProxy.StoreTypeColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.StoreType.class);
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_StoreTypeRealmProxy.copyOrUpdate(realm, columnInfo, (com.ralnotra.androidsdk.restaurant.network.model.StoreType) obj, update, cache, flags));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar.class)) {
            com_ralnotra_androidsdk_restaurant_network_model_StoreMenuTypeCalendarRealmProxy.StoreMenuTypeCalendarColumnInfo columnInfo = (com_ralnotra_androidsdk_restaurant_network_model_StoreMenuTypeCalendarRealmProxy.StoreMenuTypeCalendarColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar.class);
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_StoreMenuTypeCalendarRealmProxy.copyOrUpdate(realm, columnInfo, (com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar) obj, update, cache, flags));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.ServicePayment.class)) {
            com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxy.ServicePaymentColumnInfo columnInfo = (com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxy.ServicePaymentColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.ServicePayment.class);
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxy.copyOrUpdate(realm, columnInfo, (com.ralnotra.androidsdk.restaurant.network.model.ServicePayment) obj, update, cache, flags));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.SaleType.class)) {
            com_ralnotra_androidsdk_restaurant_network_model_SaleTypeRealmProxy.SaleTypeColumnInfo columnInfo = (com_ralnotra_androidsdk_restaurant_network_model_SaleTypeRealmProxy.SaleTypeColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.SaleType.class);
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_SaleTypeRealmProxy.copyOrUpdate(realm, columnInfo, (com.ralnotra.androidsdk.restaurant.network.model.SaleType) obj, update, cache, flags));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantService.class)) {
            com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxy.RestaurantServiceColumnInfo columnInfo = (com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxy.RestaurantServiceColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.RestaurantService.class);
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxy.copyOrUpdate(realm, columnInfo, (com.ralnotra.androidsdk.restaurant.network.model.RestaurantService) obj, update, cache, flags));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam.class)) {
            com_ralnotra_androidsdk_restaurant_network_model_RestaurantSearchParamRealmProxy.RestaurantSearchParamColumnInfo columnInfo = (com_ralnotra_androidsdk_restaurant_network_model_RestaurantSearchParamRealmProxy.RestaurantSearchParamColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam.class);
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_RestaurantSearchParamRealmProxy.copyOrUpdate(realm, columnInfo, (com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam) obj, update, cache, flags));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantOrderInformation.class)) {
            com_ralnotra_androidsdk_restaurant_network_model_RestaurantOrderInformationRealmProxy.RestaurantOrderInformationColumnInfo columnInfo = (com_ralnotra_androidsdk_restaurant_network_model_RestaurantOrderInformationRealmProxy.RestaurantOrderInformationColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.RestaurantOrderInformation.class);
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_RestaurantOrderInformationRealmProxy.copyOrUpdate(realm, columnInfo, (com.ralnotra.androidsdk.restaurant.network.model.RestaurantOrderInformation) obj, update, cache, flags));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration.class)) {
            com_ralnotra_androidsdk_restaurant_network_model_RestaurantOfferConfigurationRealmProxy.RestaurantOfferConfigurationColumnInfo columnInfo = (com_ralnotra_androidsdk_restaurant_network_model_RestaurantOfferConfigurationRealmProxy.RestaurantOfferConfigurationColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration.class);
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_RestaurantOfferConfigurationRealmProxy.copyOrUpdate(realm, columnInfo, (com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration) obj, update, cache, flags));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantLocation.class)) {
            com_ralnotra_androidsdk_restaurant_network_model_RestaurantLocationRealmProxy.RestaurantLocationColumnInfo columnInfo = (com_ralnotra_androidsdk_restaurant_network_model_RestaurantLocationRealmProxy.RestaurantLocationColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.RestaurantLocation.class);
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_RestaurantLocationRealmProxy.copyOrUpdate(realm, columnInfo, (com.ralnotra.androidsdk.restaurant.network.model.RestaurantLocation) obj, update, cache, flags));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Restaurant.class)) {
            // Restaurant is one of the three primary-key classes, but this method does not read
            // update itself; the flag is forwarded unchanged to the proxy together with cache and
            // flags.
            com_ralnotra_androidsdk_restaurant_network_model_RestaurantRealmProxy.RestaurantColumnInfo columnInfo = (com_ralnotra_androidsdk_restaurant_network_model_RestaurantRealmProxy.RestaurantColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.Restaurant.class);
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_RestaurantRealmProxy.copyOrUpdate(realm, columnInfo, (com.ralnotra.androidsdk.restaurant.network.model.Restaurant) obj, update, cache, flags));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Pricing.class)) {
            com_ralnotra_androidsdk_restaurant_network_model_PricingRealmProxy.PricingColumnInfo columnInfo = (com_ralnotra_androidsdk_restaurant_network_model_PricingRealmProxy.PricingColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.Pricing.class);
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_PricingRealmProxy.copyOrUpdate(realm, columnInfo, (com.ralnotra.androidsdk.restaurant.network.model.Pricing) obj, update, cache, flags));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.PointsOfDistribution.class)) {
            com_ralnotra_androidsdk_restaurant_network_model_PointsOfDistributionRealmProxy.PointsOfDistributionColumnInfo columnInfo = (com_ralnotra_androidsdk_restaurant_network_model_PointsOfDistributionRealmProxy.PointsOfDistributionColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.PointsOfDistribution.class);
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_PointsOfDistributionRealmProxy.copyOrUpdate(realm, columnInfo, (com.ralnotra.androidsdk.restaurant.network.model.PointsOfDistribution) obj, update, cache, flags));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.OfferBucket.class)) {
            com_ralnotra_androidsdk_restaurant_network_model_OfferBucketRealmProxy.OfferBucketColumnInfo columnInfo = (com_ralnotra_androidsdk_restaurant_network_model_OfferBucketRealmProxy.OfferBucketColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.OfferBucket.class);
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_OfferBucketRealmProxy.copyOrUpdate(realm, columnInfo, (com.ralnotra.androidsdk.restaurant.network.model.OfferBucket) obj, update, cache, flags));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.DigitalService.class)) {
            com_ralnotra_androidsdk_restaurant_network_model_DigitalServiceRealmProxy.DigitalServiceColumnInfo columnInfo = (com_ralnotra_androidsdk_restaurant_network_model_DigitalServiceRealmProxy.DigitalServiceColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.DigitalService.class);
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_DigitalServiceRealmProxy.copyOrUpdate(realm, columnInfo, (com.ralnotra.androidsdk.restaurant.network.model.DigitalService) obj, update, cache, flags));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Deposit.class)) {
            com_ralnotra_androidsdk_restaurant_network_model_DepositRealmProxy.DepositColumnInfo columnInfo = (com_ralnotra_androidsdk_restaurant_network_model_DepositRealmProxy.DepositColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.Deposit.class);
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_DepositRealmProxy.copyOrUpdate(realm, columnInfo, (com.ralnotra.androidsdk.restaurant.network.model.Deposit) obj, update, cache, flags));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.CatalogVersion.class)) {
            com_ralnotra_androidsdk_restaurant_network_model_CatalogVersionRealmProxy.CatalogVersionColumnInfo columnInfo = (com_ralnotra_androidsdk_restaurant_network_model_CatalogVersionRealmProxy.CatalogVersionColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.CatalogVersion.class);
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_CatalogVersionRealmProxy.copyOrUpdate(realm, columnInfo, (com.ralnotra.androidsdk.restaurant.network.model.CatalogVersion) obj, update, cache, flags));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Catalog.class)) {
            com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxy.CatalogColumnInfo columnInfo = (com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxy.CatalogColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.Catalog.class);
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxy.copyOrUpdate(realm, columnInfo, (com.ralnotra.androidsdk.restaurant.network.model.Catalog) obj, update, cache, flags));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct.class)) {
            com_ralnotra_androidsdk_restaurant_network_model_AvailableMenuProductRealmProxy.AvailableMenuProductColumnInfo columnInfo = (com_ralnotra_androidsdk_restaurant_network_model_AvailableMenuProductRealmProxy.AvailableMenuProductColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct.class);
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_AvailableMenuProductRealmProxy.copyOrUpdate(realm, columnInfo, (com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct) obj, update, cache, flags));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation.class)) {
            com_ralnotra_androidsdk_restaurant_network_model_AutoBagSaleInformationRealmProxy.AutoBagSaleInformationColumnInfo columnInfo = (com_ralnotra_androidsdk_restaurant_network_model_AutoBagSaleInformationRealmProxy.AutoBagSaleInformationColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation.class);
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_AutoBagSaleInformationRealmProxy.copyOrUpdate(realm, columnInfo, (com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation) obj, update, cache, flags));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Areas.class)) {
            com_ralnotra_androidsdk_restaurant_network_model_AreasRealmProxy.AreasColumnInfo columnInfo = (com_ralnotra_androidsdk_restaurant_network_model_AreasRealmProxy.AreasColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.Areas.class);
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_AreasRealmProxy.copyOrUpdate(realm, columnInfo, (com.ralnotra.androidsdk.restaurant.network.model.Areas) obj, update, cache, flags));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Address.class)) {
            com_ralnotra_androidsdk_restaurant_network_model_AddressRealmProxy.AddressColumnInfo columnInfo = (com_ralnotra_androidsdk_restaurant_network_model_AddressRealmProxy.AddressColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.Address.class);
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_AddressRealmProxy.copyOrUpdate(realm, columnInfo, (com.ralnotra.androidsdk.restaurant.network.model.Address) obj, update, cache, flags));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.hydra.RestaurantCacheEntry.class)) {
            // For RestaurantCacheEntry the column info is cast to
            // RequestMapperRestaurantColumnInfo, the nested type of the RequestMapperRestaurant
            // proxy. The schema is still queried with RestaurantCacheEntry.class.
            com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxy.RequestMapperRestaurantColumnInfo columnInfo = (com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxy.RequestMapperRestaurantColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.hydra.RestaurantCacheEntry.class);
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxy.copyOrUpdate(realm, columnInfo, (com.ralnotra.androidsdk.restaurant.hydra.RestaurantCacheEntry) obj, update, cache, flags));
        } else {
            // Reached when obj belongs to a class outside the 26, or is a proxy whose superclass
            // is not one of them. No schema or proxy call has been made at that point, so this
            // method has written nothing when it throws.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object to the realm and returns the long produced by its proxy's static insert;
     * no managed object is returned. cache maps written objects to long values and is passed by
     * reference to the proxy, so any entries the proxy adds stay visible to the caller after this
     * returns.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") final Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

        // Matching uses the resolved model class, so a managed proxy and an unmanaged instance of
        // the same model reach the same branch. The object is then cast to that model type for the
        // proxy call.
        if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition.class)) {
            // The long from the proxy is returned as is; this method adds nothing to it and does
            // not record it anywhere.
            return com_ralnotra_androidsdk_restaurant_network_model_ZoneDefinitionRealmProxy.insert(realm, (com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_WeekOpeningHourRealmProxy.insert(realm, (com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Technology.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_TechnologyRealmProxy.insert(realm, (com.ralnotra.androidsdk.restaurant.network.model.Technology) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.TableService.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxy.insert(realm, (com.ralnotra.androidsdk.restaurant.network.model.TableService) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.StoreType.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_StoreTypeRealmProxy.insert(realm, (com.ralnotra.androidsdk.restaurant.network.model.StoreType) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_StoreMenuTypeCalendarRealmProxy.insert(realm, (com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.ServicePayment.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxy.insert(realm, (com.ralnotra.androidsdk.restaurant.network.model.ServicePayment) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.SaleType.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_SaleTypeRealmProxy.insert(realm, (com.ralnotra.androidsdk.restaurant.network.model.SaleType) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantService.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxy.insert(realm, (com.ralnotra.androidsdk.restaurant.network.model.RestaurantService) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_RestaurantSearchParamRealmProxy.insert(realm, (com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantOrderInformation.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_RestaurantOrderInformationRealmProxy.insert(realm, (com.ralnotra.androidsdk.restaurant.network.model.RestaurantOrderInformation) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_RestaurantOfferConfigurationRealmProxy.insert(realm, (com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantLocation.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_RestaurantLocationRealmProxy.insert(realm, (com.ralnotra.androidsdk.restaurant.network.model.RestaurantLocation) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Restaurant.class)) {
            // For Restaurant the single insert returns whatever long its proxy yields. The bulk
            // insert below calls this same proxy method but discards that value and keeps only the
            // shared cache.
            return com_ralnotra_androidsdk_restaurant_network_model_RestaurantRealmProxy.insert(realm, (com.ralnotra.androidsdk.restaurant.network.model.Restaurant) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Pricing.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_PricingRealmProxy.insert(realm, (com.ralnotra.androidsdk.restaurant.network.model.Pricing) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.PointsOfDistribution.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_PointsOfDistributionRealmProxy.insert(realm, (com.ralnotra.androidsdk.restaurant.network.model.PointsOfDistribution) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.OfferBucket.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_OfferBucketRealmProxy.insert(realm, (com.ralnotra.androidsdk.restaurant.network.model.OfferBucket) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.DigitalService.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_DigitalServiceRealmProxy.insert(realm, (com.ralnotra.androidsdk.restaurant.network.model.DigitalService) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Deposit.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_DepositRealmProxy.insert(realm, (com.ralnotra.androidsdk.restaurant.network.model.Deposit) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.CatalogVersion.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_CatalogVersionRealmProxy.insert(realm, (com.ralnotra.androidsdk.restaurant.network.model.CatalogVersion) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Catalog.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxy.insert(realm, (com.ralnotra.androidsdk.restaurant.network.model.Catalog) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_AvailableMenuProductRealmProxy.insert(realm, (com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_AutoBagSaleInformationRealmProxy.insert(realm, (com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Areas.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_AreasRealmProxy.insert(realm, (com.ralnotra.androidsdk.restaurant.network.model.Areas) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Address.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_AddressRealmProxy.insert(realm, (com.ralnotra.androidsdk.restaurant.network.model.Address) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.hydra.RestaurantCacheEntry.class)) {
            return com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxy.insert(realm, (com.ralnotra.androidsdk.restaurant.hydra.RestaurantCacheEntry) object, cache);
        } else {
            // A null object would already have thrown NullPointerException at getClass, before
            // this chain; this throw is only for non-null objects of unknown classes.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Bulk insert: the first element alone picks the proxy, then the rest of the same iterator
     * goes to that proxy in one call. Example: for [r1, r2, r3] of Restaurant, r1 goes through the
     * single-object insert, the iterator then stands at r2, and the Restaurant proxy's
     * insert(realm, iterator, cache) receives r2 and r3. Elements after the first are not
     * class-checked here; they are routed by the first element's class only.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // objects.iterator() is called before any check, so a null collection throws
        // NullPointerException here. This one iterator serves both the first element and the
        // remainder, which is why it must not be recreated later in the method.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // object stays null unless the collection has a first element, and it is read only inside
        // the block that sets it.
        RealmModel object = null;
        // One cache map is created per call, with initial capacity objects.size(). It is shared by
        // the first single insert and the iterator insert, so both phases see the same entries,
        // and it is discarded when the method returns.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        // With an empty collection this test fails and the method returns with no proxy called and
        // no exception, even though no class was resolved.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked")
            final Class<RealmModel> clazz = (object instanceof RealmObjectProxy)
                    ? (Class<RealmModel>) object.getClass().getSuperclass()
                    : (Class<RealmModel>) object.getClass();

            // The first element is passed with the same cache that the remainder will use, so
            // whatever is recorded for it is present while the rest are written.
            if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition.class)) {
                // The long returned by the proxy is discarded here, unlike in the single-object
                // insert; in the bulk path only the cache carries results between the two phases.
                com_ralnotra_androidsdk_restaurant_network_model_ZoneDefinitionRealmProxy.insert(realm, (com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour.class)) {
                com_ralnotra_androidsdk_restaurant_network_model_WeekOpeningHourRealmProxy.insert(realm, (com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Technology.class)) {
                com_ralnotra_androidsdk_restaurant_network_model_TechnologyRealmProxy.insert(realm, (com.ralnotra.androidsdk.restaurant.network.model.Technology) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.TableService.class)) {
                com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxy.insert(realm, (com.ralnotra.androidsdk.restaurant.network.model.TableService) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.StoreType.class)) {
                com_ralnotra_androidsdk_restaurant_network_model_StoreTypeRealmProxy.insert(realm, (com.ralnotra.androidsdk.restaurant.network.model.StoreType) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar.class)) {
                com_ralnotra_androidsdk_restaurant_network_model_StoreMenuTypeCalendarRealmProxy.insert(realm, (com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.ServicePayment.class)) {
                com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxy.insert(realm, (com.ralnotra.androidsdk.restaurant.network.model.ServicePayment) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.SaleType.class)) {
                com_ralnotra_androidsdk_restaurant_network_model_SaleTypeRealmProxy.insert(realm, (com.ralnotra.androidsdk.restaurant.network.model.SaleType) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantService.class)) {
                com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxy.insert(realm, (com.ralnotra.androidsdk.restaurant.network.model.RestaurantService) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam.class)) {
                com_ralnotra_androidsdk_restaurant_network_model_RestaurantSearchParamRealmProxy.insert(realm, (com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantOrderInformation.class)) {
                com_ralnotra_androidsdk_restaurant_network_model_RestaurantOrderInformationRealmProxy.insert(realm, (com.ralnotra.androidsdk.restaurant.network.model.RestaurantOrderInformation) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration.class)) {
                com_ralnotra_androidsdk_restaurant_network_model_RestaurantOfferConfigurationRealmProxy.insert(realm, (com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantLocation.class)) {
                com_ralnotra_androidsdk_restaurant_network_model_RestaurantLocationRealmProxy.insert(realm, (com.ralnotra.androidsdk.restaurant.network.model.RestaurantLocation) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Restaurant.class)) {
                com_ralnotra_androidsdk_restaurant_network_model_RestaurantRealmProxy.insert(realm, (com.ralnotra.androidsdk.restaurant.network.model.Restaurant) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Pricing.class)) {
                com_ralnotra_androidsdk_restaurant_network_model_PricingRealmProxy.insert(realm, (com.ralnotra.androidsdk.restaurant.network.model.Pricing) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.PointsOfDistribution.class)) {
                com_ralnotra_androidsdk_restaurant_network_model_PointsOfDistributionRealmProxy.insert(realm, (com.ralnotra.androidsdk.restaurant.network.model.PointsOfDistribution) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.OfferBucket.class)) {
                com_ralnotra_androidsdk_restaurant_network_model_OfferBucketRealmProxy.insert(realm, (com.ralnotra.androidsdk.restaurant.network.model.OfferBucket) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.DigitalService.class)) {
                com_ralnotra_androidsdk_restaurant_network_model_DigitalServiceRealmProxy.insert(realm, (com.ralnotra.androidsdk.restaurant.network.model.DigitalService) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Deposit.class)) {
                com_ralnotra_androidsdk_restaurant_network_model_DepositRealmProxy.insert(realm, (com.ralnotra.androidsdk.restaurant.network.model.Deposit) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.CatalogVersion.class)) {
                com_ralnotra_androidsdk_restaurant_network_model_CatalogVersionRealmProxy.insert(realm, (com.ralnotra.androidsdk.restaurant.network.model.CatalogVersion) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Catalog.class)) {
                com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxy.insert(realm, (com.ralnotra.androidsdk.restaurant.network.model.Catalog) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct.class)) {
                com_ralnotra_androidsdk_restaurant_network_model_AvailableMenuProductRealmProxy.insert(realm, (com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation.class)) {
                com_ralnotra_androidsdk_restaurant_network_model_AutoBagSaleInformationRealmProxy.insert(realm, (com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Areas.class)) {
                com_ralnotra_androidsdk_restaurant_network_model_AreasRealmProxy.insert(realm, (com.ralnotra.androidsdk.restaurant.network.model.Areas) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Address.class)) {
                com_ralnotra_androidsdk_restaurant_network_model_AddressRealmProxy.insert(realm, (com.ralnotra.androidsdk.restaurant.network.model.Address) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.hydra.RestaurantCacheEntry.class)) {
                com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxy.insert(realm, (com.ralnotra.androidsdk.restaurant.hydra.RestaurantCacheEntry) object, cache);
            } else {
                // If the first element's class is unknown, this throws before the iterator is
                // advanced again, so neither that element nor any later one is passed to a proxy.
                throw getMissingProxyClassException(clazz);
            }
            // With a one-element collection the iterator is now exhausted, so the bulk overload is
            // skipped and only the single insert above has run.
            if (iterator.hasNext()) {
                if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition.class)) {
                    // clazz is the same value that matched a branch above, so this chain takes the
                    // branch for the same model. The proxy's insert(realm, iterator, cache) gets
                    // what is left of the iterator, starting at the second element.
                    com_ralnotra_androidsdk_restaurant_network_model_ZoneDefinitionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour.class)) {
                    com_ralnotra_androidsdk_restaurant_network_model_WeekOpeningHourRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Technology.class)) {
                    com_ralnotra_androidsdk_restaurant_network_model_TechnologyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.TableService.class)) {
                    com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.StoreType.class)) {
                    com_ralnotra_androidsdk_restaurant_network_model_StoreTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar.class)) {
                    com_ralnotra_androidsdk_restaurant_network_model_StoreMenuTypeCalendarRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.ServicePayment.class)) {
                    com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.SaleType.class)) {
                    com_ralnotra_androidsdk_restaurant_network_model_SaleTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantService.class)) {
                    com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam.class)) {
                    com_ralnotra_androidsdk_restaurant_network_model_RestaurantSearchParamRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantOrderInformation.class)) {
                    com_ralnotra_androidsdk_restaurant_network_model_RestaurantOrderInformationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration.class)) {
                    com_ralnotra_androidsdk_restaurant_network_model_RestaurantOfferConfigurationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantLocation.class)) {
                    com_ralnotra_androidsdk_restaurant_network_model_RestaurantLocationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Restaurant.class)) {
                    // Example for three Restaurant objects: the single insert above handled the
                    // first, and this call is made once, with the iterator at the second, so the
                    // proxy gets the remaining two.
                    com_ralnotra_androidsdk_restaurant_network_model_RestaurantRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Pricing.class)) {
                    com_ralnotra_androidsdk_restaurant_network_model_PricingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.PointsOfDistribution.class)) {
                    com_ralnotra_androidsdk_restaurant_network_model_PointsOfDistributionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.OfferBucket.class)) {
                    com_ralnotra_androidsdk_restaurant_network_model_OfferBucketRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.DigitalService.class)) {
                    com_ralnotra_androidsdk_restaurant_network_model_DigitalServiceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Deposit.class)) {
                    com_ralnotra_androidsdk_restaurant_network_model_DepositRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.CatalogVersion.class)) {
                    com_ralnotra_androidsdk_restaurant_network_model_CatalogVersionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Catalog.class)) {
                    com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct.class)) {
                    com_ralnotra_androidsdk_restaurant_network_model_AvailableMenuProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation.class)) {
                    com_ralnotra_androidsdk_restaurant_network_model_AutoBagSaleInformationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Areas.class)) {
                    com_ralnotra_androidsdk_restaurant_network_model_AreasRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Address.class)) {
                    com_ralnotra_androidsdk_restaurant_network_model_AddressRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.hydra.RestaurantCacheEntry.class)) {
                    com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxy.insert(realm, iterator, cache);
                } else {
                    // The same clazz already matched a branch in the first chain, and a class that
                    // matched none has already thrown there.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same routing as the single-object insert, but calls each proxy's insertOrUpdate and returns
     * its long result. Whether an existing stored object is updated or a new one is added is up to
     * the proxy; this method only resolves the model class from obj and casts obj to it.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel,Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") final Class<RealmModel> clazz = (obj instanceof RealmObjectProxy) ? (Class<RealmModel>) obj.getClass().getSuperclass() : (Class<RealmModel>) obj.getClass();

        // As in insert, a proxy instance is matched through its superclass, so an object already
        // managed by the realm selects the same branch as an unmanaged instance of the same model.
        if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_ZoneDefinitionRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition) obj, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_WeekOpeningHourRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour) obj, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Technology.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_TechnologyRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.restaurant.network.model.Technology) obj, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.TableService.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.restaurant.network.model.TableService) obj, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.StoreType.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_StoreTypeRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.restaurant.network.model.StoreType) obj, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_StoreMenuTypeCalendarRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar) obj, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.ServicePayment.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.restaurant.network.model.ServicePayment) obj, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.SaleType.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_SaleTypeRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.restaurant.network.model.SaleType) obj, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantService.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.restaurant.network.model.RestaurantService) obj, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_RestaurantSearchParamRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam) obj, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantOrderInformation.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_RestaurantOrderInformationRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.restaurant.network.model.RestaurantOrderInformation) obj, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_RestaurantOfferConfigurationRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration) obj, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantLocation.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_RestaurantLocationRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.restaurant.network.model.RestaurantLocation) obj, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Restaurant.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_RestaurantRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.restaurant.network.model.Restaurant) obj, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Pricing.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_PricingRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.restaurant.network.model.Pricing) obj, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.PointsOfDistribution.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_PointsOfDistributionRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.restaurant.network.model.PointsOfDistribution) obj, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.OfferBucket.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_OfferBucketRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.restaurant.network.model.OfferBucket) obj, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.DigitalService.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_DigitalServiceRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.restaurant.network.model.DigitalService) obj, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Deposit.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_DepositRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.restaurant.network.model.Deposit) obj, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.CatalogVersion.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_CatalogVersionRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.restaurant.network.model.CatalogVersion) obj, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Catalog.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.restaurant.network.model.Catalog) obj, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_AvailableMenuProductRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct) obj, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_AutoBagSaleInformationRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation) obj, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Areas.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_AreasRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.restaurant.network.model.Areas) obj, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Address.class)) {
            return com_ralnotra_androidsdk_restaurant_network_model_AddressRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.restaurant.network.model.Address) obj, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.hydra.RestaurantCacheEntry.class)) {
            // RestaurantCacheEntry again routes to the RequestMapperRestaurant proxy, as in insert
            // and copyOrUpdate, so every write path for it goes through that one proxy.
            return com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.restaurant.hydra.RestaurantCacheEntry) obj, cache);
        } else {
            // A null obj would already have thrown NullPointerException at getClass before this
            // chain, so only non-null objects of unknown classes reach this throw.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Bulk insertOrUpdate, with the same two phases as the bulk insert: the first element picks
     * the proxy and is written alone, then the rest of the iterator goes to that proxy's
     * insertOrUpdate(realm, iterator, cache). Example: for [c1, c2] of Catalog, c1 is written by
     * the single call, and the Catalog proxy then gets an iterator standing at c2.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The cache is new for each call, so no entries carry over between separate bulk calls;
        // within one call both phases share it.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        // An empty collection never enters this block, so the method returns having written
        // nothing and thrown nothing.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked")
            final Class<RealmModel> clazz = (object instanceof RealmObjectProxy)
                    ? (Class<RealmModel>) object.getClass().getSuperclass()
                    : (Class<RealmModel>) object.getClass();

            // The first element is cast to the class found from the element itself, so this cast
            // cannot fail. Later elements are not cast here; the proxy receives them as iterator
            // items.
            if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition.class)) {
                // As in the bulk insert, the long from the single call is dropped; only the cache
                // entries carry over to the iterator phase.
                com_ralnotra_androidsdk_restaurant_network_model_ZoneDefinitionRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour.class)) {
                com_ralnotra_androidsdk_restaurant_network_model_WeekOpeningHourRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Technology.class)) {
                com_ralnotra_androidsdk_restaurant_network_model_TechnologyRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.restaurant.network.model.Technology) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.TableService.class)) {
                com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.restaurant.network.model.TableService) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.StoreType.class)) {
                com_ralnotra_androidsdk_restaurant_network_model_StoreTypeRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.restaurant.network.model.StoreType) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar.class)) {
                com_ralnotra_androidsdk_restaurant_network_model_StoreMenuTypeCalendarRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.ServicePayment.class)) {
                com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.restaurant.network.model.ServicePayment) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.SaleType.class)) {
                com_ralnotra_androidsdk_restaurant_network_model_SaleTypeRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.restaurant.network.model.SaleType) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantService.class)) {
                com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.restaurant.network.model.RestaurantService) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam.class)) {
                com_ralnotra_androidsdk_restaurant_network_model_RestaurantSearchParamRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantOrderInformation.class)) {
                com_ralnotra_androidsdk_restaurant_network_model_RestaurantOrderInformationRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.restaurant.network.model.RestaurantOrderInformation) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration.class)) {
                com_ralnotra_androidsdk_restaurant_network_model_RestaurantOfferConfigurationRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantLocation.class)) {
                com_ralnotra_androidsdk_restaurant_network_model_RestaurantLocationRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.restaurant.network.model.RestaurantLocation) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Restaurant.class)) {
                com_ralnotra_androidsdk_restaurant_network_model_RestaurantRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.restaurant.network.model.Restaurant) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Pricing.class)) {
                com_ralnotra_androidsdk_restaurant_network_model_PricingRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.restaurant.network.model.Pricing) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.PointsOfDistribution.class)) {
                com_ralnotra_androidsdk_restaurant_network_model_PointsOfDistributionRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.restaurant.network.model.PointsOfDistribution) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.OfferBucket.class)) {
                com_ralnotra_androidsdk_restaurant_network_model_OfferBucketRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.restaurant.network.model.OfferBucket) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.DigitalService.class)) {
                com_ralnotra_androidsdk_restaurant_network_model_DigitalServiceRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.restaurant.network.model.DigitalService) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Deposit.class)) {
                com_ralnotra_androidsdk_restaurant_network_model_DepositRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.restaurant.network.model.Deposit) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.CatalogVersion.class)) {
                com_ralnotra_androidsdk_restaurant_network_model_CatalogVersionRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.restaurant.network.model.CatalogVersion) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Catalog.class)) {
                com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.restaurant.network.model.Catalog) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct.class)) {
                com_ralnotra_androidsdk_restaurant_network_model_AvailableMenuProductRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation.class)) {
                com_ralnotra_androidsdk_restaurant_network_model_AutoBagSaleInformationRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Areas.class)) {
                com_ralnotra_androidsdk_restaurant_network_model_AreasRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.restaurant.network.model.Areas) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Address.class)) {
                com_ralnotra_androidsdk_restaurant_network_model_AddressRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.restaurant.network.model.Address) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.hydra.RestaurantCacheEntry.class)) {
                com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.restaurant.hydra.RestaurantCacheEntry) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // When the collection held exactly one element the iterator is exhausted, and the
            // second chain is skipped.
            if (iterator.hasNext()) {
                if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition.class)) {
                    // The iterator passed on has already yielded the first element, so the proxy
                    // does not receive that element a second time.
                    com_ralnotra_androidsdk_restaurant_network_model_ZoneDefinitionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour.class)) {
                    com_ralnotra_androidsdk_restaurant_network_model_WeekOpeningHourRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Technology.class)) {
                    com_ralnotra_androidsdk_restaurant_network_model_TechnologyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.TableService.class)) {
                    com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.StoreType.class)) {
                    com_ralnotra_androidsdk_restaurant_network_model_StoreTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar.class)) {
                    com_ralnotra_androidsdk_restaurant_network_model_StoreMenuTypeCalendarRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.ServicePayment.class)) {
                    com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.SaleType.class)) {
                    com_ralnotra_androidsdk_restaurant_network_model_SaleTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantService.class)) {
                    com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam.class)) {
                    com_ralnotra_androidsdk_restaurant_network_model_RestaurantSearchParamRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantOrderInformation.class)) {
                    com_ralnotra_androidsdk_restaurant_network_model_RestaurantOrderInformationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration.class)) {
                    com_ralnotra_androidsdk_restaurant_network_model_RestaurantOfferConfigurationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantLocation.class)) {
                    com_ralnotra_androidsdk_restaurant_network_model_RestaurantLocationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Restaurant.class)) {
                    com_ralnotra_androidsdk_restaurant_network_model_RestaurantRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Pricing.class)) {
                    com_ralnotra_androidsdk_restaurant_network_model_PricingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.PointsOfDistribution.class)) {
                    com_ralnotra_androidsdk_restaurant_network_model_PointsOfDistributionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.OfferBucket.class)) {
                    com_ralnotra_androidsdk_restaurant_network_model_OfferBucketRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.DigitalService.class)) {
                    com_ralnotra_androidsdk_restaurant_network_model_DigitalServiceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Deposit.class)) {
                    com_ralnotra_androidsdk_restaurant_network_model_DepositRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.CatalogVersion.class)) {
                    com_ralnotra_androidsdk_restaurant_network_model_CatalogVersionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Catalog.class)) {
                    com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct.class)) {
                    com_ralnotra_androidsdk_restaurant_network_model_AvailableMenuProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation.class)) {
                    com_ralnotra_androidsdk_restaurant_network_model_AutoBagSaleInformationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Areas.class)) {
                    com_ralnotra_androidsdk_restaurant_network_model_AreasRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Address.class)) {
                    com_ralnotra_androidsdk_restaurant_network_model_AddressRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.hydra.RestaurantCacheEntry.class)) {
                    com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates a stored object of clazz from a JSONObject and returns it as E. checkClass
     * runs first, then the matching proxy's createOrUpdateUsingJsonObject reads json within realm,
     * with update passed on. Nothing here catches JSONException, so a parse failure reaches the
     * caller unchanged.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update) throws JSONException {
        // Here clazz comes from the caller rather than from an object, so it must be exactly one
        // of the model classes. A proxy class matches no branch, because the tests use equals.
        checkClass(clazz);

        if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition.class)) {
            // clazz.cast checks the proxy's result against ZoneDefinition at runtime, and the
            // result is returned without being wrapped or stored here.
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_ZoneDefinitionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_WeekOpeningHourRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Technology.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_TechnologyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.TableService.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.StoreType.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_StoreTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_StoreMenuTypeCalendarRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.ServicePayment.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.SaleType.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_SaleTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantService.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_RestaurantSearchParamRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantOrderInformation.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_RestaurantOrderInformationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_RestaurantOfferConfigurationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantLocation.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_RestaurantLocationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Restaurant.class)) {
            // Restaurant is one of the three primary-key classes; for the other 23 classes without
            // a primary key the same update flag is still passed, and this method leaves its use
            // entirely to each proxy.
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_RestaurantRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Pricing.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_PricingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.PointsOfDistribution.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_PointsOfDistributionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.OfferBucket.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_OfferBucketRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.DigitalService.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_DigitalServiceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Deposit.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_DepositRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.CatalogVersion.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_CatalogVersionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Catalog.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_AvailableMenuProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_AutoBagSaleInformationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Areas.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_AreasRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Address.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_AddressRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.hydra.RestaurantCacheEntry.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object of clazz from an Android JsonReader stream and returns it as E. Unlike
     * createOrUpdateUsingJsonObject, it takes no update flag. The caller's reader object is passed
     * straight to the proxy, and nothing here catches IOException, so a read failure reaches the
     * caller unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) throws IOException {
        // checkClass runs before the reader is touched, and the final else throws without reading
        // either. A class that is rejected or has no branch therefore leaves the stream untouched.
        checkClass(clazz);

        if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition.class)) {
            // The object built from the stream is checked against ZoneDefinition by clazz.cast
            // before it is returned as E.
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_ZoneDefinitionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_WeekOpeningHourRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Technology.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_TechnologyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.TableService.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.StoreType.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_StoreTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_StoreMenuTypeCalendarRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.ServicePayment.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.SaleType.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_SaleTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantService.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_RestaurantSearchParamRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantOrderInformation.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_RestaurantOrderInformationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_RestaurantOfferConfigurationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantLocation.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_RestaurantLocationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Restaurant.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_RestaurantRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Pricing.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_PricingRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.PointsOfDistribution.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_PointsOfDistributionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.OfferBucket.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_OfferBucketRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.DigitalService.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_DigitalServiceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Deposit.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_DepositRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.CatalogVersion.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_CatalogVersionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Catalog.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_AvailableMenuProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_AutoBagSaleInformationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Areas.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_AreasRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Address.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_AddressRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.hydra.RestaurantCacheEntry.class)) {
            // RestaurantCacheEntry objects are read from the stream by the RequestMapperRestaurant
            // proxy, in line with every other chain here.
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns an unmanaged copy of a managed object by passing it, with maxDepth and cache, to the
     * proxy's static createDetachedCopy. The class is taken from the superclass without the
     * RealmObjectProxy test that copyOrUpdate and insert make, so realmObject must be a proxy
     * instance for its model's branch to match.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A managed object is always a generated proxy, so its superclass is the model class
        @SuppressWarnings("unchecked") final Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Example: a managed Address proxy has Address.class as its superclass, so the chain
        // matches on its 25th comparison. An instance of the model class itself would be routed by
        // its own superclass instead, which is not that model class, so it would not reach its own
        // branch.
        if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition.class)) {
            // The literal 0 is passed before maxDepth in every branch, so each top-level call
            // starts the proxy from the same value whatever maxDepth is. cache is the caller's map
            // from source objects to copy data and is passed by reference.
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_ZoneDefinitionRealmProxy.createDetachedCopy((com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_WeekOpeningHourRealmProxy.createDetachedCopy((com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Technology.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_TechnologyRealmProxy.createDetachedCopy((com.ralnotra.androidsdk.restaurant.network.model.Technology) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.TableService.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxy.createDetachedCopy((com.ralnotra.androidsdk.restaurant.network.model.TableService) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.StoreType.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_StoreTypeRealmProxy.createDetachedCopy((com.ralnotra.androidsdk.restaurant.network.model.StoreType) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_StoreMenuTypeCalendarRealmProxy.createDetachedCopy((com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.ServicePayment.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxy.createDetachedCopy((com.ralnotra.androidsdk.restaurant.network.model.ServicePayment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.SaleType.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_SaleTypeRealmProxy.createDetachedCopy((com.ralnotra.androidsdk.restaurant.network.model.SaleType) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantService.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxy.createDetachedCopy((com.ralnotra.androidsdk.restaurant.network.model.RestaurantService) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_RestaurantSearchParamRealmProxy.createDetachedCopy((com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantOrderInformation.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_RestaurantOrderInformationRealmProxy.createDetachedCopy((com.ralnotra.androidsdk.restaurant.network.model.RestaurantOrderInformation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_RestaurantOfferConfigurationRealmProxy.createDetachedCopy((com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantLocation.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_RestaurantLocationRealmProxy.createDetachedCopy((com.ralnotra.androidsdk.restaurant.network.model.RestaurantLocation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Restaurant.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_RestaurantRealmProxy.createDetachedCopy((com.ralnotra.androidsdk.restaurant.network.model.Restaurant) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Pricing.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_PricingRealmProxy.createDetachedCopy((com.ralnotra.androidsdk.restaurant.network.model.Pricing) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.PointsOfDistribution.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_PointsOfDistributionRealmProxy.createDetachedCopy((com.ralnotra.androidsdk.restaurant.network.model.PointsOfDistribution) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.OfferBucket.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_OfferBucketRealmProxy.createDetachedCopy((com.ralnotra.androidsdk.restaurant.network.model.OfferBucket) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.DigitalService.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_DigitalServiceRealmProxy.createDetachedCopy((com.ralnotra.androidsdk.restaurant.network.model.DigitalService) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Deposit.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_DepositRealmProxy.createDetachedCopy((com.ralnotra.androidsdk.restaurant.network.model.Deposit) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.CatalogVersion.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_CatalogVersionRealmProxy.createDetachedCopy((com.ralnotra.androidsdk.restaurant.network.model.CatalogVersion) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Catalog.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxy.createDetachedCopy((com.ralnotra.androidsdk.restaurant.network.model.Catalog) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_AvailableMenuProductRealmProxy.createDetachedCopy((com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_AutoBagSaleInformationRealmProxy.createDetachedCopy((com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Areas.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_AreasRealmProxy.createDetachedCopy((com.ralnotra.androidsdk.restaurant.network.model.Areas) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Address.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_model_AddressRealmProxy.createDetachedCopy((com.ralnotra.androidsdk.restaurant.network.model.Address) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.hydra.RestaurantCacheEntry.class)) {
            return clazz.cast(com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxy.createDetachedCopy((com.ralnotra.androidsdk.restaurant.hydra.RestaurantCacheEntry) realmObject, 0, maxDepth, cache));
        } else {
            // Reached for a realmObject whose superclass is not one of the 26 listed models.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Updates an embedded object from an unmanaged source. Because isEmbedded returns false for
     * all 26 classes, none of them is embedded, and every path through this method ends in a
     * throw: a not-embedded exception for a known class, or the missing-proxy exception for any
     * other.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedSource, E managedTarget, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The class comes from managedTarget's superclass, so the target is expected to be a proxy
        // instance. A null managedTarget throws NullPointerException at getClass, before any
        // branch.
        final Class<E> clazz = (Class<E>) managedTarget.getClass().getSuperclass();
        // Known classes throw with a fully qualified name given as a string literal rather than
        // built from clazz.getName(), so renaming a model class does not change the name passed
        // here.
        if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition");
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour");
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Technology.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.restaurant.network.model.Technology");
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.TableService.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.restaurant.network.model.TableService");
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.StoreType.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.restaurant.network.model.StoreType");
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar");
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.ServicePayment.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.restaurant.network.model.ServicePayment");
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.SaleType.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.restaurant.network.model.SaleType");
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantService.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.restaurant.network.model.RestaurantService");
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam");
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantOrderInformation.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.restaurant.network.model.RestaurantOrderInformation");
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration");
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.RestaurantLocation.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.restaurant.network.model.RestaurantLocation");
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Restaurant.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.restaurant.network.model.Restaurant");
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Pricing.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.restaurant.network.model.Pricing");
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.PointsOfDistribution.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.restaurant.network.model.PointsOfDistribution");
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.OfferBucket.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.restaurant.network.model.OfferBucket");
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.DigitalService.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.restaurant.network.model.DigitalService");
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Deposit.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.restaurant.network.model.Deposit");
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.CatalogVersion.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.restaurant.network.model.CatalogVersion");
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Catalog.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.restaurant.network.model.Catalog");
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct");
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation");
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Areas.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.restaurant.network.model.Areas");
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.network.model.Address.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.restaurant.network.model.Address");
        } else if (clazz.equals(com.ralnotra.androidsdk.restaurant.hydra.RestaurantCacheEntry.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.restaurant.network.mapper.RequestMapperRestaurant");
        } else {
            // Only a target whose superclass is none of the 26 models reaches the missing-proxy
            // exception instead of a not-embedded one.
            throw getMissingProxyClassException(clazz);
        }
    }


    /**
     * Builds the schema each model class is expected to have, keyed by model class, by asking each
     * proxy for its getExpectedObjectSchemaInfo. A new HashMap is created on every call, so the
     * caller owns the returned map and may change it without affecting MODEL_CLASSES or later
     * calls. Its 26 keys are the same classes that MODEL_CLASSES holds.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Sized for the 26 puts below. Each key is a distinct class, so no put overwrites an
        // earlier one, and the map ends with 26 entries.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(26);
        infoMap.put(com.ralnotra.androidsdk.restaurant.network.model.ZoneDefinition.class, com_ralnotra_androidsdk_restaurant_network_model_ZoneDefinitionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour.class, com_ralnotra_androidsdk_restaurant_network_model_WeekOpeningHourRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralnotra.androidsdk.restaurant.network.model.Technology.class, com_ralnotra_androidsdk_restaurant_network_model_TechnologyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralnotra.androidsdk.restaurant.network.model.TableService.class, com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralnotra.androidsdk.restaurant.network.model.StoreType.class, com_ralnotra_androidsdk_restaurant_network_model_StoreTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar.class, com_ralnotra_androidsdk_restaurant_network_model_StoreMenuTypeCalendarRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralnotra.androidsdk.restaurant.network.model.ServicePayment.class, com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralnotra.androidsdk.restaurant.network.model.SaleType.class, com_ralnotra_androidsdk_restaurant_network_model_SaleTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralnotra.androidsdk.restaurant.network.model.RestaurantService.class, com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam.class, com_ralnotra_androidsdk_restaurant_network_model_RestaurantSearchParamRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralnotra.androidsdk.restaurant.network.model.RestaurantOrderInformation.class, com_ralnotra_androidsdk_restaurant_network_model_RestaurantOrderInformationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration.class, com_ralnotra_androidsdk_restaurant_network_model_RestaurantOfferConfigurationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralnotra.androidsdk.restaurant.network.model.RestaurantLocation.class, com_ralnotra_androidsdk_restaurant_network_model_RestaurantLocationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralnotra.androidsdk.restaurant.network.model.Restaurant.class, com_ralnotra_androidsdk_restaurant_network_model_RestaurantRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralnotra.androidsdk.restaurant.network.model.Pricing.class, com_ralnotra_androidsdk_restaurant_network_model_PricingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralnotra.androidsdk.restaurant.network.model.PointsOfDistribution.class, com_ralnotra_androidsdk_restaurant_network_model_PointsOfDistributionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralnotra.androidsdk.restaurant.network.model.OfferBucket.class, com_ralnotra_androidsdk_restaurant_network_model_OfferBucketRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralnotra.androidsdk.restaurant.network.model.DigitalService.class, com_ralnotra_androidsdk_restaurant_network_model_DigitalServiceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralnotra.androidsdk.restaurant.network.model.Deposit.class, com_ralnotra_androidsdk_restaurant_network_model_DepositRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralnotra.androidsdk.restaurant.network.model.CatalogVersion.class, com_ralnotra_androidsdk_restaurant_network_model_CatalogVersionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralnotra.androidsdk.restaurant.network.model.Catalog.class, com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct.class, com_ralnotra_androidsdk_restaurant_network_model_AvailableMenuProductRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation.class, com_ralnotra_androidsdk_restaurant_network_model_AutoBagSaleInformationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralnotra.androidsdk.restaurant.network.model.Areas.class, com_ralnotra_androidsdk_restaurant_network_model_AreasRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.ralnotra.androidsdk.restaurant.network.model.Address.class, com_ralnotra_androidsdk_restaurant_network_model_AddressRealmProxy.getExpectedObjectSchemaInfo());
        // RestaurantCacheEntry's expected schema comes from the RequestMapperRestaurant proxy,
        // consistent with createColumnInfo and the other chains.
        infoMap.put(com.ralnotra.androidsdk.restaurant.hydra.RestaurantCacheEntry.class, com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxy.getExpectedObjectSchemaInfo());
        // Returned as a plain mutable HashMap, not wrapped like MODEL_CLASSES.
        return infoMap;
    }

    /**
     * Reports whether a class has a primary key; three classes answer true. The test uses
     * isAssignableFrom rather than equals, so a proxy class, which is a subtype of its model as
     * the casts in newInstance require, gets the same answer as its model. Every other class,
     * listed or not, gets false rather than an exception, since there is no checkClass call or
     * final throw here.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // Example: for Restaurant.class the first test fails and the second succeeds, so the
        // result is true after two checks; for Address.class all three fail and the result is
        // false. A null clazz makes isAssignableFrom throw NullPointerException. The order of the
        // three terms changes only how many checks run.
        return com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam.class.isAssignableFrom(clazz)
                || com.ralnotra.androidsdk.restaurant.network.model.Restaurant.class.isAssignableFrom(clazz)
                || com.ralnotra.androidsdk.restaurant.hydra.RestaurantCacheEntry.class.isAssignableFrom(clazz);
    }
}
