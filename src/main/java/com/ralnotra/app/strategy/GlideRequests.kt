/*
 * Extends Glide's RequestManager so that the request builders it returns are GlideRequest
 * instances, and reports each overridden call to telemetry. Each public override builds an AspectJ
 * join point from a static part set when the class loads and calls an advice function in the
 * companion. The advice calls a body function, logs the result through the telemetry manager when
 * there is one, and returns it as Any?; the override then casts it back. Bodies reach
 * RequestManager's own code through private super helpers, and options being stored are turned
 * into GlideOptions first.
 */
package com.ralnotra.app.strategy

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.annotation.CheckResult
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.RequestManagerTreeNode
import com.bumptech.glide.request.RequestOptions
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory
import java.io.File

/**
 * All constructor arguments go straight to RequestManager. The class's only state of its own is
 * the static join point parts in the companion.
 */
open class GlideRequests(glide: Glide, lifecycle: Lifecycle,
                    requestManagerTreeNode: RequestManagerTreeNode, context: Context)
    : RequestManager(glide, lifecycle, requestManagerTreeNode, context) {

    /**
     * Every other builder-producing method here depends on this override, because the base
     * versions of asDrawable, asGif and asBitmap create their builders through `as`.
     */
    @Suppress("UNCHECKED_CAST")
    @CheckResult
    override fun <ResourceType> `as`(
            resourceClass: Class<ResourceType>
    ): GlideRequest<ResourceType> {
        // The requested class is the join point's only argument, so telemetry records which
        // resource type was asked for.
        val point = Factory.makeJP(asPart, this, this, resourceClass)
        // The unchecked cast holds because asClassBody constructs a GlideRequest directly; the
        // generic type is erased at runtime anyway.
        return asClassAdvice(this, resourceClass, point, AspectLogging.getInstance(),
                point as ProceedingJoinPoint) as GlideRequest<ResourceType>
    }

    @Suppress("UNCHECKED_CAST")
    @CheckResult
    override fun asDrawable(): GlideRequest<Drawable> {
        val point = Factory.makeJP(asDrawablePart, this, this)
        return asDrawableAdvice(this, point, AspectLogging.getInstance(),
                point as ProceedingJoinPoint) as GlideRequest<Drawable>
    }

    @Suppress("UNCHECKED_CAST")
    @CheckResult
    override fun asGif(): GlideRequest<GifDrawable> {
        val point = Factory.makeJP(asGifPart, this, this)
        return asGifAdvice(this, point, AspectLogging.getInstance(),
                point as ProceedingJoinPoint) as GlideRequest<GifDrawable>
    }

    @Suppress("UNCHECKED_CAST")
    @CheckResult
    override fun asBitmap(): GlideRequest<Bitmap> {
        val point = Factory.makeJP(asBitmapPart, this, this)
        return asBitmapAdvice(this, point, AspectLogging.getInstance(),
                point as ProceedingJoinPoint) as GlideRequest<Bitmap>
    }

    @Suppress("UNCHECKED_CAST")
    @CheckResult
    override fun load(file: File?): GlideRequest<Drawable> {
        // A null file is passed on unchanged. How a null model is handled is left to Glide's base
        // load.
        val point = Factory.makeJP(loadFilePart, this, this, file)
        return loadFileAdvice(this, file, point, AspectLogging.getInstance(),
                point as ProceedingJoinPoint) as GlideRequest<Drawable>
    }

    @Suppress("UNCHECKED_CAST")
    @CheckResult
    override fun load(@DrawableRes @RawRes id: Int?): GlideRequest<Drawable> {
        // The id is a drawable or raw resource id. It is boxed, so null can reach the base load as
        // well.
        val point = Factory.makeJP(loadIdPart, this, this, id)
        return loadIdAdvice(this, id, point, AspectLogging.getInstance(),
                point as ProceedingJoinPoint) as GlideRequest<Drawable>
    }

    @Suppress("UNCHECKED_CAST")
    @CheckResult
    override fun load(string: String?): GlideRequest<Drawable> {
        val point = Factory.makeJP(loadStringPart, this, this, string)
        return loadStringAdvice(this, string, point, AspectLogging.getInstance(),
                point as ProceedingJoinPoint) as GlideRequest<Drawable>
    }

    /**
     * Unlike the other overrides, this one returns nothing, so the advice's null result is
     * discarded.
     */
    override fun setRequestOptions(toSet: RequestOptions) {
        val point = Factory.makeJP(setRequestOptionsPart, this, this, toSet)
        setRequestOptionsAdvice(this, toSet, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * These helpers exist because the companion's body functions can't call super on another
     * object. Calling the public overrides from there instead would re-enter the advice and
     * recurse without end.
     */
    private fun superAsDrawable(): RequestBuilder<*> {
        return super.asDrawable()
    }

    private fun superAsGif(): RequestBuilder<*> {
        return super.asGif()
    }

    private fun superAsBitmap(): RequestBuilder<*> {
        return super.asBitmap()
    }

    /**
     * Each superLoad overload matches one load override by parameter type, so Kotlin picks the
     * right base overload at compile time.
     */
    private fun superLoad(string: String?): RequestBuilder<*> {
        return super.load(string)
    }

    private fun superLoad(file: File?): RequestBuilder<*> {
        return super.load(file)
    }

    private fun superLoad(id: Int?): RequestBuilder<*> {
        return super.load(id)
    }

    private fun superSetRequestOptions(toSet: RequestOptions) {
        super.setRequestOptions(toSet)
    }

    companion object {
        // Static join point parts of the methods reported to telemetry
        @JvmField
        var asPart: JoinPoint.StaticPart? = null
        @JvmField
        var asBitmapPart: JoinPoint.StaticPart? = null
        @JvmField
        var asGifPart: JoinPoint.StaticPart? = null
        @JvmField
        var asDrawablePart: JoinPoint.StaticPart? = null
        @JvmField
        var loadStringPart: JoinPoint.StaticPart? = null
        @JvmField
        var loadFilePart: JoinPoint.StaticPart? = null
        @JvmField
        var loadIdPart: JoinPoint.StaticPart? = null
        @JvmField
        var setRequestOptionsPart: JoinPoint.StaticPart? = null

        /**
         * This runs during class initialisation, so every named part is set before any instance
         * method reads it to build a join point.
         */
        init {
            initJoinPoints()
        }

        /**
         * Called during class load
         */
        @JvmStatic
        fun initJoinPoints() {
            // Each signature string gives the modifiers, method name, declaring type,
            // colon-separated parameter types and names, and return type. makeSJP pairs it with
            // the join point kind so telemetry can name the method.
            val factory = Factory("GlideRequests.java", GlideRequests::class.java)
            asPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "as", "com.ralnotra.app.strategy.GlideRequests", "java.lang.Class", "resourceClass", "", "com.ralnotra.app.strategy.GlideRequest"), 39)
            factory.makeSJP("method-execution", factory.makeMethodSig("21", "applyDefaultRequestOptions", "com.ralnotra.app.strategy.GlideRequests", "com.bumptech.glide.request.RequestOptions", "options", "", "com.ralnotra.app.strategy.GlideRequests"), 45)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "load", "com.ralnotra.app.strategy.GlideRequests", "android.net.Uri", "uri", "", "com.ralnotra.app.strategy.GlideRequest"), 106)
            // The File and Integer load overloads each get their own part, so telemetry can tell
            // which load overload ran.
            loadFilePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "load", "com.ralnotra.app.strategy.GlideRequests", "java.io.File", "file", "", "com.ralnotra.app.strategy.GlideRequest"), 113)
            loadIdPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "load", "com.ralnotra.app.strategy.GlideRequests", "java.lang.Integer", "id", "", "com.ralnotra.app.strategy.GlideRequest"), 120)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "load", "com.ralnotra.app.strategy.GlideRequests", "java.net.URL", "url", "", "com.ralnotra.app.strategy.GlideRequest"), 127)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "load", "com.ralnotra.app.strategy.GlideRequests", "[B", "bytes", "", "com.ralnotra.app.strategy.GlideRequest"), 134)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "load", "com.ralnotra.app.strategy.GlideRequests", "java.lang.Object", "o", "", "com.ralnotra.app.strategy.GlideRequest"), 141)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "downloadOnly", "com.ralnotra.app.strategy.GlideRequests", "", "", "", "com.ralnotra.app.strategy.GlideRequest"), 148)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "download", "com.ralnotra.app.strategy.GlideRequests", "java.lang.Object", "o", "", "com.ralnotra.app.strategy.GlideRequest"), 155)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "asFile", "com.ralnotra.app.strategy.GlideRequests", "", "", "", "com.ralnotra.app.strategy.GlideRequest"), 162)
            setRequestOptionsPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "setRequestOptions", "com.ralnotra.app.strategy.GlideRequests", "com.bumptech.glide.request.RequestOptions", "toSet", "", "void"), 167)
            factory.makeSJP("method-execution", factory.makeMethodSig("21", "setDefaultRequestOptions", "com.ralnotra.app.strategy.GlideRequests", "com.bumptech.glide.request.RequestOptions", "options", "", "com.ralnotra.app.strategy.GlideRequests"), 51)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "addDefaultRequestListener", "com.ralnotra.app.strategy.GlideRequests", "com.bumptech.glide.request.RequestListener", "listener", "", "com.ralnotra.app.strategy.GlideRequests"), 57)
            asBitmapPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "asBitmap", "com.ralnotra.app.strategy.GlideRequests", "", "", "", "com.ralnotra.app.strategy.GlideRequest"), 64)
            asGifPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "asGif", "com.ralnotra.app.strategy.GlideRequests", "", "", "", "com.ralnotra.app.strategy.GlideRequest"), 71)
            asDrawablePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "asDrawable", "com.ralnotra.app.strategy.GlideRequests", "", "", "", "com.ralnotra.app.strategy.GlideRequest"), 78)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "load", "com.ralnotra.app.strategy.GlideRequests", "android.graphics.Bitmap", "bitmap", "", "com.ralnotra.app.strategy.GlideRequest"), 85)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "load", "com.ralnotra.app.strategy.GlideRequests", "android.graphics.drawable.Drawable", "drawable", "", "com.ralnotra.app.strategy.GlideRequest"), 92)
            loadStringPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "load", "com.ralnotra.app.strategy.GlideRequests", "java.lang.String", "string", "", "com.ralnotra.app.strategy.GlideRequest"), 99)
        }

        // Each advice runs the method body, then reports the call to telemetry when a manager is available
        @JvmStatic
        fun asDrawableAdvice(requests: GlideRequests, point: JoinPoint, logging: AspectLogging,
                             joinPoint: ProceedingJoinPoint): Any? {
            // The body runs before the manager is looked up. A failing body throws before anything
            // is logged, and a missing manager never stops the request from being returned.
            val request: GlideRequest<*> = asDrawableBody(requests, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, request)
            }
            return request
        }

        @JvmStatic
        fun asGifAdvice(requests: GlideRequests, point: JoinPoint, logging: AspectLogging,
                        joinPoint: ProceedingJoinPoint): Any? {
            // The base asGif builds its request through `as` before adding GIF decoding, so the
            // `as` entry is logged before this asGif entry.
            val request: GlideRequest<*> = asGifBody(requests, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, request)
            }
            return request
        }

        /**
         * Glide's base asDrawable creates its builder through `as`, which is overridden here, so
         * the cast holds. A single asDrawable call therefore logs two entries, first `as` and then
         * asDrawable.
         */
        @JvmStatic
        fun asDrawableBody(requests: GlideRequests, point: JoinPoint): GlideRequest<*> {
            return requests.superAsDrawable() as GlideRequest<*>
        }

        @JvmStatic
        fun asGifBody(requests: GlideRequests, point: JoinPoint): GlideRequest<*> {
            return requests.superAsGif() as GlideRequest<*>
        }

        @JvmStatic
        fun asBitmapAdvice(requests: GlideRequests, point: JoinPoint, logging: AspectLogging,
                           joinPoint: ProceedingJoinPoint): Any? {
            val request: GlideRequest<*> = asBitmapBody(requests, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, request)
            }
            return request
        }

        @JvmStatic
        fun <ResourceType> asClassAdvice(requests: GlideRequests, resourceClass: Class<ResourceType>,
                                         point: JoinPoint, logging: AspectLogging,
                                         joinPoint: ProceedingJoinPoint): Any? {
            // Besides direct `as` calls, this advice is also reached from inside the asDrawable,
            // asGif and asBitmap bodies. It then logs once for each of those calls as well.
            val request: GlideRequest<*> = asClassBody(requests, resourceClass, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, request)
            }
            return request
        }

        @JvmStatic
        fun loadStringAdvice(requests: GlideRequests, string: String?, point: JoinPoint,
                             logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The string is passed to the body unchanged, and the logged object is the builder
            // that goes back to the caller.
            val request: GlideRequest<*> = loadStringBody(requests, string, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, request)
            }
            return request
        }

        @JvmStatic
        fun loadFileAdvice(requests: GlideRequests, file: File?, point: JoinPoint,
                           logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val request: GlideRequest<*> = loadFileBody(requests, file, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, request)
            }
            return request
        }

        @JvmStatic
        fun loadIdAdvice(requests: GlideRequests, id: Int?, point: JoinPoint,
                         logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val request: GlideRequest<*> = loadIdBody(requests, id, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, request)
            }
            return request
        }

        @JvmStatic
        fun setRequestOptionsAdvice(requests: GlideRequests, options: RequestOptions, point: JoinPoint,
                                    logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // setRequestOptions has no result, so null is both logged and returned.
            setRequestOptionsBody(requests, options, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun <ResourceType> asClassBody(requests: GlideRequests, resourceClass: Class<ResourceType>,
                                       point: JoinPoint): GlideRequest<ResourceType> {
            // The request is built directly rather than through super, so it is a GlideRequest
            // tied to this manager's Glide instance and context instead of a plain RequestBuilder.
            return GlideRequest(requests.glide, requests, resourceClass, requests.context)
        }

        @JvmStatic
        fun asBitmapBody(requests: GlideRequests, point: JoinPoint): GlideRequest<*> {
            // The base asBitmap also starts from `as` and then adds bitmap decode options, so what
            // comes back is still the GlideRequest made in asClassBody.
            return requests.superAsBitmap() as GlideRequest<*>
        }

        @JvmStatic
        fun loadStringBody(requests: GlideRequests, string: String?, point: JoinPoint): GlideRequest<*> {
            // The base load(String) builds on asDrawable, so one call logs `as`, asDrawable and
            // then load, in that order, before the request is returned.
            return requests.superLoad(string) as GlideRequest<*>
        }

        @JvmStatic
        fun loadFileBody(requests: GlideRequests, file: File?, point: JoinPoint): GlideRequest<*> {
            // A null File goes straight to the base load. This layer adds no check of its own.
            return requests.superLoad(file) as GlideRequest<*>
        }

        @JvmStatic
        fun loadIdBody(requests: GlideRequests, id: Int?, point: JoinPoint): GlideRequest<*> {
            // Like the File case, a null id is not checked here and is handled only by Glide's
            // base load.
            return requests.superLoad(id) as GlideRequest<*>
        }

        // Options that are not GlideOptions are wrapped before they are set
        @JvmStatic
        fun setRequestOptionsBody(requests: GlideRequests, options: RequestOptions, point: JoinPoint) {
            // A GlideOptions is stored as given. Any other RequestOptions, for example a plain one
            // with centerCrop set, is applied onto a new GlideOptions, and that new object is
            // stored instead of the caller's.
            if (options is GlideOptions) {
                requests.superSetRequestOptions(options)
            } else {
                requests.superSetRequestOptions(GlideOptions().apply(options))
            }
        }
    }
}
