/*
 * Relays the basket animation callbacks to the order basket fragment and reports each one to
 * telemetry through AspectJ join points. Each override builds a join point from a static part that
 * the companion's init block sets once, then hands it to an advise method, which runs the matching
 * private handler and logs the execution. At animation start the fragment's animationInProgress
 * flag is cleared and the store-closed popup is shown. At the end the popup is hidden, the
 * immersive header may be restored and the cart is refreshed; a repeat only logs an error.
 */
package com.ralnotra.order.fragment

import android.view.View
import android.view.animation.Animation
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.immersivecampaign.HeaderType
import com.ralnotra.mcdcoreapp.common.util.ImmersiveCampaignHelper
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

internal class BasketAnimationListener(
    private val basketFragment: OrderBasketFragment
) : Animation.AnimationListener {

    companion object {

        /**
         * These are static descriptions of the three callbacks, shared by all instances. They are
         * lateinit, so reading one before initJoinPoints has assigned it throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var animationStartPoint: JoinPoint.StaticPart
        private lateinit var animationEndPoint: JoinPoint.StaticPart
        private lateinit var animationRepeatPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        /**
         * Builds all three static parts from one Factory. The kind, the signature strings and the
         * trailing number are passed as given and are carried by every join point later made from
         * these parts.
         */
        private fun initJoinPoints() {
            val factory = Factory("OrderBasketFragment.java", BasketAnimationListener::class.java)

            animationStartPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onAnimationStart",
                    "com.ralnotra.order.fragment.OrderBasketFragment\$1",
                    "android.view.animation.Animation",
                    "animation",
                    "",
                    "void"
                ),
                282
            )

            animationEndPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onAnimationEnd",
                    "com.ralnotra.order.fragment.OrderBasketFragment\$1",
                    "android.view.animation.Animation",
                    "animation",
                    "",
                    "void"
                ),
                290
            )

            animationRepeatPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onAnimationRepeat",
                    "com.ralnotra.order.fragment.OrderBasketFragment\$1",
                    "android.view.animation.Animation",
                    "animation",
                    "",
                    "void"
                ),
                303
            )
        }

        /**
         * The handler is called directly rather than through pjp.proceed(). The join point is then
         * reported with zero for both numeric arguments. joinPoint and aspectLogging are accepted
         * but not read, and the method returns null once both steps have run.
         */
        @JvmStatic
        fun adviseAnimationStart(
            listener: BasketAnimationListener,
            animation: Animation,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging,
            pjp: ProceedingJoinPoint
        ): Any? {
            showLayout(listener, animation, pjp)
            // getTelemetryManager can return null. In that case nothing is logged, but the
            // handler's changes have already been made.
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(pjp, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun adviseAnimationRepeat(
            listener: BasketAnimationListener,
            animation: Animation,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging,
            pjp: ProceedingJoinPoint
        ): Any? {
            // A repeat still goes through the same telemetry path as start and end, even though
            // its handler only writes a log line.
            logUnusedRepeat(listener, animation, pjp)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(pjp, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun adviseAnimationEnd(
            listener: BasketAnimationListener,
            animation: Animation,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging,
            pjp: ProceedingJoinPoint
        ): Any? {
            hideLayoutAndRefresh(listener, animation, pjp)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(pjp, 0L, 0L, null)
            return null
        }

        /**
         * The fragment must be an OrderBasketFragmentExtended, or the cast throws
         * ClassCastException before the popup is touched. The in-progress flag is cleared when the
         * animation starts, not when it ends. A null popup is skipped.
         */
        @JvmStatic
        private fun showLayout(
            listener: BasketAnimationListener,
            animation: Animation,
            joinPoint: JoinPoint?
        ) {
            (listener.basketFragment as OrderBasketFragmentExtended).animationInProgress = false
            listener.basketFragment.orderStoreClosedPopup?.let {
                it.visibility = View.VISIBLE
            }
        }

        /**
         * Every step here, including onCartRefreshed, runs only when orderStoreClosedPopup is
         * non-null. Without a popup, the end callback does nothing beyond telemetry.
         */
        @JvmStatic
        private fun hideLayoutAndRefresh(
            listener: BasketAnimationListener,
            animation: Animation,
            joinPoint: JoinPoint?
        ) {
            listener.basketFragment.orderStoreClosedPopup?.let {
                it.visibility = View.GONE
                // Both checks must hold: a current immersive campaign must exist and be flagged to
                // show. Only then is the global header shown and the toolbar view reassigned.
                if (ImmersiveCampaignHelper.getCurrentImmersive() != null &&
                    ImmersiveCampaignHelper.isShouldImmersiveShow()
                ) {
                    listener.basketFragment.showImmersiveHeader(HeaderType.GLOBAL, true)
                    // Reads the fragment's toolbar view and passes it straight back to the setter,
                    // so whatever the setter does on assignment runs after the header change.
                    OrderBasketFragment.setToolBarView(
                        listener.basketFragment,
                        OrderBasketFragment.getToolBarView(listener.basketFragment)
                    )
                }
                listener.basketFragment.onCartRefreshed()
            }
        }

        @JvmStatic
        private fun logUnusedRepeat(
            listener: BasketAnimationListener,
            animation: Animation,
            joinPoint: JoinPoint?
        ) {
            // Each repeat writes this error under the fragment's tag and changes nothing else.
            McDLog.error(
                "OrderBasketFragment",
                "Un-used Method"
            )
        }
    }

    override fun onAnimationStart(animation: Animation) {
        // Each callback makes a fresh join point that carries this listener as both this and
        // target, plus the animation as its one argument. The cast assumes that Factory.makeJP
        // returns a ProceedingJoinPoint.
        val point = Factory.makeJP(animationStartPoint, this, this, animation)
        adviseAnimationStart(this, animation, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onAnimationEnd(animation: Animation) {
        val point = Factory.makeJP(animationEndPoint, this, this, animation)
        adviseAnimationEnd(this, animation, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onAnimationRepeat(animation: Animation) {
        val point = Factory.makeJP(animationRepeatPoint, this, this, animation)
        adviseAnimationRepeat(this, animation, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

}
