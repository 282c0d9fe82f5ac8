/*
 * Hosts the post-checkout screen: on creation it shows an OrderPostCheckOutFragment, and when a
 * child screen returns result code 1011 it passes that result back to its own caller and closes.
 * Each overridden member builds a join point from a static part prepared in the companion object.
 * It then passes that join point to an around body, which runs the real logic and reports the
 * finished call to McDTelemetryManager if a manager is available. The static parts must be created
 * before any override runs, which the companion's init block ensures.
 */
package com.ralnotra.order.activity

import android.content.Intent
import android.os.Bundle
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.order.R
import com.ralnotra.order.fragment.OrderPostCheckOutFragment
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class OrderPostCheckOutActivity : BaseActivity() {
    public override fun getContentPageLayoutId(): Int {
        // The around body returns Any?, so the boxed layout id is turned back into an Int here.
        val point = Factory.makeJP(contentPageLayoutIdJoinPoint, this, this)
        return Conversions.intValue(aroundContentPageLayoutId_aroundBody6(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    public override fun getFragmentContainerId(): Int {
        val point = Factory.makeJP(fragmentContainerIdJoinPoint, this, this)
        return Conversions.intValue(aroundFragmentContainerId_aroundBody10(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    public override fun getNavigationActivity(): String {
        val point = Factory.makeJP(navigationActivityJoinPoint, this, this)
        // The around body returns the navigation key as Any?, so it is cast back to String for the
        // caller.
        return aroundNavigationActivity_aroundBody2(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The two Int arguments are boxed into the argument array so the join point carries all
        // three parameters, including a null data intent.
        val point = Factory.makeJP(activityResultJoinPoint, this, this, arrayOf<Any?>(Conversions.intObject(requestCode), Conversions.intObject(resultCode), data))
        aroundActivityResult_aroundBody14(this, requestCode, resultCode, data, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        val point = Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState)
        // The real work happens in attachCheckoutFragment, reached through the around body, so
        // super.onCreate is not called directly in this override.
        aroundOnCreate_aroundBody18(this, savedInstanceState, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Holds the real onCreate logic and runs it through the around body, which reports the call to
     * telemetry afterwards.
     */
    private fun attachCheckoutFragment(savedInstanceState: Bundle?) {
        // Calls through to the superclass here because onCreate itself does not; an Activity that
        // skips super.onCreate fails at runtime with SuperNotCalledException.
        super.onCreate(savedInstanceState)
        // Runs on every creation, including when savedInstanceState is non-null, so a fresh
        // fragment replaces whatever is in the container each time.
        replaceFragment(AppCoreUtils.setRetainInstance(OrderPostCheckOutFragment()), null, R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
    }

    private fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The superclass always sees the result first; only code 1011 does more than that.
        super.onActivityResult(requestCode, resultCode, data)
        // Hand this result back to the caller and close the screen.
        if (resultCode == 1011) {
            // Forwards the same code and intent, which may be null, so the caller receives exactly
            // what this screen was given.
            setResult(resultCode, data)
            finish()
        }
    }

    // Join points and around bodies of the logged members; each around body reports
    // the finished join point to the telemetry manager when one is available.
    companion object {
        /**
         * Assigned only in ajc$preClinit; reading one before that runs throws
         * UninitializedPropertyAccessException.
         */
        lateinit var onCreateJoinPoint: JoinPoint.StaticPart
        lateinit var contentPageLayoutIdJoinPoint: JoinPoint.StaticPart
        lateinit var fragmentContainerIdJoinPoint: JoinPoint.StaticPart
        lateinit var activityResultJoinPoint: JoinPoint.StaticPart
        lateinit var navigationActivityJoinPoint: JoinPoint.StaticPart

        init {
            // The companion's init runs during the outer class's static initialization, so every
            // static part is set before any instance method can build a join point.
            `ajc$preClinit`()
        }

        @JvmStatic
        fun `ajc$preClinit`() {
            // The factory is tied to this class, so every signature it makes names
            // OrderPostCheckOutActivity as the declaring type.
            val factory = Factory("OrderPostCheckOutActivity.java", OrderPostCheckOutActivity::class.java)
            // The modifier string follows java.lang.reflect.Modifier flags: 4 is protected, and
            // navigationActivityJoinPoint below uses 1 for public.
            onCreateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.ralnotra.order.activity.OrderPostCheckOutActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 16)
            contentPageLayoutIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getContentPageLayoutId", "com.ralnotra.order.activity.OrderPostCheckOutActivity", "", "", "", "int"), 26)
            fragmentContainerIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getFragmentContainerId", "com.ralnotra.order.activity.OrderPostCheckOutActivity", "", "", "", "int"), 31)
            activityResultJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onActivityResult", "com.ralnotra.order.activity.OrderPostCheckOutActivity", "int:int:android.content.Intent", "requestCode:resultCode:data", "", "void"), 36)
            navigationActivityJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNavigationActivity", "com.ralnotra.order.activity.OrderPostCheckOutActivity", "", "", "", "java.lang.String"), 46)
        }

        @JvmStatic
        fun navigationActivityName_aroundBody0(activity: OrderPostCheckOutActivity, point: JoinPoint?): String {
            // The fixed key returned by getNavigationActivity.
            return "ORDER_POST_CHECK_OUT"
        }

        @JvmStatic
        fun aroundNavigationActivity_aroundBody2(activity: OrderPostCheckOutActivity, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Computes the result first, so telemetry is reported only after the real method has
            // returned.
            val result = navigationActivityName_aroundBody0(activity, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Passes 0L for both long arguments together with the result value.
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun contentPageLayoutId_aroundBody4(activity: OrderPostCheckOutActivity, point: JoinPoint?): Int {
            return R.layout.activity_postcheckout
        }

        @JvmStatic
        fun aroundContentPageLayoutId_aroundBody6(activity: OrderPostCheckOutActivity, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Boxes the layout id so it can be passed to trackExecution and returned as Any?.
            val result = Conversions.intObject(contentPageLayoutId_aroundBody4(activity, joinPoint))
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun fragmentContainerId_aroundBody8(activity: OrderPostCheckOutActivity, point: JoinPoint?): Int {
            return R.id.post_checkout_holder
        }

        @JvmStatic
        fun aroundFragmentContainerId_aroundBody10(activity: OrderPostCheckOutActivity, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Boxed for the same reason as the layout id: trackExecution and the return type both
            // take an object.
            val result = Conversions.intObject(fragmentContainerId_aroundBody8(activity, joinPoint))
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun onActivityResult_aroundBody12(activity: OrderPostCheckOutActivity, requestCode: Int, resultCode: Int, data: Intent?, point: JoinPoint?) {
            // Delegates to the private handler, which calls super and then checks for result code
            // 1011.
            activity.handleActivityResult(requestCode, resultCode, data)
        }

        @JvmStatic
        fun aroundActivityResult_aroundBody14(activity: OrderPostCheckOutActivity, requestCode: Int, resultCode: Int, data: Intent?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            onActivityResult_aroundBody12(activity, requestCode, resultCode, data, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // onActivityResult returns nothing, so telemetry receives null as the result and
                // the around body returns null.
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onCreate_aroundBody16(activity: OrderPostCheckOutActivity, savedInstanceState: Bundle?, point: JoinPoint?) {
            activity.attachCheckoutFragment(savedInstanceState)
        }

        @JvmStatic
        fun aroundOnCreate_aroundBody18(activity: OrderPostCheckOutActivity, savedInstanceState: Bundle?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Creates the activity first, including the super call and the fragment replacement,
            // and reports to telemetry afterwards.
            onCreate_aroundBody16(activity, savedInstanceState, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // If getTelemetryManager returns null, the call still finishes normally and simply
                // goes unreported.
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }
}
