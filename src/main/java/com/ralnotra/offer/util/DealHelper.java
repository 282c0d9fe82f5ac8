package com.ralnotra.offer.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.offer.OfferManager;
import com.ralnotra.androidsdk.offer.network.model.DealStack;
import com.ralnotra.androidsdk.offer.network.model.DealStackDetail;
import com.ralnotra.androidsdk.offer.network.model.InvalidatedItem;
import com.ralnotra.androidsdk.offer.network.model.Offer;
import com.ralnotra.androidsdk.offer.network.model.OfferAudit;
import com.ralnotra.androidsdk.offer.network.model.OfferAuditInfo;
import com.ralnotra.androidsdk.offer.network.model.OfferCondition;
import com.ralnotra.androidsdk.offer.network.model.OfferDetail;
import com.ralnotra.androidsdk.offer.network.model.OfferProduct;
import com.ralnotra.androidsdk.offer.network.model.OfferPunchInfo;
import com.ralnotra.androidsdk.offer.network.model.OfferRecurringInfo;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo;
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct;
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import com.ralnotra.loyalty.dashboard.util.LoyaltyDashboardHelper;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.model.Deal;
import com.ralnotra.mcdcoreapp.common.model.DealDetails;
import com.ralnotra.mcdcoreapp.common.model.DealProductAction;
import com.ralnotra.mcdcoreapp.common.model.DealProductSet;
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel;
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended;
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError;
import com.ralnotra.mcdcoreapp.order.model.CostExclusiveCustomization;
import com.ralnotra.mcdcoreapp.order.model.DisplayView;
import com.ralnotra.mcdcoreapp.order.sugarlevy.SugarInfoUtil;
import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.offer.R;
import com.ralnotra.offer.deallisting.RecurringOffersValidator;
import com.ralnotra.offer.deallisting.RecurringOffersValidatorImpl;
import com.ralnotra.offer.model.McdDealStack;
import com.ralnotra.offer.model.McdDealStackItem;

import java.util.ArrayList;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;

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

    /** As getExpiryString, with a date beyond a week written in the given pattern (none given: the market's). */
    public static String getExpiryString(Context context, Date localValidThrough, String dateFormat) {
        if (dateFormat == null || dateFormat.isEmpty() || localValidThrough == null
                || LoyaltyDashboardHelper.getDaysUntil(localValidThrough) <= 7) {
            return getExpiryString(context, localValidThrough);
        }
        return context.getString(R.string.expires) + " " + new SimpleDateFormat(dateFormat, Locale.getDefault()).format(localValidThrough);
    }

    /** A deal's redemption type: the offers service's redemption mode (4 shows the reward card style). */
    public static int getRedemptionTypeDeal(Deal deal) {
        return deal.getRedemptionMode();
    }

    /** The redemption type of an offer in the basket, as getRedemptionTypeDeal reads a deal's. */
    public static int getOfferInfoRedemptionType(OfferInfo offerInfo) {
        return offerInfo.getRedemptionMode();
    }

    /** The date pattern the market shows deal expiry dates in. */
    public static String getFormattedDealExpiryDate() {
        return AppConfigurationManager.getConfiguration().getStringForKey("user_interface_build.dealExpiryDateFormat");
    }

    public static Restaurant getCurrentRestaurant() {
        return DataSourceHelper.getOrderModuleInteractor().getCurrentRestaurant();
    }

    /** Whether the market fetches deals through the offers API's second version (one request, filters in its parameters). */
    public static boolean isOfferApiVersionV2Enabled() {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("offers.offersApiV2.state");
    }

    /** The offers call that listed the deals is on record (its correlation id, which the deals audit carries). */
    public static boolean isPresentInHistory() {
        return DataSourceHelper.getLocalCacheManagerDataSource().getString("correlationId", null) != null;
    }

    /** The offers call whose deals were audited (its correlation id) is recorded as seen, next to the id itself. */
    public static void storeHistory() {
        DataSourceHelper.getLocalCacheManagerDataSource().putString("correlationIdHistory",
                DataSourceHelper.getLocalCacheManagerDataSource().getString("correlationId", null));
    }

    /** The offers of a deal list as the screens show them, in the service's order. */
    public static List<Deal> convertToDeal(List<Offer> offers) {
        List<Deal> deals = new ArrayList<>();
        if (offers != null) {
            for (Offer offer : offers) {
                deals.add(convertOfferToDeal(offer));
            }
        }
        return deals;
    }

    public static Deal convertOfferToDeal(Offer offer) {
        Deal deal = new Deal();
        deal.setOfferId(offer.getOfferId());
        fillDeal(deal, offer.getOfferPropositionId(), offer.getName(), offer.getShortDescription(), offer.getOfferType(),
                offer.getLocalValidTo(), offer.isLocked(), offer.getFulfillmentTypes(), offer.getPunchInfo(),
                offer.getCondition(), offer.getRecurringInfo());
        deal.setExpired(offer.getLocalValidTo() != null && offer.getLocalValidTo().before(new Date()));
        deal.setSlpOffer(offer.isSLPOffer());
        deal.setLongDescription(offer.getLongDescription());
        deal.setLocalValidFrom(offer.getLocalValidFrom());
        deal.setValidFromUTC(offer.getValidFromUTC());
        deal.setValidToUTC(offer.getValidToUTC());
        deal.setColorCode(offer.getColorCodingInfo());
        deal.setRedemptionMode(offer.getRedemptionMode());
        deal.setOfferBucket(offer.getOfferBucket());
        return deal;
    }

    /** A deal from the offer's detail (no offer id: the detail is the proposition's), with its product sets. */
    public static Deal convertOfferDetailToDeal(OfferDetail offerDetail) {
        Deal deal = new Deal();
        fillDeal(deal, offerDetail.getOfferPropositionId(), offerDetail.getName(), offerDetail.getShortDescription(),
                offerDetail.getOfferType(), offerDetail.getLocalValidTo(), offerDetail.isLocked(), offerDetail.getFulfillmentTypes(),
                offerDetail.getPunchInfo(), offerDetail.getConditions(), offerDetail.getRecurringInfo());
        deal.setExpired(offerDetail.isExpired());
        deal.setSlpOffer(offerDetail.isSLPOffer());
        deal.setLongDescription(offerDetail.getLongDescription());
        deal.setLocalValidFrom(offerDetail.getLocalValidFrom());
        deal.setValidFromUTC(offerDetail.getValidFromUTC());
        deal.setValidToUTC(offerDetail.getValidToUTC());
        deal.setColorCode(offerDetail.getColorCodingInfo());
        deal.setRedemptionMode(offerDetail.getRedemptionMode());
        deal.setProducts(convertToProductSets(offerDetail.getOfferProducts()));
        deal.setOrderDiscountType(offerDetail.getOrderDiscountType());
        deal.setParticipatingRestaurants(offerDetail.getOfferRestaurants() == null ? null : new ArrayList<>(offerDetail.getOfferRestaurants()));
        return deal;
    }

    /** The detail's part that the deal detail screen adds to a listed deal. */
    public static DealDetails convertToDealDetails(OfferDetail offerDetail) {
        DealDetails dealDetails = new DealDetails();
        dealDetails.setProducts(convertToProductSets(offerDetail.getOfferProducts()));
        dealDetails.setFulfillmentTypes(offerDetail.getFulfillmentTypes() == null ? null : new ArrayList<>(offerDetail.getFulfillmentTypes()));
        dealDetails.setOfferBucket(offerDetail.getOfferBucket());
        dealDetails.setExclusiveTOD(offerDetail.isExclusiveTod());
        return dealDetails;
    }

    private static List<DealProductSet> convertToProductSets(List<OfferProduct> offerProducts) {
        List<DealProductSet> productSets = new ArrayList<>();
        if (offerProducts != null) {
            for (OfferProduct offerProduct : offerProducts) {
                DealProductSet productSet = new DealProductSet();
                productSet.setMinQuantity(offerProduct.minQuantity);
                productSet.setMaxQuantity(offerProduct.maxQuantity);
                productSet.setQuantity(offerProduct.quantity);
                productSet.setAlias(offerProduct.alias);
                productSet.setProducts(offerProduct.products);
                if (offerProduct.action != null) {
                    DealProductAction action = new DealProductAction();
                    action.setDiscountType(offerProduct.action.discountType);
                    action.setType(offerProduct.action.type);
                    action.setValue(offerProduct.action.value);
                    action.setPriceFromCode(offerProduct.action.priceFromCode);
                    productSet.setAction(action);
                }
                productSets.add(productSet);
            }
        }
        return productSets;
    }

    public static List<Deal> convertOfferDetailListToDealList(List<OfferDetail> offerDetails) {
        List<Deal> deals = new ArrayList<>();
        if (offerDetails != null) {
            for (OfferDetail offerDetail : offerDetails) {
                deals.add(convertOfferDetailToDeal(offerDetail));
            }
        }
        return deals;
    }

    // The fields an offer and an offer's detail share.
    private static void fillDeal(Deal deal, int offerPropositionId, String name, String shortDescription, int offerType,
                                 Date localValidTo, boolean locked, List<String> fulfillmentTypes, OfferPunchInfo punchInfo,
                                 OfferCondition condition, OfferRecurringInfo recurring) {
        // an item built from an offer (the deal lists show and open items of this type)
        deal.setDealsItemType(5);
        deal.setOfferPropositionId(offerPropositionId);
        deal.setName(name);
        deal.setShortDescription(shortDescription);
        deal.setOfferType(offerType);
        deal.setLocalValidThrough(localValidTo);
        deal.setLocked(locked);
        deal.setFulfillmentTypes(fulfillmentTypes == null ? null : new ArrayList<>(fulfillmentTypes));
        if (punchInfo != null) {
            deal.setCurrentPunch(punchInfo.currentPunch);
            deal.setTotalPunch(punchInfo.totalPunch);
        }
        if (condition != null && condition.dayOfWeekConditions != null) {
            deal.setDayOfWeekConditions(new ArrayList<>(condition.dayOfWeekConditions));
        }
        if (recurring != null) {
            deal.setRedemptionQuantities(recurring.currentTimePeriodRedemptionQuantity, recurring.currentDayRedemptionQuantity,
                    recurring.currentWeekRedemptionQuantity, recurring.currentMonthRedemptionQuantity,
                    recurring.totalRedemptionQuantity, recurring.maxRedemptionQuantity,
                    recurring.maxRedemptionQuantityPerTimePeriod, recurring.maxRedemptionQuantityPerDay,
                    recurring.maxRedemptionQuantityPerWeek, recurring.maxRedemptionQuantityPerMonth);
        }
    }

    /** The countdown of a deal that runs out soon: "Expires m:ss" for the time left. */
    public static String getTimerExpiryString(Context context, long millisLeft) {
        long seconds = Math.max(0, TimeUnit.MILLISECONDS.toSeconds(millisLeft));
        return context.getString(R.string.expires) + " " + String.format(Locale.getDefault(), "%d:%02d", seconds / 60, seconds % 60);
    }

    /** A punch card's expiry as a date in the market's deal date pattern; empty without a date. */
    public static String getPunchCardExpiryString(Context context, Date localValidThrough) {
        String pattern = getFormattedDealExpiryDate();
        if (localValidThrough == null || pattern == null || pattern.isEmpty()) {
            return "";
        }
        return context.getString(R.string.expires) + " " + new SimpleDateFormat(pattern, Locale.getDefault()).format(localValidThrough);
    }

    /** The deal can go into a mobile order: the market allows it and the deal can be picked up. */
    public static boolean isAddToMobileOrderSupported(Deal deal) {
        return deal != null && isDealsToOrderEnabled() && containsFulfillment(deal.getFulfillmentTypes(), OfferManager.FULFILLMENT_PICKUP);
    }

    /** The deal can go into a delivery order: delivery is on and the deal can be delivered. */
    public static boolean isAddToDeliveryOrderSupported(List<String> fulfillmentTypes) {
        return DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliverEnabled()
                && containsFulfillment(fulfillmentTypes, OfferManager.FULFILLMENT_DELIVERY);
    }

    /** The tag above a deal's name: how it can be used when that is limited (delivery, pick-up or at the restaurant only). */
    public static String getEyebrowTagForDealType(Deal deal, Context context) {
        return getEyeBrowTagFromFulFillmentList(deal == null ? null : deal.getFulfillmentTypes(), context);
    }

    public static String getEyeBrowTagFromFulFillmentList(List<String> fulfillmentTypes, Context context) {
        if (fulfillmentTypes == null || fulfillmentTypes.isEmpty()) {
            return context.getString(R.string.deal);
        }
        boolean pickup = containsFulfillment(fulfillmentTypes, OfferManager.FULFILLMENT_PICKUP);
        boolean delivery = containsFulfillment(fulfillmentTypes, OfferManager.FULFILLMENT_DELIVERY);
        if (pickup && delivery) {
            return context.getString(R.string.deal);
        }
        if (delivery) {
            return context.getString(R.string.delivery_only);
        }
        return context.getString(pickup ? R.string.pick_up_only : R.string.scan_at_restaurant_only);
    }

    private static boolean containsFulfillment(List<String> fulfillmentTypes, String type) {
        if (fulfillmentTypes != null) {
            for (String fulfillmentType : fulfillmentTypes) {
                if (type.equalsIgnoreCase(fulfillmentType)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The customer has not chosen a restaurant to order from yet (OrderHelper.selectRestaurant clears the
     * preference; unset counts as a first order).
     */
    public static boolean isFirstTimeOrdering() {
        return DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("pref_first_time_ordering", true);
    }

    /** Deals can be added to a mobile order in this market (else they are only scanned at the restaurant). */
    public static boolean isDealsToOrderEnabled() {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.deals.dealsToOrder");
    }

    /** Deals may apply to meals (extra value meals); without it a deal whose products include a meal can't be ordered. */
    public static boolean isEvmOffersEnabled() {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.deals.evmOffers");
    }

    /** A delivery PLU: a product code the market keeps for deals ordered for delivery (list "user_interface.deals.deliveryPLUs"). */
    public static boolean isDeliveryPLU(long productCode) {
        List<?> deliveryPlus = AppConfigurationManager.getConfiguration().getValueForKey("user_interface.deals.deliveryPLUs");
        if (deliveryPlus != null) {
            for (Object plu : deliveryPlus) {
                if (plu instanceof Number ? ((Number) plu).longValue() == productCode : String.valueOf(productCode).equals(String.valueOf(plu))) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isDeliveryPLU(CartProduct cartProduct) {
        return cartProduct != null && cartProduct.getProduct() != null && isDeliveryPLU(cartProduct.getProduct().getId());
    }

    /** Whether one of a product set's codes is a delivery PLU. */
    public static boolean hasDeliveryPLU(List<String> productCodes) {
        if (productCodes != null) {
            for (String code : productCodes) {
                try {
                    if (isDeliveryPLU(Long.parseLong(code.trim()))) {
                        return true;
                    }
                } catch (NumberFormatException e) {
                    // not a product code
                }
            }
        }
        return false;
    }

    public static boolean isDeliveryPluExistsInDealProductSet(DealDetails dealDetails) {
        if (dealDetails != null && dealDetails.getProducts() != null) {
            for (DealProductSet productSet : dealDetails.getProducts()) {
                if (hasDeliveryPLU(productSet.getProducts())) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isMealFound(List<Product> products) {
        if (products != null) {
            for (Product product : products) {
                if (product != null && product.getProductType() == Product.Type.MEAL) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Forgets the products chosen for each of the deal's product sets (the choice starts again). */
    public static void clearSelectedProducts(OfferInfo offerInfo) {
        if (offerInfo != null && offerInfo.getProductSet() != null) {
            for (OrderOfferProduct offerProduct : offerInfo.getProductSet()) {
                if (offerProduct.getSelectedProducts() != null) {
                    offerProduct.getSelectedProducts().clear();
                }
            }
        }
    }

    /** The product codes of a product set, to fetch them from the catalog. */
    public static int[] addOrderOfferProductToList(OrderOfferProductSet productSet) {
        List<Integer> codes = new ArrayList<>();
        if (productSet != null && productSet.getProducts() != null) {
            for (String code : productSet.getProducts()) {
                try {
                    codes.add(Integer.parseInt(code.trim()));
                } catch (NumberFormatException e) {
                    // not a product code
                }
            }
        }
        int[] productIds = new int[codes.size()];
        for (int i = 0; i < productIds.length; i++) {
            productIds[i] = codes.get(i);
        }
        return productIds;
    }

    /**
     * The deal can go to the order at once when no product set leaves a choice: each names one
     * product only.
     */
    public static boolean shouldStartOrderOfferAsync(List<OrderOfferProduct> productSets) {
        if (productSets == null || productSets.isEmpty()) {
            return false;
        }
        for (OrderOfferProduct offerProduct : productSets) {
            OrderOfferProductSet productSet = offerProduct.getOrderOfferProductSet();
            if (productSet == null || productSet.getProducts() == null || productSet.getProducts().size() != 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * The catalog gave the product (with its full recipe) chosen for a product set: it becomes that
     * set's selection, one unit of it when the catalog gave no quantity.
     */
    public static void handleFullRecipeResponse(OfferInfo offerInfo, CartProduct cartProduct, int productSetIndex, Deal deal) {
        OrderOfferProduct offerProduct = offerInfo.getProductSet().get(productSetIndex);
        if (offerProduct.getSelectedProducts() == null) {
            offerProduct.setSelectedProducts(new RealmList<>());
        }
        if (cartProduct.getQuantity() == 0) {
            cartProduct.setQuantity(1);
        }
        offerProduct.getSelectedProducts().add(cartProduct);
    }

    /** A product set of the deal of which the restaurant's catalog gave no product (no valid product was found). */
    public static boolean isProductUnavailableInCatalog(List<OrderOfferProduct> productSets) {
        if (productSets != null) {
            for (OrderOfferProduct offerProduct : productSets) {
                if (offerProduct.getValidProducts() == null || offerProduct.getValidProducts().isEmpty()) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A product set of the deal offers a choice of products, so the customer has to pick. */
    public static boolean checkIfCustomizationOrChoiceAvailable(OfferInfo offerInfo) {
        return offerInfo != null && !shouldStartOrderOfferAsync(offerInfo.getProductSet());
    }

    /** A deal that is neither expired nor past its end date. */
    public static boolean isValidOffer(Deal deal) {
        return deal != null && !deal.isExpired()
                && (deal.getLocalValidThrough() == null || !deal.getLocalValidThrough().before(new Date()));
    }

    /** The deal has started: its validity begins now or earlier (no start date: always). */
    public static boolean isOfferActive(Deal deal) {
        return deal.getLocalValidFrom() == null || !deal.getLocalValidFrom().after(new Date());
    }

    /** A deal of the order that can still be used: not expired, started and not past its end. */
    public static boolean isActiveDeal(OfferInfo offerInfo) {
        Date now = new Date();
        return !offerInfo.isExpired()
                && (offerInfo.getLocalValidFrom() == null || !offerInfo.getLocalValidFrom().after(now))
                && (offerInfo.getLocalValidTo() == null || !offerInfo.getLocalValidTo().before(now));
    }

    /** Takes expired deals off the list; each goes to the audit list (when given) as expired. */
    public static void removeExpiredOffers(List<Deal> deals, List<OfferAudit> filteredDeals) {
        removeDeals(deals, filteredDeals, false, Deal.ReasonCode.EXPIRED, Deal.ReasonDescription.EXPIRED);
    }

    /** Takes SLP offers off the list while the market has them switched off. */
    public static void removeSlpOffers(List<Deal> deals, List<OfferAudit> filteredDeals) {
        if (!DataSourceHelper.getDealModuleInteractor().isSlpOffersEnabled()) {
            removeDeals(deals, filteredDeals, true, Deal.ReasonCode.SLP_OFFER, Deal.ReasonDescription.SLP_OFFER);
        }
    }

    private static void removeDeals(List<Deal> deals, List<OfferAudit> filteredDeals, boolean slp,
                                    Deal.ReasonCode code, Deal.ReasonDescription description) {
        if (deals == null) {
            return;
        }
        Iterator<Deal> iterator = deals.iterator();
        while (iterator.hasNext()) {
            Deal deal = iterator.next();
            if (slp ? deal.isSlpOffer() : !isValidOffer(deal)) {
                if (filteredDeals != null) {
                    filteredDeals.add(setReasonDetails(deal, code.value, description.toString()));
                }
                iterator.remove();
            }
        }
    }

    /**
     * The audit of a deal list for the offers service: each deal shown (reason 0) and each deal the
     * filters left out (with its reason), stamped now, with the device's offset and the correlation id
     * of the offers call that listed them.
     */
    public static OfferAuditInfo convertDealToOfferAudit(List<Deal> shownDeals, List<OfferAudit> filteredDeals) {
        List<OfferAudit> audits = new ArrayList<>();
        if (shownDeals != null) {
            for (Deal deal : shownDeals) {
                audits.add(setReasonDetails(deal, 0, null));
            }
        }
        if (filteredDeals != null) {
            audits.addAll(filteredDeals);
        }
        OfferAuditInfo auditInfo = new OfferAuditInfo();
        auditInfo.setOffers(audits);
        auditInfo.setAuditDateTimeInUTC(new Date());
        auditInfo.setLocalTimezoneOffsetInMinutes(getCurrentTimezoneOffset());
        auditInfo.setOfferAPICallCorrelationID(DataSourceHelper.getLocalCacheManagerDataSource().getString("correlationId", null));
        return auditInfo;
    }

    /** Takes off the list the recurring deals that can't be redeemed today; each goes to the audit list as INVALID_DAY. */
    public static void filterRecurringOffersInvalidDay(List<Deal> deals, List<OfferAudit> filteredDeals) {
        if (deals == null) {
            return;
        }
        RecurringOffersValidator validator = new RecurringOffersValidatorImpl();
        Iterator<Deal> iterator = deals.iterator();
        while (iterator.hasNext()) {
            Deal deal = iterator.next();
            if (validator.isRecurringOffer(deal) && !validator.isRecurringOffersValidForDayOfweekToday(deal)) {
                if (filteredDeals != null) {
                    filteredDeals.add(setReasonDetails(deal, Deal.ReasonCode.INVALID_DAY.value, Deal.ReasonDescription.INVALID_DAY.toString()));
                }
                iterator.remove();
            }
        }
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

    /** "Add to mobile order" is hidden for a deal whose short description holds an entry of the configured list (as scan at restaurant is). */
    public static boolean hideAddToMobileOrderIfNeeded(String dealShortDescription) {
        return AppCoreUtilsExtended.stringContainsItemInList(
                AppConfigurationManager.getConfiguration().getValueForKey("hideUnhide.addToMobileOrder"), dealShortDescription);
    }

    /** "Scan at restaurant" is hidden for a deal whose short description holds an entry of the configured list. */
    public static boolean shouldHideScanAtRestaurant(Deal deal) {
        return deal != null && AppCoreUtilsExtended.stringContainsItemInList(
                AppConfigurationManager.getConfiguration().getValueForKey("hideUnhide.scanAtRestaurant"), deal.getShortDescription());
    }

    /** A discount can be applied for the offer: it has an offer id to apply it to. */
    public static boolean isDiscountAvailable(String offerId) {
        return !TextUtils.isEmpty(offerId);
    }

    /**
     * No deal carries a mark of the AET campaigns (they unlock their deal by a scanned keyword, see
     * AETOfferDataManager), so every deal stays: a new list of them, in the service's order.
     */
    public static List<Deal> filterAETOffers(List<Deal> deals) {
        List<Deal> filtered = new ArrayList<>();
        if (deals != null) {
            for (Deal deal : deals) {
                if (deal != null) {
                    filtered.add(deal);
                }
            }
        }
        return filtered;
    }

    /** The deals in display order: the offers service sends no display order, so its own order is kept (a new list). */
    public static List<Deal> sortDeals(List<Deal> deals) {
        return deals == null ? new ArrayList<>() : new ArrayList<>(deals);
    }

    /** The icon of the one service a deal is limited to (delivery or pick-up); none when it has no such limit. */
    public static void setServiceImg(ImageView serviceTypeImage, Deal deal) {
        if (serviceTypeImage == null || deal == null) {
            return;
        }
        boolean pickup = containsFulfillment(deal.getFulfillmentTypes(), OfferManager.FULFILLMENT_PICKUP);
        boolean delivery = containsFulfillment(deal.getFulfillmentTypes(), OfferManager.FULFILLMENT_DELIVERY);
        if (pickup != delivery) {
            serviceTypeImage.setImageResource(delivery ? R.drawable.switcher_mcdelivery : R.drawable.switcher_pickup);
            serviceTypeImage.setVisibility(View.VISIBLE);
        } else {
            serviceTypeImage.setVisibility(View.GONE);
        }
    }

    /**
     * A product's price in a deal: when the deal lowers it, the original price struck through before
     * the new one; a promotional or "get" product at no cost reads "Free". The sugar levy symbol follows
     * the price it marks.
     */
    public static void setPrice(McDTextView priceView, double originalPrice, double newPrice, String sugarDisclaimerSymbol,
                                boolean isPromotional, boolean isGet) {
        if (priceView == null) {
            return;
        }
        String symbol = sugarDisclaimerSymbol == null ? "" : sugarDisclaimerSymbol;
        String newPriceText = newPrice == 0.0 && (isPromotional || isGet) ? priceView.getContext().getString(R.string.free)
                : DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(newPrice) + symbol;
        if (newPrice < originalPrice) {
            String originalPriceText = DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(originalPrice) + symbol;
            SpannableString priceText = new SpannableString(originalPriceText + " " + newPriceText);
            priceText.setSpan(new StrikethroughSpan(), 0, originalPriceText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            priceView.setText(priceText);
        } else {
            priceView.setText(newPriceText);
        }
    }

    /** The price of a deal's product in the order: its own price against what the deal charges for it, surcharges on both. */
    public static void setOfferProductPrice(CartProduct offerCartProduct, McDTextView itemPrice, boolean isPromotional,
                                            OrderOfferProduct orderOfferProduct, boolean isGetDeal, List<DisplayView> displayList) {
        if (offerCartProduct == null || offerCartProduct.getProduct() == null) {
            return;
        }
        double surcharge = getTotalSurcharge(displayList);
        double totalValue = DataSourceHelper.getOrderModuleInteractor().getTotalValue(offerCartProduct, orderOfferProduct) + surcharge;
        double totalPrice = new PriceCalorieViewModel(offerCartProduct.getProduct(), offerCartProduct.getQuantity(), offerCartProduct)
                .getTotalPrice(false, offerCartProduct.getProduct(), true) + surcharge;
        setPrice(itemPrice, totalPrice, totalValue, SugarInfoUtil.getSugarDisclaimerSymbol(displayList), isPromotional, isGetDeal);
    }

    /**
     * The price of a promotion's product: the catalog price of the product it stands for (the original
     * product, else its own) with its choices, against the unit price the basket gives it.
     */
    public static void setPromotionProductPrice(CartProduct promotionOrderProduct, McDTextView itemPrice, List<DisplayView> displayViews,
                                                int promotionAction, int originalProductCode) {
        if (promotionOrderProduct == null || itemPrice == null) {
            return;
        }
        int productCode = originalProductCode != 0 ? originalProductCode
                : promotionOrderProduct.getProduct() == null ? 0 : (int) promotionOrderProduct.getProduct().getId();
        DealPriceObserver observer = new DealPriceObserver(promotionOrderProduct, itemPrice,
                promotionOrderProduct.getUnitPrice(), SugarInfoUtil.getSugarDisclaimerSymbol(displayViews));
        DataSourceHelper.getOrderModuleInteractor().getProductDetails(productCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    private static double getTotalSurcharge(List<DisplayView> displayViews) {
        double total = 0.0;
        if (displayViews != null) {
            for (DisplayView displayView : displayViews) {
                if (displayView.getSurchargeList() != null) {
                    for (CostExclusiveCustomization customization : displayView.getSurchargeList().values()) {
                        if (customization != null) {
                            total += customization.getTotalValue();
                        }
                    }
                }
            }
        }
        return total;
    }
}
