package com.ralnotra.pdpredesign.presentation.viewmodel

import android.content.Intent
import android.text.SpannableString
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.google.gson.internal.LinkedTreeMap
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.EnergyTextValue
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.mcdcoreapp.order.model.PriceEnergyDisclaimerInfo
import com.ralnotra.mcdcoreapp.order.sugarlevy.SugarDisclaimerManager
import com.ralnotra.mcdcoreapp.order.sugarlevy.SugarInfoUtil
import com.ralnotra.mcdcoreapp.order.sugarlevy.SugarModelInfo
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.order.R
import com.ralnotra.order.util.FavoriteProductsHelper
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.order.util.OrderingManager
import com.ralnotra.order.util.ProductHelper
import com.ralnotra.order.util.ProductHelperExtended
import com.ralnotra.pdpredesign.domain.usecase.BasketUseCase
import com.ralnotra.pdpredesign.domain.usecase.FavouriteUseCase
import com.ralnotra.pdpredesign.domain.usecase.ProductUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.aspectj.lang.JoinPoint
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Objects

open class OrderPDPViewModel : OrderPDPViewModelBase() {

    @JvmField
    var addToCartState: MutableLiveData<Boolean>? = null

    @JvmField
    var isUpdated: Boolean = false

    @JvmField
    var dimensionNameMap: MutableLiveData<Map<String, String>>? = null

    @JvmField
    var customizationRequired: MutableLiveData<Boolean>? = null

    @JvmField
    var dimensionToggles: MutableList<ObservableBoolean>? = null

    @JvmField
    var currentPosition: Int = 0

    @JvmField
    var errorMessage: MutableLiveData<String>? = null

    @JvmField
    var energyText: MutableLiveData<EnergyTextValue>? = null

    @JvmField
    var advertisableProductId: Long = 0L

    @JvmField
    var startTime: Long = 0L

    @JvmField
    var currentProduct: Product? = null

    @JvmField
    var productTitle: String? = null

    @JvmField
    var selectedCartProduct: CartProduct? = null

    @JvmField
    var productUseCase: ProductUseCase? = null

    @JvmField
    var favouriteUseCase: FavouriteUseCase? = null

    @JvmField
    var basketUseCase: BasketUseCase? = null

    @JvmField
    var priceText: ObservableField<String>? = null

    @JvmField
    var priceText2: ObservableField<SpannableString>? = null

    @JvmField
    var isRewardPdpFlow: Boolean = false

    @JvmField
    var inStock: Boolean = false

    @JvmField
    var disclaimerInfo: PriceEnergyDisclaimerInfo? = null

    @JvmField
    var cartProductLiveData: MutableLiveData<CartProduct>? = null

    @JvmField
    var productLoaded: MutableLiveData<Boolean>? = null

    @JvmField
    var allowedIds: ArrayList<String>? = null

    @JvmField
    var loadingState: MutableLiveData<Boolean>? = null

    @JvmField
    var disposables: CompositeDisposable? = CompositeDisposable()

    @JvmField
    var productDimensions: MutableList<ProductDimension> = ArrayList()

    @JvmField
    var dimensionNames: MutableList<String> = ArrayList()

    @JvmField
    var selectedIndex: Int = -1

    companion object {
        @JvmStatic
        fun showErrorMessage(
            pdpViewModel: OrderPDPViewModel,
            mcDException: McDException,
            point: JoinPoint?
        ) {
            // Error code 40097 is resolved through McDMiddlewareError. Every other code goes
            // through the account favourite interactor.
            pdpViewModel.errorMessage!!.value =
                if (mcDException.errorCode == 40097)
                    McDMiddlewareError.getLocalizedMessage(mcDException)
                else DataSourceHelper.getAccountFavoriteInteractor().getLocalizedMessage(mcDException)
        }

        @JvmStatic
        fun updateLoadingState(
            pdpViewModel: OrderPDPViewModel,
            rawPOD: Boolean,
            point: JoinPoint?
        ){
            // The same flag drives both the favourite state and the customized state.
            pdpViewModel.getFavouriteState().value = rawPOD
            pdpViewModel.getCustomizedLive().value = rawPOD
        }

        @JvmStatic
        fun mapDimensionNames(
            pdpViewModel: OrderPDPViewModel,
            sizeCodes: List<Any?>,
            cartProduct: CartProduct,
            point: JoinPoint?
        ) {
            // The LinkedHashMap keeps the names in the order of productDimensions. Each dimension
            // is paired with the first size code whose id matches it, and later matches are
            // skipped by the break.
            val dimensionMap: MutableMap<String, String> = LinkedHashMap()
            for (dimension in pdpViewModel.productDimensions) {
                // sizeCodes is cast unchecked to parsed JSON maps, so any element of another type
                // fails here with a ClassCastException.
                for (sizeCode in sizeCodes as List<LinkedTreeMap<String, Any>>) {
                    // Sizes come back as parsed JSON, so numeric ids are doubles
                    if ((sizeCode["SizeCodeID"] as Double).toInt() == dimension.sizeCodeId) {
                        // dimensionNames is appended to and never cleared, so each call adds names
                        // on top of those from earlier calls.
                        pdpViewModel.dimensionNames.add(dimension.product.productName.shortName)
                        dimensionMap[dimension.product.productName.shortName] =
                            Objects.requireNonNull(sizeCode["ref_name"]).toString()
                        break
                    }
                }
            }
            // The product is applied and the map published only when at least one dimension
            // matched a size code. With no match, observers of dimensionNameMap receive nothing.
            if (AppCoreUtils.isNotEmpty(dimensionMap) && dimensionMap.size > 0) {
                pdpViewModel.applyProduct(cartProduct.product)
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
            // Null entries and products of another type are skipped. For the rest, only dimensions
            // whose productCode equals the owning product's id are kept.
            for (i in dimensionList.indices) {
                val isValidDimension: Boolean =
                    dimensionList[i] != null && (dimensionList[i] as Product?)!!.productType == productType
                var j = 0
                while (isValidDimension && j < (dimensionList[i] as Product?)!!.dimensions.size) {
                    if ((dimensionList[i] as Product?)!!.id == (dimensionList[i] as Product?)!!.dimensions[j].productCode) {
                        val dimension: ProductDimension =
                            (dimensionList[i] as Product?)!!.dimensions[j]
                        // A null allowedIds means no restriction. Otherwise the dimension's
                        // product id must appear in the list as a string.
                        if (pdpViewModel.allowedIds == null || pdpViewModel.allowedIds!!.contains(
                                java.lang.String.valueOf(
                                    dimension.product.id
                                )
                            )
                        ) {
                            // productDimensions is only appended to, so calling this twice adds
                            // duplicate dimensions.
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
            // loadingState is left untouched on this path.
            if (pdpViewModel.isRewardPdpFlow) {
                textValue.accessibilityText =
                    DataSourceHelper.getOrderModuleInteractor()
                        .getProductDetails(
                            priceCalorieViewModel,
                            textValue.accessibilityText, false
                        )
                        .priceCaloriesDisclaimerText
                pdpViewModel.energyText!!.value = textValue
            } else {
                val productDetails =
                    DataSourceHelper.getOrderModuleInteractor().getProductDetails(
                        priceCalorieViewModel,
                        textValue.displayText,
                        true
                    )
                // The sugar branch is taken only when all three hold: the disclaimer is enabled,
                // the product is a meal, and disclaimerInfo exists. Otherwise the energy text is
                // applied normally.
                if (!(SugarDisclaimerManager.getInstance().isSugarDisclaimerEnabled()
                    && (priceCalorieViewModel.cartProduct.product
                        .productType == Product.Type.MEAL) && pdpViewModel.disclaimerInfo != null)
                ) {
                    pdpViewModel.applyEnergyText(
                        priceCalorieViewModel,
                        productDetails
                    )
                } else {
                    // The sugar texts are copied from disclaimerInfo, which the branch condition
                    // has already checked for null.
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
                // Loading is marked done on both non-reward paths.
                pdpViewModel.loadingState!!.value = true
            }
        }

        @JvmStatic
        fun applySugarDisclaimer(
            pdpViewModel: OrderPDPViewModel,
            priceCalorieViewModel: PriceCalorieViewModel,
            priceEnergyDisclaimerInfo: PriceEnergyDisclaimerInfo,
            point: JoinPoint?
        ) {
            // The sugar fields are overwritten only when the disclaimer is enabled. If no model
            // info is found they are set to empty strings, not left unchanged.
            if (SugarDisclaimerManager.getInstance().isSugarDisclaimerEnabled()) {
                val sugarModelInfo: SugarModelInfo? = SugarInfoUtil.getSugarModelInfo(
                    priceCalorieViewModel.cartProduct.product, Product.Type.PRODUCT,
                    "productDetailScreen"
                )
                var sugarText: String? = ""
                var disclaimerText: String? = ""
                if (sugarModelInfo != null) {
                    // The model's disclaimer text goes to sugarText and its symbol text goes to
                    // disclaimerText. The two are then stored crosswise: sugarText becomes the
                    // disclaimer text and disclaimerText becomes the symbol text.
                    sugarText = sugarModelInfo.getDisclaimerText()
                    disclaimerText = sugarModelInfo.getSymbolText()
                    pdpViewModel.nutritionLabel.set(sugarText)
                    // The promo flag is only ever set to true here, never reset.
                    if (AppCoreUtils.isNotEmpty(sugarText)) {
                        pdpViewModel.hasPromoLive.value = true
                    }
                }
                priceEnergyDisclaimerInfo.sugarDisclaimerText = sugarText
                priceEnergyDisclaimerInfo.sugarDisclaimerSymbolText = disclaimerText
            }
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
            s: String,
            isMealbuilder: Boolean,
            isEditingFavouriteProduct: Boolean,
            point: JoinPoint?
        ) {
            PerfAnalyticsInteractor.startTrace(
                "Favourite The Product", true, "firstMeaningfulDisplay",
                "firstMeaningfulInteraction"
            )
            // The favourite is sent as a clone with quantity one, so the quantity on the caller's
            // cart product is not changed.
            val cartProduct1 = AppCoreUtils.cloneCartProduct(cartProduct)
            ProductHelper.setFavouriteCartProductQuantityToOne(cartProduct1)
            val responseObserver = FavouriteResponseObserver(
                pdpViewModel,
                isMealbuilder, cartProduct1, isEditingFavouriteProduct
            )
            // The observer is registered with the composite before subscribing, so clearing the
            // disposables also ends the request.
            pdpViewModel.disposables!!.b(responseObserver)
            // Customization is turned off on the caller's original product, not on the clone that
            // is sent.
            cartProduct!!.product.setCustomizationAvailable(false)
            pdpViewModel.favouriteUseCase!!.addFavourite(cartProduct1, s)
                .a(AndroidSchedulers.mainThread())
                .a(responseObserver)
        }

        @JvmStatic
        fun unfavouriteProduct(
            pdpViewModel: OrderPDPViewModel,
            s: String,
            cartProduct: CartProduct,
            point: JoinPoint?
        ) {
            PerfAnalyticsInteractor.startTrace(
                "Favourite The Product", true, "firstMeaningfulDisplay",
                "firstMeaningfulInteraction"
            )
            val observer = UnfavouriteResponseObserver(pdpViewModel)
            pdpViewModel.disposables!!.b(observer)
            pdpViewModel.favouriteUseCase!!.removeFavourite(cartProduct, s)
                .a(AndroidSchedulers.mainThread())
                .a(observer)
        }

        @JvmStatic
        fun setPageType(pdpViewModel: OrderPDPViewModel, analyticsHelper:AnalyticsHelper, point: JoinPoint?){
            // In-stock products are tagged with the basket item page type. All others are tagged
            // as menu PDP.
            if(pdpViewModel.inStock) {
                analyticsHelper.setData("page.pageType", "Checkout > Basket > Item" as Any)
            }
            else{
                analyticsHelper.setData("page.pageType", "Checkout > Menu > PDP" as Any)
            }
        }

        @JvmStatic
        fun onEnergyTextError(pdpViewModel: OrderPDPViewModel, priceCalorieViewModel: PriceCalorieViewModel,
                              energyTextValue: EnergyTextValue, mcDException: McDException?,
                              perfHttpErrorInfo: PerfHttpErrorInfo?, point: JoinPoint?) {
            pdpViewModel.handleEnergyError(energyTextValue, priceCalorieViewModel)
        }

        @JvmStatic
        fun updateSelectedIndex(pdpViewModel: OrderPDPViewModel, position: Int, cartProduct: CartProduct?, point: JoinPoint?) {
            // Choosing the position that is already current does nothing.
            if (pdpViewModel.currentPosition != position) {
                pdpViewModel.updateChoice(cartProduct, position)
            }
        }

        @JvmStatic
        fun getSelectionState(pdpViewModel: OrderPDPViewModel, adapterPosition: Int?, point: JoinPoint?): ObservableBoolean {
            // This throws when adapterPosition is null or outside dimensionToggles.
            return pdpViewModel.dimensionToggles!![adapterPosition!!]
        }

        @JvmStatic
        fun addToCart(pdpViewModel: OrderPDPViewModel, cartProduct: CartProduct?, position: Int, point: JoinPoint?) {
            // A product without customizations goes straight to the cart. One with customizations
            // only raises customizationRequired.
            if (!OrderHelperExtended.isCartProductHavingCustomizations(cartProduct)) {
                pdpViewModel.setSelectedPosition(position)
                pdpViewModel.removeProduct(cartProduct)
                pdpViewModel.addedLiveData!!.value = true
            } else {
                pdpViewModel.customizationRequired!!.value = true
            }
        }

        @JvmStatic
        fun updateDimension(pdpViewModel: OrderPDPViewModel, cartProduct: CartProduct, selectedDimension: ProductDimension, point: JoinPoint?) {
            val observer = DimensionResponseObserver(pdpViewModel)
            pdpViewModel.disposables!!.b(observer)
            pdpViewModel.productUseCase!!.applyDimension(cartProduct, selectedDimension)
                .b(Schedulers.b())
                .a(AndroidSchedulers.mainThread())
                .a(observer)
        }

        @JvmStatic
        fun checkProductAvailability(pdpViewModel: OrderPDPViewModel, cartProduct: CartProduct?, podType: Int, isAvailableForCurrentPOD: Boolean, point: JoinPoint?): Boolean {
            var isAvailable = isAvailableForCurrentPOD
            // A product missing from the POD is unavailable outright. A null cartProduct, or a
            // null product, falls through to the else branch and throws at the !! there.
            if (cartProduct?.product != null && !AppCoreUtils.isProductAvailableInPOD(
                    cartProduct.product.pod,
                    podType
                )
            ) {
                return false
            } else {
                val components = cartProduct!!.components
                val choices = cartProduct.choices
                var isPresentInChoiceGroup: Boolean
                if (AppCoreUtils.isNotEmpty(components)) {
                    // Once components exist, the result depends only on whether any of them pass
                    // the POD filter, and choices are ignored.
                    return !AppCoreUtils.isEmpty(AppCoreUtils.filterAvailableProductsByPOD(components))
                } else if (AppCoreUtils.isNotEmpty(choices)) {
                    // Any available choice makes the result true. If none is available, the
                    // incoming isAvailableForCurrentPOD is returned unchanged.
                    for (choiceCartProduct in choices) {
                        isPresentInChoiceGroup = pdpViewModel.isProductAvailable(choiceCartProduct, podType, false)
                        if (isPresentInChoiceGroup) {
                            isAvailable = isPresentInChoiceGroup
                        }
                    }
                }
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
            val quantityList = cartProduct!!.selectedChoices
            val overriddenProducts = SparseIntArray()
            val mergedIngredients: MutableList<CartProduct> =
                ArrayList()
            var filteredIngredients: MutableList<CartProduct> = ArrayList()

            val choiceProductId: Double =
                ProductHelperExtended.getDefaultSolutionDouble(cartProduct)

            // Plain products produce no merged ingredients. Only other product types take their
            // ingredients from their components.
            if (cartProduct.product.productType != Product.Type.PRODUCT) {
                filteredIngredients = OrderingManager.getCartIngredients(cartProduct.components)
            }
            if (AppCoreUtils.isNotEmpty(filteredIngredients)) {
                mergedIngredients.addAll(
                    AppCoreUtils.filterAvailableProductsByPOD(
                        if (AppCoreUtils.isPODFilterEnabled())
                            pdpViewModel.filterSupportedPods(filteredIngredients)
                        else filteredIngredients
                    )
                )
            }

            val earlyFilteredIngredients: MutableList<CartProduct> = ArrayList()
            for (i in mergedIngredients.indices) {
                // Each ingredient is either added directly, recorded as selectedIndex, or held
                // back for the POD filter.
                pdpViewModel.sortIngredient(overriddenProducts, choiceProductId, mergedIngredients, earlyFilteredIngredients, i, ingredients)
            }

            // selectedIndex persists on the view model and is not reset here. A stale index from
            // an earlier product could point outside mergedIngredients.
            if (pdpViewModel.selectedIndex != -1) {
                ingredients.add(mergedIngredients[pdpViewModel.selectedIndex])
            }
            (earlyFilteredIngredients as MutableList<CartProduct?>?)?.let {
                pdpViewModel.filterByPod(it, cartProduct, ingredients)
            }
            if (DataSourceHelper.getOrderModuleInteractor()
                    .showFavouriteD2BOrdering()
            ) {
                FavoriteProductsHelper.processIngredientList(
                    ingredients,
                    FavoriteProductsHelper.getFavoritesMappingData()
                )
            }

            for(product in ingredients)
            {
                if (product is CartProductWrapper) {
                    // Quantities are recomputed from the selected choices after favourites
                    // processing, so they are set last.
                    product.cartProduct.quantity = pdpViewModel.countQuantity(quantityList,product.cartProduct)
                }
            }
        }

        @JvmStatic
        fun removeUnsupportedPods(pdpViewModel: OrderPDPViewModel, earlyFilteredIngredients: List<CartProduct>, point: JoinPoint?): List<CartProduct> {
            val supportedPods: List<String>? =
                AppConfigurationManager.getConfiguration()
                    .getValueForKey("modules.ordering.podsSupported") as List<String>?
            if (AppCoreUtils.isEmpty(supportedPods)) {
                return earlyFilteredIngredients
            }

            val filteredList: MutableList<CartProduct> =
                ArrayList()
            for (product in earlyFilteredIngredients) {
                // A product is kept once any of its PODs is supported. The break stops it from
                // being added twice.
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
            i: Int,
            ingredients: MutableList<Any>?,
            point: JoinPoint?
        ) {
            val cartProduct1: CartProduct = mergedIngredients[i]
            val productId: Int = cartProduct1.product.id.toInt()
            // An overridden product, meaning count 1 in overriddenProducts, is listed immediately
            // unless favourite D2B ordering is shown.
            if (1 == overriddenProducts.get(productId) && !DataSourceHelper.getOrderModuleInteractor()
                    .showFavouriteD2BOrdering()
            ) {
                ingredients!!.add(mergedIngredients[i])
            } else if (choiceProductId == productId.toDouble()) {
                pdpViewModel.selectedIndex = i
            } else {
                earlyFilteredIngredients.add(cartProduct1)
            }
        }

        @JvmStatic
        fun collectChoices(pdpViewModel: OrderPDPViewModel, choicesListAvailable: MutableList<CartProduct>, cartProduct: CartProduct, filteredIngredients: MutableList<Any>, point: JoinPoint?) {
            val list = cartProduct.choices
            if (AppCoreUtils.isNotEmpty(list)) {
                val selectableList = arrayListOf<CartProduct>()
                for (product in list) {
                    if (pdpViewModel.isProductAvailable(product, DataSourceHelper.getOrderModuleInteractor().currentPODType,
                            false))
                        selectableList.add(product)
                }
                // Unavailable choices are removed from the cart product's own choices list, which
                // changes it in place.
                list.retainAll(selectableList)
            }
            if (AppCoreUtilsExtended.isShowNestedChoice() && !AppCoreUtils.isEmpty(list)) {
                choicesListAvailable.addAll(list)
            }
            // Choices already present in choicesListAvailable are always added, even when nested
            // choice is off.
            filteredIngredients.addAll(choicesListAvailable)
        }

        @JvmStatic
        fun setTopMargin(
            view: View?,
            value: Float,
            point: JoinPoint?
        ) {
            // Any layout params other than ConstraintLayout params are assumed to be LinearLayout
            // params. Other types throw a ClassCastException.
            if (view!!.layoutParams is ConstraintLayout.LayoutParams) {
                val params: ConstraintLayout.LayoutParams =
                    view.layoutParams as ConstraintLayout.LayoutParams
                // The margin is rounded to the nearest pixel, for example 12.5f becomes 13.
                params.topMargin = Math.round(value)
                view.layoutParams = params
            } else {
                val params: LinearLayout.LayoutParams =
                    view.layoutParams as LinearLayout.LayoutParams
                params.topMargin = Math.round(value)
                view.layoutParams = params
            }
        }

        @JvmStatic
        fun loadProduct(pdpViewModel: OrderPDPViewModel, intent: Intent, point: JoinPoint?) {
            val observer =
                pdpViewModel.createProductObserver()
            pdpViewModel.disposables!!.b(observer)
            pdpViewModel.productUseCase!!.fetchProduct(pdpViewModel.advertisableProductId)
                .b(Schedulers.b())
                .a(AndroidSchedulers.mainThread())
                .a {
                    // onIntentReady runs at the step shown in the chain, ahead of the observer
                    // subscribed at the end.
                    pdpViewModel.onIntentReady(intent)
                }
                .a(observer)
        }

        @JvmStatic
        fun updateBasketProduct(pdpViewModel: OrderPDPViewModel, cartProduct: CartProduct, discardPreviousCustomNames: Boolean, point: JoinPoint?) {
            val cart: Cart? = OrderingManager.getInstance().currentCart
            // The update is sent only when the cart holds at least one product or promotion.
            if (cart != null && (AppCoreUtils.isNotEmpty(cart.cartProducts) ||
                        AppCoreUtils.isNotEmpty(cart.cartPromotions))
            ) {
                pdpViewModel.basketUseCase!!.updateCartProduct(
                    cartProduct, discardPreviousCustomNames, CartViewModel.getInstance()
                        .isFromEditOrder
                )
                    .b(Schedulers.b())
                    .a(AndroidSchedulers.mainThread())
                    .a(pdpViewModel.createLoadingObserver())
            }
        }

        @JvmStatic
        fun isSoldOut2(pdpViewModel: OrderPDPViewModel, productId: Long, point: JoinPoint?): Boolean {
            // The first dimension whose code matches decides the result. An unknown id counts as
            // not sold out.
            for (dimension in pdpViewModel.cartProductLiveData!!.value!!.product.dimensions) {
                if (dimension.productCode == productId) {
                    return dimension.product.isSoldOut
                }
            }
            return false
        }

        @JvmStatic
        fun getOutageMessage(pdpViewModel: OrderPDPViewModel, messageId: String, point: JoinPoint?): String {
            // This builds "<error> <outage message> <messageId>", with single spaces between the
            // parts.
            return pdpViewModel.getString(R.string.error) + " " +
                    pdpViewModel.getString(R.string.product_outage_message) + " " + messageId
        }

        @JvmStatic
        fun shouldShowImages(pdpViewModel: OrderPDPViewModel, isProductImgEnabled: Boolean, showNestedCustomization: Boolean, point: JoinPoint?): Boolean {
            // Images show when product images are enabled both locally and in config, or when
            // nested customization images apply.
            return isProductImgEnabled && OrderHelperExtended.isDisplayProductImgEnabled() || (showNestedCustomization
                    && OrderHelper.shouldDisplayCustomizationImages())
        }

        @JvmStatic
        fun buildAccessibilityText(
            pdpViewModel: OrderPDPViewModel, position: Int, view: View?, isMealbuilder: Boolean, point: JoinPoint?
        ): String? {
            // When accessibility is off the result is a single space, not null.
            var text = " "
            if (AccessibilityUtil.isAccessibilityEnabled()) {
                val accessibilityText =
                    pdpViewModel.accessibilityLabels[position] + " "
                val selected = pdpViewModel.getString(R.string.selected) + " "
                val outOfStock = pdpViewModel.getString(R.string.product_outage_message) + " "
                // For position 0 of 3 this reads as button text, then "1", the "of" string, "3",
                // and the swipe hint. The position is shown 1-based.
                val buttonText =
                    pdpViewModel.getString(R.string.accessibility_button_text) + " " + (position + 1) +
                            pdpViewModel.getString(R.string.acs_of) + " " + pdpViewModel.accessibilityLabels.size +
                            " " + pdpViewModel.getString(R.string.swipe_left_right)
                // In the meal builder the outage message is always included. Double-tap hints are
                // removed for selected items, and in the meal builder for all items.
                if (!pdpViewModel.isSelected(position)) {
                    text = if (isMealbuilder) {
                        AccessibilityUtil.removeDoubleTabToActivateSpeak(view)
                        accessibilityText + outOfStock + buttonText
                    } else {
                        accessibilityText + buttonText
                    }
                } else {
                    AccessibilityUtil.removeDoubleTabToActivateSpeak(view)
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
            return margin.toFloat()
        }
    }

}
