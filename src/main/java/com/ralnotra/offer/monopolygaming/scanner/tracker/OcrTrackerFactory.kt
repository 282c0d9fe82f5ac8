/*
 * Supplies the trackers that a MultiProcessor asks for, each one paired with a new OcrGraphic on
 * the shared overlay. create wraps a fresh OcrGraphic, given the factory's current bounds, in a
 * GraphicTracker. setBounds swaps the rectangle used for graphics created afterwards. As in
 * OcrGraphic, each public call builds a join point from descriptors set in the companion's init,
 * runs the body and then logs to telemetry. create also passes the new tracker to the log.
 */
package com.ralnotra.offer.monopolygaming.scanner.tracker

import android.content.Context
import android.graphics.Rect

import com.google.android.gms.vision.MultiProcessor
import com.google.android.gms.vision.Tracker
import com.google.android.gms.vision.text.TextBlock
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.offer.aop.AspectLogging
import com.ralnotra.offer.monopolygaming.scanner.ui.camera.GraphicOverlay

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class OcrTrackerFactory(
    @JvmField var overlay: GraphicOverlay,
    @JvmField var context: Context,
    @JvmField var bounds: Rect?
) : MultiProcessor.Factory<TextBlock> {

    /**
     * Called for each new block. The block only goes into the join point; createTrackerAop does
     * not read it.
     */
    override fun create(textBlock: TextBlock): Tracker<TextBlock> {
        val joinPoint = Factory.makeJP(createStaticPart, this, this, textBlock)
        return createTrackerTelemetry(joinPoint as ProceedingJoinPoint, textBlock, AspectLogging.aspectOf())
    }

    // Runs the body, then reports the call and its result to telemetry.
    fun createTrackerTelemetry(joinPoint: ProceedingJoinPoint, textBlock: TextBlock, logging: AspectLogging): Tracker<TextBlock> {
        val tracker = createTrackerAop(joinPoint, textBlock)
        // The tracker is logged as the call's result. A null manager skips logging, and the
        // tracker is still returned.
        McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0, 0, tracker)
        return tracker
    }

    fun createTrackerAop(joinPoint: JoinPoint, textBlock: TextBlock): Tracker<TextBlock> {
        // Each call makes a fresh graphic that holds the bounds reference current at that moment,
        // so a later setBounds leaves graphics already created unchanged.
        val graphic = OcrGraphic(overlay, bounds)
        return GraphicTracker(overlay, graphic, context)
    }

    fun setBounds(bounds: Rect?) {
        val joinPoint = Factory.makeJP(setBoundsStaticPart, this, this, bounds)
        setBoundsTelemetry(joinPoint as ProceedingJoinPoint, bounds, AspectLogging.aspectOf())
    }

    // Runs the body, then reports the call to telemetry.
    fun setBoundsTelemetry(joinPoint: ProceedingJoinPoint, bounds: Rect?, logging: AspectLogging) {
        setBoundsAop(joinPoint, bounds)
        McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0, 0, null)
    }

    fun setBoundsAop(joinPoint: JoinPoint, bounds: Rect?) {
        // Only the reference is replaced: existing graphics keep the old Rect, and null makes
        // graphics created afterwards draw nothing.
        this.bounds = bounds
    }

    companion object {
        // Join point descriptors for the telemetry advice.
        @JvmField
        var createStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var setBoundsStaticPart: JoinPoint.StaticPart? = null

        /**
         * Sets both descriptors when the class is initialized, before create or setBounds can use
         * them.
         */
        init {
            initStaticParts()
        }

        @JvmStatic
        fun initStaticParts() {
            val factory = Factory("OcrTrackerFactory.java", OcrTrackerFactory::class.java)
            createStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "create", "com.ralnotra.offer.monopolygaming.scanner.tracker.OcrTrackerFactory",
                    "com.google.android.gms.vision.text.TextBlock", "textBlock", "",
                    "com.google.android.gms.vision.Tracker"), 39)
            setBoundsStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setBounds", "com.ralnotra.offer.monopolygaming.scanner.tracker.OcrTrackerFactory",
                    "android.graphics.Rect", "bounds", "", "void"), 44)
        }
    }
}
