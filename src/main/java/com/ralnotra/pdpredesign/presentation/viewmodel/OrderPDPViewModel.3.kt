package com.ralnotra.pdpredesign.presentation.viewmodel

import android.text.SpannableString
import androidx.annotation.NonNull
import androidx.core.util.Pair
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension
import com.ralnotra.mcdcoreapp.common.model.EnergyTextValue
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.orderaop.AspectLogging
import com.ralnotra.pdpredesign.domain.usecase.BasketUseCase
import com.ralnotra.pdpredesign.domain.usecase.FavouriteUseCase
import com.ralnotra.pdpredesign.domain.usecase.NutritionUseCase
import com.ralnotra.pdpredesign.domain.usecase.ProductUseCase
import java.util.ArrayList
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

// Every public member builds a join point and hands it, together with the logging aspect,
// to the matching advice body that holds the actual work.
open class OrderPDPViewModel : OrderPDPViewModelBase() {
    /**
     * Every LiveData and ObservableField here starts as null. Reading one through its getter
     * before it is assigned gives null, so observers must be attached only after initialisation.
     */
    @JvmField var showAddToBag: MutableLiveData<Boolean>? = null
    @JvmField var productCodeLiveData: MutableLiveData<Long>? = null
    @JvmField var configurationReady: MutableLiveData<Boolean>? = null
    @JvmField var inContention: MutableLiveData<Boolean>? = null
    @JvmField var dimensionLiveData: MutableLiveData<Boolean>? = null
    /**
     * The plain Boolean and Int fields here start as false and 0. Code that reads quantity or
     * maxQuantity before a product loads sees zero.
     */
    @JvmField var customizable: Boolean = false
    @JvmField var customized: Boolean = false
    @JvmField var favoriteProduct: FavoriteProduct? = null
    @JvmField var quantityLiveData: MutableLiveData<Int>? = null
    @JvmField var attributes: MutableLiveData<Map<String, String>>? = null
    @JvmField var promoFlagLiveData: MutableLiveData<Boolean>? = null
    @JvmField var availableField: ObservableField<Boolean>? = null
    @JvmField var favoriteField: ObservableField<Boolean>? = null
    @JvmField var dimensionToggles: MutableList<ObservableBoolean>? = null
    @JvmField var quantity: Int = 0
    @JvmField var messageLiveData: MutableLiveData<String>? = null
    @JvmField var customizationRequired: MutableLiveData<Boolean>? = null
    @JvmField var inStock: MutableLiveData<Boolean>? = null
    @JvmField var energyText: MutableLiveData<EnergyTextValue>? = null
    @JvmField var cartInfoLiveData: MutableLiveData<Pair<Boolean, CartInfo>>? = null
    @JvmField var lastOrderConfiguration: MutableLiveData<Boolean>? = null
    @JvmField var resetOrderFlow: MutableLiveData<Boolean>? = null
    @JvmField var countLiveData: MutableLiveData<Int>? = null
    /**
     * Both ids start at 0L until a product is assigned.
     */
    @JvmField var advertisableProductId: Long = 0L
    @JvmField var productId: Long = 0L
    @JvmField var currentProduct: Product? = null
    @JvmField var message: String? = null
    @JvmField var selectedCartProduct: CartProduct? = null
    @JvmField var productUseCase: ProductUseCase? = null
    @JvmField var maxSelections: MutableLiveData<Boolean>? = null
    @JvmField var favouriteUseCase: FavouriteUseCase? = null
    @JvmField var upSell: MutableLiveData<Boolean>? = null
    @JvmField var basketUseCase: BasketUseCase? = null
    @JvmField var readyForUpSell: MutableLiveData<Boolean>? = null
    @JvmField var nutritionUseCase: NutritionUseCase? = null
    @JvmField var onModification: MutableLiveData<Boolean>? = null
    @JvmField var titleField: ObservableField<String>? = null
    @JvmField var hasNoOptions: MutableLiveData<Boolean>? = null
    @JvmField var formattedPriceField: ObservableField<SpannableString>? = null
    @JvmField var analyticsCustomization: MutableLiveData<String>? = null
    @JvmField var descriptionField: ObservableField<String>? = null
    @JvmField var nutritionLiveData: MutableLiveData<Boolean>? = null
    @JvmField var priceField: ObservableField<String>? = null
    @JvmField var orderDataSourceConnector: OrderDataSourceConnector? = null
    @JvmField var isEditingCustomization: Boolean = false
    @JvmField var loadingLiveData: MutableLiveData<Boolean>? = null
    @JvmField var isRewardPdpFlow: Boolean = false
    @JvmField var customizableField: ObservableField<Boolean>? = null
    @JvmField var productInStock: Boolean = false
    @JvmField var maxQuantity: Int = 0
    @JvmField var favoriteUpdated: MutableLiveData<Boolean>? = null
    @JvmField var cartProductLiveData: MutableLiveData<CartProduct>? = null
    @JvmField var availableLiveData: MutableLiveData<Boolean>? = null
    @JvmField var favoriteLiveData: MutableLiveData<Boolean>? = null
    @JvmField var addToCartLiveData: MutableLiveData<Boolean>? = null
    @JvmField var outOfStock: MutableLiveData<Boolean>? = null
    @JvmField var checkShow: MutableLiveData<Boolean>? = null
    @JvmField var enableAddToBag: MutableLiveData<Boolean>? = null
    /**
     * This list and customizations start as empty lists, never null. Callers can iterate them
     * before any product loads, unlike the LiveData fields below, which stay null until assigned.
     */
    @JvmField var productDimensions: MutableList<ProductDimension> = ArrayList()
    @JvmField var customizations: MutableList<String> = ArrayList()
    /**
     * -1 marks that no entry in productDimensions is selected. Any code that indexes
     * productDimensions with this value must check for -1 first, or it gets
     * IndexOutOfBoundsException.
     */
    @JvmField var selectedIndex: Int = -1

    companion object {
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
        @JvmField var deleteProductPart: JoinPoint.StaticPart? = null
        @JvmField var getAvailableFieldPart: JoinPoint.StaticPart? = null
        @JvmField var changeProductPart: JoinPoint.StaticPart? = null
        @JvmField var getFavoriteFieldPart: JoinPoint.StaticPart? = null
        @JvmField var getFavoriteUpdatedPart: JoinPoint.StaticPart? = null
        @JvmField var getNutritionLiveDataPart: JoinPoint.StaticPart? = null
        @JvmField var removeCartProductPart: JoinPoint.StaticPart? = null
        @JvmField var isFavoritePart: JoinPoint.StaticPart? = null
        @JvmField var createCartObserverPart: JoinPoint.StaticPart? = null
        @JvmField var removeFromFavoritePart: JoinPoint.StaticPart? = null
        @JvmField var getProductCodeLiveDataPart: JoinPoint.StaticPart? = null
        @JvmField var hasSelectionPart: JoinPoint.StaticPart? = null
        @JvmField var getCustomizationRequiredPart: JoinPoint.StaticPart? = null
        @JvmField var addToFavoritePart: JoinPoint.StaticPart? = null
        @JvmField var getLastOrderConfigurationPart: JoinPoint.StaticPart? = null
        @JvmField var isCustomizablePart: JoinPoint.StaticPart? = null
        @JvmField var getInStockPart: JoinPoint.StaticPart? = null
        @JvmField var getAnalyticsCustomizationPart: JoinPoint.StaticPart? = null
        @JvmField var getMaxSelectionsPart: JoinPoint.StaticPart? = null
        @JvmField var getShowAddToBagPart: JoinPoint.StaticPart? = null
        @JvmField var getConfigurationReadyPart: JoinPoint.StaticPart? = null
        @JvmField var accessActionPart: JoinPoint.StaticPart? = null
        @JvmField var accessLiveDataPart: JoinPoint.StaticPart? = null
        @JvmField var getLoadingLiveDataPart: JoinPoint.StaticPart? = null
        @JvmField var accessObservableFieldPart: JoinPoint.StaticPart? = null
        @JvmField var getTitleFieldPart: JoinPoint.StaticPart? = null
        @JvmField var getSelectedIndexPart: JoinPoint.StaticPart? = null
        @JvmField var accessProductPart: JoinPoint.StaticPart? = null
        @JvmField var refreshProductPart: JoinPoint.StaticPart? = null
        @JvmField var addCartProductPart: JoinPoint.StaticPart? = null
        @JvmField var setSelectedCartProductPart: JoinPoint.StaticPart? = null
        @JvmField var getCustomizationsPart: JoinPoint.StaticPart? = null

        @JvmStatic
        fun accessAction(model: OrderPDPViewModel?) {
            // Static accessors have no receiver, so the join point gets null for both "this" and
            // "target" and carries the model only as its argument. Advice that reads getThis() or
            // getTarget() sees null here and must use getArgs() instead.
            val point = Factory.makeJP(accessActionPart, null, null, model)
            // The same join point object goes in twice: once as the plain JoinPoint and once cast
            // to ProceedingJoinPoint. The body can then both log it and proceed with it. The cast
            // assumes Factory.makeJP returns an object that also implements ProceedingJoinPoint;
            // if it does not, this call throws ClassCastException.
            accessActionBody(model, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun accessLiveData(model: OrderPDPViewModel?): MutableLiveData<*>? {
            val point = Factory.makeJP(accessLiveDataPart, null, null, model)
            // The cast to the wildcard type lets one accessor return any of the view model's
            // LiveData fields. Callers must cast it again to the element type they expect.
            return accessLiveDataBody(model, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<*>?
        }

        @JvmStatic
        fun accessObservableField(model: OrderPDPViewModel?): ObservableField<*>? {
            val point = Factory.makeJP(accessObservableFieldPart, null, null, model)
            // Like accessLiveData, this returns an untyped ObservableField. The caller decides
            // which element type to treat it as.
            return accessObservableFieldBody(model, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as ObservableField<*>?
        }

        @JvmStatic
        fun accessProduct(model: OrderPDPViewModel?): Product? {
            val point = Factory.makeJP(accessProductPart, null, null, model)
            // Null is a valid result here, for example when no product has loaded yet; callers
            // must handle it.
            return accessProductBody(model, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Product?
        }
    }

    open fun getCartProductLiveData(): MutableLiveData<CartProduct>? {
        // Instance members pass this as both the executing object and the target. Advice can
        // therefore read the view model from getThis() or getTarget(), with no arguments.
        val point = Factory.makeJP(getCartProductLiveDataPart, this, this)
        // The body's result comes back as Object and is cast unchecked to the LiveData type. If
        // the body returns a different type, the failure appears where the value is used, not
        // here.
        return getCartProductLiveDataBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<CartProduct>?
    }

    /**
     * The observer receives a Pair of a Boolean flag and the CartInfo. That matches the element
     * type of cartInfoLiveData, so its results can go straight into that LiveData.
     */
    fun createCartObserver(): McDObserver<Pair<Boolean, CartInfo>>? {
        val point = Factory.makeJP(createCartObserverPart, this, this)
        return createCartObserverBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as McDObserver<Pair<Boolean, CartInfo>>?
    }

    fun refreshProduct() {
        val point = Factory.makeJP(refreshProductPart, this, this)
        refreshProductBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun getTitleField(): ObservableField<String>? {
        val point = Factory.makeJP(getTitleFieldPart, this, this)
        return getTitleFieldBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as ObservableField<String>?
    }

    open fun getShowAddToBag(): MutableLiveData<Boolean>? {
        val point = Factory.makeJP(getShowAddToBagPart, this, this)
        return getShowAddToBagBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<Boolean>?
    }

    open fun getCustomizations(): MutableList<String>? {
        val point = Factory.makeJP(getCustomizationsPart, this, this)
        return getCustomizationsBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableList<String>?
    }

    open fun getConfigurationReady(): MutableLiveData<Boolean>? {
        val point = Factory.makeJP(getConfigurationReadyPart, this, this)
        return getConfigurationReadyBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<Boolean>?
    }

    open fun getInContention(): MutableLiveData<Boolean>? {
        val point = Factory.makeJP(getInContentionPart, this, this)
        return getInContentionBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<Boolean>?
    }

    open fun getMessageLiveData(): MutableLiveData<String>? {
        val point = Factory.makeJP(getMessageLiveDataPart, this, this)
        return getMessageLiveDataBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<String>?
    }

    open fun getDimensionLiveData(): MutableLiveData<Boolean>? {
        val point = Factory.makeJP(getDimensionLiveDataPart, this, this)
        return getDimensionLiveDataBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<Boolean>?
    }

    open fun getPromoFlagLiveData(): MutableLiveData<Boolean>? {
        val point = Factory.makeJP(getPromoFlagLiveDataPart, this, this)
        return getPromoFlagLiveDataBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<Boolean>?
    }

    open fun getSelectedIndex(): Int {
        val point = Factory.makeJP(getSelectedIndexPart, this, this)
        // The advice body returns a boxed Object, so Conversions.intValue unboxes it back to the
        // primitive. With the field's initial value the caller gets -1, which means no dimension
        // is selected yet.
        return Conversions.intValue(getSelectedIndexBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun getAvailableField(): ObservableField<Boolean>? {
        val point = Factory.makeJP(getAvailableFieldPart, this, this)
        return getAvailableFieldBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as ObservableField<Boolean>?
    }

    open fun getFavoriteField(): ObservableField<Boolean>? {
        val point = Factory.makeJP(getFavoriteFieldPart, this, this)
        return getFavoriteFieldBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as ObservableField<Boolean>?
    }

    open fun getCustomizationRequired(): MutableLiveData<Boolean>? {
        val point = Factory.makeJP(getCustomizationRequiredPart, this, this)
        return getCustomizationRequiredBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<Boolean>?
    }

    open fun getProductCodeLiveData(): MutableLiveData<Long>? {
        val point = Factory.makeJP(getProductCodeLiveDataPart, this, this)
        return getProductCodeLiveDataBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<Long>?
    }

    open fun getCustomizableField(): ObservableField<Boolean>? {
        val point = Factory.makeJP(getCustomizableFieldPart, this, this)
        return getCustomizableFieldBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as ObservableField<Boolean>?
    }

    open fun getAnalyticsCustomization(): MutableLiveData<String>? {
        val point = Factory.makeJP(getAnalyticsCustomizationPart, this, this)
        return getAnalyticsCustomizationBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<String>?
    }

    open fun getInStock(): MutableLiveData<Boolean>? {
        val point = Factory.makeJP(getInStockPart, this, this)
        return getInStockBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<Boolean>?
    }

    open fun getFormattedPriceField(): ObservableField<SpannableString>? {
        val point = Factory.makeJP(getFormattedPriceFieldPart, this, this)
        return getFormattedPriceFieldBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as ObservableField<SpannableString>?
    }

    open fun getCartInfoLiveData(): MutableLiveData<Pair<Boolean, CartInfo>>? {
        val point = Factory.makeJP(getCartInfoLiveDataPart, this, this)
        return getCartInfoLiveDataBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<Pair<Boolean, CartInfo>>?
    }

    open fun getDescriptionField(): ObservableField<String>? {
        val point = Factory.makeJP(getDescriptionFieldPart, this, this)
        return getDescriptionFieldBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as ObservableField<String>?
    }

    open fun getLastOrderConfiguration(): MutableLiveData<Boolean>? {
        val point = Factory.makeJP(getLastOrderConfigurationPart, this, this)
        return getLastOrderConfigurationBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<Boolean>?
    }

    open fun getResetOrderFlow(): MutableLiveData<Boolean>? {
        val point = Factory.makeJP(getResetOrderFlowPart, this, this)
        return getResetOrderFlowBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<Boolean>?
    }

    open fun getEnergyText(): MutableLiveData<EnergyTextValue>? {
        val point = Factory.makeJP(getEnergyTextPart, this, this)
        return getEnergyTextBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<EnergyTextValue>?
    }

    open fun getMaxSelections(): MutableLiveData<Boolean>? {
        val point = Factory.makeJP(getMaxSelectionsPart, this, this)
        return getMaxSelectionsBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<Boolean>?
    }

    open fun getCountLiveData(): MutableLiveData<Int>? {
        val point = Factory.makeJP(getCountLiveDataPart, this, this)
        return getCountLiveDataBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<Int>?
    }

    open fun getAttributes(): MutableLiveData<Map<String, String>>? {
        val point = Factory.makeJP(getAttributesPart, this, this)
        return getAttributesBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<Map<String, String>>?
    }

    open fun getPriceField(): ObservableField<String>? {
        val point = Factory.makeJP(getPriceFieldPart, this, this)
        return getPriceFieldBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as ObservableField<String>?
    }

    open fun getUpSell(): MutableLiveData<Boolean>? {
        val point = Factory.makeJP(getUpSellPart, this, this)
        return getUpSellBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<Boolean>?
    }

    open fun getReadyForUpSell(): MutableLiveData<Boolean>? {
        val point = Factory.makeJP(getReadyForUpSellPart, this, this)
        return getReadyForUpSellBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<Boolean>?
    }

    open fun updateCartProduct(@NonNull product: CartProduct) {
        // The product goes into the join point as its single argument, so logging advice sees the
        // exact CartProduct passed in. It also goes to the body separately, so the work does not
        // have to unpack getArgs().
        val point = Factory.makeJP(updateCartProductPart, this, this, product)
        updateCartProductBody(this, product, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun getQuantityLiveData(): MutableLiveData<Int>? {
        val point = Factory.makeJP(getQuantityLiveDataPart, this, this)
        return getQuantityLiveDataBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<Int>?
    }

    /**
     * A null product goes on to the body unchanged; whether the result is then null is decided
     * there.
     */
    open fun getProductName(product: CartProduct?): String? {
        val point = Factory.makeJP(getProductNamePart, this, this, product)
        return getProductNameBody(this, product, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    open fun getOnModification(): MutableLiveData<Boolean>? {
        val point = Factory.makeJP(getOnModificationPart, this, this)
        return getOnModificationBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<Boolean>?
    }

    /**
     * A null product is still recorded as the join point argument, so logging sees the call even
     * when there is no product.
     */
    open fun removeCartProduct(product: CartProduct?) {
        val point = Factory.makeJP(removeCartProductPart, this, this, product)
        removeCartProductBody(this, product, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun getHasNoOptions(): MutableLiveData<Boolean>? {
        val point = Factory.makeJP(getHasNoOptionsPart, this, this)
        return getHasNoOptionsBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<Boolean>?
    }

    /**
     * As with removeCartProduct, the argument may be null and is passed through without a check.
     */
    open fun addCartProduct(product: CartProduct?) {
        val point = Factory.makeJP(addCartProductPart, this, this, product)
        addCartProductBody(this, product, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun getNutritionLiveData(): MutableLiveData<Boolean>? {
        val point = Factory.makeJP(getNutritionLiveDataPart, this, this)
        return getNutritionLiveDataBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<Boolean>?
    }

    /**
     * The product is recorded as the join point argument before the body stores it.
     */
    fun setSelectedCartProduct(product: CartProduct?) {
        val point = Factory.makeJP(setSelectedCartProductPart, this, this, product)
        setSelectedCartProductBody(this, product, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun getLoadingLiveData(): MutableLiveData<Boolean>? {
        val point = Factory.makeJP(getLoadingLiveDataPart, this, this)
        return getLoadingLiveDataBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<Boolean>?
    }

    /**
     * Nullable input is passed through without a check, the same as changeProduct and
     * removeCartProduct.
     */
    open fun deleteProduct(product: CartProduct?) {
        val point = Factory.makeJP(deleteProductPart, this, this, product)
        deleteProductBody(this, product, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun getFavoriteUpdated(): MutableLiveData<Boolean>? {
        val point = Factory.makeJP(getFavoriteUpdatedPart, this, this)
        return getFavoriteUpdatedBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<Boolean>?
    }

    open fun changeProduct(product: CartProduct?) {
        val point = Factory.makeJP(changeProductPart, this, this, product)
        changeProductBody(this, product, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun isFavorite(): Boolean {
        val point = Factory.makeJP(isFavoritePart, this, this)
        // The advice body returns Object. Conversions.booleanValue turns it back into a primitive
        // so the open signature can return a plain Boolean instead of a nullable one.
        return Conversions.booleanValue(isFavoriteBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun addToFavorite() {
        val point = Factory.makeJP(addToFavoritePart, this, this)
        addToFavoriteBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * The boolean result is unboxed the same way as in isFavorite.
     */
    fun hasSelection(): Boolean {
        val point = Factory.makeJP(hasSelectionPart, this, this)
        return Conversions.booleanValue(hasSelectionBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun removeFromFavorite() {
        val point = Factory.makeJP(removeFromFavoritePart, this, this)
        removeFromFavoriteBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun isCustomizable(): Boolean {
        val point = Factory.makeJP(isCustomizablePart, this, this)
        return Conversions.booleanValue(isCustomizableBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun observeCart() {
        val point = Factory.makeJP(observeCartPart, this, this)
        observeCartBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun handleCallback() {
        val point = Factory.makeJP(handleCallbackPart, this, this)
        handleCallbackBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * This runs when the ViewModel is cleared, and it goes through the logging aspect like every
     * other member. Releasing subscriptions belongs in the body, not in this wrapper.
     */
    public override fun onCleared() {
        val point = Factory.makeJP(onClearedPart, this, this)
        onClearedBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * The boolean result is unboxed from the body's Object return value.
     */
    fun canAcceptChange(): Boolean {
        val point = Factory.makeJP(canAcceptChangePart, this, this)
        return Conversions.booleanValue(canAcceptChangeBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun loadNutrition() {
        val point = Factory.makeJP(loadNutritionPart, this, this)
        loadNutritionBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun observeProduct() {
        val point = Factory.makeJP(observeProductPart, this, this)
        observeProductBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun getAvailableLiveData(): MutableLiveData<Boolean>? {
        val point = Factory.makeJP(getAvailableLiveDataPart, this, this)
        return getAvailableLiveDataBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<Boolean>?
    }

    /**
     * The returned observer is typed to Boolean, the same type as favoriteLiveData and
     * favoriteUpdated.
     */
    fun createFavoriteObserver(): McDObserver<Boolean>? {
        val point = Factory.makeJP(createFavoriteObserverPart, this, this)
        return createFavoriteObserverBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as McDObserver<Boolean>?
    }

    open fun getFavoriteLiveData(): MutableLiveData<Boolean>? {
        val point = Factory.makeJP(getFavoriteLiveDataPart, this, this)
        return getFavoriteLiveDataBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<Boolean>?
    }

    open fun getAddToCartLiveData(): MutableLiveData<Boolean>? {
        val point = Factory.makeJP(getAddToCartLiveDataPart, this, this)
        return getAddToCartLiveDataBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<Boolean>?
    }

    open fun getOutOfStock(): MutableLiveData<Boolean>? {
        val point = Factory.makeJP(getOutOfStockPart, this, this)
        return getOutOfStockBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<Boolean>?
    }

    open fun getCheckShow(): MutableLiveData<Boolean>? {
        val point = Factory.makeJP(getCheckShowPart, this, this)
        return getCheckShowBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<Boolean>?
    }

    open fun getEnableAddToBag(): MutableLiveData<Boolean>? {
        val point = Factory.makeJP(getEnableAddToBagPart, this, this)
        return getEnableAddToBagBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<Boolean>?
    }

    fun refreshCart() {
        val point = Factory.makeJP(refreshCartPart, this, this)
        refreshCartBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun getLoadFlagLiveData(): MutableLiveData<Boolean>? {
        val point = Factory.makeJP(getLoadFlagLiveDataPart, this, this)
        return getLoadFlagLiveDataBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<Boolean>?
    }

    @NonNull
    fun createProductObserver(): McDObserver<Product> {
        val point = Factory.makeJP(createProductObserverPart, this, this)
        // The annotation promises a non-null observer, and the cast has no "?". If the body
        // returns null, this cast throws NullPointerException here instead of passing null to the
        // caller.
        return createProductObserverBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as McDObserver<Product>
    }

    fun updateEnergyAndCount() {
        val point = Factory.makeJP(updateEnergyAndCountPart, this, this)
        updateEnergyAndCountBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun getLoadCompleted(): MutableLiveData<Boolean>? {
        val point = Factory.makeJP(getLoadCompletedPart, this, this)
        return getLoadCompletedBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<Boolean>?
    }

    fun initSubmit() {
        val point = Factory.makeJP(initSubmitPart, this, this)
        initSubmitBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun getChangedLive(): MutableLiveData<Boolean>? {
        val point = Factory.makeJP(getChangedLivePart, this, this)
        return getChangedLiveBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<Boolean>?
    }

    open fun getCaloriesField(): ObservableField<String>? {
        val point = Factory.makeJP(getCaloriesFieldPart, this, this)
        return getCaloriesFieldBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as ObservableField<String>?
    }

    open fun preFillTheOrderObject() {
        val point = Factory.makeJP(preFillTheOrderObjectPart, this, this)
        preFillTheOrderObjectBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun getDisableLive(): MutableLiveData<Boolean>? {
        val point = Factory.makeJP(getDisableLivePart, this, this)
        return getDisableLiveBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<Boolean>?
    }
}
