/*
 * Gives dashboard fragments a shared way to switch between a loading shimmer, the content and an
 * error view based on an API status code, and reports each public step to telemetry. Subclasses
 * set shimmerView, contentView and errorView, and each view operation does nothing while a view it
 * needs is null. Each public method builds a join point from a static part prepared when the
 * companion loads, then calls its aspect wrapper. The wrapper runs the matching companion body and
 * logs the call with a null result. handleAPIResponse drives showShimmer, showErrorView and
 * removeShimmer, while onRetryClick leads to the subclass's refreshDashboard.
 */
package com.ralnotra.loyalty.dashboard.fragments

import android.view.View
import android.view.animation.AnimationUtils
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

abstract class LoyaltyDashboardBaseFragment : McDBaseFragment() {

    /**
     * Shown while loading. showShimmer and removeShimmer act only when both this view and
     * contentView are non-null.
     */
    @JvmField
    var shimmerView: View? = null
    @JvmField
    var contentView: View? = null
    /**
     * Made visible by showErrorView and hidden by statuses 4 and 5. Status 1 leaves it as it is.
     */
    @JvmField
    var errorView: View? = null

    companion object {

        @JvmStatic
        lateinit var showShimmerJoinPoint: JoinPoint.StaticPart

        @JvmStatic
        lateinit var removeShimmerJoinPoint: JoinPoint.StaticPart

        @JvmStatic
        lateinit var handleAPIResponseJoinPoint: JoinPoint.StaticPart

        @JvmStatic
        lateinit var showErrorViewJoinPoint: JoinPoint.StaticPart


        /**
         * Fills all four lateinit static parts once, before any public method can read them.
         */
        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("LoyaltyDashboardBaseFragment.java", LoyaltyDashboardBaseFragment::class.java)
            showShimmerJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showShimmer", "com.ralnotra.loyalty.dashboard.fragments.LoyaltyDashboardBaseFragment", "", "", "", "void"), 25)
            removeShimmerJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeShimmer", "com.ralnotra.loyalty.dashboard.fragments.LoyaltyDashboardBaseFragment", "boolean", "isAnimationRequired", "", "void"), 35)
            handleAPIResponseJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "handleAPIResponse", "com.ralnotra.loyalty.dashboard.fragments.LoyaltyDashboardBaseFragment", "int:boolean", "apiStatus:isAnimationRequired", "", "void"), 59)
            showErrorViewJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showErrorView", "com.ralnotra.loyalty.dashboard.fragments.LoyaltyDashboardBaseFragment", "boolean", "showRetry", "", "void"), 89)
        }

        @JvmStatic
        fun showShimmerViews(fragment: LoyaltyDashboardBaseFragment, thisJoinPoint: JoinPoint) {

            // Both views must be set, so calling this before the views are bound changes nothing.
            if (fragment.shimmerView != null && fragment.contentView != null) {
                fragment.contentView!!.visibility = View.GONE
                fragment.shimmerView!!.visibility = View.VISIBLE
            }
        }

        @JvmStatic
        fun removeShimmerViews(fragment: LoyaltyDashboardBaseFragment, isAnimationRequired: Boolean, thisJoinPoint: JoinPoint) {

            if (fragment.shimmerView != null && fragment.contentView != null) {
                // Without animation, the swap is instant. With animation, the shimmer is hidden
                // and given a fade-out, and the content is shown with a fade-in that starts after
                // a 150 ms offset.
                if (!isAnimationRequired) {
                    fragment.shimmerView!!.visibility = View.GONE
                    fragment.contentView!!.visibility = View.VISIBLE
                } else {
                    fragment.shimmerView!!.visibility = View.GONE
                    val fadeOut = AnimationUtils.loadAnimation(fragment.context, R.anim.fade_out)
                    fragment.shimmerView!!.startAnimation(fadeOut)
                    fragment.contentView!!.visibility = View.VISIBLE
                    val fadeIn = AnimationUtils.loadAnimation(fragment.context, R.anim.fade_in)
                    fadeIn.startOffset = 150
                    fragment.contentView!!.startAnimation(fadeIn)
                }
            }
        }

        @JvmStatic
        fun applyApiStatus(fragment: LoyaltyDashboardBaseFragment, apiStatus: Int, isAnimationRequired: Boolean, thisJoinPoint: JoinPoint) {
            // Status 1 shows the shimmer. Status 2 shows the error without retry, and statuses 3
            // and 6 show it with retry; both cases then remove the shimmer. Statuses 4 and 5
            // remove the shimmer and hide the error view, and any other value changes nothing.
            // These calls go through the public methods, so each one logs its own telemetry entry
            // and uses any subclass override of showErrorView. For example, handleAPIResponse(3,
            // true) makes the error view visible and fades the content in.
            when (apiStatus) {
                1 -> fragment.showShimmer()
                2 -> {
                    fragment.showErrorView(false)
                    fragment.removeShimmer(isAnimationRequired)
                }
                3, 6 -> {
                    fragment.showErrorView(true)
                    fragment.removeShimmer(isAnimationRequired)
                }
                4, 5 -> {
                    fragment.removeShimmer(isAnimationRequired)
                    fragment.errorView?.visibility = View.GONE
                }
            }
        }

        @JvmStatic
        fun displayErrorView(fragment: LoyaltyDashboardBaseFragment, showRetry: Boolean, thisJoinPoint: JoinPoint) {

            // A null errorView makes this return early. Otherwise the view is made visible
            // whatever its previous state.
            fragment.errorView ?: return
            fragment.errorView!!.visibility = View.VISIBLE
        }

        // Each wrapper runs the method body, then reports the call to telemetry.
        @JvmStatic
        fun showShimmerAspect(fragment: LoyaltyDashboardBaseFragment, thisJoinPoint: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            showShimmerViews(fragment, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun removeShimmerAspect(fragment: LoyaltyDashboardBaseFragment, isAnimationRequired: Boolean, thisJoinPoint: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            removeShimmerViews(fragment, isAnimationRequired, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun handleAPIResponseAspect(fragment: LoyaltyDashboardBaseFragment, apiStatus: Int, isAnimationRequired: Boolean, thisJoinPoint: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            applyApiStatus(fragment, apiStatus, isAnimationRequired, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun showErrorViewAspect(fragment: LoyaltyDashboardBaseFragment, showRetry: Boolean, thisJoinPoint: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            displayErrorView(fragment, showRetry, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

    }

    fun showShimmer() {
        // Creates a new join point on every call, with this fragment as both the this object and
        // the target.
        val thisJoinPoint = Factory.makeJP(showShimmerJoinPoint, this, this)
        showShimmerAspect(this, thisJoinPoint, AspectLogging.getInstance(), thisJoinPoint as ProceedingJoinPoint)
    }

    fun removeShimmer(isAnimationRequired: Boolean) {
        val thisJoinPoint = Factory.makeJP(removeShimmerJoinPoint, this, this, Conversions.booleanObject(isAnimationRequired))
        removeShimmerAspect(this, isAnimationRequired, thisJoinPoint, AspectLogging.getInstance(), thisJoinPoint as ProceedingJoinPoint)
    }

    fun handleAPIResponse(apiStatus: Int, isAnimationRequired: Boolean) {
        // The status and the flag are boxed so that the join point records them as objects.
        val thisJoinPoint = Factory.makeJP(handleAPIResponseJoinPoint, this, this, Conversions.intObject(apiStatus), Conversions.booleanObject(isAnimationRequired))
        handleAPIResponseAspect(this, apiStatus, isAnimationRequired, thisJoinPoint, AspectLogging.getInstance(), thisJoinPoint as ProceedingJoinPoint)
    }

    /**
     * Because this method is open and applyApiStatus calls it, an override replaces the base
     * behaviour for statuses 2, 3 and 6.
     */
    open fun showErrorView(showRetry: Boolean) {
        val thisJoinPoint = Factory.makeJP(showErrorViewJoinPoint, this, this, Conversions.booleanObject(showRetry))
        showErrorViewAspect(this, showRetry, thisJoinPoint, AspectLogging.getInstance(), thisJoinPoint as ProceedingJoinPoint)
    }

    /**
     * Called by onRetryClick, and each subclass supplies its own reload.
     */
    abstract fun refreshDashboard()

    /** The section's retry link (bound in its layout) reloads the section. */
    fun onRetryClick() {
        refreshDashboard()
    }
}
