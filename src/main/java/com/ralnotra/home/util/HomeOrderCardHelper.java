/*
 * Builds the ordered list of cards for the home screen's order section and does some cache
 * housekeeping along the way. getOrderCards calls updateOrderCardsWithPriority, which first
 * rebuilds mOrderCards by walking a server-configured sequence of card types and then trims
 * surplus feedback-type cards. mMaxFeedbackCards is shared between those two steps: the check-in
 * step resets it and spends one slot per check-in card, and the trim step reads it. Several steps
 * write back to the local cache or clear stored state: pruning the large-order list and recent
 * foundational orders, and removing a stale FOE error state. Timers and boundary-exit listening
 * are passed to the listener.
 */
package com.ralnotra.home.util;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;

import com.meldelio.Meldelio;
import com.google.gson.reflect.TypeToken;
import com.ralnotra.home.R;
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.common.model.CustomerDeliveryOrder;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.model.FoeErrorState;
import com.ralnotra.mcdcoreapp.common.model.FoundationalCustomerOrder;
import com.ralnotra.mcdcoreapp.common.model.HomeCardHolder;
import com.ralnotra.mcdcoreapp.common.model.HomeCardModel;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.GeofenceManager;
import com.ralnotra.mcdcoreapp.config.BuildAppConfig;
import com.ralnotra.mcdcoreapp.config.ServerConfig;
import com.ralnotra.sdk.modules.models.OrderResponse;
import com.ralnotra.sdk.modules.models.PointOfDistribution;
import com.ralnotra.sdk.utils.ListUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class HomeOrderCardHelper {
    /**
     * Rebuilt from scratch on every prioritizeCards call; the same list instance is returned to
     * callers and put into the section map.
     */
    List<HomeCardModel> mOrderCards = new ArrayList<>();
    /**
     * Held by reference from the constructor; its cards are appended as-is and its order numbers
     * decide which cached large orders are pruned.
     */
    List<HomeCardModel> mDeliveryCards = new ArrayList<>();
    /**
     * Held by reference from the constructor and appended as-is when the sequence reaches
     * "feedback_card".
     */
    List<HomeCardModel> mFeedBackCards = new ArrayList<>();
    /**
     * Cap on cards of subtypes 21, 28, 29 and 31 kept by updateFeedbackCards. Only addCheckInCards
     * resets it to 2, so when the sequence has no check-in entry it keeps whatever value the
     * previous run left.
     */
    int mMaxFeedbackCards = MAX_FEEDBACK_CARDS;
    Context mContext;


    static final String TAG = "HomeOrderCardHelper";
    static final int MAX_FEEDBACK_CARDS = 2;

    /**
     * Receives auto-refresh timer requests from isCardGenerated and boundary-exit requests from
     * startCloseLoop; it is called without a null check.
     */
    HomeOrderCardListener mHomeOrderCardListener;

    /**
     * The two lists are stored as given rather than copied, so later changes the caller makes to
     * them show up on the next rebuild.
     */
    public HomeOrderCardHelper(HomeOrderCardListener homeOrderCardListener, List<HomeCardModel> deliveryCards, List<HomeCardModel> feedBackCards) {
        this.mDeliveryCards = deliveryCards;
        this.mFeedBackCards = feedBackCards;
        this.mHomeOrderCardListener = homeOrderCardListener;
    }

    /**
     * Callbacks the helper uses to hand time- and location-driven follow-up work to its owner.
     */
    public interface HomeOrderCardListener {
        /**
         * Called while an order is inside its check-in window, with minutesToShow set to the
         * configured check-in expiry in minutes rather than the time remaining.
         */
        void launchTimerForAutoRefresh(final FoundationalCustomerOrder customerOrder, final int minutesToShow);

        /**
         * Requested when an in-boundary option check-in card is built.
         */
        void listenBoundaryExit();
    }

    /**
     * Rebuilds the cards and stores them under the holder's section name, except in pilot state
     * U3, where neither branch runs, the map is left untouched and the list from the previous run
     * is returned.
     */
    public List<HomeCardModel> getOrderCards(final Map<String, List<HomeCardModel>> map,
                                             final HomeCardHolder holder) {
        Meldelio.evaluateEvent(this, "getOrderCards", new Object[]{map, holder});
        // Outside pilot mode the rebuilt list goes into the map as-is.
        if (!DataSourceHelper.getOrderModuleInteractor().isPilotModeEnabled()) {
            updateOrderCardsWithPriority();
            map.put(holder.getSectionName(), mOrderCards);
        } else if (DataSourceHelper.getOrderModuleInteractor().isPilotModeEnabled() && !DataSourceHelper.getOrderModuleInteractor().getPilotModeOrderingState().equalsIgnoreCase("PILOT_MODE_U3")) {
            updateOrderCardsWithPriority();
            map.put(holder.getSectionName(), mOrderCards);
            // In pilot mode (not U3), cards of subtype 1 are stripped from the "Orders" entry. If
            // the section name is "Orders", that entry becomes a filtered copy, while the returned
            // mOrderCards still holds them.
            if (!AppCoreUtils.isEmpty(getDefaultCard().getType())) {
                removeDefaultCard(map);
            }

        }
        return mOrderCards;
    }


    /**
     * prioritizeCards must run before updateFeedbackCards, because the trim counts against the cap
     * that the check-in step has just set.
     */
    public List<HomeCardModel> updateOrderCardsWithPriority() {
        Meldelio.evaluateEvent(this, "updateOrderCardsWithPriority", null);
        prioritizeCards();
        updateFeedbackCards();
        return mOrderCards;
    }


    /**
     * Picks the fallback card: the ordering card when mobile ordering is supported, otherwise a
     * "Deals" card (subtype 13) when digital offers are supported, otherwise an empty model whose
     * type getOrderCards treats as empty.
     */
    protected HomeCardModel getDefaultCard() {
        Meldelio.evaluateEvent(this, "getDefaultCard", null);
        if (AppCoreUtils.isMobileOrderSupported()) {
            return getOrderDefaultCard();
        } else if (HomeHelper.isDigitalOfferSupported()) {
            HomeCardModel defaultCard = new HomeCardModel();
            if (DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn()) {
                defaultCard.setHeaderTitle(ApplicationContext.getAppContext().getString(R.string.home_card_deals_header_title));
            } else {
                defaultCard.setHeaderTitle(ApplicationContext.getAppContext().getString(R.string.home_card_deals));
            }
            defaultCard.setType("Deals");
            defaultCard.setSubType(13);
            defaultCard.setTitle("");
            defaultCard.setButtonText("");
            defaultCard.setHeaderIconLeft(R.drawable.menu_deals);
            defaultCard.setCentreImg(R.drawable.placeholder_food);
            return defaultCard;
        }
        return new HomeCardModel();

    }

    /**
     * Replaces the "Orders" entry with a new list that drops every card of subtype 1. A missing or
     * empty entry becomes an empty list.
     */
    private void removeDefaultCard(Map<String, List<HomeCardModel>> orderMap) {
        Meldelio.evaluateEvent(this, "removeDefaultCard", new Object[]{orderMap});

        List<HomeCardModel> homeCardModelList = orderMap.get("Orders");
        List<HomeCardModel> newHomeCardModelList = new ArrayList<>();
        if (homeCardModelList != null && !homeCardModelList.isEmpty()) {
            for (HomeCardModel homeCardModel : homeCardModelList) {
                // Subtype 1 is the default ordering card, and getCardType also returns 1 as its
                // fallback, so such check-in cards are removed here too.
                if (homeCardModel.getSubType() != 1) {
                    newHomeCardModelList.add(homeCardModel);
                }
            }
        }
        orderMap.remove("Orders");
        orderMap.put("Orders", newHomeCardModelList);

    }

    /**
     * Each config entry appends its cards in sequence order, so the server list decides the
     * on-screen order. Unknown entries are ignored.
     */
    private void prioritizeCards() {
        Meldelio.evaluateEvent(this, "prioritizeCards", null);
        // Clearing first keeps repeated calls from piling up cards.
        mOrderCards.clear();
        for (String cardType : getCardList()) {
            switch (cardType) {
                case "feedback_card":
                    mOrderCards.addAll(mFeedBackCards);
                    break;
                case "large_order_card":
                    mOrderCards.addAll(getCardsWithLargeOrder());
                    break;
                case "delivery_card":
                    mOrderCards.addAll(mDeliveryCards);
                    break;
                case "check_in_pickup_card":
                    addCheckInCards();
                    break;
                case "start_order_card":
                    // The condition reduces to "order-sent optimisation check-in is on and a
                    // pending check-in order exists"; only then is the start-order card skipped.
                    // The continue just moves on to the next entry.
                    if (AppCoreUtils.getOrderSentOptimizationCheckin() &&
                            (!AppCoreUtils.getOrderSentOptimizationCheckin()
                                    || DataSourceHelper.getOrderModuleInteractor().isOrderPendingForCheckinAvailable())) {
                        continue;
                    }
                    addStartOrderCard();
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Pilot states other than U3 get a pilot card, non-pilot mode gets the default card, and pilot
     * U3 adds nothing.
     */
    private void addStartOrderCard() {
        Meldelio.evaluateEvent(this, "addStartOrderCard", null);
        if (isPilotOrderingPossible()) {
            mOrderCards.add(getPilotOrderingCard());
        } else if (!DataSourceHelper.getOrderModuleInteractor().isPilotModeEnabled()) {
            mOrderCards.add(getDefaultCard());
        }
    }

    /**
     * Keeps every non-feedback card and the first mMaxFeedbackCards feedback-type cards,
     * preserving order. Example with a cap of 1 and subtypes [21, 16, 29, 21]: 21 is kept, 16 is
     * kept, 29 and the second 21 are dropped, giving [21, 16].
     */
    private void updateFeedbackCards() {
        Meldelio.evaluateEvent(this, "updateFeedbackCards", null);

        int feedbackCardCount = 0;
        List<HomeCardModel> feedBackCardList = new ArrayList<>(mOrderCards.size());
        //Iterate home feeds and remove feedback cards after max limit reached
        for (HomeCardModel orderTypeCard : mOrderCards) {
            // Subtypes 21 (feedback), 28 and 29 (kiosk and counter check-in) and 31 (final) all
            // share the same cap.
            switch (orderTypeCard.getSubType()) {
                case 21:
                case 28:
                case 29:
                case 31:
                    if (feedbackCardCount < mMaxFeedbackCards) {
                        feedbackCardCount++;
                        feedBackCardList.add(orderTypeCard);
                    }
                    break;
                default:
                    feedBackCardList.add(orderTypeCard);
                    break;
            }
        }
        mOrderCards.clear();
        mOrderCards.addAll(feedBackCardList);
    }

    /**
     * Header text depends on login state; subtype 1 is what removeDefaultCard filters out.
     */
    private HomeCardModel getOrderDefaultCard() {
        Meldelio.evaluateEvent(this, "getOrderDefaultCard", null);
        HomeCardModel defaultCard = new HomeCardModel();
        if (DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn()) {
            defaultCard.setHeaderTitle(ApplicationContext.getAppContext().getString(R.string.home_card_my_order_header_title));
        } else {
            defaultCard.setHeaderTitle(ApplicationContext.getAppContext().getString(R.string.home_card_order_header_title));
        }
        defaultCard.setType("Orders");
        defaultCard.setSubType(1);
        defaultCard.setTitle(ApplicationContext.getAppContext().getString(R.string.home_card_order_title));
        defaultCard.setButtonText(ApplicationContext.getAppContext().getString(R.string.home_card_order_button_text));
        defaultCard.setHeaderIconLeft(R.drawable.menu_order);
        defaultCard.setCentreImg(R.drawable.home_order_card);
        return defaultCard;

    }

    /**
     * Chooses the sequence key: pilot state U1 gets the u1 key, any other pilot state gets the u2
     * key, and non-pilot mode gets the default key. The value is cast to a list of strings; if it
     * is null, the for-each in prioritizeCards throws NullPointerException.
     */
    private ArrayList<String> getCardList() {
        Meldelio.evaluateEvent(this, "getCardList", null);

        String preferredHomeSequence = DataSourceHelper.getOrderModuleInteractor().isPilotModeEnabled() ? DataSourceHelper.getOrderModuleInteractor().getPilotModeOrderingState().equalsIgnoreCase("PILOT_MODE_U1") ?
                "user_interface.home_page.orders_section.priority.pilot_mode.state_u1" : "user_interface.home_page.orders_section.priority.pilot_mode.state_u2" : "user_interface.home_page.orders_section.priority.default";

        return (ArrayList<String>) ServerConfig.getSharedInstance().getValueForKey(preferredHomeSequence);
    }


    /**
     * Adds at most one check-in card, choosing in priority order: the FOE error card, then the
     * in-boundary foundational card, then the current or pending order card.
     */
    private void addCheckInCards() {
        Meldelio.evaluateEvent(this, "addCheckInCards", null);
        //Set Max allowed feedback cards while adding checkin
        mMaxFeedbackCards = MAX_FEEDBACK_CARDS;

        // Foundational check-in counts only for a logged-in user.
        boolean isFoundationalCheckInEnabled = DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn() &&
                DataSourceHelper.getOrderModuleInteractor().isFoundationalCheckIn();

        HomeCardModel checkInCard = null;
        // checkFOErrorExist is evaluated only when foundational check-in is enabled, and it may
        // clear stored error state as a side effect.
        if (isFoundationalCheckInEnabled && checkFOErrorExist()) {
            checkInCard = getFoeErrorCheckInCard();
        } else if (isFoundationalCheckInEnabled && !DataSourceHelper.getOrderModuleInteractor().isUserOutOfBoundary()) {
             /* current User Order Checkin card */
            checkInCard = getFoundationalCheckInCard();
        } else {
            checkInCard = addCheckInCardsExtended(isFoundationalCheckInEnabled);
        }

        //An added checkin card takes one of the allowed feedback card slots
        if (checkInCard != null) {
            mOrderCards.add(checkInCard);
            mMaxFeedbackCards--;
        }

        // Runs after the check-in card is placed, and may append more cards (my check-in, final or
        // feedback) behind it while pruning the recent-order cache.
        if (isFoundationalCheckInEnabled) {
            addCheckInClearExpired();
        }
    }

    /**
     * The current order card wins for logged-in users with a current order response; otherwise,
     * with foundational check-in, a pending foundational order gives a subtype 20 card; otherwise
     * null, and no feedback slot is spent.
     */
    private HomeCardModel addCheckInCardsExtended(boolean isFoundationalCheckInEnabled) {
        Meldelio.evaluateEvent(this, "addCheckInCardsExtended", new Object[]{isFoundationalCheckInEnabled});
        if (DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn() && null != DataSourceHelper.getOrderModuleInteractor().getCurrentOrderResponse()) {
             /* current User Order card */
            return getCurrentOrderCard();
        } else {
            if (isFoundationalCheckInEnabled && null != DataSourceHelper.getFoundationalOrderManagerHelper().getPendingFoundationalOrderResponse()) {
                return getPendingOrRecentOrderCard(DataSourceHelper.getFoundationalOrderManagerHelper().getPendingFoundationalOrderResponse().getCheckInCode());
            }
        }
        return null;
    }

    /**
     * Returns true only when duplicate prevention is enabled, an error state is stored, the user
     * is inside the geofence, its lifetime has not passed and no matching attended order is in the
     * recent cache.
     */
    public boolean checkFOErrorExist() {
        Meldelio.evaluateEvent(this, "checkFOErrorExist", null);
        boolean isFOErrorExist = false;
        FoeErrorState foeErrorState = DataSourceHelper.getFoundationalOrderManagerHelper().getFOErrorStateInfo();
        if (DataSourceHelper.getFoundationalOrderManagerHelper().isPreventDuplicateOrderingEnabled() && foeErrorState != null) {

            boolean isUserInBoundary = GeofenceManager.getSharedInstance().isInBoundary();
            boolean isTimeLimitExpired = checkTimeLimitExpired(foeErrorState);
            boolean isOrderPresent = makeOrderStatusCheck(foeErrorState);
            // All three checks run before they are combined, so the cache lookup happens even when
            // the user is outside the boundary.
            isFOErrorExist = isUserInBoundary && !isTimeLimitExpired && !isOrderPresent;

            // Any stored error that does not qualify is deleted, so it cannot return on a later
            // refresh once the boundary or cache changes.
            if (!isFOErrorExist) {
                DataSourceHelper.getFoundationalOrderManagerHelper().removeFOErrorStateInfo();
            }
        }

        return isFOErrorExist;
    }

    /**
     * Compares elapsed whole seconds since the error started with a lifetime from server config.
     * Error code -6060 reads a separate lifetime key.
     */
    private boolean checkTimeLimitExpired(FoeErrorState foeErrorState) {
        Meldelio.evaluateEvent(this, "checkTimeLimitExpired", new Object[]{foeErrorState});

        //check time limit expired;
        String lifeTimeTimerKey = foeErrorState.getErrorCode() == -6060 ?
                "ordering.foundational_checkin.handleUnattendedError.handleUnattendedPaymentError.checkin_error_card_lifetime_for_payment_failure" :
                "ordering.foundational_checkin.handleUnattendedError.checkin_error_card_lifetime";

        int checkinErrorCardLifetime = ServerConfig.getSharedInstance().getIntForKey(lifeTimeTimerKey);
        // Expired only when strictly greater, and toSeconds truncates. With a 60-second lifetime,
        // 60,999 ms gives 60 and is not expired, while 61,000 ms gives 61 and is.
        return TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - foeErrorState.getErrorStartTimeStamp()) > checkinErrorCardLifetime;

    }

    /**
     * True when any cached recent foundational order matches the error's order; a null or empty
     * cache gives false.
     */
    private boolean makeOrderStatusCheck(FoeErrorState foeErrorState) {
        Meldelio.evaluateEvent(this, "makeOrderStatusCheck", new Object[]{foeErrorState});
        //compare order with last recent order
        List<FoundationalCustomerOrder> customerOrdersFromCache = (List<FoundationalCustomerOrder>) DataSourceHelper.getLocalDataManagerDataSource().getObjectFromCache("RECENT_FOUNDATIONAL_ORDER",
                new TypeToken<List<FoundationalCustomerOrder>>() {
                }.getType());
        if (!ListUtils.isEmpty(customerOrdersFromCache)) {
            for (FoundationalCustomerOrder customerOrder : customerOrdersFromCache) {
                if (isCustomerOrderEqualsFoeErrorOrder(customerOrder, foeErrorState)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A match needs an attended order whose non-empty check-in code equals the error's order code;
     * the comparison is case-sensitive.
     */
    private boolean isCustomerOrderEqualsFoeErrorOrder(FoundationalCustomerOrder customerOrder, FoeErrorState foeErrorState) {
        Meldelio.evaluateEvent(this, "isCustomerOrderEqualsFoeErrorOrder", new Object[]{customerOrder, foeErrorState});
        if (customerOrder != null) {
            boolean isCheckinCodeEquals = customerOrder.getOrderResponse() != null && (!AppCoreUtils.isEmpty(customerOrder.getOrderResponse().getCheckInCode()))
                    && (customerOrder.getOrderResponse().getCheckInCode().equals(foeErrorState.getOrdercode()));
            return customerOrder.isAttendedOrder() && isCheckinCodeEquals;
        }
        return false;
    }

    /**
     * get Large Order details from Pref
     */
    private List<HomeCardModel> getCardsWithLargeOrder() {
        Meldelio.evaluateEvent(this, "getCardsWithLargeOrder", null);
        // Cards are collected into this local list, not into mOrderCards; prioritizeCards appends
        // the returned list.
        List<HomeCardModel> list = new ArrayList<>();
        List<String> largeOrderNumberList;
        Type listType = new TypeToken<List<String>>() {
        }.getType();
        largeOrderNumberList = (List<String>) DataSourceHelper.getLocalDataManagerDataSource().getObjectFromCache("LARGE_ORDER_NUMBER_LIST", listType);
        SparseIntArray cardToRemoveIndex = getCardsWithLargeOrderExtra(list, largeOrderNumberList);
        int size = cardToRemoveIndex.size();
        //To remove Customer details for delivery with large order, from pref.
        if (largeOrderNumberList != null) {
            //Remove from the highest index down so the remaining indices stay valid
            for (int i = size - 1; i >= 0; i--) {
                // get(i) returns an int, so remove(int) removes by position, not by value.
                // Example: cached [A, B, C] with B and C among the delivery cards gives entries
                // {0:1, 1:2}; removing positions 2 then 1 leaves [A].
                largeOrderNumberList.remove(cardToRemoveIndex.get(i));
            }


            // The pruned list is written back even when nothing was removed. Orders not matched to
            // delivery cards stay cached even when they are too old to show.
            DataSourceHelper.getLocalDataManagerDataSource().addObjectToCache("LARGE_ORDER_NUMBER_LIST", largeOrderNumberList, -1L);
        }

        cardToRemoveIndex.clear();
        return list;
    }

    /**
     * Pilot ordering applies in every pilot state except U3, matched case-insensitively.
     */
    protected boolean isPilotOrderingPossible() {
        Meldelio.evaluateEvent(this, "isPilotOrderingPossible", null);
        return (DataSourceHelper.getOrderModuleInteractor().isPilotModeEnabled() &&
                !DataSourceHelper.getOrderModuleInteractor().getPilotModeOrderingState().equalsIgnoreCase("PILOT_MODE_U3"));
    }

    /**
     * State U1 gets the subtype 35 card and U2 the subtype 36 card. Any other state gets a blank
     * model, which addStartOrderCard still adds.
     */
    protected HomeCardModel getPilotOrderingCard() {
        Meldelio.evaluateEvent(this, "getPilotOrderingCard", null);
        HomeCardModel homeCardModel = new HomeCardModel();

        String orderingState = DataSourceHelper.getOrderModuleInteractor().getPilotModeOrderingState();

        // The state string is dereferenced directly, so it must be non-null while pilot mode is
        // on.
        if (orderingState.equalsIgnoreCase("PILOT_MODE_U1")) {
            homeCardModel = getU1Card();
        } else if (orderingState.equalsIgnoreCase("PILOT_MODE_U2")) {
            homeCardModel = getU2Card();
        }

        return homeCardModel;
    }

    /**
     * Returns null when no pending foundational order exists; addCheckInCards then adds nothing
     * and keeps the full feedback cap.
     */
    @Nullable
    private HomeCardModel getFoundationalCheckInCard() {
        Meldelio.evaluateEvent(this, "getFoundationalCheckInCard", null);
        HomeCardModel card = null;
        OrderResponse orderResponse = DataSourceHelper.getFoundationalOrderManagerHelper().getPendingFoundationalOrderResponse();
        if (orderResponse != null) {
            card = getRecentFoundationalCards(orderResponse);
        }

        return card;
    }

    /**
     * Returns null when no order type is cached. The cached type string must be numeric, because
     * parseInt throws NumberFormatException otherwise.
     */
    @Nullable
    protected HomeCardModel getCurrentOrderCard() {
        Meldelio.evaluateEvent(this, "getCurrentOrderCard", null);
        HomeCardModel homeCardModel;
        String orderType = (String) DataSourceHelper.getLocalDataManagerDataSource().getObjectFromCache("ORDER_RESPONSE_TYPE", String.class);
        if (orderType != null) {
            homeCardModel = new HomeCardModel();
            int type = Integer.parseInt(orderType);
            homeCardModel.setHeaderTitle(ApplicationContext.getAppContext().getString(R.string.home_card_my_order_header_title));
            homeCardModel.setType("Orders");
            // Drive-thru orders get subtype 15 with a feedback button only. Every other point of
            // distribution gets subtype 16 with the order number.
            if (PointOfDistribution.DriveThru.integerValue().intValue() == type) {
                homeCardModel.setSubType(15);
                homeCardModel.setButtonText(ApplicationContext.getAppContext().getString(R.string.home_card_order_leave_feedback));
            } else {

                // Relies on the current order response being non-null; addCheckInCardsExtended
                // checks this before calling.
                homeCardModel.setTitle(DataSourceHelper.getOrderModuleInteractor().getCurrentOrderResponse().getDisplayOrderNumber());
                homeCardModel.setSubType(16);

                // The cached flag defaults to false, which selects the feedback button and the
                // cash description.
                Boolean paymentType = DataSourceHelper.getLocalDataManagerDataSource().getBoolean("ORDER_PAYMENT_TYPE", false);
                if (paymentType) {
                    homeCardModel.setButtonText(ApplicationContext.getAppContext().getString(R.string.head_to_store_link));
                    homeCardModel.setDescription(ApplicationContext.getAppContext().getString(R.string.home_card_card_desc));
                } else {
                    homeCardModel.setButtonText(ApplicationContext.getAppContext().getString(R.string.home_card_order_leave_feedback));
                    homeCardModel.setDescription(ApplicationContext.getAppContext().getString(R.string.home_card_cash_desc));
                }

            }

            return homeCardModel;
        }
        return null;
    }

    /**
     * Subtype 20 card keyed by the check-in code passed in, which is used as the order number.
     */
    protected HomeCardModel getPendingOrRecentOrderCard(String checkInCode) {
        Meldelio.evaluateEvent(this, "getPendingOrRecentOrderCard", new Object[]{checkInCode});
        HomeCardModel homeCardModel = new HomeCardModel();
        homeCardModel.setHeaderTitle(ApplicationContext.getAppContext().getString(R.string.home_card_my_order_header_title));
        homeCardModel.setOrderNumber(checkInCode);

        homeCardModel.setType("Orders");
        homeCardModel.setSubType(20);
        // The checked-out store is attached only when order-sent optimisation check-in is on.
        if (AppCoreUtils.getOrderSentOptimizationCheckin()) {
            homeCardModel.setStore(DataSourceHelper.getStoreHelper().getCheckedOutStore());
        }
        return homeCardModel;
    }


    /**
     * Rewrites the recent foundational order cache, keeping only orders whose generator returns
     * true. The unattended generator also appends cards to mOrderCards.
     */
    private void addCheckInClearExpired() {
        Meldelio.evaluateEvent(this, "addCheckInClearExpired", null);
        List<FoundationalCustomerOrder> customerOrdersFromCache = (List<FoundationalCustomerOrder>)
                DataSourceHelper.getLocalDataManagerDataSource().getObjectFromCache("RECENT_FOUNDATIONAL_ORDER",
                        new TypeToken<List<FoundationalCustomerOrder>>() {
                        }.getType());
        // A null or empty cache returns early, so the cache is not rewritten.
        if (ListUtils.isEmpty(customerOrdersFromCache)) {
            return;
        }

        List<FoundationalCustomerOrder> newFoundationalCustomerOrderList = new ArrayList<>();
        for (FoundationalCustomerOrder customerOrder : customerOrdersFromCache) {
            // drop orders for which no card is generated any more
            boolean isAttendedOrder = customerOrder.isAttendedOrder();
            // Because && binds tighter than ||, each order is passed to exactly one generator:
            // attended orders to the attended check and all others to the unattended one.
            if (isAttendedOrder && !generateAttendedCheckInCard(customerOrder) || !isAttendedOrder && !generateUnattendedCheckInCard(customerOrder)) {
                Log.d(TAG, "Remove Expired Order");
            } else {
                newFoundationalCustomerOrderList.add(customerOrder);
            }
        }
        // Written back even when every order was kept.
        DataSourceHelper.getLocalDataManagerDataSource().addObjectToCache("RECENT_FOUNDATIONAL_ORDER", newFoundationalCustomerOrderList, -1L);
    }

    /**
     * A null cached list gives an empty index map, so no cards are built and the caller skips the
     * cache rewrite.
     */
    @NonNull
    private SparseIntArray getCardsWithLargeOrderExtra(List<HomeCardModel> list, List<String> largeOrderNumberList) {
        Meldelio.evaluateEvent(this, "getCardsWithLargeOrderExtra", new Object[]{list, largeOrderNumberList});
        if (largeOrderNumberList != null) {
            return checkForDeliveryCardOrderNumbers(list, largeOrderNumberList);
        }
        return new SparseIntArray();
    }

    /**
     * Pilot U1 card, subtype 35.
     */
    private HomeCardModel getU1Card() {
        Meldelio.evaluateEvent(this, "getU1Card", null);
        HomeCardModel homeCardModel = new HomeCardModel();
        homeCardModel.setHeaderTitle(ApplicationContext.getAppContext().getString(R.string.home_card_pilot_order_header_title));
        homeCardModel.setType("Orders");
        homeCardModel.setSubType(35);
        homeCardModel.setTitle(ApplicationContext.getAppContext().getString(R.string.home_card_pilot_order_u1_title));
        homeCardModel.setButtonText(ApplicationContext.getAppContext().getString(R.string.home_card_order_button_text));
        homeCardModel.setHeaderIconLeft(R.drawable.menu_order);
        homeCardModel.setCentreImg(R.drawable.ordering_pilot);
        return homeCardModel;
    }

    /**
     * Pilot U2 card, subtype 36, with its own title, button text and centre image.
     */
    private HomeCardModel getU2Card() {
        Meldelio.evaluateEvent(this, "getU2Card", null);
        HomeCardModel homeCardModel = new HomeCardModel();
        homeCardModel.setHeaderTitle(ApplicationContext.getAppContext().getString(R.string.home_card_pilot_order_header_title));
        homeCardModel.setType("Orders");
        homeCardModel.setSubType(36);
        homeCardModel.setTitle(ApplicationContext.getAppContext().getString(R.string.home_card_pilot_order_u2_title));
        homeCardModel.setButtonText(ApplicationContext.getAppContext().getString(R.string.home_card_pilot_order_u2_button_text));
        homeCardModel.setHeaderIconLeft(R.drawable.menu_order);
        homeCardModel.setCentreImg(R.drawable.too_far_away);
        return homeCardModel;
    }

    /**
     * Inside the geofence, it starts boundary-exit listening and returns the subtype 30 option
     * card. Outside, it returns the subtype 20 pending card. orderResponse must be non-null.
     */
    public HomeCardModel getRecentFoundationalCards(OrderResponse orderResponse) {
        Meldelio.evaluateEvent(this, "getRecentFoundationalCards", new Object[]{orderResponse});
        HomeCardModel homeCardModel;
        if (GeofenceManager.getSharedInstance().isInBoundary()) {
            startCloseLoop();
            homeCardModel = getOptionCheckIn(orderResponse.getCheckInCode());
        } else {
            homeCardModel = getPendingOrRecentOrderCard(orderResponse.getCheckInCode());
        }
        return homeCardModel;
    }


    /**
     * Example: an expiry of 30 makes deleteTime the order time plus 1,800,000 ms; the bound is
     * inclusive. It adds no card itself.
     */
    private boolean generateAttendedCheckInCard(FoundationalCustomerOrder customerOrder) {
        Meldelio.evaluateEvent(this, "generateAttendedCheckInCard", new Object[]{customerOrder});

        int checkInValidTime = BuildAppConfig.getSharedInstance().getIntForKey("ordering.foundational.check_in_card_expiry");
        // Returns true while the order is within the check-in expiry in minutes; once it returns
        // false, the caller drops the order from the cache.
        long deleteTime = customerOrder.getOrderTime() + TimeUnit.MINUTES.toMillis(checkInValidTime);
        return (System.currentTimeMillis() <= deleteTime);

    }

    /**
     * Returns false, which drops the order from the cache, when the order or its check-in data is
     * missing. Otherwise the card decision is passed on.
     */
    private boolean generateUnattendedCheckInCard(FoundationalCustomerOrder customerOrder) {
        Meldelio.evaluateEvent(this, "generateUnattendedCheckInCard", new Object[]{customerOrder});

        // The order is null-checked here, but getOrderResponse() on the next line is not.
        if (customerOrder == null || AppCoreUtils.isEmpty(customerOrder.getCheckInData())) {
            return false;
        }
        if (AppCoreUtils.isEmpty(customerOrder.getOrderResponse().getDisplayOrderNumber()) ||
                customerOrder.getCheckInPOD() == null) {
            /* assume checkin failure unattended and order does not have final destination-
               keep a feedback card displayed during the feedback card interval*/
            int feedbackValidTime = BuildAppConfig.getSharedInstance().getIntForKey("ordering.foundational.feedback_card_expiry");
            if (System.currentTimeMillis() < customerOrder.getOrderTime() + TimeUnit.MINUTES.toMillis(feedbackValidTime)) {
                mOrderCards.add(getFoundationalFeedbackCard(customerOrder));
            }
            // Returns true even after the feedback window closes, so an order in this state stays
            // in the cache on every rebuild.
            return true;
        }
        return isCardGenerated(customerOrder);
    }


    /**
     * Uses two back-to-back windows measured from the order time, with expiries in minutes.
     * Returns false once both have passed, so the caller drops the order.
     */
    private boolean isCardGenerated(FoundationalCustomerOrder customerOrder) {
        Meldelio.evaluateEvent(this, "isCardGenerated", new Object[]{customerOrder});
        String pointOfDistribution = DataSourceHelper.getFoundationalOrderManagerHelper().getPODLocationType(customerOrder.getCheckInData());
        int checkInValidTime = BuildAppConfig.getSharedInstance().getIntForKey("ordering.foundational.check_in_card_expiry");

        // Cumulative end of the feedback window. Example: check-in 30 and feedback 60 give a
        // check-in card for 0–30 minutes, a feedback card for 30–90 minutes and removal after 90.
        int feedbackValidTime = BuildAppConfig.getSharedInstance().getIntForKey("ordering.foundational.feedback_card_expiry") + checkInValidTime;

        // The location type string must parse as an integer when non-empty. A value of 0 shows the
        // final card (subtype 31); otherwise the POD-based check-in card is shown.
        if (System.currentTimeMillis() < (customerOrder.getOrderTime() + TimeUnit.MINUTES.toMillis(checkInValidTime))) {
                /* re-open my checkin card till (checkInValidTime) minutes for valid visited order */
            if (!AppCoreUtils.isEmpty(pointOfDistribution) &&
                    (Integer.valueOf(pointOfDistribution).intValue() == 0)) {
                mOrderCards.add(getFinalCard(customerOrder.getOrderResponse().getDisplayOrderNumber()));
            } else {
                mOrderCards.add(getFoundationalMyCheckInCard(customerOrder));
            }
            // Asks the listener for a refresh timer on every rebuild that falls inside the
            // check-in window.
            mHomeOrderCardListener.launchTimerForAutoRefresh(customerOrder,checkInValidTime);
        } else if (System.currentTimeMillis() < (customerOrder.getOrderTime() + TimeUnit.MINUTES.toMillis(feedbackValidTime))) {
            /* open thankyou and feedback card till (feedbackValidTime) minutes for valid visited order */
            mOrderCards.add(getFoundationalFeedbackCard(customerOrder));
            // Logged on every rebuild inside the feedback window, not just the first time.
            AnalyticsHelper.getAnalyticsHelper().trackEvent(ApplicationContext.getAppContext(),"thank_you_card",new String[]{"Apptentive"});
        } else {
            return false;
        }
        return true;
    }

    /**
     * Subtype comes from getCardType. Only front-counter orders get a title, and the full order is
     * attached for the card to use.
     */
    private HomeCardModel getFoundationalMyCheckInCard(FoundationalCustomerOrder customerOrder) {
        Meldelio.evaluateEvent(this, "getFoundationalMyCheckInCard", new Object[]{customerOrder});
        HomeCardModel homeCardModel = new HomeCardModel();
        homeCardModel.setType("Orders");
        homeCardModel.setSubType(getCardType(customerOrder.getCheckInPOD()));
        homeCardModel.setHeaderTitle(ApplicationContext.getAppContext().getString(R.string.home_card_my_order_header_title));
        homeCardModel.setHeaderIconLeft(R.drawable.menu_order);
        homeCardModel.setOrderNumber(customerOrder.getOrderResponse().getDisplayOrderNumber());
        homeCardModel.setFoundationalCustomerOrder(customerOrder);
        if (customerOrder.getCheckInPOD() == PointOfDistribution.FrontCounter) {
            homeCardModel.setTitle(ApplicationContext.getAppContext().getString(R.string.pod_card_title));
        }
        return homeCardModel;
    }

    /**
     * Each cached large-order number is matched case-insensitively against the delivery cards'
     * order numbers. Unmatched numbers may produce a card; matched positions are recorded for
     * removal.
     */
    private SparseIntArray checkForDeliveryCardOrderNumbers(List<HomeCardModel> homeCardModelList, List<String> largeOrderNumberList) {
        Meldelio.evaluateEvent(this, "checkForDeliveryCardOrderNumbers", new Object[]{homeCardModelList, largeOrderNumberList});
        String largeOrderNumber;
        boolean isFound;
        SparseIntArray cardToRemovedIndex = new SparseIntArray();
        for (int i = 0; i < largeOrderNumberList.size(); i++) {
            largeOrderNumber = largeOrderNumberList.get(i);
            isFound = false;
            for (HomeCardModel deliveryCard : mDeliveryCards) {
                if (largeOrderNumber.equalsIgnoreCase(deliveryCard.getOrderNumber())) {
                    isFound = true;
                    break;
                }
            }
            if (!isFound) {
                fetchLargeOrderDetailsFromCache(homeCardModelList, largeOrderNumber);
            } else {
                // The key is the running count, so keys run 0..k-1 in ascending order of position.
                // That is what lets the caller walk them backwards.
                cardToRemovedIndex.append(cardToRemovedIndex.size(), i);
            }
        }
        return cardToRemovedIndex;
    }

    /**
     * Currently only forwards to the listener's boundary-exit request.
     */
    protected void startCloseLoop() {
        Meldelio.evaluateEvent(this, "startCloseLoop", null);
        listenBoundaryExit();
    }

    /**
     * Builds the subtype 30 option check-in card. With order-sent optimisation check-in on, it
     * replaces the texts with a greeting, a short order id and the last nearest store name for
     * accessibility.
     */
    protected HomeCardModel getOptionCheckIn(String pendingOrderId) {
        Meldelio.evaluateEvent(this, "getOptionCheckIn", new Object[]{pendingOrderId});

        HomeCardModel homeCardModel = new HomeCardModel();
        Context context = ApplicationContext.getAppContext();
        String headerTitle = context.getString(R.string.home_card_my_order_header_title);
        String centerTitle = context.getString(R.string.card_option_title);
        String centerSubTitle = context.getString(R.string.card_option_sub_title);
        String buttonText = context.getString(R.string.card_option_button_text);

        if (AppCoreUtils.getOrderSentOptimizationCheckin()) {
            headerTitle = context.getString(R.string.order_title);
            String userName = DataSourceHelper.getAccountProfileInteractor().getCustomerProfile().getFirstName();
            // An empty first name falls back to a generic greeting. The customer profile itself is
            // dereferenced without a check.
            centerTitle = TextUtils.isEmpty(userName) ? context.getString(R.string.aw_check_in_notification_greeting) : context.getString(R.string.welcome_user_pod, userName);
            String shortOrderId = pendingOrderId;
            // Only ids longer than 4 characters are cut to their first 4 and uppercased; for
            // example "ab12cd" becomes "AB12". Ids of 4 or fewer characters keep their case.
            if (!TextUtils.isEmpty(pendingOrderId) && pendingOrderId.length() > 4) {
                shortOrderId = pendingOrderId.substring(0, 4);
                shortOrderId = shortOrderId.toUpperCase();
            }
            centerSubTitle = context.getString(R.string.tell_where_to_pick_order, shortOrderId);
            buttonText = context.getString(R.string.inside_opt_table_header);
            String nearestStoreName = DataSourceHelper.getLocalDataManagerDataSource().getString("LAST_NEAREST_STORE_NAME", null);
            homeCardModel.setStoreAddressAccessibilityString(nearestStoreName);
        }

        homeCardModel.setHeaderTitle(headerTitle);
        homeCardModel.setOrderNumber(pendingOrderId);
        homeCardModel.setTitle(centerTitle);
        homeCardModel.setSubTitle(centerSubTitle);
        homeCardModel.setType("Orders");
        homeCardModel.setSubType(30);
        homeCardModel.setButtonText(buttonText);
        return homeCardModel;
    }

    /**
     * Always builds a card (subtype 39), whose subtitle text comes from AppCoreUtils.
     */
    @Nullable
    public HomeCardModel getFoeErrorCheckInCard() {
        Meldelio.evaluateEvent(this, "getFoeErrorCheckInCard", null);

        HomeCardModel homeCardModel = new HomeCardModel();
        Context context = ApplicationContext.getAppContext();
        String headerTitle = context.getString(R.string.home_card_my_order_header_title);
        String centerTitle = context.getString(R.string.foe_error_state_sorry_message);
        String centerSubTitle = AppCoreUtils.getFOEMessage();

        OrderResponse orderResponse = DataSourceHelper.getFoundationalOrderManagerHelper().getPendingFoundationalOrderResponse();
        homeCardModel.setHeaderTitle(headerTitle);
        homeCardModel.setTitle(centerTitle);
        homeCardModel.setSubTitle(centerSubTitle);
        // With no pending order or check-in code, the order number falls back to an empty string.
        homeCardModel.setOrderNumber(orderResponse != null && orderResponse.getCheckInCode() != null ? orderResponse.getCheckInCode() : "");
        homeCardModel.setType("Orders");
        homeCardModel.setSubType(39);
        return homeCardModel;
    }

    /**
     * Subtype 31 is counted toward the feedback cap in updateFeedbackCards.
     */
    protected HomeCardModel getFinalCard(String orderNo) {
        Meldelio.evaluateEvent(this, "getFinalCard", new Object[]{orderNo});
        HomeCardModel homeCardModel = new HomeCardModel();
        homeCardModel.setHeaderTitle(ApplicationContext.getAppContext().getString(R.string.home_card_my_order_header_title));
        homeCardModel.setOrderNumber(orderNo);
        homeCardModel.setTitle(ApplicationContext.getAppContext().getString(R.string.card_final_title));
        homeCardModel.setType("Orders");
        homeCardModel.setSubType(31);
        return homeCardModel;
    }

    /**
     * Subtype 21 is counted toward the feedback cap. It takes the display order number, so the
     * order response must be non-null.
     */
    protected HomeCardModel getFoundationalFeedbackCard(FoundationalCustomerOrder customerOrder) {
        Meldelio.evaluateEvent(this, "getFoundationalFeedbackCard", new Object[]{customerOrder});
        HomeCardModel homeCardModel = new HomeCardModel();
        homeCardModel.setOrderNumber(customerOrder.getOrderResponse().getDisplayOrderNumber());
        homeCardModel.setHeaderTitle(ApplicationContext.getAppContext().getString(R.string.home_card_my_order_header_title));
        homeCardModel.setType("Orders");
        homeCardModel.setSubType(21);
        homeCardModel.setFoundationalCustomerOrder(customerOrder);
        return homeCardModel;
    }

    /**
     * The order number itself is the cache key for the stored delivery order. A missing entry adds
     * nothing.
     */
    private void fetchLargeOrderDetailsFromCache(List<HomeCardModel> homeCardModelList, String largeOrderNumber) {
        Meldelio.evaluateEvent(this, "fetchLargeOrderDetailsFromCache", new Object[]{homeCardModelList, largeOrderNumber});
        CustomerDeliveryOrder customerDeliveryOrder = (CustomerDeliveryOrder) DataSourceHelper.getLocalDataManagerDataSource().getObjectFromCache(largeOrderNumber, CustomerDeliveryOrder.class);
        if (customerDeliveryOrder != null) {
            OrderResponse orderResponse = customerDeliveryOrder.getOrderResponse();
            Calendar itemCalendar = Calendar.getInstance();
            itemCalendar.setTime(orderResponse.getOrderDate());
            itemCalendar.add(Calendar.HOUR, 1);
            Calendar currentCalendar = Calendar.getInstance();
            // The card shows only for one hour after the order date. An order placed 40 minutes
            // ago still gets a card; one placed 61 minutes ago does not.
            if (currentCalendar.before(itemCalendar)) {
                getLargeOrderCards(homeCardModelList, customerDeliveryOrder.getOrderNumber());
            }
        }

    }

    /**
     * Passes the request straight to the listener, which must not be null.
     */
    protected void listenBoundaryExit() {
        Meldelio.evaluateEvent(this, "listenBoundaryExit", null);
        mHomeOrderCardListener.listenBoundaryExit();
    }

    /**
     * Cold kiosk maps to 28 and front counter to 29. Anything else falls back to 1, which
     * removeDefaultCard also strips in pilot mode. checkInPOD must be non-null.
     */
    protected int getCardType(PointOfDistribution checkInPOD) {
        Meldelio.evaluateEvent(this, "getCardType", new Object[]{checkInPOD});

        int subCardType = 1;
        if (checkInPOD.integerValue() == PointOfDistribution.ColdKiosk.integerValue().intValue()) {
            subCardType = 28;
        } else if (checkInPOD.integerValue() == PointOfDistribution.FrontCounter.integerValue().intValue()) {
            subCardType = 29;
        }
        return subCardType;
    }

    /**
     * Appends a subtype 19 card to the list passed in; the title depends on who is set to call.
     */
    private void getLargeOrderCards(List<HomeCardModel> homeCardList, String orderNumber) {
        Meldelio.evaluateEvent(this, "getLargeOrderCards", new Object[]{homeCardList, orderNumber});
        HomeCardModel homeCardModel = new HomeCardModel();
        homeCardModel.setHeaderTitle(ApplicationContext.getAppContext().getString(R.string.home_card_delivery_state_headtitle));
        homeCardModel.setType("Orders");
        homeCardModel.setSubType(19);
        homeCardModel.setOrderNumber(orderNumber);
        homeCardModel.setHeaderIconLeft(R.drawable.menu_order);
        String defaultCaller = (String) ServerConfig.getSharedInstance().getValueForKey("user_interface.order.largeOrder.defaultCaller");
        // A locally stored value overrides the server default.
        String caller = DataSourceHelper.getLocalDataManagerDataSource().getString("user_interface.order.largeOrder.defaultCaller", defaultCaller);
        // Only "customer" (any case) shows the customer text plus the configured phone number as
        // the description; any other value gets the call-centre title.
        if (caller.equalsIgnoreCase("customer")) {
            homeCardModel.setTitle(ApplicationContext.getAppContext().getString(R.string.large_order_caller_customer_desc));
            homeCardModel.setDescription((String) ServerConfig.getSharedInstance().getValueForKey("user_interface.order.largeOrder.phone"));
        } else
            homeCardModel.setTitle(ApplicationContext.getAppContext().getString(R.string.large_order_caller_call_center_desc));

        homeCardList.add(homeCardModel);
    }
}
