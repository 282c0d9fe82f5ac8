package com.ralnotra.offer.monopolygaming.scanner.tracker

import android.content.Context

import androidx.annotation.UiThread

import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Tracker
import com.google.android.gms.vision.text.TextBlock
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.offer.aop.AspectLogging
import com.ralnotra.offer.monopolygaming.scanner.ui.camera.GraphicOverlay

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * A tracker is associated with a single barcode graphic overlay.  This is defined as a generic class
 * so that supports tracking both 1D and 2D barcodes, as well as text blocks.  Both the underlying
 * detector and the associated graphic object used to display the barcode result vary between the
 * cases.
 */
class GraphicTracker<T>
/**
 * Consume the supplied {@link GraphicOverlay}, {@link TrackedGraphic} and `Context`
 *
 * @param overlay GraphicOverlay used to display Barcode related graphics to the user.
 * @param graphic A layer that use used to visualize tracking updates over the camera feed
 * @param context The hosting activity, which must implement [BarcodeUpdateListener]
 */
(
        /**
         * Attributes for the graphic tracker
         */
    var overlay: GraphicOverlay, var graphic: TrackedGraphic<T>, context: Context
) : Tracker<T>() {
    /**
     * Listener handler for barcode tracker
     */
    var listener: BarcodeUpdateListener

    /**
     * Dispatch the barcode results to the registered callback
     */
    interface BarcodeUpdateListener {
        @UiThread
        fun onBarcodeDetected(detectionResults: Detector.Detections<*>, isTextRecognition: Boolean)
    }

    /**
     * The companion init sets these static parts before any tracker callback builds a join point.
     */
    companion object {
        lateinit var onUpdateStaticPart: JoinPoint.StaticPart
        lateinit var onMissingStaticPart: JoinPoint.StaticPart
        lateinit var onDoneStaticPart: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("GraphicTracker.java", GraphicTracker::class.java)
            onUpdateStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onUpdate", "com.ralnotra.offer.monopolygaming.scanner.tracker.GraphicTracker",
                    "com.google.android.gms.vision.Detector\$Detections:java.lang.Object", "detectionResults:item", "", "void"), 47)
            onMissingStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMissing", "com.ralnotra.offer.monopolygaming.scanner.tracker.GraphicTracker",
                    "com.google.android.gms.vision.Detector\$Detections", "detectionResults", "", "void"), 64)
            onDoneStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onDone", "com.ralnotra.offer.monopolygaming.scanner.tracker.GraphicTracker", "",
                    "", "", "void"), 73)
        }

        /**
         * Logging happens after removal. If removal throws, nothing is logged.
         */
        @JvmStatic
        fun aroundOnDone(target: GraphicTracker<*>, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            removeGraphic(target, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundOnMissing(target: GraphicTracker<*>, detectionResults: Detector.Detections<*>, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            hideGraphic(target, detectionResults, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundOnUpdate(
            target: GraphicTracker<*>, detectionResults: Detector.Detections<*>,
            item: Any?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            updateGraphic(target, detectionResults, item, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Update the rendered graphic and dispatch callback to handle new detected barcode objects
         * in the rendered frame
         */
        @JvmStatic
        fun updateGraphic(target: GraphicTracker<*>, detectionResults: Detector.Detections<*>, item: Any?, point: JoinPoint?) {
            // The graphic is added on every update, so it reappears after onMissing has removed
            // it.
            target.overlay.add(target.graphic)
            // This cast is unchecked. An item of the wrong type for the graphic throws
            // ClassCastException once it reaches the graphic's updateItem.
            @Suppress("UNCHECKED_CAST") val trackedGraphic = (target.graphic as TrackedGraphic<Any?>)
            trackedGraphic.updateItem(item)

            // Report whether the item is a text block
            if (item is TextBlock) {
                // Only TextBlock items report isTextRecognition as true. Barcodes and every other
                // item report false.
                target.listener.onBarcodeDetected(detectionResults, true)
            } else {
                target.listener.onBarcodeDetected(detectionResults, false)
            }
        }

        /**
         * Remove the rendered graphic if the item is not being tracked on the current frame
         */
        @JvmStatic
        fun hideGraphic(target: GraphicTracker<*>, detectionResults: Detector.Detections<*>, point: JoinPoint?) {
            // Hiding only takes the graphic off the overlay. The tracker stays alive, and a later
            // onUpdate adds the graphic back.
            target.overlay.remove(target.graphic)
        }

        /**
         * Remove the graphic when the tracker is deconstructed
         */
        @JvmStatic
        fun removeGraphic(target: GraphicTracker<*>, point: JoinPoint?) {
            target.overlay.remove(target.graphic)
        }
    }

    /**
     * Fails at construction, so listener is always set once an instance exists.
     */
    init {
        // Attempt to cast the listener
        if (context !is BarcodeUpdateListener) {
            throw RuntimeException("Hosting activity must implement BarcodeUpdateListener")
        }
        listener = context
    }

    /**
     * When the tracker is deconstructed, remove the graphic
     */
    public override fun onDone() {
        val point: JoinPoint = Factory.makeJP(onDoneStaticPart, this, this)
        aroundOnDone(
            this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    /**
     * When the attached graphic is no longer visible in the camera, hide it
     */
    override fun onMissing(detectionResults: Detector.Detections<T>) {
        val point: JoinPoint = Factory.makeJP(
            onMissingStaticPart, this, this, detectionResults
        )
        aroundOnMissing(
            this, detectionResults, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint
        )
    }

    /**
     * Shows the graphic for the detected item and passes the detections to the listener.
     *
     * @param detectionResults The instance of {@link com.google.android.gms.vision.Detector
     * .Detections} holding the detected instances
     * @param item (Barcode | TextBlock) Instance yielded by the detections
     */
    public override fun onUpdate(detectionResults: Detector.Detections<T>, item: T) {
        val point: JoinPoint = Factory.makeJP(
            onUpdateStaticPart, this, this, detectionResults, item
        )
        aroundOnUpdate(
            this, detectionResults, item, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint
        )
    }
}
