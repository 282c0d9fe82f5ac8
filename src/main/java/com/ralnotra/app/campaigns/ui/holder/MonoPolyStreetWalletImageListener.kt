/*
 * Handles Glide's success and failure callbacks for an image load in the street-wallet holder, and
 * reports each callback to telemetry. Each override wraps its arguments in a join point built from
 * a static part that the companion prepares once. It then calls an advice function, which runs the
 * matching body and logs the boxed result whenever a telemetry manager exists. Only the success
 * path changes the UI: it reveals the image view and, for the panel image, ends the holder's
 * loading state. Both paths return false, so Glide goes on with its own handling of the target.
 */
package com.ralnotra.app.campaigns.ui.holder

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ralnotra.app.R
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Keeps the holder and the image view so the static body functions, which receive this listener as
 * a parameter, can reach them.
 */
class MonoPolyStreetWalletImageListener(val holder: MonoPolyStreetWalletViewHolder, val imageView: ImageView) : RequestListener<Drawable> {
    public override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        val point: JoinPoint = Factory.makeJP(onLoadFailedStaticPart, this, this, arrayOf<Any?>(e, model, target, Conversions.booleanObject(isFirstResource)))
        // The boxed Boolean from the advice is unboxed here; it is whatever the body returned,
        // which is false in every case.
        return Conversions.booleanValue(onLoadFailedAdvice(this, e, model, target, isFirstResource, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    public override fun onResourceReady(resource: Drawable, model: Any?, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        val point: JoinPoint = Factory.makeJP(onResourceReadyStaticPart, this, this, arrayOf<Any?>(resource, model, target, dataSource, Conversions.booleanObject(isFirstResource)))
        return Conversions.booleanValue(onResourceReadyAdvice(this, resource, model, target, dataSource, isFirstResource, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    companion object {
        lateinit var onLoadFailedStaticPart: JoinPoint.StaticPart
        lateinit var onResourceReadyStaticPart: JoinPoint.StaticPart

        /**
         * Runs once, when the companion is first initialized, which happens before an override can
         * read a static part, so both lateinit fields are set before makeJP needs them.
         */
        init {
            initStaticParts()
        }

        fun onLoadFailedBody(listener: MonoPolyStreetWalletImageListener, e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean, thisJoinPoint: JoinPoint): Boolean {
            return false
        }

        fun onResourceReadyBody(listener: MonoPolyStreetWalletImageListener, resource: Drawable, model: Any?, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean, thisJoinPoint: JoinPoint): Boolean {
            // The view is shown on every successful load; the holder changes below apply only when
            // this listener belongs to the panel image view.
            listener.imageView.visibility = View.VISIBLE
            if (listener.imageView.id == R.id.panel_image) {
                listener.holder.hideLoading()
                listener.holder.placeholderView.visibility = View.VISIBLE
            }
            // Returning false means the listener did not consume the event, so Glide still sets
            // the drawable on the target.
            return false
        }

        fun initStaticParts() {
            // Telemetry sees the file name and declaring type given here, which are the view
            // holder's names rather than this class's.
            val factory: Factory = Factory("MonoPolyStreetWalletViewHolder.java", MonoPolyStreetWalletImageListener::class.java)
            onLoadFailedStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onLoadFailed", "com.ralnotra.app.campaigns.ui.holder.MonoPolyStreetWalletViewHolder\$1", "com.bumptech.glide.load.engine.GlideException:java.lang.Object:com.bumptech.glide.request.target.Target:boolean", "e:model:target:isFirstResource", "", "boolean"), 284)
            onResourceReadyStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResourceReady", "com.ralnotra.app.campaigns.ui.holder.MonoPolyStreetWalletViewHolder\$1", "android.graphics.drawable.Drawable:java.lang.Object:com.bumptech.glide.request.target.Target:com.bumptech.glide.load.DataSource:boolean", "resource:model:target:dataSource:isFirstResource", "", "boolean"), 291)
        }

        // Runs the listener body, then reports the execution to the global telemetry manager if there is one.
        fun onLoadFailedAdvice(listener: MonoPolyStreetWalletImageListener, e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean, thisJoinPoint: JoinPoint, aspectInstance: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The body's Boolean is boxed so it can be passed as the logged result and returned as
            // Any?.
            val result: Any? = Conversions.booleanObject(onLoadFailedBody(listener, e, model, target, isFirstResource, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        fun onResourceReadyAdvice(listener: MonoPolyStreetWalletImageListener, resource: Drawable, model: Any?, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean, thisJoinPoint: JoinPoint, aspectInstance: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(onResourceReadyBody(listener, resource, model, target, dataSource, isFirstResource, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }
    }
}
