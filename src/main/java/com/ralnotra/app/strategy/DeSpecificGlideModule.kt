/*
 * Supplies the app's Glide module and sends each of its three Glide callbacks through a telemetry
 * wrapper. Each override builds an AspectJ join point from a static part made when the class
 * loads, then hands it to a matching advice function in the companion. The advice runs the real
 * body and then reports the call to the telemetry manager if one is available. Glide's builder and
 * registry are left as they are, and manifest module parsing is turned off.
 */
package com.ralnotra.app.strategy

import android.content.Context
import androidx.annotation.Keep
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

@Keep
@GlideModule
open class DeSpecificGlideModule : AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // The instance is passed as both this and target, together with both arguments, so
        // telemetry can see them. The cast below works only if the runtime join point is also a
        // ProceedingJoinPoint; otherwise it throws ClassCastException.
        val point = Factory.makeJP(applyOptionsPart, this, this, context, builder)
        applyOptionsAdvice(this, context, builder, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun isManifestParsingEnabled(): Boolean {
        val point = Factory.makeJP(isManifestParsingEnabledPart, this, this)
        // The advice returns a boxed Boolean typed as Any?, and Conversions.booleanValue turns it
        // back into the primitive that Glide expects.
        return Conversions.booleanValue(isManifestParsingEnabledAdvice(this, point, AspectLogging.getInstance(),
                point as ProceedingJoinPoint))
    }

    override fun registerComponents(
            context: Context,
            glide: Glide,
            registry: Registry
    ) {
        // Factory.makeJP has overloads for at most two arguments, so the three arguments here are
        // passed as one Object array.
        val point = Factory.makeJP(registerComponentsPart, this, this, arrayOf<Any>(context, glide, registry))
        registerComponentsAdvice(this, context, glide, registry, point, AspectLogging.getInstance(),
                point as ProceedingJoinPoint)
    }

    companion object {
        // Static join point parts of the methods reported to telemetry
        @JvmField
        var isManifestParsingEnabledPart: JoinPoint.StaticPart? = null
        @JvmField
        var applyOptionsPart: JoinPoint.StaticPart? = null
        @JvmField
        var registerComponentsPart: JoinPoint.StaticPart? = null

        /**
         * This runs while the class is being initialised, so the three static parts are set before
         * any override builds a join point from them.
         */
        init {
            initJoinPoints()
        }

        /**
         * Called during class load
         */
        @JvmStatic
        fun initJoinPoints() {
            // The file name and class give the source location stored in each static part. Each
            // signature lists parameter types and names separated by colons, matching the
            // overrides above.
            val factory = Factory("DeSpecificGlideModule.java", DeSpecificGlideModule::class.java)
            isManifestParsingEnabledPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isManifestParsingEnabled", "com.ralnotra.app.strategy.DeSpecificGlideModule", "", "",
                            "", "boolean"), 22)
            applyOptionsPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "applyOptions", "com.ralnotra.app.strategy.DeSpecificGlideModule",
                            "android.content.Context:com.bumptech.glide.GlideBuilder", "context:builder", "", "void"), 28)
            registerComponentsPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "registerComponents", "com.ralnotra.app.strategy.DeSpecificGlideModule",
                            "android.content.Context:com.bumptech.glide.Glide:com.bumptech.glide.Registry",
                            "context:glide:registry", "", "void"), 34)
        }

        // Each advice runs the method body, then reports the call to telemetry when a manager is available
        @JvmStatic
        fun applyOptionsAdvice(module: DeSpecificGlideModule, context: Context, builder: GlideBuilder,
                               point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs first. If it throws, nothing is logged, and if no telemetry manager
            // exists, the call still finishes normally.
            applyOptionsBody(module, context, builder, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun isManifestParsingEnabledAdvice(module: DeSpecificGlideModule, point: JoinPoint,
                                           logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The result is boxed once, so the object that is logged is the same object that is
            // returned to the override.
            val result = Conversions.booleanObject(isManifestParsingEnabledBody(module, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun registerComponentsAdvice(module: DeSpecificGlideModule, context: Context, glide: Glide,
                                     registry: Registry, point: JoinPoint, logging: AspectLogging,
                                     joinPoint: ProceedingJoinPoint): Any? {
            registerComponentsBody(module, context, glide, registry, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun applyOptionsBody(module: DeSpecificGlideModule, context: Context, builder: GlideBuilder,
                             point: JoinPoint) {
        }

        @JvmStatic
        fun isManifestParsingEnabledBody(module: DeSpecificGlideModule, point: JoinPoint): Boolean {
            // Returning false tells Glide not to read GlideModule entries from the Android
            // manifest, so only annotated modules take part.
            return false
        }

        @JvmStatic
        fun registerComponentsBody(module: DeSpecificGlideModule, context: Context, glide: Glide,
                                   registry: Registry, point: JoinPoint) {
        }
    }
}
