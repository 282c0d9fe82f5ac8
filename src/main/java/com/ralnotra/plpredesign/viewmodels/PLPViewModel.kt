/*
 * Holds the state behind a product list page. init reads its Bundle arguments and starts a load,
 * which then runs as a chain. getProductsForSubCategories refreshes the outage codes.
 * getOutageObserver continues, on success or failure, into fetchEachCategoryProductList, which
 * takes the categories one at a time through getMcdMenuCategoryProduct and processCategoriesList.
 * checkNAddWOTDProducts, handleResponse and getCombinedListFromMap build a flat list from
 * categoryItems and hand it to ItemsObserver; the position getters read items. categoryItems is
 * cleared and written under this object's lock. init must run first, because most fields stay null
 * until it creates them and many methods dereference them with !!.
 */
package com.ralnotra.plpredesign.viewmodels

import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.helper.interfaces.AccountFavouriteInteractor
import com.ralnotra.plpredesign.adapters.OrderPLPAdapter
import com.ralnotra.plpredesign.model.McdMenuCategory
import com.ralnotra.plpredesign.repositories.PLPRepository
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.TreeMap
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import android.util.Pair
import androidx.annotation.CheckResult
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.model.McdProduct
import com.ralnotra.orderaop.AspectLogging
import io.reactivex.functions.Function
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.reactivestreams.Publisher
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.offer.network.model.AdvertisableProduct
import com.ralnotra.mcdcoreapp.common.model.DealProductSet
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.nutrition.fragment.util.NutritionDisclaimerHelper
import com.ralnotra.mcdcoreapp.order.model.PriceEnergyDisclaimerInfo
import com.ralnotra.mcdcoreapp.order.sugarlevy.SugarInfoUtil
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.plpredesign.model.CartProductWrapperWithPrice
import com.ralnotra.plpredesign.observer.McdCompleteObserver
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Objects
import android.os.Bundle
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Price
import com.ralnotra.common.interactor.AppConfiguration
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.order.sugarlevy.SugarModelInfo
import com.ralnotra.order.util.FavoriteProductsHelper
import com.ralnotra.order.util.OrderHelperExtended
import io.reactivex.Flowable
import io.reactivex.SingleOnSubscribe
import io.reactivex.functions.Consumer
import java.util.SortedMap
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.order.model.AdvertisableMcdProduct
import com.ralnotra.plpredesign.utility.PLPProductHelper
import plp.viewmodel.callbacks.PlpCartProductListener
import plp.viewmodel.callbacks.PlpDisclaimerApplyFunction
import plp.viewmodel.callbacks.PlpDisclaimerSaveFunction
import io.reactivex.SingleEmitter
import com.bumptech.glide.Glide
import com.ralnotra.mcdcoreapp.common.model.FilterStoreOutageProducts
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.common.util.ListUtils
import com.ralnotra.mcdcoreapp.order.model.ProductDepositData
import com.ralnotra.order.R
import com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl
import com.ralnotra.order.presenter.DepositFetcherImplementor
import com.ralnotra.order.util.CategoriesFilterHelper
import com.ralnotra.order.util.D123FilterHelper
import com.ralnotra.order.util.ProductHelperExtended
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.order.util.StoreOutageProductsHelper
import io.reactivex.functions.Predicate
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.plpredesign.model.PriceCalorieDisplayModel

open class PLPViewModel : ViewModel(), AccountFavouriteInteractor.OnFavoriteItemsChangedListener {
    /**
     * Most observers and subscriptions are added here, and onCleared calls clear on it.
     * CompositeDisposable.clear disposes what it holds and still accepts new entries, while
     * dispose would not.
     */
    @JvmField
    var disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Created in init. Methods that call it with !! throw a NullPointerException if they run
     * before init.
     */
    @JvmField
    var repository: PLPRepository? = null
    /**
     * Created in init and exposed through getShowStringMessageWithResourceId.
     */
    @JvmField
    var errorLiveData: MutableLiveData<Int>? = null
    /**
     * The flat list the position getters index into. It mixes McdMenuCategory titles, McdProduct
     * entries and CartProductWrapperWithPrice favourites. init hands this same instance to
     * OrderPLPAdapter.
     */
    @JvmField
    var items: ObservableArrayList<Any>? = null
    /**
     * Read from the HOME_SCREEN argument in init and returned by isHomeMenuFlow.
     */
    @JvmField
    var favoritesOnly = false
    /**
     * Read from the ORDER_FLOW_FROM_PUNCH_DEAL argument. When it is true, filterProduct keeps
     * every product, whatever the price filter says. isPunchDealFlow returns it.
     */
    @JvmField
    var dealOnly = false
    /**
     * Fetched through DataPassUtils under the DEAL_ITEM id. When it is non-null, init takes
     * dealProductIds from its first product set instead of from categoryNames.
     */
    @JvmField
    var deal: Deal? = null

    /**
     * Set to the current time in milliseconds each time getProductsForSubCategories starts a load.
     */
    @JvmField
    var lastLoadTime = 0L

    @JvmField
    var lastCategoryLoadTime = 0L
    /**
     * Wrapped in ObservableField so that binding expressions can read it. init creates it once,
     * and setRecyclerViewHeightListener forwards to it.
     */
    @JvmField
    var adapter: ObservableField<OrderPLPAdapter>? = null
    /**
     * The sub-category list behind getSubCategoryName, isSelected and
     * getListPositionForCategoryIndex. It is filled only when a load includes more than one
     * category, so a single category leaves it empty.
     */
    @JvmField
    var categories: ObservableArrayList<McdMenuCategory>? = null
    /**
     * Index of the selected sub-category in categories. init resets it to 0, and
     * notifyComparingOldData turns it into a list position.
     */
    @JvmField
    var currentPosition = 0

    /**
     * Maps each loaded category to its filtered product list. processCategoriesList fills it on a
     * background thread. Keys are ordered by the comparator set up in init, so the flat list
     * follows display order.
     */
    @JvmField
    var categoryItems: TreeMap<McdMenuCategory, ArrayList<Any>>? = null

    /**
     * A copy of items taken by the last notifyComparingOldData. The next call compares against it
     * to decide whether the adapter needs a refresh.
     */
    @JvmField
    var displayItems: ObservableArrayList<Any>? = null
    /**
     * The category passed in through the Bundle. When it is null, init starts no load and
     * refreshFavorites returns at once.
     */
    @JvmField
    var currentCategory: McdMenuCategory? = null
    /**
     * Holds Int values even though it is typed as a list of Any. filterProduct looks up
     * product.id.toInt(), so the entries must be boxed Integers for contains to match. For
     * example, the string "12" from categoryNames becomes 12.
     */
    @JvmField
    var dealProductIds: ArrayList<Any>? = null
    /**
     * Taken from ProductHelperExtended.showPLPGenericName() in init and passed to
     * getPLPDisplayName when naming favourites.
     */
    @JvmField
    var favoritesLoaded = false
    /**
     * Created in init and returned by getFirstViewCategoryIndexForScrolling.
     */
    @JvmField
    var pageLive: MutableLiveData<Int>? = null
    /**
     * Set to false when a load starts and to true by stopShimmer. hideShimmer returns it.
     */
    @JvmField
    var emptyStateVisible: ObservableField<Boolean>? = null
    /**
     * onItemClick fills it with the clicked item's price and calorie text, and
     * getDialogItemPriceCal returns it.
     */
    @JvmField
    var headerTitle: ObservableField<String>? = null
    /**
     * onItemClick fills it with the clicked item's meal price and calorie text, and
     * getDialogMealItemPriceCal returns it.
     */
    @JvmField
    var emptyMessage: ObservableField<String>? = null
    /**
     * Read from the "isDeepLink" argument, which defaults to false. setAllowResetForDeepLink
     * replaces it.
     */
    @JvmField
    var deepLinkFlow = false
    /**
     * Holds the index of the last accepted click, and getItemClickedPosition returns it.
     */
    @JvmField
    var itemCount: MutableLiveData<Int>? = null
    /**
     * After each refresh, notifyComparingOldData stores here the list position of the selected
     * sub-category's title. getFirstViewCategoryIndex returns it.
     */
    @JvmField
    var cartCount: MutableLiveData<Int>? = null
    /**
     * Sugar-levy disclaimers keyed by disclaimer id as a string. The same disclaimer from several
     * products is stored once. The entry count decides between the generic text and the single
     * collected text.
     */
    @JvmField
    var attributes: MutableMap<String, String>? = null
    @JvmField
    var cartQuantityLiveData: MutableLiveData<Int>? = null
    /**
     * Read from the SHOW_CATEGORY_DEALS_FLOW argument. filterProduct keeps a product without price
     * filtering when its id is in dealProductIds, and init passes this flag to the adapter as
     * isDealsToBagFlow.
     */
    @JvmField
    var canOrderFlag = false
    /**
     * setCategoryTitle posts to it, and getTitle returns it.
     */
    @JvmField
    var titleLiveData: MutableLiveData<String>? = null
    /**
     * For each position of items, the ordinal of the sub-category that position belongs to.
     * getCategoryPosition reads it.
     */
    @JvmField
    var categoryIndexes: List<Int>? = null
    /**
     * One ObservableBoolean per list position, all true. isItemFocused returns the entry, or a new
     * true value when the position is outside the list.
     */
    @JvmField
    var itemFocusedStatusList: List<ObservableBoolean>? = null
    /**
     * Receives the clicked view in onItemClick. setMenuClick can swap the LiveData instance
     * itself.
     */
    @JvmField
    var menuClick: MutableLiveData<View>? = null
    @JvmField
    var productCodes: ArrayList<String>? = null
    @JvmField
    var dataLoaded = false
    @JvmField
    var categoryChanged = false
    /**
     * stopShimmer posts false to it, and getCurrentProductListScrollingState returns it.
     */
    @JvmField
    var loadingLiveData: MutableLiveData<Boolean>? = null

    /**
     * The subscription of the most recent per-category load. fetchEachCategoryProductList disposes
     * it before starting another, so only one load feeds categoryItems at a time.
     */
    private var categoryLoad: Disposable? = null

    /**
     * Holds AspectJ JoinPoint.StaticPart descriptors, one per method signature. They stay null
     * until ajc$preClinit assigns them when the companion is initialised.
     */
    companion object {
        @JvmField var getSugarModelInfoJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getDialogItemPriceCalJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var setSugarDisclaimersJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getDialogMealItemPriceCalJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var filterProductJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var setRecyclerViewHeightListenerJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getDataAtJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var onFavoriteItemsMapChangedJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var onItemClickJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var refreshFavoritesJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var loadProductImageJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var resetListsJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getProductImageCompleteUrlJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var onFavoriteItemChangedJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getProductAtJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var onViewStartJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getPLPDisplayNameAtJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var onViewStopJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getWOTDProductNameForFavouriteJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var isWotdProductJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getWOTDProductNameJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getSugarTaxDisclaimerTextJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var isProductFavoriteJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var preventDoubleClickJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getPriceCalorieInfoTextAtJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var setAllowResetForDeepLinkJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getPriceCalorieInfoTextDescriptionAtJoinPoint: JoinPoint.StaticPart? = null

        @JvmField var processAndGetSubCategoryPositionMappingLambdaJoinPoint: JoinPoint.StaticPart? = null

        @JvmField var getIsVariationAvailableAtJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var processAndFetchCartProductsLambdaJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getMealPriceAndCalorieTextAtJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var stopShimmerLambdaJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var isItemFocusedJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var fetchAndReturnPriceCombinedProductLambdaJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getCurrentProductListScrollingStateJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getCombinedListFromMapJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getFavoriteVariationListFlowableFunctionLambdaJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var initJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getProductFromObjectJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getMcdMenuCategoryProductLambdaJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var setCategoryTitleJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var hideNonPickupItemsInDeliveryMenuJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var mcdProductListConsumerLambdaJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getCategoryTitleJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var stopShimmerJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var productListPublisherLambdaJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getTitleJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var notifyComparingOldDataJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var productFilterLambdaJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getShowStringMessageWithResourceIdJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getChangeStatusJoinPoint: JoinPoint.StaticPart? = null

        @JvmField var access000JoinPoint: JoinPoint.StaticPart? = null

        @JvmField var getSelectedProductJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getSubCategoryPositionMappingListJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var access100JoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getFirstViewCategoryIndexJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var generateItemFocusedStatusListJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var access200JoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getFirstViewCategoryIndexForScrollingJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getMenuCategoryTitleJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var access300JoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getItemClickedPositionJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var processAndFetchCartProductsJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var access400JoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getMenuClickJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var processAndGetSubCategoryPositionMappingJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var access500JoinPoint: JoinPoint.StaticPart? = null
        @JvmField var setMenuClickJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getCategoryPositionJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var access600JoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getProductsForSubCategoriesJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getObservableSubcategoryListJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var access700JoinPoint: JoinPoint.StaticPart? = null
        @JvmField var checkNAddWOTDProductsJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getOrderPLPAdapterJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var access800JoinPoint: JoinPoint.StaticPart? = null
        @JvmField var handleResponseJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var onClearedJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var access900JoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getOutageObserverJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getListPositionForCategoryIndexJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var access1000JoinPoint: JoinPoint.StaticPart? = null
        @JvmField var fetchEachCategoryProductListJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var isHomeMenuFlowJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var access1100JoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getMcdMenuCategoryProductJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var isDealsToBagFlowJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var processCategoriesListJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var isPunchDealFlowJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var isProductPriceCheckNeededJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var onViewFullMenuClickJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var isProductPriceGreaterThanZeroJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var isNutritionDisclaimerEnabledForPositionJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getFilteredListJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var isNutritionDisclaimerEnabledForScreenForProductListPageJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var checkForOutageAndSortAccordinglyJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getNutritionDisclaimerPlacementForProductListPageJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var isProductInOutageJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var hideShimmerJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var isAnyIngredientInOutageJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var isExpandedTabJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getFavoriteVariationListFlowableFunctionJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var setExpandedTabJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var checkForFavoriteVariationsJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getCartWrapperModelWithPriceJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var fetchAndReturnPriceCombinedProductJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getAdvertisableCartProductFromProductAsyncJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var fetchAndReturnPriceForMealJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var combinePriceAndMealProductJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getBottleDepositDataJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var combinePriceAndProductJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getPriceCalorieCombinedTextJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getSubCategoryListJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var setSubCategoryListJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getSubCategoryNameJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getSelectedSubCategoryPositionJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var setSelectedSubCategoryPositionJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var isSelectedJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getCustomisationAndChoicesDisplayDataJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getCombinedAvailableCustomisationsJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var updateCustomizationTextJoinPoint: JoinPoint.StaticPart? = null

        /**
         * Builds the AspectJ join point static parts for the methods of this class.
         */
        @JvmStatic
        public fun `ajc$preClinit`() {
            // The AspectJ runtime Factory is keyed to a source name and the class. Each makeSJP
            // call pairs the kind "method-execution" with a signature from makeMethodSig, whose
            // strings are modifiers, name, declaring type, parameter types, parameter names,
            // thrown types and return type. Multiple parameters are separated by colons.
            val factory = Factory("PLPViewModel.java", PLPViewModel::class.java)
            // An empty parameter-type string and an empty parameter-name string describe a method
            // with no parameters. Here the method returns MutableLiveData.
            getCurrentProductListScrollingStateJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCurrentProductListScrollingState",
                    "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"),
                141)
            initJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "init", "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "android.os.Bundle",
                    "arguments", "", "void"), 150)
            getMenuClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMenuClick", "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "", "", "",
                    "androidx.lifecycle.MutableLiveData"), 256)
            preventDoubleClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "preventDoubleClick", "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "", "", "",
                    "boolean"), 1878)
            setAllowResetForDeepLinkJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAllowResetForDeepLink", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "boolean", "allowResetForDeepLink", "", "void"), 1892)
            // Parameter types and names are listed in matching order. For example,
            // "ObservableArrayList:SingleEmitter" lines up with "categoryListSortedMap:emitter".
            // The $ signs are escaped because an unescaped $ starts a Kotlin string template.
            processAndGetSubCategoryPositionMappingLambdaJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("100a", "lambda\$processAndGetSubCategoryPositionMapping\$8",
                    "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "androidx.databinding.ObservableArrayList:io.reactivex.SingleEmitter", "categoryListSortedMap:emitter",
                    "java.lang.Exception", "void"), 1459)
            processAndFetchCartProductsLambdaJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("100a", "lambda\$processAndFetchCartProducts\$7",
                    "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "java.util.SortedMap:io.reactivex.SingleEmitter",
                    "categoryListSortedMap:emitter", "java.lang.Exception", "void"), 1438)
            stopShimmerLambdaJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda\$stopShimmer\$6", "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "", "",
                    "", "void"), 1342)
            // "[L...CartProduct;" is the JVM descriptor for an array of CartProduct. It matches
            // the Array<CartProduct?> first parameter that captureCartProduct takes, followed by
            // the cart product, the exception and the telemetry data.
            fetchAndReturnPriceCombinedProductLambdaJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("100a", "lambda\$fetchAndReturnPriceCombinedProduct\$5",
                    "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "[Lcom.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;:com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo",
                    "tempFavCartProduct:response:exception:telemetryData", "", "void"), 752)
            getFavoriteVariationListFlowableFunctionLambdaJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda\$getFavoriteVariationListFlowableFunction\$4",
                    "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "java.util.List", "listOfMcdProducts",
                    "java.lang.Exception", "org.reactivestreams.Publisher"), 694)
            getMcdMenuCategoryProductLambdaJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda\$getMcdMenuCategoryProduct\$3",
                    "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "com.ralnotra.plpredesign.model.McdMenuCategory",
                    "mcdMenuCategory", "java.lang.Exception", "org.reactivestreams.Publisher"), 440)
            mcdProductListConsumerLambdaJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda\$null\$2", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "com.ralnotra.plpredesign.model.McdMenuCategory:java.util.List", "mcdMenuCategory:mcdProductList",
                    "java.lang.Exception", "void"), 459)
            productListPublisherLambdaJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda\$null\$1", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "com.ralnotra.plpredesign.model.McdMenuCategory:java.util.List", "mcdMenuCategory:listOfMcdProducts",
                    "java.lang.Exception", "org.reactivestreams.Publisher"), 443)
            setMenuClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMenuClick", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "androidx.lifecycle.MutableLiveData", "menuClick", "", "void"), 263)
            productFilterLambdaJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda\$null\$0", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "com.ralnotra.plpredesign.model.McdMenuCategory:com.ralnotra.order.model.McdProduct",
                    "mcdMenuCategory:product", "java.lang.Exception", "boolean"), 445)
            access000JoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access\$000", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "x0", "", "void"), 100)
            access100JoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access\$100", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "x0", "", "void"), 100)
            access200JoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access\$200", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "x0", "", "java.util.TreeMap"), 100)
            access300JoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access\$300", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "com.ralnotra.plpredesign.viewmodels.PLPViewModel:java.util.SortedMap", "x0:x1", "", "void"), 100)
            access400JoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access\$400", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "com.ralnotra.plpredesign.viewmodels.PLPViewModel:com.ralnotra.plpredesign.observer.McdCompleteObserver:java.util.List",
                    "x0:x1:x2", "", "void"), 100)
            access500JoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access\$500", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "com.ralnotra.plpredesign.viewmodels.PLPViewModel:java.lang.Object", "x0:x1", "", "void"), 100)
            access600JoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access\$600", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "com.ralnotra.plpredesign.viewmodels.PLPViewModel:androidx.databinding.ObservableArrayList", "x0:x1",
                    "", "androidx.databinding.ObservableArrayList"), 100)
            access700JoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access\$700", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "com.ralnotra.plpredesign.viewmodels.PLPViewModel:androidx.databinding.ObservableArrayList", "x0:x1",
                    "", "void"), 100)
            access800JoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access\$800", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "x0", "",
                    "androidx.databinding.ObservableArrayList"), 100)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getProductCategoryCombinedList", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "", "", "", "androidx.databinding.ObservableArrayList"), 267)
            access900JoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access\$900", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "com.ralnotra.plpredesign.viewmodels.PLPViewModel:androidx.databinding.ObservableArrayList", "x0:x1",
                    "", "void"), 100)
            access1000JoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access\$1000", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "x0", "", "void"), 100)
            access1100JoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access\$1100", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "x0", "", "java.util.List"), 100)
            getProductsForSubCategoriesJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getProductsForSubCategories", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "com.ralnotra.plpredesign.model.McdMenuCategory", "menuCategory", "", "void"), 279)
            checkNAddWOTDProductsJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "checkNAddWOTDProducts", "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "", "", "",
                    "void"), 334)
            handleResponseJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "handleResponse", "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "java.util.List",
                    "response", "", "void"), 368)
            // The signature of getOutageObserver takes an McdCompleteObserver and a List, and
            // returns an McDObserver.
            getOutageObserverJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getOutageObserver", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "com.ralnotra.plpredesign.observer.McdCompleteObserver:java.util.List",
                    "onSubCategoryFetchedObserver:categories", "", "com.ralnotra.androidsdk.core.observer.McDObserver"),
                397)
            fetchEachCategoryProductListJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "fetchEachCategoryProductList", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "com.ralnotra.plpredesign.observer.McdCompleteObserver:java.util.List",
                    "onSubCategoryFetchedObserver:categories", "", "void"), 415)
            getMcdMenuCategoryProductJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getMcdMenuCategoryProduct", "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "", "",
                    "", "io.reactivex.functions.Function"), 431)
            processCategoriesListJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("22", "processCategoriesList", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "com.ralnotra.plpredesign.model.McdMenuCategory:java.util.List", "menuCategory:mcdMenuCategoryList",
                    "", "void"), 476)
            setCategoryTitleJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCategoryTitle", "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "", "", "",
                    "void"), 188)
            isProductPriceCheckNeededJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isProductPriceCheckNeeded", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "com.ralnotra.plpredesign.model.McdMenuCategory", "menuCategory", "", "boolean"), 540)
            isProductPriceGreaterThanZeroJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isProductPriceGreaterThanZero", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "int:java.util.List:com.ralnotra.plpredesign.model.McdMenuCategory",
                    "priceType:productPrice:menuCategory", "", "boolean"), 573)
            getFilteredListJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getFilteredList", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "boolean:int:java.util.List:com.ralnotra.plpredesign.model.McdMenuCategory",
                    "isProductPriceCheckNeeded:priceType:finalList:menuCategory", "", "java.util.List"), 598)
            checkForOutageAndSortAccordinglyJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "checkForOutageAndSortAccordingly", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "java.util.List", "mcdMenuCategory", "", "void"), 626)
            isProductInOutageJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isProductInOutage", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "java.lang.Object", "mcdProduct", "", "boolean"), 645)
            isAnyIngredientInOutageJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isAnyIngredientInOutage", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "com.ralnotra.plpredesign.model.CartProductWrapperWithPrice", "product", "", "boolean"), 665)
            getFavoriteVariationListFlowableFunctionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getFavoriteVariationListFlowableFunction",
                    "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "", "", "", "io.reactivex.functions.Function"),
                694)
            checkForFavoriteVariationsJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "checkForFavoriteVariations", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "com.ralnotra.order.model.McdProduct", "mcdProduct", "", "android.util.Pair"), 707)
            getCartWrapperModelWithPriceJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getCartWrapperModelWithPrice", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "java.util.List", "listItems", "", "java.util.List"), 720)
            fetchAndReturnPriceCombinedProductJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "fetchAndReturnPriceCombinedProduct",
                    "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "java.lang.Object", "mcdProduct", "",
                    "io.reactivex.Single"), 738)
            getCategoryTitleJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCategoryTitle", "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "", "", "",
                    "java.lang.String"), 201)
            getAdvertisableCartProductFromProductAsyncJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getAdvertisableCartProductFromProductAsync",
                    "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "com.ralnotra.androidsdk.ordering.network.model.catalog.Product:com.ralnotra.mcdcoreapp.listeners.McDListener",
                    "product:listener", "", "void"), 774)
            fetchAndReturnPriceForMealJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "fetchAndReturnPriceForMeal", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "java.lang.Object", "product", "", "io.reactivex.Single"), 800)
            combinePriceAndMealProductJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "combinePriceAndMealProduct", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "com.ralnotra.mcdcoreapp.order.model.PriceEnergyDisclaimerInfo:java.lang.Object",
                    "priceEnergyDisclaimerInfo:product", "", "java.lang.Object"), 815)
            getBottleDepositDataJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "getBottleDepositData", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "com.ralnotra.androidsdk.ordering.network.model.catalog.Product", "product", "", "java.lang.String"),
                841)
            combinePriceAndProductJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "combinePriceAndProduct", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "com.ralnotra.mcdcoreapp.order.model.PriceEnergyDisclaimerInfo:java.lang.Object",
                    "priceEnergyDisclaimerInfo:product", "", "java.lang.Object"), 862)
            getPriceCalorieCombinedTextJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getPriceCalorieCombinedText", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "com.ralnotra.mcdcoreapp.order.model.PriceEnergyDisclaimerInfo", "priceEnergyDisclaimerInfo", "",
                    "java.lang.String"), 908)
            getSugarModelInfoJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getSugarModelInfo", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "java.lang.Object", "item", "", "void"), 917)
            setSugarDisclaimersJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "setSugarDisclaimers", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "com.ralnotra.mcdcoreapp.order.sugarlevy.SugarModelInfo", "sugarModelInfo", "", "void"), 939)
            filterProductJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "filterProduct", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "com.ralnotra.order.model.McdProduct:double:double", "mcdProduct:categoryId:parentCategoryId", "",
                    "boolean"), 958)
            getDataAtJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDataAt", "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "java.lang.Integer",
                    "index", "", "java.lang.Object"), 976)
            getTitleJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getTitle", "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "", "", "",
                    "androidx.lifecycle.MutableLiveData"), 214)
            onItemClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onItemClick", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "android.view.View:java.lang.Integer", "viewClicked:index", "", "void"), 989)
            loadProductImageJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "loadProductImage", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "android.widget.ImageView:java.lang.String:android.view.View", "productImage:imageUrl:shimmerImageView",
                    "", "void"), 1010)
            getProductImageCompleteUrlJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getProductImageCompleteUrl", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "java.lang.Integer", "index", "", "java.lang.String"), 1046)
            getProductAtJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getProductAt", "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "java.lang.Integer",
                    "position", "", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product"), 1063)
            getPLPDisplayNameAtJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPLPDisplayNameAt", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "java.lang.Integer", "position", "", "java.lang.String"), 1082)
            getWOTDProductNameForFavouriteJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getWOTDProductNameForFavourite", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "com.ralnotra.plpredesign.model.CartProductWrapperWithPrice:com.ralnotra.androidsdk.ordering.network.model.catalog.Product",
                    "item:advertisableProduct", "", "java.lang.String"), 1117)
            getWOTDProductNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getWOTDProductName", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "com.ralnotra.order.model.McdProduct:com.ralnotra.androidsdk.ordering.network.model.catalog.Product",
                    "item:advertisableProduct", "", "java.lang.String"), 1130)
            isProductFavoriteJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isProductFavorite", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "java.lang.Integer", "position", "", "boolean"), 1142)
            getPriceCalorieInfoTextAtJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPriceCalorieInfoTextAt", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "java.lang.Integer", "position", "", "androidx.databinding.ObservableField"), 1153)
            getPriceCalorieInfoTextDescriptionAtJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPriceCalorieInfoTextDescriptionAt",
                    "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "java.lang.Integer", "position", "",
                    "androidx.databinding.ObservableField"), 1173)
            getShowStringMessageWithResourceIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getShowStringMessageWithResourceId",
                    "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"),
                226)
            getIsVariationAvailableAtJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getIsVariationAvailableAt", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "java.lang.Integer", "position", "", "androidx.databinding.ObservableBoolean"), 1193)
            getMealPriceAndCalorieTextAtJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMealPriceAndCalorieTextAt", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "java.lang.Integer", "position", "", "androidx.databinding.ObservableField"), 1211)
            isItemFocusedJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isItemFocused", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "java.lang.Integer", "position", "", "androidx.databinding.ObservableBoolean"), 1234)
            getCombinedListFromMapJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getCombinedListFromMap", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "java.util.SortedMap", "mcdProductCategoryMap", "", "void"), 1244)
            getProductFromObjectJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getProductFromObject", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "java.lang.Object", "object", "", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product"),
                1290)
            hideNonPickupItemsInDeliveryMenuJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "hideNonPickupItemsInDeliveryMenu", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "androidx.databinding.ObservableArrayList", "objects", "", "androidx.databinding.ObservableArrayList"),
                1314)
            stopShimmerJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "stopShimmer", "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "", "", "", "void"),
                1337)
            notifyComparingOldDataJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "notifyComparingOldData", "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "", "",
                    "", "void"), 1351)
            getChangeStatusJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getChangeStatus", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "androidx.databinding.ObservableArrayList:androidx.databinding.ObservableArrayList",
                    "productCategoryCombinedList:oldList", "", "int"), 1365)
            getSubCategoryPositionMappingListJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getSubCategoryPositionMappingList", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "androidx.databinding.ObservableArrayList", "productCategoryCombinedList", "", "void"), 1379)
            getSelectedProductJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getSelectedProduct", "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "", "", "",
                    "androidx.lifecycle.MutableLiveData"), 238)
            generateItemFocusedStatusListJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "generateItemFocusedStatusList", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "androidx.databinding.ObservableArrayList", "subCategoryPositionMappingList", "", "void"), 1403)
            getMenuCategoryTitleJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMenuCategoryTitle", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "java.lang.Integer", "position", "", "java.lang.String"), 1415)
            processAndFetchCartProductsJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("22", "processAndFetchCartProducts", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "java.util.SortedMap", "categoryListSortedMap", "", "io.reactivex.Single"), 1437)
            processAndGetSubCategoryPositionMappingJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("22", "processAndGetSubCategoryPositionMapping",
                    "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "androidx.databinding.ObservableArrayList",
                    "categoryListSortedMap", "", "io.reactivex.Single"), 1458)
            getCategoryPositionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCategoryPosition", "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "int",
                    "listPosition", "", "int"), 1479)
            getObservableSubcategoryListJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getObservableSubcategoryList", "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "",
                    "", "", "androidx.databinding.ObservableArrayList"), 1493)
            getOrderPLPAdapterJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getOrderPLPAdapter", "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "", "", "",
                    "androidx.databinding.ObservableField"), 1502)
            onClearedJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCleared", "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "", "", "", "void"),
                1507)
            getListPositionForCategoryIndexJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getListPositionForCategoryIndex", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "java.lang.Integer", "categoryPosition", "", "int"), 1517)
            isHomeMenuFlowJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isHomeMenuFlow", "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "", "", "",
                    "boolean"), 1533)
            getFirstViewCategoryIndexJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFirstViewCategoryIndex", "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "", "",
                    "", "androidx.lifecycle.MutableLiveData"), 242)
            isDealsToBagFlowJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isDealsToBagFlow", "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "", "", "",
                    "boolean"), 1542)
            isPunchDealFlowJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isPunchDealFlow", "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "", "", "",
                    "boolean"), 1551)
            onViewFullMenuClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewFullMenuClick", "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "", "", "",
                    "void"), 1558)
            isNutritionDisclaimerEnabledForPositionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isNutritionDisclaimerEnabledForPosition",
                    "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "java.lang.String:boolean:java.lang.String",
                    "positionName:isDisclaimerEnabled:disclaimerPlacement", "", "boolean"), 1570)
            isNutritionDisclaimerEnabledForScreenForProductListPageJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isNutritionDisclaimerEnabledForScreenForProductListPage",
                    "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "", "", "", "boolean"), 1582)
            getNutritionDisclaimerPlacementForProductListPageJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getNutritionDisclaimerPlacementForProductListPage",
                    "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "", "", "", "java.lang.String"), 1593)
            hideShimmerJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hideShimmer", "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "", "", "",
                    "androidx.databinding.ObservableField"), 1605)
            isExpandedTabJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isExpandedTab", "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "", "", "",
                    "boolean"), 1609)
            setExpandedTabJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setExpandedTab", "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "boolean",
                    "expandedTab", "", "void"), 1613)
            getSubCategoryListJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getSubCategoryList", "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "", "", "",
                    "androidx.databinding.ObservableArrayList"), 1617)
            getFirstViewCategoryIndexForScrollingJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFirstViewCategoryIndexForScrolling",
                    "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"),
                246)
            setSubCategoryListJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setSubCategoryList", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "androidx.databinding.ObservableArrayList", "subCategoryList", "", "void"), 1621)
            getSubCategoryNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getSubCategoryName", "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "int",
                    "position", "", "java.lang.String"), 1625)
            getSelectedSubCategoryPositionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getSelectedSubCategoryPosition", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "", "", "", "int"), 1633)
            setSelectedSubCategoryPositionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setSelectedSubCategoryPosition", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "int", "selectedSubCategoryPosition", "", "void"), 1637)
            isSelectedJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isSelected", "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "int", "position", "",
                    "boolean"), 1641)
            getCustomisationAndChoicesDisplayDataJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCustomisationAndChoicesDisplayData",
                    "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "com.ralnotra.plpredesign.model.CartProductWrapperWithPrice", "product", "", "io.reactivex.Single"),
                1653)
            // Map$Entry is the binary name of the nested Map.Entry type. It is written with an
            // escaped $ for the same reason as the lambda names.
            getCombinedAvailableCustomisationsJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCombinedAvailableCustomisations",
                    "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "java.util.Map\$Entry:boolean",
                    "entry:isMainProductOutage", "", "java.lang.String"), 1667)
            updateCustomizationTextJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "updateCustomizationText", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "com.ralnotra.androidsdk.ordering.network.model.catalog.Product:java.util.List:java.lang.StringBuilder",
                    "product:cartProductWrapperList:finalString", "", "void"), 1714)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "fetchAnyIngredientInOutage", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "com.ralnotra.order.model.McdProduct", "mcdProduct", "", "java.lang.String"), 1737)
            getDialogItemPriceCalJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDialogItemPriceCal", "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "", "", "",
                    "androidx.databinding.ObservableField"), 1755)
            getItemClickedPositionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getItemClickedPosition", "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "", "",
                    "", "androidx.lifecycle.MutableLiveData"), 250)
            getDialogMealItemPriceCalJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDialogMealItemPriceCal", "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "", "",
                    "", "androidx.databinding.ObservableField"), 1759)
            // The nested listener type is named with $ between OrderPLPAdapter and
            // RecyclerViewHeightListener, the JVM form of a nested class name.
            setRecyclerViewHeightListenerJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRecyclerViewHeightListener", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "com.ralnotra.plpredesign.adapters.OrderPLPAdapter\$RecyclerViewHeightListener", "heightListener", "",
                    "void"), 1769)
            onFavoriteItemsMapChangedJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onFavoriteItemsMapChanged", "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "", "",
                    "", "void"), 1776)
            refreshFavoritesJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "refreshFavorites", "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "", "", "",
                    "void"), 1787)
            resetListsJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "resetLists", "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "", "", "", "void"),
                1812)
            onFavoriteItemChangedJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onFavoriteItemChanged", "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "", "", "",
                    "void"), 1821)
            onViewStartJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewStart", "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "", "", "", "void"),
                1826)
            onViewStopJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewStop", "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "", "", "", "void"),
                1831)
            isWotdProductJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isWotdProduct", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "java.lang.Integer", "position", "", "boolean"), 1842)
            // This is the last descriptor. After this method returns, every field assigned above
            // holds a StaticPart.
            getSugarTaxDisclaimerTextJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getSugarTaxDisclaimerText", "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "", "",
                    "", "java.lang.String"), 1857)
        }

        /**
         * Kotlin runs companion initialisers in the order they are written. This block sits after
         * the null-initialised fields, so the descriptors it assigns are not reset to null
         * afterwards.
         */
        init {
            `ajc$preClinit`()
        }

        /**
         * Bundle key whose Int value init passes to DataPassUtils to look up the category.
         */
        private const val CATEGORY = "SELECTED_CATEGORY"
        private const val HOME_SCREEN = "MENU_CATEGORY_HOME_FLOW"
        private const val ORDER_FLOW_FROM_PUNCH_DEAL = "ORDER_FLOW_FROM_PUNCH_DEAL"
        private const val DEAL_PRODUCT_LIST = "DEAL_PRODUCT_LIST"
        private const val SHOW_CATEGORY_DEALS_FLOW = "SHOW_CATEGORY_DEALS_FLOW"
        private const val DEAL_ITEM = "DEAL_ITEM"
        private const val PRODUCT_LIST_PAGE = "product_list_page"
        private const val SUGAR_SCREEN_NAME = "productListScreen"
        /**
         * Minimum gap in milliseconds between two accepted clicks in preventDoubleClick.
         */
        private const val DOUBLE_CLICK_INTERVAL = 1000L

        /** Stores the cart product of a favourite's advertised product (lambda$fetchAndReturnPriceCombinedProduct$5). */
        @JvmStatic
        fun captureCartProduct(
            cartProducts: Array<CartProduct?>,
            cartProduct: CartProduct?,
            error: McDException?,
            errorInfo: PerfHttpErrorInfo?,
            point: JoinPoint?
        ) {
            // Writes to slot 0 of a one-element array, so the caller can read the result once the
            // listener returns. error, errorInfo and point are ignored, and whatever cartProduct
            // is, null included, replaces the slot.
            cartProducts[0] = cartProduct
        }

        /** Shows the loading view until the product image has loaded. */
        @JvmStatic
        fun loadProductImage(productImage: ImageView, imageUrl: String?, shimmerImageView: View) {
            // Both views are switched before the request starts, so the loading view shows until
            // the listener handed both views reacts to the result.
            shimmerImageView.visibility = View.VISIBLE
            productImage.visibility = View.GONE
            // Glide ties the request to the image view's context. The placeholder and the error
            // drawable are the same, so both the wait and a failed or null URL show the default
            // image. dontAnimate skips the transition when the image arrives.
            Glide.with(productImage.context)
                .load(imageUrl)
                .placeholder(R.drawable.default_burger_gray)
                .dontAnimate()
                .error(R.drawable.default_burger_gray)
                .listener(PLPViewModelImageLoadListener(shimmerImageView, productImage))
                .into(productImage)
        }
    }

    /**
     * The DEAL_PRODUCT_LIST string list. init parses it into dealProductIds only when deal is
     * null. Each entry must parse as an Int, or init throws NumberFormatException.
     */
    @JvmField
    var categoryNames: ArrayList<String>? = null
    /**
     * Receives the clicked list item in onItemClick. init replaces the instance, so observers must
     * attach after init to see values.
     */
    @JvmField
    var selectedProduct: MutableLiveData<Any> = MutableLiveData()
    @JvmField
    var expandedTab = false
    /**
     * Time in milliseconds of the last accepted click. Rejected clicks leave it unchanged.
     */
    @JvmField
    var lastClickTime = 0L
    /**
     * onViewFullMenuClick sets it to true. init replaces the instance.
     */
    @JvmField
    var viewFullMenuClick: MutableLiveData<Boolean> = MutableLiveData()

    open fun getCurrentProductListScrollingState(): MutableLiveData<Boolean>? = loadingLiveData

    /**
     * The order matters here. The flags, lists and LiveData must exist before the adapter is built
     * with items and isDealsToBagFlow(). setCategoryTitle needs currentCategory and titleLiveData,
     * and the load comes last because it writes into the collections created above.
     */
    open fun init(arguments: Bundle) {
        // Bundle.getInt returns 0 for a missing key. The cast to McdMenuCategory? lets null
        // through and throws ClassCastException for any other type.
        currentCategory = DataPassUtils.getInstance().getDataWithoutDeletion(arguments.getInt(CATEGORY)) as McdMenuCategory?
        deepLinkFlow = arguments.getBoolean("isDeepLink", false)
        favoritesLoaded = ProductHelperExtended.showPLPGenericName()
        favoritesOnly = arguments.getBoolean(HOME_SCREEN, false)
        dealOnly = arguments.getBoolean(ORDER_FLOW_FROM_PUNCH_DEAL, false)
        canOrderFlag = arguments.getBoolean(SHOW_CATEGORY_DEALS_FLOW, false)
        categoryNames = arguments.getStringArrayList(DEAL_PRODUCT_LIST)
        deal = DataPassUtils.getInstance().getData(arguments.getInt(DEAL_ITEM)) as Deal?
        repository = PLPRepository()
        currentPosition = 0
        // Categories sort by displayOrder, and ties are broken by id. For example, order 2 with id
        // 5 comes before order 2 with id 7. Two categories equal in both count as one key, so the
        // second put replaces the first.
        categoryItems = TreeMap(compareBy<McdMenuCategory>({ it.displayOrder }, { it.id }))
        items = ObservableArrayList()
        displayItems = ObservableArrayList()
        categories = ObservableArrayList()
        categoryIndexes = ArrayList()
        itemFocusedStatusList = ArrayList()
        // A TreeMap with String keys sorts them as text, so "12" comes before "9". Only the count
        // and, for a single entry, its value are read.
        attributes = TreeMap()
        errorLiveData = MutableLiveData()
        titleLiveData = MutableLiveData()
        menuClick = MutableLiveData()
        itemCount = MutableLiveData()
        cartCount = MutableLiveData()
        pageLive = MutableLiveData()
        loadingLiveData = MutableLiveData()
        // Replacing the LiveData means an observer registered on the previous instance no longer
        // receives clicks.
        selectedProduct = MutableLiveData()
        viewFullMenuClick = MutableLiveData()
        emptyStateVisible = ObservableField(false)
        headerTitle = ObservableField()
        emptyMessage = ObservableField()
        dealProductIds = ArrayList()
        // When a deal is present, only the first product set of its details is used. The code
        // assumes at least one set exists and that it is a DealProductSet.
        val ids: List<*>? = if (deal != null) (deal!!.dealDetails.products[0] as DealProductSet).products else categoryNames
        if (!AppCoreUtils.isEmpty(ids)) {
            // Each id goes through toString().toInt(), so it must print as a plain integer.
            // Integer 42 gives "42" and then 42, while a value printing as "42.0" would throw
            // NumberFormatException.
            for (id in ids!!) {
                dealProductIds!!.add(id.toString().toInt())
            }
        }
        // Built only after items exists and canOrderFlag is read, because both are handed to the
        // adapter.
        adapter = ObservableField(OrderPLPAdapter(this, items!!, isDealsToBagFlow()))
        setCategoryTitle()
        // Without a category, nothing loads and the list stays empty.
        currentCategory?.let { getProductsForSubCategories(it) }
    }

    open fun getMenuClick(): MutableLiveData<View>? = menuClick

    open fun setMenuClick(menuClick: MutableLiveData<View>?) {
        this.menuClick = menuClick
    }

    /**
     * Returns true, which means ignore the click, when less than DOUBLE_CLICK_INTERVAL has passed
     * since the last accepted click. Only accepted clicks move lastClickTime. For example, taps at
     * 0, 600 and 1200 ms are accepted, rejected and accepted: 1200 minus 0 is at least 1000.
     */
    private fun preventDoubleClick(): Boolean {
        val now = System.currentTimeMillis()
        if (now - lastClickTime < DOUBLE_CLICK_INTERVAL) {
            return true
        }
        lastClickTime = now
        return false
    }

    /**
     * Replaces the value init read from "isDeepLink".
     */
    open fun setAllowResetForDeepLink(allowResetForDeepLink: Boolean) {
        deepLinkFlow = allowResetForDeepLink
    }

    /**
     * Returns the same instance that the adapter holds, not a copy.
     */
    open fun getProductCategoryCombinedList(): ObservableArrayList<Any>? = items

    /** Loads the products of the category's sub-categories (or of the category itself). */
    private fun getProductsForSubCategories(menuCategory: McdMenuCategory) {
        // Stamped before anything else, so the time marks the start of this load.
        lastLoadTime = System.currentTimeMillis()
        // Hides the empty state while loading. stopShimmer shows it again once a list has been
        // compared.
        emptyStateVisible!!.set(false)
        val subCategories: List<McdMenuCategory>? = menuCategory.subCategories
        val categoriesToInclude: MutableList<McdMenuCategory> = ArrayList()
        // When time-sensitive categories are enabled in configuration, only sub-categories that
        // OrderHelper reports as available now are kept.
        if (AppConfigurationManager.getConfiguration().getBooleanForKey("ordering.enableTimeSensitiveCategories")
                && !ListUtils.isEmpty(subCategories)) {
            for (mcdMenuCategory in subCategories!!) {
                if (OrderHelper.isCategoryAvailableNow(mcdMenuCategory.id)) {
                    categoriesToInclude.add(mcdMenuCategory)
                }
            }
        } else if (!ListUtils.isEmpty(subCategories)) {
            categoriesToInclude.addAll(subCategories!!)
        }
        // A category with no sub-categories, or with none available now, is loaded as itself. Its
        // own products form the list.
        if (categoriesToInclude.isEmpty()) {
            categoriesToInclude.add(menuCategory)
        }
        // The sub-category list is rebuilt on every load. It stays empty for a single category,
        // just as processAndFetchCartProducts adds no titles when the map has one entry.
        categories!!.clear()
        if (categoriesToInclude.size > 1) {
            categories!!.addAll(categoriesToInclude)
        }
        // This completion observer is passed unchanged through getOutageObserver to
        // fetchEachCategoryProductList.
        val observer = TaskCompleteObserver(this)
        val currentRestaurant = RestaurantMenuDataSourceImpl().getCurrentRestaurant()
        // Outage codes are refreshed before any product list is read, so the sold-out checks in
        // processCategoriesList run after the refresh. The !! throws when no current restaurant is
        // set.
        StoreOutageProductsHelper.fetchAndUpdateOutageProductCodes(currentRestaurant!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(getOutageObserver(observer, categoriesToInclude))
    }

    /** Adds the advertised (WOTD) products when promotions are on, then builds the list. */
    fun checkNAddWOTDProducts() {
        // With advertisable promotions enabled, the advertised products are fetched first, and the
        // list is built when that response arrives.
        if (AppConfigurationManager.getConfiguration().getBooleanForKey("ordering.advertisablePromotionsEnabled")) {
            val observer = PLPViewModelResponseObserver(this)
            repository!!.getTodaysAdvertisableProducts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
            // Registered so that onCleared stops a response that comes after the ViewModel is
            // gone.
            disposables.add(observer)
        } else {
            // Without promotions, the collected map goes straight to list building.
            getCombinedListFromMap(categoryItems)
        }
    }

    /**
     * The repository merges the advertised products into a map derived from categoryItems. Success
     * builds the list from the returned map. An error falls back to categoryItems, so the list
     * still shows, just without advertised products.
     */
    open fun handleResponse(response: List<AdvertisableProduct>) {
        val observer = object : McDObserver<TreeMap<McdMenuCategory, ArrayList<Any>>>() {
            override fun onResponse(response: TreeMap<McdMenuCategory, ArrayList<Any>>) {
                getCombinedListFromMap(response)
            }

            override fun onError(exception: McDException) {
                getCombinedListFromMap(categoryItems)
            }
        }
        // The !! on categoryItems means this may only run after init.
        repository!!.handleResponse(response, categoryItems!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
        disposables.add(observer)
    }

    /**
     * Both callbacks continue with the same product fetch. An outage error does not block the
     * list; the sold-out checks then rely on whatever outage data StoreOutageProductsHelper holds.
     */
    private fun getOutageObserver(onSubCategoryFetchedObserver: McdCompleteObserver,
                                  categories: List<McdMenuCategory>): McDObserver<Boolean> {
        val observer = object : McDObserver<Boolean>() {
            override fun onResponse(response: Boolean) {
                fetchEachCategoryProductList(onSubCategoryFetchedObserver, categories)
            }

            override fun onError(exception: McDException) {
                fetchEachCategoryProductList(onSubCategoryFetchedObserver, categories)
            }
        }
        // Added before it is returned and subscribed, so onCleared can dispose it while the outage
        // request is still pending.
        disposables.add(observer)
        return observer
    }

    private fun fetchEachCategoryProductList(onSubCategoryFetchedObserver: McdCompleteObserver,
                                             categories: List<McdMenuCategory>) {
        // Stops the previous load's stream, so its remaining categories are not added to the map
        // cleared just below.
        categoryLoad?.dispose()
        // Takes the same monitor as the @Synchronized processCategoriesList, so a clear cannot
        // interleave with a category being stored.
        synchronized(this) {
            categoryItems!!.clear()
        }
        // concatMap handles one category at a time, in list order. ignoreElements passes only
        // completion or error to the observer. The product lists reach categoryItems through the
        // doOnNext inside getMcdMenuCategoryProduct, on the io thread, and completion arrives on
        // the main thread.
        Flowable.fromIterable(categories)
            .concatMap(getMcdMenuCategoryProduct())
            .ignoreElements()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                categoryLoad = it
                disposables.add(it)
            }
            .subscribe(onSubCategoryFetchedObserver)
    }

    /**
     * Builds the per-category step used by concatMap. It fetches that category's products, keeps
     * those that filterProduct accepts, pairs each with its favourite variations, and stores the
     * result through processCategoriesList.
     */
    private fun getMcdMenuCategoryProduct(): Function<McdMenuCategory, Publisher<List<Pair<McdProduct, List<CartProductWrapper>>>>> {
        // The category ids are passed to filterProduct as Doubles, because the price-filter
        // helpers take them in that form. A category whose products are all filtered out reaches
        // processCategoriesList with an empty list.
        return Function { mcdMenuCategory ->
            repository!!.getProductListForCategory(mcdMenuCategory.id)
                // The menu store's list stays open for changes; one list is taken per load.
                .take(1)
                .flatMap { listOfMcdProducts: List<McdProduct> ->
                    Flowable.fromIterable(listOfMcdProducts)
                        .filter { product ->
                            filterProduct(product, mcdMenuCategory.id.toDouble(), mcdMenuCategory.parentCategory.toDouble())
                        }
                        .toList()
                        .toFlowable()
                }
                .flatMap(getFavoriteVariationListFlowableFunction())
                .doOnNext { mcdProductList -> processCategoriesList(mcdMenuCategory, mcdProductList) }
        }
    }

    /**
     * Favourites go right after the first product, not next to the product they belong to.
     * Products [A, B] with favourites [fA1, fA2] give [A, fA1, fA2, B]. A favourite fB of B gives
     * [A, fB, B]. With no plain products, the favourites start the list.
     */
    @Synchronized
    private fun processCategoriesList(menuCategory: McdMenuCategory,
                                      mcdMenuCategoryList: List<Pair<McdProduct, List<CartProductWrapper>>>) {
        val favoriteItems = ArrayList<Any>()
        val products = ArrayList<Any>()
        for (pair in mcdMenuCategoryList) {
            val favorites = pair.second
            val mcdProduct = pair.first
            if (AppCoreUtils.isNotEmpty(favorites)) {
                // A product with favourites stays as its own entry only when none of the
                // favourites is an uncustomised copy of it. Otherwise the favourite alone
                // represents the product.
                if (!FavoriteProductsHelper.isFavoritesHaveNonCustomizedProduct(favorites, mcdProduct.product)) {
                    products.add(mcdProduct)
                }
                favoriteItems.addAll(getCartWrapperModelWithPrice(favorites))
                continue
            }
            products.add(mcdProduct)
        }
        if (AppCoreUtils.isNotEmpty(products)) {
            products.addAll(1, favoriteItems)
        } else {
            products.addAll(0, favoriteItems)
        }
        // When no price check is needed, getFilteredList copies the list unchanged, so the
        // priceType of 1 is never read.
        val isProductPriceCheckNeeded = isProductPriceCheckNeeded(menuCategory)
        val priceType = if (isProductPriceCheckNeeded) OrderHelperExtended.getPriceType() else 1
        val filteredList = getFilteredList(isProductPriceCheckNeeded, priceType, products, menuCategory)
        checkForOutageAndSortAccordingly(filteredList)
        // Empty categories get no map entry, so they show neither a title nor an empty section.
        if (filteredList.isNotEmpty()) {
            // Stores a copy, so later changes to the working list do not affect the map.
            categoryItems!![menuCategory] = ArrayList(filteredList)
        }
    }

    open fun setCategoryTitle() {
        // postValue can be called from any thread. The value reaches observers later, on the main
        // thread.
        titleLiveData?.postValue(getCategoryTitle())
    }

    /** Whether products without a price are to be left out of this category. */
    private fun isProductPriceCheckNeeded(menuCategory: McdMenuCategory): Boolean {
        // Returns true only when zero-price hiding is on and the category is not excluded. For
        // example, with excluded [5], category 8 whose parent is 5 returns false.
        val configuration: AppConfiguration = AppConfigurationManager.getConfiguration()
        if (configuration.getBooleanForKey("user_interface.order.zeroPriceCategories.hideZeroPriceProduct")) {
            val excluded = ArrayList<Int>()
            // A missing key, or a value that is not a list, gives null here, and then nothing is
            // excluded.
            val array = configuration.getValueForKey<Any>("user_interface.order.zeroPriceCategories.excludedCategoryIds") as? List<*>
            // Each entry is converted through Number.toInt, so a configured 5.0 matches category
            // id 5. A non-numeric entry throws ClassCastException.
            array?.forEach { excluded.add((it as Number).toInt()) }
            if (!excluded.contains(menuCategory.id) && !excluded.contains(menuCategory.parentCategory)) {
                // The check is skipped only when zero-dollar products are shown, the list of
                // categories allowed to show them is non-empty, and it contains this category's id
                // as a Double, such as 8.0 for category 8.
                return !OrderHelper.isZeroDollarProductShown()
                        || !AppCoreUtils.isNotEmpty(OrderHelper.getCategoryIdsForShowZeroDollarProduct())
                        || !OrderHelper.getCategoryIdsForShowZeroDollarProduct().contains(menuCategory.id.toDouble())
            }
        }
        return false
    }

    /**
     * The first price whose type matches decides the result. A product with no price of that type
     * is kept. For example, type 2 with prices [(1, 3.5), (2, 0.0)] drops the product, unless the
     * category is allowed zero-dollar products.
     */
    private fun isProductPriceGreaterThanZero(priceType: Int, productPrice: List<Price>, menuCategory: McdMenuCategory): Boolean {
        for (price in productPrice) {
            if (price.priceTypeId == priceType) {
                return if (OrderHelper.isZeroDollarProductShown()
                        && AppCoreUtils.isNotEmpty(OrderHelper.getCategoryIdsForShowZeroDollarProduct())
                        && OrderHelper.getCategoryIdsForShowZeroDollarProduct().contains(menuCategory.id.toDouble())) {
                    true
                } else {
                    price.productPrice > 0.0
                }
            }
        }
        return true
    }

    /**
     * The local items shadows the field of the same name. The result is always a new mutable list,
     * because checkForOutageAndSortAccordingly removes from it in place.
     */
    private fun getFilteredList(isProductPriceCheckNeeded: Boolean, priceType: Int, finalList: List<Any>,
                                menuCategory: McdMenuCategory): MutableList<Any> {
        val items = mutableListOf<Any>()
        if (!isProductPriceCheckNeeded) {
            items.addAll(finalList)
            return items
        }
        for (item in finalList) {
            // Entries without a catalog Product, such as a favourite whose cart product is null,
            // are dropped when the price check runs.
            val product = getProductFromObject(item) ?: continue
            if (isProductPriceGreaterThanZero(priceType, product.prices, menuCategory)) {
                items.add(item)
            }
        }
        return items
    }

    /** Moves the products in outage to the end of the category. */
    private fun checkForOutageAndSortAccordingly(mcdMenuCategory: MutableList<Any>) {
        val outageItems: MutableList<Any> = ArrayList()
        val iterator = mcdMenuCategory.iterator()
        while (iterator.hasNext()) {
            val element = iterator.next()
            if (isProductInOutage(element)) {
                outageItems.add(element)
                iterator.remove()
            }
        }
        mcdMenuCategory.addAll(outageItems)
    }

    /**
     * A favourite counts as out of stock when its own product is sold out or any non-main
     * component is out of stock. A plain product counts when its product is sold out. Titles, null
     * and other types return false.
     */
    open fun isProductInOutage(mcdProduct: Any?): Boolean {
        if (mcdProduct is CartProductWrapperWithPrice) {
            return StoreOutageProductsHelper.isProductSoldOut(mcdProduct.cartProductWrapper)
                    || isAnyIngredientInOutage(mcdProduct)
        }
        return mcdProduct is McdProduct && StoreOutageProductsHelper.isProductSoldOut(mcdProduct.product)
    }

    /** Whether a component of the meal, other than its main product, is out of stock. */
    open fun isAnyIngredientInOutage(product: CartProductWrapperWithPrice): Boolean {
        // A favourite without a cart product has nothing to inspect, so it counts as in stock.
        val cartProduct = product.cartProductWrapper.cartProduct ?: return false
        val mainIndex = PLPProductHelper.getMainProductIndex(cartProduct)
        val components: List<CartProductWrapper?> = product.cartProductWrapper.components
        for (index in components.indices) {
            val wrapper = components[index]
            // The main component is skipped, because isProductInOutage already checks the main
            // product through isProductSoldOut. For example, components [main, side(out of stock)]
            // with main index 0 return true.
            if (index != mainIndex && wrapper != null && wrapper.isOutOfStock) {
                return true
            }
        }
        return false
    }

    private fun getFavoriteVariationListFlowableFunction():
            Function<List<McdProduct>, Publisher<List<Pair<McdProduct, List<CartProductWrapper>>>>> {
        // Keeps product order and collects the pairs with toList, so each category emits a single
        // list to the next step.
        return Function { listOfMcdProducts ->
            Flowable.fromIterable(listOfMcdProducts)
                .map { checkForFavoriteVariations(it) }
                .toList()
                .toFlowable()
        }
    }

    private fun checkForFavoriteVariations(mcdProduct: McdProduct): Pair<McdProduct, List<CartProductWrapper>> {
        // Favourites are looked up by the product id as an Int. A null result becomes an empty
        // list, which processCategoriesList treats as no favourites.
        val favorites: List<CartProductWrapper> =
            FavoriteProductsHelper.getFavItemsByProductCode(mcdProduct.product.id.toInt()) ?: ArrayList()
        return Pair(mcdProduct, favorites)
    }

    private fun getCartWrapperModelWithPrice(listItems: List<CartProductWrapper>): List<CartProductWrapperWithPrice> {
        val wrappedList = ArrayList<CartProductWrapperWithPrice>()
        for (wrapper in listItems) {
            // Only the wrapper is set here. The price and calorie lines of the new item stay unset
            // until a price fetch fills them.
            val priceItem = CartProductWrapperWithPrice()
            priceItem.cartProductWrapper = wrapper
            wrappedList.add(priceItem)
        }
        return wrappedList
    }

    /** Price and calorie line of a list item (for a favourite of an advertised product, its cart product's). */
    open fun fetchAndReturnPriceCombinedProduct(mcdProduct: Any): Single<Any> {
        var cartProduct: CartProduct? = null
        val product: Product?
        if (mcdProduct is McdProduct) {
            product = if (mcdProduct.isWOTD && mcdProduct is AdvertisableMcdProduct) mcdProduct.advertisableProduct else mcdProduct.product
        } else {
            // Anything that is not an McdProduct is cast to CartProductWrapperWithPrice, so a
            // category title passed here throws ClassCastException.
            val priceItem = mcdProduct as CartProductWrapperWithPrice
            if (priceItem.cartProductWrapper.isWOTD && priceItem.cartProductWrapper.advertisableProduct != null) {
                val advertisableProduct = priceItem.cartProductWrapper.advertisableProduct!!
                val cartProducts = arrayOfNulls<CartProduct>(1)
                // The listener writes the cart product into slot 0 of the one-element array, and
                // that slot is passed as the cart product to the price request.
                getAdvertisableCartProductFromProductAsync(advertisableProduct, PlpCartProductListener(cartProducts))
                return Single.zip(repository!!.getPriceCalorieDetailsObserver(advertisableProduct, cartProducts[0]),
                    Single.just(mcdProduct), PlpDisclaimerSaveFunction(this))
            }
            // A non-WOTD favourite must have a cart product: the !! throws otherwise. Both its
            // product and its cart product are sent to the price request.
            product = priceItem.cartProductWrapper.cartProduct!!.product
            cartProduct = priceItem.cartProductWrapper.cartProduct
        }
        // The zip pairs the price details with the untouched item and passes both to
        // PlpDisclaimerSaveFunction. A WOTD McdProduct whose advertised product is null fails on
        // product!!.
        return Single.zip(repository!!.getPriceCalorieDetailsObserver(product!!, cartProduct), Single.just(mcdProduct),
            PlpDisclaimerSaveFunction(this))
    }

    /**
     * Returns an empty string when there is no category or when the category name is null.
     */
    open fun getCategoryTitle(): String? = currentCategory?.categoryName ?: ""

    private fun getAdvertisableCartProductFromProductAsync(product: Product, listener: McDListener<*>?) {
        @Suppress("UNCHECKED_CAST")
        val observer = PLPViewModelCartProductObserver(this, listener as McDListener<CartProduct>?)
        disposables.add(observer)
        repository!!.getCartProductFromProductAsync(product)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /** Meal price and calorie line of a list item. */
    open fun fetchAndReturnPriceForMeal(product: Any): Single<Any> {
        // Same pattern as the single-item price: the meal price details are zipped with the item
        // and handed to PlpDisclaimerApplyFunction.
        return Single.zip(repository!!.getMealPriceCalorieDetailsObserver(product), Single.just(product),
            PlpDisclaimerApplyFunction(this))
    }

    /** Sets the meal price line of the item and marks it as having a meal variation. */
    fun combinePriceAndMealProduct(priceEnergyDisclaimerInfo: PriceEnergyDisclaimerInfo?, product: Any?): Any? {
        // Without price info, the item is returned unchanged and its meal line and variation flag
        // stay as they were.
        if (priceEnergyDisclaimerInfo == null) {
            return product
        }
        if (product is McdProduct) {
            product.priceCalorieDisplayModel.mealPriceAndCalorieText.set(priceEnergyDisclaimerInfo.priceCaloriesDisclaimerText)
            product.priceCalorieDisplayModel.isVariationAvailable.set(true)
        } else if (product is CartProductWrapperWithPrice) {
            product.getPriceCalorieDisplayModel().mealPriceAndCalorieText.set(priceEnergyDisclaimerInfo.priceCaloriesDisclaimerText)
            product.getPriceCalorieDisplayModel().isVariationAvailable.set(true)
        }
        return product
    }

    protected open fun getBottleDepositData(product: Product?): String? {
        if (product != null) {
            // Creates a new DepositFetcherImplementor on each call and uses the current restaurant
            // with the product's deposit code. It returns the deposit text, or an empty string
            // when there is no product or no deposit.
            val result: ProductDepositData? =
                DepositFetcherImplementor().getDeposit(StoreHelper.getCurrentRestaurant(), product.depositCode)
            if (result != null) {
                return result.depositInfo
            }
        }
        return ""
    }

    /** Sets the price, calorie and combined lines of the item. */
    fun combinePriceAndProduct(priceEnergyDisclaimerInfo: PriceEnergyDisclaimerInfo?, product: Any?): Any? {
        // Without price info, the item is returned unchanged. Titles and other types are also
        // returned before any field is set.
        if (priceEnergyDisclaimerInfo == null) {
            return product
        }
        val displayModel: PriceCalorieDisplayModel
        val catalogProduct: Product?
        if (product is McdProduct) {
            displayModel = product.priceCalorieDisplayModel
            catalogProduct = product.product
        } else if (product is CartProductWrapperWithPrice) {
            displayModel = product.getPriceCalorieDisplayModel()
            // A favourite without a cart product gives a null catalog product, so
            // getBottleDepositData returns an empty string for it.
            catalogProduct = product.cartProductWrapper.cartProduct?.product
        } else {
            return product
        }
        displayModel.calorieInfoText.set(priceEnergyDisclaimerInfo.caloriesText)
        displayModel.priceText.set(priceEnergyDisclaimerInfo.priceText)
        val deposit = getBottleDepositData(catalogProduct)
        // The deposit, when present, follows the combined text after one space. For example, "3.49
        // | 540 Cal" with deposit "+ 10c deposit" becomes "3.49 | 540 Cal + 10c deposit".
        val infoText = if (AppCoreUtils.isEmpty(deposit)) getPriceCalorieCombinedText(priceEnergyDisclaimerInfo)
                       else "${getPriceCalorieCombinedText(priceEnergyDisclaimerInfo)} $deposit"
        // The visible line and its description receive the same text.
        displayModel.priceCalorieInfoText.set(infoText)
        displayModel.combinedPriceCalorieInfoTextDescription.set(infoText)
        return product
    }

    private fun getPriceCalorieCombinedText(priceEnergyDisclaimerInfo: PriceEnergyDisclaimerInfo): String? {
        // Only the disclaimer text is used. The separate price and calorie texts are stored in
        // combinePriceAndProduct.
        return priceEnergyDisclaimerInfo.priceCaloriesDisclaimerText
    }

    /** Collects the sugar-levy disclaimer of a list item. */
    fun getSugarModelInfo(item: Any) {
        // Titles and other non-product items pass a null product. The screen name selects the
        // product list screen's rules in SugarInfoUtil.
        setSugarDisclaimers(SugarInfoUtil.getSugarModelInfo(getProductFromObject(item), SUGAR_SCREEN_NAME))
    }

    private fun setSugarDisclaimers(sugarModelInfo: SugarModelInfo?) {
        if (sugarModelInfo != null) {
            val textId: Int = SugarInfoUtil.getSugarDisclaimerId(sugarModelInfo)
            // An id of 0 stores nothing. Keying by id means three products sharing id 17 leave one
            // entry, while two different ids leave two.
            if (textId != 0) {
                attributes!![textId.toString()] = SugarInfoUtil.getSugarDisclaimerText(sugarModelInfo).orEmpty()
            }
        }
    }

    /** Whether the product stays in the list under the deal and price filters. */
    private fun filterProduct(mcdProduct: McdProduct, categoryId: Double, parentCategoryId: Double): Boolean {
        // Deal flows bypass the price filter. In the punch-deal flow everything is kept; in the
        // deals-to-bag flow, products whose id is in dealProductIds are kept. Other products in
        // that flow still go through the price filter below.
        return if (dealOnly || (canOrderFlag && dealProductIds!!.contains(mcdProduct.product.id.toInt())))
            true
        else if (OrderHelper.getFilterRequired() && CategoriesFilterHelper.isCategoryEligibleForPriceFilter(categoryId, parentCategoryId))
            D123FilterHelper.filterProduct(mcdProduct)
        else
            true
    }

    open fun getDataAt(index: Int?): Any? {
        // Returns null for a null index, a negative index or an index past the end. Binding calls
        // with stale positions therefore get null instead of an exception.
        val list = items
        if (list != null && index != null && index >= 0 && list.size > index) {
            return list[index]
        }
        return null
    }

    open fun getTitle(): MutableLiveData<String>? = titleLiveData

    open fun onItemClick(viewClicked: View?, index: Int?) {
        // The double-click guard runs first, so a click with a null index still counts as accepted
        // and moves lastClickTime.
        if (preventDoubleClick() || index == null) {
            return
        }
        val item = getDataAt(index) ?: return
        // Setting .value requires the main thread. The position and both dialog texts are set
        // before menuClick and selectedProduct, so their observers already see the current texts.
        itemCount?.value = index
        headerTitle?.set(getPriceCalorieInfoTextAt(index)?.get())
        emptyMessage?.set(getMealPriceAndCalorieTextAt(index)?.get())
        menuClick?.value = viewClicked
        selectedProduct.value = item
    }

    open fun getProductImageCompleteUrl(index: Int?): String? {
        val product = getProductAt(index)
        // A missing product gives an empty image name, and the small-size URL is built from that.
        return OrderHelper.buildProductImageUrl(product?.displayImageName ?: "", true, OrderHelper.ImageSize.SMALL)
    }

    open fun getProductAt(position: Int?): Product? {
        val item = getDataAt(position)
        // WOTD items are shown with their advertised product. For a WOTD favourite, the advertised
        // product is returned as it is, null included.
        if (item is McdProduct && item.isWOTD && item is AdvertisableMcdProduct) {
            return item.advertisableProduct
        }
        if (item is CartProductWrapperWithPrice && item.cartProductWrapper.isWOTD) {
            return item.cartProductWrapper.advertisableProduct
        }
        return getProductFromObject(item)
    }

    /**
     * WOTD items with an advertised product take its trimmed name. Other products use the PLP
     * product name, and favourites use getPLPDisplayName with favoritesLoaded. Titles and anything
     * else give an empty string.
     */
    open fun getPLPDisplayNameAt(position: Int?): String? {
        val item = getDataAt(position)
        if (item is McdProduct) {
            if (item.isWOTD && item is AdvertisableMcdProduct && item.advertisableProduct != null) {
                return getWOTDProductName(item, item.advertisableProduct!!)
            }
            return ProductHelperExtended.getPLPProductName(item.product)
        }
        if (item is CartProductWrapperWithPrice) {
            val advertisableProduct = item.cartProductWrapper.advertisableProduct
            if (item.cartProductWrapper.isWOTD && advertisableProduct != null) {
                return getWOTDProductNameForFavourite(item, advertisableProduct)
            }
            return item.getPLPDisplayName(favoritesLoaded)
        }
        return ""
    }

    private fun getWOTDProductNameForFavourite(item: CartProductWrapperWithPrice, advertisableProduct: Product): String? {
        // Falls back to the favourite's own display name when the advertised product has no
        // productName.
        return if (advertisableProduct.productName != null) advertisableProduct.productName.name.trim()
               else item.getPLPDisplayName(favoritesLoaded)
    }

    private fun getWOTDProductName(item: McdProduct, advertisableProduct: Product): String? {
        // Falls back to the PLP name of the item's own product when the advertised product has no
        // productName.
        return if (advertisableProduct.productName != null) advertisableProduct.productName.name.trim()
               else ProductHelperExtended.getPLPProductName(item.product)
    }

    /** Favourite variations stand in the list as cart product wrappers. */
    open fun isProductFavorite(position: Int?): Boolean = getDataAt(position) is CartProductWrapperWithPrice

    /**
     * Shared by the position getters below. It returns null for titles and out-of-range positions,
     * so those getters return null or a default.
     */
    private fun getPriceCalorieDisplayModelAt(position: Int?): PriceCalorieDisplayModel? {
        val item = getDataAt(position)
        if (item is McdProduct) {
            return item.priceCalorieDisplayModel
        }
        if (item is CartProductWrapperWithPrice) {
            return item.getPriceCalorieDisplayModel()
        }
        return null
    }

    open fun getPriceCalorieInfoTextAt(position: Int?): ObservableField<String>? =
        getPriceCalorieDisplayModelAt(position)?.priceCalorieInfoText

    open fun getPriceCalorieInfoTextDescriptionAt(position: Int?): ObservableField<String>? =
        getPriceCalorieDisplayModelAt(position)?.combinedPriceCalorieInfoTextDescription

    open fun getShowStringMessageWithResourceId(): MutableLiveData<Int>? = errorLiveData

    open fun getIsVariationAvailableAt(position: Int?): ObservableBoolean =
        getPriceCalorieDisplayModelAt(position)?.isVariationAvailable ?: ObservableBoolean(false)

    open fun getMealPriceAndCalorieTextAt(position: Int?): ObservableField<String>? =
        getPriceCalorieDisplayModelAt(position)?.mealPriceAndCalorieText

    open fun isItemFocused(position: Int?): ObservableBoolean {
        val focused = itemFocusedStatusList
        // Returns true for positions outside the list, which includes every position until
        // generateItemFocusedStatusList has run.
        if (focused != null && position != null && position >= 0 && position < focused.size) {
            return focused[position]
        }
        return ObservableBoolean(true)
    }

    /** Builds the flat list (sub-category titles followed by their products) and shows it. */
    fun getCombinedListFromMap(mcdProductCategoryMap: SortedMap<McdMenuCategory, ArrayList<Any>>?) {
        // A null map builds nothing, and the current list stays as it is.
        if (mcdProductCategoryMap == null) {
            return
        }
        // The flat list is built on an io thread, and the result is handed to ItemsObserver on the
        // main thread.
        processAndFetchCartProducts(mcdProductCategoryMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ItemsObserver(this))
    }

    private fun getProductFromObject(`object`: Any?): Product? {
        // Returns null for titles and for favourites without a cart product, and callers treat
        // null as "no product".
        if (`object` is McdProduct) {
            return `object`.product
        }
        if (`object` is CartProductWrapperWithPrice) {
            return `object`.cartProductWrapper.cartProduct?.product
        }
        return null
    }

    /** Keeps the sub-category titles and the products that can be delivered (sale type 11). */
    fun hideNonPickupItemsInDeliveryMenu(objects: ObservableArrayList<Any>): ObservableArrayList<Any> {
        val list = ObservableArrayList<Any>()
        for (o in objects) {
            val product = getProductFromObject(o)
            // Entries without a product, such as titles, are kept. A product stays only when at
            // least one of its pod entries has saleTypeId 11. For example, [Title, A(pods 11),
            // B(pods 3)] becomes [Title, A].
            if (product == null || product.pod.any { it.saleTypeId == 11 }) {
                list.add(o)
            }
        }
        return list
    }

    fun stopShimmer() {
        // postValue lets stopShimmer run from any thread. The loading value arrives later, on the
        // main thread.
        emptyStateVisible?.set(true)
        loadingLiveData?.postValue(false)
    }

    /** Keeps a copy of the list shown and refreshes the adapter when the list changed. */
    fun notifyComparingOldData() {
        val combinedList = items ?: return
        val oldList = displayItems ?: ObservableArrayList()
        // Notifies the adapter only when the list differs from the previous snapshot. An unchanged
        // list leaves the adapter alone.
        if (getChangeStatus(combinedList, oldList) != 0) {
            adapter?.get()?.notifyDataSetChanged()
        }
        // Takes a copy, not a reference, so the next comparison sees changes made to items in
        // place.
        displayItems = ObservableArrayList<Any>().apply { addAll(combinedList) }
        // Setting .value requires the main thread. The value is the title position of the selected
        // sub-category, or 0 when it cannot be found.
        cartCount?.value = getListPositionForCategoryIndex(currentPosition)
        stopShimmer()
    }

    private fun getChangeStatus(productCategoryCombinedList: ObservableArrayList<Any>, oldList: ObservableArrayList<Any>): Int {
        // Returns -1 when the sizes differ or any element differs by equals, and 0 when the lists
        // match. For example, [T, A] against [T, A, B] gives -1.
        return if (productCategoryCombinedList.size != oldList.size || productCategoryCombinedList != oldList) -1 else 0
    }

    fun getSubCategoryPositionMappingList(productCategoryCombinedList: ObservableArrayList<Any>) {
        // The mapping is computed on io and applied on the main thread. Success replaces
        // categoryIndexes and regenerates the focus flags for the same list, while errors are only
        // logged.
        disposables.add(processAndGetSubCategoryPositionMapping(productCategoryCombinedList)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ mapping ->
                categoryIndexes = mapping
                generateItemFocusedStatusList(productCategoryCombinedList)
            }, { error -> McDLog.error(error) }))
    }

    open fun getSelectedProduct(): MutableLiveData<Any> = selectedProduct

    private fun generateItemFocusedStatusList(subCategoryPositionMappingList: ObservableArrayList<Any>) {
        val focused = ArrayList<ObservableBoolean>()
        // Creates one true flag per list position, so the flags line up with the list passed in.
        for (i in subCategoryPositionMappingList.indices) {
            focused.add(ObservableBoolean(true))
        }
        itemFocusedStatusList = focused
    }

    open fun getMenuCategoryTitle(position: Int?): String? {
        val item = getDataAt(position)
        // Positions holding a category title give its name. Every other position gives an empty
        // string.
        return if (item is McdMenuCategory) item.categoryName else ""
    }

    @Synchronized
    private fun processAndFetchCartProducts(categoryListSortedMap: SortedMap<McdMenuCategory, ArrayList<Any>>): Single<ObservableArrayList<Any>> {
        // Titles are inserted only when the map has more than one category. {Burgers: [A, B],
        // Drinks: [C]} gives [Burgers, A, B, Drinks, C], while {Burgers: [A, B]} alone gives [A,
        // B]. The order follows the map's comparator.
        return Single.create { emitter ->
            val combinedList = ObservableArrayList<Any>()
            for ((category, products) in categoryListSortedMap) {
                if (categoryListSortedMap.size > 1) {
                    combinedList.add(category)
                }
                combinedList.addAll(products)
            }
            emitter.onSuccess(combinedList)
        }
    }

    /** For each list position, the index of the sub-category it belongs to. */
    @Synchronized
    private fun processAndGetSubCategoryPositionMapping(categoryListSortedMap: ObservableArrayList<Any>): Single<List<Int>> {
        // A title at position 0 does not advance the counter, so the first section is 0. For
        // example, [T0, A, B, T1, C] gives [0, 0, 0, 1, 1], and a list without titles is all
        // zeros.
        return Single.create { emitter ->
            val index: MutableList<Int> = ArrayList()
            var categoryCounter = 0
            for (i in categoryListSortedMap.indices) {
                if (i > 0 && categoryListSortedMap[i] is McdMenuCategory) {
                    categoryCounter++
                }
                index.add(categoryCounter)
            }
            emitter.onSuccess(index)
        }
    }

    open fun getCategoryPosition(listPosition: Int): Int {
        // Returns 0 before the mapping exists and for positions outside it.
        val indexes = categoryIndexes ?: return 0
        return if (listPosition in indexes.indices) indexes[listPosition] else 0
    }

    open fun getObservableSubcategoryList(): ObservableArrayList<McdMenuCategory>? = categories

    open fun getOrderPLPAdapter(): ObservableField<OrderPLPAdapter>? = adapter

    override fun onCleared() {
        // Removes the favourite listener and stops the pending subscriptions before the base class
        // finishes clearing.
        DataSourceHelper.getAccountFavoriteInteractor()?.removeFavoriteChangeListener(this)
        disposables.clear()
        super.onCleared()
    }

    /** The list position of the title of the sub-category at categoryPosition. */
    open fun getListPositionForCategoryIndex(categoryPosition: Int?): Int {
        val subCategories = categories
        val list = items
        if (categoryPosition == null || subCategories == null || list == null || categoryPosition !in subCategories.indices) {
            return 0
        }
        // Finds the title by equals in the flat list. For example, with categories [Burgers,
        // Drinks] and items [Burgers, A, B, Drinks, C], index 1 gives 3. A missing title, or a
        // position out of range, gives 0.
        val index = list.indexOf(subCategories[categoryPosition])
        return if (index < 0) 0 else index
    }

    open fun isHomeMenuFlow(): Boolean = favoritesOnly

    open fun getFirstViewCategoryIndex(): MutableLiveData<Int>? = cartCount

    open fun isDealsToBagFlow(): Boolean = canOrderFlag

    open fun isPunchDealFlow(): Boolean = dealOnly

    /** The footer's "view full menu": the screen goes back to the menu. */
    open fun onViewFullMenuClick() {
        // Setting .value requires the main thread. Every click sets true again, even when the
        // value is already true.
        viewFullMenuClick.value = true
    }

    open fun isNutritionDisclaimerEnabledForPosition(positionName: String?, isDisclaimerEnabled: Boolean,
                                                      disclaimerPlacement: String?): Boolean {
        // Compares the position name with the placement, ignoring case, and only when disclaimers
        // are enabled. A null positionName gives false.
        return isDisclaimerEnabled && positionName != null && positionName.equals(disclaimerPlacement, ignoreCase = true)
    }

    /**
     * Asks NutritionDisclaimerHelper about the screen key PRODUCT_LIST_PAGE.
     */
    open fun isNutritionDisclaimerEnabledForScreenForProductListPage(): Boolean =
        NutritionDisclaimerHelper.isNutritionDisclaimerEnabledForScreen(PRODUCT_LIST_PAGE)

    /**
     * Asks NutritionDisclaimerHelper for the placement under the same screen key.
     */
    open fun getNutritionDisclaimerPlacementForProductListPage(): String? =
        NutritionDisclaimerHelper.getNutritionDisclaimerPlacement(PRODUCT_LIST_PAGE)

    open fun hideShimmer(): ObservableField<Boolean>? = emptyStateVisible

    open fun isExpandedTab(): Boolean = expandedTab

    open fun setExpandedTab(expandedTab: Boolean) {
        this.expandedTab = expandedTab
    }

    open fun getSubCategoryList(): ObservableArrayList<McdMenuCategory>? = categories

    open fun getFirstViewCategoryIndexForScrolling(): MutableLiveData<Int>? = pageLive

    open fun setSubCategoryList(subCategoryList: ObservableArrayList<McdMenuCategory>?) {
        // Replaces the list reference. Later loads clear and fill this new instance.
        categories = subCategoryList
    }

    open fun getSubCategoryName(position: Int): String? {
        val subCategories = categories
        // Returns an empty string for positions outside the list, or when there is no list.
        return if (subCategories != null && position in subCategories.indices) subCategories[position].categoryName else ""
    }

    open fun getSelectedSubCategoryPosition(): Int = currentPosition

    open fun setSelectedSubCategoryPosition(selectedSubCategoryPosition: Int) {
        // Changes only the index. isSelected and the next notifyComparingOldData read it.
        currentPosition = selectedSubCategoryPosition
    }

    open fun isSelected(position: Int): Boolean = position == currentPosition

    open fun getCustomisationAndChoicesDisplayData(product: CartProductWrapperWithPrice): Single<CartProductWrapperWithPrice> =
        repository!!.getCustomisationAndChoicesDisplayData(product)

    /** The customisation line of one entry of a favourite (its removed or sold-out parts left out unless shown). */
    open fun getCombinedAvailableCustomisations(entry: Map.Entry<Pair<Int?, CartProductWrapper?>, List<CartProductWrapper>?>,
                                                isMainProductOutage: Boolean): String {
        val finalString = StringBuilder()
        // Copied into a mutable list, so removeAt below does not change the entry's own list.
        val cartProductWrappers = entry.value?.toMutableList() ?: ArrayList()
        if (AppCoreUtils.isNotEmpty(cartProductWrappers)) {
            val variation = entry.key.first
            if (variation != CartProductWrapperWithPrice.DISPLAY_TYPE_CUSTOMISATIONS) {
                // For every display type except customisations, the first wrapper is the parent
                // item. It is taken out so that only its sub-items count as customisations.
                val parent: CartProductWrapper = cartProductWrappers.removeAt(0)
                // A choice whose quantity is more than 1 is prefixed with the count. For example,
                // a quantity of 2 gives "2 " before the name.
                if (variation == CartProductWrapperWithPrice.DISPLAY_TYPE_CHOICES && parent.cartProduct!!.quantity > 1) {
                    finalString.append("${parent.cartProduct!!.quantity} ")
                }
                val product = parent.cartProduct?.product
                if (product?.productName != null) {
                    updateCustomizationText(product, cartProductWrappers, finalString)
                }
            }
            var customizations: List<CartProductWrapper> = cartProductWrappers
            // When the main product is in outage, all customisations are listed. Otherwise only
            // the available ones are listed.
            if (!isMainProductOutage) {
                customizations = StoreOutageProductsHelper.prepareFilteredOutageCartProductWrapper(cartProductWrappers)
                    .getAvailableProducts() ?: ArrayList()
            }
            if (!ListUtils.isEmpty(customizations)) {
                finalString.append(FavoriteProductsHelper.getCustomizationString(customizations))
            }
        }
        return finalString.toString()
    }

    private fun updateCustomizationText(product: Product, cartProductWrapperList: List<CartProductWrapper>, finalString: StringBuilder) {
        // Appends the long name, then ", deposit" when a deposit exists, then ", " when more
        // customisations follow. For example, this could give "Medium Fries, " before the
        // customisation text.
        finalString.append(product.productName.longName)
        val deposit = getBottleDepositData(product)
        if (!AppCoreUtils.isEmpty(deposit)) {
            finalString.append(", $deposit")
        }
        finalString.append(if (AppCoreUtils.isNotEmpty(cartProductWrapperList)) ", " else "")
    }

    /** The name of the product when it is sold out, else an empty string. */
    open fun fetchAnyIngredientInOutage(mcdProduct: McdProduct): String {
        // Only the product itself is checked, not its components, unlike isAnyIngredientInOutage.
        return if (StoreOutageProductsHelper.isProductSoldOut(mcdProduct.product))
            ProductHelperExtended.getPLPProductName(mcdProduct.product) else ""
    }

    /**
     * Returns headerTitle, which onItemClick fills with the clicked item's price and calorie text.
     */
    open fun getDialogItemPriceCal(): ObservableField<String>? = headerTitle

    open fun getItemClickedPosition(): MutableLiveData<Int>? = itemCount

    /**
     * Returns emptyMessage, which onItemClick fills with the clicked item's meal price and calorie
     * text.
     */
    open fun getDialogMealItemPriceCal(): ObservableField<String>? = emptyMessage

    open fun setRecyclerViewHeightListener(heightListener: OrderPLPAdapter.RecyclerViewHeightListener?) {
        // Does nothing before init has created the adapter.
        adapter?.get()?.setRecyclerViewHeightListener(heightListener)
    }

    private fun onFavoriteItemsMapChanged() {
        refreshFavorites()
    }

    /** Loads the list again so that changed favourites show. */
    private fun refreshFavorites() {
        // Without a category, there is nothing to reload.
        val category = currentCategory ?: return
        // Clears the old results before loading again. The new load also disposes any load still
        // running.
        resetLists()
        getProductsForSubCategories(category)
    }

    private fun resetLists() {
        // Takes the same lock as processCategoriesList. Sugar disclaimers are collected again, and
        // the mapping and focus lists start empty until the new list is processed.
        synchronized(this) {
            categoryItems?.clear()
        }
        attributes?.clear()
        categoryIndexes = ArrayList()
        itemFocusedStatusList = ArrayList()
    }

    open fun onFavoriteItemChanged() {
        refreshFavorites()
    }

    override fun favoriteItemChanged() {
        // Favourite changes from the listener take the same reload path as onFavoriteItemChanged.
        onFavoriteItemsMapChanged()
    }

    /** Favourite changes are heard while the list is on screen. */
    open fun onViewStart() {
        // Paired with onViewStop. onCleared removes the listener too, in case onViewStop never
        // ran.
        DataSourceHelper.getAccountFavoriteInteractor()?.addFavoriteChangeListener(this)
    }

    open fun onViewStop() {
        DataSourceHelper.getAccountFavoriteInteractor()?.removeFavoriteChangeListener(this)
    }

    open fun isWotdProduct(position: Int?): Boolean {
        // Titles and out-of-range positions return false.
        val item = getDataAt(position)
        if (item is McdProduct) {
            return item.isWOTD
        }
        if (item is CartProductWrapperWithPrice) {
            return item.cartProductWrapper.isWOTD
        }
        return false
    }

    /** The sugar-levy disclaimer of the list: the generic text for several, else the one collected. */
    open fun getSugarTaxDisclaimerText(): String {
        val disclaimers = attributes
        // Returns the generic text when more than one disclaimer was collected, the single stored
        // text when there is one, and an empty string when none was collected.
        return if (AppCoreUtils.isNotEmpty(disclaimers)) {
            if (disclaimers!!.size > 1) SugarInfoUtil.getSugarDisclaimerGenericText() else disclaimers.values.iterator().next()
        } else {
            ""
        }
    }

    /** A search closed over the product list gives the toolbar the category's title back. */
    open fun onSearchCancelled() {
        // Posts the current category title again, so it can be called from any thread.
        setCategoryTitle()
    }
}
