/*
 * Prepares the data behind a product list screen. It flattens a cart product's components and
 * nested choices into numbered display data, converts products to cart or meal products, and turns
 * energy lookups from EnergyInfoHelper into PriceEnergyDisclaimerInfo results, including sugar
 * disclaimers on the non-meal path. It also keeps today's day-of-week offer products and applies
 * their swap mappings. The companion's swapMappingList is shared by every instance: handleResponse
 * replaces and fills it, and processMealItemsWithSwapMapping and getWOTDSwapMapping read it. This
 * means handleResponse must complete before either of them can see any mappings.
 */
package com.ralnotra.plpredesign.repositories

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.offer.OfferManager
import com.ralnotra.androidsdk.offer.network.model.AdvertisableProduct
import com.ralnotra.androidsdk.offer.network.model.AdvertisablePromotion
import com.ralnotra.androidsdk.offer.network.model.OfferCondition
import com.ralnotra.androidsdk.offer.network.model.SwapMapping
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension
import com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.EnergyTextValue
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.DateUtil
import com.ralnotra.mcdcoreapp.common.util.ListUtils
import com.ralnotra.mcdcoreapp.helper.interfaces.ProductHelperPresenter
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.mcdcoreapp.order.model.PriceEnergyDisclaimerInfo
import com.ralnotra.mcdcoreapp.order.sugarlevy.SugarInfoUtil
import com.ralnotra.mcdcoreapp.order.sugarlevy.SugarModelInfo
import com.ralnotra.order.datasource.RestaurantMenuDataSource
import com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl
import com.ralnotra.order.model.McdProduct
import com.ralnotra.order.nutrition.util.EnergyInfoHelper
import com.ralnotra.order.presenter.ProductHelperImpl
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.order.util.WOTDMealSwapMappingHelper
import com.ralnotra.order.util.WOTDSwapMappingHelper
import com.ralnotra.plpredesign.model.CartProductWrapperWithPrice
import com.ralnotra.plpredesign.model.McdMenuCategory
import com.ralnotra.plpredesign.utility.PLPProductHelper
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Calendar
import java.util.TreeMap
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import plp.repository.callbacks.PlpProductPriceListener

/**
 * Holds no menu data of its own; each call builds its own data source or Single, and only
 * productHelper and the companion list carry state between calls.
 */
public open class PLPRepository
{
    // Public so callers can supply a helper; when it is left null, getProductHelper creates one on
    // first use.
    @JvmField
    var productHelper: ProductHelperImpl? = null

    // Creates the helper the first time it is called and reuses it afterwards; a helper assigned
    // from outside is returned unchanged.
    private fun getProductHelper(): ProductHelperImpl {
        if (productHelper == null) {
            productHelper = ProductHelperImpl()
        }
        return productHelper!!
    }

    // The work runs synchronously on the subscribing thread at each subscription and changes the
    // passed object in place. Display data is added in a fixed order: nested choices (type 3),
    // then the product's own customisations (type 1), then the non-main components (type 2).
    // Subscribing twice runs all three checks again on the same object.
    public fun getCustomisationAndChoicesDisplayData(cartProductWrapperWithPrice: CartProductWrapperWithPrice): Single<CartProductWrapperWithPrice> {
        return object : Single<CartProductWrapperWithPrice>()
        {
            override fun subscribeActual(observer: SingleObserver<in CartProductWrapperWithPrice>) {
                checkForChoices(cartProductWrapperWithPrice)
                checkForDisplayCustomisationsData(cartProductWrapperWithPrice)
                checkForIngredientDisplayData(cartProductWrapperWithPrice)
                observer.onSuccess(cartProductWrapperWithPrice)
            }
        }
    }

    // Adds one entry only when the top-level wrapper has customised products, keyed by the first
    // of them.
    private fun checkForDisplayCustomisationsData(cartProductWrapperWithPrice: CartProductWrapperWithPrice) {
        val choices = PLPProductHelper.getCustomizedProductList(cartProductWrapperWithPrice.cartProductWrapper)
        if (AppCoreUtils.isNotEmpty(choices)) {
            // display data type 1: choices of the product itself
            cartProductWrapperWithPrice.addDisplayData(1,
                                                       choices[0],
                                                       choices)
        }
    }

    // Every component except the one at the main product's index gets a type 2 entry whose list
    // starts with the component itself. For example, components [A, B, C] with main index 0 give
    // entries for B and C. If the main index matches no position, every component is added. The
    // cartProduct!! throws when the wrapper has no cart product.
    private fun checkForIngredientDisplayData(cartProductWrapperWithPrice: CartProductWrapperWithPrice) {
        val mainIndex = PLPProductHelper.getMainProductIndex(cartProductWrapperWithPrice.cartProductWrapper.cartProduct!!)
        val componentsList = cartProductWrapperWithPrice.cartProductWrapper.components
        var index = 0
        while (index < componentsList.size) {
            if (index != mainIndex) {
                val component = componentsList[index]
                val choices = PLPProductHelper.getCustomizedProductList(component).toMutableList()
                choices.add(0, component)
                // display data type 2: component with its choices
                cartProductWrapperWithPrice.addDisplayData(2,
                                                           component,
                                                           choices)
            }
            ++index
        }
    }

    // Gathers the choices of all components first, then the top-level wrapper's own choices, and
    // resolves each one recursively in that order.
    private fun checkForChoices(cartProductWrapperWithPrice: CartProductWrapperWithPrice) {
        val subChoices = ArrayList<CartProductWrapper>()
        for (cartProductWrapper in cartProductWrapperWithPrice.cartProductWrapper.components) {
            if (AppCoreUtils.isNotEmpty(cartProductWrapper.choices)) {
                subChoices.addAll(cartProductWrapper.choices)
            }
        }
        if (AppCoreUtils.isNotEmpty(cartProductWrapperWithPrice.cartProductWrapper.choices)) {
            subChoices.addAll(cartProductWrapperWithPrice.cartProductWrapper.choices)
        }
        for (wrapper in subChoices) {
            fetchChoiceInChoice(cartProductWrapperWithPrice,
                                wrapper)
        }
    }

    // Recurses through selected choices and adds display data only at a choice that has no
    // selection of its own. For example, choice X with selection Y, where Y has no selections,
    // produces one type 3 entry for Y, listing Y followed by its customised products.
    private fun fetchChoiceInChoice(cartProductWrapperWithPrice: CartProductWrapperWithPrice,
                                    cartProductWrapper: CartProductWrapper) {
        if (ListUtils.isEmpty(cartProductWrapper.selectedChoices)) {
            val itemsList = ArrayList<CartProductWrapper>()
            itemsList.add(cartProductWrapper)
            val nestedChoices = PLPProductHelper.getCustomizedProductList(cartProductWrapper)
            if (AppCoreUtils.isNotEmpty(nestedChoices)) {
                itemsList.addAll(nestedChoices)
            }
            // Marks the choice as unavailable only when the top-level wrapper has a favoriteId and
            // this product is of type CHOICE with no selected choices.
            cartProductWrapper.isChoiceNotAvailable = AppCoreUtils.isNotEmpty(
                    cartProductWrapperWithPrice.cartProductWrapper.favoriteId) && cartProductWrapper.cartProduct?.product?.productType == Product.Type.CHOICE && AppCoreUtils.isEmpty(
                    cartProductWrapper.selectedChoices)
            // display data type 3: choice with its nested choices
            cartProductWrapperWithPrice.addDisplayData(3,
                                                       cartProductWrapper,
                                                       itemsList)
        } else {
            for (cartProductWrapper1 in cartProductWrapper.selectedChoices) {
                fetchChoiceInChoice(cartProductWrapperWithPrice,
                                    cartProductWrapper1)
            }
        }
    }

    // The !! throws a NullPointerException if the data source returns no Single.
    public fun getCartProductFromProductAsync(product: Product): Single<CartProduct> {
        return RestaurantMenuDataSourceImpl().convertProductToCartProduct(product)!!
    }

    // Accepts only McdProduct or CartProductWrapperWithPrice; any other type fails the cast with a
    // ClassCastException. When no dimensions are found, it returns a new empty Product instead of
    // null.
    public fun getMealProductFromProduct(product: Any): Product? {
        val productDimensions: List<ProductDimension>?
        if (product is McdProduct) {
            productDimensions = product.dimensions
        } else {
            productDimensions = (product as CartProductWrapperWithPrice).cartProductWrapper.cartProduct?.product?.dimensions
        }
        val productDataSource: RestaurantMenuDataSource = RestaurantMenuDataSourceImpl()
        val mealProduct = Product()
        return if (productDimensions != null) productDataSource.getDimensionMealProduct(productDimensions) else mealProduct
    }

    // Depends on swapMappingList from a completed handleResponse; while the list is null or empty,
    // the Single fails with "No Swap Mapping Found!".
    public fun processMealItemsWithSwapMapping(product: Any): Single<Any> {
        return Single.create<Any> { emitter ->
            if (AppCoreUtils.isNotEmpty(swapMappingList)) {
                // Wraps the product in a one-element list so the helper can work on it; whatever
                // sits at index 0 after all mappings is emitted.
                val objectList = ArrayList<Any>()
                objectList.add(product)
                // fromIterable is synchronous, so every mapping is applied and doOnComplete fires
                // within this create block; observeOn comes after it and does not move that
                // callback.
                Observable.fromIterable(swapMappingList!!).doOnEach(
                        WOTDMealSwapMappingHelper(objectList)).doOnComplete { emitter.onSuccess(objectList[0]) }
                        .doOnError { throwable -> McDLog.error(throwable) }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe()
            } else {
                emitter.onError(Exception("No Swap Mapping Found!"))
            }
        }
    }

    // The meal product is resolved only at subscription, so a product of an unsupported type fails
    // at that point, not when this method is called.
    public fun getMealPriceCalorieDetailsObserver(product: Any): Single<PriceEnergyDisclaimerInfo> {
        return object : Single<PriceEnergyDisclaimerInfo>()
        {
            override fun subscribeActual(observer: SingleObserver<in PriceEnergyDisclaimerInfo>) {
                getPriceCalorieInfoForMeal(observer, getMealProductFromProduct(product))
            }
        }
    }

    // A meal goes through the meal listener path, which adds no sugar data. Any other product gets
    // a non-meal tooltip energy value and then goes through handleCalorieInfoResponse, which adds
    // sugar disclaimer fields.
    public fun getPriceCalorieDetailsObserver(product: Product, favCartProduct: CartProduct?): Single<PriceEnergyDisclaimerInfo> {
        return object : Single<PriceEnergyDisclaimerInfo>()
        {
            override fun subscribeActual(observer: SingleObserver<in PriceEnergyDisclaimerInfo>) {
                val priceCalorieViewModel = PriceCalorieViewModel(product, 1)
                if (priceCalorieViewModel.isMeal) {
                    getPriceCalorieInfoForMeal(observer, product)
                } else {
                    // The second and third callback arguments are ignored, so the result is passed
                    // on whatever they hold.
                    EnergyInfoHelper.getEnergyValue(priceCalorieViewModel, { energyInfo, _, _ ->
                        handleCalorieInfoResponse(energyInfo, priceCalorieViewModel, observer)
                    }, EnergyInfoHelper.getDisplayType("TOOLTIP_NON_MEAL", "CALCULATED_ENERGY"))
                }
            }
        }
    }

    // mealProduct may be null when getMealProductFromProduct finds no meal. The tooltip type
    // follows whether the view model built from it counts as a meal.
    private fun getPriceCalorieInfoForMeal(observer: SingleObserver<in PriceEnergyDisclaimerInfo>, mealProduct: Product?) {
        val priceCalorieViewModel = PriceCalorieViewModel(mealProduct, 1)
        val displayType = if (priceCalorieViewModel.isMeal)
            EnergyInfoHelper.getDisplayType("TOOLTIP_MEAL", "CALCULATED_ENERGY")
        else
            EnergyInfoHelper.getDisplayType("TOOLTIP_NON_MEAL", "CALCULATED_ENERGY")
        // The listener is given this repository, the product, the view model and the observer, so
        // that onMealCalorieResponse can be reached with the energy result.
        @Suppress("UNCHECKED_CAST")
        EnergyInfoHelper.getEnergyValue(priceCalorieViewModel,
            PlpProductPriceListener(this, mealProduct, priceCalorieViewModel, observer) as McDListener<EnergyTextValue>, displayType)
    }

    // Public so that PlpProductPriceListener can forward the energy result here. The exception and
    // perfHttpErrorInfo arguments do not affect the outcome.
    fun onMealCalorieResponse(mealProduct: Product?, priceCalorieViewModel: PriceCalorieViewModel,
                              observer: SingleObserver<in PriceEnergyDisclaimerInfo>, energyInfo: EnergyTextValue,
                              exception: McDException?, perfHttpErrorInfo: PerfHttpErrorInfo?) {
        // Default-choice energy is added only when range energy display is switched off in the app
        // configuration.
        if (!AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface_build.order.nutrition.energy.showRangeEnergy")) {
            // add the energy of the default choices to the displayed value
            val energyValue = getCalorieForDefaultChoice(mealProduct)
            if (energyValue != 0.0) {
                // dropLastWhile removes trailing empty tokens, so "450 kcal " still splits into
                // two parts.
                val energyText = energyInfo.displayText.orEmpty().split(" ".toRegex()).dropLastWhile {
                    it.isEmpty()
                }.toTypedArray()
                // Only text with exactly two space-separated parts is changed. For example, "450
                // kcal" with 120.7 of default-choice energy becomes "570 kcal", because toInt
                // truncates 120.7 to 120.
                if (energyText.size == 2) {
                    val lowerEnergy = Integer.parseInt(energyText[0]) + energyValue.toInt()
                    energyInfo.displayText = "$lowerEnergy ${energyText[1]}"
                    energyInfo.accessibilityText = "$lowerEnergy ${energyText[1]}"
                }
            }
        }
        // The !! throws if EnergyInfoHelper returns no detail text.
        observer.onSuccess(EnergyInfoHelper.getProductDetailText(energyInfo, priceCalorieViewModel)!!)
    }

    // Sugar fields are set only when both the disclaimer info and the sugar info for
    // "productListScreen" exist. A null disclaimer info makes the !! throw inside Single.create,
    // which RxJava passes to onError.
    private fun getPriceEnergyDisclaimerInfoSingle(energyInfo: EnergyTextValue,
                                                   priceCalorieViewModel: PriceCalorieViewModel): Single<PriceEnergyDisclaimerInfo> {
        return Single.create<PriceEnergyDisclaimerInfo> { emitter ->
            val priceEnergyDisclaimerInfo = EnergyInfoHelper.getProductDetailText(energyInfo,
                                                                                  priceCalorieViewModel)
            val sugarInfo: SugarModelInfo? = SugarInfoUtil.getSugarModelInfo(
                        priceCalorieViewModel,
                        "productListScreen")
            if (sugarInfo != null && priceEnergyDisclaimerInfo != null) {
                priceEnergyDisclaimerInfo.sugarDisclaimerText =
                            SugarInfoUtil.getSugarDisclaimerText(sugarInfo)
                priceEnergyDisclaimerInfo.sugarDisclaimerSymbolText =
                            SugarInfoUtil.getSugarDisclaimerSymbol(sugarInfo)
                priceEnergyDisclaimerInfo.disclaimerId =
                            SugarInfoUtil.getSugarDisclaimerId(sugarInfo)
            }
            emitter.onSuccess(priceEnergyDisclaimerInfo!!)
        }
    }

    // The POD type is read at call time, so the list matches the current order mode.
    public fun getProductListForCategory(mCategoryId: Int): Flowable<List<McdProduct>> {
        return RestaurantMenuDataSourceImpl().getListOfMcdProductsForCategory(mCategoryId,
                                                                     DataSourceHelper.getOrderModuleInteractor().getCurrentPODType())
    }

    // Builds the disclaimer info on the io scheduler and forwards success or error to the outer
    // observer on the main thread.
    private fun handleCalorieInfoResponse(energyInfo: EnergyTextValue, priceCalorieViewModel: PriceCalorieViewModel, observer: SingleObserver<in PriceEnergyDisclaimerInfo>) {
        getPriceEnergyDisclaimerInfoSingle(energyInfo, priceCalorieViewModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                object : SingleObserver<PriceEnergyDisclaimerInfo>
                {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onSuccess(priceEnergyDisclaimerInfo: PriceEnergyDisclaimerInfo) {
                        observer.onSuccess(priceEnergyDisclaimerInfo)
                    }

                    override fun onError(e: Throwable) {
                        observer.onError(e)
                    }
                })
    }

    // The shared list is replaced at subscription, not at call time, which drops mappings from
    // earlier calls. For example, two products with 2 and 3 mappings give 5 mappings, which are
    // applied in product order to the same tree map that is then emitted. With no mappings, the
    // Single fails.
    public fun handleResponse(response: List<AdvertisableProduct>, categoryArrayListTreeMap: TreeMap<McdMenuCategory, ArrayList<Any>>): Single<TreeMap<McdMenuCategory, ArrayList<Any>>> {
        return Single.create<TreeMap<McdMenuCategory, ArrayList<Any>>> { emitter ->
            initSwapMapping()
            for (product in response) {
                if (product != null) {
                    swapMappingList!!.addAll(product.swapMapping)
                }
            }
            if (AppCoreUtils.isNotEmpty(swapMappingList)) {
                Observable.fromIterable(swapMappingList!!).doOnEach(
                        WOTDSwapMappingHelper(categoryArrayListTreeMap)).doOnComplete {
                    emitter.onSuccess(categoryArrayListTreeMap)
                }.doOnError { throwable ->
                    McDLog.error(throwable)
                }.observeOn(AndroidSchedulers.mainThread()).subscribe()
            } else {
                emitter.onError(Exception("No Swap Mapping Found!"))
            }
        }
    }

    // Returns the promotion's first product set only when its conditions list the given day name;
    // otherwise it returns null, so callers skip the promotion.
    private fun handleWotdOfferCondition(dayOfWeek: String, promotion: AdvertisablePromotion): AdvertisableProduct? {
        val offerCondition: OfferCondition? = promotion.conditions
        if (offerCondition != null && offerCondition.getDayOfWeekConditions().contains(
                    dayOfWeek)) {
            return promotion.productSets[0] as AdvertisableProduct
        }
        return null
    }

    // Returns the energy of the first ingredient that matches the default solution, or 0.0. A
    // matching ingredient whose energy is 0.0 does not stop the search. For example, default
    // solution "123" with ingredients 100 and 123 (250.0) gives 250.0.
    private fun getCalorieForChoice(choice: RecipeItem): Double {
        val product = choice.product
        var calorie = 0.0
        if (product != null && choice.product.recipe != null && choice.defaultSolution != null) {
            val ingredients = choice.product.recipe.ingredients
            val defaultSolution = choice.defaultSolution
            if (ingredients != null) {
                calorie = 0.0
                for (ingredient in ingredients) {
                    calorie = getCalorieForIngredient(ingredient, defaultSolution)
                    if (calorie != 0.0) {
                        break
                    }
                }
                return calorie
            }
        }
        return calorie
    }

    // Sums the default-choice energy over every recipe choice. For example, choices worth 250.0
    // and 120.0 give 370.0. A null product, recipe or choice list yields 0.0.
    private fun getCalorieForDefaultChoice(mealProduct: Product?): Double {
        var calorie = 0.0
        if (mealProduct != null && mealProduct.recipe != null) {
            val choices = mealProduct.recipe.choices
            if (choices != null) {
                for (choice in choices) {
                    calorie += getCalorieForChoice(choice)
                }
            }
        }
        return calorie
    }

    // The id must parse as a Long; otherwise toLong throws a NumberFormatException.
    private fun getCalorieForIngredient(ingredient: RecipeItem, defaultChoiceId: String): Double {
        if (ingredient.productCode == defaultChoiceId.toLong() && ingredient.product != null
                && ingredient.product.nutrition != null) {
            return ingredient.product.nutrition.energy
        }
        return 0.0
    }

    // Requires a current restaurant, because the !! throws without one. Today's name comes from
    // the device calendar, and only promotions whose conditions include it contribute products.
    public fun getTodaysAdvertisableProducts(): Single<List<AdvertisableProduct>> {
        return OfferManager.getInstance().getAdvertisablePromotions(StoreHelper.getCurrentRestaurant()!!.id).map<List<AdvertisableProduct>> { advertisablePromotions ->
            val todayDayName = DateUtil.getDayOfWeek(Calendar.getInstance().get(Calendar.DAY_OF_WEEK))
            val products = ArrayList<AdvertisableProduct>()
            if (advertisablePromotions != null) {
                for (promotion in advertisablePromotions) {
                    val product = handleWotdOfferCondition(todayDayName, promotion)
                    if (product != null) {
                        products.add(product)
                    }
                }
            }
            // An empty result is thrown as McDException(0), which reaches subscribers as onError
            // instead of an empty list.
            if (AppCoreUtils.isEmpty(products)) {
                throw McDException(0)
            }
            products
        }.observeOn(AndroidSchedulers.mainThread())
    }

    // The state here is shared across all instances of the repository.
    companion object {

        /**
         * Null until the first handleResponse subscription and replaced by each later one.
         */
        @JvmField
        var swapMappingList: MutableList<SwapMapping>? = null

        /**
         * Returns the shared list itself, so later handleResponse calls are seen through the same
         * reference only until it is replaced.
         */
        @JvmStatic
        fun getWOTDSwapMapping(): List<SwapMapping>? {
            return swapMappingList
        }

        /**
         * Replaces the list instead of clearing it, so a reference taken earlier keeps the old
         * mappings.
         */
        private fun initSwapMapping() {
            swapMappingList = ArrayList<SwapMapping>()
        }
    }
}
