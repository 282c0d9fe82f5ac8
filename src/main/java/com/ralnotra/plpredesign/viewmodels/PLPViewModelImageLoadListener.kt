/*
 * Acts as a Glide RequestListener for a single image request, swapping a placeholder view for the
 * image view once loading ends, whether it failed or succeeded. Both overrides box their arguments
 * into an AspectJ join point built from a static part, call the matching around method, and unbox
 * the Boolean it returns for Glide. The around methods call the handler, box its result, record
 * the execution with that result through the telemetry manager when one exists, and pass the boxed
 * value back. Both handlers return false, so Glide goes on to handle the target itself.
 */
package com.ralnotra.plpredesign.viewmodels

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
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Both views are held so either callback can hide placeholderView and make imageView visible,
 * leaving them in the same final state on failure as on success.
 */
class PLPViewModelImageLoadListener(private val placeholderView: View,
                                    private val imageView: ImageView) : RequestListener<Drawable> {

    companion object {
        /**
         * These are lateinit because they are assigned in initJoinPoints rather than at
         * declaration; the companion init calls it while the class loads, before any callback
         * reads them.
         */
        lateinit var onLoadFailedJoinPoint: JoinPoint.StaticPart
        lateinit var onResourceReadyJoinPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        // Static join point descriptions reported to telemetry for each callback
        @JvmStatic
        fun initJoinPoints() {
            // Both static parts come from this Factory; their parameter types and names are
            // colon-separated in the same order as the argument arrays built in the overrides.
            val Factory = Factory("PLPViewModel.java", PLPViewModelImageLoadListener::class.java)
            onLoadFailedJoinPoint =
                Factory.makeSJP(
                    "method-execution",
                    Factory.makeMethodSig(
                        "1",
                        "onLoadFailed",
                        "com.ralnotra.plpredesign.viewmodels.PLPViewModel$6",
                        "com.bumptech.glide.load.engine.GlideException:java.lang.Object:com.bumptech.glide.request.target.Target:boolean",
                        "e:model:target:isFirstResource",
                        "",
                        "boolean"
                    ), 1022
                )
            onResourceReadyJoinPoint =
                Factory.makeSJP(
                    "method-execution",
                    Factory.makeMethodSig(
                        "1",
                        "onResourceReady",
                        "com.ralnotra.plpredesign.viewmodels.PLPViewModel$6",
                        "android.graphics.drawable.Drawable:java.lang.Object:com.bumptech.glide.request.target.Target:com.bumptech.glide.load.DataSource:boolean",
                        "resource:model:target:dataSource:isFirstResource",
                        "",
                        "boolean"
                    ), 1031
                )
        }

        @JvmStatic
        fun aroundOnLoadFailed(
            listener: PLPViewModelImageLoadListener,
            glideException: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any {
            // The handler's primitive result is boxed so it can travel as Any and be recorded;
            // e.g. false becomes Boolean.FALSE here and is unboxed back to false in onLoadFailed.
            val result =
                Conversions.booleanObject(
                    handleLoadFailed(
                        listener,
                        glideException,
                        model,
                        target,
                        isFirstResource,
                        joinPoint
                    )
                )
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                // Unlike the void observers, the recorded result is the actual Boolean returned to
                // Glide.
                telemetryManager.recordExecution(joinPoint, 0, 0, result)
            }
            return result
        }

        @JvmStatic
        fun handleLoadFailed(
            listener: PLPViewModelImageLoadListener,
            glideException: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean,
            joinPoint: JoinPoint
        ): Boolean {
            // On failure the image view is still made visible, so whatever Glide shows for the
            // error appears in place of the placeholder.
            listener.placeholderView.setVisibility(View.GONE)
            listener.imageView.setVisibility(View.VISIBLE)
            // Returning false lets Glide continue its normal failure handling on the target.
            return false
        }

        @JvmStatic
        fun aroundOnResourceReady(
            listener: PLPViewModelImageLoadListener,
            drawable: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any {
            val result =
                Conversions.booleanObject(
                    handleResourceReady(
                        listener,
                        drawable,
                        model,
                        target,
                        dataSource,
                        isFirstResource,
                        joinPoint
                    )
                )
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.recordExecution(joinPoint, 0, 0, result)
            }
            return result
        }

        @JvmStatic
        fun handleResourceReady(
            listener: PLPViewModelImageLoadListener,
            drawable: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean,
            joinPoint: JoinPoint
        ): Boolean {
            // Same view swap as the failure path, so the final visibility does not depend on the
            // outcome.
            listener.placeholderView.setVisibility(View.GONE)
            listener.imageView.setVisibility(View.VISIBLE)
            // Returning false lets Glide set the loaded drawable on the target itself.
            return false
        }
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // The argument array must match the order in the onLoadFailed signature string: exception,
        // model, target, then the boxed isFirstResource.
        val point = Factory.makeJP(
            onLoadFailedJoinPoint, this, this,
            arrayOf<Any?>(
                e,
                model,
                target,
                Conversions.booleanObject(isFirstResource)
            )
        )
        return Conversions.booleanValue(
            aroundOnLoadFailed(
                this, e, model, target, isFirstResource,
                point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
            )
        )
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        val point = Factory.makeJP(
            onResourceReadyJoinPoint, this, this,
            arrayOf<Any?>(
                resource,
                model,
                target,
                dataSource,
                Conversions.booleanObject(isFirstResource)
            )
        )
        // Unboxing relies on the around method returning a boxed Boolean, which it does because
        // both handlers return a primitive Boolean.
        return Conversions.booleanValue(
            aroundOnResourceReady(
                this, resource, model, target, dataSource, isFirstResource,
                point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
            )
        )
    }


}
