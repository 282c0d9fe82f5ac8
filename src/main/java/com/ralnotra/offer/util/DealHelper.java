package com.ralnotra.offer.util;

import android.content.Context;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.offer.network.model.DealStack;
import com.ralnotra.androidsdk.offer.network.model.DealStackDetail;
import com.ralnotra.androidsdk.offer.network.model.InvalidatedItem;
import com.ralnotra.androidsdk.offer.network.model.OfferAudit;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import com.ralnotra.loyalty.dashboard.util.LoyaltyDashboardHelper;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.model.Deal;
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager;
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError;
import com.ralnotra.offer.model.McdDealStack;
import com.ralnotra.offer.model.McdDealStackItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Function;

/**
 * Shared helpers of the deal screens (listing, detail, deal stack): the guest-browse flow, the
 * time zone offset the offer requests carry, expiry texts and error messages.
 */
public final class DealHelper {

    private DealHelper() {
    }

    /**
     * Guest browsing needs the flag to be present and true, the user to be logged out, and loyalty
     * to be off.
     */
    public static boolean isGuestBrowseDealsFlow() {
        return AppConfigurationManager.getConfiguration().hasKey("user_interface.deals.enableGuestBrowse")
                && AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.deals.enableGuestBrowse")
                && !DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn()
                && !DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled();
    }

    /** The device's current offset from UTC in minutes (daylight saving included). */
    public static Integer getCurrentTimezoneOffset() {
        return (int) TimeUnit.MILLISECONDS.toMinutes(TimeZone.getDefault().getOffset(System.currentTimeMillis()));
    }

    public static String getLocalizedMessage(McDException exception) {
        return McDMiddlewareError.getLocalizedMessage(exception);
    }

    /** "Expires …" text of a deal: the date beyond a week, else days, else hours left. */
    public static String getExpiryString(Context context, Date localValidThrough) {
        return LoyaltyDashboardHelper.getExpiryString(context, localValidThrough);
    }

    /** The date pattern the market shows deal expiry dates in. */
    public static String getFormattedDealExpiryDate() {
        return AppConfigurationManager.getConfiguration().getStringForKey("user_interface_build.dealExpiryDateFormat");
    }

    public static Restaurant getCurrentRestaurant() {
        return DataSourceHelper.getOrderModuleInteractor().getCurrentRestaurant();
    }

    /** The audit entry that tells the offers service why a deal was left out of the list. */
    public static OfferAudit setReasonDetails(Deal deal, int reasonCode, String reasonDescription) {
        OfferAudit offerAudit = new OfferAudit();
        offerAudit.setOfferId(deal.getOfferId());
        offerAudit.setOfferPropositionId(deal.getOfferPropositionId());
        offerAudit.setReasonCode(reasonCode);
        offerAudit.setReasonDescription(reasonDescription);
        return offerAudit;
    }

    /**
     * The store's deal stack as the ID at COD screens keep it: the code to show, and one item per
     * stacked offer followed by one per offer the service took off the stack (with its reason).
     */
    public static Function<DealStackDetail, McdDealStack> convertToMcdDealStack() {
        return detail -> {
            McdDealStack dealStack = new McdDealStack();
            dealStack.setRandomCode(detail.getRandomCode());
            dealStack.setBarCodeContent(detail.getBarCodeContent());
            dealStack.setExpirationTime(detail.getExpirationTime());
            dealStack.setPId(detail.getPId());
            List<McdDealStackItem> items = new ArrayList<>();
            if (detail.getDealStack() != null) {
                for (DealStack offer : detail.getDealStack()) {
                    McdDealStackItem item = new McdDealStackItem();
                    item.mOfferID = offer.offerId == null ? 0 : offer.offerId;
                    item.mOfferPropositonId = Integer.parseInt(offer.offerPropositionId);
                    items.add(item);
                }
            }
            int valid = items.size();
            if (detail.getInvalidatedItems() != null) {
                for (InvalidatedItem invalidated : detail.getInvalidatedItems()) {
                    McdDealStackItem item = new McdDealStackItem();
                    item.mOfferID = invalidated.offerId == null ? 0 : invalidated.offerId;
                    item.mOfferPropositonId = Integer.parseInt(invalidated.offerPropositionId);
                    item.mInvalidItem = true;
                    item.mReason = invalidated.reason;
                    item.mReasonCode = invalidated.reasonCode == null ? 0 : invalidated.reasonCode;
                    items.add(item);
                }
            }
            dealStack.setDealStackItems(items);
            dealStack.setTotalValid(valid);
            dealStack.setTotalInvalid(items.size() - valid);
            dealStack.setTotalCount(items.size());
            return dealStack;
        };
    }
}
