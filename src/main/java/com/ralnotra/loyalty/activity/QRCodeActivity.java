package com.ralnotra.loyalty.activity;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.loyalty.R;
import com.ralnotra.loyalty.dashboard.activity.LoyaltyBaseActivity;
import com.ralnotra.loyalty.constants.LoyaltyConstants;
import com.ralnotra.loyalty.fragments.QRCodeFragment;
import com.ralnotra.loyalty.mappers.DealsMapper;
import com.ralnotra.loyalty.model.LoyaltyBonus;
import com.ralnotra.loyalty.model.LoyaltyDeal;
import com.ralnotra.loyalty.model.LoyaltyOfferRedemption;
import com.ralnotra.loyalty.viewmodels.QRCodeViewModel;
import com.ralnotra.loyalty.viewmodels.ViewModelFactory;
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper;
import com.ralnotra.mcdcoreapp.common.AppCoreConstants;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.model.Deal;
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended;
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError;
import com.ralnotra.mcdcoreapp.contracts.BasicQRCodeContract;
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor;
import com.ralnotra.mcduikit.widget.util.AlertType;

public class QRCodeActivity extends LoyaltyBaseActivity implements QRCodeFragment.QRCodeCallBack {

    public static final String TAG = QRCodeActivity.class.getSimpleName();
    public static final String QRCODE_TYPE_TAG = "QRCODE_TYPE";
    public QRCodeType mSelectedQRCodeType;

    public QRCodeViewModel mQRCodeViewModel;
    public QRCodeFragment mFragmentQRCode;

    public enum QRCodeType {
        TYPE_COLLECT_POINT,
        TYPE_REDEEM_DEAL,
        TYPE_REDEEM_AND_START_ORDER,
        TYPE_BONUS_DETAIL,
        TYPE_SCAN_AT_KIOSK
    }

    @Override
    public int getContentPageLayoutId() {
        return R.layout.activity_collect_points;
    }

    @Override
    public int getFragmentContainerId() {
        return R.id.fragmentHolder;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // 9321 is the request code used to open the product details screen in
        // navigateAccordingToType. A successful return from it opens the order flow with the bonus
        // flag, then closes this screen.
        if (requestCode == 9321) {
            final Intent intent = new Intent();
            intent.putExtra("IS_FROM_ADD_BONUS_POINT", true);
            launchOrderActivityWithIntent(true, false, -1, false, intent, null, AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setExitAnimation();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The type decides animation, analytics names, request kind and the order flow, so every
        // later step reads this field.
        mSelectedQRCodeType = (QRCodeType) getIntent().getSerializableExtra(QRCODE_TYPE_TAG);
        if (mSelectedQRCodeType != null) {
            setMonitoring();
        } else {
            // This does not return, so return here to skip the steps below that need a type.
            setEndResultAndExit(0, null);
            return;
        }
        showBottomNavigation(false);
        hideToolBar();
        setAnimation();
        // The fragment must exist before setDataFromIntent runs, because that method writes to
        // mFragmentQRCode without a null check.
        showBarcodeFragment();

        // The view model is obtained after the fragment is added, and its observers are registered
        // before any request starts, so the first loading, error or code event is not missed.
        mQRCodeViewModel = obtainViewModel(this);

        addAllObservers(mQRCodeViewModel);
        setDataFromIntent(getIntent().getExtras());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Brightness is raised only between onResume and onPause, so leaving the screen restores
        // it.
        resetScreenBrightness();
        // Monitoring stops on every pause but starts only in onCreate, so a screen resumed later
        // is no longer monitored.
        stopMonitoring();
    }

    @Override
    public void onResume() {
        super.onResume();
        setScreenBrightness();
    }

    @Override
    public void onStart() {
        super.onStart();
        stopMeaningfulDisplay();
    }

    /**
     * Used to register all Live Data Events and call the respective functions
     *
     * @param mQRCodeViewModel this contains the instance of {@link QRCodeViewModel},
     */
    private void addAllObservers(QRCodeViewModel mQRCodeViewModel) {

        mQRCodeViewModel.getLoading().observe(this, isLoading -> setProgress(isLoading));

        mQRCodeViewModel.getError().observe(this, error -> onError(error));

        mQRCodeViewModel.getNoBarcode().observe(this, dataValid -> onDataInvalid(dataValid));

        mQRCodeViewModel.getRedemption().observe(this, redeemedOffer -> onDataReceived(redeemedOffer));

        // The blink state value is not used. Any emission counts as the timer ending and triggers
        // a new request.
        mQRCodeViewModel.getBlinkState().observe(this, blinkState -> onTimeCompleted(blinkState));

        mQRCodeViewModel.getBarcodeText().observe(this, error -> showErrorNotification(error, false, true, AlertType.ERROR));

        // This fires after addToBag from the bonus flow in startAnOrder and opens the order screen
        // with the added-to-bag value.
        mQRCodeViewModel.getMessageText().observe(this, addedToBag -> launchOrderActivity(true, true, -1, false, addedToBag));

        mQRCodeViewModel.getLaunchIntent().observe(this, event -> navigateAccordingToType(event));
    }

    private void navigateAccordingToType(Intent intent) {
        // The navigationEventType extra chooses the target screen. The PDP case uses request code
        // 9321, whose result is handled in onActivityResult.
        LoyaltyConstants.BonusToBagNavigations type = (LoyaltyConstants.BonusToBagNavigations)
                intent.getSerializableExtra("navigationEventType");
        switch (type) {
            case RESTAURANT_SELECTION:
                DataSourceHelper.getRestaurantModuleInteractor().launch("RESTAURANT_SEARCH", intent, this, 987, AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT);
                break;
            case PDP:
                DataSourceHelper.getOrderModuleInteractor().launch("ORDER_PRODUCT_DETAILS", intent, this, 9321, true);
                break;
            case PLP:
                DataSourceHelper.getOrderModuleInteractor().launch("ORDER", intent, this, -1, true);
                break;
            case CATEGORY_PAGE:
                DataSourceHelper.getOrderModuleInteractor().launch("ORDER", intent, this, -1, AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT);
                break;
            default:
                launchOrderActivity(true,true, -1, false,null);
                break;
        }
    }

    /**
     * Used to set the this class with {@link ViewModelFactory} to create the object of {@link QRCodeViewModel}
     *
     * @param activity the instance of the current activity,
     * @return instance of {@link QRCodeViewModel}
     */
    private QRCodeViewModel obtainViewModel(FragmentActivity activity) {
        // The pending deal is set on the factory before get(). ViewModelProviders calls the
        // factory only when no QRCodeViewModel exists yet for this activity, so a retained view
        // model keeps the deal it was first built with.
        ViewModelFactory factory = ViewModelFactory.getInstance((Application) ApplicationContext.getContext());
        factory.setPendingDeal(getDealFromBundle(getIntent().getExtras()));
        return ViewModelProviders.of(activity, factory).get(QRCodeViewModel.class);
    }

    /**
     * Shows the redemption error on the fragment when no valid code is available
     *
     * @param dataValid true when the redemption data is invalid
     */
    private void onDataInvalid(Boolean dataValid) {
        // A true value means the code is not valid, and it shows the redemption error. False does
        // nothing.
        if (dataValid) {
            if (mFragmentQRCode != null)
                mFragmentQRCode.showRedemptionError();
        }
    }

    /**
     * Shows the error, or for {@link QRCodeType#TYPE_SCAN_AT_KIOSK} returns it to the caller and closes the screen
     *
     * @param error the error that occurred
     */
    private void onError(McDException error) {
        // Scan-at-kiosk shows no error here. It returns the message to the caller as a cancelled
        // result and closes the screen.
        if (mSelectedQRCodeType == QRCodeType.TYPE_SCAN_AT_KIOSK) {
            final Intent returnIntent = new Intent();
            returnIntent.putExtra("ERROR_MESSAGE", McDMiddlewareError.getLocalizedMessage(error));
            setResult(RESULT_CANCELED, returnIntent);
            finish();
            // The exit animation is set after finish() so it applies to this screen's closing
            // transition.
            setExitAnimation();
        } else {
            showErrorNotification(McDMiddlewareError.getLocalizedMessage(error), false, true, AlertType.ERROR);
        }
    }

    /**
     * Passes the codes of the {@link LoyaltyOfferRedemption} got from {@link QRCodeViewModel#requestRedemption()} or {@link QRCodeViewModel#refreshRedemption()} to the fragment
     *
     * @param data this contains the offer data model {@link LoyaltyOfferRedemption}
     */
    private void onDataReceived(LoyaltyOfferRedemption data) {

        // The codes reach the fragment only if it exists, but the interaction metric below is
        // recorded either way.
        if (mFragmentQRCode != null) {
            mFragmentQRCode.setTitle(data.getHaxCode());
            mFragmentQRCode.setQrCode(data.getBarCode());
        }

        // This runs on every code delivery, including timer refreshes, so
        // firstMeaningfulInteraction may be recorded more than once per screen.
        pushMessage();

    }

    /**
     * Called when the timer is completed; requests the code again
     *
     * @param data {@link Boolean} this the boolean which contains the status of event information
     */
    private void onTimeCompleted(Boolean data) {
        McDLog.debug("Un-used Variable", data);
        initiateRequest();
    }

    /**
     * Used to record the first meaningful interaction based on {@link QRCodeType}
     */
    private void pushMessage() {
        // Metric screen names here must match the ones given to startMonitoring in setMonitoring,
        // or the interaction is recorded against a screen that is not being monitored.
        switch (mSelectedQRCodeType) {
            case TYPE_COLLECT_POINT:
                PerfAnalyticsInteractor.getInstance().addAttribute("Loyalty Collect Points QR Screen", "firstMeaningfulInteraction");
                break;
            case TYPE_SCAN_AT_KIOSK:
                PerfAnalyticsInteractor.getInstance().addAttribute("Scan At Kiosk QR Screen", "firstMeaningfulInteraction");
                break;
            case TYPE_REDEEM_DEAL:
                PerfAnalyticsInteractor.getInstance().addAttribute("Loyalty Redeem Deal QR Screen", "firstMeaningfulInteraction");
                break;
            case TYPE_REDEEM_AND_START_ORDER:
                PerfAnalyticsInteractor.getInstance().addAttribute("Loyalty Redeem Deal - Start Order Screen", "firstMeaningfulInteraction");
                break;
            case TYPE_BONUS_DETAIL:
                PerfAnalyticsInteractor.getInstance().addAttribute("Loyalty bonus QR Screen", "firstMeaningfulInteraction");
                break;
            default:
                break;
        }
    }

    /**
     * Used to setup the barcode image and the data that has been got from previous loyalty offers {@link LoyaltyOfferRedemption} from the previous screen
     *
     * @param mBundle this contains the previous offers data model {@link LoyaltyOfferRedemption}
     */
    private void setDataFromIntent(
            Bundle mBundle) {

        // Despite its name, true here means no usable code was passed in and one must be
        // requested. It becomes false only when both the hax code and the bar code are present.
        boolean dataFound = true;

        if (mBundle == null) {
            setEndResultAndExit(0, null);
            return;
        }

        if (mBundle.containsKey("loyalty_offer_data_key")) {
            BasicQRCodeContract data = mBundle.getParcelable("loyalty_offer_data_key");
            if (data instanceof LoyaltyOfferRedemption) {
                LoyaltyOfferRedemption offerData = (LoyaltyOfferRedemption) data;
                // A passed redemption is shown only when both codes are non-null. Otherwise it is
                // ignored and a fresh request is made.
                if (offerData.getHaxCode() != null && offerData.getBarCode() != null) {
                    dataFound = false;
                    onDataReceived(offerData);
                }
            }
        }

        if (dataFound) {
            initiateRequest();
        } else {
            // Codes passed in are shown at once, and only the refresh timer is started. When it
            // fires, onTimeCompleted requests new codes.
            mQRCodeViewModel.startTimer();
        }
        // Both flags default to true when the key is absent from the bundle.
        mFragmentQRCode.getDetailVisible().set(mBundle.getBoolean("showBottomCTA", true));

        mFragmentQRCode.getProgressVisible().set(mBundle.getBoolean("showCollectMessageText", true));
    }

    /**
     * Used to extract the deal data from the {@link Intent} passed from the previous activity
     *
     * @param mBundle this contains the data for {@link Deal} model in order to use the instance retrieved from the {@link Intent}
     * @return the mapped {@link LoyaltyDeal}, or null when there is none
     */
    private LoyaltyDeal getDealFromBundle(Bundle mBundle) {
        LoyaltyDeal currentDeal = null;
        // Returns null when the bundle is null, the key is absent or the stored deal is null, so
        // the factory then gets no pending deal.
        if (mBundle != null && mBundle.containsKey("offer_key")) {
            Deal mTargetDeal = mBundle.getParcelable("offer_key");
            currentDeal = mTargetDeal != null ? new DealsMapper().mapDeal(mTargetDeal) : null;
        }
        return currentDeal;
    }


    /**
     * Used to set the animation based on the type mentioned in {@link QRCodeType}
     */
    private void setAnimation() {

        // Collect points, kiosk and redeem deal slide up from the bottom, and the others slide in
        // from the right. setExitAnimation mirrors this pairing when the screen closes.
        switch (mSelectedQRCodeType) {
            case TYPE_COLLECT_POINT:
            case TYPE_SCAN_AT_KIOSK:
            case TYPE_REDEEM_DEAL:
                setPendingAnimation(AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT);
                break;

            case TYPE_REDEEM_AND_START_ORDER:
            case TYPE_BONUS_DETAIL:
                setPendingAnimation(AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT);
                break;

            default:
                setPendingAnimation(AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT);
                break;
        }
    }

    /**
     * this function is used to set the Exit animations based on the context of the action perform by the user
     */
    private void setExitAnimation() {
        // No default case, so a type not listed keeps whatever pending animation was last set.
        switch (mSelectedQRCodeType) {
            case TYPE_COLLECT_POINT:
            case TYPE_SCAN_AT_KIOSK:
            case TYPE_REDEEM_DEAL:
                setPendingAnimation(AppCoreConstants.AnimationType.ENTER_FADE_IN_EXIT_SLIDE_DOWN_BOTTOM);
                break;
            case TYPE_REDEEM_AND_START_ORDER:
            case TYPE_BONUS_DETAIL:
                setPendingAnimation(AppCoreConstants.AnimationType.ENTER_SLIDE_IN_LEFT_EXIT_SLIDE_OUT_RIGHT);
                break;

        }
    }


    /**
     * Used to show the progress dialog based on the {@link Boolean} value passed
     *
     * @param show {@link Boolean} this contains the value for enabling and disabling the progress dialog in order to perform that specific operation
     */
    private void setProgress(Boolean show) {
        if (show) {
            AppDialogUtilsExtended.startActivityIndicator(this, "");
        } else {
            AppDialogUtilsExtended.stopActivityIndicator();
        }
    }

    /**
     * Used to initiate the barcode API
     */
    private void initiateRequest() {
        // The two kinds of redeem deal call refreshRedemption, while collect points, kiosk and
        // bonus call requestRedemption. A type with no case makes no request.
        switch (mSelectedQRCodeType) {
            case TYPE_COLLECT_POINT:
            case TYPE_SCAN_AT_KIOSK:
                mQRCodeViewModel.requestRedemption();
                break;

            case TYPE_REDEEM_DEAL:
                mQRCodeViewModel.refreshRedemption();
                break;

            case TYPE_REDEEM_AND_START_ORDER:
                mQRCodeViewModel.refreshRedemption();
                break;

            case TYPE_BONUS_DETAIL:
                mQRCodeViewModel.requestRedemption();
                break;
        }
    }

    /**
     * Used to show the barcode {@link QRCodeFragment} this helps in adding the fragment into the holder
     */
    private void showBarcodeFragment() {
        final Intent lIntent = getIntent();
        // The same offer_key deal is read again in getDealFromBundle, so the fragment and the view
        // model receive the same source deal.
        final Deal deal = lIntent.getParcelableExtra("offer_key");
        mFragmentQRCode = QRCodeFragment.newInstance(mSelectedQRCodeType, deal);
        replaceFragment(mFragmentQRCode, null, 0, 0, 0, 0);
    }

    /**
     * Used to track the screen and record the meaningful display once the activity is performed onStart
     */
    private void stopMeaningfulDisplay() {
        // TYPE_BONUS_DETAIL has no case, so the bonus screen tracks no view and records no display
        // metric. Because this runs on every onStart, returning to the screen records the display
        // again.
        switch (mSelectedQRCodeType) {
            case TYPE_COLLECT_POINT:
                AnalyticsHelper.getOrInitInstance().trackView("MyRewards > Collect Points QR Code", "MyRewards > Earn");
                PerfAnalyticsInteractor.getInstance().addAttribute("Loyalty Collect Points QR Screen", "firstMeaningfulDisplay");
                break;
            case TYPE_SCAN_AT_KIOSK:
                AnalyticsHelper.getOrInitInstance().trackView("Account > Remember Me QR Code", "Account > Remember Me");
                PerfAnalyticsInteractor.getInstance().addAttribute("Scan At Kiosk QR Screen", "firstMeaningfulDisplay");
                break;
            case TYPE_REDEEM_DEAL:
                AnalyticsHelper.getOrInitInstance().trackPageOnly("Offers > Offer QR Code Popup");
                PerfAnalyticsInteractor.getInstance().addAttribute("Loyalty Redeem Deal QR Screen", "firstMeaningfulDisplay");
                break;
            case TYPE_REDEEM_AND_START_ORDER:
                AnalyticsHelper.getOrInitInstance().trackView("MyRewards > Redeem Reward QR Code", "MyRewards > Redeem");
                PerfAnalyticsInteractor.getInstance().addAttribute("Loyalty Redeem Deal - Start Order Screen", "firstMeaningfulDisplay");
                break;
        }
    }


    /**
     * Used to stop the monitoring once the activity is performed onPause
     */
    private void stopMonitoring() {
        switch (mSelectedQRCodeType) {
            case TYPE_COLLECT_POINT:
                PerfAnalyticsInteractor.getInstance().stopScreenTrace("Loyalty Collect Points QR Screen");
                break;
            case TYPE_SCAN_AT_KIOSK:
                PerfAnalyticsInteractor.getInstance().stopScreenTrace("Scan At Kiosk QR Screen");
                break;
            case TYPE_REDEEM_DEAL:
                PerfAnalyticsInteractor.getInstance().stopScreenTrace("Loyalty Redeem Deal QR Screen");
                break;
            case TYPE_REDEEM_AND_START_ORDER:
                PerfAnalyticsInteractor.getInstance().stopScreenTrace("Loyalty Redeem Deal - Start Order Screen");
                break;
            case TYPE_BONUS_DETAIL:
                PerfAnalyticsInteractor.getInstance().stopScreenTrace("Loyalty bonus QR Screen");
                break;
        }
    }

    /**
     * Used to start monitoring the activity based on the the {@link QRCodeType}
     */
    private void setMonitoring() {
        // Each type starts monitoring with the two metrics that stopMeaningfulDisplay and
        // pushMessage later record under the same screen name.
        switch (mSelectedQRCodeType) {
            case TYPE_COLLECT_POINT:
                PerfAnalyticsInteractor.startScreenTrace("Loyalty Collect Points QR Screen", true, new String[]{"firstMeaningfulDisplay", "firstMeaningfulInteraction"});
                break;
            case TYPE_SCAN_AT_KIOSK:
                PerfAnalyticsInteractor.startScreenTrace("Scan At Kiosk QR Screen", true,
                        new String[]{"firstMeaningfulDisplay", "firstMeaningfulInteraction"});
                break;
            case TYPE_REDEEM_DEAL:
                PerfAnalyticsInteractor.startScreenTrace("Loyalty Redeem Deal QR Screen", true,
                        new String[]{"firstMeaningfulDisplay", "firstMeaningfulInteraction"});
                break;
            case TYPE_REDEEM_AND_START_ORDER:
                PerfAnalyticsInteractor.startScreenTrace("Loyalty Redeem Deal - Start Order Screen", true,
                        new String[]{"firstMeaningfulDisplay", "firstMeaningfulInteraction"});
                break;
            case TYPE_BONUS_DETAIL:
                PerfAnalyticsInteractor.startScreenTrace("Loyalty bonus QR Screen", true,
                        new String[]{"firstMeaningfulDisplay", "firstMeaningfulInteraction"});
                break;
        }
    }

    @Override
    public void setAccessibilityModeForFragments(int modeType) {
        McDLog.debug(TAG, "Un-used Method");
    }

    @Override
    public void startAnOrder() {
        // Only the bonus type stays open and adds the bonus from the extras to the bag. The order
        // screen is then opened through the getMessageText observer. All other types open the
        // order flow at once and close this screen.
        if (mSelectedQRCodeType == QRCodeType.TYPE_BONUS_DETAIL) {
            LoyaltyBonus bonus = getIntent().getExtras().getParcelable(LoyaltyBonus.class.getSimpleName());
            mQRCodeViewModel.addToBag(bonus);
        } else {
            launchOrderActivity(true, true, -1, false, null);
            finish();
        }
    }

    @Override
    public String getNavigationActivity() {
        return "LOYALTY_COLLECT_POINTS_ACTIVITY";
    }
}
