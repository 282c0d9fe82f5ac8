/*
 * Updates an existing Realm schema for the offer and loyalty models by working directly on the
 * DynamicRealm schema, addressing classes and fields by name. Each step reads a class with
 * schema.get, which yields null when the class is absent. It then either creates the class with
 * its full field set, or adds, renames and drops only the fields that are missing or outdated.
 * Steps are therefore guarded by what the schema already holds, not by version numbers. Order
 * matters because a list field can only point at a class that already exists, and some rows are
 * deleted before a new primary key is added. Every request mapper class created here pairs a
 * required urlHash primary key and a required ttl with eTag, a cachedResponse list, createdOn and
 * maxAge.
 */
package com.ralnotra.androidsdk.offer.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.persistence.factory.MigrationManager;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Date;

/**
 * Realm DB migration for offer module
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class OfferMigration implements MigrationManager {

    /**
     * Every OfferMigration equals every other instance, since the class holds no state that could
     * make two migrations differ.
     */
    @Override
    public boolean equals(final Object obj) {
        return obj instanceof OfferMigration;
    }

    /**
     * A fixed value keeps hashCode consistent with equals: all instances are equal, so all must
     * share one hash.
     */
    @Override
    public int hashCode() {
        return 220820409;
    }

    @Override
    public void migrate(@NonNull final DynamicRealm realm, final long currentVersion, final long targetVersion) {
        // The two versions are only logged. No step below reads them, so the same body runs for
        // any version pair and relies on its field checks to skip work already done.
        McDLog.debug("OfferMigrator", "oldVersion: ", currentVersion, " newVersion: ", targetVersion);
        final RealmSchema schema = realm.getSchema();

        RealmObjectSchema offerParam = schema.get("OfferParam");

        if (offerParam != null) {


            // The hasField guards matter because Realm's addField rejects a name the class already
            // has. With them, this block can meet a schema at any earlier stage.
            if (!offerParam.hasField("optOuts")) {
                offerParam.addField("optOuts", String.class);
            }

            // Renaming keeps the values stored under timeZone. A schema with only timeZone gets it
            // renamed, and one with neither gets a new empty timezoneOffsetInMinutes. One that
            // already has timezoneOffsetInMinutes is left as is, even if timeZone is still there.
            if (offerParam.hasField("timeZone") && !offerParam.hasField("timezoneOffsetInMinutes")) {
                offerParam.renameField("timeZone","timezoneOffsetInMinutes");
            } else if (!offerParam.hasField("timezoneOffsetInMinutes")) {
                offerParam.addField("timezoneOffsetInMinutes", String.class);
            }
            if (!offerParam.hasField("exclude")) {
                offerParam.addField("exclude", String.class);
            }

            if (!offerParam.hasField("fulfillmentType")) {
                offerParam.addField("fulfillmentType", String.class);
            }
        }

        final RealmObjectSchema offerRecurringInfo = schema.get("OfferRecurringInfo");
        if (offerRecurringInfo != null) {
            // Each counter is added as a primitive int, so existing rows read 0 for it until
            // written.
            if (!offerRecurringInfo.hasField("currentWeekRedemptionQuantity")) {
                offerRecurringInfo.addField("currentWeekRedemptionQuantity", int.class);
            }
            if (!offerRecurringInfo.hasField("currentMonthRedemptionQuantity")) {
                offerRecurringInfo.addField("currentMonthRedemptionQuantity", int.class);
            }
            if (!offerRecurringInfo.hasField("maxRedemptionQuantityPerWeek")) {
                offerRecurringInfo.addField("maxRedemptionQuantityPerWeek", int.class);
            }
            if (!offerRecurringInfo.hasField("maxRedemptionQuantityPerMonth")) {
                offerRecurringInfo.addField("maxRedemptionQuantityPerMonth", int.class);
            }
            if (!offerRecurringInfo.hasField("currentTimePeriodRedemptionQuantity")) {
                offerRecurringInfo.addField("currentTimePeriodRedemptionQuantity", int.class);
            }
            if (!offerRecurringInfo.hasField("maxRedemptionQuantityPerTimePeriod")) {
                offerRecurringInfo.addField("maxRedemptionQuantityPerTimePeriod", int.class);
            }
        }

        //Add fulfillmentTypes to Offer object
        final RealmObjectSchema offer = schema.get("Offer");
        if (offer != null) {
            if (!offer.hasField("fulfillmentTypes")) {
                offer.addRealmListField("fulfillmentTypes", String.class);
            }
        }

        // ParentOffer is created only when missing, and only in that case is the flag set that
        // later rebuilds RequestMapperOffer.cachedResponse. Its offers list points at the Offer
        // schema read just above.
        RealmObjectSchema parentOffer = schema.get("ParentOffer");
        boolean isNeedToCreateCachedResponse = false;
        if (parentOffer == null) {
            parentOffer = schema.create("ParentOffer");
            if (!parentOffer.hasField("offers")) {
                parentOffer.addRealmListField("offers", offer);
            }
            if (!parentOffer.hasField("restaurants")) {
                parentOffer.addRealmListField("restaurants", String.class);
            }
            if (!parentOffer.hasField("correlationID")) {
                parentOffer.addField("correlationID", String.class);
            }
            // No hasField check is needed here, because the class was created a few lines earlier
            // and has only the fields added since.
            parentOffer.addField("createdOn", long.class);
            parentOffer.addField("maxAge", long.class);

            isNeedToCreateCachedResponse = true;
        } else if (parentOffer.hasField("correlationId")) {
            if(!parentOffer.hasField("correlationID")) {
                parentOffer.renameField("correlationId","correlationID");
            }
        }

        // link the cached response of RequestMapperOffer to the newly created ParentOffer
        final RealmObjectSchema requestMapperOffer = schema.get("RequestMapperOffer");
        // This runs only in the pass that created ParentOffer, so a later pass never drops the
        // list again. removeField discards every value held in the old cachedResponse column
        // before it is re-added as a list of ParentOffer.
        if (requestMapperOffer != null && requestMapperOffer.hasField("cachedResponse") && isNeedToCreateCachedResponse) {
            requestMapperOffer.removeField("cachedResponse");
            requestMapperOffer.addRealmListField("cachedResponse", parentOffer);
        }

        // adding new field exclusiveTod in OfferDetail
        final RealmObjectSchema offerDetail = schema.get("OfferDetail");
        if (offerDetail != null) {
            if (!offerDetail.hasField("exclusiveTod")) {
                offerDetail.addField("exclusiveTod", boolean.class);
            }
            if (!offerDetail.hasField("fulfillmentTypes")) {
                offerDetail.addRealmListField("fulfillmentTypes", String.class);
            }
        }

        // clear the cached transaction history when it has no dataHash yet
        final RealmObjectSchema loyaltyTransactionHistoryDetail = schema.get("LoyaltyTransactionHistoryDetail");
        // These three classes are emptied before dataHash becomes the primary key further down.
        // Existing rows would otherwise all get the same default dataHash, and a primary key
        // cannot hold one value twice. This must run before the addPrimaryKey call in the next
        // block.
        if (loyaltyTransactionHistoryDetail != null && !loyaltyTransactionHistoryDetail.hasField("dataHash")) {
            realm.delete("RequestMapperLoyaltyTransactionHistory");
            realm.delete("LoyaltyTransactionHistory");
            realm.delete("LoyaltyTransactionHistoryDetail");
        }

        if (loyaltyTransactionHistoryDetail != null) {

            if (!loyaltyTransactionHistoryDetail.hasField("eventExpiryDate")) {
                loyaltyTransactionHistoryDetail.addField("eventExpiryDate", long.class);
            }

            // These four removals drop the fields together with whatever values they held.
            if (loyaltyTransactionHistoryDetail.hasField("eventStreamId")) {
                loyaltyTransactionHistoryDetail.removeField("eventStreamId");
            }

            if (loyaltyTransactionHistoryDetail.hasField("eventCategoryId")) {
                loyaltyTransactionHistoryDetail.removeField("eventCategoryId");
            }

            if (loyaltyTransactionHistoryDetail.hasField("eventCategoryName")) {
                loyaltyTransactionHistoryDetail.removeField("eventCategoryName");
            }

            if (loyaltyTransactionHistoryDetail.hasField("description")) {
                loyaltyTransactionHistoryDetail.removeField("description");
            }
            if (!loyaltyTransactionHistoryDetail.hasField("expiryDateStr")) {
                loyaltyTransactionHistoryDetail.addField("expiryDateStr", String.class);
            }

            // getPrimaryKey is read only when a key is set, and the comparison tolerates a null result.
            if (loyaltyTransactionHistoryDetail.hasPrimaryKey() && "eventTriggeredTime".equals(loyaltyTransactionHistoryDetail.getPrimaryKey())) {
                // The old key on eventTriggeredTime has to go first, because a Realm class has at
                // most one primary key and dataHash takes that role below.
                loyaltyTransactionHistoryDetail.removePrimaryKey();
            }

            if (!loyaltyTransactionHistoryDetail.hasField("discardDuringClubbing")) {
                loyaltyTransactionHistoryDetail.addField("discardDuringClubbing", boolean.class);
            }

            // The key is added only when the field is new. In that case the rows were deleted
            // above, so no duplicate values can block addPrimaryKey.
            if (!loyaltyTransactionHistoryDetail.hasField("dataHash")) {
                loyaltyTransactionHistoryDetail.addField("dataHash", String.class);
                loyaltyTransactionHistoryDetail.addPrimaryKey("dataHash");
            }
        }

        RealmObjectSchema loyaltyTransactionHistory = schema.get("LoyaltyTransactionHistory");

        if (loyaltyTransactionHistory != null) {
            // Makes count non-nullable only while it still allows null, since an earlier pass may
            // already have made it required.
            if (loyaltyTransactionHistory.hasField("count") && !loyaltyTransactionHistory.isRequired("count")) {
                loyaltyTransactionHistory.setRequired("count", true);
            }
        }

        // ExpirationGroupedHistory and ExpiredGroupedHistory get the same field set. Each is
        // created whole or, when present, only gains expiryDateStr. Both must exist before
        // GroupedTransactionHistory links to them below.
        RealmObjectSchema expirationGroupedHistory = schema.get("ExpirationGroupedHistory");
        if (expirationGroupedHistory == null) {
            expirationGroupedHistory = schema.create("ExpirationGroupedHistory");
            expirationGroupedHistory.addField("points", Integer.class);
            expirationGroupedHistory.addField("expiryDate", long.class);
            expirationGroupedHistory.addField("numberOfTransactions", Integer.class);
            expirationGroupedHistory.addField("expiryDateStr", String.class);
            expirationGroupedHistory.addField("createdOn", long.class);
            expirationGroupedHistory.addField("maxAge", long.class);
        } else {
            if (!expirationGroupedHistory.hasField("expiryDateStr")) {
                expirationGroupedHistory.addField("expiryDateStr", String.class);
            }
        }

        RealmObjectSchema expiredGroupedHistory = schema.get("ExpiredGroupedHistory");
        if (expiredGroupedHistory == null) {
            expiredGroupedHistory = schema.create("ExpiredGroupedHistory");
            expiredGroupedHistory.addField("points", Integer.class);
            expiredGroupedHistory.addField("expiryDate", long.class);
            expiredGroupedHistory.addField("numberOfTransactions", Integer.class);
            expiredGroupedHistory.addField("expiryDateStr",String.class);
            expiredGroupedHistory.addField("createdOn", long.class);
            expiredGroupedHistory.addField("maxAge", long.class);
        } else {
            if (!expiredGroupedHistory.hasField("expiryDateStr")) {
                expiredGroupedHistory.addField("expiryDateStr", String.class);
            }
        }

        // Created only when missing. Its two list fields point at the schemas obtained or created
        // just above, which is why this step comes after them.
        RealmObjectSchema groupedTransactionHistory = schema.get("GroupedTransactionHistory");
        if (groupedTransactionHistory == null) {
            groupedTransactionHistory = schema.create("GroupedTransactionHistory");
            groupedTransactionHistory.addRealmListField("expirationGroupedHistory", expirationGroupedHistory);
            groupedTransactionHistory.addRealmListField("expiredGroupedHistory", expiredGroupedHistory);
            groupedTransactionHistory.addField("createdOn", long.class);
            groupedTransactionHistory.addField("maxAge", long.class);
        }

        // This is a cache table keyed by urlHash, with ttl also required. Its cachedResponse list
        // holds GroupedTransactionHistory, so that class is set up first.
        RealmObjectSchema requestMapperCustomerReceiptActivity = schema.get("RequestMapperCustomerTransactionHistory");
        if (requestMapperCustomerReceiptActivity == null) {
            requestMapperCustomerReceiptActivity = schema.create("RequestMapperCustomerTransactionHistory");
            requestMapperCustomerReceiptActivity.addField("urlHash", String.class);
            requestMapperCustomerReceiptActivity.addField("ttl", Date.class);
            requestMapperCustomerReceiptActivity.addField("eTag", String.class);
            requestMapperCustomerReceiptActivity.addRealmListField("cachedResponse", groupedTransactionHistory);
            requestMapperCustomerReceiptActivity.addField("createdOn", long.class);
            requestMapperCustomerReceiptActivity.addField("maxAge", long.class);
            requestMapperCustomerReceiptActivity.addPrimaryKey("urlHash");
            requestMapperCustomerReceiptActivity.setRequired("urlHash", true);
            requestMapperCustomerReceiptActivity.setRequired("ttl", true);
        }

        // create model for dealstack
        RealmObjectSchema dealStack =  schema.get("DealStack");
        // DealStack and InvalidatedItem are set up before DealStackDetail because its dealStack
        // and invalidatedItems lists point at them. Their boxed Long and Integer ids are nullable,
        // unlike the primitive createdOn and maxAge.
        if(dealStack == null) {
            dealStack = schema.create("DealStack");
            dealStack.addField("offerId", Long.class);
            dealStack.addField("offerPropositionId", String.class);
            dealStack.addField("createdOn", long.class);
            dealStack.addField("maxAge", long.class);
        }

        // create model for invalidateitem
        RealmObjectSchema invalidatedItem = schema.get("InvalidatedItem");
        if(invalidatedItem == null) {
            invalidatedItem = schema.create("InvalidatedItem");
            invalidatedItem.addField("offerId", Integer.class);
            invalidatedItem.addField("offerPropositionId", String.class);
            invalidatedItem.addField("reasonCode", Integer.class);
            invalidatedItem.addField("reason", String.class);
            invalidatedItem.addField("createdOn", long.class);
            invalidatedItem.addField("maxAge", long.class);
        }

        // create model for dealstackDetail
        RealmObjectSchema dealStackDetail =  schema.get("DealStackDetail");
        if(dealStackDetail == null) {
            dealStackDetail = schema.create("DealStackDetail");
            dealStackDetail.addField("randomCode", String.class);
            dealStackDetail.addField("barCodeContent", String.class);
            dealStackDetail.addField("expirationTime", String.class);
            dealStackDetail.addField("pId", String.class);
            dealStackDetail.addRealmListField("dealStack", dealStack);
            dealStackDetail.addRealmListField("invalidatedItems", invalidatedItem);
            dealStackDetail.addField("createdOn", long.class);
            dealStackDetail.addField("maxAge", long.class);
        }

        // add in RequestMapperDealStackDetails
        RealmObjectSchema requestMapperDealStackDetails = schema.get("RequestMapperDealStackDetails");
        // Created after DealStackDetail, which its cachedResponse list holds; urlHash is the
        // primary key, and both urlHash and ttl are made required.
        if (requestMapperDealStackDetails == null) {
            requestMapperDealStackDetails = schema.create("RequestMapperDealStackDetails");
            requestMapperDealStackDetails.addField("urlHash", String.class);
            requestMapperDealStackDetails.addField("ttl", Date.class);
            requestMapperDealStackDetails.addField("eTag", String.class);
            requestMapperDealStackDetails.addRealmListField("cachedResponse", dealStackDetail);
            requestMapperDealStackDetails.addField("createdOn", long.class);
            requestMapperDealStackDetails.addField("maxAge", long.class);
            requestMapperDealStackDetails.addPrimaryKey("urlHash");
            requestMapperDealStackDetails.setRequired("urlHash", true);
            requestMapperDealStackDetails.setRequired("ttl", true);
        }
        //adding the new fields in LoyaltyBonusPoint
        RealmObjectSchema loyaltyBonusPoint = schema.get("LoyaltyBonusPoint");
        // The condition reduces to: dataHash is missing, or it is not the primary key. In either
        // case every LoyaltyBonusPoint row is deleted, so the addPrimaryKey call below does not
        // meet rows sharing one dataHash value. On a schema already keyed by dataHash nothing is
        // deleted.
        if (loyaltyBonusPoint != null && (!loyaltyBonusPoint.hasField("dataHash") || (loyaltyBonusPoint.hasField("dataHash") && !loyaltyBonusPoint.isPrimaryKey("dataHash")))) {
            realm.delete("LoyaltyBonusPoint");
        }

        if (loyaltyBonusPoint != null) {

            if (!loyaltyBonusPoint.hasField("campaignId")) {
                loyaltyBonusPoint.addField("campaignId", int.class);
            }
            if (!loyaltyBonusPoint.hasField("campaignStartDate")) {
                loyaltyBonusPoint.addField("campaignStartDate", String.class);
            }
            if (!loyaltyBonusPoint.hasField("campaignEndDate")) {
                loyaltyBonusPoint.addField("campaignEndDate", String.class);
            }
            if (!loyaltyBonusPoint.hasField("optInRequired")) {
                loyaltyBonusPoint.addField("optInRequired", boolean.class);
            }
            if (!loyaltyBonusPoint.hasField("optedIn")) {
                loyaltyBonusPoint.addField("optedIn", boolean.class);
            }
            // A class can have only one primary key, so the campaignId key is removed before
            // dataHash gets it. After this pass campaignId is a plain int field.
            if (loyaltyBonusPoint.hasField("campaignId") && (loyaltyBonusPoint.isPrimaryKey("campaignId") == true)) {
                loyaltyBonusPoint.removePrimaryKey();
            }

            if (!loyaltyBonusPoint.hasField("fulfillmentTypes")) {
                loyaltyBonusPoint.addRealmListField("fulfillmentTypes", String.class);
            }

            if (!loyaltyBonusPoint.hasField("dataHash")) {
                loyaltyBonusPoint.addField("dataHash", String.class);
            }
            // dataHash is sure to exist here, because the step just above adds it when missing, so
            // isPrimaryKey is asked about a real field.
            if (!loyaltyBonusPoint.isPrimaryKey("dataHash")) {
                loyaltyBonusPoint.addPrimaryKey("dataHash");
            }
        }
        // create model for LoyaltyBonusPointV3
        RealmObjectSchema loyaltyBonusPointV3 = schema.get("LoyaltyBonusPointV3");
        // A fresh LoyaltyBonusPointV3 is keyed by campaignId, unlike LoyaltyBonusPoint above. An
        // existing one only gains the two string lists in the else branch.
        if (loyaltyBonusPointV3 == null) {

            loyaltyBonusPointV3 = schema.create("LoyaltyBonusPointV3");
            loyaltyBonusPointV3.addField("title", String.class);
            loyaltyBonusPointV3.addField("subTitle", String.class);
            loyaltyBonusPointV3.addField("description", String.class);
            loyaltyBonusPointV3.addField("termsAndConditions", String.class);
            loyaltyBonusPointV3.addField("awardBasis", String.class);
            loyaltyBonusPointV3.addField("currentUserValue", double.class);
            loyaltyBonusPointV3.addField("maxThreshold", double.class);
            loyaltyBonusPointV3.addField("deepLink", String.class);
            loyaltyBonusPointV3.addField("attributeId", int.class);
            loyaltyBonusPointV3.addRealmListField("featuredCategoryIds", String.class);
            loyaltyBonusPointV3.addRealmListField("featuredProductIds", String.class);
            loyaltyBonusPointV3.addField("bonusType", String.class);
            loyaltyBonusPointV3.addField("offerExclusion", String.class);
            loyaltyBonusPointV3.addField("imageName", String.class);
            loyaltyBonusPointV3.addField("offerValueType", String.class);
            loyaltyBonusPointV3.addField("offerValue", String.class);
            loyaltyBonusPointV3.addField("optedIn", boolean.class);
            loyaltyBonusPointV3.addField("optInRequired", boolean.class);
            loyaltyBonusPointV3.addField("campaignEndDate", String.class);
            loyaltyBonusPointV3.addField("campaignStartDate", String.class);
            loyaltyBonusPointV3.addField("campaignId", int.class);
            loyaltyBonusPointV3.addPrimaryKey("campaignId");
            loyaltyBonusPointV3.addField("createdOn", long.class);
            loyaltyBonusPointV3.addField("maxAge", long.class);
            loyaltyBonusPointV3.addRealmListField("fulfillmentTypes", String.class);
            loyaltyBonusPointV3.addRealmListField("channels", String.class);
        }else{
            if (!loyaltyBonusPointV3.hasField("fulfillmentTypes")) {
                loyaltyBonusPointV3.addRealmListField("fulfillmentTypes", String.class);
            }
            if (!loyaltyBonusPointV3.hasField("channels")) {
                loyaltyBonusPointV3.addRealmListField("channels", String.class);
            }
        }

        // create request mapper for LoyaltyBonusPointV3
        RealmObjectSchema requestMapperLoyaltyBonusPointV3 = schema.get("RequestMapperLoyaltyBonusPointV3");
        // Set up after LoyaltyBonusPointV3 because its cachedResponse list points at that schema.
        if (requestMapperLoyaltyBonusPointV3 == null) {

            requestMapperLoyaltyBonusPointV3 = schema.create("RequestMapperLoyaltyBonusPointV3");
            requestMapperLoyaltyBonusPointV3.addField("urlHash", String.class);
            requestMapperLoyaltyBonusPointV3.addField("ttl", Date.class);
            requestMapperLoyaltyBonusPointV3.addField("eTag", String.class);
            requestMapperLoyaltyBonusPointV3.addRealmListField("cachedResponse", loyaltyBonusPointV3);
            requestMapperLoyaltyBonusPointV3.addField("createdOn", long.class);
            requestMapperLoyaltyBonusPointV3.addField("maxAge", long.class);
            requestMapperLoyaltyBonusPointV3.addPrimaryKey("urlHash");
            requestMapperLoyaltyBonusPointV3.setRequired("urlHash", true);
            requestMapperLoyaltyBonusPointV3.setRequired("ttl", true);
        }

        // create model for bonuscampaignopted
        RealmObjectSchema bonusCampaignOpted = schema.get("BonusCampaignOpted");
        // Holds a single message plus the createdOn and maxAge fields that the other cached
        // classes carry.
        if(bonusCampaignOpted == null) {
            bonusCampaignOpted = schema.create("BonusCampaignOpted");
            bonusCampaignOpted.addField("message", String.class);
            bonusCampaignOpted.addField("createdOn", long.class);
            bonusCampaignOpted.addField("maxAge", long.class);
        }

        final RealmObjectSchema loyaltyOffer = schema.get("LoyaltyOffer");
        // Both string lists are added only when absent, so an already updated LoyaltyOffer passes
        // through unchanged.
        if (loyaltyOffer != null) {
            if (!loyaltyOffer.hasField("aggregatedProducts")) {
                loyaltyOffer.addRealmListField("aggregatedProducts", String.class);
            }

            if (!loyaltyOffer.hasField("fulfillmentTypes")) {
                loyaltyOffer.addRealmListField("fulfillmentTypes", String.class);
            }
        }
    }
}
