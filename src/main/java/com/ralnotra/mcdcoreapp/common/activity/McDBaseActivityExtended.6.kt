package com.ralnotra.mcdcoreapp.common.activity

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.core.NotificationCenter
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.OrderStoreSelectionListener
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.offer.idcod.component.DealStackComponent
import com.ralnotra.offer.idcod.component.IDAtCODComponentViewModel
import com.ralnotra.offer.idcod.component.IDAtCoDUtil
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers

abstract class McDBaseActivityExtended : BaseActivity() {

    var mTnCUpdateSuccessReceiver: BroadcastReceiver? = null
    var mRoaReleaseOrderErrorOccurredBackgroundReceiver: BroadcastReceiver? = null
    var mRoaReleaseOrderErrorOccurredReceiver: BroadcastReceiver? = null
    var mCacheOrderBroadCastReceiver: BroadcastReceiver? = null
    var mSocialLoginTokenChangedReceiver: BroadcastReceiver? = null
    var mFoeOccuredReceiver: BroadcastReceiver? = null
    var mBasketBroadcastReceiver: BroadcastReceiver? = null
    var mCustomerProfileLostReceiver: BroadcastReceiver? = null
    var mFreezeBroadCastReceiver: BroadcastReceiver? = null
    var mDeleteBroadCastReceiver: BroadcastReceiver? = null
    var mStoragePermissionListener: McDListener<Boolean>? = null
    var mOrderStoreSelectionListener: OrderStoreSelectionListener? = null
    var mPermissionsEmitter: SingleEmitter<Boolean>? = null
    var mCheckinErrorMessage: String? = null
    var mCheckinErrorCode: Int = 0

    // Hands the storage permission result to the pending listener, or else to the pending emitter.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first permission in the request is checked, and an empty result array is
        // ignored, so nothing pending is resolved or cleared in that case.
        if (permissions.size > 0) {
            if (permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                if (mStoragePermissionListener != null) {
                    // The listener wins over the emitter; whichever answers is set to null so one
                    // result is delivered once, and a later result with nothing pending is
                    // dropped.
                    mStoragePermissionListener?.onResponse(grantResults.get(0) == PackageManager.PERMISSION_GRANTED, null, null)
                    mStoragePermissionListener = null
                } else if (mPermissionsEmitter != null) {
                    // The emitter is reached only when no listener is pending; a Single delivers
                    // one value, so clearing it stops a second onSuccess on the same emitter.
                    mPermissionsEmitter?.onSuccess(grantResults.get(0) == PackageManager.PERMISSION_GRANTED)
                    mPermissionsEmitter = null
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // These receivers are unregistered on every pause but their fields are kept, so whatever
        // registered them must do so again on resume.
        mSocialLoginTokenChangedReceiver?.let { DataSourceHelper.getNotificationCenterDataSource().unregisterReceiver(it) }
        mCustomerProfileLostReceiver?.let { DataSourceHelper.getNotificationCenterDataSource().unregisterReceiver(it) }
        mFoeOccuredReceiver?.let { DataSourceHelper.getNotificationCenterDataSource().unregisterReceiver(it)}
        // Only this receiver's field is cleared here, so a later pause will not unregister it
        // twice unless it is assigned again.
        mTnCUpdateSuccessReceiver?.let { NotificationCenter.getSharedInstance().unregisterReceiver(it); mTnCUpdateSuccessReceiver = null }
        mRoaReleaseOrderErrorOccurredBackgroundReceiver?.let { NotificationCenter.getSharedInstance().unregisterReceiver(it) }
        mRoaReleaseOrderErrorOccurredReceiver?.let { NotificationCenter.getSharedInstance().unregisterReceiver(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        mCheckinErrorMessage = null
        mCheckinErrorCode = 0
        // These receivers live until destroy rather than pause, so they still receive events while
        // the activity is in the background.
        mBasketBroadcastReceiver?.let { DataSourceHelper.getNotificationCenterDataSource().unregisterReceiver(it) }
        mCacheOrderBroadCastReceiver?.let { DataSourceHelper.getNotificationCenterDataSource().unregisterReceiver(it) }
        mFreezeBroadCastReceiver?.let { DataSourceHelper.getNotificationCenterDataSource().unregisterReceiver(it) }
        mDeleteBroadCastReceiver?.let { DataSourceHelper.getNotificationCenterDataSource().unregisterReceiver(it) }
        // This runs even when the freeze receiver is null, passing false to the authenticator
        // interface after the notification center unregister above.
        DataSourceHelper.getAccountAuthenticatorInterface().subscribeBroadcastReceiver(mFreezeBroadCastReceiver,false)
    }

    fun launchForgotPasswordActivity(bundle: Bundle?) {
        val intent = Intent()
        // Both flags are reset first so the forgot-password screen does not inherit a login or
        // sign-up flow from earlier.
        AppCoreConstants.setPostLoginFlow(false)
        AppCoreConstants.setSignUpFlow(false)
        addActivityNewTask(intent)
        if (bundle != null) {
            // The caller's extras are added after the new-task setup and may overwrite keys
            // already placed on the intent.
            intent.putExtras(bundle)
        }
        DataSourceHelper.getAccountProfileInteractor().
                launch("FORGOT_PASSWORD", intent, this, -1, true)
    }

    open fun launchHomeActivityAfterLogin() {
        val intent = Intent()
        addActivityNewTask(intent)
        // The post-login target and flag are set before launching, so the registration screen
        // reads them when it finishes.
        DataSourceHelper.getAccountProfileInteractor().setPostLoginActivity(AppCoreConstants.ActivityType.HOME)
        AppCoreConstants.setPostLoginFlow(true)
        DataSourceHelper.getAccountProfileInteractor().launch(
                "REGISTRATION_LANDING", intent, this, -1,
                AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT)
    }

    fun launchMockLocationActivity() {
        val intent = Intent()
        DataSourceHelper.getRestaurantModuleInteractor().
                launch("MOCK_LOCATION", intent, this, -1, false)
    }

    fun launchMockGeofenceLocationActivity() {
        val intent = Intent()
        DataSourceHelper.getRestaurantModuleInteractor().
                launch("MOCK_GEOFENCE_LOCATION", intent, this, -1, false)
    }

    fun launchOrderActivity(isKiosk: Boolean) {
        launchOrderActivity(false, isKiosk)
    }

    fun launchOrderActivity(isKiosk: Boolean, showProductLevel: Boolean, animationType: AppCoreConstants.AnimationType) {
        launchOrderActivity(isKiosk, showProductLevel, -1, false, null, animationType)
    }

    fun launchOrderActivity(isKiosk: Boolean, showProductLevel: Boolean, requestCode: Int, isPostOrderActivity: Boolean, orderActivityType: String?,
                            animationType: AppCoreConstants.AnimationType) {
        launchOrderActivityWithIntent(isKiosk, showProductLevel, requestCode, isPostOrderActivity, Intent(), orderActivityType, animationType)
    }

    fun launchOrderActivity(isKiosk: Boolean, showProductLevel: Boolean, isPostOrderActivity: Boolean,
                            args: Array<String>, isPickupFlow: Boolean, sectionPosition: String?, storeUNo: String?) {
        // The isKiosk and showProductLevel values passed into the overload above stand in for its
        // first two arguments. args needs at least two elements; a null sectionPosition becomes
        // the text "null" through toString.
        launchOrderActivity(isKiosk, showProductLevel, -1, false, isPostOrderActivity,
                arrayOf(args[0], args[1], sectionPosition.toString(), storeUNo), isPickupFlow)
    }

    open fun launchOrderActivity(isKiosk: Boolean, showProductLevel: Boolean) {
        launchOrderActivity(isKiosk, showProductLevel, -1, false, null)
    }

    fun launchOrderActivity(isKiosk: Boolean, showProductLevel: Boolean, orderTypeName: String?) {
        // When mobile ordering is not supported this overload returns without any feedback, unlike
        // the other overloads.
        if (!AppCoreUtils.isMobileOrderingSupported()) return
        launchOrderActivity(isKiosk, showProductLevel, -1, false, orderTypeName)
    }

    fun launchQRCodeActivity(fromScreen: String?) {
        fun startActivityIndicator() {
            AppDialogUtilsExtended.startActivityIndicator(this, "")
        }
        // Offline returns early, before the activity indicator starts, so no indicator is left
        // showing.
        if (!AppCoreUtils.isNetworkAvailable()) {
            showErrorNotification(R.string.loyalty_no_wifi, false, true, AlertType.WARNING)
            return
        }
        startActivityIndicator()
        if (IDAtCoDUtil.isIDCODEnabled()) {
            // The collect-point screen with loyalty opted in goes straight to the earn QR screen;
            // other cases go through the view model monitor.
            if ("COLLECT_POINT".equals(fromScreen) && DataSourceHelper.getDealModuleInteractor().isLoyaltyEnableAndOptedIn()) {
                val data = Intent()
                data.putExtra("ID_COD_STATE", AppCoreConstants.IDAtCODQRCodeScreenType.EARN)
                DataSourceHelper.getDealModuleInteractor().launch("ID_AT_COD_QR_CODE_ACTIVITY", data, this, -1, false)
            } else {
                // The view model is scoped to this activity, so repeated calls reuse one instance
                // and add observers to it again each time.
                val model = ViewModelProviders.of(this).get(IDAtCODComponentViewModel::class.java)
                model.setDealFlow(false)
                model.setQrCodeFlow(true)
                addIDCODObservers(fromScreen, model)
                DealStackComponent.getInstance().startIDAtCODMonitor(model)
            }
        } else {
            DataSourceHelper.getDealLoyaltyModuleInteractor().launchQRCodeActivityForIdentification(QrCodeIdentificationCallback(this, fromScreen))
        }
    }

    fun launchRestaurantSearch(listener: OrderStoreSelectionListener) {
        launchRestaurantSearch(listener, Intent().putExtra("ORDER_GATE_PICKUP_FRAGMENT", true))
    }

    fun launchRestaurantSearch(listener: OrderStoreSelectionListener, data: Intent) {
        // The listener is kept in a field so the result can reach it after the asynchronous
        // permission check completes.
        mOrderStoreSelectionListener = listener
        checkAndGrantStoragePermission().
                b(AndroidSchedulers.mainThread()).
                a(AndroidSchedulers.mainThread()).
                a(StoragePermissionObserver(this, data))
    }

    private fun launchRoaOrderCancellationScreen(errorType: String) {
        val data = Intent()
        data.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        data.putExtra("ERROR_TYPE", errorType)
        // 7005 is the request code that ties the result of the cancellation screen back to this
        // activity.
        DataSourceHelper.getOrderModuleInteractor().launch("ROA_ORDER_CANCELLATION", data, this, 7005,
                AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT)
    }

}
