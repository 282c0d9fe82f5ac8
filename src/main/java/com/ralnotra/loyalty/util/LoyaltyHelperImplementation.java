/*
 * Implements the loyalty module's entry points in three ways. Screens are opened with explicit
 * intents, and feature checks are answered from app configuration, the current order's restaurant,
 * or the validator created in the constructor. Identification and redeem requests go through a
 * Dagger-built component handed to the LoyaltyApiHelper singleton. All QR-code screens open
 * QRCodeActivity and differ only in the QRCODE_TYPE extra and two display flags. fetchLoyaltyStore
 * loads the reward store off the main thread, and pilot-mode eligibility is delegated to
 * LoyaltyPilotModeUtils.
 */
package com.ralnotra.loyalty.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.observer.McDObserver;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import com.ralnotra.loyalty.activity.AllOfferActivity;
import com.ralnotra.loyalty.activity.LoyaltyDashboardActivity;
import com.ralnotra.loyalty.activity.LoyaltyOfferDetailBaseActivity;
import com.ralnotra.loyalty.dashboard.activity.LoyaltyProgramBenefitsActivity;
import com.ralnotra.loyalty.activity.LoyaltyTutorialActivity;
import com.ralnotra.loyalty.activity.MaxPointReachedActivity;
import com.ralnotra.loyalty.activity.QRCodeActivity;
import com.ralnotra.loyalty.contracts.LoyaltyTutorialValidator;
import com.ralnotra.loyalty.datasource.DaggerLoyaltyIdentificationDataSourceComponent;
import com.ralnotra.loyalty.datasource.LoyaltyIdentificationDataSourceComponent;
import com.ralnotra.loyalty.datasource.LoyaltyIdentificationDataSourceModule;
import com.ralnotra.loyalty.datasource.LoyaltyRewardDataSourceImpl;
import com.ralnotra.loyalty.mappers.DealsMapper;
import com.ralnotra.loyalty.model.LoyaltyStore;
import com.ralnotra.loyalty.presenter.LoyaltyValidatorImpl;
import com.ralnotra.mcdcoreapp.common.AppCoreConstants;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.model.Deal;
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager;
import com.ralnotra.mcdcoreapp.contracts.BasicQRCodeContract;
import com.ralnotra.mcdcoreapp.helper.interfaces.LoyaltyModuleInteractor;
import com.ralnotra.mcdcoreapp.listeners.McDListener;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Override the "LoyaltyModuleInteractor" to provide the default implementation
 */
public class LoyaltyHelperImplementation extends LoyaltyModuleInteractor {


    /**
     * Validator that answers hasTutorialSeen, isLoyaltyEnabled, hasLocation and isOrderAllowed;
     * those four overrides simply forward to it, so replacing this public field changes all four
     * answers.
     */
    public LoyaltyTutorialValidator tutorialValidator;
    public LoyaltyHelperImplementation() {
        // Each helper instance gets its own LoyaltyValidatorImpl, so the delegating checks below
        // work as soon as construction finishes.
        tutorialValidator = new LoyaltyValidatorImpl();
    }


    /**
     * Starts the loyalty dashboard page.
     *
     * @param activityReference
     */
    @Override
    public void launchLoyaltyDashboard(Activity activityReference) {
        Intent intent = new Intent(activityReference, LoyaltyDashboardActivity.class);
        // setFlags replaces any earlier flags; with CLEAR_TOP plus SINGLE_TOP, an existing
        // dashboard in the task is brought forward with the screens above it cleared and receives
        // the intent instead of being recreated.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activityReference.startActivity(intent);
    }


    @Override
    public boolean hasTutorialSeen() {
        return tutorialValidator.hasTutorialSeen();
    }

    @Override
    public boolean isLoyaltyEnabled() {
        return tutorialValidator.isLoyaltyEnabled();
    }

    @Override
    public boolean hasLocation() {
        return tutorialValidator.hasLocation();
    }

    @Override
    public boolean isOrderAllowed() {
        return tutorialValidator.isOrderAllowed();
    }

    /**
     * Started the loyalty tutorial activity.
     *
     * @param activityReference
     * @param bundle
     * @param cleanTop
     */
    @Override
    public void launchLoyaltyTutorial(Activity activityReference, Bundle bundle, boolean cleanTop) {
        Intent intent = new Intent(activityReference, LoyaltyTutorialActivity.class);
        // A null bundle is skipped, so the tutorial may be started with no extras.
        if (null != bundle)
            intent.putExtras(bundle);
        if (cleanTop)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activityReference.startActivity(intent);
        // The caller is finished only after startActivity, and only in the cleanTop case;
        // otherwise it stays on the back stack beneath the tutorial.
        if (cleanTop)
            activityReference.finish();
    }

    /**
     * Started the loyalty offer reward details.
     *
     * @param activityReference Value of the activity holding the reference.
     */
    @Override
    public void launchRewardDetail(Activity activityReference, Bundle bundle) {
        Intent intent = new Intent(activityReference, LoyaltyOfferDetailBaseActivity.class);
        // Unlike launchLoyaltyTutorial, no null check is made on bundle before it is copied into
        // the intent.
        intent.putExtras(bundle);
        // The detail activity is shared, so this extra selects its reward variant.
        intent.putExtra("DETAIL_TYPE_TAG", LoyaltyOfferDetailBaseActivity.LoyaltyDetailType.TYPE_REWARD);
        activityReference.startActivity(intent);
    }

    /**
     * Starts the page which lists the loyalty offers.
     *
     * @param activityReference Value of the activity holding the reference.
     * @param bundle
     */
    @Override
    public void launchAllOffers(Activity activityReference, Bundle bundle) {
        Intent intent = new Intent(activityReference, AllOfferActivity.class);
        intent.putExtras(bundle);
        intent.putExtra("type", 0);
        activityReference.startActivity(intent);
    }

    /**
     * Starts the page shown when the maximum points are reached.
     *
     * @param activityReference Value of the activity holding the reference.
     * @param bundle
     */
    @Override
    public void launchMaxPointReached(Activity activityReference, Bundle bundle) {
        Intent intent = new Intent(activityReference, MaxPointReachedActivity.class);
        intent.putExtras(bundle);
        activityReference.startActivity(intent);
    }

    /**
     * Checks whether loyalty is enabled and the account check passes.
     *
     * @return true if enabled else false
     */
    @Override
    public boolean isLoyaltyEnabledForUser() {
        // Short-circuit evaluation means the account profile is only asked about loyalty
        // membership when the loyalty module reports loyalty enabled.
        return DataSourceHelper.getLoyaltyModuleInteractor().isLoyaltyEnabled() &&
                DataSourceHelper.getAccountProfileInteractor().isLoyaltyUser();
    }
    @Override
    public boolean isSplashInterrupterEnabled() {
        // Read directly from app configuration on every call, so a configuration change is seen
        // without restarting.
        return AppConfigurationManager.getConfiguration().getBooleanForKey("loyalty.isLoyaltySplashInterrupterEnabled");
    }
    /**
     * Handles the flag to enable the pilot mode
     *
     * @return true if the pilot mode is enabled else false
     */
    @Override
    public boolean isPilotModeEnabled() {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("loyalty.isPilotMode");
    }

    /**
     * Checks if loyalty is enabled at the restaurant of the current order
     *
     * @return true if enabled else false
     */
    @Override
    public boolean isLoyaltyEnabledAtCurrentRestaurant() {
        Restaurant restaurant = DataSourceHelper.getOrderModuleInteractor().getCurrentRestaurant();
        // Returns false when there is no current restaurant or it carries no order information,
        // rather than failing.
        return restaurant != null && restaurant.getOrderInformation() != null
                && restaurant.getOrderInformation().isLoyaltyEnabled();
    }

    @Override
    public void launchQRCodeActivityForIdentification(McDListener<BasicQRCodeContract> basicQRCodeContractListener) {
        // The module is built with null here, whereas requestRedeemCode passes a mapped deal; that
        // argument and the method reference given to initialize are the only differences between
        // the two flows.
        LoyaltyIdentificationDataSourceComponent loyaltyCoreApiHelper = DaggerLoyaltyIdentificationDataSourceComponent
                .builder()
                .loyaltyIdentificationDataSourceModule(new LoyaltyIdentificationDataSourceModule(null))
                .build();
        LoyaltyApiHelper loyaltyApiHelper = LoyaltyApiHelper.getInstance();
        // The component, the caller's listener and the component's requestIdentificationCode are
        // handed to the shared LoyaltyApiHelper instance, which receives the request method by
        // reference rather than this class calling it directly.
        loyaltyApiHelper.initialize(loyaltyCoreApiHelper, basicQRCodeContractListener,
                loyaltyCoreApiHelper::requestIdentificationCode);
    }
    /**
     * Launches QRCodeActivity to collect points
     *
     * @param context
     * @param basicContract
     * @param flag
     */
    @Override
    public void showCollectPointsActivity(Activity context, BasicQRCodeContract basicContract , boolean flag) {
        Intent intent = new Intent(context, QRCodeActivity.class);
        intent.putExtra("loyalty_offer_data_key", basicContract);
        intent.putExtra("QRCODE_TYPE", QRCodeActivity.QRCodeType.TYPE_COLLECT_POINT);
        // The single flag drives both the bottom call-to-action and the collect message, so they
        // are always shown or hidden together.
        intent.putExtra("showBottomCTA", flag);
        intent.putExtra("showCollectMessageText", flag);
        context.startActivity(intent);
    }

    @Override
    public void showScanAtKioskActivity(Activity activityContext, BasicQRCodeContract qrCodeContract , boolean flag) {
        Intent intent = new Intent(activityContext, QRCodeActivity.class);
        intent.putExtra("QRCODE_TYPE", QRCodeActivity.QRCodeType.TYPE_SCAN_AT_KIOSK);
        intent.putExtra("loyalty_offer_data_key", qrCodeContract);
        intent.putExtra("showBottomCTA", flag);
        intent.putExtra("showCollectMessageText", flag);
        // Started for a result, so the calling activity gets the outcome in onActivityResult under
        // request code 9001.
        activityContext.startActivityForResult(intent,9001);
    }

    @Override
    public void launchRedeemDealQRCode(Activity activityReference, BasicQRCodeContract qrCodeContract, Deal deal) {
        Intent intent = new Intent(activityReference, QRCodeActivity.class);
        intent.putExtra("loyalty_offer_data_key", qrCodeContract);
        intent.putExtra("offer_key", deal);
        intent.putExtra("QRCODE_TYPE", QRCodeActivity.QRCodeType.TYPE_REDEEM_DEAL);
        // Unlike the other QR screens, these two display flags are fixed here: no bottom
        // call-to-action, collect message shown.
        intent.putExtra("showBottomCTA", false);
        intent.putExtra("showCollectMessageText", true);
        activityReference.startActivity(intent);
    }

    @Override
    public Intent getRedeemAndStartOrderIntent(Context context, BasicQRCodeContract basicQRCodeContract, Deal deal , boolean flag) {
        Intent intent = new Intent(context, QRCodeActivity.class);
        intent.putExtra("loyalty_offer_data_key", basicQRCodeContract);
        intent.putExtra("offer_key", deal);
        intent.putExtra("QRCODE_TYPE", QRCodeActivity.QRCodeType.TYPE_REDEEM_AND_START_ORDER);
        intent.putExtra("showBottomCTA", flag);
        intent.putExtra("showCollectMessageText", flag);
        // Only builds the intent; starting it, and choosing how, is left to the caller.
        return  intent;
    }

    @Override
    public void fetchLoyaltyStore() {
        // The store is only requested when loyalty is enabled and the user is logged in; otherwise
        // the method does nothing.
        if (DataSourceHelper.getLoyaltyModuleInteractor().isLoyaltyEnabled() &&
                DataSourceHelper.getAccountProfileInteractor().isLoggedIn()) {
            new LoyaltyRewardDataSourceImpl(new CompositeDisposable())
                    .getRewardStore(AppConfigurationManager.getConfiguration().getIntForKey("loyalty.reward.storeSkip"),
                            AppConfigurationManager.getConfiguration().getIntForKey("loyalty.reward.storeTake"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new McDObserver<LoyaltyStore>() {
                        @Override
                        public void onError(@androidx.annotation.NonNull McDException ex) {
                            // Failures are only logged; nothing is reported back to the caller.
                            McDLog.error(ex);
                        }

                        @Override
                        public void onResponse(@androidx.annotation.NonNull LoyaltyStore loyaltyStore) {

                        }
                    });
        }
    }
    /**
     * Redirects to the screen depend on the type received.
     *
     * @param classNameConstant
     * @param intent
     * @param activity
     * @param requestCode
     * @param animating
     */
    @Override
    public void navigateToScreen(String classNameConstant, Intent intent, Context activity, int requestCode, boolean animating) {
        // Matching is exact and case-sensitive, and a constant matching neither case does nothing;
        // a null constant throws, since a Java switch on a null String does.
        switch (classNameConstant) {
            case "REWARDS":
                launchActivity(activity, intent, animating, requestCode, LoyaltyDashboardActivity.class);
                break;
            case "PROGRAM_BENEFIT_ACTIVITY":
                launchActivity(activity, intent, animating, requestCode, LoyaltyProgramBenefitsActivity.class);
                break;
        }
    }

    @Override
    public void navigateToScreenWithAnimation(String classNameConstant, Intent intent, Context activity, int requestCode, AppCoreConstants.AnimationType animationType) {
        // Unlike navigateToScreen, matching ignores case, and only REWARDS is handled here.
        if (classNameConstant.equalsIgnoreCase("REWARDS")) {
            launchActivityWithAnimation(activity, intent, requestCode, LoyaltyDashboardActivity.class,  animationType);
        }
    }


    /**
     * Handles the redeem a Deal
     *
     * @param loyaltyDataSourceHelperListener
     */
    @Override
    public void requestRedeemCode(McDListener<BasicQRCodeContract> loyaltyDataSourceHelperListener , Deal deal) {
        LoyaltyIdentificationDataSourceComponent loyaltyCoreApiHelper = DaggerLoyaltyIdentificationDataSourceComponent
                .builder()
                .loyaltyIdentificationDataSourceModule(new LoyaltyIdentificationDataSourceModule(new DealsMapper().mapDeal(deal)))
                .build();
        LoyaltyApiHelper loyaltyApiHelper = LoyaltyApiHelper.getInstance();
        // Same shared-helper handoff as the identification flow, but the component's redeemOffer
        // is passed as the request to run.
        loyaltyApiHelper.initialize(loyaltyCoreApiHelper, loyaltyDataSourceHelperListener,
                loyaltyCoreApiHelper::redeemOffer);
    }
    @Override
    public Single<Boolean> checkPilotModeEligibility() {
        return LoyaltyPilotModeUtils.checkPilotModeEligibility();
    }
}
