/*
 * Shows one deal's detail screen, with its card, barcode, order buttons and terms, and passes user
 * actions and lifecycle events to a DealDetailsPresenter. That presenter is created in onAttach
 * and must exist before onCreateView, which validates the arguments, loads the deal, inflates a
 * punch-card or standard card, wires click listeners and registers a refresh receiver. The
 * presenter then calls back through the view interfaces to bind text, images and button states.
 * onStart and onStop start and stop deal validation. onDestroyView removes listeners and releases
 * both presenters, so the view callbacks must not run after it.
 */
package com.ralnotra.offer.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper;
import com.ralnotra.mcdcoreapp.analytics.experiments.OPtimizelyHelper;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity;
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity;
import com.ralnotra.mcdcoreapp.common.fragment.DealBaseFragment;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.model.Deal;
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended;
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils;
import com.ralnotra.mcdcoreapp.common.view.DealBaseView;
import com.ralnotra.mcdcoreapp.config.menu.CategoryDayPart;
import com.ralnotra.mcdcoreapp.contracts.BasicQRCodeContract;
import com.ralnotra.mcdcoreapp.core.NotificationCenter;
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor;
import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.offer.R;
import com.ralnotra.offer.activity.DealsActivity;
import com.ralnotra.offer.adapter.DealsViewAdapter;
import com.ralnotra.offer.dealdetail.OffersDetailPresenterImpl;
import com.ralnotra.offer.dealdetail.OffersDetailsPresenter;
import com.ralnotra.offer.dealdetail.OffersDetailsView;
import com.ralnotra.offer.presenter.DealDetailsPresenter;
import com.ralnotra.offer.presenter.DealDetailsPresenterImpl;
import com.ralnotra.offer.util.DealDetailHelper;
import com.ralnotra.offer.util.DealHelper;
import com.ralnotra.offer.util.DealHelperExtended;
import com.ralnotra.offer.util.McDControlOfferUtility;
import com.ralnotra.offer.view.DealDetailsView;

import java.sql.Timestamp;
import java.util.concurrent.TimeUnit;

public class DealsDetailFragment extends DealBaseFragment implements DealBaseFragment.BaseValidationCompleteListener,
        OffersDetailsView, DealDetailsView, DealBaseView {

    public LinearLayout punchOrderButton;
    public LinearLayout scanAtRestaurantButton;
    public McDTextView mParticipatingRestaurants;
    public McDTextView punchOrderText;
    public McDTextView punchLeft;
    public McDTextView punchLeftText;
    public ImageView punchOrderImage;
    public McDTextView addDealOrderButton;
    public McDTextView dealsOrText;
    public McDTextView punchScanText;
    public McDTextView barcodeDetails;
    public McDTextView offerName;
    public McDTextView offerDescription;
    public McDTextView offerLongDescription;
    public McDTextView offerExpiry;
    public McDTextView startPunchcardText;
    public McDTextView scanResultNote;
    public McDTextView termsOfDealButton;
    public McDTextView recurringOffersDetails;
    public ImageView offerImage;
    public ImageView barcodeImage;
    public DealDetailsPresenter dealDetailsPresenter;
    public OffersDetailsPresenter offersDetailPresenter;
    public Timestamp openedTimestamp;
    /**
     * Elapsed-realtime time of the last accepted order-button click, used by onClick to drop
     * repeated taps; zero until the first one.
     */
    public long mLastClickTime = 0;
    public View priceBorder;
    public View deliveryWarningView;
    /**
     * Reloads the deal when the refresh broadcast arrives, but only while the fragment is added to
     * an activity. The pattern has no regex metacharacters, so matches acts as an exact
     * comparison.
     */
    public BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (isAdded() && intent.getAction().matches("REFRESH_PILOT_STATE")) {
                refreshFromPilot(DealsDetailFragment.this);
            }
        }
    };

    public static void refreshFromPilot(DealsDetailFragment detailFragment) {
        detailFragment.loadDeal();
    }

    /**
     * Set listeners to all Clickable buttons
     */
    private void setClickListeners() {
        // All three buttons share this fragment as their listener and are told apart by view id in
        // onClick. The order button chosen here depends on whether the punch card is orderable at
        // this moment.
        getAddOrderButton().setOnClickListener(this);
        termsOfDealButton.setOnClickListener(this);
        mParticipatingRestaurants.setOnClickListener(this);
        // Lets the base fragment report validation results back to this fragment.
        validationCompleteListener = this;
    }

    /**
     * Set barcode text content description.
     *
     * @param barcodeNumber text for barcode.
     * @param contentDesc text for content description.
     */
    public final void setBarcodeText(String barcodeNumber, String contentDesc) {
        barcodeDetails.setText(barcodeNumber);
        barcodeDetails.setContentDescription(contentDesc);
    }

    public final void updateAddToOrderButton() {
        // Exactly one of the two order buttons ends up visible: the punch-card button when the
        // presenter says the punch card is orderable, otherwise the plain add-to-order button.
        if (dealDetailsPresenter.isPunchCardOrderable()) {
            //display the punch card add to mobile order button
            String punchCardOrderButtonText = dealDetailsPresenter.getPunchCardOrderButtonText();
            // An empty custom label falls back to the default add-to-mobile-order string.
            if (AppCoreUtils.isEmpty(punchCardOrderButtonText)) {
                punchOrderText.setText(getString(R.string.add_to_mobile_order));
            } else {
                punchOrderText.setText(punchCardOrderButtonText);
            }
            punchOrderText.setSingleLine(false);
            CategoryDayPart categoryDayPart = DealDetailHelper.getCurrentDayPart();
            if (categoryDayPart != null) {
                String categoryName = categoryDayPart.getImageName();
                // While rewards are active, the day-part image is replaced by a fixed drawable
                // name.
                if (DataSourceHelper.getPromotionHelper().isRewardsActive()) {
                    categoryName = "mrewards_products";
                }
                int resId = AppCoreUtils.getDrawableId(getActivity(), categoryName);
                // A resource id of zero means no drawable matched the name, so the button keeps
                // its current image.
                if (resId != 0) {
                    punchOrderImage.setImageResource(resId);
                }
            }
            punchOrderButton.setVisibility(View.VISIBLE);
            addDealOrderButton.setVisibility(View.GONE);
        } else {
            punchOrderButton.setVisibility(View.GONE);
            addDealOrderButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading() {
        AppDialogUtils.showDialog(getActivity(), null, getString(R.string.deal_product_unavailable_message));
    }

    public final void updateContentDescriptions() {
        // An empty punch-card title falls back to the default label.
        String title = dealDetailsPresenter.isPunchCardOrderable()
                && !AppCoreUtils.isEmpty(dealDetailsPresenter.getPunchCardOrderButtonText())
                ? dealDetailsPresenter.getPunchCardOrderButtonText() :
                getString(R.string.add_to_mobile_order);
        // Appends the localized button word so accessibility services read each control as a
        // button.
        title = title + " " + getString(R.string.acs_button);
        getAddOrderButton().setContentDescription(title);

        title = mParticipatingRestaurants.getText().toString();
        title = title + " " + getString(R.string.acs_button);
        mParticipatingRestaurants.setContentDescription(title);

        title = termsOfDealButton.getText().toString();
        title = title + " " + getString(R.string.acs_button);
        termsOfDealButton.setContentDescription(title);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    /**
     * Load this deal.
     */
    public final void loadDeal() {
        dealDetailsPresenter.loadDealDetails(dealDetailsPresenter.getDeal());
    }

    @Override
    public void onScanCodeReceived(String scanCode) {
        dealDetailsPresenter.handleScanCode(scanCode);
    }

    public final View getAddOrderButton() {
        // Also safe to call after the presenter is released: with a null presenter it always
        // returns the plain add-to-order button.
        return dealDetailsPresenter != null && dealDetailsPresenter.isPunchCardOrderable() ?
                punchOrderButton : addDealOrderButton;
    }

    public final void updateDeliveryWarning() {
        if (AppConfigurationManager.getConfiguration().getBooleanForKey("ordering.delivery.enabled")) {
            deliveryWarningView.setVisibility(View.VISIBLE);
        } else {
            deliveryWarningView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showEmptyState() {
        // Runs first so that getAddOrderButton below picks the button that matches the current
        // punch-card state.
        updateAddToOrderButton();
        if (dealDetailsPresenter.shouldHideOrderOptions()) {
            getAddOrderButton().setVisibility(View.GONE);
            dealsOrText.setVisibility(View.GONE);
        } else {
            getAddOrderButton().setVisibility(View.VISIBLE);
            dealsOrText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String getAnalyticTitle() {
        return dealDetailsPresenter.getAnalyticTitle() != null ?
                dealDetailsPresenter.getAnalyticTitle() : super.getAnalyticTitle();
    }

    @Override
    public void hideRecurringOfferDetails() {
        recurringOffersDetails.setVisibility(View.GONE);
    }

    /**
     * Set barcode image
     *
     * @param barcodeBitmap barcode image.
     */
    public final void setBarcodeImage(Bitmap barcodeBitmap) {
        if (barcodeBitmap != null) {
            barcodeImage.setImageDrawable(new BitmapDrawable(getResources(), barcodeBitmap));
        }
    }

    @Override
    public void showPunchCardScanDetails(Deal deal) {
        punchScanText.setText(R.string.deals_detail_punch_card_scan_message);
        bindPunchCardProgress(deal, punchLeft, punchLeftText, startPunchcardText);
        scanResultNote.setText(R.string.deals_detail_punch_card_note);
    }

    @Override
    public void setActionEnabled(boolean actionEnabled) {
        // The scan button is shown only when the action is disabled; enabling the action hides it.
        if (actionEnabled) {
            scanAtRestaurantButton.setVisibility(View.GONE);
        } else {
            scanAtRestaurantButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public DealsViewAdapter getDealsAdapter() {
        // Stays null when the host activity is not a DealsActivity, so callers must handle a
        // missing adapter.
        DealsViewAdapter adapter = null;
        if (getActivity() instanceof DealsActivity) {
            adapter = ((DealsActivity) getActivity()).getDetailAdapter();
        }
        return adapter;
    }

    @Override
    public void removeListeners() {
        super.removeListeners();
        getAddOrderButton().setOnClickListener(null);
        termsOfDealButton.setOnClickListener(null);
        mParticipatingRestaurants.setOnClickListener(null);
        // The receiver is unregistered even when onCreateView skipped registering it because the
        // arguments were invalid.
        if (refreshReceiver != null) {
            NotificationCenter.getSharedInstance().unregisterReceiver(refreshReceiver);
        }
    }

    @Override
    public void showScanDetails(Deal deal) {
        bindScanDetails(deal);
        scanResultNote.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        dealDetailsPresenter.handleOnActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps this fragment instance across configuration changes. A new presenter is still
        // created and initialized on each attach.
        setRetainInstance(true);
        dealDetailsPresenter = new DealDetailsPresenterImpl(this);
        dealDetailsPresenter.initialize();
    }

    @Override
    public void onClick(View v) {
        long eventTimeStamp = SystemClock.elapsedRealtime();
        int viewId = v.getId();
        // Order buttons ignore repeated clicks within the double-click interval
        if ((viewId == R.id.add_deal_order_button || viewId == R.id.punch_deal_order_button)
                && !AppCoreUtilsExtended.isDoubleClick(eventTimeStamp, mLastClickTime)) {
            // The timestamp advances only on accepted clicks, so a burst of taps is measured from
            // the first accepted one.
            mLastClickTime = eventTimeStamp;
            if (viewId == R.id.punch_deal_order_button) {
                AnalyticsHelper.getOrInitInstance().trackOrderEvent("Mobile Order Your [McCafe]", "Offer");
                OPtimizelyHelper.getInstance().trackExperimentEvent("Punch_card_add_to_order");
            } else {
                AnalyticsHelper.trackEvent("deal_added_to_order");
            }
            // Both order buttons reach the same presenter call; only the tracked analytics event
            // differs between them.
            dealDetailsPresenter.addDealToOrder();
        } else if (viewId == R.id.terms_of_this_deal) {
            dealDetailsPresenter.onTermsClicked();
        } else if (viewId == R.id.participating_restaurants) {
            dealDetailsPresenter.onParticipatingRestaurantsClicked();
        }
        // The base class sees every click, including rejected double taps.
        super.onClick(v);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        PerfAnalyticsInteractor.startTrace("Deals Detail Screen", true,
                new String[] { "firstMeaningfulDisplay",
                        "firstMeaningfulInteraction" });
        View rootView = inflater.inflate(R.layout.fragment_deals_detail, container, false);
        LinearLayout dealsViewHolder = (LinearLayout) rootView.findViewById(R.id.deals_view_holder);

        // Created before inflateDealCard, which uses it to load offer details for non-punch-card
        // deals.
        offersDetailPresenter = new OffersDetailPresenterImpl(this);

        punchScanText = (McDTextView) rootView.findViewById(R.id.deal_scan_text);
        scanResultNote = (McDTextView) rootView.findViewById(R.id.scan_result_note);
        addDealOrderButton = (McDTextView) rootView.findViewById(R.id.add_deal_order_button);
        punchOrderButton = (LinearLayout) rootView.findViewById(R.id.punch_deal_order_button);
        punchOrderImage = (ImageView) rootView.findViewById(R.id.punch_deal_order_image);
        punchOrderText = (McDTextView) rootView.findViewById(R.id.punch_deal_order_text);
        scanAtRestaurantButton = (LinearLayout) rootView.findViewById(R.id.scan_at_restaurant_button);
        dealsOrText = (McDTextView) rootView.findViewById(R.id.deals_or);
        termsOfDealButton = (McDTextView) rootView.findViewById(R.id.terms_of_this_deal);
        mParticipatingRestaurants = (McDTextView) rootView.findViewById(R.id.participating_restaurants);
        deliveryWarningView = rootView.findViewById(R.id.layout_deal_delivery_warning);
        // Uses the configuration flag to show or hide the delivery warning before any deal data is
        // bound.
        updateDeliveryWarning();
        // When the arguments are invalid, no deal is loaded, no card is inflated and no listeners
        // or receiver are set up; only the timestamp and content descriptions below are still
        // applied.
        boolean bundleValid = dealDetailsPresenter.validateArguments(getArguments());
        if (bundleValid) {
            // Stores the deal in the base-class field so base-fragment logic works on the same
            // deal as the presenter.
            mDeal = dealDetailsPresenter.getDeal();
            loadDeal();
            McDTextView viewAllDeal = (McDTextView) rootView.findViewById(R.id.view_all_deal);
            setupViewAllDeal(viewAllDeal);
            inflateDealCard(dealsViewHolder, inflater, container);
            setClickListeners();
            NotificationCenter.getSharedInstance().registerReceiver("REFRESH_PILOT_STATE", refreshReceiver);
            dealDetailsPresenter.onDealViewCreated();
        }
        // Records when the screen opened; refreshDealsIfExpired compares the login time against
        // this value.
        openedTimestamp = new Timestamp(System.currentTimeMillis());
        updateContentDescriptions();
        ((McDBaseActivity) getActivity()).showHideBottomBagBar(false);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // onDestroyView normally sets the presenter to null before this runs, so the null check
        // avoids a crash here.
        if (dealDetailsPresenter != null) {
            dealDetailsPresenter.cleanUp();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The presenter is told and cleaned up before it is released. removeListeners runs while
        // the presenter still picks the order button in getAddOrderButton.
        dealDetailsPresenter.onDestroyView();
        removeListeners();
        dealDetailsPresenter.cleanUp();
        // Released together with the offers presenter; callbacks that use either of them after
        // this point would fail on null.
        dealDetailsPresenter = null;
        offersDetailPresenter = null;
        Glide.get(getActivity()).vf();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        ((McDBaseActivity) getActivity()).resetScreenBrightness();
        dealDetailsPresenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((McDBaseActivity) getActivity()).setScreenBrightness();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter is started before validation begins, and onStop ends validation before the
        // base class stops.
        dealDetailsPresenter.onStart();
        startDealValidation();
    }

    @Override
    public void onStop() {
        stopDealValidation((DealBaseView) this);
        super.onStop();
    }

    /**
     * Bind deal offer header.
     *
     * @param offerDeal deal.
     */
    public final void bindOfferHeader(@NonNull Deal offerDeal) {
        offerName.setText(offerDeal.getName());

        // The expiry text comes from the deal's local valid-through value, formatted with the
        // application context.
        String timeLeft = DealHelper.getExpiryText(ApplicationContext.getAppContext(), offerDeal.getLocalValidThrough());
        bindOfferDetails(offerDeal, this, offerImage, offerLongDescription, timeLeft, offerExpiry);
    }

    /**
     * Bind deal description.
     *
     * @param deal Deal.
     */
    public final void bindScanDetails(Deal deal) {
        punchScanText.setText(R.string.deals_detail_scan_message);
        bindDealDescription(deal);
        // Offer type 5 deals that are not punch cards show a configured text instead of their
        // subtitle.
        if (deal.getOfferType() == 5 && !deal.isPunchCard()) {
            offerDescription.setText(AppConfigurationManager.getConfiguration()
                    .getStringForKey("dealsRewardButtonText"));
        } else if (!deal.getSubtitle().isEmpty() && !deal.getSubtitle().equalsIgnoreCase("~")) {
            offerDescription.setVisibility(View.VISIBLE);
            offerDescription.setText(deal.getSubtitle());
        } else {
            // The text is still set before hiding, so the view holds the current subtitle even
            // while it is gone.
            offerDescription.setText(deal.getSubtitle());
            offerDescription.setVisibility(View.GONE);
        }
    }

    /**
     * Binds deal description.
     *
     * @param deal Deal
     */
    public final void bindDealDescription(Deal deal) {
        DealHelperExtended.bindPrice(deal, null, priceBorder, offerName);
        McDControlOfferUtility.bindLongDescription(priceBorder, offerName, deal.getLongDescription());
    }

    @Override
    public void showDealsList() {
        ((BaseActivity) getActivity()).showErrorNotification(R.string.error_no_network_connectivity, false, true);
    }

    @Override
    public void showErrorMessage() {
        // Hides every order option, including the "or" separator between them.
        punchOrderButton.setVisibility(View.GONE);
        addDealOrderButton.setVisibility(View.GONE);
        dealsOrText.setVisibility(View.GONE);
    }

    /**
     * Inflate deal card.
     *
     * @param dealsViewHolder parent layout.
     * @param inflater        layout inflater.
     * @param container       parent view group.
     */
    public final void inflateDealCard(LinearLayout dealsViewHolder, LayoutInflater inflater, ViewGroup container) {
        View detailCardView;
        Deal deal = dealDetailsPresenter.getDeal();
        // Punch-card deals get the punch-card layout; a null deal or any other deal gets the
        // standard card.
        if (deal != null && deal.isPunchCard()) {
            detailCardView = inflater.inflate(R.layout.fragment_deals_punch_card_details, container, false);
        } else {
            detailCardView = inflater.inflate(R.layout.view_deals_details_card, container, false);
        }
        // The card is added first, and its views are then found through dealsViewHolder so that
        // they come from the newly inflated layout.
        dealsViewHolder.addView(detailCardView);
        offerName = (McDTextView) dealsViewHolder.findViewById(R.id.offer_name);
        offerImage = (ImageView) dealsViewHolder.findViewById(R.id.offer_image);
        barcodeImage = (ImageView) dealsViewHolder.findViewById(R.id.barcode_image);
        barcodeDetails = (McDTextView) dealsViewHolder.findViewById(R.id.barcode_details);
        priceBorder = dealsViewHolder.findViewById(R.id.price_border);
        offerExpiry = (McDTextView) dealsViewHolder.findViewById(R.id.offer_expiry);
        offerLongDescription = (McDTextView) dealsViewHolder.findViewById(R.id.offer_long_description);

        // Only the fields that exist in the chosen layout are looked up; the fields for the other
        // layout keep their earlier values.
        if (deal != null && deal.isPunchCard()) {
            punchLeft = (McDTextView) dealsViewHolder.findViewById(R.id.punch_left);
            punchLeftText = (McDTextView) dealsViewHolder.findViewById(R.id.punch_left_text);
            startPunchcardText = (McDTextView) dealsViewHolder.findViewById(R.id.start_punchcard_text);
        } else {
            offerDescription = (McDTextView) dealsViewHolder.findViewById(R.id.offer_description);
            recurringOffersDetails = (McDTextView) dealsViewHolder.findViewById(R.id.recurring_offers_details);
            offersDetailPresenter.loadOfferDetails(dealDetailsPresenter.getDeal());
        }

        // A null deal leaves the header unbound.
        if (deal != null) {
            bindOfferHeader(deal);
        }
    }

    /**
     * The millisecond gap between login time and open time is compared with the day count
     * converted to milliseconds.
     */
    @Override
    public void refreshDealsIfExpired(int timeLimitInDays, Timestamp dateLoggedIn) {
        // With a limit of 1 day the threshold is 86,400,000 ms, so the deals are refreshed only
        // when dateLoggedIn is more than a day after openedTimestamp and the host is a
        // DealsActivity.
        if (getActivity() instanceof DealsActivity
                && (dateLoggedIn.getTime() - openedTimestamp.getTime()) > TimeUnit.DAYS.toMillis(timeLimitInDays)) {
            ((DealsActivity) getActivity()).refreshDeals();
        }
    }

    @Override
    public void showBarcode(String barcodeNumber, String contentDesc, Bitmap barcodeBitmap) {
        setBarcodeText(barcodeNumber, contentDesc);
        setBarcodeImage(barcodeBitmap);
        // The presenter is notified only after both the barcode text and image are set.
        dealDetailsPresenter.onBarcodeShown();
    }

    @Override
    public void showQRCode(BasicQRCodeContract qrCode, Deal deal) {
        McDLog.info("Un-used Method");
    }

    @Override
    public void showRecurringOfferDetails(StringBuilder result) {
        // The StringBuilder is passed straight to setText, which accepts any CharSequence.
        recurringOffersDetails.setText(result);
    }

    @Override
    public void showDeal(Deal deal) {
        DealHelperExtended.openDeal(deal, this, getActivity());
    }
}
