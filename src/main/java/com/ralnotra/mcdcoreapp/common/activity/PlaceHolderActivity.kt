/*
 * Supplies an activity whose layout id, fragment container id and navigation name are fixed
 * constants, with each lookup recorded by telemetry. Every getter builds an AspectJ join point
 * from a static part prepared at class initialization and hands it to the matching advice
 * function. The advice calls the body for the value, logs it through the telemetry manager when
 * one exists, and returns it as Any? for the getter to unbox or cast. The static parts must be set
 * before any getter runs, and the companion init ensures this.
 */
package com.ralnotra.mcdcoreapp.common.activity

import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class PlaceHolderActivity : BaseActivity()
{

    public override fun getContentPageLayoutId(): Int
    {
        // Factory.makeJP pairs the shared static part with this instance as both this and target.
        // The cast to ProceedingJoinPoint below relies on the returned object also implementing
        // that interface; otherwise a ClassCastException is thrown.
        val point = Factory.makeJP(contentPageLayoutIdPart, this, this)
        // The advice hands back a boxed Integer as Any?, and Conversions.intValue unboxes it. The advice
        // must keep returning an Int-compatible object.
        return Conversions.intValue(contentPageLayoutIdAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    public override fun getFragmentContainerId(): Int
    {
        val point = Factory.makeJP(fragmentContainerIdPart, this, this)
        // Worked through: the body returns 0, intObject boxes it, the advice logs and returns the
        // box, and intValue yields 0 here.
        return Conversions.intValue(fragmentContainerIdAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    public override fun getNavigationActivity(): String
    {
        val point = Factory.makeJP(navigationActivityPart, this, this)
        // The advice passes the body's non-null String back as Any?, so this cast holds as long as
        // the body keeps returning a String.
        return navigationActivityAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String
    }

    companion object
    {

        // Set once by initStaticParts during class initialization and shared by every instance;
        // each getter reads its part on every call.
        @JvmField
        var contentPageLayoutIdPart: JoinPoint.StaticPart? = null

        @JvmField
        var fragmentContainerIdPart: JoinPoint.StaticPart? = null

        @JvmField
        var navigationActivityPart: JoinPoint.StaticPart? = null

        // Companion init code runs during the class's static initialization, so the static parts
        // exist before any instance method can build a join point.
        init
        {
            initStaticParts()
        }

        @JvmStatic
        fun contentPageLayoutIdBody(activity: PlaceHolderActivity, point: JoinPoint): Int
        {
            return R.layout.activity_dummy
        }

        // Builds the join point metadata reported by the logging advice
        @JvmStatic
        fun initStaticParts()
        {
            val factory = Factory("PlaceHolderActivity.java", PlaceHolderActivity::class.java)
            contentPageLayoutIdPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getContentPageLayoutId", "com.ralnotra.mcdcoreapp.common.activity.PlaceHolderActivity", "", "", "", "int"), 10)
            fragmentContainerIdPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getFragmentContainerId", "com.ralnotra.mcdcoreapp.common.activity.PlaceHolderActivity", "", "", "", "int"), 15)
            navigationActivityPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNavigationActivity", "com.ralnotra.mcdcoreapp.common.activity.PlaceHolderActivity", "", "", "", "java.lang.String"), 20)
        }

        // Calls the body directly rather than proceeding through the join point, boxes the Int for
        // the logger, and logs only when McDTelemetryManager currently has a manager. With no
        // manager, the value is still returned unchanged.
        @JvmStatic
        fun fragmentContainerIdAdvice(activity: PlaceHolderActivity, point: JoinPoint, logging: AspectLogging,
                                      joinPoint: ProceedingJoinPoint): Any?
        {
            val result = Conversions.intObject(fragmentContainerIdBody(activity, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null)
            {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun navigationActivityAdvice(activity: PlaceHolderActivity, point: JoinPoint, logging: AspectLogging,
                                     joinPoint: ProceedingJoinPoint): Any?
        {
            // The String result goes to the logger as is, with no boxing step as the Int getters
            // need.
            val result = navigationActivityBody(activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null)
            {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun contentPageLayoutIdAdvice(activity: PlaceHolderActivity, point: JoinPoint, logging: AspectLogging,
                                      joinPoint: ProceedingJoinPoint): Any?
        {
            val result = Conversions.intObject(contentPageLayoutIdBody(activity, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null)
            {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun fragmentContainerIdBody(activity: PlaceHolderActivity, point: JoinPoint): Int
        {
            return 0
        }

        @JvmStatic
        fun navigationActivityBody(activity: PlaceHolderActivity, point: JoinPoint): String
        {
            return "PLACE_HOLDER"
        }
    }
}
