/*
 * Drives the detail screen for one loyalty bonus, built on the LiveData of
 * LoyaltyOfferDetailBaseViewModel plus its own products, message, navigation and error state.
 * updateBonusDetails stores the bonus and derives the visibility flags for the add-to-mobile-order
 * and scan-at-restaurant actions. onAddToBag, addBonusToBag and fetchQRCode depend on that stored
 * bonus. Long-running work raises the available flag while it runs, and navigation is published as
 * an Intent in navigationIntent rather than started here.
 */
package com.ralnotra.loyalty.viewmodels;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory;
import com.ralnotra.loyalty.activity.QRCodeActivity;
import com.ralnotra.loyalty.constants.LoyaltyConstants;
import com.ralnotra.loyalty.datasource.DaggerLoyaltyIdentificationDataSourceComponent;
import com.ralnotra.loyalty.datasource.LoyaltyIdentificationDataSourceComponent;
import com.ralnotra.loyalty.datasource.LoyaltyIdentificationDataSourceModule;
import com.ralnotra.loyalty.mappers.DealsMapper;
import com.ralnotra.loyalty.model.BonusProduct;
import com.ralnotra.loyalty.model.LoyaltyBonus;
import com.ralnotra.loyalty.util.BonusToBagNavigator;
import com.ralnotra.loyalty.util.CategoryResolver;
import com.ralnotra.loyalty.util.ImageUrlResolver;
import com.ralnotra.loyalty.util.LoyaltyApiHelper;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.contracts.BasicQRCodeContract;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils;
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor;

import java.util.List;

public class LoyaltyBonusDetailViewModel extends LoyaltyOfferDetailBaseViewModel {

    public MutableLiveData<String> bonusMessage;
    public MutableLiveData<Intent> navigationIntent;
    public MutableLiveData<List<BonusProduct>> bonusProducts;
    public MutableLiveData<Boolean> errorState;
    public LoyaltyBonus bonus;

    public LoyaltyBonusDetailViewModel(@NonNull Application application) {
        super(application);
        initLiveData();
    }

    /**
     * errorState starts false, while the other values start null until something sets them.
     */
    public final void initLiveData() {
        bonusProducts = new MutableLiveData<>();
        errorState = new MutableLiveData<>();
        bonusMessage = new MutableLiveData<>();
        navigationIntent = new MutableLiveData<>();
        errorState.setValue(false);
    }

    public MutableLiveData<List<BonusProduct>> getBonusProducts() { return bonusProducts; }

    public MutableLiveData<String> getBonusMessage() {
        return bonusMessage;
    }

    public MutableLiveData<Intent> getNavigationIntent() {
        return navigationIntent;
    }

    public MutableLiveData<Boolean> getErrorState() {
        return errorState;
    }

    public void updateBonusDetails(LoyaltyBonus bonus,
                                   String validity,
                                   String featuredBy) {
        // Runs logCtaVisibility even when bonus is null, so it then reads whatever redeeming and
        // eligible values were set before.
        if(bonus != null) {
            this.bonus = bonus;
            getOfferName().setValue(bonus.getOfferName());
            getDescription().setValue(bonus.getOfferExclusion());
            // The display name LiveData receives the resolved image URL, not a name.
            getDisplayName().setValue(ImageUrlResolver.buildImageUrl(bonus.getImageUrl()));
            getValidity().setValue(validity);
            // Loading is true whenever the bonus has a non-zero featured category id.
            getLoading().setValue(bonus.getFeaturedCategoryId() != 0);
            getSubtitle().setValue(featuredBy);
            getRedeeming().setValue(isAddToMobileOrderHidden(bonus.getOfferExclusion()));
            updateEligibility(bonus.getOfferExclusion(), "hideUnhide.scanAtRestaurant");
            // canRedeem is the OR of the two flags. For example, redeeming true and eligible false
            // gives true, and it is false only when both are false.
            getCanRedeem().setValue(getRedeeming().getValue() || getEligible().getValue());
            getHasError().setValue(bonus.getOfferValueType() != 3);
        }
        logCtaVisibility();
    }

    public final void logCtaVisibility() {
        // Each breadcrumb is left only when its flag is true, and both can fire in one call.
        if(getRedeeming().getValue()) {
            BreadcrumbUtils.leaveBreadcrumb("isAddToMobileOrderCTAHidden", "loyaltyBonusDetailCTAVisibility");
        }
        if(getEligible().getValue()) {
            BreadcrumbUtils.leaveBreadcrumb("isQRCodeScanCTAHidden", "loyaltyBonusDetailCTAVisibility");
        }
    }

    /**
     * Hands the navigator the LiveData it reports through: title for the error message, available
     * for loading, bonusMessage for the result and navigationIntent for navigation.
     */
    public void addBonusToBag() {
        BonusToBagNavigator.Builder.newInstance()
                .setApplication(getApplication())
                .setBonus(bonus)
                .setErrorMessage(getTitle())
                .setLoading(getAvailable())
                .setResultMessage(getBonusMessage())
                .setNavigationEvent(getNavigationIntent())
                .build().onBonusSelected();
    }

    public final boolean isAddToMobileOrderHidden(String offerExclusion) {
        // The checks short-circuit, so checkEligible runs only when mobile ordering is supported
        // and deals-to-order is enabled. Any one of the three makes the result true.
        return !AppCoreUtils.isMobileOrderingSupported() ||
                !DataSourceHelper.getDealModuleInteractor().isDealsToOrderEnabled() ||
                checkEligible(offerExclusion, "hideUnhide.addToMobileOrder");
    }

    public void onAddToBag() {
        // A current restaurant decides the path. Without one, the user is sent to store selection
        // instead of resolving products.
        if (hasActiveOrder()) {
            getAvailable().setValue(true);
            CategoryResolver categoryResolver = new CategoryResolver();
            // Requires updateBonusDetails to have stored a non-null bonus first. Both callbacks
            // clear the available flag before publishing products or the error state.
            categoryResolver.resolveCategory(bonus.getFeaturedCategoryId(), new CategoryResolver.CategoryListener() {
                @Override
                public void onCategoryLoaded(List<BonusProduct> products, CategoryResolver.ItemType type, MenuCategory category) {
                    getAvailable().setValue(false);
                    getBonusProducts().setValue(products);
                }

                @Override
                public void onError(McDException ex) {
                    getAvailable().setValue(false);
                    getErrorState().setValue(true);
                }
            });
        } else {
            logBreadcrumb();
            BonusToBagNavigator.Builder.newInstance()
                    .setNavigationEvent(getNavigationIntent())
                    .setApplication(getApplication())
                    .build().navigateToStoreSelection();
        }
    }

    public final void logBreadcrumb(){
        // A restaurant without a selected day part is logged with menu type 0.
        BreadcrumbUtils.trackBonusDetail(bonus.getFeaturedCategoryId().intValue(),
                bonus.getFeaturedProductId().intValue(),
                bonus.getBonusType(),
                String.valueOf(DataSourceHelper.getOrderModuleInteractor().getCurrentRestaurantId()),
                DataSourceHelper.getStoreHelper().getSelectedRestaurantDayPart() == null ? 0 :
                        DataSourceHelper.getStoreHelper().getSelectedRestaurantDayPart().getMenuTypeID());
    }

    public final boolean hasActiveOrder() { return DataSourceHelper.getOrderModuleInteractor().getCurrentRestaurant() != null; }

    public void fetchQRCode() {
        // Available stays true until one of the listener callbacks clears it.
        getAvailable().setValue(true);
        LoyaltyIdentificationDataSourceComponent loyaltyIdentificationServiceComponent =
                DaggerLoyaltyIdentificationDataSourceComponent.builder()
                        .loyaltyIdentificationDataSourceModule(new LoyaltyIdentificationDataSourceModule(new DealsMapper().mapDeal(null)))
                        .build();
        // The component's requestIdentificationCode is passed as the request step. Errors are
        // reported to analytics and shown through title, while success leads to
        // startQRCodeActivity with the stored bonus.
        LoyaltyApiHelper.getInstance().initialize(loyaltyIdentificationServiceComponent, new McDListener<BasicQRCodeContract>() {
            @Override
            public void onErrorResponse(BasicQRCodeContract data, McDException error, PerfHttpErrorInfo perfHttpErrorInfo) {
                getAvailable().setValue(false);
                PerfAnalyticsInteractor.getInstance().reportException(error, error.getLocalizedMessage());
                getTitle().setValue(error.getLocalizedMessage());
            }

            @Override
            public void onResponse(BasicQRCodeContract contract, McDException error, PerfHttpErrorInfo perfHttpErrorInfo) {
                getAvailable().setValue(false);
                startQRCodeActivity(contract, bonus);
            }
        }, loyaltyIdentificationServiceComponent::requestIdentificationCode);
    }

    public final void startQRCodeActivity(BasicQRCodeContract contract,
                                          LoyaltyBonus bonus) {
        Intent intent = new Intent(getApplication(), QRCodeActivity.class);
        intent.putExtra("loyalty_offer_data_key", contract);
        intent.putExtra(LoyaltyBonus.class.getSimpleName(), bonus);
        // The flag is recomputed here, so it reflects ordering settings at scan time rather than
        // when the details were loaded.
        intent.putExtra("showBottomCTA", !isAddToMobileOrderHidden(bonus.getOfferExclusion()));
        intent.putExtra("QRCODE_TYPE", QRCodeActivity.QRCodeType.TYPE_BONUS_DETAIL);
        intent.putExtra("navigationEventType", LoyaltyConstants.BonusToBagNavigations.COLLECT_POINTS);
        // The intent is only published for an observer to act on, and the view model does not
        // start the activity itself.
        getNavigationIntent().setValue(intent);
    }
}
