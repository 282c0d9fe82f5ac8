/*
 * Hosts a screen whose layout lookup, container lookup, navigation name, creation, clicks, back
 * presses and finishing all go through AspectJ join points sent to a logging aspect. Each
 * overridden method builds a runtime join point from a static part prepared once in the companion
 * and calls a static advise function. That function runs the real body helper first, then, if a
 * telemetry manager is available, records the execution or click with the result. The close view,
 * the back view and the system back press all end in handleFinish, which opens the home screen
 * when the ordering cart is empty and otherwise just closes this activity.
 */
package com.ralnotra.order.activity

import android.os.Bundle
import android.view.View
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.R
import com.ralnotra.order.fragment.OrderBaseCheckInFragment
import com.ralnotra.order.fragment.OrderLobbyActionFragment
import com.ralnotra.order.util.OrderingManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Every override here delegates to a companion advise function, so the real behaviour of each
 * method lives in the paired helper inside the companion, not in the override body.
 */
class OrderActionActivity : BaseActivity(), OrderBaseCheckInFragment.CheckInErrorListener {

    public override fun getContentPageLayoutId(): Int {
        // The static part must already be set by initJoinPoints; the companion init guarantees
        // this once the class is initialised, because a lateinit field read too early would throw.
        val point = Factory.makeJP(contentPageLayoutIdPoint, this, this)
        // The advise function returns a boxed Any, so it is unboxed back to the int the base class
        // expects, here the activity_postcheckout layout id.
        return Conversions.intValue(
            adviseContentPageLayoutId(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        )
    }

    /**
     * Same wrapping as the layout lookup; the value that comes back is the post_checkout_holder
     * id, unboxed from the advise result.
     */
    public override fun getFragmentContainerId(): Int {
        val point = Factory.makeJP(fragmentContainerIdPoint, this, this)
        return Conversions.intValue(
            adviseFragmentContainerId(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        )
    }

    override fun getNavigationActivity(): String {
        val point = Factory.makeJP(navigationActivityPoint, this, this)
        // The advise result is typed Any, so it is cast back to String; the value is always
        // "ORDER_ACTION" from navigationActivityName.
        return adviseNavigationActivity(
            this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        ) as String
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // The Bundle is passed into the join point, so the telemetry record carries the argument
        // as well as the target.
        val point = Factory.makeJP(onCreatePoint, this, this, savedInstanceState)
        adviseOnCreate(
            this, savedInstanceState, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    // Lets the static join point body reach the superclass implementation
    private fun superOnCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Every click reaches telemetry, but only the close and back views change anything; see
     * handleCloseClick.
     */
    public override fun onClick(v: View) {
        val point = Factory.makeJP(onClickPoint, this, this, v)
        adviseOnClick(this, v, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * The system back press does no fragment popping of its own here; it is routed to
     * handleFinish, which either finishes or goes home.
     */
    override fun onBackPressed() {
        val point = Factory.makeJP(onBackPressedPoint, this, this)
        adviseOnBackPressed(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Shared exit path for back presses and the close and back buttons, wrapped in its own join
     * point so it is recorded separately. For example, a back press records handleFinish first,
     * then onBackPressed once the outer call returns.
     */
    fun handleFinish() {
        val point = Factory.makeJP(handleFinishPoint, this, this)
        adviseHandleFinish(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Holds the join point static parts and the static bodies and advise functions that the
     * instance overrides call into.
     */
    companion object {

        // Static parts of the join points reported to the logging aspect
        lateinit var onCreatePoint: JoinPoint.StaticPart
        lateinit var contentPageLayoutIdPoint: JoinPoint.StaticPart
        lateinit var fragmentContainerIdPoint: JoinPoint.StaticPart
        lateinit var onClickPoint: JoinPoint.StaticPart
        lateinit var onBackPressedPoint: JoinPoint.StaticPart
        lateinit var handleFinishPoint: JoinPoint.StaticPart
        /**
         * All these are lateinit and are filled only by initJoinPoints.
         */
        lateinit var navigationActivityPoint: JoinPoint.StaticPart

        @JvmStatic
        fun initJoinPoints() {
            // The file name and class given here describe the source location reported in each
            // static part's signature.
            val factory = Factory("OrderActionActivity.java", OrderActionActivity::class.java)
            // Each static part pairs a method-execution kind with a signature built from the
            // method name, declaring type, parameter types and names, and return type.
            onCreatePoint = factory.makeSJP(
                JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "onCreate", "com.ralnotra.order.activity.OrderActionActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 19
            )
            contentPageLayoutIdPoint = factory.makeSJP(
                JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "getContentPageLayoutId", "com.ralnotra.order.activity.OrderActionActivity", "", "", "", "int"), 31
            )
            fragmentContainerIdPoint = factory.makeSJP(
                JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "getFragmentContainerId", "com.ralnotra.order.activity.OrderActionActivity", "", "", "", "int"), 36
            )
            onClickPoint = factory.makeSJP(
                JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.ralnotra.order.activity.OrderActionActivity", "android.view.View", "view", "", "void"), 41
            )
            onBackPressedPoint = factory.makeSJP(
                JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onBackPressed", "com.ralnotra.order.activity.OrderActionActivity", "", "", "", "void"), 48
            )
            handleFinishPoint = factory.makeSJP(
                JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "handleFinish", "com.ralnotra.order.activity.OrderActionActivity", "", "", "", "void"), 52
            )
            factory.makeSJP(
                JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "checkInFailed", "com.ralnotra.order.activity.OrderActionActivity", "android.content.Intent", "data", "", "void"), 61
            )
            navigationActivityPoint = factory.makeSJP(
                JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getNavigationActivity", "com.ralnotra.order.activity.OrderActionActivity", "", "", "", "java.lang.String"), 67
            )
        }

        /**
         * Runs when the companion is first initialised, before any override can build a join
         * point, so the lateinit parts are ready.
         */
        init {
            initJoinPoints()
        }

        /**
         * Real body of getContentPageLayoutId.
         */
        @JvmStatic
        fun contentPageLayoutId(
            receiver: OrderActionActivity,
            joinPoint: JoinPoint
        ): Int {
            return R.layout.activity_postcheckout
        }

        @JvmStatic
        fun adviseContentPageLayoutId(
            aspect: OrderActionActivity,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any {
            // The int is boxed so it can be returned as Any and handed to telemetry as the
            // recorded result.
            val result = Conversions.intObject(
                contentPageLayoutId(
                    aspect,
                    joinPoint
                )
            )
            // Telemetry is optional: when no manager is available, the result is still returned
            // and nothing is recorded. If the body throws, this point is never reached, so nothing
            // is recorded either.
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.recordExecution(
                    joinPoint,
                    0L,
                    0L,
                    result
                )
            }
            return result
        }

        /**
         * Real body of getFragmentContainerId.
         */
        @JvmStatic
        fun findContainerId(
            receiver: OrderActionActivity,
            joinPoint: JoinPoint
        ): Int {
            return R.id.post_checkout_holder
        }

        /**
         * Same run-then-record pattern as adviseContentPageLayoutId, for the fragment container
         * id.
         */
        @JvmStatic
        fun adviseFragmentContainerId(
            aspect: OrderActionActivity,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any {
            val result = Conversions.intObject(
                findContainerId(
                    aspect,
                    joinPoint
                )
            )
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.recordExecution(
                    joinPoint,
                    0L,
                    0L,
                    result
                )
            }
            return result
        }

        /**
         * Real body of getNavigationActivity; the name is a fixed constant.
         */
        @JvmStatic
        fun navigationActivityName(
            activity: OrderActionActivity,
            joinPoint: JoinPoint
        ): String {
            return "ORDER_ACTION"
        }

        /**
         * Runs the name lookup, records the string as the result when telemetry exists, and
         * returns it for the caller to cast.
         */
        @JvmStatic
        fun adviseNavigationActivity(
            aspect: OrderActionActivity,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any {
            val nameString = navigationActivityName(
                aspect,
                joinPoint
            )
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.recordExecution(
                    joinPoint,
                    0L,
                    0L,
                    nameString
                )
            }
            return nameString
        }

        /**
         * Real body of onClick.
         */
        @JvmStatic
        fun handleCloseClick(
            act: OrderActionActivity,
            view: View,
            joinPoint: JoinPoint
        ) {
            // Only the close and back view ids trigger finishing; a click on any other view leaves
            // the screen as it is.
            if (view.id == R.id.close || view.id == R.id.back) {
                act.handleFinish()
            }
        }

        /**
         * Runs the click body, then logs it through recordClick rather than recordExecution, with
         * a null result because onClick returns nothing.
         */
        @JvmStatic
        fun adviseOnClick(
            aspect: OrderActionActivity,
            v: View,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            handleCloseClick(
                aspect,
                v,
                joinPoint
            )
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.recordClick(
                    joinPoint,
                    0L,
                    0L,
                    null
                )
            }
            return null
        }

        /**
         * Real body of handleFinish.
         */
        @JvmStatic
        fun finishOrLaunchHome(
            activity: OrderActionActivity,
            joinPoint: JoinPoint
        ) {
            // With an empty cart the user is sent to the home screen. With items in the cart the
            // activity just finishes, so whatever screen lies beneath it shows again.
            if (OrderingManager.getInstance().isCartEmpty()) {
                activity.launchHomeScreenActivity()
            } else {
                activity.finish()
            }
        }

        /**
         * Runs the finish-or-home decision, then records the execution with a null result. The
         * navigation has already been requested when telemetry is recorded.
         */
        @JvmStatic
        fun adviseHandleFinish(
            aspect: OrderActionActivity,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            finishOrLaunchHome(
                aspect,
                joinPoint
            )
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.recordExecution(
                    joinPoint,
                    0L,
                    0L,
                    null
                )
            }
            return null
        }

        /**
         * Real body of onBackPressed; it defers entirely to handleFinish through the instance, so
         * that call gets its own join point and telemetry.
         */
        @JvmStatic
        fun handleBackPress(
            activity: OrderActionActivity,
            joinPoint: JoinPoint
        ) {
            activity.handleFinish()
        }

        /**
         * Runs the back-press body and then records it. The nested handleFinish record is written
         * before this one.
         */
        @JvmStatic
        fun adviseOnBackPressed(
            aspect: OrderActionActivity,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            handleBackPress(
                aspect,
                joinPoint
            )
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.recordExecution(
                    joinPoint,
                    0L,
                    0L,
                    null
                )
            }
            return null
        }

        /**
         * Real body of onCreate.
         */
        @JvmStatic
        fun onCreateLobby(
            activity: OrderActionActivity,
            savedInstanceState: Bundle?,
            joinPoint: JoinPoint
        ) {
            // The superclass onCreate must run before any fragment work, because the activity is
            // not set up until it has.
            activity.superOnCreate(savedInstanceState)
            // Shows a new lobby action fragment with retainInstance set, passing four animation
            // resources to the base replaceFragment.
            activity.replaceFragment(
                AppCoreUtils.setRetainInstance(OrderLobbyActionFragment()),
                null,
                R.anim.slide_in_right, R.anim.slide_out_left,
                R.anim.slide_in_left, R.anim.slide_out_right
            )

            // Shown after the fragment is in place, so the toolbar offers a back control for this
            // screen.
            activity.showToolBarBackBtn()
        }

        /**
         * Runs the whole creation body, then records the execution with a null result; an
         * exception during creation skips the telemetry record.
         */
        @JvmStatic
        fun adviseOnCreate(
            aspect: OrderActionActivity,
            savedInstanceState: Bundle?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            onCreateLobby(
                aspect,
                savedInstanceState,
                joinPoint
            )
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.recordExecution(
                    joinPoint,
                    0L,
                    0L,
                    null
                )
            }
            return null
        }
    }
}
