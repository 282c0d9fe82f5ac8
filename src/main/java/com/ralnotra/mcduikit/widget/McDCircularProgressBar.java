/*
 * Draws two stroked rings on the same oval: a full background ring, then a foreground arc sweeping
 * from the top. Colour setters only redraw, while width setters request a layout.
 */
package com.ralnotra.mcduikit.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top as the progress (0-100) grows, over a background ring.
 */
public class McDCircularProgressBar extends View {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint foregroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress;

    public McDCircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        foregroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setColor(Color.LTGRAY);
        foregroundPaint.setColor(Color.BLACK);
    }

    public void setProgress(float progress) {
        // Only the top is capped, so 150 becomes 100 and draws a full ring; values below 0 are not
        // clamped.
        this.progress = Math.min(progress, 100f);
        invalidate();
    }

    public void setColor(int color) {
        foregroundPaint.setColor(color);
        invalidate();
    }

    /** Colours the background ring (the view itself stays transparent). */
    @Override
    public void setBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        invalidate();
    }

    public void setProgressBarWidth(float width) {
        foregroundPaint.setStrokeWidth(width);
        requestLayout();
    }

    public void setBackgroundProgressBarWidth(float width) {
        backgroundPaint.setStrokeWidth(width);
        requestLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insets by half the wider stroke so neither ring is clipped at the view's edge. Example:
        // strokes of 8 and 12 give an inset of 6 on every side.
        float inset = Math.max(foregroundPaint.getStrokeWidth(), backgroundPaint.getStrokeWidth()) / 2;
        rect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(rect, backgroundPaint);
        // The sweep starts at -90 degrees, the top. A progress of 25 sweeps 90 degrees, to the
        // right side.
        canvas.drawArc(rect, -90, 360 * progress / 100, false, foregroundPaint);
    }
}
