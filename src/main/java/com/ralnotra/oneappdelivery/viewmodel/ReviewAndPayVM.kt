/*
 * Backs the delivery review-and-pay screen: it loads the payment wallet and picks the account and
 * card to pay with, finds the delivery place and its ETA and fee, totalizes the cart (adding or
 * removing a bag fee product first), and builds the OrderPayment for the order. Most network calls
 * are Rx Singles subscribed on the io scheduler and observed on the main thread, and each result
 * is posted as a Resource (loading, success or error) into a lazily created LiveData that the
 * screen observes. Tip and delivery option settings come from configuration paths, while the
 * user's choices are kept in the local cache under two keys, so the selection getters read the
 * cache first and fall back to configured defaults. The chosen account and card live only in their
 * LiveData, so unless Google Pay is selected, getOrderPaymentData needs a wallet fetch to have
 * posted them first; otherwise it returns a payment with only the POD and a zero customer payment
 * method id.
 */
package com.ralnotra.oneappdelivery.viewmodel

import android.location.Location
import android.os.SystemClock
import androidx.core.util.Pair
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralnotra.androidsdk.account.network.model.PaymentAccount
import com.ralnotra.androidsdk.account.network.model.PaymentCard
import com.ralnotra.androidsdk.account.network.model.PaymentWallet
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.util.McDUtils
import com.ralnotra.androidsdk.ordering.OrderingManager
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.ordering.network.model.request.OrderPayment
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.DeliveryDetailFulfillmentDataModel
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.order.model.CartResponse
import com.ralnotra.mcdcoreapp.payment.googlepay.GooglePayHelper
import com.ralnotra.mcdcoreapp.payment.interfaces.PayPalCallback
import com.ralnotra.mcdcoreapp.payment.paypal.PayPalHelper
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.oneappdelivery.model.OneAppDeliveryOptionData
import com.ralnotra.oneappdelivery.model.OneAppDeliveryTipData
import com.ralnotra.oneappdelivery.model.Resource
import com.ralnotra.oneappdelivery.util.OneAppDeliveryHelper
import com.ralnotra.order.R
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Locale

/**
 *
 * ViewModel for One App Delivery Review And Pay screen
 *
 */

class ReviewAndPayVM() :  ViewModel(){

    /**
     * Keys with dots are configuration paths read through AppConfigurationManager;
     * DELIVERY_OPTIONS_PATH holds a list of maps with dsp_id, values and defaultSelection entries.
     */
    private val PAYMENT_POD_TYPE = "ordering.delivery.oneAppDelivery.paymentPODType"
    /**
     * Local-cache key for the user's last OneAppDeliveryOptionData, written by
     * setDeliveryOptionSelectData and read back by getSelectedDeliveryOption.
     */
    private val DELIVERY_OPTION_DATA = "DELIVERY_OPTION_DATA"
    private val DELIVERY_TIP_MAX_VALUE_PATH = "ordering.delivery.oneAppDelivery.tip.maxValue"
    private val DELIVERY_TIP_DEFAULT_SELECTION_PATH = "ordering.delivery.oneAppDelivery.tip.defaultSelection"
    private val DELIVERY_TIP_IS_PERCENTAGE_PATH = "ordering.delivery.oneAppDelivery.tip.configDefaultValues.isPercentageValue"
    private val DELIVERY_TIP_VALUES_PATH = "ordering.delivery.oneAppDelivery.tip.configDefaultValues.values"
    private val DELIVERY_TIP_ENABLED = "ordering.delivery.oneAppDelivery.tip.enabled"
    private val DELIVERY_OPTIONS_PATH = "ordering.delivery.oneAppDelivery.deliveryOptions"
    /**
     * Local-cache key for the user's last OneAppDeliveryTipData; getSelectedDeliveryTip,
     * getCustomTipCachePrice and getCustomTipDialogPrice all read it back.
     */
    private val DELIVERY_TIP_DATA = "DELIVERY_TIP_DATA"

    /**
     * Provider ids matched against the dspId argument in getSelectedDeliveryOption; any other id
     * skips the position mapping and uses the configured default.
     */
    private val DELIVERY_OPTION_DOOR_DASH = "doordash"
    private val DELIVERY_OPTION_UBER_EATS = "ubereats"

    /**
     * Each LiveData and ObservableField field starts null and is built on the first call to its
     * getter, so code should reach it through the getter; a direct read before that sees null.
     */
    private var customTipPriceLiveData: MutableLiveData<Double>? = null
    private var customTipPriceAvailableObserver: ObservableField<Boolean>? = null
    private var deliveryTipSelectionErrorObserver: ObservableField<Boolean>? = null
    private var clearPhoneVisibility: MutableLiveData<String>? = null
    private var deliveryOption: MutableLiveData<String>? = null
    private var paymentCardLiveData: MutableLiveData<Resource<PaymentCard>>? = null
    private var isDeliveryEtaExpiredLiveData: MutableLiveData<Boolean>? = null
    private var locale: Locale? = null
    private var serviceFeeThreshold: Double? = null
    private var smallOrderFeeThreshold: Double? = null
    private var basketPrice: String? = null
    private var placeLocationLiveData: MutableLiveData<Resource<Location>>? = null
    private var etaFeeResponse: MutableLiveData<Resource<DeliveryDetailFulfillmentDataModel>>? = null
    private var paymentWalletResLiveData: MutableLiveData<Resource<PaymentWallet>>? = null
    private var paymentAccountLiveData: MutableLiveData<Resource<PaymentAccount>>? = null
    private var cartLiveData: MutableLiveData<Resource<Pair<Cart, CartInfo>>>? = null
    private var cartProductLiveData: MutableLiveData<CartProduct>? = null
    private var isBagAddErrorLiveData: MutableLiveData<Boolean>? = null
    /**
     * Set only by getPaymentWalletRes and updatePaymentWallet; getPaymentCards fetches a wallet
     * without storing it here.
     */
    private var paymentWallet: PaymentWallet? = null
    /**
     * Copy of the account used by the last getOrderPaymentData call that took the account branch.
     */
    private var paymentAccount: PaymentAccount? = null
    private var serviceFeePercentage: Double? = null
    /**
     * Elapsed-realtime time of the last click that preventDoubleClick let through; rejected clicks
     * leave it unchanged.
     */
    private var lastClickTime: Long = 0
    /**
     * Symbol text that getCurrencyType swaps for a plain dollar sign; it holds a non-breaking
     * space, so it must match the currency's symbol text exactly.
     */
    private var currencySymbol: String = "\$\u00a0CA"

    fun init() {
        // Only the language of the configured locale is kept, so a locale with a country becomes a
        // language-only locale.
        locale = Locale(AppConfigurationManager.getConfiguration().getCurrentLocale().language)
    }

    fun getPaymentWalletRes() {
        val paymentWalletObserver = object : SingleObserver<PaymentWallet> {
            override fun onSubscribe(d: Disposable) {
                //Not required
            }

            // The wallet is stored and its client key set before success is posted, so observers
            // reacting to the post find both already in place.
            override fun onSuccess(wallet: PaymentWallet) {
                paymentWallet = wallet
                AppCoreUtils.setClientKey(wallet)
                getPaymentWalletResponse().value = Resource.success(wallet)
            }

            override fun onError(e: Throwable) {
                // The throwable is dropped; observers only learn that the fetch failed.
                getPaymentWalletResponse().value = Resource.error(null, null, null)
            }
        }
        // Fetched on the io scheduler and delivered on the main thread, where setting a LiveData
        // value is allowed.
        DataSourceHelper.getPaymentModuleInteractor().fetchPaymentWallet()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(paymentWalletObserver)
    }

    fun getPaymentWalletResponse(): MutableLiveData<Resource<PaymentWallet>> {
        if (paymentWalletResLiveData == null) {
            paymentWalletResLiveData = MutableLiveData()
        }
        return paymentWalletResLiveData!!
    }

    fun getPaymentAccResponse(): MutableLiveData<Resource<PaymentAccount>> {
        if (paymentAccountLiveData == null) {
            paymentAccountLiveData = MutableLiveData()
        }
        return paymentAccountLiveData!!
    }

    fun getPaymentCard(): MutableLiveData<Resource<PaymentCard>> {
        if (paymentCardLiveData == null) {
            paymentCardLiveData = MutableLiveData()
        }
        return paymentCardLiveData!!
    }

    fun getPaymentWallet(): PaymentWallet? {
        return paymentWallet
    }

    /**
     * Keeps the wallet once the wallet's availability is known, and posts its preferred account and card
     */
    fun updatePaymentWallet(wallet: PaymentWallet) {
        paymentWallet = wallet
        // Posting goes through getPreferredCard, which ends in setPaymentPreference, so the Google
        // Pay rule applies here too.
        getPreferredCard(wallet)
    }

    fun getPlaceDetailsById() {
        // Loading is posted first so the screen can show progress until the lookup callback
        // arrives.
        getPlaceLocation().value = Resource.loading(null)
        val persistedDeliveryDetailFulfillmentData = DataSourceHelper.getDeliveryModuleInteractor().getPersistedDeliveryDetailFulfillmentData()
        // With no persisted fulfillment data the lookup is made with an empty place id.
        val placeId = if (persistedDeliveryDetailFulfillmentData != null) persistedDeliveryDetailFulfillmentData.getPlaceId() else ""
        DataSourceHelper.getOrderModuleInteractor().getPlaceDetailsById(placeId) { response, exception, _ ->
            if (response != null) {
                // The Location gets an empty provider name and only latitude and longitude; its
                // other fields keep their defaults.
                val location = Location("")
                location.latitude = response.latitude
                location.longitude = response.longitude
                getPlaceLocation().value = Resource.success(location)
            } else {
                // Unlike the other error paths in this class, this one passes the lookup's
                // exception on to observers.
                getPlaceLocation().value = Resource.error(exception, null, null)
            }
        }
    }

    fun getPlaceLocation(): MutableLiveData<Resource<Location>> {
        if (placeLocationLiveData == null) {
            placeLocationLiveData = MutableLiveData()
        }
        return placeLocationLiveData!!
    }

    fun getClearPhoneVisibilityMutableLiveData(): MutableLiveData<String> {
        if (clearPhoneVisibility == null) {
            clearPhoneVisibility = MutableLiveData()
        }
        return clearPhoneVisibility!!
    }

    fun onPhoneTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Only the full text is posted; start, before and count are ignored, so observers decide
        // visibility from the text alone.
        getClearPhoneVisibilityMutableLiveData().value = s.toString()
    }

    fun getEtaFeeResponse(): MutableLiveData<Resource<DeliveryDetailFulfillmentDataModel>> {
        if (etaFeeResponse == null) {
            etaFeeResponse = MutableLiveData()
        }
        return etaFeeResponse!!
    }

    /**
     * First built holding false, so the custom tip counts as unavailable until
     * getCustomTipCachePrice sets it.
     */
    fun isCustomTipPriceAvailableObserver(): ObservableField<Boolean> {
        if (customTipPriceAvailableObserver == null) {
            customTipPriceAvailableObserver = ObservableField<Boolean>(false)
        }
        return customTipPriceAvailableObserver!!
    }

    fun isDeliveryTipSelectionErrorObserver(): ObservableField<Boolean> {
        if (deliveryTipSelectionErrorObserver == null) {
            deliveryTipSelectionErrorObserver = ObservableField<Boolean>(false)
        }
        return deliveryTipSelectionErrorObserver!!
    }

    fun getSelectedDeliveryTip(): Int {
        val oneAppDeliveryTipData = getDeliveryTipSelectData()
        // Resolution order is cached position, then cached custom price, then configured default;
        // for example, cached position 0 with custom price 3.5 gives 5, while position 0 with
        // custom price -1.0 gives the configured default.
        return if (oneAppDeliveryTipData == null) {
            // getDeliveryTipDefaultSelection never returns null, because a missing value yields 0,
            // which isDeliveryTipSelectionError then treats as no selection.
            getDeliveryTipDefaultSelection()!!
        } else if (oneAppDeliveryTipData.getDeliveryTipPosition() > 0) {
            oneAppDeliveryTipData.getDeliveryTipPosition()
        } else if (oneAppDeliveryTipData.getCustomPrice() >= 0.0) {
            // A stored custom price selects the custom tip position
            5
        } else {
            getDeliveryTipDefaultSelection()!!
        }
    }

    fun getServiceFeePercentage(): Double? {
        // An unset percentage reads as 0.0, so the nullable return type never carries null.
        return serviceFeePercentage ?: 0.0
    }

    /**
     * Same zero fallback as getServiceFeePercentage, for an unset threshold.
     */
    fun getServiceFeeThresold(): Double? {
        return serviceFeeThreshold ?: 0.0
    }

    fun getValidateCartResponse(): MutableLiveData<Resource<Pair<Cart, CartInfo>>> {
        if (cartLiveData == null) {
            cartLiveData = MutableLiveData()
        }
        return cartLiveData!!
    }

    fun isBagAddError(): MutableLiveData<Boolean> {
        if (isBagAddErrorLiveData == null) {
            isBagAddErrorLiveData = MutableLiveData()
        }
        return isBagAddErrorLiveData!!
    }

    fun isEtaExpired(): MutableLiveData<Boolean> {
        if (isDeliveryEtaExpiredLiveData == null) {
            isDeliveryEtaExpiredLiveData = MutableLiveData()
        }
        return isDeliveryEtaExpiredLiveData!!
    }

    fun isDeliveryTipEnabled(): Boolean {
        return AppConfigurationManager.getConfiguration().getBooleanForKey(DELIVERY_TIP_ENABLED)
    }

    fun isDeliveryTipPercentage(): Boolean {
        return AppConfigurationManager.getConfiguration().getBooleanForKey(DELIVERY_TIP_IS_PERCENTAGE_PATH)
    }

    fun isDeliveryTipSelectionError(): Boolean {
        // True only when the resolved position is 0, which happens when no positive position or
        // non-negative custom price is cached and the configured default is 0 or missing.
        return getSelectedDeliveryTip() == 0
    }

    fun getDeliveryTipDefaultSelection(): Int? {
        // Configuration numbers are read as Double and truncated, so a configured 2.0 becomes
        // position 2 and a missing key becomes 0.
        val defaultDeliveryTipPosition = AppConfigurationManager.getConfiguration().getValueForKey(DELIVERY_TIP_DEFAULT_SELECTION_PATH) as Double? ?: return 0
        return defaultDeliveryTipPosition.toInt()
    }

    fun getDeliveryTipValues(position: Int): Double? {
        // The position indexes the configured values list; an out-of-range position or a missing
        // or empty list gives 0.0, e.g. a three-entry list asked for position 3.
        val deliveryTipList = AppConfigurationManager.getConfiguration().getValueForKey(DELIVERY_TIP_VALUES_PATH) as List<*>?
        return if (AppCoreUtils.isNotEmpty(deliveryTipList) && deliveryTipList!!.size > position) {
            deliveryTipList[position] as Double
        } else 0.0
    }

    fun getDeliveryPercentageValues(position: Int): Int? {
        // Same lookup as getDeliveryTipValues but truncated to Int for percentage tips, so 15.9
        // becomes 15 and an out-of-range position gives 0.
        val deliveryTipList = AppConfigurationManager.getConfiguration().getValueForKey(DELIVERY_TIP_VALUES_PATH) as List<*>?
        return if (AppCoreUtils.isNotEmpty(deliveryTipList) && deliveryTipList!!.size > position) {
            (deliveryTipList[position] as Double).toInt()
        } else 0
    }

    fun getDeliveryTipMaxValue(): Double? {
        // A missing max value reads as 0.0.
        val deliveryTipMaxValue = AppConfigurationManager.getConfiguration().getValueForKey(DELIVERY_TIP_MAX_VALUE_PATH) as Double?
        return deliveryTipMaxValue ?: 0.0
    }

    fun getDeliveryOptionsValues(dspId: String): ArrayList<Int> {
        // Every configured option whose dsp_id equals dspId adds its values, each rounded to the
        // nearest Int, so 9.6 and 20.2 become 10 and 20; two entries for one dspId would append
        // both lists.
        val deliveryOptionsList = AppConfigurationManager.getConfiguration().getValueForKey(DELIVERY_OPTIONS_PATH) as List<*>?
        val deliveryOptionDataList = ArrayList<Int>()

        if (deliveryOptionsList != null) {
            for (i in deliveryOptionsList.indices) {
                if (dspId == (deliveryOptionsList[i] as Map<*, *>)["dsp_id"]) {
                    val deliveryOptionDataListValues = (deliveryOptionsList[i] as Map<*, *>)["values"] as List<*>
                    for (j in deliveryOptionDataListValues.indices) {
                        deliveryOptionDataList.add(Math.round(deliveryOptionDataListValues[j] as Double).toInt())
                    }
                }
            }
        }
        return deliveryOptionDataList
    }

    fun getDeliveryOptionsDefaultSelection(dspId: String): Int {
        // Returns the rounded defaultSelection of the first entry matching dspId, e.g. 29.5 rounds
        // to 30; with no match or no configuration the result is 30.
        val deliveryOptionsList = AppConfigurationManager.getConfiguration().getValueForKey(DELIVERY_OPTIONS_PATH) as List<*>?
        if (deliveryOptionsList != null) {
            for (i in deliveryOptionsList.indices) {
                if (dspId == (deliveryOptionsList[i] as Map<*, *>)["dsp_id"]) {
                    val defaultValue = (deliveryOptionsList[i] as Map<*, *>)["defaultSelection"] as Double
                    return Math.round(defaultValue).toInt()
                }
            }
        }
        return 30
    }

    fun setDeliveryTipSelectData(oneAppDeliveryTipData: OneAppDeliveryTipData?) {
        DataSourceHelper.getLocalCacheManagerDataSource().putObject(DELIVERY_TIP_DATA, oneAppDeliveryTipData)
    }

    fun getDeliveryTipSelectData(): OneAppDeliveryTipData? {
        // The tip getters treat a null result as no stored choice and fall back to configuration.
        return DataSourceHelper.getLocalCacheManagerDataSource().getObject(DELIVERY_TIP_DATA, OneAppDeliveryTipData::class.java)
    }

    fun setDeliveryOptionSelectData(oneAppDeliveryOptionData: OneAppDeliveryOptionData?) {
        DataSourceHelper.getLocalCacheManagerDataSource().putObject(DELIVERY_OPTION_DATA, oneAppDeliveryOptionData)
    }

    fun getDeliveryOptionSelectData(): OneAppDeliveryOptionData? {
        return DataSourceHelper.getLocalCacheManagerDataSource().getObject(DELIVERY_OPTION_DATA, OneAppDeliveryOptionData::class.java)
    }

    fun getSelectedDeliveryOption(dspId: String): Int {
        // Maps the stored option position to the value used for the given provider; no stored
        // choice, a position of 0 or less, or an unknown dspId all give the configured default.
        val oneAppDeliveryOptionData = getDeliveryOptionSelectData()
        if (oneAppDeliveryOptionData == null) {
            return getDeliveryOptionsDefaultSelection(dspId)
        }
        if (oneAppDeliveryOptionData.getDeliveryOptionPosition() > 0) {
            when (dspId) {
                DELIVERY_OPTION_DOOR_DASH -> {
                    // Position 2 gives 10 and every other positive position gives 30.
                    return if (oneAppDeliveryOptionData.getDeliveryOptionPosition() != 2) 30 else 10
                }
                DELIVERY_OPTION_UBER_EATS -> {
                    // Positions 1 and 2 give 30 and 10, and any higher position gives 20.
                    return when (oneAppDeliveryOptionData.getDeliveryOptionPosition()) {
                        1 -> 30
                        2 -> 10
                        else -> 20
                    }
                }
            }
        }
        return getDeliveryOptionsDefaultSelection(dspId)
    }

    fun getCustomTipPrice(): MutableLiveData<Double> {
        if (customTipPriceLiveData == null) {
            customTipPriceLiveData = MutableLiveData()
        }
        return customTipPriceLiveData!!
    }

    /**
     * This overload writes the given custom tip, null included, into the LiveData returned by the
     * no-argument getCustomTipPrice.
     */
    fun getCustomTipPrice(customTipPrice: Double?) {
        getCustomTipPrice().value = customTipPrice
    }

    fun getDeliveryOption(): MutableLiveData<String> {
        if (deliveryOption == null) {
            deliveryOption = MutableLiveData()
        }
        return deliveryOption!!
    }

    fun getCurrencyType(): String {
        // The symbol is looked up for the configured locale, not the device locale.
        val locale = AppConfigurationManager.getConfiguration().getCurrentLocale()
        val currency = AppConfigurationManager.getConfiguration().currencyFormat().getCurrency()
        val symbol = currency.getSymbol(locale)
        // The Canadian dollar symbol is shown as a plain dollar sign
        val currencyType = if (currencySymbol == symbol) "$" else symbol
        return if (currency == null || locale == null) "" else currencyType
    }

    fun getCustomTipCachePrice(): String? {
        val oneAppdData  = getDeliveryTipSelectData()
        // A stored price of zero counts as a custom tip; only a negative price means none. Besides
        // returning the formatted price, this updates the custom-tip-available flag, so calling it
        // also changes what is bound to that flag.
        if (oneAppdData != null && !(oneAppdData.getCustomPrice() < 0.0)) {
            isCustomTipPriceAvailableObserver().set(true)
            return DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(oneAppdData.getCustomPrice())
        }
        isCustomTipPriceAvailableObserver().set(false)
        return ""
    }

    fun getCustomTipDialogPrice(): String {
        val oneAppDeliveryTipData = getDeliveryTipSelectData()
        if (oneAppDeliveryTipData != null && !(oneAppDeliveryTipData.getCustomPrice() < 0.0)) {
            // The amount is always written with two decimals in the device locale, so 3.5 becomes
            // 3.50 after the symbol, and a locale using decimal commas gives 3,50.
            return getCurrencyType() + String.format(Locale.getDefault(), "%.2f", oneAppDeliveryTipData.getCustomPrice())
        }
        return ""
    }

    fun getBasketPrice(): String? {
        return basketPrice
    }

    fun setBasketPrice(basketPrice: String?) {
        this.basketPrice = basketPrice
    }

    fun preventDoubleClick(): Boolean {
        // elapsedRealtime keeps counting through sleep and is not moved by wall-clock changes. A
        // true result means the click should be ignored; since lastClickTime moves only on
        // accepted clicks, repeated taps are measured from the last accepted one.
        val currentClickTime = SystemClock.elapsedRealtime()
        return if (AppCoreUtilsExtended.isRecentlyClicked(currentClickTime, lastClickTime)) {
            true
        } else {
            lastClickTime = currentClickTime
            false
        }
    }

    fun setServiceFeeThresold(serviceFeeThresold: Double?) {
        serviceFeeThreshold = serviceFeeThresold
    }

    fun setSmallOrderFeeThreshold(smallOrderFeeThreshold: Double?) {
        this.smallOrderFeeThreshold = smallOrderFeeThreshold
    }

    fun setServiceFeePercentage(serviceFeePercentage: Double?) {
        this.serviceFeePercentage = serviceFeePercentage
    }

    /**
     * Writes the same field as setSmallOrderFeeThreshold.
     */
    fun setSmallOrderFeeThresold(smallOrderFeeThresold: Double?) {
        smallOrderFeeThreshold = smallOrderFeeThresold
    }

    fun getPaymentCards(customerPaymentMethodId: Int, isTotalZero: Boolean) {
        // With a zero total no wallet is fetched and both account and card are posted as errors,
        // so observers see no usable payment method.
        if (isTotalZero) {
            getPaymentAccResponse().value = Resource.error(null, null, null)
            getPaymentCard().value = Resource.error(null, null, null)
            return
        }
        val paymentWalletObserver = object : SingleObserver<PaymentWallet> {
            override fun onSubscribe(d: Disposable) {
                //Not required
            }

            override fun onSuccess(wallet: PaymentWallet) {
                AppCoreUtils.setClientKey(wallet)
                getPreferredCard(wallet)
                // The card the customer picked before wins over the preferred one
                val selectedCard = wallet.getPaymentCards()?.firstOrNull { it.getCustomerPaymentMethodId() == customerPaymentMethodId }
                // Posted after getPreferredCard's values, so even with Google Pay selected this
                // success replaces the card error that setPaymentPreference just posted.
                if (selectedCard != null) {
                    getPaymentCard().value = Resource.success(selectedCard)
                }
            }

            // Any fetch failure clears both selections by posting errors.
            override fun onError(e: Throwable) {
                getPaymentAccResponse().value = Resource.error(null, null, null)
                getPaymentCard().value = Resource.error(null, null, null)
            }
        }
        DataSourceHelper.getPaymentModuleInteractor().fetchPaymentWallet().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(paymentWalletObserver)
    }

    fun getPreferredCard(response: PaymentWallet) {
        // Every preferred account is posted, so with more than one the last posted wins; a PayPal
        // account is posted only when the PayPal check reports it valid, whenever that callback
        // runs.
        for (account in response.getPaymentAccounts()) {
            if (account.isPreferred()) {
                if (account.getPaymentMethodVariant().equals(McDUtils.getString(R.string.PAYPAL), ignoreCase = true)) {
                    PayPalHelper.getPayPalHelper().isPayPalAvailable(response, true, PayPalCallback { isAccountValid, _ ->
                        if (isAccountValid) {
                            getPaymentAccResponse().value = Resource.success(account)
                        }
                    })
                    // Skips the immediate post below, so a PayPal account that fails the check is
                    // never posted.
                    continue
                }
                getPaymentAccResponse().value = Resource.success(account)
            }
        }
        // Runs after the account loop; with Google Pay selected it replaces any account posted in
        // the loop with an error.
        setPaymentPreference(response)
    }

    fun setPaymentPreference(response: PaymentWallet) {
        // Google Pay takes over both slots by posting errors; otherwise each preferred card is
        // posted, the last one winning, and with no preferred card the card LiveData keeps its
        // previous value.
        if (GooglePayHelper.getInstance().isGooglePaySelected()) {
            getPaymentCard().value = Resource.error(null, null, null)
            getPaymentAccResponse().value = Resource.error(null, null, null)
        } else {
            for (paymentCard in response.getPaymentCards()) {
                if (paymentCard.isPreferred()) {
                    getPaymentCard().value = Resource.success(paymentCard)
                }
            }
        }
    }

    fun checkIfEtaExpired() {
        // Copies the helper's flag at call time; later changes are not seen until this is called
        // again.
        isEtaExpired().value = OneAppDeliveryHelper.isDeliveryETAExpired
    }

    fun callOneAppEtaFee(location: Location?) {
        // Loading is posted before the validation request so the screen can wait on the ETA and
        // fee.
        getEtaFeeResponse().value = Resource.loading(null)
        DataSourceHelper.getDeliveryModuleInteractor().validateRestaurant(location)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<DeliveryDetailFulfillmentDataModel> {
                override fun onSubscribe(d: Disposable) {
                    //Not required
                }

                override fun onSuccess(etaFeeFulfillmentData: DeliveryDetailFulfillmentDataModel) {
                    getEtaFeeResponse().value = Resource.success(etaFeeFulfillmentData)
                }

                override fun onError(e: Throwable) {
                    getEtaFeeResponse().value = Resource.error(null, null, null)
                }
            })
    }

    fun validateCart(bagCartProduct: CartProduct?) {
        val modifiedCart = CartViewModel.getInstance().getModifiedCart()
        // The bag fee is added only when a bag product is given and the modified cart lacks it,
        // which keeps a second copy out of the cart; while it is added nothing is posted here, and
        // the add's success calls back in with null to totalize.
        if (bagCartProduct != null && !hasBagFeeProduct(modifiedCart)) {
            addBagFeeToCart(bagCartProduct)
        } else {
            getValidateCartResponse().value = Resource.loading(null)
            // Records the start of the totalize call before it is made; the cast only selects the
            // overload that takes an exception.
            BreadcrumbUtils.trackBasketError("deliveryTotalizeApiStart", null as McDException?)
            DataSourceHelper.getOrderModuleInteractor().validateCart()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<Pair<Cart, CartInfo>> {
                    override fun onSubscribe(d: Disposable) {
                        //Not required
                    }

                    override fun onSuccess(pair: Pair<Cart, CartInfo>) {
                        // the priced cart is the basket's now, as ReviewAndPayVMCartPairObserver keeps it
                        CartViewModel.getInstance().cartInfo = pair.second
                        CartViewModel.getInstance().modifiedCart = pair.first
                        // Shared cart state is replaced before observers are notified, so a screen
                        // reacting to this success already reads the new cart and totals from
                        // CartViewModel.
                        getValidateCartResponse().value = Resource.success(pair)
                    }

                    override fun onError(e: Throwable) {
                        // The error carries no exception, so observers cannot tell why totalizing
                        // failed.
                        getValidateCartResponse().value = Resource.error(null, null, null)
                    }
                })
        }
    }

    fun addBagFeeToCart(bagCartProduct: CartProduct) {
        // Quantity is forced to 1 on the passed object itself, so the caller's product changes
        // too.
        bagCartProduct.setQuantity(1)
        DataSourceHelper.getOrderModuleInteractor().addProductToCart(bagCartProduct)
            .flatMap { updateStatus: Boolean ->
                Single.just(updateStatus)
                    .zipWith(OrderingManager.getInstance().getCartInfo()) { isAdded: Boolean, cartInfo: CartInfo ->
                        Pair(isAdded, cartInfo)
                    }
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Pair<Boolean, CartInfo>> {
                override fun onSubscribe(d: Disposable) {
                    //Not needed
                }

                override fun onSuccess(booleanCartInfoPair: Pair<Boolean, CartInfo>) {
                    // The bag fee is in the cart now, so the cart can be totalized
                    validateCart(null)
                }

                override fun onError(e: Throwable) {
                    // Only the flag is set; validate-cart observers get no loading or error value
                    // for this failure.
                    isBagAddError().value = true
                }
            })
    }

    fun isDealRelatedError(cartResponse: CartResponse): Boolean {
        // Collects every promotion, offer and product restriction list, plus the keys of the two
        // restriction maps, into one list; any single entry, such as one expired promotion, makes
        // the result true.
        val errorResponse: MutableList<Any?> = ArrayList()
        errorResponse.addAll(cartResponse.getPromotionsNotAvailableAtStore())
        errorResponse.addAll(cartResponse.getOffersNotValidForFulfillmentType())
        errorResponse.addAll(cartResponse.getPromotionExpired())
        errorResponse.addAll(cartResponse.getPromotionNotEffective())
        errorResponse.addAll(cartResponse.getPromotionInvalidDateTime())
        errorResponse.addAll(cartResponse.getPromotionRedeemed())
        errorResponse.addAll(cartResponse.getPromotionsDealError())
        errorResponse.addAll(cartResponse.getPromotionServerError())
        errorResponse.addAll(cartResponse.getPromotionsInvalidAtPOD())
        errorResponse.addAll(cartResponse.getPromotionRegularOfferLimitReached())
        errorResponse.addAll(cartResponse.getPromotionPrizeOfferLimitReached())
        errorResponse.addAll(cartResponse.getPromotionPunchCardOfferLimitReached())
        errorResponse.addAll(cartResponse.getLoyaltyRewardOfferLimitReached())
        errorResponse.addAll(cartResponse.getMultipleOffersUnsupported())
        errorResponse.addAll(AppCoreUtils.getAllKeys(cartResponse.getOtherRestrictedDeals()))
        errorResponse.addAll(cartResponse.getPromotionProductsOutOfStock())
        errorResponse.addAll(cartResponse.getPromotionProductItemTimeRestriction())
        errorResponse.addAll(cartResponse.getPromotionProductsTimeRestriction())
        errorResponse.addAll(cartResponse.getPromotionProductItemDayPartRestriction())
        errorResponse.addAll(cartResponse.getPromotionProductItemNotCoincideRestriction())
        errorResponse.addAll(cartResponse.getPromotionProductsUnavailable())
        errorResponse.addAll(AppCoreUtils.getAllKeys(cartResponse.getOtherRestrictedProductItems()))
        return AppCoreUtils.isNotEmpty(errorResponse)
    }

    fun getOrderPaymentData(googlePayToken: String?): OrderPayment {
        val orderPaymentData = OrderPayment()

        // The POD type is read from configuration on every call.
        orderPaymentData.setPod(AppConfigurationManager.getConfiguration().getIntForKey(PAYMENT_POD_TYPE))

        //Setting preselected Payment Details
        LocalCacheManager.getSharedInstance().putBoolean("isPayPalSelected", false)
        // The PayPal flag reset above and this zero id stay as they are unless a branch below sets
        // them, so a previous order's PayPal choice is not carried over.
        orderPaymentData.setCustomerPaymentMethodId(0)
        // Precedence is Google Pay first, then the posted account when flex delivery is off and
        // cash is not the current payment type, then the posted card; with none of these only the
        // POD and the zero id are set.
        if (GooglePayHelper.getInstance().isGooglePaySelected()) {
            orderPaymentData.setPaymentMethodId(15)
            orderPaymentData.setPaymentToken(googlePayToken)
            orderPaymentData.setInstrument("GOOGLE_PAY")
        } else if (!OneAppDeliveryHelper.isFlexDeliveryEnabled && !LocalCacheManager.getSharedInstance().getBoolean("CURRENT_PAYMENT_TYPE_CASH", false) && getPaymentAccResponse().value?.getData() != null ) {
            // The non-null assertions hold because the branch condition just read a non-null
            // account from the same LiveData.
            paymentAccount = paymentAccountLiveData!!.value!!.getData()
            orderPaymentData.setPaymentMethodId(paymentAccount!!.getPaymentMethodId())
            orderPaymentData.setCustomerPaymentMethodId(paymentAccount!!.getCustomerPaymentMethodId())
            // Schema id 5 makes the payment a PAYPAL instrument, overwrites the method id with 15
            // and sets the PayPal cache flag; schema id 18 sets only its own instrument and keeps
            // the account's method id.
            if (paymentAccount!!.getSchemaId() == 5) {
                orderPaymentData.setInstrument("PAYPAL")
                orderPaymentData.setPaymentMethodId(15)
                LocalCacheManager.getSharedInstance().putBoolean("isPayPalSelected", true)
            } else if (paymentAccount!!.getSchemaId() == 18) {
                orderPaymentData.setInstrument("KLARNA_PAYNOW")
            }
        } else if (getPaymentCard().value?.getData() != null) {
            // Both ids come from the posted card, and no instrument is set.
            orderPaymentData.setCustomerPaymentMethodId(getPaymentCard().value!!.getData().getCustomerPaymentMethodId())
            orderPaymentData.setPaymentMethodId(getPaymentCard().value!!.getData().getPaymentMethodId())
        }
        return orderPaymentData
    }

    fun getBagProductFromCartProductList(bagProductCode: Int, mCartProductList: List<CartProduct>?): CartProduct? {
        // Returns the first product whose code equals bagProductCode, widened to Long for the
        // comparison; a null list or no match gives null.
        if (mCartProductList != null) {
            for (i in mCartProductList.indices) {
                val cartProducts = mCartProductList[i]
                if (cartProducts.getProductCode() == bagProductCode.toLong()) {
                    return cartProducts
                }
            }
        }
        return null
    }

    fun removeBagProductFromCartIfBagFeeEnabled(bagCartProduct: CartProduct?): MutableLiveData<Pair<Cart, CartInfo>> {
        // Each call returns a fresh LiveData for this one removal; with bag fees disabled it gets
        // null at once, and with bag fees enabled but no bag product nothing is ever posted to it.
        val removeProductCartLiveData = MutableLiveData<Pair<Cart, CartInfo>>()
        if (!OneAppDeliveryHelper.isBagfeeEnableForDelivery) {
            removeProductCartLiveData.value = null
        } else if (bagCartProduct != null) {
            DataSourceHelper.getOrderModuleInteractor().deleteProductFromCart(bagCartProduct)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<Boolean> {
                    override fun onSubscribe(d: Disposable) {
                        //Not required
                    }

                    override fun onSuccess(isDeleted: Boolean) {
                        // The cart is reloaded from storage whatever isDeleted says, so observers
                        // get the current cart either way.
                        getCurrentCartFromStorage(removeProductCartLiveData)
                    }

                    override fun onError(e: Throwable) {
                        removeProductCartLiveData.value = null
                    }
                })
        }
        return removeProductCartLiveData
    }

    fun getCurrentCartFromStorage(cartResponse: MutableLiveData<Pair<Cart, CartInfo>>) {
        DataSourceHelper.getOrderModuleInteractor().getCurrentCartFromStorage().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Pair<Cart, CartInfo>> {
                override fun onSubscribe(d: Disposable) {
                    //Not required
                }

                override fun onSuccess(booleanCartInfoPair: Pair<Cart, CartInfo>) {
                    // Posts the stored cart pair, or null on failure, into the LiveData the caller
                    // passed in.
                    cartResponse.value = booleanCartInfoPair
                }

                override fun onError(e: Throwable) {
                    cartResponse.value = null
                }
            })
    }

    fun getBagFeeCartProduct(bagProductCode: Int): MutableLiveData<CartProduct> {
        // Two steps share cartProductLiveData: the product details are fetched, then converted in
        // convertProductToCartProduct, and the result, or null on failure, lands in that field.
        val productObserver = object : SingleObserver<Product> {
            override fun onSubscribe(d: Disposable) {
                //Not required
            }

            override fun onSuccess(product: Product) {
                convertProductToCartProduct(product)
            }

            override fun onError(throwable: Throwable) {
                cartProductLiveData?.value = null
            }
        }
        // No subscribeOn is applied, so subscription happens on the calling thread unless the
        // interactor's Single switches threads itself; results are delivered on the main thread.
        DataSourceHelper.getOrderModuleInteractor().getProductDetails(bagProductCode)
            .observeOn(AndroidSchedulers.mainThread()).subscribe(productObserver)
        // A fresh LiveData is made on each call and kept in the field, which both observers of
        // this flow write through.
        cartProductLiveData = MutableLiveData()
        return cartProductLiveData!!
    }

    fun convertProductToCartProduct(bagProduct: Product) {
        val cartProductObserver = object : SingleObserver<CartProduct> {
            override fun onSubscribe(d: Disposable) {
                //Not required
            }

            override fun onSuccess(cartProduct: CartProduct) {
                // The safe call is used because the field is set only by getBagFeeCartProduct.
                cartProductLiveData?.value = cartProduct
            }

            override fun onError(e: Throwable) {
                cartProductLiveData?.value = null
            }
        }
        DataSourceHelper.getOrderModuleInteractor().convertProductToCartProduct(bagProduct)
            .observeOn(AndroidSchedulers.mainThread()).subscribe(cartProductObserver)
    }

    fun isPriceChange(oldCart: Cart?, newCart: Cart?): Boolean {
        // True only when both carts exist, both have products and their totals differ, e.g. 12.50
        // against 13.00; an emptied cart never counts as a price change.
        return newCart != null && oldCart != null && !AppCoreUtils.isEmpty(newCart.getCartProducts()) && !AppCoreUtils.isEmpty(oldCart.getCartProducts()) && oldCart.getTotalValue() != newCart.getTotalValue()
    }

    fun hasBagFeeProduct(cart: Cart?): Boolean {
        // A null cart, an empty product list or no product code equal to the helper's bag fee code
        // gives false; codes are compared after narrowing to Int.
        cart ?: return false
        val cartProductList = cart.getCartProducts()
        if (AppCoreUtils.isEmpty(cartProductList)) {
            return false
        }
        for (cartProduct in cartProductList) {
            if (OneAppDeliveryHelper.bagFeeProductCode == cartProduct.getProductCode().toInt()) {
                return true
            }
        }
        return false
    }
}
