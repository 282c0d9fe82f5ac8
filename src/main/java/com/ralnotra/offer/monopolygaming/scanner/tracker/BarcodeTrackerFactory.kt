package com.ralnotra.offer.monopolygaming.scanner.tracker

import android.content.Context

import com.google.android.gms.vision.MultiProcessor
import com.google.android.gms.vision.Tracker
import com.google.android.gms.vision.barcode.Barcode
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.offer.aop.AspectLogging
import com.ralnotra.offer.monopolygaming.scanner.ui.camera.GraphicOverlay

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Factory for creating a tracker and associated graphic to be associated with a new barcode.  The
 * multi-processor uses this factory to create barcode trackers as needed -- one for each barcode.
 */
class BarcodeTrackerFactory
/**
 * Consume the supplied {@link GraphicOverlay} and `Context`
 *
 * @param overlay GraphicOverlay used to display Barcode related graphics to the
 * user.
 * @param context Hosting context, which must implement [GraphicTracker.BarcodeUpdateListener]
 */
(var overlay: GraphicOverlay, var context: Context) : MultiProcessor.Factory<Barcode> {
    companion object {
        lateinit var createStaticPart: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("BarcodeTrackerFactory.java", BarcodeTrackerFactory::class.java)
            createStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "create", "com.ralnotra.offer.monopolygaming.scanner.tracker.BarcodeTrackerFactory",
                    "com.google.android.gms.vision.barcode.Barcode", "barcode", "", "com.google.android.gms" +
                            ".vision.Tracker"), 36)
        }

        /**
         * The new tracker is logged as the result before it is returned.
         */
        @JvmStatic
        fun aroundCreate(target: BarcodeTrackerFactory, barcode: Barcode, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val tracker: Tracker<Barcode> = createTracker(target, barcode, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, tracker)
            return tracker
        }

        /**
         * A new graphic is built for each tracker, so each detected barcode gets the next color in
         * the BarcodeGraphic cycle.
         */
        @JvmStatic
        fun createTracker(target: BarcodeTrackerFactory, barcode: Barcode, point: JoinPoint?): Tracker<Barcode> {
            val graphic = BarcodeGraphic(target.overlay)
            // Throws RuntimeException if context does not implement
            // GraphicTracker.BarcodeUpdateListener, so create fails for such a host.
            return GraphicTracker(target.overlay, graphic, target.context)
        }
    }

    /**
     * Create a new instance of the tracker for the given item when it is first detected.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(barcode: Barcode): Tracker<Barcode> {
        // The cast back to Tracker<Barcode> holds because aroundCreate always returns the result
        // of createTracker.
        val point: JoinPoint = Factory.makeJP(createStaticPart, this, this, barcode)
        return aroundCreate(
            this, barcode, point, AspectLogging.aspectOf(), point as
                    ProceedingJoinPoint) as Tracker<Barcode>
    }

}
