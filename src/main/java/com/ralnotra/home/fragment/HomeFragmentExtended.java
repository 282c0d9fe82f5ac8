/*
 * Builds the home screen's card models for deals, punch cards, deliveries, feedback and fallback
 * states, groups them by section, and routes card taps by subtype. getHomeCardsByGroup walks the
 * section holders in order and fills a LinkedHashMap, reading state shared with the base class
 * such as mDealsMap, mLoadingDeals, mDeals and mPunchDeals. A tap enters itemTapAction, which runs
 * the generic subtype actions first and then passes unmatched subtypes to onItemTappedExtended for
 * type-specific handling. Each asynchronous store callback checks isActivityAlive before it
 * touches shared state, then refreshes one restaurant card in place. Keyboard and accessibility
 * handlers move the carousel index and send focus events for the visible card.
 */
package com.ralnotra.home.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import com.google.android.gms.maps.model.LatLng;
import com.ralnotra.home.R;
import com.ralnotra.home.activity.HomeActivity;
import com.ralnotra.home.adapter.HomeCardBaseAdapter;
import com.ralnotra.home.util.HomeHelper;
import com.ralnotra.home.util.MomentsHelper;
import com.ralnotra.mcdcoreapp.common.AppCoreConstants;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity;
import com.ralnotra.mcdcoreapp.common.activity.DeepLinkRouter;
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.model.DealsItem;
import com.ralnotra.mcdcoreapp.common.model.HomeCardHolder;
import com.ralnotra.mcdcoreapp.common.model.HomeCardModel;
import com.ralnotra.mcdcoreapp.common.model.Moments;
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils;
import com.ralnotra.mcdcoreapp.common.util.GeofenceManager;
import com.ralnotra.mcdcoreapp.common.util.LocationHelper;
import com.ralnotra.mcdcoreapp.common.util.LocationUtil;
import com.ralnotra.mcdcoreapp.common.util.PermissionUtil;
import com.ralnotra.mcdcoreapp.config.UserInterfaceConfig;
import com.ralnotra.mcdcoreapp.listeners.McDAsyncListener;
import com.ralnotra.sdk.AsyncException;
import com.ralnotra.sdk.AsyncListener;
import com.ralnotra.sdk.AsyncToken;
import com.ralnotra.sdk.PerformanceLog;
import com.ralnotra.sdk.modules.models.DeliveryStatusResponse;
import com.ralnotra.sdk.modules.models.Offer;
import com.ralnotra.sdk.modules.models.OrderResponse;
import com.ralnotra.sdk.modules.storelocator.Store;
import com.ralnotra.sdk.telemetry.PerfHttpError;
import com.ralnotra.sdk.utils.ListUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HomeFragmentExtended extends HomeCardsFragment {

    /**
     * Deal cards used for a logged-in user who has location and network while deals are not
     * loading. addDealsCardToHomeGroup puts this same list object into the section map, so later
     * changes to the list are visible through the map.
     */
    List<HomeCardModel> mDeals = new ArrayList<>();
    /**
     * Punch-card counterpart of mDeals, put into the map by addPunchCardToHomeGroup under the same
     * conditions.
     */
    List<HomeCardModel> mPunchDeals = new ArrayList<>();
    /**
     * Set by keyboard key 3 to one before the current index and read by key 4. It becomes -1 when
     * key 3 is pressed on the first card, and key 4 then reselects the current card and stores
     * that index.
     */
    private int mTempIndex;

    @Override
    protected void onItemTappedExtended(HomeCardModel cardModel, final int subType) {
        // A type-5 deal item takes precedence over the card's section type, whatever the type
        // string is. The type checks ignore case and need getType to be non-null, because
        // equalsIgnoreCase is called on it.
        if (cardModel.getDealsItem() != null && cardModel.getDealsItem().getDealsItemType() == 5) {
            getDealsStoreId(cardModel);
        } else if (cardModel.getType().equalsIgnoreCase("Restaurants")) {
            restaurantItemTapped(cardModel);
        } else if (cardModel.getType().equalsIgnoreCase("First Promo")
                || cardModel.getType().equalsIgnoreCase("Second Promo")) {
            promoCardTapped(cardModel);
        } else {
            // Cards that match none of the types above, including unrecognised types, fall through
            // to subtype handling.
            onOtherItemTapped(subType);
        }
    }

    //Navigate the user to the promotional card link.
    private void promoCardTapped(HomeCardModel cardModel) {
        // The link is parsed only when it is non-empty, so a null or empty link makes the tap do
        // nothing.
        if (cardModel.getItemLink() != null && !cardModel.getItemLink().isEmpty()) {
            Uri uri = Uri.parse(cardModel.getItemLink());
            if (uri != null) {
                // The parsed URI goes in as the intent data, and DeepLinkRouter chooses the
                // destination screen.
                Intent intent = new Intent(this.getActivity().getApplicationContext(), DeepLinkRouter.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(uri);
                this.getActivity().startActivity(intent);
            }
        }
    }

    /**
     * Subtype 15 always opens feedback. Subtype 16 opens the order receipt only when the stored
     * ORDER_PAYMENT_TYPE flag is true, with false as the default when it is absent, and opens
     * feedback otherwise. Any other subtype is ignored.
     */
    private void onOtherItemTapped(final int subType) {
        if (subType == 15) {
            launchFeedbackActivity();
        } else if (subType == 16) {
            if (DataSourceHelper.getLocalDataManagerDataSource().getBoolean("ORDER_PAYMENT_TYPE", false)) {
                Intent intent = new Intent();
                DataSourceHelper.getOrderModuleInteractor().launch("ORDER_RECEIPT", intent, mContext, 9321,
                        AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT);
            } else {
                launchFeedbackActivity();
            }
        }
    }

    // Creates Card for Deals
    protected List<HomeCardModel> getDealsCards() {
        List<HomeCardModel> deals;
        // There are three sources. A logged-in user with location services on and fine-location
        // permission granted gets live deals. A logged-in user missing either gets the single
        // no-location card. A guest gets the guest deals. Every path is then reordered by
        // prioritizeDealsCards.
        if (DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn()) {
            if (LocationUtil.isLocationEnabled()
                    && PermissionUtil.isPermissionGranted(ApplicationContext.getAppContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                deals = getDealsForHomeCard();
            } else {
                deals = getNoLocDealsForHomeCard();
            }
        } else {
            deals = mHomeDealCardHelper.getDealsForGuest();
        }
        return mHomeDealCardHelper.prioritizeDealsCards(deals);
    }

    protected List<HomeCardModel> getPunchCardDeals() {
        // The PunchCard key of mDealsMap may be missing or hold an empty list, and both cases
        // count as zero items.
        List<DealsItem> punchcards = mDealsMap.get("PunchCard");
        HomeCardModel punchCard;
        int count = ListUtils.isEmpty(punchcards) ? 0 : punchcards.size();
        List<HomeCardModel> punchCards = new ArrayList<>(count);
        // The list is returned empty when the fragment is detached, because the card builders call
        // Fragment.getString and that needs an attached context.
        if (!isAdded()) {
            return punchCards;
        }
        // With no items or with location off, the result is exactly one default card, and its
        // subtype depends on the location state.
        if (count == 0 || !LocationUtil.isLocationEnabled()) {
            punchCard = getNoPunchDealsDefaultCard();
            punchCards.add(punchCard);
        } else {
            addPunchCardItems(punchcards, punchCards);
        }
        return punchCards;
    }

    private void addPunchCardItems(List<DealsItem> punchcards, List<HomeCardModel> punchCards) {
        DealsItem punchCardItem;
        // Only items flagged as punch cards become cards, and addPunchCard also drops an item
        // whose subtype maps to 0.
        for (DealsItem item : punchcards) {
            punchCardItem = item;
            if (punchCardItem.isPunchCard()) {
                addPunchCard(punchCards, punchCardItem);
            }
        }
        // If every item was skipped, one default card is added so this path does not return an
        // empty section.
        if (punchCards.isEmpty()) {
            HomeCardModel punchCard = getNoPunchDealsDefaultCard();
            punchCards.add(punchCard);
        }
    }

    private void addPunchCard(List<HomeCardModel> punchCards, DealsItem punchCardItem) {
        HomeCardModel punchCard = new HomeCardModel();
        punchCard.setType("PunchCard");
        // getSubType returns 0 for an item it cannot map, and that item is dropped before the list
        // is touched. For example, type 5 with a frequency offer maps to 6, type 6 maps to 12, and
        // any other non-5 type maps to 0.
        int cardType = getSubType(punchCardItem);
        if (cardType == 0) {
            return;
        }
        punchCard.setSubType(cardType);
        punchCard.setHeaderTitle(getString(R.string.home_card_deals_header_title));
        punchCard.setHeaderRightText(UserInterfaceConfig.getSharedInstance().getLocalizedStringForKey("homeTopHeaderDealsRightText"));
        // The header's right-hand action opens the full deals screen.
        punchCard.setHomeCardRightClickListener(new HomeCardModel.RightClickListener() {
            @Override
            public void onRightClick() {
                launchDealActivity();
            }
        });
        // Punch cards take their description from the short description, while deal cards use the
        // subtitle.
        punchCard.setTitle(punchCardItem.getName());
        punchCard.setDescription(punchCardItem.getShortDescription());
        punchCard.setButtonText(getString(R.string.home_card_deals_use_punchcard));
        punchCard.setHeaderIconLeft(R.drawable.punch_rewards);
        punchCard.setCentreImg(R.drawable.placeholder_food);
        punchCard.setDealsItem(punchCardItem);
        punchCards.add(punchCard);
    }

    private List<HomeCardModel> getDealsForHomeCard() {
        // Returns an empty list when the activity is gone, since every card built below reads
        // string resources.
        if (!isActivityAlive()) {
            return new ArrayList<>();
        }
        List<DealsItem> deals = mDealsMap.get("Deals");
        int dealsCount = ListUtils.isEmpty(deals) ? 0 : deals.size();
        // The capacity is the deal count plus one, to make room for the leading see-all card.
        List<HomeCardModel> dealCards = new ArrayList<>(dealsCount + 1);
        HomeCardModel dealscard;
        if (dealsCount == 0) {
            dealscard = getNoDealsDefaultCard();
            dealCards.add(dealscard);
        } else {
            // When there is at least one deal, the see-all card (subtype 37) always comes first.
            // After it come the non-punch-card items that map to a nonzero subtype. If all items
            // are punch cards or unmapped, the list holds only the see-all card.
            dealCards.add(getPromotionalSeeAllDeals());
            for (DealsItem item : deals) {
                if (!item.isPunchCard()) {
                    // getDealsCard returns null for subtype 0 or a dead activity, and that null is
                    // skipped rather than added to the list.
                    dealscard = getDealsCard(item);
                    if (dealscard != null) {
                        dealCards.add(dealscard);
                    }
                }
            }
        }
        return dealCards;
    }

    private HomeCardModel getDealsCard(final DealsItem item) {
        if (!isActivityAlive()) {
            return null;
        }
        HomeCardModel dealscard = new HomeCardModel();
        dealscard.setType("Deals");
        int cardType = getSubType(item);
        if (cardType == 0) {
            return null;
        }
        dealscard.setSubType(cardType);
        dealscard.setHeaderTitle(getString(R.string.home_card_deals_header_title));
        dealscard.setHeaderRightText(UserInterfaceConfig.getSharedInstance().getLocalizedStringForKey("homeTopHeaderDealsRightText"));
        dealscard.setTitle(item.getName());
        dealscard.setDescription(item.getSubtitle());
        dealscard.setHomeCardRightClickListener(new HomeCardModel.RightClickListener() {
            @Override
            public void onRightClick() {
                launchDealActivity();
            }
        });
        // Reward offers and fully punched cards get the claim-reward label, and every other deal
        // gets the redeem label.
        if (item.getOfferType() == Offer.OfferType.OFFER_TYPE_REWARD
                || item.isFullPunchCard()) {
            dealscard.setButtonText(getString(R.string.home_card_deals_claim_reward_button_text));
        } else {
            dealscard.setButtonText(getString(R.string.home_card_deals_redeem_deal));
        }
        // The header icon name comes from the UI config and is resolved to a drawable id. When the
        // key is absent, no left icon is set on this card.
        String homeCardIcon = (String) UserInterfaceConfig.getSharedInstance().getValueForKey("homeTopHeaderDealsIcon");
        if (homeCardIcon != null) {
            dealscard.setHeaderIconLeft(AppCoreUtils.getResourcesDrawableId(mContext, homeCardIcon));
        }
        dealscard.setCentreImg(R.drawable.placeholder_food);
        dealscard.setDealsItem(item);
        return dealscard;
    }

    private HomeCardModel getPromotionalSeeAllDeals() {
        HomeCardModel dealscard;
        dealscard = new HomeCardModel();
        dealscard.setType("Deals");
        // itemTapAction handles subtype 37 the same way as 12, by opening the deals screen.
        dealscard.setSubType(37);
        dealscard.setHeaderTitle(getString(R.string.home_card_deals));
        dealscard.setButtonText(getString(R.string.home_card_deals_promo_home_button_text));
        dealscard.setHeaderIconLeft(R.drawable.menu_deals);
        return dealscard;
    }

    HomeCardModel getNoPunchDealsDefaultCard() {
        HomeCardModel punchCard = new HomeCardModel();
        punchCard.setType("PunchCard");
        punchCard.setHeaderTitle(getString(R.string.home_card_deals_punchcard));
        // With location on, punch cards are only reported unavailable (subtype 3, no button). With
        // location off, the card gets subtype 2 and a button label, and its tap opens the location
        // dialog through cardSubTypeTapActions.
        if (LocationUtil.isLocationEnabled()) {
            punchCard.setSubType(3);
            punchCard.setTitle(getString(R.string.home_card_punchcard_unavailable));
        } else {
            punchCard.setSubType(2);
            punchCard.setTitle(getString(R.string.home_card_deals_punchcard_no_location_title));
            punchCard.setButtonText(getString(R.string.home_card_deals_no_location_button_text));
        }
        punchCard.setHeaderIconLeft(R.drawable.punch_rewards);
        punchCard.setCentreImg(R.drawable.no_location);
        return punchCard;
    }

    HomeCardModel getNoDealsDefaultCard() {
        HomeCardModel dealscard;
        dealscard = new HomeCardModel();
        dealscard.setType("Deals");
        // Subtype 3 shows a spinner while mLoadingDeals is true. The same card therefore serves as
        // the loading placeholder and as the empty state afterwards.
        dealscard.setSubType(3);
        dealscard.setHeaderTitle(getString(R.string.home_card_deals_header_title));
        dealscard.setTitle(getString(R.string.home_card_no_deals_title));
        if (mLoadingDeals) {
            dealscard.setLoaderEnabled(true);
        }
        dealscard.setHeaderIconLeft(R.drawable.menu_deals);
        dealscard.setCentreImg(R.drawable.no_location);
        return dealscard;
    }

    List<HomeCardModel> getNoLocDealsForHomeCard() {
        List<HomeCardModel> dealCards = new ArrayList<>(1);
        HomeCardModel dealscard = null;

        dealscard = new HomeCardModel();
        dealscard.setType("Deals");
        // Subtype 2 sends a tap to the location dialog in cardSubTypeTapActions.
        dealscard.setSubType(2);
        dealscard.setHeaderTitle(getString(R.string.home_card_deals_header_title));
        dealscard.setTitle(getString(R.string.home_card_deals_no_location_title));
        dealscard.setButtonText(getString(R.string.home_card_deals_no_location_button_text));
        dealscard.setHeaderIconLeft(R.drawable.menu_deals);
        dealscard.setCentreImg(R.drawable.no_location);
        dealCards.add(dealscard);
        return dealCards;
    }

    private int getDealsType(DealsItem item) {
        int cardType;
        // Items other than type 5 map to 12 only when their type is 6. Every other type yields 0,
        // which the callers treat as an item to skip.
        if (item.getDealsItemType() == 6) {
            cardType = 12;
        } else {
            cardType = 0;
        }
        return cardType;
    }

    private int getSubType(DealsItem item) {
        int cardType = 0;
        // Type-5 items map by offer type: frequency and renewable frequency give 6, and
        // location-based and every other offer type give 11. All other item types go to
        // getDealsType.
        if (item.getDealsItemType() == 5) {
            switch (item.getOfferType()) {
                case OFFER_TYPE_FREQUENCY:
                case OFFER_TYPE_RENEWABLE_FREQUENCY:
                    cardType = 6;
                    break;
                case OFFER_TYPE_LOCATION_BASED:
                default:
                    cardType = 11;
                    break;
            }
        } else {
            cardType = getDealsType(item);
        }
        return cardType;
    }

    protected void setAccessibilityDelegate() {
        // To set a delegate to intercept any accessibility event sent
        if (mPagerLayout != null) {
            mPagerLayout.setAccessibilityDelegate(new View.AccessibilityDelegate() {
                @Override
                public boolean onRequestSendAccessibilityEvent(final ViewGroup host,
                                                               final View child,
                                                               final AccessibilityEvent event) {

                    if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                        mChangeCarousalIndex = true;
                    } else if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED
                            || event.getEventType() == AccessibilityEvent.TYPE_VIEW_CLICKED) {
                        mChangeCarousalIndex = false;
                        mFocusLost = SystemClock.uptimeMillis();
                    }
                    // The event is handed on to the default handling, so this delegate only
                    // records state and does not consume the event itself.
                    return super.onRequestSendAccessibilityEvent(host, child, event);
                }
            });
        }
    }

    private void performKeyboardNavigationCarousal(int key) {
        // Keys 1 and 2 pass the current index to the adapter along with the key number. Key 3
        // moves back one card and key 4 moves forward one. Example: on card 0, key 3 sets
        // mTempIndex to -1 without moving, so the next key 4 targets card 0 and stores 0 in
        // mTempIndex.
        switch (key) {
            case 1:
                mCardAdapter.setIndex(1, mPagerLayout.getCurrentIndex());
                break;
            case 2:
                mCardAdapter.setIndex(2, mPagerLayout.getCurrentIndex());
                break;
            case 3:
                int size = mCardAdapter.getCount() - 1;
                mTempIndex = mPagerLayout.getCurrentIndex() - 1;
                // size is the last valid index, and the check keeps a backward move from going
                // below 0 or past the end.
                if (mTempIndex >= 0 && mTempIndex <= size) {
                    mPagerLayout.setCurrentIndex(mTempIndex, true);
                }
                break;
            case 4:
                size = mCardAdapter.getCount() - 1;
                int nextIndex;
                if (mTempIndex == -1) {
                    nextIndex = mPagerLayout.getCurrentIndex();
                    mTempIndex = nextIndex;
                } else {
                    nextIndex = mPagerLayout.getCurrentIndex() + 1;
                }
                // A forward move stops at the last card.
                if (nextIndex <= size) {
                    mPagerLayout.setCurrentIndex(nextIndex, true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * capture the keyboard navigation event
     */
    public void changeCarousalIndex(int keyCode, long onInitialEvent) {
        // A key that arrives less than 300 ms after focus left the carousel still counts as
        // carousel navigation. The caller must pass a timestamp on the same uptime clock as
        // mFocusLost. For example, focus lost at 10000 and a key at 10250 gives 250, below 300, so
        // navigation is enabled.
        if ((onInitialEvent - mFocusLost) < 300) {
            mChangeCarousalIndex = true; // For keyboard Event
        }
        // This flag stays true until setKeyboardCarousalAccessibility resets it.
        mIsEventFromKeyboard = true;
        if (mChangeCarousalIndex) {
            performKeyboardNavigationCarousal(keyCode);
        }
    }

    protected void setCarousalAccessibility() {
        if (mPagerLayout != null) {
            final List<HomeCardBaseAdapter.ViewHolder> holders = mPagerLayout.getViewHolders();
            // When no holders are laid out, every step is skipped. Otherwise the current index is
            // assumed to fall within the holders.
            if (!holders.isEmpty()) {

                // Marks the current card important for accessibility and the next card not
                // important, then sends focus for the orientation-dependent vertical card, and
                // finally sends focus for the current card.
                AccessibilityUtil.setImportantForAccessibilityYes(
                        holders.get(mPagerLayout.getCurrentIndex()).getView());
                // This check is needed because the current card may be the last holder.
                if (mPagerLayout.getCurrentIndex() + 1 < holders.size()) {
                    AccessibilityUtil.setImportantForAccessibilityNo(
                            holders.get(mPagerLayout.getCurrentIndex() + 1).getView());
                }

                sendAccessebilityEventBasedOnOrientation(mOrientation, holders);
                // Set FocusChangeEvent on the current Index
                AccessibilityUtil.sendFocusChangeEvent(holders.get(mPagerLayout.getCurrentIndex()).getView());
            }
        }
    }

    protected void setKeyboardCarousalAccessibility() {
        // This version has no null or empty checks and sends no orientation-based event. Callers
        // must ensure the pager exists and has a holder at the current index.
        final List<HomeCardBaseAdapter.ViewHolder> holders = mPagerLayout.getViewHolders();
        AccessibilityUtil.setImportantForAccessibilityYes(holders.
                get(mPagerLayout.getCurrentIndex()).getView());
        if (mPagerLayout.getCurrentIndex() + 1 < holders.size()) {
            AccessibilityUtil.setImportantForAccessibilityNo(holders.
                    get(mPagerLayout.getCurrentIndex() + 1).getView());
        }
        // Set FocusChangeEvent on the current Index
        AccessibilityUtil.sendFocusChangeEvent(holders.get(mPagerLayout.getCurrentIndex()).getView());
        // Ends the keyboard round that changeCarousalIndex started.
        mIsEventFromKeyboard = false;
    }

    /**
     * Perform the homeScreen card action based on the subType
     */
    private void cardSubTypeTapActions(final int subType) {
        // Runs for every tap, before the type-specific handling. Subtypes 2 and 25 prompt for
        // location, 1 and 35 open ordering, 36 opens restaurant search, and 20 runs the
        // recent-order check. Any other subtype does nothing here.
        switch (subType) {
            case 2:
            case 25:
                LocationUtil.showLocationDialog(getActivity());
                break;

            case 1:
            case 35:
                AppCoreConstants.setNavigationFromHomeScreen(true);
                mContext.launchOrderActivity(true, true, -1, false);
                break;
            case 36:
                launchRestaurantSearchActivity(true);
                break;
            case 20:
                handleRecentOrderCodeClick();
                break;
            default:
                break;
        }
    }

    /**
     * On Card item tapped
     */
    @Override
    protected void itemTapAction(final HomeCardModel cardModel, final int subType) {
        // Both switches use the same subtype, so a subtype handled in cardSubTypeTapActions can
        // still reach onItemTappedExtended. For example, a Deals card with subtype 2 shows the
        // location dialog and then reaches onOtherItemTapped, which ignores it.
        cardSubTypeTapActions(subType);
        switch (subType) {
            // Subtypes 13 and 26 relaunch home after login, so the hosting activity must be of the
            // base activity type cast here.
            case 13:
            case 26:
                ((McDBaseActivity) getActivity()).launchHomeActivityAfterLogin();
                break;
            case 12:
            case 37:
                launchDealActivity();
                break;
            default:
                onItemTappedExtended(cardModel, subType);
                break;
        }
    }

    private void handleRecentOrderCodeClick() {
        // When offline, a no-network error is shown. When online with location on, the store
        // boundary is checked. When online without location, the order-sent screen opens directly.
        if (AppCoreUtils.isNetworkAvailable()) {
            if (LocationUtil.isLocationEnabled()) {
                checkForStoreBoundaryCross();
            } else {
                displayOrderSentMessage();
            }
        } else {
            ((BaseActivity) getActivity()).showErrorNotification(R.string.error_no_network_connectivity, false, true);
        }
    }

    private void displayOrderSentMessage() {
        Intent orderSentIntent = new Intent();
        orderSentIntent.putExtra("FROM_CARD", true);
        // A flag chooses between the map variant from the restaurant module and the plain screen
        // from the order module. Both get FROM_CARD set to true and request code 10101.
        if (AppCoreUtils.getOrderSentOptimizationEnabled()) {
            DataSourceHelper.getRestaurantModuleInteractor().launch(
                    "ORDER_SENT_MAP",
                    orderSentIntent, getContext(),
                    10101, true);
        } else {
            DataSourceHelper.getOrderModuleInteractor().launch(
                    "ORDER_SENT",
                    orderSentIntent, getContext(),
                    10101, true);
        }
    }


    private void checkForStoreBoundaryCross() {
        // The indicator is stopped in the callback, after the activity has been confirmed alive.
        AppDialogUtils.startActivityIndicator(getActivity(), "");
        GeofenceManager.getSharedInstance().checkForStoreBoundary(new AsyncListener<Store>() {
            @Override
            public void onResponse(Store response, AsyncToken token, AsyncException error, PerfHttpError perfErrorInfo) {
                // Check if the home activity is still alive before responding to this callback.
                if (!isActivityAlive()) {
                    return;
                }
                AppDialogUtils.stopAllActivityIndicators();
                // A null store opens the order-sent screen. Otherwise the store's id is saved
                // under LAST_NEAREST_STORE and its name is saved through HomeHelper, and no screen
                // opens.
                if (response == null) {
                    displayOrderSentMessage();
                } else {
                    // Save the store the user is in
                    DataSourceHelper.getLocalDataManagerDataSource().set("LAST_NEAREST_STORE",
                            String.valueOf(response.getStoreId()));
                    HomeHelper.saveStoreName(response);
                }
            }
        });
    }

    @Override
    protected void initBackgrounds(List<HomeCardHolder> homeCards) {
        // Backgrounds are queued with a compacted index, where only holders whose section is in
        // homeCardGroups take a slot. For example, sections Deals, X and Orders, with only Deals
        // and Orders grouped, get queue slots 0 and 1.
        int backgroundQueueIndex = 0;
        for (int i = 0, size = homeCards.size(); i < size; i++) {
            HomeCardHolder cardHolder = homeCards.get(i);
            if (homeCardGroups.containsKey(cardHolder.getSectionName())) {
                mHomeBackgroundScrollView.queueSectionBackground(backgroundQueueIndex, cardHolder.getResId());
                backgroundQueueIndex++;
            }
        }
        // A single layout request is made after all sections are queued.
        mHomeBackgroundScrollView.requestLayout();
    }

    @Override
    protected HomeCardModel getDeliveryCard(DeliveryStatusResponse deliveryStatus) {
        // In the shown code this is called only from createDeliveryCards, for statuses above 0
        // other than 4.
        HomeCardModel deliverycard;
        deliverycard = new HomeCardModel();
        deliverycard.setOrderNumber(deliveryStatus.getOrderNumber());
        deliverycard.setType("Orders");
        deliverycard.setSubType(18);
        deliverycard.setHeaderTitle(getString(R.string.home_card_delivery_state_headtitle));
        deliverycard.setTitle(getString(R.string.home_card_delivery_state_title));
        deliverycard.setDescription(DataSourceHelper.getOrderDeliveryModuleInteractor()
                .
                        getEstimatedDeliveryTime(ApplicationContext.getAppContext(),
                                deliveryStatus.getTimestamp().getTime()));
        deliverycard.setCentreImg(R.drawable.delivery_icon);
        deliverycard.setHeaderIconLeft(R.drawable.menu_order);
        deliverycard.setDeliveryOrderStatus(deliveryStatus.getStatus());
        return deliverycard;
    }

    @Override
    protected void sortStores(List<Store> restaurantResponse) {
        // Without a current location, the stores are sorted against a null reference point, and
        // the resulting order is left to LocationHelper.
        if (mCurrentLocation != null) {
            LocationHelper.sortStores(restaurantResponse, new LatLng(mCurrentLocation.latitude, mCurrentLocation.longitude));
        } else {
            LocationHelper.sortStores(restaurantResponse, null);
        }
    }

    @Override
    protected void getFavNearByStore() {
        // The favorites are copied into the shared list, replacing its previous contents.
        mFavoriteStoreList.clear();
        mFavoriteStoreList.addAll(DataSourceHelper.getAccountFavouriteInteractor().getFavoriteStoresList());
        // With no favorites, the second restaurant card (index 1) is rebuilt with a null store on
        // the main thread. The section is then marked loaded for performance tracking, and no
        // store lookup is made.
        if (mFavoriteStoreList == null || mFavoriteStoreList.isEmpty()) {
            mFavNearByStore = null;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (mCardAdapter != null) {
                        mCardAdapter.refreshDataForSingleCard("Restaurants", 1,
                                mHomeRestaurantCardHelper.getSecondRestaurantCard(mCurrentLocation,
                                        mFavNearByStore));
                    }
                }
            });
            mHomeRestaurantCardHelper.updateSectionForPerf("RESTAURANTS_FAVORITE", true);
            return;
        }
        // Favorites are ordered by location, and the first one becomes mFavNearByStore. Its
        // details are then fetched to add operating hours.
        sortStores(mFavoriteStoreList);
        mFavNearByStore = mFavoriteStoreList.get(0);

        DataSourceHelper.getStoreHelper().getStoreInformation(mFavNearByStore.getStoreId(), new McDAsyncListener<Store>() {
            @Override
            public void onResponse(Store responseStore, AsyncToken token, AsyncException ex, PerfHttpError perfErrorInfo) {
                PerformanceLog.print("HomeFragment: loadWithNoLocation onResponse: getFavNearByStore: start");
                // Check if the home activity is still alive before responding to this asynchronous callback.
                if (!isActivityAlive()) {
                    return;
                }
                //If response is null, then perform logic without operating hours information.
                if (responseStore != null) {
                    // Only the operating hours are copied onto the existing store object before it
                    // is cached. When the response is null this step is skipped, and the card
                    // refreshes with the store as it was.
                    mFavNearByStore.setStoreOperatingHours(responseStore.getStoreOperatingHours());
                    DataSourceHelper.getLocalDataManagerDataSource().addObjectToCache("CACHE_KEY_NEAREST_FAV_STORE", mFavNearByStore, -1);
                }
                // The adapter update is posted to the main looper, so it runs on the main thread
                // whichever thread delivered the callback.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCardAdapter != null) {
                            mCardAdapter.refreshDataForSingleCard("Restaurants", 1,
                                    mHomeRestaurantCardHelper.getSecondRestaurantCard(mCurrentLocation,
                                            mFavNearByStore));
                        }
                    }
                });
                PerformanceLog.print("HomeFragment: loadWithNoLocation onResponse: getFavNearByStore: end");
                // The section is marked loaded for performance tracking whether or not details
                // came back.
                mHomeRestaurantCardHelper.updateSectionForPerf("RESTAURANTS_FAVORITE", true);
            }
        });
    }

    @Override
    protected HomeCardModel getFeedbackCards(DeliveryStatusResponse deliveryStatus) {
        HomeCardModel feedbackCard;
        feedbackCard = new HomeCardModel();
        feedbackCard.setOrderNumber(deliveryStatus.getOrderNumber());
        feedbackCard.setHeaderTitle(getString(R.string.card_feedback_header));
        feedbackCard.setType("Orders");
        // A subtype-21 card carries only the order number and header. createDeliveryCards makes it
        // only for status-4 orders whose OrderResponse is cached.
        feedbackCard.setSubType(21);
        return feedbackCard;
    }

    // Reduce the (impression count - 1) when new impression is arrived for moment.
    @Override
    protected boolean saveNewImpressionCount(Moments.Moment moment) {
        int impressionCountToCompare;
        int impressionCountToSave;
        // Only a moment whose content has been downloaded is counted. Otherwise nothing is saved
        // and false is returned.
        if (null != moment && MomentsHelper.isMomentContentDownloaded(getActivity(), moment)) {
            Moments.Classification classification = moment.getClassification();
            int currentCount = MomentsHelper.getExistingImpressionCount(classification.getId());
            // currentCount == -1 - get value from moment.getCriteria().getNumberOfImpressions().
            // currentCount != -1 - use the saved count.
            if (currentCount == -1) {
                impressionCountToCompare = moment.getCriteria().getNumberOfImpressions();
            } else {
                impressionCountToCompare = currentCount;
            }
            // Example: a moment whose criteria allow 3 impressions has no saved count (-1), so 3
            // is read and 2 is saved. The next impression then reads 2 and saves 1.
            impressionCountToSave = impressionCountToCompare - 1;
            MomentsHelper.addICInPreferences(classification.getId(), impressionCountToSave);
            return true;
        } else {
            return false;
        }
    }

    // Sends the focus event for the vertically focused card based on orientation.
    private void sendAccessebilityEventBasedOnOrientation(int mOrientation, List<HomeCardBaseAdapter.ViewHolder> holders) {
        // In landscape, focus goes to the stored mVerticalIndex only when mOffset is nonzero. In
        // portrait, the index is recomputed from the offset first. Any other orientation sends
        // nothing.
        if (mOrientation == Configuration.ORIENTATION_LANDSCAPE && mOffset != 0) {
            sendAccessiblityEvent(holders, mVerticalIndex);
        } else if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
            mVerticalIndex = calculateVerticalIndex(holders);
            sendAccessiblityEvent(holders, mVerticalIndex);
        }
    }

    private void sendAccessiblityEvent(List<HomeCardBaseAdapter.ViewHolder> holders, int mVerticalIndex) {
        // An index at or past the end of the holders is ignored.
        if (mVerticalIndex < holders.size()) {
            AccessibilityUtil.sendFocusChangeEvent(holders.get(mVerticalIndex).getView());
        }
    }

    private int calculateVerticalIndex(List<HomeCardBaseAdapter.ViewHolder> holders) {
        // A positive offset (so -mOffset is below 0) picks the next card, and a negative offset
        // picks the previous one. A zero offset or an out-of-range neighbour falls back to 0. For
        // example, mCurrentIndex 2 with 4 holders gives 3 for offset 5 and 1 for offset -5.
        if (-mOffset < 0 && mCurrentIndex + 1 < holders.size()) {
            return mCurrentIndex + 1;
        } else if (-mOffset > 0 && mCurrentIndex - 1 >= 0) {
            return mCurrentIndex - 1;
        } else {
            return 0;
        }
    }

    @Override
    void handleNearestStoreResponse(final List<Store> nearestStoreResponse) {
        // Stops once the activity is gone or while no adapter exists, so the refreshes below can
        // rely on an adapter.
        if (!isActivityAlive() || mCardAdapter == null) {
            return;
        }

        // The order module's first-call flag is set before the fetch, so the pilot state is
        // allotted only on the first response the module sees.
        if (!DataSourceHelper.getOrderModuleInteractor().getFirstPilotCallDone()) {
            DataSourceHelper.getOrderModuleInteractor().setFirstPilotCallDone(true);
            pilotStateFetch(nearestStoreResponse);
        }
        // A non-empty list loads the nearest store's details, refreshes the basket and may hide
        // the toolbar. Otherwise the first restaurant card (index 0) is rebuilt from the existing
        // mNearByStore.
        if (!ListUtils.isEmpty(nearestStoreResponse)) {
            refreshCardsAfterInformationApiCall(nearestStoreResponse);
            checkForRefreshBasket();
            hideToolbarForMoments();
        } else {
            if (mCardAdapter != null) {
                mCardAdapter.refreshDataForSingleCard("Restaurants", 0,
                        mHomeRestaurantCardHelper.getFirstRestaurantCard(mCurrentLocation,
                                mNearByStore));
                mHomeRestaurantCardHelper.updateSectionForPerf("RESTAURANTS_NEAREST", true);
            }
        }
    }

    /**
     * The basket refreshes unless the host is a HomeActivity that reports the basket should hide
     * because of a pending order. Any other host always refreshes.
     */
    private void checkForRefreshBasket() {
        // If there is pending order, do not refresh the basket icon.
        if (!((getActivity() instanceof HomeActivity) && ((HomeActivity) getActivity()).shouldBasketHideWithPendingOrder())) {
            ((McDBaseActivity) getActivity()).refreshBasketLayout();
        }
    }

    /**
     * Only ever hides the toolbar: it is hidden when moments exist and the current pager card is a
     * moments card.
     */
    private void hideToolbarForMoments() {
        // Hide the toolbar when the current card is a moments card.
        if (mCardAdapter.isMomentAdded() && mCardAdapter.isMomentsCard(mPagerLayout.getCurrentIndex())) {
            ((McDBaseActivity) getActivity()).hideShowToolbar(false);
        }
    }

    private void refreshCardsAfterInformationApiCall(final List<Store> response) {
        // The first store in the response becomes mNearByStore, and its details are fetched next.
        mNearByStore = response.get(0);

        DataSourceHelper.getStoreHelper().getStoreInformation(mNearByStore.getStoreId(), new McDAsyncListener<Store>() {
            @Override
            public void onResponse(Store responseStore, AsyncToken token, AsyncException ex, PerfHttpError perfErrorInfo) {
                //If response is null, then perform logic without operating hours information.
                if (!isActivityAlive()) {
                    return;
                }
                if (responseStore != null) {
                    mNearByStore.setStoreOperatingHours(responseStore.getStoreOperatingHours());
                    // The store is cached under CACHE_KEY_NEAREST_STORE only when details came
                    // back, but the first restaurant card is refreshed either way.
                    DataSourceHelper.getLocalDataManagerDataSource().addObjectToCache("CACHE_KEY_NEAREST_STORE", mNearByStore, -1);
                }
                if (mCardAdapter != null) {
                    mCardAdapter.refreshDataForSingleCard("Restaurants", 0,
                            mHomeRestaurantCardHelper.getFirstRestaurantCard(mCurrentLocation,
                                    mNearByStore));
                }
                mHomeRestaurantCardHelper.updateSectionForPerf("RESTAURANTS_NEAREST", true);
            }
        });
    }

    private void pilotStateFetch(final List<Store> response) {
        // Runs only when pilot mode and mobile ordering are both enabled. The stores are narrowed
        // to those that support mobile ordering before the pilot state is allotted.
        if (DataSourceHelper.getOrderModuleInteractor().isPilotModeEnabled() &&
                AppCoreUtils.isMobileOrderSupported()) {
            List<Store> stores = DataSourceHelper.getStoreHelper().getMobileOrderingStores(response);
            DataSourceHelper.getOrderModuleInteractor().allotPilotStateFromStoreList(stores);
        }
    }

    @Override
    Map<String, List<HomeCardModel>> getHomeCardsByGroup(List<HomeCardHolder> cardHolders) {
        int size = cardHolders.size();

        // Iteration follows the holder order. A repeated section name overwrites the earlier entry
        // but keeps its original position.
        Map<String, List<HomeCardModel>> homeCardsByGroup = new LinkedHashMap<>();

        for (int i = 0; i < size; i++) {
            HomeCardHolder holder = cardHolders.get(i);
            // Unknown section names get no entry, and PunchCard also gets none for guests.
            switch (holder.getSectionName()) {
                case "PunchCard":
                    addPunchCardToHomeGroup(homeCardsByGroup, holder);
                    break;
                case "Deals":
                    addDealsCardToHomeGroup(homeCardsByGroup, holder);
                    break;
                case "Restaurants":
                    homeCardsByGroup.put(holder.getSectionName(), getRestaurantCards());
                    break;
                case "Orders":
                    getOrderCards(homeCardsByGroup, holder);
                    break;
                case "First Promo":
                    getFirstPromoCard(homeCardsByGroup, holder);
                    break;
                case "Second Promo":
                    getSecondPromoCard(homeCardsByGroup, holder);
                    break;
                case "Moments":
                    validateCurrentMomentAndShowMoments(homeCardsByGroup, holder);
                    break;
                default:
                    break;
            }

        }
        return homeCardsByGroup;
    }

    private void addPunchCardToHomeGroup(Map<String, List<HomeCardModel>> homeCardsByGroup, HomeCardHolder holder) {
        if (DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn()) {
            // When location or network is unavailable, a single default punch card replaces the
            // live data.
            if (!LocationUtil.isLocationEnabled() || !AppCoreUtils.isNetworkAvailable()) {//Either the location is not enabled or data connectivity is off
                List<HomeCardModel> punchCardList = new ArrayList<>();
                punchCardList.add(getNoPunchDealsDefaultCard());
                homeCardsByGroup.put(holder.getSectionName(), punchCardList);
            } else {//Location is enabled and network is available
                // While deals load, a loader placeholder is shown and the section is reported as
                // not yet ready for performance tracking.
                if (mLoadingDeals) {
                    getDefaultCard(homeCardsByGroup, holder);
                    mHomeRestaurantCardHelper.updateSectionForPerf(holder.getSectionName(), false);
                } else {
                    homeCardsByGroup.put(holder.getSectionName(), mPunchDeals);
                }

            }
        }
    }

    private void addDealsCardToHomeGroup(Map<String, List<HomeCardModel>> homeCardsByGroup, HomeCardHolder holder) {
        // The checks run in order: guest, location off, network off, then loading state. With
        // location off the result comes from getDealsCards, which for a logged-in user yields the
        // no-location card.
        if (!DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn()) {
            homeCardsByGroup.put(holder.getSectionName(), mHomeDealCardHelper.getDealsForGuest());
        } else if (!LocationUtil.isLocationEnabled()) {
            homeCardsByGroup.put(holder.getSectionName(), getDealsCards());
        } else if (!AppCoreUtils.isNetworkAvailable()) {
            // Clearing the loading state first means the default card below is built without its
            // spinner.
            mLoadingDeals = false;
            List<HomeCardModel> dealsCardList = new ArrayList<>();
            dealsCardList.add(getNoDealsDefaultCard());
            homeCardsByGroup.put(holder.getSectionName(), dealsCardList);
        } else {
            if (mLoadingDeals) {
                getDefaultCard(homeCardsByGroup, holder);
                mHomeRestaurantCardHelper.updateSectionForPerf(holder.getSectionName(), false);
            } else {
                homeCardsByGroup.put(holder.getSectionName(), mDeals);
            }
        }
    }

    /**
     * The placeholder uses the section name as both type and header, subtype 38, no icon and empty
     * texts, with the loader on. It replaces any existing entry for the section.
     */
    private void getDefaultCard(Map<String, List<HomeCardModel>> homecards, HomeCardHolder holder) {
        List<HomeCardModel> dealsCardList = new ArrayList<>();
        HomeCardModel defaultCard = new HomeCardModel();
        defaultCard.setType(holder.getSectionName());
        defaultCard.setHeaderTitle(holder.getSectionName());
        defaultCard.setLoaderEnabled(true);
        defaultCard.setHeaderIconLeft(0);
        defaultCard.setSubType(38);
        defaultCard.setTitle("");
        defaultCard.setButtonText("");
        dealsCardList.add(defaultCard);
        homecards.put(holder.getSectionName(), dealsCardList);
    }

    void sortDeliveryList(final List<DeliveryStatusResponse> list) {
        Collections.sort(list, new Comparator() {
            @Override
            public int compare(final Object lhs, final Object rhs) {
                return compare((DeliveryStatusResponse) lhs, (DeliveryStatusResponse) rhs);
            }

            public int compare(final DeliveryStatusResponse lhs, final DeliveryStatusResponse rhs) {
                // Completed orders (status 4) sort ahead of all others; when both sides are status
                // 4, they compare equal and keep their list order, not ordered by timestamp. All
                // other orders sort by ascending timestamp.
                if (lhs.getStatus() == 4) {
                    return rhs.getStatus() == 4 ? 0 : -1;
                }

                if (rhs.getStatus() == 4) {
                    return 1;
                }

                // Orders that are not completed need non-null timestamps for this comparison.
                return (lhs).getTimestamp().compareTo(rhs.getTimestamp());
            }
        });
        // Cards are built from the sorted list, so completed orders are considered first.
        createDeliveryCards(list);
    }

    private void createDeliveryCards(final List<DeliveryStatusResponse> list) {
        // Both card lists are rebuilt from scratch on each call.
        mFeedBackCards.clear();
        mDeliveryCards.clear();
        // At first at most five positions are examined, but each completed order missing from the
        // cache extends the window by one. For example, with 7 orders where the first is completed
        // but uncached, the limit grows to 6. Statuses of 0 or below produce no card and do not
        // extend the window.
        int limit = list.size() > 5 ? 5 : list.size();
        for (int i = 0; i < limit && i < list.size(); i++) {
            // A completed (status 4) order becomes a feedback card only when an OrderResponse is
            // cached under its order number.
            if (list.get(i).getStatus() == 4) {
                if (DataSourceHelper.getLocalDataManagerDataSource().getObjectFromCache(list.get(i).getOrderNumber(), OrderResponse.class) != null) {
                    mFeedBackCards.add(getFeedbackCards(list.get(i)));
                } else {
                    limit++;
                }
            } else if (list.get(i).getStatus() > 0) {
                mDeliveryCards.add(getDeliveryCard(list.get(i)));
            }
        }
    }

    @Override
    protected void refreshDataForSingleCard(OrderResponse orderResponse) {
        // When checkFOErrorExist reports true, the error check-in card takes priority. Otherwise
        // the card is built from the response. Either way, it replaces the first Orders card
        // (index 0).
        HomeCardModel orderCard = mHomeOrderCardHelper.checkFOErrorExist() == true ?
                mHomeOrderCardHelper.getFoeErrorCheckInCard() :
                mHomeOrderCardHelper.getRecentFoundationalCards(orderResponse);
        if (mCardAdapter != null) {
            mCardAdapter.refreshDataForSingleCard("Orders", 0, orderCard);
        }
    }

}
