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

/**
 * Implements the favourite-items listener, so favourite changes reach this view model. Every
 * JoinPoint.StaticPart in the companion stays null until `ajc$preClinit` runs.
 */
open class PLPViewModel : ViewModel(), AccountFavouriteInteractor.OnFavoriteItemsChangedListener {
    @JvmField
    var disposables: CompositeDisposable = CompositeDisposable()
    @JvmField
    var repository: PLPRepository? = null
    @JvmField
    var errorLiveData: MutableLiveData<Int>? = null
    @JvmField
    var items: ObservableArrayList<Any>? = null
    @JvmField
    var favoritesOnly = false
    @JvmField
    var dealOnly = false
    @JvmField
    var deal: Deal? = null

    /**
     * Both load times start at 0L until a value is assigned.
     */
    @JvmField
    var lastLoadTime = 0L

    @JvmField
    var lastCategoryLoadTime = 0L
    @JvmField
    var adapter: ObservableField<OrderPLPAdapter>? = null
    @JvmField
    var categories: ObservableArrayList<McdMenuCategory>? = null
    @JvmField
    var currentPosition = 0

    /**
     * A TreeMap keeps its keys in sorted order. Any key inserted here must be comparable,
     * otherwise a ClassCastException is thrown because the map has no comparator.
     */
    @JvmField
    var categoryItems: TreeMap<McdMenuCategory, ArrayList<Any>>? = null

    @JvmField
    var displayItems: ObservableArrayList<Any>? = null
    @JvmField
    var currentCategory: McdMenuCategory? = null
    @JvmField
    var dealProductIds: ArrayList<Any>? = null
    @JvmField
    var favoritesLoaded = false
    @JvmField
    var pageLive: MutableLiveData<Int>? = null
    @JvmField
    var emptyStateVisible: ObservableField<Boolean>? = null
    @JvmField
    var headerTitle: ObservableField<String>? = null
    @JvmField
    var emptyMessage: ObservableField<String>? = null
    @JvmField
    var deepLinkFlow = false
    @JvmField
    var itemCount: MutableLiveData<Int>? = null
    @JvmField
    var cartCount: MutableLiveData<Int>? = null
    @JvmField
    var attributes: MutableMap<String, String>? = null
    @JvmField
    var cartQuantityLiveData: MutableLiveData<Int>? = null
    @JvmField
    var canOrderFlag = false
    @JvmField
    var titleLiveData: MutableLiveData<String>? = null
    @JvmField
    var categoryIndexes: List<Int>? = null
    @JvmField
    var itemFocusedStatusList: List<ObservableBoolean>? = null
    @JvmField
    var menuClick: MutableLiveData<View>? = null
    @JvmField
    var productCodes: ArrayList<String>? = null
    @JvmField
    var dataLoaded = false
    @JvmField
    var categoryChanged = false
    @JvmField
    var loadingLiveData: MutableLiveData<Boolean>? = null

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

        /**
         * Lambda join points use the JVM name of the lambda body, such as
         * `lambda$processAndGetSubCategoryPositionMapping$8`, not the enclosing method.
         * Renumbering the lambdas would stop these from matching.
         */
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

        /**
         * The access$N entries describe static accessor methods that take the instance as x0. They
         * all report line 100 rather than a real line in the method body.
         */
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

        /**
         * Builds the AspectJ join point static parts for the methods of this class.
         */
        @JvmStatic
        public fun `ajc$preClinit`() {
            // The source name "PLPViewModel.java" and the class literal go into every
            // SourceLocation built from this factory. Changing them changes what aspect code
            // reports as the location.
            val factory = Factory("PLPViewModel.java", PLPViewModel::class.java)
            // makeSJP takes the join point kind, a method signature and a source line.
            // makeMethodSig takes, in order, the modifiers as a hex string of Java access flags,
            // the method name, the declaring type, colon-separated parameter types and names, the
            // exception types, and the return type. Here "1" means public, no parameters,
            // returning MutableLiveData, at line 141.
            getCurrentProductListScrollingStateJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCurrentProductListScrollingState",
                    "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"),
                141)
            // A single parameter appears as one type, "android.os.Bundle", and one name,
            // "arguments". An empty exceptions string means none are declared.
            initJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "init", "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "android.os.Bundle",
                    "arguments", "", "void"), 150)
            getMenuClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMenuClick", "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "", "", "",
                    "androidx.lifecycle.MutableLiveData"), 256)
            // Modifier "2" is private. An aspect that matches public methods only would not see
            // preventDoubleClick.
            preventDoubleClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "preventDoubleClick", "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "", "", "",
                    "boolean"), 1878)
            setAllowResetForDeepLinkJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAllowResetForDeepLink", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "boolean", "allowResetForDeepLink", "", "void"), 1892)
            // Modifier "100a" is 0x1000 synthetic + 0x8 static + 0x2 private. The two parameters
            // are split on ':' to give the types ObservableArrayList and SingleEmitter, named
            // categoryListSortedMap and emitter. Lambda bodies declare java.lang.Exception because
            // the RxJava functional interfaces allow it.
            processAndGetSubCategoryPositionMappingLambdaJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("100a", "lambda\$processAndGetSubCategoryPositionMapping\$8",
                    "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "androidx.databinding.ObservableArrayList:io.reactivex.SingleEmitter", "categoryListSortedMap:emitter",
                    "java.lang.Exception", "void"), 1459)
            processAndFetchCartProductsLambdaJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("100a", "lambda\$processAndFetchCartProducts\$7",
                    "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "java.util.SortedMap:io.reactivex.SingleEmitter",
                    "categoryListSortedMap:emitter", "java.lang.Exception", "void"), 1438)
            // "1002" is synthetic + private, without static, so this lambda body is an instance
            // method of the view model.
            stopShimmerLambdaJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda\$stopShimmer\$6", "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "", "",
                    "", "void"), 1342)
            // The first parameter type uses the JVM array descriptor form "[L...;", meaning
            // CartProduct[]. Writing it as "CartProduct[]" would describe a different signature
            // string. The four types pair up in order with the four names.
            fetchAndReturnPriceCombinedProductLambdaJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("100a", "lambda\$fetchAndReturnPriceCombinedProduct\$5",
                    "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "[Lcom.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;:com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo",
                    "tempFavCartProduct:response:exception:telemetryData", "", "void"), 752)
            // The return type org.reactivestreams.Publisher fits a flatMap-style function that
            // turns one list into a stream.
            getFavoriteVariationListFlowableFunctionLambdaJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda\$getFavoriteVariationListFlowableFunction\$4",
                    "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "java.util.List", "listOfMcdProducts",
                    "java.lang.Exception", "org.reactivestreams.Publisher"), 694)
            // Line 440 is the lambda inside getMcdMenuCategoryProduct, whose own join point at 241
            // sits at line 431.
            getMcdMenuCategoryProductLambdaJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda\$getMcdMenuCategoryProduct\$3",
                    "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "com.ralnotra.plpredesign.model.McdMenuCategory",
                    "mcdMenuCategory", "java.lang.Exception", "org.reactivestreams.Publisher"), 440)
            // Nested lambdas carry the name `lambda$null$N`, so the number suffix is the only
            // thing that tells them apart. Here 2, 1 and 0 map to the consumer, publisher and
            // filter lambdas.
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
            // This lambda returns boolean and takes a McdMenuCategory and a McdProduct, so it
            // works as a per-product predicate.
            productFilterLambdaJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda\$null\$0", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "com.ralnotra.plpredesign.model.McdMenuCategory:com.ralnotra.order.model.McdProduct",
                    "mcdMenuCategory:product", "java.lang.Exception", "boolean"), 445)
            // "1008" is synthetic + static. x0 is the PLPViewModel instance the accessor works on.
            access000JoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access\$000", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "x0", "", "void"), 100)
            access100JoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access\$100", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "x0", "", "void"), 100)
            access200JoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access\$200", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "x0", "", "java.util.TreeMap"), 100)
            // Two parameters, the instance and a SortedMap, give "x0:x1". The types and names must
            // stay in the same order and have the same count.
            access300JoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access\$300", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "com.ralnotra.plpredesign.viewmodels.PLPViewModel:java.util.SortedMap", "x0:x1", "", "void"), 100)
            // Three parameters: the instance, a McdCompleteObserver and a List, named x0:x1:x2.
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
            // The StaticPart built here is not assigned to any field.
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
            // Each private method signature starts with "2", so an aspect filtering on public
            // visibility skips it.
            getProductsForSubCategoriesJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getProductsForSubCategories", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "com.ralnotra.plpredesign.model.McdMenuCategory", "menuCategory", "", "void"), 279)
            checkNAddWOTDProductsJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "checkNAddWOTDProducts", "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "", "", "",
                    "void"), 334)
            handleResponseJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "handleResponse", "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "java.util.List",
                    "response", "", "void"), 368)
            // The return type is McDObserver, for an observer that receives outage data for the
            // given categories.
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
            // "22" is 0x20 synchronized + 0x2 private. The synchronized flag is part of the
            // signature that aspects can match on.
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
            // A primitive int parameter is written "int", not "java.lang.Integer", so it sits next
            // to boxed types in the same list.
            isProductPriceGreaterThanZeroJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isProductPriceGreaterThanZero", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "int:java.util.List:com.ralnotra.plpredesign.model.McdMenuCategory",
                    "priceType:productPrice:menuCategory", "", "boolean"), 573)
            // Four parameters in order: boolean, int, List and McdMenuCategory. They match the
            // four names one for one.
            getFilteredListJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getFilteredList", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "boolean:int:java.util.List:com.ralnotra.plpredesign.model.McdMenuCategory",
                    "isProductPriceCheckNeeded:priceType:finalList:menuCategory", "", "java.util.List"), 598)
            checkForOutageAndSortAccordinglyJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "checkForOutageAndSortAccordingly", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "java.util.List", "mcdMenuCategory", "", "void"), 626)
            // The parameter type is java.lang.Object, so this signature does not fix what the
            // product type is.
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
            // "4" is protected, so subclasses can reach getBottleDepositData.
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
            // Both category ids are typed double in this signature.
            filterProductJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "filterProduct", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "com.ralnotra.order.model.McdProduct:double:double", "mcdProduct:categoryId:parentCategoryId", "",
                    "boolean"), 958)
            // Index getters here take java.lang.Integer, a boxed and nullable value, not int.
            getDataAtJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDataAt", "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "java.lang.Integer",
                    "index", "", "java.lang.Object"), 976)
            getTitleJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getTitle", "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "", "", "",
                    "androidx.lifecycle.MutableLiveData"), 214)
            onItemClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onItemClick", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "android.view.View:java.lang.Integer", "viewClicked:index", "", "void"), 989)
            // "9" is public + static, so this join point covers a method that has no instance,
            // unlike the other view accessors.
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
            // processAndFetchCartProducts is private synchronized, and so is
            // processAndGetSubCategoryPositionMapping below. Their lambda bodies at lines 1438 and
            // 1459 have their own entries above.
            processAndFetchCartProductsJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("22", "processAndFetchCartProducts", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "java.util.SortedMap", "categoryListSortedMap", "", "io.reactivex.Single"), 1437)
            processAndGetSubCategoryPositionMappingJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("22", "processAndGetSubCategoryPositionMapping",
                    "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "androidx.databinding.ObservableArrayList",
                    "categoryListSortedMap", "", "io.reactivex.Single"), 1458)
            // Here the parameter and the return type are primitive int, unlike the index getters
            // that take Integer.
            getCategoryPositionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCategoryPosition", "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "int",
                    "listPosition", "", "int"), 1479)
            getObservableSubcategoryListJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getObservableSubcategoryList", "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "",
                    "", "", "androidx.databinding.ObservableArrayList"), 1493)
            getOrderPLPAdapterJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getOrderPLPAdapter", "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "", "", "",
                    "androidx.databinding.ObservableField"), 1502)
            // onCleared is protected ("4"), in keeping with the ViewModel lifecycle hook it
            // overrides.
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
            // Three parameters of mixed types: String, boolean and String.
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
            // The inner class is written with '$', as in "java.util.Map$Entry". Writing it with
            // '.' would not name the same type.
            getCombinedAvailableCustomisationsJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCombinedAvailableCustomisations",
                    "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "java.util.Map\$Entry:boolean",
                    "entry:isMainProductOutage", "", "java.lang.String"), 1667)
            updateCustomizationTextJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "updateCustomizationText", "com.ralnotra.plpredesign.viewmodels.PLPViewModel",
                    "com.ralnotra.androidsdk.ordering.network.model.catalog.Product:java.util.List:java.lang.StringBuilder",
                    "product:cartProductWrapperList:finalString", "", "void"), 1714)
            // The StaticPart built for fetchAnyIngredientInOutage is not assigned to any field.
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
            // The listener type OrderPLPAdapter$RecyclerViewHeightListener is a nested interface,
            // so its name uses '$'.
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
            // Line numbers are not sorted. Getters declared near the top, at lines 141 to 267, are
            // mixed in among entries from much further down. Each number must still match its
            // method, because it is reported as that join point's source line.
            getSugarTaxDisclaimerTextJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getSugarTaxDisclaimerText", "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "", "",
                    "", "java.lang.String"), 1857)
        }

        /**
         * There is one static part per advised method. makeJP pairs it with the this and target
         * objects and the arguments of each call to form the join point.
         */
        @JvmField var getHeaderTitleStaticPart: JoinPoint.StaticPart? = null

        @JvmField var getFooterTextStaticPart: JoinPoint.StaticPart? = null
        @JvmField var clearCartStaticPart: JoinPoint.StaticPart? = null
        @JvmField var applyFiltersStaticPart: JoinPoint.StaticPart? = null
        @JvmField var resetFiltersStaticPart: JoinPoint.StaticPart? = null
        @JvmField var getProductDescriptionStaticPart: JoinPoint.StaticPart? = null
        @JvmField var onFavoriteItemsChangedStaticPart: JoinPoint.StaticPart? = null
        @JvmField var getProductStaticPart: JoinPoint.StaticPart? = null
        @JvmField var notifyChangedStaticPart: JoinPoint.StaticPart? = null
        @JvmField var onResumeStaticPart: JoinPoint.StaticPart? = null
        @JvmField var getSelectedCategoryNameStaticPart: JoinPoint.StaticPart? = null
        @JvmField var isProductFavoriteStaticPart: JoinPoint.StaticPart? = null
        @JvmField var canOrderStaticPart: JoinPoint.StaticPart? = null
        @JvmField var getProductNameStaticPart: JoinPoint.StaticPart? = null
        @JvmField var getProductPriceStaticPart: JoinPoint.StaticPart? = null
        @JvmField var resetStateStaticPart: JoinPoint.StaticPart? = null
        @JvmField var getProductAvailabilityStaticPart: JoinPoint.StaticPart? = null
        @JvmField var getCartQuantityStaticPart: JoinPoint.StaticPart? = null
        @JvmField var onBackPressedStaticPart: JoinPoint.StaticPart? = null
        @JvmField var getCurrencyStaticPart: JoinPoint.StaticPart? = null
        @JvmField var scrollToTopStaticPart: JoinPoint.StaticPart? = null
        @JvmField var getMessageStaticPart: JoinPoint.StaticPart? = null
        @JvmField var updateDisplayStaticPart: JoinPoint.StaticPart? = null
        @JvmField var getTotalCountStaticPart: JoinPoint.StaticPart? = null
        @JvmField var getItemCountStaticPart: JoinPoint.StaticPart? = null
        @JvmField var prepareCategoriesStaticPart: JoinPoint.StaticPart? = null
        @JvmField var getProgressStaticPart: JoinPoint.StaticPart? = null
        @JvmField var getCategoryMapStaticPart: JoinPoint.StaticPart? = null
        @JvmField var getErrorStaticPart: JoinPoint.StaticPart? = null
        @JvmField var getScrollViewStaticPart: JoinPoint.StaticPart? = null
        @JvmField var getRefreshingStaticPart: JoinPoint.StaticPart? = null
        @JvmField var getItemsStaticPart: JoinPoint.StaticPart? = null
        @JvmField var updatePricesStaticPart: JoinPoint.StaticPart? = null
        @JvmField var getAdapterStaticPart: JoinPoint.StaticPart? = null
        @JvmField var getProductListStaticPart: JoinPoint.StaticPart? = null
        @JvmField var onClearedStaticPart: JoinPoint.StaticPart? = null
        @JvmField var refreshItemsStaticPart: JoinPoint.StaticPart? = null
        @JvmField var isSearchingStaticPart: JoinPoint.StaticPart? = null
        @JvmField var getItemListStaticPart: JoinPoint.StaticPart? = null
        @JvmField var getCategoryMapperStaticPart: JoinPoint.StaticPart? = null
        @JvmField var isLoadingStaticPart: JoinPoint.StaticPart? = null
        @JvmField var isDealModeStaticPart: JoinPoint.StaticPart? = null
        @JvmField var startRefreshStaticPart: JoinPoint.StaticPart? = null
        @JvmField var isFavoritesOnlyStaticPart: JoinPoint.StaticPart? = null
        @JvmField var getSearchQueryStaticPart: JoinPoint.StaticPart? = null
        @JvmField var getEmptyStateVisibleStaticPart: JoinPoint.StaticPart? = null
        @JvmField var isOfflineStaticPart: JoinPoint.StaticPart? = null
        @JvmField var getProductMapperStaticPart: JoinPoint.StaticPart? = null
        @JvmField var getCategoriesStaticPart: JoinPoint.StaticPart? = null
        @JvmField var getPageIndexStaticPart: JoinPoint.StaticPart? = null

        /**
         * Static entry points have no receiver. The this and target slots of the join point are
         * therefore null, and the model is recorded as the only argument instead.
         */
        @JvmStatic
        fun prepareCategories(model: PLPViewModel) {
            val point = Factory.makeJP(prepareCategoriesStaticPart, null, null, model)
            prepareCategoriesAdvice(model, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun refreshItems(model: PLPViewModel) {
            val point = Factory.makeJP(refreshItemsStaticPart, null, null, model)
            refreshItemsAdvice(model, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        /**
         * Star-projected return types mean callers must cast elements themselves. Nothing here
         * checks what the list holds.
         */
        @JvmStatic
        fun getItemList(model: PLPViewModel): List<*>? {
            val point = Factory.makeJP(getItemListStaticPart, null, null, model)
            return getItemListAdvice(model, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as List<*>?
        }

        @JvmStatic
        fun getCategoryMap(model: PLPViewModel): TreeMap<*, *>? {
            val point = Factory.makeJP(getCategoryMapStaticPart, null, null, model)
            return getCategoryMapAdvice(model, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as TreeMap<*, *>?
        }

        @JvmStatic
        fun getProductList(model: PLPViewModel): ObservableArrayList<Any>? {
            val point = Factory.makeJP(getProductListStaticPart, null, null, model)
            return getProductListAdvice(model, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as ObservableArrayList<Any>?
        }

        /**
         * Advice order is fixed: the real body runs first, and only then is telemetry reported. If
         * the body throws, tracking is skipped and the exception propagates unchanged to the
         * caller.
         */
        @JvmStatic
        fun getEmptyStateVisibleAdvice(model: PLPViewModel, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            val field = getEmptyStateVisibleBody(model, joinPoint)
            // The telemetry manager may be absent. In that case the call still returns its result;
            // only the reporting is skipped.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Both timing arguments are zero, so no duration is measured for the call. Only
                // the join point and its result are reported.
                manager.trackJoinPoint(joinPoint, 0L, 0L, field)
            }
            return field
        }

        @JvmStatic
        fun isLoadingAdvice(model: PLPViewModel, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            // The primitive result is boxed so it can travel as Any? through trackJoinPoint and
            // back to the wrapper.
            val result = Conversions.booleanObject(isLoadingBody(model, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun isSearchingAdvice(model: PLPViewModel, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isSearchingBody(model, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun isFavoritesOnlyAdvice(model: PLPViewModel, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isFavoritesOnlyBody(model, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun isDealModeAdvice(model: PLPViewModel, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isDealModeBody(model, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun resetStateAdvice(model: PLPViewModel, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            // For calls with no result, null is reported as the result and null is returned.
            resetStateBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun updateDisplayAdvice(model: PLPViewModel, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            updateDisplayBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onClearedAdvice(model: PLPViewModel, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            // onCleared runs once when the ViewModel is being destroyed. Its body runs before
            // tracking, so the telemetry call happens after the body finishes.
            onClearedBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onFavoriteItemsChangedAdvice(model: PLPViewModel, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            // Favourite changes can arrive from outside this screen at any time. The body runs
            // first, and tracking follows only when a manager is available.
            onFavoriteItemsChangedBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun clearCartAdvice(model: PLPViewModel, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            clearCartBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun startRefreshAdvice(model: PLPViewModel, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            // As with the other no-result advice, the refresh body completes before telemetry is
            // reported, and the advice returns null.
            startRefreshBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun notifyChangedAdvice(model: PLPViewModel, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            notifyChangedBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onResumeAdvice(model: PLPViewModel, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            onResumeBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun canOrderAdvice(model: PLPViewModel, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            // canOrder uses the same boxing pattern as the other flags. The tracked value and the
            // returned value are the same object.
            val result = Conversions.booleanObject(canOrderBody(model, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmField
        var getFavoriteFieldPart: JoinPoint.StaticPart? = null
        @JvmField
        var mapProductsToPublisherPart: JoinPoint.StaticPart? = null
        @JvmField
        var getProductFromItemPart: JoinPoint.StaticPart? = null
        @JvmField
        var mapCategoryToPublisherPart: JoinPoint.StaticPart? = null
        @JvmField
        var filterItemsPart: JoinPoint.StaticPart? = null
        @JvmField
        var updateItemsPart: JoinPoint.StaticPart? = null
        @JvmField
        var collectItemIdsPart: JoinPoint.StaticPart? = null
        @JvmField
        var copyListPart: JoinPoint.StaticPart? = null
        @JvmField
        var applyAdvertisableProductsPart: JoinPoint.StaticPart? = null
        @JvmField
        var createCategoriesObserverPart: JoinPoint.StaticPart? = null
        @JvmField
        var getItemTypePart: JoinPoint.StaticPart? = null
        @JvmField
        var loadCategoriesPart: JoinPoint.StaticPart? = null
        @JvmField
        var pairWithCartProductsPart: JoinPoint.StaticPart? = null
        @JvmField
        var updateCategoriesPart: JoinPoint.StaticPart? = null
        @JvmField
        var toItemSinglePart: JoinPoint.StaticPart? = null
        @JvmField
        var getCategoryNameAtPart: JoinPoint.StaticPart? = null
        @JvmField
        var toUpdatedItemSinglePart: JoinPoint.StaticPart? = null
        @JvmField
        var selectPositionPart: JoinPoint.StaticPart? = null
        @JvmField
        var applyDisclaimerPart: JoinPoint.StaticPart? = null
        @JvmField
        var isValidPositionPart: JoinPoint.StaticPart? = null
        @JvmField
        var bindDisclaimerPart: JoinPoint.StaticPart? = null

        // Runs the body and reports the call and its result to telemetry.
        @JvmStatic
        fun getItemTextFieldAround(
            model: PLPViewModel,
            index: Int?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The body runs first and is logged afterwards. If the body throws, nothing reaches
            // telemetry. Timing is always reported as 0L, 0L, so these logs carry the call and its
            // result, not a duration.
            val field = getItemTextFieldBody(model, index, joinPoint)
            // Telemetry may not be set up yet. In that case the result is still returned, just not
            // logged.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, field)
            }
            return field
        }

        @JvmStatic
        fun getProductAround(
            model: PLPViewModel,
            index: Int?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val product = getProductBody(model, index, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, product)
            }
            return product
        }

        @JvmStatic
        fun getImageUrlAround(
            model: PLPViewModel,
            index: Int?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val url = getImageUrlBody(model, index, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, url)
            }
            return url
        }

        @JvmStatic
        fun getAvailabilityFieldAround(
            model: PLPViewModel,
            index: Int?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val availability = getAvailabilityFieldBody(model, index, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, availability)
            }
            return availability
        }

        @JvmStatic
        fun isCartProductAround(
            model: PLPViewModel,
            index: Int?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The Boolean is boxed so it can go to logMethodCall and back through the aspect's
            // Any? return.
            val result = Conversions.booleanObject(isCartProductBody(model, index, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getQuantityLive(model: PLPViewModel, point: JoinPoint?): MutableLiveData<Int>? {
            return model.cartQuantityLiveData
        }

        @JvmStatic
        fun getViewLive(model: PLPViewModel, point: JoinPoint?): MutableLiveData<View>? {
            return model.anchorView
        }

        @JvmStatic
        fun buildProductFilter(model: PLPViewModel, point: JoinPoint?): Function<Any, Publisher<*>> {
            // With a deal, ids come from the first product set of the deal, so products[0] must
            // exist and be a DealProductSet. Without a deal, categoryNames is used as the id
            // source.
            val ids: List<*>? = if (model.deal != null) {
                (model.deal!!.dealDetails.products[0] as DealProductSet).products
            } else {
                model.categoryNames
            }
            // dealProductIds is replaced only when ids are present. On null or empty ids, the list
            // from an earlier call stays in place.
            if (!AppCoreUtils.isEmpty(ids)) {
                model.dealProductIds = ArrayList()
                for (index in ids!!.indices) {
                    // Every id must be a numeric String. For example, "42" becomes 42, while a
                    // non-numeric entry throws NumberFormatException and a non-String entry throws
                    // ClassCastException. Either one stops the filter from being built.
                    model.dealProductIds!!.add((ids[index] as String).toInt())
                }
            }
            // Each emitted element must be a McdMenuCategory, otherwise the cast throws inside the
            // stream.
            return Function<Any, Publisher<*>> { model.mapCategoryToPublisher(it as McdMenuCategory) }
        }

        @JvmStatic
        fun getDisclaimerVisibleLive(model: PLPViewModel, point: JoinPoint?): MutableLiveData<Boolean> {
            // Created lazily on first request. Later calls return the same instance, so observers
            // registered earlier keep receiving updates.
            if (model.disclaimerVisibleLive == null) {
                model.disclaimerVisibleLive = MutableLiveData()
            }
            return model.disclaimerVisibleLive!!
        }

        @JvmStatic
        fun getNutritionPlacement(model: PLPViewModel, point: JoinPoint?): String? {
            // The placement is looked up under the fixed key "product_list_page" on every call,
            // not cached.
            return NutritionDisclaimerHelper.getNutritionDisclaimerPlacement("product_list_page")
        }

        @JvmStatic
        fun getItems2(model: PLPViewModel, point: JoinPoint?): ObservableArrayList<Any>? {
            return model.items
        }

        @JvmStatic
        fun getAdapter(model: PLPViewModel, point: JoinPoint?): ObservableField<OrderPLPAdapter>? {
            return model.adapter
        }

        @JvmStatic
        fun getCountLive(model: PLPViewModel, point: JoinPoint?): MutableLiveData<Int>? {
            return model.cartCount
        }

        @JvmStatic
        fun getSelectedPosition(model: PLPViewModel, point: JoinPoint?): Int {
            return model.currentPosition
        }

        @JvmStatic
        fun getPageLive(model: PLPViewModel, point: JoinPoint?): MutableLiveData<Int> {
            // Lazily created like disclaimerVisibleLive, and one instance is shared by all
            // callers.
            if (model.pageLive == null) {
                model.pageLive = MutableLiveData()
            }
            return model.pageLive!!
        }

        @JvmStatic
        fun getCategories(model: PLPViewModel, point: JoinPoint?): ObservableArrayList<McdMenuCategory>? {
            return model.categories
        }

        @JvmStatic
        fun getSugarInfoText(model: PLPViewModel, point: JoinPoint?): String {
            // Null or empty attributes give "". Two or more give the generic sugar disclaimer.
            // Exactly one gives that entry's own value, so a single attribute {"a" to "text"}
            // yields "text".
            return if (AppCoreUtils.isNotEmpty(model.attributes)) {
                if (model.attributes!!.size > 1) {
                    SugarInfoUtil.getSugarDisclaimerGenericText()
                } else {
                    val entry = model.attributes!!.entries.iterator().next()
                    entry.value
                }
            } else {
                ""
            }
        }

        @JvmStatic
        fun getCategoryNameLive(model: PLPViewModel, point: JoinPoint?): MutableLiveData<String> {
            // Lazily created on first use, and the same instance is returned afterwards.
            if (model.categoryNameLive == null) {
                model.categoryNameLive = MutableLiveData()
            }
            return model.categoryNameLive!!
        }

        @JvmStatic
        fun copyList(model: PLPViewModel, list: ObservableArrayList<*>?): ObservableArrayList<Any>? {
            // This is a static helper, so the join point has no this or target. The model is
            // passed as an ordinary argument instead.
            val point = Factory.makeJP(copyListPart, null, null, model, list)
            return copyListAround(model, list, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as ObservableArrayList<Any>?
        }

        @JvmStatic
        fun getItemTitleAround(
            model: PLPViewModel,
            index: Int?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val title = getItemTitleBody(model, index, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, title)
            }
            return title
        }

        @JvmStatic
        fun isWotdAround(
            model: PLPViewModel,
            index: Int?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(isWotdBody(model, index, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getCategoryItemsAround(
            model: PLPViewModel,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val map = getCategoryItemsBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, map)
            }
            return map
        }

        @JvmStatic
        fun collectItemIdsAround(
            model: PLPViewModel,
            list: ObservableArrayList<*>?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val single = collectItemIdsBody(model, list, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, single)
            }
            return single
        }

        @JvmStatic
        fun updateCategoriesAround(
            model: PLPViewModel,
            list: ObservableArrayList<*>?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // This call returns nothing, so telemetry records a null result after the body has
            // run.
            updateCategoriesBody(model, list, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getItemCountLive(model: PLPViewModel, point: JoinPoint?): MutableLiveData<Int>? {
            return model.itemCount
        }

        @JvmStatic
        fun getImageUrlBody(model: PLPViewModel, index: Int?, point: JoinPoint?): String? {
            // For a null product, an empty image name is passed, so an image URL is still built
            // rather than returning null. getProduct is called twice, and both calls must see the
            // same item for the non-null check to hold.
            return OrderHelper.buildProductImageUrl(
                if (model.getProduct(index) != null)
                    Objects.requireNonNull<Product>(model.getProduct(index)).displayImageName
                else "",
                true,
                OrderHelper.ImageSize.SMALL
            )
        }

        @JvmStatic
        fun getAvailabilityFieldBody(model: PLPViewModel, index: Int?, point: JoinPoint?): ObservableBoolean {
            // A null index throws NullPointerException. An index outside availabilityList throws
            // IndexOutOfBoundsException, so the list must line up with the item positions.
            return model.availabilityList!![index!!]
        }

        @JvmStatic
        fun buildCategoryMapper(model: PLPViewModel, point: JoinPoint?): Function<Any, Publisher<*>> {
            // Each element passed in must be a List, otherwise the cast throws.
            return Function<Any, Publisher<*>> { model.mapProductsToPublisher(it as List<*>) }
        }

        @JvmStatic
        fun getCategoryIndexListAround(
            model: PLPViewModel,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val list = getCategoryIndexListBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, list)
            }
            return list
        }

        @JvmStatic
        fun filterItemsAround(
            model: PLPViewModel,
            list: ObservableArrayList<*>?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val filtered = filterItemsBody(model, list, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, filtered)
            }
            return filtered
        }

        @JvmStatic
        fun getProductBody(model: PLPViewModel, index: Int?, point: JoinPoint?): Product? {
            // A null item, such as one at a position with no entry, gives a null product rather
            // than an exception.
            val item = model.getItemAt(index)
            if (item != null) {
                if (item is McdProduct) {
                    return item.product
                }
                // Any non-null item that is not a McdProduct is assumed to be a
                // CartProductWrapperWithPrice. Any other type throws ClassCastException.
                return (item as CartProductWrapperWithPrice).cartProductWrapper.cartProduct!!.product
            }
            return null
        }

        @JvmStatic
        fun getSubtitleField(model: PLPViewModel, point: JoinPoint?): ObservableField<String>? {
            // The subtitle binding shows the empty-list message held in emptyMessage.
            return model.emptyMessage
        }

        @JvmStatic
        fun isCartProductBody(model: PLPViewModel, index: Int?, point: JoinPoint?): Boolean {
            // True only for cart entries. Null items and plain products both give false.
            return model.getItemAt(index) is CartProductWrapperWithPrice
        }

        @JvmStatic
        fun getPriceLive(model: PLPViewModel, point: JoinPoint?): MutableLiveData<Int>? {
            return model.errorLiveData
        }

        @JvmStatic
        fun getItemSubtitleAround(
            model: PLPViewModel,
            index: Int?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val subtitle = getItemSubtitleBody(model, index, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, subtitle)
            }
            return subtitle
        }

        @JvmStatic
        fun startPromotions(model: PLPViewModel, point: JoinPoint?) {
            // The promotions fetch runs only when "ordering.advertisablePromotionsEnabled" is true
            // in configuration. Otherwise the category map is shown straight away with no
            // promotion merge.
            if (AppConfigurationManager.getConfiguration()
                    .getBooleanForKey("ordering.advertisablePromotionsEnabled")) {
                // Results are delivered to PLPViewModelResponseObserver on the Android main thread, because
                // that observer feeds UI state.
                val observer = PLPViewModelResponseObserver(model)
                model.repository!!.getTodaysAdvertisableProducts().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer)
                // The observer is added to disposables so the subscription can be dropped together
                // with the others once they are cleared.
                model.disposables.add(observer)
            } else {
                // Put data to UI directly without the promotions
                model.applyCategoryMap(model.categoryItems)
            }
        }

        @JvmStatic
        fun getCategoryName2(model: PLPViewModel, point: JoinPoint?): String? {
            // With no category selected, this returns "" rather than null.
            val category = model.currentCategory
            if (category != null) {
                return category.categoryName
            }
            return ""
        }

        @JvmStatic
        fun isWotdBody(model: PLPViewModel, index: Int?, point: JoinPoint?): Boolean {
            // Only McdProduct and CartProductWrapperWithPrice carry the WOTD flag. Null or any
            // other item type gives false.
            val item = model.getItemAt(index)
            if (item is McdProduct) {
                return item.isWOTD
            }
            if (item is CartProductWrapperWithPrice) {
                return item.cartProductWrapper.isWOTD
            }
            return false
        }

        @JvmStatic
        fun setItemListAround(
            model: PLPViewModel,
            list: ObservableArrayList<*>?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // A setter returns nothing, so null is logged and returned.
            setItemListBody(model, list, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun checkItemAround(
            model: PLPViewModel,
            item: Any?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The Boolean is boxed so it can pass through logMethodCall and the aspect's Any?
            // return.
            val result = Conversions.booleanObject(checkItemBody(model, item, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getTitleField(model: PLPViewModel, point: JoinPoint?): ObservableField<String>? {
            return model.headerTitle
        }

        /**
         * Shared static join point descriptors, one per advised method; null until initialized.
         */
        @JvmField var sugarInfoPart: JoinPoint.StaticPart? = null

        @JvmField var heightListenerPart: JoinPoint.StaticPart? = null
        @JvmField var viewIndexPart: JoinPoint.StaticPart? = null
        @JvmField var imageBindingPart: JoinPoint.StaticPart? = null
        @JvmField var priceTextPart: JoinPoint.StaticPart? = null
        @JvmField var flagPart: JoinPoint.StaticPart? = null
        @JvmField var emitterPart: JoinPoint.StaticPart? = null
        @JvmField var cartErrorPart: JoinPoint.StaticPart? = null
        @JvmField var bundlePart: JoinPoint.StaticPart? = null
        @JvmField var categoryPublisherPart: JoinPoint.StaticPart? = null
        @JvmField var productFilterPart: JoinPoint.StaticPart? = null
        @JvmField var loadingPart: JoinPoint.StaticPart? = null
        @JvmField var extraStaticPart: JoinPoint.StaticPart? = null
        @JvmField var priceTypePart: JoinPoint.StaticPart? = null
        @JvmField var stringFlagPart: JoinPoint.StaticPart? = null
        @JvmField var productTextPart: JoinPoint.StaticPart? = null

        @JvmStatic
        fun loadHeaderPositionsBody(model: PLPViewModel, list: ObservableArrayList<Any>, point: JoinPoint?) {
            // Header positions are worked out off the main thread; on error categoryIndexes keeps
            // its previous value.
            model.headerPositions(list).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : McDObserver<List<Int>>() {
                override fun onResponse(response: List<Int>) {
                    model.categoryIndexes = response
                }

                override fun onError(exception: McDException) {
                }
            })
        }

        @JvmStatic
        fun createItemsSingleBody(model: PLPViewModel, list: ObservableArrayList<*>, point: JoinPoint?): Single<*> {
            // Items are emitted through the emitter advice only when the Single is subscribed, not
            // when this is called.
            return Single.create(SingleOnSubscribe<Any> { emitter ->
                val point1 = Factory.makeJP(emitterPart, null, null, list, emitter)
                emitListItemAdvice(list, emitter, point1, AspectLogging.aspectOf(), point1 as ProceedingJoinPoint)
            })
        }

        /**
         * Each advice runs its body first and reports to telemetry only when a GT manager exists;
         * the body's result is returned either way, and void bodies return null.
         */
        @JvmStatic
        fun wrapWithPricesAdvice(model: PLPViewModel, list: List<*>?, point: JoinPoint?, logging: AspectLogging?,
                                 joinPoint: ProceedingJoinPoint): Any? {
            val list1 = wrapCartProductListBody(model, list!!, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackCall(joinPoint, 0L, 0L, list1)
            }
            return list1
        }

        @JvmStatic
        fun createSortedMapSingleAdvice(model: PLPViewModel, map: SortedMap<*, *>?, point: JoinPoint?, logging: AspectLogging?,
                                        joinPoint: ProceedingJoinPoint): Any? {
            val single = createSortedMapSingleBody(model, map, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackCall(joinPoint, 0L, 0L, single)
            }
            return single
        }

        @JvmStatic
        fun applySortedMapAdvice(model: PLPViewModel, map: SortedMap<*, *>?, point: JoinPoint?, logging: AspectLogging?,
                                 joinPoint: ProceedingJoinPoint): Any? {
            applySortedMapBody(model, map, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onCartProductError(products: Array<CartProduct?>?, product: CartProduct?, e: McDException?, info: PerfHttpErrorInfo?) {
            // Static entry with no model, so the join point has no this or target.
            val point = Factory.makeJP(cartErrorPart, null, null, arrayOf<Any?>(products, product, e, info))
            onCartProductResponseAdvice(products, product, e, info, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun updateCategoryProductsAdvice(model: PLPViewModel, category: McdMenuCategory?, list: List<*>?, point: JoinPoint?,
                                         logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            updateCategoryProductsBody(model, category!!, list as List<Pair<McdProduct, List<CartProductWrapper>>>, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getCategoryNameAtBody(model: PLPViewModel, index: Int, point: JoinPoint?): String? {
            val items = model.items
            // Returns the empty string, not null, for -1, a null list, an index past the end, or a
            // row that is not a category header; callers can't tell a blank category name from a
            // miss.
            return if (index != -1 && items != null && index < items.size && items[index] is McdMenuCategory)
                (items[index] as McdMenuCategory).categoryName else ""
        }

        @JvmStatic
        fun getAvailabilityAdvice(model: PLPViewModel, index: Int?, point: JoinPoint?, logging: AspectLogging?,
                                  joinPoint: ProceedingJoinPoint): Any? {
            val availability = getAvailabilityBody(model, index, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackCall(joinPoint, 0L, 0L, availability)
            }
            return availability
        }

        @JvmStatic
        fun filterDualSaleItemsBody(model: PLPViewModel, list: ObservableArrayList<Any>, point: JoinPoint?): ObservableArrayList<Any> {
            // Keeps a product only when its pod list has a sale type 11 entry; a product with just
            // sale type 1 is dropped. The add sits inside the inner loop, so a product is added
            // once for every pod entry from the first 11 onward, e.g. pods [11, 1, 3] add it three
            // times.
            val list1 = ObservableArrayList<Any>()
            for (o in list) {
                // Every element must resolve to a product through getProduct; an element that is
                // neither a McdProduct nor a priced wrapper with a cart product throws here.
                val product = model.getProductFromItem(o)!!
                val size = product.pod.size
                var hasSaleType1 = false
                var hasSaleType11 = false
                for (index in 0 until size) {
                    // sale type ids 1 and 11
                    if (product.pod[index].saleTypeId == 1) {
                        hasSaleType1 = true
                    }
                    if (product.pod[index].saleTypeId == 11) {
                        hasSaleType11 = true
                    }
                    // Reduces to hasSaleType11 alone, since the first operand already needs it to
                    // be true.
                    if (hasSaleType1 && hasSaleType11 || hasSaleType11) {
                        list1.add(o)
                    }
                }
            }
            return list1
        }

        @JvmStatic
        fun triggerRefreshBody(model: PLPViewModel, point: JoinPoint?) {
            model.refreshItems()
        }

        @JvmStatic
        fun getProductBody(model: PLPViewModel, o: Any?, point: JoinPoint?): Product? {
            // Plain products come straight out; a priced wrapper yields its cart product's
            // product, and any other object, or a wrapper missing either part, yields null.
            if (o is McdProduct) {
                return o.product
            }
            if (o is CartProductWrapperWithPrice) {
                val price = o
                if (price.cartProductWrapper != null && price.cartProductWrapper.cartProduct != null) {
                    return price.cartProductWrapper.cartProduct!!.product
                }
            }
            return null
        }

        @JvmStatic
        fun getLabelAtAdvice(model: PLPViewModel, position: Int, point: JoinPoint?, logging: AspectLogging?,
                             joinPoint: ProceedingJoinPoint): Any? {
            val label = getLabelAtBody(model, position, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackCall(joinPoint, 0L, 0L, label)
            }
            return label
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun prepareItemsBody(model: PLPViewModel, list: ObservableArrayList<*>, point: JoinPoint?) {
            // Unchecked cast; every element must be a Pair of McdProduct and a list of
            // CartProductWrapper, or a ClassCastException is thrown when an element is read.
            model.prepareProductPairs(list as List<Pair<McdProduct, List<CartProductWrapper>>>)
        }

        @JvmStatic
        fun loadCategoryItemsBody(model: PLPViewModel, list: List<*>?, point: JoinPoint?) {
            val observer = object : McDObserver<SortedMap<McdMenuCategory, ArrayList<Any>>>() {
                override fun onResponse(response: SortedMap<McdMenuCategory, ArrayList<Any>>) {
                    model.applySortedMap(response)
                }

                override fun onError(exception: McDException) {
                }
            }
            // Fetching runs off the main thread and the sorted map is applied on the main thread;
            // errors are ignored, so the previous categoryItems stay as they were.
            model.repository!!.fetchCategoryItems(list, model.categoryItems).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
            // Tracked so the subscription ends with the view model.
            model.disposables.add(observer)
        }

        /**
         * Data binding adapter for imageUrl and parentView; it runs through the same logging
         * advice as the other methods.
         */
        @BindingAdapter("imageUrl", "parentView")
        @JvmStatic
        fun bindImage(view: ImageView?, url: String?, parent: View?) {
            val point = Factory.makeJP(imageBindingPart, null, null, arrayOf<Any?>(view, url, parent))
            bindImageAdvice(view, url, parent, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun isPriceWrapperEnabledAdvice(model: PLPViewModel, price: CartProductWrapperWithPrice?, point: JoinPoint?,
                                        logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val enabled = Conversions.booleanObject(isPriceWrapperEnabledBody(model, price, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackCall(joinPoint, 0L, 0L, enabled)
            }
            return enabled
        }

        @JvmStatic
        fun isCategoryListEnabledAdvice(model: PLPViewModel, category: McdMenuCategory, point: JoinPoint?,
                                        logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val enabled = Conversions.booleanObject(isCategoryListEnabledBody(model, category, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackCall(joinPoint, 0L, 0L, enabled)
            }
            return enabled
        }

        @JvmStatic
        fun onCategoryProductsLoadedAdvice(model: PLPViewModel, category: McdMenuCategory?, list: List<*>?, point: JoinPoint?,
                                           logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            onCategoryProductsLoadedBody(model, category!!, list as List<Pair<McdProduct, List<CartProductWrapper>>>, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun createCategoriesObserverBody(model: PLPViewModel, observer: McdCompleteObserver, list: List<McdMenuCategory>,
                                         point: JoinPoint?): McDObserver<Boolean> {
            val categoriesObserver = object : McDObserver<Boolean>() {
                // The categories are subscribed only on a true or false response; errors are
                // ignored and nothing gets loaded.
                override fun onResponse(response: Boolean) {
                    model.subscribeCategories(observer, list)
                }

                override fun onError(exception: McDException) {
                }
            }
            // Added to the view model's disposables so it is dropped along with the view model.
            model.disposables.add(categoriesObserver)
            return categoriesObserver
        }

        @JvmStatic
        fun updateFlagAdvice(model: PLPViewModel, flag: Boolean, point: JoinPoint?, logging: AspectLogging?,
                             joinPoint: ProceedingJoinPoint): Any? {
            updateFlagBody(model, flag, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun performUpdateAdvice(model: PLPViewModel, point: JoinPoint?, logging: AspectLogging?,
                                joinPoint: ProceedingJoinPoint): Any? {
            performUpdateBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun categoryPublisherBody(model: PLPViewModel, category: McdMenuCategory, point: JoinPoint?): Publisher<*> {
            // Each category's product list is mapped to a publisher, flattened, turned into
            // product and favorite pairs, and gathered into one list before results are handed
            // back on the main thread.
            return model.repository!!.getProducts(category.id).b(Function<List<*>, Publisher<*>> { products ->
                model.categoryProductsPublisher(category, products)
            }).j().f().b(model.pairMapper()).j().f().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer<List<*>> { pairs ->
                model.onCategoryProductsLoaded(category, pairs)
            })
        }

        @JvmStatic
        fun initAvailabilityBody(model: PLPViewModel, list: ObservableArrayList<*>, point: JoinPoint?) {
            // Adds one true flag per item without clearing first, so availabilityList must start
            // empty to line up with list indexes; it must also be non-null.
            for (item in list) {
                model.availabilityList!!.add(ObservableBoolean(true))
            }
        }

        @JvmStatic
        fun triggerResetBody(model: PLPViewModel, point: JoinPoint?) {
            model.resetItems()
        }

        @JvmStatic
        fun updateSortedMapAdvice(model: PLPViewModel, map: SortedMap<*, *>?, point: JoinPoint?, logging: AspectLogging?,
                                  joinPoint: ProceedingJoinPoint): Any? {
            updateSortedMapBody(model, map, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun requestItemsBody(model: PLPViewModel, list: ObservableArrayList<*>?, point: JoinPoint?) {
            model.itemSingle(list)
        }

        @JvmStatic
        fun setCurrentPositionBody(model: PLPViewModel, position: Int, point: JoinPoint?) {
            model.currentPosition = position
        }

        @JvmStatic
        fun loadCategoriesBody(model: PLPViewModel, observer: McdCompleteObserver, list: List<McdMenuCategory>, point: JoinPoint?) {
            // Categories are loaded on a background scheduler and the given observer is told once
            // all of them finish.
            Flowable.fromIterable(list).flatMap(model.categoryLoader()).ignoreElements().subscribeOn(Schedulers.io()).subscribe(observer)
        }

        @JvmStatic
        fun subscribeCategoriesAdvice(model: PLPViewModel, observer: McdCompleteObserver?, list: List<*>?, point: JoinPoint?,
                                      logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            subscribeCategoriesBody(model, observer, list, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun processItemAdvice(model: PLPViewModel, o: Any?, point: JoinPoint?, logging: AspectLogging?,
                              joinPoint: ProceedingJoinPoint): Any? {
            processItemBody(model, o, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun adjustItemsAdvice(model: PLPViewModel, list: ObservableArrayList<Any>?, point: JoinPoint?, logging: AspectLogging?,
                              joinPoint: ProceedingJoinPoint): Any? {
            val list1 = adjustItemsBody(model, list, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackCall(joinPoint, 0L, 0L, list1)
            }
            return list1
        }

        @JvmStatic
        fun onCategoryProductsLoadedBody(model: PLPViewModel, category: McdMenuCategory, list: List<Pair<McdProduct, List<CartProductWrapper>>>,
                                         point: JoinPoint?) {
            model.updateCategoryProducts(category, list)
        }

        @JvmStatic
        fun isCategoryListEnabledBody(model: PLPViewModel, category: McdMenuCategory, point: JoinPoint?): Boolean {
            // Returns true only when zero-price hiding is on, the category and its parent are not
            // in the excluded id list, and either zero-dollar products are not shown, no show ids
            // are set, or this category's id is not among them. Every other path returns false.
            val configuration: AppConfiguration = AppConfigurationManager.getConfiguration()
            if (configuration.getBooleanForKey("user_interface.order.zeroPriceCategories.hideZeroPriceProduct")) {
                // The config holds numbers as Doubles, so ids are truncated to Int before
                // comparing, e.g. 12.0 becomes 12; the cast throws if the value is a different
                // type or missing.
                val array = configuration.getValueForKey<Any>("user_interface.order.zeroPriceCategories.excludedCategoryIds") as ArrayList<Double>
                val list = ArrayList<Int>()
                for (d in array) {
                    list.add(d.toInt())
                }
                // A product in an excluded category or a child of one is never hidden by this
                // rule.
                if (!list.contains(category.id) && !list.contains(category.parentCategory)) {
                    return !OrderHelper.isZeroDollarProductShown()
                            || !AppCoreUtils.isNotEmpty(OrderHelper.getCategoryIdsForShowZeroDollarProduct())
                            || !OrderHelper.getCategoryIdsForShowZeroDollarProduct().contains(category.id.toDouble())
                }
            }
            return false
        }

        @JvmStatic
        fun pairWithCartProductsAdvice(model: PLPViewModel, product: McdProduct?, point: JoinPoint?, logging: AspectLogging?,
                                       joinPoint: ProceedingJoinPoint): Any? {
            val pair = pairWithFavorites(model, product!!, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackCall(joinPoint, 0L, 0L, pair)
            }
            return pair
        }

        @JvmStatic
        fun updateCategoryProductsBody(model: PLPViewModel, category: McdMenuCategory,
                                       list: List<Pair<McdProduct, List<CartProductWrapper>>>, point: JoinPoint?) {
            model.prepareProductPairs(list)
            val priceItems = ArrayList<Any>()
            val products = ArrayList<Any>()
            val enabled = model.isCategoryListEnabled(category)
            // When the category list is not enabled, price type 1 is used instead of the
            // configured one.
            val priceType = if (enabled) OrderHelperExtended.getPriceType() else 1
            for (pair in list) {
                val second = pair.second
                val first = pair.first
                if (AppCoreUtils.isNotEmpty(second)) {
                    // A product with favorites is still listed on its own unless a favorite is the
                    // plain, uncustomized version of it; its favorite wrappers are always added.
                    if (!FavoriteProductsHelper.isFavoritesHaveNonCustomizedProduct(second, first.product)) {
                        products.add(first)
                    }
                    priceItems.addAll(model.wrapWithPrices(second))
                    continue
                }
                products.add(first)
            }
            // Favorite wrappers go right after the first product when there is one.
            if (AppCoreUtils.isNotEmpty(products)) {
                // Inserting at 1 needs at least one element; the emptiness check above is what
                // keeps this from throwing an index error.
                products.addAll(1, priceItems)
            } else {
                products.addAll(0, priceItems)
            }
            val filtered = model.filterByPriceType(enabled, priceType, products, category)
            // An empty filtered result leaves any earlier entry for this category in place rather
            // than clearing it.
            if (!filtered.isEmpty()) {
                // categoryItems must be set before this runs; it is dereferenced without a null
                // check.
                model.categoryItems!![category] = ArrayList(filtered)
            }
        }

        @JvmStatic
        fun processListAdvice(model: PLPViewModel, list: List<*>?, point: JoinPoint?, logging: AspectLogging?,
                              joinPoint: ProceedingJoinPoint): Any? {
            processListBody(model, list, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * This stays null until something assigns it. emitSortedItemsBody passes it to
         * Factory.makeJP on every subscription, so it must be set before any such Single is
         * subscribed.
         */
        @JvmField
        var emitSortedItemsStaticPart: JoinPoint.StaticPart? = null

        /**
         * Returns the item it was given, not the body's result, so callers get back the same
         * object whose display model was updated.
         */
        @JvmStatic
        fun applyPriceCalorieInfoAdvice(model: PLPViewModel, priceEnergyDisclaimerInfo: PriceEnergyDisclaimerInfo?, mcdItem: Any?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            applyPriceCalorieInfoBody(model, priceEnergyDisclaimerInfo, mcdItem, joinPoint)
            // Both timing arguments are always 0L, so only the join point and the result reach
            // telemetry.
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(joinPoint, 0L, 0L, mcdItem)
            return mcdItem
        }

        @JvmStatic
        fun isPriceInRangeAdvice(model: PLPViewModel, mcdProduct: McdProduct?, minPrice: Double, maxPrice: Double, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val returnValue: Any = isPriceInRangeBody(model, mcdProduct, minPrice, maxPrice, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(joinPoint, 0L, 0L, returnValue)
            return returnValue
        }

        @JvmStatic
        fun getCartProductAdvice(model: PLPViewModel, product: Product?, listener: McDListener<CartProduct>?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Wrappers of Unit bodies log and return null. Results reach the caller only through
            // the listener.
            loadProductDetails(model, product!!, listener, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun getProductInfoTextAdvice(model: PLPViewModel, product: Product?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val returnValue: String? = getProductInfoTextBody(model, product, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(joinPoint, 0L, 0L, returnValue)
            return returnValue
        }

        @JvmStatic
        fun getHeaderPositionAdvice(model: PLPViewModel, position: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val returnValue: Any = getHeaderPositionBody(model, position, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(joinPoint, 0L, 0L, returnValue)
            return returnValue
        }

        @JvmStatic
        fun hasMealComponentOutOfStockBody(model: PLPViewModel, cartProductWrapperWithPrice: CartProductWrapperWithPrice, point: JoinPoint?): Boolean {
            // the main component itself is not checked
            val mainIndex = PLPProductHelper.getMainProductIndex(cartProductWrapperWithPrice.cartProductWrapper.cartProduct!!)
            val components: List<CartProductWrapper?> = cartProductWrapperWithPrice.cartProductWrapper.components
            var outOfStock = false
            // Returns true at the first non-main component that is out of stock. With an empty
            // list, or only the main component, the result is false.
            for (index in 0 until components.size) {
                if (index != mainIndex) {
                    val wrapper = components[index]
                    // A null component counts as in stock.
                    if (wrapper != null && wrapper.isOutOfStock) {
                        outOfStock = true
                    } else {
                        outOfStock = false
                    }
                    if (outOfStock) {
                        return outOfStock
                    }
                }
            }
            return outOfStock
        }

        @JvmStatic
        fun isSizeSameAdvice(model: PLPViewModel, list1: ObservableArrayList<*>?, list2: ObservableArrayList<*>?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val returnValue: Any = isSizeSameBody(model, list1, list2, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(joinPoint, 0L, 0L, returnValue)
            return returnValue
        }

        @JvmStatic
        fun getEntryTextAdvice(model: PLPViewModel, entry: Map.Entry<*, *>?, checkDefault: Boolean, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val returnValue: String? = getEntryTextBody(model, entry, checkDefault, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(joinPoint, 0L, 0L, returnValue)
            return returnValue
        }

        @JvmStatic
        fun getPriceAndCalorieDetailsObservableAdvice(model: PLPViewModel, priceItem: CartProductWrapperWithPrice?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val returnValue: Single<*>? = getPriceAndCalorieDetailsObservableBody(model, priceItem, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(joinPoint, 0L, 0L, returnValue)
            return returnValue
        }

        @JvmStatic
        fun getItemAdvice(model: PLPViewModel, position: Int?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val returnValue: Any? = getItemAt(model, position, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(joinPoint, 0L, 0L, returnValue)
            return returnValue
        }

        @JvmStatic
        fun wrapCartProductListBody(model: PLPViewModel?, cartProductWrapperList: List<*>, point: JoinPoint?): List<CartProductWrapperWithPrice> {
            val wrappedList = ArrayList<CartProductWrapperWithPrice>()
            // This is an unchecked cast. A list element that is not a CartProductWrapper fails
            // with ClassCastException inside the loop, not at the cast. Output order matches input
            // order. An empty input gives an empty list.
            for (wrapper in cartProductWrapperList as List<CartProductWrapper>) {
                val priceItem = CartProductWrapperWithPrice()
                priceItem.cartProductWrapper = wrapper
                wrappedList.add(priceItem)
            }
            return wrappedList
        }

        @JvmStatic
        fun getItemPriceSingleBody(model: PLPViewModel, mcdItem: Any, point: JoinPoint?): Single<*> {
            // zip emits only after the price lookup succeeds. The item is then passed to
            // PlpDisclaimerApplyFunction with the price info. An error from the repository fails
            // the whole Single.
            return Single.zip(model.repository!!.getMealPriceCalorieDetailsObserver(mcdItem), Single.just(mcdItem), PlpDisclaimerApplyFunction(model))
        }

        @JvmStatic
        fun getCategoryItemsAdvice(model: PLPViewModel, flag: Boolean, index: Int, items: List<*>?, mcdMenuCategory: McdMenuCategory?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val returnValue: List<*>? = getCategoryItemsBody(model, flag, index, items, mcdMenuCategory, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(joinPoint, 0L, 0L, returnValue)
            return returnValue
        }

        @JvmStatic
        fun getDisclaimerTextAdvice(model: PLPViewModel, priceEnergyDisclaimerInfo: PriceEnergyDisclaimerInfo?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val returnValue: String? = getDisclaimerTextBody(model, priceEnergyDisclaimerInfo, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(joinPoint, 0L, 0L, returnValue)
            return returnValue
        }

        @JvmStatic
        fun emitSortedItemsBody(model: PLPViewModel?, sortedMap: SortedMap<*, *>?, point: JoinPoint?): Single<Any> {
            // Nothing runs until subscription. Each subscriber gets a fresh join point built from
            // the static part, the map and its own emitter.
            return Single.create(SingleOnSubscribe<Any> { emitter ->
                val emitPoint = Factory.makeJP(emitSortedItemsStaticPart, null, null, sortedMap, emitter)
                // The cast assumes makeJP returns a ProceedingJoinPoint. If it does not, this
                // throws inside the subscribe callback.
                emitAllListItemAdvice(sortedMap, emitter, emitPoint, AspectLogging.aspectOf(), emitPoint as ProceedingJoinPoint)
            })
        }

        @JvmStatic
        fun getProductPriceSingleBody(model: PLPViewModel, mcdItem: Any, point: JoinPoint?): Single<*> {
            // Any item that is not an McdProduct is treated as a CartProductWrapperWithPrice. Any
            // other type, or null, throws ClassCastException.
            val isMcdProduct = mcdItem is McdProduct
            var cartProduct: CartProduct? = null
            val product: Product?
            if (isMcdProduct) {
                val mcdProduct = mcdItem as McdProduct
                // WOTD products must also be AdvertisableMcdProduct instances, because the cast
                // here is unchecked. Their advertisable product is priced instead of the plain
                // product.
                product = if (mcdProduct.isWOTD) (mcdItem as AdvertisableMcdProduct).advertisableProduct else mcdProduct.product
            } else {
                val priceItem = mcdItem as CartProductWrapperWithPrice
                if (priceItem.cartProductWrapper.isWOTD) {
                    val advertisableProduct = priceItem.cartProductWrapper.advertisableProduct
                    // the listener stores the matching cart product in the array
                    val cartProducts = arrayOfNulls<CartProduct>(1)
                    model.getCartProduct(advertisableProduct, PlpCartProductListener(cartProducts))
                    // The slot is read right after getCartProduct returns. It holds a value only
                    // if the listener was invoked before that return. Otherwise null is passed on
                    // as the cart product.
                    val advertisableCartProduct = cartProducts[0]
                    // The WOTD wrapper path returns early. Only the non-WOTD path falls through
                    // and sets product and cartProduct from the wrapper's own cart product.
                    return Single.zip(model.repository!!.getPriceCalorieDetailsObserver(advertisableProduct!!, advertisableCartProduct), Single.just(mcdItem), PlpDisclaimerSaveFunction(model))
                }
                product = priceItem.cartProductWrapper.cartProduct!!.product
                cartProduct = priceItem.cartProductWrapper.cartProduct
            }
            // For McdProduct items, cartProduct stays null, so the price is looked up from the
            // catalog product alone.
            return Single.zip(model.repository!!.getPriceCalorieDetailsObserver(product!!, cartProduct), Single.just(mcdItem), PlpDisclaimerSaveFunction(model))
        }

        @JvmStatic
        fun categoryIndexBody(model: PLPViewModel, index: Int?, point: JoinPoint?): Int {
            // The result is 0 both when index is found at the first entry and when it is not found
            // at all. Callers cannot tell these cases apart.
            var position = 0
            for (i in 0 until model.categoryIndexes!!.size) {
                // A null index throws NullPointerException here, but only if categoryIndexes is
                // non-empty. With an empty list the loop never runs, and 0 is returned.
                if (index!! == model.categoryIndexes!![i]) {
                    position = i
                    // The first match wins if categoryIndexes holds duplicates.
                    break
                }
            }
            return position
        }

        @JvmStatic
        fun loadCategoryAdvice(model: PLPViewModel, mcdMenuCategory: McdMenuCategory?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            loadCategoryBody(model, mcdMenuCategory, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun isCurrentPositionBody(model: PLPViewModel, position: Int, point: JoinPoint?): Boolean {
            return position == model.currentPosition
        }

        @JvmStatic
        fun getWrapperDisplayNameAdvice(model: PLPViewModel, cartProductWrapperWithPrice: CartProductWrapperWithPrice?, product: Product?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val returnValue: String? = getWrapperDisplayNameBody(model, cartProductWrapperWithPrice, product, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(joinPoint, 0L, 0L, returnValue)
            return returnValue
        }

        @JvmStatic
        fun getProductDisplayNameAdvice(model: PLPViewModel, mcdProduct: McdProduct?, product: Product?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val returnValue: String? = getProductDisplayNameBody(model, mcdProduct, product, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(joinPoint, 0L, 0L, returnValue)
            return returnValue
        }

        @JvmStatic
        fun initializeAdvice(model: PLPViewModel, savedInstanceState: Bundle?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            initializeBody(model, savedInstanceState, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun compareSugarLevelsAdvice(model: PLPViewModel, selectedSugarLevel: String?, isDefault: Boolean, defaultSugarLevel: String?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val returnValue: Any = compareSugarLevelsBody(model, selectedSugarLevel, isDefault, defaultSugarLevel, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(joinPoint, 0L, 0L, returnValue)
            return returnValue
        }

        @JvmStatic
        fun isCategoryAvailableAdvice(model: PLPViewModel, index: Int, allItemsInCurrentCategory: List<*>?, mcdMenuCategory: McdMenuCategory?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val returnValue: Any = isCategoryAvailableBody(model, index, allItemsInCurrentCategory, mcdMenuCategory, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(joinPoint, 0L, 0L, returnValue)
            return returnValue
        }

        @JvmStatic
        fun onCartProductResponseAdvice(cartProductList: Array<CartProduct?>?, cartProduct: CartProduct?, mcDException: McDException?, errorInfo: PerfHttpErrorInfo?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            captureCartProduct(cartProductList!!, cartProduct, mcDException, errorInfo, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun isProductExpectedAdvice(model: PLPViewModel, mcdMenuCategory: McdMenuCategory?, mcdProduct: McdProduct?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val returnValue: Any = isProductExpectedBody(model, mcdMenuCategory, mcdProduct, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(joinPoint, 0L, 0L, returnValue)
            return returnValue
        }

        @JvmStatic
        fun filterProductsByCategoryAdvice(model: PLPViewModel, mcdMenuCategory: McdMenuCategory?, cartCategoryList: List<*>?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val returnValue: Publisher<*>? = filterProductsByCategoryBody(model, mcdMenuCategory, cartCategoryList, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(joinPoint, 0L, 0L, returnValue)
            return returnValue
        }

        @JvmStatic
        fun emitAllListItemAdvice(sortedMap: SortedMap<*, *>?, emitter: SingleEmitter<*>?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            emitAllListItemBody(sortedMap, emitter, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun setPriceCalorieInfoBody(model: PLPViewModel, priceEnergyDisclaimerInfo: PriceEnergyDisclaimerInfo, mcdItem: Any?, point: JoinPoint?): Any? {
            // Both branches fill the same four display fields. Only the source of the product
            // differs.
            if (mcdItem is McdProduct) {
                val mcdProduct = mcdItem as McdProduct
                mcdProduct.priceCalorieDisplayModel.calorieInfoText.set(priceEnergyDisclaimerInfo.caloriesText)
                mcdProduct.priceCalorieDisplayModel.priceText.set(priceEnergyDisclaimerInfo.priceText)
                // Example: a disclaimer "A" and info text "B" give "A B". The single space is
                // always inserted, even when either part is empty. That same string feeds the
                // accessibility description, so the spoken and visible text stay in step.
                val infoText = "${model.getDisclaimerText(priceEnergyDisclaimerInfo)} ${model.getProductInfoText(mcdProduct.product)}"
                mcdProduct.priceCalorieDisplayModel.priceCalorieInfoText.set(infoText)
                mcdProduct.priceCalorieDisplayModel.combinedPriceCalorieInfoTextDescription
                    .set(OrderHelper.getAccessibilityTextForPriceAndCalories(infoText))
            } else {
                // A null or unexpected item fails this cast with ClassCastException, so mcdItem
                // must be a CartProductWrapperWithPrice when it is not an McdProduct.
                val priceItem = mcdItem as CartProductWrapperWithPrice
                priceItem.getPriceCalorieDisplayModel().calorieInfoText.set(priceEnergyDisclaimerInfo.caloriesText)
                priceItem.getPriceCalorieDisplayModel().priceText.set(priceEnergyDisclaimerInfo.priceText)
                val infoText = "${model.getDisclaimerText(priceEnergyDisclaimerInfo)} ${model.getProductInfoText(priceItem.cartProductWrapper.cartProduct!!.product)}"
                priceItem.getPriceCalorieDisplayModel().priceCalorieInfoText.set(infoText)
                priceItem.getPriceCalorieDisplayModel().combinedPriceCalorieInfoTextDescription
                    .set(OrderHelper.getAccessibilityTextForPriceAndCalories(infoText))
            }
            return mcdItem
        }

        @JvmStatic
        fun emitListItemAdvice(itemsList: ObservableArrayList<*>?, emitter: SingleEmitter<*>?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            emitListItemBody(itemsList, emitter, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun loadImageAdvice(imageView: ImageView?, url: String?, view: View?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            loadImageBody(imageView, url, view, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun setHideHeaderAdvice(model: PLPViewModel, hideHeader: Boolean, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setHideHeaderBody(model, hideHeader, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun setErrorIndicatorAdvice(model: PLPViewModel, liveData: MutableLiveData<*>?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setErrorIndicatorBody(model, liveData, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun setHeightListenerAdvice(model: PLPViewModel, listener: OrderPLPAdapter.RecyclerViewHeightListener?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setHeightListenerBody(model, listener, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun setSugarModelInfoAdvice(model: PLPViewModel, sugarModelInfo: SugarModelInfo?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setSugarModelInfoBody(model, sugarModelInfo, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun modifyProductNameAdvice(model: PLPViewModel, product: Product?, customizations: List<*>?, customizationText: StringBuilder?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            modifyProductNameBody(model, product, customizations, customizationText, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onItemClickedAdvice(model: PLPViewModel, view: View?, position: Int?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            onItemClickedBody(model, view, position, joinPoint)
            // Item clicks are logged as interactions rather than plain join points. This keeps
            // them separate in telemetry.
            McDTelemetryManager.getTelemetryManager()?.logInteraction(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun updatesBody(model: PLPViewModel, point: JoinPoint?) {
            // The thin bodies below only forward to instance methods on the model. Their
            // behaviour, including for null arguments, is defined there.
            model.updatePrices()
        }

        @JvmStatic
        fun loadAllItemsBody(model: PLPViewModel, sorted: SortedMap<*, *>?, point: JoinPoint?) {
            model.applyCategoryMap(sorted)
        }

        @JvmStatic
        fun loadMealPriceCalorieDetailsBody(model: PLPViewModel, observer: McdCompleteObserver?, categories: List<McdMenuCategory>?, point: JoinPoint?) {
            model.subscribeCompletion(observer, categories)
        }

        @JvmStatic
        fun refreshItemBody(model: PLPViewModel, mcdItem: Any?, point: JoinPoint?) {
            model.refreshItem(mcdItem)
        }

        @JvmStatic
        fun removeUnavailableItemsBody(model: PLPViewModel, filteredList: ObservableArrayList<Any>?, point: JoinPoint?): ObservableArrayList<Any>? {
            // Returns whatever filterItems gives back. This may be null, and is not guaranteed to
            // be the list passed in.
            return model.filterItems(filteredList)
        }

        private const val CATEGORY = "SELECTED_CATEGORY"
        private const val HOME_SCREEN = "MENU_CATEGORY_HOME_FLOW"
        private const val ORDER_FLOW_FROM_PUNCH_DEAL = "ORDER_FLOW_FROM_PUNCH_DEAL"
        private const val DEAL_PRODUCT_LIST = "DEAL_PRODUCT_LIST"
        private const val SHOW_CATEGORY_DEALS_FLOW = "SHOW_CATEGORY_DEALS_FLOW"
        private const val DEAL_ITEM = "DEAL_ITEM"

        @JvmStatic
        fun initialize(model: PLPViewModel, extras: Bundle, point: JoinPoint) {
            // The category must be read before selectCategory runs at the end.
            model.currentCategory = extras.getParcelable<McdMenuCategory>(CATEGORY)
            model.refreshing = false
            model.deepLinkFlow = extras.getBoolean("isDeepLink", false)
            model.hasMoreItems = false
            model.favoritesLoaded = ProductHelperExtended.showPLPGenericName()
            model.favoritesOnly = extras.getBoolean(HOME_SCREEN, false)
            model.dealOnly = extras.getBoolean(ORDER_FLOW_FROM_PUNCH_DEAL, false)
            model.canOrderFlag = extras.getBoolean(SHOW_CATEGORY_DEALS_FLOW, false)
            model.categoryNames = extras.getStringArrayList(DEAL_PRODUCT_LIST)
            // DEAL_ITEM holds a key into DataPassUtils, not the deal itself; the lookup result is
            // cast to a nullable Deal.
            model.deal = DataPassUtils.getInstance().getData(extras.getInt(DEAL_ITEM)) as Deal?
            model.repository = PLPRepository()
            model.currentPosition = 0
            model.cartCount = MutableLiveData<Int>()
            model.categoryItems = TreeMap<McdMenuCategory, ArrayList<Any>>()
            model.items = ObservableArrayList()
            model.categories = ObservableArrayList()
            model.errorLiveData = MutableLiveData()
            model.cartQuantityLiveData = MutableLiveData<Int>()
            model.anchorView = MutableLiveData<View>()
            model.availabilityList = ArrayList<ObservableBoolean>()
            model.categoryIndexes = ArrayList<Int>()
            model.adapter = ObservableField()
            model.headerTitle = ObservableField<String>()
            model.emptyMessage = ObservableField<String>()
            model.itemCount = MutableLiveData<Int>()
            model.emptyStateVisible = ObservableField<Boolean>(false)
            // The adapter shares the items list, so later changes to items reach the adapter
            // without replacing it.
            model.adapter!!.set(
                OrderPLPAdapter(
                    model,
                    model.items!!, !model.isDealMode() && model.isLoading()
                )
            )

            // attributes is created before selectCategory so the loading that follows can store
            // sugar disclaimers in it.
            model.attributes = TreeMap()
            // Runs last because it depends on every field set above.
            model.selectCategory(model.currentCategory)
        }

        @JvmStatic
        fun isVariationAvailable(model: PLPViewModel, position: Int?, point: JoinPoint): ObservableBoolean {
            val item = model.getItemAt(position)
            if (item != null) {
                if (item is McdProduct) {
                    return item.priceCalorieDisplayModel.isVariationAvailable
                }
                // Any non-McdProduct item is assumed to be a CartProductWrapperWithPrice; other
                // types throw here.
                return (item as CartProductWrapperWithPrice).getPriceCalorieDisplayModel().isVariationAvailable
            }
            // Out-of-range or null positions report no variation.
            return ObservableBoolean(false)
        }

        @JvmStatic
        fun loadCategories(
            model: PLPViewModel,
            categories: SortedMap<McdMenuCategory, ArrayList<McdProduct>>,
            point: JoinPoint
        ) {
            model.loadCategoriesSingle(categories)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ItemsObserver(model))
        }

        @JvmStatic
        fun setLoading(model: PLPViewModel, isLoading: Boolean, point: JoinPoint) {
            model.refreshing = isLoading
        }

        @JvmStatic
        fun getCategoryName(model: PLPViewModel, index: Int, point: JoinPoint): String? {
            // An index past the end returns an empty string instead of throwing.
            if (model.categories!!.size > index) {
                return model.categories!![index].categoryName
            }
            return ""
        }

        @JvmStatic
        fun setLoadingState(
            model: PLPViewModel,
            dataField: MutableLiveData<Boolean>?,
            point: JoinPoint
        ) {
            model.isLoadingLive = dataField
        }

        @JvmStatic
        fun getItems(model: PLPViewModel, category: McdMenuCategory, point: JoinPoint) {
            // Marks the start of this load for timing.
            model.lastLoadTime = System.currentTimeMillis()

            val observer = TaskCompleteObserver(model)
            val availableNowCategories: MutableList<McdMenuCategory> = ArrayList()
            val categoriesToInclude: MutableList<McdMenuCategory> = ArrayList()
            val subCategories: List<McdMenuCategory>? = category.subCategories

            // With subcategories, the total count is first set to a prompt message id while
            // loading outside deal mode.
            if (!AppCoreUtils.isEmpty(subCategories) && model.isLoading() && !model.isDealMode()) {
                model.getTotalCount()?.setValue(R.string.reward_deal_select_message)
            }

            // With time-sensitive categories on, only subcategories open now are loaded; this
            // branch requires subCategories to be non-null.
            if (AppConfigurationManager.getConfiguration().getBooleanForKey("ordering.enableTimeSensitiveCategories")) {
                for (mcdMenuCategory in subCategories!!) {
                    if (OrderHelper.isCategoryAvailableNow(
                            mcdMenuCategory.id
                        )
                    ) {
                        availableNowCategories.add(mcdMenuCategory)
                    }
                }
                // If no subcategory is open now, the parent category is loaded instead so the
                // screen is not left empty.
                if (ListUtils.isEmpty(availableNowCategories)) {
                    categoriesToInclude.add(category)
                } else {
                    categoriesToInclude.addAll(availableNowCategories)
                }
                // Outage codes are fetched before the categories are loaded, so outage products
                // can be filtered with current data.
                if (categoriesToInclude.isNotEmpty()) {
                    val currentRestaurant = RestaurantMenuDataSourceImpl().getCurrentRestaurant()
                    StoreOutageProductsHelper.fetchAndUpdateOutageProductCodes(
                        currentRestaurant!!
                    ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(
                            model.observeCompletion(
                                observer,
                                categoriesToInclude
                            )
                        )
                }
            } else {
                // A category without subcategories is loaded as itself.
                if (ListUtils.isEmpty(subCategories)) {
                    categoriesToInclude.add(category)
                } else {
                    categoriesToInclude.addAll(subCategories!!)
                }
                if (categoriesToInclude.isNotEmpty()) {
                    val currentRestaurant = RestaurantMenuDataSourceImpl().getCurrentRestaurant()
                    StoreOutageProductsHelper.fetchAndUpdateOutageProductCodes(
                        currentRestaurant!!
                    ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(
                            model.observeCompletion(
                                observer,
                                categoriesToInclude
                            )
                        )
                }
            }
        }

        @JvmStatic
        fun filterProductsByCategory(
            model: PLPViewModel,
            category: McdMenuCategory,
            source: List<McdProduct>,
            point: JoinPoint
        ): Publisher<*> {
            return Flowable.fromIterable(source)
                .filter(Predicate<McdProduct> { product ->
                    model.isProductEligibleForCategory(category, product)
                })
        }

        @JvmStatic
        fun isProductEligible(
            model: PLPViewModel,
            category: McdMenuCategory,
            product: McdProduct,
            point: JoinPoint
        ): Boolean {
            // Category and parent ids are widened to double to match the filter helper's
            // parameters.
            return model.passesPriceFilter(product, category.id.toDouble(), category.parentCategory.toDouble())
        }

        @JvmStatic
        fun isPriceTypeAvailable(
            model: PLPViewModel,
            priceType: Int,
            prices: List<Price>,
            category: McdMenuCategory,
            point: JoinPoint
        ): Boolean {
            // The first price of the requested type decides; without one the product stays shown
            prices.forEach {
                if (it.priceTypeId == priceType) {
                    // Zero-priced products are shown only when the feature is on and this
                    // category's id, as a double, is in the configured list.
                    if (OrderHelper.isZeroDollarProductShown() && AppCoreUtils.isNotEmpty(
                            OrderHelper.getCategoryIdsForShowZeroDollarProduct()
                        ) && OrderHelper.getCategoryIdsForShowZeroDollarProduct().contains(
                            category.id.toDouble()
                        )
                    ) {
                        return true
                    } else {
                        // A price of exactly 0.0 hides the product; any positive price keeps it.
                        return it.productPrice > 0.0
                    }
                }
            }
            // No price of the requested type is not treated as unavailable.
            return true
        }

        @JvmStatic
        fun filterByPrice(
            model: PLPViewModel,
            isSuccessful: Boolean,
            priceType: Int,
            prices: List<Any>,
            category: McdMenuCategory,
            point: JoinPoint
        ): MutableList<Any> {
            val items = mutableListOf<Any>()
            if (isSuccessful) {
                // Kept across items: an item of another type is checked against the previous prices
                var priceList: List<Price> = ArrayList<Price>()
                // Only McdProduct and CartProductWrapperWithPrice update the price list; for the
                // first item of any other type it is still empty and the item is kept.
                prices.forEach { price ->
                    if (price is McdProduct) {
                        priceList = price.product.prices
                    } else if (price is CartProductWrapperWithPrice) {
                        priceList = price.cartProductWrapper.cartProduct!!.product.prices
                    }
                    // With an empty price list isPriceTypeAvailable returns true, so items without
                    // prices are never dropped.
                    if (model.isPriceTypeAvailable(priceType, priceList, category)) {
                        items.add(price)
                    }
                }
            } else {
                // When the price call failed, every item is passed through unfiltered rather than
                // hiding the whole list.
                items.addAll(prices)
            }
            return items
        }

        @JvmStatic
        fun moveMatchingToEnd(
            model: PLPViewModel,
            objectList: MutableList<Any>,
            point: JoinPoint
        ) {
            val matchingElements: MutableList<Any> = ArrayList()
            // Removal goes through the iterator so the list can shrink while it is walked.
            val iterator = objectList.iterator()
            while (iterator.hasNext()) {
                val element = iterator.next()
                // Every element must be a Pair; any other type throws a ClassCastException here.
                if (model.isItemHidden((element as Pair<*, *>).first)) {
                    matchingElements.add(element)
                    iterator.remove()
                }
            }
            // Hidden items keep their relative order and go after all visible ones, e.g. [a, H1,
            // b, H2] becomes [a, b, H1, H2].
            objectList.addAll(matchingElements)
        }

        @JvmStatic
        fun pairWithFavorites(model: PLPViewModel, product: McdProduct, point: JoinPoint): Pair<*, *> {
            val favProduct = FavoriteProductsHelper.getFavItemsByProductCode(product.product.id.toInt())
            return Pair(product, favProduct)
        }

        @JvmStatic
        fun captureCartProduct(
            cartProducts: Array<CartProduct?>,
            cartProduct: CartProduct?,
            error: McDException?,
            errorInfo: PerfHttpErrorInfo?,
            point: JoinPoint
        ) {
            // Only the first slot is written; the array serves as a holder for a result coming out
            // of a callback.
            cartProducts[0] = cartProduct
        }

        @JvmStatic
        fun loadProductDetails(
            model: PLPViewModel,
            item: Product,
            listener: McDListener<CartProduct>?,
            point: JoinPoint
        ) {
            val observer = PLPViewModelCartProductObserver(model, listener)
            // The observer is added to the disposables so it can be disposed with the view model.
            model.disposables.add(observer)
            model.repository!!.getCartProductFromProductAsync(item)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
        }

        @JvmStatic
        fun applyDisclaimer(
            model: PLPViewModel,
            priceDisclaimer: PriceEnergyDisclaimerInfo,
            price: Any,
            point: JoinPoint
        ): Any {
            if (price is McdProduct) {
                if (AppCoreUtils.isNutritionDisplayedForMeals()) {
                    price.priceCalorieDisplayModel.mealPriceAndCalorieText
                        .set(priceDisclaimer.getPriceDisclaimerTextForMeal())
                } else {
                    price.priceCalorieDisplayModel.mealPriceAndCalorieText
                        .set(priceDisclaimer.priceCaloriesDisclaimerText)
                }
                // Once a disclaimer is applied, the item is marked as having variations.
                price.priceCalorieDisplayModel.isVariationAvailable.set(true)
            } else {
                // Anything that is not an McdProduct must be a CartProductWrapperWithPrice, or
                // this cast throws.
                price as CartProductWrapperWithPrice
                price.getPriceCalorieDisplayModel().mealPriceAndCalorieText
                    .set(priceDisclaimer.priceCaloriesDisclaimerText)
                price.getPriceCalorieDisplayModel().isVariationAvailable.set(true)
            }
            return price
        }

        @JvmStatic
        fun getDepositInfo(model: PLPViewModel, product: Product?, point: JoinPoint): String? {
            if (product != null) {
                val result: ProductDepositData? = DepositFetcherImplementor().getDeposit(
                    StoreHelper.getCurrentRestaurant(),
                    product.depositCode
                )
                if (result != null) {
                    return result.depositInfo
                }
            }
            // A null product or no deposit both give an empty string.
            return ""
        }

        @JvmStatic
        fun getDisclaimerText(
            model: PLPViewModel,
            disclaimer: PriceEnergyDisclaimerInfo,
            point: JoinPoint
        ): String? {
            return disclaimer.priceCaloriesDisclaimerText
        }

        @JvmStatic
        fun getSugarModelInfo(model: PLPViewModel, modelInfo: SugarModelInfo?, point: JoinPoint) {
            modelInfo?.also {
                val textId: Int = SugarInfoUtil.getSugarDisclaimerId(it)
                // An id of 0 means there is no disclaimer, so nothing is stored.
                if (textId != 0) {
                    // Keyed by the text id as a string; a later disclaimer with the same id
                    // replaces the earlier one.
                    model.attributes!!.put(textId.toString(), SugarInfoUtil.getSugarDisclaimerText(it).orEmpty())
                }
            }
        }

        @JvmStatic
        fun passesPriceFilter(
            model: PLPViewModel,
            product: McdProduct,
            categoryId: Double,
            parentCategoryId: Double,
            point: JoinPoint
        ): Boolean {
            // Deal-only mode or a listed deal product bypasses the price filter; when canOrderFlag
            // is set, dealProductIds must be non-null.
            return if (model.dealOnly || (model.canOrderFlag && model.dealProductIds!!.contains(product.getId())))
                true
            else if (OrderHelper.getFilterRequired() && CategoriesFilterHelper.isCategoryEligibleForPriceFilter(
                    categoryId,
                    parentCategoryId
                )
            ) D123FilterHelper.filterProduct(product)
            else
                true
        }

        @JvmStatic
        fun getItemAt(model: PLPViewModel, position: Int?, point: JoinPoint): Any? {
            val items = model.items
            // Bounds are checked so taps on stale positions return null rather than throwing.
            if (items != null && position != null && items.size > position) {
                return model.items!![position]
            }
            return null
        }

        @JvmStatic
        fun onItemClicked(model: PLPViewModel, view: View?, position: Int?, point: JoinPoint) {
            // The tap is handled only when ordering is not possible, the item is visible and the
            // list is not empty.
            if (!model.canOrder() && !model.isItemHidden(model.getItemAt(position)) && !AppCoreUtils.isEmpty(model.items)) {
                // cartCount carries the tapped position here, not a quantity.
                model.cartCount!!.setValue(position)
                model.headerTitle!!.set(model.getProductName(position)?.get())
                model.emptyMessage!!.set(model.getSubtitleText(position).get())
                model.anchorView!!.setValue(view)
            }
        }

        @JvmStatic
        fun loadImage(
            imgItem: ImageView,
            url: String?,
            imgLoading: View,
            point: JoinPoint
        ) {
            // The spinner shows and the image hides until the target reports the load result.
            imgLoading.setVisibility(View.VISIBLE)
            imgItem.setVisibility(View.GONE)
            Glide.d(imgItem.getContext())
                .a(url)
                .c(R.drawable.default_burger_gray)
                .c()
                .a(R.drawable.default_burger_gray)
                .b(
                    ImageTarget(
                        imgLoading,
                        imgItem
                    )
                )
                .a(imgItem)
        }

        @JvmStatic
        fun getDisplayName(
            model: PLPViewModel,
            priceInfo: CartProductWrapperWithPrice,
            catalogProduct: Product,
            point: JoinPoint
        ): String? {
            // The catalog name wins when present and is trimmed; otherwise the display name
            // depends on favoritesLoaded.
            return if (catalogProduct.productName != null) catalogProduct.productName.name
                .trim() else priceInfo.getPLPDisplayName(model.favoritesLoaded)
        }

        @JvmStatic
        fun getDisplayName(
            model: PLPViewModel,
            priceInfo: McdProduct,
            catalogProduct: Product,
            point: JoinPoint
        ): String? {
            return if (catalogProduct.productName != null) catalogProduct.productName.name
                .trim() else priceInfo.getPLPDisplayName(model.favoritesLoaded)
        }

        @JvmStatic
        fun compareListSizes(
            model: PLPViewModel,
            oldList: ObservableArrayList<Any>,
            newList: ObservableArrayList<Any>?,
            point: JoinPoint
        ): Int {
            // Returns -1 only when the new list is non-empty and differs in size; an empty or null
            // new list counts as unchanged.
            return if (!AppCoreUtils.isEmpty(newList) && newList!!.size != oldList.size) -1 else 0
        }

        @JvmStatic
        fun getItemList(
            categories: SortedMap<McdMenuCategory, ArrayList<McdProduct>>,
            emitter: SingleEmitter<List<Any>>,
            point: JoinPoint
        ) {
            val sortedItems = ObservableArrayList<Any>()
            val entrySet = categories.entries
            // Category headers are only listed when there is more than one category
            for ((key, value) in categories) {
                // With a single entry the list holds only products; with two or more, each header
                // comes just before its products.
                if (entrySet.size > 1) {
                    sortedItems.add(key)
                }
                sortedItems.addAll(value)
            }
            emitter.onSuccess(sortedItems)
        }

        @JvmStatic
        fun getHeaderPositionMappings(
            itemList: ObservableArrayList<Any>,
            emitter: SingleEmitter<List<Int>>,
            point: JoinPoint
        ) {
            val index: MutableList<Int> = ArrayList()
            var categoryCounter = 0
            // Position 0 always maps to section 0, whatever item sits there, and an empty list
            // still yields [0].
            index.add(0)
            // Every position maps to the number of category headers seen after index 0, so with a
            // header at 0 that is the section index: [Cat, p, p, Cat, p] gives [0, 0, 0, 1, 1].
            for (i in 1 until itemList.size) {
                if (itemList[i] is McdMenuCategory) categoryCounter++
                index.add(categoryCounter)
            }
            emitter.onSuccess(index)
        }

        @JvmStatic
        fun getHeaderPosition(model: PLPViewModel, index: Int, point: JoinPoint): Int {
            // An empty index table, or a position outside it, falls back to the first section.
            if (model.categoryIndexes!!.isEmpty()) return 0
            return if (index in 0 until model.categoryIndexes!!.size) model.categoryIndexes!![index] else 0
        }

        @JvmStatic
        fun shouldHighlightedSelected(
            model: PLPViewModel,
            categoryFilter: String?,
            filtered: Boolean,
            selection: String?,
            point: JoinPoint
        ): Boolean {
            // Highlighting needs filtering on and an exact, non-null match.
            return filtered && selection != null && selection == categoryFilter
        }

        @JvmStatic
        fun getPriceResponse(
            model: PLPViewModel,
            priceItem: CartProductWrapperWithPrice,
            point: JoinPoint
        ): Single<*> {
            return model.repository!!.getPriceResponse(priceItem)
        }

        @JvmStatic
        fun buildCustomizations(
            model: PLPViewModel,
            cartWrapper: Map.Entry<Pair<Int, *>, MutableList<CartProductWrapper>>,
            showRemoved: Boolean,
            point: JoinPoint
        ): String {
            val builder = StringBuilder()
            val cartProductWrappers = cartWrapper.value
            if (AppCoreUtils.isNotEmpty(cartProductWrappers)) {
                // Variation 1 skips the product name and lists only customizations; any other
                // value treats the first wrapper as the product.
                val variation = cartWrapper.key.first
                if (variation != 1) {
                    // The first wrapper is the product itself, the rest are its customizations
                    val cartProduct: CartProductWrapper = cartProductWrappers.removeAt(0)
                    // A quantity prefix such as "2 " is written only for variation 3 and only for
                    // quantities above one.
                    if (variation == 3 && cartProduct.cartProduct!!.quantity > 1) {
                        builder.append("${cartProduct.cartProduct!!.quantity} ")
                    }
                    val product = cartProduct.cartProduct!!.product
                    product?.apply {
                        if (productName != null) model.appendProductInfo(this, cartProductWrappers, builder)
                    }
                }
                val filteredAvailableProductsCartProductWrapper: FilterStoreOutageProducts<CartProductWrapper> =
                    StoreOutageProductsHelper.prepareFilteredOutageCartProductWrapper(
                        cartProductWrappers
                    )
                var customizations: List<CartProductWrapper> = cartProductWrappers
                // Unless removed items are requested, outage products are left out of the
                // customization text.
                if (!showRemoved) {
                    customizations = filteredAvailableProductsCartProductWrapper.getAvailableProducts()!!
                }
                if (!ListUtils.isEmpty(customizations)) {
                    builder.append(FavoriteProductsHelper.getCustomizationString(customizations))
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun appendProductInfo(
            model: PLPViewModel,
            product: Product,
            customName: List<CartProductWrapper>,
            builder: StringBuilder,
            point: JoinPoint
        ) {
            val deposit: ProductDepositData? = DepositFetcherImplementor().getDeposit(
                StoreHelper.getCurrentRestaurant(),
                product.depositCode
            )
            if (deposit != null) {
                builder.append(product.productName.longName)
                builder.append(", ${deposit.depositInfo}")
                // A trailing ", " is added only when customizations follow, so the name never ends
                // with a dangling separator.
                builder.append(if (AppCoreUtils.isNotEmpty(customName)) ", " else "")
            } else {
                builder.append(product.productName.longName)
                builder.append(if (AppCoreUtils.isNotEmpty(customName)) ", " else "")
            }
        }

        @JvmStatic
        fun setRecyclerHeightListener(
            model: PLPViewModel,
            listener: OrderPLPAdapter.RecyclerViewHeightListener?,
            point: JoinPoint
        ) {
            model.adapter!!.get()!!.setRecyclerViewHeightListener(listener)
        }

        @JvmStatic
        fun hideHeader(model: PLPViewModel, istrue: Boolean, point: JoinPoint) {
            model.hasMoreItems = istrue
        }
    }

    @JvmField var itemList: ArrayList<Any>? = null
    @JvmField var cartComplete = false
    @JvmField var selectedCategoryName: MutableLiveData<String>? = null
    @JvmField var availabilityList: MutableList<ObservableBoolean>? = null
    @JvmField var totalCount: MutableLiveData<Int>? = null
    @JvmField var pageIndex: MutableLiveData<Int>? = null
    @JvmField var anchorView: MutableLiveData<View>? = null
    @JvmField var refreshing = false
    @JvmField var selectedIndex = 0

    /**
     * Every wrapper below follows one pattern. It builds a join point for this call, then hands
     * the join point to the matching advice method, which runs the real body. The advice returns
     * Any?, so the wrapper casts the result back. Only the raw class is checked at runtime;
     * generic arguments are not.
     */
    open fun getItemCount(): MutableLiveData<Int>? {
        val point = Factory.makeJP(getItemCountStaticPart, this, this)
        return getItemCountAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<Int>?
    }

    /**
     * The advice hands back a boxed value, which Conversions.intValue turns back into the
     * primitive this method returns.
     */
    open fun getPageIndex(): Int {
        val point = Factory.makeJP(getPageIndexStaticPart, this, this)
        return Conversions.intValue(getPageIndexAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun getTotalCount(): MutableLiveData<Int>? {
        val point = Factory.makeJP(getTotalCountStaticPart, this, this)
        return getTotalCountAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<Int>?
    }

    /**
     * This is the listener callback from AccountFavoriteInteractor. It goes through the same
     * advice as the accessors, so each favourites change is also reported to telemetry when a
     * manager exists.
     */
    override fun favoriteItemChanged() {
        val point = Factory.makeJP(onFavoriteItemsChangedStaticPart, this, this)
        onFavoriteItemsChangedAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun getCategories(): ObservableArrayList<McdMenuCategory>? {
        val point = Factory.makeJP(getCategoriesStaticPart, this, this)
        return getCategoriesAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as ObservableArrayList<McdMenuCategory>?
    }

    /**
     * The declared return type is String?, while selectedCategoryName holds a LiveData. The cast
     * here is to String, so the advice must return the plain string.
     */
    open fun getSelectedCategoryName(): String? {
        val point = Factory.makeJP(getSelectedCategoryNameStaticPart, this, this)
        return getSelectedCategoryNameAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    open fun getMessage(): MutableLiveData<String>? {
        val point = Factory.makeJP(getMessageStaticPart, this, this)
        return getMessageAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<String>?
    }

    open fun getEmptyStateVisible(): ObservableField<Boolean>? {
        val point = Factory.makeJP(getEmptyStateVisibleStaticPart, this, this)
        return getEmptyStateVisibleAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as ObservableField<Boolean>?
    }

    /**
     * Boolean wrappers depend on the advice boxing its result with Conversions.booleanObject. If
     * the advice returned a different type, the conversion back would not produce the expected
     * flag.
     */
    open fun isLoading(): Boolean {
        val point = Factory.makeJP(isLoadingStaticPart, this, this)
        return Conversions.booleanValue(isLoadingAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun isOffline(): Boolean {
        val point = Factory.makeJP(isOfflineStaticPart, this, this)
        return Conversions.booleanValue(isOfflineAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun isSearching(): Boolean {
        val point = Factory.makeJP(isSearchingStaticPart, this, this)
        return Conversions.booleanValue(isSearchingAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun isFavoritesOnly(): Boolean {
        val point = Factory.makeJP(isFavoritesOnlyStaticPart, this, this)
        return Conversions.booleanValue(isFavoritesOnlyAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun isDealMode(): Boolean {
        val point = Factory.makeJP(isDealModeStaticPart, this, this)
        return Conversions.booleanValue(isDealModeAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Advice for methods with no result returns null, and this wrapper discards it.
     */
    open fun resetState() {
        val point = Factory.makeJP(resetStateStaticPart, this, this)
        resetStateAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun updateDisplay() {
        val point = Factory.makeJP(updateDisplayStaticPart, this, this)
        updateDisplayAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun clearCart() {
        val point = Factory.makeJP(clearCartStaticPart, this, this)
        clearCartAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun startRefresh() {
        val point = Factory.makeJP(startRefreshStaticPart, this, this)
        startRefreshAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun notifyChanged() {
        val point = Factory.makeJP(notifyChangedStaticPart, this, this)
        notifyChangedAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun onResume() {
        val point = Factory.makeJP(onResumeStaticPart, this, this)
        onResumeAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun canOrder(): Boolean {
        val point = Factory.makeJP(canOrderStaticPart, this, this)
        return Conversions.booleanValue(canOrderAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun applyFilters() {
        val point = Factory.makeJP(applyFiltersStaticPart, this, this)
        applyFiltersAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun resetFilters() {
        val point = Factory.makeJP(resetFiltersStaticPart, this, this)
        resetFiltersAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun onBackPressed() {
        val point = Factory.makeJP(onBackPressedStaticPart, this, this)
        onBackPressedAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun scrollToTop() {
        val point = Factory.makeJP(scrollToTopStaticPart, this, this)
        scrollToTopAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * The position is passed into makeJP, so it appears among the join point arguments that
     * telemetry sees. It is also passed to the advice separately so the body can use it. Position
     * is nullable, so the body has to handle a missing index.
     */
    open fun getProductName(position: Int?): ObservableField<String>? {
        val point = Factory.makeJP(getProductNameStaticPart, this, this, position)
        return getProductNameAdvice(this, position, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as ObservableField<String>?
    }

    open fun getProductPrice(position: Int?): ObservableField<String>? {
        val point = Factory.makeJP(getProductPriceStaticPart, this, this, position)
        return getProductPriceAdvice(this, position, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as ObservableField<String>?
    }

    /** The meal price and calorie line of a list item (its variation check). */
    fun checkMealVariation(item: Any): Single<*> = getItemPriceSingleBody(this, item, null)

    /** The price and calorie line of a list item. */
    fun getCurrentProductPriceAndCalorie(item: Any): Single<*> = getProductPriceSingleBody(this, item, null)

    fun getSugarInfoText(): String = getSugarInfoText(this, null)

    fun getItemAt(position: Int?): Any? {
        val point = Factory.makeJP(getDataAtJoinPoint, this, this, position)
        return getItemAdvice(this, position, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    @CheckResult
    @Nullable
    open fun getProduct(position: Int?): Product? {
        val point = Factory.makeJP(getProductStaticPart, this, this, position)
        return getProductAround(this, position, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Product?
    }

    open fun getProductDescription(position: Int?): String? {
        val point = Factory.makeJP(getProductDescriptionStaticPart, this, this, position)
        return getProductDescriptionAdvice(this, position, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    open fun getProductAvailability(position: Int?): ObservableBoolean? {
        val point = Factory.makeJP(getProductAvailabilityStaticPart, this, this, position)
        return getProductAvailabilityAdvice(this, position, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as ObservableBoolean?
    }

    open fun isProductFavorite(position: Int?): Boolean {
        val point = Factory.makeJP(isProductFavoriteStaticPart, this, this, position)
        return Conversions.booleanValue(isProductFavoriteAdvice(this, position, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun updatePrices() {
        val point = Factory.makeJP(updatePricesStaticPart, this, this)
        updatePricesAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun getCurrency(): String? {
        val point = Factory.makeJP(getCurrencyStaticPart, this, this)
        return getCurrencyAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    open fun getCartQuantity(): MutableLiveData<Int>? {
        val point = Factory.makeJP(getCartQuantityStaticPart, this, this)
        return getCartQuantityAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<Int>?
    }

    /**
     * ViewModel declares onCleared as protected. This override widens it to public, so code
     * outside the lifecycle can also trigger the cleanup body.
     */
    public override fun onCleared() {
        val point = Factory.makeJP(onClearedStaticPart, this, this)
        onClearedAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun getHeaderTitle(): ObservableField<String>? {
        val point = Factory.makeJP(getHeaderTitleStaticPart, this, this)
        return getHeaderTitleAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as ObservableField<String>?
    }

    open fun getFooterText(): ObservableField<String>? {
        val point = Factory.makeJP(getFooterTextStaticPart, this, this)
        return getFooterTextAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as ObservableField<String>?
    }

    /**
     * The mapper's result type is built from generic interfaces. The cast after the advice cannot
     * verify the type arguments, so a mismatch surfaces only where the mapper's output is used.
     */
    @NonNull
    fun getProductMapper(): Function<List<McdProduct>, Publisher<out Pair<McdProduct, List<CartProductWrapper>>>> {
        val point = Factory.makeJP(getProductMapperStaticPart, this, this)
        return getProductMapperAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Function<List<McdProduct>, Publisher<out Pair<McdProduct, List<CartProductWrapper>>>>
    }

    open fun getProgress(): MutableLiveData<Int>? {
        val point = Factory.makeJP(getProgressStaticPart, this, this)
        return getProgressAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<Int>?
    }

    open fun getError(): MutableLiveData<Int>? {
        val point = Factory.makeJP(getErrorStaticPart, this, this)
        return getErrorAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<Int>?
    }

    open fun getScrollView(): MutableLiveData<View>? {
        val point = Factory.makeJP(getScrollViewStaticPart, this, this)
        return getScrollViewAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<View>?
    }

    /**
     * This takes a category and yields, per product, a pair of the product and its cart wrappers,
     * delivered as a Publisher for use in a flatMap-style chain.
     */
    @NonNull
    fun getCategoryMapper(): Function<McdMenuCategory, Publisher<out List<Pair<McdProduct, List<CartProductWrapper>>>>> {
        val point = Factory.makeJP(getCategoryMapperStaticPart, this, this)
        return getCategoryMapperAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Function<McdMenuCategory, Publisher<out List<Pair<McdProduct, List<CartProductWrapper>>>>>
    }

    open fun getRefreshing(): MutableLiveData<Boolean>? {
        val point = Factory.makeJP(getRefreshingStaticPart, this, this)
        return getRefreshingAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<Boolean>?
    }

    open fun getSearchQuery(): String? {
        val point = Factory.makeJP(getSearchQueryStaticPart, this, this)
        return getSearchQueryAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    open fun getItems(): ObservableArrayList<Any>? {
        val point = Factory.makeJP(getItemsStaticPart, this, this)
        return getItemsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as ObservableArrayList<Any>?
    }

    open fun getAdapter(): ObservableField<OrderPLPAdapter>? {
        val point = Factory.makeJP(getAdapterStaticPart, this, this)
        return getAdapterAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as ObservableField<OrderPLPAdapter>?
    }

    var disclaimerVisibleLive: MutableLiveData<Boolean>? = null
    var categoryNames: ArrayList<String>? = null
    var categoryNameLive: MutableLiveData<String>? = null

    // Builds the join point and runs the call through the logging aspect.
    fun bindDisclaimer(info: PriceEnergyDisclaimerInfo?, container: Any?): Any? {
        // The container passed in is always returned unchanged, so callers can chain on it
        // whatever the aspect does with the disclaimer info.
        val point = Factory.makeJP(bindDisclaimerPart, this, this, info, container)
        bindDisclaimerAround(this, info, container, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        return container
    }

    fun getItemType(index: Int?): Int {
        val point = Factory.makeJP(getItemTypePart, this, this, index)
        // The aspect returns a boxed value, and Conversions unboxes it back to Int. A null result
        // here would fail at unboxing.
        return Conversions.intValue(getItemTypeAround(this, index, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun applyAdvertisableProducts(list: List<AdvertisableProduct>) {
        val point = Factory.makeJP(applyAdvertisableProductsPart, this, this, list)
        applyAdvertisableProductsAround(this, list, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    @Throws(Exception::class)
    fun mapProductsToPublisher(list: List<*>?): Publisher<*> {
        val point = Factory.makeJP(mapProductsToPublisherPart, this, this, list)
        return mapProductsToPublisherAround(this, list, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Publisher<*>
    }

    fun toUpdatedItemSingle(item: Any?): Single<Any>? {
        val point = Factory.makeJP(toUpdatedItemSinglePart, this, this, item)
        @Suppress("UNCHECKED_CAST")
        return toUpdatedItemSingleAround(this, item, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Single<Any>?
    }

    fun getProductFromItem(item: Any?): Product? {
        val point = Factory.makeJP(getProductFromItemPart, this, this, item)
        return getProductFromItemAround(this, item, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Product?
    }

    /**
     * Synchronized on this view model, so only one thread at a time can build the id list from a
     * shared item list.
     */
    @Synchronized
    fun collectItemIds(list: ObservableArrayList<Any>?): Single<List<Int>>? {
        val point = Factory.makeJP(collectItemIdsPart, this, this, list)
        @Suppress("UNCHECKED_CAST")
        return collectItemIdsAround(this, list, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Single<List<Int>>?
    }

    fun updateCategories(list: ObservableArrayList<McdMenuCategory>?) {
        val point = Factory.makeJP(updateCategoriesPart, this, this, list)
        updateCategoriesAround(this, list, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun pairWithCartProducts(product: McdProduct?): Pair<McdProduct, List<CartProductWrapper>> {
        val point = Factory.makeJP(pairWithCartProductsPart, this, this, product)
        @Suppress("UNCHECKED_CAST")
        return pairWithCartProductsAdvice(this, product, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Pair<McdProduct, List<CartProductWrapper>>
    }

    fun getFavoriteField(index: Int?): ObservableBoolean? {
        val point = Factory.makeJP(getFavoriteFieldPart, this, this, index)
        return getFavoriteFieldAround(this, index, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as ObservableBoolean?
    }

    fun filterItems(list: ObservableArrayList<Any>?): ObservableArrayList<Any>? {
        val point = Factory.makeJP(filterItemsPart, this, this, list)
        @Suppress("UNCHECKED_CAST")
        return filterItemsAround(this, list, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as ObservableArrayList<Any>?
    }

    fun selectPosition(position: Int) {
        // The primitive position is boxed only to record it in the join point. The around call
        // still receives the raw Int.
        val point = Factory.makeJP(selectPositionPart, this, this, Conversions.intObject(position))
        selectPositionAround(this, position, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun applyDisclaimer(info: PriceEnergyDisclaimerInfo?, container: Any?): Any? {
        val point = Factory.makeJP(applyDisclaimerPart, this, this, info, container)
        applyDisclaimerAround(this, info, container, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        // Same contract as bindDisclaimer: the container given is the container returned.
        return container
    }

    fun createCategoriesObserver(observer: McdCompleteObserver?, list: List<McdMenuCategory>?): McDObserver<Boolean> {
        val point = Factory.makeJP(createCategoriesObserverPart, this, this, observer, list)
        @Suppress("UNCHECKED_CAST")
        return createCategoriesObserverAround(this, observer, list, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as McDObserver<Boolean>
    }

    fun isValidPosition(position: Int): Boolean {
        val point = Factory.makeJP(isValidPositionPart, this, this, Conversions.intObject(position))
        // Unboxes the aspect's Boolean result. A null result would throw instead of reading as
        // false.
        return Conversions.booleanValue(isValidPositionAround(this, position, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun toItemSingle(item: Any?): Single<Any>? {
        val point = Factory.makeJP(toItemSinglePart, this, this, item)
        @Suppress("UNCHECKED_CAST")
        return toItemSingleAround(this, item, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Single<Any>?
    }

    fun getCategoryNameAt(position: Int): String? {
        val point = Factory.makeJP(getCategoryNameAtPart, this, this, Conversions.intObject(position))
        return getCategoryNameAtAround(this, position, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    @Throws(Exception::class)
    fun mapCategoryToPublisher(category: McdMenuCategory?): Publisher<*> {
        val point = Factory.makeJP(mapCategoryToPublisherPart, this, this, category)
        return mapCategoryToPublisherAround(this, category, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Publisher<*>
    }

    fun loadCategories(observer: McdCompleteObserver?, list: List<McdMenuCategory>?) {
        val point = Factory.makeJP(loadCategoriesPart, this, this, observer, list)
        loadCategoriesAround(this, observer, list, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun updateItems(list: ObservableArrayList<Any>?) {
        val point = Factory.makeJP(updateItemsPart, this, this, list)
        updateItemsAround(this, list, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Every public method builds a join point from its static part and passes it to its advice;
     * the static parts must be set before first use, since the companion fields start null.
     */
    fun comparePrice(price: CartProductWrapperWithPrice?, product: Product?): String? {
        val point = Factory.makeJP(priceTextPart, this, this, price, product)
        // The advice's result comes back as Any and is cast to the declared return type.
        return comparePriceAdvice(this, price, product, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    open fun restoreState(bundle: Bundle?) {
        val point = Factory.makeJP(bundlePart, this, this, bundle)
        restoreStateAdvice(this, bundle, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun checkFlag(key: String?, flag: Boolean, value: String?): Boolean {
        val point = Factory.makeJP(stringFlagPart, this, this, arrayOf<Any?>(key, Conversions.booleanObject(flag), value))
        // Boolean results come back boxed; Conversions turns them back into primitives.
        return Conversions.booleanValue(checkFlagAdvice(this, key, flag, value, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun isPriceTypeAvailable(priceType: Int, prices: List<Price>?, category: McdMenuCategory?): Boolean {
        val point = Factory.makeJP(priceTypePart, this, this, arrayOf<Any?>(Conversions.intObject(priceType), prices, category))
        return Conversions.booleanValue(isPriceTypeAvailableAdvice(this, priceType, prices, category, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    @Throws(Exception::class)
    open fun isProductShown(category: McdMenuCategory?, product: McdProduct?): Boolean {
        val point = Factory.makeJP(productFilterPart, this, this, category, product)
        return Conversions.booleanValue(isProductShownAdvice(this, category, product, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    @Throws(Exception::class)
    open fun categoryProductsPublisher(category: McdMenuCategory?, list: List<*>?): Publisher<*>? {
        val point = Factory.makeJP(categoryPublisherPart, this, this, category, list)
        return categoryProductsPublisherAdvice(this, category, list, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Publisher<*>?
    }

    open fun onItemClicked(view: View?, index: Int?) {
        val point = Factory.makeJP(viewIndexPart, this, this, view, index)
        onItemClickedAdvice(this, view, index, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun setEnabledState(enabled: Boolean) {
        val point = Factory.makeJP(flagPart, this, this, Conversions.booleanObject(enabled))
        setEnabledStateAdvice(this, enabled, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun isLoading(loading: MutableLiveData<Boolean>?) {
        val point = Factory.makeJP(loadingPart, this, this, loading)
        isLoadingAdvice(this, loading, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun setLoading(listener: OrderPLPAdapter.RecyclerViewHeightListener?) {
        val point = Factory.makeJP(heightListenerPart, this, this, listener)
        setLoadingAdvice(this, listener, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun applySugarInfo(info: SugarModelInfo?) {
        val point = Factory.makeJP(sugarInfoPart, this, this, info)
        applySugarInfoAdvice(this, info, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun appendProductInfo(product: Product?, list: List<CartProductWrapper>?, builder: StringBuilder?) {
        val point = Factory.makeJP(productTextPart, this, this, arrayOf<Any?>(product, list, builder))
        appendProductInfoAdvice(this, product, list, builder, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    @JvmField
    var hasMoreItems: Boolean = false
    @JvmField
    var isLoadingLive: MutableLiveData<Boolean>? = null
    @JvmField
    var loadEndTime: Long = 0L
}
