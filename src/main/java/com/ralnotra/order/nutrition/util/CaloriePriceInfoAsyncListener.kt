/*
 * Turns an asynchronous energy text response for one list row into a PriceEnergyDisclaimerInfo and
 * hands it to a weakly held text view provider. The constructor records the row id of the view
 * holder, and onResponse drops the response if the holder now shows a different row. Reward
 * responses are built at once on the calling thread. Other responses are built on the io
 * scheduler, which adds sugar disclaimer fields, and are delivered on the main thread after a
 * second row check. Both paths also store the result on the list item data wrapper when one is
 * given.
 */
package com.ralnotra.order.nutrition.util

import android.content.Context
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.EnergyTextValue
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.order.interfaces.ListItemDataProvider
import com.ralnotra.mcdcoreapp.order.model.PriceEnergyDisclaimerInfo
import com.ralnotra.mcdcoreapp.order.sugarlevy.SugarInfoUtil
import com.ralnotra.order.R
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.order.util.ProductHelperExtended
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference

/**
 * The class is open, so subclasses can override its behaviour; every constructor value is kept for
 * use when the response arrives.
 */
open class CaloriePriceInfoAsyncListener(provider: EnergyInfoHelper.CaloriePriceInfoTextViewProvider, val mPriceCalorieViewModel: PriceCalorieViewModel,
                                         val mIsFromReward: Boolean, val mViewHolderIdProvider: EnergyInfoHelper.ViewHolderIdProvider,
                                         val mProductListItemDataWrapper: ListItemDataProvider<*>?, val mIsFavorited: Boolean, val mScreenName: String?) : McDListener<EnergyTextValue> {

    /**
     * Only init assigns this, so it keeps the row id the listener was created for; the -1 default
     * is replaced before any response can be handled.
     */
    var mViewHolderCurrentPosition = -1
    val mAppContext: Context?
    var mProvider: WeakReference<EnergyInfoHelper.CaloriePriceInfoTextViewProvider>

    init {
        mAppContext = ApplicationContext.getAppContext()
        // A weak reference keeps this listener from holding the provider alive; once the provider
        // is collected, get() returns null and results are not delivered.
        mProvider = WeakReference(provider)
        mViewHolderCurrentPosition = mViewHolderIdProvider.uniqueRowId
    }

    override fun onResponse(energyInfo: EnergyTextValue?, exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
        // Ignore responses that arrive after the view holder was bound to another row
        if (mViewHolderCurrentPosition == mViewHolderIdProvider.uniqueRowId) {
            if (mIsFromReward) {
                handleRewardInfoResponse(energyInfo)
            } else {
                handleCalorieInfoResponse(energyInfo)
            }
        }
    }

    fun handleRewardInfoResponse(energyInfo: EnergyTextValue?) {
        var calorie = energyInfo!!.displayText

        // The reward detail is built from the view model and the response display text.
        val productDetail = ProductHelperExtended.getProductDetailForReward(mPriceCalorieViewModel, mAppContext, calorie)
        // The wrapper is updated before the provider check, so it receives the detail even when
        // the provider is gone.
        if (mProductListItemDataWrapper != null) {
            mProductListItemDataWrapper.setPriceEnergyDisclaimerInfo(productDetail)
        }
        if (mProvider.get() != null && productDetail != null) {
            // Reward accessibility text is built with the localized "free" string and the
            // response's own accessibility text.
            productDetail.accessibilityText = OrderHelperExtended.getTextOfAccessibilityForReward(mPriceCalorieViewModel, mAppContext!!.getString(R.string.free), mAppContext, energyInfo.accessibilityText)
            mProvider.get()?.onPriceCaloriesModelReceived(productDetail)
        }
    }

    fun handleCalorieInfoResponse(energyInfo: EnergyTextValue?) {
        val mcDObserver = object : McDObserver<PriceEnergyDisclaimerInfo>() {

            override fun onError(e: McDException) {
                // Errors leave the current text unchanged
            }

            override fun onResponse(priceEnergyDisclaimerInfo: PriceEnergyDisclaimerInfo) {
                // The row is checked again because the io work can finish after the holder has
                // been rebound to another row.
                if (mProvider.get() != null && priceEnergyDisclaimerInfo != null && mViewHolderCurrentPosition == mViewHolderIdProvider.uniqueRowId) {
                    val favString: String
                    favString = if (mIsFavorited) " " + mAppContext!!.getString(R.string.acs_favorite) else ""
                    // The spoken text is the product name with special symbols described, then a
                    // space, then the disclaimer text, then the favorite suffix built above, which
                    // starts with a space or is empty.
                    priceEnergyDisclaimerInfo.accessibilityText = AccessibilityUtil.getContentDescriptionForSpecialSymbols(DataSourceHelper.getProductHelper().getPLPProductName(mPriceCalorieViewModel.product)) + " " + priceEnergyDisclaimerInfo.priceCaloriesDisclaimerText + favString
                    mProvider.get()?.onPriceCaloriesModelReceived(priceEnergyDisclaimerInfo)
                }
            }
        }
        // subscribeOn runs the Single body on an io thread, and observeOn delivers the observer
        // callbacks on the main thread, where the provider is called.
        getPriceEnergyDisclaimerInfoSingle(energyInfo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(mcDObserver)
    }

    fun getPriceEnergyDisclaimerInfoSingle(energyInfo: EnergyTextValue?): Single<PriceEnergyDisclaimerInfo> {
        return Single.create { emitter ->
            val text = EnergyInfoHelper.getProductDetailText(energyInfo, mPriceCalorieViewModel)
            val sugarInfo = SugarInfoUtil.getSugarModelInfo(mPriceCalorieViewModel, mScreenName)
            // Sugar disclaimer fields are filled only when both a sugar model and a detail text
            // exist.
            if (sugarInfo != null && text != null) {
                text.sugarDisclaimerText = SugarInfoUtil.getSugarDisclaimerText(sugarInfo)
                text.sugarDisclaimerSymbolText = SugarInfoUtil.getSugarDisclaimerSymbol(sugarInfo)
                text.disclaimerId = SugarInfoUtil.getSugarDisclaimerId(sugarInfo)
            }
            if (mProductListItemDataWrapper != null && text != null) {
                text.isGenericDisclaimer = mProductListItemDataWrapper.isShowGenericDisclaimer()
            }
            // The wrapper is updated even when no text was built, which stores null.
            if (mProductListItemDataWrapper != null) {
                mProductListItemDataWrapper.setPriceEnergyDisclaimerInfo(text)
            }
            emitter.onSuccess(text!!)
        }
    }

}
