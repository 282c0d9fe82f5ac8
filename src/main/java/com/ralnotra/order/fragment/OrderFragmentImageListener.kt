/*
 * Glide request listener that hides a shimmer placeholder layout when an image request ends,
 * whether it loaded or failed. Each callback boxes its arguments into a join point from a static
 * part prepared once in the companion. It runs the matching hide method, sends the boolean result
 * to telemetry and returns that same result to Glide. Both paths return false, so Glide still runs
 * its normal target handling after the shimmer is hidden.
 */
package com.ralnotra.order.fragment

import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.Nullable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.facebook.shimmer.ShimmerFrameLayout
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * The fragment argument is taken but not kept. Only the shimmer layout is stored.
 */
class OrderFragmentImageListener(fragment: OrderFragment, private val layout: ShimmerFrameLayout) : RequestListener<Drawable> {

    override fun onLoadFailed(@Nullable e: GlideException?, model: Any?, target: Target<Drawable>,
                              isFirstResource: Boolean): Boolean {
        // The boolean is boxed so that it can sit in the Object array of join point arguments, in
        // the same order as the method parameters.
        return aroundOnLoadFailed(this, e, model, target, isFirstResource, AspectLogging.aspectOf(),
                Factory.makeJP(onLoadFailedPoint, this, this, arrayOf<Any?>(e, model, target, Conversions.booleanObject(isFirstResource))) as ProceedingJoinPoint)
    }

    override fun onResourceReady(resource: Drawable, model: Any?, target: Target<Drawable>,
                                 dataSource: DataSource, isFirstResource: Boolean): Boolean {
        // The argument array follows the parameter order resource, model, target, dataSource,
        // isFirstResource, which matches the names in onResourceReadyPoint's signature.
        return aroundOnResourceReady(this, resource, model, target, dataSource, isFirstResource, AspectLogging.aspectOf(),
                Factory.makeJP(onResourceReadyPoint, this, this, arrayOf<Any?>(resource, model, target, dataSource, Conversions.booleanObject(isFirstResource))) as ProceedingJoinPoint)
    }

    companion object {
        private val onLoadFailedPoint: JoinPoint.StaticPart
        private val onResourceReadyPoint: JoinPoint.StaticPart

        init {
            val factory = Factory("OrderFragment.java", OrderFragmentImageListener::class.java)
            // Parameter types and names are colon-separated strings that must line up one-to-one
            // with the array passed to makeJP in onLoadFailed.
            onLoadFailedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onLoadFailed", "com.ralnotra.order.fragment.OrderFragment\$2", "com.bumptech.glide.load.engine.GlideException:java.lang.Object:com.bumptech.glide.request.target.Target:boolean", "e:model:target:isFirstResource", "", "boolean"), 1195)
            onResourceReadyPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResourceReady", "com.ralnotra.order.fragment.OrderFragment\$2", "android.graphics.drawable.Drawable:java.lang.Object:com.bumptech.glide.request.target.Target:com.bumptech.glide.load.DataSource:boolean", "resource:model:target:dataSource:isFirstResource", "", "boolean"), 1204)
        }
    }

    private fun aroundOnLoadFailed(listener: OrderFragmentImageListener, e: GlideException?,
                                   model: Any?, target: Target<Drawable>, isFirstResource: Boolean,
                                   logging: AspectLogging, joinPoint: ProceedingJoinPoint): Boolean {
        // The result is computed first and then passed to telemetry, so the tracked value always
        // equals the one returned to Glide.
        val result = hideShimmerOnLoadFailed(listener, e, model, target, isFirstResource, joinPoint)
        val mcDTelemetryManager = McDTelemetryManager.getTelemetryManager()
        mcDTelemetryManager?.trackExecution(joinPoint, 0L, 0L, result)
        return result
    }

    private fun hideShimmerOnLoadFailed(listener: OrderFragmentImageListener,
                                        e: GlideException?, model: Any?, target: Target<Drawable>,
                                        isFirstResource: Boolean, joinPoint: JoinPoint): Boolean {
        // The layout is set to GONE and not INVISIBLE, so it stops taking space once loading ends.
        // The image area is not left blank and reserved.
        listener.layout.visibility = View.GONE
        // Returning false tells Glide that the failure was not consumed here, so the target's own
        // failure handling still runs.
        return false
    }

    private fun aroundOnResourceReady(listener: OrderFragmentImageListener, resource: Drawable,
                                      model: Any?, target: Target<Drawable>, dataSource: DataSource,
                                      isFirstResource: Boolean, logging: AspectLogging,
                                      joinPoint: ProceedingJoinPoint): Boolean {
        // Same flow as the failure path. Telemetry is given the returned boolean, and the view
        // result comes from the hide method.
        val result = hideShimmerOnResourceReady(listener, resource, model, target, dataSource, isFirstResource, joinPoint)
        val mcDTelemetryManager = McDTelemetryManager.getTelemetryManager()
        mcDTelemetryManager?.trackExecution(joinPoint, 0L, 0L, result)
        return result
    }

    private fun hideShimmerOnResourceReady(listener: OrderFragmentImageListener,
                                           resource: Drawable, model: Any?, target: Target<Drawable>,
                                           dataSource: DataSource, isFirstResource: Boolean,
                                           joinPoint: JoinPoint): Boolean {
        // Success hides the shimmer exactly as failure does, so the placeholder never stays
        // visible after a request finishes.
        listener.layout.visibility = View.GONE
        // Returning false lets Glide deliver the drawable to the target. Returning true would mean
        // this listener set the image itself.
        return false
    }
}
