package com.ralnotra.mcdcoreapp.common.activity

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Color
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.offer.network.model.OfferRedemption
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.contracts.BasicQRCodeContract
import com.ralnotra.mcdcoreapp.helper.interfaces.LoyaltyModuleInteractor
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.model.OfferRedemptionQRModel
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.offer.idcod.component.IDAtCODComponentViewModel
import io.reactivex.SingleEmitter
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Each public-facing method here passes through a telemetry advice before its real body runs, so
 * the body and the logging always happen together.
 */
abstract class McDBaseActivityExtended : BaseActivity() {

    @JvmField
    var mCardAddedSuccess: Boolean = false

    @JvmField
    var mCashSelected: Boolean = false

    @JvmField
    var mPermissionsEmitter: SingleEmitter<Boolean>? = null

    /**
     * This list holds the point-of-delivery error strings and is resynced from the order
     * interactor whenever an error dialog is acknowledged.
     */
    @JvmField
    val mPODErrorList = ArrayList<String>()

    @JvmField
    var shouldStopScroll: Boolean = false

    private fun handleSuccessQRCodeResponse(model: BasicQRCodeContract, event: String) {
        // The join point is built from the static part for this method plus the receiver and
        // arguments, so the advice can log the exact call.
        val point = Factory.makeJP(`ajc$tjp_111`, this, this, model, event)
        `handleSuccessQRCodeResponse_aroundBody223$advice`(this, model, event, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint)
    }

    private fun isFoeErrorCode(errorCode: Int): Boolean {
        // The Int is boxed for the join point arguments; the advice result is unboxed back to a
        // primitive Boolean.
        val point = Factory.makeJP(`ajc$tjp_32`, this, this, Conversions.intObject(errorCode))
        return Conversions.booleanValue(`isFoeErrorCode_aroundBody65$advice`(this, errorCode, point,
            AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    // Each advice runs the original body and then reports the call to telemetry, if available.
    companion object {
        @JvmField
        var `ajc$tjp_111`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_32`: JoinPoint.StaticPart? = null

        @JvmStatic
        fun `handlePriceChanged_aroundBody49$advice`(extended: McDBaseActivityExtended, activity: BaseActivity,
            cart: Cart, fromDashboard: Boolean, listener: McDListener, orderType: Int, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs before telemetry is logged. If the body throws, the logging line is
            // skipped and the exception goes to the caller.
            handlePriceChanged_aroundBody48(extended, activity, cart, fromDashboard, listener, orderType, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Telemetry is optional: with no manager the call still completes and nothing is
                // logged. The two zero arguments are always passed.
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            // For methods with no return value the advice returns null, and the woven caller
            // ignores it.
            return null
        }

        @JvmStatic
        fun handleProductUnavailability_aroundBody34(extended: McDBaseActivityExtended, isPriceChanged: Boolean,
            errorCode: Int, point: JoinPoint?) {
            AppDialogUtils.showDialog(extended, extended.getString(R.string.check_in_product_unavailable_header),
                extended.getString(R.string.check_in_product_unavailable_message),
                extended.getString(R.string.common_ok),
                DialogInterface.OnClickListener { dialog, which ->
                    extended.onUnavailableDialogChoice(isPriceChanged, errorCode, dialog, which)
                }, null, null)
        }

        @JvmStatic
        fun `handleProductUnavailability_aroundBody35$advice`(extended: McDBaseActivityExtended,
            isPriceChanged: Boolean, errorCode: Int, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint): Any? {
            handleProductUnavailability_aroundBody34(extended, isPriceChanged, errorCode, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleSuccessQRCodeResponse_aroundBody222(extended: McDBaseActivityExtended, model: BasicQRCodeContract,
            event: String, point: JoinPoint?) {
            // The activity indicator is stopped before the liveness check, so it is cleared even
            // when the activity has gone and nothing more is shown.
            AppDialogUtilsExtended.stopActivityIndicator()
            // Starting another screen from a finishing or destroyed activity would fail, so a late
            // QR response is dropped once the loading state is cleared.
            if (!AppCoreUtils.isActivityAlive(extended)) {
                return
            }
            val dealLoyaltyModuleInteractor: LoyaltyModuleInteractor = DataSourceHelper.getDealLoyaltyModuleInteractor()
            // The event string is compared without regard to case; any value other than
            // SCAN_AT_KIOSK goes to the collect-points screen.
            if (event.equals("SCAN_AT_KIOSK", ignoreCase = true)) {
                dealLoyaltyModuleInteractor.showScanAtKioskActivity(extended, model, true)
            } else {
                // Pickup mode is passed as true only when mobile ordering is supported and the
                // market is pickup-only; if either is false it is false.
                val isPickup = AppCoreUtils.isMobileOrderingSupported() &&
                        DataSourceHelper.getDealModuleInteractor().isPickupOnlyMarket()
                dealLoyaltyModuleInteractor.showCollectPointsActivity(extended, model, isPickup)
            }
        }

        @JvmStatic
        fun `handleSuccessQRCodeResponse_aroundBody223$advice`(extended: McDBaseActivityExtended,
            model: BasicQRCodeContract, event: String, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint): Any? {
            handleSuccessQRCodeResponse_aroundBody222(extended, model, event, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun hideKeyboardAndAppNotification_aroundBody20(extended: McDBaseActivityExtended, point: JoinPoint?) {
            AppCoreUtilsExtended.hideKeyboard(extended)
            // Teardown runs only while an in-app notification view is attached. Removing the
            // pending runnable and cancelling the animation stops a scheduled close from acting on
            // a view that has already been removed.
            extended.mInAppNotification?.let { view ->
                view.removeCallbacks(extended.mAppNotificationRunnable)
                view.animation?.let { it.cancel() }
                extended.mPageContentHolder.removeView(view)
                // Both flags are reset, so a later notification starts from a closed state and not
                // mid-close.
                extended.mNotificationStatus = false
                extended.mNotificationClosing = false
            }
        }

        @JvmStatic
        fun `hideKeyboardAndAppNotification_aroundBody21$advice`(extended: McDBaseActivityExtended,
            point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            hideKeyboardAndAppNotification_aroundBody20(extended, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun hideRoaToolBarTitle_aroundBody122(extended: McDBaseActivityExtended, point: JoinPoint?) {
            extended.mToolBar.hideRoaTitle()
        }

        @JvmStatic
        fun `hideRoaToolBarTitle_aroundBody123$advice`(extended: McDBaseActivityExtended, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            hideRoaToolBarTitle_aroundBody122(extended, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun hideToolBarLeftButton_aroundBody140(extended: McDBaseActivityExtended, point: JoinPoint?) {
            extended.mToolBar.hideLeftButton()
        }

        @JvmStatic
        fun `hideToolBarLeftButton_aroundBody141$advice`(extended: McDBaseActivityExtended, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            hideToolBarLeftButton_aroundBody140(extended, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun hideToolBarRightButton_aroundBody138(extended: McDBaseActivityExtended, point: JoinPoint?) {
            extended.mToolBar.hideRightButton()
        }

        @JvmStatic
        fun `hideToolBarRightButton_aroundBody139$advice`(extended: McDBaseActivityExtended, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            hideToolBarRightButton_aroundBody138(extended, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun hideToolBarRightIconIndicator_aroundBody154(extended: McDBaseActivityExtended, point: JoinPoint?) {
            // This resets only the toolbar background to white; nothing else on the toolbar is
            // changed.
            extended.mToolBar.setBackgroundColor(Color.WHITE)
        }

        @JvmStatic
        fun `hideToolBarRightIconIndicator_aroundBody155$advice`(extended: McDBaseActivityExtended,
            point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            hideToolBarRightIconIndicator_aroundBody154(extended, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun initPageListeners_aroundBody2(extended: McDBaseActivityExtended, point: JoinPoint?) {
            // This requires a view with id content_view in the current layout; if it is missing,
            // findViewById returns null and the call fails.
            extended.findViewById<View>(R.id.content_view).setOnClickListener(ContentClickListener(extended))
        }

        @JvmStatic
        fun `initPageListeners_aroundBody3$advice`(extended: McDBaseActivityExtended, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            initPageListeners_aroundBody2(extended, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun isAddNewCardSuccess_aroundBody106(extended: McDBaseActivityExtended, point: JoinPoint?): Boolean {
            return extended.mCardAddedSuccess
        }

        @JvmStatic
        fun `isAddNewCardSuccess_aroundBody107$advice`(extended: McDBaseActivityExtended, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The Boolean is boxed once, and that same object is both logged and returned, so
            // telemetry records exactly the value the caller gets.
            val result = Conversions.booleanObject(isAddNewCardSuccess_aroundBody106(extended, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun isCashPaymentSelected_aroundBody82(extended: McDBaseActivityExtended, point: JoinPoint?): Boolean {
            return extended.mCashSelected
        }

        @JvmStatic
        fun `isCashPaymentSelected_aroundBody83$advice`(extended: McDBaseActivityExtended, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isCashPaymentSelected_aroundBody82(extended, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun `isFoeErrorCode_aroundBody65$advice`(extended: McDBaseActivityExtended, errorCode: Int,
            point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The boxed result is logged and returned here, and the caller unboxes it again with
            // booleanValue.
            val result = Conversions.booleanObject(isFoeErrorCode_aroundBody64(extended, errorCode, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun isShouldStopScroll_aroundBody158(extended: McDBaseActivityExtended, point: JoinPoint?): Boolean {
            return extended.shouldStopScroll
        }

        @JvmStatic
        fun `isShouldStopScroll_aroundBody159$advice`(extended: McDBaseActivityExtended, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isShouldStopScroll_aroundBody158(extended, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun `_lambda$addIDCODObservers$11_aroundBody232`(extended: McDBaseActivityExtended,
            model: IDAtCODComponentViewModel, qrCodeOrCodOrder: String, result: OfferRedemption, point: JoinPoint?) {
            // Observers are removed before the success is handled, so a later emission from the
            // same view model cannot start a second screen for one redemption.
            extended.removeAllIDCODObservers(model)
            extended.handleSuccessQRCodeResponse(OfferRedemptionQRModel(result), qrCodeOrCodOrder)
        }

        @JvmStatic
        fun `_lambda$addIDCODObservers$11_aroundBody233$advice`(extended: McDBaseActivityExtended,
            model: IDAtCODComponentViewModel, qrCodeOrCodOrder: String, result: OfferRedemption, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            `_lambda$addIDCODObservers$11_aroundBody232`(extended, model, qrCodeOrCodOrder, result, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun `_lambda$addIDCODObservers$12_aroundBody230`(extended: McDBaseActivityExtended,
            model: IDAtCODComponentViewModel, error: McDException, point: JoinPoint?) {
            // As on the success path, observers come off first so a failure is reported only once.
            extended.removeAllIDCODObservers(model)
            extended.handleFailureQRCode(error)
        }

        @JvmStatic
        fun `_lambda$addIDCODObservers$12_aroundBody231$advice`(extended: McDBaseActivityExtended,
            model: IDAtCODComponentViewModel, error: McDException, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint): Any? {
            `_lambda$addIDCODObservers$12_aroundBody230`(extended, model, error, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun `_lambda$addIDCODObservers$13_aroundBody228`(extended: McDBaseActivityExtended,
            model: IDAtCODComponentViewModel, isErrorExists: Boolean?, point: JoinPoint?) {
            // The isErrorExists value is not read here; every emission shows the same no-stores
            // message.
            extended.handleExceptionFlow(model, extended.getString(R.string.sl_no_stores_found))
        }

        @JvmStatic
        fun `_lambda$addIDCODObservers$13_aroundBody229$advice`(extended: McDBaseActivityExtended,
            model: IDAtCODComponentViewModel, isErrorExists: Boolean?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint): Any? {
            `_lambda$addIDCODObservers$13_aroundBody228`(extended, model, isErrorExists, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun `_lambda$addIDCODObservers$14_aroundBody226`(extended: McDBaseActivityExtended,
            model: IDAtCODComponentViewModel, isErrorExists: Boolean?, point: JoinPoint?) {
            // Same as the observer above: the Boolean is ignored and the no-stores message is
            // always used.
            extended.handleExceptionFlow(model, extended.getString(R.string.sl_no_stores_found))
        }

        @JvmStatic
        fun `_lambda$addIDCODObservers$14_aroundBody227$advice`(extended: McDBaseActivityExtended,
            model: IDAtCODComponentViewModel, isErrorExists: Boolean?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint): Any? {
            `_lambda$addIDCODObservers$14_aroundBody226`(extended, model, isErrorExists, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun `_lambda$addIDCODObservers$15_aroundBody224`(extended: McDBaseActivityExtended,
            model: IDAtCODComponentViewModel, ex: Exception?, point: JoinPoint?) {
            // The exception message is used when an exception exists, otherwise the no-stores
            // text. A non-null exception whose message is null still passes null to
            // handleExceptionFlow.
            extended.handleExceptionFlow(model,
                if (ex != null) ex.message else extended.getString(R.string.sl_no_stores_found))
        }

        @JvmStatic
        fun `_lambda$addIDCODObservers$15_aroundBody225$advice`(extended: McDBaseActivityExtended,
            model: IDAtCODComponentViewModel, ex: Exception?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint): Any? {
            `_lambda$addIDCODObservers$15_aroundBody224`(extended, model, ex, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun `_lambda$checkAndGrantStoragePermission$5_aroundBody244`(extended: McDBaseActivityExtended,
            checkPermission: Boolean, emitter: SingleEmitter<Boolean>, point: JoinPoint?) {
            val granted: Boolean
            // When checkPermission is false the storage check is skipped and the Single succeeds
            // with true straight away, whatever the real grant state is.
            if (checkPermission && ContextCompat.checkSelfPermission(extended,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                granted = false
            } else {
                granted = true
            }
            if (granted) {
                emitter.onSuccess(granted)
            } else {
                // The emitter is parked on the activity before the system dialog opens, because
                // the answer arrives later in a separate callback that has to complete it.
                extended.mPermissionsEmitter = emitter
                if (ActivityCompat.shouldShowRequestPermissionRationale(extended,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // The toast appears only when the platform reports that a rationale should be
                    // shown, which is typically after an earlier denial; the request below is made
                    // either way.
                    Toast.makeText(extended, "Map Requires Storage Permission.", Toast.LENGTH_SHORT).show()
                }
                // Request code 2 is the value the permission-result callback must match to find
                // and resolve mPermissionsEmitter; changing it here alone leaves the Single
                // pending forever.
                ActivityCompat.requestPermissions(extended, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 2)
            }
        }

        @JvmStatic
        fun `_lambda$checkAndGrantStoragePermission$5_aroundBody245$advice`(extended: McDBaseActivityExtended,
            checkPermission: Boolean, emitter: SingleEmitter<Boolean>, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint): Any? {
            `_lambda$checkAndGrantStoragePermission$5_aroundBody244`(extended, checkPermission, emitter, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun `_lambda$handleDealRelatedErrorsExtendedCommon$2_aroundBody250`(extended: McDBaseActivityExtended,
            error: String, dialog: DialogInterface, which: Int, point: JoinPoint?) {
            // The dialog is closed first so it is already gone when onBackPressed leaves this
            // screen.
            dialog.dismiss()
            val podList = DataSourceHelper.getOrderModuleInteractor().getPodErrorList()
            // The local list is replaced with the interactor's list only when that list is
            // non-empty; an empty one leaves the local entries as they were, so earlier errors are
            // kept.
            if (!AppCoreUtils.isEmpty(podList)) {
                extended.mPODErrorList.clear()
                extended.mPODErrorList.addAll(podList)
            }
            // An error string is added at most once, so showing the same error dialog again
            // neither duplicates the entry nor rewrites the shared list and flag.
            if (!extended.mPODErrorList.contains(error)) {
                extended.mPODErrorList.add(error)
                // The shared list and the error-exists flag are updated only when a new entry is
                // added, so they change together and never for a repeat.
                DataSourceHelper.getOrderModuleInteractor().setPodErrorList(extended.mPODErrorList)
                DataSourceHelper.getOrderModuleInteractor().setPODErrorExists(true)
            }
            // onBackPressed runs after the bookkeeping, so the error is already recorded when the
            // previous screen resumes and reads it.
            extended.onBackPressed()
        }

        @JvmStatic
        fun `_lambda$handleDealRelatedErrorsExtendedCommon$2_aroundBody251$advice`(extended: McDBaseActivityExtended,
            error: String, dialog: DialogInterface, which: Int, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint): Any? {
            `_lambda$handleDealRelatedErrorsExtendedCommon$2_aroundBody250`(extended, error, dialog, which, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun `_lambda$handleDealRelatedErrorsExtendedCommon$3_aroundBody248`(extended: McDBaseActivityExtended,
            isPriceChanged: Boolean, errorCode: Int, dialog: DialogInterface, which: Int, point: JoinPoint?) {
            dialog.dismiss()
            // The dialog is dismissed before the basket opens, so it does not stay on top of the
            // new screen; the two false arguments are passed unchanged on every call.
            extended.parseResponseAndLaunchBasket(isPriceChanged, false, errorCode, false)
        }

        @JvmStatic
        fun `_lambda$handleDealRelatedErrorsExtendedCommon$3_aroundBody249$advice`(extended: McDBaseActivityExtended,
            isPriceChanged: Boolean, errorCode: Int, dialog: DialogInterface, which: Int, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            `_lambda$handleDealRelatedErrorsExtendedCommon$3_aroundBody248`(extended, isPriceChanged, errorCode,
                dialog, which, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }
}
