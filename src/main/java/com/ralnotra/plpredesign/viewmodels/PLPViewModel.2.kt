package com.ralnotra.plpredesign.viewmodels

import androidx.lifecycle.ViewModel
import com.ralnotra.mcdcoreapp.helper.interfaces.AccountFavoriteInteractor
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Implements the favourite-items listener, so favourite changes reach this view model. Every
 * JoinPoint.StaticPart in the companion stays null until `ajc$preClinit` runs.
 */
public open class PLPViewModel : ViewModel(), AccountFavoriteInteractor.OnFavoriteItemsChangedListener {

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
    }
}
