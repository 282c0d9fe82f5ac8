package com.ralnotra.mcdcoreapp.common.activity

import android.content.BroadcastReceiver
import android.database.ContentObserver
import android.os.Handler
import android.util.SparseArray
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.ralnotra.androidsdk.account.network.model.PaymentAccount
import com.ralnotra.androidsdk.account.network.model.PaymentCard
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.BasketRootViewParams
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.contracts.BasicQRCodeContract
import com.ralnotra.mcdcoreapp.helper.interfaces.OrderingManagerInteractor
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.OrderStoreSelectionListener
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.offer.idcod.component.IDAtCODComponentViewModel
import io.reactivex.SingleEmitter
import java.util.ArrayList
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

abstract class McDBaseActivityExtended : BaseActivity() {

    @JvmField
    var mCashSelected: Boolean = false

    @JvmField
    var mBasketRootViewParams: BasketRootViewParams? = null

    @JvmField
    var mOrderStoreSelectionListener: OrderStoreSelectionListener? = null

    @JvmField
    var isBasketShown: Boolean = false

    /**
     * Zero means no check-in error has been recorded; the message beside it is only meaningful
     * when this is set.
     */
    @JvmField
    var mCheckinErrorCode: Int = 0

    @JvmField
    var mCheckinErrorMessage: String? = null

    @JvmField
    var mBasketErrorDescription: String? = null

    @JvmField
    var mIsFromProfileError: Boolean = false

    /**
     * This list is created once per activity and never reassigned, so callers add to and clear the
     * same instance.
     */
    @JvmField
    val mPODErrorList: ArrayList<String> = ArrayList()
    /**
     * The observers are kept under integer keys, so they can be looked up again later, for example
     * to unregister them.
     */
    @JvmField
    var mSparseCatalogObserver: SparseArray<ContentObserver> = SparseArray()
    /**
     * The handler is created when the activity is built, on the thread doing the construction, so
     * posted work runs on that thread.
     */
    @JvmField
    var mHandler: Handler = Handler()
    @JvmField
    var shouldStopScroll: Boolean = false
    @JvmField
    var mCustomerProfileLostReceiver: BroadcastReceiver? = null
    @JvmField
    var mTnCUpdateSuccessReceiver: BroadcastReceiver? = null
    @JvmField
    var mFreezeBroadCastReceiver: BroadcastReceiver? = null
    @JvmField
    var mSocialLoginTokenChangedReceiver: BroadcastReceiver? = null
    /**
     * The ordering manager is taken from the data source helper when the activity is created, so
     * every screen built on this class shares its setup.
     */
    @JvmField
    var orderingManagerInteractor: OrderingManagerInteractor =
        DataSourceHelper.getOrderingManagerHelper()
    /**
     * The emitter is kept between a permission request and its result so the pending single can be
     * completed once the user responds.
     */
    @JvmField
    var mPermissionsEmitter: SingleEmitter<Boolean>? = null
    @JvmField
    var mStoragePermissionListener: McDListener<Boolean>? = null

    @JvmField
    var mCardAddedSuccess: Boolean = false

    @JvmField
    var mDeleteBroadCastReceiver: BroadcastReceiver? = null

    @JvmField
    var mFoeOccuredReceiver: BroadcastReceiver? = null
    @JvmField
    var mRoaReleaseOrderErrorOccurredReceiver: BroadcastReceiver? = null
    @JvmField
    var mRoaReleaseOrderErrorOccurredBackgroundReceiver: BroadcastReceiver? = null
    @JvmField
    var mCacheOrderBroadCastReceiver: BroadcastReceiver? = null
    /**
     * Zero here means no payment error has been recorded yet; codes such as the CVV and partial
     * payment ones above are stored in this field.
     */
    @JvmField
    var paymentErrorCode: Int = 0
    @JvmField
    var mPayment: PaymentCard? = null
    @JvmField
    var mPaymentAccount: PaymentAccount? = null

    @JvmField
    var mToolbarOverlapHeight: Int = 0
    @JvmField
    var mBasketBroadcastReceiver: BroadcastReceiver? = null
    @JvmField
    var mBasketLayout: LinearLayout? = null
    @JvmField
    var mContentView: FrameLayout? = null
    @JvmField
    var mPageRoot: LinearLayout? = null
    @JvmField
    var mToolbarTitle: McDTextView? = null

    private fun addIDCODObservers(offerId: String, idCODComponentViewModel: IDAtCODComponentViewModel) {
        // The join point records this activity as both this and target, together with both
        // arguments, so the telemetry report can identify the call and what it was given.
        val point = Factory.makeJP(`ajc$tjp_107`, this, this, offerId, idCODComponentViewModel)
        // Callers go through the advice rather than registering observers directly, so every
        // registration is reported once the observers are in place.
        `addIDCODObservers_aroundBody215$advice`(
            this, offerId, idCODComponentViewModel, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    companion object {
        /**
         * This CVV error code is compared against payment failures; any new handling for it should
         * use this constant rather than the literal number.
         */
        const val CVV_ERROR_CODE = -6023
        @JvmField
        val PARTIAL_PAYMENT_ERROR_CODE: Int? = -6020
        const val TAG = "McDBaseActivityExtended"
        /**
         * Request codes must not clash with others used by this activity, or one result could be
         * delivered to the wrong handler.
         */
        const val REQUEST_CODE: Int = 1000
        const val EXTERNAL_STORAGE_REQUEST_CODE: Int = 2
        @JvmField var `ajc$tjp_0`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_1`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_2`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_3`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_4`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_5`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_6`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_7`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_8`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_9`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_10`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_11`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_12`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_13`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_14`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_15`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_16`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_17`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_18`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_19`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_20`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_21`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_22`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_23`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_24`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_25`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_26`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_27`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_28`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_29`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_30`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_31`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_32`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_33`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_34`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_35`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_36`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_37`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_38`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_39`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_40`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_41`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_42`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_43`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_44`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_45`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_46`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_47`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_48`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_49`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_50`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_51`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_52`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_53`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_54`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_55`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_56`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_57`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_58`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_59`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_60`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_61`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_62`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_63`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_64`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_65`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_66`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_67`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_68`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_69`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_70`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_71`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_72`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_73`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_74`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_75`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_76`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_77`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_78`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_79`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_80`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_81`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_82`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_83`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_84`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_85`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_86`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_87`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_88`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_89`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_90`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_91`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_92`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_93`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_94`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_95`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_96`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_97`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_98`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_99`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_100`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_101`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_102`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_103`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_104`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_105`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_106`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_107`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_108`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_109`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_110`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_111`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_112`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_113`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_114`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_115`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_116`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_117`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_118`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_119`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_120`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_121`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_122`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_123`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_124`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_125`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_126`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_127`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_128`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_129`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_130`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_131`: JoinPoint.StaticPart? = null

        // Fills the join point descriptors declared above.
        init {
            // This must run before any of these descriptors are read; until then every one of them
            // is null.
            `ajc$preClinit`()
        }

        @JvmStatic
        fun `access$000`(activity: McDBaseActivityExtended, firstFlag: Boolean, value: Int, secondFlag: Boolean) {
            // The four arguments are packed into an array for the join point, with the two flags
            // and the int boxed through the AspectJ conversions, because the join point only holds
            // objects. The target and this are null since the call is static.
            val point = Factory.makeJP(
                `ajc$tjp_128`, null, null,
                arrayOf<Any?>(
                    activity,
                    Conversions.booleanObject(firstFlag),
                    Conversions.intObject(value),
                    Conversions.booleanObject(secondFlag)
                )
            )
            // The same join point object is passed twice, once as the plain join point and once
            // cast to a proceeding one, because the advice signature expects both.
            `access$000_aroundBody257$advice`(
                activity, firstFlag, value, secondFlag, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
            )
        }

        @JvmStatic
        fun `access$000_aroundBody256`(
            activity: McDBaseActivityExtended, firstFlag: Boolean, value: Int, secondFlag: Boolean,
            point: JoinPoint
        ) {
            // This delegates to the activity's own method, so the price review logic stays on the
            // activity and this wrapper only adds the telemetry around it.
            activity.reviewPriceChanged(firstFlag, value, secondFlag)
        }

        // Runs the original body, then reports the call to telemetry.
        @JvmStatic
        fun `access$000_aroundBody257$advice`(
            activity: McDBaseActivityExtended, firstFlag: Boolean, value: Int, secondFlag: Boolean,
            point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint
        ): Any? {
            // The original body runs before telemetry, so the report is sent only when it returns;
            // if it throws, nothing is reported. Both durations are passed as 0, so the report
            // marks that the call happened, not how long it took.
            `access$000_aroundBody256`(activity, firstFlag, value, secondFlag, joinPoint)
            // Telemetry is optional here: when no manager is available the call still completes
            // and simply goes unreported.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.reportMethodExecution(joinPoint, 0L, 0L, null)
            }
            // The advice returns null because the wrapped method returns nothing; callers of the
            // public entry point ignore this value.
            return null
        }

        @JvmStatic
        fun `access$100`(activity: McDBaseActivityExtended, value: String) {
            // The activity and its argument are listed in order so they line up with the
            // parameters of the static wrapper this join point describes.
            val point = Factory.makeJP(`ajc$tjp_129`, null, null, activity, value)
            `access$100_aroundBody259$advice`(activity, value, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun `access$100_aroundBody258`(activity: McDBaseActivityExtended, value: String, point: JoinPoint) {
            activity.launchRoaOrderCancellationScreen(value)
        }

        // Runs the original body, then reports the call to telemetry.
        @JvmStatic
        fun `access$100_aroundBody259$advice`(
            activity: McDBaseActivityExtended, value: String,
            point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint
        ): Any? {
            `access$100_aroundBody258`(activity, value, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.reportMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun `access$200`(activity: McDBaseActivityExtended, contract: BasicQRCodeContract, value: String) {
            // The three arguments are passed as an array, matching the order that the body
            // receives them in.
            val point = Factory.makeJP(`ajc$tjp_130`, null, null, arrayOf<Any?>(activity, contract, value))
            `access$200_aroundBody261$advice`(
                activity, contract, value, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
            )
        }

        @JvmStatic
        fun `access$200_aroundBody260`(
            activity: McDBaseActivityExtended, contract: BasicQRCodeContract,
            value: String, point: JoinPoint
        ) {
            // The QR code contract and the value are handed to the activity together, so the
            // success handler knows which contract the response belongs to.
            activity.handleSuccessQRCodeResponse(contract, value)
        }

        // Runs the original body, then reports the call to telemetry.
        @JvmStatic
        fun `access$200_aroundBody261$advice`(
            activity: McDBaseActivityExtended,
            contract: BasicQRCodeContract, value: String, point: JoinPoint, logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            `access$200_aroundBody260`(activity, contract, value, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.reportMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun `access$300`(activity: McDBaseActivityExtended, exception: McDException) {
            // The exception travels with the join point, so telemetry sees which failure is being
            // handled.
            val point = Factory.makeJP(`ajc$tjp_131`, null, null, activity, exception)
            `access$300_aroundBody263$advice`(activity, exception, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun `access$300_aroundBody262`(activity: McDBaseActivityExtended, exception: McDException, point: JoinPoint) {
            // Failures follow the same route as successes, so both outcomes are reported to
            // telemetry in the same way.
            activity.handleFailureQRCode(exception)
        }

        // Runs the original body, then reports the call to telemetry.
        @JvmStatic
        fun `access$300_aroundBody263$advice`(
            activity: McDBaseActivityExtended, exception: McDException,
            point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint
        ): Any? {
            `access$300_aroundBody262`(activity, exception, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.reportMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun `addIDCODObservers_aroundBody214`(
            activity: McDBaseActivityExtended, offerId: String,
            idCODComponentViewModel: IDAtCODComponentViewModel, point: JoinPoint
        ) {
            // Each observer is bound to the activity's lifecycle, so updates stop when the
            // activity is destroyed and no manual removal is needed. Calling this twice for the
            // same view model registers a second set of observers, and every event is then handled
            // twice.
            idCODComponentViewModel.redemptionLiveData.observe(activity, androidx.lifecycle.Observer { redemption ->
                activity.onIDCODRedemptionChanged(idCODComponentViewModel, offerId, redemption)
            })
            // Errors and exceptions come through separate live data streams and go to different
            // handlers; both need to be observed for failures to reach the screen.
            idCODComponentViewModel.errorLiveData.observe(activity, androidx.lifecycle.Observer { error ->
                activity.onIDCODError(idCODComponentViewModel, error)
            })
            idCODComponentViewModel.priceChangeLiveData.observe(activity, androidx.lifecycle.Observer { priceChanged ->
                activity.onIDCODPriceChanged(idCODComponentViewModel, priceChanged)
            })
            // The loading state is forwarded as it is, so the handler alone decides whether to
            // show or hide the indicator.
            idCODComponentViewModel.loadingLiveData.observe(activity, androidx.lifecycle.Observer { displayLoadingIndicator ->
                activity.onIDCODLoadingChanged(idCODComponentViewModel, displayLoadingIndicator)
            })
            idCODComponentViewModel.exceptionLiveData.observe(activity, androidx.lifecycle.Observer { error ->
                activity.onIDCODException(idCODComponentViewModel, error)
            })
        }

        // Runs the original body, then reports the call to telemetry.
        @JvmStatic
        fun `addIDCODObservers_aroundBody215$advice`(
            activity: McDBaseActivityExtended, offerId: String,
            idCODComponentViewModel: IDAtCODComponentViewModel, point: JoinPoint, logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            `addIDCODObservers_aroundBody214`(activity, offerId, idCODComponentViewModel, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.reportMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }
}
