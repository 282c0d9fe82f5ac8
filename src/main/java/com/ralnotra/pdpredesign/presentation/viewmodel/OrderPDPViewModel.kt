/*
 * Backs a product detail screen for ordering: it reads the screen's arguments and intent extras,
 * loads or publishes the cart product, and exposes the screen's state as LiveData and
 * ObservableField holders. initialize must run first, since it builds the product, favourite,
 * basket and nutrition use cases and several lateinit holders, then routes the intent either to an
 * advertised-product load or to processIntentBody, which publishes a cart product from extras or
 * reloads it by productId. Most work is done by companion helpers that take the view model and a
 * join point built with Factory.makeJP; the Advice variants also log their result to the telemetry
 * manager when one exists. Use-case requests deliver on the main thread to observers kept in
 * disposables, which onCleared disposes. Many holders are created lazily by their getters, and
 * cart results posted to cartInfoLiveData are split by routeCartResults into add and edit
 * outcomes.
 */
package com.ralnotra.pdpredesign.presentation.viewmodel

import androidx.core.util.Pair
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import android.text.SpannableString
import com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension
import com.ralnotra.mcdcoreapp.common.model.EnergyTextValue
import com.ralnotra.mcdcoreapp.order.model.PriceEnergyDisclaimerInfo
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.pdpredesign.domain.usecase.BasketUseCase
import com.ralnotra.pdpredesign.domain.usecase.FavouriteUseCase
import com.ralnotra.pdpredesign.domain.usecase.NutritionUseCase
import com.ralnotra.pdpredesign.domain.usecase.ProductUseCase
import io.reactivex.disposables.CompositeDisposable
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import androidx.annotation.NonNull
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.orderaop.AspectLogging
import java.util.ArrayList
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import android.content.Intent
import com.ralnotra.androidsdk.core.McDException
import androidx.lifecycle.LiveData
import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.order.util.OrderHelperExtended
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.order.R
import com.ralnotra.order.nutrition.util.EnergyInfoHelper
import com.ralnotra.order.util.ProductHelper
import androidx.databinding.BindingAdapter
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.order.presenter.FrozenBeefPresenterImpl
import com.ralnotra.order.util.FavoriteProductsHelper
import com.ralnotra.order.util.FrozenBeefHelper
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.StoreOutageProductsHelper
import com.ralnotra.pdpredesign.data.repository.BasketDataRepository
import com.ralnotra.pdpredesign.data.repository.ConfigurationDataRepository
import com.ralnotra.pdpredesign.data.repository.FavoriteDataRepository
import com.ralnotra.pdpredesign.data.repository.NutritionDataRepository
import com.ralnotra.pdpredesign.data.repository.ProductDataRepository
import com.ralnotra.pdpredesign.domain.usecase.ConfigurationUseCase
import io.reactivex.observers.DisposableSingleObserver
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.internal.LinkedTreeMap
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.order.sugarlevy.SugarDisclaimerManager
import com.ralnotra.mcdcoreapp.order.sugarlevy.SugarInfoUtil
import com.ralnotra.mcdcoreapp.order.sugarlevy.SugarModelInfo
import com.ralnotra.order.util.OrderingManager
import com.ralnotra.order.util.ProductHelperExtended
import java.util.LinkedHashMap
import java.util.Objects

/**
 * Several holders exist in two or three forms under close names (energyText, energyTextLiveData
 * and energyLiveData; customizationRequired and customizationRequiredLiveData; loadCompleted and
 * loadCompletedLiveData; priceText and priceText2), and each getter returns only its own one, so a
 * writer and its observer must use the same accessor. Observers bind to the instance a getter
 * returns. initialize replaces several holders (cartProductLiveData, priceText2,
 * dimensionsPositionLiveData, allChoicesSelectedLiveData and others) with fresh ones, so anything
 * observed before initialize stays on the discarded instance.
 */
open class OrderPDPViewModel : OrderPDPViewModelBase() {
    /**
     * Set to true by applyFavoriteStatus when a favourite id is recorded, and by
     * updateFavoriteVisibilityBody in the reward flow; read through selectedLiveDataAdvice.
     */
    var selectedLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Receives the product id of the meal size that showDefaultMealBody preselects; it is written
     * for observers and not read back in this class.
     */
    var productIdLiveData: MutableLiveData<Long> = MutableLiveData()
    var isCustomizationRequiredLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var nutritionDataNotAvailableLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * getLoadCompletedLiveData creates it on first use; reading the property directly before then
     * throws UninitializedPropertyAccessException. It is a different holder from loadCompleted,
     * which getLoadCompleted and toggleFavoriteBody use.
     */
    lateinit var loadCompletedLiveData: MutableLiveData<Boolean>
    /**
     * Read by processIntentBody: when true, one refreshCart is skipped and the flag is cleared, so
     * only the next reload is suppressed. setSkipNextRefreshBody sets it.
     */
    var skipNextRefresh: Boolean = false
    /**
     * Taken from the REWARD_PDP_FLOW extra in initialize. It routes addToBag to the reward event,
     * makes updateEnergyText rewrite only the accessibility text, and makes
     * updateFavoriteVisibilityBody post selectedLiveData instead of favoriteUpdated.
     */
    var isRewardPdpFlow: Boolean = false
    /**
     * Built by favourite() from the favourite id and the cloneCartProduct result; cleared when an
     * unfavourite succeeds. isFavoriteModifiedBody compares its cart product with the one on
     * screen.
     */
    var favoriteProduct: FavoriteProduct? = null
    // The explicit getX()/setX() members below keep the JVM names; the property accessors take the property's.
    @get:JvmName("quantityLiveData") lateinit var quantityLiveData: MutableLiveData<Int>
    var nutritionMapLiveData: MutableLiveData<Map<String, String>> = MutableLiveData()
    var isAddedToCartLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * initialize assigns a fresh field; getAvailableField and getAvailableFieldObservableBody
     * return it, and reading it before initialize throws because it is lateinit.
     */
    @get:JvmName("availableField") lateinit var availableField: ObservableField<Boolean>
    /**
     * initialize stores the IS_ORDER_PROMOTION_PRODUCT extra here, and applyFavoriteStatus sets it
     * to false on its unfavourite branch; favoriteFieldAdvice returns it.
     */
    @get:JvmName("favoriteField") lateinit var favoriteField: ObservableField<Boolean>
    lateinit var dimensionFields: List<ObservableBoolean>

    /**
     * Plain count read by getQuantity and selectedQuantityAdvice; publishQuantityBody copies it
     * into quantityLiveData, which does not follow it otherwise.
     */
    var quantity = 0

    var priceCalorieLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * Backs getChoiceSelectionComplete and setChoiceSelectionComplete; initialize replaces it, so
     * observe it after initialize.
     */
    var allChoicesSelectedLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var nutritionDataAvailableLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Created by energyValue() on first call; the reward path of updateEnergyText posts to it and
     * getEnergyTextValue reads its current value.
     */
    lateinit var energyLiveData: MutableLiveData<EnergyTextValue>

    /**
     * The source that routeCartResults attaches to addProductStatusLiveData; getCartInfoLiveData
     * creates it when absent.
     */
    @get:JvmName("cartInfoLiveData") lateinit var cartInfoLiveData: MutableLiveData<Pair<Boolean, CartInfo>>

    var configurationDoneLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var visibilityLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Posted by selectProductDimensionBody, onDimensionItemClicked and resetDimensionSelection
     * with a size position; initialize replaces it with a new holder.
     */
    var dimensionsPositionLiveData: MutableLiveData<Int> = MutableLiveData()

    var timestamp: Long = 0L

    /**
     * The setter is renamed on the JVM to productId so it does not clash with the explicit
     * setProductId below. 0 and -1 both count as no product in initialize, which only then reads
     * product_id from the arguments.
     */
    @set:JvmName("productId") var productId: Long = 0L

    /**
     * Set by updateCurrentProduct from mapDimensionNames. When it is non-null, loadEnergyInfoBody
     * prices selectedCartProduct instead of the product it was given.
     */
    var currentProduct: Product? = null

    /**
     * Read from the favorite_id argument, with an empty string when absent, then set by
     * favourite() and cleared to null when an unfavourite succeeds. addToBag and
     * onFavouriteClicked treat null and empty alike as not saved.
     */
    var favoriteId: String? = null
    /**
     * The setter's JVM name avoids a clash with setSelectedCartProduct. refreshProductBody prices
     * this product, and initChoice and refreshProduct replace it.
     */
    @set:JvmName("selectedCartProduct") var selectedCartProduct: CartProduct? = null
    /**
     * Built in initialize over a RestaurantMenuDataSourceImpl; product loads, cart product reloads
     * and size changes all go through it, so these fail with UninitializedPropertyAccessException
     * before initialize.
     */
    lateinit var productUseCase: ProductUseCase
    var tutorialVisibilityLiveData: MutableLiveData<Boolean> = MutableLiveData()

    // Favorites
    lateinit var favouriteUseCase: FavouriteUseCase

    var favouriteLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Built in initialize over an OrderDataSourceConnector; every cart add, update, delete and
     * cancel in this class goes through it.
     */
    lateinit var basketUseCase: BasketUseCase
    var updateFavouriteLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Built in initialize; loadProductById uses it to request nutrition info.
     */
    lateinit var nutritionUseCase: NutritionUseCase
    var isCustomizableLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var productNameField = ObservableField<String>()
    /**
     * Created on first use by getOutOfStockLiveData, getOutOfStockLiveDataBody or isLoading,
     * whichever runs first; all three return this one holder.
     */
    lateinit var outOfStockLiveData: MutableLiveData<Boolean>
    /**
     * Returned by fetchDisclaimerFieldAdvice; nothing in this class writes it.
     */
    var disclaimerField: ObservableField<SpannableString> = ObservableField()
    var favouriteErrorMessage: MutableLiveData<String> = MutableLiveData()
    /**
     * Replaced by initialize; getCaloriesField returns it.
     */
    @get:JvmName("caloriesField") lateinit var caloriesField: ObservableField<String>
    var hasNoOptionsLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var choiceLabel: ObservableField<String> = ObservableField()
    /**
     * initialize assigns a new connector; processIntentBody asks it for the customizations of the
     * current cart product.
     */
    lateinit var orderDataSourceConnector: OrderDataSourceConnector
    /**
     * Taken from the NAVIGATE_FROM_FAVORITE_LIST extra; isCustomizedBody returns it.
     */
    var customized: Boolean = false
    var cartUpdatedLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var fromCustomizeIngredientPage = false
    var productDisplayField: ObservableField<Boolean> = ObservableField()
    /**
     * getIsFromBasket reports true when this is set or the edit-mode holder is true.
     */
    var isFromBasket: Boolean = false
    var dimensionSelectedLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var maxQuantity = 0
    var readyToAddToCartLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var idArgument: Long = 0L
    var quantityChangedLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var priceEnergyDisclaimerInfo: PriceEnergyDisclaimerInfo? = null
    lateinit var errorLiveData: MutableLiveData<Boolean>
    @get:JvmName("cartProductLiveData") lateinit var cartProductLiveData: MutableLiveData<CartProduct>
    var favouriteDialogLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var isAvailableLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var energyAndSugarDisclaimerField: ObservableField<String> = ObservableField()
    @get:JvmName("loadingLiveData") lateinit var loadingLiveData: MutableLiveData<Boolean>
    /**
     * Assigned from the CA_REWARD_PLU_LIST extra, or an empty list, only when initialize gets an
     * intent; collectDimensions reads it, so with no intent it stays unassigned and reading it
     * throws.
     */
    lateinit var allowedIds: ArrayList<String>
    var refreshLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var isViewLogged: Boolean = false
    var megaRefreshLiveData: MutableLiveData<Boolean> = MutableLiveData()
    @get:JvmName("addToCartLiveData") lateinit var addToCartLiveData: MutableLiveData<Boolean>
    var enabledLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Every request observer in this class is added here before it subscribes, so dispose() in
     * onClearedBody stops any result still pending.
     */
    val disposables = CompositeDisposable()

    /**
     * Filled by collectDimensions through mapDimensionsBody, which clears it first; its indexes
     * are the positions that dimensionToggles, updateProductForDimension and hasChoice use.
     */
    var productDimensions: MutableList<ProductDimension> = ArrayList()

    /**
     * The getter's JVM name avoids a clash with getCustomizations(); mapDimensionsBody clears the
     * list, and getCustomizationsBody returns the same instance.
     */
    @get:JvmName("customizations") var customizations: MutableList<String> = ArrayList()
    /**
     * Positions recorded by updateChoiceIndexesBody and updateComponentIndexesBody;
     * updateSelections clears it before recording, and those helpers only add.
     */
    var pendingChoiceIds: MutableList<Int> = ArrayList()

    /**
     * Both accessors are renamed on the JVM to avoid clashing with getSelectedIndex() and
     * setSelectedIndex(Int), which use currentPosition instead. loadIngredients resets this to -1
     * and classifyIngredient sets it to the default solution's index.
     */
    @get:JvmName("selectedIndex") @set:JvmName("selectedIndex") var selectedIndex = -1

    /**
     * Set from product_id in initialize and from a reward product's product code in
     * processIntentBody.
     */
    var lastProductId: Long = 0L

    /**
     * Join point descriptors and static helpers. Each helper takes the view model first and a join
     * point it only passes along (the Body helpers) or also logs with the telemetry manager (the
     * Advice helpers).
     */
    companion object {
        /**
         * Each static part is null until assigned; ajc$preClinit fills many of them, and the
         * instance wrappers hand them to Factory.makeJP to describe the call being made.
         */
        @JvmField var setProductDataPoint: JoinPoint.StaticPart? = null

        @JvmField var createDimensionListPoint: JoinPoint.StaticPart? = null
        @JvmField var sortChoicesForOutagesPoint: JoinPoint.StaticPart? = null
        @JvmField var typeCartProductPoint: JoinPoint.StaticPart? = null
        @JvmField var generateItemFocusedStatusListPoint: JoinPoint.StaticPart? = null
        @JvmField var getSupportedPODIngredientsPoint: JoinPoint.StaticPart? = null
        @JvmField var typePromotionOrderProductPoint: JoinPoint.StaticPart? = null
        @JvmField var getValidProductDimensionsPoint: JoinPoint.StaticPart? = null
        @JvmField var processChoiceListPoint: JoinPoint.StaticPart? = null
        @JvmField var typeFavOrderProductPoint: JoinPoint.StaticPart? = null
        @JvmField var filterListOfProductsByProductTypePoint: JoinPoint.StaticPart? = null
        @JvmField var sortChoicesPoint: JoinPoint.StaticPart? = null
        @JvmField var getCartProductPoint: JoinPoint.StaticPart? = null
        @JvmField var getProductNameForProductPoint: JoinPoint.StaticPart? = null
        @JvmField var hasValidQuantityPoint: JoinPoint.StaticPart? = null
        @JvmField var setProductMaxQuantityPoint: JoinPoint.StaticPart? = null
        @JvmField var handleResponseForPriceAndCaloriesPoint: JoinPoint.StaticPart? = null
        @JvmField var setErrorMessageForFavouritesPoint: JoinPoint.StaticPart? = null
        @JvmField var getUpdateDimensionForCustomizationPoint: JoinPoint.StaticPart? = null
        @JvmField var setEnergyAndSugarDisclaimerInfoPoint: JoinPoint.StaticPart? = null
        @JvmField var setTopMarginPoint: JoinPoint.StaticPart? = null
        @JvmField var getFavouritePoint: JoinPoint.StaticPart? = null
        @JvmField var getProductImageCompleteUrlPoint: JoinPoint.StaticPart? = null
        @JvmField var getTopMarginForImmersivePoint: JoinPoint.StaticPart? = null
        @JvmField var getFavouriteUiPoint: JoinPoint.StaticPart? = null
        @JvmField var setIsAllChoicesSelectedPoint: JoinPoint.StaticPart? = null
        @JvmField var getTopMarginDataForImmersivePoint: JoinPoint.StaticPart? = null
        @JvmField var getSelectedPositionPoint: JoinPoint.StaticPart? = null
        @JvmField var setFavButtonLikedPoint: JoinPoint.StaticPart? = null
        @JvmField var getSugarDisclaimerPoint: JoinPoint.StaticPart? = null
        @JvmField var getSizeIdPoint: JoinPoint.StaticPart? = null
        @JvmField var doFavoritesPoint: JoinPoint.StaticPart? = null
        @JvmField var getSugarTaxDisclaimerPoint: JoinPoint.StaticPart? = null
        @JvmField var getFavouriteErrorMessagePoint: JoinPoint.StaticPart? = null
        @JvmField var addRemoveFavouriteProductPoint: JoinPoint.StaticPart? = null
        @JvmField var getFrozenBeefDisclaimerPoint: JoinPoint.StaticPart? = null
        @JvmField var setIsFromCustomizeIngredientPagePoint: JoinPoint.StaticPart? = null
        @JvmField var addProductAsFavoritePoint: JoinPoint.StaticPart? = null
        @JvmField var checkAndShowDisclaimerForFrozenBeefPoint: JoinPoint.StaticPart? = null
        @JvmField var getAddToBagClickPoint: JoinPoint.StaticPart? = null
        @JvmField var handleUpdateOrderResponsePoint: JoinPoint.StaticPart? = null
        @JvmField var getTaxDisclaimerPoint: JoinPoint.StaticPart? = null
        @JvmField var getRewardFlowPoint: JoinPoint.StaticPart? = null
        @JvmField var stopMonitoringFavouriteClickPoint: JoinPoint.StaticPart? = null
        @JvmField var checkAndShowDisclaimerForTaxPoint: JoinPoint.StaticPart? = null
        @JvmField var getRewardFlowUIPoint: JoinPoint.StaticPart? = null
        @JvmField var removeFavoriteItemPoint: JoinPoint.StaticPart? = null
        @JvmField var getProductDataPoint: JoinPoint.StaticPart? = null
        @JvmField var getProductAddedToBagPoint: JoinPoint.StaticPart? = null
        @JvmField var setFavoriteIdPoint: JoinPoint.StaticPart? = null
        @JvmField var setAdvertisableProductPoint: JoinPoint.StaticPart? = null
        @JvmField var setAllChoicesSelectedPoint: JoinPoint.StaticPart? = null
        @JvmField var checkProductIfFavoritePoint: JoinPoint.StaticPart? = null
        @JvmField var getAdvertisableProductDetailsPoint: JoinPoint.StaticPart? = null
        @JvmField var getAllChoicesSelectedPoint: JoinPoint.StaticPart? = null
        @JvmField var handleDeleteFavSuccessResponsePoint: JoinPoint.StaticPart? = null
        @JvmField var getAdvertisableObserverPoint: JoinPoint.StaticPart? = null
        @JvmField var getProductNamePoint: JoinPoint.StaticPart? = null
        @JvmField var getCompleteCartProductPoint: JoinPoint.StaticPart? = null
        @JvmField var getAdvertisableCartProductFromProductAsyncPoint: JoinPoint.StaticPart? = null
        @JvmField var getPriceAndCalPoint: JoinPoint.StaticPart? = null
        @JvmField var trackAnalyticsQuantityChangePoint: JoinPoint.StaticPart? = null
        @JvmField var getWOTDImagePoint: JoinPoint.StaticPart? = null
        @JvmField var getNutritionDataNotAvailablePoint: JoinPoint.StaticPart? = null
        @JvmField var trackAnalyticsCustomizationClickPoint: JoinPoint.StaticPart? = null
        @JvmField var onClearedPoint: JoinPoint.StaticPart? = null
        @JvmField var getIsFromPromotionPoint: JoinPoint.StaticPart? = null
        @JvmField var trackAnalyticsForNutritionPoint: JoinPoint.StaticPart? = null
        @JvmField var removeCartProductFromCartPoint: JoinPoint.StaticPart? = null
        @JvmField var getIsPDPLiteModePoint: JoinPoint.StaticPart? = null
        @JvmField var trackAnalyticsMakeitMealClickPoint: JoinPoint.StaticPart? = null
        @JvmField var deleteProductObserverPoint: JoinPoint.StaticPart? = null
        @JvmField var getBottleFeePoint: JoinPoint.StaticPart? = null
        @JvmField var trackAnalyticsAddToBagClickPoint: JoinPoint.StaticPart? = null
        @JvmField var clearOrderPoint: JoinPoint.StaticPart? = null
        @JvmField var isMealCTAInWhitePoint: JoinPoint.StaticPart? = null
        @JvmField var trackPageTypePoint: JoinPoint.StaticPart? = null
        @JvmField var updatePromotionProductInCartPoint: JoinPoint.StaticPart? = null
        @JvmField var hasMealVariantPoint: JoinPoint.StaticPart? = null
        @JvmField var resolveNSetDetailsTextPoint: JoinPoint.StaticPart? = null
        @JvmField var updateProductInCartPoint: JoinPoint.StaticPart? = null
        @JvmField var enableAddToBagPoint: JoinPoint.StaticPart? = null
        @JvmField var isMealVariantPresentPoint: JoinPoint.StaticPart? = null
        @JvmField var updateProductObserverPoint: JoinPoint.StaticPart? = null
        @JvmField var setHasMealVariantPoint: JoinPoint.StaticPart? = null
        @JvmField var checkDisplayCustomizationFlagPoint: JoinPoint.StaticPart? = null
        @JvmField var isDimensionProductInOutagePoint: JoinPoint.StaticPart? = null
        @JvmField var showCustomizationIngredientPoint: JoinPoint.StaticPart? = null
        @JvmField var showCustomizationButtonPoint: JoinPoint.StaticPart? = null
        @JvmField var checkDimensionInOutagePoint: JoinPoint.StaticPart? = null
        @JvmField var showMarkAsFavouriteDialogPoint: JoinPoint.StaticPart? = null
        @JvmField var checkAndAddToOrderPoint: JoinPoint.StaticPart? = null
        @JvmField var getContentDescriptionForOutagePoint: JoinPoint.StaticPart? = null
        @JvmField var getMealProductIdPoint: JoinPoint.StaticPart? = null
        @JvmField var isProductChangedPoint: JoinPoint.StaticPart? = null
        @JvmField var showShimmerWithImagePoint: JoinPoint.StaticPart? = null
        @JvmField var getIsUserInEditModePoint: JoinPoint.StaticPart? = null
        @JvmField var addOrderToBasketPoint: JoinPoint.StaticPart? = null
        @JvmField var getAccessibilityFocusMsgForDimensionPoint: JoinPoint.StaticPart? = null
        @JvmField var getRemoveProductFromCartPoint: JoinPoint.StaticPart? = null
        @JvmField var addProductToCartPoint: JoinPoint.StaticPart? = null
        @JvmField var isRewardFlowPoint: JoinPoint.StaticPart? = null
        @JvmField var getCancelOrderPoint: JoinPoint.StaticPart? = null
        @JvmField var onDimensionItemClickedPoint: JoinPoint.StaticPart? = null
        @JvmField var accessor000Point: JoinPoint.StaticPart? = null
        @JvmField var accessor1002Point: JoinPoint.StaticPart? = null
        @JvmField var accessor100Point: JoinPoint.StaticPart? = null
        @JvmField var accessor400Point: JoinPoint.StaticPart? = null
        @JvmField var accessor500Point: JoinPoint.StaticPart? = null
        @JvmField var accessor700Point: JoinPoint.StaticPart? = null
        @JvmField var accessor900Point: JoinPoint.StaticPart? = null
        @JvmField var basketPointcut: JoinPoint.StaticPart? = null
        @JvmField var checkIfCustomizationDialogNeedPoint: JoinPoint.StaticPart? = null
        @JvmField var clearStatePoint: JoinPoint.StaticPart? = null
        @JvmField var favouritePointcut: JoinPoint.StaticPart? = null
        @JvmField var filterPODinChoicePoint: JoinPoint.StaticPart? = null
        @JvmField var focusSelectedDimensionPoint: JoinPoint.StaticPart? = null
        @JvmField var getBaseProductOutagePoint: JoinPoint.StaticPart? = null
        @JvmField var getCartLivePoint: JoinPoint.StaticPart? = null
        @JvmField var getCartProductForDimensionPoint: JoinPoint.StaticPart? = null
        @JvmField var getCustomizableLivePoint: JoinPoint.StaticPart? = null
        @JvmField var getCustomizationsPoint: JoinPoint.StaticPart? = null
        @JvmField var getDescriptionLivePoint: JoinPoint.StaticPart? = null
        @JvmField var getDimensionAnimationPoint: JoinPoint.StaticPart? = null
        @JvmField var getDimensionLivePoint: JoinPoint.StaticPart? = null
        @JvmField var getEnableFavouritePoint: JoinPoint.StaticPart? = null
        @JvmField var getFavouriteCartProductPoint: JoinPoint.StaticPart? = null
        @JvmField var getInitialQuantityPoint: JoinPoint.StaticPart? = null
        @JvmField var getProductPoint: JoinPoint.StaticPart? = null
        @JvmField var getSelectedChoiceQuantityPoint: JoinPoint.StaticPart? = null
        @JvmField var getTitlePoint: JoinPoint.StaticPart? = null
        @JvmField var groupSameTypeChoicesPoint: JoinPoint.StaticPart? = null
        @JvmField var groupSimilarChoicesPoint: JoinPoint.StaticPart? = null
        @JvmField var groupSimilarComponentsPoint: JoinPoint.StaticPart? = null
        @JvmField var initPoint: JoinPoint.StaticPart? = null
        @JvmField var isDimensionFocusedPoint: JoinPoint.StaticPart? = null
        @JvmField var isLoadingPoint: JoinPoint.StaticPart? = null
        @JvmField var isSelectedDimensionPoint: JoinPoint.StaticPart? = null
        @JvmField var lambdaGetAdvertisableProductDetailsPoint: JoinPoint.StaticPart? = null
        @JvmField var lambdaResolveNSetDetailsTextPoint: JoinPoint.StaticPart? = null
        @JvmField var lambdaSetLoadingPoint: JoinPoint.StaticPart? = null
        @JvmField var lambdaSetPriceCaloriePoint: JoinPoint.StaticPart? = null
        @JvmField var loadProductDetailsPoint: JoinPoint.StaticPart? = null
        @JvmField var onDimensionsClickedPoint: JoinPoint.StaticPart? = null
        @JvmField var refreshCartPoint: JoinPoint.StaticPart? = null
        @JvmField var resetDimensionSelectionPoint: JoinPoint.StaticPart? = null
        @JvmField var setPriceCaloriePoint: JoinPoint.StaticPart? = null
        @JvmField var setStatePointcut: JoinPoint.StaticPart? = null
        @JvmField var showDefaultShimmerPoint: JoinPoint.StaticPart? = null
        @JvmField var showShimmerImageVariantPoint: JoinPoint.StaticPart? = null
        @JvmField var sortChoicesForFavouritesPoint: JoinPoint.StaticPart? = null
        @JvmField var startShimmerTimerPoint: JoinPoint.StaticPart? = null
        @JvmField var updateDimensionFocusListPoint: JoinPoint.StaticPart? = null
        @JvmField var updateProductPoint: JoinPoint.StaticPart? = null
        @JvmField var updateWithNewDimensionProductPoint: JoinPoint.StaticPart? = null

        /**
         * Builds the static join point descriptors with Factory.makeSJP, each naming a method
         * execution by its modifiers string, method name, declaring class, parameter types and
         * names, declared exceptions and return type. Some fields receive the descriptor of a
         * method other than the one their names suggest, so a descriptor should be looked up by
         * the signature it is built from. Calling it again replaces every assigned descriptor with
         * a new object.
         */
        @JvmStatic
        fun `ajc$preClinit`() {
            // The factory tags every descriptor it makes with this source name and the view model
            // class.
            val factory = Factory("OrderPDPViewModel.java", OrderPDPViewModel::class.java)
            initPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "init", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "android.os.Bundle:android.content.Intent", "arguments:intent", "", "void"), 196)
            loadProductDetailsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "loadProductDetails", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "android.content.Intent", "intent", "", "void"), 264)
            getFavouritePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFavourite", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 415)
            getCartProductForDimensionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCartProductForDimension", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension", "cartProduct:productDimension", "", "void"), 1635)
            // favouritePointcut holds the descriptor of getNutritionInfo(long), and getTitlePoint
            // below holds the one of getChoiceQuantity().
            favouritePointcut = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getNutritionInfo", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "long", "productExternalId", "", "void"), 1659)
            getTitlePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getChoiceQuantity", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "androidx.databinding.ObservableField"), 1685)
            groupSameTypeChoicesPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "groupSameTypeChoices", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "int:com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "choiceIndex:cartProduct", "", "void"), 1694)
            groupSimilarChoicesPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "groupSimilarChoices", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "int:com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "choiceIndex:cartProduct", "", "void"), 1710)
            groupSimilarComponentsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "groupSimilarComponents", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "int:com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "choiceIndex:cartProduct", "", "void"), 1732)
            filterPODinChoicePoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "filterPODinChoice", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:int:boolean", "cartProduct:currentPODType:defaultFlag", "", "boolean"), 1759)
            sortChoicesForFavouritesPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "sortChoicesForFavourites", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:java.util.List", "ingredientCartProduct:choiceList", "", "void"), 1792)
            getSelectedChoiceQuantityPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getSelectedChoiceQuantity", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "java.util.List:com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "selectedChoices:cartProduct", "", "int"), 1837)
            sortChoicesForOutagesPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "sortChoicesForOutages", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "java.util.List", "choiceList", "", "void"), 1852)
            getFavouriteUiPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFavouriteUi", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 427)
            getSupportedPODIngredientsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getSupportedPODIngredients", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "java.util.List", "ingredientsList", "", "java.util.List"), 1874)
            processChoiceListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "processChoiceList", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "android.util.SparseIntArray:double:java.util.List:java.util.List:int:java.util.List", "favCodes:defaultChoice:choicesList:unSelectedChoice:index:choiceList", "", "void"), 1904)
            sortChoicesPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "sortChoices", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "java.util.List:com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:java.util.List", "unSelectedChoice:ingredientCartProduct:choiceList", "", "void"), 1922)
            hasValidQuantityPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasValidQuantity", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "int", "currentQuantity", "", "boolean"), 1946)
            setErrorMessageForFavouritesPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setErrorMessageForFavourites", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.androidsdk.core.McDException", "exception", "", "void"), 1960)
            setTopMarginPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "setTopMargin", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "android.view.View:float", "view:topMargin", "", "void"), 1971)
            getTopMarginForImmersivePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTopMarginForImmersive", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "int", "topMargin", "", "float"), 1989)
            getTopMarginDataForImmersivePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTopMarginDataForImmersive", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 1998)
            getSugarDisclaimerPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSugarDisclaimer", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "androidx.databinding.ObservableField"), 2010)
            getSugarTaxDisclaimerPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSugarTaxDisclaimer", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 2019)
            getSelectedPositionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSelectedPosition", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 439)
            getFrozenBeefDisclaimerPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFrozenBeefDisclaimer", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 2031)
            checkAndShowDisclaimerForFrozenBeefPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkAndShowDisclaimerForFrozenBeef", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "void"), 2041)
            getTaxDisclaimerPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTaxDisclaimer", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 2059)
            checkAndShowDisclaimerForTaxPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkAndShowDisclaimerForTax", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "void"), 2069)
            getProductDataPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getProductData", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "android.content.Intent", "intent", "", "void"), 2080)
            setAdvertisableProductPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setAdvertisableProduct", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product", "advertisableProduct", "", "void"), 2093)
            getAdvertisableProductDetailsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getAdvertisableProductDetails", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "android.content.Intent", "intent", "", "void"), 2102)
            getAdvertisableObserverPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getAdvertisableObserver", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "com.ralnotra.androidsdk.core.observer.McDObserver"), 2118)
            getAdvertisableCartProductFromProductAsyncPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getAdvertisableCartProductFromProductAsync", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "void"), 2135)
            getWOTDImagePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getWOTDImage", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 2167)
            getSizeIdPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSizeId", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 451)
            onClearedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCleared", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "void"), 2175)
            removeCartProductFromCartPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeCartProductFromCart", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:boolean", "cartProduct:isFromPromotion", "", "void"), 2187)
            deleteProductObserverPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "deleteProductObserver", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "com.ralnotra.androidsdk.core.observer.McDObserver"), 2200)
            clearOrderPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clearOrder", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "void"), 2239)
            updatePromotionProductInCartPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updatePromotionProductInCart", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "void"), 2269)
            updateProductInCartPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateProductInCart", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "void"), 2284)
            updateProductObserverPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateProductObserver", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "com.ralnotra.androidsdk.core.observer.McDObserver"), 2294)
            isDimensionProductInOutagePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDimensionProductInOutage", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "int", "position", "", "boolean"), 2320)
            checkDimensionInOutagePoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "checkDimensionInOutage", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "long", "selectedProductCode", "", "boolean"), 2345)
            getContentDescriptionForOutagePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentDescriptionForOutage", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "java.lang.String", "productName", "", "java.lang.String"), 2362)
            getFavouriteErrorMessagePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFavouriteErrorMessage", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 461)
            showShimmerWithImagePoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "showShimmerWithImage", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "boolean:boolean", "hasChoice:hasCustomization", "", "boolean"), 2370)
            getAccessibilityFocusMsgForDimensionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAccessibilityFocusMsgForDimension", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "int:android.view.View:boolean", "pos:view:isDimensionProductOutage", "", "java.lang.String"), 2384)
            isRewardFlowPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isRewardFlow", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "boolean"), 2420)
            // The dollar signs in these method names are escaped as \$ so Kotlin does not read
            // them as string templates.
            lambdaGetAdvertisableProductDetailsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda\$getAdvertisableProductDetails\$3", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "android.content.Intent", "intent", "java.lang.Exception", "void"), 2107)
            lambdaResolveNSetDetailsTextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda\$resolveNSetDetailsText\$2", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel:com.ralnotra.mcdcoreapp.common.model.EnergyTextValue:com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo", "priceCalorieViewModel:response:exception:telemetryData", "", "void"), 1378)
            lambdaSetPriceCaloriePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda\$setPriceCalorie\$1", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel:com.ralnotra.mcdcoreapp.common.model.EnergyTextValue:com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo", "priceCalorieViewModel:response:exception:telemetryData", "", "void"), 788)
            lambdaSetLoadingPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda\$setLoading\$0", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "void"), 713)
            // The access$ descriptors take the view model as x0 and, for some, further arguments
            // x1 to x3.
            accessor000Point = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$000", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "x0", "", "androidx.lifecycle.MutableLiveData"), 114)
            accessor100Point = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$100", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel:java.lang.String:com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:boolean", "x0:x1:x2:x3", "", "void"), 114)
            // clearStatePoint describes access$200, getCartLivePoint access$300, basketPointcut
            // access$600 and getProductPoint access$800.
            clearStatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$200", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "x0", "", "void"), 114)
            setIsFromCustomizeIngredientPagePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIsFromCustomizeIngredientPage", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "boolean", "isFromCustomizeIngredientPage", "", "void"), 473)
            getCartLivePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$300", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "x0", "", "androidx.lifecycle.MutableLiveData"), 114)
            accessor400Point = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$400", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel:com.ralnotra.androidsdk.core.McDException", "x0:x1", "", "void"), 114)
            accessor500Point = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$500", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel:com.ralnotra.androidsdk.core.network.model.HashMapResponse", "x0:x1", "", "void"), 114)
            basketPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$600", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "x0", "", "androidx.databinding.ObservableField"), 114)
            accessor700Point = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$700", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel:com.ralnotra.androidsdk.ordering.network.model.catalog.Product", "x0:x1", "", "void"), 114)
            getProductPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$800", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "x0", "", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product"), 114)
            accessor900Point = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$900", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel:com.ralnotra.androidsdk.ordering.network.model.catalog.Product:com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:int", "x0:x1:x2:x3", "", "void"), 114)
            accessor1002Point = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$1002", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel:com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "x0:x1", "", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct"), 114)
            getAddToBagClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAddToBagClick", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 477)
            getRewardFlowPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRewardFlow", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 484)
            getRewardFlowUIPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRewardFlowUI", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 491)
            getProductAddedToBagPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProductAddedToBag", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 498)
            getFavouriteCartProductPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getFavouriteCartProduct", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "android.content.Intent", "intent", "", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct"), 305)
            setAllChoicesSelectedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAllChoicesSelected", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "boolean", "selected", "", "void"), 505)
            getAllChoicesSelectedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAllChoicesSelected", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 510)
            getProductNamePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProductName", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "androidx.databinding.ObservableField"), 517)
            getPriceAndCalPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPriceAndCal", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "androidx.databinding.ObservableField"), 521)
            getNutritionDataNotAvailablePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNutritionDataNotAvailable", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "androidx.databinding.ObservableField"), 525)
            getIsFromPromotionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIsFromPromotion", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "androidx.databinding.ObservableField"), 529)
            getIsPDPLiteModePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIsPDPLiteMode", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "androidx.databinding.ObservableField"), 533)
            getBottleFeePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBottleFee", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "androidx.databinding.ObservableField"), 537)
            isMealCTAInWhitePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isMealCTAInWhite", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 541)
            hasMealVariantPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasMealVariant", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 548)
            setProductDataPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setProductData", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "android.content.Intent", "intent", "", "void"), 313)
            enableAddToBagPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "enableAddToBag", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 555)
            setHasMealVariantPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setHasMealVariant", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "boolean", "hasMealVariant", "", "void"), 567)
            showCustomizationIngredientPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showCustomizationIngredient", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 575)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getQuantityViewBias", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "boolean", "customizeVisible", "", "float"), 582)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "setLayoutConstraintHorizontalBias", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "android.widget.LinearLayout:float", "layout:percent", "", "void"), 587)
            showMarkAsFavouriteDialogPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showMarkAsFavouriteDialog", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 593)
            getMealProductIdPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMealProductId", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 600)
            getIsUserInEditModePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIsUserInEditMode", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 607)
            getRemoveProductFromCartPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRemoveProductFromCart", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 614)
            getCancelOrderPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCancelOrder", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 621)
            typeCartProductPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "typeCartProduct", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "android.content.Intent", "intent", "", "void"), 329)
            // These three store the descriptors of getOnSaveChangesSuccess,
            // getOnSaveChangesFailure and getSelectedDimensionInOutage.
            getCustomizableLivePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOnSaveChangesSuccess", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 628)
            getDescriptionLivePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOnSaveChangesFailure", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 635)
            getDimensionLivePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSelectedDimensionInOutage", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 642)
            getBaseProductOutagePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBaseProductOutage", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 649)
            getDimensionAnimationPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDimensionAnimation", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 656)
            getEnableFavouritePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEnableFavourite", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 663)
            startShimmerTimerPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "startShimmerTimer", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "void"), 670)
            showDefaultShimmerPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showDefaultShimmer", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 679)
            isLoadingPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isLoading", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 691)
            // setStatePointcut describes setLoading(boolean).
            setStatePointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLoading", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "boolean", "isLoading", "", "void"), 704)
            typePromotionOrderProductPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "typePromotionOrderProduct", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "android.content.Intent", "intent", "", "void"), 342)
            showShimmerImageVariantPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showShimmerImageVariant", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 725)
            getInitialQuantityPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInitialQuantity", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "int"), 737)
            // refreshCartPoint describes getCartProductDetails() and updateProductPoint describes
            // setCartProductDetails(CartProduct).
            refreshCartPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getCartProductDetails", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "void"), 741)
            updateProductPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCartProductDetails", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "void"), 760)
            setPriceCaloriePoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setPriceCalorie", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product:com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:int", "product:cartProduct:quantity", "", "void"), 785)
            // selectProductPoint is declared further down in the companion and receives here the
            // descriptor of setProductDimensionsData; selectProduct later passes it to
            // Factory.makeJP. getCustomizationsPoint below receives that of getDimensionNames.
            selectProductPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setProductDimensionsData", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "void"), 798)
            getCustomizationsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDimensionNames", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "java.util.List"), 815)
            createDimensionListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "createDimensionList", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "java.util.List:com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "pdpServerDimensionList:cartProduct", "", "void"), 826)
            generateItemFocusedStatusListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "generateItemFocusedStatusList", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product", "product", "", "void"), 855)
            getValidProductDimensionsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getValidProductDimensions", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product", "product", "", "java.util.List"), 873)
            typeFavOrderProductPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "typeFavOrderProduct", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "android.content.Intent", "intent", "", "void"), 361)
            filterListOfProductsByProductTypePoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "filterListOfProductsByProductType", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product\$Type:java.util.List", "productType:dimensionProducts", "", "void"), 889)
            getProductNameForProductPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProductName", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product", "product", "", "java.lang.String"), 906)
            handleResponseForPriceAndCaloriesPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handleResponseForPriceAndCalories", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.mcdcoreapp.common.model.EnergyTextValue:com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel", "response:priceCalorieViewModel", "", "void"), 919)
            setEnergyAndSugarDisclaimerInfoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setEnergyAndSugarDisclaimerInfo", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel:com.ralnotra.mcdcoreapp.order.model.PriceEnergyDisclaimerInfo", "priceCalorieViewModel:priceEnergyDisclaimerInfo", "", "void"), 951)
            getProductImageCompleteUrlPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProductImageCompleteUrl", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "java.lang.String"), 977)
            setIsAllChoicesSelectedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIsAllChoicesSelected", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "boolean", "isAllChoicesSelected", "", "void"), 991)
            setFavButtonLikedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFavButtonLiked", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "boolean", "isLiked", "", "void"), 1000)
            doFavoritesPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doFavorites", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "void"), 1007)
            addRemoveFavouriteProductPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addRemoveFavouriteProduct", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "void"), 1016)
            addProductAsFavoritePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addProductAsFavorite", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:java.lang.String:boolean:boolean", "cartProduct:favoriteName:isFavoriteClicked:isFromReward", "", "void"), 1062)
            getCartProductPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCartProduct", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 378)
            handleUpdateOrderResponsePoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handleUpdateOrderResponse", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "java.lang.String:com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:boolean", "favoriteId:cartProduct:isRewardFlow", "", "void"), 1101)
            stopMonitoringFavouriteClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "stopMonitoringFavouriteClick", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "void"), 1113)
            removeFavoriteItemPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "removeFavoriteItem", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "java.lang.String:com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "favoriteId:cartProduct", "", "void"), 1125)
            setFavoriteIdPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFavoriteId", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "java.lang.String:com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "favoriteId:cartProduct", "", "void"), 1158)
            checkProductIfFavoritePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkProductIfFavorite", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "void"), 1168)
            handleDeleteFavSuccessResponsePoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handleDeleteFavSuccessResponse", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.androidsdk.core.network.model.HashMapResponse", "response", "", "void"), 1184)
            getCompleteCartProductPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCompleteCartProduct", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "void"), 1193)
            trackAnalyticsQuantityChangePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "trackAnalyticsQuantityChange", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "int:com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "viewId:cartProduct", "", "void"), 1220)
            trackAnalyticsCustomizationClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "trackAnalyticsCustomizationClick", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "void"), 1253)
            trackAnalyticsForNutritionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "trackAnalyticsForNutrition", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "void"), 1279)
            setProductMaxQuantityPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setProductMaxQuantity", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 390)
            trackAnalyticsMakeitMealClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "trackAnalyticsMakeitMealClick", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "void"), 1301)
            trackAnalyticsAddToBagClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "trackAnalyticsAddToBagClick", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "void"), 1314)
            trackPageTypePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "trackPageType", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper", "analyticsHelper", "", "void"), 1353)
            resolveNSetDetailsTextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resolveNSetDetailsText", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "void"), 1368)
            isMealVariantPresentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isMealVariantPresent", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "boolean"), 1384)
            checkDisplayCustomizationFlagPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "checkDisplayCustomizationFlag", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "boolean"), 1428)
            showCustomizationButtonPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "showCustomizationButton", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product", "product", "", "boolean"), 1437)
            checkAndAddToOrderPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkAndAddToOrder", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "void"), 1447)
            isProductChangedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isProductChanged", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "boolean"), 1460)
            addOrderToBasketPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addOrderToBasket", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "void"), 1467)
            getUpdateDimensionForCustomizationPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUpdateDimensionForCustomization", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 403)
            addProductToCartPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addProductToCart", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "void"), 1476)
            onDimensionItemClickedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDimensionItemClicked", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "java.lang.Integer", "index", "", "void"), 1508)
            resetDimensionSelectionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resetDimensionSelection", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "void"), 1515)
            focusSelectedDimensionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "focusSelectedDimension", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "int:com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "recentClickedPosition:cartProduct", "", "void"), 1525)
            updateDimensionFocusListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateDimensionFocusList", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "int", "recentClickedPosition", "", "void"), 1536)
            isDimensionFocusedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDimensionFocused", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "java.lang.Integer", "position", "", "androidx.databinding.ObservableBoolean"), 1549)
            isSelectedDimensionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isSelectedDimension", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "int", "position", "", "boolean"), 1559)
            onDimensionsClickedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onDimensionsClicked", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:int", "cartProduct:recentClickedPosition", "", "void"), 1572)
            checkIfCustomizationDialogNeedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "checkIfCustomizationDialogNeed", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:int", "cartProduct:recentClickedPosition", "", "void"), 1590)
            updateWithNewDimensionProductPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateWithNewDimensionProduct", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "void"), 1605)
        }

        /**
         * These parts are the first argument of Factory.makeJP in the instance getters and
         * wrappers, which pass this as both the this and the target object.
         */
        @JvmField var staticPart: JoinPoint.StaticPart? = null
        @JvmField var getCartProductLiveDataPart: JoinPoint.StaticPart? = null
        @JvmField var getOnModificationPart: JoinPoint.StaticPart? = null
        @JvmField var getInContentionPart: JoinPoint.StaticPart? = null
        @JvmField var getProductNamePart: JoinPoint.StaticPart? = null
        @JvmField var getDimensionLiveDataPart: JoinPoint.StaticPart? = null
        @JvmField var getQuantityLiveDataPart: JoinPoint.StaticPart? = null
        @JvmField var getCountLiveDataPart: JoinPoint.StaticPart? = null
        @JvmField var getPriceFieldPart: JoinPoint.StaticPart? = null
        @JvmField var getAttributesPart: JoinPoint.StaticPart? = null
        @JvmField var getUpSellPart: JoinPoint.StaticPart? = null
        @JvmField var getMessageLiveDataPart: JoinPoint.StaticPart? = null
        @JvmField var getPromoFlagLiveDataPart: JoinPoint.StaticPart? = null
        @JvmField var getReadyForUpSellPart: JoinPoint.StaticPart? = null
        @JvmField var getResetOrderFlowPart: JoinPoint.StaticPart? = null
        @JvmField var observeCartPart: JoinPoint.StaticPart? = null
        @JvmField var getEnergyTextPart: JoinPoint.StaticPart? = null
        @JvmField var getCartInfoLiveDataPart: JoinPoint.StaticPart? = null
        @JvmField var getDescriptionFieldPart: JoinPoint.StaticPart? = null
        @JvmField var updateCartProductPart: JoinPoint.StaticPart? = null
        @JvmField var getFormattedPriceFieldPart: JoinPoint.StaticPart? = null
        @JvmField var getHasNoOptionsPart: JoinPoint.StaticPart? = null
        @JvmField var getCustomizableFieldPart: JoinPoint.StaticPart? = null
        @JvmField var getAvailableFieldPart: JoinPoint.StaticPart? = null
        @JvmField var getFavoriteFieldPart: JoinPoint.StaticPart? = null
        @JvmField var getFavoriteUpdatedPart: JoinPoint.StaticPart? = null
        @JvmField var getNutritionLiveDataPart: JoinPoint.StaticPart? = null
        @JvmField var removeCartProductPart: JoinPoint.StaticPart? = null
        @JvmField var isFavoritePart: JoinPoint.StaticPart? = null
        @JvmField var createCartObserverPart: JoinPoint.StaticPart? = null
        @JvmField var getProductCodeLiveDataPart: JoinPoint.StaticPart? = null
        @JvmField var getCustomizationRequiredPart: JoinPoint.StaticPart? = null
        @JvmField var getLastOrderConfigurationPart: JoinPoint.StaticPart? = null
        @JvmField var isCustomizablePart: JoinPoint.StaticPart? = null
        @JvmField var getInStockPart: JoinPoint.StaticPart? = null
        @JvmField var getAnalyticsCustomizationPart: JoinPoint.StaticPart? = null
        @JvmField var getMaxSelectionsPart: JoinPoint.StaticPart? = null
        @JvmField var getShowAddToBagPart: JoinPoint.StaticPart? = null
        @JvmField var getConfigurationReadyPart: JoinPoint.StaticPart? = null
        @JvmField var getLoadingLiveDataPart: JoinPoint.StaticPart? = null
        @JvmField var getTitleFieldPart: JoinPoint.StaticPart? = null
        @JvmField var getSelectedIndexPart: JoinPoint.StaticPart? = null
        @JvmField var refreshProductPart: JoinPoint.StaticPart? = null
        @JvmField var setSelectedCartProductPart: JoinPoint.StaticPart? = null
        @JvmField var getCustomizationsPart: JoinPoint.StaticPart? = null
        @JvmField var getCaloriesFieldPart: JoinPoint.StaticPart? = null
        @JvmField var getFavoriteLiveDataPart: JoinPoint.StaticPart? = null
        @JvmField var createProductObserverPart: JoinPoint.StaticPart? = null
        @JvmField var getAvailableLiveDataPart: JoinPoint.StaticPart? = null
        @JvmField var getChangedLivePart: JoinPoint.StaticPart? = null
        @JvmField var onClearedPart: JoinPoint.StaticPart? = null





        /**
         * refreshCart builds its join point from this part.
         */
        @JvmField
        var refreshCartPart: JoinPoint.StaticPart? = null
        /**
         * The static addProduct describes its four-argument call with this part.
         */
        @JvmField
        var addProductPart: JoinPoint.StaticPart? = null

        // Around advice: runs the wrapped body and reports its result to telemetry.
        @JvmStatic
        fun loadingStateLiveDataAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // getLoadingStateLiveDataBody creates the holder with true as its first value, so a
            // screen observing it starts in the loading state. model must not be null here.
            val data = getLoadingStateLiveDataBody(model!!, joinPoint)
            // The telemetry manager may be absent; then the value is returned without being
            // logged. The advice helpers below share this shape and log the value they return, or
            // null for a body that returns nothing.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun productIdLiveDataAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // model may be null here: the ?. call then yields null, which is logged and returned.
            val data = model?.productIdLiveData
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun selectedQuantityAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Conversions.intObject boxes the count, since the advice returns Any?; a null model
            // throws at the !!.
            val result = Conversions.intObject(model!!.quantity)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun favoriteFieldAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Goes back through the getFavoriteField wrapper, which builds its own join point and
            // reads the lateinit favoriteField, so initialize must have run.
            val field = model?.getFavoriteField()
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, field)
            }
            return field
        }

        @JvmStatic
        fun availableFieldAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val field = model?.getAvailableField()
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, field)
            }
            return field
        }

        @JvmStatic
        fun dimensionLiveDataAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Creates dimensionLiveData on first call, without a starting value.
            val data = getDimensionLiveDataBody(model!!, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun outOfStockLiveDataAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Shares the one outOfStockLiveData holder with getOutOfStockLiveData and isLoading.
            val data = getOutOfStockLiveDataBody(model!!, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun priceTextAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // priceText is null until initialize assigns it.
            val field = model?.priceText
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, field)
            }
            return field
        }

        @JvmStatic
        fun maxQuantityLiveDataAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // maxQuantityLiveData is nullable and returned as it stands, including null.
            val data = model?.maxQuantityLiveData
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun nutritionMapLiveDataAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val data = model?.nutritionMapLiveData
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun energyTextAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // getEnergyText lazily creates energyText, a holder separate from energyLiveData and
            // energyTextLiveData.
            val field = model?.getEnergyText()
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, field)
            }
            return field
        }

        @JvmStatic
        fun favouriteLiveDataAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val data = model?.favouriteLiveData
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun caloriesTextAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // caloriesText is null until initialize assigns it; this advice requires a non-null
            // model.
            val field = getCaloriesTextBody(model!!, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, field)
            }
            return field
        }

        @JvmStatic
        fun messageLiveDataAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // messageLiveData is created on the first call of this getter.
            val data = model?.getMessageLiveData()
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun selectedLiveDataAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val data = model?.selectedLiveData
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun successLiveDataAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // successLiveData is returned as it stands, including null.
            val data = model?.successLiveData
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun energyLiveDataAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // energyLiveData is lateinit: unless energyValue() has run, this read throws for a
            // non-null model.
            val data = model?.energyLiveData
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun cartInfoLiveDataAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Goes through getCartInfoLiveData, which creates the holder if needed, so the same
            // instance is returned each time.
            val data = model?.getCartInfoLiveData()
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun addToCartLiveDataAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // addToCartLiveData is created on first call; addProductObserver posts true to it when
            // an add succeeds.
            val data = model?.getAddToCartLiveData()
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun inStockFieldAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // inStockField is returned as it stands, which is null unless something assigns it.
            val field = model?.inStockField
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, field)
            }
            return field
        }

        @JvmStatic
        fun favoriteFlagLiveDataAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // favoriteFlagLiveData is created on first use, without a starting value.
            val data = getFavoriteFlagLiveDataBody(model!!, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun quantityLiveDataAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // quantityLiveData is created if needed and returned; this does not copy quantity into
            // it.
            val data = model?.getQuantityLiveData()
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun hasPromoLiveDataAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // hasPromoLiveData starts as an empty holder; applySugarDisclaimer posts true to it
            // for a non-empty sugar text.
            val data = model?.hasPromoLiveData
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun promoFlagLiveDataAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // promoFlagLiveData is created on the first call of getPromoFlagLiveData.
            val data = model?.getPromoFlagLiveData()
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun refreshLiveDataAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val data = model?.refreshLiveData
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }

        /**
         * Records productId as the favourite id of product and marks the favourite as selected.
         * This is not the instance addProduct(product), which sends a product to the basket;
         * dimensionEnabled only goes into the join point.
         */
        @JvmStatic
        fun addProduct(
            model: OrderPDPViewModel?, productId: String?, product: CartProduct?,
            dimensionEnabled: Boolean
        ) {
            // The join point records all four arguments, with dimensionEnabled boxed because the
            // array holds objects; model and product must not be null, as both are unwrapped with
            // !! next.
            val point = Factory.makeJP(
                addProductPart, null, null,
                arrayOf<Any?>(model, productId, product, Conversions.booleanObject(dimensionEnabled))
            )
            // The unboxed arguments are passed to the advice as well as inside the join point, so
            // the advice can call the body directly without reading them back from the array.
            // The favourite id of the product arrived: it is recorded and the favourite shown.
            model!!.applyFavoriteStatus(productId, product!!, true)
        }

        @JvmStatic
        fun addedLiveDataAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // getAddedLiveData creates the holder with false, so observers first see false rather
            // than no value.
            val data = getAddedLiveData(model!!, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun customizationRequiredAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // getCustomizationRequired uses the customizationRequired field, not
            // customizationRequiredLiveData, which getCustomizationRequiredLiveData serves.
            val data = model?.getCustomizationRequired()
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun titleLiveDataAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // titleLiveData is returned as it stands, including null.
            val data = model?.titleLiveData
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun customizableStateAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // isCustomizable reports the customizable flag that toggleFavoriteBody branches on.
            val result = Conversions.booleanObject(model!!.isCustomizable())
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun favoriteStateAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // isFavorite reports the isFavourite field, not the liked state kept in
            // favouriteLikedLiveData.
            val result = Conversions.booleanObject(model!!.isFavorite())
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun stockStateAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // productInStock is the flag that also chooses the page type and favourite analytics
            // events.
            val result = Conversions.booleanObject(model!!.productInStock)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }




        @JvmStatic
        fun loadProductAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The body only starts the product request; the log entry is written once the request
            // is subscribed, not when the product arrives.
            fetchProductBody(model!!, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun errorLiveDataAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // getErrorLiveData creates the lateinit errorLiveData when it is not yet initialized.
            val data = getErrorLiveData(model!!, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun productObserverAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The observer is added to disposables in the body, before anyone subscribes it.
            val observer = createProductObserverBody(model!!, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, observer)
            }
            return observer
        }

        @JvmStatic
        fun enabledLiveDataAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val data = model?.enabledLiveData
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun availableLiveDataAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // availableLiveData is created on first use; setNutritionVisibilityBody posts to it.
            val data = getAvailableLiveDataBody(model!!, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }



        @JvmStatic
        fun productCodeLiveDataAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Returns productCodeLiveData, created on first call.
            val data = model?.getProductCodeLiveData()
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }


        @JvmStatic
        fun configurationReadyAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The holder is created with true, so the configuration reads as ready until something
            // posts false.
            val data = getConfigurationReadyBody(model!!, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }

        /**
         * Static parts of the intent, selection and error wrappers; each is read when its wrapper
         * builds a join point.
         */
        @JvmField
        var applyIntentPoint: JoinPoint.StaticPart? = null
        @JvmField
        var handleIntentPoint: JoinPoint.StaticPart? = null
        @JvmField
        var selectProductPoint: JoinPoint.StaticPart? = null
        @JvmField
        var storeIntentDataPoint: JoinPoint.StaticPart? = null
        @JvmField
        var isSelectedPoint: JoinPoint.StaticPart? = null

        @JvmField
        var showErrorPoint: JoinPoint.StaticPart? = null

        @JvmField
        var setLoading2Point: JoinPoint.StaticPart? = null
        @JvmField
        var setChoiceAtPoint: JoinPoint.StaticPart? = null


        @JvmField
        var getCartProductFromIntentPoint: JoinPoint.StaticPart? = null




        /**
         * Unlike the helpers above, these take non-null arguments, so a Kotlin caller cannot pass
         * null for them.
         */
        @JvmStatic
        fun fetchDisclaimerFieldAdvice(model: OrderPDPViewModel, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val field = model.disclaimerField
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, field)
            }
            return field
        }


        @JvmStatic
        fun fetchSelectedLiveAdvice(model: OrderPDPViewModel, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // getSelectedFlagLiveDataBody creates selectedFlagLiveData on first use.
            val liveData = getSelectedFlagLiveDataBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, liveData)
            }
            return liveData
        }



        @JvmStatic
        fun fetchLoadCompletedAdvice(model: OrderPDPViewModel, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // getLoadCompleted serves loadCompleted, not loadCompletedLiveData.
            val liveData = model.getLoadCompleted()
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, liveData)
            }
            return liveData
        }

        @JvmStatic
        fun fetchTitleFieldAdvice(model: OrderPDPViewModel, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // getTitleField creates titleField on first call.
            val field = model.getTitleField()
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, field)
            }
            return field
        }

        @JvmStatic
        fun fetchFavouriteLiveAdvice(model: OrderPDPViewModel, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val liveData = model.getFavoriteLiveData()
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, liveData)
            }
            return liveData
        }

        @JvmStatic
        fun fetchDimensionListAdvice(model: OrderPDPViewModel, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The live productDimensions list is returned and logged, so a caller that changes it
            // changes the view model's list.
            val list = model.productDimensions
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, list)
            }
            return list
        }

        @JvmStatic
        fun fetchStockLiveAdvice(model: OrderPDPViewModel, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // getInStock creates inStock if needed; initialize posts whether the product has
            // neither choices nor customization.
            val liveData = model.getInStock()
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, liveData)
            }
            return liveData
        }

        @JvmStatic
        fun fetchVisibilityLiveAdvice(model: OrderPDPViewModel, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val liveData = model.visibilityLiveData
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, liveData)
            }
            return liveData
        }

        /**
         * Lazy getters from here on create their holder on the first call and return the same
         * instance afterwards; the ones without a null check return their field as it stands.
         */
        @JvmStatic
        fun getCustomizationRequiredLiveData(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Boolean>? {
            if (model.customizationRequiredLiveData == null) {
                model.customizationRequiredLiveData = MutableLiveData()
            }
            return model.customizationRequiredLiveData
        }




        @JvmStatic
        fun isCustomizationLinkEnabledAdvice(model: OrderPDPViewModel, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The display_customization_link configuration key decides the result, which is boxed
            // and logged.
            val result: Any? = Conversions.booleanObject(isCustomizationLinkEnabledBody(model, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun fetchPromoLiveAdvice(model: OrderPDPViewModel, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // promoLiveData is returned as it stands, including null.
            val liveData = model.promoLiveData
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, liveData)
            }
            return liveData
        }

        @JvmStatic
        fun refreshProductAdvice(model: OrderPDPViewModel, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Prices and reloads the energy of selectedCartProduct through refreshProduct.
            refreshProductBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun fetchCartObserverAdvice(model: OrderPDPViewModel, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // createCartObserver makes a new PDPCartInfoObserver each call; it is not added to
            // disposables here.
            val observer: McDObserver<*>? = model.createCartObserver()
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, observer)
            }
            return observer
        }

        /**
         * dimensionsVisibleLiveData and progressLiveData are created on demand without a starting
         * value.
         */
        @JvmStatic
        fun getDimensionsVisibleLiveData(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Boolean>? {
            if (model.dimensionsVisibleLiveData == null) {
                model.dimensionsVisibleLiveData = MutableLiveData()
            }
            return model.dimensionsVisibleLiveData
        }

        @JvmStatic
        fun getProgressLiveData(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Boolean>? {
            if (model.progressLiveData == null) {
                model.progressLiveData = MutableLiveData()
            }
            return model.progressLiveData
        }

        /**
         * Returns the plain quantity count, not quantityLiveData.
         */
        @JvmStatic
        fun getQuantity(model: OrderPDPViewModel, point: JoinPoint): Int {
            return model.quantity
        }

        /**
         * Reads the lateinit availableField, so it throws before initialize.
         */
        @JvmStatic
        fun getAvailableField(model: OrderPDPViewModel, point: JoinPoint): ObservableField<Boolean>? {
            return model.availableField
        }

        @JvmStatic
        fun getCustomizableField(model: OrderPDPViewModel, point: JoinPoint): ObservableField<Boolean>? {
            return model.customizableField
        }

        /**
         * Created with false, so a first observer sees false.
         */
        @JvmStatic
        fun getAddedLiveData(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Boolean>? {
            if (model.addedLiveData == null) {
                model.addedLiveData = MutableLiveData<Boolean>(false)
            }
            return model.addedLiveData
        }

        @JvmStatic
        fun getProductCodeLiveData(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Long>? {
            if (model.productCodeLiveData == null) {
                model.productCodeLiveData = MutableLiveData()
            }
            return model.productCodeLiveData
        }

        @JvmStatic
        fun getFavoriteField(model: OrderPDPViewModel, point: JoinPoint): ObservableField<Boolean>? {
            return model.favoriteField
        }

        @JvmStatic
        fun getMessageLiveData(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<String>? {
            if (model.messageLiveData == null) {
                model.messageLiveData = MutableLiveData()
            }
            return model.messageLiveData
        }

        @JvmStatic
        fun getPriceVisibleLiveData(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Boolean>? {
            if (model.priceVisibleLiveData == null) {
                model.priceVisibleLiveData = MutableLiveData()
            }
            return model.priceVisibleLiveData
        }

        @JvmStatic
        fun getPriceField(model: OrderPDPViewModel, point: JoinPoint): ObservableField<String>? {
            return model.priceField
        }

        /**
         * The lateinit holder is created only when not yet initialized, so repeated calls return
         * one instance.
         */
        @JvmStatic
        fun getCartInfoLiveData(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Pair<Boolean, CartInfo>>? {
            if (!model::cartInfoLiveData.isInitialized) {
                model.cartInfoLiveData = MutableLiveData()
            }
            return model.cartInfoLiveData
        }

        @JvmStatic
        fun getProductNameField(model: OrderPDPViewModel, point: JoinPoint): ObservableField<String>? {
            return model.productNameField
        }

        /**
         * Same holder as getOutOfStockLiveDataBody and isLoading.
         */
        @JvmStatic
        fun getOutOfStockLiveData(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Boolean>? {
            if (!model::outOfStockLiveData.isInitialized) {
                model.outOfStockLiveData = MutableLiveData()
            }
            return model.outOfStockLiveData
        }

        /**
         * energyTextLiveData is a third energy holder, separate from energyText and
         * energyLiveData.
         */
        @JvmStatic
        fun getEnergyTextLiveData(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<EnergyTextValue>? {
            if (model.energyTextLiveData == null) {
                model.energyTextLiveData = MutableLiveData()
            }
            return model.energyTextLiveData
        }

        /**
         * Creates loadCompletedLiveData, which getLoadCompleted does not use.
         */
        @JvmStatic
        fun getLoadCompletedLiveData(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Boolean>? {
            if (!model::loadCompletedLiveData.isInitialized) {
                model.loadCompletedLiveData = MutableLiveData()
            }
            return model.loadCompletedLiveData
        }

        @JvmStatic
        fun getCloseScreenLiveData(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Boolean>? {
            if (model.closeScreenLiveData == null) {
                model.closeScreenLiveData = MutableLiveData()
            }
            return model.closeScreenLiveData
        }

        /**
         * After this has run once, setSelectedQuantity can write quantityLiveData without
         * throwing.
         */
        @JvmStatic
        fun getQuantityLiveData(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Int>? {
            if (!model::quantityLiveData.isInitialized) {
                model.quantityLiveData = MutableLiveData()
            }
            return model.quantityLiveData
        }

        @JvmStatic
        fun getAttributesLiveData(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Map<String, String>>? {
            if (model.attributesLiveData == null) {
                model.attributesLiveData = MutableLiveData()
            }
            return model.attributesLiveData
        }

        @JvmStatic
        fun getCaloriesField(model: OrderPDPViewModel, point: JoinPoint): ObservableField<String>? {
            return model.caloriesField
        }

        /**
         * Creates the lateinit errorLiveData if needed.
         */
        @JvmStatic
        fun getErrorLiveData(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Boolean>? {
            if (!model::errorLiveData.isInitialized) {
                model.errorLiveData = MutableLiveData()
            }
            return model.errorLiveData
        }

        @JvmStatic
        fun getAvailableLiveData(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Boolean>? {
            if (model.availableLiveData == null) {
                model.availableLiveData = MutableLiveData()
            }
            return model.availableLiveData
        }

        @JvmStatic
        fun getCountLiveData(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Int>? {
            if (model.countLiveData == null) {
                model.countLiveData = MutableLiveData()
            }
            return model.countLiveData
        }

        @JvmStatic
        fun getFavoriteLiveData(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Boolean>? {
            if (model.favoriteLiveData == null) {
                model.favoriteLiveData = MutableLiveData()
            }
            return model.favoriteLiveData
        }

        @JvmStatic
        fun getFavoriteStateLiveData(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Boolean>? {
            if (model.favoriteStateLiveData == null) {
                model.favoriteStateLiveData = MutableLiveData()
            }
            return model.favoriteStateLiveData
        }

        /**
         * Sends the error to showErrorMessage through showErrorAdvice with the AspectLogging
         * instance. showErrorMessage writes errorMessage with !!, so errorMessage() or
         * getErrorMessageBody must have created it.
         */
        @JvmStatic
        fun showError(model: OrderPDPViewModel, error: McDException) {
            val point = Factory.makeJP(showErrorPoint, null, null, model, error)
            showErrorAdvice(model, error, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun getQuantityEnabledLiveData(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Boolean>? {
            if (model.quantityEnabledLiveData == null) {
                model.quantityEnabledLiveData = MutableLiveData()
            }
            return model.quantityEnabledLiveData
        }

        /**
         * editModeLiveData starts as false; getIsUserInEditMode, getIsFromBasket and
         * routeCartResults read it.
         */
        @JvmStatic
        fun getEditModeLiveData(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Boolean>? {
            if (model.editModeLiveData == null) {
                model.editModeLiveData = MutableLiveData<Boolean>(false)
            }
            return model.editModeLiveData
        }

        /**
         * favoriteEnabledLiveData is created on first call without a value; favouriteEnabled()
         * serves a different holder.
         */
        @JvmStatic
        fun getFavoriteEnabledLiveData(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Boolean>? {
            if (model.favoriteEnabledLiveData == null) {
                model.favoriteEnabledLiveData = MutableLiveData()
            }
            return model.favoriteEnabledLiveData
        }

        // Join point descriptors passed to the woven aspect calls.

        @JvmField var getDimensionProductsJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getProductTitleJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var hasChoiceJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var madeLambdaJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var setSelectedIndexJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var setProductIdJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var setQuantityJoinPoint: JoinPoint.StaticPart? = null

        /**
         * Chooses which meal size to preselect and posts its product id to productIdLiveData,
         * returning true only when an id was posted. With showDefaultMealSizeCode equal to "2" and
         * four or more sizes, only a customer-visible MEAL with sizeCodeId 2 qualifies; with fewer
         * sizes, or any other setting, the first customer-visible MEAL in sorted order wins.
         * Example: three sizes with codes 1, 2 and 3, all visible meals, and setting "2": fewer
         * than four, so code 1 is posted.
         */
        @JvmStatic
        fun showDefaultMealBody(model: OrderPDPViewModel, point: JoinPoint): Boolean {
            var isDefault = false
            val cartProduct = model.cartProductLiveData.value
            if (cartProduct != null && cartProduct.product != null) {
                // The dimensions are copied into a new list before sorting, so the product's own
                // list keeps its order; a null dimensions list makes this copy throw.
                val mealDimension: MutableList<ProductDimension> = ArrayList(cartProduct.product.dimensions)
                OrderHelperExtended.sortBySizeCode(mealDimension)
                // A null setting skips to the general rule in the else branch.
                if (AppCoreUtils.showDefaultMealSizeCode() != null && AppCoreUtils.showDefaultMealSizeCode().equals("2", ignoreCase = true)) {
                    if (mealDimension.size < 4) {
                        for (productDimension in mealDimension) {
                            if (productDimension.product.productType == Product.Type.MEAL && productDimension.isShowSizeToCustomer) {
                                model.productIdLiveData.setValue(productDimension.product.id)
                                isDefault = true
                                break
                            }
                        }
                    } else {
                        // With four or more sizes, a MEAL without size code id 2 is passed over;
                        // if none has it, nothing is posted and false is returned.
                        for (productDimension in mealDimension) {
                            if (productDimension.product.productType == Product.Type.MEAL && productDimension.isShowSizeToCustomer && (productDimension.sizeCodeId == 2)) {
                                model.productIdLiveData.setValue(productDimension.product.id)
                                isDefault = true
                                break
                            }
                        }
                    }
                } else {
                    // The general rule also checks the dimension's product for null before reading
                    // its type.
                    for (productDimension in mealDimension) {
                        if (productDimension.isShowSizeToCustomer && productDimension.product != null && productDimension.product.productType == Product.Type.MEAL) {
                            model.productIdLiveData.setValue(productDimension.product.id)
                            isDefault = true
                            break
                        }
                    }
                }
            }
            return isDefault
        }

        // True when a favourite item exists and the current cart product differs from it.
        @JvmStatic
        fun isFavoriteModifiedBody(model: OrderPDPViewModel, point: JoinPoint): Boolean {
            val product = model.favoriteProduct
            if (product != null && product.cartProduct != null) {
                val liveData: LiveData<CartProduct>? = model.cartProductLiveData
                // isDuplicateProduct compares the stored favourite's cart product with the one on
                // screen; not a duplicate means the favourite was edited, so true is returned. No
                // favourite, or no cart product shown, gives false.
                if (liveData != null && liveData.value != null && !DataSourceHelper.getOrderModuleInteractor()
                        .isDuplicateProduct(model.favoriteProduct!!.cartProduct, model.cartProductLiveData.value!!)) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun isCustomizedBody(model: OrderPDPViewModel, point: JoinPoint): Boolean {
            // Returns the flag taken from the NAVIGATE_FROM_FAVORITE_LIST extra.
            return model.customized
        }

        @JvmStatic
        fun hideLoadingBody(model: OrderPDPViewModel, point: JoinPoint) {
            // Creates isLoadingLiveData if needed and posts false; setValue must run on the main
            // thread.
            getIsLoadingLiveDataBody(model, point)!!.setValue(false)
        }

        @JvmStatic
        fun onClearedBody(model: OrderPDPViewModel, point: JoinPoint) {
            // The parent cleanup (super.onCleared in onCleared) runs before the subscriptions are
            // disposed; once disposed the composite cancels anything added later.
            model.disposables.dispose()
        }

        @JvmStatic
        fun publishQuantityBody(model: OrderPDPViewModel, point: JoinPoint) {
            // Copies the plain count into quantityLiveData, which must already be initialized.
            model.quantityLiveData!!.setValue(model.quantity)
        }


        @JvmStatic
        fun getIsLoadingLiveDataBody(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Boolean>? {
            if (model.isLoadingLiveData == null) {
                model.isLoadingLiveData = MutableLiveData()
            }
            return model.isLoadingLiveData
        }

        @JvmStatic
        fun mapDimensionsAdvice(model: OrderPDPViewModel, product: CartProduct, point: JoinPoint, logging: AspectLogging,
                                joinPoint: ProceedingJoinPoint): Any? {
            // The body rebuilds productDimensions and the size names for product; null is logged
            // because the body returns nothing.
            mapDimensionsBody(model, product, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getDimensionLiveDataBody(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Boolean>? {
            if (model.dimensionLiveData == null) {
                model.dimensionLiveData = MutableLiveData()
            }
            return model.dimensionLiveData
        }

        @JvmStatic
        fun selectCartProductAdvice(model: OrderPDPViewModel, product: CartProduct?, point: JoinPoint, logging: AspectLogging,
                                    joinPoint: ProceedingJoinPoint): Any? {
            // Only the field changes; nothing is repriced or published.
            model.selectedCartProduct = product
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getConfigurationReadyBody(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Boolean>? {
            if (model.configurationReady == null) {
                // Starts as true, matching getConfigurationReady.
                model.configurationReady = MutableLiveData(true)
            }
            return model.configurationReady
        }

        @JvmStatic
        fun getOutOfStockLiveDataBody(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Boolean>? {
            if (!model::outOfStockLiveData.isInitialized) {
                model.outOfStockLiveData = MutableLiveData()
            }
            return model.outOfStockLiveData
        }

        @JvmStatic
        fun getLoadingStateLiveDataBody(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Boolean>? {
            // Starts as true, so the loading state is on until something posts false.
            if (model.loadingStateLiveData == null) {
                model.loadingStateLiveData = MutableLiveData(true)
            }
            return model.loadingStateLiveData
        }

        @JvmStatic
        fun markLoadStartBody(model: OrderPDPViewModel, point: JoinPoint) {
            // setPriceVisibilityBody measures from this time when loading is switched off.
            model.loadStartTime = System.currentTimeMillis()
        }


        @JvmStatic
        fun trackFavouriteFirstMeaningfulBody(model: OrderPDPViewModel, point: JoinPoint?) {
            // Both metrics of the trace are stopped and sent.
            PerfAnalyticsInteractor.getInstance().stopTrace("Favourite The Product", "firstMeaningfulDisplay")
            PerfAnalyticsInteractor.getInstance().stopTrace("Favourite The Product", "firstMeaningfulInteraction")
        }

        @JvmStatic
        fun getSelectedFlagLiveDataBody(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Boolean>? {
            if (model.selectedFlagLiveData == null) {
                model.selectedFlagLiveData = MutableLiveData()
            }
            return model.selectedFlagLiveData
        }

        @JvmStatic
        fun trackAddToBagBody(model: OrderPDPViewModel, point: JoinPoint) {
            // Sends the add-to-bag analytics event: page type first, then context data for
            // choices, favourite state, units, revenue, product id and name, then the page event.
            // The cart product must be present, as its value is unwrapped with !! throughout.
            val helper = AnalyticsHelper.getOrInitInstance()
            model.trackPageType(helper)
            // Choices are joined with commas, e.g. a list of a and b becomes a,b, and the key is
            // set only when the list has entries.
            val list: List<String>? = model.productUseCase.getSelectedChoices(model.cartProductLiveData.value!!)
            if (AppCoreUtils.isNotEmpty(list)) {
                helper.setContextData("product.choice", TextUtils.join(",", list))
            }
            val value = model.cartProductLiveData!!.value!!
            val quantity = value.quantity
            // The price model is built from the product, its quantity and the cart product itself.
            val priceCalorieViewModel = PriceCalorieViewModel(value.product, quantity, value)
            // A favouriteLiveData value of true gives Favorited Item; false or no value gives
            // Non-Favorited Item.
            helper.setContextData("product.favorite",
                    if (model.favouriteLiveData!!.value != null && model.favouriteLiveData!!.value!!) "Favorited Item"
                    else "Non-Favorited Item")
            helper.setContextData("product.units", model.cartProductLiveData!!.value!!.quantity)
            val productDisplayPrice = DataSourceHelper.getProductPriceInteractor().getProductDisplayPrice(priceCalorieViewModel)
            // Revenue is the display price times the quantity when more than one unit is added;
            // for a quantity of 0 or 1 it is the single price. Example: price 3.5 and quantity 2
            // gives 7.0.
            helper.setContextData("product.revenue", if (quantity > 1) productDisplayPrice * quantity else productDisplayPrice)
            helper.setContextData("product.id", model.cartProductLiveData!!.value!!.productCode)
            helper.setContextData("product.name", model.cartProductLiveData!!.value!!.product.productName.longName)
            helper.trackPageEventWithId("Add To Bag", "Ordering", "Ordering > Item Add", "697")
        }

        @JvmStatic
        fun getChoiceLabelBody(model: OrderPDPViewModel, point: JoinPoint): ObservableField<String>? {
            return model.choiceLabel
        }

        @JvmStatic
        fun trackMakeItAMealBody(model: OrderPDPViewModel, point: JoinPoint) {
            // Sets the page type before the make-it-a-meal event, as trackAddToBagBody does.
            val helper = AnalyticsHelper.getOrInitInstance()
            model.trackPageType(helper)
            helper.trackPageEventWithId("Make It A Meal", "Ordering", "Ordering > Item", "696")
        }

        @JvmStatic
        fun getChangedLiveDataBody(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Boolean>? {
            if (model.changedLiveData == null) {
                model.changedLiveData = MutableLiveData()
            }
            return model.changedLiveData
        }


        @JvmStatic
        fun fetchProductBody(model: OrderPDPViewModel, point: JoinPoint) {
            // The observer is added to disposables before it subscribes, so onCleared can stop a
            // pending load.
            val observer = ProductObserver(model)
            model.disposables.add(observer)
            // The product is requested by productId on the io scheduler and delivered on the main
            // thread; productUseCase must have been built by initialize.
            model.productUseCase.getProductById(model.productId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
        }

        @JvmStatic
        fun getCartProductLiveDataBody(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<CartProduct>? {
            // The lateinit holder is created only if initialize or an earlier call has not
            // assigned one.
            if (!model::cartProductLiveData.isInitialized) {
                model.cartProductLiveData = MutableLiveData()
            }
            return model.cartProductLiveData
        }

        @JvmStatic
        fun getCaloriesTextBody(model: OrderPDPViewModel, point: JoinPoint): ObservableField<String>? {
            return model.caloriesText
        }

        @JvmStatic
        fun getAvailableLiveDataBody(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Boolean>? {
            if (model.availableLiveData == null) {
                model.availableLiveData = MutableLiveData()
            }
            return model.availableLiveData
        }

        @JvmStatic
        fun getCustomizationsBody(model: OrderPDPViewModel, point: JoinPoint): List<String> {
            return model.customizations
        }

        @JvmStatic
        fun getFavoriteFlagLiveDataBody(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Boolean>? {
            if (model.favoriteFlagLiveData == null) {
                model.favoriteFlagLiveData = MutableLiveData()
            }
            return model.favoriteFlagLiveData
        }

        @JvmStatic
        fun getErrorMessageBody(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<String>? {
            if (model.errorMessage == null) {
                // errorMessage is the holder that showErrorMessage writes and errorMessage()
                // returns.
                model.errorMessage = MutableLiveData()
            }
            return model.errorMessage
        }


        @JvmStatic
        fun reloadProductAdvice(model: OrderPDPViewModel, point: JoinPoint, logging: AspectLogging,
                                joinPoint: ProceedingJoinPoint): Any? {
            // Same load as loadProductAdvice, with the non-null parameter form.
            fetchProductBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }



        @JvmStatic
        fun updateCartProductAdvice(model: OrderPDPViewModel, product: CartProduct?, point: JoinPoint?,
                                    logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The wrapper returns the same product it was given, not any value produced by the
            // body.
            // The edited cart product is published again, so its observers redraw it.
            model.getCartProductLiveData()!!.value = product
            // The wrapper passes a ProceedingJoinPoint built from the same point; setValue must
            // run on the main thread.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, product)
            }
            return product
        }






        @JvmStatic
        fun mapDimensionsBody(model: OrderPDPViewModel, product: CartProduct, point: JoinPoint) {
            // The dimension_mapping configuration value is read as a list; any other type throws
            // ClassCastException at this cast.
            val list = AppConfigurationManager.getConfiguration().getValueForKey("user_interface.order.dimension_mapping") as List<*>?
            model.customizations.clear()
            model.productDimensions.clear()
            // Only products of the dimensions shown to the customer are collected, and only when
            // the cart product has a product.
            if (product.product != null) {
                collectDimensions(model, product.product.productType, model.getDimensionProducts(product.product), point)
            }
            // Names are mapped only when more than one size was collected; a single-size product
            // keeps no size names.
            if (AppCoreUtils.isNotEmpty(list) && AppCoreUtils.isNotEmpty(model.productDimensions) && model.productDimensions.size > 1) {
                mapDimensionNames(model, list!!, product, point)
            }
        }

        // Set to false when the cart product has choices, true otherwise.
        @JvmStatic
        fun getHasNoOptionsBody(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Boolean>? {
            // The choice is made once, on first call, from the cart product present then; later
            // changes to its choices do not update the holder.
            if (model.hasNoOptions == null) {
                if (model.cartProductLiveData.value != null
                        && AppCoreUtils.isNotEmpty(model.cartProductLiveData.value!!.choices)) {
                    model.hasNoOptions = MutableLiveData(false)
                } else {
                    model.hasNoOptions = MutableLiveData(true)
                }
            }
            return model.hasNoOptions
        }

        @JvmStatic
        fun getPriceVisibleLiveDataBody(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Boolean>? {
            if (model.priceVisibleLiveData == null) {
                model.priceVisibleLiveData = MutableLiveData()
            }
            return model.priceVisibleLiveData
        }

        // Join point descriptors used by the logging aspect.

        @JvmField var updateEnergyTextPart: JoinPoint.StaticPart? = null
        @JvmField var updateDisclaimerPart: JoinPoint.StaticPart? = null
        @JvmField var setLoadingPart: JoinPoint.StaticPart? = null
        @JvmField var initFromIntentPart: JoinPoint.StaticPart? = null
        @JvmField var buildContentDescriptionPart: JoinPoint.StaticPart? = null
        @JvmField var onEnergyValueLoadedPart: JoinPoint.StaticPart? = null
        @JvmField var onCartProductChangedPart: JoinPoint.StaticPart? = null
        @JvmField var isInStockPart: JoinPoint.StaticPart? = null
        @JvmField var selectDimensionPart: JoinPoint.StaticPart? = null
        @JvmField var initFromArgumentsPart: JoinPoint.StaticPart? = null


        @JvmStatic
        fun setAddToOrderEnabledAdvice(model: OrderPDPViewModel, enabled: Boolean, point: JoinPoint?,
                                       logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // getEnableAddToBag creates the holder if needed; this advice logs through
            // trackExecution rather than logExecution.
            model.getEnableAddToBag()!!.value = enabled
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun checkTaxDisclaimerBody(model: OrderPDPViewModel, point: JoinPoint?) {
            // A null taxDisclaimerLive means the configuration value is read and nothing is
            // posted.
            val showDisclaimer = AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.showTaxDisclaimer")
            model.taxDisclaimerLive?.setValue(showDisclaimer)
        }

        @JvmStatic
        fun updateChoiceAtAdvice(model: OrderPDPViewModel, index: Int, product: CartProduct?, point: JoinPoint?,
                                 logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // product must not be null; the body records positions into pendingChoiceIds.
            updateChoiceIndexesBody(model, index, product!!, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getDimensionToggleStateAdvice(model: OrderPDPViewModel, dimensionIndex: Int, point: JoinPoint?,
                                          logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The toggle state at dimensionIndex is boxed before logging and returning.
            val result = Conversions.booleanObject(getDimensionToggleStateBody(model, dimensionIndex, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }




        @JvmStatic
        fun createProductObserverBody(model: OrderPDPViewModel, point: JoinPoint?): McDObserver<*> {
            // The same observer is returned to the caller for subscribing.
            val observer = ProductObserver(model)
            model.disposables.add(observer)
            return observer
        }



        @JvmStatic
        fun loadEnergyInfoBody(model: OrderPDPViewModel, product: CartProduct?, point: JoinPoint?) {
            if (product != null) {
                // A quantity of 0 or less is priced as 1, e.g. a cart product with quantity 0
                // gives a model for one item.
                val quantity = Math.max(product.getQuantity(), 1)
                val priceModel = PriceCalorieViewModel(product.getProduct(), quantity)
                priceModel.setCartProduct(product)
                // When currentProduct is set, the model is priced for selectedCartProduct,
                // replacing the product passed in.
                if (model.currentProduct != null) {
                    priceModel.setCartProduct(model.selectedCartProduct)
                }
                // The result reaches onEnergyValueLoaded through the callback, which updates the
                // energy and price text.
                EnergyInfoHelper.getEnergyValueForPDP(priceModel) { value, exception, errorInfo ->
                    model.onEnergyValueLoaded(priceModel, value, exception, errorInfo)
                }
            }
        }

        @JvmStatic
        fun loadBasketPricesBody(model: OrderPDPViewModel, point: JoinPoint?) {
            // Sends cancelOrder through the basket use case; ClearOrderCacheObserver receives the
            // result and is added to disposables first.
            val observer = ClearOrderCacheObserver(model)
            model.disposables.add(observer)
            model.basketUseCase!!.cancelOrder()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
        }

        @JvmStatic
        fun getCartProductFromIntentAdvice(model: OrderPDPViewModel, intent: Intent?, point: JoinPoint?,
                                           logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The cart product is looked up by the int key in FAV_ORDER_PRODUCT_DATA; intent must
            // not be null.
            val product: CartProduct? = getFavoriteCartProductBody(model, intent!!, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, product)
            }
            return product
        }


        @JvmStatic
        fun setNutritionVisibilityAdvice(model: OrderPDPViewModel, visible: Boolean, point: JoinPoint?,
                                         logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The body posts visible to availableLiveData and, when hiding, clears soldOutState.
            setNutritionVisibilityBody(model, visible, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setEditingCustomizationAdvice(model: OrderPDPViewModel, editing: Boolean, point: JoinPoint?,
                                          logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Only isEditingCustomization changes.
            setEditingCustomizationBody(model, editing, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setPriceVisibilityBody(model: OrderPDPViewModel, visible: Boolean, point: JoinPoint?) {
            // Switches the loading state behind isLoading(). Turning it on posts true and records
            // the start time through observeCart.
            if (visible) {
                model.isLoading().setValue(true)
                model.observeCart()
            } else {
                // Keep the state for at least 500 ms before switching it off.
                val elapsed = System.currentTimeMillis() - model.loadStartTime
                // Example: started at 1000 ms and switched off at 1200 ms, elapsed is 200, so
                // false is posted after 300 ms. A start time of 0 makes elapsed the whole clock
                // value, so false is posted at once.
                if (elapsed >= 500L) {
                    model.isLoading().setValue(false)
                } else {
                    // Handler() binds to the calling thread's Looper, so this path must run on a
                    // thread that has one, such as the main thread; the delayed post is not
                    // cancelled by onCleared.
                    Handler().postDelayed({ model.isLoading().setValue(false) }, 500L - elapsed)
                }
                // Resetting to 0 means a later switch-off without a new start posts false
                // immediately.
                model.loadStartTime = 0L
            }
        }

        @JvmStatic
        fun loadDataAdvice(model: OrderPDPViewModel, productId: Long, point: JoinPoint?,
                           logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // productId is replaced before the load, so the request and later refreshes use the
            // new id.
            model.productId = productId
            fetchProductBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getCurrentProductBody(model: OrderPDPViewModel, point: JoinPoint?): Product? {
            return model.currentProduct
        }

        @JvmStatic
        fun getPriceVisibleLiveBody(model: OrderPDPViewModel, point: JoinPoint?): MutableLiveData<Boolean>? {
            return model.priceVisibleLive
        }

        @JvmStatic
        fun getAvailableFieldObservableBody(model: OrderPDPViewModel, point: JoinPoint?): ObservableField<Boolean>? {
            return model.availableField
        }

        @JvmStatic
        fun handleIntentExtrasBody(model: OrderPDPViewModel, intent: Intent?, point: JoinPoint?) {
            // The extras are checked in this order and the first present one wins: favourite
            // product, order product, then promotion product; with none, or a null intent, nothing
            // is published.
            if (intent != null && intent.getSerializableExtra("FAV_ORDER_PRODUCT_DATA") != null) {
                model.publishCartProductExtra(intent, "FAV_ORDER_PRODUCT_DATA")
            } else if (intent != null && intent.getSerializableExtra("ORDER_PRODUCT_DATA") != null) {
                model.publishCartProductExtra(intent, "ORDER_PRODUCT_DATA")
            } else if (intent != null && intent.getSerializableExtra("ORDER_PROMOTION_PRODUCT_DATA") != null) {
                model.publishCartProductExtra(intent, "ORDER_PROMOTION_PRODUCT_DATA")
            }
        }

        @JvmStatic
        fun processIntentBody(model: OrderPDPViewModel, intent: Intent?, point: JoinPoint?) {
            // The reward extra is an int key into DataPassUtils; a missing extra or a null intent
            // means no reward product.
            val favoriteProduct = if (intent != null && intent.hasExtra("REWARD_ORDER_PRODUCT_DATA")) {
                val tempIndex = intent.getIntExtra("REWARD_ORDER_PRODUCT_DATA", -1)
                DataPassUtils.getInstance().getData(tempIndex) as CartProduct?
            } else null

            // Decides how the screen gets its cart product once the intent is in. productId is -1
            // when initialize found no product_id argument, which sends control to the extras in
            // applyIntent.
            if (favoriteProduct == null && model.productId != -1L) {
                // When the connector returns a non-empty list of customizations for the current
                // value, that value is posted again unchanged so its observers redraw, and no
                // reload happens.
                if (model.cartProductLiveData.value != null &&
                    AppCoreUtils.isNotEmpty(model.orderDataSourceConnector!!.getCustomizedProduct(model.cartProductLiveData.value as CartProduct))) {
                    model.cartProductLiveData.setValue(model.cartProductLiveData.value)
                } else if (model.skipNextRefresh.not()) {
                    model.refreshCart()
                } else {
                    model.skipNextRefresh = false
                }
            } else if (favoriteProduct == null) {
                // intent must not be null on this path, as it is unwrapped with !!.
                model.applyIntent(intent!!)
            } else {
                // Reward product: its product code becomes lastProductId, its UUID is reset and
                // its quantity set to one before it is published.
                val cartProduct: CartProduct? = favoriteProduct
                if (cartProduct != null) {
                    model.lastProductId = cartProduct.getProductCode()
                    cartProduct.resetUUID()
                    ProductHelper.setFavouriteCartProductQuantityToOne(cartProduct)
                    model.cartProductLiveData.setValue(cartProduct)
                } else if (model.cartProductLiveData.value != null) {
                    model.cartProductLiveData.setValue(model.cartProductLiveData.value)
                }
            }
        }


        @JvmStatic
        fun setNutritionVisibilityBody(model: OrderPDPViewModel, visible: Boolean, point: JoinPoint?) {
            // Hiding clears soldOutState when that holder exists; showing leaves it as it is.
            if (!visible) {
                model.soldOutState?.setValue(false)
            }
            model.getAvailableLiveData()!!.setValue(visible)
        }

        @JvmStatic
        fun getSizeProductsBody(model: OrderPDPViewModel, product: Product, point: JoinPoint?): List<Product> {
            val productDimensions = ArrayList<Product>()
            if (AppCoreUtils.isNotEmpty(product.getDimensions())) {
                for (i in 0 until product.getDimensions().size) {
                    // Only dimensions marked to show their size to the customer contribute, in
                    // their list order; an empty or missing dimension list gives an empty result.
                    if ((product.getDimensions().get(i) as ProductDimension).isShowSizeToCustomer()) {
                        productDimensions.add((product.getDimensions().get(i) as ProductDimension).getProduct())
                    }
                }
            }
            return productDimensions
        }



        @JvmStatic
        fun getProductDisplayNameBody(model: OrderPDPViewModel, product: Product, point: JoinPoint?): String {
            // Long name first, then name, then the not-available string; the result is trimmed of
            // leading and trailing spaces and control characters.
            return (if (!TextUtils.isEmpty(product.getProductName().getLongName())) product.getProductName().getLongName()
            else if (!TextUtils.isEmpty(product.getProductName().getName())) product.getProductName().getName()
            else model.getString(R.string.common_not_available)!!).trim { it <= ' ' }
        }

        @JvmStatic
        fun isCustomizationLinkEnabledBody(model: OrderPDPViewModel, point: JoinPoint?): Boolean {
            // Read straight from configuration on each call, so it follows configuration changes.
            return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.order.display_customization_link")
        }



        @JvmStatic
        fun setEditingCustomizationBody(model: OrderPDPViewModel, editing: Boolean, point: JoinPoint?) {
            model.isEditingCustomization = editing
        }


        @JvmStatic
        fun getDimensionToggleStateBody(model: OrderPDPViewModel, dimensionIndex: Int, point: JoinPoint?): Boolean {
            // dimensionToggles must exist and index must be within it, or the lookup throws; each
            // entry is a non-null ObservableBoolean.
            return if (model.dimensionToggles!![dimensionIndex] != null) {
                model.dimensionToggles!![dimensionIndex].get()
            } else false
        }

        @JvmStatic
        fun shouldShowCustomizeBody(model: OrderPDPViewModel, product: Product?, point: JoinPoint?): Boolean {
            // Customize is offered only for the selected size, and then the product's recipe
            // decides; product must not be null for the selected size.
            return if (model.isSelected(model.currentPosition)) {
                ProductHelper.showOrHideCustomize(product!!.getRecipe())
            } else false
        }

        @JvmField
        var buildChoiceItemsJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var showErrorJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var bindFloatValueJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var trackPageTypeJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var favoriteJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var loadEnergyJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var buildItemsJoinPoint: JoinPoint.StaticPart? = null


        @JvmStatic
        fun toggleFavoriteBody(model: OrderPDPViewModel, product: CartProduct?, point: JoinPoint?) {
            // loadCompleted is set to false before the favourite request starts; page type is set
            // from productInStock.
            model.getLoadCompleted()!!.value = false
            model.trackPageType(AnalyticsHelper.getOrInitInstance())
            // The customizable flag, not the liked state, decides between saving and removing the
            // favourite.
            if (model.customizable) {
                model.favouriteState?.value = true
                if (product != null && product.product != null) {
                    favouriteProduct(model, product, product.product.productName.longName, true, model.isRewardPdpFlow, point)
                }
                // A saved favourite is tracked as an edit when productInStock is true, otherwise
                // as a new favourite item.
                if (model.productInStock) {
                    AnalyticsHelper.getOrInitInstance().trackPageEventWithId("Favorite", "Edit Item", "Ordering > Item", "207")
                } else {
                    AnalyticsHelper.getOrInitInstance().trackPageEventWithId("Favorite Item", "Ordering", "Ordering > Item", "691")
                }
            } else if (AppCoreUtils.isNotEmpty(model.favoriteId)) {
                // Removal runs only when a favourite id is known, and product must not be null
                // there; the unfavourite event is tracked only when productInStock is false.
                model.favouriteState?.value = false
                unfavouriteProduct(model, model.favoriteId!!, product!!, point)
                if (!model.productInStock) {
                    AnalyticsHelper.getOrInitInstance().trackPageEventWithId("Unfavorite Item", "Ordering", "Ordering > Item", "692")
                }
            }
        }

        /**
         * Tracks the component at [index] and every other component with the same product code.
         */
        @JvmStatic
        fun updateComponentIndexesBody(model: OrderPDPViewModel, index: Int, product: CartProduct, point: JoinPoint?) {
            // Example: components with codes 10, 20 and 10 and index 0 add 0 and 2 to
            // pendingChoiceIds; an index past the end, or no components, adds 0 only.
            val notEmpty = AppCoreUtils.isNotEmpty(product.components)
            val size = if (notEmpty) product.components.size else 0
            // Nothing is cleared here; updateSelections clears pendingChoiceIds before calling,
            // and positions already listed are not added twice.
            if (size > 0 && index < size) {
                val selected = product.components[index] as CartProduct
                model.pendingChoiceIds.add(index)
                for (position in 0 until product.components.size) {
                    val component = product.components[position] as CartProduct
                    if (!model.pendingChoiceIds.contains(position) && component.productCode == selected.productCode) {
                        model.pendingChoiceIds.add(position)
                    }
                }
            } else {
                // The fallback records position 0 even when the product has no components.
                model.pendingChoiceIds.add(0)
            }
        }

        @JvmStatic
        fun updateFavoriteVisibilityBody(model: OrderPDPViewModel, point: JoinPoint?) {
            // The reward flow marks the favourite as selected; the other flows report the
            // favourite as updated.
            if (model.isRewardPdpFlow) {
                model.selectedLiveData.value = true
            } else {
                model.getFavoriteUpdated()!!.value = true
            }
        }

        @JvmStatic
        @BindingAdapter("floatValue")
        fun bindFloatValue(view: View?, value: Float) {
            // Bound to the floatValue layout attribute: the value becomes the view's top margin
            // through setTopMargin.
            val point = Factory.makeJP(bindFloatValueJoinPoint, null, null, view, Conversions.floatObject(value))
            setTopMargin(view, value, point)
        }

        @JvmStatic
        fun onEnergyValueLoadedAdvice(model: OrderPDPViewModel, priceModel: PriceCalorieViewModel?,
                                      value: EnergyTextValue?, exception: McDException?,
                                      errorInfo: PerfHttpErrorInfo?, point: JoinPoint?, logging: AspectLogging?,
                                      joinPoint: ProceedingJoinPoint): Any? {
            // Passes the loaded value and price model to the body; exception and errorInfo are
            // passed along but the body does not read them.
            onEnergyValueLoadedBody(model, priceModel, value, exception, errorInfo, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun updateSelectedPositionAdvice(model: OrderPDPViewModel, position: Int?, point: JoinPoint?,
                                         logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // A null position is stored as -1.
            model.selectedPosition = position ?: -1
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }



        @JvmStatic
        fun showErrorAdvice(model: OrderPDPViewModel, e: McDException?, point: JoinPoint?, logging: AspectLogging?,
                            joinPoint: ProceedingJoinPoint): Any? {
            // e must not be null; the message goes to errorMessage.
            showErrorMessage(model, e!!, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setNutritionAvailableAdvice(model: OrderPDPViewModel, value: Boolean, point: JoinPoint?,
                                        logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The eager nutritionDataAvailableLiveData is written directly.
            model.nutritionDataAvailableLiveData.value = value
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun updateFrozenBeefTextBody(model: OrderPDPViewModel, product: CartProduct?, point: JoinPoint?) {
            // With the feature off, frozenBeefTextVisible keeps its last value.
            if (FrozenBeefPresenterImpl().checkFrozenBeefIsEnabled()) {
                val show = if (StoreHelper.getCurrentRestaurant() != null && product != null)
                    // The product code and restaurant id are narrowed with toInt, which keeps the
                    // low 32 bits of each long; without a current restaurant or product the text
                    // is hidden.
                    FrozenBeefHelper.instance.showFrozenBeefText(product.productCode.toInt(),
                            StoreHelper.getCurrentRestaurant()!!.id.toInt(), null)
                else false
                model.frozenBeefTextVisible.value = show
            }
        }


        @JvmStatic
        fun setSkipNextRefreshBody(model: OrderPDPViewModel, skip: Boolean, point: JoinPoint?) {
            model.skipNextRefresh = skip
        }

        @JvmStatic
        fun unfavouriteProductAdvice(model: OrderPDPViewModel, favoriteId: String?, product: CartProduct?,
                                     point: JoinPoint?, logging: AspectLogging?,
                                     joinPoint: ProceedingJoinPoint): Any? {
            // Both favoriteId and product must be non-null here.
            unfavouriteProduct(model, favoriteId!!, product!!, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun updateFavoriteStatusBody(model: OrderPDPViewModel, product: CartProduct?, point: JoinPoint?) {
            // product must not be null; the helper decides whether it is already saved as a
            // favourite.
            val favoritedCartProduct: CartProductWrapper? = FavoriteProductsHelper.getFavoritedCartProduct(product!!)
            if (favoritedCartProduct != null) {
                // A saved favourite records its id, marks it selected and sets favouriteState to
                // true; otherwise favouriteState becomes false, if that holder exists.
                model.applyFavoriteStatus(favoritedCartProduct.favoriteId, product!!, true)
                model.favouriteState?.value = true
            } else {
                model.favouriteState?.value = false
            }
        }

        @JvmStatic
        fun showErrorMessageAdvice(model: OrderPDPViewModel, e: McDException?, point: JoinPoint?,
                                   logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            showErrorMessage(model, e!!, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun loadEnergyForChoiceAdvice(model: OrderPDPViewModel, product: Product?, cartProduct: CartProduct?,
                                      productQuantity: Int, point: JoinPoint?, logging: AspectLogging?,
                                      joinPoint: ProceedingJoinPoint): Any? {
            // The quantity is used as given, unlike loadEnergyInfoBody, which raises it to at
            // least 1.
            loadEnergyForChoiceBody(model, product, cartProduct, productQuantity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }





        @JvmStatic
        fun refreshProductBody(model: OrderPDPViewModel, point: JoinPoint?) {
            // Prices selectedCartProduct, which may be null; loadEnergyInfoBody then does nothing.
            model.refreshProduct(model.selectedCartProduct)
        }


        @JvmStatic
        fun getFavoriteCartProductBody(model: OrderPDPViewModel, intent: Intent, point: JoinPoint?): CartProduct? {
            // A missing extra gives key -1, which is passed to DataPassUtils as it stands.
            val dataId = intent.getIntExtra("FAV_ORDER_PRODUCT_DATA", -1)
            return DataPassUtils.getInstance().getData(dataId) as CartProduct?
        }

        /**
         * Tracks the choice at [index] and every other choice with the same product code.
         */
        @JvmStatic
        fun updateChoiceIndexesBody(model: OrderPDPViewModel, index: Int, product: CartProduct, point: JoinPoint?) {
            // Example: choices with codes 5, 7 and 5 and index 2 add 2 and then 0 to
            // pendingChoiceIds; choices must not be null.
            val size = product.choices.size
            // An index past the end, or an empty choices list, records position 0.
            if (size > 0 && index < size) {
                val selected = product.choices[index] as CartProduct
                model.pendingChoiceIds.add(index)
                for (position in 0 until product.choices.size) {
                    val choice = product.choices[position] as CartProduct
                    if (!model.pendingChoiceIds.contains(position) && choice.productCode == selected.productCode) {
                        model.pendingChoiceIds.add(position)
                    }
                }
            } else {
                model.pendingChoiceIds.add(0)
            }
        }

        @JvmStatic
        fun sendFavouriteAdvice(model: OrderPDPViewModel, cartProduct: CartProduct?, name: String?,
                                isFavourite: Boolean, isRemoteUpdate: Boolean, point: JoinPoint?,
                                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // isFavourite is passed on as isMealbuilder and isRemoteUpdate as
            // isEditingFavouriteProduct; name must not be null.
            favouriteProduct(model, cartProduct, name!!, isFavourite, isRemoteUpdate, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun loadEnergyForChoiceBody(model: OrderPDPViewModel, product: Product?, cartProduct: CartProduct?,
                                    productQuantity: Int, point: JoinPoint?) {
            // The cart product is set on the model after construction, as loadEnergyInfoBody does.
            val priceModel = PriceCalorieViewModel(product, productQuantity)
            priceModel.setCartProduct(cartProduct)
            EnergyInfoHelper.getEnergyValueForPDP(priceModel) { value, exception, errorInfo ->
                model.onEnergyValueLoaded(priceModel, value, exception, errorInfo)
            }
        }


        @JvmStatic
        fun onEnergyValueLoadedBody(model: OrderPDPViewModel, priceModel: PriceCalorieViewModel?,
                                    value: EnergyTextValue?, exception: McDException?,
                                    errorInfo: PerfHttpErrorInfo?, point: JoinPoint?) {
            // updateEnergyText unwraps value and priceModel with !!, so both must be non-null
            // here.
            model.updateEnergyText(value, priceModel)
        }


        @JvmStatic
        fun selectProductDimensionBody(model: OrderPDPViewModel, product: Product, point: JoinPoint?) {
            // Rebuilds the toggles from scratch: one per entry of productDimensions, true where
            // the dimension's product id equals the product's id. Example: dimension ids 5, 7 and
            // 9 and product 7 give false, true, false and currentPosition 1.
            model.dimensionToggles!!.clear()
            for (i in 0 until model.productDimensions.size) {
                // A dimension without a product gets a false toggle.
                if (model.productDimensions[i].product != null && model.productDimensions[i].product.id == product.id) {
                    model.currentPosition = i
                    // The selected dimension position is published. If several dimensions share
                    // the product id, the last match wins.
                    model.dimensionsPositionLiveData.value = i
                    model.dimensionToggles!!.add(ObservableBoolean(true))
                } else {
                    model.dimensionToggles!!.add(ObservableBoolean(false))
                }
            }
        }


        @JvmStatic
        fun routeIntentBody(model: OrderPDPViewModel, intent: Intent?, point: JoinPoint?) {
            // initialize reads advertisable_product_id with -1 as the default and assigns it
            // before routing; any other value loads that product first.
            if (model.advertisableProductId != -1L) {
                loadProduct(model, intent!!, point)
            } else {
                processIntentBody(model, intent, point)
            }
        }




        @JvmStatic
        fun setCurrentPositionBody(model: OrderPDPViewModel, index: Int, point: JoinPoint?) {
            // Only the toggle at index is set true. An index outside the list leaves every toggle
            // false but still becomes currentPosition, e.g. index 5 with three toggles.
            model.currentPosition = index
            for (i in 0 until model.dimensionToggles!!.size) {
                model.dimensionToggles!![i].set(index == i)
            }
        }

        @JvmStatic
        fun showErrorMessage(
            pdpViewModel: OrderPDPViewModel,
            mcDException: McDException,
            point: JoinPoint?
        ) {
            // Error code 40097 is localized through McDMiddlewareError and every other code
            // through the favourite interactor; errorMessage must exist, as it is unwrapped with
            // !!.
            pdpViewModel.errorMessage!!.value =
                if (mcDException.errorCode == 40097)
                    McDMiddlewareError.getLocalizedMessage(mcDException)
                else DataSourceHelper.getAccountFavoriteInteractor().getLocalizedMessage(mcDException)
        }


        /**
         * Builds the size-name map for the size selector. Each dimension in order takes the first
         * configured entry whose SizeCodeID matches its size code, appends its short name to
         * dimensionNames and maps that name to the entry's ref_name; a dimension with no matching
         * entry is left out. Example: entries with SizeCodeID 1.0 and 2.0 and dimensions with
         * codes 2 and 3: only the code-2 dimension is named. dimensionNames is appended to and not
         * cleared here.
         */
        @JvmStatic
        fun mapDimensionNames(
            pdpViewModel: OrderPDPViewModel,
            sizeCodes: List<Any?>,
            cartProduct: CartProduct,
            point: JoinPoint?
        ) {
            // LinkedHashMap keeps the dimensions' order; a repeated short name overwrites the
            // earlier value while both are appended to dimensionNames.
            val dimensionMap: MutableMap<String, String> = LinkedHashMap()
            for (dimension in pdpViewModel.productDimensions) {
                // The configuration list is cast to maps of parsed JSON; an element of another
                // type throws ClassCastException when read.
                for (sizeCode in sizeCodes as List<LinkedTreeMap<String, Any>>) {
                    // Sizes come back as parsed JSON, so numeric ids are doubles
                    if ((sizeCode["SizeCodeID"] as Double).toInt() == dimension.sizeCodeId) {
                        pdpViewModel.dimensionNames.add(dimension.product.productName.shortName)
                        // requireNonNull throws if a matching entry has no ref_name.
                        dimensionMap[dimension.product.productName.shortName] =
                            Objects.requireNonNull(sizeCode["ref_name"]).toString()
                        break
                    }
                }
            }
            // Only a non-empty map updates currentProduct and is published; dimensionNameMap must
            // already exist, as it is unwrapped with !!.
            if (AppCoreUtils.isNotEmpty(dimensionMap) && dimensionMap.size > 0) {
                pdpViewModel.updateCurrentProduct(cartProduct.product)
                pdpViewModel.dimensionNameMap!!.value = dimensionMap
            }
        }

        @JvmStatic
        fun collectDimensions(
            pdpViewModel: OrderPDPViewModel,
            productType: Product.Type,
            dimensionList: List<Any?>,
            point: JoinPoint?
        ) {
            // For each listed product of the main product's type, every dimension whose
            // productCode equals that product's own id is added, subject to allowedIds. Example:
            // sizes 10 and 11, each listing dimensions 10 and 11: size 10 contributes its
            // dimension 10 and size 11 its dimension 11, one entry per size in list order.
            for (i in dimensionList.indices) {
                // Null entries and products of another type are skipped, because the inner loop
                // never starts for them.
                val isValidDimension: Boolean =
                    dimensionList[i] != null && (dimensionList[i] as Product?)!!.productType == productType
                var j = 0
                while (isValidDimension && j < (dimensionList[i] as Product?)!!.dimensions.size) {
                    // Only the dimension that describes the product itself is taken from that
                    // product's list.
                    if ((dimensionList[i] as Product?)!!.id == (dimensionList[i] as Product?)!!.dimensions[j].productCode) {
                        val dimension: ProductDimension =
                            (dimensionList[i] as Product?)!!.dimensions[j]
                        // An empty allowedIds means no restriction. Otherwise the dimension's
                        // product id must appear in the list as a string.
                        if (pdpViewModel.allowedIds.isEmpty() || pdpViewModel.allowedIds!!.contains(
                                java.lang.String.valueOf(
                                    dimension.product.id
                                )
                            )
                        ) {
                            pdpViewModel.productDimensions.add(dimension)
                        }
                    }
                    j++
                }
            }
        }

        @JvmStatic
        fun updateEnergyText(
            pdpViewModel: OrderPDPViewModel,
            textValue: EnergyTextValue,
            priceCalorieViewModel: PriceCalorieViewModel,
            point: JoinPoint?
        ) {
            // In the reward flow only the accessibility text is rewritten and published.
            // The loading state is left as it is on this path.
            if (pdpViewModel.isRewardPdpFlow) {
                // The rewritten accessibility text comes from the product details built with false
                // as the third argument.
                textValue.accessibilityText =
                    DataSourceHelper.getOrderModuleInteractor()
                        .getProductDetails(
                            priceCalorieViewModel,
                            textValue.accessibilityText, false
                        )
                        .priceCaloriesDisclaimerText
                pdpViewModel.energyValue().value = textValue
            } else {
                // getProductDetails receives the display text and true here, against the
                // accessibility text and false in the reward flow.
                val productDetails =
                    DataSourceHelper.getOrderModuleInteractor().getProductDetails(
                        priceCalorieViewModel,
                        textValue.displayText,
                        true
                    )
                // The stored disclaimerInfo is reused only for a MEAL with the sugar disclaimer
                // enabled; every other case recomputes the disclaimer through updateDisclaimer.
                // The cart product's product must not be null, as its type is read.
                if (!(SugarDisclaimerManager.getInstance().isSugarDisclaimerEnabled()
                    && (priceCalorieViewModel.cartProduct.product
                        .productType == Product.Type.MEAL) && pdpViewModel.disclaimerInfo != null)
                ) {
                    pdpViewModel.updateDisclaimer(
                        priceCalorieViewModel,
                        productDetails
                    )
                } else {
                    // The sugar texts are copied from disclaimerInfo onto the new details;
                    // priceText2 changes only when the details carry price and calorie text.
                    productDetails.sugarDisclaimerSymbolText =
                        pdpViewModel.disclaimerInfo!!.sugarDisclaimerSymbolText
                    productDetails.sugarDisclaimerText =
                        pdpViewModel.disclaimerInfo!!.sugarDisclaimerText
                    if (!TextUtils.isEmpty(productDetails.priceCaloriesDisclaimerText)) {
                        pdpViewModel.priceText2!!.set(
                            SpannableString.valueOf(
                                productDetails.priceCaloriesDisclaimerText
                            )
                        )
                    }
                }
                // Loading ends on both non-reward paths.
                pdpViewModel.setLoading(false)
            }
        }

        @JvmStatic
        fun applySugarDisclaimer(
            pdpViewModel: OrderPDPViewModel,
            priceCalorieViewModel: PriceCalorieViewModel,
            priceEnergyDisclaimerInfo: PriceEnergyDisclaimerInfo,
            point: JoinPoint?
        ) {
            // With the sugar disclaimer disabled the info's sugar texts are left untouched and
            // only the price text below applies.
            if (SugarDisclaimerManager.getInstance().isSugarDisclaimerEnabled()) {
                // Sugar info is looked up as a PRODUCT on the product detail screen, whatever the
                // product's real type.
                val sugarModelInfo: SugarModelInfo? = SugarInfoUtil.getSugarModelInfo(
                    priceCalorieViewModel.cartProduct.product, Product.Type.PRODUCT,
                    "productDetailScreen"
                )
                // Without sugar info both texts stay empty strings and still overwrite the info's
                // sugar fields below.
                var sugarText: String? = ""
                var disclaimerText: String? = ""
                if (sugarModelInfo != null) {
                    sugarText = sugarModelInfo.getDisclaimerText()
                    disclaimerText = sugarModelInfo.getDisclaimerSymbol()
                    pdpViewModel.energyAndSugarDisclaimerField.set(sugarText)
                    // Only a non-empty sugar text raises hasPromoLiveData; an empty one leaves it
                    // as it was.
                    if (AppCoreUtils.isNotEmpty(sugarText)) {
                        pdpViewModel.hasPromoLiveData?.value = true
                    }
                }
                priceEnergyDisclaimerInfo.sugarDisclaimerText = sugarText
                priceEnergyDisclaimerInfo.sugarDisclaimerSymbolText = disclaimerText
            }
            // The price and calorie text is set whenever it is non-empty, whether or not the sugar
            // disclaimer is enabled.
            if (!TextUtils.isEmpty(priceEnergyDisclaimerInfo.priceCaloriesDisclaimerText)) {
                pdpViewModel.priceText2!!.set(
                    SpannableString.valueOf(
                        priceEnergyDisclaimerInfo.priceCaloriesDisclaimerText
                    )
                )
            }
        }

        @JvmStatic
        fun favouriteProduct(
            pdpViewModel: OrderPDPViewModel,
            cartProduct: CartProduct?,
            nickName: String,
            isMealbuilder: Boolean,
            isEditingFavouriteProduct: Boolean,
            point: JoinPoint?
        ) {
            // The two traces started here are the ones trackFavouriteFirstMeaningfulBody stops.
            PerfAnalyticsInteractor.getInstance().startTrace("Favourite The Product", "firstMeaningfulDisplay")
            PerfAnalyticsInteractor.getInstance().startTrace("Favourite The Product", "firstMeaningfulInteraction")
            // The request sends the cloneCartProduct result, with its quantity then set to one.
            val favouriteCartProduct = AppCoreUtils.cloneCartProduct(cartProduct)
            ProductHelper.setFavouriteCartProductQuantityToOne(favouriteCartProduct)
            // FavoriteObserver gets the editing flag, the product sent and the meal-builder flag,
            // and is added to disposables before subscribing.
            val responseObserver = FavoriteObserver(
                pdpViewModel,
                isEditingFavouriteProduct, favouriteCartProduct, isMealbuilder
            )
            pdpViewModel.disposables!!.add(responseObserver)
            // The product passed in, not the one sent, is marked as having no customization
            // available; cartProduct must not be null.
            cartProduct!!.product.setCustomizationAvailable(false)
            // There is no subscribeOn here, so the request starts on the source's own scheduler;
            // results arrive on the main thread.
            pdpViewModel.favouriteUseCase!!.addToFavourite(favouriteCartProduct, nickName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver)
        }

        @JvmStatic
        fun unfavouriteProduct(
            pdpViewModel: OrderPDPViewModel,
            favouriteId: String,
            cartProduct: CartProduct,
            point: JoinPoint?
        ) {
            // Starts the same two traces as favouriteProduct.
            PerfAnalyticsInteractor.getInstance().startTrace("Favourite The Product", "firstMeaningfulDisplay")
            PerfAnalyticsInteractor.getInstance().startTrace("Favourite The Product", "firstMeaningfulInteraction")
            // UnfavouriteResponseObserver receives the removal result.
            val observer = UnfavouriteResponseObserver(pdpViewModel)
            pdpViewModel.disposables!!.add(observer)
            // As with adding, results come on the main thread and no subscribeOn is applied.
            pdpViewModel.favouriteUseCase!!.removeFromFavourite(cartProduct, favouriteId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
        }

        @JvmStatic
        fun setPageType(pdpViewModel: OrderPDPViewModel, analyticsHelper:AnalyticsHelper, point: JoinPoint?){
            // In-stock products report the basket item page type; the others report the menu
            // detail page type.
            if(pdpViewModel.productInStock) {
                analyticsHelper.setContextData("page.pageType", "Checkout > Basket > Item" as Any)
            }
            else{
                analyticsHelper.setContextData("page.pageType", "Checkout > Menu > PDP" as Any)
            }
        }


        @JvmStatic
        fun updateSelectedIndex(pdpViewModel: OrderPDPViewModel, position: Int, cartProduct: CartProduct?, point: JoinPoint?) {
            // A tap on the size already selected changes nothing; cartProduct must not be null
            // otherwise.
            if (pdpViewModel.currentPosition != position) {
                pdpViewModel.updateSelections(position, cartProduct!!)
            }
        }

        @JvmStatic
        fun getSelectionState(pdpViewModel: OrderPDPViewModel, adapterPosition: Int?, point: JoinPoint?): ObservableBoolean {
            // adapterPosition must be non-null and within dimensionToggles, or this throws.
            return pdpViewModel.dimensionToggles!![adapterPosition!!]
        }


        @JvmStatic
        fun updateDimension(pdpViewModel: OrderPDPViewModel, cartProduct: CartProduct, selectedDimension: ProductDimension, point: JoinPoint?) {
            // CartProductObserver receives the cart product for the chosen dimension; it is added
            // to disposables before subscribing.
            val observer = CartProductObserver(pdpViewModel)
            pdpViewModel.disposables!!.add(observer)
            pdpViewModel.productUseCase!!.getCartProductForDimension(cartProduct, selectedDimension)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
        }

        @JvmStatic
        fun checkProductAvailability(pdpViewModel: OrderPDPViewModel, cartProduct: CartProduct?, podType: Int, isAvailableForCurrentPOD: Boolean, point: JoinPoint?): Boolean {
            // Decides whether a cart product can be ordered at podType. A product whose own POD
            // list excludes podType is unavailable; a product with components is available when at
            // least one component passes the POD filter; with choices, the start value is kept
            // unless a choice, checked recursively with false as its start, turns it true.
            // Example: a meal with choice A excluded from the POD and choice B allowed gives true.
            var isAvailable = isAvailableForCurrentPOD
            // cartProduct must not be null: the ?. test passes a null product to the else branch,
            // which unwraps it with !!.
            if (cartProduct?.product != null && !AppCoreUtils.isProductAvailableInPOD(
                    cartProduct.product.pod,
                    podType
                )
            ) {
                return false
            } else {
                // Components win over choices: a product with both is judged by its components
                // only.
                val components = cartProduct!!.components
                val choices = cartProduct.choices
                var isPresentInChoiceGroup: Boolean
                if (AppCoreUtils.isNotEmpty(components)) {
                    return !AppCoreUtils.isEmpty(AppCoreUtils.filterAvailableProductsByPOD(components))
                } else if (AppCoreUtils.isNotEmpty(choices)) {
                    // Every choice is checked even after one is found available; the loop does not
                    // stop early.
                    for (choiceCartProduct in choices) {
                        isPresentInChoiceGroup = checkProductAvailability(pdpViewModel, choiceCartProduct, podType, false, point)
                        if (isPresentInChoiceGroup) {
                            isAvailable = isPresentInChoiceGroup
                        }
                    }
                }
                // A product with neither components nor choices keeps isAvailableForCurrentPOD.
                return isAvailable
            }
        }

        @JvmStatic
        fun loadIngredients(
            pdpViewModel: OrderPDPViewModel,
            cartProduct: CartProduct?,
            ingredients: MutableList<Any>,
            point: JoinPoint?
        ) {
            // Builds the ingredient and choice list for a cart product into ingredients.
            // selectedChoices supplies the quantities applied to wrappers at the end; cartProduct
            // must not be null.
            val quantityList = cartProduct!!.selectedChoices
            // Starts empty and nothing here adds to it, so classifyIngredient's first branch
            // depends on its entries alone.
            val overriddenProducts = SparseIntArray()
            val mergedIngredients: MutableList<CartProduct> =
                ArrayList()
            var filteredIngredients: MutableList<CartProduct> = ArrayList()

            // The default solution is a double; classifyIngredient compares ingredient ids against
            // it.
            val choiceProductId: Double =
                ProductHelperExtended.getDefaultSolutionDouble(cartProduct)

            // A plain PRODUCT keeps an empty component list, so only its choices reach the list.
            if (cartProduct.product.productType != Product.Type.PRODUCT) {
                filteredIngredients = ProductHelperExtended.getFilteredIngredients(cartProduct.components).toMutableList()
            }
            // Components are limited to the configured PODs, then to the current POD, before
            // classifying.
            if (AppCoreUtils.isNotEmpty(filteredIngredients)) {
                mergedIngredients.addAll(
                    AppCoreUtils.filterAvailableProductsByPOD(
                        // The filter is on when modules.ordering.podsSupported is configured.
                        removeUnsupportedPods(pdpViewModel, filteredIngredients, point)
                    )
                )
            }

            // Collects the ingredients that are neither added at once nor the default; they are
            // added after the default.
            val earlyFilteredIngredients: MutableList<CartProduct> = ArrayList()
            // Reset so that a default solution left from an earlier product is not reused.
            pdpViewModel.selectedIndex = -1
            // Each merged ingredient goes to one of three places; see classifyIngredient.
            for (i in mergedIngredients.indices) {
                classifyIngredient(pdpViewModel, overriddenProducts, choiceProductId, mergedIngredients, earlyFilteredIngredients, i, ingredients, point)
            }

            // selectedIndex is reset before the loop above, so it is -1 unless an ingredient of
            // this product matched.
            if (pdpViewModel.selectedIndex != -1) {
                ingredients.add(mergedIngredients[pdpViewModel.selectedIndex])
            }
            // The non-default ingredients come before the product's available choices in the
            // result.
            collectChoices(pdpViewModel, earlyFilteredIngredients, cartProduct, ingredients, point)
            // With favourite D2B ordering on, the list is processed against the favourites mapping
            // data, after all items are in.
            if (DataSourceHelper.getOrderModuleInteractor()
                    .showFavouriteD2BOrdering()
            ) {
                FavoriteProductsHelper.processIngredientList(
                    ingredients,
                    FavoriteProductsHelper.getFavoritesMappingData()
                )
            }

            // Only CartProductWrapper entries get quantities; a wrapper with no matching unsold
            // selected choice gets 0 through getQuantity.
            for(product in ingredients)
            {
                if (product is CartProductWrapper) {
                    product.cartProduct!!.quantity = pdpViewModel.getQuantity(quantityList, product.cartProduct!!)
                }
            }
        }

        @JvmStatic
        fun removeUnsupportedPods(pdpViewModel: OrderPDPViewModel, earlyFilteredIngredients: List<CartProduct>, point: JoinPoint?): List<CartProduct> {
            // Keeps only ingredients that offer at least one POD whose type is in
            // modules.ordering.podsSupported, in their original order. Without that setting, or
            // with an empty list, the input list itself is returned.
            val supportedPods: List<String>? =
                AppConfigurationManager.getConfiguration()
                    .getValueForKey("modules.ordering.podsSupported") as List<String>?
            if (AppCoreUtils.isEmpty(supportedPods)) {
                return earlyFilteredIngredients
            }

            val filteredList: MutableList<CartProduct> =
                ArrayList()
            // An ingredient is added once, at its first supported POD, so it cannot appear twice.
            for (product in earlyFilteredIngredients) {
                for (pod in product.product.pod) {
                    if (supportedPods!!.contains(pod.type)) {
                        filteredList.add(product)
                        break
                    }
                }
            }
            return filteredList
        }

        @JvmStatic
        fun classifyIngredient(
            pdpViewModel: OrderPDPViewModel,
            overriddenProducts: SparseIntArray,
            choiceProductId: Double,
            mergedIngredients: List<CartProduct>,
            earlyFilteredIngredients: MutableList<CartProduct>,
            index: Int,
            ingredients: MutableList<Any>?,
            point: JoinPoint?
        ) {
            // Sorts one merged ingredient: added straight to ingredients when overriddenProducts
            // holds 1 for its id and favourite D2B ordering is off, marked as the default solution
            // when its id equals the default, or kept in earlyFilteredIngredients.
            val ingredient: CartProduct = mergedIngredients[index]
            // The long id is narrowed with toInt, which keeps its low 32 bits, to key the
            // SparseIntArray.
            val productId: Int = ingredient.product.id.toInt()
            // SparseIntArray.get returns 0 for a missing key, so an id with no entry skips this
            // branch.
            if (1 == overriddenProducts.get(productId) && !DataSourceHelper.getOrderModuleInteractor()
                    .showFavouriteD2BOrdering()
            ) {
                ingredients!!.add(mergedIngredients[index])
            } else if (choiceProductId == productId.toDouble()) {
                // Example: default solution 1234.0 and an ingredient with id 1234 make its index
                // the selection; when several match, the last index is kept.
                pdpViewModel.selectedIndex = index
            } else {
                // Ingredients kept here are added after the default solution, through
                // collectChoices.
                earlyFilteredIngredients.add(ingredient)
            }
        }

        @JvmStatic
        fun collectChoices(pdpViewModel: OrderPDPViewModel, choicesListAvailable: MutableList<CartProduct>, cartProduct: CartProduct, filteredIngredients: MutableList<Any>, point: JoinPoint?) {
            // Appends the product's available choices to filteredIngredients, together with
            // whatever choicesListAvailable already holds.
            val list = cartProduct.choices
            if (AppCoreUtils.isNotEmpty(list)) {
                // Availability is checked at the current POD with false as the start value, so a
                // choice with neither components nor choices is dropped.
                val selectableList = arrayListOf<CartProduct>()
                for (product in list) {
                    if (checkProductAvailability(pdpViewModel, product, DataSourceHelper.getOrderModuleInteractor().currentPODType,
                            false, point))
                        selectableList.add(product)
                }
                // retainAll narrows the cart product's own choices list in place, so unavailable
                // choices are removed from the product itself, not just from the display.
                list.retainAll(selectableList)
            }
            // Choices join the list only when nested choices are shown; otherwise only the entries
            // already in choicesListAvailable are appended.
            if (AppCoreUtilsExtended.isShowNestedChoice() && !AppCoreUtils.isEmpty(list)) {
                choicesListAvailable.addAll(list)
            }
            // choicesListAvailable is the caller's list and now also holds the choices;
            // buildChoiceItems passes its arguments cast to mutable lists, so they must be
            // mutable.
            filteredIngredients.addAll(choicesListAvailable)
        }

        @JvmStatic
        fun setTopMargin(
            view: View?,
            value: Float,
            point: JoinPoint?
        ) {
            // Sets the view's top margin to the value rounded to whole pixels, e.g. 12.6 becomes
            // 13; only ConstraintLayout and LinearLayout params are handled, and any other type
            // fails the cast in the else branch with ClassCastException.
            if (view!!.layoutParams is ConstraintLayout.LayoutParams) {
                val params: ConstraintLayout.LayoutParams =
                    view.layoutParams as ConstraintLayout.LayoutParams
                // Math.round on a float returns an Int, as the margin needs.
                params.topMargin = Math.round(value)
                // Assigning layoutParams again makes the view lay itself out with the new margin.
                view.layoutParams = params
            } else {
                // view must not be null: it was unwrapped with !! above.
                val params: LinearLayout.LayoutParams =
                    view.layoutParams as LinearLayout.LayoutParams
                params.topMargin = Math.round(value)
                view.layoutParams = params
            }
        }

        @JvmStatic
        fun loadProduct(pdpViewModel: OrderPDPViewModel, intent: Intent, point: JoinPoint?) {
            // The product observer is created and added to disposables by createProductObserver,
            // and added again here.
            val observer =
                pdpViewModel.createProductObserver()
            pdpViewModel.disposables!!.add(observer)
            // The advertised product is loaded by advertisableProductId rather than productId.
            pdpViewModel.productUseCase!!.getProductById(pdpViewModel.advertisableProductId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess {
                    // The intent is handled when the product arrives, ahead of the observer
                    // subscribed at the end.
                    pdpViewModel.`lambda$made$1`(intent)
                }
                .subscribe(observer)
        }


        @JvmStatic
        fun isSoldOut2(pdpViewModel: OrderPDPViewModel, productId: Long, point: JoinPoint?): Boolean {
            // The cart product must be present; the first dimension with a matching product code
            // gives the answer.
            for (dimension in pdpViewModel.cartProductLiveData!!.value!!.product.dimensions) {
                if (dimension.productCode == productId) {
                    return dimension.product.isSoldOut
                }
            }
            // No matching dimension reads as not sold out.
            return false
        }

        @JvmStatic
        fun getOutageMessage(pdpViewModel: OrderPDPViewModel, messageId: String, point: JoinPoint?): String {
            // Joins the error text, the outage text and messageId with single spaces.
            return pdpViewModel.getString(R.string.error) + " " +
                    pdpViewModel.getString(R.string.product_outage_message) + " " + messageId
        }

        @JvmStatic
        fun shouldShowImages(pdpViewModel: OrderPDPViewModel, isProductImgEnabled: Boolean, showNestedCustomization: Boolean, point: JoinPoint?): Boolean {
            // && binds tighter than ||: images show when both image flags are on, or when both
            // nested-customization flags are.
            return isProductImgEnabled && OrderHelperExtended.isDisplayProductImgEnabled() || (showNestedCustomization
                    && OrderHelper.shouldDisplayCustomizationImages())
        }

        @JvmStatic
        fun buildAccessibilityText(
            pdpViewModel: OrderPDPViewModel, position: Int, view: View?, isMealbuilder: Boolean, point: JoinPoint?
        ): String? {
            // Builds the spoken text of a size button: its name, the selected text for the chosen
            // size, the outage text when isMealbuilder is true, then the position and swipe hint.
            // With accessibility off it returns a single space.
            var text = " "
            // position must index dimensionNames, or the lookup below throws.
            if (AccessibilityUtil.isAccessibilityEnabled()) {
                val accessibilityText =
                    pdpViewModel.dimensionNames[position] + " "
                val selected = pdpViewModel.getString(R.string.selected) + " "
                val outOfStock = pdpViewModel.getString(R.string.product_outage_message) + " "
                // Example: position 0 with three names gives the button text, a space, 1, the of
                // text with no space before it, a space, 3, a space and the swipe hint.
                val buttonText =
                    pdpViewModel.getString(R.string.accessibility_button_text) + " " + (position + 1) +
                            pdpViewModel.getString(R.string.acs_of) + " " + pdpViewModel.dimensionNames.size +
                            " " + pdpViewModel.getString(R.string.swipe_left_right)
                // An unselected, non-outage button keeps the double-tap hint; the others have it
                // removed from the view, which must then not be null.
                if (!pdpViewModel.isSelected(position)) {
                    text = if (isMealbuilder) {
                        AccessibilityUtil.removeDoubleTabToActivateSpeak(view!!)
                        accessibilityText + outOfStock + buttonText
                    } else {
                        accessibilityText + buttonText
                    }
                } else {
                    // A selected button always has the double-tap hint removed.
                    AccessibilityUtil.removeDoubleTabToActivateSpeak(view!!)
                    text = if (isMealbuilder) {
                        accessibilityText + selected + outOfStock + buttonText
                    } else {
                        accessibilityText + selected + buttonText
                    }
                }
            }
            return text
        }

        @JvmStatic
        fun getMarginValue(pdpViewModel: OrderPDPViewModel, margin: Int, point: JoinPoint?): Float {
            // The Int margin is converted as it stands, e.g. 24 becomes 24.0.
            return margin.toFloat()
        }
    }

    /**
     * These nullable holders are created by their getters on first call; reading a field directly
     * can give null.
     */
    @JvmField var showAddToBag: MutableLiveData<Boolean>? = null

    @JvmField var productCodeLiveData: MutableLiveData<Long>? = null
    @JvmField var configurationReady: MutableLiveData<Boolean>? = null
    @JvmField var inContention: MutableLiveData<Boolean>? = null
    @JvmField var dimensionLiveData: MutableLiveData<Boolean>? = null

    /**
     * toggleFavoriteBody saves a favourite when this is true and removes a known one when false;
     * isCustomizable reports it.
     */
    @JvmField var customizable: Boolean = false

    @JvmField var attributes: MutableLiveData<Map<String, String>>? = null
    @JvmField var promoFlagLiveData: MutableLiveData<Boolean>? = null
    /**
     * initialize sets an empty list; selectProductDimensionBody rebuilds it with one toggle per
     * productDimensions entry, and setCurrentPositionBody flips them.
     */
    @JvmField var dimensionToggles: MutableList<ObservableBoolean>? = null
    @JvmField var messageLiveData: MutableLiveData<String>? = null
    @JvmField var customizationRequired: MutableLiveData<Boolean>? = null
    @JvmField var inStock: MutableLiveData<Boolean>? = null
    @JvmField var energyText: MutableLiveData<EnergyTextValue>? = null
    @JvmField var lastOrderConfiguration: MutableLiveData<Boolean>? = null
    @JvmField var resetOrderFlow: MutableLiveData<Boolean>? = null
    @JvmField var countLiveData: MutableLiveData<Int>? = null

    /**
     * -1 means no advertised product; routeIntentBody and getWOTDImage test against it.
     */
    @JvmField var advertisableProductId: Long = 0L

    @JvmField var message: String? = null
    @JvmField var maxSelections: MutableLiveData<Boolean>? = null
    @JvmField var upSell: MutableLiveData<Boolean>? = null
    @JvmField var readyForUpSell: MutableLiveData<Boolean>? = null
    @JvmField var onModification: MutableLiveData<Boolean>? = null
    @JvmField var titleField: ObservableField<String>? = null
    @JvmField var hasNoOptions: MutableLiveData<Boolean>? = null
    @JvmField var formattedPriceField: ObservableField<SpannableString>? = null
    @JvmField var analyticsCustomization: MutableLiveData<String>? = null
    @JvmField var descriptionField: ObservableField<String>? = null
    @JvmField var nutritionLiveData: MutableLiveData<Boolean>? = null
    @JvmField var priceField: ObservableField<String>? = null
    /**
     * Set only through setEditingCustomizationBody.
     */
    @JvmField var isEditingCustomization: Boolean = false
    @JvmField var customizableField: ObservableField<Boolean>? = null
    /**
     * Picks the analytics page type in setPageType and the favourite events in toggleFavoriteBody.
     */
    @JvmField var productInStock: Boolean = false
    @JvmField var favoriteUpdated: MutableLiveData<Boolean>? = null
    @JvmField var availableLiveData: MutableLiveData<Boolean>? = null
    @JvmField var favoriteLiveData: MutableLiveData<Boolean>? = null
    @JvmField var outOfStock: MutableLiveData<Boolean>? = null
    @JvmField var checkShow: MutableLiveData<Boolean>? = null
    @JvmField var enableAddToBag: MutableLiveData<Boolean>? = null

    /**
     * initialize assigns a fresh holder, so observers should subscribe after initialize.
     */
    open fun getCartProductLiveData(): MutableLiveData<CartProduct>? {
        val point = Factory.makeJP(getCartProductLiveDataPart, this, this)
        return getCartProductLiveDataBody(this, point) as MutableLiveData<CartProduct>?
    }

    fun createCartObserver(): McDObserver<Pair<Boolean, CartInfo>>? {
        // A new observer per call; the caller decides whether to add it to disposables.
        return PDPCartInfoObserver(this)
    }

    fun refreshProduct() {
        // Prices selectedCartProduct again; with none set, nothing happens.
        val point = Factory.makeJP(refreshProductPart, this, this)
        refreshProductBody(this, point)
    }

    /**
     * Lazy getters in this form check the field, create it once and return the same holder
     * afterwards.
     */
    open fun getTitleField(): ObservableField<String>? {
        if (titleField == null) {
            titleField = ObservableField()
        }
        return titleField
    }

    open fun getShowAddToBag(): MutableLiveData<Boolean>? {
        if (showAddToBag == null) {
            showAddToBag = MutableLiveData()
        }
        return showAddToBag
    }

    open fun getCustomizations(): MutableList<String>? {
        val point = Factory.makeJP(getCustomizationsPart, this, this)
        return getCustomizationsBody(this, point) as MutableList<String>?
    }

    /**
     * Returns configurationReady, created with true on first call.
     */
    open fun getConfigurationReady(): MutableLiveData<Boolean>? {
        val point = Factory.makeJP(getConfigurationReadyPart, this, this)
        return getConfigurationReadyBody(this, point) as MutableLiveData<Boolean>?
    }

    open fun getInContention(): MutableLiveData<Boolean>? {
        if (inContention == null) {
            inContention = MutableLiveData()
        }
        return inContention
    }

    open fun getMessageLiveData(): MutableLiveData<String>? {
        // Calls the companion's two-argument getMessageLiveData, which creates the holder if
        // needed.
        val point = Factory.makeJP(getMessageLiveDataPart, this, this)
        return getMessageLiveData(this, point)
    }

    open fun getDimensionLiveData(): MutableLiveData<Boolean>? {
        val point = Factory.makeJP(getDimensionLiveDataPart, this, this)
        return getDimensionLiveDataBody(this, point) as MutableLiveData<Boolean>?
    }

    open fun getPromoFlagLiveData(): MutableLiveData<Boolean>? {
        if (promoFlagLiveData == null) {
            promoFlagLiveData = MutableLiveData()
        }
        return promoFlagLiveData
    }

    open fun getSelectedIndex(): Int {
        val point = Factory.makeJP(getSelectedIndexPart, this, this)
        // The advice body returns a boxed Object, so Conversions.intValue unboxes it back to the
        // primitive. The caller gets currentPosition, the dimension position set by
        // setSelectedIndex.
        return currentPosition
    }

    open fun getAvailableField(): ObservableField<Boolean>? {
        // Reads the lateinit availableField through the companion, so it throws before initialize.
        val point = Factory.makeJP(getAvailableFieldPart, this, this)
        return getAvailableField(this, point)
    }

    open fun getFavoriteField(): ObservableField<Boolean>? {
        val point = Factory.makeJP(getFavoriteFieldPart, this, this)
        return getFavoriteField(this, point)
    }

    open fun getCustomizationRequired(): MutableLiveData<Boolean>? {
        if (customizationRequired == null) {
            customizationRequired = MutableLiveData()
        }
        return customizationRequired
    }

    open fun getProductCodeLiveData(): MutableLiveData<Long>? {
        val point = Factory.makeJP(getProductCodeLiveDataPart, this, this)
        return getProductCodeLiveData(this, point)
    }

    /**
     * customizableField is assigned by initialize and gets the PDP_LITE_FLOW extra there.
     */
    open fun getCustomizableField(): ObservableField<Boolean>? {
        val point = Factory.makeJP(getCustomizableFieldPart, this, this)
        return getCustomizableField(this, point)
    }

    open fun getAnalyticsCustomization(): MutableLiveData<String>? {
        if (analyticsCustomization == null) {
            analyticsCustomization = MutableLiveData()
        }
        return analyticsCustomization
    }

    open fun getInStock(): MutableLiveData<Boolean>? {
        if (inStock == null) {
            inStock = MutableLiveData()
        }
        return inStock
    }

    open fun getFormattedPriceField(): ObservableField<SpannableString>? {
        if (formattedPriceField == null) {
            formattedPriceField = ObservableField()
        }
        return formattedPriceField
    }

    /**
     * Same holder that routeCartResults attaches as its source.
     */
    open fun getCartInfoLiveData(): MutableLiveData<Pair<Boolean, CartInfo>>? {
        val point = Factory.makeJP(getCartInfoLiveDataPart, this, this)
        return getCartInfoLiveData(this, point)
    }

    open fun getDescriptionField(): ObservableField<String>? {
        if (descriptionField == null) {
            descriptionField = ObservableField()
        }
        return descriptionField
    }

    open fun getLastOrderConfiguration(): MutableLiveData<Boolean>? {
        if (lastOrderConfiguration == null) {
            lastOrderConfiguration = MutableLiveData()
        }
        return lastOrderConfiguration
    }

    open fun getResetOrderFlow(): MutableLiveData<Boolean>? {
        if (resetOrderFlow == null) {
            resetOrderFlow = MutableLiveData()
        }
        return resetOrderFlow
    }

    open fun getEnergyText(): MutableLiveData<EnergyTextValue>? {
        if (energyText == null) {
            energyText = MutableLiveData()
        }
        return energyText
    }

    open fun getMaxSelections(): MutableLiveData<Boolean>? {
        if (maxSelections == null) {
            maxSelections = MutableLiveData()
        }
        return maxSelections
    }

    open fun getCountLiveData(): MutableLiveData<Int>? {
        val point = Factory.makeJP(getCountLiveDataPart, this, this)
        return getCountLiveData(this, point)
    }

    open fun getAttributes(): MutableLiveData<Map<String, String>>? {
        if (attributes == null) {
            attributes = MutableLiveData()
        }
        return attributes
    }

    open fun getPriceField(): ObservableField<String>? {
        if (priceField == null) {
            priceField = ObservableField()
        }
        return priceField
    }

    open fun getUpSell(): MutableLiveData<Boolean>? {
        if (upSell == null) {
            upSell = MutableLiveData()
        }
        return upSell
    }

    open fun getReadyForUpSell(): MutableLiveData<Boolean>? {
        if (readyForUpSell == null) {
            readyForUpSell = MutableLiveData()
        }
        return readyForUpSell
    }

    open fun updateCartProduct(@NonNull product: CartProduct) {
        // The product is published unchanged to the cart product holder; AspectLogging.aspectOf
        // supplies the aspect instance.
        val point = Factory.makeJP(updateCartProductPart, this, this, product)
        updateCartProductAdvice(this, product, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun getQuantityLiveData(): MutableLiveData<Int>? {
        val point = Factory.makeJP(getQuantityLiveDataPart, this, this)
        return getQuantityLiveData(this, point)
    }

    open fun getProductName(product: CartProduct?): String? {
        val point = Factory.makeJP(getProductNamePart, this, this, product)
        // product must not be null; its product's long name, name or the not-available text is
        // returned.
        return getProductDisplayNameBody(this, product!!.product, point)
    }

    open fun getOnModification(): MutableLiveData<Boolean>? {
        if (onModification == null) {
            onModification = MutableLiveData()
        }
        return onModification
    }


    open fun getHasNoOptions(): MutableLiveData<Boolean>? {
        val point = Factory.makeJP(getHasNoOptionsPart, this, this)
        return getHasNoOptionsBody(this, point) as MutableLiveData<Boolean>?
    }


    open fun getNutritionLiveData(): MutableLiveData<Boolean>? {
        if (nutritionLiveData == null) {
            nutritionLiveData = MutableLiveData()
        }
        return nutritionLiveData
    }

    /**
     * Stores the product as the selected cart product.
     */
    fun setSelectedCartProduct(product: CartProduct?) {
        selectedCartProduct = product
    }

    open fun getLoadingLiveData(): MutableLiveData<Boolean>? {
        // Creates the lateinit loadingLiveData when it is not yet initialized.
        if (!::loadingLiveData.isInitialized) {
            loadingLiveData = MutableLiveData()
        }
        return loadingLiveData
    }


    open fun getFavoriteUpdated(): MutableLiveData<Boolean>? {
        if (favoriteUpdated == null) {
            favoriteUpdated = MutableLiveData()
        }
        return favoriteUpdated
    }


    open fun isFavorite(): Boolean {
        val point = Factory.makeJP(isFavoritePart, this, this)
        // The join point is built but the result is just the isFavourite field.
        return isFavourite
    }




    open fun isCustomizable(): Boolean {
        val point = Factory.makeJP(isCustomizablePart, this, this)
        // Reports the customizable flag toggleFavoriteBody uses.
        return customizable
    }

    open fun observeCart() {
        val point = Factory.makeJP(observeCartPart, this, this)
        // Starts the loading timer that the "off" branch of setLoading measures from.
        markLoadStartBody(this, point)
    }


    public override fun onCleared() {
        // The parent's cleanup runs first, then every request observer in disposables is disposed.
        super.onCleared()
        val point = Factory.makeJP(onClearedPart, this, this)
        onClearedBody(this, point)
    }




    open fun getAvailableLiveData(): MutableLiveData<Boolean>? {
        val point = Factory.makeJP(getAvailableLiveDataPart, this, this)
        return getAvailableLiveDataBody(this, point) as MutableLiveData<Boolean>?
    }


    open fun getFavoriteLiveData(): MutableLiveData<Boolean>? {
        val point = Factory.makeJP(getFavoriteLiveDataPart, this, this)
        return getFavoriteLiveData(this, point)
    }

    open fun getAddToCartLiveData(): MutableLiveData<Boolean>? {
        if (!::addToCartLiveData.isInitialized) {
            addToCartLiveData = MutableLiveData()
        }
        return addToCartLiveData
    }

    open fun getOutOfStock(): MutableLiveData<Boolean>? {
        if (outOfStock == null) {
            outOfStock = MutableLiveData()
        }
        return outOfStock
    }

    open fun getCheckShow(): MutableLiveData<Boolean>? {
        if (checkShow == null) {
            checkShow = MutableLiveData()
        }
        return checkShow
    }

    open fun getEnableAddToBag(): MutableLiveData<Boolean>? {
        if (enableAddToBag == null) {
            enableAddToBag = MutableLiveData()
        }
        return enableAddToBag
    }

    open fun refreshCart() {
        val point = Factory.makeJP(refreshCartPart, this, this)
        // The same join point object is passed twice, once as a plain JoinPoint and once cast to
        // ProceedingJoinPoint; the cast only holds if Factory.makeJP returns a proceeding join
        // point, which the advice needs to run the body.
        // The product's cart product is loaded again by its id and published by its observer.
        val observer = CartProductObserver(this)
        // Added before subscribing, so disposing the view model stops the reload.
        disposables.add(observer)
        // Reloads by productId, which must already be set, and delivers to CartProductObserver on
        // the main thread.
        productUseCase.getCartProductById(productId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }


    /**
     * Also adds the new observer to disposables before returning it.
     */
    @NonNull
    fun createProductObserver(): McDObserver<Product> {
        val point = Factory.makeJP(createProductObserverPart, this, this)
        return createProductObserverBody(this, point) as McDObserver<Product>
    }


    open fun getLoadCompleted(): MutableLiveData<Boolean>? {
        // loadCompleted is separate from loadCompletedLiveData; toggleFavoriteBody writes false to
        // this one.
        if (loadCompleted == null) {
            loadCompleted = MutableLiveData()
        }
        return loadCompleted
    }


    open fun getChangedLive(): MutableLiveData<Boolean>? {
        val point = Factory.makeJP(getChangedLivePart, this, this)
        return getChangedLiveDataBody(this, point)
    }

    open fun getCaloriesField(): ObservableField<String>? {
        val point = Factory.makeJP(getCaloriesFieldPart, this, this)
        return getCaloriesField(this, point)
    }



    @JvmField
    var loadingStateLiveData: MutableLiveData<Boolean>? = null

    @JvmField
    var maxQuantityLiveData: MutableLiveData<Int>? = null

    /**
     * The selected size position: getSelectedIndex returns it and setCurrentPositionBody and
     * selectProductDimensionBody set it. It starts at 0, so size 0 counts as selected before any
     * selection.
     */
    @JvmField
    var currentPosition: Int = 0

    @JvmField
    var successLiveData: MutableLiveData<Boolean>? = null
    @JvmField
    var favoriteFlagLiveData: MutableLiveData<Boolean>? = null
    /**
     * Created eagerly, so applySugarDisclaimer's ?. write always reaches a holder unless it is
     * replaced by null.
     */
    @JvmField
    var hasPromoLiveData: MutableLiveData<Boolean>? = MutableLiveData()
    @JvmField
    var addedLiveData: MutableLiveData<Boolean>? = null
    @JvmField
    var priceText: ObservableField<SpannableString>? = null
    @JvmField
    var titleLiveData: MutableLiveData<String>? = null
    @JvmField
    var caloriesText: ObservableField<String>? = null
    @JvmField
    var inStockField: ObservableField<Boolean>? = null

    @JvmField
    var customizationDimensions: MutableList<ProductDimension> = ArrayList()

    /**
     * 0 means no loading start recorded; setPriceVisibilityBody resets it to 0 after switching
     * loading off.
     */
    @JvmField
    var loadStartTime: Long = 0L

    @JvmField
    var customizationRequiredLiveData: MutableLiveData<Boolean>? = null
    /**
     * isFavorite returns this flag.
     */
    @JvmField
    var isFavourite: Boolean = false
    @JvmField
    var attributesLiveData: MutableLiveData<Map<String, String>>? = null
    @JvmField
    var dimensionIndex: Int = 0
    @JvmField
    var errorMessageLiveData: MutableLiveData<String>? = null
    @JvmField
    var energyTextLiveData: MutableLiveData<EnergyTextValue>? = null
    @JvmField
    var promoLiveData: MutableLiveData<Boolean>? = null
    @JvmField
    var recipeId: Long = 0
    @JvmField
    var displayName: String? = null
    @JvmField
    var favoriteStateLiveData: MutableLiveData<Boolean>? = null
    @JvmField
    var priceVisibleLiveData: MutableLiveData<Boolean>? = null
    @JvmField
    var isEditing: Boolean = false
    @JvmField
    var closeScreenLiveData: MutableLiveData<Boolean>? = null
    @JvmField
    var isPromotion: Boolean = false
    @JvmField
    var isFromDeal: Boolean = false
    @JvmField
    var caloriesVisibleLiveData: MutableLiveData<Boolean>? = null
    @JvmField
    var cartProductId: Long = 0
    @JvmField
    var editModeLiveData: MutableLiveData<Boolean>? = null
    /**
     * updateEnergyText reuses it for MEAL products with the sugar disclaimer enabled.
     */
    @JvmField
    var disclaimerInfo: PriceEnergyDisclaimerInfo? = null
    @JvmField
    var customizeVisibleLiveData: MutableLiveData<Boolean>? = null
    @JvmField
    var progressLiveData: MutableLiveData<Boolean>? = null
    @JvmField
    var dimensionsVisibleLiveData: MutableLiveData<Boolean>? = null
    @JvmField
    var updatedLiveData: MutableLiveData<Boolean>? = null
    @JvmField
    var favoriteEnabledLiveData: MutableLiveData<Boolean>? = null
    @JvmField
    var quantityEnabledLiveData: MutableLiveData<Boolean>? = null
    @JvmField
    var limitReachedLiveData: MutableLiveData<Boolean>? = null
    @JvmField
    var labels: MutableList<String> = ArrayList()

    /**
     * -1 means no position; updateSelectedPositionAdvice stores null as -1.
     */
    @JvmField
    var selectedPosition: Int = -1


    /**
     * Selects the dimension whose product id matches product.product and rebuilds the toggles.
     */
    open fun selectProduct(product: CartProduct) {
        val point = Factory.makeJP(selectProductPoint, this, this, product)
        selectProductDimensionBody(this, product.product, point)
    }


    /**
     * Same behaviour as setLoading, under a different join point; initialize calls it to start
     * loading.
     */
    open fun setLoading2(loading: Boolean) {
        val point = Factory.makeJP(setLoading2Point, this, this, Conversions.booleanObject(loading))
        setPriceVisibilityBody(this, loading, point)
    }




    open fun updateProductInCart(product: CartProduct) {
        val observer = PDPCartInfoObserver(this)
        disposables.add(observer)
        // The edit-order flag from CartViewModel is passed so the cart knows the item comes from
        // an order being edited; the result goes to PDPCartInfoObserver.
        basketUseCase.updateProductInCart(product, CartViewModel.getInstance().isFromEditOrder)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    open fun updatePromotionProductInCart(product: CartProduct) {
        val observer = PDPCartInfoObserver(this)
        disposables.add(observer)
        // Same as updateProductInCart, through the promotion update of the basket use case.
        basketUseCase.updatePromotionCartProductInCart(product, CartViewModel.getInstance().isFromEditOrder)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }


    fun getCartProductFromIntent(intent: Intent): CartProduct? {
        val point = Factory.makeJP(getCartProductFromIntentPoint, this, this, intent)
        // The returned value is cast back to CartProduct?; the cast to ProceedingJoinPoint throws
        // ClassCastException if the point is not one.
        return getCartProductFromIntentAdvice(this, intent, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as CartProduct?
    }

    fun storeIntentData(intent: Intent) {
        // initialize calls this last with a non-null intent.
        val point = Factory.makeJP(storeIntentDataPoint, this, this, intent)
        // Join point of init: the product details are then loaded from the intent (loadProductDetails).
        routeIntentBody(this, intent, point)
    }

    fun setChoiceAt(index: Int, product: CartProduct) {
        // Records the choice at index and every other choice with the same product code.
        val point = Factory.makeJP(setChoiceAtPoint, this, this, Conversions.intObject(index), product)
        updateChoiceIndexesBody(this, index, product, point)
    }

    open fun isSelected(index: Int): Boolean {
        // The toggle at index gives the answer; index must be within dimensionToggles.
        val point = Factory.makeJP(isSelectedPoint, this, this, Conversions.intObject(index))
        return getDimensionToggleStateBody(this, index, point)
    }

    fun applyIntent(intent: Intent) {
        // Publishes the first product extra present in the intent.
        val point = Factory.makeJP(applyIntentPoint, this, this, intent)
        handleIntentExtrasBody(this, intent, point)
    }

    // The product of each extra is an int key into DataPassUtils (as for the favourite one).
    private fun publishCartProductExtra(intent: Intent, key: String) {
        // A missing extra gives key -1, passed to DataPassUtils as it stands; the result replaces
        // the cart product holder's value.
        getCartProductLiveData()!!.value = DataPassUtils.getInstance().getData(intent.getIntExtra(key, -1)) as CartProduct?
    }

    /**
     * The holder errorMessage() and showErrorMessage share.
     */
    @JvmField var errorMessage: MutableLiveData<String>? = null
    @JvmField var showErrorLiveData: MutableLiveData<Boolean>? = null
    @JvmField var priceLiveData: MutableLiveData<Boolean>? = null
    @JvmField var changedLiveData: MutableLiveData<Boolean>? = null
    @JvmField var productTitle: ObservableField<String>? = null
    @JvmField var selectedFlagLiveData: MutableLiveData<Boolean>? = null
    @JvmField var singleProduct: Boolean = false
    @JvmField var maxCount: Int = 0
    @JvmField var loadCompleted: MutableLiveData<Boolean>? = null
    /**
     * Written with ?. by toggleFavoriteBody and updateFavoriteStatusBody, so nothing is posted
     * while it is null.
     */
    @JvmField var favouriteState: MutableLiveData<Boolean>? = null
    /**
     * Created on demand by getIsLoadingLiveDataBody; hideLoadingBody posts false to it.
     */
    @JvmField var isLoadingLiveData: MutableLiveData<Boolean>? = null
    @JvmField var highLight: MutableLiveData<Boolean>? = null
    @JvmField var enabled: MutableLiveData<Boolean>? = null
    @JvmField var dimensionProducts: MutableList<ProductDimension> = ArrayList()

    fun setProductId(id: Long) {
        // Same as assigning productId, whose setter is renamed on the JVM to avoid clashing with
        // this method.
        productId = id
    }


    /**
     * Returns whether the size at index is sold out; index must be within productDimensions and
     * the cart product must be present.
     */
    open fun hasChoice(index: Int): Boolean {
        val point = Factory.makeJP(hasChoiceJoinPoint, this, this, Conversions.intObject(index))
        // The size at index is in outage (join point isDimensionProductOutage(position)).
        return isSoldOut2(this, productDimensions[index].productCode, point)
    }

    open fun setSelectedIndex(index: Int) {
        // Moves the selection to index and updates every toggle.
        val point = Factory.makeJP(setSelectedIndexJoinPoint, this, this, Conversions.intObject(index))
        setCurrentPositionBody(this, index, point)
    }

    open fun getProductTitle(product: Product): String? {
        val point = Factory.makeJP(getProductTitleJoinPoint, this, this, product)
        return getProductDisplayNameBody(this, product, point)
    }

    @Suppress("UNCHECKED_CAST")
    fun getDimensionProducts(product: Product?): List<Product> {
        // product must not be null; only the products of its customer-visible dimensions are
        // returned.
        val point = Factory.makeJP(getDimensionProductsJoinPoint, this, this, product)
        return getSizeProductsBody(this, product!!, point)
    }

    /**
     * Declared to throw Exception for callers outside Kotlin; loadProduct calls it from
     * doOnSuccess once the advertised product arrives.
     */
    @Throws(Exception::class)
    open fun `lambda$made$1`(intent: Intent?) {
        val point = Factory.makeJP(madeLambdaJoinPoint, this, this, intent)
        // With the advertised product loaded, the intent is processed as for any product.
        processIntentBody(this, intent, point)
    }



    /**
     * Records component positions, not a quantity: the component at index and every one with the
     * same product code; cartProduct must not be null.
     */
    fun setQuantity(index: Int, cartProduct: CartProduct?) {
        val point = Factory.makeJP(setQuantityJoinPoint, this, this, Conversions.intObject(index), cartProduct)
        updateComponentIndexesBody(this, index, cartProduct!!, point)
    }



    @JvmField var productCodeLive: MutableLiveData<Long>? = null
    @JvmField var taxDisclaimerLive: MutableLiveData<Boolean>? = null
    @JvmField var nutritionVisibleLive: MutableLiveData<Boolean>? = null
    @JvmField var errorMessageLive: MutableLiveData<String>? = null
    /**
     * Created eagerly; initialize posts isMealCtaInWhite to it and setNutritionVisibilityBody
     * posts false when hiding.
     */
    @JvmField var soldOutState: MutableLiveData<Boolean>? = MutableLiveData()
    @JvmField var imageUrl: ObservableField<String>? = null
    @JvmField var isEditMode: Boolean = false
    @JvmField var favouriteAddedLive: MutableLiveData<Boolean>? = null
    @JvmField var confirmationLive: MutableLiveData<Boolean>? = null
    @JvmField var priceVisibleLive: MutableLiveData<Boolean>? = null
    @JvmField var choiceNames: ArrayList<String>? = null

    open fun onCartProductChanged(position: Int, product: CartProduct?) {
        val point = Factory.makeJP(onCartProductChangedPart, this, this, Conversions.intObject(position), product)
        // A change to the position already selected does nothing; otherwise the pending positions
        // are rebuilt.
        updateSelectedIndex(this, position, product, point)
    }


    open fun buildContentDescription(index: Int, view: View?, selected: Boolean): String? {
        // The third argument arrives in buildAccessibilityText as isMealbuilder and adds the
        // outage text.
        val point = Factory.makeJP(buildContentDescriptionPart, this, this,
            arrayOf<Any?>(Conversions.intObject(index), view, Conversions.booleanObject(selected)))
        return buildAccessibilityText(this, index, view, selected, point)
    }

    fun initFromIntent(intent: Intent?) {
        // Routes the intent as initialize does at its end, without rebuilding use cases or
        // holders.
        val point = Factory.makeJP(initFromIntentPart, this, this, intent)
        routeIntentBody(this, intent, point)
    }

    open fun selectDimension(product: CartProduct, dimension: ProductDimension) {
        val point = Factory.makeJP(selectDimensionPart, this, this, product, dimension)
        // Loads the cart product for the dimension through the product use case.
        updateDimension(this, product, dimension, point)
    }



    fun updateEnergyText(value: EnergyTextValue?, priceModel: PriceCalorieViewModel?) {
        val point = Factory.makeJP(updateEnergyTextPart, this, this, value, priceModel)
        // value and priceModel must be non-null, as both are unwrapped with !!.
        updateEnergyText(this, value!!, priceModel!!, point)
    }


    open fun initFromArguments(args: Bundle?, intent: Intent?) {
        val point = Factory.makeJP(initFromArgumentsPart, this, this, args, intent)
        // Same as calling initialize with the same arguments.
        initialize(args, intent)
    }

    open fun isInStock(dimensionIndex: Int?): ObservableBoolean? {
        // Returns the selection toggle at the index; dimensionIndex must be non-null and within
        // range.
        val point = Factory.makeJP(isInStockPart, this, this, dimensionIndex)
        return getSelectionState(this, dimensionIndex, point)
    }

    open fun onEnergyValueLoaded(priceModel: PriceCalorieViewModel?, value: EnergyTextValue?, exception: McDException?,
                                 errorInfo: PerfHttpErrorInfo?) {
        // The four arguments are packed into an array for the join point, as makeJP takes them
        // that way.
        val point = Factory.makeJP(onEnergyValueLoadedPart, this, this, arrayOf<Any?>(priceModel, value, exception, errorInfo))
        onEnergyValueLoadedAdvice(this, priceModel, value, exception, errorInfo, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint)
    }




    open fun setLoading(loading: Boolean) {
        val point = Factory.makeJP(setLoadingPart, this, this, Conversions.booleanObject(loading))
        // true starts loading and records the time; false ends it no earlier than 500 ms after the
        // start.
        setPriceVisibilityBody(this, loading, point)
    }

    fun updateDisclaimer(priceModel: PriceCalorieViewModel?, info: PriceEnergyDisclaimerInfo?) {
        val point = Factory.makeJP(updateDisclaimerPart, this, this, priceModel, info)
        // priceModel and info must be non-null; applySugarDisclaimer writes into info.
        applySugarDisclaimer(this, priceModel!!, info!!, point)
    }

    /**
     * Posted by updateFrozenBeefTextBody when the frozen beef feature is enabled.
     */
    var frozenBeefTextVisible = MutableLiveData<Boolean>()
    var changeDetected: MutableLiveData<Boolean> = MutableLiveData()
    var detailedCartProductLiveData: MutableLiveData<CartProduct> = MutableLiveData()
    var addToCartEnabled: MutableLiveData<Boolean> = MutableLiveData()

    fun showError(e: McDException) {
        val point = Factory.makeJP(showErrorJoinPoint, this, this, e)
        // e is passed on to showErrorMessage, which needs errorMessage to exist.
        showErrorAdvice(this, e, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun loadEnergyForChoice(product: Product?, cartProduct: CartProduct?, productQuantity: Int) {
        // The quantity is boxed into the join point's argument array; the energy is computed for
        // it as given.
        val point = Factory.makeJP(loadEnergyJoinPoint, this, this,
                arrayOf<Any?>(product, cartProduct, Conversions.intObject(productQuantity)))
        loadEnergyForChoiceAdvice(this, product, cartProduct, productQuantity, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }


    fun buildChoiceItems(cartProducts: List<CartProduct>?, cartProduct: CartProduct?, items: List<Any>?) {
        val point = Factory.makeJP(buildChoiceItemsJoinPoint, this, this, arrayOf<Any?>(cartProducts, cartProduct, items))
        // cartProducts and items are cast to mutable lists, and cartProduct must not be null.
        collectChoices(this, cartProducts as MutableList<CartProduct>, cartProduct!!, items as MutableList<Any>, point)
    }

    open fun buildItems(cartProduct: CartProduct?, items: List<Any>?) {
        val point = Factory.makeJP(buildItemsJoinPoint, this, this, cartProduct, items)
        // items is cast to a mutable list and filled with the product's ingredients and choices.
        loadIngredients(this, cartProduct, items as MutableList<Any>, point)
    }

    open fun trackPageType(helper: AnalyticsHelper?) {
        val point = Factory.makeJP(trackPageTypeJoinPoint, this, this, helper)
        // helper must not be null; the page type depends on productInStock.
        setPageType(this, helper!!, point)
    }

    var hasCartProductChanged: Boolean = false
    /**
     * initialize replaces this field; updateEnergyText and applySugarDisclaimer set the price and
     * calorie text on it, and priceCalorieText returns it.
     */
    var priceText2: ObservableField<SpannableString> = ObservableField()
    var isFavoriteUpdated: Boolean = false
    /**
     * Posted true by onUnFavouriteResponse whether or not a response came.
     */
    var unfavouriteCompleted: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Only records the flag; nothing observes it here.
     */
    fun updateBasketProduct(value: Boolean) {
        hasCartProductChanged = value
    }

    fun applyFavoriteStatus(favoriteId: String?, selectedProducts: CartProduct, isFavourite: Boolean) {
        if (isFavourite) {
            // A recorded favourite marks the favourite as selected.
            selectedLiveData.value = true
        } else {
            // favoriteField is lateinit, so this branch requires initialize to have run.
            favoriteField.set(false)
            getFavoriteUpdated()!!.value = true
        }
        // Both branches record favoriteId and build favoriteProduct.
        favourite(favoriteId, selectedProducts)
    }

    fun updateCurrentProduct(product: Product?) {
        currentProduct = product
    }

    fun favourite(favoriteId: String?, cartProduct: CartProduct) {
        this.favoriteId = favoriteId
        // A new FavoriteProduct replaces any earlier one, holding the id and the cloneCartProduct
        // result.
        val product = FavoriteProduct()
        favoriteProduct = product
        product.setId(this.favoriteId)
        product.setCartProduct(AppCoreUtils.cloneCartProduct(cartProduct))
    }

    /**
     * unfavouriteCompleted is posted first; a null response keeps favoriteId and favoriteProduct
     * as they were.
     */
    fun onUnFavouriteResponse(response: HashMapResponse?) {
        unfavouriteCompleted.value = true
        if (response != null) {
            favoriteProduct = null
            favoriteId = null
        }
    }

    /**
     * Adds the product to the cart; success posts true to addToCartLiveData.
     */
    fun addProductObserver(selectedCartProduct: CartProduct) {
        val disposable: DisposableSingleObserver<Any> =
            object : DisposableSingleObserver<Any>() {
                override fun onSuccess(response: Any) {
                    // Any success response counts; its content is not read.
                    getAddToCartLiveData()!!.value = true
                }

                override fun onError(e: Throwable) {
                    // Only McDException errors reach showError; other failures are dropped
                    // silently.
                    if (e is McDException) {
                        showError(e)
                    }
                }
            }
        // Added before subscribing, so onCleared stops a pending add.
        disposables.add(disposable)
        basketUseCase.addProductToCart(
            selectedCartProduct,
            CartViewModel.getInstance().isFromEditOrder
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(disposable)
    }

    // The choice list's state (PDPChoiceAdapter): every choice picked (join points get/setAllChoicesSelected), a
    // pick made, and the edit-one-choice mode with its pending pick.
    private val choiceSelectedLiveData = MutableLiveData<Boolean>()
    /**
     * Starts as false, so the choice list starts outside edit mode.
     */
    private val choiceEditModeLiveData = MutableLiveData(false)
    private val choiceEditPendingLiveData = MutableLiveData<Boolean>()

    /**
     * editModeLiveData starts as false on first call and the same holder is returned afterwards.
     */
    open fun getIsUserInEditMode(): MutableLiveData<Boolean> {
        val point = Factory.makeJP(getIsUserInEditModePoint, this, this)
        return getEditModeLiveData(this, point)!!
    }

    /**
     * Same holder as allChoicesSelectedLiveData, which initialize replaces.
     */
    fun getChoiceSelectionComplete(): MutableLiveData<Boolean> = allChoicesSelectedLiveData

    fun setChoiceSelectionComplete(selected: Boolean) {
        allChoicesSelectedLiveData.value = selected
    }

    fun getChoiceSelected(): MutableLiveData<Boolean> = choiceSelectedLiveData

    fun getChoiceEditMode(): MutableLiveData<Boolean> = choiceEditModeLiveData

    fun getChoiceEditPending(): MutableLiveData<Boolean> = choiceEditPendingLiveData

    fun setSelectedQuantity(selectedQuantity: Int?) {
        // quantityLiveData must already be initialized, for example by getQuantityLiveData.
        quantityLiveData.value = selectedQuantity
    }


    /**
     * Requests nutrition info for pid; nothing is done with a successful result here.
     */
    fun loadProductById(pid: Long) {
        // Nothing is requested without a network or when pid is -1.
        if (AppCoreUtils.isNetworkAvailable() && pid != -1L) {
            val observer = object : DisposableSingleObserver<Any>() {
                override fun onSuccess(response: Any) {
                }

                override fun onError(error: Throwable) {
                    if (error is McDException) {
                        showError(error)
                    }
                }
            }
            disposables.add(observer)
            // subscribeOn applies wherever it sits in the chain, so the request still runs on io
            // and results come on the main thread.
            nutritionUseCase.getNutritionInfo(pid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer)
        }
    }

    /**
     * Records the positions to change for a tap at position: choices when the product has them,
     * otherwise components.
     */
    fun updateSelections(position: Int, cartProduct: CartProduct) {
        // Old positions are dropped first, so only the new tap's positions remain.
        if (AppCoreUtils.isNotEmpty(pendingChoiceIds)) {
            pendingChoiceIds.clear()
        }
        // A product with both lists is handled by its choices only.
        if (cartProduct.choices != null) {
            setChoiceAt(position, cartProduct)
        } else if (cartProduct.components != null) {
            setQuantity(position, cartProduct)
        }
    }

    /**
     * Returns the quantity of the first entry with the same product id that is not sold out; no
     * such entry gives 0.
     */
    fun getQuantity(productList: List<CartProduct>, product: CartProduct): Int {
        productList.forEach {
            if (product.product.id == it.product.id && !it.product.isSoldOut) {
                return it.quantity
            }
        }
        return 0
    }

    // Moves sold-out products to the end of the list with their quantity reset to 0.
    fun sortOutOfStockProducts(productsList: MutableList<Any>) {
        // Sold-out entries keep their relative order and move to the end; other entries keep
        // theirs.
        val soldOutList = mutableListOf<CartProduct>()
        productsList.forEach {
            if (it is CartProduct) {
                if (StoreOutageProductsHelper.isProductSoldOut(it.product)) {
                    it.quantity = 0
                    soldOutList.add(it)
                }
            }
        }
        // remove takes out the first equal element, so each sold-out entry is removed once before
        // being appended.
        soldOutList.forEach {
            productsList.remove(it)
        }
        // Example: A, B (sold out), C becomes A, C, B with B's quantity set to 0.
        productsList.addAll(soldOutList)
    }

    /**
     * Wires the use cases, reads the arguments and intent, resets the bound holders and finally
     * routes the intent. args must not be null, and intent must not be null for the final call;
     * call it before any getter that reads a lateinit holder or use case.
     */
    fun initialize(args: Bundle?, intent: Intent?) {

        // Each call builds new repositories and use cases, replacing any built before.
        val appConfiguration = AppConfigurationManager.getConfiguration()
        val configurationRepository = ConfigurationDataRepository(appConfiguration)
        val configurationUseCase = ConfigurationUseCase(configurationRepository)
        val productDataSource = RestaurantMenuDataSourceImpl()
        val products = ProductDataRepository(productDataSource)
        productUseCase = ProductUseCase(products)

        val favoriteInteractor = DataSourceHelper.getAccountFavoriteInteractor()
        val orderModuleInteractor = DataSourceHelper.getOrderModuleInteractor()
        val favoriteTepository = FavoriteDataRepository(favoriteInteractor, orderModuleInteractor)
        favouriteUseCase = FavouriteUseCase(favoriteTepository)

        val orderDataSource = OrderDataSourceConnector()
        val basketRepository = BasketDataRepository(orderDataSource)
        basketUseCase = BasketUseCase(basketRepository)

        val nutritionModuleInteractor = DataSourceHelper.getNutritionModuleInteractor()
        val nutritionRepository = NutritionDataRepository(nutritionModuleInteractor)
        nutritionUseCase = NutritionUseCase(nutritionRepository)

        // An id already set is kept, so a second call keeps showing the same product unless
        // productId was reset to 0 or -1.
        if (productId == 0L || productId == -1L) {
            productId = args!!.getLong("product_id", -1L)
            lastProductId = productId
        }

        // args is unwrapped here even when productId was already set.
        favoriteId = args!!.getString("favorite_id", "")
        // -1 means no advertised product, which routes the intent to processIntentBody.
        advertisableProductId = args.getLong("advertisable_product_id", -1L)

        val hasChoices = args.getBoolean("has_choice", false)
        val hasCustomization = args.getBoolean("has_customization", false)


        // The product counts as in stock only when it has neither choices nor customization; it is
        // posted before loading starts.
        getInStock()!!.value = !hasChoices && !hasCustomization
        // Starts loading and records its start time before any request is made.
        setLoading2(true)

        // Fresh holders replace the old ones; views must bind to them after this call.
        priceText = ObservableField()
        priceText2 = ObservableField()
        availableField = ObservableField()
        favoriteField = ObservableField()
        dimensionToggles = mutableListOf()
        caloriesText = ObservableField()
        energyAndSugarDisclaimerField = ObservableField()
        dimensionsPositionLiveData = MutableLiveData()
        allChoicesSelectedLiveData = MutableLiveData()
        cartProductLiveData = MutableLiveData()
        caloriesField = ObservableField()
        customizableField = ObservableField()
        choiceLabel = ObservableField()
        orderDataSourceConnector = OrderDataSourceConnector()

        // Without an intent the reward flag, PDP lite flag, customized flag and allowedIds keep
        // their earlier values.
        if (intent != null) {
            isRewardPdpFlow = intent.getBooleanExtra("REWARD_PDP_FLOW", false)
            val isPdpLiteFlow = intent.getBooleanExtra("PDP_LITE_FLOW", false)
            customized = intent.getBooleanExtra("NAVIGATE_FROM_FAVORITE_LIST", false)
            // The local named customizableField holds the promotion-product extra and goes into
            // favoriteField; the field this.customizableField gets the PDP lite flag.
            val customizableField = intent.getBooleanExtra("IS_ORDER_PROMOTION_PRODUCT", false)
            favoriteField.set(customizableField)
            this.customizableField!!.set(isPdpLiteFlow)
            // A missing list becomes an empty one, which collectDimensions treats as no
            // restriction.
            allowedIds = intent.getStringArrayListExtra("CA_REWARD_PLU_LIST") ?: ArrayList()
        }
        // The meal call-to-action colour setting is posted to soldOutState.
        soldOutState?.value = configurationUseCase.isMealCtaInWhite()
        // A null intent throws here, after all the steps above have run.
        storeIntentData(intent!!)
    }

    // A quantity of 0 is counted as a single item.
    fun hasBasketRoom(quantity: Int): Boolean {
        // Example: 28 items in the cart and a maximum of 30: adding 3 gives 31 and false; a
        // quantity of 0 counts as 1, giving 29 and true.
        val maxCartSize = OrderHelper.getMaxBasketQuantity()
        val addedQuantity = if (quantity == 0) 1 else quantity
        return CartViewModel.getInstance().cartSizeWithoutOrderLevelOffers + addedQuantity <= maxCartSize
    }

    @JvmField
    var addToCartState: MutableLiveData<Boolean>? = null
    @JvmField
    var isUpdated: Boolean = false
    /**
     * mapDimensionNames posts the size-name map here and requires it to exist.
     */
    @JvmField
    var dimensionNameMap: MutableLiveData<Map<String, String>>? = null
    @JvmField
    var startTime: Long = 0L
    @JvmField
    var productLoaded: MutableLiveData<Boolean>? = null
    @JvmField
    var loadingState: MutableLiveData<Boolean>? = null
    /**
     * Appended to by mapDimensionNames; buildAccessibilityText indexes it by button position.
     */
    @JvmField
    var dimensionNames: MutableList<String> = ArrayList()

    // ---- The product screen's state and events (OrderPDPFragment and its base OrderPDPFragmentExtended)

    private val choiceSelectedText = ObservableField<String>()
    /**
     * Set by loadNutritionInfo: true when no product is given.
     */
    private val nutritionError = ObservableField<Boolean>()
    private val outageTextField = ObservableField<String>()
    private val addToBagTextLiveData = MutableLiveData<String>()
    /**
     * Starts true, so the add-to-bag button starts enabled.
     */
    private val addToBagEnabledLiveData = MutableLiveData(true)
    /**
     * Starts true and initProduct sets it to false.
     */
    private val bottomCtaBlockedLiveData = MutableLiveData(true)
    private val favouriteEnabledLiveData = MutableLiveData<Boolean>()
    private val favouriteLikedLiveData = MutableLiveData<Boolean>()
    private val showFavouriteDialogLiveData = MutableLiveData<Boolean>()
    private val quantityUpdatedLiveData = MutableLiveData<Boolean>()
    private val messageToShowLiveData = MutableLiveData<String>()
    private val addToBasketEventLiveData = MutableLiveData<Boolean>()
    private val addRewardEventLiveData = MutableLiveData<Boolean>()
    private val deleteProductEventLiveData = MutableLiveData<Boolean>()
    private val cancelOrderEventLiveData = MutableLiveData<Boolean>()
    private val updateProductStatusEventLiveData = MutableLiveData<Boolean>()
    private val updateBasketEventLiveData = MutableLiveData<Boolean>()
    private val showAnimationLiveData = MutableLiveData<Boolean>()
    private val showSizeChangeDialogLiveData = MutableLiveData<Boolean>()
    private val showSizesUnavailableLiveData = MutableLiveData<Boolean>()
    private val baseProductOutageLiveData = MutableLiveData<Boolean>()
    private val dimensionMapLiveData = MutableLiveData<Map<String, String>>()
    /**
     * Forwards the values routeCartResults accepts from cartInfoLiveData; its source is only
     * observed while it has active observers.
     */
    private val addProductStatusLiveData = MediatorLiveData<Pair<Boolean, CartInfo>>()
    /**
     * Ensures the source is attached once; addSource with the same source twice would not add a
     * second forwarder.
     */
    private var cartResultsRouted = false
    /** The ordering point (POD) type the product is shown for. */
    private var sourceType: Int = 0
    /**
     * Set by setViewReady and not read elsewhere in this class.
     */
    private var isViewReady: Boolean = false
    private var isFirstLoad: Boolean = true
    private var choiceItems: List<Any>? = null
    var choiceIndex: Int = 0
    /**
     * Starts at 1; initProduct replaces it with the product's quantity, or 1 when that is 0.
     */
    private var initialQuantity: Int = 1

    fun setSourceType(type: Int) {
        sourceType = type
    }

    fun setViewReady(ready: Boolean) {
        isViewReady = ready
    }

    fun setFirstLoad(firstLoad: Boolean) {
        isFirstLoad = firstLoad
    }

    /** Opened from the basket: the item is being edited. */
    fun getIsFromBasket(): LiveData<Boolean> = MutableLiveData(isFromBasket || getIsUserInEditMode().value == true)

    /** No market setting moves the disclaimer to the top here: it stays below the product. */
    fun getIsDisclaimerAtTop(): LiveData<Boolean> = MutableLiveData(false)

    /** No market setting hides the outage notifications here: they are shown. */
    fun getHideOutageNotification(): LiveData<Boolean> = MutableLiveData(false)

    /**
     * The holder initialize assigns; unwrapped with !!, so the getter must have a holder to
     * return.
     */
    fun getCurrentCartProduct(): LiveData<CartProduct> = getCartProductLiveData()!!

    fun getIsFavourite(): LiveData<Boolean> = favouriteLikedLiveData

    fun getChoiceSelectedText(): ObservableField<String> = choiceSelectedText

    /** The choice slot shown in the choice list, and the product it belongs to. */
    fun initChoice(index: Int, cartProduct: CartProduct?) {
        choiceIndex = index
        selectedCartProduct = cartProduct
    }

    fun setChoiceItems(items: List<Any>) {
        choiceItems = items
    }

    /** The unavailable item's name followed by the "unavailable" read-out. */
    fun getOutageContentDescription(productName: String?): String =
        (productName ?: "") + " " + getString(R.string.basket_unavailable)

    fun outageText(): ObservableField<String> = outageTextField

    fun priceCalorieText(): ObservableField<SpannableString> = priceText2

    /**
     * The product argument is not used: the current value of energyValue() is returned.
     */
    fun getEnergyTextValue(product: CartProduct): EnergyTextValue? = energyValue().value

    fun energyValue(): MutableLiveData<EnergyTextValue> {
        // Creates the lateinit energyLiveData on first call.
        if (!::energyLiveData.isInitialized) {
            energyLiveData = MutableLiveData()
        }
        return energyLiveData
    }

    /**
     * Creates errorMessage once; showErrorMessage writes it afterwards.
     */
    fun errorMessage(): MutableLiveData<String> {
        if (errorMessage == null) {
            errorMessage = MutableLiveData()
        }
        return errorMessage!!
    }

    /** Nutrition can be shown for a loaded product; without one it is an error. */
    fun loadNutritionInfo(cartProduct: CartProduct?) {
        // A null product marks nutrition as an error; any product clears it.
        nutritionError.set(cartProduct == null)
    }

    fun getNutritionError(): ObservableField<Boolean> = nutritionError

    fun addToBagText(): MutableLiveData<String> = addToBagTextLiveData

    fun addToBagEnabled(): MutableLiveData<Boolean> = addToBagEnabledLiveData

    /** The bottom buttons do nothing until the product is shown (initProduct). */
    fun bottomCtaBlocked(): MutableLiveData<Boolean> = bottomCtaBlockedLiveData

    fun favouriteEnabled(): LiveData<Boolean> = favouriteEnabledLiveData

    fun favouriteLiked(): LiveData<Boolean> = favouriteLikedLiveData

    fun showFavouriteDialog(): MutableLiveData<Boolean> = showFavouriteDialogLiveData

    fun quantityUpdated(): LiveData<Boolean> = quantityUpdatedLiveData

    fun messageToShow(): LiveData<String> = messageToShowLiveData

    fun addToBasketEvent(): LiveData<Boolean> = addToBasketEventLiveData

    fun addRewardEvent(): LiveData<Boolean> = addRewardEventLiveData

    /** The cart's answer to adding the product (addProduct): the add's status and the cart after it. */
    fun addProductStatus(): LiveData<Pair<Boolean, CartInfo>> {
        // Either this or updateProductStatusEvent attaches the cart source on first call.
        routeCartResults()
        return addProductStatusLiveData
    }

    /** The cart's answer to saving an edited item (edit mode) goes to updateProductStatusEvent, otherwise to addProductStatus. */
    private fun routeCartResults() {
        // Outside edit mode every cart result is forwarded and updateBasketEvent follows its first
        // flag. In edit mode only a successful result raises updateProductStatusEvent; a failed
        // edit posts nothing.
        if (!cartResultsRouted) {
            cartResultsRouted = true
            addProductStatusLiveData.addSource(getCartInfoLiveData()!!) { result ->
                if (getIsUserInEditMode().value != true) {
                    addProductStatusLiveData.value = result
                    // The basket holds the new item: the screen refreshes its bag text and button.
                    updateBasketEventLiveData.value = result.first == true
                } else if (result.first == true) {
                    updateProductStatusEventLiveData.value = true
                }
            }
        }
    }

    fun deleteProductEvent(): LiveData<Boolean> = deleteProductEventLiveData

    fun cancelOrderEvent(): LiveData<Boolean> = cancelOrderEventLiveData

    fun updateProductStatusEvent(): LiveData<Boolean> {
        routeCartResults()
        return updateProductStatusEventLiveData
    }

    fun updateBasketEvent(): LiveData<Boolean> = updateBasketEventLiveData

    fun showAnimation(): MutableLiveData<Boolean> = showAnimationLiveData

    fun showSizeChangeDialog(): MutableLiveData<Boolean> = showSizeChangeDialogLiveData

    fun showSizesUnavailable(): MutableLiveData<Boolean> = showSizesUnavailableLiveData

    fun baseProductOutage(): MutableLiveData<Boolean> = baseProductOutageLiveData

    /** The sizes of the product: each size's name, with its short name (looked up as a string resource name). */
    fun dimensionMap(): LiveData<Map<String, String>> = dimensionMapLiveData

    fun initialQuantity(): Int = initialQuantity

    /** A new product is shown: its starting quantity, sizes, whether it can be favourited, and its outage message. */
    fun initProduct(product: CartProduct) {
        // Example: quantity 0 starts the screen at 1, quantity 3 at 3.
        initialQuantity = if (product.quantity == 0) 1 else product.quantity
        // The favourite heart is enabled only for a product that is not sold out and a logged-in
        // user.
        favouriteEnabledLiveData.value = !product.product.isSoldOut && DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn
        val sizes = LinkedHashMap<String, String>()
        // Each size's long name maps to its name; a size without a product or name is skipped, and
        // a repeated long name keeps the last size's name.
        product.product.dimensions?.forEach { dimension ->
            dimension.product?.productName?.let { sizes[it.longName] = it.name }
        }
        dimensionMapLiveData.value = sizes
        // True when any size is sold out; a product with no dimensions gives false.
        showSizesUnavailableLiveData.value =
            product.product.dimensions?.any { it.product?.isSoldOut == true } ?: false
        quantityUpdatedLiveData.value = true
        bottomCtaBlockedLiveData.value = false
        productNameField.set(product.product.productName?.longName)
        // productUseCase must have been built by initialize.
        bottleFee.set(productUseCase.getBottleDepositData(product.product))
        // A sold-out product also sets the outage text to its long name and posts the outage
        // message.
        if (product.product.isSoldOut) {
            outageTextField.set(product.product.productName.longName)
            messageToShowLiveData.value = getString(R.string.product_outage_message).orEmpty()
        }
    }

    /** The energy and price of the product's choices, for its quantity. */
    fun loadChoices() {
        // Without a cart product nothing is loaded.
        val product = getCartProductLiveData()!!.value ?: return
        if (AppCoreUtils.isNotEmpty(product.choices)) {
            loadEnergyForChoice(product.product, product, product.quantity)
        }
    }

    fun currentSelection(): Int = getSelectedIndex()

    fun updateSelection(position: Int) {
        setSelectedIndex(position)
    }

    /** A size was tapped: a customized product asks first, otherwise the size is taken at once. */
    fun onDimensionSelected(position: Int, cartProduct: CartProduct?) {
        // A tap on the size already selected, or with no cart product, is ignored.
        if (position == getSelectedIndex() || cartProduct == null) {
            return
        }
        // A product with customizations asks before changing size; the dialog's answer is handled
        // elsewhere.
        if (AppCoreUtils.isNotEmpty(cartProduct.customizations)) {
            showSizeChangeDialogLiveData.value = true
        } else {
            // The selection moves first, so updateProductForDimension reads the new position.
            selectDimension(position)
            updateProductForDimension(cartProduct)
            showAnimationLiveData.value = true
        }
    }

    fun selectDimension(position: Int) {
        setSelectedIndex(position)
    }

    /** Loads the product of the selected size. */
    fun updateProductForDimension(cartProduct: CartProduct?) {
        val index = getSelectedIndex()
        // The position must be within productDimensions, otherwise nothing is loaded.
        if (cartProduct != null && index >= 0 && index < productDimensions.size) {
            selectDimension(cartProduct, productDimensions[index])
        }
    }

    /** The size change was declined: the size shown stays selected. */
    fun resetDimensionSelection() {
        // The size shown is posted again so the selector returns to it.
        dimensionsPositionLiveData.value = getSelectedIndex()
    }

    /** The product shown now: kept as the selected one, with its price and energy reloaded. */
    fun refreshProduct(product: CartProduct?) {
        selectedCartProduct = product
        updateProductPrice(product)
    }

    /** The price and energy of the product at its current quantity. */
    fun updateProductPrice(cartProduct: CartProduct?) {
        loadEnergyInfoBody(this, cartProduct, null)
    }

    fun updateFavouriteState(isLiked: Boolean) {
        favouriteLikedLiveData.value = isLiked
    }

    /** The favourite heart was tapped: liked is remembered (and saved on adding), unliked removes a saved favourite. */
    fun onFavouriteClicked(cartProduct: CartProduct?) {
        // The liked state flips; no value counts as not liked, so the first tap likes.
        val liked = favouriteLikedLiveData.value != true
        favouriteLikedLiveData.value = liked
        val id = favoriteId
        // Only an unlike with a saved favourite id and a product sends a removal; a like is only
        // remembered here.
        if (!liked && cartProduct != null && !id.isNullOrEmpty()) {
            val observer = object : DisposableSingleObserver<HashMapResponse>() {
                override fun onSuccess(response: HashMapResponse) {
                    // The liked state was set before the request, so a failed removal leaves it
                    // unliked while favoriteId is kept.
                    favoriteProduct = null
                    favoriteId = null
                }

                override fun onError(e: Throwable) {
                    if (e is McDException) {
                        showError(e)
                    }
                }
            }
            disposables.add(observer)
            // Removes the favourite by its saved id; results come on the main thread.
            favouriteUseCase.removeFromFavourite(cartProduct, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
        }
    }

    /** Saves the product as a favourite; from the add-to-bag question (not the heart) the add goes on afterwards. */
    fun addToFavourites(cartProduct: CartProduct?, favoriteName: String?, isFavoriteClicked: Boolean, isFromReward: Boolean) {
        if (cartProduct != null) {
            val observer = object : DisposableSingleObserver<String>() {
                override fun onSuccess(id: String) {
                    // A successful save records the returned id and the product through
                    // favourite().
                    favourite(id, cartProduct)
                }

                override fun onError(e: Throwable) {
                    if (e is McDException) {
                        showError(e)
                    }
                }
            }
            disposables.add(observer)
            // A null name is sent as an empty string.
            favouriteUseCase.addToFavourite(cartProduct, favoriteName ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
        }
        // The add events are posted at once, without waiting for the favourite request; a tap on
        // the heart itself posts neither.
        if (!isFavoriteClicked) {
            if (isFromReward) {
                addRewardEventLiveData.value = true
            } else {
                addToBasketEventLiveData.value = true
            }
        }
    }

    /** The add-to-bag button: a liked, unsaved product asks to be saved as a favourite first. */
    fun addToBag() {
        when {
            // A liked product without a saved id asks to be saved as a favourite before adding.
            favouriteLikedLiveData.value == true && favoriteId.isNullOrEmpty() -> showFavouriteDialogLiveData.value = true
            // The reward flow posts the reward event instead of the basket event.
            isRewardPdpFlow -> addRewardEventLiveData.value = true
            else -> addToBasketEventLiveData.value = true
        }
    }

    /** Adds the product to the cart; the result comes through addProductStatus. */
    fun addProduct(product: CartProduct) {
        // The result goes to PDPCartInfoObserver; the observer is added to disposables first.
        val observer = PDPCartInfoObserver(this)
        disposables.add(observer)
        basketUseCase.addProductToCart(product, CartViewModel.getInstance().isFromEditOrder)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /** Removes the product (a promotion's product when isFromPromotion) from the cart. */
    fun removeProduct(cartProduct: CartProduct?, isFromPromotion: Boolean) {
        if (cartProduct == null) {
            return
        }
        val observer = object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(removed: Boolean) {
                // The event carries the removal result, so false is also posted.
                deleteProductEventLiveData.value = removed
            }

            override fun onError(e: Throwable) {
                if (e is McDException) {
                    showError(e)
                }
            }
        }
        disposables.add(observer)
        // The promotion flag and the edit-order flag go with the removal request.
        basketUseCase.deleteProductFromCart(cartProduct, isFromPromotion, CartViewModel.getInstance().isFromEditOrder)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /** The last product left the cart: the order is cancelled. */
    fun onCartEmptied() {
        val observer = object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(cancelled: Boolean) {
                // The event carries the cancel result, so false is also posted.
                cancelOrderEventLiveData.value = cancelled
            }

            override fun onError(e: Throwable) {
                if (e is McDException) {
                    showError(e)
                }
            }
        }
        disposables.add(observer)
        basketUseCase.cancelOrder()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /** The meal of the product was chosen instead of the product. */
    fun onMealSelected() {
        AnalyticsHelper.getOrInitInstance().trackLegacyAction("Make it a Meal", "Ordering > Item")
    }

    fun trackQuantityClick(viewId: Int, cartProduct: CartProduct?) {
        // R.id.plus counts as an increase; any other view id counts as a decrease.
        AnalyticsHelper.getOrInitInstance().trackLegacyAction(
            if (viewId == R.id.plus) "Increase Quantity" else "Decrease Quantity", "Ordering > Item")
    }

    fun trackCustomizeClick(cartProduct: CartProduct?) {
        AnalyticsHelper.getOrInitInstance().trackLegacyAction("Customize", "Ordering > Item")
    }

    fun trackAddToBag() {
        AnalyticsHelper.getOrInitInstance().trackLegacyAction("Add to Bag", "Ordering > Item")
    }

    // The skeletons' top margin under an immersive header and their image-variant shimmer (join points
    // getTopMarginDataForImmersive, showShimmerImageVariant); nothing posts them without those features.
    private val topMarginDataForImmersive = MutableLiveData<Int>()
    private val shimmerImageVariant = MutableLiveData<Boolean>()

    fun getTopMarginDataForImmersive(): MutableLiveData<Int> = topMarginDataForImmersive

    fun showShimmerImageVariant(): MutableLiveData<Boolean> = shimmerImageVariant

    // The size rows (join points onDimensionItemClicked, isDimensionFocused, getAccessibilityFocusMsgForDimension):
    // a tap posts the position, on which the screen selects that size; the selected size is the focused one.
    fun onDimensionItemClicked(index: Int?) {
        // A null index is ignored; any other index is posted without a range check.
        if (index != null) {
            dimensionsPositionLiveData.value = index
        }
    }

    /**
     * A new ObservableBoolean is built on each call from the current selection, so it does not
     * follow later changes.
     */
    fun isDimensionFocused(position: Int?): ObservableBoolean = ObservableBoolean(position != null && isSelected(position))

    fun getAccessibilityFocusMsgForDimension(pos: Int, view: View?, isDimensionProductOutage: Boolean): String {
        // Only a TextView's text is read; any other view gives no name.
        val name = (view as? android.widget.TextView)?.text?.toString()
        return when {
            // Outage wins over selection: an unavailable selected size reads as unavailable.
            isDimensionProductOutage -> getOutageContentDescription(name)
            isSelected(pos) -> (name ?: "") + " " + getString(R.string.acs_selected)
            else -> name ?: ""
        }
    }

    // The product layouts (join points isLoading, hasMealVariant, isRewardFlow, getTopMarginForImmersive,
    // getProductImageCompleteUrl, getBottleFee, getWOTDImage): the loading state setLoading posts, no meal variant
    // unless one is set, the product's large image, its bottle deposit, and the advertised (WOTD) product's title.
    private val mealVariant = MutableLiveData(false)
    private val bottleFee = ObservableField<String>()

    /**
     * Creates the holder on first call and returns it afterwards; setPriceVisibilityBody posts the
     * loading state here.
     */
    fun isLoading(): MutableLiveData<Boolean> {
        if (!::outOfStockLiveData.isInitialized) {
            outOfStockLiveData = MutableLiveData()
        }
        return outOfStockLiveData
    }

    fun hasMealVariant(): MutableLiveData<Boolean> = mealVariant

    fun isRewardFlow(): Boolean = isRewardPdpFlow

    fun getTopMarginForImmersive(margin: Int): Float = getMarginValue(this, margin, null)

    /**
     * A missing product or image name builds the URL from an empty name, in the large size.
     */
    fun getProductImageCompleteUrl(cartProduct: CartProduct?): String? =
        OrderHelper.buildProductImageUrl(cartProduct?.product?.displayImageName ?: "", true, OrderHelper.ImageSize.LARGE)

    fun getBottleFee(): ObservableField<String> = bottleFee

    /**
     * A new holder is built on each call, holding whether an advertised product id is set; it does
     * not follow later changes.
     */
    fun getWOTDImage(): MutableLiveData<Boolean> = MutableLiveData(advertisableProductId != -1L)
}
