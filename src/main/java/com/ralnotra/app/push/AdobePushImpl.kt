/*
 * Obtains a push device token and uses it to report nearest-store changes, save the token and, on
 * first login or a store change, re-register the token with accepted policies. performSignIn
 * records the upgrade flag and starts a thread whose run gets a token, either stored by the app or
 * fetched from Firebase, and then calls processAdobeEventApi. That method first sends the location
 * event through handleAdobeEventResponse, then saves the token and may fetch policy version "1"
 * before updating the device token. The deviceToken and isAppUpgraded fields are shared across
 * these calls. processAdobeEvent repeats the whole flow only while no token is known.
 */
package com.ralnotra.app.push

import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.ralnotra.account.cache.AccountCacheManager
import com.ralnotra.account.datasource.AccountDataSourceConnector
import com.ralnotra.account.push.module.ICloudPush
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.account.util.TermsAndConditionsHelper
import com.ralnotra.androidsdk.account.network.model.CustomerEmail
import com.ralnotra.androidsdk.account.network.model.request.location.LocationEventInfo
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.common.factory.CoreObserver
import com.ralnotra.mcdcoreapp.common.interfaces.ICloudCallBack
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.core.NotificationCenter
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.order.util.StoreHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Registers the device token for push and sends location change events.
 */
class AdobePushImpl : ICloudPush, Runnable {

    /**
     * Stays null until a token is found; processAdobeEvent treats null as meaning sign-in must run
     * again.
     */
    private var deviceToken: String? = null
    /**
     * Set before the worker thread starts; when true, the policy and device-token update is
     * skipped.
     */
    private var isAppUpgraded: Boolean = false

    /**
     * Calls extractDeviceToken to get deviceToken from
     * FirebaseInstanceId. DeviceToken used to call adobe event api
     */
    override fun run() {
        // Catches only exceptions thrown on this synchronous path, such as from the blocking
        // profile fetch; errors delivered to observers are handled there.
        try {
            extractDeviceToken()
        } catch (e: Exception) {
            PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
            McDLog.errorException(e)
        }

    }

    /**
     * Sends the location change event, saves the device token and, when needed,
     * updates the device token with the accepted policies.
     */
    private fun processAdobeEventApi() {
        // Runs before the save; it returns on its own when the token is empty or the user is
        // logged out.
        handleAdobeEventResponse()
        // The non-null assertion holds because both callers assign deviceToken just before calling
        // this method.
        AccountDataSourceConnector.getInstance().saveDeviceToken(deviceToken!!).subscribe(object: McDObserver<Boolean>() {
            override fun onError(ex: McDException) {
                McDLog.errorException(ex)
            }

            override fun onResponse(response: Boolean) {
            }
        })


        // Blocks the calling thread; the result is later dereferenced with an assertion when the
        // device token is updated.
        val customerProfile = AccountHelper.getCustomerProfileBlockingGet(null)
        // Because of short-circuiting, isToCallLocationChangeApi is consulted only when
        // checkAndUpdateFirstTimeLogin returns false.
        if (AccountCacheManager.getInstance()!!.checkAndUpdateFirstTimeLogin(customerProfile, deviceToken!!) ||
                isToCallLocationChangeApi()) {
            if (!isAppUpgraded) {
                val coreObserver = object: CoreObserver<Boolean?>() {
                    override fun onError(ex: McDException) {
                        // Routes failures into onResponse, which does nothing, so an error only
                        // produces an exception report.
                        onResponse(false)
                        PerfAnalyticsInteractor.getInstance().reportException(ex, "")

                    }

                    override fun onResponse(response: Boolean?) {

                        }

                }

                DataSourceHelper.getAccountProfileInteractor()
                        .getPolicyVersion("1")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object: McDObserver<String>() {
                            override fun onError(ex: McDException) {
                                McDLog.errorException(ex)
                                PerfAnalyticsInteractor.getInstance().reportHandledException(ex, null)
                            }

                            override fun onResponse(policyVersion: String) {
                                // An empty policy version skips the device-token update entirely.
                                if (!AppCoreUtils.isEmpty(policyVersion)) {
                                    val updatedProfile = TermsAndConditionsHelper.updateAcceptancePolicies(
                                            policyVersion)

                                    AccountDataSourceConnector.getInstance().updateDeviceToken(deviceToken,
                                            customerProfile!!.getDevices(), updatedProfile)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(coreObserver)
                                }
                            }
                        })

            }
        }
    }

    /**
     * Sends the nearest store id, the device token and the customer's email address
     * when the nearest store has changed.
     */
    private fun handleAdobeEventResponse() {
        // Without a non-empty token, no event is sent.
        if (null == deviceToken || deviceToken!!.equals("", ignoreCase = true)) return
        // A logged-out user gets a profile-lost notification instead of an event.
        if (!DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn) {
            NotificationCenter.getInstance().postNotification("MCD_CUSTOMER_PROFILE_LOST")
            return
        }
        val locationEventRequest = LocationEventInfo()

        val lastStoreId = DataSourceHelper.getStoreHelper().nearestStoreId
        // && binds tighter than ||, so the event is sent when the store changed or the nearest
        // store is non-zero and differs from the last one sent; for example, nearest 42 and last
        // 17 sends, while nearest 0 with no store change skips.
        if (0L != DataSourceHelper.getStoreHelper().nearestStoreId && StoreHelper.getLastGeoDistanceStore() != lastStoreId ||
                StoreHelper.isStoreChanged()) {
            locationEventRequest.closestRestaurantId = lastStoreId.toString()
            locationEventRequest.deviceToken = deviceToken
            val customerProfile = AccountHelper.getCachedCustomerProfile()
            // The request also needs the first email entry to have an address; without it, no
            // event is sent even if the store changed.
            if (customerProfile != null
                    && AppCoreUtils.isNotEmpty(customerProfile.getEmail())
                    && AppCoreUtils.isNotEmpty((customerProfile.getEmail()[0] as CustomerEmail).getEmailAddress())) {
                locationEventRequest.emailAddress = (customerProfile.getEmail()[0] as CustomerEmail).getEmailAddress()

                AccountDataSourceConnector.getInstance().locationEvent(locationEventRequest)
                .subscribe(object: McDObserver<HashMapResponse>() {
                    override fun onError(e: McDException) {
                        McDLog.info(TAG, e.message, e)
                        PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
                    }
                    override fun onResponse(response: HashMapResponse) {
                        // The last store is recorded only on success, so a failed send is tried
                        // again next time because the ids still differ.
                        StoreHelper.setLastGeoDistanceStore(lastStoreId)
                    }
                })
            }
        }
    }

    /**
     *
     * Whether to send the location change event or not
     */
    private fun isToCallLocationChangeApi(): Boolean {
        val storeChanged = StoreHelper.isStoreChanged()
        // Returns true when the cached "isEventQFired" flag is set (false if absent) or the store
        // changed.
        return if (DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("isEventQFired",
                        false) || storeChanged) {
            true
        } else false
    }

    /**
     * Uses the stored device token, or fetches one from Firebase when there is none
     */
    private fun extractDeviceToken() {
        // Only null triggers the Firebase fetch; a non-null token, even an empty one, is used
        // directly.
        var token = AppCoreUtils.getDeviceToken()
        if (token == null) {
            FirebaseInstanceId.getInstance()
                    .getInstanceId().addOnCompleteListener {
                        handleInstanceIdTask(it)
                    }
        }
        else {
            deviceToken = token
            processAdobeEventApi()
        }
    }

    private fun handleInstanceIdTask(task: Task<InstanceIdResult>) {
        // On failure, deviceToken stays null, so the next processAdobeEvent call starts sign-in
        // again.
        if (!task.isSuccessful) {
            return
        }
        // Get new Instance ID token
        deviceToken = task.result.token
        processAdobeEventApi()
    }

    /**
     * {@inheritDoc}
     */

    override fun performSignIn(cloudCallBack: ICloudCallBack?, isAppUpgrade: Boolean) {
        // Each call starts a new thread running run.
        val signInThread = Thread(this)
        isAppUpgraded = isAppUpgrade
        signInThread.start()
    }

    /**
     * {@inheritDoc}
     */
    override fun processAdobeEvent(iCloudCallBack: ICloudCallBack?, isAppUpgrade: Boolean) {
        // With a known token, only the location event is resent, with no save or policy update.
        if (deviceToken == null) {
            performSignIn(iCloudCallBack, isAppUpgrade)
        } else {
            handleAdobeEventResponse()
        }
    }

    companion object {
        /**
         * Used as the log tag when a location event fails.
         */
        private val TAG: String = AdobePushImpl::class.java.simpleName
    }

}
