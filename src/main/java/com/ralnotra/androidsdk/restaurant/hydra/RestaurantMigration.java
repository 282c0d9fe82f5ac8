/*
 * Brings an older Realm schema up to the restaurant model by adding the fields and classes it
 * lacks. The version numbers are only logged. Each step checks whether its class or field exists,
 * so running it on a schema that already has them changes nothing. Steps on Restaurant,
 * RestaurantOrderInformation and RestaurantSearchParam are skipped when those classes are absent.
 * AvailableMenuProduct and Areas are created when absent, so Restaurant can link to them.
 */
package com.ralnotra.androidsdk.restaurant.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.persistence.factory.MigrationManager;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

/**
 * <p>
 *     Restaurant module related migrations.
 * </p>
 * @hide
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class RestaurantMigration implements MigrationManager {
    private static final String TAG = "RestaurantMigrator";

    /**
     * Every instance equals every other and hashCode returns one constant, so two separately
     * created migrations compare equal, in line with equals.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof RestaurantMigration;
    }

    @Override
    public int hashCode() {
        return 307347418;
    }

    @Override
    public void migrate(@NonNull DynamicRealm realm, long oldVersion, long newVersion) {
        McDLog.debug(TAG, "oldVersion: ", oldVersion, " newVersion: ", newVersion);

        final RealmSchema schema = realm.getSchema();

        // The fields added here are nullable strings, so existing rows read them as null.
        RealmObjectSchema schemaRestaurant = schema.get("Restaurant");
        if (schemaRestaurant != null) {
            if (!schemaRestaurant.hasField("restaurantStatus")) {
                schemaRestaurant.addField("restaurantStatus", String.class);
            }
            if (!schemaRestaurant.hasField("companyName")) {
                schemaRestaurant.addField("companyName", String.class);
            }
            if (!schemaRestaurant.hasField("ownerName")) {
                schemaRestaurant.addField("ownerName", String.class);
            }
            if (!schemaRestaurant.hasField("mcDeliveryUrl")) {
                schemaRestaurant.addField("mcDeliveryUrl", String.class);
            }
            if(!schemaRestaurant.hasField("legalName")){
                schemaRestaurant.addField("legalName", String.class);
            }
        }

        //Add Restaurant Order Information fields
        RealmObjectSchema schemaOrderInformation = schema.get("RestaurantOrderInformation");
        if (schemaOrderInformation != null) {
            // Primitive boolean and int fields are non-nullable in Realm, so existing rows get
            // false and 0.
            if (!schemaOrderInformation.hasField("linkedPayEnabled")) {
                schemaOrderInformation.addField("linkedPayEnabled", boolean.class);
            }
            if (!schemaOrderInformation.hasField("daypartTransitionOffset")) {
                schemaOrderInformation.addField("daypartTransitionOffset", int.class);
            }
            if(!schemaOrderInformation.hasField("readyOnArrivalInformation")){
                schemaOrderInformation.addField("readyOnArrivalInformation", boolean.class);
            }
            if(!schemaOrderInformation.hasField("orderAheadLane")){
                schemaOrderInformation.addField("orderAheadLane", boolean.class);
            }
        }

        //Add AvailableMenuProduct Schema
        RealmObjectSchema schemaAvailableMenuProducts = schema.get("AvailableMenuProduct");
        // After this block the schema is non-null, whether it was found or created, which the link
        // added to Restaurant below needs.
        if(schemaAvailableMenuProducts == null){
            schemaAvailableMenuProducts = schema.create("AvailableMenuProduct");
            schemaAvailableMenuProducts.addField("menuType", String.class);
            // A list of Integer values, not of linked objects.
            schemaAvailableMenuProducts.addRealmListField("productCodes", Integer.class);
            schemaAvailableMenuProducts.addField("createdOn", long.class);
            schemaAvailableMenuProducts.addField("maxAge", long.class);
        }

        // Runs after the class exists, so addRealmListField has a target; if AvailableMenuProduct
        // already existed, its fields are left as they are.
        if(schemaRestaurant != null) {
            if(!schemaRestaurant.hasField("availableMenuProducts")){
                schemaRestaurant.addRealmListField("availableMenuProducts", schemaAvailableMenuProducts);
            }
        }

        //Add Area Schema
        RealmObjectSchema schemaAreas = schema.get("Areas");
        // Same create-if-missing pattern as AvailableMenuProduct, with capacity kept as a String.
        if(schemaAreas == null){
            schemaAreas = schema.create("Areas");
            schemaAreas.addField("areaType", String.class);
            schemaAreas.addField("capacity", String.class);

            schemaAreas.addField("createdOn", long.class);
            schemaAreas.addField("maxAge", long.class);
        }

        if(schemaRestaurant != null) {
            if(!schemaRestaurant.hasField("areas")){
                schemaRestaurant.addRealmListField("areas", schemaAreas);
            }
        }

        //Restaurant Search Param
        RealmObjectSchema schemaRestaurantSearchParam = schema.get("RestaurantSearchParam");
        // Adds dayPart, which the response mapper in RestaurantDetailRequest writes through
        // setDayPart.
        if (schemaRestaurantSearchParam != null) {
            if(!schemaRestaurantSearchParam.hasField("dayPart")){
                schemaRestaurantSearchParam.addField("dayPart", String.class);
            }
        }
    }
}
