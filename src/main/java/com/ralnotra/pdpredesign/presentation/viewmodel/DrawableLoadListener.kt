/*
 * Makes an ImageView visible once Glide finishes a request for it, whether the drawable loaded or
 * failed. Each RequestListener callback boxes its boolean flag, bundles all its arguments into a
 * join point, and calls a companion around-method. That method runs the handler, logs the
 * execution and the boxed result to telemetry if a manager is available, and returns the result.
 * The callback then unboxes it back into the Boolean Glide expects. Both handlers return false, so
 * Glide still delivers the resource or the failure to its target as usual; this listener only
 * changes visibility.
 */
package com.ralnotra.pdpredesign.presentation.viewmodel

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Only the view's visibility is touched here; no drawable is set on it.
 */
class DrawableLoadListener(@JvmField val view: ImageView) : RequestListener<Drawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        // The array's order (exception, model, target, flag) matches the parameter names in the
        // onLoadFailed static part. The flag is boxed because the join point holds objects.
        val point = Factory.makeJP(onLoadFailedStaticPart, this, this, arrayOf(e, model, target, Conversions.booleanObject(isFirstResource)))
        // The around-method returns Any?, and booleanValue turns the boxed Boolean it produces
        // back into a primitive for Glide.
        return Conversions.booleanValue(onLoadFailedAround(this, e, model, target, isFirstResource, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        // The arguments are packed the same way as in onLoadFailed, with the data source inserted
        // before the flag, five in all.
        val point = Factory.makeJP(onResourceReadyStaticPart, this, this, arrayOf(resource, model, target, dataSource, Conversions.booleanObject(isFirstResource)))
        return Conversions.booleanValue(onResourceReadyAround(this, resource, model, target, dataSource, isFirstResource, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    companion object {
        @JvmField
        var onLoadFailedStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onResourceReadyStaticPart: JoinPoint.StaticPart? = null

        init {
            // Runs when the class is initialized, so both listener static parts exist before Glide
            // can call either callback.
            initJoinPointStaticParts()
        }

        // Join point descriptors for the logged listener methods.
        @JvmStatic
        fun initJoinPointStaticParts() {
            val factory = Factory("OrderPDPMealViewModel.java", DrawableLoadListener::class.java)
            onLoadFailedStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onLoadFailed", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPMealViewModel\u00245", "com.bumptech.glide.load.engine.GlideException:java.lang.Object:com.bumptech.glide.request.target.Target:boolean", "e:model:target:isFirstResource", "", "boolean"), 1306)
            onResourceReadyStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onResourceReady", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPMealViewModel\u00245", "android.graphics.drawable.Drawable:java.lang.Object:com.bumptech.glide.request.target.Target:com.bumptech.glide.load.DataSource:boolean", "resource:model:target:dataSource:isFirstResource", "", "boolean"), 1314)
        }

        // Runs the handler and reports the execution to telemetry.
        @JvmStatic
        fun onLoadFailedAround(listener: DrawableLoadListener, e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Boxing happens once here, so the very same object is both logged as the execution's
            // result and returned to the caller.
            val result = Conversions.booleanObject(showImageOnLoadFailed(listener, e, model, target, isFirstResource, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        // Runs the handler and reports the execution to telemetry.
        @JvmStatic
        fun onResourceReadyAround(listener: DrawableLoadListener, resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The boxed false from the handler is what telemetry records and what onResourceReady
            // later unboxes.
            val result = Conversions.booleanObject(showImageOnResourceReady(listener, resource, model, target, dataSource, isFirstResource, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // With no telemetry manager the result is still returned unchanged; only the logging
            // is skipped.
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun showImageOnLoadFailed(listener: DrawableLoadListener, e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean, point: JoinPoint?): Boolean {
            // The view is made visible even though loading failed. The exception, model, target
            // and flag are all ignored.
            listener.view.setVisibility(View.VISIBLE)
            // Returning false tells Glide the failure was not consumed, so the target's own
            // failure handling still runs.
            return false
        }

        @JvmStatic
        fun showImageOnResourceReady(listener: DrawableLoadListener, resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean, point: JoinPoint?): Boolean {
            // Success takes the same visibility step as failure, so the view ends up VISIBLE on
            // both paths.
            listener.view.setVisibility(View.VISIBLE)
            // Returning false lets Glide pass the drawable on to the target, which is what
            // actually displays it.
            return false
        }
    }
}
