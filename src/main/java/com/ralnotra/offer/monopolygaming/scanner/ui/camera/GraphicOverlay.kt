package com.ralnotra.offer.monopolygaming.scanner.ui.camera

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

/**
 * Drawn over the camera preview: holds the graphics of the items the detectors track and draws
 * them, mapping each item's position from preview-frame coordinates to this view's.
 */
class GraphicOverlay(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val graphics = LinkedHashSet<Graphic>()
    private var previewWidth = 0
    private var previewHeight = 0
    private var facing = CameraSource.CAMERA_FACING_BACK
    private var widthScaleFactor = 1.0f
    private var heightScaleFactor = 1.0f

    /**
     * One item drawn on the overlay; its coordinates are those of the preview frame, and
     * translateX / translateY map them onto the overlay.
     */
    abstract class Graphic(private val overlay: GraphicOverlay) {
        abstract fun draw(canvas: Canvas)

        /** The front camera's frame is mirrored, so x is flipped for it. */
        fun translateX(x: Float): Float {
            val scaled = x * overlay.widthScaleFactor
            return if (overlay.facing == CameraSource.CAMERA_FACING_FRONT) overlay.width - scaled else scaled
        }

        fun translateY(y: Float): Float = y * overlay.heightScaleFactor

        fun postInvalidate() {
            overlay.postInvalidate()
        }
    }

    fun add(graphic: Graphic) {
        synchronized(graphics) { graphics.add(graphic) }
        postInvalidate()
    }

    fun remove(graphic: Graphic) {
        synchronized(graphics) { graphics.remove(graphic) }
        postInvalidate()
    }

    /** The size and facing of the camera's frames, which the graphics' coordinates are in. */
    fun setCameraInfo(previewWidth: Int, previewHeight: Int, facing: Int) {
        this.previewWidth = previewWidth
        this.previewHeight = previewHeight
        this.facing = facing
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (previewWidth != 0 && previewHeight != 0) {
            widthScaleFactor = width.toFloat() / previewWidth
            heightScaleFactor = height.toFloat() / previewHeight
        }
        val current = synchronized(graphics) { graphics.toList() }
        for (graphic in current) {
            graphic.draw(canvas)
        }
    }
}
