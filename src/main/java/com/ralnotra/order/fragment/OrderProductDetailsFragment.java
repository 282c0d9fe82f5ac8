/*
 * Shows one orderable product on a detail screen and lets the user pick a size, choices, quantity
 * and favourite state, then add it to the basket, save edits to an existing basket item, or hand
 * it back to the calling activity. onCreateView reads the arguments and intent extras,
 * onViewCreated binds the views and creates the PDPSingleProductPresenter, and showContent chooses
 * how to load the product: from a product id, from intent data, or from a cart product that is
 * already set. The presenter answers through the PDPSingleProductView callbacks, and resetView
 * rebuilds the screen through setupProductViews. Outage and sold-out results are stored in the
 * flags baseUnavailable, selectionUnavailable and soldOut, and the later steps read those flags to
 * disable ordering or to show error text. Network calls run on the io scheduler, deliver on the
 * main thread, and are kept in mCompositeDisposable so that onDestroy can drop them.
 */
package com.ralnotra.order.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.observer.McDObserver;
import com.ralnotra.androidsdk.offer.network.model.SwapMapping;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension;
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity;
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity;
import com.ralnotra.mcdcoreapp.common.model.CartViewModel;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.model.EnergyTextValue;
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel;
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended;
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils;
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended;
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils;
import com.ralnotra.mcdcoreapp.common.util.ImmersiveCampaignHelper;
import com.ralnotra.mcdcoreapp.common.util.McdAnimatedImageView;
import com.ralnotra.mcdcoreapp.config.BuildAppConfig;
import com.ralnotra.mcdcoreapp.helper.interfaces.ProductHelperPresenter;
import com.ralnotra.mcdcoreapp.nutrition.fragment.util.NutritionDisclaimerHelper;
import com.ralnotra.mcdcoreapp.order.model.ProductChoiceModel;
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor;
import com.ralnotra.mcduikit.widget.FavouritesButton;
import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.mcduikit.widget.animation.favourites.listener.OnFavouriteListener;
import com.ralnotra.order.R;
import com.ralnotra.order.activity.OrderProductDetailsActivity;
import com.ralnotra.order.datasource.RestaurantMenuDataSource;
import com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl;
import com.ralnotra.order.model.McdProduct;
import com.ralnotra.order.presenter.PDPSingleProductPresenter;
import com.ralnotra.order.presenter.PDPSingleProductPresenterImpl;
import com.ralnotra.order.presenter.ProductCustomizePresenter;
import com.ralnotra.order.presenter.ProductCustomizePresenterImpl;
import com.ralnotra.order.presenter.ProductHelperImpl;
import com.ralnotra.order.util.BasketHelper;
import com.ralnotra.order.util.CalorieHelper;
import com.ralnotra.order.util.ChoiceSelectionHelper;
import com.ralnotra.order.util.OrderHelper;
import com.ralnotra.order.util.OrderHelperExtended;
import com.ralnotra.order.util.OrderingManager;
import com.ralnotra.order.util.ProductHelper;
import com.ralnotra.order.util.StoreOutageProductsHelper;
import com.ralnotra.order.view.PDPSingleProductView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Fragment for the product detail page. It is its own click listener, favourite listener and
 * presenter view, so buttons and presenters all call back into this one instance and share its
 * mutable fields with the extended base class.
 */
public class OrderProductDetailsFragment extends OrderProductDetailsFragmentExtended implements View.OnClickListener, OnFavouriteListener, PDPSingleProductView {

    /**
     * Created in onViewCreated. Many handlers use it without a null check, so they depend on
     * onViewCreated having already run.
     */
    public PDPSingleProductPresenter pdpPresenter;

    /**
     * Read from the "product_id" argument, with -1 when the argument is absent. A value of -1
     * makes loadProduct fall back to intent data or to mCartProduct.
     */
    public long mProductId;
    /**
     * Product code used for nutrition lookups. It starts equal to mProductId and is replaced when
     * a size is chosen, when a cart product is bound in loadProduct or loadFromFavorite, or when
     * resolveProductCode finds it on the basket item.
     */
    public long productCode;
    /**
     * Set in refreshCustomizationState from the presenter's check on the selected choice index. It
     * is read by every decision that disables ordering or shows the base-product error.
     */
    public boolean baseUnavailable;
    /**
     * Cleared by resetOutageState at the start of each setupProductViews. It is passed to
     * showOutageError as the third flag.
     */
    public boolean choiceOutage;
    /**
     * Set alongside baseUnavailable. When it is true and baseUnavailable is false, updateSizeState
     * shows the size dropdown error, and in edit mode updateChoiceErrors prompts the user to pick
     * another choice.
     */
    public boolean selectionUnavailable;
    /**
     * In edit mode this comes from the cart item's validation error code. Otherwise it is read
     * from the product's own sold-out flag (see updateSoldOutState).
     */
    public boolean soldOut;

    /**
     * Kept from onCreateView so that choice rows and image items can be inflated later, after view
     * creation has finished.
     */
    public LayoutInflater mInflater;

    /**
     * Holds the observers of the product-detail and cancel-order requests so they can be cleared
     * in onDestroy.
     */
    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public ProductCustomizePresenter customizePresenter;
    /**
     * Elapsed-realtime stamp of the last accepted add-to-order tap, used by the double-click
     * guard. It is updated only when the add is allowed, so a tap that is blocked does not restart
     * the guard window.
     */
    public long mLastClickTime = 0L;
    /**
     * Compared against 1 in updateSelectionError. The selection error is shown only when the check
     * comes from a choice and more than one selection is unavailable.
     */
    public int unavailableSelectionCount = 0;
    /**
     * Index of the choice row that is in the error state. resetChoiceView leaves that row's
     * background alone, and clearChoiceError restores it only when baseUnavailable is set.
     */
    public int errorChoiceIndex = -1;
    public boolean sizeSelected;
    /**
     * Read from "INGREDIENT_PRODUCT_INDEX" with a default of 0, and passed to every
     * customization-map lookup.
     */
    public int ingredientProductIndex;
    public Product.Type mProductType;
    /**
     * Read from "DATA_INDEX" and used by refreshOutageMessages. refreshCustomizationState and
     * refreshChoiceGroup declare a local variable with the same name that shadows this field.
     */
    public int dataIndex;

    /**
     * Text built by buildOutageText and returned again by buildOutageMessage when a customization
     * outage is flagged. updateOutageMessage empties it when no outage UI is shown.
     */
    public String outageMessage = "";
    public ProductHelperPresenter productHelperPresenter;
    public boolean isFromPromotion = false;
    /**
     * Swap mappings taken from DataPassUtils using the "swap_mappings_key" argument. They map a
     * product id to the id of its advertisable product.
     */
    public List<SwapMapping> swapMappings;
    /**
     * -1 means there is no advertisable product, and showContent then loads the product directly
     * instead of fetching the advertisable one first.
     */
    public long advertisableProductId;
    public boolean immersiveEnabled;
    /**
     * Basket quantity at the moment editing began, captured on the first quantity tap in edit
     * mode. A value of 0 means nothing has been captured, and checkBasketLimit then skips its
     * check.
     */
    public int initialQuantity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast ties this fragment to OrderProductDetailsActivity. Attaching it to any other
        // activity type throws ClassCastException here.
        mActivity = (OrderProductDetailsActivity) getActivity();
    }

    @Override
    public void onClick(View v) {

        // Branches on the clicked view's id. Any id not listed falls through to onAddToOrderClick,
        // which ignores everything except add_to_order.
        int id = v.getId();

        if (id == R.id.plus) {
            // Analytics are recorded before the quantity changes, for both plus and minus.
            trackQuantityChange();
            incrementQuantity();
        } else if (id == R.id.minus) {
            trackQuantityChange();
            onMinusClick();
        } else if (id == R.id.nutrition_ingredient) {
            AnalyticsHelper analyticsHelper = AnalyticsHelper.getOrInitInstance();
            setPageType(analyticsHelper);
            showNutritionDetails(productCode);
        } else if (id == R.id.remove_order) {
            onRemoveOrder();
        } else if (id == R.id.save_changes) {
            AnalyticsHelper.getOrInitInstance().trackEvent("Save", null);
            // The flag is set before the limit check, so it stays set even when checkBasketLimit
            // blocks the save.
            saveChangesClicked = true;
            if (checkBasketLimit()) {
                return;
            }
            // isFromPromotion comes from the "IS_ORDER_PROMOTION_PRODUCT" argument and tells
            // saveOrderChanges how to treat the item.
            saveOrderChanges(isFromPromotion);
        } else if (id == R.id.customize) {
            AnalyticsHelper analyticsHelper = AnalyticsHelper.getOrInitInstance();
            setPageType(analyticsHelper);
            openCustomize();
        } else if (id == R.id.slide_back) {
            onSlideBack();
        } else {
            // All other clicks, including the add button, go here.
            onAddToOrderClick(v);
        }
    }

    /**
     * Handles the add button: first the double-click guard, then the basket capacity check, and
     * then the save path chosen by onSaveChanges.
     */
    public void onAddToOrderClick(View v) {
        if (v.getId() == R.id.add_to_order) {

            long currentTime = SystemClock.elapsedRealtime();
            // The time is compared with mLastClickTime. Because the stamp changes only on success,
            // repeated blocked taps do not push the window forward.
            if (AppCoreUtilsExtended.isDoubleClick(currentTime, mLastClickTime)) {
                return;
            }

            if (isPdpLiteFlow) {
                AnalyticsHelper.getOrInitInstance().trackEvent("Save Changes", "EVM > Offer");
            }

            // canAddToBasket adds this quantity to the bag count. With 18 items in the bag, a
            // quantity of 3 and a maximum of 20, the total is 21, so the else branch shows the
            // error quoting 20.
            if (canAddToBasket()) {
                mLastClickTime = currentTime;
                AnalyticsHelper.logEngagementEvent("item_added_to_order");
                onSaveChanges();
            } else {
                int maxQuantity = OrderHelper.getMaxBasketQuantity();
                ((McDBaseActivity) getActivity()).showErrorNotification(getString(R.string.error_add_to_basket_max_qty, maxQuantity), false, true);
            }
        }
    }

    /**
     * Opens the customize screen as a separate fragment. DATA_INDEX is always 0, and the other
     * arguments come from the presenter and from fromBasket.
     */
    public void openCustomize() {
        Fragment mFragment = OrderProductCustomizeBaseFragment.getCustomizeFragment();
        Bundle mBundle = new Bundle();
        mBundle.putInt("PRODUCT_TYPE", pdpPresenter.getProductTypeValue());
        mBundle.putInt("DATA_INDEX", 0);
        mBundle.putInt("max_extra_ingredients", pdpPresenter.getMaxExtraIngredients());
        mBundle.putBoolean("PUT_EXTRA_IS_FROM_BASKET", fromBasket);
        mFragment.setArguments(mBundle);
        AppCoreUtils.addFragment(mActivity, mFragment, "CUSTOMIZE_PRODUCT_FRAGMENT");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A reward cart product passed by DataPassUtils index replaces mCartProduct only when it
        // is found, so a missing entry leaves the existing value in place.
        if (getActivity().getIntent().hasExtra("REWARD_ORDER_PRODUCT_DATA")) {
            int index = getActivity().getIntent().getIntExtra("REWARD_ORDER_PRODUCT_DATA", -1);
            CartProduct cartProduct = (CartProduct) DataPassUtils.getInstance().getData(index);
            if (cartProduct != null) {
                mCartProduct = cartProduct;
            }
        }
        mProductId = getArguments().getLong("product_id", -1L);
        // The code starts out as the id. It is replaced later once a size or a cart product is
        // known.
        productCode = mProductId;
        advertisableProductId = getArguments().getLong("advertisable_product_id", -1L);
        int swapId = getArguments().getInt("swap_mappings_key");
        // get the swap mappings
        if (advertisableProductId != -1 && AppCoreUtils.isEmpty(swapMappings)) {
            swapMappings = (List<SwapMapping>) DataPassUtils.getInstance().getData(swapId);
        }
        isFromPromotion = getArguments().getBoolean("IS_ORDER_PROMOTION_PRODUCT", false);
        mFavoriteId = getArguments().getString("favorite_id");
        isDeeplink = getArguments().getBoolean("is_PDP_Deeplink", false);
        coreConfigState = AppCoreUtils.getCoreConfigState();
        immersiveEnabled = ImmersiveCampaignHelper.isImmersiveCampaignEnabled();
        imageChoicesEnabled = OrderHelperExtended.isImageChoicesEnabled();
        choiceImagesEnabled = OrderHelperExtended.isChoiceImagesEnabled();
        choiceDetailsEnabled = OrderHelperExtended.isChoiceDetailsEnabled();
        productPriceInteractor = DataSourceHelper.getProductPriceInteractor();
        // Starts a performance trace with two named metrics. onStart stops the first-display
        // metric.
        PerfAnalyticsInteractor.startTrace("PDP Screen", true,
                new String[]{"firstMeaningfulDisplay", "firstMeaningfulInteraction"});
        mInflater = inflater;
        // The recipe product is loaded only once: the recipeProduct null check stops a later view
        // creation from overwriting it. A value of 0 for the extra means there is no recipe.
        if (getActivity().getIntent().getIntExtra("DISCOVER_RECIPE_DATA", 0) != 0 && recipeProduct == null) {
            recipeProduct = (McdProduct) DataPassUtils.getInstance().getData(getActivity().getIntent().getIntExtra("DISCOVER_RECIPE_DATA", 0));
            isNewProductFlow = true;
        }
        fromFavoriteList = getActivity().getIntent()
                .getBooleanExtra("NAVIGATE_FROM_FAVORITE_LIST", false);

        // Presenters are created again on each view creation. ProductHelperImpl receives this
        // fragment for both constructor arguments.
        productHelperPresenter = new ProductHelperImpl(this, this);
        customizePresenter = new ProductCustomizePresenterImpl();

        // getInt returns 0 when "PRODUCT_TYPE" is absent, so fromValue(0) decides the type in that
        // case.
        mProductType = Product.Type.fromValue(getArguments().getInt("PRODUCT_TYPE"));
        dataIndex = getArguments().getInt("DATA_INDEX");
        ingredientProductIndex = getArguments().getInt("INGREDIENT_PRODUCT_INDEX", 0);
        // mActivity was set in onAttach, which runs before this callback, so the toolbar calls can
        // rely on it.
        mActivity.updateToolBarAttributes(true);
        mActivity.setToolBarLeftIcon(R.drawable.close_black);

        return inflater.inflate(R.layout.fragment_simple_product_details, container, false);
    }

    @Override
    public void onDestroy() {
        // The price is updated before the disposables are cleared.
        if (pdpPresenter != null) {
            pdpPresenter.updatePrice();
        }

        // Clearing the disposables stops the pending product and order observers, so they do not
        // reach views after destruction.
        mCompositeDisposable.clear();
        super.onDestroy();
    }

    /**
     * @inheritDoc
     */
    @Override
    public void onDetach() {
        if (mActivity != null) {
            // Drops the activity reference on detach. Code that runs after this point cannot use
            // mActivity.
            mActivity = null;
        }

        // Resets the ordering manager's helper every time the fragment detaches.
        OrderingManager.getInstance().resetHelper();
        super.onDetach();
    }

    @Override
    public void onResume() {
        // Cleared on each resume. resetView sets it to true again once the views have been
        // rebuilt.
        isContentLoaded = false;
        super.onResume();
        // Immersive mode and accessibility order are applied again on resume. bindViews applies
        // them once at creation, and this covers a return to the screen.
        setImmersiveMode(immersiveEnabled);
        setupAccessibility();
    }

    /**
     * @inheritDoc
     */
    @Override
    public void onStart() {
        super.onStart();
        // The basket bar and favourite state are refreshed every time the screen becomes visible.
        refreshBasketLayout();
        refreshFavouriteState();
        // Ends the first-display metric of the trace started in onCreateView.
        PerfAnalyticsInteractor.getInstance().stopTrace("PDP Screen", "firstMeaningfulDisplay");
        isContentLoaded = false;
    }

    public final void refreshBasketLayout() {
        // The basket bar appears only on the normal add flow. Edit mode and the lite flow hide it.
        if (!userInEditMode && !isPdpLiteFlow) {
            ((McDBaseActivity) getActivity()).refreshBasketLayout();
        } else {
            ((McDBaseActivity) getActivity()).hideBasketLayout();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These flags are read here, after onCreateView and before bindViews, and
        // setLoadingVisible reads isPdpLiteFlow below.
        isRewardFlow = mActivity.getIntent().getBooleanExtra("REWARD_PDP_FLOW", false);
        isPdpLiteFlow = mActivity.getIntent().getBooleanExtra("PDP_LITE_FLOW", false);
        isDealsSummaryEditMode = mActivity.getIntent().getBooleanExtra("DEALS_SUMMARY_EDIT_MODE", false);
        bindViews(view);
        setupListeners();
        // The choice selection caches are recreated, so a rebuilt view starts with no remembered
        // selections per choice index.
        currentChoiceSelections = new ArrayList<>();
        choiceSelectionsByIndex = new HashMap<>();
        choiceExtrasByIndex = new HashMap<>();
        allChoicesValid = true;
        ArrayList<String> prompouList = mActivity.getIntent().getStringArrayListExtra("CA_REWARD_PLU_LIST");
        // The presenter receives the optional PLU list from the "CA_REWARD_PLU_LIST" extra.
        pdpPresenter = new PDPSingleProductPresenterImpl(this, prompouList);
        pdpPresenter.setLoadingVisible(isPdpLiteFlow);
        // A pending product from the order module interactor takes priority. In that branch
        // showContent is not called here, so loading continues through the presenter.
        if (DataSourceHelper.getOrderModuleInteractor().getPendingProduct() != null) {
            pdpPresenter.setPendingProduct(DataSourceHelper.getOrderModuleInteractor().getPendingProduct());
        } else {
            showContent();
        }
    }

    @Override
    public void showTitle(@NonNull String title) {
        // The presenter's title goes into the product details text view, not into the product
        // name.
        productDetailsText.setText(title);
    }

    @Override
    public void showDialog(@NonNull String title, @NonNull String description) {
        // Puts the title in the product name view and sets a phonetic version of the description
        // as its screen-reader description, then moves accessibility focus there.
        mProductName.setText(title);
        String phoneticDescription = AccessibilityUtil.getPhoneticText(description);
        mProductName.setContentDescription(AppCoreUtils.formatContentDescription(phoneticDescription));
        AccessibilityUtil.requestAccessibilityFocus(mProductName, null);
    }

    @Override
    public void showCartProduct(@NonNull CartProduct cartProduct) {
        // The product info is built from mProduct, which bindProduct set.
        showProductInfo(pdpPresenter.getProductInfo(mProduct));
    }

    @Override
    public void bindProduct(@NonNull Product product, @NonNull CartProduct cartProduct) {
        mCartProduct = cartProduct;
        // This snapshot lets applyQuantity put the quantity back to its value at bind time.
        originalQuantity = mCartProduct.getQuantity();
        mProduct = product;
        // The activity keeps its own references to the product and the cart product.
        mActivity.setProduct(mProduct);
        mActivity.setCartProduct(cartProduct);
    }

    @Override
    public void showOptions(@NonNull List<String> productNames, @NonNull String cartProductName) {
        // Shows the size dropdown. It is not a meal here, so the selection-available description
        // is used.
        mSize.setVisibility(View.VISIBLE);
        showSizeSelector(cartProductName, productNames, false);
    }

    /**
     * @inheritDoc
     */
    @Override
    public void hideDelayProgress() {
        AppDialogUtilsExtended.hideDelayedProgress();
    }

    /**
     * @inheritDoc
     */
    @Override
    public void showDelayProgress() {
        AppDialogUtilsExtended.showDelayedProgress(getActivity(), "");
    }

    /**
     * @inheritDoc
     */
    @Override
    public void hideLoadingDelayed() {
        // Hides the size dropdown.
        mSize.setVisibility(View.GONE);
    }

    @Override
    public void setAddEnabled(boolean isEnabled) {
        // Meals never show the nutrition button. For other products it is shown when enabled; when
        // disabled and not in calorie-only mode, only its text is reset and its visibility is left
        // unchanged.
        if (mCartProduct != null && mCartProduct.isMeal()) {
            nutritionButton.setVisibility(View.GONE);
            nutritionSeparator.setVisibility(View.GONE);
        } else if (isEnabled) {
            nutritionButton.setVisibility(View.VISIBLE);
            nutritionSeparator.setVisibility(View.VISIBLE);
        } else if (!CalorieHelper.isCalorieOnlyMode()) {
            nutritionButton.setText(R.string.nutrition_ingredients);
        }
        // The disclaimer is shown on every call, whichever branch ran above.
        NutritionDisclaimerHelper.showDisclaimer("order_details_page", getChildFragmentManager());
        AccessibilityUtil.requestAccessibilityFocus(mProductName, null);
    }

    @Override
    public void showContent() {
        // Swap mappings may replace advertisableProductId first. The fetch uses doAfterTerminate,
        // so loadProduct still runs after both success and error.
        resolveAdvertisableProduct();
        if (advertisableProductId != -1) {
            fetchAdvertisableProduct();
        } else {
            loadProduct();
        }
    }

    public void bindViews(final View view) {
        // slide_back belongs to the activity and its clicks go to the activity's own listener, not
        // to this fragment's onClick.
        mActivity.findViewById(R.id.slide_back).setOnClickListener(mActivity);

        productDetailsScroll = view.findViewById(R.id.product_details_scroll);
        customizeButton = view.findViewById(R.id.customize);
        favouriteButton = view.findViewById(R.id.favourite_product);
        mSize = view.findViewById(R.id.size_tv);
        sizeErrorLayout = view.findViewById(R.id.size_error_layout);
        choiceViewContainer = view.findViewById(R.id.choice_view_container);
        minusButton = view.findViewById(R.id.minus);
        nutritionButton = view.findViewById(R.id.nutrition_ingredient);
        pdpLayout = view.findViewById(R.id.pdp_layout);
        plusButton = view.findViewById(R.id.plus);
        productDetailsText = view.findViewById(R.id.product_details);
        nutritionDisclaimerText = view.findViewById(R.id.show_nutrition_discalimer_for_product);
        depositInfoText = view.findViewById(R.id.deposit_info);
        productImage = view.findViewById(R.id.product_image);
        mPeelImage = view.findViewById(R.id.peel_image);
        mProductName = view.findViewById(R.id.product_name);
        addToOrderButton = view.findViewById(R.id.add_to_order);
        removeOrderButton = view.findViewById(R.id.remove_order);
        saveChangesButton = view.findViewById(R.id.save_changes);
        editOptionsLayout = view.findViewById(R.id.edit_options);
        quantityText = view.findViewById(R.id.quantity);
        customizationDetailText = view.findViewById(R.id.customization_detail);
        customizationListView = view.findViewById(R.id.pdp_customization_list);
        customizationExpandableList = view.findViewById(R.id.customize_pdp_list_exp);
        customizationLayout = view.findViewById(R.id.new_pdp_customization_view);
        quantitySeparator = view.findViewById(R.id.quantity_separator);
        wotdImage = view.findViewById(R.id.img_wotd);
        frozenBeefText = view.findViewById(R.id.frozen_beef_text);
        nutritionSeparator = view.findViewById(R.id.nutrition_line_separator);
        baseProductErrorLayout = view.findViewById(R.id.base_product_error_layout);
        customizationErrorLayout = view.findViewById(R.id.customization_error_layout);
        customizationErrorDetailText = view.findViewById(R.id.error_customization_detail);
        customizationErrorMessageText = view.findViewById(R.id.customization_error_message);

        LinearLayout favouriteEditOptionLayout = view.findViewById(R.id.product_detail_button_layout);
        // The whole layout stays hidden until resetView shows it once the data has arrived.
        pdpLayout.setVisibility(View.GONE);
        // An extra button view is put at position 0 of the button row, but only when the helper
        // returns one.
        View nutritionView = OrderHelperExtended.createButtonLayoutView(favouriteEditOptionLayout);
        if (nutritionView != null) {
            favouriteEditOptionLayout.addView(nutritionView, 0);
        }

        quantityContainer = view.findViewById(R.id.quantity_container);
        quantityLabel = view.findViewById(R.id.quantity_tv);
        // Immersive mode and accessibility are applied here at creation and again in onResume.
        setImmersiveMode(immersiveEnabled);
        setupAccessibility();
        mProductName.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        // Focus goes to the product name so screen readers start on it.
        AccessibilityUtil.requestAccessibilityFocus(mProductName, null);
        setupNutritionButton(nutritionButton);
    }

    public final void setupListeners() {
        ((McDBaseActivity) getActivity()).showToolBarBackBtn();

        plusButton.setOnClickListener(this);
        minusButton.setOnClickListener(this);
        nutritionButton.setOnClickListener(this);
        favouriteButton.setOnLikeListener(this);
        addToOrderButton.setOnClickListener(this);
        removeOrderButton.setOnClickListener(this);
        saveChangesButton.setOnClickListener(this);

        // The result is cached. Later enable and disable paths check isCustomizeEnabled before
        // they touch customizeButton.
        isCustomizeEnabled = isCustomizationAvailable();
        if (isCustomizeEnabled) {
            customizeButton.setOnClickListener(this);
        } else {
            customizeButton.setVisibility(View.GONE);
        }
    }

    public final void setupAccessibility() {
        // Only for immersive pages: the toolbar back button is hidden from screen readers, and
        // reading order is set to immersive back button, then peel image, then product name.
        if (mActivity != null && mActivity.isPDPImmersiveEnabled()) {
            mActivity.getToolBarBackBtn().setContentDescription("");
            mActivity.getToolBarBackBtn().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

            // The peel image is read as the continued text followed by the campaign's
            // accessibility text.
            mActivity.getPeelImage().setContentDescription(getString(R.string.acs_continued) + ImmersiveCampaignHelper.getCampaign().getAccessibilityText());
            AccessibilityUtil.setTraversalBefore(mActivity.getImmersiveBackButton(), mActivity.getPeelImage());
            AccessibilityUtil.setTraversalBefore(mActivity.getPeelImage(), mProductName);
            AccessibilityUtil.setTraversalAfter(mProductName, mActivity.getPeelImage());
        }
    }

    /**
     * The first extra found wins, in this order: basket order data, promotion data, favourite
     * data. resolveProductCode runs after all of them.
     */
    public void loadFromIntent() {
        Intent intent = getActivity().getIntent();
        if (intent.getSerializableExtra("ORDER_PRODUCT_DATA") != null) {
            loadFromOrderData();
        } else if (intent.getSerializableExtra("ORDER_PROMOTION_PRODUCT_DATA") != null) {
            loadFromPromotion();
        } else if (intent.getSerializableExtra("FAV_ORDER_PRODUCT_DATA") != null) {
            loadFromFavorite();
        }
        resolveProductCode();
    }

    public final void resolveProductCode() {
        // Runs only when productCode is still -1 and a basket item was loaded. The favourite path
        // sets productCode itself and never sets basketCartProduct.
        if (productCode == -1 && basketCartProduct != null) {
            productCode = basketCartProduct.getProductCode();
            // Nutrition is loaded only for items that are not meals.
            if (!basketCartProduct.isMeal()) {
                productHelperPresenter.loadNutrition(productCode);
            }
        }
    }

    /**
     * Opens a basket item for editing. It uses AppCoreUtils.copyCartProduct on the entry at the
     * intent's "ORDER_PRODUCT_DATA" index, which is -1 when the extra is absent.
     */
    public final void loadFromOrderData() {
        fromBasket = true;
        pendingEditRefresh = true;
        // setUserInEditMode changes button visibility, so it depends on bindViews having run.
        // onViewCreated makes sure of that.
        setUserInEditMode(true);
        basketCartProduct = AppCoreUtils.copyCartProduct(OrderingManager.getInstance()
                .getCartProductAt(getActivity().getIntent()
                        .getIntExtra("ORDER_PRODUCT_DATA", -1)));
        mQuantity = basketCartProduct.getQuantity();
        mActivity.setCartProduct(basketCartProduct);
        // The presenter receives the basket item and its product. Its add button state follows
        // fromBasket, which is true here.
        pdpPresenter.setChoiceProduct(basketCartProduct, basketCartProduct.getProduct());
        pdpPresenter.setAddButtonEnabled(fromBasket);
    }

    /**
     * Opens a promotion item for editing. The item is found by two intent indexes, and unlike the
     * order-data path the presenter's selection is reset.
     */
    public final void loadFromPromotion() {
        fromBasket = true;
        pendingEditRefresh = true;
        setUserInEditMode(true);
        promotionStatus = getActivity().getIntent()
                .getBooleanExtra("ORDER_PROMOTION_STATUS", false);
        basketCartProduct = OrderingManager.getInstance().findPromotionProduct(
                getActivity().getIntent()
                        .getIntExtra("ORDER_PROMOTION_PRODUCT_DATA", -1),
                getActivity().getIntent()
                        .getIntExtra("ORDER_PROMOTION_PRODUCT", -1));

        mQuantity = basketCartProduct.getQuantity();
        mActivity.setCartProduct(basketCartProduct);
        pdpPresenter.setChoiceProduct(basketCartProduct, basketCartProduct.getProduct());
        pdpPresenter.resetSelection();
        pdpPresenter.setAddButtonEnabled(fromBasket);
    }

    /**
     * Opens a saved favourite outside edit mode. It returns early when DataPassUtils has nothing
     * at the index, and productCode is then left unchanged.
     */
    public final void loadFromFavorite() {
        fromBasket = false;
        setUserInEditMode(false);
        int productData = getActivity().getIntent()
                .getIntExtra("FAV_ORDER_PRODUCT_DATA", -1);
        CartProduct product = (CartProduct) DataPassUtils.getInstance().getData(productData);
        if (product == null) {
            return;
        }
        productCode = product.getProductCode();

        // There are three routes. From the favourites list, the presenter updates the cart product
        // itself. In the lite flow, only the presenter is given the item and mCartProduct stays
        // unset. Otherwise the item becomes mCartProduct and progress is hidden here.
        if (fromFavoriteList) {
            pdpPresenter.updateCartProduct(product, fromBasket);
        } else if (isPdpLiteFlow) {
            pdpPresenter.setChoiceProduct(product, product.getProduct());
            pdpPresenter.setAddButtonEnabled(fromBasket);
        } else {
            mCartProduct = product;
            mProduct = mCartProduct.getProduct();
            pdpPresenter.setChoiceProduct(mCartProduct, mProduct);
            pdpPresenter.setAddButtonEnabled(fromBasket);
            hideProgress();
        }
    }

    /**
     * Three cases: with no cart product but a valid id, the presenter selects the dimension by id;
     * with neither, the intent data is used; with a cart product already set, it is bound
     * directly.
     */
    public void loadProduct() {
        if (mCartProduct == null && mProductId != -1) {
            pdpPresenter.setDimensionSelected(mProductId, fromBasket);
            isNewProductFlow = true;
        } else if (mCartProduct == null) {
            isNewProductFlow = true;
            loadFromIntent();
        } else {
            // For a cart product that is already set, fromBasket decides whether the page opens in
            // edit mode.
            setUserInEditMode(fromBasket);
            mActivity.setCartProduct(mCartProduct);
            pdpPresenter.setChoiceProduct(mCartProduct, mCartProduct.getProduct());
            pdpPresenter.setAddButtonEnabled(fromBasket);
            pdpPresenter.resetSelection();
            productCode = mCartProduct.getProductCode();
        }
        // Runs after every branch. The favourite button is tagged only outside the new-product
        // flow.
        updateAccessibilityTag();
    }

    /**
     * Puts back the quantity captured in bindProduct, discarding quantity taps made since then.
     */
    public void applyQuantity() {
        if (mCartProduct != null) {
            mCartProduct.setQuantity(originalQuantity);
        }
    }

    /**
     * Rebuilds the product views. mCartProduct is used without a null check at the choices step,
     * so it must be set before this runs.
     */
    public void setupProductViews() {
        resetOutageState();
        updateSoldOutState();
        productChoiceState = pdpPresenter.getChoiceState();
        // Choice rows are rebuilt from scratch when there are choices. With no choices the
        // container is hidden and allChoicesValid keeps its earlier value.
        if (AppCoreUtils.isNotEmpty(mCartProduct.getChoices())) {
            allChoicesValid = true;
            choiceViewContainer.removeAllViews();
            choiceViewContainer.setVisibility(View.VISIBLE);
            buildChoices();
        } else {
            choiceViewContainer.setVisibility(View.GONE);
        }
        setupProductHeader();
        setupNutritionInfo();
        setupPriceAndCalories();

        if (userInEditMode) {
            setupEditModeViews();
            // Clearing this flag means buildChoices fetches edit outage names only on the first
            // build after loading.
            pendingEditRefresh = false;
        }

        if (mCartProduct != null && mCartProduct.getProduct() != null) {
            onProductReady();
        }

        // Marks the trace screen as rendered once the views are built.
        markScreenRendered("PDP Screen", true);
    }

    public void resetOutageState() {
        // Outage state is reset before each rebuild, so results from an earlier size or choice do
        // not carry over.
        choiceOutage = false;
        outageChoiceNames = "";
    }

    public void onProductReady() {
        updateCustomizeState();
    }

    public void updateCustomizeState() {
        // The listener is attached again only when customizing is enabled and the base product is
        // available, because disableOrdering sets it to null.
        if (isCustomizeEnabled && !baseUnavailable) {
            if (customizeButton != null) {
                customizeButton.setOnClickListener(OrderProductDetailsFragment.this);
            }
        }

        // The flags are refreshed first so that updateChoiceState works from current values.
        refreshCustomizationState();
        updateChoiceState();
    }

    public final void refreshCustomizationState() {
        // Uses the selected choice index of the cart product. This local shadows the dataIndex
        // field.
        int dataIndex = ChoiceSelectionHelper.getSelectedChoiceIndex(mCartProduct);
        if (mCartProduct.getProduct() != null) {
            updateSoldOutState();
        }
        baseUnavailable = productHelperPresenter.isBaseProductUnavailable(mCartProduct, dataIndex);
        selectionUnavailable = productHelperPresenter.isSelectionUnavailable(mCartProduct, dataIndex);
        // Outside edit mode with the outage feature on, the page either disables ordering or
        // refreshes the outage messages. In edit mode refreshChoiceGroup does the same work
        // through refreshChoiceOutage.
        if (StoreOutageProductsHelper.isOutageEnabled() && !userInEditMode) {
            updateProductSelection(dataIndex);
        }
        if (userInEditMode) {
            refreshChoiceGroup();
        }
    }

    public final void refreshChoiceGroup() {
        int dataIndex = ChoiceSelectionHelper.getSelectedChoiceIndex(mCartProduct);
        if (!baseUnavailable && !selectionUnavailable && !soldOut) {
            // For a meal with components and an index of 0 or more, the component at that index is
            // checked; otherwise the whole cart product is. For example, index 1 in a meal with 3
            // components checks components.get(1).
            refreshChoiceOutage(
                    (dataIndex >= 0 && mCartProduct.isMeal() && AppCoreUtils.isNotEmpty(mCartProduct.getComponents()))
                            ? mCartProduct.getComponents().get(dataIndex) : mCartProduct, dataIndex);
        } else {
            disableOrdering();
        }
    }

    public final void refreshChoiceOutage(@NonNull CartProduct cartProduct, int dataIndex) {
        // Entries with validation code -1036 go into outageItems and all others into otherItems.
        List<CartProduct> outageItems = new ArrayList<>();
        List<CartProduct> otherItems = new ArrayList<>();
        List<CartProduct> successfullyAddedProduct = new ArrayList<>();

        LinkedHashMap<Long, CartProduct> outageMap =
                customizePresenter.getCustomizationMap(cartProduct, mProductType, ingredientProductIndex, dataIndex);

        for (Map.Entry<Long, CartProduct> item : outageMap.entrySet()) {
            CartProduct outageProduct = item.getValue();
            // -1036 marks a sold-out item
            if (outageProduct.getValidationErrorCode() == -1036) {
                outageItems.add(outageProduct);
            } else {
                otherItems.add(outageProduct);
            }
        }

        // The helper's outage products are passed as the first list and the -1036 items as the
        // second, together with their display names.
        List<CartProduct> outageProducts = StoreOutageProductsHelper.getOutageInfo(outageMap).getOutageProducts();
        updateOutageMessage(outageProducts, outageItems, productHelperPresenter.getOutageProductNames(outageProducts));
    }

    /**
     * @inheritDoc
     */
    @Override
    public void clearContent() {
        // Redraws the page from mProduct.
        displayProduct(mProduct);
    }

    public final void updateChoiceState() {
        // When coming from the favourites list with outage choice names known, the user is asked
        // to pick another choice.
        if (StoreOutageProductsHelper.isOutageEnabled() && fromFavoriteList == true
                && !TextUtils.isEmpty(outageChoiceNames)) {
            showChoiceErrorNotification(getString(R.string.select_another_choice));
        }
        if (StoreOutageProductsHelper.isOutageEnabled() && !userInEditMode) {
            if (!baseUnavailable && !selectionUnavailable && !soldOut) {
                boolean isChoice1OutOfSIngle = false;
                boolean isChoice2OutOfSIngle = false;
                // Counts the unselected choices. One sets the first flag and more than one sets
                // the second; for example, 2 unselected choices sets isChoice2OutOfSIngle. The
                // second flag is passed as showOutageError's isFromChoice.
                if (fromFavoriteList == true && unselectedChoiceIndexes != null) {
                    isChoice1OutOfSIngle = unselectedChoiceIndexes.size() == 1;
                    isChoice2OutOfSIngle = unselectedChoiceIndexes.size() > 1;
                }
                showOutageError(isChoice2OutOfSIngle, isChoice1OutOfSIngle, choiceOutage);
            } else {
                // When the base product, the selection or the whole item is unavailable, the
                // choice rows are greyed out instead of showing messages.
                resetChoiceViews();
            }
        }
        // Always called. It acts only in edit mode.
        updateChoiceErrors();
    }

    public final void updateProductSelection(int dataIndex) {
        // Any one of the three unavailability flags disables ordering. Otherwise the outage
        // messages are rebuilt for the same component-or-product target that refreshChoiceGroup
        // uses.
        if (baseUnavailable || selectionUnavailable || soldOut) {
            disableOrdering();
        } else {
            refreshOutageMessages(
                    (dataIndex >= 0 && mCartProduct.isMeal() && AppCoreUtils.isNotEmpty(mCartProduct.getComponents()))
                            ? mCartProduct.getComponents().get(dataIndex) : mCartProduct);
        }
    }

    /**
     * Does nothing when cartProduct is null. With an empty map, outageItems stays an empty list
     * and otherItems comes back null from findChangedOutageProducts.
     */
    public void refreshOutageMessages(CartProduct cartProduct) {

        List<CartProduct> outageItems = new ArrayList<>();
        List<CartProduct> otherItems;
        if (cartProduct != null) {
            LinkedHashMap<Long, CartProduct> outageMap =
                    customizePresenter.getCustomizationMap(cartProduct, mProductType, ingredientProductIndex, dataIndex);

            if (AppCoreUtils.isNotEmptyMap(outageMap)) {
                outageItems = StoreOutageProductsHelper.getOutageInfo(outageMap).getOutageProducts();
            }
            // otherItems holds the outage products whose quantity differs from their default
            // quantity.
            otherItems = findChangedOutageProducts(outageItems, outageMap);
            updateOutageMessage(outageItems, otherItems, productHelperPresenter.getOutageProductNames(outageItems));
        }
    }

    public final void updateChoiceErrors() {
        if (userInEditMode) {
            if (!baseUnavailable && !selectionUnavailable && !soldOut) {
                // In edit mode with everything available, the outage notification is chosen from
                // the count of unselected choices.
                updateOutageForChoices();
            } else {
                resetChoiceViews();
                if (mCartProduct != null
                        && StoreOutageProductsHelper.isOutageEnabled()
                        && mCartProduct.getProduct() != null) {
                    Product outOfStockProduct = mCartProduct.getProduct();
                    // An unavailable edited item is reported to analytics by product id and long
                    // name.
                    AnalyticsHelper.getOrInitInstance().trackOutageProduct(String.valueOf(outOfStockProduct.getId()),
                            outOfStockProduct.getProductName().getLongName());
                }
                if (selectionUnavailable) {
                    // An unavailable selection also prompts the user to choose another option.
                    showChoiceErrorNotification(getString(R.string.select_another_choice));
                }
            }
        }
    }

    public final void updateOutageForChoices() {
        // Same counting as updateChoiceState: 1 unselected sets singleUnselected, and more than 1
        // sets multipleUnselected.
        List<Integer> unselectedChoices = unselectedChoiceIndexes;
        boolean multipleUnselected = false;
        boolean singleUnselected;
        if (unselectedChoices != null) {
            singleUnselected = unselectedChoices.size() == 1;
            if (unselectedChoiceIndexes.size() > 1) {
                multipleUnselected = true;
            }
        } else {
            singleUnselected = false;
        }
        showOutageError(multipleUnselected, singleUnselected, choiceOutage);
    }

    public final void resolveAdvertisableProduct() {
        if (mProduct != null) {
            //get advertisable product.
            long resolvedProductId = OrderHelper.getSwapProductId(mProduct.getId(), swapMappings);
            if (resolvedProductId != -1 && resolvedProductId != advertisableProductId) {
                // There is a swap
                advertisableProductId = resolvedProductId;
            }
        }
    }

    public final void fetchAdvertisableProduct() {
        RestaurantMenuDataSource dataSource = new RestaurantMenuDataSourceImpl();
        // The observer is added to the composite so that onDestroy clears it.
        McDObserver<Product> advertisableProductObserver = productObserver();
        mCompositeDisposable.add(advertisableProductObserver);
        // The long id is narrowed to int for the request. doAfterTerminate runs loadProduct
        // whether or not the fetch succeeds.
        dataSource.getProductDetails((int) advertisableProductId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(this::loadProduct)
                .subscribe(advertisableProductObserver);
    }

    @NonNull
    public final McDObserver<Product> productObserver() {
        // On success the advertisable product goes to the presenter. Errors are only logged, so
        // the page carries on with the normal product.
        return new McDObserver<Product>() {
            @Override
            public void onResponse(@NonNull Product product) {
                pdpPresenter.setAdvertisableProduct(product);

            }

            @Override
            public void onError(@NonNull McDException ex) {
                McDLog.error(ex);
            }
        };
    }

    public final void updateSizeState() {
        // Three exclusive states. With dimensions, outside the lite flow, the base unavailable and
        // not sold out, the dropdown is dimmed and its clicks removed. With the base available but
        // the selection unavailable, the error background and error text are shown. When sold out,
        // the base error layout is shown.
        if (!isPdpLiteFlow && mCartProduct.getProduct().getDimensions() != null && baseUnavailable && !soldOut) {
            mSize.setAlpha(0.5f);
            mSize.setOnClickListener(null);
        } else if (!baseUnavailable && selectionUnavailable) {
            mSize.setBackground(ContextCompat
                    .getDrawable(getActivity(), R.drawable.input_bg_dropdown_error));
            //Show the error text and the parent layout
            sizeErrorLayout.setVisibility(View.VISIBLE);
            // The screen-reader text reads error title, current size, outage message, then the
            // prompt to choose another option.
            mSize.setContentDescription(getString(R.string.error_title) + " " + mSize.getText().toString() + " " + getString(R.string.product_outage_message)
                            + "," + getString(R.string.select_another_option_message));
        } else if (soldOut) {
            baseProductErrorLayout.setVisibility(View.VISIBLE);
        }
        // Enabled unless all three hold: not the lite flow, dimensions present, base unavailable.
        mSize.setEnabled(isPdpLiteFlow || mCartProduct.getProduct().getDimensions() == null || !baseUnavailable);
    }

    @Override
    public void setUserInEditMode(boolean userInEditMode) {
        this.userInEditMode = userInEditMode;

        // The add button and the edit options are shown opposite each other.
        addToOrderButton.setVisibility(userInEditMode ? View.GONE : View.VISIBLE);
        editOptionsLayout.setVisibility(userInEditMode ? View.VISIBLE : View.GONE);
        // Toolbar and activity state change only while the fragment is active. The bindViews-time
        // call still switches the buttons.
        if (isFragmentActive()) {
            mActivity.setToolBarLeftIcon(userInEditMode ? R.drawable.back : R.drawable.close_black);
            ((OrderProductDetailsActivity) getActivity()).setUserInEditMode(userInEditMode);
        }
    }

    public final void trackQuantityChange() {
        AnalyticsHelper analyticsHelper = AnalyticsHelper.getOrInitInstance();
        // The page type is set first so the event is filed under basket or menu.
        setPageType(analyticsHelper);

        analyticsHelper.trackEvent("Quantity Change", "Ordering");
    }

    public final void onFavouriteAction() {
        favouriteClicked = true;
        // With all choices valid, the favourite is saved. With unselected choices, the favourite
        // is reverted and the error shown. Otherwise nothing happens.
        if (allChoicesValid) {
            choiceErrorVisible = false;
            onFavoriteClick();
        } else if (!AppCoreUtils.isEmpty(unselectedChoiceIndexes)) {
            onFavouriteRemoved();
            showUnselectedChoicesError();
        }
    }

    /**
     * Decrements without a lower bound of its own. At 1, setMinusVisible(true) calls
     * AppCoreUtils.setIconDisabled on the minus view and the grey icon is shown.
     */
    public final void onMinusClick() {
        // The edit-mode baseline is captured before the first change, so it records the quantity
        // the user started with.
        captureInitialQuantity();
        mQuantity--;
        plusButton.setClickable(true);
        plusButton.setImageResource(R.drawable.plus);
        plusButton.setContentDescription(getQuantityButtonDescription(true, false));

        minusButton.setContentDescription(getQuantityButtonDescription(false, false));
        quantityText.setText(String.valueOf(mQuantity));
        quantityText.setContentDescription(getQuantityDescription());
        if (mQuantity == 1) {
            setMinusVisible(true);
            plusButton.setEnabled(true);
            minusButton.setImageResource(R.drawable.minus_grey);
            minusButton.setContentDescription(getQuantityButtonDescription(false, true));
        }
        // The presenter is told the new quantity before the total price is recalculated.
        pdpPresenter.updateQuantity(mQuantity);
        minusButton.announceForAccessibility(String.valueOf(mQuantity));
        updateTotalPrice(mQuantity);
        // When advertisable products are enabled, the selection is reset if an advertisable
        // product is held; otherwise only the price is refreshed.
        if (BuildAppConfig.isAdvertisableProductEnabled()) {
            if (pdpPresenter.getAdvertisableProduct() != null) {
                pdpPresenter.resetSelection();
            } else {
                refreshProductPrice();
            }
        }
    }

    /**
     * Increments the quantity. On reaching mMaxQuantity, the plus icon is disabled and turns grey;
     * for example, with a maximum of 10, going from 9 to 10 triggers it.
     */
    public final void incrementQuantity() {
        captureInitialQuantity();
        mQuantity++;
        minusButton.setClickable(true);
        minusButton.setImageResource(R.drawable.minus);
        minusButton.setContentDescription(getQuantityButtonDescription(false, false));
        plusButton.setContentDescription(getQuantityButtonDescription(true, false));
        quantityText.setText(String.valueOf(mQuantity));
        quantityText.setContentDescription(getQuantityDescription());
        if (mQuantity >= mMaxQuantity) {
            minusButton.setEnabled(true);
            setPlusVisible(true);
            plusButton.setImageResource(R.drawable.plus_grey);
            plusButton.setContentDescription(getQuantityButtonDescription(true, true));
        }
        pdpPresenter.updateQuantity(mQuantity);
        plusButton.announceForAccessibility(String.valueOf(mQuantity));
        updateTotalPrice(mQuantity);
        if (BuildAppConfig.isAdvertisableProductEnabled()) {
            if (pdpPresenter.getAdvertisableProduct() != null) {
                pdpPresenter.resetSelection();
            } else {
                refreshProductPrice();
            }
        }
    }

    public final void captureInitialQuantity() {
        // Captured only in edit mode and only while still 0. If the basket quantity is itself 0,
        // it is read again on the next tap.
        if (userInEditMode && initialQuantity == 0) {
            initialQuantity = pdpPresenter.getCartProduct().getQuantity();
        }
    }

    /**
     * Checks only increases made while editing. With an initial quantity of 2, a current quantity
     * of 5, a bag count of 17 and a maximum of 20, the delta is 3 and 17 + 3 = 20 passes; a bag
     * count of 18 gives 21, so the save is blocked.
     */
    public final boolean checkBasketLimit() {

        if (!userInEditMode) {
            return false;
        }

        int initialQuantity = this.initialQuantity;
        int currentQuantity = pdpPresenter.getCartProduct().getQuantity();

        if (initialQuantity > 0 && currentQuantity > 0 && currentQuantity > initialQuantity) {
            int basketMaxLimit = OrderHelper.getMaxBasketQuantity();
            int basketQuantityDelta = currentQuantity - initialQuantity;
            int totalBasketQuantity = CartViewModel.getInstance().getCartInfo().getTotalBagCount() + basketQuantityDelta;
            if (totalBasketQuantity > basketMaxLimit) {
                ((McDBaseActivity) getActivity()).showErrorNotification(
                        getString(R.string.error_add_to_basket_max_qty, OrderHelper.getMaxBasketQuantity()),
                        false,
                        true);
                // Hides the progress dialog before returning true. The caller then stops the save.
                AppDialogUtilsExtended.hideProgressDialog();
                return true;
            }
        }

        return false;
    }

    public final int choiceBackground() {
        // Image choices use a different container background from plain text choices.
        return imageChoicesEnabled ? R.drawable.pdp_choice_container_rounded_corner : R.drawable.rounded_corner;
    }

    public final int choicePlaceholderLayout() {
        // The row layout follows the image-choices setting.
        return imageChoicesEnabled ? R.layout.order_choice_image_place_holder : R.layout.order_choice_place_holder;
    }

    public final void setMinusVisible(boolean isVisible) {
        // The argument name reads as "visible", but true disables the minus icon and false enables
        // it. The view is looked up in the activity.
        if (isVisible) {
            AppCoreUtils.setIconDisabled((ImageView) getActivity().findViewById(R.id.minus));
        } else {
            AppCoreUtils.setIconEnabled((ImageView) getActivity().findViewById(R.id.minus));
        }
    }

    public final void setPlusVisible(boolean isVisible) {
        // Same as setMinusVisible but for the plus icon: true disables it.
        if (isVisible) {
            AppCoreUtils.setIconDisabled((ImageView) getActivity().findViewById(R.id.plus));
        } else {
            AppCoreUtils.setIconEnabled((ImageView) getActivity().findViewById(R.id.plus));
        }
    }

    /**
     * Greys out and disables every choice row that is currently in the container.
     */
    public void resetChoiceViews() {
        View choiceView;
        int childCount = choiceViewContainer.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                choiceView = choiceViewContainer.getChildAt(i);
                resetChoiceView(choiceView, i);
            }
        }
    }

    /**
     * Greys out one row, removes its click handlers and reads the row as its plain name. The
     * background of the row at errorChoiceIndex is kept, and clearChoiceError decides what happens
     * to it.
     */
    public final void resetChoiceView(View choiceView, int index) {
        if (choiceView != null) {
            McDTextView toppingNameView = choiceView.findViewById(R.id.choice_tv);
            if (toppingNameView != null) {
                toppingNameView.setTextColor(getResources().getColor(R.color.mcd_bottom_bar_unselected_color));
                toppingNameView.setOnClickListener(null);
                toppingNameView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            }

            View nestedView = choiceView.findViewById(R.id.choice_container);
            if (nestedView != null) {
                nestedView.setClickable(false);
                if (index != errorChoiceIndex) {
                    nestedView.setBackground(ContextCompat.getDrawable(getActivity(), choiceBackground()));
                }
                nestedView.setEnabled(false);
                if (toppingNameView != null) {
                    // The container is given the choice name, so screen readers still announce it
                    // once it is disabled.
                    nestedView.setContentDescription(toppingNameView.getText());
                }
                nestedView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            }

            McDTextView customizeChoice = choiceView.findViewById(R.id.customize_choice);
            if (customizeChoice != null) {
                customizeChoice.setTextColor(getResources().getColor(R.color.mcd_bottom_bar_unselected_color));
                customizeChoice.setOnClickListener(null);
                customizeChoice.setEnabled(false);
            }

            clearChoiceError(choiceView, index, nestedView);
        }
    }

    public final void clearChoiceError(View choiceView, int index, View nestedView) {
        //Removing the error state from the choice.
        if (index == errorChoiceIndex && baseUnavailable) {
            nestedView.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner));

            //Hiding the error message and icon.
            View choiceErrorMessage = choiceView.findViewById(R.id.error_msg);
            ImageView choiceErrorIcon = choiceView.findViewById(R.id.error_icon);
            // The message and icon are hidden only when both views are present in the row.
            if (choiceErrorMessage != null && choiceErrorIcon != null) {
                choiceErrorMessage.setVisibility(View.INVISIBLE);
                choiceErrorIcon.setVisibility(View.INVISIBLE);
            }
        }
    }

    public final void onRemoveOrder() {
        // Only a basket item opened for editing can be removed, and only while the fragment is
        // active.
        if (basketCartProduct == null || !isFragmentActive()) {
            return;
        }
        // The progress dialog opened here is hidden in showEmptyState once the removal finishes.
        AppDialogUtilsExtended.showProgressDialog(mActivity, R.string.common_empty_text);
        pdpPresenter.removeProduct(basketCartProduct, isFromPromotion);
    }

    public final void onSaveChanges() {
        // The reward flow is checked first, then the lite flow. Everything else goes through the
        // normal add-or-update path.
        if (isRewardFlow) {
            saveRewardProduct();
        } else if (isPdpLiteFlow) {
            finishWithResult();
        } else {
            addToOrderOrUpdate();
        }

    }

    public final void finishWithResult() {
        // Unselected choices block the return. Otherwise the cart product is passed back through a
        // DataPassUtils index in "ORDER_PRODUCT_DATA".
        if (!AppCoreUtils.isEmpty(unselectedChoiceIndexes)) {
            showUnselectedChoicesError();
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("ORDER_PRODUCT_DATA", DataPassUtils.getInstance().putData(mCartProduct));
        mActivity.setResult(Activity.RESULT_OK, intent);
        mActivity.finish();
    }

    public final void addToOrderOrUpdate() {
        if (allChoicesValid) {
            choiceErrorVisible = false;
            // The not-near-store check applies only to new adds. When the basket is open, nothing
            // is saved.
            if (!userInEditMode && isNotNearStore) {
                showNotNearStore();
            } else if (!((McDBaseActivity) getActivity()).isBasketOpen()) {
                saveOrderChanges(false);
                // The total price is recalculated from the cart product's quantity after the save.
                updateTotalPrice(mCartProduct.getQuantity());
            }
        } else if (!AppCoreUtils.isEmpty(unselectedChoiceIndexes)) {
            showUnselectedChoicesError();
        } else {
            choiceErrorVisible = false;
        }
    }

    public final void onFavoriteClick() {
        AnalyticsHelper analyticsHelper = AnalyticsHelper.getOrInitInstance();
        analyticsHelper.setDataLayerValue("page.pageType",
                "Checkout > Menu > Item");

        AnalyticsHelper.getOrInitInstance().trackEvent(
                "Favorite", "Ordering");

        // The button's liked state decides between add and remove.
        setFavouriteInProgress(false);
        if (favouriteButton.isLiked()) {
            onFavouriteAdded();
            AnalyticsHelper.getOrInitInstance().trackEngagement(ApplicationContext.getAppContext(), "item_favorited",
                    new String[]{"Apptentive"});
            // A favourite is always saved with quantity 1, and this also changes mCartProduct's
            // quantity.
            mCartProduct.setQuantity(1);
            if (isRewardFlow) {
                productHelperPresenter.addRewardFavourite(mCartProduct, mCartProduct.getProduct().getProductName().getLongName(), true);
            } else {
                productHelperPresenter.addFavourite(mCartProduct, mCartProduct.getProduct().getProductName().getLongName(), true);
            }
        } else if (!TextUtils.isEmpty(mFavoriteId)) {
            onFavouriteRemoved();
            productHelperPresenter.removeFavourite(mFavoriteId, mCartProduct);
        }
    }

    public final void updateSoldOutState() {
        if (userInEditMode) {
            // -1036 marks a sold-out item
            soldOut = mCartProduct.getValidationErrorCode() == -1036;
            mCartProduct.getProduct().setSoldOut(soldOut);
        } else {
            soldOut = mCartProduct.getProduct().isSoldOut();
        }
    }

    public void disableOrdering() {

        // The dimmed image, disabled buttons and greyed text together mark the item as not
        // orderable.
        productImage.setAlpha(0.5f);

        if (baseUnavailable) {
            baseProductErrorLayout.setVisibility(View.VISIBLE);
        }

        if (userInEditMode) {
            AppCoreUtils.disableButton(saveChangesButton);
        } else {
            AppCoreUtils.disableButton(addToOrderButton);
        }
        quantityText.setEnabled(false);
        // updateSizeState reads the same flags to decide how the size dropdown looks.
        updateSizeState();
        int unselectedTextColor = getResources().getColor(R.color.mcd_bottom_bar_unselected_color);
        mProductName.setTextColor(unselectedTextColor);
        productDetailsText.setTextColor(unselectedTextColor);
        if (isCustomizeEnabled) {
            customizeButton.setTextColor(unselectedTextColor);
            customizeButton.setOnClickListener(null);
        }
        disableQuantityControls();
        // The update listener is removed before the items are disabled.
        customizationListView.setOnItemsUpdateListener(null);
        customizationListView.disableItems();
        updateErrorDescription();
    }

    /**
     * Disables the add or save button, dims the quantity area and turns off both quantity buttons
     * and the favourite button.
     */
    public final void disableQuantityControls() {

        if (userInEditMode) {
            AppCoreUtils.disableButton(saveChangesButton);
        } else {
            AppCoreUtils.disableButton(addToOrderButton);
        }
        quantityText.setEnabled(false);
        quantityLabel.setTextColor(getResources().getColor(R.color.mcd_bottom_bar_unselected_color));

        quantityContainer.setAlpha(0.5f);
        quantityContainer.setEnabled(false);

        minusButton.setClickable(false);
        minusButton.setImageResource(R.drawable.minus_grey);

        plusButton.setClickable(false);
        plusButton.setImageResource(R.drawable.plus_grey);

        favouriteButton.setFavouriteEnabled(false);
        // Removes the click accessibility action so screen readers stop offering to toggle the
        // favourite.
        AccessibilityUtil.removeClickAction(favouriteButton, getString(R.string.acs_toggle), AccessibilityNodeInfo.ACTION_CLICK);
        favouriteButton.setClickable(false);
    }

    public final void updateErrorDescription() {
        // The error layout reads the error label, the outage message and baseOutageMessage, with
        // an empty string when the message is null.
        baseProductErrorLayout.setContentDescription(getString(com.ralnotra.mcdcoreapp.R.string.acs_error_string) + getString(R.string.common_blank_space) + getString(R.string.product_outage_message) + getString(R.string.common_blank_space) + (baseOutageMessage == null ? "" : baseOutageMessage));
        plusButton.setContentDescription(getQuantityButtonDescription(true, true));
        minusButton.setContentDescription(getQuantityButtonDescription(false, true));
    }

    /**
     * @inheritDoc
     */
    @Override
    public void handleResponse(EnergyTextValue energyTextValue, PriceCalorieViewModel priceCalorieViewModel) {
        // Passes the presenter's energy and price values straight to the display.
        showEnergyAndPrice(energyTextValue, priceCalorieViewModel);
    }

    @Override
    public void setPriceIndex(int maxQuantity) {

        // A maximum of 1 or less disables both quantity buttons. Larger values do not re-enable
        // them here.
        mMaxQuantity = maxQuantity;
        if (mMaxQuantity <= 1) {
            plusButton.setClickable(false);
            plusButton.setImageResource(R.drawable.plus_grey);
            plusButton.setContentDescription(getString(R.string.acs_plus_button_disable));

            minusButton.setClickable(false);
            minusButton.setImageResource(R.drawable.minus_grey);
            minusButton.setContentDescription(getString(R.string.acs_minus_button_disable));
        }
    }

    public boolean canAddToBasket() {
        int maxQuantity = OrderHelper.getMaxBasketQuantity();
        // A quantity of 0 is counted as 1. For example, a bag of 19 with a maximum of 20 allows
        // one more item and no more.
        int quantity = pdpPresenter.getCartProduct().getQuantity() == 0 ? 1 : pdpPresenter.getCartProduct().getQuantity();
        return CartViewModel.getInstance().getCartInfo().getTotalBagCount() + quantity <= maxQuantity;
    }

    @Override
    public void showEmptyState() {
        // Runs after a removal. The progress dialog opened in onRemoveOrder is hidden first.
        AppDialogUtilsExtended.hideProgressDialog();
        OrderingManager.getInstance().onOrderChange();
        AnalyticsHelper.getOrInitInstance().trackEvent("Remove", null);
        // An empty cart clears checkout and order state and cancels the order through clearOrder.
        // Otherwise the basket is marked updated and the activity finishes with result code 2501.
        if (OrderHelper.isCartEmpty()) {
            OrderingManager.getInstance().setCheckoutInProgress(false);
            OrderingManager.getInstance().setOrderPending(false);
            BasketHelper.clearBasket();
            clearOrder();
            DataSourceHelper.getFoundationalOrderManagerHelper().clearOrderState();
        } else {
            OrderHelperExtended.setBasketUpdated(true);
            List<CartProduct> products = OrderingManager.getInstance().getActiveCart().getCartProducts();
            // When exactly one product remains, the basket helper is given that product.
            if (products != null && products.size() == 1) {
                BasketHelper.updateBasketProduct(products.get(0));
            }
            getActivity().setResult(2501);
            getActivity().finish();
        }
    }

    @Override
    public void resetView() {
        // Shows the layout that was hidden in bindViews, rebuilds the views, marks the content as
        // loaded, and then loads nutrition for items that are not meals.
        pdpLayout.setVisibility(View.VISIBLE);
        isLoading = false;
        setupProductViews();
        isContentLoaded = true;
        onProductViewsReady();
        if (mCartProduct != null && !mCartProduct.isMeal()) {
            productHelperPresenter.loadNutrition(productCode);
        }
    }

    @Override
    public void onFavouriteClicked(FavouritesButton favouritesButton) {
        onFavouriteAction();
    }

    /**
     * @inheritDoc
     */
    @Override
    public void setFavoriteState(boolean isFavorite) {
        // The favourite state controls whether the nutrition disclaimer text is visible.
        if (isFavorite) {
            nutritionDisclaimerText.setVisibility(View.VISIBLE);
        } else {
            nutritionDisclaimerText.setVisibility(View.GONE);
        }
    }

    public void buildChoices() {
        // Edit outage names are fetched only on the first build after loading, while
        // pendingEditRefresh is still set.
        if (pendingEditRefresh) {
            outageChoiceNames = productHelperPresenter.getEditOutageChoiceNames(mCartProduct);
        }
        resolveCartChoices();
        // keyMap removes duplicate choices by product code. For codes 5, 5 and 7, rows are built
        // only for list indexes 0 and 2.
        SparseBooleanArray keyMap = new SparseBooleanArray();
        unselectedChoiceIndexes = new ArrayList<>();
        final List<CartProduct> cartChoices = mCartProduct.getChoices();
        if (cartChoices != null) {
            for (int i = 0; i < cartChoices.size(); i++) {
                // The working selection list is cleared for each choice, so one choice's
                // selections do not carry into the next.
                currentChoiceSelections.clear();
                final CartProduct choice = cartChoices.get(i);
                addChoiceView(keyMap, (int) choice.getProductCode(), i, choice);
            }
        }
        onChoicesBuilt();
    }

    public final void resolveCartChoices() {
        if (fromFavoriteList && StoreOutageProductsHelper.isOutageEnabled()) {
            outageChoiceNames = productHelperPresenter.getOutageChoiceNames(mCartProduct);
        }
    }

    public final void addChoiceView(SparseBooleanArray keyMap, int key, int index, CartProduct choiceItem) {
        // Only the first choice with a given product code gets a row, and later duplicates are
        // skipped.
        if (!keyMap.get(key)) {
            keyMap.put(key, true);
            choiceViewsReady = false;
            View choiceView = mInflater.inflate(choicePlaceholderLayout(), choiceViewContainer, false);
            View choiceContainer = choiceView.findViewById(R.id.choice_container);
            McDTextView choiceErrorMessage = choiceView.findViewById(R.id.error_msg);
            View choiceErrorIcon = choiceView.findViewById(R.id.error_icon);
            // The product code is passed as bindChoiceText's dataIndex, and it is later matched
            // against choice product codes.
            bindChoiceText(index, choiceItem, key, choiceContainer);
            onChoiceViewAdded();

            // The row is tagged with the product code and its container with the list index.
            // onChoiceClicked reads the container tag as itemId.
            choiceView.setTag(key);
            choiceContainer.setTag(index);
            choiceContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The activity's default quantity is set from the choice before the selection
                    // opens.
                    mActivity.setDefaultQuantity(choiceItem.getDefaultQuantity());
                    onChoiceClicked(v, index, choiceItem);
                }
            });
            choiceViewContainer.addView(choiceView);
            setupChoiceErrorViews(choiceContainer, choiceErrorMessage, choiceErrorIcon);
        }
    }

    /**
     * Chooses the outage text. For example, (false, false, true) gives
     * choice_and_customization_unavailable; (true, false, true) gives the multiple-outage text;
     * false for availableChoice with soldOut true and names known gives outage_side. When none of
     * these match, the passed outageMan is returned unchanged.
     */
    public String buildOutageMessage(boolean isError, boolean soldOut, boolean availableChoice, String outageMan) {
        if ((!isError && !soldOut) || !availableChoice) {
            if (soldOut && !TextUtils.isEmpty(outageChoiceNames)) {
                outageMan = getString(R.string.outage_side, outageChoiceNames);
            } else if (!isError && !soldOut) {
                if (availableChoice) {
                    outageMan = getString(R.string.choice_and_customization_unavailable);
                } else if (hasCustomizationOutage()) {
                    outageMan = outageMessage;
                }
            } else {
                outageMan = getString(R.string.selected_multiple_side_drink_outage);
            }
        } else {
            outageMan = getString(R.string.selected_multiple_side_drink_outage);
        }
        return outageMan;
    }

    public final boolean hasCustomizationOutage() {
        // True when either outage flag was set by buildOutageText.
        return singleCustomizationOutage || multipleCustomizationOutage;
    }

    public void updateOutageMessage(List<CartProduct> outageRemoved, List<CartProduct> otherOutageProducts, String options) {
        boolean outageProductUi = false;
        // Outage UI appears only on basket, favourites-list or new-product flows, and only when
        // either list has items.
        if (!fromBasket && !fromFavoriteList && !isNewProductFlow) {
            outageProductUi = false;
        } else if (AppCoreUtils.isNotEmpty(outageRemoved) || AppCoreUtils.isNotEmpty(otherOutageProducts)) {
            outageProductUi = true;
        }

        if (outageProductUi) {
            buildOutageText(outageRemoved, otherOutageProducts, options);
            customizationErrorLayout.setVisibility(View.VISIBLE);
            customizationErrorDetailText.setText(ProductHelper.formatChoiceNames(options));
            showCustomizationError(options);
        } else {
            outageMessage = "";
            customizationErrorLayout.setVisibility(View.GONE);
            customizationErrorDetailText.setText("");
        }
        // The product details top margin is set to dim_10 on every call, whether or not outage UI
        // is shown.
        int discMargin = (int) getResources().getDimension(R.dimen.dim_10);
        setProductDetailsTopMargin(discMargin);
    }

    public final void setProductDetailsTopMargin(int topMargin) {
        // The side padding comes from resources. The cast requires productDetailsText to sit
        // inside a LinearLayout.
        int sidePadding = (int) getResources().getDimension(R.dimen.order_details_page_product_details_padding);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) productDetailsText.getLayoutParams();
        layoutParams.setMargins(sidePadding, topMargin, sidePadding, 0);
        productDetailsText.setLayoutParams(layoutParams);
    }

    @SuppressLint("StringFormatInvalid")
    public void buildOutageText(List<CartProduct> outageRemoved, List<CartProduct> successProducts, String options) {
        // A single outage or a single changed product counts as single. For example, 1 outage and
        // 0 changed gives customization_outage, while 3 outages and 0 changed gives the general
        // multiple message. This method sets the flags to true and does not clear them.
        if (outageRemoved.size() == 1 || successProducts.size() == 1) {
            singleCustomizationOutage = true;
            if (AppCoreUtils.isNotEmpty(successProducts)) {
                outageMessage = getResources().getString(R.string.selected_customization_outage_message_android,
                        ProductHelper.formatChoiceNames(options));
            } else {
                outageMessage = getResources().getString(R.string.customization_outage,
                        ProductHelper.formatChoiceNames(options));
            }
        } else {
            multipleCustomizationOutage = true;
            outageMessage = getString(R.string.some_customization_outage_message);
        }
    }

    /**
     * Returns null for empty input. Otherwise it returns the outage items, looked up by product
     * code, whose quantity differs from their default; for example, default 1 and quantity 2 is
     * included.
     */
    public final List<CartProduct> findChangedOutageProducts(List<CartProduct> outageRemoved, LinkedHashMap<Long, CartProduct> outageMap) {
        List<CartProduct> otherOutageProducts = null;
        if (AppCoreUtils.isNotEmpty(outageRemoved)) {
            otherOutageProducts = new ArrayList<>();
            for (int index = 0; index < outageRemoved.size(); index++) {
                CartProduct outageItem = outageMap.get(outageRemoved.get(index).getProductCode());
                if (outageItem != null && (outageItem.getDefaultQuantity()) != outageItem.getQuantity()) {
                    otherOutageProducts.add(outageItem);
                }
            }
        }
        return otherOutageProducts;
    }

    public void showCustomizationError(String choices) {
        // The error message is read with the error label, the outage text and the choice names
        // appended.
        customizationErrorMessageText.setContentDescription(getString(R.string.acs_error_string) + getString
                (R.string.product_outage_message) + (choices));
        // Outage analytics are sent only when the product has a long name.
        if (mCartProduct != null && mCartProduct.getProduct() != null
                && !TextUtils.isEmpty(mCartProduct.getProduct().getProductName().getLongName())) {
            AnalyticsHelper.getOrInitInstance().trackOutageProduct(
                    String.valueOf(mCartProduct.getProductCode()),
                    mCartProduct.getProduct().getProductName().getLongName());
        }
    }

    /**
     * With selected choices, models are built from the selected quantities, matched by itemIndex
     * as a product code. Otherwise a single model describes the choice itself.
     */
    public final List<ProductChoiceModel> buildChoiceModels(int index, int itemIndex) {
        List<ProductChoiceModel> choiceModels = new ArrayList<>();
        CartProduct choiceItem = mCartProduct.getChoices().get(index);
        int quantity = OrderHelperExtended.getChoiceSelectionCount(choiceItem);
        List<CartProduct> components = OrderingManager.nonNullCartProducts(choiceItem.getComponents());
        if (!AppCoreUtils.isEmpty(mCartProduct.getChoices().get(index).getSelectedChoices())) {
            choiceModels = getSelectedChoiceModels(components, collectSelectedChoices(itemIndex, choiceItem));

        } else {
            choiceModels.add(getChoiceModel(choiceItem, components, index, quantity));
        }
        return choiceModels;
    }

    @NonNull
    public final SparseIntArray collectSelectedChoices(int choiceProductCode, CartProduct choiceItem) {
        SparseIntArray selectedChoices = new SparseIntArray();
        int itemCount = mCartProduct.getChoices().size();
        for (int j = 0; j < itemCount; j++) {
            CartProduct choice = mCartProduct.getChoices().get(j);
            if (choice.getProductCode() == choiceProductCode) {
                if (AppCoreUtils.isNotEmpty(choice.getSelectedChoices())) {
                    for (CartProduct choiceProduct : choice.getSelectedChoices()) {
                        selectedChoices.put((int) choiceProduct.getProductCode(), choiceProduct.getQuantity());
                    }
                }
            }
        }
        return selectedChoices;
    }

    /**
     * With selected choices, the text lists them with their quantities, using dataIndex as the
     * product code. Otherwise it describes the choice at index.
     */
    public final String choiceSummary(int index, int dataIndex) {
        CartProduct cartChoice = mCartProduct.getChoices().get(index);
        List<CartProduct> cartChoiceMayoAvailableChoices =
                OrderingManager.nonNullCartProducts(cartChoice.getComponents());
        if (!AppCoreUtils.isEmpty(mCartProduct.getChoices().get(index).getSelectedChoices())) {

            SparseIntArray selectedChoices = getSelectedChoiceQuantities(dataIndex);
            return getSelectedChoiceText(cartChoiceMayoAvailableChoices, selectedChoices);
        } else {
            return getChoiceText(cartChoice, cartChoiceMayoAvailableChoices, index);
        }

    }

    /**
     * Same mapping as collectSelectedChoices, from selected product code to quantity, for choices
     * matching the given code.
     */
    public final SparseIntArray getSelectedChoiceQuantities(int choiceProductCode) {
        SparseIntArray selectedChoices = new SparseIntArray();
        int itemCount = mCartProduct.getChoices().size();
        for (int j = 0; j < itemCount; j++) {
            CartProduct choice = mCartProduct.getChoices().get(j);
            if (choice.getProductCode() == choiceProductCode) {
                if (AppCoreUtils.isNotEmpty(choice.getSelectedChoices())) {
                    for (CartProduct choiceProduct : choice.getSelectedChoices()) {
                        selectedChoices.put((int) choiceProduct.getProductCode(), choiceProduct.getQuantity());
                    }
                }
            }
        }
        return selectedChoices;
    }

    public final void setPageType(AnalyticsHelper analyticsHelper) {
        // Basket items and menu items are filed under different page types.
        if (fromBasket) {
            analyticsHelper.setDataLayerValue("page.pageType",
                    "Checkout > Basket > Item");
        } else {
            analyticsHelper.setDataLayerValue("page.pageType",
                    "Checkout > Menu > Item");
        }
    }

    @Override
    public void showQuantity(int quantity) {
        // The quantity is passed straight to setVisibility, so callers must pass View.VISIBLE,
        // INVISIBLE or GONE.
        wotdImage.setVisibility(quantity);
    }

    public void clearOrder() {
        // Both success and error clear the pending order state and relaunch the order activity.
        // Errors are also logged and tracked.
        McDObserver<Boolean> observer = new McDObserver<Boolean>() {
            @Override
            public void onResponse(@NonNull Boolean result) {
                OrderHelper.clearPendingOrderState();
                ((McDBaseActivity) getActivity()).hideBasketError();
                ((McDBaseActivity) getActivity()).launchOrderActivity(true, false);
            }

            @Override
            public void onError(@NonNull McDException ex) {
                McDLog.error(ex);
                OrderHelper.clearPendingOrderState();
                ((McDBaseActivity) getActivity()).hideBasketError();
                ((McDBaseActivity) getActivity()).launchOrderActivity(true, false);
                PerfAnalyticsInteractor.getInstance().trackError(ex, "");
            }
        };
        // Added to the composite so that onDestroy can drop the cancel-order callback.
        mCompositeDisposable.add(observer);
        new RestaurantMenuDataSourceImpl().cancelOrder()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public final void checkDimensionOutage(boolean isFromChoice, int choiceCount) {
        // Runs only with the outage feature on and more than one dimension.
        if (StoreOutageProductsHelper.isOutageEnabled() && choiceCount > 1) {
            updateSelectionError(isFromChoice);
        }
    }

    public final void updateSelectionError(boolean isFromChoice) {
        // The selection error shows only when the check comes from a choice and more than one
        // selection is unavailable; otherwise it is cleared.
        if (isFromChoice && unavailableSelectionCount > 1) {
            showSelectionError();
        } else {
            clearSelectionError();
        }
    }

    public final void showSelectionError() {

        ((BaseActivity) getActivity()).showErrorNotification(getString(
                R.string.selections_unavailable_message), false, true);

        // Marks the size dropdown as in error and disables saving, customizing and the quantity
        // controls.
        mSize.setBackground(ContextCompat
                .getDrawable(getActivity(), R.drawable.input_bg_dropdown_error));
        sizeErrorLayout.setVisibility(View.VISIBLE);
        AppCoreUtils.disableButton(saveChangesButton);

        if (isCustomizeEnabled) {
            customizeButton.setTextColor(getResources().getColor(R.color.mcd_bottom_bar_unselected_color));
            customizeButton.setClickable(false);
        }
        disableQuantityControls();
    }

    public final void clearSelectionError() {

        // Undoes showSelectionError and disableQuantityControls. The minus button becomes
        // clickable again only when the quantity is above 1.
        mSize.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.size_background));
        sizeErrorLayout.setVisibility(View.GONE);
        baseProductErrorLayout.setVisibility(View.GONE);
        quantityText.setEnabled(true);
        if (userInEditMode) {
            AppCoreUtils.enableButton(saveChangesButton);
        } else {
            AppCoreUtils.enableButton(addToOrderButton);
        }
        if (isCustomizeEnabled) {
            customizeButton.setTextColor(getResources().getColor(R.color.mcd_color_text_blue));
            customizeButton.setClickable(true);
        }
        quantityLabel.setTextColor(getResources().getColor(R.color.mcd_black));

        quantityContainer.setAlpha(1f);
        quantityContainer.setEnabled(true);

        plusButton.setImageResource(R.drawable.plus);
        if (mQuantity > 1) {
            minusButton.setClickable(true);
        }
        plusButton.setClickable(true);
        favouriteButton.setFavouriteEnabled(true);
        AccessibilityUtil.addClickAction(favouriteButton, getString(R.string.acs_toggle), AccessibilityNodeInfo.ACTION_CLICK);
        favouriteButton.setClickable(true);
    }

    public final void showOutageError(boolean isFromChoice, boolean majorChoiceOutage, boolean byproductsSideOutage) {
        String outageDetailMessage = getOutageErrorText(
                isFromChoice, majorChoiceOutage, byproductsSideOutage);
        // An empty message shows no notification.
        if (!outageDetailMessage.isEmpty()) {
            super.showErrorNotification(outageDetailMessage, false, true);
        }
    }

    public final String getOutageErrorText(boolean isFromChoice, boolean majorChoiceOutage, boolean byproductsSideOutage) {
        String outageErrorText = "";
        // && binds before ||. For example, with a single customization outage and
        // majorChoiceOutage true, both sides are false and the multiple-outage text is used.
        if (!singleCustomizationOutage && !multipleCustomizationOutage || !majorChoiceOutage && !isFromChoice) {
            outageErrorText = buildOutageMessage(isFromChoice, majorChoiceOutage, byproductsSideOutage, outageErrorText);
        } else {
            outageErrorText = getString(R.string.selected_multiple_side_drink_outage);
        }
        return outageErrorText;
    }

    public final void selectSize(String sizeName, boolean isEditMode) {
        mSize.setText(sizeName);
        choiceErrorVisible = false;
        // Picking a new size drops the earlier customizations and favourite-click state.
        selectedCustomizations.clear();
        favouriteClicked = false;

        sizeSelected = true;

        // The product code is updated first, so nutrition loads for the new size.
        updateProductCode(sizeName);
        if (!isEditMode) {
            // For a new item, the details of the swap product for this size are fetched and the
            // presenter selects the size by id. For an edit, the cart product's dimension is
            // changed in place.
            long productId = pdpPresenter.getProductByName(sizeName).getId();
            long swapId = OrderHelper.getSwapProductId(productId, swapMappings);
            RestaurantMenuDataSource dataSource = new RestaurantMenuDataSourceImpl();
            McDObserver<Product> advertisableProductObserver = productObserver();
            mCompositeDisposable.add(advertisableProductObserver);
            dataSource.getProductDetails((int) swapId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(advertisableProductObserver);
            pdpPresenter.setDimensionSelected(productId, isEditMode);
        } else {
            List<ProductDimension> dimensions = pdpPresenter.getProductByName(sizeName).getDimensions();
            pdpPresenter.changeDimension(mCartProduct, pdpPresenter.findDimension(sizeName, dimensions), isEditMode);
        }
    }

    public void confirmSizeChange(String sizeName, boolean isEditMode) {
        // Any progress dialog is dismissed before asking. Yes applies the size; No only closes the
        // dialog.
        AppDialogUtilsExtended.dismissProgressDialog();
        AppDialogUtils.showConfirmationDialog(getActivity(), "",
                getString(R.string.pdp_confirm_size_change),
                getString(R.string.common_yes),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        selectSize(sizeName, isEditMode);
                    }
                },
                getString(R.string.common_no),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
    }

    public final void showNotNearStore() {
        AppDialogUtils.showAlertDialog(
                getActivity(),
                null,
                getString(R.string.you_are_no_longer_near_store));
    }

    public void bindChoiceImageItem(ProductChoiceModel productChoiceModel, View itemView) {
        McDTextView choiceName = itemView.findViewById(R.id.choice_tv);
        McDTextView addsCal = itemView.findViewById(R.id.adds_cal_tv);
        McDTextView choiceCustomization = itemView.findViewById(R.id.customize_tv);
        McdAnimatedImageView choiceImg = itemView.findViewById(R.id.choice_image);
        ImageView favIcon = itemView.findViewById(R.id.fav_icon);

        // The model's category is shown as the calories text, its code as the image URL and its
        // description as the outage text.
        String name = productChoiceModel.getFullName();
        String calories = productChoiceModel.getCategory();
        String customize = productChoiceModel.getCustomizations();
        String outageMsg = productChoiceModel.getDescription();
        // The outage row appears only when choice details are enabled and a description is
        // present.
        if (choiceDetailsEnabled && !TextUtils.isEmpty(outageMsg)) {
            LinearLayout layoutOutage = itemView.findViewById(R.id.layout_customization_outages);
            layoutOutage.setVisibility(View.VISIBLE);

            TextView outageChoice = itemView.findViewById(R.id.outage_customization_text);
            outageChoice.setText(outageMsg);
        }
        String imgUrl = productChoiceModel.getCode();
        setTextOrHide(choiceName, name);
        setTextOrHide(addsCal, calories);
        setTextOrHide(choiceCustomization, customize);
        loadChoiceImage(choiceImg, imgUrl);
        setFavIconVisible(productChoiceModel.isSelected(), favIcon);
    }

    public void setFavIconVisible(boolean isChoiceSelected, ImageView choiceImg) {
        // The icon keeps its space when hidden (INVISIBLE), so rows stay aligned.
        if (choiceDetailsEnabled && isChoiceSelected) {
            choiceImg.setVisibility(View.VISIBLE);
        } else {
            choiceImg.setVisibility(View.INVISIBLE);
        }
    }

    public void setTextOrHide(McDTextView textView, String text) {
        int visibility;
        // Non-empty text is trimmed before it is shown. Empty or null text hides the view.
        if (!TextUtils.isEmpty(text)) {
            textView.setVisibility(View.VISIBLE);
            text = text.trim();
            textView.setText(text);
        } else {
            visibility = View.GONE;
            textView.setVisibility(visibility);
        }
    }

    public void loadChoiceImage(McdAnimatedImageView choiceImg, String imgUrl) {
        // The fallback placeholder is resolved by drawable name, and 0 is used when no name is
        // configured.
        String accessibleImgUrl = OrderHelperExtended.getChoicePlaceholderName();
        int accessiblePlaceholderResource = !AppCoreUtils.isEmpty(accessibleImgUrl)
                ? AppCoreUtils.getDrawableIdByName(appContext, accessibleImgUrl) : 0;
        if (choiceImagesEnabled) {
            choiceImg.setVisibility(View.VISIBLE);
            choiceImg.loadImage(OrderHelper.buildProductImageUrl(imgUrl, true, OrderHelper.ImageSize.SMALL),
                    R.drawable.choice_skeleton_image, accessiblePlaceholderResource, R.anim.fade_in_animation, null);
        } else {
            choiceImg.setVisibility(View.GONE);
        }
    }

    public final void onChoiceClicked(View view, int index, CartProduct choiceProduct) {
        mActivity.setupBaseReferencePrice(choiceProduct.isCostInclusive(),
                choiceProduct.getProduct(), OrderHelperExtended.getReferencePriceCode(choiceProduct));
        // The container tag is the choice's list index, set in addChoiceView.
        final int itemId = (int) view.getTag();
        // Cached selections for this index replace the current working lists before the selection
        // screen opens.
        if (choiceSelectionsByIndex.containsKey(index)) {
            currentChoiceSelections = choiceSelectionsByIndex.get(index);
        }
        if (choiceExtrasByIndex.containsKey(index)) {
            currentChoiceExtras = choiceExtrasByIndex.get(index);
        }
        // With a screen reader on, tapping one of the unselected choices opens it only if it is
        // the first unselected one. Otherwise focus scrolls to that first row and an error is
        // announced.
        if (!AppCoreUtils.isEmpty(unselectedChoiceIndexes) && unselectedChoiceIndexes.contains(itemId)
                && AccessibilityUtil.isScreenReaderEnabled()) {
            View nestedViewAgain =
                    choiceViewContainer.getChildAt(unselectedChoiceIndexes.get(0));
            View choiceContainerAgain = nestedViewAgain.findViewById(R.id.choice_container);
            if ((int) (choiceContainerAgain.getTag()) == itemId) {
                openChoiceSelection(index, -1, currentChoiceSelections, choiceProduct.getProductCode(), currentChoiceExtras);
            } else {
                scrollToChild((ScrollView) getView().findViewById(R.id.product_details_scroll), nestedViewAgain, 10);
                AccessibilityUtil.requestAccessibilityFocus(choiceContainerAgain, null);
                showAccessibilityError(getString(R.string.select_another_choice), "");
            }
        } else {
            openChoiceSelection(index, -1, currentChoiceSelections, choiceProduct.getProductCode(), currentChoiceExtras);
        }
    }

    public final void bindChoiceText(int index, CartProduct cartChoiceProduct, int dataIndex, View choiceContainer) {
        if (imageChoicesEnabled) {
            // With image choices, one item is inflated per model. Otherwise a single text line is
            // set.
            LinearLayout imageItemContainer = choiceContainer.findViewById(R.id.choice_image_item_container);
            List<ProductChoiceModel> choiceModels = getChoiceModels(index, cartChoiceProduct, dataIndex);
            addChoiceImageItems(imageItemContainer, choiceModels);
        } else {
            McDTextView toppingNameView = choiceContainer.findViewById(R.id.choice_tv);
            int selectedChoiceAmount = OrderHelperExtended.getChoiceSelectionCount(cartChoiceProduct);
            // A choice that allows one selection shows the single-choice text. Others show the
            // summary keyed by product code.
            if (selectedChoiceAmount == 1) {
                toppingNameView.setText(getSingleChoiceText(index));
            } else {
                toppingNameView.setText(choiceSummary(index, dataIndex));
            }
        }
    }

    public final List<ProductChoiceModel> getChoiceModels(int index, CartProduct cartChoiceProduct, int dataIndex) {
        List<ProductChoiceModel> choiceModels = new ArrayList<>();
        // Choices that allow one selection get one model. Others get the models built from their
        // selected quantities.
        if (OrderHelperExtended.getChoiceSelectionCount(cartChoiceProduct) == 1) {
            choiceModels.add(getSingleChoiceModel(index));
        } else {
            choiceModels = buildChoiceModels(index, dataIndex);
        }
        return choiceModels;
    }

    public final void addChoiceImageItems(ViewGroup imageItemContainer, List<ProductChoiceModel> choiceModels) {
        // An empty model list adds no items.
        if (!AppCoreUtils.isEmpty(choiceModels)) {
            for (ProductChoiceModel productChoiceModel : choiceModels) {
                View itemView = mInflater.inflate(R.layout.pdp_choice_image_item, imageItemContainer, false);
                bindChoiceImageItem(productChoiceModel, itemView);
                imageItemContainer.addView(itemView);
            }
        }
    }

    public void updateAccessibilityTag() {
        // The "Clicked" tag is set only outside the new-product flow.
        if (!isNewProductFlow) {
            favouriteButton.setTag("Clicked");
        }
    }

    public final void showSizeSelector(String cartProductName, List<String> productNames, boolean isMeal) {
        mSize.setVisibility(View.VISIBLE);
        // The name is trimmed because padEntries may have added three trailing spaces.
        updateProductCode(cartProductName.trim());
        // Meals are described as an unavailable option to replace. Other products are described as
        // the selected size with a prompt to choose one.
        if (isMeal) {
            mSize.setContentDescription(cartProductName + " " + getString(R.string.product_outage_message) + " " + getString(R.string.select_another_option_message));
        } else {
            mSize.setContentDescription(cartProductName + " " + getString(R.string.selected) + "," + getString(R.string.select_meal_size) + " button");
        }

        mSize.setText(cartProductName);
        //Open dimension popup
        mSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSizePicker(productNames);
                trackSizeSelectorOpened();
            }
        });
        // The outage check runs only when the product has dimensions, and it is told how many
        // there are.
        if (AppCoreUtils.isNotEmpty(mProduct.getDimensions())) {
            checkDimensionOutage(isMeal, mProduct.getDimensions().size());
        }
    }

    public final void showSizePicker(final List<String> productNames) {
        final View alertView = getActivity().getLayoutInflater().inflate(R.layout.product_size_dialog, null);
        // Padding the list in place makes its entries match the padded current value below.
        padEntries(productNames);
        final String[] sizeNames = productNames.toArray(new String[productNames.size()]);
        final NumberPicker picker = alertView.findViewById(R.id.numberPicker);
        String currValue = mSize.getText().toString();
        // An unpadded current value gets three spaces, so "Medium" becomes "Medium   ". indexOf
        // returns -1 when no entry matches.
        currValue = (AppCoreUtils.isEmpty(currValue) || currValue.endsWith("   ")) ? currValue :
                mSize.getText().toString() + "   ";
        int currentSizeIndex = productNames.indexOf(currValue);
        //set tracking if out of stock product is selected
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                // Moving the picker onto a sold-out size only records analytics. It does not block
                // anything.
                if (mCartProduct != null && StoreOutageProductsHelper.isOutageEnabled()) {
                    Product dimensionSelected = mCartProduct.getProduct();
                    if (dimensionSelected != null &&
                            !TextUtils.isEmpty(dimensionSelected.getProductName().getLongName()) &&
                            AppCoreUtils.isNotEmpty(dimensionSelected.getDimensions())) {
                        if (isDimensionSoldOut(picker, dimensionSelected)) {
                            AnalyticsHelper.getOrInitInstance().trackOutageProduct(String.valueOf(dimensionSelected.getId()),
                                    mCartProduct.getProduct().getDimensions()
                                            .get(picker.getValue()).getProduct().getProductName().getLongName());
                        }
                    }
                }
            }
        });
        // The outage suffix is written into sizeNames itself, so displaySizeNames and sizeNames
        // are the same array.
        final String[] displaySizeNames = markSoldOutSizes(productNames, sizeNames);
        setupSizePicker(currentSizeIndex, displaySizeNames, picker);

        AppDialogUtils.showCustomDialog(getActivity(), alertView,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppDialogUtils.dismissCustomDialog();
                        // With outage on, choosing a sold-out size closes the dialog without
                        // applying it.
                        if (StoreOutageProductsHelper.isOutageEnabled()) {
                            if (!mCartProduct.getProduct().getDimensions().get(picker.getValue()).getProduct().isSoldOut()) {
                                applySelectedSize(sizeNames, picker);
                            }
                        } else {
                            applySelectedSize(sizeNames, picker);
                        }
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppDialogUtils.dismissCustomDialog();
                    }
                });
    }

    public final boolean isDimensionSoldOut(NumberPicker numberPicker, Product dimensionSelected) {
        // A dimension with no product does not count as sold out.
        return dimensionSelected.getDimensions()
                .get(numberPicker.getValue()).getProduct() != null &&
                dimensionSelected.getDimensions()
                        .get(numberPicker.getValue()).getProduct().isSoldOut();
    }

    public final String[] markSoldOutSizes(List<String> productNames, String[] sizeNames) {
        for (int i = 0; i < productNames.size(); i++) {
            // Dimension index i is assumed to line up with name index i.
            Product product = mCartProduct.getProduct().getDimensions().get(i).getProduct();
            if (product != null && product.isSoldOut()) {
                sizeNames[i] = sizeNames[i] + "-" + getString(R.string.product_outage_message);
            }
        }
        return sizeNames;
    }

    public final void padEntries(final List<String> productNames) {
        //add padding if required
        boolean needPadding = false;
        // Padding is needed as soon as one non-empty entry lacks the three trailing spaces. For
        // example, ["Small","Large"] becomes ["Small   ","Large   "], while a list that is already
        // padded is left alone.
        for (String size : productNames) {
            if (AppCoreUtils.isEmpty(size) || size.endsWith("   ")) {
                continue;
            }
            needPadding = true;
            break;
        }
        if (needPadding) {
            int index = 0;
            for (String size : productNames) {
                size = size + "   ";
                productNames.set(index, size);
                index++;
            }
        }
    }

    public final void applySelectedSize(final String[] sizeNames, NumberPicker picker) {
        if (picker == null || sizeNames.length == 0) {
            return;
        }
        CharSequence sizeName = mSize.getText();

        // Nothing happens when the picked size matches the one shown. Otherwise the size is
        // applied directly, or after confirmation when the cart product requires it.
        if (!TextUtils.equals(sizeName, sizeNames[picker.getValue()].trim())) {
            String currentProductName = sizeNames[picker.getValue()].trim();
            if (!OrderHelperExtended.isSizeChangeConfirmationRequired(mCartProduct)) {
                selectSize(currentProductName, fromBasket);
            } else {
                confirmSizeChange(currentProductName, fromBasket);
            }
        }
    }

    public final void updateProductCode(String sizeTitle) {
        final Product product = pdpPresenter.getProductByName(sizeTitle);
        if (product != null) {
            final List<ProductDimension> sizes = product.getDimensions();
            final ProductDimension productDimension = pdpPresenter.findDimension(sizeTitle, sizes);
            // When no dimension matches the title, the previous productCode is kept.
            productCode = productDimension != null ? productDimension.getProductCode() : productCode;
            // Nutrition is loaded for the new code only for items that are not meals.
            if (mCartProduct != null && !mCartProduct.isMeal()) {
                productHelperPresenter.loadNutrition(productCode);
            }
        }
    }
}
