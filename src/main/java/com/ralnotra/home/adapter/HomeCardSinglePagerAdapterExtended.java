/*
 * Picks the layout resource for each home card from its type string and numeric subtype, fills in
 * punch-card text, records analytics for card clicks and builds the feedback and order-detail
 * links shown on order cards. Layout lookup runs through a chain of switch methods, each handing
 * unmatched subtypes to the next, so a subtype can fall through several tables before it reaches
 * the generic order layout. The card list, the view-holder list and the activity are shared state
 * across these methods. loadMarketConfiguredUIData must run before setPunchCardDescription, which
 * reads the punch text and flag it loads. Rating feedback goes out asynchronously and is reported
 * back through the activity once the reply arrives.
 */
package com.ralnotra.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;

import com.meldelio.Meldelio;
import com.google.android.gms.maps.model.Marker;
import com.ralnotra.home.R;
import com.ralnotra.home.util.HomeCardSinglePagerAdapterUtils;
import com.ralnotra.home.util.HomeHelper;
import com.ralnotra.home.util.LaunchHelper;
import com.ralnotra.home.view.HomePagerFrameLayout;
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.model.DealsItem;
import com.ralnotra.mcdcoreapp.common.model.FoundationalCustomerOrder;
import com.ralnotra.mcdcoreapp.common.model.HomeCardModel;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils;
import com.ralnotra.mcdcoreapp.config.UserInterfaceConfig;
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor;
import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.sdk.AsyncException;
import com.ralnotra.sdk.AsyncListener;
import com.ralnotra.sdk.AsyncToken;
import com.ralnotra.sdk.modules.customer.CustomerModule;
import com.ralnotra.sdk.modules.storelocator.Store;
import com.ralnotra.sdk.telemetry.PerfHttpError;

import java.util.ArrayList;
import java.util.List;

/**
 * Generic card adapter holding the card list, the view holders by position and the activity used
 * for launches, dialogs and notifications.
 */
public class HomeCardSinglePagerAdapterExtended extends HomeCardBaseAdapter.Adapter<HomeCardModel> {
    static final float DY_TARGET_ROTATION = -45f;
    static final float SCALE_DOWN = 0.995f;
    /**
     * Used to start activities and show indicators, and cast to BaseActivity when showing
     * notifications, so it must be a BaseActivity whenever those paths run.
     */
    protected Activity mActivity;
    /**
     * Indexed by card position and emptied by setData, so holders never outlive the card list they
     * were made for.
     */
    protected List<HomeCardSinglePagerAdapter.CardViewHolder> mScrollViewHolderList = new ArrayList<>();
    /**
     * Assigned only by setData, which rejects null.
     */
    List<HomeCardModel> mCards;
    /**
     * Taken from the application context when the adapter is built; used for string lookups
     * instead of the activity.
     */
    Context mAppContext = ApplicationContext.getAppContext();
    LayoutInflater mLayoutInflater;
    HomePagerFrameLayout.PagerFrameLayoutListener mListener;
    public static final String TAG = HomeCardSinglePagerAdapterExtended.class.getSimpleName();
    /**
     * Resource name looked up through AppCoreUtils.getResourcesString, not literal display text.
     */
    private String mStartPunchCardText;
    /**
     * When true, a punch card with zero punches shows only the start text: no count and no
     * analytics.
     */
    private boolean mIsStartPunchTestDisplayed;
    String mPunchesLeftTextFontColor;
    String mPunchCardTitleFontColor;
    String mPunchCardBackground;
    String mHomeTopHeaderPunch;
    String mHomeTopHeaderDeals;
    static final int ORDER_NUMBER_LENGTH = 4;
    boolean isAutoNavi;
    Marker mCurrentLocationMarker;
    static final float SIZE_4 = 96.0f;
    static final float SIZE_16 = 30.0f;
    public static final int CURRENT_LOCATION_ZOOM = 12;
    static final float DX_DY_TARGET_ROTATION = 75.0f;
    static final float SCALE_DEFAULT = 1.0f;

    /**
     * Replaces the cards and drops every cached view holder before notifying, so getViewHolder
     * returns null until holders are added again.
     */
    public void setData(List<HomeCardModel> aCards) {
        Meldelio.evaluateEvent(this, "setData", new Object[]{aCards});
        if (aCards == null) {
            throw new NullPointerException("Cards cannot be null");
        }
        mCards = aCards;
        mScrollViewHolderList.clear();
        notifyDataSetChanged();
    }

    /**
     * Reads the market's UI config into the punch and header fields; call before binding punch
     * cards, since setPunchCardDescription reads mStartPunchCardText and
     * mIsStartPunchTestDisplayed.
     */
    void loadMarketConfiguredUIData() {
        Meldelio.evaluateEvent(this, "loadMarketConfiguredUIData", null);
        UserInterfaceConfig aUserConfig = UserInterfaceConfig.getSharedInstance();
        mStartPunchCardText = (String) aUserConfig.getValueForKey("startPunchCardText");
        mPunchesLeftTextFontColor = (String) aUserConfig.getValueForKey("punchesLeftTextFontColor");
        mPunchCardTitleFontColor = (String) aUserConfig.getValueForKey("punchCardTitleFontColor");
        mPunchCardBackground = (String) aUserConfig.getValueForKey("punchCardBackground");
        mHomeTopHeaderPunch = (String) aUserConfig.getValueForKey("homeTopHeaderPunch");
        mHomeTopHeaderDeals = (String) aUserConfig.getValueForKey("homeTopHeaderDeals");
        mIsStartPunchTestDisplayed = aUserConfig.getBooleanForKey("isStartPunchTestDisplayed");
    }

    /**
     * Maps the card type to an index, then the index to a layout. For example, "Orders" with
     * subtype 15 goes to getOrdersCustomLayout, then getOrderRelatedCustomLayout, and returns
     * view_cards_order_10. Both promo types share one layout.
     */
    @LayoutRes
    int getCustomLayout(HomeCardModel aCard) {
        Meldelio.evaluateEvent(this, "getCustomLayout", new Object[]{aCard});
        int lSubType = aCard.getSubType();
        String lCardType = aCard.getType();
        // The starting value is always overwritten by the switch below.
        int lValue = 1;
        switch (lCardType) {
            case "Orders":
                lValue = 0;
                break;
            case "Restaurants":
                lValue = 3;
                break;
            case "PunchCard":
                lValue = 2;
                break;
            case "First Promo":
                lValue = 4;
                break;
            case "Second Promo":
                lValue = 5;
                break;
            case "Deals":
                lValue = 1;
                break;
            default:
                // An unknown type gets -1, which no case of the second switch handles, so the
                // method returns 0 rather than a layout.
                lValue = -1;
                break;
        }
        int lLayout = 0;
        switch (lValue) {
            case 0:
                lLayout = getOrdersCustomLayout(lSubType);
                break;
            case 1:
                lLayout = getDealsCustomLayout(aCard);
                break;
            case 2:
                lLayout = getPunchCardCustomLayout(aCard);
                break;
            case 3:
                lLayout = getRestaurantsCustomLayout(lSubType);
                break;
            case 4:
            case 5:
                lLayout = R.layout.view_cards_promo_card;
                break;
        }
        return lLayout;
    }

    /**
     * Subtypes 35 and 36 have their own layout. Every other subtype goes through the order-related
     * table, then the foundational table, and ends at view_cards_order_1 if nothing matches.
     */
    private int getOrdersCustomLayout(int layoutSubType) {
        Meldelio.evaluateEvent(this, "getOrdersCustomLayout", new Object[]{layoutSubType});
        int lCustomLayout;
        switch (layoutSubType) {
            case 35:
            case 36:
                lCustomLayout = R.layout.view_cards_order_19;
                break;
            default:
                lCustomLayout = getOrderRelatedCustomLayout(layoutSubType);
        }

        return lCustomLayout;
    }

    /**
     * Unlike the deals path, unmatched punch-card subtypes skip the deals, order and foundational
     * tables and go straight to the generic layout. So subtype 13 here gives view_cards_order_1,
     * not view_cards_order_7.
     */
    protected int getPunchCardCustomLayout(HomeCardModel aCard) {
        Meldelio.evaluateEvent(this, "getPunchCardCustomLayout", new Object[]{aCard});
        int lSubType = aCard.getSubType();
        int lCustomLayout;

        switch (lSubType) {
            case 2:
            case 3:
                lCustomLayout = R.layout.view_cards_order_2;
                break;
            case 6:
                lCustomLayout = R.layout.view_cards_home_punch_card;
                break;
            case 38:
                lCustomLayout = R.layout.view_cards_default;
                break;
            default:
                lCustomLayout = getDealsLayout(lSubType);
        }

        return lCustomLayout;
    }

    /**
     * Deals cards with subtype 6 or 11 need a non-null DealsItem to choose between the punch and
     * deals layouts. Other subtypes are resolved by the int overload.
     */
    protected int getDealsCustomLayout(HomeCardModel aCard) {
        Meldelio.evaluateEvent(this, "getDealsCustomLayout", new Object[]{aCard});
        int lSubType = aCard.getSubType();
        int lCustomLayout;
        switch (lSubType) {
            case 2:
            case 3:
                lCustomLayout = R.layout.view_cards_order_2;
                break;
            case 11:
            case 6:
                DealsItem lDealsItem = aCard.getDealsItem();
                lCustomLayout = lDealsItem.isPunchCard() ? R.layout.view_cards_home_punch_card : R.layout.view_cards_home_deals_card;
                break;
            default:
                // Calls the private int overload, not this method again, so there is no recursion.
                lCustomLayout = getDealsCustomLayout(lSubType);
        }
        return lCustomLayout;
    }

    /**
     * Last stop for deals subtypes before the order tables. For example, 12 gives
     * view_cards_order_8 and 20 falls through to the out-of-boundary card.
     */
    private int getDealsCustomLayout(int layoutSubType) {
        Meldelio.evaluateEvent(this, "getDealsCustomLayout", new Object[]{layoutSubType});
        int lCustomLayout;
        switch (layoutSubType) {
            case 13:
                lCustomLayout = R.layout.view_cards_order_7;
                break;
            case 12:
                lCustomLayout = R.layout.view_cards_order_8;
                break;
            case 38:
                lCustomLayout = R.layout.view_cards_default;
                break;
            case 37:
                lCustomLayout = R.layout.view_cards_home_deals_see_all_graphic;
                break;
            default:
                lCustomLayout = getOrderRelatedCustomLayout(layoutSubType);
        }

        return lCustomLayout;
    }

    /**
     * Starts from the map layout supplied by the restaurant factory, so subtypes 22, 23 and any
     * unlisted subtype all get the map card.
     */
    private int getRestaurantsCustomLayout(int layoutSubType) {
        Meldelio.evaluateEvent(this, "getRestaurantsCustomLayout", new Object[]{layoutSubType});
        int lCustomLayout = DataSourceHelper.getRestaurantFactory().getCardMapView().getCustomLayout();
        switch (layoutSubType) {
            case 24:
                lCustomLayout = R.layout.view_cards_see_all_restaurants;
                break;
            case 25:
            case 27:
                lCustomLayout = R.layout.fragment_norestaurants;
                break;
            case 26:
                lCustomLayout = R.layout.view_cards_restaurant_signup;
                break;
            case 22:
            case 23:
                lCustomLayout = DataSourceHelper.getRestaurantFactory().getCardMapView().getCustomLayout();
                break;
            default:
                break;
        }
        return lCustomLayout;
    }

    /**
     * Order-state subtypes. Subtype 20 depends on the check-in optimization setting, and anything
     * unlisted continues to the foundational table.
     */
    private int getOrderRelatedCustomLayout(int layoutSubType) {
        Meldelio.evaluateEvent(this, "getOrderRelatedCustomLayout", new Object[]{layoutSubType});
        int lCustomLayout;
        switch (layoutSubType) {
            case 15:
                lCustomLayout = R.layout.view_cards_order_10;
                break;
            case 16:
                lCustomLayout = R.layout.view_cards_order_11;
                break;
            case 1:
                lCustomLayout = R.layout.view_cards_order_2;
                break;
            case 18:
                lCustomLayout = R.layout.view_cards_order_4;
                break;
            case 19:
                lCustomLayout = R.layout.view_cards_order_12;
                break;
            case 20:
                lCustomLayout = returnOutBoundarycard();
                break;
            case 21:
                lCustomLayout = R.layout.view_cards_order_14;
                break;
            default:
                lCustomLayout = getFoundationalLayout(layoutSubType);
        }

        return lCustomLayout;
    }

    /**
     * Gives the optimized order_20 layout when order-sent check-in optimization is on, otherwise
     * order_13.
     */
    private int returnOutBoundarycard() {
        Meldelio.evaluateEvent(this, "returnOutBoundarycard", null);
        return AppCoreUtils.getOrderSentOptimizationCheckin() ? R.layout.view_cards_order_20 : R.layout.view_cards_order_13;
    }

    /**
     * Foundational order subtypes. Subtype 30 is the check-in card, whose layout also depends on
     * the optimization setting.
     */
    @LayoutRes
    private int getFoundationalLayout(int layoutSubType) {
        Meldelio.evaluateEvent(this, "getFoundationalLayout", new Object[]{layoutSubType});
        switch (layoutSubType) {
            case 29:
                return R.layout.view_cards_order_15;
            case 28:
                return R.layout.view_cards_order_16;
            case 30:
                return getCheckinCard();
            case 39:
                return R.layout.view_foe_error_state_checkin_card;
            case 31:
                return R.layout.view_cards_order_18;
            default:
                // End of the fallback chain; getDealsLayout always returns view_cards_order_1.
                return getDealsLayout(layoutSubType);
        }
    }

    private int getCheckinCard() {
        Meldelio.evaluateEvent(this, "getCheckinCard", null);
        return AppCoreUtils.getOrderSentOptimizationCheckin() ? R.layout.view_cards_order_17_optimized : R.layout.view_cards_order_17;
    }

    /**
     * Only a default branch exists, so every subtype gives view_cards_order_1.
     */
    @LayoutRes
    private int getDealsLayout(int layoutSubType) {
        Meldelio.evaluateEvent(this, "getDealsLayout", new Object[]{layoutSubType});
        int lCustomLayout;
        switch (layoutSubType) {
            default:
                lCustomLayout = R.layout.view_cards_order_1;
        }
        return lCustomLayout;
    }

    /**
     * Shows how many punches remain. For example, total 10 and current 3 shows 7 with the
     * punch_left and punch_tap strings joined by a space. With zero current punches and the start
     * flag off, it shows the full total next to the start text.
     */
    void setPunchCardDescription(McDTextView aPunchesLeftNumber, McDTextView aAwardDescription, DealsItem aDealsItem) {
        Meldelio.evaluateEvent(this, "setPunchCardDescription", new Object[]{aPunchesLeftNumber, aAwardDescription, aDealsItem});
        int lPunches;
        if (aDealsItem.getCurrentPunch().intValue() == 0) {
            // With the start flag on, the award description keeps whatever visibility and text it
            // had before, and no analytics event is sent.
            if (mIsStartPunchTestDisplayed) {
                aPunchesLeftNumber.setText(AppCoreUtils.getResourcesString(mAppContext, mStartPunchCardText));
            } else {
                aAwardDescription.setVisibility(View.VISIBLE);
                lPunches = aDealsItem.getTotalPunch();
                aAwardDescription.setText(String.valueOf(lPunches));
                aPunchesLeftNumber.setText(AppCoreUtils.getResourcesString(mAppContext, mStartPunchCardText));

                trackAnalyticsEvents(aDealsItem, lPunches);
            }
        } else {
            aAwardDescription.setVisibility(View.VISIBLE);
            // The remaining count is total minus current; its sign decides the rewards-available
            // flag sent below.
            lPunches = aDealsItem.getTotalPunch() - aDealsItem.getCurrentPunch();
            aAwardDescription.setText(String.valueOf(lPunches));
            String lString = mAppContext.getResources().getString(R.string.punch_left) + " " + mAppContext.getResources().getString(R.string.punch_tap);
            aPunchesLeftNumber.setText(lString);
            trackAnalyticsEvents(aDealsItem, lPunches);
        }
    }

    /**
     * Sends the raw current punch count, and whether the passed remaining count is above zero, as
     * two custom events to the named destination.
     */
    private void trackAnalyticsEvents(DealsItem aDealsItem, int lPunches) {
        Meldelio.evaluateEvent(this, "trackAnalyticsEvents", new Object[]{aDealsItem, lPunches});
        //Track current_punch_status analytics event.
        AnalyticsHelper.getAnalyticsHelper().trackCustomEvent("current_punch_status",
                aDealsItem.getCurrentPunch(), new String[]{"Apptentive"});
        //Track punch_rewards_available analytics event.
        AnalyticsHelper.getAnalyticsHelper().trackCustomEvent("punch_rewards_available",
                lPunches > 0, new String[]{"Apptentive"});
    }

    /**
     * A null card is ignored. The branches are tried in order: deals button text, pickup-options
     * button text, promo type, then any other non-null button text. A card matching none of them
     * records nothing.
     */
    protected void trackDlaCardClick(HomeCardModel aCard) {
        Meldelio.evaluateEvent(this, "trackDlaCardClick", new Object[]{aCard});
        if (aCard != null) {
            int lGroupId = AnalyticsHelper.getAnalyticsHelper().getKey();
            // The tracked location is zero-based, so a card at position 1 reports location 0.
            int lLocation = aCard.getPosition() - 1;
            if (aCard.getButtonText() != null && aCard.getButtonText().equals(mAppContext.getString(R.string.home_card_deals_button_text)))
                AnalyticsHelper.getAnalyticsHelper().trackEvent("Card > Register Button",
                        "Card click",
                        lGroupId, lLocation);

            else if (aCard.getButtonText() != null && aCard.getButtonText().equals(mAppContext.getString(R.string.card_option_button_text)))
                AnalyticsHelper.getAnalyticsHelper().trackEvent("Ordering > More Pickup Options",
                        "Card click",
                        lGroupId, lLocation);

            else if (aCard.getType() != null && aCard.getType().contains("Promo")) {
                AnalyticsHelper.getAnalyticsHelper().setContent(null, "Promos", null, aCard.getHeaderTitle());
                AnalyticsHelper.getAnalyticsHelper().trackEvent(aCard.getButtonText() + " > Click",
                        "Card click",
                        lGroupId, lLocation);
            } else if (aCard.getButtonText() != null) {
                AnalyticsHelper.trackDlaImpressionOffers(aCard);
                AnalyticsHelper.getAnalyticsHelper().setContent(null,
                        "Card click", null, aCard.getHeaderTitle());
                // The start-order event is sent without group id or location, unlike the other
                // button events.
                if (aCard.getButtonText().equals("Start Your Order")) {
                    AnalyticsHelper.getAnalyticsHelper().trackEvent("Ordering > Start Your Order > Click",
                            "Card click");
                } else {
                    AnalyticsHelper.getAnalyticsHelper().trackEvent(aCard.getButtonText() + " > Click",
                            "Card click",
                            lGroupId, lLocation);
                }
            }
        }

    }

    /**
     * A null store gives an empty string; otherwise the result is the title, snippet and
     * restaurant status separated by spaces, with a leading space.
     */
    protected String makeStoreDetailsString(Store aStore) {
        Meldelio.evaluateEvent(this, "makeStoreDetailsString", new Object[]{aStore});
        StringBuilder lSearchLocationRes = new StringBuilder("");
        if (aStore != null) {
            lSearchLocationRes.append(" ").append(HomeCardSinglePagerAdapterUtils.getStoreTitle(aStore)).append(" ");
            lSearchLocationRes.append(HomeCardSinglePagerAdapterUtils.getSnippet(aStore)).append(" ");
            lSearchLocationRes.append(DataSourceHelper.getRestaurantModuleInteractor().getRestaurantStatus(aStore));
        }
        return lSearchLocationRes.toString();
    }

    public void setListener(HomePagerFrameLayout.PagerFrameLayoutListener aListener) {
        Meldelio.evaluateEvent(this, "setListener", new Object[]{aListener});
        mListener = aListener;
    }

    public HomePagerFrameLayout.PagerFrameLayoutListener getListener() {
        Meldelio.evaluateEvent(this, "getListener", null);
        return mListener;
    }

    /**
     * Returns null for positions past the end of the list, for example after setData has emptied
     * it.
     */
    @Nullable
    public HomeCardSinglePagerAdapter.CardViewHolder getViewHolder(int aPosition) {
        Meldelio.evaluateEvent(this, "getViewHolder", new Object[]{aPosition});
        return mScrollViewHolderList.size() > aPosition ? mScrollViewHolderList.get(aPosition) : null;
    }

    /**
     * Once the user has voted up or down, shows the acknowledgement with a tappable "more" part
     * that opens the feedback screen. Before any vote, it shows the question text and clears any
     * click listener.
     */
    protected void setLinkListener(McDTextView aPromoTextView, final boolean aPressedUp, final boolean aPressedDown, final String aOrderId, final FoundationalCustomerOrder aFoundationalOrder) {
        Meldelio.evaluateEvent(this, "setLinkListener", new Object[]{aPromoTextView, aPressedUp, aPressedDown, aOrderId, aFoundationalOrder});
        if (aPressedDown || aPressedUp) {
            String lTextOrig = mAppContext.getString(R.string.card_feedback_ack);
            // The "%s %s" format puts exactly one space after the original text; the span start
            // below relies on it.
            String lTextNew = String.format("%s %s", lTextOrig, mAppContext.getString(R.string.card_feedback_ack_more));
            SpannableString ss = new SpannableString(lTextNew);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Meldelio.evaluateEvent(this, "onClick", new Object[]{widget});
                    if (!AppCoreUtils.isEmpty(aOrderId)) {
                        // Records the vote under "_feedback" plus the order id, passing
                        // millisInHour() to the cache. Skipped for an empty order id, but the
                        // feedback screen still opens.
                        DataSourceHelper.getLocalDataManagerDataSource().addObjectToCache("_feedback" + aOrderId, aPressedUp ? "UP_SELECTED" : "DOWN_SELECTED", DataSourceHelper.getOrderDeliveryModuleInteractor().millisInHour());
                    }
                    LaunchHelper.launchFeedbackActivity(mActivity, aOrderId, aFoundationalOrder);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    Meldelio.evaluateEvent(this, "updateDrawState", new Object[]{ds});
                    super.updateDrawState(ds);
                    // Keeps the link colour from the parent but removes the underline.
                    ds.setUnderlineText(false);
                }
            };

            // Starts one character past the original text to skip the joining space. For example,
            // an 8-character acknowledgement makes characters 9 to the end clickable.
            ss.setSpan(clickableSpan, lTextOrig.length() + 1, lTextNew.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            aPromoTextView.setText(ss);
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
            aPromoTextView.setMovementMethod(LinkMovementMethod.getInstance());
            // Hides the default highlight drawn over the span when it is tapped.
            aPromoTextView.setHighlightColor(Color.TRANSPARENT);
        } else {
            aPromoTextView.setText(R.string.card_feedback_query);
            // Clears any click listener left on this view from an earlier binding.
            aPromoTextView.setOnClickListener(null);
        }
    }

    /**
     * HomeHelper.showOrHideLink decides whether the order-details link appears. The tap opens the
     * delivery confirmation screen only for a non-empty order id.
     */
    protected void showOrHideOrderDetailsLink(final String aOrderId, McDTextView aOrderDetailsLinkTV) {
        Meldelio.evaluateEvent(this, "showOrHideOrderDetailsLink", new Object[]{aOrderId, aOrderDetailsLinkTV});
        if (HomeHelper.showOrHideLink(aOrderId)) {
            aOrderDetailsLinkTV.setText(R.string.home_card_delivery_state_order_detail_link);
            aOrderDetailsLinkTV.setVisibility(View.VISIBLE);
            aOrderDetailsLinkTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Meldelio.evaluateEvent(this, "onClick", new Object[]{v});
                    if (!aOrderId.isEmpty()) {
                        LaunchHelper.launchDeliveryConfirmationScreen(mActivity, aOrderId);
                    }
                }
            });
        } else {
            // INVISIBLE rather than GONE, so the link's space in the card layout is kept.
            aOrderDetailsLinkTV.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Sends the up or down rating only after a vote; with no vote nothing happens. Without a
     * network connection it shows a no-connectivity error instead and sends nothing.
     */
    void sendCheckState(final boolean aPressedUp, final boolean aPressedDown, final String aOrderId) {
        Meldelio.evaluateEvent(this, "sendCheckState", new Object[]{aPressedUp, aPressedDown, aOrderId});
        if (aPressedDown || aPressedUp) {
            if (AppCoreUtils.isNetworkAvailable()) {
                AppDialogUtils.startActivityIndicator(mActivity, R.string.feedback_loader_msg);
                // Looks up the customer module by the "customer" key and casts it to
                // CustomerModule.
                CustomerModule lCustomerModule = (CustomerModule) DataSourceHelper.getModuleManagerDataSource().getModule("customer");
                lCustomerModule.sendRating(HomeHelper.getRating(aPressedUp), "", new AsyncListener<Boolean>() {
                    @Override
                    public void onResponse(Boolean data, AsyncToken token, AsyncException exception, PerfHttpError perfError) {
                        Meldelio.evaluateEvent(this, "onResponse", new Object[]{data, token, exception, perfError});

                        // Only a reply without an exception, for a non-empty order id, caches the
                        // vote locally and passes the perf error on for tracking.
                        if (exception == null) {
                            if (!AppCoreUtils.isEmpty(aOrderId)) {
                                DataSourceHelper.getLocalDataManagerDataSource().addObjectToCache("_feedback" + aOrderId, aPressedUp ? "UP_SELECTED" : "DOWN_SELECTED", DataSourceHelper.getOrderDeliveryModuleInteractor().millisInHour());
                                PerfAnalyticsInteractor.getInstance().trackHttpError(perfError, "");
                            }
                        }

                        // Guards the activity casts in processResponse; the activity indicator is
                        // only stopped when this check passes.
                        if (mActivity != null) {
                            processResponse(exception, perfError);
                        }
                    }
                });
            } else {
                ((BaseActivity) mActivity).showErrorNotification(R.string.error_no_network_connectivity, false, true);
            }
        }
    }

    /**
     * Stops every activity indicator first, then notifies only while the activity is in the
     * foreground. On failure it shows the exception message and pops the back stack; on success it
     * shows the feedback-received message.
     */
    private void processResponse(AsyncException exception, PerfHttpError aPerfError) {
        Meldelio.evaluateEvent(this, "processResponse", new Object[]{exception, aPerfError});
        AppDialogUtils.stopAllActivityIndicators();
        if (((BaseActivity) mActivity).isActivityForeground()) {
            if (exception != null) {
                ((BaseActivity) mActivity).showErrorNotification(exception.getLocalizedMessage(), false, true, aPerfError);
                ((BaseActivity) mActivity).getSupportFragmentManager().popBackStack();
            } else {
                ((BaseActivity) mActivity).showErrorNotification(mActivity.getString(
                        R.string.feedback_received_android), false, false, aPerfError);
            }
        }
    }
}
