/*
 * Shows a QR code bitmap in an ImageView, generating it off the main thread and reusing a
 * one-entry cache keyed by the QR string. setQrCode hands off to an RxJava Observable whose body
 * runs on the io scheduler and whose signals reach a QrCodeObserver on the Android main thread.
 * That observer loads the bitmap into the view with Glide or reports failure through
 * ErrorInterface. Each entry point and each observer callback builds an AspectJ join point from a
 * static part prepared at class initialization, runs the real work, then reports the join point to
 * McDTelemetryManager when one exists. cachedQrCode is shared static state, replaced after every
 * successful generation.
 */
package com.ralnotra.offer.adapter

import android.graphics.Bitmap
import android.widget.ImageView

import androidx.core.util.Pair

import com.bumptech.glide.Glide
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.interfaces.IBarCode
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.offer.aop.AspectLogging

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.io.ByteArrayOutputStream

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

public class IDAtCODQRCodeHelper {

    /**
     * Failure callback, invoked on the main thread only from the observer's error path and not
     * when generation completes with no bitmap.
     */
    public interface ErrorInterface  {
        fun onFailure()
    }

    companion object {

        /**
         * Static parts for each tracked method, filled once by ajc$preClinit and passed to
         * Factory.makeJP on every call, so they must be set before any entry point runs.
         */
        @JvmField
        var setQrCodePoint: JoinPoint.StaticPart? = null
        @JvmField
        var updateCachePoint: JoinPoint.StaticPart? = null
        @JvmField
        var generateQrCodePoint: JoinPoint.StaticPart? = null
        /**
         * Holds only the most recent QR string and its bitmap; a new string replaces it, and a hit
         * is returned whatever the target view's current size.
         */
        @JvmField
        var cachedQrCode: Pair<String, Bitmap>? = null

        /**
         * Wraps the arguments in a join point and runs setQrCodeAround, which starts the async
         * generation and then records telemetry; returns at once, and the bitmap reaches the view
         * later on the main thread.
         */
        @JvmStatic
        public fun setQrCode(imageView: ImageView?, qrCode: String?, errorInterface: ErrorInterface?) {
            val point = Factory.makeJP(setQrCodePoint, null, null, arrayOf<Any?>(imageView, qrCode, errorInterface))
            setQrCodeAround(imageView, qrCode, errorInterface, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        /**
         * Replaces the cache through storeCache and records telemetry; generateQrCode calls it on
         * the io thread after a successful generation.
         */
        @JvmStatic
        public fun updateCache(qrCodeData: String, bitmap: Bitmap) {
            val point = Factory.makeJP(updateCachePoint, null, null, qrCodeData, bitmap)
            updateCacheAround(qrCodeData, bitmap, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        /**
         * Builds the static join point parts when the companion is initialized, before any entry
         * point can use them.
         */
        init {
            `ajc$preClinit`()
        }

        /**
         * Creates one Factory for this class and registers method-execution signatures for
         * updateCache, setQrCode and the generation lambda, each giving declaring type, parameter
         * types and names, and return type.
         */
        @JvmStatic
        fun `ajc$preClinit`() {
            val factory = Factory("IDAtCODQRCodeHelper.java", IDAtCODQRCodeHelper::class.java)
            updateCachePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "8",
                    "updateCache",
                    "com.ralnotra.offer.adapter.IDAtCODQRCodeHelper",
                    "java.lang.String:android.graphics.Bitmap",
                    "qrCodeData:bitmap",
                    "",
                    "void"
                ),
                42
            )
            setQrCodePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9",
                    "setQrCode",
                    "com.ralnotra.offer.adapter.IDAtCODQRCodeHelper",
                    "android.widget.ImageView:java.lang.String:com.ralnotra.offer.adapter.IDAtCODQRCodeHelper\$ErrorInterface",
                    "imageView:qrCode:errorHandler",
                    "",
                    "void"
                ),
                55
            )
            generateQrCodePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "100a",
                    "lambda\$setQrCode\$0",
                    "com.ralnotra.offer.adapter.IDAtCODQRCodeHelper",
                    "java.lang.String:android.widget.ImageView:io.reactivex.ObservableEmitter",
                    "qrCode:imageView:emitter",
                    "java.lang.Exception",
                    "void"
                ),
                57
            )
        }


        /**
         * Runs inside Observable.create on the io thread and sends one emitter signal per path:
         * the cached bitmap, onComplete with nothing, onError, or a new bitmap. Example: with
         * cache ("ABC", b), a request for "ABC" emits b at once; a request for "XYZ" on a 300x300
         * view asks the generator for 300x300, caches ("XYZ", new) and emits it.
         */
        private fun generateQrCode(qrCode: String?, imageView: ImageView?, observableEmitter: ObservableEmitter<Bitmap>, joinPoint: JoinPoint) {

            try {
                val pair: Pair<String, Bitmap>? = cachedQrCode
                // With a cache present, a null qrCode makes the !! throw; the catch below turns
                // that into onError.
                if (pair != null && qrCode!! == pair.first) {
                    observableEmitter.onNext(pair.second)
                    return
                }
                // Size comes from the view's current layout; a null view makes the !! throw, which
                // also ends in onError.
                val width = imageView!!.width
                val height = imageView.height
                // The generator is looked up by class name at run time; a null generator or a null
                // string completes the stream without a bitmap, so neither the view nor
                // ErrorInterface is touched.
                val barCode = AppCoreUtils.getClassInstance("com.ralnotra.app.util.BarCode") as IBarCode?
                if (barCode == null || qrCode == null) {
                    observableEmitter.onComplete()
                    return
                }
                val bitmap: Bitmap? = barCode.generateBarcode(qrCode, width, height)
                if (bitmap == null) {
                    // The observer does not log errors carrying the message "null"
                    observableEmitter.onError(java.lang.Exception("null"))
                    return
                }
                // The compressed output is not used
                val byteArrayOutputStream = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
                // Goes through updateCache so the store is tracked too, and runs before emitting
                // so a repeat request for the same string can hit the cache.
                updateCache(qrCode, bitmap)
                observableEmitter.onNext(bitmap)
            } catch (e: java.lang.Exception) {
                // Any other exception keeps its own message, so the observer logs it before
                // calling onFailure.
                observableEmitter.onError(e)
            }
        }


        /**
         * Builds a cold Observable that subscribes on Schedulers.io() and delivers on the main
         * thread, then subscribes a new QrCodeObserver bound to this view and callback; nothing
         * runs until that subscribe call.
         */
        private fun setQrCodeAsync(imageView: ImageView?, qrCode: String?, errorInterface: ErrorInterface?, joinPoint: JoinPoint) {
            val observable : io.reactivex.Observable<Bitmap> = Observable.create(object : ObservableOnSubscribe<Bitmap>{
                override fun subscribe(emitter: ObservableEmitter<Bitmap>) {
                    // Each subscription gets its own join point over the captured arguments and
                    // emitter before generation runs.
                    val point = Factory.makeJP(generateQrCodePoint, null, null, arrayOf<Any?>(qrCode, imageView, emitter))
                    generateQrCodeAround(qrCode, imageView, emitter, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            observable.subscribe(QrCodeObserver(imageView, errorInterface))

        }

        // Runs the body, then reports the join point to telemetry
        private fun generateQrCodeAround(qrCode: String?, imageView: ImageView?, observableEmitter: ObservableEmitter<Bitmap>, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Telemetry is recorded after generation returns, on the same io thread; by then the
            // emitter's signal has already been handed to the main thread.
            generateQrCode(qrCode, imageView, observableEmitter, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(joinPoint,0, 0, null)
            }
            return null
        }

        /**
         * Because generation is scheduled on the io thread, the setQrCode execution is tracked
         * without waiting for the bitmap.
         */
        fun setQrCodeAround(imageView: ImageView?, qrCode: String?, errorInterface: ErrorInterface?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint) : Any? {
            setQrCodeAsync(imageView, qrCode, errorInterface, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(joinPoint,0, 0, null)
            }
            return null
        }

        /**
         * Stores the pair, then tracks the updateCache execution; returns null like the other
         * around methods.
         */
        fun updateCacheAround(qrCodeData: String, bitmap: Bitmap, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            storeCache(qrCodeData, bitmap, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(joinPoint,0, 0, null)
            }
            return null
        }

        /**
         * Overwrites the single cache entry with no check for an existing or equal key.
         */
        fun storeCache(qrCodeData: String, bitmap: Bitmap, joinPoint: JoinPoint) {
            cachedQrCode = Pair(qrCodeData, bitmap)
        }

    }


    /**
     * Receives the generator's signal on the main thread and always ends by calling its own
     * onComplete, which disposes it; view and errorInterface are captured when setQrCodeAsync
     * subscribes.
     */
    class QrCodeObserver(val view : ImageView?, val errorInterface: ErrorInterface?) : DisposableObserver<Bitmap>() {

        companion object {

            @JvmField
            var onCompletePoint: JoinPoint.StaticPart? = null
            @JvmField
            var onNextPoint: JoinPoint.StaticPart? = null

            @JvmField
            var onErrorPoint: JoinPoint.StaticPart? = null


            /**
             * Prepares the static parts for onNext, onError and onComplete before any callback
             * needs them.
             */
            init {
                `ajc$preClinit`()
            }

            @JvmStatic
            fun `ajc$preClinit`() {
                val factory = Factory("IDAtCODQRCodeHelper.java", QrCodeObserver::class.java)
                onNextPoint = factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "1",
                        "onNext",
                        "com.ralnotra.offer.adapter.IDAtCODQRCodeHelper\$1",
                        "android.graphics.Bitmap",
                        "o",
                        "",
                        "void"
                    ),
                    97
                )
                onErrorPoint = factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "1",
                        "onError",
                        "com.ralnotra.offer.adapter.IDAtCODQRCodeHelper\$1",
                        "java.lang.Throwable",
                        "e",
                        "",
                        "void"
                    ),
                    109
                )
                onCompletePoint = factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "1",
                        "onComplete",
                        "com.ralnotra.offer.adapter.IDAtCODQRCodeHelper\$1",
                        "",
                        "",
                        "",
                        "void"
                    ),
                    120
                )
            }

            /**
             * Handles the error, then tracks onError; the onComplete inside handleError has
             * already tracked its own execution by then.
             */
            fun onErrorAround(observer: QrCodeObserver, e: Throwable, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint) : Any?{
                handleError(observer, e, joinPoint)
                val telemetryManager = McDTelemetryManager.getTelemetryManager()
                if (telemetryManager != null) {
                    telemetryManager.trackExecution(joinPoint,0, 0, null)
                }
                return null
            }

            /**
             * Logs the throwable unless its message is "null", notifies ErrorInterface if one was
             * given, then completes the observer so it is disposed.
             */
            private fun handleError(observer: QrCodeObserver, throwable: Throwable, joinPoint: JoinPoint) {
                // A missing bitmap is reported with the message "null" and is not logged
                if (throwable.message != "null"){
                    McDLog.error(throwable)
                }
                observer.errorInterface?.onFailure()
                // This goes through onCompleteAround, so completion is tracked in telemetry as
                // well.
                observer.onComplete()
            }

            /**
             * Completion only disposes the observer; it never touches the view or the callback.
             */
            private fun onCompleteAround(observer: QrCodeObserver, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint) : Any? {
                disposeIfActive(observer, joinPoint)
                val telemetryManager = McDTelemetryManager.getTelemetryManager()
                if (telemetryManager != null) {
                    telemetryManager.trackExecution(joinPoint,0, 0, null)
                }
                return null
            }

            /**
             * The isDisposed check makes repeated completion a no-op apart from telemetry.
             */
            private fun disposeIfActive(observer: QrCodeObserver, joinPoint: JoinPoint) {
                if (!observer.isDisposed()) {
                    observer.dispose()
                }
            }

            /**
             * Shows the bitmap, then tracks onNext; the completion inside showBitmap is tracked
             * before this.
             */
            fun onNextAround(observer: QrCodeObserver, o: Bitmap, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint) : Any? {
                showBitmap(observer, o, joinPoint)
                val telemetryManager = McDTelemetryManager.getTelemetryManager()
                if (telemetryManager != null) {
                    telemetryManager.trackExecution(joinPoint,0, 0, null)
                }
                return null
            }

            /**
             * Loads the bitmap into the view through Glide, then completes; a null view or a Glide
             * exception is sent to onError, so onFailure is called.
             */
            private fun showBitmap(observer: QrCodeObserver, o: Bitmap, joinPoint: JoinPoint) {
                try {
                    Glide.with(observer.view!!.context).asBitmap().load(o).into(observer.view!!)
                    observer.onComplete()
                } catch (e: java.lang.Exception) {
                    observer.onError(e)
                }
            }

        }

        /**
         * Wraps the throwable in a join point with this observer as this and target, then runs the
         * error path with telemetry.
         */
        override fun onError(e: Throwable) {
            val point = Factory.makeJP(onErrorPoint, this, this, e)
            onErrorAround(this, e, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        /**
         * Builds a join point with no arguments and disposes through onCompleteAround.
         */
        override fun onComplete() {
            val point = Factory.makeJP(onCompletePoint, this, this)
            onCompleteAround(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        /**
         * Wraps the bitmap in a join point and shows it through onNextAround.
         */
        override fun onNext(o: Bitmap) {
            val point = Factory.makeJP(onNextPoint, this, this, o)
            onNextAround(this, o, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

    }

}
