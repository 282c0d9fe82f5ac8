/*
 * A Glide target that shows a loaded drawable in one win-list item's image view. Each of the three
 * Glide callbacks builds a join point from its static descriptor and runs its body through an
 * advice function. That function then logs the execution to telemetry when a manager exists. A
 * successful load sets the drawable. A failure runs the inherited handler and then hides the image
 * view. Clearing logs the class name and puts the placeholder in.
 */
package com.ralnotra.app.campaigns.ui.holder

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Every body writes to winListItemViewHolder.imageView, so one target serves one item view.
 */
class WinListImageTarget(val adapter: WinListViewHolder.WinListViewsAdapter, val winListItemViewHolder: WinListViewHolder.WinListViewsAdapter.WinListItemViewHolder) : CustomTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // resource and transition are added to the join point as two separate arguments.
        val makeJP =
                Factory.makeJP(onResourceReadyJoinPoint, this, this, resource, transition)
        onResourceReadyAroundBody1Advice(this, resource, transition, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        val makeJP = Factory.makeJP(onLoadFailedJoinPoint, this, this, errorDrawable)
        onLoadFailedAroundBody3Advice(
            this,
            errorDrawable,
            makeJP, AspectLogging.getInstance(),
            makeJP as ProceedingJoinPoint
        )
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        val makeJP = Factory.makeJP(onLoadClearedJoinPoint, this, this, placeholder)
        onLoadClearedAroundBody5Advice(
            this,
            placeholder,
            makeJP, AspectLogging.getInstance(),
            makeJP as ProceedingJoinPoint
        )
    }

    // Lets the static advice body reach the inherited implementation.
    private fun callSuperOnLoadFailed(errorDrawable: Drawable?) {
        // Kotlin allows a super call only from the class's own members. The companion can call
        // this private function because it is nested in the same class.
        super.onLoadFailed(errorDrawable)
    }

    companion object {
        /**
         * Set once by preClinit during class initialization; a callback that read one of these
         * lateinit fields earlier would throw UninitializedPropertyAccessException.
         */
        lateinit var onResourceReadyJoinPoint: JoinPoint.StaticPart
        lateinit var onLoadFailedJoinPoint: JoinPoint.StaticPart
        lateinit var onLoadClearedJoinPoint: JoinPoint.StaticPart

        init {
            preClinit()
        }

        // Builds the static join point descriptors used by the woven advice.
        @JvmStatic
        fun preClinit() {
            val factory = Factory("WinListViewHolder.java", WinListImageTarget::class.java)
            // Each descriptor records a method-execution with the callback's name, parameter types
            // and names, and a void return, so telemetry can tell the three callbacks apart.
            onResourceReadyJoinPoint =
                    factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResourceReady", "com.ralnotra.app.campaigns.ui.holder.WinListViewHolder\$WinListViewsAdapter\$1", "android.graphics.drawable.Drawable:com.bumptech.glide.request.transition.Transition", "resource:transition", "", "void"), 240)
            onLoadFailedJoinPoint =
                    factory.makeSJP("method-execution", factory.makeMethodSig("1", "onLoadFailed", "com.ralnotra.app.campaigns.ui.holder.WinListViewHolder\$WinListViewsAdapter\$1", "android.graphics.drawable.Drawable", "errorDrawable", "", "void"), 246)
            onLoadClearedJoinPoint =
                    factory.makeSJP("method-execution", factory.makeMethodSig("1", "onLoadCleared", "com.ralnotra.app.campaigns.ui.holder.WinListViewHolder\$WinListViewsAdapter\$1", "android.graphics.drawable.Drawable", "placeholder", "", "void"), 253)
        }

        /**
         * The body accepts a nullable drawable, but onResourceReady always passes the non-null
         * resource. transition is not read, so the drawable is set directly.
         */
        @JvmStatic
        fun onResourceReadyAroundBody0(`object`: WinListImageTarget, resource: Drawable?, transition: Transition<in Drawable>?, joinPoint: JoinPoint) {
            `object`.winListItemViewHolder.imageView.setImageDrawable(resource)
        }

        @JvmStatic
        fun onLoadFailedAroundBody2(`object`: WinListImageTarget, errorDrawable: Drawable?, joinPoint: JoinPoint) {
            // The inherited handler runs first and then the view is hidden. errorDrawable is not
            // shown. INVISIBLE keeps the image view's space in the layout, unlike GONE.
            `object`.callSuperOnLoadFailed(errorDrawable)
            `object`.winListItemViewHolder.imageView.visibility = View.INVISIBLE
        }

        /**
         * The placeholder is nullable, and passing null to setImageDrawable leaves the image view
         * with no drawable.
         */
        @JvmStatic
        fun onLoadClearedAroundBody4(`object`: WinListImageTarget, placeholder: Drawable?, joinPoint: JoinPoint) {
            // The class name is logged. The placeholder replaces the previous drawable on the
            // image view once the request is cleared.
            McDLog.error(`object`.javaClass.simpleName)
            `object`.winListItemViewHolder.imageView.setImageDrawable(placeholder)
        }

        /**
         * Runs the body before logging, so the drawable is already on screen when the execution is
         * logged.
         */
        @JvmStatic
        fun onResourceReadyAroundBody1Advice(
                `object`: WinListImageTarget,
                resource: Drawable?,
                transition: Transition<in Drawable>?,
                thisJoinPoint: JoinPoint,
                aspectLogging: AspectLogging,
                proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // result is never assigned, so the logged and returned result is null, and both long
            // arguments are 0.
            var result: Any? = null
            onResourceReadyAroundBody0(`object`, resource, transition, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun onLoadFailedAroundBody3Advice(
                `object`: WinListImageTarget,
                errorDrawable: Drawable?,
                thisJoinPoint: JoinPoint,
                aspectLogging: AspectLogging,
                proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            var result: Any? = null
            // Telemetry is logged only after the view has been hidden. If the inherited handler
            // throws, the view stays as it was and nothing is logged.
            onLoadFailedAroundBody2(`object`, errorDrawable, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun onLoadClearedAroundBody5Advice(
                `object`: WinListImageTarget,
                placeholder: Drawable?,
                thisJoinPoint: JoinPoint,
                aspectLogging: AspectLogging,
                proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            var result: Any? = null
            onLoadClearedAroundBody4(`object`, placeholder, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            // A missing telemetry manager skips only the log entry, because the placeholder has
            // already been set by the body.
            telemetryManager?.logExecution(proceedingJoinPoint, 0L, 0L, result)
            return result
        }
    }
}
