package com.ralnotra.loyalty.viewmodels;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.observer.McDObserver;
import com.ralnotra.androidsdk.offer.network.model.OfferDetail;
import com.ralnotra.androidsdk.ordering.OrderingManager;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo;
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;
import com.ralnotra.loyalty.R;
import com.ralnotra.loyalty.datasource.DaggerLoyaltyIdentificationDataSourceComponent;
import com.ralnotra.loyalty.datasource.LoyaltyIdentificationDataSourceComponent;
import com.ralnotra.loyalty.datasource.LoyaltyIdentificationDataSourceModule;
import com.ralnotra.loyalty.datasource.LoyaltyRewardDataSource;
import com.ralnotra.loyalty.mappers.DealsMapper;
import com.ralnotra.loyalty.model.LoyaltyReward;
import com.ralnotra.loyalty.util.ImageUrlResolver;
import com.ralnotra.loyalty.util.LoyaltyApiHelper;
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper;
import com.ralnotra.mcdcoreapp.common.model.CartViewModel;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.model.Deal;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended;
import com.ralnotra.mcdcoreapp.contracts.BasicQRCodeContract;
import com.ralnotra.mcdcoreapp.helper.interfaces.DealModuleInteractor;
import com.ralnotra.mcdcoreapp.helper.interfaces.LoyaltyModuleInteractor;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils;
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;

import java.util.List;

/**
 * This is view model which is used for mapping the business logic to the loyalty reward detail view
 * This view model acts as a bridge between the view and repository.
 */
public class LoyaltyRewardDetailViewModel extends LoyaltyOfferDetailBaseViewModel {
    /**
     * Shared by all instances, since it is static and set once when the class loads.
     */
    public static DealModuleInteractor dealModuleInteractor =
            DataSourceHelper.getDealModuleInteractor();

    //Dagger related objects
    public LoyaltyRewardDataSource mProvider;

    //Live Data members
    public MutableLiveData<OfferInfo> offerInfoResult;
    public MutableLiveData<OfferInfo> restaurantOfferInfo;
    public MutableLiveData<Deal> dealEvent;
    public MutableLiveData<OfferInfo> offerInfoEvent;
    public MutableLiveData<Pair<Deal, OfferInfo>> dealOfferPair;
    public MutableLiveData<OfferInfo> offerInfoUpdates;
    public MutableLiveData<McDException> error;
    public MutableLiveData<Integer> errorMessageId;
    public MutableLiveData<Intent> intentEvent;

    //Offer related members
    public OfferInfo mOfferInfo;
    public Deal mDeal;
    /**
     * Position in the offer's product set that is being ordered; it is reset to 0 in
     * startOrdering.
     */
    public int productIndex;
    /**
     * Stays 0 until a reward with valid ids is bound, and 0 means no override in applyOfferDetail.
     */
    public int offerId;

    // Rx compositeDisposable
    public CompositeDisposable mCompositeDisposable;

    /**
     * This observer will be called when the server returns an offer
     */
    public final McDObserver<OfferDetail> offerDetailObserver = new McDObserver<OfferDetail>() {
        @Override
        public void onResponse(@NonNull OfferDetail offerDetail) {
            // The loading flag is cleared before the expiry check, so it is reset on both
            // branches.
            getAvailable().setValue(false);

            // An expired offer shows only the error message, and the deal and offer info are not
            // rebuilt.
            if (offerDetail.isExpired()) {
                getErrorMessageId().setValue(R.string.loyalty_reward_detail_error_msg);
            } else {
                getOfferName().setValue(offerDetail.getName());
                getImageUrl().setValue(offerDetail.getLongDescription());
                getDescription().setValue(offerDetail.getShortDescription());
                getDisplayName().setValue(ImageUrlResolver.buildImageUrl(offerDetail.getImageBaseName()));
                applyOfferDetail(offerDetail);
            }

            // The interaction event is tracked for expired offers as well.
            PerfAnalyticsInteractor.getInstance().addAttribute("Loyalty Reward Detail Screen", "firstMeaningfulInteraction");
        }

        @Override
        public void onError(@NonNull McDException e) {
            // Server errors go to the error live data; the loading flag is not reset here.
            postError(e);
        }
    };

    public LoyaltyRewardDetailViewModel(@NonNull Application application, LoyaltyRewardDataSource provider) {
        super(application);
        initState(provider);
    }

    /**
     * This method will be called when we received reward object for binding to the UI
     *
     * @param reward   This param object will hold the reward info
     * @param validity This param object will hold the validity date
     */
    public void bindReward(LoyaltyReward reward, String validity, String subtitle) {
        // A null reward leaves every live data value unchanged.
        if (reward != null) {
            getOfferName().setValue(reward.getName());
            getImageUrl().setValue(reward.getLongDescription());
            getDescription().setValue(reward.getShortDescription());
            String points = String.valueOf(reward.getPoints());
            setPoints(points);
            String rewardPoints = getApplication().getResources().getString(R.string.loyalty_points);
            String pointsText = String.format(rewardPoints, reward.getPoints());
            setPointsText(pointsText);
            // The quantity is always set to 3 when a reward is bound.
            setQuantity(3);
            getDisplayName().setValue(ImageUrlResolver.buildImageUrl(reward.getImageUrl()));
            getValidity().setValue(validity);
            getLoading().setValue(false);
            getSubtitle().setValue(subtitle);
            // The detail request uses the proposition id, while the offer id is stored only when
            // both ids are positive.
            loadReward(reward.getOfferPropositionId());
            updateEligibility(reward.getShortDescription(), "hideUnhide.scanAtRestaurant");
            boolean hasOffer = hasValidOffer(reward);
            if (hasOffer) {
                offerId = reward.getOfferId();
            }
            // The error flag is the inverse of hasValidOffer, so a reward without both ids shows
            // the error state.
            getHasError().setValue(!hasOffer);
        }
    }

    /**
     * This method will initialize the mOfferInfo, mDeal and other data.
     *
     * @param orderingStore This param holds the ordering store
     * @param offerInfo     This param holds the offer info which is used to set the deal details
     * @param mDeal         This param holds the deal for the offer
     */
    public void initWithOffer(@NonNull String orderingStore, @NonNull OfferInfo offerInfo, @NonNull Deal mDeal) {
        this.mOfferInfo = offerInfo;
        this.mDeal = mDeal;
        // The deal and offer info must be set first, because ordering reads the offer info's
        // product set straight away.
        startOrder(orderingStore);
    }

    public void requestQrCode(Deal deal) {
        final LoyaltyIdentificationDataSourceComponent component = DaggerLoyaltyIdentificationDataSourceComponent
                .builder()
                .loyaltyIdentificationDataSourceModule(new LoyaltyIdentificationDataSourceModule(new DealsMapper().mapDeal(deal)))
                .build();
        LoyaltyApiHelper.getInstance().initialize(component,
                new McDListener<BasicQRCodeContract>() {
                    @Override
                    public void onErrorResponse(BasicQRCodeContract qrCode, McDException e, PerfHttpErrorInfo perfHttpErrorInfo) {
                        AppDialogUtilsExtended.stopActivityIndicator();
                        PerfAnalyticsInteractor.getInstance().reportException(e, e.getLocalizedMessage());
                        getTitle().setValue(e.getLocalizedMessage());
                    }

                    @Override
                    public void onResponse(BasicQRCodeContract qrCode, McDException e, PerfHttpErrorInfo perfHttpErrorInfo) {
                        AppDialogUtilsExtended.stopActivityIndicator();
                        LoyaltyModuleInteractor interactor = DataSourceHelper.getDealLoyaltyModuleInteractor();
                        // The redeeming flag is unboxed, so it must hold a value before a QR code
                        // succeeds; the intent gets its inverse.
                        intentEvent.setValue(interactor.getRedeemAndStartOrderIntent(getApplication(), qrCode, mDeal, !getRedeeming().getValue()));
                    }
                }, component::redeemOffer);
    }

    /**
     * This method posts the offer or deal to the live data that matches the current ordering state
     */
    public void routeToOrder() {
        // The restaurant choice is offered only on a first-time order when neither the order
        // module nor the store helper has a store; in any other case the offer info is posted
        // directly.
        if (dealModuleInteractor.isFirstTimeOrdering() &&
                DataSourceHelper.getOrderModuleInteractor().getCurrentRestaurant() == null &&
                DataSourceHelper.getStoreHelper().getSelectedRestaurantDayPart() == null) {
            if (DataSourceHelper.getRestaurantModuleInteractor().isRestaurantSearchEnabled()) {
                getDealEvent().setValue(mDeal);
            } else {
                getRestaurantOfferInfo().setValue(mOfferInfo);
            }
        } else {
            getOfferInfoResult().setValue(mOfferInfo);
        }
    }

    /**
     * This is a override method of base view model class
     */
    @Override
    public void onCleared() {
        super.onCleared();
        // The disposable is created in initState, so the null check only matters if it is
        // replaced.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }

    /**
     * This method is to post error live data
     *
     * @param error This param holds the error
     */
    public void postError(McDException error) {
        this.error.setValue(error);
    }

    /**
     * This method will start Order module based on the order module interactor
     *
     * @param orderingStore This param holds the ordering store
     */
    public void startOrder(@NonNull String orderingStore) {
        // Nothing starts when ordering is disabled, and the loading flag stays unchanged.
        if (AppCoreUtils.isMobileOrderingSupported()) {
            //initializing the order module
            startOrdering(orderingStore);
        }
    }

    /**
     * This method leaves breadcrumbs for the CTAs that are hidden
     */
    public final void logCtaVisibility() {
        // Both flags are unboxed, so they must hold a value before this runs.
        if (getRedeeming().getValue()) {
            BreadcrumbUtils.leaveBreadcrumb("isAddToMobileOrderCTAHidden", "loyaltyRewardDetailCTAVisibility");
        }

        if (getEligible().getValue()) {
            BreadcrumbUtils.leaveBreadcrumb("isQRCodeScanCTAHidden", "loyaltyRewardDetailCTAVisibility");
        }
    }

    /**
     * This method will be loading the reward after calling the API
     *
     * @param offerId This param holds the offer proposition id
     */
    public final void loadReward(int offerId) {
        // The loading flag is set before the request and cleared in the offer observer's response.
        getAvailable().setValue(true);
        getCompositeDisposable().add(offerDetailObserver);
        mProvider.fetchOfferDetail(offerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(offerDetailObserver);
    }

    /**
     * This method handles the result of an activity started with request code 987
     *
     * @param requestCode This param holds the request Code for the activity result
     * @param resultCode  This param holds the result Code for the activity result
     * @param data        This param holds the results which is coming from activity result
     */
    public void handleOnActivityResult(int requestCode, int resultCode, Intent data) {
        if (987 == requestCode) {
            // The stored scan result code is also checked, so a result recorded earlier still
            // counts when this result code differs; it is then reset to 0 so it counts only once.
            if ((988 == resultCode || 988 ==
                    dealModuleInteractor.getStoreSelectedResultCode()) && mDeal != null) {
                dealModuleInteractor.setStoreSelectedResultCode(0);
                getOfferInfoResult().setValue(mOfferInfo);
            } else {
                // 0 is the cancelled result code
                if (resultCode == 0) {
                    DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("pref_first_time_ordering", true);
                }
            }
        }
    }

    /**
     * Checks the deal products against the order module
     *
     * @param products The products within the deal
     * @return True if the products cannot be added to the cart, false otherwise
     */
    public final boolean canOrderProducts(List<Product> products) {
        // Products are reported as unorderable only when product outages are shown and all of
        // them are out.
        return DataSourceHelper.getOrderModuleInteractor().isShowProductsOutage() &&
                DataSourceHelper.getOrderModuleInteractor().isAllProductsOutage(products);
    }

    /**
     * This method is to get the postError live data
     * This method will give response to live data whenever it gets error
     *
     * @return returns the postError live data
     */
    public LiveData<McDException> getError() {
        return error;
    }

    /**
     * This method is used to apply the offer detail to the deal object
     *
     * @param offerDetail This holds the offer detail object
     */
    public final void applyOfferDetail(@NonNull OfferDetail offerDetail) {
        // Rebuilds the deal from the server detail; an offer id taken from the reward replaces the
        // deal's own id only when it is not 0.
        mDeal = dealModuleInteractor.convertOfferDetailsToDeal(offerDetail);
        if (offerId != 0) {
            mDeal.setOfferId(offerId);
        }
        mDeal.setDealDetails(DataSourceHelper.getDealModuleInteractor().convertOfferDetailToDealDetail(offerDetail));
        // Must run after the deal is rebuilt, because the offer info and the redeemable flag are
        // both derived from it.
        refreshOffer();
    }

    /**
     * This method rebuilds the offer info from the deal, posts it and updates whether the offer is redeemable.
     */
    public final void refreshOffer() {
        // The offer info is always rebuilt from the current deal, so any earlier offer info is
        // replaced and posted to observers.
        mOfferInfo = DataSourceHelper.getDealModuleInteractor().convertDealToOfferInfo(mDeal);
        offerInfoUpdates.setValue(mOfferInfo);
        super.setRedeemable(dealModuleInteractor.shouldHideAddToMobileOrderForDeals(mDeal));
        logCtaVisibility();
    }

    /**
     * This method is used for processing the offers by calling the specific methods
     *
     * @param offerInfo Ths param offer Info is the model object which holds the info regarding offers
     */
    public final void processOffer(OfferInfo offerInfo) {
        addOfferToCart(offerInfo);
    }

    /**
     * This method is used for adding the offer to the basket
     *
     * @param offerInfo This param offer Info is the model object which holds the info regarding offers
     */
    public final void addOfferToCart(OfferInfo offerInfo) {
        // An offer that is already in the basket, or that the SLP presenter accepts, skips the
        // cart request and is reported as added.
        if (DataSourceHelper.getSlpOfferPresenter().isSlpOffer(mDeal) ||
                dealModuleInteractor.hasSameDealInBasket(offerInfo)) {
            handleOfferResult(true);
        } else {
            McDObserver<CartOffer> offerObserver = new McDObserver<CartOffer>() {
                @Override
                public void onResponse(@NonNull CartOffer cartOffer) {
                    addOfferToCartInfo(cartOffer);
                }

                @Override
                public void onError(@NonNull McDException e) {
                    McDLog.error(e);
                    showMessage(dealModuleInteractor.getLocalizedMessage(e));
                }
            };
            // Registered in the composite so the pending request is disposed when the view model
            // is cleared.
            getCompositeDisposable().add(offerObserver);
            DataSourceHelper.getOrderModuleInteractor().convertOfferInfoToCartOffer(offerInfo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(offerObserver);
        }
    }

    /**
     * This method is used for adding the offer info to the cart
     *
     * @param cartOffer This param cart Offer is used for setting the cart info
     */
    public final void addOfferToCartInfo(CartOffer cartOffer) {
        if (cartOffer != null) {
            McDObserver cartInfoObserver = new McDObserver<Pair<Boolean, CartInfo>>() {
                @Override
                public void onResponse(@NonNull Pair<Boolean, CartInfo> answer) {
                    // Only the cart info half of the pair is kept; the boolean is not used.
                    CartViewModel.getInstance().setCartInfo(answer.second);
                    AppDialogUtilsExtended.stopAllActivityIndicators();
                    handleOfferResult(false);
                }

                @Override
                public void onError(@NonNull McDException e) {
                    McDLog.error(e);
                    AppDialogUtilsExtended.stopActivityIndicator();
                }
            };

            getCompositeDisposable().add(cartInfoObserver);
            // The result of adding the offer is paired with the current cart info, and that cart
            // info is stored on the shared cart view model.
            DataSourceHelper.getOrderModuleInteractor().addOfferToCart(cartOffer)
                    .flatMap(cartOffers -> Single.just(cartOffers)
                            .zipWith(OrderingManager.getInstance().getCartInfo(), Pair::new))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(cartInfoObserver);
        }
    }

    /**
     * Dismisses the dialogs and shows the given message
     *
     * @param message The message to be shown
     */
    public final void showMessage(@Nullable String message) {
        AppDialogUtilsExtended.stopAllActivityIndicators();
        getTitle().setValue(message);
    }

    /**
     * This method is used for validating the products
     *
     * @param offerInfo This param offer Info is the model object which holds the info regarding offers
     */
    public final void validateDealProducts(OfferInfo offerInfo) {
        List<OrderOfferProduct> offerProducts = offerInfo.getProductSet();
        // Unsupported products stop the offer with a message; otherwise it goes on to the cart.
        if (dealModuleInteractor.isProductUnavailableInCatalog(offerProducts)) {
            showMessage(getApplication().getString(R.string.selected_restaurant_unsupported_deal));
        } else {
            processOffer(offerInfo);
        }
    }

    /**
     * This method is used to order the next product using ordering manager
     *
     * @param orderProducts This param order Products consists of products which is to be added to cart
     * @param orderStore    This param order Store consists of the ordering store
     */
    public final void orderNextProduct(List<OrderOfferProduct> orderProducts, final String orderStore) {
        getAvailable().setValue(true);
        // The index must be below the product set size; the first set is read directly, so an
        // empty product set fails here.
        requestProductSet(orderProducts, orderStore,
                dealModuleInteractor.addOrderOfferProductToList(orderProducts.get(productIndex).getOrderOfferProductSet()));
    }

    /**
     * This method is used to start the ordering
     *
     * @param orderStore This param order Store consists of the ordering store
     */
    public final void startOrdering(String orderStore) {
        // The index is reset so that every ordering run starts at the first product set.
        productIndex = 0;
        getAvailable().setValue(true);
        // The offer info is prepared before its product set is read for the first request.
        dealModuleInteractor.clearSelectedProducts(mOfferInfo);
        orderNextProduct(mOfferInfo.getProductSet(), orderStore);
    }

    /**
     * This method is used to post the result to the view
     *
     * @param offerAdded Boolean variable which will tell us if offer is added to the cart.
     */
    public final void handleOfferResult(Boolean offerAdded) {
        AppDialogUtilsExtended.stopAllActivityIndicators();
        // Null is a third case: a generic error is shown instead of a result.
        if (offerAdded == null) {
            getTitle().setValue(getApplication().getString(R.string.error_generic));
        } else if (offerAdded) {
            dealOfferPair.setValue(Pair.create(mDeal, mOfferInfo));
        } else {
            AppDialogUtilsExtended.stopAllActivityIndicators();
            offerInfoEvent.setValue(mOfferInfo);
        }
    }

    /**
     * This method is to bind this view model to the product
     *
     * @param products          This params list of products to be validated
     * @param orderProducts     This param consist of order products which is to be validated
     * @param offerExclusionPag This param offer consist of the string value
     */
    public final void validateProducts(@NonNull List<Product> products, List<OrderOfferProduct> orderProducts, final String offerExclusionPag) {
        // The checks run in order: an empty result, then unavailable products, then restricted
        // products, and only then are the valid products applied.
        if (AppCoreUtils.isEmpty(products)) {
            showMessage(getApplication().getString(R.string.selected_restaurant_unsupported_deal));
        } else if (canOrderProducts(products)) {
            AppDialogUtilsExtended.stopAllActivityIndicators();
            getErrorMessage().setValue(getApplication().getString(R.string.deal_product_unavailable_message));
            // Records the unavailable-products message with analytics under the code 30212.
            AnalyticsHelper.getOrInitInstance().trackError(String.valueOf(30212),
                    getApplication().getString(R.string.deal_product_unavailable_message), "eCP");
        } else if (dealModuleInteractor.isMealFound(products) && !dealModuleInteractor.isEvmOffersEnabled()) {
            showMessage(getApplication().getString(R.string.mobile_order_unsupported_deal));
        } else if (applyValidProducts(products, mOfferInfo, offerExclusionPag, productIndex)) {
            advanceProductSelection(orderProducts, offerExclusionPag);
        }
    }

    /**
     * This method is to apply valid products to the product list
     *
     * @param products       This params list of validated products
     * @param offerInfo      This param consist of offer info which is to be validated
     * @param offerExcluPage This param offer consist of the string value
     * @param productIndex   This param consist of the product Index
     */
    public final boolean applyValidProducts(List<Product> products, OfferInfo offerInfo, String offerExcluPage, int productIndex) {
        // Null entries from the product lookup are dropped before the count is taken.
        RealmList<Product> validatedProducts = new RealmList<>();
        for (Product product : products) {
            if (product != null) {
                validatedProducts.add(product);
            }
        }

        boolean hasValidatedProducts = AppCoreUtils.isNotEmpty(validatedProducts);
        if (hasValidatedProducts) {
            // The validated list is stored on the product set at the given index, so that index
            // must lie within the offer's product set.
            offerInfo.getProductSet().get(productIndex).setValidProducts(validatedProducts);
            // A single valid product is added straight to the cart, and false tells the caller
            // that this path, not the caller, advances the selection.
            if (validatedProducts.size() == 1) {
                addProductToCart(validatedProducts.get(0), offerInfo, offerExcluPage, productIndex);
                return false;
            }
        }
        // True is also returned when every product was null, so the caller still advances past
        // this product set.
        return true;
    }

    /**
     * This method is to add the validated product to the cart
     *
     * @param product        This param consist of the product to be added
     * @param offerInfo      This param consist of offer info which is to be validated
     * @param offerExcluPage This param offer consist of the string value
     * @param productIndex   This param consist of the product Index
     */
    public final void addProductToCart(Product product, OfferInfo offerInfo, String offerExcluPage, int productIndex) {
        // Only the result is observed on the main thread; the thread the request runs on is left
        // to the order module.
        DataSourceHelper.getOrderModuleInteractor().convertProductToCartProduct(product)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createCartProductObserver(offerInfo, offerExcluPage, productIndex));
    }

    /**
     * This method is to finish add of product to the cart after adding product to product set
     *
     * @param cartProduct           This param consist of cart product
     * @param offerInfo             This param consist of offer info
     * @param offerExclusionPageKey This param offer consists of the string value for offerExclusionPage key
     * @param productIndex          This param consist of the product Index
     */
    public final void finishAddProduct(CartProduct cartProduct, OfferInfo offerInfo, String offerExclusionPageKey, int productIndex) {
        dealModuleInteractor.handleFullRecipeResponse(offerInfo, cartProduct, productIndex, mDeal);
        // Advances over this view model's own offer info, not over the offer info passed in.
        advanceProductSelection(mOfferInfo.getProductSet(), offerExclusionPageKey);
    }

    /**
     * This method is to increment the next product which is to be added to the cart if any other product exists.
     * otherwise it will call for offer result if present
     *
     * @param orderProducts  This param consist of list of order products
     * @param offerExclusion This param offerExclusion consist of the string value
     */
    public final void advanceProductSelection(List<OrderOfferProduct> orderProducts, String offerExclusion) {
        productIndex++;
        // Runs once per product set: the index is advanced before the size check, so with three
        // sets the selection ends when the index reaches 3, and any other index requests the next
        // set.
        if (productIndex == orderProducts.size()) {
            // Both checks must pass before the offer goes to the cart; otherwise the deal and
            // offer are posted together for the view to finish the selection.
            if (dealModuleInteractor.shouldStartOrderOfferAsync(orderProducts) &&
                    dealModuleInteractor.isDiscountAvailable(offerExclusion)) {
                validateDealProducts(mOfferInfo);
            } else {
                AppDialogUtilsExtended.stopAllActivityIndicators();
                dealOfferPair.setValue(Pair.create(mDeal, mOfferInfo));
            }
        } else {
            orderNextProduct(orderProducts, offerExclusion);
        }
    }

    /**
     * This is the observer for the products of a product set. The received products are validated,
     * an error message is shown if the request fails.
     *
     * @param orderProducts  This param consist of list of order products
     * @param offerExclusion This param offerExclusion consist of the string value
     */
    public final McDObserver<List<Product>> createProductsObserver(
            final List<OrderOfferProduct> orderProducts, final String offerExclusion) {
        McDObserver<List<Product>> observer = new McDObserver<List<Product>>() {
            @Override
            public void onResponse(@NonNull List<Product> modifierList) {
                validateProducts(modifierList, orderProducts, offerExclusion);
            }

            @Override
            public void onError(@NonNull McDException e) {
                // A failed product request shows the message and stops the product selection.
                showMessage(dealModuleInteractor.getLocalizedMessage(e));
            }
        };
        // Added to the composite so a pending product request is disposed with the view model.
        getCompositeDisposable().add(observer);
        return observer;
    }

    /**
     * Delegate method for generating a Observer for adding Cart Products.
     *
     * @param offerInfo      This param offerInfo consist of offer info
     * @param offerExclusion This param offerExclusion consist of the string value
     * @param productIndex   This param productIndex consist of the productIndex  value
     * @return This methods will return Observer which will trigger adding product to the cart
     */
    public final McDObserver<CartProduct> createCartProductObserver(
            OfferInfo offerInfo, String offerExclusion, int productIndex) {
        // Unlike the products observer, this one is not added to the composite disposable.
        return new McDObserver<CartProduct>() {
            @Override
            public void onResponse(@NonNull CartProduct cartProduct) {
                finishAddProduct(cartProduct, offerInfo, offerExclusion, productIndex);
            }

            @Override
            public void onError(@NonNull McDException e) {
                showMessage(dealModuleInteractor.getLocalizedMessage(e));
            }
        };
    }

    /**
     * This method will requesting Product set based on the product Id set
     *
     * @param orderProducts  This param consist of the order products
     * @param offerExclusion This param offerExclusion consist of the string value
     * @param productIds     This params will have product id set
     */
    public final void requestProductSet(
            final List<OrderOfferProduct> orderProducts,
            final String offerExclusion,
            final int[] productIds) {
        DataSourceHelper.getOrderModuleInteractor().getProductsByIds(productIds)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createProductsObserver(orderProducts, offerExclusion));
    }

    /*
     * This method is used to initialize live data
     * @param provider This param consist of object of datasource
     */
    public final void initState(LoyaltyRewardDataSource provider) {
        // Starts with an empty offer info so that routing and result handling never see null
        // before an offer is set.
        mOfferInfo = new OfferInfo();
        offerInfoResult = new MutableLiveData<>();
        restaurantOfferInfo = new MutableLiveData<>();
        dealEvent = new MutableLiveData<>();
        offerInfoEvent = new MutableLiveData<>();
        dealOfferPair = new MutableLiveData<>();
        offerInfoUpdates = new MutableLiveData<>();
        error = new MutableLiveData<>();
        errorMessageId = new MutableLiveData<>();
        mProvider = provider;
        intentEvent = new MutableLiveData<>();
        // Every observer added to this composite is disposed in onCleared.
        mCompositeDisposable = new CompositeDisposable();
    }

    /**
     * This method is a boolean method which will tell us the offer available
     *
     * @param reward This param reward consist of reward object
     * @return This will return a boolean value as true or false
     */
    public final boolean hasValidOffer(LoyaltyReward reward) {
        // Both ids must be strictly positive; 0 or a negative id counts as no offer.
        return reward.getOfferId() > 0 && reward.getOfferPropositionId() > 0;
    }

    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    /**
     * This method is to get the live data from restaurantOfferInfo mutable live data
     *
     * @return Returns the restaurantOfferInfo live data
     */
    public MutableLiveData<OfferInfo> getRestaurantOfferInfo() {
        return restaurantOfferInfo;
    }

    /**
     * This method is to get the error message live data
     *
     * @return Returns the error message mutable live data
     */
    public MutableLiveData<Integer> getErrorMessageId() {
        return errorMessageId;
    }

    /**
     * This method is to get the live data of mutable Intent event
     *
     * @return Returns the intentEvent live data
     */
    public MutableLiveData<Intent> getIntentEventValue() {
        return intentEvent;
    }

    /**
     * This method is to get the live data from offerInfoEvent
     *
     * @return Returns the offerInfoEvent live data
     */
    public MutableLiveData<OfferInfo> getOfferInfoEvent() {
        return offerInfoEvent;
    }

    /**
     * This method is to get the live data of Pair of deal and offerInfo
     *
     * @return Returns the dealOfferPair live data
     */
    public MutableLiveData<Pair<Deal, OfferInfo>> getDealOfferPair() {
        return dealOfferPair;
    }

    /**
     * This method is to get the live data from offerInfoResult
     *
     * @return Returns the offerInfoResult live data
     */
    public MutableLiveData<OfferInfo> getOfferInfoResult() {
        return offerInfoResult;
    }

    /**
     * This method is to get the live data from dealEvent
     *
     * @return Returns the dealEvent live data
     */
    public MutableLiveData<Deal> getDealEvent() {
        return dealEvent;
    }

    /**
     * Live data that is updated with the new offer info whenever the offer is refreshed.
     */
    public MutableLiveData<OfferInfo> getOfferInfoUpdates() {
        return offerInfoUpdates;
    }
}
