/*
 * Holds the state behind a loyalty deal's QR-code screen: it asks an identification data source
 * (built per deal) for a code or a redemption, and receives results through two LiveData streams
 * that it observes forever. A successful redemption with a non-empty barcode is published and
 * starts a repeating timer whose ticks flip a flag, telling the screen to fetch a fresh code. A
 * failure hides the loader, stops the timer, publishes the exception and logs it to performance
 * analytics. onCleared detaches the observers and stops the timer, because observeForever is not
 * bound to any lifecycle.
 */
package com.ralnotra.loyalty.dashboard.viewmodel

import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.loyalty.dashboard.datasource.DaggerLoyaltyIdentificationDataSourceComponent
import com.ralnotra.loyalty.datasource.LoyaltyIdentificationDataSourceComponent
import com.ralnotra.loyalty.dashboard.datasource.LoyaltyIdentificationDataSourceModule
import com.ralnotra.loyalty.model.LoyaltyBonus
import com.ralnotra.loyalty.model.LoyaltyDeal
import com.ralnotra.loyalty.model.LoyaltyOfferRedemption
import com.ralnotra.loyalty.dashboard.util.BonusToBagNavigator
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.offer.idcod.component.IDAtCoDUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class QRCodeViewModel(application: Application, loyaltyDeal: LoyaltyDeal) : AndroidViewModel(application) {
    private var loyaltyOfferRedemption: MutableLiveData<LoyaltyOfferRedemption>
    private var qrCodeRefreshDisposable: CompositeDisposable? = null
    private var showLoader: MutableLiveData<Boolean>
    private var exceptionLiveData: MutableLiveData<McDException>
    private var isDataInvalid: MutableLiveData<Boolean>
    private var isTimeToFetchDataAgain: MutableLiveData<Boolean>?

    private var errorNotification: MutableLiveData<String>
    private var navigateToOrderWallEvent: MutableLiveData<String>
    private var navigationEvent: MutableLiveData<Intent>
    private var identificationDataSourceComponent: LoyaltyIdentificationDataSourceComponent

    /**
     * These two observers must stay declared above the init block: Kotlin runs initializers in
     * declaration order, so if they came later, addObservers in init would register null.
     */
    private val mcDExceptionObserver: Observer<McDException> = Observer { processDataOnFailure(it) }
    private val loyaltyOfferRedemptionObserver: Observer<LoyaltyOfferRedemption> = Observer { processDataOnSuccess(it) }

    /**
     * The getter of isDataInvalidObservableBoolean reads isDataInvalid, so that field must be
     * assigned before the initial false is written.
     */
    init {
        identificationDataSourceComponent = DaggerLoyaltyIdentificationDataSourceComponent.builder().loyaltyIdentificationDataSourceModule(LoyaltyIdentificationDataSourceModule(loyaltyDeal)).build()
        showLoader = MutableLiveData<Boolean>()
        exceptionLiveData = MutableLiveData<McDException>()
        isDataInvalid = MutableLiveData<Boolean>()
        loyaltyOfferRedemption = MutableLiveData<LoyaltyOfferRedemption>()
        isTimeToFetchDataAgain = MutableLiveData<Boolean>()
        errorNotification = MutableLiveData<String>()
        navigateToOrderWallEvent = MutableLiveData<String>()
        navigationEvent = MutableLiveData<Intent>()
        isDataInvalidObservableBoolean.value = java.lang.Boolean.FALSE
        addObservers()
    }

    val mcDExceptionMutableLiveData: MutableLiveData<McDException>
        get() = exceptionLiveData

    val isDataInvalidObservableBoolean: MutableLiveData<Boolean>
        @JvmName("getIsDataInvalidObservableBoolean")
        get() = isDataInvalid

    val showLoaderObservableBoolean: MutableLiveData<Boolean>
        get() = showLoader

    val mLoyaltyOfferRedemptionObservableField: MutableLiveData<LoyaltyOfferRedemption>
        get() = loyaltyOfferRedemption

    val exceptionErrorObserver: Observer<McDException>
        get() = mcDExceptionObserver

    val observer: Observer<LoyaltyOfferRedemption>
        get() = loyaltyOfferRedemptionObserver

    /**
     * Nullable, so the tick handler recreates it if it is ever missing.
     */
    val isTimeToFetchDataAgainBoolean: MutableLiveData<Boolean>?
        @JvmName("getIsTimeToFetchDataAgainBoolean")
        get() = isTimeToFetchDataAgain

    /**
     * Results come back from the data source's LiveData rather than as return values, which is why
     * requestIdentificationCode and redeemDeal return nothing.
     */
    fun addObservers() {
        getLoyaltyIdentificationDataSourceComponent().mcDExceptionLiveData().observeForever(exceptionErrorObserver)
        getLoyaltyIdentificationDataSourceComponent().offerRedemptionLiveData().observeForever(observer)
    }

    fun getErrorNotification(): MutableLiveData<String> {
        return errorNotification
    }

    fun getNavigateToOrderWallEvent(): MutableLiveData<String> {
        return navigateToOrderWallEvent
    }

    fun getNavigationEvent(): MutableLiveData<Intent> {
        return navigationEvent
    }

    /**
     * Passes this view model's loader, error and navigation LiveData to the navigator builder
     * along with the bonus, then starts navigation.
     */
    fun startOrderForBonus(bonus: LoyaltyBonus?) {
        BonusToBagNavigator.Builder.newInstance().setApplication(getApplication<Application>()).setBonus(bonus)
                .setErrorNotification(getErrorNotification()).setIsLoading(showLoaderObservableBoolean)
                .setNavigateToOrderEvent(getNavigateToOrderWallEvent())
                .setNavigationEvent(getNavigationEvent()).build().navigate()
    }

    fun removeObserver() {
        if (getLoyaltyIdentificationDataSourceComponent() != null) {
            getLoyaltyIdentificationDataSourceComponent().mcDExceptionLiveData().removeObserver(exceptionErrorObserver)
            getLoyaltyIdentificationDataSourceComponent().offerRedemptionLiveData().removeObserver(observer)
        }
    }

    /**
     * The loader is turned off again only when the data source emits, in processDataOnSuccess or
     * processDataOnFailure.
     */
    fun requestIdentificationCode() {
        showLoaderObservableBoolean.value = true
        identificationDataSourceComponent.requestIdentificationCode()
    }

    fun redeemDeal() {
        showLoaderObservableBoolean.value = true
        identificationDataSourceComponent.redeemDeal()
    }

    /**
     * Logs the exception to performance analytics together with its localized middleware message.
     */
    fun pushMessage(exception: McDException?) {
        PerfAnalyticsInteractor.getInstance().logError(exception, McDMiddlewareError.getLocalizedMessage(exception))
    }

    /**
     * Runs only when the ID-at-CoD feature is off and no timer exists yet, so repeated successful
     * redemptions never start a second timer.
     */
    fun startQrCodeRefreshTask() {
        if (!IDAtCoDUtil.isIdAtCodEnabled() && getQrCodeRefreshDisposable() == null) {
            qrCodeRefreshDisposable = CompositeDisposable()
            val barcodeScreenTimeout = DataSourceHelper.getDealModuleInteractor().barcodeScreenTimeout
            // The timeout is used both as the initial delay and as the period, in milliseconds:
            // with 30000 the first tick comes after 30 s, then one every 30 s, and ticks are
            // handled on the main thread.
            getQrCodeRefreshDisposable()?.b(Observable.interval(barcodeScreenTimeout, barcodeScreenTimeout, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(getQrCodeRefreshObserver()))
        }
    }

    fun getQrCodeRefreshObserver(): DisposableObserver<Long> {
        return object : DisposableObserver<Long>() {
            /**
             * The flag starts with no value, so ticks set it to true, false, true and so on;
             * observers should react to each change rather than to a particular value.
             */
            override fun onNext(value: Long) {
                // Flip the flag on every tick so observers fetch a fresh code
                val fetchAgain = isTimeToFetchDataAgain
                if (fetchAgain != null) {
                    val current = fetchAgain.value
                    if (current != null) {
                        fetchAgain.value = !current
                    } else {
                        fetchAgain.value = true
                    }
                } else {
                    val newFetchAgain = MutableLiveData<Boolean>()
                    isTimeToFetchDataAgain = newFetchAgain
                    newFetchAgain.value = true
                }
            }

            override fun onError(e: Throwable) {
                McDLog.debug(className, "Un-used Method")
            }

            override fun onComplete() {
                McDLog.debug(className, "Un-used Method")
            }
        }
    }

    /**
     * Setting the field to null lets startQrCodeRefreshTask create a new timer later.
     */
    fun stopQrCodeRefreshTask() {
        if (getQrCodeRefreshDisposable() != null) {
            getQrCodeRefreshDisposable()?.a()
            qrCodeRefreshDisposable = null
        }
    }

    fun getQrCodeRefreshDisposable(): CompositeDisposable? {
        return qrCodeRefreshDisposable
    }

    /**
     * Stops the refresh timer so no further fetches are triggered after an error.
     */
    fun processDataOnFailure(e: McDException?) {
        showLoaderObservableBoolean.value = false
        stopQrCodeRefreshTask()
        mcDExceptionMutableLiveData.value = e
        pushMessage(e)
    }

    fun getLoyaltyIdentificationDataSourceComponent(): LoyaltyIdentificationDataSourceComponent {
        return identificationDataSourceComponent
    }

    /**
     * A null redemption or a null or empty barcode marks the data invalid and does not start the
     * timer; only a real barcode is published.
     */
    fun processDataOnSuccess(loyaltyOfferRedemption: LoyaltyOfferRedemption?) {
        showLoaderObservableBoolean.value = false
        if (loyaltyOfferRedemption == null) {
            isDataInvalidObservableBoolean.value = true
            return
        }
        val barCode = loyaltyOfferRedemption.barCode
        if (barCode != null && !AppCoreUtils.isEmpty(barCode)) {
            isDataInvalidObservableBoolean.value = false
            startQrCodeRefreshTask()
            mLoyaltyOfferRedemptionObservableField.value = loyaltyOfferRedemption
        } else {
            isDataInvalidObservableBoolean.value = true
        }
    }

    /**
     * Removing the observers here matters because observeForever would otherwise keep the data
     * source holding this view model after it is cleared.
     */
    public override fun onCleared() {
        super.onCleared()
        removeObserver()
        stopQrCodeRefreshTask()
    }

    companion object {

        /**
         * Used as the log tag in the refresh observer.
         */
        val className = QRCodeViewModel::class.java.name
    }

}
