/*
 * Brings the persisted Realm schema up to date for the delivery, offer and cart models by creating
 * classes that are missing and by adding or retyping fields on classes that already exist. Each
 * step is guarded by a null or hasField check rather than by oldVersion, which is only logged, so
 * the method can run against a database at any earlier version, and a second run finds nothing
 * left to change. Steps are ordered so that a class is created or fetched before another class
 * links to it: restaurant fee before eta-and-fee, that before its request-mapper cache,
 * OffersValidation before BaseCart, and BaseCart before OrderStatus.
 */
package com.ralnotra.androidsdk.delivery.ubereats.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.persistence.factory.MigrationManager;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.RealmFieldType;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Date;
import java.util.List;

/**
 * Handles migration between different versions of the Realm database
 */

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class UberEatsRealmMigration implements MigrationManager {
    @Override
    public void migrate(@NonNull DynamicRealm realm, long oldVersion, long newVersion) {

        McDLog.debug("UberEatsMigrator", "oldVersion: ", oldVersion, " newVersion: ", newVersion);
        final RealmSchema schema = realm.getSchema();

        final RealmObjectSchema oneAppDeliveryRestaurantFeeSchema;
        // The fee schema is resolved, created or fetched, before the eta-and-fee class because
        // that class's fees list links to it and needs a non-null schema here.
        if (schema.get("OneAppDeliveryRestaurantFee") == null) {
            oneAppDeliveryRestaurantFeeSchema = schema.create("OneAppDeliveryRestaurantFee");
            oneAppDeliveryRestaurantFeeSchema.addField("code", int.class);
            oneAppDeliveryRestaurantFeeSchema.addField("title", String.class);
            oneAppDeliveryRestaurantFeeSchema.addField("value", double.class);
            oneAppDeliveryRestaurantFeeSchema.addField("plu", int.class);
            oneAppDeliveryRestaurantFeeSchema.addField("quantity", int.class);
            oneAppDeliveryRestaurantFeeSchema.addField("threshold", double.class);
            oneAppDeliveryRestaurantFeeSchema.addField("createdOn", long.class);
            oneAppDeliveryRestaurantFeeSchema.addField("maxAge", long.class);
        } else {
            oneAppDeliveryRestaurantFeeSchema = schema.get("OneAppDeliveryRestaurantFee");
        }

        final RealmObjectSchema oneAppDeliveryEtaAndFeeSchema;
        // Keyed on vendorStoreId, so at most one eta-and-fee row is kept per vendor store id;
        // estimatedAt, expiresAt and deliveryEta are stored as int.
        if (schema.get("OneAppDeliveryEtaAndFee") == null) {
            oneAppDeliveryEtaAndFeeSchema = schema.create("OneAppDeliveryEtaAndFee");
            oneAppDeliveryEtaAndFeeSchema.addField("vendorStoreId", String.class);
            oneAppDeliveryEtaAndFeeSchema.addField("storeId", String.class);
            oneAppDeliveryEtaAndFeeSchema.addField("estimateId", String.class);
            oneAppDeliveryEtaAndFeeSchema.addField("estimatedAt", int.class);
            oneAppDeliveryEtaAndFeeSchema.addField("placeId", String.class);
            oneAppDeliveryEtaAndFeeSchema.addField("addressLine2", String.class);
            oneAppDeliveryEtaAndFeeSchema.addField("expiresAt", int.class);
            oneAppDeliveryEtaAndFeeSchema.addField("deliveryEta", int.class);
            oneAppDeliveryEtaAndFeeSchema.addRealmListField("fees", oneAppDeliveryRestaurantFeeSchema);
            oneAppDeliveryEtaAndFeeSchema.addField("createdOn", long.class);
            oneAppDeliveryEtaAndFeeSchema.addField("maxAge", long.class);
            oneAppDeliveryEtaAndFeeSchema.addPrimaryKey("vendorStoreId");
        } else {
            oneAppDeliveryEtaAndFeeSchema = schema.get("OneAppDeliveryEtaAndFee");
        }

        // RequestMapper for OneAppDeliveryEtaAndFee
        if (schema.get("RequestMapperOneAppDeliveryEtaAndFee") == null) {
            // The cache entry is keyed by urlHash and stores the response as a list of eta-and-fee
            // objects together with a ttl and an eTag; urlHash and ttl are marked required so
            // neither can hold null. No variable keeps this schema because no later step links to
            // it.
            final RealmObjectSchema requestMapperDeliveryEtaAndFeeSchema = schema.create("RequestMapperOneAppDeliveryEtaAndFee");
            requestMapperDeliveryEtaAndFeeSchema.addField("urlHash", String.class);
            requestMapperDeliveryEtaAndFeeSchema.addField("ttl", Date.class);
            requestMapperDeliveryEtaAndFeeSchema.addField("eTag", String.class);
            requestMapperDeliveryEtaAndFeeSchema.addRealmListField("cachedResponse", oneAppDeliveryEtaAndFeeSchema);
            requestMapperDeliveryEtaAndFeeSchema.addField("createdOn", long.class);
            requestMapperDeliveryEtaAndFeeSchema.addField("maxAge", long.class);
            requestMapperDeliveryEtaAndFeeSchema.addPrimaryKey("urlHash");
            requestMapperDeliveryEtaAndFeeSchema.setRequired("urlHash", true);
            requestMapperDeliveryEtaAndFeeSchema.setRequired("ttl", true);
        }

        final RealmObjectSchema feeObjectSchema = schema.get("Fee");
        // Fee is only patched when it already exists; a database without that class is left
        // without it.
        if (feeObjectSchema != null) {
            if (!feeObjectSchema.hasField("plu")) {
                feeObjectSchema.addField("plu", int.class);
            }
            if (!feeObjectSchema.hasField("threshold")) {
                feeObjectSchema.addField("threshold", double.class);
            }
            if (!feeObjectSchema.hasField("code")) {
                feeObjectSchema.addField("code", int.class);
            } else if (feeObjectSchema.getFieldType("code").getNativeValue() == RealmFieldType.STRING.getNativeValue()) {
                feeObjectSchema.removeField("code");
                feeObjectSchema.addField("code", int.class);
            }
            if (!feeObjectSchema.hasField("originalValue")) {
                feeObjectSchema.addField("originalValue", double.class);
            }
            if (!feeObjectSchema.hasField("percentage")) {
                feeObjectSchema.addField("percentage", double.class);
            }
        }

        final RealmObjectSchema offersValidationSchema;
        // OffersValidation is resolved here, created or fetched, because BaseCart links to it
        // further down.
        if (schema.get("OffersValidation") == null) {
            offersValidationSchema = schema.create("OffersValidation");
            offersValidationSchema.addField("ignoreEvmProducts", boolean.class);
            offersValidationSchema.addField("ignoreDiscountedItems", boolean.class);
            offersValidationSchema.addField("createdOn", long.class);
            offersValidationSchema.addField("maxAge", long.class);
        } else {
            offersValidationSchema = schema.get("OffersValidation");
        }

        final RealmObjectSchema offerInfoSchema = schema.get("OfferInfo");
        if (offerInfoSchema != null) {
            if (!offerInfoSchema.hasField("exclusiveTod")) {
                offerInfoSchema.addField("exclusiveTod", boolean.class);
            }
            if (!offerInfoSchema.hasField("fulfillmentTypes")) {
                // fulfillmentTypes is a list of plain strings, not a list of linked objects.
                offerInfoSchema.addRealmListField("fulfillmentTypes", String.class);
            }
            if (!offerInfoSchema.hasField("cartOfferUuid")) {
                offerInfoSchema.addField("cartOfferUuid", String.class);
            }
        }

        if (offerInfoSchema != null && !offerInfoSchema.hasField("cartOfferUuid")) {
            offerInfoSchema.addField("cartOfferUuid", String.class);
        }

        final RealmObjectSchema productObjectSchema = schema.get("Product");
        // Requires a ProductName class to be present in the schema, because it is the element type
        // of the new list.
        if (productObjectSchema != null && !productObjectSchema.hasField("productNames")) {
            // Moves the single product name into the new list field
            productObjectSchema.addRealmListField("productNames",
                schema.get("ProductName"))
                .transform(obj -> {
                    // For each existing Product row, the old single link is read and, when set,
                    // appended to the new list, so a product with a name ends up with a
                    // one-element list and one without it gets an empty list.
                    final DynamicRealmObject productName =
                        (DynamicRealmObject) obj.get("productName");
                    final List<DynamicRealmObject> productNames =
                        (List<DynamicRealmObject>) obj.get("productNames");
                    if (productName != null) {
                        productNames.add(productName);
                    }
                });
            // The old field is removed only after the transform, which still reads it; doing these
            // two steps in the other order would lose every product name.
            if (productObjectSchema.hasField("productName")) {
                productObjectSchema.removeField("productName");
            }
        }

        final RealmObjectSchema cartPromotionSchema = schema.get("CartPromotion");
        if (cartPromotionSchema != null && !cartPromotionSchema.hasField("requestedId")) {
            cartPromotionSchema.addField("requestedId", long.class);
        }

        final RealmObjectSchema cartOfferSchema = schema.get("CartOffer");
        if (cartOfferSchema != null && !cartOfferSchema.hasField("cartOfferUuid")) {
            cartOfferSchema.addField("cartOfferUuid", String.class);
        }
        if (cartOfferSchema != null && !cartOfferSchema.hasField("requestedId")) {
            cartOfferSchema.addField("requestedId", long.class);
        }

        final RealmObjectSchema baseCartSchema = schema.get("BaseCart");
        // BaseCart gains a single link to OffersValidation, which is why that schema was resolved
        // earlier even when it already existed.
        if (baseCartSchema != null && !baseCartSchema.hasField("offersValidation")) {
            baseCartSchema.addRealmObjectField("offersValidation", offersValidationSchema);
        }
        if (baseCartSchema != null && !baseCartSchema.hasField("orderId")) {
            baseCartSchema.addField("orderId", String.class);
        }
        if (baseCartSchema != null && !baseCartSchema.hasField("isSpotNumberRequired")) {
            baseCartSchema.addField("isSpotNumberRequired", boolean.class);
        }

        final RealmObjectSchema cartProductSchema = schema.get("CartProduct");
        if (cartProductSchema != null && !cartProductSchema.hasField("isFee")) {
            cartProductSchema.addField("isFee", boolean.class);
        }

        // Registers the DeliveryOptions models when the store model is missing
        final RealmObjectSchema deliveryOptionStoreSchema;
        // Because of the outer check, an existing DeliveryOptionStore also skips the checks for
        // the fee and options classes, so either of those can stay absent. Inside the block, the
        // fee class is resolved before the options class so its fees list has a schema to link to.
        final RealmObjectSchema deliveryOptionRestaurantFeeSchema;
        final RealmObjectSchema deliveryOptionsSchema;
        if (schema.get("DeliveryOptionStore") == null) {
            deliveryOptionStoreSchema = schema.create("DeliveryOptionStore");
            deliveryOptionStoreSchema.addField("mcdStoreId", String.class);
            deliveryOptionStoreSchema.addField("dspStoreId", String.class);

            if (schema.get("DeliveryOptionRestaurantFee") == null) {
                deliveryOptionRestaurantFeeSchema = schema.create("DeliveryOptionRestaurantFee");
                deliveryOptionRestaurantFeeSchema.addField("code", int.class);
                deliveryOptionRestaurantFeeSchema.addField("title", String.class);
                deliveryOptionRestaurantFeeSchema.addField("value", double.class);
                deliveryOptionRestaurantFeeSchema.addField("plu", int.class);
                deliveryOptionRestaurantFeeSchema.addField("minThreshold", double.class);
                deliveryOptionRestaurantFeeSchema.addField("maxThreshold", double.class);
                deliveryOptionRestaurantFeeSchema.addField("chargedTo", String.class);
                deliveryOptionRestaurantFeeSchema.addField("percentage", double.class);
                deliveryOptionRestaurantFeeSchema.addField("ownedBy", String.class);
                deliveryOptionRestaurantFeeSchema.addField("createdOn", long.class);
                deliveryOptionRestaurantFeeSchema.addField("maxAge", long.class);
            } else {
                deliveryOptionRestaurantFeeSchema = schema.get("DeliveryOptionRestaurantFee");
            }

            if (schema.get("DeliveryOptions") == null) {
                deliveryOptionsSchema = schema.create("DeliveryOptions");
                deliveryOptionsSchema.addField("dspId", String.class);

                // store links to a list of store objects and fees to a list of delivery option
                // fees, both resolved above; expiresAt here is a String, unlike the int field of
                // the same name in eta-and-fee.
                deliveryOptionsSchema.addRealmListField("store", deliveryOptionStoreSchema);

                deliveryOptionsSchema.addField("estimateId", String.class);
                deliveryOptionsSchema.addField("expiresAt", String.class);
                deliveryOptionsSchema.addField("estimatedDeliveryTimeMinutes", int.class);
                deliveryOptionsSchema.addRealmListField("fees", deliveryOptionRestaurantFeeSchema);

                deliveryOptionsSchema.addField("createdOn", long.class);
                deliveryOptionsSchema.addField("maxAge", long.class);
                deliveryOptionsSchema.addField("dspDisplayName", String.class);
            }
        }

        final RealmObjectSchema orderStatusSchema = schema.get("OrderStatus");
        // orderView links OrderStatus to BaseCart, so it is added only when both classes exist and
        // the field is still missing.
        if (orderStatusSchema != null && baseCartSchema != null
            && !orderStatusSchema.hasField("orderView")) {
            orderStatusSchema.addRealmObjectField("orderView", baseCartSchema);
        }
    }

    /**
     * hashCode returns a fixed value and equals accepts any instance of this class, so all
     * instances compare equal, and objects that each hold a separate instance stay equal when
     * their migrations are compared.
     */
    @Override
    public int hashCode() {
        return 255163346;
    }

    @Override
    public boolean equals(final Object obj) {
        return obj instanceof UberEatsRealmMigration;
    }
}
