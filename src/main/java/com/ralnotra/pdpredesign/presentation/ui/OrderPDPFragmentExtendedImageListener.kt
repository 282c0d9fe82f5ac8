/*
 * Hides a placeholder view and shows an image view when a Glide drawable request ends, whether it
 * fails or succeeds, and reports each callback to telemetry. Each Glide callback builds an AspectJ
 * join point from a static part the companion prepares once, then passes it to an advise method.
 * That method runs the visibility body and hands the join point and result to the telemetry
 * manager if one exists. The static parts are shared by every instance, and both views must be
 * assigned before Glide calls back. Both callbacks return false, leaving Glide's own handling of
 * the target in place.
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

class OrderPDPFragmentExtendedImageListener : RequestListener<Drawable> {
    /**
     * Both views are lateinit and assigned after construction; if either is still unset when Glide
     * calls back, reading it in the body throws UninitializedPropertyAccessException before
     * telemetry is reached.
     */
    lateinit var imageView: ImageView
    lateinit var placeholderView: View

    /**
     * Holds the static join-point parts shared by all instances. The init block at the end runs on
     * first use of the companion, which a callback triggers by reading loadFailedPoint or
     * resourceReadyPoint, so both are set before any join point is built.
     */
    companion object {
        lateinit var loadFailedPoint: JoinPoint.StaticPart

        @JvmStatic
        fun initJoinPoints() {
            // One Factory builds both parts. In each signature the colon-separated type list and
            // name list match by position, e.g. GlideException with e and boolean with
            // isFirstResource.
            Factory(
                "OrderPDPFragmentExtended.java",
                OrderPDPFragmentExtendedImageListener::class.java
            ).also {
                loadFailedPoint = it.makeSJP(
                    "method-execution",
                    it.makeMethodSig(
                        "1",
                        "onLoadFailed",
                        "com.ralnotra.pdpredesign.presentation.ui.OrderPDPFragmentExtended\$1",
                        "com.bumptech.glide.load.engine.GlideException:java.lang.Object:com.bumptech.glide.request.target.Target:boolean",
                        "e:model:target:isFirstResource",
                        "",
                        "boolean"
                    ),
                    194
                )
                // The success signature has five parameters against four for failure, with
                // DataSource added before boolean; onResourceReady packs its arguments in this
                // same order.
                resourceReadyPoint = it.makeSJP(
                    "method-execution",
                    it.makeMethodSig(
                        "1",
                        "onResourceReady",
                        "com.ralnotra.pdpredesign.presentation.ui.OrderPDPFragmentExtended\$1",
                        "android.graphics.drawable.Drawable:java.lang.Object:com.bumptech.glide.request.target.Target:com.bumptech.glide.load.DataSource:boolean",
                        "resource:model:target:dataSource:isFirstResource",
                        "",
                        "boolean"
                    ),
                    203
                )
            }
        }

        /**
         * Body for a failed load: it does not inspect e, model or target. It sets the placeholder
         * to 8 (View.GONE) and the image to 0 (View.VISIBLE). Returning false lets Glide go on
         * with its normal failure handling for the request.
         */
        @JvmStatic
        fun showFallbackOnFailure(
            listener: OrderPDPFragmentExtendedImageListener,
            e: GlideException?,
            model: Any?,
            target: Target<Drawable?>?,
            isFirstResource: Boolean,
            joinPoint: JoinPoint
        ): Boolean {
            listener.placeholderView.visibility = 8
            listener.imageView.visibility = 0
            return false
        }

        // Runs the listener body, then reports the execution to telemetry when a manager is present.
        @JvmStatic
        fun adviseLoadFailed(
            listener: OrderPDPFragmentExtendedImageListener,
            e: GlideException?,
            model: Any?,
            target: Target<Drawable?>?,
            isFirstResource: Boolean,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // The body receives the proceeding join point as its joinPoint argument and is called
            // directly; the join point is never proceeded, so the body runs once.
            val normalExecution = showFallbackOnFailure(
                listener,
                e,
                model,
                target,
                isFirstResource,
                proceedingJoinPoint
            )
            // Fetched on every call rather than cached; when it is null nothing is reported, but
            // the body's result is still returned.
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Both long arguments are zero; the Boolean from the body travels with the join
                // point.
                manager.trackExecution(
                    proceedingJoinPoint,
                    0L,
                    0L,
                    normalExecution
                )
            }
            return normalExecution
        }

        lateinit var resourceReadyPoint: JoinPoint.StaticPart

        /**
         * Same visibility change as on failure; returning false lets Glide still deliver the
         * drawable to its target.
         */
        @JvmStatic
        fun showFallbackOnReady(
            listener: OrderPDPFragmentExtendedImageListener,
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable?>?,
            dataSource: DataSource?,
            isFirstResource: Boolean,
            joinPoint: JoinPoint
        ): Boolean {
            listener.placeholderView.visibility = 8
            listener.imageView.visibility = 0
            return false
        }

        @JvmStatic
        fun adviseResourceReady(
            listener: OrderPDPFragmentExtendedImageListener,
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable?>?,
            dataSource: DataSource?,
            isFirstResource: Boolean,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            val normalExecution = showFallbackOnReady(
                listener,
                resource,
                model,
                target,
                dataSource,
                isFirstResource,
                proceedingJoinPoint
            )
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(
                    proceedingJoinPoint,
                    0L,
                    0L,
                    normalExecution
                )
            }
            return normalExecution
        }

        /**
         * Sits after every declaration in the companion, so all lateinit static parts are assigned
         * once, before any callback can read them.
         */
        init {
            initJoinPoints()
        }
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable?>?,
        isFirstResource: Boolean
    ): Boolean {
        // This listener is both this and target, and the four arguments go in an array in
        // signature order.
        val point = Factory.makeJP(
            loadFailedPoint,
            this,
            this,
            arrayOf(e, model, target, isFirstResource)
        )
        // The cast to ProceedingJoinPoint relies on makeJP returning an object that is also a
        // ProceedingJoinPoint. The trailing as Boolean holds because adviseLoadFailed returns the
        // body's Boolean.
        return adviseLoadFailed(
            this, e, model, target, isFirstResource, point,
            AspectLogging.getInstance(), point as ProceedingJoinPoint
        ) as Boolean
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
        // Same wiring as onLoadFailed with five arguments including the DataSource; the result is
        // always false.
        return adviseResourceReady(this, resource, model, target, dataSource, isFirstResource, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Boolean
    }
}
