package com.ralnotra.plpredesign.viewmodels

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.helper.interfaces.AccountFavoriteInteractor
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.mcdcoreapp.order.model.PriceEnergyDisclaimerInfo
import com.ralnotra.mcdcoreapp.order.sugarlevy.SugarModelInfo
import com.ralnotra.order.model.AdvertisableMcdProduct
import com.ralnotra.order.model.McdProduct
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.orderaop.AspectLogging
import com.ralnotra.plpredesign.adapters.OrderPLPAdapter
import com.ralnotra.plpredesign.model.CartProductWrapperWithPrice
import com.ralnotra.plpredesign.model.McdMenuCategory
import com.ralnotra.plpredesign.observer.McdCompleteObserver
import com.ralnotra.plpredesign.repositories.PLPRepository
import com.ralnotra.plpredesign.utility.PLPProductHelper
import plp.viewmodel.callbacks.PlpCartProductListener
import plp.viewmodel.callbacks.PlpDisclaimerApplyFunction
import plp.viewmodel.callbacks.PlpDisclaimerSaveFunction
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.util.ArrayList
import java.util.SortedMap
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory
import org.reactivestreams.Publisher

/**
 * Each public operation is split into an "Advice" wrapper and a "Body". The wrapper runs the body,
 * then logs the join point and result to telemetry. The lateinit fields throw
 * UninitializedPropertyAccessException if read before they are assigned.
 */
class PLPViewModel : ViewModel(), AccountFavoriteInteractor.OnFavoriteItemsChangedListener {

    lateinit var adapter: ObservableField<OrderPLPAdapter>
    lateinit var categoryIndexes: MutableList<Int>
    lateinit var categoryNameLive: MutableLiveData<String>
    lateinit var availabilityList: MutableList<ObservableBoolean>
    lateinit var repository: PLPRepository
    lateinit var errorLiveData: MutableLiveData<Int>

    var refreshing = false

    /**
     * Compared by isCurrentPositionBody. categoryIndexBody does not update it.
     */
    var currentPosition: Int = 0

    companion object {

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
            McDTelemetryManager.instance.telemetryManager?.logJoinPoint(joinPoint, 0L, 0L, mcdItem)
            return mcdItem
        }

        @JvmStatic
        fun isPriceInRangeAdvice(model: PLPViewModel, mcdProduct: McdProduct?, minPrice: Double, maxPrice: Double, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val returnValue: Any = isPriceInRangeBody(model, mcdProduct, minPrice, maxPrice, joinPoint)
            McDTelemetryManager.instance.telemetryManager?.logJoinPoint(joinPoint, 0L, 0L, returnValue)
            return returnValue
        }

        @JvmStatic
        fun getCartProductAdvice(model: PLPViewModel, product: Product?, listener: McDListener<CartProduct>?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Wrappers of Unit bodies log and return null. Results reach the caller only through
            // the listener.
            getCartProductBody(model, product, listener, joinPoint)
            McDTelemetryManager.instance.telemetryManager?.logJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun getProductInfoTextAdvice(model: PLPViewModel, product: Product?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val returnValue: String? = getProductInfoTextBody(model, product, joinPoint)
            McDTelemetryManager.instance.telemetryManager?.logJoinPoint(joinPoint, 0L, 0L, returnValue)
            return returnValue
        }

        @JvmStatic
        fun getHeaderPositionAdvice(model: PLPViewModel, position: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val returnValue: Any = getHeaderPositionBody(model, position, joinPoint)
            McDTelemetryManager.instance.telemetryManager?.logJoinPoint(joinPoint, 0L, 0L, returnValue)
            return returnValue
        }

        @JvmStatic
        fun hasMealComponentOutOfStockBody(model: PLPViewModel, cartProductWrapperWithPrice: CartProductWrapperWithPrice, point: JoinPoint?): Boolean {
            // the main component itself is not checked
            val mainIndex = PLPProductHelper.getMainComponentIndex(cartProductWrapperWithPrice.cartProductWrapper.cartProduct)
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
            McDTelemetryManager.instance.telemetryManager?.logJoinPoint(joinPoint, 0L, 0L, returnValue)
            return returnValue
        }

        @JvmStatic
        fun getEntryTextAdvice(model: PLPViewModel, entry: Map.Entry<*, *>?, checkDefault: Boolean, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val returnValue: String? = getEntryTextBody(model, entry, checkDefault, joinPoint)
            McDTelemetryManager.instance.telemetryManager?.logJoinPoint(joinPoint, 0L, 0L, returnValue)
            return returnValue
        }

        @JvmStatic
        fun getPriceAndCalorieDetailsObservableAdvice(model: PLPViewModel, priceItem: CartProductWrapperWithPrice?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val returnValue: Single<*>? = getPriceAndCalorieDetailsObservableBody(model, priceItem, joinPoint)
            McDTelemetryManager.instance.telemetryManager?.logJoinPoint(joinPoint, 0L, 0L, returnValue)
            return returnValue
        }

        @JvmStatic
        fun getItemAdvice(model: PLPViewModel, position: Int?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val returnValue: Any? = getItemBody(model, position, joinPoint)
            McDTelemetryManager.instance.telemetryManager?.logJoinPoint(joinPoint, 0L, 0L, returnValue)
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
            return Single.zip(model.repository.getItemPriceInfo(mcdItem), Single.just(mcdItem), PlpDisclaimerApplyFunction(model))
        }

        @JvmStatic
        fun getCategoryItemsAdvice(model: PLPViewModel, flag: Boolean, index: Int, items: List<*>?, mcdMenuCategory: McdMenuCategory?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val returnValue: List<*>? = getCategoryItemsBody(model, flag, index, items, mcdMenuCategory, joinPoint)
            McDTelemetryManager.instance.telemetryManager?.logJoinPoint(joinPoint, 0L, 0L, returnValue)
            return returnValue
        }

        @JvmStatic
        fun getDisclaimerTextAdvice(model: PLPViewModel, priceEnergyDisclaimerInfo: PriceEnergyDisclaimerInfo?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val returnValue: String? = getDisclaimerTextBody(model, priceEnergyDisclaimerInfo, joinPoint)
            McDTelemetryManager.instance.telemetryManager?.logJoinPoint(joinPoint, 0L, 0L, returnValue)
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
                    return Single.zip(model.repository.getProductPriceInfo(advertisableProduct, advertisableCartProduct), Single.just(mcdItem), PlpDisclaimerSaveFunction(model))
                }
                product = priceItem.cartProductWrapper.cartProduct.product
                cartProduct = priceItem.cartProductWrapper.cartProduct
            }
            // For McdProduct items, cartProduct stays null, so the price is looked up from the
            // catalog product alone.
            return Single.zip(model.repository.getProductPriceInfo(product, cartProduct), Single.just(mcdItem), PlpDisclaimerSaveFunction(model))
        }

        @JvmStatic
        fun categoryIndexBody(model: PLPViewModel, index: Int?, point: JoinPoint?): Int {
            // The result is 0 both when index is found at the first entry and when it is not found
            // at all. Callers cannot tell these cases apart.
            var position = 0
            for (i in 0 until model.categoryIndexes.size) {
                // A null index throws NullPointerException here, but only if categoryIndexes is
                // non-empty. With an empty list the loop never runs, and 0 is returned.
                if (index!! == model.categoryIndexes[i]) {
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
            McDTelemetryManager.instance.telemetryManager?.logJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun isCurrentPositionBody(model: PLPViewModel, position: Int, point: JoinPoint?): Boolean {
            return position == model.currentPosition
        }

        @JvmStatic
        fun getWrapperDisplayNameAdvice(model: PLPViewModel, cartProductWrapperWithPrice: CartProductWrapperWithPrice?, product: Product?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val returnValue: String? = getWrapperDisplayNameBody(model, cartProductWrapperWithPrice, product, joinPoint)
            McDTelemetryManager.instance.telemetryManager?.logJoinPoint(joinPoint, 0L, 0L, returnValue)
            return returnValue
        }

        @JvmStatic
        fun getProductDisplayNameAdvice(model: PLPViewModel, mcdProduct: McdProduct?, product: Product?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val returnValue: String? = getProductDisplayNameBody(model, mcdProduct, product, joinPoint)
            McDTelemetryManager.instance.telemetryManager?.logJoinPoint(joinPoint, 0L, 0L, returnValue)
            return returnValue
        }

        @JvmStatic
        fun initializeAdvice(model: PLPViewModel, savedInstanceState: Bundle?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            initializeBody(model, savedInstanceState, joinPoint)
            McDTelemetryManager.instance.telemetryManager?.logJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun compareSugarLevelsAdvice(model: PLPViewModel, selectedSugarLevel: String?, isDefault: Boolean, defaultSugarLevel: String?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val returnValue: Any = compareSugarLevelsBody(model, selectedSugarLevel, isDefault, defaultSugarLevel, joinPoint)
            McDTelemetryManager.instance.telemetryManager?.logJoinPoint(joinPoint, 0L, 0L, returnValue)
            return returnValue
        }

        @JvmStatic
        fun isCategoryAvailableAdvice(model: PLPViewModel, index: Int, allItemsInCurrentCategory: List<*>?, mcdMenuCategory: McdMenuCategory?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val returnValue: Any = isCategoryAvailableBody(model, index, allItemsInCurrentCategory, mcdMenuCategory, joinPoint)
            McDTelemetryManager.instance.telemetryManager?.logJoinPoint(joinPoint, 0L, 0L, returnValue)
            return returnValue
        }

        @JvmStatic
        fun onCartProductResponseAdvice(cartProductList: Array<CartProduct?>?, cartProduct: CartProduct?, mcDException: McDException?, errorInfo: PerfHttpErrorInfo?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            onCartProductResponseBody(cartProductList, cartProduct, mcDException, errorInfo, joinPoint)
            McDTelemetryManager.instance.telemetryManager?.logJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun isProductExpectedAdvice(model: PLPViewModel, mcdMenuCategory: McdMenuCategory?, mcdProduct: McdProduct?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val returnValue: Any = isProductExpectedBody(model, mcdMenuCategory, mcdProduct, joinPoint)
            McDTelemetryManager.instance.telemetryManager?.logJoinPoint(joinPoint, 0L, 0L, returnValue)
            return returnValue
        }

        @JvmStatic
        fun filterProductsByCategoryAdvice(model: PLPViewModel, mcdMenuCategory: McdMenuCategory?, cartCategoryList: List<*>?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val returnValue: Publisher<*>? = filterProductsByCategoryBody(model, mcdMenuCategory, cartCategoryList, joinPoint)
            McDTelemetryManager.instance.telemetryManager?.logJoinPoint(joinPoint, 0L, 0L, returnValue)
            return returnValue
        }

        @JvmStatic
        fun emitAllListItemAdvice(sortedMap: SortedMap<*, *>?, emitter: SingleEmitter<*>?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            emitAllListItemBody(sortedMap, emitter, joinPoint)
            McDTelemetryManager.instance.telemetryManager?.logJoinPoint(joinPoint, 0L, 0L, null)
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
                priceItem.priceCalorieDisplayModel.calorieInfoText.set(priceEnergyDisclaimerInfo.caloriesText)
                priceItem.priceCalorieDisplayModel.priceText.set(priceEnergyDisclaimerInfo.priceText)
                val infoText = "${model.getDisclaimerText(priceEnergyDisclaimerInfo)} ${model.getProductInfoText(priceItem.cartProductWrapper.cartProduct.product)}"
                priceItem.priceCalorieDisplayModel.priceCalorieInfoText.set(infoText)
                priceItem.priceCalorieDisplayModel.combinedPriceCalorieInfoTextDescription
                    .set(OrderHelper.getAccessibilityTextForPriceAndCalories(infoText))
            }
            return mcdItem
        }

        @JvmStatic
        fun emitListItemAdvice(itemsList: ObservableArrayList<*>?, emitter: SingleEmitter<*>?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            emitListItemBody(itemsList, emitter, joinPoint)
            McDTelemetryManager.instance.telemetryManager?.logJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun loadImageAdvice(imageView: ImageView?, url: String?, view: View?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            loadImageBody(imageView, url, view, joinPoint)
            McDTelemetryManager.instance.telemetryManager?.logJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun setHideHeaderAdvice(model: PLPViewModel, hideHeader: Boolean, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setHideHeaderBody(model, hideHeader, joinPoint)
            McDTelemetryManager.instance.telemetryManager?.logJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun setErrorIndicatorAdvice(model: PLPViewModel, liveData: MutableLiveData<*>?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setErrorIndicatorBody(model, liveData, joinPoint)
            McDTelemetryManager.instance.telemetryManager?.logJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun setHeightListenerAdvice(model: PLPViewModel, listener: OrderPLPAdapter.RecyclerViewHeightListener?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setHeightListenerBody(model, listener, joinPoint)
            McDTelemetryManager.instance.telemetryManager?.logJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun setSugarModelInfoAdvice(model: PLPViewModel, sugarModelInfo: SugarModelInfo?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setSugarModelInfoBody(model, sugarModelInfo, joinPoint)
            McDTelemetryManager.instance.telemetryManager?.logJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun modifyProductNameAdvice(model: PLPViewModel, product: Product?, customizations: List<*>?, customizationText: StringBuilder?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            modifyProductNameBody(model, product, customizations, customizationText, joinPoint)
            McDTelemetryManager.instance.telemetryManager?.logJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onItemClickedAdvice(model: PLPViewModel, view: View?, position: Int?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            onItemClickedBody(model, view, position, joinPoint)
            // Item clicks are logged as interactions rather than plain join points. This keeps
            // them separate in telemetry.
            McDTelemetryManager.instance.telemetryManager?.logInteraction(joinPoint, 0L, 0L, null)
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
    }
}
