/*
 * Draws one tracked barcode on the camera overlay as a colored outline around its bounding box,
 * with the raw value written beneath it. updateItem stores the newest detection and requests a
 * redraw, and draw later reads that stored barcode and paints it. Both go through a join point and
 * a static around-method, which does the work and then logs the execution if a telemetry manager
 * is present. Each instance picks its outline and text color once, from a palette shared by all
 * instances.
 */
package com.ralnotra.offer.monopolygaming.scanner.tracker

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF

import com.google.android.gms.vision.barcode.Barcode
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.offer.aop.AspectLogging
import com.ralnotra.offer.monopolygaming.scanner.ui.camera.GraphicOverlay

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class BarcodeGraphic(overlay: GraphicOverlay) : TrackedGraphic<Barcode>(overlay) {
    companion object {
        lateinit var updateItemStaticPart: JoinPoint.StaticPart
        lateinit var drawStaticPart: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        /**
         * Color palatte for avaialbe barcodes
         */
        val COLORS = intArrayOf(
                Color.BLUE,
                Color.CYAN,
                Color.GREEN)
        /**
         * Shared by every BarcodeGraphic instance and advanced before use in init. The first
         * instance gets CYAN, the second GREEN and the third BLUE, and then the cycle repeats.
         */
        var sColorIndex = 0

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("BarcodeTrackerFactory.java", BarcodeGraphic::class.java)
            updateItemStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "updateItem", "com.ralnotra.offer.monopolygaming.scanner.tracker.BarcodeGraphic",
                    "com.google.android.gms.vision.barcode.Barcode", "barcode", "", "void"), 81)
            drawStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "draw", "com.ralnotra.offer.monopolygaming.scanner.tracker.BarcodeGraphic",
                    "android.graphics.Canvas", "canvas", "", "void"), 90)
        }


        /**
         * Paints the barcode first and logs the draw afterward, only if getTelemetryManager
         * returns a manager.
         */
        @JvmStatic
        fun aroundDraw(target: BarcodeGraphic, canvas: Canvas, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            drawBarcode(target, canvas, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundUpdateItem(target: BarcodeGraphic, updatedBarcode: Barcode, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            applyBarcode(target, updatedBarcode, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Stores the new barcode and then asks for a redraw, so the next draw paints the latest
         * detection.
         */
        @JvmStatic
        fun applyBarcode(target: BarcodeGraphic, updatedBarcode: Barcode, point: JoinPoint?) {
            target.barcode = updatedBarcode
            target.postInvalidate()
        }

        @JvmStatic
        fun drawBarcode(target: BarcodeGraphic, canvas: Canvas, point: JoinPoint?) {

            // Reads the volatile field once, so the null check and the drawing below use the same
            // barcode even if updateItem replaces it in between. Before the first update, nothing
            // is drawn.
            val barcode = target.barcode
            if (barcode == null) {
                return
            }
            // Copies the bounding box as floats and maps each edge through the translateX or
            // translateY it inherits from TrackedGraphic.
            val rect = RectF(barcode.boundingBox)
            rect.left = target.translateX(rect.left)
            rect.top = target.translateY(rect.top)
            rect.right = target.translateX(rect.right)
            rect.bottom = target.translateY(rect.bottom)
            canvas.drawRect(rect, target.outlinePaint)
            // Draws the raw value with its baseline at the box's bottom-left corner, in the same
            // color as the outline.
            canvas.drawText(barcode.rawValue, rect.left, rect.bottom, target.textPaint)
        }
    }

    var outlinePaint: Paint
    var textPaint: Paint

    /**
     * Written by applyBarcode and read by drawBarcode. Volatile makes the latest write visible to
     * whichever thread draws.
     */
    @Volatile
    var barcode: Barcode? = null

    init {
        // Advances the index and then wraps it: with three colors, an index of 2 becomes 3 and
        // wraps to 0.
        sColorIndex++
        sColorIndex %= COLORS.size
        val selectedColor = COLORS[sColorIndex]
        outlinePaint = Paint()
        outlinePaint.color = selectedColor
        outlinePaint.style = Paint.Style.STROKE
        outlinePaint.strokeWidth = 4.0f
        textPaint = Paint()
        textPaint.color = selectedColor
        textPaint.textSize = 36.0f
    }

    /**
     * Updates the barcode instance from the detection of the most recent frame.  Invalidates the
     * relevant portions of the overlay to trigger a redraw.
     */
    override fun updateItem(readBarcode: Barcode) {
        val point: JoinPoint = Factory.makeJP(
            updateItemStaticPart, this,
            this, readBarcode
        )
        aroundUpdateItem(
            this, readBarcode, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint
        )
    }

    /**
     * Draws the barcode block annotations for position, size, and raw value on the supplied canvas.
     */
    public override fun draw(canvas: Canvas) {
        val point: JoinPoint = Factory.makeJP(
            drawStaticPart, this,
            this, canvas
        )
        aroundDraw(
            this, canvas, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint
        )
    }
}
