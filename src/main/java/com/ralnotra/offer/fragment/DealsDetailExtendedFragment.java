/*
 * Shows one deal's detail screen. The deal comes from the fragment arguments through a presenter
 * built on an activity-scoped view model. bindViews inflates a punch-card or regular card and
 * fills it from the deal and app configuration, and onClick routes taps to add-to-order, terms,
 * restaurants, the rewards dialog or scanning. Scanning may open barcodeDialog in one of three
 * styles; the timed style chains one-minute countdowns through startCountDownTimer and
 * updateCountdown, sharing remainingMinutes and remainingSeconds with isWithinBarcodeWindow, and
 * requests a new code at the end. onDestroyView dismisses the dialog, cancels the timer, releases
 * the screenshot observer and removes listeners.
 */
package com.ralnotra.offer.fragment;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper;
import com.ralnotra.mcdcoreapp.analytics.experiments.OPtimizelyHelper;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity;
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity;
import com.ralnotra.mcdcoreapp.common.fragment.DealBaseFragment;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.model.Deal;
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager;
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended;
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils;
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended;
import com.ralnotra.mcdcoreapp.common.view.DealBaseView;
import com.ralnotra.mcdcoreapp.config.menu.CategoryDayPart;
import com.ralnotra.mcdcoreapp.contracts.BasicQRCodeContract;
import com.ralnotra.mcdcoreapp.core.NotificationCenter;
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor;
import com.ralnotra.mcduikit.widget.McDCircularProgressBar;
import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.mcduikit.widget.PunchCardTracker;
import androidx.lifecycle.ViewModelProviders;
import com.ralnotra.offer.R;
import com.ralnotra.offer.activity.DealsActivity;
import com.ralnotra.offer.viewmodel.DealDetailViewModel;
import com.ralnotra.offer.adapter.DealQRCodeAdapter;
import com.ralnotra.offer.adapter.DealsViewAdapter;
import com.ralnotra.offer.adapter.RewardsListAdapter;
import com.ralnotra.offer.dealdetail.OffersDetailPresenterImpl;
import com.ralnotra.offer.dealdetail.OffersDetailsPresenter;
import com.ralnotra.offer.dealdetail.OffersDetailsView;
import com.ralnotra.offer.detail.OfferRewardBonusDetailBaseViewModel;
import com.ralnotra.offer.presenter.DealDetailsPresenter;
import com.ralnotra.offer.presenter.DealDetailsPresenterImpl;
import com.ralnotra.offer.util.DealDetailHelper;
import com.ralnotra.offer.util.DealHelper;
import com.ralnotra.offer.util.DealHelperExtended;
import com.ralnotra.offer.util.McDControlOfferUtility;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Implements several callback interfaces so one object receives presenter view updates,
 * base-fragment validation results, clicks from the code dialog's deal list, key events from its
 * dialogs and the deal-control redemption callback. The rewards summary and the code dialogs share
 * the barcodeDialog field, which holds whichever of them was created last.
 */
public class DealsDetailExtendedFragment extends DealBaseFragment implements DealBaseFragment.BaseValidationCompleteListener, OffersDetailsView, DealBaseView, DealQRCodeAdapter.RecyclerViewClickListener, DialogInterface.OnKeyListener,
        StartDealControlTimerFragment.DealRedemptionListener {

    /**
     * Vertical scroll position, in pixels, that toggleRewardsExpansion animates the legacy code
     * dialog's ScrollView to when it expands the deal list.
     */
    private static final int POSITION_BARCODE_HEIGHT = 900;
    /**
     * Duration in milliseconds of the scroll animation and of the list's fade in and fade out in
     * toggleRewardsExpansion.
     */
    private static final int ANIMATION_DURATION = 300;
    /**
     * Request code that ties the storage permission request in ensureStoragePermission to its
     * answer in onRequestPermissionsResult; any other code is passed on to the superclass there.
     */
    private static final int READ_PERMISSION_REQUEST = 1;
    /**
     * Tick period in milliseconds of each countdown; startCountDownTimer also adds it to
     * CACHE_REFRESH_INTERVAL, so a full round lasts 61000 ms, and onTick lowers remainingSeconds
     * by one second per tick.
     */
    private static final int RECREATION_TIMER_PERIOD = 1000;
    /**
     * Passed to setScreenBrightness; window brightness runs from 0 to 1, so 1 lights the code
     * dialog at full brightness.
     */
    private static final int SCREEN_BRIGHTNESS_FULL = 1;
    /**
     * Elapsed-realtime stamp of the last accepted add-to-order tap; onClick compares each new tap
     * against it to drop rapid repeats.
     */
    public long mLastClickTime = 0;
    /**
     * Length in milliseconds of one countdown round; onTick turns the time elapsed within it into
     * spinner progress, so one round stands for one minute of the code's validity.
     */
    private static final int CACHE_REFRESH_INTERVAL = 60000;
    /**
     * Instance of {@link OffersDetailPresenterImpl}.
     */
    public OffersDetailsPresenter offersDetailsPresenter;
    /**
     * Created in onAttach before any view exists; nearly every method reads the deal and its flags
     * through it, and onDestroyView passes it the teardown call.
     */
    public DealDetailsPresenter dealDetailsPresenter;
    public McDTextView offerName;
    public McDTextView offerDescription;
    public LinearLayout dealCardLayout;
    public ImageView offerImage;
    public ImageView brandLogo;
    public McDTextView offerExpiry;
    public View priceBorder;
    public LinearLayout addToOrderButton;
    public ImageView orderImage;
    public McDTextView addToOrderText;
    public LinearLayout scanAtRestaurantButton;
    public McDTextView learnPageLink;
    public McDTextView termsText;
    public McDTextView mParticipatingRestaurants;
    public View topMarginLayout;
    public View deliveryWarningLayout;
    /**
     * Holds the rewards summary dialog or one of the three code dialog styles, whichever was
     * created last; methods that look views up through it assume the matching layout is its
     * content.
     */
    public Dialog barcodeDialog;
    public McDTextView recurringOffersDetails;
    public McDTextView offerLongDescription;
    public McDTextView punchLeftCount;
    public McDTextView punchLeftText;
    public McDTextView startPunchcardText;
    public McDTextView punchGetTitle;
    public McDTextView punchFreeTitle;
    public McDTextView scanResultNote;
    /**
     * One-shot flag so forceDealListingFetch asks the activity for a refetch of the deal list only
     * once per fragment instance.
     */
    public boolean dealListingForced = false;
    public ScrollView mScrollView;
    public LinearLayout expandablePrompt;
    public LinearLayout dealsViewHolder;
    public RecyclerView mRecyclerView;
    /**
     * Deals listed in the legacy code dialog; showLegacyBarcode fills it with the current deal
     * when there is one, and toggleRewardsExpansion reads its size for the spoken descriptions.
     */
    public ArrayList<Deal> cartDeals;
    /**
     * Grows the list from height 0 to its measured height; built in the pre-draw listener of
     * showLegacyBarcode and started by showRewardsList, so it must exist before the list is first
     * expanded.
     */
    public ValueAnimator mAnimator;
    public View separator;
    public McDCircularProgressBar mSpinner;
    /**
     * Time left in the current code's window, written by isWithinBarcodeWindow and read by
     * setupTimerView and showTimedBarcode. remainingSeconds holds only the part below a whole
     * minute; onTick counts it down and updateCountdown resets it to 0.
     */
    public long remainingMinutes, remainingSeconds;
    /**
     * Set in onCreateView from the new punch-card switch before the deal is resolved; together
     * with isPunchCardDeal it picks the layout, the details inflater, the code dialog style and
     * parts of refreshOrderState.
     */
    public boolean useNewLayout;
    /**
     * Countdown of the timed code dialog; startCountDownTimer replaces it each round, and the
     * dialog's close button, the back key in onKey and onDestroyView cancel it.
     */
    public CountDownTimer countDownTimer;
    public LinearLayout timerLayer;
    public ImageView downArrow;
    /**
     * Reward deals passed in the arguments under REWARD_DEAL_LIST, or null when there are no
     * arguments; the rewards dialog and bindRewardDeal read its size.
     */
    public ArrayList<Deal> rewardDeals;
    /**
     * Set at the end of bindViews; refreshIfStale measures staleness from this moment.
     */
    public Timestamp createdTime;
    public LinearLayout punchAnimateContainer;
    /**
     * Created only by setupPunchTracker, and only when a tracker count is configured; otherwise it
     * stays null.
     */
    public PunchCardTracker punchCardTracker;

    /**
     * Routes taps on the action views to onClick and registers this fragment as the inherited
     * validation listener, so onBaseValidationComplete receives results. It runs after the details
     * inflater, which is where offerName gets bound.
     */
    private void setClickListeners() {
        addToOrderButton.setOnClickListener(this);
        termsText.setOnClickListener(this);
        mParticipatingRestaurants.setOnClickListener(this);
        scanAtRestaurantButton.setOnClickListener(this);
        validationCompleteListener = this;
        offerName.setOnClickListener(this);
    }

    /**
     * Set barcode dialog brightness and keep the screen on.
     *
     * @param brightness (Eg., 1 for full brightness)
     */
    public void setScreenBrightness(float brightness) {
        // Affects only the dialog's own window, not the rest of the app, and keeps the screen on
        // while the dialog shows. Changes to the attributes take effect only once setAttributes
        // hands them back to the window; barcodeDialog must already exist.
        barcodeDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        WindowManager.LayoutParams mLayoutParams = barcodeDialog.getWindow().getAttributes();
        mLayoutParams.screenBrightness = brightness;
        barcodeDialog.getWindow().setAttributes(mLayoutParams);
    }

    /**
     * Refresh pilot state when a refresh is broadcast.
     */
    public BroadcastReceiver mPilotStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // isAdded guards against a broadcast that arrives after the fragment has left its
            // activity. The pattern has no special characters, so only the exact action string
            // matches.
            if (isAdded() && intent.getAction().matches("REFRESH_PILOT_STATE")) {
                applyCurrentDeal();
            }
        }
    };

    /**
     * Called from bindViews for a punch card deep link and from onDealRedeemed. It asks the
     * presenter to add the deal and logs the tap, as the add-to-order branch of onClick does, but
     * without its click debounce or the forced list refetch.
     */
    public final void addDealToOrder() {
        AnalyticsHelper.getOrInitInstance().trackWithArgs(ApplicationContext.getAppContext(), "deal_added_to_order", null);
        dealDetailsPresenter.addDealToOrderButtonClicked(false);
        AnalyticsHelper.getOrInitInstance().trackClick(addToOrderText.getText().toString(), "Offer");

        if (dealDetailsPresenter.getDeal().isPunchCard()) {
             OPtimizelyHelper.getInstance().trackEvent("Punch_card_add_to_order");
        } else {
            AnalyticsHelper.getOrInitInstance().trackClick("Add Deal to Order", "Offer");
        }
    }


    /**
     * Puts back the activity's back and close accessibility after a pop-over dialog closes; the
     * casts assume the host activity extends McDBaseActivity.
     */
    public void restoreBackButtonAccessibility() {
        ((McDBaseActivity) getActivity()).setBackButtonAccessibilityEventForPopOverScreen();
        ((McDBaseActivity) getActivity()).setBackCloseButtonAccessibilityYesAfterDelay();
        ((McDBaseActivity) getActivity()).updateBackCloseAccessibility();
    }

    /**
     * Collapse the deal item list on the barcode dialog.
     */
    public final void hideRewardsList() {
        // Animates from the list's current height down to 0 and marks it GONE only when the
        // animation ends, so the shrinking stays visible. toggleRewardsExpansion reads that
        // visibility as its state, which therefore turns to collapsed only once this animation
        // finishes.
        ValueAnimator mHideAnimator = createRecyclerHeightAnimator(mRecyclerView.getHeight(), 0);
        mHideAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                mRecyclerView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        mHideAnimator.start();
    }


    /**
     * The button is disabled only when all three hold: delivery fulfilment, the deal has details,
     * and the presenter rejects the deal for delivery orders; a deal with null details stays
     * enabled. bindViews checks the enabled state after this call for the punch card deep link, so
     * the two must run in that order.
     */
    public final void updateAddToOrderVisibility() {
        if (dealDetailsPresenter.isDeliveryFulfilment() && mDeal.getDealDetails() != null
                && !dealDetailsPresenter.shouldShowAddToDeliveryOrderForDeals(mDeal.getDealDetails())) {
            AppCoreUtils.disableButton(addToOrderButton);
        } else {
            AppCoreUtils.enableButton(addToOrderButton);
        }
    }

    /**
     * Needs mAnimator, built by the pre-draw listener in showLegacyBarcode; the animator grows the
     * list's height from 0 to its measured height while the list is made visible.
     */
    public final void showRewardsList() {
        mAnimator.start();
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * When the presenter cannot take a deal from the arguments, mDeal keeps whatever it held
     * before and that value is returned.
     */
    public final Deal resolveDeal() {
        if (dealDetailsPresenter.setDealItem(getArguments())) {
            mDeal = dealDetailsPresenter.getDeal();
        }
        return mDeal;
    }

    public final void trackPunchcardsView() {
        AnalyticsHelper.getOrInitInstance().setSection(null, "Punchcards", null, null);
    }

    /**
     * Swap the add to order and scan buttons so that the scan button sits below the add to order button.
     */
    public final void updateScanButtonLayout() {

        // Acts only when the swap setting is on. Each button gets a new copy of the other's layout
        // params, so adding the BELOW rule to the scan button's copy leaves the params now used by
        // the add-to-order button untouched.
        if (DealDetailHelper.isSwapSequenceEnabled()) {

            RelativeLayout.LayoutParams lpAddOrder = (RelativeLayout.LayoutParams) addToOrderButton.getLayoutParams();
            RelativeLayout.LayoutParams lpScan = (RelativeLayout.LayoutParams) scanAtRestaurantButton.getLayoutParams();

            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(lpScan);
            addToOrderButton.setLayoutParams(lp);


            RelativeLayout.LayoutParams scanButtonLayoutParams = new RelativeLayout.LayoutParams(lpAddOrder);
            scanButtonLayoutParams.addRule(RelativeLayout.BELOW, R.id.add_deal_order_button);
            scanAtRestaurantButton.setLayoutParams(scanButtonLayoutParams);
        }
    }

    public final void refreshOrderState() {
        // For punch cards the label comes from the presenter, with the default add-to-order string
        // when it is empty, but only in the old layout; in both layouts the label may wrap to two
        // lines and ends in an ellipsis after that.
        if (dealDetailsPresenter.getDeal().isPunchCard()) {
            String addToOrderText = dealDetailsPresenter.getMOPText();
            int imageCode;
            if (!useNewLayout) {
                this.addToOrderText.setText(AppCoreUtils.isEmpty(addToOrderText) ? getString(R.string.add_to_mobile_order) : addToOrderText);
            }
            this.addToOrderText.setSingleLine(false);
            this.addToOrderText.setEllipsize(TextUtils.TruncateAt.END);
            this.addToOrderText.setMaxLines(2);
            CategoryDayPart selectedCategory = DealDetailHelper.getPunchCardDealCategoryDaypart();
            if (selectedCategory != null) {
                String iconName = selectedCategory.getButtonImage();
                // During a promotion the icon name configured for the day part is replaced by the
                // fixed promotional drawable name.
                boolean isPromotional = DataSourceHelper.getPromotionHelper().isPromotionEnabled();
                if (isPromotional) {
                    iconName = "mrewards_products";
                }
                imageCode = AppCoreUtils.getResourcesDrawableId(getActivity(), iconName);
                // In the old layout the icon is set only for a nonzero resource id. In the new
                // layout icon and label change only during a promotion, and the label then takes
                // the presenter's text as it is.
                if (imageCode != 0 && !useNewLayout) {
                    orderImage.setImageResource(imageCode);
                } else if (useNewLayout && isPromotional) {
                    //Change Deal banner text
                    orderImage.setImageResource(imageCode);
                    this.addToOrderText.setText(addToOrderText);

                }
            }
        }
        // Runs after the punch card branch, so for reward deals during a promotion a non-empty
        // promotional label and its icon override anything set above; an empty promotional text
        // leaves the button as it was.
        if (DataSourceHelper.getDealModuleInteractor().isRewardDeal(mDeal)
                && DataSourceHelper.getPromotionHelper().isPromotionEnabled()) {
            String promotionText = DataSourceHelper.getPromotionHelper().getAddToOrderText();
            if (!AppCoreUtils.isEmpty(promotionText)) {
                addToOrderText.setText(promotionText);
                int imageCode = AppCoreUtils.getResourcesDrawableId(getActivity(), "mrewards_products");
                orderImage.setImageResource(imageCode);
            }
        }
    }

    public final void trackPunchcardLanding() {
        AnalyticsHelper.getOrInitInstance().setValue("page.pageName", "Offers > Punchcard Landing");
        AnalyticsHelper.getOrInitInstance().setValue("page.pageType", "Offers > Punchcard");
        AnalyticsHelper.getOrInitInstance().trackPageLoad("Offers > Punchcard Landing", null);
        AnalyticsHelper.getOrInitInstance().setSection(null, "Punchcard - Redeem", null, "McCafe Rewards");
        AnalyticsHelper.getOrInitInstance().trackClick("View All Rewards", "Offer");
    }

    /**
     * Shows a one-button alert with the product-unavailable message; no progress indicator is
     * shown here.
     */
    public void showLoading() {
        AppDialogUtils.showAlert(getActivity(), null, getString(R.string.deal_product_unavailable_message), getString(R.string.okay_updated_tnc_text));
    }


    /**
     * Reward deals use the same punch-card layouts and code dialogs as punch cards, so callers
     * decide with this check rather than isPunchCard alone; mDeal must be non-null.
     */
    public final boolean isPunchCardDeal() {
        return mDeal.isPunchCard() || DataSourceHelper.getDealModuleInteractor().isRewardDeal(mDeal);
    }


    /**
     * Used by the legacy dialog's close button. After dismissing, it restores the back button
     * accessibility the pop-over changed, logs the screen view again and stops the presenter's
     * code refresh.
     */
    public final void closeQrDialog() {
        AnalyticsHelper.getOrInitInstance().trackWithArgs(ApplicationContext.getAppContext(), "scan_deal_close", new String[]{"Apptentive"});
        AnalyticsHelper.getOrInitInstance().trackClick("Ordering > QR Close", "Offer");
        barcodeDialog.dismiss();
        restoreBackButtonAccessibility();
        AnalyticsHelper.getOrInitInstance().trackScreenView(getAnalyticTitle(), getAnalyticPageType());
        dealDetailsPresenter.stopBarCodeRefresh();
    }

    /**
     * Background thread whose looper runs screenshotObserver's callbacks; it is created and quit
     * together with the observer.
     */
    private HandlerThread screenshotThread;
    private ContentObserver screenshotObserver;

    /**
     * Unregisters the observer before quitting its thread, so no further change is delivered to a
     * stopped looper. Both fields are set to null, so repeated calls do nothing more.
     */
    private void releaseScreenshotObserver() {
        if (screenshotObserver != null) {
            ApplicationContext.getAppContext().getContentResolver().unregisterContentObserver(screenshotObserver);
            screenshotObserver = null;
        }
        if (screenshotThread != null) {
            screenshotThread.quit();
            screenshotThread = null;
        }
    }

    public final void registerScreenshotObserver() {

        // The observer's callbacks run on this background thread. The thread is quit when the observer is released.
        releaseScreenshotObserver();
        // Releasing first means at most one observer and one thread exist at a time, however often
        // registration is requested.
        HandlerThread thread = new HandlerThread("content_observer");
        thread.start();
        screenshotThread = thread;
        // The handler adds nothing to Handler itself; it only ties the ContentObserver's callbacks
        // to the background looper.
        Handler handler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
            }
        };
        // When the fragment is not active the thread is still started and stored, and the next
        // release quits it.
        if (isFragmentActive())
            getActivity().getContentResolver().registerContentObserver(
                    android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    true,
                    screenshotObserver = new ContentObserver(handler) {
                        @Override
                        public boolean deliverSelfNotifications() {
                            return super.deliverSelfNotifications();
                        }

                        @Override
                        public void onChange(boolean selfChange) {
                            super.onChange(selfChange);
                        }

                        @Override
                        public void onChange(boolean selfChange, Uri uri) {

                            // Only URIs naming a single image row, the images collection followed
                            // by a numeric id, get through; changes reported for the collection as
                            // a whole are ignored.
                            if (uri.toString().matches(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString() + "/[0-9]+")) {

                                String[] projection = {MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA};

                                // The row is queried only to confirm that it exists.
                                // try-with-resources closes the cursor, and a null cursor or an
                                // empty result shows no alert.
                                try (Cursor cursor = ApplicationContext.getAppContext().getContentResolver().query(uri, projection, null,
                                        null, null)) {
                                    if (cursor != null) {
                                        if (cursor.moveToFirst() && isFragmentActive()) {
                                            showScreenshotAlert();
                                        }
                                    }
                                }
                            }

                            super.onChange(selfChange, uri);
                        }
                    }
            );
    }

    /**
     * Appends the spoken button role to each label. The add-to-order description follows the punch
     * card rule of refreshOrderState but ignores the promotional label, and the terms and
     * restaurants descriptions take whatever text those views hold when bindViews calls this.
     */
    public final void updateContentDescriptions() {
        scanAtRestaurantButton.setContentDescription(getString(R.string.scan_at_restaurant) + " " + getString(R.string.acs_button));
        String addToOrderText = dealDetailsPresenter.getDeal().isPunchCard() ? dealDetailsPresenter.getMOPText() : getString(R.string.add_to_mobile_order);
        addToOrderButton.setContentDescription(addToOrderText + " " + getString(R.string.acs_button));
        String btnText = mParticipatingRestaurants.getText().toString();
        mParticipatingRestaurants.setContentDescription(btnText + " " + getString(R.string.acs_button));
        String termsText = this.termsText.getText().toString();
        this.termsText.setContentDescription(termsText + " " + getString(R.string.acs_button));

    }

    /**
     * Apply the configured image and text colors to the View All Rewards dialog.
     */
    public final void applyRewardColors() {
        // Acts only when a dialog exists and expects the rewards layout as its content, since the
        // reward title views are looked up there.
        if (barcodeDialog != null) {
            String buttonBgResText = (String) AppConfigurationManager.getConfiguration().getValueForKey("user_interface.mcCafeOffers.seasonalInterfaceTypes.rewardDeal.rewardMccafeDrinksImage");
            TextView rewardsText = (McDTextView) barcodeDialog.findViewById(R.id.reward_earned_title);
            TextView rewards_list_count = (McDTextView) barcodeDialog.findViewById(R.id.rewards_list_count);
            TextView rewards_free_title = (McDTextView) barcodeDialog.findViewById(R.id.rewards_free_title);
            TextView rewards_drinks_text = (McDTextView) barcodeDialog.findViewById(R.id.rewards_drinks_text);
            ImageView view_all_rewards_image = (ImageView) barcodeDialog.findViewById(R.id.view_all_rewards_image);

            String rewardTileEarnedColor = DataSourceHelper.getDealModuleInteractor().getConfigRewardEarnedTextColor();
            String rewardTileFreeColor = DataSourceHelper.getDealModuleInteractor().getConfigRewardFreeTextColor();
            String rewardTileDrinksColor = DataSourceHelper.getDealModuleInteractor().getConfigRewardDrinksTextColor();
            // Configured colors must be strings Color.parseColor accepts, such as #RRGGBB, or it
            // throws IllegalArgumentException; a missing value falls back to the color resource.
            int earnedColor = rewardTileEarnedColor != null ? Color.parseColor(rewardTileEarnedColor) :
                    ContextCompat.getColor(ApplicationContext.getAppContext(), R.color.reward_earned_color);
            int freeColor = rewardTileFreeColor != null ? Color.parseColor(rewardTileFreeColor) :
                    ContextCompat.getColor(ApplicationContext.getAppContext(), R.color.reward_free_color);
            int drinksColor = rewardTileDrinksColor != null ? Color.parseColor(rewardTileDrinksColor) :
                    ContextCompat.getColor(ApplicationContext.getAppContext(), R.color.reward_drinks_color);

            // The configured image name is resolved to a drawable id at runtime; an empty name
            // keeps the image from the layout.
            if (AppCoreUtils.isNotEmpty(buttonBgResText)) {
                view_all_rewards_image.setImageResource(getDrawableResId(buttonBgResText));
            }
            rewardsText.setTextColor(earnedColor);
            rewards_list_count.setTextColor(freeColor);
            rewards_free_title.setTextColor(freeColor);
            rewards_drinks_text.setTextColor(drinksColor);

        }
    }

    /**
     * The cast assumes the host is a DealsActivity whenever the fragment is active; after the
     * first request the flag stops any further ones.
     */
    public final void forceDealListingFetch() {
        if (isFragmentActive() && !dealListingForced) {
            ((DealsActivity) getActivity()).setDealListingToForceFetch(true);
            dealListingForced = true;
        }

    }

    public final void updateDeliveryWarningVisibility() {

        // Layouts without these views skip this step. On delivery the warning takes the place of
        // the top margin; otherwise the margin shows and the warning is hidden.
        if (deliveryWarningLayout != null && topMarginLayout != null) {
            //Show Warning on Delivery only.
            if (dealDetailsPresenter.isDeliveryFulfilment()) {
                deliveryWarningLayout.setVisibility(View.VISIBLE);
                topMarginLayout.setVisibility(View.GONE);
            } else {
                deliveryWarningLayout.setVisibility(View.GONE);
                topMarginLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    public void hideLoading() {
        hideProgress();
    }

    public final boolean ensureStoragePermission(Context context) {

        // Below API 23 permissions are granted at install time, so true is returned at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (PermissionChecker.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PermissionChecker.PERMISSION_GRANTED) {

                if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, READ_PERMISSION_REQUEST);

                } else {
                    // No explanation needed, we can request the permission.
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, READ_PERMISSION_REQUEST);

                }
                // False means a request was just sent; if the user grants it,
                // onRequestPermissionsResult registers the screenshot observer instead of the
                // caller.
                return false;
            }
        }
        return true;
    }

    public final void populateLocationPods() {

        // Expects the legacy code dialog's layout as content; the location container is given all
        // remaining weight in the footer.
        LinearLayout mFooterCont = (LinearLayout) barcodeDialog.findViewById(R.id.layout_footer_container);
        LinearLayout mQrCodeCont = (LinearLayout) barcodeDialog.findViewById(R.id.ll_restaurant_location);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, 1f);
        mQrCodeCont.setLayoutParams(layoutParams);

        // Configuration list of maps, each with enabled, title_key and icon; the unchecked cast
        // relies on the configuration storing that shape.
        final List<Map<String, Object>> pods = (List<Map<String, Object>>) AppConfigurationManager.getConfiguration().getValueForKey("user_interface_build.pods_with_qr_scanner");

        // A null or empty list hides the whole footer, while a non-empty list whose entries all
        // fail leaves the footer visible with no pods.
        if (!AppCoreUtils.isEmpty(pods)) {

            for (Map<String, Object> entry : pods) {

                // Unboxing throws when an entry has no enabled value, so every entry must carry
                // one.
                final boolean enabled = (Boolean) entry.get("enabled");

                if (enabled) {
                    View qrCodeLocationView = LayoutInflater.from(getActivity()).inflate(R.layout.qr_code_location_item, null);
                    ImageView pod_qr_image_left = (ImageView) qrCodeLocationView.findViewById(R.id.img_pod);
                    TextView pod_qr_text_center = (McDTextView) qrCodeLocationView.findViewById(R.id.txt_pod_title);

                    // Names are resolved to ids at runtime, where 0 means no such resource. A pod
                    // is added only when both its title string and its icon resolve, each at a
                    // fixed width of 84 dp.
                    int resId = getResources().getIdentifier((String) entry.get("title_key"), "string", getActivity().getPackageName());
                    if (resId != 0) {
                        pod_qr_text_center.setText(getLocalizedString(resId));
                        String icon = (String) entry.get("icon");
                        int imageRes = getResources().getIdentifier(icon, "drawable", getActivity().getPackageName());

                        if (imageRes != 0) {
                            pod_qr_image_left.setImageResource(imageRes);
                            qrCodeLocationView.setLayoutParams(new LinearLayout.LayoutParams(AppCoreUtilsExtended.dPToPixels(84), ViewGroup.LayoutParams.WRAP_CONTENT));
                            mQrCodeCont.addView(qrCodeLocationView);
                        }
                    }
                }
            }

        } else {
            mFooterCont.setVisibility(View.GONE);
        }
    }


    /**
     * Called from bindViews and from the pilot-state broadcast; it only reruns the button refresh
     * of showEmptyState and does not rebind the deal's text.
     */
    public final void applyCurrentDeal() {
        showEmptyState();

    }

    /**
     * Points mRecyclerView at the rewards dialog's list, replacing any list from the legacy code
     * dialog, so later height animations and toggles act on this one.
     */
    public final void setupRewardsRecycler() {

        mRecyclerView = barcodeDialog.findViewById(R.id.rewards_recycler_view);
        RewardsListAdapter rewardsListAdapter = new RewardsListAdapter(rewardDeals);
        LinearLayoutManager layoutManager = new LinearLayoutManager(ApplicationContext.getAppContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(rewardsListAdapter);

    }

    public final void refreshDealState() {
        dealDetailsPresenter.getDealsDetails();
    }

    /**
     * Show the View All Rewards dialog.
     */
    public final void showRewardsDialog() {

        // Expects barcodeDialog to hold the rewards layout, as createRewardsDialog sets it up, and
        // rewardDeals to be non-null, since its size fills the count. The window wraps its height,
        // except for punch card or reward deals in the new layout, where it fills the screen.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(barcodeDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        if (useNewLayout) {
            if (isPunchCardDeal()) {
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            }
        }
        layoutParams.gravity = Gravity.CENTER;
        barcodeDialog.getWindow().setAttributes(layoutParams);
        // Outside taps and the default back handling do not cancel it; it closes from its back or
        // OK button, or from onKey once a countdown timer exists.
        barcodeDialog.setCanceledOnTouchOutside(false);
        barcodeDialog.setCancelable(false);
        barcodeDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        barcodeDialog.show();
        AnalyticsHelper.getOrInitInstance().trackScreenView("McCafe Rewards > View All Rewards", "McCafe Rewards");

        LinearLayout mBackBtn;
        TextView mOkBtn;
        TextView mViewAllRewardsDisclaimerText;
        RelativeLayout mViewAllRewardsContainer;
        TextView mViewAllRewardsCount;

        mBackBtn = (LinearLayout) barcodeDialog.findViewById(R.id.back_btn);
        mOkBtn = (McDTextView) barcodeDialog.findViewById(R.id.ok_got_button);
        mViewAllRewardsDisclaimerText = (McDTextView) barcodeDialog.findViewById(R.id.rewards_disclaimer_text);
        mViewAllRewardsContainer = (RelativeLayout) barcodeDialog.findViewById(R.id.rewards_view_relativelayout);
        mViewAllRewardsCount = (McDTextView) barcodeDialog.findViewById(R.id.rewards_list_count);
        // The description puts the count between two strings with no added spaces; with three
        // rewards it reads the first string, 3, then the second string.
        mViewAllRewardsContainer.setContentDescription(getResources().getString(R.string.reward_tile_text_you_earn) + rewardDeals.size() + getResources().getString(R.string.reward_tile_text_free_drinks));
        mViewAllRewardsCount.setText(String.valueOf(rewardDeals.size()));

        // During a promotion the bottom stripe gets a fixed color, and the image and disclaimer
        // switch to promotional content. The disclaimer falls back to the default string when the
        // promotion gives none, and the leading asterisk is shown but left out of the spoken
        // description.
        if (DataSourceHelper.getPromotionHelper().isPromotionEnabled()) {
            LinearLayout reward_summary_bottom_stripe = (LinearLayout) barcodeDialog.findViewById(R.id.reward_summary_bottom_stripe);
            reward_summary_bottom_stripe.setBackgroundColor(Color.parseColor("#FDB71A"));
            ImageView coffeeImage = (ImageView) barcodeDialog.findViewById(R.id.view_all_rewards_image);
            if (DataSourceHelper.getPromotionHelper().isPromotionEnabled()) {
                coffeeImage.setImageResource(R.drawable.mrewards_products);
            }
            String disclaimerText = DataSourceHelper.getPromotionHelper().getRewardsDisclaimerText();
            if (!AppCoreUtils.isEmpty(disclaimerText)) {
                mViewAllRewardsDisclaimerText.setText("*" + disclaimerText);
                mViewAllRewardsDisclaimerText.setContentDescription(disclaimerText);
            } else {
                mViewAllRewardsDisclaimerText.setText("*" + getResources().getString(R.string.text_reward_disclaimer));
                mViewAllRewardsDisclaimerText.setContentDescription(getResources().getString(R.string.text_reward_disclaimer));
            }
        } else {
            ImageView coffeeImage = (ImageView) barcodeDialog.findViewById(R.id.view_all_rewards_image);
            coffeeImage.setImageResource(R.drawable.mccafe_mediumiced);
        }

        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                barcodeDialog.dismiss();
            }
        });

        mOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsHelper.getOrInitInstance().trackClick("Ok Got It", "McCafe Rewards");
                barcodeDialog.dismiss();
            }
        });
        mBackBtn.setContentDescription(getString(R.string.back_button_desc));
        // A new adapter over rewardDeals and the configured colors are applied each time the
        // dialog opens.
        setupRewardsRecycler();
        applyRewardColors();


    }

    /**
     * Builds a new translucent dialog each time, and barcodeDialog then refers to it; the key
     * listener sends back presses to onKey.
     */
    public final void createRewardsDialog() {

        barcodeDialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        barcodeDialog.setContentView(R.layout.fragment_view_all_rewards);
        barcodeDialog.setOnKeyListener(this);

        showRewardsDialog();
    }

    @Override
    public void onDealCodeEntered(String code) {
        // Nothing in the tree enters a deal code on this screen (see the notes).
    }

    /** Scan at restaurant: the loyalty QR code screen, or the deal's own code to scan. */
    public final void scanAtRestaurantButtonPressed() {
        // With the QR flow on, a missing network stops here with an error; otherwise a progress
        // indicator starts before the presenter launches the QR screen. With it off, the presenter
        // is asked for the barcode data instead.
        if (DataSourceHelper.getDealLoyaltyModuleInteractor().isQrCodeFlowEnabled()) {

            if (!AppCoreUtils.isNetworkAvailable()) {
                showErrorNotification(R.string.error_no_network_connection, false, false);
                return;
            }
            AppDialogUtilsExtended.startActivityIndicator(getActivity(), "");
            dealDetailsPresenter.launchQRCodeActivity(mDeal);
        } else {

            if (dealDetailsPresenter.getDeal().isPunchCard()) {
                // Do this only for Punch Cards
                OPtimizelyHelper.getInstance().trackEvent("Punch_card_scan");
            }

            dealDetailsPresenter.getBarCodeData();
        }
    }

    /** What a redemption waits for while the deal-control confirmation is open. */
    public enum DealRedemptionFlow { ADD_TO_MOBILE_ORDER, SCAN_AT_RESTAURANT }

    /**
     * Pending action for onDealRedeemed; null means nothing is waiting.
     */
    public DealRedemptionFlow redemptionFlow;

    /** Deal control is on and this deal is not the one whose use was started last. */
    public boolean shouldValidateDeal() {
        return !dealDetailsPresenter.shouldProceedInDealFlow(mDeal);
    }

    /** Asks to start using the deal (the deal-control sheet); onDealRedeemed goes on. */
    public void validateDeal() {
        new StartDealControlTimerFragment().show(getChildFragmentManager(), StartDealControlTimerFragment.class.getSimpleName());
    }

    @Override
    public void onDealRedeemed() {
        // Runs the waiting action and then clears it, so a repeated callback does nothing; with no
        // action recorded, nothing runs at all.
        if (redemptionFlow == DealRedemptionFlow.ADD_TO_MOBILE_ORDER) {
            addDealToOrder();
        } else if (redemptionFlow == DealRedemptionFlow.SCAN_AT_RESTAURANT) {
            scanAtRestaurantButtonPressed();
        }
        redemptionFlow = null;
    }

    /** While a deal's code is shown, deal control counts down (its sheet shows the time left). */
    public void showDealControlTimer(boolean show) {
        // Passing false has no effect here, and only a DealsActivity host can show the sheet.
        if (show && getActivity() instanceof DealsActivity) {
            ((DealsActivity) getActivity()).showDealControlFragment();
        }
    }

    /**
     * Opened from a push notification ("ENABLE_VIEW_ALL_DEAL"), the "view all deals" link shows and reopens the
     * deals screen on a cleared stack, as the delivery deal detail does.
     */
    public final void setupViewAllDeal(McDTextView viewAllDeal) {
        Bundle arguments = getArguments();
        // The flag defaults to false, so the link keeps its layout visibility unless the arguments
        // ask for it.
        if (arguments != null && arguments.getBoolean("ENABLE_VIEW_ALL_DEAL", false)) {
            viewAllDeal.setVisibility(View.VISIBLE);
            viewAllDeal.setOnClickListener(view -> {
                // The click can arrive after the fragment has detached, when getActivity returns
                // null.
                if (getActivity() == null) {
                    return;
                }
                // Restarts the host's own activity class; CLEAR_TOP removes the activities above
                // an existing instance of it.
                Intent intent = new Intent(ApplicationContext.getAppContext(), getActivity().getClass());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((BaseActivity) getActivity()).launchActivityWithAnimation(intent);
            });
        }
    }

    /** No payment is made on this screen. */
    @Override
    public String getDeviceDataViaBrainTree() {
        return null;
    }

    @Override
    public void onBaseValidationComplete(String offerId) {
        dealDetailsPresenter.performDealScenarioValidation(offerId);
    }

    @Override
    public void onDeliveryStoreValidationFailed(OfferRewardBonusDetailBaseViewModel.FulfillmentSwitchLiveData errorType) {
    }

    /**
     * Uses the list's visibility as its state, where GONE means collapsed; because hideRewardsList
     * sets GONE only when its animation ends, the state turns to collapsed only after that.
     */
    public void toggleRewardsExpansion() {
        if (mRecyclerView.getVisibility() == View.GONE) {
            AccessibilityUtil.sendFocusChangeEvent(expandablePrompt);
            // Picks singular or plural wording by count; with one deal the description reads 1,
            // the singular item string, then the expanded string.
            if (cartDeals.size() > 1) {
                expandablePrompt.setContentDescription(cartDeals.size() + getString(R.string.acs_cart_Items) + " " + getString(R.string.acs_expanded));
            } else {
                expandablePrompt.setContentDescription(cartDeals.size() + getString(R.string.acs_cart_Item) + " " + getString(R.string.acs_expanded));
            }
            AccessibilityUtil.changeAccessibilityDoubleTapAction(expandablePrompt, getLocalizedString(R.string.new_customization_acs_collapse));
            separator.setVisibility(View.VISIBLE);
            // Expanding turns the arrow upside down and scrolls to POSITION_BARCODE_HEIGHT over
            // ANIMATION_DURATION, while the height animation and a fade-in run on the list.
            downArrow.animate().rotation(-180).start();
            ObjectAnimator.ofInt(mScrollView, "scrollY", POSITION_BARCODE_HEIGHT).setDuration(ANIMATION_DURATION).start();
            showRewardsList();
            Animation anim = AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.fade_in);
            anim.setDuration(ANIMATION_DURATION);
            mRecyclerView.startAnimation(anim);
        } else {
            // Collapsing jumps the scroll view to the top at once, fades the list out and shrinks
            // it to zero height.
            separator.setVisibility(View.GONE);
            downArrow.animate().rotation(-0.5f).start();
            mScrollView.fullScroll(View.FOCUS_UP);
            Animation anim = AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.fade_out);
            anim.setDuration(ANIMATION_DURATION);
            mRecyclerView.startAnimation(anim);
            hideRewardsList();
            AccessibilityUtil.sendFocusChangeEvent(expandablePrompt);
            if (cartDeals.size() > 1) {
                expandablePrompt.setContentDescription(cartDeals.size() + getString(R.string.acs_cart_Items) + " " + getString(R.string.acs_collapsed));
            } else {
                expandablePrompt.setContentDescription(cartDeals.size() + getString(R.string.acs_cart_Item) + " " + getString(R.string.acs_collapsed));
            }
            AccessibilityUtil.changeAccessibilityDoubleTapAction(expandablePrompt, getLocalizedString(R.string.new_customization_acs_expand));
        }
    }

    /**
     * Show alert message to the user which details about screenshot limitations and code refresh timer.
     */
    public final void showScreenshotAlert() {
        int timeIntervalInSec = AppConfigurationManager.getConfiguration().getIntForKey("user_interface.deals.barcodeRegenerateTimeInterval");
        int timeIntervalInMinutes = timeIntervalInSec / 60;
        // The configured value is in seconds and shown in whole minutes: 300 gives 5 and 90 gives
        // 1, while anything under 60, including 0, gives 0 and is replaced by 60.
        timeIntervalInMinutes = timeIntervalInMinutes <= 0 ? 60 : timeIntervalInMinutes;
        String message = String.format(getString(R.string.deal_qrcode_screenshot_alert_message), timeIntervalInMinutes);
        AppDialogUtils.showDialog(getActivity(), getString(R.string.deal_qrcode_screenshot_alert_title), message, getString(R.string.common_ok),
                (dialogInterface, i) -> dialogInterface.dismiss(), null, null);
    }

    /**
     * Refreshes the order button's label and icon, applies the optional button swap, and shows or
     * hides the add-to-order button with its icon as the presenter decides.
     */
    public void showEmptyState() {

        refreshOrderState();
        updateScanButtonLayout();
        if (dealDetailsPresenter.shouldHideAddToMobileOrderForDeals()) {
            addToOrderButton.setVisibility(View.GONE);
            orderImage.setVisibility(View.GONE);
        } else {
            addToOrderButton.setVisibility(View.VISIBLE);
            orderImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String getAnalyticPageType() {
        // Prefers the presenter's page type and falls back to the base fragment's when it returns
        // null; getAnalyticTitle below follows the same rule.
        return dealDetailsPresenter.getAnalyticPageType() != null ? dealDetailsPresenter.getAnalyticPageType() : super.getAnalyticPageType();
    }

    @Override
    public String getAnalyticTitle() {
        return dealDetailsPresenter.getAnalyticTitle() != null ? dealDetailsPresenter.getAnalyticTitle() : super.getAnalyticTitle();
    }

    /**
     * Hide recurring offers detailed description.
     */
    @Override
    public void hideOfferDetailText() {
        // recurringOffersDetails is bound only for layouts of deals that are not punch cards.
        recurringOffersDetails.setVisibility(View.GONE);
    }

    @Override
    public void showPunchCardDeal(Deal deal) {
        // Same punch card binding as the punch card branch of bindDeal.
        bindPunchProgress(deal);
        scanResultNote.setText(R.string.deals_detail_punch_card_note);
    }

    public void setActionEnabled(boolean show) {
        // A true argument hides the scan button and false shows it.
        if (show) {
            scanAtRestaurantButton.setVisibility(View.GONE);

        } else {
            scanAtRestaurantButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns null when the host is not a DealsActivity, so callers must check the result.
     */
    public DealsViewAdapter getDealsAdapter() {
        return getActivity() instanceof DealsActivity
                ? ((DealsActivity) getActivity()).getDetailAdapter() : null;
    }

    @Override
    public void removeListeners() {
        super.removeListeners();
        // The guest punch-card screen binds none of these views.
        if (addToOrderButton != null) {
            addToOrderButton.setOnClickListener(null);
            termsText.setOnClickListener(null);
            scanAtRestaurantButton.setOnClickListener(null);
            mParticipatingRestaurants.setOnClickListener(null);
        }
        if (mPilotStateReceiver != null) {
            NotificationCenter.getSharedInstance().removeObserver(mPilotStateReceiver);
        }
    }

    @Override
    public void showRewardDeal(Deal deal) {
        // Same binding bindDeal gives deals that are not punch cards, leaving out the name, image
        // and expiry.
        bindSubtitle(deal);
        scanResultNote.setVisibility(View.GONE);
    }

    // Create an animator that resizes the recycler view height,
    // used to expand or collapse the deal list drawer.
    public final ValueAnimator createRecyclerHeightAnimator(int fromHeight, int toHeight) {
        // Each frame writes the animated value into the list's layout height and sets the params
        // back to trigger a new layout. mRecyclerView is read on every frame, so the animator acts
        // on whichever list the field points to at that moment.
        ValueAnimator mHeightAnimator = ValueAnimator.ofInt(fromHeight, toHeight);
        mHeightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int animatedValue = (Integer) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = mRecyclerView.getLayoutParams();
                layoutParams.height = animatedValue;
                mRecyclerView.setLayoutParams(layoutParams);
            }
        });
        return mHeightAnimator;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        dealDetailsPresenter.handleOnActivityResult(requestCode, resultCode, data);


    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Retaining keeps this fragment instance and its fields, such as the presenter and timers,
        // across configuration changes, while the view is still rebuilt through onCreateView.
        setRetainInstance(true);
        // The view model is scoped to the activity, so its data outlives this fragment's view and
        // is shared with any other fragment that requests the same class from that activity.
        dealDetailsPresenter = new DealDetailsPresenterImpl(ViewModelProviders.of(getActivity()).get(DealDetailViewModel.class));

    }

    @Override
    public boolean onBackPressed() {
        // Logs separate back events for punch cards and other deals; when the current page was the
        // terms page, the deals screen view is logged again before the base class handles back.
        if (dealDetailsPresenter != null && dealDetailsPresenter.getDeal() != null) {
            if (dealDetailsPresenter.getDeal().isPunchCard()) {
                AnalyticsHelper.getOrInitInstance().trackWithArgs(ApplicationContext.getAppContext(), "earn_rewards_back", null);
            } else {
                AnalyticsHelper.getOrInitInstance().trackWithArgs(ApplicationContext.getAppContext(), "redeem_deal_back", null);
            }
            if (AnalyticsHelper.getOrInitInstance().getAnalyticsValue("page.pageName").equals("Offers > Terms of This Deal")) {
                AnalyticsHelper.getOrInitInstance().trackScreenView("Offers", null);
            }
        }
        return super.onBackPressed();
    }

    @Override
    public void onClick(View view) {

        // Every tap first requires a logged-in profile; otherwise a profile-lost notification is
        // posted and the tap, including the base class click handling, goes no further.
        if (!DataSourceHelper.getAccountProfileInteractor().isLoggedIn()) {
            NotificationCenter.getSharedInstance().postNotification("MCD_CUSTOMER_PROFILE_LOST");
            return;
        }

        int id = view.getId();

        // Add-to-order taps that isRecentlyClicked reports as too close to mLastClickTime fall
        // through the other checks and do nothing here; only accepted taps update the stamp.
        long currentClickTime = SystemClock.elapsedRealtime();
        if (id == R.id.add_deal_order_button &&
                !AppCoreUtilsExtended.isRecentlyClicked(currentClickTime, mLastClickTime)) {
            mLastClickTime = currentClickTime;
            AnalyticsHelper.getOrInitInstance().trackWithArgs(ApplicationContext.getAppContext(), "deal_added_to_order", null);
            dealDetailsPresenter.addDealToOrderButtonClicked(false);
            if (dealDetailsPresenter.getDeal().isPunchCard()) {
                // Do this only for Punch Cards
                trackPunchcardsView();
                OPtimizelyHelper.getInstance().trackEvent("Punch_card_add_to_order");
                String addToOrderText = this.addToOrderText.getText().toString();
                AnalyticsHelper.getOrInitInstance().trackClick(addToOrderText, "Offer");
            } else {

                AnalyticsHelper.getOrInitInstance().trackClick("Add Deal to Order", "Offer");
            }
        } else if (id == R.id.terms_of_this_deal) {
            dealDetailsPresenter.onTermsOfThisDealClicked();
        } else if (id == R.id.participating_restaurants) {
            dealDetailsPresenter.onParticipatingRestaurantsClicked(getContext());
        } else if (id == R.id.scan_at_restaurant_button) {

            trackPunchcardsView();

            AnalyticsHelper.getOrInitInstance().trackWithArgs(ApplicationContext.getAppContext(), "scan_deal", new String[]{"Apptentive"});
            AnalyticsHelper.getOrInitInstance().trackClick("Scan at Restaurant", "Offer");

            scanAtRestaurantButtonPressed();

        } else if (id == R.id.offer_name) {
            if (mDeal != null && DataSourceHelper.getDealModuleInteractor().isRewardDeal(mDeal)) {
                trackPunchcardLanding();
                createRewardsDialog();
            }
        }
        // Both redemption buttons mark the deal list for a refetch, whether or not the
        // add-to-order tap passed the debounce.
        if (id == R.id.scan_at_restaurant_button || id == R.id.add_deal_order_button) {
            forceDealListingFetch();
        }

        super.onClick(view);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        // The screen trace starts here, and onStart stops its first-display metric.
        PerfAnalyticsInteractor.startScreenTrace("Deals Detail Screen", true, new String[] {
                "firstMeaningfulDisplay",
                "firstMeaningfulInteraction"});
        // useNewLayout must be set and the deal resolved before the layout is chosen, since the
        // choice depends on both; with no deal the regular layout is used.
        useNewLayout = DataSourceHelper.getDealModuleInteractor().isNewPunchCardEnabled();
        resolveDeal();

        View dealDetailLayout;
        if (useNewLayout) {
            if (mDeal != null && isPunchCardDeal()) {
                dealDetailLayout = layoutInflater.inflate(R.layout.fragment_new_deals_detail_extended, viewGroup, false);
            } else {
                dealDetailLayout = layoutInflater.inflate(R.layout.fragment_deals_detail_extended, viewGroup, false);
            }
        } else {
            dealDetailLayout = layoutInflater.inflate(R.layout.fragment_deals_detail_extended, viewGroup, false);
        }
        bindViews(layoutInflater, viewGroup, dealDetailLayout);

        return dealDetailLayout;
    }

    @Override
    public void onDestroyView() {

        // The dialog is dismissed and the timer cancelled first, so no tick or dialog callback
        // touches views being destroyed. The offers presenter is then dropped, the deal presenter
        // gets its teardown, listeners are removed, and the base class runs last.
        if (barcodeDialog != null) {
            barcodeDialog.dismiss();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        releaseScreenshotObserver();
        offersDetailsPresenter = null;
        dealDetailsPresenter.onDestroyView();
        removeListeners();
        super.onDestroyView();
    }


    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Returns true for every key, so the dialog consumes all key events; the back key closes
        // it only when a countdown timer exists, which is the case once a timed code dialog has
        // started one.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((barcodeDialog != null) && countDownTimer != null) {
                countDownTimer.cancel();
                barcodeDialog.dismiss();
            }
        }
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        dealDetailsPresenter.onPause();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        switch (requestCode) {
            case READ_PERMISSION_REQUEST: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                    // Only a grant of the single requested permission registers the observer; a
                    // denial registers nothing.
                    registerScreenshotObserver();

                }
                return;
            }
            default: {

                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    @Override
    public void onResume() {
        ((McDBaseActivity) getActivity()).setBackCloseButtonAccessibilityYesAfterDelay();
        ((McDBaseActivity) getActivity()).showHideBottomBagBar(false);
        // The holder takes focus but blocks its descendants, so the focus event moves
        // accessibility focus to the whole holder as one unit.
        if (dealsViewHolder != null) {
            dealsViewHolder.setFocusableInTouchMode(true);
            dealsViewHolder.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            AccessibilityUtil.sendFocusChangeEvent(dealsViewHolder);
        }
        // The presenter resumes after the base fragment, and the back button accessibility event
        // is set last.
        super.onResume();
        dealDetailsPresenter.onResume();
        ((McDBaseActivity) getActivity()).setBackButtonAccessibilityEventForPopOverScreen();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stops the first-display metric of the trace begun in onCreateView once the fragment has
        // started.
        PerfAnalyticsInteractor.getInstance().stopTrace("Deals Detail Screen", "firstMeaningfulDisplay");
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * True only for offer type 9, and only while the renewable reward setting is on.
     */
    public boolean isRenewableReward(Deal deal) {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.isRenewableRewardSupported")
                && deal.getOfferType() == 9;
    }

    public final void bindDeal(@NonNull Deal deal) {

        // Offer types 5 and 9 get the promotion helper's formatted name; any other type shows the
        // name as it is.
        if (deal.getOfferType() == 5 || deal.getOfferType() == 9 || isRenewableReward(deal)) {
            offerName.setText(DataSourceHelper.getPromotionHelper().formatDealName(deal.getName()));
        } else {
            offerName.setText(deal.getName());
        }

        String shortDescription = deal.getShortDescription();
        if (!AppCoreUtils.isEmpty(shortDescription)) {
            offerLongDescription.setText(shortDescription);
            // A short description of exactly ~ is still set but hidden from accessibility
            // services; an empty one leaves the view's text unchanged.
            if(TextUtils.equals(shortDescription, "~")){
                AccessibilityUtil.setImportantForAccessibilityNo(offerLongDescription);
            }
        }
        if (!deal.isPunchCard()) {
            bindSubtitle(deal);
            scanResultNote.setVisibility(View.GONE);

        } else {
            bindPunchProgress(deal);
            scanResultNote.setText(R.string.deals_detail_punch_card_note);
        }

        // Punch cards keep the layout's image; other deals with an image URL load it through Glide
        // into offerImage.
        if ((deal.getImageUrl() != null) && !deal.isPunchCard()) {
            Glide.with(ApplicationContext.getAppContext()).load(deal.getImageUrl()).into(offerImage);
        }
        offerExpiry.setText(DealHelper.getExpiryString(ApplicationContext.getAppContext(), deal.getLocalValidThrough()));
    }

    public final void bindSubtitle(Deal deal) {
        bindDealDescription(deal);
        /* Rewards show the configured reward button text, other deals show their subtitle */
        if ((deal.getOfferType() == 5 || isRenewableReward(deal)) && !deal.isPunchCard()) {
            offerDescription.setText(AppConfigurationManager.getConfiguration().getLocalizedStringForKey("dealsRewardButtonText"));
        } else {
            // A subtitle that is empty or ~ hides the view, otherwise it is shown; getSubtitle
            // must not return null.
            if (deal.getSubtitle().isEmpty() || deal.getSubtitle().equalsIgnoreCase("~")) {
                offerDescription.setText(deal.getSubtitle());
                offerDescription.setVisibility(View.GONE);
            } else {
                offerDescription.setVisibility(View.VISIBLE);
                offerDescription.setText(deal.getSubtitle());
            }
        }
    }

    public final void bindRewardDeal(Deal rewardsDeal) {

        // Needs punchGetTitle and punchFreeTitle, bound in inflatePunchCardDetails; both colors
        // come from configuration strings, with color resources as fallback.
        String headerText = getContext().getResources().getString(R.string.text_reward_redeem_your);
        String rewardStripeColor = (String) AppConfigurationManager.getConfiguration().getValueForKey("user_interface.mcCafeOffers.seasonalInterfaceTypes.rewardDeal.rewardRedeemTextColor");
        String rewardStripeFreeColor = (String) AppConfigurationManager.getConfiguration().getValueForKey("user_interface.mcCafeOffers.seasonalInterfaceTypes.rewardDeal.rewardFreeTextColor");
        int rewardColor = rewardStripeColor != null ? Color.parseColor(rewardStripeColor) :
                ContextCompat.getColor(ApplicationContext.getAppContext(), R.color.reward_default_tile_color);
        int freeColor = rewardStripeFreeColor != null ? Color.parseColor(rewardStripeFreeColor) :
                ContextCompat.getColor(ApplicationContext.getAppContext(), R.color.reward_default_free_color);

        if (DataSourceHelper.getPromotionHelper().isPromotionEnabled()) {
            brandLogo.setImageResource(R.drawable.mrewards_logo);
        } else {
            brandLogo.setImageResource(R.drawable.mccafe_logo);
        }
        // The title counts rewardDeals: three rewards give the plural string filled with 3, one
        // gives the single-reward string, and a null or empty list leaves the name as bound. The
        // spoken description is the count text, not the promotional title.
        if (!AppCoreUtils.isEmpty(rewardDeals)) {
            int dealNo = rewardDeals.size();
            Boolean isPluralDeal = dealNo > 1;
            String dealNumber;
            if (isPluralDeal) {
                dealNumber = getString(R.string.text_reward_deal_name, String.valueOf(rewardDeals.size()));
            } else {
                dealNumber = getContext().getResources().getString(R.string.ca_alt_punchcard_reward_deal_cta_single);
            }

            SpannableStringBuilder promoText = DataSourceHelper.getPromotionHelper().getRewardDealTitle(isPluralDeal, dealNumber);
            offerName.setVisibility(View.VISIBLE);
            offerName.setText(promoText);
            offerName.setContentDescription(dealNumber);
        }
        offerExpiry.setText(DataSourceHelper.getDealModuleInteractor().getExpiryString(ApplicationContext.getAppContext(), rewardsDeal.getLocalValidThrough(), false, false));
        punchGetTitle.setText(headerText);
        punchGetTitle.setContentDescription(headerText);
        punchGetTitle.setTextColor(rewardColor);
        punchFreeTitle.setTextColor(freeColor);
    }

    public final void bindDealDescription(Deal deal) {
        DealHelperExtended.setOfferRedemptionTypesData(deal, null, priceBorder, offerName);
        McDControlOfferUtility.setIndividualColor(priceBorder, offerName, deal.getLongDescription());
    }

    public final void bindPunchProgress(Deal deal) {

        // With no punches yet, the configured start text is used. When isStartPunchTestDisplayed
        // is on, the count and label are hidden and the start text gets its own view; otherwise
        // the count shows the total and the label shows the start text.
        if (deal.getCurrentPunch() == 0) {
            // Show start punchcard text
            String startPunchcardText = (String) AppConfigurationManager.getConfiguration().getValueForKey("dealsDetailstartPunchCardText");
            boolean isStartPunchCardEnabled = AppConfigurationManager.getConfiguration().getBooleanForKey("isStartPunchTestDisplayed");
            // Show start punchcard text based on configuration
            if (isStartPunchCardEnabled) {
                punchLeftCount.setVisibility(View.INVISIBLE);
                punchLeftText.setVisibility(View.INVISIBLE);
                this.startPunchcardText.setText(AppCoreUtils.getResourcesString(ApplicationContext.getAppContext(), startPunchcardText));
            } else {
                punchLeftCount.setText(String.valueOf(deal.getTotalPunch()));
                punchLeftText.setText(AppCoreUtils.getResourcesString(ApplicationContext.getAppContext(), startPunchcardText));
            }
        } else {
            // Show punches left.
            int punchesLeft = deal.getTotalPunch() - deal.getCurrentPunch();
            punchLeftCount.setText(String.valueOf(punchesLeft));
            if (punchesLeft == 1) {
                punchLeftText.setText(getString(R.string.punch_left));
            } else {
                punchLeftText.setText(getString(R.string.punches_left));
            }
        }
    }

    public void showDealsList() {
        // Shows the no-connectivity error; no list is displayed here.
        showErrorNotification(R.string.error_no_network_connectivity, false, true);
    }

    public final void trackDealTapped(Deal deal) {
        // A null deal logs nothing.
        if (deal != null) {
            if (deal.isPunchCard()) {
                AnalyticsHelper.getOrInitInstance().trackWithArgs(ApplicationContext.getAppContext(), "earn_rewards_deals", new String[]{"Apptentive"});
            } else {
                AnalyticsHelper.getOrInitInstance().trackWithArgs(ApplicationContext.getAppContext(), "deal_tapped", new String[]{"Apptentive"});
            }
        }
    }

    /**
     * Only hides the add-to-order button and its icon; no message text is set here.
     */
    public void showErrorMessage() {
        addToOrderButton.setVisibility(View.GONE);
        orderImage.setVisibility(View.GONE);
    }


    // Inflate the non punch-card details if applicable
    public final void inflateNonPunchCardDetails(LinearLayout parentView, LayoutInflater inflater, ViewGroup container) {
        View barcodeView;

        Deal deal = dealDetailsPresenter.getDeal();

        // Punch cards in the old layout use the punch card details layout with its barcode image
        // hidden; other deals use the card without a barcode.
        if (deal != null && deal.isPunchCard()) {
            barcodeView = inflater.inflate(R.layout.fragment_deals_punch_card_details, container, false);
            ImageView barcodeImage = barcodeView.findViewById(R.id.barcode_image);
            barcodeImage.setVisibility(View.GONE);
        } else {
            barcodeView = inflater.inflate(R.layout.view_deals_detail_without_barcode_card, container, false);
        }

        parentView.addView(barcodeView);
        // Lookups go through parentView after the add, so they find the views of the newly added
        // layout as long as the holder has no earlier view with the same id.
        offerName = (McDTextView) parentView.findViewById(R.id.offer_name);
        offerImage = (ImageView) parentView.findViewById(R.id.offer_image);
        priceBorder = parentView.findViewById(R.id.price_border);
        offerExpiry = (McDTextView) parentView.findViewById(R.id.offer_expiry);
        offerLongDescription = (McDTextView) parentView.findViewById(R.id.offer_long_description);


        // Punch cards bind the punch count views; other deals bind the subtitle and recurring
        // offer views and ask the offers presenter for the recurring text.
        if (deal != null && deal.isPunchCard()) {
            punchLeftCount = (McDTextView) parentView.findViewById(R.id.punch_left);
            punchLeftText = (McDTextView) parentView.findViewById(R.id.punch_left_text);
            startPunchcardText = (McDTextView) parentView.findViewById(R.id.start_punchcard_text);
        } else {
            offerDescription = (McDTextView) parentView.findViewById(R.id.offer_description);
            recurringOffersDetails = (McDTextView) parentView.findViewById(R.id.recurring_offers_details);
            offersDetailsPresenter.showRecurringOfferDetails(dealDetailsPresenter.getDeal());
        }

        // bindDeal needs the views bound just above, and the back and close accessibility is
        // refreshed after binding.
        if (deal != null) {
            bindDeal(deal);
        }

        ((McDBaseActivity) getActivity()).updateBackCloseAccessibility();

        trackDealTapped(deal);
    }


    /**
     * Inflate the punch-card details if applicable. It contains three sub sections.
     * - Punch Card Header
     * - Punch Card Tracker
     * - Punch Card Disclaimer
     *
     * @param parentView the container the details are added to
     * @param inflater   the inflater used for the details layout
     * @param container  the parent used for the inflated layout params
     */
    public final void inflatePunchCardDetails(LinearLayout parentView, LayoutInflater inflater, ViewGroup container) {

        View barcodeView;
        Deal deal = dealDetailsPresenter.getDeal();

        if (deal != null && isPunchCardDeal()) {
            // The promotional variant fills its legal text and deal name only when the promotion
            // helper supplies them.
            if (DataSourceHelper.getPromotionHelper().isPromotionEnabled()) {
                barcodeView = inflater.inflate(R.layout.fragment_new_deals_punch_card_details_alt, container, false);
                String disclaimerText = DataSourceHelper.getPromotionHelper().getPunchCardLegalText();
                if (!AppCoreUtils.isEmpty(disclaimerText)) {
                    TextView mPunchCardDisclaimer = barcodeView.findViewById(R.id.deal_new_punchcard_legal_text);
                    mPunchCardDisclaimer.setText(disclaimerText);
                }
                SpannableStringBuilder promoText = DataSourceHelper.getPromotionHelper().getPunchCardDealName();
                if (promoText != null && !AppCoreUtils.isEmpty(promoText)) {
                    TextView punchCardName = barcodeView.findViewById(R.id.alt_punchcard_dealname_text);
                    punchCardName.setText(promoText);
                }
            } else {
                barcodeView = inflater.inflate(R.layout.fragment_new_deals_punch_card_details, container, false);
            }
        } else {
            barcodeView = inflater.inflate(R.layout.view_deals_detail_without_barcode_card, container, false);
        }
        parentView.addView(barcodeView);
        RelativeLayout mPunchCardHeader;
        mPunchCardHeader = parentView.findViewById(R.id.deal_card_view_newpunch);
        offerName = (McDTextView) parentView.findViewById(R.id.offer_name);
        dealCardLayout = (LinearLayout) parentView.findViewById(R.id.dealcard_linear_layout);
        offerImage = (ImageView) parentView.findViewById(R.id.offer_image);
        brandLogo = (ImageView) parentView.findViewById(R.id.deal_mccafe_image);
        priceBorder = parentView.findViewById(R.id.price_border);
        offerExpiry = (McDTextView) parentView.findViewById(R.id.offer_expiry);
        offerLongDescription = (McDTextView) parentView.findViewById(R.id.offer_long_description);


        if (deal != null && isPunchCardDeal()) {
            punchGetTitle = (McDTextView) parentView.findViewById(R.id.deal_new_punchcard_get_title);
            punchFreeTitle = (McDTextView) parentView.findViewById(R.id.deal_new_punchcard_free_title);
            String headerColor;
            if (deal.isPunchCard()) {
                headerColor = (String) AppConfigurationManager.getConfiguration().getValueForKey("user_interface.mcCafeOffers.seasonalInterfaceTypes.punchCard.punchcardbgColor");
            } else {
                headerColor = (String) AppConfigurationManager.getConfiguration().getValueForKey("user_interface.mcCafeOffers.seasonalInterfaceTypes.rewardDeal.rewardDealbgColor");
            }
            if(DataSourceHelper.getPromotionHelper().isPromotionEnabled()) {
                headerColor = "#FFFFFF";
            } else {
                headerColor = "#2D0F07";
            }


            if (!AppCoreUtils.isEmpty(headerColor)) {
                mPunchCardHeader.setBackgroundColor(Color.parseColor(headerColor));
            }
            // The learn page link is hidden for punch card and reward deals in this layout.
            learnPageLink.setVisibility(View.GONE);

            // Add the punch tracker
            setupPunchTracker(parentView);

        } else {
            offerDescription = (McDTextView) parentView.findViewById(R.id.offer_description);
            recurringOffersDetails = (McDTextView) parentView.findViewById(R.id.recurring_offers_details);
            offersDetailsPresenter.showRecurringOfferDetails(dealDetailsPresenter.getDeal());
        }

        // Runs after setupPunchTracker, so bindPunchCardHeader, through updatePunchTracker, finds
        // punchCardTracker and punchCardViews in place.
        bindPunchCard(mPunchCardHeader, deal);

        trackDealTapped(deal);
    }

    public final void bindPunchCard(RelativeLayout mPunchCardHeader, Deal deal) {

        // Punch cards get the header and tracker and reward deals the reward title; both then get
        // a card description made of the two titles and a fixed string, plus the promotional
        // disclaimer or the default one.
        if (!isPunchCardDeal()) {
            bindSubtitle(deal);
            scanResultNote.setVisibility(View.GONE);
        } else {

            if (deal.isPunchCard()) {
                bindPunchCardHeader(mPunchCardHeader, deal);
            } else {
                bindRewardDeal(deal);
            }
            dealCardLayout.setContentDescription(punchGetTitle.getText().toString() + punchFreeTitle.getText().toString() +
                    getResources().getString(R.string.food_preferences_mcf));
            String disclaimerText = DataSourceHelper.getPromotionHelper().getPunchCardDisclaimerText();
            if (!AppCoreUtils.isEmpty(disclaimerText)) {
                scanResultNote.setText(disclaimerText);
            } else {
                scanResultNote.setText(R.string.punchcard_disclaimer_text);
            }
        }
        String logoImageUrl = (String) AppConfigurationManager.getConfiguration().getValueForKey("user_interface.mcCafeOffers.seasonalInterfaceTypes.punchCard.punchCardLogoImage");
        // offerImage gets a fixed drawable chosen only by the promotion flag.
        if (DataSourceHelper.getPromotionHelper().isPromotionEnabled()) {
            Glide.with(ApplicationContext.getAppContext()).load(R.drawable.mrewards_products).placeholder(R.drawable.mrewards_products).into(offerImage);
        } else {
            Glide.with(ApplicationContext.getAppContext()).load(R.drawable.mccafe_mediumiced).placeholder(R.drawable.mccafe_mediumiced).into(offerImage);
        }
    }

    /**
     * Needs punchGetTitle, punchFreeTitle and the tracker set up by inflatePunchCardDetails; title
     * colors fall back to color resources when configuration has none.
     */
    public final void bindPunchCardHeader(RelativeLayout mPunchCardHeader, Deal deal) {
        String headerText = ApplicationContext.getAppContext().getResources().getString(R.string.text_punch_get_a);
        String bgTitleColor = (String) AppConfigurationManager.getConfiguration().getValueForKey("user_interface.mcCafeOffers.seasonalInterfaceTypes.punchCard.punchcardGetTextColor");
        int bgtitleColor = bgTitleColor != null ? Color.parseColor(bgTitleColor) :
                ContextCompat.getColor(ApplicationContext.getAppContext(), R.color.punch_default_tile_color);
        String bgFreeColor = (String) AppConfigurationManager.getConfiguration().getValueForKey("user_interface.mcCafeOffers.seasonalInterfaceTypes.punchCard.punchcardFreeTextColor");
        int freeColor = bgFreeColor != null ? Color.parseColor(bgFreeColor) :
                ContextCompat.getColor(ApplicationContext.getAppContext(), R.color.punch_default_free_color);

        if (DataSourceHelper.getPromotionHelper().isPromotionEnabled()) {
            brandLogo.setImageResource(R.drawable.mrewards_logo);
        } else {
            brandLogo.setImageResource(R.drawable.mccafe_logo);
        }

        offerExpiry.setText(DataSourceHelper.getDealModuleInteractor().getPunchCardExpiryString(ApplicationContext.getAppContext(), deal.getLocalValidThrough()));

        updatePunchTracker(mPunchCardHeader, deal);

        offerName.setTextColor(bgtitleColor);
        punchGetTitle.setText(headerText);
        punchGetTitle.setContentDescription(headerText);
        punchGetTitle.setTextColor(bgtitleColor);
        punchFreeTitle.setTextColor(freeColor);

        String promotionDisclaimerText = DataSourceHelper.getPromotionHelper().getPunchCardDisclaimerText();
        if (!AppCoreUtils.isEmpty(promotionDisclaimerText)) {
            scanResultNote.setText(promotionDisclaimerText);
        } else {
            scanResultNote.setText(R.string.punchcard_disclaimer_text);
        }
    }

    public final void setupPunchTracker(LinearLayout parent) {
        // Does nothing when no tracker count is configured, which leaves punchCardTracker null;
        // updatePunchTracker checks the same count before using it.
        if(DataSourceHelper.getDealModuleInteractor().punchTrackerCount()!= null) {
            String punchTrackerStrokeColor = DataSourceHelper.getDealModuleInteractor().getConfigPunchTrackerStrokeColor();
            String punchTrackerTextColor = DataSourceHelper.getDealModuleInteractor().getConfigPunchTrackerTextColor();
                // During a promotion both tracker colors are replaced by the promotional
                // configuration values.
                if (DataSourceHelper.getPromotionHelper().isPromotionEnabled()) {
                    punchTrackerStrokeColor = AppConfigurationManager.getConfiguration().getStringForKey("user_interface.deals.ca_mcdrewards.strokeColor");
                    punchTrackerTextColor = AppConfigurationManager.getConfiguration().getStringForKey("user_interface.deals.ca_mcdrewards.textColor");
            }
            // Any count other than 7, for example 5, builds the five-punch tracker.
            boolean isFiveCardTracker = DataSourceHelper.getDealModuleInteractor().punchTrackerCount() != 7;
            punchAnimateContainer = (LinearLayout) parent.findViewById(R.id.deal_animate_view);
            punchCardTracker = new PunchCardTracker(ApplicationContext.getAppContext(), isFiveCardTracker, punchTrackerStrokeColor, punchTrackerTextColor);
            punchAnimateContainer.addView(punchCardTracker.getPunchTrackerView());

            // punchCardViews holds the tracker's text views, which updatePunchTracker animates.
            punchCardViews = punchCardTracker.getPunchCardList();
        }
    }

    /**
     * Returns 0 for an empty name; getIdentifier also returns 0 when no drawable has that name.
     */
    public final int getDrawableResId(String resName) {
        if (!TextUtils.isEmpty(resName)) {
            return getResources().getIdentifier(resName, "drawable", getActivity().getPackageName());
        }
        return 0;
    }

    public McDTextView[] punchCardViews;
    /**
     * Set after the first tracker animation so that binding the header again does not replay it.
     */
    public boolean trackerAnimated;


    public final void updatePunchTracker(RelativeLayout mPunchCardHeader, Deal deal) {


        ViewGroup.LayoutParams mHeaderLayout = mPunchCardHeader.getLayoutParams();

        int completePunches = deal.getCurrentPunch();
        int totalPunches = deal.getTotalPunch();

        // A full card uses the shorter header height, hides the tracker and shows the configured
        // title; otherwise the taller height makes room for the tracker and the name is hidden.
        if (deal.isFullPunchCard()) {
            // Complete punch card. Hide Punch tracker container
            mHeaderLayout.height = (int) getResources().getDimension(R.dimen.new_punch_container_deal_detail_height);
            if (punchAnimateContainer != null) {
                punchAnimateContainer.setVisibility(View.GONE);
            }
            offerName.setVisibility(View.VISIBLE);
            String punchCardTitle = (String) AppConfigurationManager.getConfiguration().getValueForKey("user_interface.mcCafeOffers.seasonalInterfaceTypes.punchCard.punchCardTitle");
            if (!AppCoreUtils.isEmpty(punchCardTitle)) {
                offerName.setText(AppCoreUtils.getResourcesString(ApplicationContext.getAppContext(), punchCardTitle));
                offerName.setContentDescription(punchCardTitle);
            }
        } else {

            //Hide Offer name header
            mHeaderLayout.height = (int) getResources().getDimension(R.dimen.new_punch_container_deal_detail_height_tracker);
            offerName.setVisibility(View.GONE);

            if (DataSourceHelper.getDealModuleInteractor().punchTrackerCount() != null)
                {
                if (DataSourceHelper.getDealModuleInteractor().punchTrackerCount() == 7) {
                    punchAnimateContainer.setVisibility(View.VISIBLE);
                    // The spoken tracker text gets the punches left; for example, 10 total and 4
                    // done gives 6.
                    punchCardTracker.getTracker7MainLayout().setContentDescription(getContext().getResources().getString(R.string.acs_punch_animation_tracker, String.valueOf(totalPunches - completePunches)));
                } else
                    {
                    punchAnimateContainer.setVisibility(View.VISIBLE);
                    punchCardTracker.getTracker5MainLayout().setContentDescription(getContext().getResources().getString(R.string.acs_punch_animation_tracker, String.valueOf(totalPunches - completePunches)));
                }
            }
            if (!trackerAnimated) {
                DataSourceHelper.getDealModuleInteractor().animate(punchCardViews, 0, completePunches, totalPunches);
                trackerAnimated = true;
            }
        }

        // The changed height takes effect only once the params are set back on the header.
        mPunchCardHeader.setLayoutParams(mHeaderLayout);

    }

    public final void showBarcodeDialog(String barcodeData, String acsBarcodeData, Bitmap barcodeImageBitmap) {

        // Expects barcodeDialog to have been created by showBarcode with the matching layout; the
        // window fills the screen at full brightness and outside taps or the default back handling
        // do not cancel it.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(barcodeDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        barcodeDialog.getWindow().setAttributes(layoutParams);
        setScreenBrightness(SCREEN_BRIGHTNESS_FULL);
        barcodeDialog.setCanceledOnTouchOutside(false);
        barcodeDialog.setCancelable(false);

        // New-layout punch card and reward deals get the timed dialog, old-layout ones the
        // closeable dialog, and every other deal the legacy dialog.
        if (isPunchCardDeal()) {

            if (useNewLayout && isPunchCardDeal()) {
                showTimedBarcode(barcodeData, acsBarcodeData, barcodeImageBitmap);
            } else {
                showCloseableBarcode(barcodeData, acsBarcodeData, barcodeImageBitmap);
            }
        } else {
            showLegacyBarcode(barcodeData, acsBarcodeData, barcodeImageBitmap);
        }

        barcodeDialog.show();
        ((McDBaseActivity) getActivity()).setToolBarTitleContentDescription("");
        trackPunchcardsView();
        AnalyticsHelper.getOrInitInstance().trackScreenView("Offers > Offer QR Code Popup", "Offers > Offer QR Code");
    }

    @Override
    public void refreshIfStale(int millis, Timestamp timestamp) {
        // Refreshes the deals when more than millis have passed since createdTime: with millis
        // 60000, a timestamp 61 seconds after bindViews triggers it and one 59 seconds after does
        // not. createdTime must be set, which bindViews does.
        if (getActivity() instanceof DealsActivity
                && (timestamp.getTime() - createdTime.getTime() > millis)) {
            ((DealsActivity) getActivity()).refreshDeals();
        }
    }

    public void showBarcode(String barcodeData, String acsBarcodeData, Bitmap barcodeImageBitmap) {

        // Code data that arrives while the fragment is inactive or its view is not on screen is
        // dropped.
        if (isFragmentActive() && getView() != null && getView().isShown()) {
            // Dismiss a barcode dialog that is already showing before creating a new one.
            if ((barcodeDialog != null) && barcodeDialog.isShowing()) {
                barcodeDialog.dismiss();
            }

            // The timed layout sends back presses to onKey; the legacy layout gets no key listener
            // and no title.
            if (useNewLayout && isPunchCardDeal()) {
                barcodeDialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
                barcodeDialog.setContentView(R.layout.barcode_dialog_new);
                barcodeDialog.setOnKeyListener(this);
            } else {
                barcodeDialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
                barcodeDialog.setContentView(R.layout.barcode_dialog_offer_loyalty);
                barcodeDialog.setTitle(null);
            }
            showBarcodeDialog(barcodeData, acsBarcodeData, barcodeImageBitmap);
        }
    }

    /**
     * Set up an on-screen timer, which is used to indicate when the current QR code becomes invalid
     *
     * @param barcodeView The main layout, which will contain the timer elements
     * @param tf          The Speedee Regular typeface, which is used in the timer elements
     * @return the view which displays the remaining time
     */
    public final McDTextView setupTimerView(LinearLayout barcodeView, Typeface tf) {

        // Timer layer
        timerLayer = (LinearLayout) barcodeView.findViewById(R.id.timer_layer);
        final McDTextView timerText = (McDTextView) barcodeView.findViewById(R.id.timer_text);
        // Set the timer-text correct typeface
        timerText.setTypeface(tf);

        final McDTextView timer = (McDTextView) barcodeView.findViewById(R.id.timer);
        timer.setTypeface(tf, Typeface.BOLD);

        // Timer interval
        long interval = TimeUnit.MILLISECONDS.toMinutes(AppConfigurationManager.getConfiguration().getLongForKey("appParams.barCodeScreenTimeout"));

        // The configured timeouts are milliseconds turned into whole minutes, for example 300000
        // gives 5; punch cards use their own timeout.
        if ((mDeal != null) && mDeal.isPunchCard()) {
            interval = TimeUnit.MILLISECONDS.toMinutes(AppConfigurationManager.getConfiguration().getLongForKey("appParams.punchBarCodeScreenTimeout"));
        }

        // The remaining minutes are shown when a partly used window is resumed; 0 or a full window
        // shows the whole interval.
        if (remainingMinutes != 0 && remainingMinutes != interval) {
            timer.setText(getString(R.string.qr_scan_expire_time_value, String.valueOf(remainingMinutes)));
        } else
            timer.setText(getString(R.string.qr_scan_expire_time_value, String.valueOf(interval)));
        timerLayer.setContentDescription(getString(R.string.qr_scan_timer_code_refresh_text) + " " + timer.getText().toString());
        ImageView mccafeImage = (ImageView) barcodeView.findViewById(R.id.new_punchcard_mccafe_coffee);
        String mccafeDrink = (String) AppConfigurationManager.getConfiguration().getValueForKey("user_interface.mcCafeOffers.seasonalInterfaceTypes.punchCard.punchCardLogoImage");
        int logoResId = 0;
        // The coffee image changes only when the configured name resolves, and during a promotion
        // the promotional drawable is used instead of it.
        if (!AppCoreUtils.isEmpty(mccafeDrink)) {
            logoResId = AppCoreUtils.getResourcesDrawableId(ApplicationContext.getAppContext(), mccafeDrink);
        }
        if (logoResId != 0) {
            if (DataSourceHelper.getPromotionHelper().isPromotionEnabled()) {
                ImageView mccafeLogo = (ImageView) barcodeView.findViewById(R.id.new_punchcard_mccafe_coffee);
                mccafeLogo.setImageResource(R.drawable.mrewards_products);

            } else {
                mccafeImage.setImageResource(logoResId);
            }
        }

        // Spinner color is configured separately for punch cards and reward deals, with a color
        // resource as fallback; mDeal must be non-null here.
        String punchCardSpinnerColor;
        if (mDeal.isPunchCard()) {
            punchCardSpinnerColor = (String) AppConfigurationManager.getConfiguration().getValueForKey("user_interface.mcCafeOffers.seasonalInterfaceTypes.qr_scanner.punchCard.qrPunchcardSpinnerColor");

        } else {
            punchCardSpinnerColor = (String) AppConfigurationManager.getConfiguration().getValueForKey("user_interface.mcCafeOffers.seasonalInterfaceTypes.qr_scanner.rewardDeal.qrRewardDealSpinnerColor");
        }

        mSpinner = (McDCircularProgressBar) barcodeView.findViewById(R.id.spinner);
        if (punchCardSpinnerColor != null) {
            mSpinner.setColor(Color.parseColor(punchCardSpinnerColor));
        } else {
            mSpinner.setColor(ContextCompat.getColor(getContext(), R.color.barcode_progress_default_color));
        }
        mSpinner.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.barcode_progress_bg_default_color));
        mSpinner.setProgressBarWidth(10.0f);
        mSpinner.setBackgroundProgressBarWidth(10.0f);

        return timer;
    }


    /**
     * Set a header for the barcode view
     *
     * @param barcodeView  The main layout, which will contain the header
     * @param speedeeRegularTypeface  The Speedee Regular typeface, which is used in the header
     */
    public final void setupBarcodeHeader(LinearLayout barcodeView, Typeface speedeeRegularTypeface) {

        // Header
        LinearLayout closeBtn = (LinearLayout) barcodeView.findViewById(R.id.close_btn);
        // Closing resets the spinner and cancels the countdown, so no tick or finish updates the
        // closed dialog or requests a new code.
        closeBtn.setContentDescription(getString(R.string.acs_close_button));
        closeBtn.setOnClickListener((view -> {
            AnalyticsHelper.getOrInitInstance().trackWithArgs(ApplicationContext.getAppContext(), "scan_deal_close", new String[]{"Apptentive"});
            AnalyticsHelper.getOrInitInstance().trackClick("Ordering > QR Close", "Offer");
            barcodeDialog.dismiss();
            AnalyticsHelper.getOrInitInstance().trackScreenView(getAnalyticTitle(), getAnalyticPageType());
            dealDetailsPresenter.stopBarCodeRefresh();
            if (mSpinner != null) {
                mSpinner.setProgress(0);
                mSpinner.setRotation(0);
            }
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }));
        TextView textView = (McDTextView) barcodeView.findViewById(R.id.barcode_header);
        String mHeadline;
        // Punch cards and reward deals use different headlines; a promotional header replaces the
        // text, but the spoken description keeps the headline.
        mHeadline = mDeal.isPunchCard() ? getString(R.string.qr_scan_headline) : getString(R.string.qr_reward_scan_headline);

        textView.setText(mHeadline);
        textView.setTypeface(speedeeRegularTypeface, Typeface.BOLD);
        textView.setContentDescription(mHeadline + " " + getString(R.string.acs_heading));
        String promotionHeaderText = DataSourceHelper.getPromotionHelper().getQrCodeHeaderText();
        if (!AppCoreUtils.isEmpty(promotionHeaderText)) {
            textView.setText(promotionHeaderText);
        }

    }


    public final void styleBarcodeLayout(LinearLayout barcodeView, Typeface speedeeRegularTypeface, String barcodeData, String acsBarcodeData, Bitmap barcodeImageBitmap) {

        // Each style value is read from the punch card or the reward deal configuration set, and
        // missing values fall back to resources.
        boolean isMcRewardsDeal = DataSourceHelper.getPromotionHelper().isPromotionEnabled();
        LinearLayout mccafeDrinkContainer = (LinearLayout) barcodeView.findViewById(R.id.punch_card_layout);

        String bgImageString;
        String bottomStripeColor;
        String titleColor;
        String barcodeDataColor;

        if (mDeal.isPunchCard()) {
            bgImageString = (String) AppConfigurationManager.getConfiguration().getValueForKey("user_interface.mcCafeOffers.seasonalInterfaceTypes.qr_scanner.punchCard.qrPunchcardBgImage");
        } else {
            bgImageString = (String) AppConfigurationManager.getConfiguration().getValueForKey("user_interface.mcCafeOffers.seasonalInterfaceTypes.qr_scanner.punchCard.qrRewardDealBgImage");
        }
        if (mDeal.isPunchCard()) {
            bottomStripeColor = (String) AppConfigurationManager.getConfiguration().getValueForKey("user_interface.mcCafeOffers.seasonalInterfaceTypes.qr_scanner.punchCard.qrPunchcardBgColor");
        } else {
            bottomStripeColor = (String) AppConfigurationManager.getConfiguration().getValueForKey("user_interface.mcCafeOffers.seasonalInterfaceTypes.qr_scanner.rewardDeal.qrRewardDealBgColor");
        }

        if (mDeal.isPunchCard()) {
            titleColor = (String) AppConfigurationManager.getConfiguration().getValueForKey("user_interface.mcCafeOffers.seasonalInterfaceTypes.qr_scanner.punchCard.qrPunchcardTextColor");
        } else {
            titleColor = (String) AppConfigurationManager.getConfiguration().getValueForKey("user_interface.mcCafeOffers.seasonalInterfaceTypes.qr_scanner.rewardDeal.qrRewardDealTextColor");
        }
        if (mDeal.isPunchCard()) {
            barcodeDataColor = (String) AppConfigurationManager.getConfiguration().getValueForKey("user_interface.mcCafeOffers.seasonalInterfaceTypes.qr_scanner.punchCard.qrPunchcardBarcodeDataColor");
        } else {
            barcodeDataColor = (String) AppConfigurationManager.getConfiguration().getValueForKey("user_interface.mcCafeOffers.seasonalInterfaceTypes.qr_scanner.rewardDeal.qrRewardDealBarcodeDataColor");
        }
        // A configured background image wins; without one, the promotional stripe color applies
        // during a promotion, else the default background. The image name must resolve, since
        // getDrawable needs a real id.
        if (!AppCoreUtils.isEmpty(bgImageString)) {
            int bgResId = getDrawableResId(bgImageString);
            mccafeDrinkContainer.setBackground(getResources().getDrawable(bgResId));
        } else {
            String promoBottomStripeColor = AppConfigurationManager.getConfiguration().getStringForKey("user_interface.deals.ca_mcdrewards.bottomStripeColor");
            if (isMcRewardsDeal && !AppCoreUtils.isEmpty(promoBottomStripeColor)) {
                mccafeDrinkContainer.setBackgroundColor(Color.parseColor(promoBottomStripeColor));
            } else {
                mccafeDrinkContainer.setBackgroundColor(getResources().getColor(R.color.reward_deafult_background_color));
            }
        }

        TextView textView = (McDTextView) barcodeView.findViewById(R.id.barcode_title);
        textView.setTypeface(speedeeRegularTypeface);
        textView.setContentDescription(getString(R.string.qr_scan_sub_headline_say_code));
        // Set the sub title correct typeface
        TextView subtitleTextView = (McDTextView) barcodeView.findViewById(R.id.barcode_subtitle);
        subtitleTextView.setTypeface(speedeeRegularTypeface);
        subtitleTextView.setContentDescription(getString(R.string.qr_scan_sub_headline_or_scan));


        if (titleColor != null) {
            textView.setTextColor(Color.parseColor(titleColor));
            subtitleTextView.setTextColor(Color.parseColor(titleColor));
        } else {
            textView.setTextColor(getResources().getColor(R.color.reward_expiry_color));
            subtitleTextView.setTextColor(getResources().getColor(R.color.reward_expiry_color));
        }
        ImageView barcodeImage = (ImageView) barcodeView.findViewById(R.id.barcode_image);
        barcodeImage.setImageDrawable(new BitmapDrawable(getResources(), barcodeImageBitmap));

        // Barcode data
        TextView barcodeTextView = (McDTextView) barcodeView.findViewById(R.id.barcode_data);
        barcodeTextView.setTypeface(speedeeRegularTypeface, Typeface.BOLD);

        if (barcodeDataColor != null) {
            barcodeTextView.setTextColor(Color.parseColor(barcodeDataColor));
        } else {
            barcodeTextView.setTextColor(getResources().getColor(R.color.barcode_progress_default_color));
        }
        barcodeTextView.setText(barcodeData);
        barcodeTextView.setContentDescription(acsBarcodeData);

        // During a promotion its code font color, when set, overrides the title, subtitle and code
        // colors chosen above.
        String promotionBottomStripeColor = AppConfigurationManager.getConfiguration().getStringForKey("user_interface.deals.ca_mcdrewards.qrCodeFontColor");
        if (isMcRewardsDeal && !AppCoreUtils.isEmpty(promotionBottomStripeColor)) {
            int colorValue = Color.parseColor(promotionBottomStripeColor);
            textView.setTextColor(colorValue);
            subtitleTextView.setTextColor(colorValue);
            barcodeTextView.setTextColor(colorValue);
        }

        // The delegate makes the title's and subtitle's accessibility events carry their content
        // descriptions, which were set above to spoken forms.
        View.AccessibilityDelegate delegate = new View.AccessibilityDelegate()
        {
            @Override
            public void onPopulateAccessibilityEvent(final View host, final AccessibilityEvent event)
            {
                final List<CharSequence> eventText = event.getText();
                final CharSequence text = host.getContentDescription();
                eventText.add(text);
            }
        };
        textView.setAccessibilityDelegate(delegate);
        subtitleTextView.setAccessibilityDelegate(delegate);
        if(isMcRewardsDeal) {
            ImageView mccafeLogo = (ImageView) barcodeView.findViewById(R.id.new_punchcard_mccafe_coffee);
            mccafeLogo.setImageResource(R.drawable.mrewards_products);
        }

    }

    public final void showTimedBarcode(String barcodeData, String acsBarcodeData, Bitmap barcodeImageBitmap) {
        // The typeface is loaded from assets each time this dialog opens.
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), getContext().getString(R.string.mcd_font_speedee_regular_path));
        // Default number of minutes, which defines how long one QR code is valid
        long minutesValid = TimeUnit.MILLISECONDS.toMinutes(AppConfigurationManager.getConfiguration().getLongForKey("appParams.barCodeScreenTimeout"));

        // Punch cards take their validity from their own timeout; other deals use the general one,
        // both turned from milliseconds into minutes.
        if ((mDeal != null) && mDeal.isPunchCard()) {
            minutesValid = TimeUnit.MILLISECONDS.toMinutes(AppConfigurationManager.getConfiguration().getLongForKey("appParams.punchBarCodeScreenTimeout"));
        }

        LinearLayout barcodeView = (LinearLayout) barcodeDialog.findViewById(R.id.barcode_main_layout);

        setupBarcodeHeader(barcodeView, tf);
        styleBarcodeLayout(barcodeView, tf, barcodeData, acsBarcodeData, barcodeImageBitmap);

        // The cached QR code time depends on whether it is a punch card or a reward
        Map<String, Date> cachedTime;
        if ((mDeal != null) && mDeal.isPunchCard()) {
            cachedTime = DataSourceHelper.getLocalCacheManagerDataSource().getMap("PUNCH_QR_CODE_CACHE_TIME");
        } else {
            cachedTime = DataSourceHelper.getLocalCacheManagerDataSource().getMap("REWARD_QR_CODE_CACHE_TIME");
        }

        // The cache map must hold at least one entry, and the date of its first entry starts the
        // validity window. Inside the window the timer starts; otherwise a connectivity error
        // shows and no timer runs.
        if (isWithinBarcodeWindow(cachedTime.entrySet().iterator().next().getValue().getTime(), minutesValid)) {
            McDTextView timer = setupTimerView(barcodeView, tf);
            // Rounds are counted from 1: resuming with 4 of 5 minutes left gives start 5 - 4 + 1 =
            // 2, so after that round updateCountdown shows 3 minutes left.
            if (remainingMinutes != 0 && remainingMinutes != minutesValid) {
                long minutesToMinutesValid = minutesValid - remainingMinutes;
                startCountDownTimer(timer, minutesToMinutesValid + 1, minutesValid);
            } else {
                startCountDownTimer(timer, 1, minutesValid);
            }
        } else {
            showErrorNotification(R.string.error_no_network_connectivity, false, true);
        }
    }

    public final void showCloseableBarcode(String barcodeData, String acsBarcodeData, Bitmap barcodeImageBitmap) {
        // Close button.
        ImageView closeBtn = (ImageView) barcodeDialog.findViewById(R.id.close_btn);
        // This style runs no countdown, so closing only dismisses, logs and stops the presenter's
        // code refresh.
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsHelper.getOrInitInstance().trackWithArgs(ApplicationContext.getAppContext(), "scan_deal_close", new String[]{"Apptentive"});
                AnalyticsHelper.getOrInitInstance().trackClick("Ordering > QR Close", "Offer");
                barcodeDialog.dismiss();
                AnalyticsHelper.getOrInitInstance().trackScreenView(getAnalyticTitle(), getAnalyticPageType());
                dealDetailsPresenter.stopBarCodeRefresh();
            }
        });

        closeBtn.setContentDescription(getString(R.string.acs_close_button));

        LinearLayout scanTextLayout = (LinearLayout) barcodeDialog.findViewById(R.id.scan_text_layout);
        TextView scanYourCode = (McDTextView) scanTextLayout.findViewById(R.id.scan_your_code_title);
        scanYourCode.setContentDescription(getString(R.string.scan_your_code) + " " + getString(R.string.acs_heading));
        TextView arrivedMcd = (McDTextView) scanTextLayout.findViewById(R.id.scan_your_code_subtitle);
        arrivedMcd.setContentDescription(getString(R.string.arrive_at_McD) + " " + getString(R.string.Scan_Following_Code));

        ImageView barcodeImg = (ImageView) barcodeDialog.findViewById(R.id.barcode_image);

        // -- Initialize barcode data with generated barcode.
        TextView barcode = (McDTextView) barcodeDialog.findViewById(R.id.barcode_data);

        barcodeImg.setImageDrawable(new BitmapDrawable(getResources(), barcodeImageBitmap));
        barcode.setText(barcodeData);
        barcode.setContentDescription(acsBarcodeData);

        View.AccessibilityDelegate delegate = new View.AccessibilityDelegate() {
            @Override
            public void onPopulateAccessibilityEvent(final View host, final AccessibilityEvent event) {
                int resID = host.getId();
                final List<CharSequence> eventText = event.getText();
                // The title's accessibility events get an empty string, so they carry no spoken
                // text, while the subtitle's events carry its description.
                if (resID == R.id.scan_your_code_title) {
                    eventText.add("");
                } else {
                    final CharSequence text = host.getContentDescription();
                    eventText.add(text);
                }

            }
        };

        scanYourCode.setAccessibilityDelegate(delegate);
        arrivedMcd.setAccessibilityDelegate(delegate);


    }

    public final void showLegacyBarcode(String barcodeData, String acsBarcodeData, Bitmap barcodeImageBitmap) {

        // The screenshot observer is registered now if storage access is already granted, or later
        // from onRequestPermissionsResult.
        if (ensureStoragePermission(ApplicationContext.getAppContext())) {
            registerScreenshotObserver();
        }

        // Close button.
        ImageView closeBtn = (ImageView) barcodeDialog.findViewById(R.id.close_btn_reward_deals_redeem);
        // Both the click and the touch listener close the dialog through closeQrDialog.
        closeBtn.setOnClickListener((view -> {
            closeQrDialog();
        }));

        closeBtn.setOnTouchListener((view, motionEvent) -> {
            closeQrDialog();
            return true;
        });

        ImageView barcodeImg = (ImageView) barcodeDialog.findViewById(R.id.barcode_image);
        TextView barcode = (McDTextView) barcodeDialog.findViewById(R.id.barcode_data);
        separator = barcodeDialog.findViewById(R.id.vw_separator);
        barcodeImg.setImageDrawable(new BitmapDrawable(getResources(), barcodeImageBitmap));
        barcode.setText(barcodeData);
        barcode.setContentDescription(acsBarcodeData);
        mScrollView = (ScrollView) barcodeDialog.findViewById(R.id.scrollView);
        expandablePrompt = (LinearLayout) barcodeDialog.findViewById(R.id.layout_deal_expandable_prompt);
        TextView itemLabel = (TextView) barcodeDialog.findViewById(R.id.tv_item);
        mRecyclerView = (RecyclerView) barcodeDialog.findViewById(R.id.rcv_deal_item);
        downArrow = (ImageView) barcodeDialog.findViewById(R.id.imgv_down_arrow);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list holds the current deal when there is one; with no deal it stays empty and no
        // adapter is set.
        final Deal deal = dealDetailsPresenter.getDeal();
        cartDeals = new ArrayList<>();
        if (deal != null) {
            cartDeals.add(deal);
            if (cartDeals.size() > 1) {
                itemLabel.setText(cartDeals.size() + ((" ") + getString(R.string.acs_cart_Items)));
            } else {
                itemLabel.setText(cartDeals.size() + ((" ") + getString(R.string.acs_cart_Item)));
            }
            DealQRCodeAdapter qrCodeAdapter = new DealQRCodeAdapter(getContext(), cartDeals, this);
            mRecyclerView.setAdapter(qrCodeAdapter);
        }

        // Measure the list once before drawing to build the expand animation, then keep it collapsed
        ViewTreeObserver vto = mRecyclerView.getViewTreeObserver();
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {

                // The listener removes itself so the measurement runs once; the list is hidden and
                // measured with unspecified specs to get its full natural height, which becomes
                // the end value of mAnimator.
                mRecyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
                mRecyclerView.setVisibility(View.GONE);
                int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                mRecyclerView.measure(widthSpec, heightSpec);
                mAnimator = createRecyclerHeightAnimator(0, mRecyclerView.getMeasuredHeight());

                // Returning true lets the current frame go on drawing.
                return true;
            }
        });
        // The touch listener toggles on release and returns true, which keeps touches from also
        // firing the click listener; the click listener stays for clicks made through
        // accessibility services.
        expandablePrompt.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_POINTER_UP
                    || motionEvent.getAction() == MotionEvent.ACTION_UP) {
                toggleRewardsExpansion();
            }
            return true;
        });

        expandablePrompt.setOnClickListener(view -> toggleRewardsExpansion());


        if (cartDeals.size() > 1) {
            expandablePrompt.setContentDescription(cartDeals.size() + getString(R.string.acs_cart_Items) + " " + getString(R.string.qrcode_acs_shelf_collapsed));

        } else {
            expandablePrompt.setContentDescription(cartDeals.size() + getString(R.string.acs_cart_Item) + " " + getString(R.string.qrcode_acs_shelf_collapsed));
        }
        AccessibilityUtil.changeAccessibilityDoubleTapAction(expandablePrompt, getLocalizedString(R.string.new_customization_acs_expand));

        // Adds the configured location pods to the footer last.
        populateLocationPods();
    }

    /**
     * Check if the validity period has not yet passed since the given start time, and store the remaining time.
     *
     * @param startTime The start time in milliseconds
     * @param span      The validity period in minutes
     * @return true, if the card is still valid; false otherwise
     */
    public boolean isWithinBarcodeWindow(long startTime, long span) {

        // For a 5-minute window that began 90 seconds ago, 90000 ms elapsed is within 300000, so
        // remainingMinutes = 5 - 1 = 4 and remainingSeconds = 210 % 60 = 30. Elapsed time exactly
        // equal to the window still counts as valid.
        long millis = System.currentTimeMillis();
        long spanInMillis = millis - startTime;
        long intervalTime = TimeUnit.MINUTES.toMillis(span);
        //If the card is valid:
        if (spanInMillis <= intervalTime) {
            long millisUntilFinished = intervalTime - spanInMillis;
            // Whole elapsed minutes are rounded down before subtracting, so the result can be one
            // more than the whole minutes left: 3.5 minutes left gives 4.
            remainingMinutes = span - TimeUnit.MILLISECONDS.toMinutes(spanInMillis);
            remainingSeconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
            remainingSeconds = remainingSeconds % 60;
            return true;
        } else
            return false;
    }

    // Find the views of the deal detail layout and bind the current deal
    public final void bindViews(LayoutInflater inflater, ViewGroup container, View view) {
        // Header and button views are always bound; button state, details, click listeners and the
        // pilot-state observer follow only when the presenter accepts the deal. createdTime,
        // descriptions and analytics run either way.
        Bundle arguments = getArguments();
        rewardDeals = arguments != null ? arguments.getParcelableArrayList("REWARD_DEAL_LIST") : null;
        // While the toolbar back button is accessible, the toolbar back and close controls are
        // marked not important for accessibility on this screen.
        if (AccessibilityUtil.isAccessibilityForThisViewEnabled(((McDBaseActivity) getActivity()).getToolBarBackBtn())) {
            ((McDBaseActivity) getActivity()).setToolbarBackCloseImportantForAccessibility(false);
        }
        dealsViewHolder = (LinearLayout) view.findViewById(R.id.deals_view_holder);
        offersDetailsPresenter = new OffersDetailPresenterImpl(this);
        deliveryWarningLayout = view.findViewById(R.id.layout_deal_delivery_warning);
        topMarginLayout = view.findViewById(R.id.top_margin_layout);
        learnPageLink = (McDTextView) view.findViewById(R.id.learn_page_link);
        scanResultNote = (McDTextView) view.findViewById(R.id.scan_result_note);
        addToOrderButton = (LinearLayout) view.findViewById(R.id.add_deal_order_button);
        orderImage = (ImageView) view.findViewById(R.id.deal_order_image);
        addToOrderText = (McDTextView) view.findViewById(R.id.deal_order_text);
        scanAtRestaurantButton = (LinearLayout) view.findViewById(R.id.scan_at_restaurant_button);
        termsText = (McDTextView) view.findViewById(R.id.terms_of_this_deal);
        mParticipatingRestaurants = (McDTextView) view.findViewById(R.id.participating_restaurants);
        // setDealItem runs again here after resolveDeal in onCreateView; if it fails, the detail
        // views stay unbound and setClickListeners is never called.
        if (dealDetailsPresenter.setDealItem(getArguments())) {
            mDeal = dealDetailsPresenter.getDeal();
            applyCurrentDeal();
            refreshDealState();
            updateDeliveryWarningVisibility();
            updateAddToOrderVisibility();
            setupViewAllDeal((McDTextView) view.findViewById(R.id.view_all_deal));
            // Both inflaters add the deal card into dealsViewHolder and bind its views, so they
            // must run before setClickListeners, which needs offerName.
            if (useNewLayout && isPunchCardDeal()) {
                inflatePunchCardDetails(dealsViewHolder, inflater, container);
            } else {
                inflateNonPunchCardDetails(dealsViewHolder, inflater, container);
            }
            setClickListeners();
            // This observer is removed again in removeListeners.
            NotificationCenter.getSharedInstance().addObserver("REFRESH_PILOT_STATE", mPilotStateReceiver);
            dealDetailsPresenter.onAttach();
        }
        createdTime = new Timestamp(System.currentTimeMillis());
        updateContentDescriptions();
        AnalyticsHelper.getOrInitInstance().trackState(AnalyticsHelper.getOrInitInstance().getAnalyticsValue("page.pageName"),
                AnalyticsHelper.getOrInitInstance().getAnalyticsValue("page.pageType"));
        // A punch card deep link adds the deal to the order at once, but only when the button
        // ended up enabled and visible after the updates above.
        if (addToOrderButton.isEnabled() && arguments != null && arguments.getBoolean("PUNCH_CARD_DEEPLINK", false)
                && addToOrderButton.getVisibility() == View.VISIBLE) {
            addDealToOrder();
        }
    }

    /**
     * Initialize and start the timer which indicates the validity status of the current barcode.
     *
     * @param timer    The textView, which displays the remaining time
     * @param start    the timer start value in minutes
     * @param interval the timer end value in minutes
     */
    public final void startCountDownTimer(final McDTextView timer, final long start, final long interval) {

        // A round lasts the leftover seconds of a resumed window, for example 30 seconds, or else
        // 61000 ms, a minute plus one tick. Once start exceeds interval no timer is created, which
        // ends the chain of rounds.
        long timerBasedOnRemainingSeconds = remainingSeconds > 0 ? TimeUnit.SECONDS.toMillis(remainingSeconds) : CACHE_REFRESH_INTERVAL + RECREATION_TIMER_PERIOD;
        if (start <= interval) {
            countDownTimer = new CountDownTimer(timerBasedOnRemainingSeconds, RECREATION_TIMER_PERIOD) {

                @Override
                public void onTick(long millisUntilFinished) {
                    long gradualTimeProgress;
                    if (remainingSeconds > 0) {
                        // With leftover seconds, progress continues from where the minute stood:
                        // 30 seconds left gives 60000 - 30000 = 30000 ms, which is 50 percent,
                        // then one second less per tick.
                        gradualTimeProgress = CACHE_REFRESH_INTERVAL - (remainingSeconds * 1000);
                        remainingSeconds = remainingSeconds - TimeUnit.MILLISECONDS.toSeconds(RECREATION_TIMER_PERIOD);
                    } else {
                        // Otherwise progress is the time elapsed in the round; with 30000 ms left
                        // it is 50 percent.
                        gradualTimeProgress = CACHE_REFRESH_INTERVAL - millisUntilFinished;
                    }
                    int progressInPercentage = (int) ((gradualTimeProgress / 60000.0f) * 100.0);
                    mSpinner.setProgress(progressInPercentage);
                }

                @Override
                public void onFinish() {
                    // The finished round hands over to updateCountdown, which relabels the timer
                    // and starts the next round.
                    updateCountdown(timer, start, interval);
                }
            }.start();
        }
    }

    /**
     * Update the barcode timer with the current remaining time.
     *
     * @param timer    The textView, which displays the remaining time
     * @param start    the timer start value in minutes
     * @param interval the timer end value in minutes
     */
    public final void updateCountdown(final McDTextView timer, final long start, final long interval) {

        // Ends the chain of rounds once the fragment is detached or its activity is gone.
        if (!isAdded() || !AppCoreUtils.isActivityAlive(getActivity())) {
            return;
        }
        // Later rounds run full length, so the leftover seconds are cleared and the spinner shows
        // the round as complete.
        remainingSeconds = 0;
        mSpinner.setProgress(99f);
        // With start 2 and interval 5 the label shows 3 minutes; at start 4 it shows 1 with the
        // one-minute string; at start 5 the whole interval is shown again and a new code is
        // requested from the presenter.
        if (interval > start) {

            long minutesLeft = interval - start;
            if (minutesLeft == 1) {

                timer.setText(getString(R.string.qr_scan_expire_time_value_one_min, String.valueOf(minutesLeft)));
            } else {
                timer.setText(getString(R.string.qr_scan_expire_time_value, String.valueOf(minutesLeft)));
            }
        } else {

            timer.setText(getString(R.string.qr_scan_expire_time_value, String.valueOf(interval)));
            dealDetailsPresenter.getBarCodeData();
        }
        timerLayer.setContentDescription(getString(R.string.qr_scan_timer_code_refresh_text) + " " + timer.getText().toString());
        // The next round uses start + 1; after start 5 with interval 5 this is 6, so
        // startCountDownTimer creates no further timer.
        startCountDownTimer(timer, start + 1, interval);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Tapping a deal in the code dialog's list logs the tap as an offer removal, closes the
        // dialog and restores the back button accessibility.
        AnalyticsHelper.getOrInitInstance().trackClick("Remove Offer", "Offer");
        AnalyticsHelper.getOrInitInstance().trackScreenView("Offers > Offer QR Code Popup", "Offers > Offer QR Code Popup");
        barcodeDialog.dismiss();
        restoreBackButtonAccessibility();
    }

    @Override
    public void showOfferDetailText(StringBuilder offerDetails) {
        // Only usable when recurringOffersDetails was bound, which happens for layouts of deals
        // that are not punch cards.
        recurringOffersDetails.setText(offerDetails);
    }

}
