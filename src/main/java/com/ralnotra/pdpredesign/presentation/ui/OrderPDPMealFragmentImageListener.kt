/*
 * Reveals an image in an OrderPDPMealFragment layout once its Glide drawable request completes,
 * hiding a placeholder on either outcome. Glide calls onLoadFailed or onResourceReady, and each
 * wraps its arguments into an AspectJ join point built from a static part the companion prepares
 * once. The join point goes to an advise method that runs the visibility body and reports the join
 * point and result to the telemetry manager when one is available. Both bodies return false, so
 * Glide keeps its normal handling of the target.
 */
package com.ralnotra.pdpredesign.presentation.ui

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Both views arrive through the constructor and cannot be reassigned, so each instance serves one
 * placeholder and image pair.
 */
class OrderPDPMealFragmentImageListener(
    val placeholderView: View,
    val imageView: ImageView
) : RequestListener<Drawable> {

    /**
     * Static parts are shared by all instances. The init block at the end of the companion assigns
     * them the first time the companion is touched, which a callback does before building its join
     * point.
     */
    companion object {
        lateinit var loadFailedPoint: JoinPoint.StaticPart

        @JvmStatic
        fun initJoinPoints() {
            Factory(
                "OrderPDPMealFragment.java",
                OrderPDPMealFragmentImageListener::class.java
            ).also {
                // Type list and name list match by position: GlideException with e, Object with
                // model, Target with target and boolean with isFirstResource.
                loadFailedPoint = it.makeSJP(
                    "method-execution",
                    it.makeMethodSig(
                        "1",
                        "onLoadFailed",
                        "com.ralnotra.pdpredesign.presentation.ui.OrderPDPMealFragment\$2",
                        "com.bumptech.glide.load.engine.GlideException:java.lang.Object:com.bumptech.glide.request.target.Target:boolean",
                        "e:model:target:isFirstResource",
                        "",
                        "boolean"
                    ),
                    2459
                )
                // Five parameters, with DataSource and dataSource placed before the boolean;
                // onResourceReady packs its arguments in this order.
                resourceReadyPoint = it.makeSJP(
                    "method-execution",
                    it.makeMethodSig(
                        "1",
                        "onResourceReady",
                        "com.ralnotra.pdpredesign.presentation.ui.OrderPDPMealFragment\$2",
                        "android.graphics.drawable.Drawable:java.lang.Object:com.bumptech.glide.request.target.Target:com.bumptech.glide.load.DataSource:boolean",
                        "resource:model:target:dataSource:isFirstResource",
                        "",
                        "boolean"
                    ),
                    2468
                )
            }
        }

        /**
         * Does not inspect e: it hides the placeholder (8 is View.GONE), shows the image view (0
         * is View.VISIBLE) and returns false so Glide still carries out its normal failure
         * handling.
         */
        @JvmStatic
        fun showFallbackOnFailure(listener: OrderPDPMealFragmentImageListener, e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean, joinPoint: JoinPoint): Boolean {
            listener.placeholderView.visibility = 8
            listener.imageView.visibility = 0
            return false
        }

        // Runs the listener body, then reports the execution to telemetry when a manager is present.
        @JvmStatic
        fun adviseLoadFailed(listener: OrderPDPMealFragmentImageListener, e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The body receives the proceeding join point as its joinPoint argument and runs
            // directly; the join point is never proceeded.
            val normalExecution = showFallbackOnFailure(listener, e, model, target, isFirstResource, proceedingJoinPoint)
            // With no manager, the safe call skips reporting, and the body's false is still
            // returned.
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0L, 0L, normalExecution)
            return normalExecution
        }

        lateinit var resourceReadyPoint: JoinPoint.StaticPart

        /**
         * Same visibility change as on failure; false lets Glide place the drawable into its
         * target.
         */
        @JvmStatic
        fun showFallbackOnReady(listener: OrderPDPMealFragmentImageListener, resource: Drawable?, model: Any?, target: Target<Drawable?>?, dataSource: DataSource?, isFirstResource: Boolean, joinPoint: JoinPoint): Boolean {
            listener.placeholderView.visibility = 8
            listener.imageView.visibility = 0
            return false
        }

        @JvmStatic
        fun adviseResourceReady(listener: OrderPDPMealFragmentImageListener, resource: Drawable?, model: Any?, target: Target<Drawable?>?, dataSource: DataSource?, isFirstResource: Boolean, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val normalExecution = showFallbackOnReady(listener, resource, model, target, dataSource, isFirstResource, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0L, 0L, normalExecution)
            return normalExecution
        }

        /**
         * Runs once, after every declaration, so both lateinit static parts are set before any
         * callback reads them.
         */
        init {
            initJoinPoints()
        }

    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
        // The four arguments go in an array in signature order, with this listener as both this
        // and target.
        val point = Factory.makeJP(
            loadFailedPoint,
            this,
            this,
            arrayOf(e, model, target, isFirstResource)
        )
        // The trailing as Boolean holds because adviseLoadFailed returns the body's Boolean, which
        // is always false.
        return adviseLoadFailed(this, e, model, target, isFirstResource, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Boolean
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable?>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        val point = Factory.makeJP(
            resourceReadyPoint,
            this,
            this,
            arrayOf(resource, model, target, dataSource, isFirstResource)
        )
        // Same wiring as onLoadFailed with the DataSource added; it also returns false.
        return adviseResourceReady(this, resource, model, target, dataSource, isFirstResource, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Boolean
    }
}
