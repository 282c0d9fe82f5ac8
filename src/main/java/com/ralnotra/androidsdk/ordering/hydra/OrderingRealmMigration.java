/*
 * A Realm schema migration for the stored ordering data. It adds the classes, fields and links
 * that newer models expect. Each step first checks whether its class or field is already there, so
 * a schema that has already been migrated passes through unchanged, and the version numbers are
 * only logged. The order of steps matters in three places. OffersValidation is looked up or
 * created before BaseCart links to it, and the ProductName class must be there when Product gets
 * its list. BaseCart is also looked up before OrderStatus is linked to it.
 */
package com.ralnotra.androidsdk.ordering.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.persistence.factory.MigrationManager;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.RealmFieldType;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.List;

/**
 * The class holds no state, so one instance can be reused. Running migrate on the same schema more
 * than once changes nothing after the first run.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class OrderingRealmMigration implements MigrationManager {

    @Override
    public void migrate(@NonNull DynamicRealm realm, long oldVersion, long newVersion) {
        // No step below branches on oldVersion or newVersion; every change is chosen by inspecting
        // the schema itself.
        McDLog.debug("OrderingMigrator", "oldVersion: ", oldVersion, " newVersion: ", newVersion);

        RealmSchema schema = realm.getSchema();

        //add new CyberSourceMerchantData
        if (schema.get("CyberSourceMerchantData") == null) {
            // The class is created only when it is absent. Its four fields are plain columns, and
            // no primary key is set here.
            RealmObjectSchema cyberSourceMerchantSchema = schema.create("CyberSourceMerchantData");
            cyberSourceMerchantSchema.addField("merchantId", String.class);
            cyberSourceMerchantSchema.addField("key", String.class);
            cyberSourceMerchantSchema.addField("createdOn", long.class);
            cyberSourceMerchantSchema.addField("maxAge", long.class);
        }
        //add new Offersvalidation
        RealmObjectSchema offersValidation = schema.get("OffersValidation");
        // The variable ends up holding either the existing class or the new one. This gives the
        // BaseCart link further down a target in both cases. An existing OffersValidation class
        // keeps its fields as they are; they are not checked.
        if (offersValidation == null) {
            offersValidation = schema.create("OffersValidation");
            offersValidation.addField("ignoreEvmProducts", boolean.class);
            offersValidation.addField("ignoreDiscountedItems", boolean.class);
            offersValidation.addField("createdOn", long.class);
            offersValidation.addField("maxAge", long.class);
        }
        //add new field in OfferInfo
        RealmObjectSchema offerInfo = schema.get("OfferInfo");
        // If there is no OfferInfo class, all four OfferInfo steps are skipped. Existing rows read
        // the type's default for each added column, for example 0 for dealType and false for
        // exclusiveTod.
        if (offerInfo != null && !offerInfo.hasField("dealType")) {
            offerInfo.addField("dealType", int.class);
        }
        if (offerInfo != null && !offerInfo.hasField("exclusiveTod")) {
            offerInfo.addField("exclusiveTod", boolean.class);
        }
        if (offerInfo != null && !offerInfo.hasField("cartOfferUuid")) {
            offerInfo.addField("cartOfferUuid", String.class);
        }
        if (offerInfo != null && !offerInfo.hasField("fulfillmentTypes")) {
            // A list of primitive strings, added with addRealmListField rather than addField.
            offerInfo.addRealmListField("fulfillmentTypes", String.class);
        }
        //add field productNames
        //once the field is add we will remove productName
        RealmObjectSchema product = schema.get("Product");
        // The check is on productNames, so the whole block, including the copy and the removal,
        // runs at most once per schema.
        if (product != null && !product.hasField("productNames")) {
            // Existing single productName values are moved into the new list so the data survives
            // before the old field is dropped.
            RealmObjectSchema productNames = schema.get("ProductName");
            // transform visits every Product row that is already stored and fills the new list
            // from that row's old single link.
            product.addRealmListField("productNames", productNames)
                    .transform(obj -> {
                        DynamicRealmObject productName = (DynamicRealmObject)
                                obj.get("productName");
                        List<DynamicRealmObject> productNameList = (List<DynamicRealmObject>) obj.get("productNames");
                        // Rows without a productName end up with an empty productNames list.
                        if (productName != null) {
                            // For example, a row whose productName links to P ends up with
                            // productNames [P].
                            productNameList.add(productName);
                        }
                    });
            // Removal happens only after the transform has copied the values out of the old field.
            if (product.hasField("productName")) {
                product.removeField("productName");
            }
        }
        RealmObjectSchema cartPromotionSchema = schema.get("CartPromotion");
        if (cartPromotionSchema != null && !cartPromotionSchema.hasField("requestedId")) {
            cartPromotionSchema.addField("requestedId", long.class);
        }
        RealmObjectSchema cartOffer = schema.get("CartOffer");
        if (cartOffer != null && !cartOffer.hasField("cartOfferUuid")) {
            cartOffer.addField("cartOfferUuid", String.class);
        }
        if (cartOffer != null && !cartOffer.hasField("requestedId")) {
            cartOffer.addField("requestedId", long.class);
        }
        RealmObjectSchema baseCart = schema.get("BaseCart");
        // Each BaseCart step repeats the null check on its own, so a missing BaseCart class skips
        // all four.
        if (baseCart != null && !baseCart.hasField("resultCode")) {
            baseCart.addField("resultCode", int.class);
        }
        if (baseCart != null && !baseCart.hasField("orderId")) {
            baseCart.addField("orderId", String.class);
        }
        if (baseCart != null && !baseCart.hasField("offersValidation")) {
            // The link target is the OffersValidation class captured above, whether it was found
            // or created.
            baseCart.addRealmObjectField("offersValidation", offersValidation);
        }
        if (baseCart != null && !baseCart.hasField("isSpotNumberRequired")) {
            baseCart.addField("isSpotNumberRequired", boolean.class);
        }
        RealmObjectSchema fees = schema.get("Fee");
        // All five Fee steps sit under one null check; each then adds only the columns that are
        // missing.
        if (fees != null) {
            if (!fees.hasField("plu")) {
                fees.addField("plu", int.class);
            }
            if (!fees.hasField("threshold")) {
                fees.addField("threshold", double.class);
            }
            if (!fees.hasField("code")) {
                // If code is missing it is added directly as an int. If it is present, it is
                // rebuilt only when its stored type is STRING, which is found by comparing native
                // type values.
                fees.addField("code", int.class);
            } else {
                // A code column stored as a string is replaced with an int column; the old string
                // values are discarded, not converted.
                if (fees.getFieldType("code").getNativeValue() == RealmFieldType.STRING.getNativeValue()) {
                    fees.removeField("code");
                    fees.addField("code", int.class);
                }
            }
            if (!fees.hasField("originalValue")) {
                fees.addField("originalValue", double.class);
            }
            if (!fees.hasField("percentage")) {
                fees.addField("percentage", double.class);
            }
        }
        RealmObjectSchema cartProductSchema = schema.get("CartProduct");
        if (cartProductSchema != null && !cartProductSchema.hasField("isFee")) {
            cartProductSchema.addField("isFee", boolean.class);
        }
        RealmObjectSchema orderStatus = schema.get("OrderStatus");
        // OrderStatus gets its link only when the BaseCart schema exists to point to.
        if (orderStatus != null && baseCart != null && !orderStatus.hasField("orderView")) {
            // The link points at the BaseCart class captured above.
            orderStatus.addRealmObjectField("orderView", baseCart);
        }
    }

    /**
     * All instances are treated as equal, so any two migrators of this class compare the same,
     * with a fixed hash code to match.
     */
    @Override
    public int hashCode() {
        // A fixed value, which matches equals treating every instance as the same.
        return -1183999119;
    }

    @Override
    public boolean equals(Object obj) {
        // Returns true for any OrderingRealmMigration and false for null or any other type.
        return ((obj instanceof OrderingRealmMigration));
    }
}
