package com.ralnotra.pdpredesign.presentation.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

// Join point static parts for a group of the view model's methods, set up in ajc$preClinit.
open class OrderPDPViewModel : OrderPDPViewModelBase {

    /**
     * Each field holds the static part of one method-execution join point. It stays null until
     * ajc$preClinit runs, so advice that reads these fields before that sees null.
     */
    companion object {
        /**
         * The field name matches the setProductData signature assigned to it. Several other fields
         * below are bound to a differently named method, so read the makeMethodSig name to find
         * which method a field describes.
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

        /**
         * JvmStatic puts this on the outer class as a real static method, so it can be called
         * before any instance exists.
         */
        @JvmStatic
        fun `ajc$preClinit`() {
            // The file name and class given here go into every static part this factory makes.
            // Together with the trailing number of each makeSJP call, they form the source
            // location the join point reports.
            val factory = Factory("OrderPDPViewModel.java", OrderPDPViewModel::class.java)
            // makeMethodSig arguments are, in order: modifiers, method name, declaring type,
            // colon-separated parameter types, matching colon-separated parameter names, thrown
            // exceptions, and return type. AspectJ reads the modifiers string as hexadecimal, so
            // "1" is public, "2" private, "4" protected, and "9" public static.
            initPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "init", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "android.os.Bundle:android.content.Intent", "arguments:intent", "", "void"), 196)
            loadProductDetailsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "loadProductDetails", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "android.content.Intent", "intent", "", "void"), 264)
            getFavouritePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFavourite", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 415)
            // The parameter type list and the parameter name list must have the same number of
            // colon-separated entries. Here there are two types (CartProduct and ProductDimension)
            // and two names (cartProduct and productDimension).
            getCartProductForDimensionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCartProductForDimension", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension", "cartProduct:productDimension", "", "void"), 1635)
            // This field is named for favourites but describes the private getNutritionInfo(long).
            // The assignment decides which method it represents, not the field name.
            favouritePointcut = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getNutritionInfo", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "long", "productExternalId", "", "void"), 1659)
            // The getTitlePoint field holds the signature of getChoiceQuantity, which returns an
            // ObservableField.
            getTitlePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getChoiceQuantity", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "androidx.databinding.ObservableField"), 1685)
            groupSameTypeChoicesPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "groupSameTypeChoices", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "int:com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "choiceIndex:cartProduct", "", "void"), 1694)
            groupSimilarChoicesPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "groupSimilarChoices", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "int:com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "choiceIndex:cartProduct", "", "void"), 1710)
            groupSimilarComponentsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "groupSimilarComponents", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "int:com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "choiceIndex:cartProduct", "", "void"), 1732)
            filterPODinChoicePoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "filterPODinChoice", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:int:boolean", "cartProduct:currentPODType:defaultFlag", "", "boolean"), 1759)
            sortChoicesForFavouritesPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "sortChoicesForFavourites", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:java.util.List", "ingredientCartProduct:choiceList", "", "void"), 1792)
            getSelectedChoiceQuantityPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getSelectedChoiceQuantity", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "java.util.List:com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "selectedChoices:cartProduct", "", "int"), 1837)
            sortChoicesForOutagesPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "sortChoicesForOutages", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "java.util.List", "choiceList", "", "void"), 1852)
            // Entries are not in source order. The trailing number here, 427, falls between
            // neighbours near 1900. Moving a statement changes nothing, as long as each field gets
            // the signature it is meant to have.
            getFavouriteUiPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFavouriteUi", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 427)
            getSupportedPODIngredientsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getSupportedPODIngredients", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "java.util.List", "ingredientsList", "", "java.util.List"), 1874)
            // Six parameters map one-to-one by position. For example, the second type, double,
            // pairs with the second name, defaultChoice.
            processChoiceListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "processChoiceList", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "android.util.SparseIntArray:double:java.util.List:java.util.List:int:java.util.List", "favCodes:defaultChoice:choicesList:unSelectedChoice:index:choiceList", "", "void"), 1904)
            sortChoicesPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "sortChoices", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "java.util.List:com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:java.util.List", "unSelectedChoice:ingredientCartProduct:choiceList", "", "void"), 1922)
            hasValidQuantityPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasValidQuantity", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "int", "currentQuantity", "", "boolean"), 1946)
            setErrorMessageForFavouritesPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setErrorMessageForFavourites", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.androidsdk.core.McDException", "exception", "", "void"), 1960)
            // Modifiers "9" are 0x1 | 0x8, that is public and static, so this signature describes
            // a static setTopMargin(View, float).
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
            // Modifiers "4" mark onCleared as protected.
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
            // "1002" in hexadecimal is 0x1000 | 0x2, that is synthetic and private. This is how
            // compiler-generated lambda bodies such as lambda$getAdvertisableProductDetails$3 are
            // described. This entry also lists java.lang.Exception in the thrown-exceptions slot.
            lambdaGetAdvertisableProductDetailsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda\$getAdvertisableProductDetails\$3", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "android.content.Intent", "intent", "java.lang.Exception", "void"), 2107)
            // The lambda signatures keep the $-numbered names the compiler gives lambda bodies.
            // Renaming or reordering those lambdas changes the names a matching join point would
            // need.
            lambdaResolveNSetDetailsTextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda\$resolveNSetDetailsText\$2", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel:com.ralnotra.mcdcoreapp.common.model.EnergyTextValue:com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo", "priceCalorieViewModel:response:exception:telemetryData", "", "void"), 1378)
            // The setPriceCalorie and resolveNSetDetailsText lambdas take the same four parameter
            // types. They differ only by name and by the source position recorded.
            lambdaSetPriceCaloriePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda\$setPriceCalorie\$1", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel:com.ralnotra.mcdcoreapp.common.model.EnergyTextValue:com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo", "priceCalorieViewModel:response:exception:telemetryData", "", "void"), 788)
            lambdaSetLoadingPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda\$setLoading\$0", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "void"), 713)
            // "1008" is 0x1000 | 0x8, that is synthetic and static. The access$NNN methods are
            // static bridges that take the view model itself as the first argument, named x0.
            accessor000Point = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$000", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "x0", "", "androidx.lifecycle.MutableLiveData"), 114)
            accessor100Point = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$100", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel:java.lang.String:com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:boolean", "x0:x1:x2:x3", "", "void"), 114)
            // The clearStatePoint field describes access$200, not a method named clearState.
            clearStatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$200", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "x0", "", "void"), 114)
            setIsFromCustomizeIngredientPagePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIsFromCustomizeIngredientPage", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "boolean", "isFromCustomizeIngredientPage", "", "void"), 473)
            // getCartLivePoint describes the synthetic access$300, which returns a
            // MutableLiveData.
            getCartLivePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$300", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "x0", "", "androidx.lifecycle.MutableLiveData"), 114)
            accessor400Point = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$400", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel:com.ralnotra.androidsdk.core.McDException", "x0:x1", "", "void"), 114)
            accessor500Point = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$500", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel:com.ralnotra.androidsdk.core.network.model.HashMapResponse", "x0:x1", "", "void"), 114)
            // basketPointcut describes access$600, which returns an ObservableField.
            basketPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$600", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "x0", "", "androidx.databinding.ObservableField"), 114)
            accessor700Point = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$700", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel:com.ralnotra.androidsdk.ordering.network.model.catalog.Product", "x0:x1", "", "void"), 114)
            // getProductPoint describes access$800, which returns a Product.
            getProductPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$800", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "x0", "", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product"), 114)
            accessor900Point = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$900", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel:com.ralnotra.androidsdk.ordering.network.model.catalog.Product:com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:int", "x0:x1:x2:x3", "", "void"), 114)
            // This accessor returns a CartProduct built from the CartProduct passed as x1.
            accessor1002Point = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$1002", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel:com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "x0:x1", "", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct"), 114)
            getAddToBagClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAddToBagClick", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 477)
            getRewardFlowPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRewardFlow", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 484)
            getRewardFlowUIPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRewardFlowUI", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 491)
            getProductAddedToBagPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProductAddedToBag", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 498)
            // This signature returns a CartProduct rather than void, so advice that reads the
            // return value gets a CartProduct.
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
            // The static part built here is not stored in any field, so no advice in this class
            // can reach it through a field.
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getQuantityViewBias", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "boolean", "customizeVisible", "", "float"), 582)
            // The same applies here: this public static setLayoutConstraintHorizontalBias
            // signature is created but not kept.
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "setLayoutConstraintHorizontalBias", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "android.widget.LinearLayout:float", "layout:percent", "", "void"), 587)
            showMarkAsFavouriteDialogPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showMarkAsFavouriteDialog", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 593)
            getMealProductIdPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMealProductId", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 600)
            getIsUserInEditModePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIsUserInEditMode", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 607)
            getRemoveProductFromCartPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRemoveProductFromCart", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 614)
            getCancelOrderPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCancelOrder", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 621)
            typeCartProductPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "typeCartProduct", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "android.content.Intent", "intent", "", "void"), 329)
            // getCustomizableLivePoint holds the signature of getOnSaveChangesSuccess.
            getCustomizableLivePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOnSaveChangesSuccess", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 628)
            // getDescriptionLivePoint holds the signature of getOnSaveChangesFailure.
            getDescriptionLivePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOnSaveChangesFailure", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 635)
            // getDimensionLivePoint holds the signature of getSelectedDimensionInOutage.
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
            // refreshCartPoint holds the private getCartProductDetails signature.
            refreshCartPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getCartProductDetails", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "void"), 741)
            // updateProductPoint holds the public setCartProductDetails(CartProduct) signature.
            updateProductPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCartProductDetails", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "void"), 760)
            setPriceCaloriePoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setPriceCalorie", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product:com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:int", "product:cartProduct:quantity", "", "void"), 785)
            // selectProductPoint holds the private setProductDimensionsData signature.
            selectProductPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setProductDimensionsData", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "void"), 798)
            // getCustomizationsPoint holds getDimensionNames, which returns a List.
            getCustomizationsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDimensionNames", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "java.util.List"), 815)
            createDimensionListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "createDimensionList", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "java.util.List:com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "pdpServerDimensionList:cartProduct", "", "void"), 826)
            generateItemFocusedStatusListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "generateItemFocusedStatusList", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product", "product", "", "void"), 855)
            getValidProductDimensionsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getValidProductDimensions", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product", "product", "", "java.util.List"), 873)
            typeFavOrderProductPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "typeFavOrderProduct", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "android.content.Intent", "intent", "", "void"), 361)
            // In the parameter type, $ separates the nested type Product.Type from Product. It is
            // escaped in Kotlin so it is not read as a string template.
            filterListOfProductsByProductTypePoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "filterListOfProductsByProductType", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product\$Type:java.util.List", "productType:dimensionProducts", "", "void"), 889)
            // This field and getProductNamePoint point at two overloads of getProductName. This
            // one takes a Product and returns a String; the other takes no parameters and returns
            // an ObservableField.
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
            // The index parameter is a boxed java.lang.Integer, not int, so the signature matches
            // only the overload with the boxed type.
            onDimensionItemClickedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDimensionItemClicked", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "java.lang.Integer", "index", "", "void"), 1508)
            resetDimensionSelectionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resetDimensionSelection", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "", "", "", "void"), 1515)
            focusSelectedDimensionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "focusSelectedDimension", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "int:com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "recentClickedPosition:cartProduct", "", "void"), 1525)
            updateDimensionFocusListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateDimensionFocusList", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "int", "recentClickedPosition", "", "void"), 1536)
            // This also takes a boxed Integer and returns an ObservableBoolean.
            isDimensionFocusedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDimensionFocused", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "java.lang.Integer", "position", "", "androidx.databinding.ObservableBoolean"), 1549)
            isSelectedDimensionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isSelectedDimension", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "int", "position", "", "boolean"), 1559)
            onDimensionsClickedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onDimensionsClicked", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:int", "cartProduct:recentClickedPosition", "", "void"), 1572)
            checkIfCustomizationDialogNeedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "checkIfCustomizationDialogNeed", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:int", "cartProduct:recentClickedPosition", "", "void"), 1590)
            updateWithNewDimensionProductPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateWithNewDimensionProduct", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "void"), 1605)
        }
    }
}
