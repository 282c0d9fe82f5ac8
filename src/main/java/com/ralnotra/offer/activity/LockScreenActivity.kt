/*
 * Runs a screen that sends an unlock request for one offer and reacts to its result. onCreate runs
 * the base activity's onCreate and then initializeView, which reads the offer id from the launch
 * intent, creates the presenter and wires the unlock button to ask that presenter to fetch the
 * unlock. On success an alert's OK dismisses the dialog, finishes the activity and opens the deal
 * detail for the same id. On failure the code shows either a two-button dialog for one specific
 * error code or a one-button alert, then reports the exception. Each public method builds an
 * AspectJ join point from a static part prepared in the companion, runs the matching Body function
 * through an Advice function, and then logs to telemetry; presenter and offerPropId are the shared
 * state that those bodies read.
 */
package com.ralnotra.offer.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.NonNull
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.offer.network.model.OfferUnLocker
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.offer.R
import com.ralnotra.offer.aop.AspectLogging
import com.ralnotra.offer.presenter.LockUnLockPresenter
import com.ralnotra.offer.presenter.LockUnLockPresenterImpl
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

// Every method builds its join point and runs through the logging aspect's telemetry advice.
class LockScreenActivity : BaseActivity(), LockScreenView {
    /**
     * Created in initializeView, used by the unlock click, and released and set back to null in
     * onDestroy. Both uses dereference it with !!, so each needs initializeView to have run first
     * and onDestroy not to have cleared it yet.
     */
    var presenter: LockUnLockPresenter? = null
    /**
     * Parsed in initializeView from the intent's "offerPropID" string extra, and stays 0 when
     * getIntent returns null. The same value goes to the unlock request and to the deal detail
     * navigation, so both always refer to one offer.
     */
    var offerPropId: Int = 0

    /**
     * The join point records this activity as both this and target, with no arguments, because
     * showLoader takes none.
     */
    override fun showLoader() {
        val point = Factory.makeJP(showLoaderPart, this, this)
        showLoaderAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Same shape as showLoader, with hideLoaderPart as its static part.
     */
    override fun hideLoader() {
        val point = Factory.makeJP(hideLoaderPart, this, this)
        hideLoaderAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Called only from onCreateBodyCall, after the base onCreate, so the views and the intent are
     * available when its body runs.
     */
    fun initializeView() {
        val point = Factory.makeJP(initializeViewPart, this, this)
        initializeViewAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Target of the click listener set in initializeView. The clicked view becomes the join
     * point's only argument, and its advice logs a click instead of a method execution.
     */
    fun onUnlockButtonClick(view: View) {
        val point = Factory.makeJP(unlockButtonClickPart, this, this, view)
        unlockButtonAdvice(this, view, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Positive button of the two-button failure dialog. which is boxed with Conversions.intObject
     * because join point arguments are objects, and the body navigates with the stored offerPropId
     * rather than with anything taken from the dialog.
     */
    fun onAlreadyUnlockedOkClick(dialog: DialogInterface, which: Int) {
        val point = Factory.makeJP(alreadyUnlockedOkPart, this, this, dialog, Conversions.intObject(which))
        navigateFromFailureDialogAdvice(this, dialog, which, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * OK handler of the success alert. It reaches navigateToDealDetailAndFinish with offerPropId,
     * the same end point as onAlreadyUnlockedOkClick.
     */
    fun onUnlockedOkClick(dialog: DialogInterface, which: Int) {
        val point = Factory.makeJP(unlockedOkPart, this, this, dialog, Conversions.intObject(which))
        navigateFromSuccessDialogAdvice(this, dialog, which, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Shared end point of both OK handlers. The offer id is boxed into the join point, so it
     * appears among the logged arguments next to the dialog.
     */
    fun navigateToDealDetailAndFinish(dialog: DialogInterface, offerPropositionID: Int) {
        val point = Factory.makeJP(navigateToDealDetailPart, this, this, dialog, Conversions.intObject(offerPropositionID))
        navigateToDealDetailAdvice(this, dialog, offerPropositionID, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Hook that BaseActivity calls for the page layout. The advice returns the id boxed as Any?,
     * and Conversions.intValue unboxes it back to Int.
     */
    public override fun getContentPageLayoutId(): Int {
        val point = Factory.makeJP(getContentPageLayoutIdPart, this, this)
        return Conversions.intValue(getContentPageLayoutIdAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Supplies the fragment container id to BaseActivity and is unboxed the same way as
     * getContentPageLayoutId.
     */
    public override fun getFragmentContainerId(): Int {
        val point = Factory.makeJP(getFragmentContainerIdPart, this, this)
        return Conversions.intValue(getFragmentContainerIdAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * The advice returns Any?, so the constant tag is cast back to String; the cast cannot fail
     * because the body always returns a String.
     */
    override fun getNavigationActivity(): String {
        val point = Factory.makeJP(getNavigationActivityPart, this, this)
        return getNavigationActivityAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String
    }

    /**
     * Failure path of the unlock request. The exception is the join point's only argument, and its
     * errorCode selects which dialog is shown.
     */
    override fun unlockOfferFailure(@NonNull exception: McDException) {
        val point = Factory.makeJP(unlockOfferFailurePart, this, this, exception)
        unlockOfferFailureAdvice(this, exception, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Shows a warning notification for missing connectivity through showNetworkErrorBody.
     */
    override fun showNetworkError() {
        val point = Factory.makeJP(showNetworkErrorPart, this, this)
        showNetworkErrorAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * The companion advice cannot call super itself, so onCreateBodyCall reaches
     * BaseActivity.onCreate through superOnCreate.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        val point = Factory.makeJP(onCreatePart, this, this, savedInstanceState)
        onCreateBodyAdvice(this, savedInstanceState, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Routes teardown through onDestroyBodyCall, which releases the presenter before it calls the
     * base onDestroy.
     */
    public override fun onDestroy() {
        val point = Factory.makeJP(onDestroyPart, this, this)
        onDestroyAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * The advice boxes the answer with Conversions.booleanObject, and Conversions.booleanValue
     * turns it back into a Boolean here.
     */
    override fun isNetworkAvailable(): Boolean {
        val point = Factory.makeJP(isNetworkAvailablePart, this, this)
        return Conversions.booleanValue(networkAvailableAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Success path of the unlock request. The OfferUnLocker is recorded as the join point's
     * argument, and the body shows a fixed alert.
     */
    override fun unlockOfferSuccess(@NonNull offerUnLocker: OfferUnLocker) {
        val point = Factory.makeJP(unlockOfferSuccessPart, this, this, offerUnLocker)
        unlockOfferSuccessAdvice(this, offerUnLocker, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Bridges for the companion's body functions, which have no super of their own. They are
     * private but still reachable from the companion because it is nested in this class.
     */
    private fun superOnDestroy() {
        super.onDestroy()
    }

    private fun superOnCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Holds the static join point parts and the Body and Advice pairs. Every instance method
     * delegates here with the activity passed in explicitly.
     */
    companion object {

        // Join point descriptors of the woven methods and lambdas.
        lateinit var onCreatePart: JoinPoint.StaticPart
        lateinit var initializeViewPart: JoinPoint.StaticPart
        lateinit var getContentPageLayoutIdPart: JoinPoint.StaticPart
        lateinit var getFragmentContainerIdPart: JoinPoint.StaticPart
        lateinit var getNavigationActivityPart: JoinPoint.StaticPart
        lateinit var showLoaderPart: JoinPoint.StaticPart
        lateinit var hideLoaderPart: JoinPoint.StaticPart
        lateinit var isNetworkAvailablePart: JoinPoint.StaticPart
        lateinit var showNetworkErrorPart: JoinPoint.StaticPart
        lateinit var unlockOfferSuccessPart: JoinPoint.StaticPart
        lateinit var unlockOfferFailurePart: JoinPoint.StaticPart
        lateinit var navigateToDealDetailPart: JoinPoint.StaticPart
        lateinit var onDestroyPart: JoinPoint.StaticPart
        lateinit var errorDialogOkPart: JoinPoint.StaticPart
        lateinit var alreadyUnlockedCancelPart: JoinPoint.StaticPart
        lateinit var alreadyUnlockedOkPart: JoinPoint.StaticPart
        lateinit var unlockedOkPart: JoinPoint.StaticPart
        lateinit var unlockButtonClickPart: JoinPoint.StaticPart

        /**
         * Runs once when the class is initialized, so every lateinit part is assigned before any
         * instance method builds a join point. Reading a part before this would throw
         * UninitializedPropertyAccessException.
         */
        init {
            initJoinPointParts()
        }

        /**
         * Builds one static part per method or lambda, all from a single Factory bound to this
         * class. makeMethodSig takes, in order, modifiers, name, declaring type, colon-separated
         * parameter types, colon-separated parameter names, exception types and return type.
         */
        fun initJoinPointParts() {
            val factory = Factory("LockScreenActivity.java", LockScreenActivity::class.java)
            onCreatePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4",
                    "onCreate",
                    "com.ralnotra.offer.activity.LockScreenActivity",
                    "android.os.Bundle",
                    "savedInstanceState",
                    "",
                    "void"
                ),
                31
            )
            // An empty parameter type string and an empty parameter name string mean the method
            // takes no arguments.
            initializeViewPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2",
                    "initializeView",
                    "com.ralnotra.offer.activity.LockScreenActivity",
                    "",
                    "",
                    "",
                    "void"
                ),
                39
            )
            unlockOfferFailurePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "unlockOfferFailure",
                    "com.ralnotra.offer.activity.LockScreenActivity",
                    "com.ralnotra.androidsdk.core.McDException",
                    "exception",
                    "",
                    "void"
                ),
                96
            )
            // With two parameters, both the type string and the name string are colon-separated,
            // and their order matches the dialog and boxed id passed to makeJP.
            navigateToDealDetailPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2",
                    "navigateToDealDetailAndFinish",
                    "com.ralnotra.offer.activity.LockScreenActivity",
                    "android.content.DialogInterface:int",
                    "dialog:offerPropositionID",
                    "",
                    "void"
                ),
                118
            )
            onDestroyPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4",
                    "onDestroy",
                    "com.ralnotra.offer.activity.LockScreenActivity",
                    "",
                    "",
                    "",
                    "void"
                ),
                125
            )
            // This part and alreadyUnlockedCancelPart are used only inside the failure dialogs'
            // listeners, which build their join points with a null this and a null target.
            errorDialogOkPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "100a",
                    "lambda\$unlockOfferFailure\$4",
                    "com.ralnotra.offer.activity.LockScreenActivity",
                    "android.content.DialogInterface:int",
                    "dialog:which",
                    "",
                    "void"
                ),
                108
            )
            alreadyUnlockedCancelPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "100a",
                    "lambda\$unlockOfferFailure\$3",
                    "com.ralnotra.offer.activity.LockScreenActivity",
                    "android.content.DialogInterface:int",
                    "dialog:which",
                    "",
                    "void"
                ),
                103
            )
            // Used by onAlreadyUnlockedOkClick. Its signature describes an unlockOfferFailure
            // lambda that takes a dialog and which.
            alreadyUnlockedOkPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1002",
                    "lambda\$unlockOfferFailure\$2",
                    "com.ralnotra.offer.activity.LockScreenActivity",
                    "android.content.DialogInterface:int",
                    "dialog:which",
                    "",
                    "void"
                ),
                102
            )
            // Used by onUnlockedOkClick. Its signature describes the unlockOfferSuccess lambda.
            unlockedOkPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1002",
                    "lambda\$unlockOfferSuccess\$1",
                    "com.ralnotra.offer.activity.LockScreenActivity",
                    "android.content.DialogInterface:int",
                    "dialog:which",
                    "",
                    "void"
                ),
                90
            )
            // Used by onUnlockButtonClick. Its signature names the initializeView lambda, with a
            // single View parameter v.
            unlockButtonClickPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1002",
                    "lambda\$initializeView\$0",
                    "com.ralnotra.offer.activity.LockScreenActivity",
                    "android.view.View",
                    "v",
                    "",
                    "void"
                ),
                48
            )
            // The int return type in the signature matches the boxed value that
            // getContentPageLayoutIdAdvice logs as its result.
            getContentPageLayoutIdPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4",
                    "getContentPageLayoutId",
                    "com.ralnotra.offer.activity.LockScreenActivity",
                    "",
                    "",
                    "",
                    "int"
                ),
                53
            )
            getFragmentContainerIdPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4",
                    "getFragmentContainerId",
                    "com.ralnotra.offer.activity.LockScreenActivity",
                    "",
                    "",
                    "",
                    "int"
                ),
                58
            )
            // The return type here is given as java.lang.String, while the other value-returning
            // parts use the primitive names int and boolean.
            getNavigationActivityPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "getNavigationActivity",
                    "com.ralnotra.offer.activity.LockScreenActivity",
                    "",
                    "",
                    "",
                    "java.lang.String"
                ),
                63
            )
            showLoaderPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "showLoader",
                    "com.ralnotra.offer.activity.LockScreenActivity",
                    "",
                    "",
                    "",
                    "void"
                ),
                68
            )
            hideLoaderPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "hideLoader",
                    "com.ralnotra.offer.activity.LockScreenActivity",
                    "",
                    "",
                    "",
                    "void"
                ),
                73
            )
            isNetworkAvailablePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "isNetworkAvailable",
                    "com.ralnotra.offer.activity.LockScreenActivity",
                    "",
                    "",
                    "",
                    "boolean"
                ),
                78
            )
            showNetworkErrorPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "showNetworkError",
                    "com.ralnotra.offer.activity.LockScreenActivity",
                    "",
                    "",
                    "",
                    "void"
                ),
                83
            )
            unlockOfferSuccessPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "unlockOfferSuccess",
                    "com.ralnotra.offer.activity.LockScreenActivity",
                    "com.ralnotra.androidsdk.offer.network.model.OfferUnLocker",
                    "offerUnLocker",
                    "",
                    "void"
                ),
                88
            )
        }

        /**
         * Starts the shared activity indicator over this activity, and keeps no handle to it.
         */
        fun showLoaderBody(lockScreenActivity: LockScreenActivity, joinPoint: JoinPoint) {
            AppDialogUtilsExtended.startActivityIndicator(lockScreenActivity, "")
        }

        /**
         * Every Advice function follows this pattern. It runs the body first, then logs through
         * the telemetry manager only if getTelemetryManager returns one, with both timing values
         * at 0. A void method logs and returns null. If the body throws, the exception propagates
         * and nothing is logged.
         */
        fun showLoaderAdvice(
            lockScreenActivity: LockScreenActivity,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            showLoaderBody(lockScreenActivity, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Hides the loader with AppDialogUtilsExtended's stop call instead of a handle, because
         * showLoaderBody keeps none.
         */
        fun hideLoaderBody(lockScreenActivity: LockScreenActivity, joinPoint: JoinPoint) {
            AppDialogUtilsExtended.stopAllActivityIndicators()
        }

        fun hideLoaderAdvice(
            lockScreenActivity: LockScreenActivity,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            hideLoaderBody(lockScreenActivity, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        fun unlockButtonBody(
            lockScreenActivity: LockScreenActivity,
            view: View,
            joinPoint: JoinPoint
        ) {
            // Sends the unlock request for the id read in initializeView. If the intent was null,
            // that id is 0.
            lockScreenActivity.presenter!!.fetchUnlockOffer(lockScreenActivity.offerPropId)
        }

        fun unlockButtonAdvice(
            lockScreenActivity: LockScreenActivity,
            view: View,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            unlockButtonBody(lockScreenActivity, view, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // Unlike every other advice in this class, this one logs through logClickExecution, so
            // the button tap is recorded as a click.
            telemetryManager?.logClickExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        fun initializeViewBody(lockScreenActivity: LockScreenActivity, joinPoint: JoinPoint) {
            // Hides the base activity's close button before anything else is set up.
            lockScreenActivity.hideCloseButton()
            val intent: Intent? = lockScreenActivity.intent
            if (intent != null) {
                // The extra is a string, so it is parsed; for example "1234" gives offerPropId
                // 1234. A missing or non-numeric extra makes parseInt throw NumberFormatException,
                // and that exception leaves onCreate.
                lockScreenActivity.offerPropId = Integer.parseInt(intent.getStringExtra("offerPropID"))
            }
            // The presenter is created after offerPropId is set and before the button is wired, so
            // any tap finds both in place.
            lockScreenActivity.presenter = LockUnLockPresenterImpl(lockScreenActivity)
            // The listener calls onUnlockButtonClick instead of unlockButtonBody, so each tap
            // builds its own join point and is logged as a click.
            lockScreenActivity.findViewById<McDTextView>(R.id.unlock_button).setOnClickListener { view ->
                lockScreenActivity.onUnlockButtonClick(view)
            }
        }

        fun initializeViewAdvice(
            lockScreenActivity: LockScreenActivity,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            initializeViewBody(lockScreenActivity, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Body of the Cancel button on the already-unlocked dialog. It only closes the dialog and
         * leaves the user on this screen.
         */
        fun dismissDialogBody(dialog: DialogInterface, which: Int, joinPoint: JoinPoint) {
            dialog.dismiss()
        }

        /**
         * Ignores which and uses the stored offerPropId, so the deal opened is always the one
         * whose unlock was requested.
         */
        fun navigateFromFailureDialogBody(lockScreenActivity: LockScreenActivity, dialog: DialogInterface, which: Int, joinPoint: JoinPoint) {
            lockScreenActivity.navigateToDealDetailAndFinish(dialog, lockScreenActivity.offerPropId)
        }

        /**
         * Because it goes through navigateToDealDetailAndFinish, one tap produces two log entries:
         * the nested method's entry, then this one.
         */
        fun navigateFromFailureDialogAdvice(lockScreenActivity: LockScreenActivity, dialog: DialogInterface, which: Int, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            navigateFromFailureDialogBody(lockScreenActivity, dialog, which, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Takes no activity, because the Cancel listener needs only the dialog. The join point it
         * receives has a null this and a null target.
         */
        fun dismissDealAlreadyDialogAdvice(dialog: DialogInterface, which: Int, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            dismissDialogBody(dialog, which, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Body of the generic failure alert's button, and identical to dismissDialogBody. Keeping
         * it separate gives the error alert its own advice and static part.
         */
        fun dismissErrorDialogBody(dialog: DialogInterface, which: Int, joinPoint: JoinPoint) {
            dialog.dismiss()
        }

        /**
         * Logs against errorDialogOkPart, which keeps error-alert dismissals apart from
         * already-unlocked cancellations in telemetry.
         */
        fun dismissErrorDialogAdvice(dialog: DialogInterface, which: Int, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            dismissErrorDialogBody(dialog, which, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Picks a dialog by error code and assigns string in both branches. The same text then
         * goes to the exception report after the if.
         */
        fun unlockOfferFailureBody(lockScreenActivity: LockScreenActivity, e: McDException, joinPoint: JoinPoint) {
            val string: String
            // Only this exact code gets the two-button dialog. Every other code, including 0,
            // falls through to the generic alert.
            if (e.errorCode == 30766) {
                string = lockScreenActivity.getString(R.string.already_unlocked_tap_ok_to_deal_detail)
                // OK goes through onAlreadyUnlockedOkClick to the deal detail. Cancel builds its
                // join point inline and only dismisses.
                AppDialogUtils.showDialog(
                    lockScreenActivity,
                    lockScreenActivity.getString(R.string.deal_already_unlocked),
                    string,
                    lockScreenActivity.getString(R.string.common_ok),
                    DialogInterface.OnClickListener { dialog, which ->
                        lockScreenActivity.onAlreadyUnlockedOkClick(dialog, which)
                    },
                    lockScreenActivity.getString(R.string.cancel),
                    DialogInterface.OnClickListener { dialog, which ->
                        val clickPoint = Factory.makeJP(alreadyUnlockedCancelPart, null, null, dialog, Conversions.intObject(which))
                        // Advice for the Cancel button. It runs only when the user taps Cancel,
                        // not when showDialog is called.
                        dismissDealAlreadyDialogAdvice(
                            dialog,
                            which,
                            clickPoint,
                            AspectLogging.aspectOf(),
                            clickPoint as ProceedingJoinPoint
                        )
                    }
                )
            } else {
                // The generic alert takes its title as a resource id and its message as the
                // already resolved string.
                string = lockScreenActivity.getString(R.string.offer_could_not_unlock_description)
                AppDialogUtils.showAlert(
                    lockScreenActivity,
                    R.string.offer_could_not_unlock,
                    string,
                    DialogInterface.OnClickListener { dialog, which ->
                        val clickPoint = Factory.makeJP(errorDialogOkPart, null, null, dialog, Conversions.intObject(which))
                        // The alert's only button dismisses it, so this activity stays open after
                        // a generic failure.
                        dismissErrorDialogAdvice(
                            dialog,
                            which,
                            clickPoint,
                            AspectLogging.aspectOf(),
                            clickPoint as ProceedingJoinPoint
                        )
                    }
                )
            }
            // Runs right after the dialog is requested, without waiting for the user to tap it. It
            // reports the exception together with the same message text the user was shown.
            PerfAnalyticsInteractor.getInstance().reportException(e, string)
        }

        fun unlockOfferFailureAdvice(
            lockScreenActivity: LockScreenActivity,
            e: McDException,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            unlockOfferFailureBody(lockScreenActivity, e, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Same body as navigateFromFailureDialogBody. A separate function lets the success OK log
         * under unlockedOkPart.
         */
        fun navigateFromSuccessDialogBody(lockScreenActivity: LockScreenActivity, dialog: DialogInterface, which: Int, joinPoint: JoinPoint) {
            lockScreenActivity.navigateToDealDetailAndFinish(dialog, lockScreenActivity.offerPropId)
        }

        fun navigateFromSuccessDialogAdvice(lockScreenActivity: LockScreenActivity, dialog: DialogInterface, which: Int, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            navigateFromSuccessDialogBody(lockScreenActivity, dialog, which, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Shows an alert built from fixed title and description resources. Its OK goes through
         * onUnlockedOkClick to the deal detail.
         */
        fun unlockOfferSuccessBody(lockScreenActivity: LockScreenActivity, offerUnLocker: OfferUnLocker, joinPoint: JoinPoint) {
            AppDialogUtils.showAlert(
                lockScreenActivity,
                R.string.offer_unlocked_title,
                R.string.offer_unlocked_description,
                DialogInterface.OnClickListener { dialog, which ->
                    lockScreenActivity.onUnlockedOkClick(dialog, which)
                }
            )
        }

        fun unlockOfferSuccessAdvice(
            lockScreenActivity: LockScreenActivity,
            offerUnLocker: OfferUnLocker,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            unlockOfferSuccessBody(lockScreenActivity, offerUnLocker, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        /**
         * For example, an offerPropositionID of 1234 is passed to launchDealDetailFragment as the
         * string "1234".
         */
        fun navigateToDealDetailBody(lockScreenActivity: LockScreenActivity, dialog: DialogInterface, offerPropositionID: Int, joinPoint: JoinPoint) {
            // The dialog is dismissed before finish so it is not left attached to a closing
            // activity.
            dialog.dismiss()
            // finish only schedules the activity to close, so the next line still runs on this
            // activity.
            lockScreenActivity.finish()
            lockScreenActivity.launchDealDetailFragment(offerPropositionID.toString())
        }

        fun navigateToDealDetailAdvice(lockScreenActivity: LockScreenActivity, dialog: DialogInterface, offerPropositionID: Int, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            navigateToDealDetailBody(lockScreenActivity, dialog, offerPropositionID, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        fun getContentPageLayoutIdBody(lockScreenActivity: LockScreenActivity, joinPoint: JoinPoint): Int {
            return R.layout.activity_lock
        }

        /**
         * Boxes the layout id once with Conversions.intObject, so the same object is logged as the
         * result and returned as Any?.
         */
        fun getContentPageLayoutIdAdvice(lockScreenActivity: LockScreenActivity, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val valueOf = Conversions.intObject(getContentPageLayoutIdBody(lockScreenActivity, proceedingJoinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, valueOf)
            return valueOf
        }

        /**
         * Returns the id of the container view that BaseActivity uses for this screen's fragments.
         */
        fun getFragmentContainerIdBody(lockScreenActivity: LockScreenActivity, joinPoint: JoinPoint): Int {
            return R.id.lock_fragment
        }

        /**
         * Follows the same boxing pattern as getContentPageLayoutIdAdvice, with R.id.lock_fragment
         * as the value.
         */
        fun getFragmentContainerIdAdvice(lockScreenActivity: LockScreenActivity, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val valueOf = Conversions.intObject(getFragmentContainerIdBody(lockScreenActivity, proceedingJoinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, valueOf)
            return valueOf
        }

        /**
         * A constant tag for this screen. The advice also logs it as the result.
         */
        fun getNavigationActivityBody(lockScreenActivity: LockScreenActivity, joinPoint: JoinPoint): String {
            return "LOCK_SCREEN_ACTIVITY"
        }

        /**
         * The String needs no boxing, so it is logged and returned unchanged.
         */
        fun getNavigationActivityAdvice(lockScreenActivity: LockScreenActivity, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val navigationActivity = getNavigationActivityBody(lockScreenActivity, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, navigationActivity)
            return navigationActivity
        }

        /**
         * Passes the message resource with AlertType.WARNING; the two flags are passed as false
         * and then true.
         */
        fun showNetworkErrorBody(lockScreenActivity: LockScreenActivity, joinPoint: JoinPoint) {
            lockScreenActivity.showErrorNotification(R.string.error_no_network_connectivity, false, true, AlertType.WARNING)
        }

        fun showNetworkErrorAdvice(lockScreenActivity: LockScreenActivity, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            showNetworkErrorBody(lockScreenActivity, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Does not look at the activity; the answer comes from AppCoreUtils alone.
         */
        fun networkAvailableBody(lockScreenActivity: LockScreenActivity, joinPoint: JoinPoint): Boolean {
            return AppCoreUtils.isNetworkAvailable()
        }

        /**
         * The Boolean is boxed once, so the logged result and the returned value are the same
         * object.
         */
        fun networkAvailableAdvice(lockScreenActivity: LockScreenActivity, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val valueOf = Conversions.booleanObject(networkAvailableBody(lockScreenActivity, proceedingJoinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, valueOf)
            return valueOf
        }

        /**
         * Releases the presenter first, then sets the field to null, then calls the base
         * onDestroy. After this the activity holds no presenter.
         */
        fun onDestroyBodyCall(lockScreenActivity: LockScreenActivity, joinPoint: JoinPoint) {
            lockScreenActivity.presenter!!.onDestroy()
            lockScreenActivity.presenter = null
            lockScreenActivity.superOnDestroy()
        }

        /**
         * The log entry is written after BaseActivity.onDestroy has returned, because the body
         * calls superOnDestroy last.
         */
        fun onDestroyAdvice(lockScreenActivity: LockScreenActivity, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            onDestroyBodyCall(lockScreenActivity, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Keeps the order Android expects: the base onCreate first, then this screen's own setup.
         */
        fun onCreateBodyCall(lockScreenActivity: LockScreenActivity, savedInstanceState: Bundle?, joinPoint: JoinPoint) {
            lockScreenActivity.superOnCreate(savedInstanceState)
            // initializeView goes through its own advice, so one onCreate produces two log
            // entries: initializeView's first, then onCreate's.
            lockScreenActivity.initializeView()
        }

        /**
         * The onCreate log is written only after initializeView has finished. If parsing the
         * intent extra throws, nothing is logged for onCreate.
         */
        fun onCreateBodyAdvice(lockScreenActivity: LockScreenActivity, savedInstanceState: Bundle?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            onCreateBodyCall(lockScreenActivity, savedInstanceState, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }
    }
}
