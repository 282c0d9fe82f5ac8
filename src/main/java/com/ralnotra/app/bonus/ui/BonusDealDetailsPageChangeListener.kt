/*
 * Forwards a deal-details pager's page-change callbacks to its owning BonusDealDetailsFragment and
 * reports each callback to telemetry. Each override builds an AspectJ join point from a static
 * part prepared once in the companion. It then calls a matching advice function, which runs the
 * body and passes the join point to the telemetry manager when one exists. Only page selection
 * does real work: it records impressions and moves the fragment's page indicator and current
 * coupon position. It therefore expects the fragment's adapter to already hold its coupon list.
 */
package com.ralnotra.app.bonus.ui

import androidx.viewpager.widget.ViewPager
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.app.bonus.data.CouponModel
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Keeps the fragment for its whole lifetime and reads and writes the fragment's fields directly;
 * the listener holds no state of its own.
 */
class BonusDealDetailsPageChangeListener(private val fragment: BonusDealDetailsFragment) :
        ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Boxes the three primitives into the argument array the join point records; the same join
        // point object is then passed as both the plain and the proceeding join point.
        val point = Factory.makeJP(tjp0, this, this, arrayOf<Any?>(Conversions.intObject(position), Conversions.floatObject(positionOffset), Conversions.intObject(positionOffsetPixels)))
        onPageScrolledAroundBody1Advice(this, position, positionOffset, positionOffsetPixels, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onPageSelected(position: Int) {
        val point = Factory.makeJP(tjp1, this, this, Conversions.intObject(position))
        onPageSelectedAroundBody3Advice(this, position, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onPageScrollStateChanged(state: Int) {
        val point = Factory.makeJP(tjp2, this, this, Conversions.intObject(state))
        onPageScrollStateChangedAroundBody5Advice(this, state, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {
        private lateinit var tjp0: JoinPoint.StaticPart
        private lateinit var tjp1: JoinPoint.StaticPart
        private lateinit var tjp2: JoinPoint.StaticPart

        /**
         * Fills the three static parts when the companion is first initialized, before any
         * callback can build a join point from them; the lateinit fields would throw if read
         * earlier.
         */
        init {
            `ajc$preClinit`()
        }

        private fun `ajc$preClinit`() {
            val factory = Factory("BonusDealDetailsFragment.java", BonusDealDetailsPageChangeListener::class.java)
            // Each static part describes a method-execution signature with its name, declaring
            // type string, parameter types and names, and return type, which telemetry receives
            // through the join point.
            tjp0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPageScrolled", "com.ralnotra.app.bonus.ui.BonusDealDetailsFragment\$1", "int:float:int", "position:positionOffset:positionOffsetPixels", "", "void"), 157)
            tjp1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPageSelected", "com.ralnotra.app.bonus.ui.BonusDealDetailsFragment\$1", "int", "position", "", "void"), 161)
            tjp2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPageScrollStateChanged", "com.ralnotra.app.bonus.ui.BonusDealDetailsFragment\$1", "int", "state", "", "void"), 176)
        }

        /**
         * Has no statements, so a scroll callback's only effect is the telemetry report made by
         * its advice.
         */
        fun onPageScrolledAroundBody0(bonusDealDetailsPageChangeListener: BonusDealDetailsPageChangeListener, position: Int, positionOffset: Float, positionOffsetPixels: Int, joinPoint: JoinPoint) {}

        // Runs the method body, then reports the call to telemetry.
        fun onPageScrolledAroundBody1Advice(bonusDealDetailsPageChangeListener: BonusDealDetailsPageChangeListener, position: Int, positionOffset: Float, positionOffsetPixels: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onPageScrolledAroundBody0(bonusDealDetailsPageChangeListener, position, positionOffset, positionOffsetPixels, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // When no telemetry manager is available, the callback still runs and simply goes
            // unreported. The result argument is null because the method returns nothing.
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Handles a newly selected page. Example: with three coupons and a current position of 1,
         * selecting 1 only updates the count impression and the indicator. Selecting 2 also sets
         * the current position to 2 and logs an impression for the coupon at index 2.
         */
        fun onPageSelectedAroundBody2(bonusDealDetailsPageChangeListener: BonusDealDetailsPageChangeListener, position: Int, joinPoint: JoinPoint) {
            // The count impression is skipped while the fragment's metadata is null; the indicator
            // update below runs either way.
            if (bonusDealDetailsPageChangeListener.fragment.metadata != null) {
                bonusDealDetailsPageChangeListener.fragment.setCouponCountImpression(position, bonusDealDetailsPageChangeListener.fragment.couponCount)
            }
            bonusDealDetailsPageChangeListener.fragment.updatePageIndicator(position)
            // The coupon list must be non-null here, or the !! throws. A position at or past the
            // list's size, or a reselection of the current coupon, logs no coupon impression, so
            // at most one impression is logged per change of coupon.
            if (position < bonusDealDetailsPageChangeListener.fragment.pagerAdapter.coupons!!.size && position != bonusDealDetailsPageChangeListener.fragment.currentCouponPosition) {
                bonusDealDetailsPageChangeListener.fragment.currentCouponPosition = position
                // Passes only the coupon; the three remaining arguments are null.
                bonusDealDetailsPageChangeListener.fragment.setCouponImpression(bonusDealDetailsPageChangeListener.fragment.pagerAdapter.coupons!![position] as CouponModel?, null, null, null)
            }
        }

        fun onPageSelectedAroundBody3Advice(bonusDealDetailsPageChangeListener: BonusDealDetailsPageChangeListener, position: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onPageSelectedAroundBody2(bonusDealDetailsPageChangeListener, position, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        fun onPageScrollStateChangedAroundBody4(bonusDealDetailsPageChangeListener: BonusDealDetailsPageChangeListener, state: Int, joinPoint: JoinPoint) {}

        fun onPageScrollStateChangedAroundBody5Advice(bonusDealDetailsPageChangeListener: BonusDealDetailsPageChangeListener, state: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Scroll-state changes run an empty body and are only reported.
            onPageScrollStateChangedAroundBody4(bonusDealDetailsPageChangeListener, state, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }
}
