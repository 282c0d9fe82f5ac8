/*
 * Drives the home order hero card. It fetches the recent check-in order through OrderHeroHelper,
 * reads the cached check-in model, and posts a HomeOrderHeroCardModel to the view model, choosing
 * the card by how long ago the last order was placed. For ten minutes the type comes from the
 * point of distribution; after that, until the configured expiry plus ten minutes, type 3 is used.
 * One CountDownTimer, kept in a single field, switches the card to type 3 when the ten-minute
 * window ends. detachView cancels that timer and then releases the view model.
 */
package com.ralnotra.homedashboard.presenter

import android.os.CountDownTimer
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.homedashboard.model.HomeOrderHeroCardModel
import com.ralnotra.homedashboard.util.OrderHeroHelper
import com.ralnotra.homedashboard.viewmodel.HomeOrderHeroViewModel
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.common.AppCoreConstants.OrderPointOfDistribution
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.model.CheckInDataModel
import java.util.concurrent.TimeUnit

/**
 * Implementation class that is responsible for handling the logic for Order hero component
 */
class HomeOrderHeroPresenterImpl (private var viewModel: HomeOrderHeroViewModel?) : HomeOrderHeroPresenter {
    companion object {
        private val TAG = HomeOrderHeroPresenterImpl::class.java.simpleName
    }

    private var countDownTimer : CountDownTimer? = null

    override fun setHomeOrderHeroCardModel() {
        OrderHeroHelper.getRecentFoundationalCheckInOrder { order, exception, telemetryData ->
            handleRecentOrder(order, exception, telemetryData)
        }
    }

    /**
     * Posts nothing when the cached check-in model is missing or the order is null; the exception
     * and telemetry data are not read here.
     */
    private fun handleRecentOrder(order: Order?, exception: McDException?, telemetryData: PerfHttpErrorInfo?){
        val checkInData = DataSourceHelper.getLocalCacheManagerDataSource().getObject("CHECK_IN_MODEL",
            CheckInDataModel::class.java) ?: return
        order?: return
        setHomeOrderDataForOnLastOrderTime(checkInData, order)
    }

    /***
     * Sets the home order hero card model with the data of the last check-in order
     */
    private fun setHomeOrderDataForOnLastOrderTime(checkInDataModel: CheckInDataModel, order: Order?){
        val lastOrderTime = OrderHeroHelper.getLastOrderTime(checkInDataModel)
        val orderHeroModel = HomeOrderHeroCardModel()
        // configured thank-you card expiry plus ten extra minutes
        val thankYouCardExpiryInMin = AppConfigurationManager.getConfiguration().getIntForKey("ordering.foundational.thank_you_card_expiry") + 10

        // With a configured expiry of 5, thankYouCardExpiryInMin is 15. An order 7 minutes old
        // gets the point-of-distribution type, and one 12 minutes old gets type 3. One 20 minutes
        // old matches neither branch, so its type is never set here.
        if(System.currentTimeMillis() < lastOrderTime + TimeUnit.MINUTES.toMillis(10)) {
            orderHeroModel.foundationalCustomerOrder = order
            orderHeroModel.homeOrderHeroType = getHeroType(checkInDataModel)
        } else if (System.currentTimeMillis() < lastOrderTime + TimeUnit.MINUTES.toMillis(thankYouCardExpiryInMin.toLong())) {
            // thank-you card
            orderHeroModel.foundationalCustomerOrder = order
            orderHeroModel.homeOrderHeroType = 3
        }
        // Set in every case, including when neither time window matches.
        orderHeroModel.checkInDataModel = checkInDataModel
        // Nothing is posted once detachView has set viewModel to null.
        viewModel?.let { it.getHomeOrderHeroCardModelData().value = orderHeroModel }
    }

    /**
     * Returns the corresponding value for home order hero type
     */
    private fun getHeroType(checkInDataModel: CheckInDataModel): Int {
        // A missing pod gives -1; valueOf needs pod to match a constant name exactly.
        val pod = checkInDataModel.pod ?: return -1
        return when (OrderPointOfDistribution.valueOf(pod)) {
            // Front counter gives 2 for table service and 1 otherwise; points of distribution not
            // listed give -1.
            OrderPointOfDistribution.FRONT_COUNTER -> if(OrderHeroHelper.isTableService(checkInDataModel)) 2 else 1
            OrderPointOfDistribution.COLD_KIOSK -> 0
            OrderPointOfDistribution.MC_EXPRESS -> 6
            else -> -1
        }
    }

    override fun startTimerForThankYouOrderHero(homeOrderHeroCardModel: HomeOrderHeroCardModel) {
        // Cancels any timer already running before storing the new one.
        cancelTimerForThankYouOrderHero()
        countDownTimer = HomeOrderHeroCountDownTimer(homeOrderHeroCardModel).start()
    }

    /**
     * Does nothing when no timer is held, so repeated calls are harmless.
     */
    override fun cancelTimerForThankYouOrderHero() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
    }

    /**
     * Count down timer used for thank you order hero feed item
     */
    inner class HomeOrderHeroCountDownTimer(homeOrderHeroCardModel: HomeOrderHeroCardModel) : CountDownTimer(OrderHeroHelper.getLastOrderTime(homeOrderHeroCardModel.checkInDataModel)+
                TimeUnit.MINUTES.toMillis(10)-System.currentTimeMillis(), 1000) {
        /**
         * Keeps the card model captured at construction so onFinish can copy its order and
         * check-in data.
         */
        var model: HomeOrderHeroCardModel? =null

        init {
            model = homeOrderHeroCardModel
        }

        /**
         * Ticks only log; only the end of the countdown matters.
         */
        override fun onTick(millisUntilFinished: Long) {
            McDLog.debug(TAG,"Un-used Method")
        }

        /**
         * Builds a fresh type 3 model with the same order and check-in data, matching the second
         * branch of setHomeOrderDataForOnLastOrderTime.
         */
        override fun onFinish() {
            val randomHomeOrderHeroModel = HomeOrderHeroCardModel()
            randomHomeOrderHeroModel.foundationalCustomerOrder = model?.foundationalCustomerOrder
            randomHomeOrderHeroModel.homeOrderHeroType = 3
            randomHomeOrderHeroModel.checkInDataModel = model?.checkInDataModel
            // Depends on detachView cancelling this timer before viewModel becomes null.
            viewModel!!.getHomeOrderHeroCardModelData().value = randomHomeOrderHeroModel
        }


    }

    override fun saveLastOrderDetails(orderNumber: String?, lastOrderTime: Long, lastOrderLocalTime : Long, storeID: String?, amountSpent : String?, mobileOrderId : String?, fulfillmentChannel : Int, deliveryVendorName : String?) {
        // Saves only when the order number differs, ignoring case, from the stored last order id,
        // so repeat calls for the same order change nothing.
        if(!LocalCacheManager.getInstance().getString("pref_feedback_survey_last_order_id","").equals(orderNumber, ignoreCase = true)) {
            // Cleared so the survey half screen can show again for the new order.
            AppCoreUtils.setFeedbackSurveyHalfScreenShown(false)
            AppCoreUtils.saveLastOrderId(orderNumber)
            AppCoreUtils.saveLastOrderTime(lastOrderTime)
            AppCoreUtils.saveLastOrderLocalTime(lastOrderLocalTime)

            AppCoreUtils.saveLastOrderStoreID(storeID)
            AppCoreUtils.saveLastOrderAmountSpent(amountSpent)
            AppCoreUtils.saveLastOrderMobileOrderId(mobileOrderId)
            AppCoreUtils.saveLastOrderFulfillmentChannel(fulfillmentChannel)
            AppCoreUtils.saveLastOrderDeliveryVendorName(deliveryVendorName)
        }
    }


    override fun detachView() {
        // The timer is cancelled first so its onFinish cannot run after viewModel is null.
        cancelTimerForThankYouOrderHero()
        viewModel = null
    }
}
