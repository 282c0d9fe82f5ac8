/*
 * Draws a tinted overlay with a clear rectangular window cut out of it. The window's edges are
 * read once from XML attributes into four public fields. Each constructor calls initPaints, which
 * sets those edges and creates both paints, and onDraw then rebuilds a path from the edges on
 * every pass. Both methods build an AspectJ join point on entry and hand it to the telemetry
 * manager, when one exists, after their work is done.
 */
package com.ralnotra.mcdcoreapp.common.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

public class CameraTransparentView : View {
    /**
     * Reused across draws; onDraw resets it each time, so rectangles from earlier passes never
     * pile up.
     */
    @JvmField var mPath = Path()
    lateinit var mPaint: Paint
    lateinit var mEraser: Paint
    /**
     * Window edges in pixels, in this view's coordinates. With no attributes supplied they stay at
     * zero, which gives an empty window and a fully tinted view.
     */
    @JvmField var left = 0f
    @JvmField var top = 0f
    @JvmField var right = 0f
    @JvmField var bottom = 0f

    constructor(context: Context) : super(context) {
        initPaints(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initPaints(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initPaints(context, attrs)
    }

    public override fun onDraw(canvas: Canvas) {
        val point = Factory.makeJP(onDrawPoint, this, this, canvas)
        super.onDraw(canvas)
        mPath.reset()
        mPath.addRect(left, top, right, bottom, Path.Direction.CW)
        // The inverse fill makes the path cover everything outside the rectangle, so the later
        // clip limits drawing to that outer frame.
        mPath.setFillType(Path.FillType.INVERSE_EVEN_ODD)
        canvas.drawCircle(canvas.getWidth() / 2f, canvas.getHeight() / 2f, 500f, mPaint)
        canvas.drawPath(mPath, mEraser)
        // The clip must come before drawColor; without it the tint would also cover the window.
        canvas.clipPath(mPath)
        // The color is looked up through the application context on every draw.
        canvas.drawColor(ContextCompat.getColor(ApplicationContext.getAppContext(), R.color.monopoly_camera_semi_transparent_color))
        // Report the executed method to telemetry
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        if (telemetryManager !== null) {
            telemetryManager.trackMethodExecution(point as ProceedingJoinPoint, 0L, 0L, null)
        }
    }

    fun initPaints(context: Context, attrs: AttributeSet?) {
        val point = Factory.makeJP(initPaintsPoint, this, this, context, attrs)
        // Edges are read only when the view is inflated from XML. The TypedArray is recycled in
        // finally, even if a lookup throws.
        if(attrs != null){
            val a: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.CameraTransparentView, 0, 0)
            try{
                left = a.getDimensionPixelSize(R.styleable.CameraTransparentView_left,0).toFloat()
                // The right edge is measured in from the screen width rather than given directly.
                // For example, a 1080 px screen with right_margin 40 px puts it at 1040. A missing
                // attribute reads as 0, so the window then reaches the screen's right edge.
                right = (AppCoreUtilsExtended.getScreenWidth() - a.getDimensionPixelSize(R.styleable.CameraTransparentView_right_margin,0)).toFloat()
                top = a.getDimensionPixelSize(R.styleable.CameraTransparentView_top,0).toFloat()
                bottom = a.getDimensionPixelSize(R.styleable.CameraTransparentView_bottom,0).toFloat()
            }finally {
                a.recycle()
            }

        }
        mPaint = Paint()
        mPaint.setColor(0x00000000)
        mPaint.setStrokeWidth(10f)
        mEraser  = Paint()
        mEraser.setColor(0x00000000)
        mEraser.setStrokeWidth(10f)
        // Report the executed method to telemetry
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        if (telemetryManager !== null) {
            telemetryManager.trackMethodExecution(point as ProceedingJoinPoint, 0L, 0L, null)
        }
    }

    public companion object {
        var initPaintsPoint : JoinPoint.StaticPart
        var onDrawPoint : JoinPoint.StaticPart

        // Join point descriptors used when reporting method executions to telemetry
        init {
            // Built once when the class initializes, before any constructor's initPaints needs
            // initPaintsPoint.
            val factory = Factory("CameraTransparentView.java", CameraTransparentView::class.java)
            initPaintsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initPaints", "com.ralnotra.mcdcoreapp.common.view.CameraTransparentView", "android.content.Context:android.util.AttributeSet", "context:attrs", "", "void"), 54)
            onDrawPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDraw", "com.ralnotra.mcdcoreapp.common.view.CameraTransparentView", "android.graphics.Canvas", "canvas", "", "void"), 78)
        }
    }
}
