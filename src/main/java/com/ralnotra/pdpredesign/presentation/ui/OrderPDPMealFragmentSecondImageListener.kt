/*
 * Hides a placeholder view and shows an image view when a Glide drawable request ends, on success
 * and on failure alike. Each Glide callback turns its call into an AspectJ join point from a
 * companion static part, then passes it to an advise method. That method runs the visibility body
 * and forwards the join point and result to the telemetry manager if present. The views are fixed
 * at construction and shared by both callbacks. The static parts are prepared once for all
 * instances, and both bodies return false so Glide's own target handling continues.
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
 * Constructor vals, so the views are always set when Glide calls back and one instance stays bound
 * to one pair.
 */
class OrderPDPMealFragmentSecondImageListener(val placeholderView: View, val imageView: ImageView) :
    RequestListener<Drawable> {

    /**
     * The init block at the end of the companion assigns both lateinit static parts on first
     * access, before either callback builds its join point.
     */
    companion object {
        lateinit var loadFailedPoint: JoinPoint.StaticPart

        @JvmStatic
        fun initJoinPoints() {
            Factory(
                "OrderPDPMealFragment.java",
                OrderPDPMealFragmentSecondImageListener::class.java
            ).also {
                // Parameter types and names pair by position: GlideException with e, Object with
                // model, Target with target, boolean with isFirstResource.
                loadFailedPoint = it.makeSJP(
                    "method-execution",
                    it.makeMethodSig(
                        "1",
                        "onLoadFailed",
                        "com.ralnotra.pdpredesign.presentation.ui.OrderPDPMealFragment\$3",
                        "com.bumptech.glide.load.engine.GlideException:java.lang.Object:com.bumptech.glide.request.target.Target:boolean",
                        "e:model:target:isFirstResource",
                        "",
                        "boolean"
                    ),
                    2498
                )
                // The success signature inserts DataSource before the boolean, matching the order
                // onResourceReady passes its arguments.
                resourceReadyPoint = it.makeSJP(
                    "method-execution",
                    it.makeMethodSig(
                        "1",
                        "onResourceReady",
                        "com.ralnotra.pdpredesign.presentation.ui.OrderPDPMealFragment\$3",
                        "android.graphics.drawable.Drawable:java.lang.Object:com.bumptech.glide.request.target.Target:com.bumptech.glide.load.DataSource:boolean",
                        "resource:model:target:dataSource:isFirstResource",
                        "",
                        "boolean"
                    ),
                    2507
                )
            }
        }

        /**
         * The body ignores the error and other arguments. It sets the placeholder to 8 (View.GONE)
         * and the image to 0 (View.VISIBLE), then returns false so Glide continues its normal
         * failure handling.
         */
        @JvmStatic
        fun showFallbackOnFailure(listener: OrderPDPMealFragmentSecondImageListener, e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean, joinPoint: JoinPoint): Boolean {
            listener.placeholderView.visibility = 8
            listener.imageView.visibility = 0
            return false
        }

        // Runs the listener body, then reports the execution to telemetry when a manager is present.
        @JvmStatic
        fun adviseLoadFailed(listener: OrderPDPMealFragmentSecondImageListener, e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The body runs directly with the proceeding join point as its joinPoint; the join
            // point is never proceeded.
            val normalExecution = showFallbackOnFailure(listener, e, model, target, isFirstResource, proceedingJoinPoint)
            // Skipped when no manager exists; the result returns either way.
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0L, 0L, normalExecution)
            return normalExecution
        }

        lateinit var resourceReadyPoint: JoinPoint.StaticPart

        /**
         * Mirrors the failure body; returning false lets Glide still set the drawable on its
         * target.
         */
        @JvmStatic
        fun showFallbackOnReady(listener: OrderPDPMealFragmentSecondImageListener, resource: Drawable?, model: Any?, target: Target<Drawable?>?, dataSource: DataSource?, isFirstResource: Boolean, joinPoint: JoinPoint): Boolean {
            listener.placeholderView.visibility = 8
            listener.imageView.visibility = 0
            return false
        }

        @JvmStatic
        fun adviseResourceReady(listener: OrderPDPMealFragmentSecondImageListener, resource: Drawable?, model: Any?, target: Target<Drawable?>?, dataSource: DataSource?, isFirstResource: Boolean, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val normalExecution = showFallbackOnReady(listener, resource, model, target, dataSource, isFirstResource, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0L, 0L, normalExecution)
            return normalExecution
        }

        /**
         * Placed after all declarations, so both static parts are set once before use.
         */
        init {
            initJoinPoints()
        }

    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
        // Wraps this listener as this and target, with the arguments in an array in signature
        // order.
        val point = Factory.makeJP(
            loadFailedPoint,
            this,
            this,
            arrayOf(e, model, target, isFirstResource)
        )
        // as Boolean succeeds because the advise method returns the body's Boolean, which is
        // always false.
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
        // Same flow with five arguments; the DataSource is recorded in the join point but not read
        // by the body.
        return adviseResourceReady(this, resource, model, target, dataSource, isFirstResource, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Boolean
    }
}
