/*
 * Hosts the payment-method selection screen. It fills a container with a PaymentMethodsFragment
 * built from the launching intent's bundle and puts a back icon on the toolbar. A tap on the right
 * toolbar icon becomes a cancelled result carrying the PAYMENT_IS_BASKET_ICON_CLICKED flag. Each
 * overridden or public method builds an AspectJ join point and hands it to a static around method
 * in the companion, which runs the matching perform method and then logs the execution through the
 * telemetry manager when one exists. Calls between bodies go through the public wrappers, so a
 * nested call such as cancelCheckoutFlowAndFinish from onActivityResult is logged as its own
 * execution.
 */
package com.ralnotra.payments.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.interfaces.IToolBarRightIconClickListener
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.offer.idcod.component.IDAtCoDUtil
import com.ralnotra.payments.R
import com.ralnotra.payments.aop.AspectLogging
import com.ralnotra.payments.ui.fragment.PaymentMethodsFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Toolbar, navigation, notification, tracking and fragment helpers such as setToolBarLeftIcon,
 * replaceFragment and setShouldTrackPage are inherited, and the overrides here feed values and
 * hooks back to that base.
 */
public open class PaymentSelectorActivity : McDBaseActivity() {

    /**
     * Returns the ID from resolveContentPageLayoutId after it has been boxed by the around method
     * and unboxed here with Conversions.intValue.
     */
    public override fun getContentPageLayoutId(): Int {
        // The same join point object is passed twice, once as a plain JoinPoint and once cast to
        // ProceedingJoinPoint. The cast relies on Factory.makeJP returning an object that
        // implements both interfaces.
        val thisJoinPoint = Factory.makeJP(getContentPageLayoutIdJoinPoint, this, this)
        return Conversions.intValue(aroundGetContentPageLayoutId(this, thisJoinPoint,
                AspectLogging.aspectOf(), thisJoinPoint as ProceedingJoinPoint))
    }

    /**
     * performOnActivityResult calls this wrapper to find the hosted fragment, so each of those
     * lookups is logged as a separate execution.
     */
    public override fun getFragmentContainerId(): Int {
        val thisJoinPoint = Factory.makeJP(getFragmentContainerIdJoinPoint, this, this)
        return Conversions.intValue(aroundGetFragmentContainerId(this, thisJoinPoint,
                AspectLogging.aspectOf(), thisJoinPoint as ProceedingJoinPoint))
    }

    /**
     * The around method returns Any?, so the cast to String relies on resolveNavigationActivity's
     * constant coming back unchanged.
     */
    public override fun getNavigationActivity(): String {
        val thisJoinPoint = Factory.makeJP(getNavigationActivityJoinPoint, this, this)
        return aroundGetNavigationActivity(this, thisJoinPoint, AspectLogging.aspectOf(),
                thisJoinPoint as ProceedingJoinPoint) as String
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The argument array holds the boxed requestCode and resultCode and then the nullable
        // intent. This order matches the colon-separated parameter lists in
        // onActivityResultJoinPoint's signature.
        val thisJoinPoint = Factory.makeJP(onActivityResultJoinPoint, this, this,
                arrayOf<Any?>(Conversions.intObject(requestCode), Conversions.intObject(resultCode), data))
        aroundOnActivityResult(this, requestCode, resultCode, data, thisJoinPoint,
                AspectLogging.aspectOf(), thisJoinPoint as ProceedingJoinPoint)
    }

    /**
     * performOnCreate already calls super.onCreate through superOnCreate, so no other superclass
     * call belongs here.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        val thisJoinPoint = Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState)
        aroundOnCreate(this, savedInstanceState, thisJoinPoint, AspectLogging.aspectOf(),
                thisJoinPoint as ProceedingJoinPoint)
    }

    /**
     * The body runs the inherited rendering first and then installs the right toolbar icon
     * listener.
     */
    public override fun renderBasketBag() {
        val thisJoinPoint = Factory.makeJP(renderBasketBagJoinPoint, this, this)
        aroundRenderBasketBag(this, thisJoinPoint, AspectLogging.aspectOf(),
                thisJoinPoint as ProceedingJoinPoint)
    }

    public override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        val thisJoinPoint = Factory.makeJP(setAccessibilityModeJoinPoint, this, this,
                Conversions.intObject(importantForAccessibility))
        aroundSetAccessibilityModeForFragments(this, importantForAccessibility, thisJoinPoint,
                AspectLogging.aspectOf(), thisJoinPoint as ProceedingJoinPoint)
    }

    /**
     * Forwards to the inherited setShouldTrackPage. In this class it is only called from
     * performTrackPageView, and always with false.
     */
    public open fun setShouldTrackPageView(shouldTrackPage: Boolean) {
        val thisJoinPoint = Factory.makeJP(setShouldTrackPageJoinPoint, this, this,
                Conversions.booleanObject(shouldTrackPage))
        aroundSetShouldTrackPage(this, shouldTrackPage, thisJoinPoint, AspectLogging.aspectOf(),
                thisJoinPoint as ProceedingJoinPoint)
    }

    /**
     * Reached from the right-icon listener set in performRenderBasketBag. The ImageView only goes
     * into the join point's arguments, and the screen closes through cancelCheckoutFlowAndFinish.
     */
    public open fun onBasketIconClicked(imageView: ImageView) {
        val thisJoinPoint = Factory.makeJP(renderBasketBagLambdaJoinPoint, this, this, imageView)
        aroundRenderBasketBagLambda(this, imageView, thisJoinPoint, AspectLogging.aspectOf(),
                thisJoinPoint as ProceedingJoinPoint)
    }

    /**
     * Ends the screen with RESULT_CANCELED and PAYMENT_IS_BASKET_ICON_CLICKED=true.
     * performOnActivityResult checks for that same flag on request code 1001, so a stack of
     * screens that follow this pattern can close one after another.
     */
    public fun cancelCheckoutFlowAndFinish() {
        val thisJoinPoint = Factory.makeJP(cancelCheckoutFlowAndFinishJoinPoint, this, this)
        aroundCancelCheckoutFlowAndFinish(this, thisJoinPoint, AspectLogging.aspectOf(),
                thisJoinPoint as ProceedingJoinPoint)
    }

    /**
     * Runs at the end of onCreate and after results that reach the final branch of
     * onActivityResult. It can switch tracking off, never on.
     */
    public fun trackPageView() {
        val thisJoinPoint = Factory.makeJP(trackPageViewJoinPoint, this, this)
        aroundTrackPageView(this, thisJoinPoint, AspectLogging.aspectOf(),
                thisJoinPoint as ProceedingJoinPoint)
    }

    public fun launchPaymentFragment(bundle: Bundle?) {
        val thisJoinPoint = Factory.makeJP(launchPaymentFragmentJoinPoint, this, this, bundle)
        aroundLaunchPaymentFragment(this, bundle, thisJoinPoint, AspectLogging.aspectOf(),
                thisJoinPoint as ProceedingJoinPoint)
    }

    // Lets the static method bodies below reach the superclass implementations.
    private fun superOnCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private fun superRenderBasketBag() {
        super.renderBasketBag()
    }

    private fun superOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {

        /**
         * The debug tag used by this class's McDLog calls.
         */
        public val logTag: String = PaymentSelectorActivity::class.java.simpleName

        /**
         * Each lateinit static part is assigned in initJoinPoints. Reading one before that throws
         * UninitializedPropertyAccessException, which the companion's init block prevents.
         */
        public lateinit var onCreateJoinPoint: JoinPoint.StaticPart

        public lateinit var trackPageViewJoinPoint: JoinPoint.StaticPart

        public lateinit var setShouldTrackPageJoinPoint: JoinPoint.StaticPart

        public lateinit var renderBasketBagLambdaJoinPoint: JoinPoint.StaticPart

        public lateinit var getContentPageLayoutIdJoinPoint: JoinPoint.StaticPart

        public lateinit var getFragmentContainerIdJoinPoint: JoinPoint.StaticPart

        public lateinit var setAccessibilityModeJoinPoint: JoinPoint.StaticPart

        public lateinit var launchPaymentFragmentJoinPoint: JoinPoint.StaticPart

        public lateinit var onActivityResultJoinPoint: JoinPoint.StaticPart

        public lateinit var renderBasketBagJoinPoint: JoinPoint.StaticPart

        public lateinit var cancelCheckoutFlowAndFinishJoinPoint: JoinPoint.StaticPart

        public lateinit var getNavigationActivityJoinPoint: JoinPoint.StaticPart

        /**
         * The companion initialises together with PaymentSelectorActivity itself, so all twelve
         * static parts exist before the first wrapper builds a join point.
         */
        init {
            initJoinPoints()
        }

        /**
         * Each static part pairs the kind "method-execution" with a method signature. The
         * signature holds a modifiers string, the method name, the declaring type, colon-joined
         * parameter types and names, declared exceptions (empty for all) and the return type.
         * Calling this again replaces every part with a new object.
         */
        @JvmStatic
        public fun initJoinPoints() {
            // The file name and class given here label every static part this factory makes.
            val factory = Factory("PaymentSelectorActivity.java",
                    PaymentSelectorActivity::class.java)
            cancelCheckoutFlowAndFinishJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "cancelCheckoutFlowAndFinish",
                            "com.ralnotra.payments.ui.activity.PaymentSelectorActivity", "", "",
                            "", "void"), 108)
            getContentPageLayoutIdJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "getContentPageLayoutId",
                            "com.ralnotra.payments.ui.activity.PaymentSelectorActivity", "", "",
                            "", "int"), 46)
            getFragmentContainerIdJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "getFragmentContainerId",
                            "com.ralnotra.payments.ui.activity.PaymentSelectorActivity", "", "",
                            "", "int"), 51)
            getNavigationActivityJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getNavigationActivity",
                            "com.ralnotra.payments.ui.activity.PaymentSelectorActivity", "", "",
                            "", "java.lang.String"), 116)
            launchPaymentFragmentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "launchPaymentFragment",
                            "com.ralnotra.payments.ui.activity.PaymentSelectorActivity",
                            "android.os.Bundle", "bundle", "", "void"), 65)
            // Types and names are colon-separated lists that must stay in the same order as the
            // argument array built in onActivityResult.
            onActivityResultJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "onActivityResult",
                            "com.ralnotra.payments.ui.activity.PaymentSelectorActivity",
                            "int:int:android.content.Intent", "requestCode:resultCode:data", "",
                            "void"), 78)
            onCreateJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "onCreate",
                            "com.ralnotra.payments.ui.activity.PaymentSelectorActivity",
                            "android.os.Bundle", "savedInstanceState", "", "void"), 25)
            renderBasketBagJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "renderBasketBag",
                            "com.ralnotra.payments.ui.activity.PaymentSelectorActivity", "", "",
                            "", "void"), 100)
            // This signature names lambda$renderBasketBag$0 instead of the wrapper
            // onBasketIconClicked that uses it, so telemetry reports basket-icon taps under that
            // name.
            renderBasketBagLambdaJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1002", "lambda\$renderBasketBag\$0",
                            "com.ralnotra.payments.ui.activity.PaymentSelectorActivity",
                            "android.widget.ImageView", "imageView", "", "void"), 101)
            setAccessibilityModeJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "setAccessibilityModeForFragments",
                            "com.ralnotra.payments.ui.activity.PaymentSelectorActivity", "int",
                            "importantForAccessibility", "", "void"), 56)
            setShouldTrackPageJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setShouldTrackPageView",
                            "com.ralnotra.payments.ui.activity.PaymentSelectorActivity",
                            "boolean", "shouldTrackPage", "", "void"), 125)
            trackPageViewJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "trackPageView",
                            "com.ralnotra.payments.ui.activity.PaymentSelectorActivity", "", "",
                            "", "void"), 38)
        }

        /**
         * The resolve methods hold the constant answers, and each around method below wraps one of
         * them for telemetry.
         */
        @JvmStatic
        @JvmName("resolveContentPageLayoutId")
        public fun resolveContentPageLayoutId(`this`: PaymentSelectorActivity,
            thisJoinPoint: JoinPoint): Int {
            return R.layout.activity_payment_methods
        }

        @JvmStatic
        @JvmName("aroundGetContentPageLayoutId")
        public fun aroundGetContentPageLayoutId(`this`: PaymentSelectorActivity,
            thisJoinPoint: JoinPoint, aspectLogging: AspectLogging,
            joinPoint: ProceedingJoinPoint): Any? {
            // Boxing turns the layout ID into an Integer so it can be logged and returned as Any?.
            val `result` = Conversions.intObject(resolveContentPageLayoutId(`this`, joinPoint))
            // When no telemetry manager is available the log call is skipped and the result is
            // still returned. Every around method in the companion follows this pattern.
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        @JvmName("resolveFragmentContainerId")
        public fun resolveFragmentContainerId(`this`: PaymentSelectorActivity,
            thisJoinPoint: JoinPoint): Int {
            return R.id.payments_selector_container
        }

        @JvmStatic
        @JvmName("aroundGetFragmentContainerId")
        public fun aroundGetFragmentContainerId(`this`: PaymentSelectorActivity,
            thisJoinPoint: JoinPoint, aspectLogging: AspectLogging,
            joinPoint: ProceedingJoinPoint): Any? {
            val `result` = Conversions.intObject(resolveFragmentContainerId(`this`, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        @JvmName("resolveNavigationActivity")
        public fun resolveNavigationActivity(`this`: PaymentSelectorActivity,
            thisJoinPoint: JoinPoint): String {
            // This constant is what getNavigationActivity reports to the base class.
            return "PAYMENT_SELECTOR"
        }

        @JvmStatic
        @JvmName("aroundGetNavigationActivity")
        public fun aroundGetNavigationActivity(`this`: PaymentSelectorActivity,
            thisJoinPoint: JoinPoint, aspectLogging: AspectLogging,
            joinPoint: ProceedingJoinPoint): Any? {
            val `result` = resolveNavigationActivity(`this`, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        @JvmName("performOnActivityResult")
        public fun performOnActivityResult(`this`: PaymentSelectorActivity, requestCode: Int,
            resultCode: Int, data: Intent?, thisJoinPoint: JoinPoint) {
            // The superclass sees every result before any of the branches below.
            `this`.superOnActivityResult(requestCode, resultCode, data)
            // Example: request 1001 cancelled with data carrying
            // PAYMENT_IS_BASKET_ICON_CLICKED=true closes this screen with the same flag. Cancelled
            // data without the flag is forwarded to the hosted fragment. Neither case calls
            // trackPageView.
            if (requestCode == 1001 && resultCode == Activity.RESULT_CANCELED) {
                // A cancelled 1001 result with no intent stops here. The fragment does not receive
                // it and no page view is tracked.
                val extras = data ?: return
                val isBasketIconClicked = extras.getBooleanExtra("PAYMENT_IS_BASKET_ICON_CLICKED", false)
                if (isBasketIconClicked) {
                    `this`.cancelCheckoutFlowAndFinish()
                } else {
                    // Relies on a fragment being present in the container that performOnCreate
                    // fills.
                    `this`.supportFragmentManager.findFragmentById(`this`.getFragmentContainerId())!!.onActivityResult(requestCode, resultCode, data)
                }
            } else if (AppCoreUtils.isCardNotSavedEnabled() && data != null && requestCode == 1002 && resultCode == Activity.RESULT_CANCELED) {
                // Reached only when card-not-saved is enabled, data is non-null and request 1002
                // was cancelled. The result is not forwarded to the fragment. If any check fails,
                // for example 1002 with RESULT_OK, the final branch takes the result instead.
                val errorText = data.getStringExtra("EXTRAS_PAYMENT_ERROR_MESSAGE")
                // A missing message shows nothing. A present one appears as a warning notification
                // with the fixed flags false and true.
                if (errorText != null) {
                    `this`.showErrorNotification(errorText, false, true, AlertType.WARNING)
                }
            } else {
                // Every other result, for example request 1001 with RESULT_OK, goes to the hosted
                // fragment first and then re-evaluates page tracking.
                `this`.supportFragmentManager.findFragmentById(`this`.getFragmentContainerId())!!.onActivityResult(requestCode, resultCode, data)
                `this`.trackPageView()
            }
        }

        @JvmStatic
        @JvmName("aroundOnActivityResult")
        public fun aroundOnActivityResult(`this`: PaymentSelectorActivity, requestCode: Int,
            resultCode: Int, data: Intent?, thisJoinPoint: JoinPoint,
            aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs before logging, so an exception in it skips the telemetry call.
            performOnActivityResult(`this`, requestCode, resultCode, data, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        @JvmName("performOnCreate")
        public fun performOnCreate(`this`: PaymentSelectorActivity,
            savedInstanceState: Bundle?, thisJoinPoint: JoinPoint) {
            // super.onCreate comes first so the inherited setup runs before the toolbar,
            // navigation and fragment calls that follow.
            `this`.superOnCreate(savedInstanceState)
            `this`.setToolBarLeftIcon(R.drawable.back)
            `this`.showBottomNavigation(false)
            `this`.showHideArchusView(true)
            // A new PaymentMethodsFragment is launched on each creation, whether or not
            // savedInstanceState is null. A missing EXTRAS_PAYMENT_BUNDLE extra gives a null
            // bundle.
            `this`.launchPaymentFragment(`this`.intent.getBundleExtra("EXTRAS_PAYMENT_BUNDLE"))
            `this`.showHideBottomBagBar(false)
            // Tracking is evaluated only after the fragment has been placed and the bottom bag bar
            // hidden.
            `this`.trackPageView()
        }

        @JvmStatic
        @JvmName("aroundOnCreate")
        public fun aroundOnCreate(`this`: PaymentSelectorActivity, savedInstanceState: Bundle?,
            thisJoinPoint: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            performOnCreate(`this`, savedInstanceState, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        @JvmName("performRenderBasketBagLambda")
        public fun performRenderBasketBagLambda(`this`: PaymentSelectorActivity,
            imageView: ImageView, thisJoinPoint: JoinPoint) {
            // The clicked view plays no part here; any tap ends the flow the same way.
            `this`.cancelCheckoutFlowAndFinish()
        }

        @JvmStatic
        @JvmName("aroundRenderBasketBagLambda")
        public fun aroundRenderBasketBagLambda(`this`: PaymentSelectorActivity,
            imageView: ImageView, thisJoinPoint: JoinPoint, aspectLogging: AspectLogging,
            joinPoint: ProceedingJoinPoint): Any? {
            performRenderBasketBagLambda(`this`, imageView, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        @JvmName("performRenderBasketBag")
        public fun performRenderBasketBag(`this`: PaymentSelectorActivity,
            thisJoinPoint: JoinPoint) {
            // The inherited rendering runs first, and then the right toolbar icon gets a listener
            // that routes taps through onBasketIconClicked.
            `this`.superRenderBasketBag()
            `this`.setToolBarRightIconClickListener(object : IToolBarRightIconClickListener {
                override fun onRightIconClick(view: View?) {
                    // The cast assumes the listener receives a non-null ImageView; anything else
                    // makes the cast throw.
                    `this`.onBasketIconClicked(view as ImageView)
                }
            }, true)
        }

        @JvmStatic
        @JvmName("aroundRenderBasketBag")
        public fun aroundRenderBasketBag(`this`: PaymentSelectorActivity, thisJoinPoint: JoinPoint,
            aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            performRenderBasketBag(`this`, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        @JvmName("performCancelCheckoutFlowAndFinish")
        public fun performCancelCheckoutFlowAndFinish(`this`: PaymentSelectorActivity,
            thisJoinPoint: JoinPoint) {
            // The fresh intent carries only the flag, so none of this activity's incoming extras
            // are passed back.
            val intent = Intent()
            intent.putExtra("PAYMENT_IS_BASKET_ICON_CLICKED", true)
            `this`.setResult(Activity.RESULT_CANCELED, intent)
            // setResult is called before finish so the caller receives this result.
            `this`.finish()
        }

        @JvmStatic
        @JvmName("aroundCancelCheckoutFlowAndFinish")
        public fun aroundCancelCheckoutFlowAndFinish(`this`: PaymentSelectorActivity,
            thisJoinPoint: JoinPoint, aspectLogging: AspectLogging,
            joinPoint: ProceedingJoinPoint): Any? {
            performCancelCheckoutFlowAndFinish(`this`, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        @JvmName("performTrackPageView")
        public fun performTrackPageView(`this`: PaymentSelectorActivity, thisJoinPoint: JoinPoint) {
            // Both checks must pass. For example, with IDCOD enabled but LP support off, nothing
            // changes and the inherited tracking setting stays as it was.
            if (IDAtCoDUtil.isIDCODEnabled() && AppCoreUtils.isLpSupport()) {
                `this`.setShouldTrackPageView(false)
            }
        }

        @JvmStatic
        @JvmName("aroundTrackPageView")
        public fun aroundTrackPageView(`this`: PaymentSelectorActivity, thisJoinPoint: JoinPoint,
            aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            performTrackPageView(`this`, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        @JvmName("performSetShouldTrackPage")
        public fun performSetShouldTrackPage(`this`: PaymentSelectorActivity,
            shouldTrackPage: Boolean, thisJoinPoint: JoinPoint) {
            // Delegates to the inherited setter with no extra checks.
            `this`.setShouldTrackPage(shouldTrackPage)
        }

        @JvmStatic
        @JvmName("aroundSetShouldTrackPage")
        public fun aroundSetShouldTrackPage(`this`: PaymentSelectorActivity,
            shouldTrackPage: Boolean, thisJoinPoint: JoinPoint, aspectLogging: AspectLogging,
            joinPoint: ProceedingJoinPoint): Any? {
            performSetShouldTrackPage(`this`, shouldTrackPage, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        @JvmName("performSetAccessibilityModeForFragments")
        public fun performSetAccessibilityModeForFragments(`this`: PaymentSelectorActivity,
            importantForAccessibility: Int, thisJoinPoint: JoinPoint) {
            McDLog.debug(logTag, "Un-used Method")
        }

        @JvmStatic
        @JvmName("aroundSetAccessibilityModeForFragments")
        public fun aroundSetAccessibilityModeForFragments(`this`: PaymentSelectorActivity,
            importantForAccessibility: Int, thisJoinPoint: JoinPoint, aspectLogging: AspectLogging,
            joinPoint: ProceedingJoinPoint): Any? {
            performSetAccessibilityModeForFragments(`this`, importantForAccessibility,
                    joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        @JvmName("performLaunchPaymentFragment")
        public fun performLaunchPaymentFragment(`this`: PaymentSelectorActivity, bundle: Bundle?,
            thisJoinPoint: JoinPoint) {
            // A new fragment instance is created on each call, so arguments from an earlier launch
            // are never reused.
            val paymentsMethodFragment: Fragment = PaymentMethodsFragment()
            if (bundle != null) {
                // Arguments are set only when a bundle exists; a null bundle leaves the fragment
                // with none.
                paymentsMethodFragment.setArguments(bundle)
            }
            // The null second argument and the four slide animations go to the inherited
            // replaceFragment, which installs the new fragment.
            `this`.replaceFragment(paymentsMethodFragment, null, R.anim.slide_in_right,
                    R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
        }

        @JvmStatic
        @JvmName("aroundLaunchPaymentFragment")
        public fun aroundLaunchPaymentFragment(`this`: PaymentSelectorActivity, bundle: Bundle?,
            thisJoinPoint: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            performLaunchPaymentFragment(`this`, bundle, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }
    }
}
