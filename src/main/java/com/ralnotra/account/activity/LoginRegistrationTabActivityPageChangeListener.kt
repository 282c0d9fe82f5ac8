/*
 * Passes ViewPager events from LoginRegistrationTabActivity's pager to the activity: selecting a
 * page records analytics for that position and updates the tab fonts. Each override boxes its
 * arguments into a join point built from a static descriptor made in companion init, then calls
 * the matching around method. Each around method runs its body first and logs the execution only
 * when McDTelemetryManager returns a manager, so a body that throws skips the log. All around
 * methods return null, and the overrides ignore the result.
 */
package com.ralnotra.account.activity

import androidx.viewpager.widget.ViewPager
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class LoginRegistrationTabActivityPageChangeListener(val activity: LoginRegistrationTabActivity) : ViewPager.OnPageChangeListener {

    companion object {
        /**
         * These three descriptors are lateinit and filled by the companion init block, which runs
         * on first use of the companion, before any callback can read them.
         */
        lateinit var onPageScrolledPoint: JoinPoint.StaticPart
        lateinit var onPageSelectedPoint: JoinPoint.StaticPart
        lateinit var onPageScrollStateChangedPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        // Builds the static join point descriptors reported to telemetry for each callback.
        fun initJoinPoints() {
            val factory = Factory("LoginRegistrationTabActivity.java", LoginRegistrationTabActivityPageChangeListener::class.java)
            onPageScrolledPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPageScrolled", "com.ralnotra.account.activity.LoginRegistrationTabActivity\$1", "int:float:int", "position:positionOffset:positionOffsetPixels", "", "void"), 359)

            onPageSelectedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPageSelected", "com.ralnotra.account.activity.LoginRegistrationTabActivity\$1", "int", "position", "", "void"), 363)

            onPageScrollStateChangedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPageScrollStateChanged", "com.ralnotra.account.activity.LoginRegistrationTabActivity\$1", "int", "state", "", "void"), 370)
        }


        @JvmStatic
        fun aroundOnPageSelected(listener: LoginRegistrationTabActivityPageChangeListener, position: Int, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs before logging, so an exception from captureAnalytics or setCustomFont
            // propagates and nothing is logged.
            onPageSelectedBody(listener, position, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }


        @JvmStatic
        fun onPageSelectedBody(listener: LoginRegistrationTabActivityPageChangeListener, position: Int, point: JoinPoint) {
            // Analytics is captured before the fonts change, and both use the position index the
            // pager reported.
            LoginRegistrationTabActivity.captureAnalytics(listener.activity, position)
            listener.activity.setCustomFont(position)
        }

        @JvmStatic
        fun aroundOnPageScrollStateChanged(listener: LoginRegistrationTabActivityPageChangeListener, state: Int, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onPageScrollStateChangedBody(listener, state, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }


        @JvmStatic
        fun onPageScrollStateChangedBody(listener: LoginRegistrationTabActivityPageChangeListener, state: Int, point: JoinPoint) {

        }

        @JvmStatic
        fun aroundOnPageScrolled(listener: LoginRegistrationTabActivityPageChangeListener, position: Int, positionOffset: Float, positionOffsetPixels: Int, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onPageScrolledBody(listener, position, positionOffset, positionOffsetPixels, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // ViewPager calls onPageScrolled repeatedly during a drag or settle, so this log
                // runs far more often than the page-selected one.
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }


        @JvmStatic
        fun onPageScrolledBody(listener: LoginRegistrationTabActivityPageChangeListener, position: Int, positionOffset: Float, positionOffsetPixels: Int, point: JoinPoint) {
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // With three arguments, the values go in as a boxed array; the single-argument callbacks
        // below pass one boxed value directly.
        val point = Factory.makeJP(onPageScrolledPoint, this, this, arrayOf<Any?>(Conversions.intObject(position), Conversions.floatObject(positionOffset), Conversions.intObject(positionOffsetPixels)))
        aroundOnPageScrolled(this, position, positionOffset, positionOffsetPixels, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onPageSelected(position: Int) {
        // position is boxed with Conversions.intObject so the join point can hold it as an Object
        // argument.
        val point = Factory.makeJP(onPageSelectedPoint, this, this, Conversions.intObject(position))
        aroundOnPageSelected(this, position, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onPageScrollStateChanged(state: Int) {
        val point = Factory.makeJP(onPageScrollStateChangedPoint, this, this, Conversions.intObject(state))
        aroundOnPageScrollStateChanged(this, state, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }
}
