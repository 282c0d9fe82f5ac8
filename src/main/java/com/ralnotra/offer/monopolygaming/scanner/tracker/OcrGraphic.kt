/*
 * Outlines a detected text block on a camera overlay, but only when the block lies fully inside a
 * bounds rectangle. updateItem stores the latest block in a volatile field, and draw reads it
 * back, so updates and drawing can happen on different threads. Each public call builds an AspectJ
 * join point from descriptors set in the companion's init, runs the body, and then logs the
 * execution to telemetry. The stroke and text paints are static, so every instance shares them,
 * and the first instance creates them.
 */
package com.ralnotra.offer.monopolygaming.scanner.tracker

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF

import com.google.android.gms.vision.text.TextBlock
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.offer.aop.AspectLogging
import com.ralnotra.offer.monopolygaming.scanner.ui.camera.GraphicOverlay

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class OcrGraphic(overlay: GraphicOverlay, bounds: Rect?) : TrackedGraphic<TextBlock>(overlay) {
    /**
     * Region a block must fit inside to be outlined; null turns drawing off. The Rect reference is
     * kept as given, so later changes to that same object are seen here.
     */
    @JvmField
    var bounds: Rect? = null

    /**
     * Written by updateItemAop and read once per draw. It is null until the first update, and in
     * that case drawAop draws nothing.
     */
    @Volatile
    @JvmField
    var textBlock: TextBlock? = null

    init {
        this.bounds = bounds
        // The paints are static, so only the first instance builds them; later instances reuse the
        // same objects.
        if (strokePaint == null) {
            val strokePaint = Paint()
            strokePaint.color = Color.WHITE
            strokePaint.style = Paint.Style.STROKE
            strokePaint.strokeWidth = 4.0f
            OcrGraphic.strokePaint = strokePaint
        }

        if (textPaint == null) {
            val textPaint = Paint()
            textPaint.color = Color.WHITE
            textPaint.textSize = 54.0f
            OcrGraphic.textPaint = textPaint
        }

        postInvalidate()
    }

    override fun updateItem(text: TextBlock) {
        // The join point records this instance and the block as its argument, to match the
        // updateItem descriptor built in initStaticParts.
        val joinPoint = Factory.makeJP(updateItemStaticPart, this, this, text)
        updateItemTelemetry(joinPoint as ProceedingJoinPoint, text, AspectLogging.aspectOf())
    }

    // Runs the body, then reports the call to telemetry.
    fun updateItemTelemetry(joinPoint: ProceedingJoinPoint, text: TextBlock, logging: AspectLogging) {
        updateItemAop(joinPoint, text)
        // With no telemetry manager, logging is skipped. If the body throws, nothing is logged,
        // because logging comes after it.
        McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0, 0, null)
    }

    fun updateItemAop(joinPoint: JoinPoint, text: TextBlock) {
        textBlock = text
        postInvalidate()
    }

    override fun draw(canvas: Canvas) {
        val joinPoint = Factory.makeJP(drawStaticPart, this, this, canvas)
        drawTelemetry(joinPoint as ProceedingJoinPoint, canvas, AspectLogging.aspectOf())
    }

    // Runs the body, then reports the call to telemetry.
    fun drawTelemetry(joinPoint: ProceedingJoinPoint, canvas: Canvas, logging: AspectLogging) {
        drawAop(joinPoint, canvas)
        McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0, 0, null)
    }

    fun drawAop(joinPoint: JoinPoint, canvas: Canvas) {
        // Reading the volatile field once keeps the whole draw on one block, even if updateItem
        // replaces it during the draw.
        val text = textBlock ?: return

        val bounds = bounds
        // Rect.contains needs the whole box inside bounds, though edges may touch. With bounds
        // 0,0,100,100, a box at 10,10,50,50 is outlined, while one at 90,90,120,120 is skipped. An
        // empty bounds contains nothing.
        if (bounds != null && bounds.contains(text.boundingBox)) {
            val rect = RectF(text.boundingBox)
            // Each edge is passed through translateX or translateY on its own, so the drawn
            // rectangle is built one coordinate at a time.
            rect.left = translateX(rect.left)
            rect.top = translateY(rect.top)
            rect.right = translateX(rect.right)
            rect.bottom = translateY(rect.bottom)
            // strokePaint is non-null here because the init block of any instance sets it before
            // that instance can draw.
            canvas.drawRect(rect, strokePaint!!)
        }
    }

    companion object {
        @JvmField
        var strokePaint: Paint? = null

        @JvmField
        var textPaint: Paint? = null

        // Join point descriptors for the telemetry advice.
        @JvmField
        var drawStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var updateItemStaticPart: JoinPoint.StaticPart? = null

        /**
         * Runs when the companion is initialized, so the descriptors exist before updateItem or
         * draw build join points from them.
         */
        init {
            initStaticParts()
        }

        @JvmStatic
        fun initStaticParts() {
            val factory = Factory("OcrTrackerFactory.java", OcrGraphic::class.java)
            drawStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "draw", "com.ralnotra.offer.monopolygaming.scanner.tracker.OcrGraphic",
                    "android.graphics.Canvas", "canvas", "", "void"), 88)
            updateItemStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("0", "updateItem", "com.ralnotra.offer.monopolygaming.scanner.tracker.OcrGraphic",
                    "com.google.android.gms.vision.text.TextBlock", "text", "", "void"), 106)
        }
    }
}
