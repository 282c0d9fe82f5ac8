/*
 * Runs the menu search and filter screen for ordering, and the navigation that starts from it.
 * Typing a search or ticking filters in `categories` sends a request through `mOrderPresenter`,
 * and `handleRecipeResponse` or `displaySearchResults` then fills a grid that replaces the order
 * fragment view. Clicking a result either opens the product details activity directly, or first
 * shows a reusable popup offering the single item or its meal. It also fetches menu categories to
 * open category and deal fragments, and picks one of three back outcomes. `onCreate` must build
 * the dialog before attaching its listeners, and subclasses must call `initializeViews` before
 * `setUpFilterRelatedViews`, because the second uses views the first finds.
 */
package com.ralnotra.order.activity;

import android.animation.Animator;
import android.animation.LayoutTransition;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.internal.LinkedTreeMap;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.observer.McDObserver;
import com.ralnotra.androidsdk.offer.network.model.AdvertisableProduct;
import com.ralnotra.androidsdk.offer.network.model.SwapMapping;
import com.ralnotra.androidsdk.ordering.OrderingManager;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo;
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct;
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension;
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper;
import com.ralnotra.mcdcoreapp.analytics.datalayer.DlaSearch;
import com.ralnotra.mcdcoreapp.analytics.experiments.OPtimizelyHelper;
import com.ralnotra.mcdcoreapp.common.AppCoreConstants;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity;
import com.ralnotra.mcdcoreapp.common.adapter.FilterAdapter;
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.model.Deal;
import com.ralnotra.mcdcoreapp.common.model.EnergyTextValue;
import com.ralnotra.mcdcoreapp.common.model.FilterCategory;
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel;
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager;
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended;
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended;
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils;
import com.ralnotra.mcdcoreapp.config.menu.CategoryDayPart;
import com.ralnotra.mcdcoreapp.helper.interfaces.AccountFavouriteInteractor;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper;
import com.ralnotra.mcdcoreapp.order.model.PriceEnergyDisclaimerInfo;
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor;
import com.ralnotra.mcduikit.widget.util.AlertType;
import com.ralnotra.mcduikit.widget.McDEditText;
import com.ralnotra.mcduikit.widget.McDGridLayoutManager;
import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.mcduikit.widget.decorators.GridDividerDecorator;
import com.ralnotra.order.R;
import com.ralnotra.order.adapter.OrderFilterAdapter;
import com.ralnotra.order.datasource.ProductPriceCalculator;
import com.ralnotra.order.datasource.RestaurantMenuDataSource;
import com.ralnotra.order.datasource.RestaurantMenuDataSourceHelper;
import com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl;
import com.ralnotra.order.fragment.DealsProductListFragment;
import com.ralnotra.order.fragment.DealsSummaryFragment;
import com.ralnotra.order.fragment.OrderChoiceSelectionFragment;
import com.ralnotra.order.fragment.OrderFragment;
import com.ralnotra.order.fragment.OrderProductListFragment;
import com.ralnotra.order.listener.OrderSubCategoryRibbonListener;
import com.ralnotra.order.model.AdvertisableMcdProduct;
import com.ralnotra.order.model.McdProduct;
import com.ralnotra.order.model.PriceType;
import com.ralnotra.order.nutrition.util.EnergyInfoHelper;
import com.ralnotra.order.presenter.OrderPresenter;
import com.ralnotra.order.presenter.OrderPresenterImpl;
import com.ralnotra.order.presenter.ProductListPresenter;
import com.ralnotra.order.presenter.ProductListPresenterImpl;
import com.ralnotra.order.util.OrderHelper;
import com.ralnotra.order.util.OrderHelperExtended;
import com.ralnotra.order.util.ProductFilterUtils;
import com.ralnotra.order.view.OrderView;
import com.ralnotra.plpredesign.model.CartProductWrapperWithPrice;
import com.ralnotra.plpredesign.model.McdMenuCategory;
import com.ralnotra.plpredesign.ui.fragments.OrderPLPFragment;
import com.ralnotra.plpredesign.viewmodels.PLPViewModel;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract base activity. Because it implements `OrderView`, the `OrderPresenterImpl` built in
 * `onCreate` is handed this activity, and overrides such as `handleRecipeResponse`,
 * `displaySearchResults`, the progress methods and the launch methods are the view callbacks it
 * can use. It also listens for favourite changes so an open result list can be refreshed.
 */
public abstract class OrderHelperActivity extends McDBaseActivity implements OrderFilterAdapter.OrderSearchListener
        , OrderView, AccountFavouriteInteractor.OnFavoriteItemsChangedListener {

    public static final String TAG = OrderHelperActivity.class.getSimpleName();
    /**
     * Search box weight used when the filter button reads change menu; together with the 1.4
     * button weight it adds up to 5.0, the same total as `WEIGHT_SEARCH` when the button is
     * hidden.
     */
    public static final float WEIGHT_CHANGE_MENU_SEARCH = 3.6f;
    public static final float WEIGHT_CHANGE_MENU_TEXT = 1.4f;
    /**
     * Fallback limit in `shouldNavigateToCategoryListing` when the configuration has no max value
     * key.
     */
    public static final int DEFAULT_MAX_LIST_SIZE = 50;
    /**
     * Joins two strings with one space; used for the meal row's content description as label
     * followed by price and energy text.
     */
    public static final String STRING_FORMATTER = "%s %s";
    public static final int WEIGHT_SEARCH = 5;
    /**
     * Number of grid columns in the search result list; span sizes from the adapter decide how
     * many columns each item takes.
     */
    public static final int RESULT_COLUMN_COUNT = 2;
    /**
     * Delay in milliseconds, passed to `Handler.postDelayed`, before the filter pin bar scrolls to
     * its right end after a pin is added.
     */
    public static final int DEFAULT_ANIM_DURATION = 300;
    /**
     * Static, so the value is shared by every instance of this activity and its subclasses; read
     * and written only through the static accessors below.
     */
    public static boolean isPickupSettingForeground;
    /**
     * Static flag read by `shouldPopBackStack`: when true, an open order basket makes back finish
     * the activity instead of just hiding the basket.
     */
    public static boolean isFinishOnBack;

    /**
     * Outcomes chosen by `handleBackButton` or `shouldPopBackStack` and carried out by
     * `doBackNavigation`.
     */
    enum BackNavigationType {
        HIDE_BASKET, GO_BACK, FINISH
    }

    /**
     * Filter definitions loaded from configuration in `setUpFilterRelatedViews`. Each entry's
     * checked flag is the live filter state, and each list index is the tag stored on its pin
     * view, so the list order must not change while pins are shown.
     */
    public final ArrayList<FilterCategory> categories = new ArrayList<>();
    public FilterAdapter filterAdapter;
    public HorizontalScrollView filterContainerView;
    public LinearLayout filterContainer;
    public LinearLayout filterPinsHolder;
    public ListView filterOptionsList;
    /**
     * Replaced by a fully configured adapter in `setUpFilterRelatedViews` and set to null in
     * `onDestroy`; methods that use it assume it exists.
     */
    public OrderFilterAdapter filterResultAdapter = null;
    public McDTextView filterButton;
    public McDEditText productSearchEditText;
    public FrameLayout mOrderFragmentView;
    public RecyclerView productSearchResultList;
    public Animation listSlideDownAnimation;
    public Animation listSlideUpAnimation;

    public String mTitleNotification;
    public String mMessageNotification;

    /**
     * Item whose popup is showing: an `McdProduct`, a `CartProductWrapper`, or a
     * `CartProductWrapperWithPrice`. Set by `handlePLPDialog` and read later by the dialog's row
     * listeners.
     */
    public Object mSelectedProduct;
    /**
     * Raw adapter position of the last clicked result, kept unshifted so the expanded highlight
     * matches the adapter row.
     */
    public int mClickedPosition;
    public int mDefaultQuantity;
    public CartProduct mTempCartProduct;

    public OrderSubCategoryRibbonListener mSubCategoryRibbonListener;

    /**
     * Built once in `onCreate` with its listeners attached once; every popup reuses this same
     * dialog and only its texts change.
     */
    public Dialog mOrderDialog;

    public String mCategoryNameFromHome;

    public int mCategoryIDFromHome;
    public boolean mIsCategoryClickFromHome;

    public boolean isStoreDayPartSelected;
    public boolean isPLPShown;
    public OrderFragment mOrderFragment;
    /**
     * Meal product found from the clicked item's dimensions; the meal row opens details for this
     * product, and its swap id is looked up from it.
     */
    public Product mRecipeFromMeal;
    /**
     * Set to null in `onDestroy`; the callbacks below check it before use because network results
     * can arrive after that.
     */
    public OrderPresenter mOrderPresenter;
    public RelativeLayout mRelativeLayout;
    public ProductListPresenter mPLPPresenter;
    public ViewGroup mAddressLayout;
    public LinearLayout mStoreInfoShimmer;

    public boolean mIsForceHideAddressLayout;
    public boolean mIsStoreSelectionOrderWallEnable;
    public boolean showOrderWall;
    public boolean isNavigationFromHome;
    public boolean isOrderFromRestaurant;
    public boolean isSingleItemDiscount;
    /**
     * Set true each time `processProductSearch` starts a search and reset in
     * `triggerAccessibilityForFilters`, so results are announced once per search.
     */
    public boolean mAnnounceForAccesibility;
    public ImageView mProductSearchClear;
    /**
     * Raw search text of the last search that went beyond the empty, unfiltered case.
     */
    public String mPrevSearch;
    /**
     * Subscriptions added here are cleared in `onDestroy`.
     */
    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    public boolean isTotalOrderDiscountDealType;
    /**
     * Set on a favourite change and cleared only when `refreshList` actually re-filters; while it
     * stays set, `onResume` tries again.
     */
    public boolean mShouldRefreshFilter;

    public LinearLayout mSearchLayout;
    public boolean isNavigationFromDeal;
    public boolean isNavigationFromDealsRestaurants;
    public boolean isNavigationFromFav;
    public boolean isNavigationFromDeeplink;
    public boolean searchAndFound;
    public boolean isNavigationFromPunchDeal;
    public boolean isNavigationFromRewardDeal;
    /**
     * Reward codes forwarded as an extra to product details and, in edit mode, to the deal
     * summary, but only when the list is not empty.
     */
    public ArrayList<String> mRewardPLUs;
    public boolean showErrorMessage;
    public boolean isAddMoreFlowFromBasket;

    @Override
    public void onBackPressed() {

        // The filter panel closes first; search results are cancelled only when the basket is not
        // open; everything else goes to the full back handling.
        if (isFilterListOpen()) {
            closeFilterView();
        } else if (!isBasketOpen() && isSearchResultListOpen()) {
            AppCoreUtilsExtended.hideKeyboard(this);
            // Filters are removed before `cancelSearch`, so its search step sees no text and no
            // filters and goes back to the menu view.
            removeAllFilters();
            cancelSearch();

        } else {
            handleBackButton();
        }
        // Runs after every branch, because the back icon and its visibility depend on whether
        // search or filter is still open.
        showBackButton();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataSourceHelper.getAccountFavoriteInteractor().addFavoriteChangeListener(this);
        mPLPPresenter = new ProductListPresenterImpl();
        // The dialog must exist before `setDialogListeners`, which looks up views inside its
        // inflated layout.
        mOrderDialog = getDialog();
        // The presenter is given this activity as its view; it is detached and released in
        // `onDestroy`.
        mOrderPresenter = new OrderPresenterImpl(this);
        DataSourceHelper.getAccountFavoriteInteractor().addFavoriteChangeListener(this);
        setDialogListeners();
    }

    @Override
    public void onDestroy() {
        // A failure while dismissing is logged and reported but does not stop the rest of the
        // cleanup below.
        try {
            if (null != mOrderDialog && mOrderDialog.isShowing()) {
                mOrderDialog.dismiss();
            }
            mOrderDialog = null;
        } catch (Exception e) {
            McDLog.info(TAG, e.getLocalizedMessage(), e);
            PerfAnalyticsInteractor.getInstance().reportHandledException(e,null);
        }

        if (mCompositeDisposable != null) {
            // Disposes pending advertisable and swap mapping subscriptions so their results no
            // longer reach views of a destroyed activity.
            mCompositeDisposable.clear();
        }
        // Removes the favourite listener registered in `onCreate`.
        DataSourceHelper.getAccountFavoriteInteractor().removeFavoriteChangeListener(this);
        if (null != mOrderPresenter) {
            mOrderPresenter.detachPresenter();
        }
        mOrderPresenter = null;
        if (null != filterResultAdapter) {
            filterResultAdapter.cleanUp();
            filterResultAdapter = null;
        }
        if (null != productSearchResultList) {
            // Detaches the adapter from the list after the adapter has been cleaned up.
            productSearchResultList.setAdapter(null);
        }
        super.onDestroy();
    }

    @Override
    public void favoriteItemChanged() {
        // The flag is set before `refreshList`, so if the result list is not open now, `onResume`
        // makes the refresh attempt later.
        mShouldRefreshFilter = true;
        refreshList();
    }

    @Override
    public void onResume() {
        super.onResume();
        //Refresh list only if order is updated or deleted from favorites
        if (mShouldRefreshFilter) {
            refreshList();
        }
    }

    @Override
    public void setLayoutTransitions(Animator appearing, Animator disappearing) {
        // Sets the appearing and disappearing animators for filter pins; needs `filterPinsHolder`,
        // which only `initializeViews` assigns.
        LayoutTransition transitioner = new LayoutTransition();
        transitioner.setAnimator(LayoutTransition.APPEARING, appearing);
        transitioner.setAnimator(LayoutTransition.DISAPPEARING, disappearing);
        filterPinsHolder.setLayoutTransition(transitioner);
    }

    /**
     * Brings the result grid back to its first row.
     */
    public void loadedData() {
        productSearchResultList.scrollToPosition(0);
    }

    @Override
    public void handlePLPDialog(Object object, final View view, int clickedPosition, final String favoriteID) {

        // A null item is ignored; any item that is not an `McdProduct` is treated as a
        // `CartProductWrapper`.
        if (object != null) {
            mSelectedProduct = object;
            List<ProductDimension> dimensions = null;
            long productId = -1;
            if (object instanceof McdProduct) {
                dimensions = ((McdProduct) object).getDimensions();
                productId = ((McdProduct) object).getProduct().getId();
            } else {
                dimensions = ((CartProductWrapper) object).getCartProduct().getProduct().getDimensions();
                productId = ((CartProductWrapper) object).getCartProduct().getProduct().getId();
            }
            RestaurantMenuDataSource dataSource = new RestaurantMenuDataSourceImpl();

            // Items without dimensions do nothing here; no popup and no details screen opens.
            if (null != dimensions) {
                Product product = null;
                // When the dimensions resolve to a meal product, the popup offers item or meal;
                // otherwise the details screen opens directly.
                product = dataSource.getDimensionMealProduct(dimensions);
                if (null != product) {
                    mRecipeFromMeal = product;
                    getProductWithDimensionsExtended(view, clickedPosition, object);
                } else {

                    // -1 marks no advertisable product; it stays -1 on the cart path below.
                    long advertisableProductId = -1;
                    if (object instanceof McdProduct) {
                        boolean isAdvertisableProduct = object instanceof AdvertisableMcdProduct;
                        if (isAdvertisableProduct) {
                            advertisableProductId = ((AdvertisableMcdProduct) object).getAdvertisableProduct().getId();
                        }
                        // Opens details by product id, not as a meal, with the given favourite id;
                        // an id of "-1" is later left out of the intent.
                        launchSimplePDPPage(productId, false, favoriteID, advertisableProductId, false, false, null);
                    } else {
                        launchSimplePDPForOrderProduct((CartProductWrapper) object, false, false, null, advertisableProductId);
                    }
                }
            }
        }
    }


    private void getProductWithDimensionsExtended(View view, int position, Object product) {
        // Marks the clicked row expanded and refreshes the list before the dialog is positioned
        // against that row.
        setItemPositionInAdapter(true);
        filterResultAdapter.notifyDataSetChanged();
        // The filter pin bar's height is passed so the popup position can account for it; it is 0
        // while the bar is hidden.
        OrderHelperExtended.createOrderOptionsDialog(view, mOrderDialog, productSearchResultList, position, getFilterContainerHeight(), true);
        setPriceCalorieInfoForProduct(product);
        setPriceCalorieInfoForMeal(mRecipeFromMeal);
        // The dialog shows while both price and energy lines still read as loading, since both
        // lookups finish asynchronously.
        mOrderDialog.show();
    }

    private void setPriceCalorieInfoForProduct(final Object selectedProduct) {
        Product product;
        // An advertisable product replaces the wrapped product for price and energy; cart wrappers
        // use the product of their cart product.
        if (selectedProduct instanceof McdProduct) {
            boolean isAdvertisableProduct = selectedProduct instanceof AdvertisableMcdProduct;
            if (isAdvertisableProduct) {
                product = ((AdvertisableMcdProduct) selectedProduct).getAdvertisableProduct();
            } else {
                product = (((McdProduct) selectedProduct).getProduct());
            }
        } else {
            product = ((CartProductWrapper) selectedProduct).getCartProduct().getProduct();
        }
        final McDTextView view = (McDTextView) mOrderDialog.findViewById(R.id.order_item_cal);
        // Loading text is replaced when the energy callback runs, even if it brings no energy
        // value.
        view.setText(getString(R.string.label_progress_loading));
        // Energy is asked for a quantity of one.
        PriceCalorieViewModel viewModel = new PriceCalorieViewModel(product, 1);
        EnergyInfoHelper.getEnergyValue(viewModel,
                (energyValue, exception, httpErrorInfo) -> showProductPriceEnergy(product, view, energyValue, exception, httpErrorInfo));
    }

    private void setPriceCalorieInfoForMeal(final Product product) {
        final McDTextView mealCalorieTextView = (McDTextView) mOrderDialog.findViewById(R.id.order_meal_cal);
        mealCalorieTextView.setText(getString(R.string.label_progress_loading));
        PriceCalorieViewModel viewModel = new PriceCalorieViewModel(product, 1);
        // Picks the meal or non-meal tooltip display type depending on whether the view model
        // reports a meal.
        String energyValue = viewModel.isMeal() ? EnergyInfoHelper.getDisplayType("TOOLTIP_MEAL", "CALCULATED_ENERGY") : EnergyInfoHelper.getDisplayType("TOOLTIP_NON_MEAL", "CALCULATED_ENERGY");
        EnergyInfoHelper.getEnergyValue(viewModel,
                (energyTextValue, exception, httpErrorInfo) -> handleEnergyCallback(viewModel, energyTextValue, exception, httpErrorInfo),
                energyValue);
    }

    public void handleEnergyCallback(PriceCalorieViewModel priceCalorieViewModel, EnergyTextValue energyValue, McDException McDException, PerfHttpErrorInfo httpErrorInfo) {
        // With no energy value, the meal line keeps its loading text and the content description
        // is not updated.
        if (null == energyValue) {
            McDLog.debug(TAG, null != McDException ? McDException.getMessage() : "Energy value unavailable");
            return;
        }
        handleResponse(energyValue, priceCalorieViewModel);
    }

    /**
     * Fills the meal row of the popup from an energy value: its text when a disclaimer could be
     * built, and its accessibility description in every case.
     */
    public void handleResponse(EnergyTextValue energyValue, PriceCalorieViewModel priceCalorieViewModel) {

        //Price energy info
        final PriceEnergyDisclaimerInfo priceEnergyDisclaimerInfo = EnergyInfoHelper.getProductDetailText(energyValue, priceCalorieViewModel);
        //Set data
        if (null != priceEnergyDisclaimerInfo) {
            ((McDTextView) mOrderDialog.findViewById(R.id.order_meal_cal)).setText(priceEnergyDisclaimerInfo.getPriceCaloriesDisclaimerText());
        }
        LinearLayout meal = (LinearLayout) mOrderDialog.findViewById(R.id.order_meal);
        // With the meal label "Make it a meal" and accessibility text "1.99, 500 calories", this
        // gives "Make it a meal 1.99, 500 calories".
        meal.setContentDescription(String.format(STRING_FORMATTER, getString(R.string.acs_make_it_meal), DataSourceHelper.getOrderModuleInteractor().getPriceCalorieAccessibilityText(priceCalorieViewModel, energyValue.getAccessibilityText(),
                        false)));
    }

    /**
     * Shows the eat-in price together with the energy text on the given view.
     */
    public static void showProductPriceEnergy(Product product, McDTextView view, EnergyTextValue energyValue,
                                              McDException exception, PerfHttpErrorInfo httpErrorInfo) {
        // The price is always the eat-in total, formatted with the configured number format, and
        // it is computed whether or not energy is available.
        String price = new ProductPriceCalculator()
                .getTotalPriceDisplayStringForProduct(product, PriceType.EAT_IN, new com.ralnotra.middleware.datasource.ConfigurationDataSourceImpl().getNumberFormat());
        PriceEnergyDisclaimerInfo disclaimerInfo = new PriceEnergyDisclaimerInfo();
        disclaimerInfo.setPriceText(price);
        // Without an energy value, only the price text is set before the combined text is shown.
        if (null != energyValue) {
            disclaimerInfo.setCaloriesText(energyValue.getDisplayText());
        }
        view.setText(disclaimerInfo.getPriceCaloriesDisclaimerText());
    }

    /**
     * Shows search results, adding advertisable product data when the configuration flag is on.
     * When the flag is off or that request fails, it shows the plain products plus favourite
     * items, grouped by category.
     */
    private void checkNAddWOTDProducts(List<McdProduct> mcdProducts) {
        if (AppConfigurationManager.getConfiguration().getBooleanForKey("ordering.advertisablePromotionsEnabled")) {
            McDObserver<List<AdvertisableProduct>> mcDWOTDObserver = new McDObserver<List<AdvertisableProduct>>() {
                @Override
                public void onError(@NonNull McDException e) {
                    if(null != mOrderPresenter) {
                        // A copy of the product list is passed to `appendfavItems`.
                        final ArrayList<Object> menuSearchList = mOrderPresenter.appendfavItems(new ArrayList<McdProduct>(mcdProducts));
                        displaySearchResults(ProductFilterUtils.groupProductsByCategory(menuSearchList));
                    }
                }

                @Override
                public void onResponse(@NonNull List<AdvertisableProduct> response) {
                    OrderHelperActivity.this.handleResponse(response, mcdProducts);
                }
            };
            // The result is observed on the main thread because the callbacks update the result
            // list.
            mPLPPresenter.getTodaysAdvertisableProducts().observeOn(AndroidSchedulers.mainThread()).subscribe(mcDWOTDObserver);
            // Registered with the composite so `onDestroy` cancels it.
            mCompositeDisposable.add(mcDWOTDObserver);
        } else {
            if(null != mOrderPresenter) {
                final ArrayList<Object> menuSearchList = mOrderPresenter.appendfavItems(new ArrayList<McdProduct>(mcdProducts));
                displaySearchResults(ProductFilterUtils.groupProductsByCategory(menuSearchList));
            }
        }
    }

    /**
     * Loads swap mappings for the advertisable products and then shows the grouped products plus
     * favourites. On error it reports the exception and shows the same products.
     */
    public void handleResponse(@NonNull List<AdvertisableProduct> advertisableProducts, List<McdProduct> mcdProducts) {
        McDObserver<List<McdProduct>> observer = new McDObserver<List<McdProduct>>() {
            @Override
            public void onError(@NonNull McDException e) {
                McDLog.debug(TAG, e.getMessage(), e);
                PerfAnalyticsInteractor.getInstance().reportHandledException(e, null);
                if (null != mOrderPresenter) {
                    final ArrayList<Object> menuSearchList = mOrderPresenter.appendfavItems(new ArrayList<McdProduct>(mcdProducts));
                    displaySearchResults(ProductFilterUtils.groupProductsByCategory(menuSearchList));
                }
            }

            @Override
            public void onResponse(@NonNull List<McdProduct> response) {
            }
        };
        // The observer is registered before subscribing, so it is disposed with the others in
        // `onDestroy`.
        mCompositeDisposable.add(observer);
        mPLPPresenter
                .loadSwapMappings(advertisableProducts, mcdProducts)
                .doOnSuccess(products -> {
                    // Results are shown from `doOnSuccess`, before the observer's `onResponse` is
                    // reached.
                    final ArrayList<Object> menuSearchList = mOrderPresenter.appendfavItems(mcdProducts);
                    displaySearchResults(ProductFilterUtils.groupProductsByCategory(menuSearchList));
                }).subscribe(observer);
    }

    @NonNull
    public List<McdProduct> getMcDProducts(@Nullable List<Product> productList) {
        // Wraps each non-null `Product` in order. For example, [a, null, b] gives two wrappers,
        // and a null list gives an empty list.
        final List<McdProduct> mMcdProductList = new ArrayList<>();
        if (null != productList) {
            int productListSize = productList.size();
            Product product = null;
            for (int j = 0; j < productListSize; j++) {
                product = productList.get(j);
                if (null != product) {
                    mMcdProductList.add(new McdProduct(product));
                }
            }
        }
        return mMcdProductList;
    }

    private void setDialogListeners() {
        // Item row: cancelling the dialog fires the cancel listener, which collapses the row, and
        // then the single item's details screen opens.
        mOrderDialog.findViewById(R.id.order_item).setOnClickListener(view -> {
            mOrderDialog.cancel();
            boolean isAdvertisableProduct = false;
            long advertisableProductId = -1;
            if (mSelectedProduct instanceof McdProduct) {
                isAdvertisableProduct = mSelectedProduct instanceof AdvertisableMcdProduct;
                if (isAdvertisableProduct) {
                    advertisableProductId = ((AdvertisableMcdProduct) mSelectedProduct).getAdvertisableProduct().getId();
                }
                launchSimplePDPPage(((McdProduct) mSelectedProduct).getProduct().getId(),
                        false, String.valueOf(-1), advertisableProductId, false, false, null);
            } else {
                // A `CartProductWrapperWithPrice` is unwrapped to its `CartProductWrapper`; any
                // other selection that is not an `McdProduct` is cast directly.
                CartProductWrapper cartProductWrapper = (mSelectedProduct instanceof CartProductWrapperWithPrice) ? ((CartProductWrapperWithPrice) mSelectedProduct).getCartProductWrapper() : (CartProductWrapper) mSelectedProduct;
                // For cart items, the advertisable id comes from the wrapper only when `isWOTD` is
                // true.
                isAdvertisableProduct = (cartProductWrapper).isWOTD();
                if (isAdvertisableProduct) {
                    advertisableProductId = cartProductWrapper.getAdvertisableProduct().getId();
                }
                launchSimplePDPForOrderProduct(cartProductWrapper, false, false, null, advertisableProductId);
            }
        });


        // Meal row: opens details for `mRecipeFromMeal` as a meal, with the swap id found for that
        // product in the presenter's swap mappings.
        mOrderDialog.findViewById(R.id.order_meal).setOnClickListener(view -> {
            mOrderDialog.cancel();
            String favoriteId = null;
            if (mSelectedProduct instanceof McdProduct) {
                // "-1" means no favourite; `launchSimplePDPPage` leaves it out of the intent.
                favoriteId = String.valueOf(-1);
            } else {
                CartProductWrapper cartProductWrapper = (CartProductWrapper) mSelectedProduct;
                favoriteId = cartProductWrapper.getFavoriteId();
            }
            boolean isMeal = true;
            launchSimplePDPPage(mRecipeFromMeal.getId(), isMeal, favoriteId, OrderHelper.getSwapProductId(mRecipeFromMeal.getId(), mPLPPresenter.getSwapMappings()), false, false,mPLPPresenter.getSwapMappings());
        });


        // Also runs on outside touches, because `getDialog` allows cancel on outside touch; it
        // clears the expanded state and stops the item animation.
        mOrderDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                setItemPositionInAdapter(false);
                filterResultAdapter.stopAnimation();
                filterResultAdapter.notifyDataSetChanged();
            }
        });
    }

    private void setItemPositionInAdapter(boolean expanded) {
        // Marks or clears the expanded state of the row at `mClickedPosition`.
        filterResultAdapter.setItemSelected(mClickedPosition, expanded);
    }

    public Dialog getDialog() {
        // Sets up the popup shift height before the dialog is built.
        OrderHelperExtended.setPOPUpShiftHeight();
        final Dialog dialog = new Dialog(this, R.style.Theme_McD_Transparent);
        // The no-title feature is requested before `setContentView`, because Android only accepts
        // window features before content is added.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.order_options_popup);
        dialog.setCanceledOnTouchOutside(true);
        final WindowManager.LayoutParams wlp = dialog.getWindow().getAttributes();
        // Wrap-content height and top gravity leave vertical placement to
        // `createOrderOptionsDialog`.
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.gravity = Gravity.TOP;
        dialog.getWindow().setAttributes(wlp);
        return dialog;
    }

    /**
     * Finds the search and filter views and creates first adapters; `setUpFilterRelatedViews`
     * replaces both adapters later and relies on `productSearchResultList` found here.
     */
    public void initializeViews() {
        mOrderFragmentView = (FrameLayout) findViewById(R.id.orderFragment);
        filterButton = (McDTextView) findViewById(R.id.filter);
        filterContainer = (LinearLayout) findViewById(R.id.filter_container);
        filterOptionsList = (ListView) findViewById(R.id.filter_options_list);
        filterContainerView = (HorizontalScrollView) findViewById(R.id.filter_pin_container);
        filterPinsHolder = (LinearLayout) findViewById(R.id.selected_filter_holder);
        productSearchResultList = (RecyclerView) findViewById(R.id.search_result_view);
        productSearchEditText = (McDEditText) findViewById(R.id.product_search_input);
        mProductSearchClear = (ImageView) findViewById(R.id.product_search_input_clear);
        mStoreInfoShimmer = (LinearLayout) findViewById(R.id.storeInfoShimmer);
        filterAdapter = new FilterAdapter(ApplicationContext.getAppContext(), categories);
        filterResultAdapter = new OrderFilterAdapter(OrderHelperActivity.this, null);
    }

    public void getMcdMenuCategoryAndLaunchPLPFromHomeMenu(int categoryid, final String categoryName) {

        // The `true` argument is passed through to the category details request unchanged.
        Single single = OrderingManager.getInstance().getMenuCategoryDetails(categoryid, true);

        McDObserver<MenuCategory> plpCallback = new McDObserver<MenuCategory>() {
            @Override
            public void onError(@NonNull McDException exception) {
                // A failed category load is recorded and the loading indicator stopped; no screen is opened.
                AppDialogUtilsExtended.stopActivityIndicator();
                PerfAnalyticsInteractor.getInstance().reportException(exception, exception.getLocalizedMessage());
            }

            @Override
            public void onResponse(@NonNull MenuCategory response) {
                // Converts the category using the current profile locale before building the
                // category fragment.
                RestaurantMenuDataSourceHelper helper = new RestaurantMenuDataSourceHelper();
                McdMenuCategory mcdMenuCategory = helper.castMenuCategoryToMcdCategory(response, DataSourceHelper.getAccountProfileInteractor().getCurrentLocale());

                launchCategoryFragmentFromMenu(mcdMenuCategory, categoryName);

            }
        };
        // Fetches on the io scheduler, starts the loading indicator on subscribe, and delivers the
        // callback on the main thread so fragment transactions run there.
        single.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> AppDialogUtilsExtended.startActivityIndicator(this, ""))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(plpCallback);
    }


    /**
     * Same fetch pattern as the home menu version, but on success it opens the deal category flow,
     * with the deal, its offer products, an optional parent fragment and reward codes.
     */
    public void getMcdMenuCategoryAndLaunchSubCategoryFragment(final boolean isNavFromRewardsList, int categoryid, @NonNull final Deal deal, List<OrderOfferProduct> dealDetail, final Fragment fragment, final ArrayList<String> rewardPLUs) {

        Single single = OrderingManager.getInstance().getMenuCategoryDetails(categoryid, true);

        McDObserver<MenuCategory> plpCallback = new McDObserver<MenuCategory>() {
            @Override
            public void onError(@NonNull McDException exception) {
                AppDialogUtilsExtended.stopActivityIndicator();
                PerfAnalyticsInteractor.getInstance().reportException(exception, exception.getLocalizedMessage());
            }

            @Override
            public void onResponse(@NonNull MenuCategory response) {

                RestaurantMenuDataSourceHelper helper = new RestaurantMenuDataSourceHelper();
                McdMenuCategory mcdMenuCategory = helper.castMenuCategoryToMcdCategory(response, DataSourceHelper.getAccountProfileInteractor().getCurrentLocale());

                launchCategoryFragment(isNavFromRewardsList, mcdMenuCategory, deal, dealDetail, fragment, rewardPLUs);

            }
        };
        single.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> AppDialogUtilsExtended.startActivityIndicator(this, ""))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(plpCallback);
    }


    /**
     * The presenter's own mappings win; the given list is used only when the presenter's list is
     * empty and the given one is not. For example, presenter empty and argument [m1] gives a key
     * for [m1], while both empty gives -1.
     */
    private int getSwapMappingWOTDKey(List<SwapMapping> swapMappings) {
        List<SwapMapping> swapMappingsMenuWid = mPLPPresenter.getSwapMappings();
        swapMappings = AppCoreUtils.isEmpty(swapMappingsMenuWid) && AppCoreUtils.isNotEmpty(swapMappings) ?
                swapMappings : swapMappingsMenuWid;
        int swapMappingkey = -1;
        if (AppCoreUtils.isNotEmpty(swapMappings)) {
            // The mappings are stored in `DataPassUtils` and only the returned int key travels in
            // the intent.
            swapMappingkey = DataPassUtils.getInstance().putData(swapMappings);
        }
        return swapMappingkey;

    }

    @Override
    public void launchSimplePDPPage(long productID, boolean isMeal, String favoriteId,
                                    long advertisableProductId, boolean isRewardFlow, boolean isPDPFromOrder, List<SwapMapping> swapMappings) {
        // The bottom bag bar is hidden before the details activity starts.
        showHideBottomBagBar(false);
        final Intent intent = new Intent(this, OrderProductDetailsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); //flag to open activities from top instead of opening a duplicate
        intent.putExtra("is_meal", isMeal);
        intent.putExtra("product_id", productID);
        // A null or empty favourite id, or the "-1" marker, adds no `favorite_id` extra.
        if (AppCoreUtils.isNotEmpty(favoriteId)) {
            if (!favoriteId.contentEquals("-1")) {
                intent.putExtra("favorite_id", favoriteId);
            }
        }
        intent.putExtra("advertisable_product_id", advertisableProductId);
        intent.putExtra("swap_mappings_key", getSwapMappingWOTDKey(swapMappings));
        // The reward flag is set only for reward flows that did not start from an order.
        if (!isPDPFromOrder && isRewardFlow) {
            intent.putExtra("REWARD_PDP_FLOW", true);
        }
        // Reward codes are forwarded only when the list exists and is not empty.
        if (null != mRewardPLUs && mRewardPLUs.size() > 0) {
            intent.putExtra("CA_REWARD_PLU_LIST", mRewardPLUs);
        }
        launchPDP(intent);
    }

    @Override
    public void launchSimplePDPForOrderProduct(CartProductWrapper product, boolean isRewardFlow, boolean isPDPFromOrder, List<SwapMapping> swapMappings, long advertisableProductId) {
        showHideBottomBagBar(false);
        final Intent intent = new Intent(this, OrderProductDetailsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); //flag to open activities from top instead of opening a duplicate
        // The cart product is stored in `DataPassUtils` after `cloneCartProduct`, and the intent
        // carries only its int key.
        intent.putExtra("FAV_ORDER_PRODUCT_DATA_INDEX", DataPassUtils.getInstance().putData((AppCoreUtils.cloneCartProduct((product).getCartProduct()))));
        intent.putExtra("is_meal", product.getCartProduct().isMeal());
        intent.putExtra("advertisable_product_id", advertisableProductId);
        intent.putExtra("swap_mappings_key", getSwapMappingWOTDKey(swapMappings));
        // Same favourite rule as for product ids: no extra for empty or "-1".
        if (AppCoreUtils.isNotEmpty(product.getFavoriteId()) && !(product.getFavoriteId()).contentEquals("-1")) {
            intent.putExtra("favorite_id", product.getFavoriteId());
        }
        if (!isPDPFromOrder && isRewardFlow) {
            intent.putExtra("REWARD_PDP_FLOW", true);
        }
        launchPDP(intent);
    }

    private void launchPDP(Intent intent) {
        // Fixed request code, so results from the details screen come back to `onActivityResult`
        // with this code.
        int requestCode = 9321;
        AppCoreConstants.AnimationType animationType = AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT;
        launchActivityWithAnimation(intent, requestCode, animationType);
    }

    public void launchCategoryFragment(boolean isNavFromRewardsList, McdMenuCategory category, @NonNull Deal dealDetail, List<OrderOfferProduct> offerProducts, Fragment fragment, ArrayList<String> rewardPLUs) {
        Fragment menuFragment = OrderPLPFragment.newInstance(category);
        // Extends the argument bundle that `newInstance` created, so the category set there is
        // kept; it must not be null.
        Bundle bundle = menuFragment.getArguments();
        bundle.putBoolean("SHOW_CATEGORY_DEALS_FLOW", true);
        // The deal and its offer products go through `DataPassUtils` as int keys, not as parcelled
        // objects.
        bundle.putInt("DEAL_ITEM", DataPassUtils.getInstance().putData(dealDetail));
        bundle.putInt("DEAL_ITEM_CHOICES", DataPassUtils.getInstance().putData(offerProducts));
        bundle.putBoolean("ORDER_FLOW_FROM_PUNCH_DEAL", isNavigationFromPunchDeal);
        bundle.putBoolean("ORDER_FLOW_FROM_REWARD_DEAL", isNavigationFromRewardDeal);
        bundle.putBoolean("NAV_FROM_DEAL_SUMMARY", isNavFromRewardsList);
        bundle.putStringArrayList("DEAL_PRODUCT_LIST", rewardPLUs);
        menuFragment.setArguments(bundle);
        // With a parent fragment the category screen is added over it; otherwise it replaces the
        // current one. Either way it uses the "deal_product_selection" name that
        // `checkForRelaunchDealSummary` pops.
        if(null != fragment) {
            addFragment(menuFragment, fragment, "deal_product_selection", null, R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        }else {
            replaceFragment(menuFragment, "deal_product_selection", R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }


    public void launchCategoryFragmentFromMenu(McdMenuCategory category, String categoryName) {
        // Opens the category chosen from the home menu, passing its name and whether the click
        // came from home.
        Fragment subCategoryFragment = OrderPLPFragment.newInstance(category);
        Bundle bundle = subCategoryFragment.getArguments();
        bundle.putBoolean("MENU_CATEGORY_HOME_FLOW", true);
        bundle.putString("CATEGORY_NAME", categoryName);
        bundle.putBoolean("CATEGORY_CLICKED_FROM_HOME_MENU", mIsCategoryClickFromHome);
        subCategoryFragment.setArguments(bundle);
        replaceFragment(subCategoryFragment, "ORDER_WALL_SUB_CATEGORY_FRAGMENT", R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void displaySearchResults(SparseArrayCompat<ArrayList<Object>> filteredProducts) {
        // Stops the loading indicator that `processProductSearch` started, and records the search
        // in analytics on every result.
        AppDialogUtilsExtended.stopActivityIndicator();
        updateDlaMenuSearch();
        filterResultAdapter.setFilteredProducts(filteredProducts, isPLPShown(), false);
        // `searchAndFound` is false for both null and empty results.
        setSearchAndFound(!(filteredProducts == null || filteredProducts.size() == 0));
        setAccessibiltyForFilteredView();
        // The result list is revealed only when it is not already shown.
        if (!productSearchResultList.isShown()) {
            refreshSearchLayout();
        }
        // Announces the result count once per search, and only when accessibility is on.
        if (mAnnounceForAccesibility && AccessibilityUtil.isAccessibilityEnabled())
            triggerAccessibilityForFilters(filteredProducts);

        // Null results come from `cancelSearch`, so the header is described as the menu wall
        // instead of search results.
        if (null == filteredProducts) {
            setAccessibilityForHeaderIcon(getString(R.string.menu_wall));
        } else {
            setAccessibilityForHeaderIcon(getString(R.string.search_results_accessibility_header_title));
        }

    }

    private void triggerAccessibilityForFilters(final SparseArrayCompat<ArrayList<Object>> filteredProducts) {

        if ((null != filteredProducts) && filteredProducts.size() > 0) {
            // Counts only the first category group. Seven items give the format arguments 1, 4, 7
            // because at most four cells are announced; one item uses the single position string
            // with 1, 1.
            int resultSize = null != filteredProducts.valueAt(0) ? filteredProducts.valueAt(0).size() : 0;
            int cellsOnScreen = resultSize > 3 ? 4 : resultSize;
            if (resultSize == 1)
                AccessibilityUtil.announceErrorMsg(filterButton,
                        String.format(getString(R.string.acs_showing_item_position), 1, resultSize));
            else
                AccessibilityUtil.announceErrorMsg(filterButton,
                        String.format(getString(R.string.acs_showing_item), 1,
                                cellsOnScreen, resultSize));
        }
        // Reset even when there are no results, so a later list refresh does not announce again.
        mAnnounceForAccesibility = false;

    }

    /**
     * Opens the clicked search result, or shows an error when the item at the position is missing.
     */
    private void handleFavouriteClick(View view, int position) {
        // The position here is already one less than the adapter position; see the click listener
        // in `setUpFilterRelatedViews`.
        OrderFilterAdapter.ProductListItemDataWrapper wrapper = filterResultAdapter.getItem(position);
        if (null != wrapper) {
            Object mProduct = wrapper.getListItem();
            if (mProduct instanceof McdProduct) {
                // `McdProduct` results go straight to the presenter's meal check; any other result
                // is treated as a `CartProductWrapper` and checked first.
                mOrderPresenter.checkIfMealAvailable((McdProduct) mProduct, view, position);
            } else {
                validateOrderProductForPDP(view, position, (CartProductWrapper) mProduct);
            }
        } else {
            showErrorNotification(R.string.ecp_generic_error_with_code, false, true, AlertType.ERROR);
        }
    }

    private void validateOrderProductForPDP(View view, int position, CartProductWrapper orderProduct) {
        CartProduct cartProduct = (orderProduct).getCartProduct();
        // Cart items with no cart product or no product are ignored without any message.
        if (null != cartProduct && cartProduct.getProduct() != null)
            mOrderPresenter.checkIfMealAvailable(orderProduct, view, position);
    }

    @Override
    public void startProgress(String message) {
        AppDialogUtilsExtended.startActivityIndicator(this, message);
    }

    @Override
    public void hideProgress() {
        AppDialogUtilsExtended.stopActivityIndicator();
    }

    @Override
    public void logMessage(String message) {
        McDLog.debug(TAG, message);
    }

    @Override
    public void handleRecipeResponse(List<Product> products) {
        showBackButton();
        // A null or empty product list produces an empty result set, which still stops the
        // indicator and marks the search as not found.
        if (!(AppCoreUtils.isEmpty(products))) {
            checkNAddWOTDProducts(getMcDProducts(products));
        } else {
            displaySearchResults(new SparseArrayCompat<ArrayList<Object>>());
        }
    }

    public void hideSearchFragment() {
        findViewById(R.id.searchFragment).setVisibility(View.GONE);
    }

    public boolean isSearchResultListOpen() {
        // True only while the list exists and is `VISIBLE`; before `initializeViews` it is false.
        return null != productSearchResultList && productSearchResultList.getVisibility() == View.VISIBLE;
    }

    public boolean isSearchResultOrFilterOpen() {
        return isSearchResultListOpen() || isFilterListOpen();
    }

    public boolean isFilterListOpen() {
        return null != filterContainer && filterContainer.getVisibility() == View.VISIBLE;
    }

    public void showFilterText() {

        // When search is on and change menu is enabled, the button is hidden if the product list
        // search is hidden, and reads change menu otherwise; with change menu off it reads filter.
        // When search is off, only the change menu setting decides.
        if (OrderHelperExtended.isSearchFunctionalityFeatureEnabled()) {
            if (DataSourceHelper.getRestaurantModuleInteractor().isChangeMenuEnabled()) {

                if (OrderHelperExtended.isHidePLPSearch()) {
                    hideFilterText(null);
                } else {
                    setSearchFilterTextAsChangeMenu();
                }

            } else {
                setSearchFilterTextAsfilter();
            }
        } else {
            if (DataSourceHelper.getRestaurantModuleInteractor().isChangeMenuEnabled()) {
                setSearchFilterTextAsChangeMenu();
            } else {
                setSearchFilterTextAsfilter();
            }
        }
    }

    public void hideFilterText(Fragment destinationFragment) {
        // Acts only when both views exist, change menu is enabled, and the destination is not an
        // `OrderFragment`; a null destination from `showFilterText` passes that test.
        if (null != filterButton && null != mRelativeLayout) {
            if (DataSourceHelper.getRestaurantModuleInteractor().isChangeMenuEnabled()) {
                if (!(destinationFragment instanceof OrderFragment)) {

                    filterButton.setVisibility(View.GONE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mRelativeLayout.getLayoutParams();
                    // With the button gone, the search box takes the full weight of 5.
                    layoutParams.weight = WEIGHT_SEARCH;
                    mRelativeLayout.setLayoutParams(layoutParams);
                }
            }
        }
    }

    private void setSearchFilterTextAsChangeMenu() {
        filterButton.setVisibility(View.VISIBLE);
        filterButton.setText(R.string.change_menu);
        filterButton.setContentDescription(getString(R.string.change_menu));
        // Splits the row as 3.6 for search and 1.4 for the button.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mRelativeLayout.getLayoutParams();
        layoutParams.weight = WEIGHT_CHANGE_MENU_SEARCH;
        mRelativeLayout.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams layoutParamString = (LinearLayout.LayoutParams) filterButton.getLayoutParams();
        layoutParamString.weight = WEIGHT_CHANGE_MENU_TEXT;
        filterButton.setLayoutParams(layoutParamString);
        TextViewCompat.setTextAppearance(filterButton, com.ralnotra.order.R.style.ChangeMenu);
        // The typeface is loaded from the asset path stored in a string resource.
        Typeface typeface = Typeface.createFromAsset(getAssets(), getString(com.ralnotra.mcdcoreapp.R.string.mcd_font_speedee_regular_path));
        if (typeface != null) {
            filterButton.setTypeface(typeface);
        }
    }

    private void setSearchFilterTextAsfilter() {
        // Changes only text and description; visibility and weights keep whatever an earlier
        // change menu setup applied.
        filterButton.setText(R.string.filter);
        filterButton.setContentDescription(getString(R.string.acs_filter_button));
    }

    public void openFilterView() {
        // Hides the fragment and results from accessibility so focus stays inside the filter panel
        // while it is open.
        AccessibilityUtil.setImportantForAccessibilityNo(mOrderFragmentView);
        AccessibilityUtil.setImportantForAccessibilityNo(productSearchResultList);
        filterContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        AppCoreUtilsExtended.hideKeyboard(this);
        filterContainer.setVisibility(View.VISIBLE);
        // Uses the animation loaded in `setUpFilterRelatedViews`, so that method must have run
        // first.
        filterContainer.startAnimation(listSlideDownAnimation);
        filterButton.setText(R.string.close);
        filterButton.setContentDescription(getString(R.string.acs_close_button));

        AnalyticsHelper.getOrInitInstance().trackLegacyAction("Filter", "Filter");
    }

    public void closeFilterView() {

        AccessibilityUtil.setImportantForAccessibilityNo(filterContainer);
        // Accessibility goes back to whichever view sits behind the panel: the results when open,
        // otherwise the order fragment.
        if (isSearchResultListOpen()) {
            productSearchResultList.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        } else {
            mOrderFragmentView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }

        // The panel is set to `GONE` before the slide-up animation starts on it.
        filterContainer.setVisibility(View.GONE);
        filterContainer.startAnimation(listSlideUpAnimation);
        // Restores the button label, then picks results or menu from the current text and filters,
        // then runs the search for the new filter set.
        showFilterText();
        hideShowSearchResultList();
        processProductSearch();

        AnalyticsHelper.getOrInitInstance().trackLegacyAction("Close", null);
    }

    public void refreshList() {

        // Re-filters only when the presenter exists, results are open, and there is trimmed text
        // or a selected filter; only then is `mShouldRefreshFilter` cleared.
        if ((null != mOrderPresenter) && (isSearchResultListOpen()) && (null != productSearchEditText)) {
            final String searchText = AppCoreUtils.getTrimmedText(productSearchEditText);
            if (!searchText.isEmpty() || !ProductFilterUtils.getSelectedFilters(categories).isEmpty()) {
                mOrderPresenter.filter(searchText, categories);
                mShouldRefreshFilter = false;
            }
        }
    }

    private void hideShowSearchResultList() {

        productSearchEditText.clearFocus();
        AppCoreUtilsExtended.hideKeyboard(this);
        final ArrayList<FilterCategory> selectedCategories = ProductFilterUtils.getSelectedFilters(categories);
        final String searchText = AppCoreUtils.getTrimmedText(productSearchEditText);

        // Either a selected filter or non-blank trimmed text switches to results mode; with
        // neither, the menu returns and the adapter is cleared.
        if ((!selectedCategories.isEmpty()) || (!searchText.isEmpty())) {
            mOrderFragmentView.setVisibility(View.GONE);
            productSearchResultList.setVisibility(View.VISIBLE);
            hideStoreAddressLayout();
            showBackButton();
            showSpeedeeHeaderTitle(getString(R.string.search));
            // In results mode the bottom navigation follows the product list setting; leaving
            // results mode always shows it.
            showBottomNavigation(OrderHelperExtended.isShowBottomNavOnPLP());
        } else {
            productSearchResultList.setVisibility(View.GONE);
            showBottomNavigation(true);
            mOrderFragmentView.setVisibility(View.VISIBLE);
            filterResultAdapter.clearAdapter();
        }

    }

    public int getFilterContainerHeight() {
        final int filterContainerHeight;
        // Popup offset for the pin bar: its measured height while visible, and 0 otherwise.
        if (filterContainerView.getVisibility() == View.VISIBLE) {
            filterContainerHeight = filterContainerView.getHeight();
        } else {
            filterContainerHeight = 0;
        }
        return filterContainerHeight;
    }

    public void initStoreAddressAndSearchLayout() {
        // The address layout starts hidden; `showStoreAddressLayout` decides later whether to
        // reveal it.
        mAddressLayout = (ViewGroup) findViewById(R.id.addresslayout);
        mAddressLayout.setVisibility(View.GONE);
        View searchLayout = getLayoutInflater().inflate(
                mIsStoreSelectionOrderWallEnable ? R.layout.order_wall_search_layout : R.layout.order_wall_search_layout_old, null);
        mSearchLayout = (LinearLayout) searchLayout.findViewById(R.id.search_layout);
        setSearchLayout(mSearchLayout);
        ViewGroup searchContainer = (ViewGroup) findViewById(R.id.searchFragment);
        // The container is emptied first, so repeated calls do not stack search layouts.
        searchContainer.removeAllViews();
        searchContainer.addView(searchLayout);
    }

    public LinearLayout getSearchLayout() {
        return mSearchLayout;
    }

    public void setSearchLayout(LinearLayout searchLayout) {
        this.mSearchLayout = searchLayout;
    }

    public void setForceHideAddressLayout(boolean isHide) {
        mIsForceHideAddressLayout = isHide;
    }

    public void enableDisableScrollMenuAnim(boolean enable) {
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
        // Flags of 0 keep the toolbar fixed; scroll and snap are used only when requested and also
        // enabled by `AppCoreUtils`.
        if (!enable || !AppCoreUtils.isScrollMenuAnimationEnabled()) {
            params.setScrollFlags(0);
        } else {
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                    | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
        }
        collapsingToolbarLayout.setLayoutParams(params);
    }

    public void showStoreAddressLayout() {
        // The address shows only when it exists, store selection is enabled, it is not
        // force-hidden, and no search results are open.
        if (mAddressLayout != null && mIsStoreSelectionOrderWallEnable && !mIsForceHideAddressLayout && !isSearchResultListOpen()) {
            mAddressLayout.setVisibility(View.VISIBLE);
        }
        if (mIsStoreSelectionOrderWallEnable && !isSearchResultListOpen()) {
            enableDisableScrollMenuAnim(true);
        }
    }

    private void setUpFilterRelatedListeners() {

        setUpEditorActionListener();
        // Tapping the search box closes an open filter panel and the subcategory ribbon, and sends
        // a tracking event.
        productSearchEditText.setOnClickListener(view -> {
            OPtimizelyHelper.getInstance().trackEvent("new_plp_search_text");
            if (isFilterListOpen()) {
                closeFilterView();
            }
            closeSubcategoryRibbonIfOpen();
        });

        productSearchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only gaining focus hides the store closed popup and the ribbon; losing focus
                // does nothing.
                if (hasFocus) {
                    hideStoreClosePopup();
                    closeSubcategoryRibbonIfOpen();
                }
            }
        });

        mProductSearchClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideStoreClosePopup();
                // Clears text and results, then puts focus and the keyboard back so the user can
                // type again at once.
                clearSearch();
                setAccessibilityForHeaderIcon(getString(R.string.menu_wall));
                productSearchEditText.requestFocus();
                AppCoreUtilsExtended.showKeyboard(OrderHelperActivity.this);
            }
        });
    }

    public void hideStoreClosePopup() {
        if (null != mOrderFragment) {
            mOrderFragment.setStoreClosePopupVisible(false);
        }
    }

    public void closeSubcategoryRibbonIfOpen() {
        if (null != mSubCategoryRibbonListener) {
            mSubCategoryRibbonListener.closeRibbon();
        }
    }

    public Fragment getDealSummaryFragment() {
        // Finds the summary by the same tag `launchDealSummaryFragment` uses: the class simple
        // name.
        return getSupportFragmentManager().findFragmentByTag(DealsSummaryFragment.class.getSimpleName());
    }

    public void launchDealSummaryFragment(final OfferInfo dealInfo, final Deal deal) {

        // Renders the basket bag before the summary replaces the current fragment.
        renderBasketBag();
        final Fragment dealSummaryFragment = new DealsSummaryFragment();
        Bundle bundle = new Bundle();
        // A deal takes precedence; only when it is null is `dealInfo` stored for editing, with
        // edit mode on and any reward codes added.
        if (null != deal) {
            bundle.putInt("DEAL_ITEM", DataPassUtils.getInstance().putData(deal));
        } else if (null != dealInfo) {
            bundle.putInt("ORDER_OFFER_TO_UPDATE", DataPassUtils.getInstance().putData(dealInfo));
            bundle.putBoolean("DEALS_SUMMARY_EDIT_MODE", true);
            if (null != mRewardPLUs && mRewardPLUs.size() > 0) {
                bundle.putStringArrayList("CA_REWARD_PLU_LIST", mRewardPLUs);
            }
        }

        // `DEAL_ITEM_CHOICES` always holds a key for `dealInfo`, in both the new deal and the edit
        // case.
        bundle.putInt("DEAL_ITEM_CHOICES", DataPassUtils.getInstance().putData(dealInfo));
        dealSummaryFragment.setArguments(bundle);
        replaceFragment(dealSummaryFragment, DealsSummaryFragment.class.getSimpleName(), DealsSummaryFragment.class.getSimpleName(), R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
    }

    public boolean checkForRelaunchDealSummary(@NonNull final CartProduct product) {

        // When a summary already exists, the category selection is popped, including the
        // "deal_product_selection" entry, and the summary is updated with the product. The method
        // then returns false, so no new summary is needed; otherwise it returns true.
        final Fragment dealSummaryFragment = getDealSummaryFragment();
        if (dealSummaryFragment instanceof DealsSummaryFragment) {
            getSupportFragmentManager().popBackStack("deal_product_selection", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            ((DealsSummaryFragment) dealSummaryFragment).updateViews(product);
            return false;

        }
        return true;

    }

    @Override
    public void hideBasket() {
        super.hideBasket();
        // After the basket hides, the other view is shown again and the back icon is recomputed.
        showHideArchusView(true);
        showBackButton();
    }

    public void showBackButton() {
        if (mToolBarBack != null) {
            // A chevron icon while search or filter is open, the plain back icon otherwise; set
            // only when the toolbar back view exists.
            setToolBarLeftIcon(isSearchResultOrFilterOpen() ? R.drawable.back_chevron : R.drawable.back);
        }
        // The back button is hidden only at the root: no outside entry source, no open search or
        // filter, and at most one back stack entry.
        if (!isNavigatedFromOtherScreen() && !isSearchResultOrFilterOpen() && getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            hideToolBarBackBtn();
        } else {
            showToolBarBackBtn();
        }
    }

    public boolean isOrderBasketOpen() {
        final Fragment basketFragment = getSupportFragmentManager().findFragmentById(R.id.basket_holder);
        // The presenter decides from the fragment in `basket_holder`; it needs `mOrderPresenter`,
        // which is null after `onDestroy`.
        return mOrderPresenter.isOrderBasketOpen(basketFragment);
    }

    public boolean isChildFragmentHandledBack() {
        final List<Fragment> fragmentList = getSupportFragmentManager().getFragments();

        if (AppCoreUtils.isEmpty(fragmentList)) {
            return false;
        }

        // If the newest fragment is a deals product list or a choice selection, it gets the back
        // press and the method returns false anyway.
        final Fragment fragment = fragmentList.get(fragmentList.size() - 1);
        if (fragment instanceof McDBaseFragment) {
            if (fragment instanceof DealsProductListFragment || fragment instanceof OrderChoiceSelectionFragment) {
                ((McDBaseFragment) fragment).onBackPressed();
                return false;
            }
        }

        // Otherwise the first visible `McDBaseFragment` that consumes back makes this return true;
        // if none does, it returns false.
        for (Fragment childFragment : fragmentList) {
            if (null != childFragment && childFragment.isVisible() && childFragment instanceof McDBaseFragment) {
                if (((McDBaseFragment) childFragment).onBackPressed()) {
                    return true;
                }
            }
        }

        return false;
    }

    private void handleBackButton() {

        AppCoreUtilsExtended.hideKeyboard(this);
        int backStackEntry = getSupportFragmentManager().getBackStackEntryCount();
        // Checked in order, so the punch deal case wins. For example, with the basket hidden,
        // three entries give `GO_BACK` and one entry gives `FINISH`.
        if (isBasketShown && isNavigationFromPunchDeal && isStoreDayPartSelected) {
            doBackNavigation(BackNavigationType.HIDE_BASKET);
        } else if (isBasketShown && backStackEntry > 1 && getBackStackCount() != backStackEntry) {
            doBackNavigation(BackNavigationType.GO_BACK);
        } else if (isBasketShown && !isNavigationFromDeal) {
            doBackNavigation(shouldPopBackStack(backStackEntry));
        } else if (backStackEntry > 1) {
            doBackNavigation(BackNavigationType.GO_BACK);
        } else {
            doBackNavigation(BackNavigationType.FINISH);
        }

    }

    private void doBackNavigation(final BackNavigationType backNavigationType) {
        switch (backNavigationType) {
            case HIDE_BASKET:
                hideBasket();
                break;
            case GO_BACK:
                // Bottom navigation is restored before popping, except in the deal flow.
                if (!isNavigationFromDeal) {
                    showBottomNavigation(true);
                }
                // Pops synchronously, so the `showBackButton` call in `onBackPressed` already sees
                // the new entry count.
                getSupportFragmentManager().popBackStackImmediate();
                break;
            case FINISH:
                finish();
                break;
            default:
                getSupportFragmentManager().popBackStack();
                break;

        }
    }

    private BackNavigationType shouldPopBackStack(final int backStackEntry) {
        // With the basket open, showOrderWall true and isFinishOnBack false give `HIDE_BASKET`,
        // while isFinishOnBack true gives `FINISH`. With the basket closed, two entries give
        // `GO_BACK` and one gives `FINISH`.
        return isOrderBasketOpen() ? ((showOrderWall && !isFinishOnBack) ?
                BackNavigationType.HIDE_BASKET : BackNavigationType.FINISH) :
                backStackEntry > 1 ? BackNavigationType.GO_BACK : BackNavigationType.FINISH;
    }

    public void setUpFilterRelatedViews() {
        // Cleared first so that calling this again does not duplicate filters.
        categories.clear();
        @SuppressWarnings("unchecked")
        final ArrayList<LinkedTreeMap> filters = (ArrayList<LinkedTreeMap>) AppConfigurationManager
                .getConfiguration().getValueForKey("user_interface.order.order_wall_filters");
        if (AppCoreUtils.isNotEmpty(filters)) {
            for (LinkedTreeMap filterMap : filters) {
                final FilterCategory category = new FilterCategory(
                        AppCoreUtils.getResourcesString(
                                ApplicationContext.getAppContext(),
                                (String) filterMap.get("title")),
                        (String) filterMap.get("filter_value"),
                        (String) filterMap.get("filter_type"));
                categories.add(category);
            }
        }

        filterAdapter = new FilterAdapter(this, categories);
        // Rebuilt on every call so the adapter reflects the freshly loaded categories.
        filterAdapter.initialize();
        mOrderFragmentView = (FrameLayout) findViewById(R.id.orderFragment);
        mRelativeLayout = (RelativeLayout) findViewById(R.id.rl_search);
        filterButton = (McDTextView) findViewById(R.id.filter);
        filterContainer = (LinearLayout) findViewById(R.id.filter_container);
        // Runs after the button and `mRelativeLayout` are found, because the change menu setup
        // changes their layout params.
        showFilterText();
        filterOptionsList = (ListView) findViewById(R.id.filter_options_list);
        filterOptionsList.setAdapter(filterAdapter);
        listSlideDownAnimation = AnimationUtils.loadAnimation(this, R.anim.category_list_slide_down);
        listSlideUpAnimation = AnimationUtils.loadAnimation(this, R.anim.category_list_slide_up);
        // Replaces the adapter from `initializeViews`; the span lookup, search listener and click
        // listener are all attached to this new instance.
        filterResultAdapter = new OrderFilterAdapter(this, null);
        filterResultAdapter.setScreenName("searchListScreen");
        // Needs `productSearchResultList`, which only `initializeViews` assigns.
        productSearchResultList.setHasFixedSize(true);
        final int COLUMN_COUNT = RESULT_COLUMN_COUNT;
        final McDGridLayoutManager layoutManager = new McDGridLayoutManager(this, COLUMN_COUNT, LinearLayoutManager.VERTICAL, false);
        // Span sizes come from the adapter, so an item can use more than one of the two columns.
        layoutManager.setSpanSizeLookup(filterResultAdapter.getSpanSizeLookUp());
        layoutManager.setScrollFactor(3);
        productSearchResultList.setLayoutManager(layoutManager);
        filterResultAdapter.setOrderSearchListener(this);
        productSearchResultList.setAdapter(filterResultAdapter);
        productSearchResultList.addItemDecoration(new GridDividerDecorator(this, false));
        if (AccessibilityUtil.isAccessibilityEnabled())
            setSugarDisclaimerAccessibilityDelegate(productSearchResultList);
        filterResultAdapter.setOnItemClickListener((view, position) -> {
            mClickedPosition = position;
            // The raw position is kept for the expanded highlight, while the list item is read at
            // position − 1; a click at adapter position 3 reads item 2.
            handleFavouriteClick(view, position - 1);
        });
        // The filter pins' animations are set up after the views above exist, since the callback applies them.
        mOrderPresenter.setUpPinLayoutTransaction();
        setUpFilterRelatedListeners();
    }

    public String getSearchText() {
        // Returns the untrimmed text, or "" when the view or its text is missing.
        final String TEXT = (null != productSearchEditText
                && null != productSearchEditText.getText()) ? productSearchEditText.getText().toString() : "";
        return TEXT;
    }

    private void refreshSearchLayout() {

        // Reveals the results, hides the store address, and shows the toolbar back button, without
        // starting a search.
        productSearchEditText.setCursorVisible(true);
        productSearchResultList.setVisibility(View.VISIBLE);
        hideStoreAddressLayout();
        showToolBarBackBtn();
    }

    public void clearSearch() {

        // Text is emptied before `closeFilterView`, so the search run there uses filters only;
        // results are then cancelled if they are still open.
        productSearchEditText.setText(null);
        filterResultAdapter.clearAdapter();
        productSearchEditText.clearFocus();
        if (isFilterListOpen()) {
            closeFilterView();
        }
        if (isSearchResultListOpen()) {
            cancelSearch();
        }

    }

    public void cancelSearch() {

        // Null results also set the header description back to the menu wall.
        displaySearchResults(null);
        hideShowSearchResultList();
        mOrderFragmentView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        AccessibilityUtil.setImportantForAccessibilityNo(productSearchResultList);
        // Setting the text to "" before `processProductSearch` means only remaining filters can
        // trigger a new search; with no filters the menu view returns.
        productSearchEditText.setText("");
        productSearchEditText.clearFocus();
        AppCoreUtilsExtended.hideKeyboard(this);
        showBottomNavigation(true);
        processProductSearch();
        // The view model is scoped to this activity. A shown product list is told the search was
        // cancelled; otherwise the title is hidden and the other view shown.
        PLPViewModel model = ViewModelProviders.of(this).get(PLPViewModel.class);
        if (isPLPShown()) {
            model.onSearchCancelled();
        } else {
            hideToolBarTitle();
            showHideArchusView(true);
        }
    }

    private void processProductSearch() {
        // Uses the raw, untrimmed text, so only a truly empty string counts as no text in the
        // first check.
        final String searchText = productSearchEditText.getText().toString();
        if (searchText.isEmpty() && ProductFilterUtils.getSelectedFilters(categories).isEmpty()) {
            productSearchResultList.setVisibility(View.GONE);
            showStoreAddressLayout();
            mOrderFragmentView.setVisibility(View.VISIBLE);
        } else {
            hideStoreAddressLayout();
            // Stores the raw text before the search starts.
            mPrevSearch = searchText;
            mAnnounceForAccesibility = true;
            final String message = ApplicationContext.getAppContext().getString(R.string.order_search_loading);
            // The indicator stays on until `displaySearchResults` runs.
            startProgress(message);
            // Whitespace-only text with active filters shows an empty result set without calling
            // the presenter, so the loading indicator started above is stopped by
            // displaySearchResults; with no text the ticked filters alone narrow the menu.
            if (!searchText.isEmpty() && searchText.trim().isEmpty()) {
                displaySearchResults(new SparseArrayCompat<ArrayList<Object>>());
            } else {
                mOrderPresenter.filterRecipes(searchText, categories);
            }
        }
    }

    public void hideStoreAddressLayout() {
        // Hiding the address also fixes the toolbar in place; nothing happens if the layout was
        // never found.
        if (mAddressLayout != null) {
            mAddressLayout.setVisibility(View.GONE);
            enableDisableScrollMenuAnim(false);
        }
    }

    public void updateDlaMenuSearch() {
        String[] filterTitles;
        final ArrayList<FilterCategory> selectedFilters = ProductFilterUtils.getSelectedFilters(categories);
        // Titles of checked filters in list order, or an empty array when none are checked.
        if (!AppCoreUtils.isEmpty(selectedFilters)) {
            filterTitles = new String[selectedFilters.size()];
            for (int i = 0; i < selectedFilters.size(); i++) {
                filterTitles[i] = selectedFilters.get(i).getTitle();
            }
        } else {
            filterTitles = new String[0];
        }
        final String searchText = AppCoreUtils.getTrimmedText(productSearchEditText);
        // Reports "PLP" while the product list is shown and "Menu" otherwise, with the trimmed
        // search text.
        String screenName = (isPLPShown()) ? "PLP" : "Menu";
        DlaSearch search = new DlaSearch(screenName, searchText, null, filterTitles);
        AnalyticsHelper.getOrInitInstance().trackSearch(search);
    }

    public void accessibilityOffWhenManualPickupLaunch() {
        final View searchFragment = findViewById(R.id.searchFragment);
        if (searchFragment != null) {
            // Hides the search area and its children from accessibility, then applies the same
            // mode to the fragments.
            searchFragment.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }
        setAccessibilityModeForFragments(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
    }

    public void clearFocusForSearch() {
        productSearchEditText.clearFocus();
    }

    public void addOrRemoveFilterPin(final int position, final boolean addFilter) {
        // The category's checked flag changes first; the pins only mirror it.
        categories.get(position).setChecked(addFilter);
        if (!addFilter) {
            for (int i = 0; i < filterPinsHolder.getChildCount(); i++) {
                final View child = filterPinsHolder.getChildAt(i);
                // Pins are tagged with their category index, and the int position is boxed to
                // compare with that tag; only the first match is removed.
                if ((child.getTag()).equals(position)) {
                    filterPinsHolder.removeView(child);
                    break;
                }
            }
            // When the last pin goes, the whole pin bar is hidden.
            if (filterPinsHolder.getChildCount() == 0) {
                filterContainerView.setVisibility(View.GONE);
            }
        } else {
            filterContainerView.setVisibility(View.VISIBLE);
            final View filterView = getFilterViewForCategory(position);
            filterPinsHolder.addView(filterView);
            // The scroll is delayed so the pin bar has time to lay out the new pin before
            // scrolling to its end.
            new Handler().postDelayed(() -> filterContainerView.fullScroll(View.FOCUS_RIGHT), DEFAULT_ANIM_DURATION);
        }
        // Refreshes the filter list so its rows show the new checked state.
        filterAdapter.notifyDataSetChanged();
    }

    private View getFilterViewForCategory(final int position) {
        View view = getLayoutInflater().inflate(R.layout.filter_chips_view, null, false);
        final McDTextView title = (McDTextView) view.findViewById(R.id.list_item_filter_chip_title);
        final ImageView cross = (ImageView) view.findViewById(R.id.list_item_filter_chip_cross);
        title.setText(categories.get(position).getTitle());
        // The category index used as tag here is what `addOrRemoveFilterPin` and
        // `removeAllFilters` read back.
        view.setTag(position);
        cross.setOnClickListener(v -> {
            addOrRemoveFilterPin(position, false);
            // With the panel closed, removing a pin re-runs the search at once; with it open, the
            // search waits for `closeFilterView`.
            if (!isFilterListOpen()) {
                hideShowSearchResultList();
                processProductSearch();
            }
        });
        return view;
    }

    public void removeAllFilters() {
        if (null != filterPinsHolder) {
            for (int i = 0; i < filterPinsHolder.getChildCount(); i++) {
                final View child = filterPinsHolder.getChildAt(i);
                // Unchecks each category through its pin's tag before the pins are removed; when
                // the holder is null, nothing changes.
                categories.get((int) child.getTag()).setChecked(false);
            }
            filterPinsHolder.removeAllViews();
            filterContainerView.setVisibility(View.GONE);
            filterAdapter.notifyDataSetChanged();
        }
    }

    private void setUpEditorActionListener() {

        productSearchEditText.setOnEditorActionListener((view, actionId, event) -> {
            boolean handled = false;
            // The search action always counts. When a key event is present, the search action or
            // Enter key down becomes handled unless Shift is pressed, so Shift+Enter is ignored.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                handled = true;
            }
            if (event != null && (handled || (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                handled = !event.isShiftPressed();
            }
            if (handled) {
                // Picks results or menu view first, then runs the search.
                hideShowSearchResultList();
                processProductSearch();
            }
            return handled;
        });
        showHideCrossListener();
    }

    /**
     * do not show cross button if nothing is in search text
     */
    private void showHideCrossListener() {
        productSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                McDLog.debug(TAG, "Un-used Method");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                McDLog.debug(TAG, "Un-used Method");
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // `INVISIBLE` keeps the clear icon's space in the layout, so the search text does
                // not shift as it appears and disappears.
                mProductSearchClear.setVisibility(AppCoreUtils.isEmpty(editable) ? View.INVISIBLE : View.VISIBLE);
            }
        });
    }

    public void setSubcategoryRibbonListener(OrderSubCategoryRibbonListener mSubCategoryRibbonListener) {
        this.mSubCategoryRibbonListener = mSubCategoryRibbonListener;
    }

    public void setTempOrderProduct(final CartProduct cartProduct) {
        this.mTempCartProduct = cartProduct;
    }

    public static void setIsFinishOnBack(final boolean finishOnBack) {
        isFinishOnBack = finishOnBack;
    }

    public void setTempCartProduct(CartProduct mTempCartProduct) {
        this.mTempCartProduct = mTempCartProduct;
    }

    public static void setPickupSettingForeground(boolean mIsPickupSettingForeground) {
        OrderHelperActivity.isPickupSettingForeground = mIsPickupSettingForeground;
    }

    public static boolean isPickupSettingForeground() {
        return isPickupSettingForeground;
    }

    public void setSugarDisclaimerAccessibilityDelegate(View view) {
        if (null == view) {
            return;
        }
        view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
                // For a result that gains focus, the first text of the event is passed to the
                // adapter, and any sugar disclaimer text it returns is announced.
                if ((event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) && !AppCoreUtils.isEmpty(event.getText())) {
                    String text = filterResultAdapter.getSugarDisclaimerAccessibilityText(event.getText().get(0).toString());
                    if (!AppCoreUtils.isEmpty(text)) {
                        AccessibilityUtil.announceAccessibilityText(text, 10000);
                    }
                } else if ((event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED)) {
                    // Losing focus cancels the pending TalkBack timer.
                    AccessibilityUtil.cancelTalkBackTimer();
                }
                // The event is always passed on, so normal accessibility handling still happens.
                return super.onRequestSendAccessibilityEvent(host, child, event);
            }
        });
    }

    public void setSearchAndFound(final boolean searchAndFound) {
        this.searchAndFound = searchAndFound;
    }

    public boolean isSearchAndFound() {
        return searchAndFound;
    }

    public void showHideStoreInfoShimmer(final boolean isVisible) {
        // Does nothing when the shimmer view was never found.
        if (null != mStoreInfoShimmer) {
            if (isVisible) {
                mStoreInfoShimmer.setVisibility(View.VISIBLE);
            } else {
                mStoreInfoShimmer.setVisibility(View.GONE);
            }
        }
    }

    public boolean isPLPShown() {
        return isPLPShown;
    }

    public void setPLPShown(boolean PLPShown) {
        isPLPShown = PLPShown;
    }

    public boolean isNavigatedFromOtherScreen() {
        // Used by `showBackButton` to keep the back button visible at the root when the screen was
        // entered from another place.
        return isNavigationFromHome || isOrderFromRestaurant || isNavigationFromDeal;
    }

    public boolean isNavigationFromScreen() {
        return isOrderFromRestaurant || isNavigationFromScreenExtended();
    }

    public boolean isNavigationFromScreenExtended() {
        return isNavigationFromDeal || isNavigationFromDealsRestaurants || isNavigationFromFav;
    }

    public boolean shouldNavigateToCategoryListing(final int totalPrice, final Deal deal) {

        // Requires the key to exist and be true.
        final boolean isFlagEnabled = AppConfigurationManager.getConfiguration().hasKey("user_interface.deals.rewardDealCategoryListingEnabled")
                && AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.deals.rewardDealCategoryListingEnabled");

        final int maxValue;
        // With no configured max value, 50 is used.
        maxValue = AppConfigurationManager.getConfiguration().hasKey("user_interface.deals.rewardDealCategoryListingMaxValue")
                ? AppConfigurationManager.getConfiguration().getIntForKey("user_interface.deals.rewardDealCategoryListingMaxValue")
                : DEFAULT_MAX_LIST_SIZE;

        // Strictly greater: a full punch card with the flag on and a max of 50 gives true for 60
        // and false for 50.
        return deal.isFullPunchCard() && isFlagEnabled && totalPrice > maxValue;
    }

    public void setAccessibilityOnOff(int isAccessibilityOnOff, Fragment productDetailsFragment) {
        if (productDetailsFragment != null) {
            // Applies only to order and deal fragment types that have a view; other fragments are
            // left unchanged.
            if (productDetailsFragment.getView() != null && isFragmentInstance(productDetailsFragment)) {
                productDetailsFragment.getView().setImportantForAccessibility(isAccessibilityOnOff);
            }
        }
    }

    private boolean isFragmentInstance(Fragment productDetailsFragment) {
        return isFragmentInstanceOfOrderFragments(productDetailsFragment) ||
                isFragmentInstanceOfDealFragments(productDetailsFragment);
    }

    public boolean isFragmentInstanceOfOrderFragments(final Fragment productDetailsFragment) {
        return productDetailsFragment instanceof OrderProductListFragment ||
                productDetailsFragment instanceof OrderFragment;
    }

    public boolean isFragmentInstanceOfDealFragments(final Fragment productDetailsFragment) {
        return productDetailsFragment instanceof OrderChoiceSelectionFragment ||
                productDetailsFragment instanceof DealsProductListFragment ||
                productDetailsFragment instanceof DealsSummaryFragment;
    }

    public void validateAndLaunchCategoryFragment(boolean isNavFromRewardsList, @NonNull Deal deal, List<OrderOfferProduct> orderOfferProducts) {

        String categoryKey;
        // Punch deals use the punch card category key; every other case uses the reward key and
        // sets `isNavigationFromRewardDeal`.
        if (isNavigationFromPunchDeal) {
            categoryKey = "user_interface.order.punchcardMOP.punchcardCategories";
        } else {
            categoryKey = "user_interface.deals.rewardDealCategories";
        }
        if (categoryKey.equalsIgnoreCase("user_interface.deals.rewardDealCategories")) {
            isNavigationFromRewardDeal = true;
        }
        CategoryDayPart categoryPart = DataSourceHelper.getStoreHelper().getValidCategoryDayPartForSelectedMenuType(categoryKey);
        // If no category fits the selected menu type and day part, nothing opens. A found category
        // is replaced in, since no parent fragment is passed.
        if (null != categoryPart) {
            getMcdMenuCategoryAndLaunchSubCategoryFragment(isNavFromRewardsList, categoryPart.getCategoryId(), deal, orderOfferProducts, null, null);
        }
    }

    private void setAccessibiltyForFilteredView() {
        View headerTitle = findViewById(R.id.slide_back);
        // Puts the header before the results in accessibility traversal, hides the order fragment,
        // and makes the results reachable.
        AccessibilityUtil.setAccessibilityTraversalBefore(headerTitle, productSearchResultList);
        AccessibilityUtil.setImportantForAccessibilityNo(mOrderFragmentView);
        productSearchResultList.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }


}
