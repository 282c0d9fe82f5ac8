/*
 * Draws a burst of five dots and five short lines evenly spaced on a circle around the view's
 * centre, all driven by one progress value. setCurrentProgress recomputes orbit radius, dot size,
 * line length and alpha from that value and posts a redraw. progressProperty exposes the same
 * value so an animator can drive it. onSizeChanged must run before progress means anything,
 * because it sets the centre, stroke width, maximum radius and base line length that the update
 * methods scale from.
 */
package com.ralnotra.mcduikit.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;

import com.ralnotra.mcduikit.R;
import com.ralnotra.mcduikit.widget.util.FavouriteUtils;

public class DotsView extends View {

  public int centerX, centerY;
  public int fixedWidth = 0;
  public int fixedHeight = 0;
  public float strokeWidth;
  public float maxOrbitRadius;
  public float baseLength;
  /**
   * A color resource id resolved in initPaint; being static, it is shared by every instance.
   */
  public static int defaultColor = R.color.mcd_favourite_color;

  public Paint paint = new Paint();

  public float currentProgress = 0f;
  public float orbitRadius = 0f;
  public float lineLength = 0f;
  public float dotSize = 0f;

  public static final Property<DotsView, Float> progressProperty
      = new Property<DotsView, Float>(Float.class, "dotsProgress") {
    @Override
    public Float get(DotsView object) {
      return object.getCurrentProgress();
    }

    @Override
    public void set(DotsView object, Float value) {
      object.setCurrentProgress(value);
    }
  };

  public DotsView(Context context) {
    super(context);
    initPaint();
  }

  public DotsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initPaint();
  }

  public DotsView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initPaint();
  }

  public final void initPaint() {
    paint = new Paint();
    paint.setStyle(Paint.Style.FILL);
    paint.setAntiAlias(true);
    paint.setColor(getResources().getColor(defaultColor));
  }

  public final void updateAlpha() {
    // Progress is clamped to 0.6..1 and mapped onto 255..0, so the paint stays opaque up to 0.6
    // and fades out as progress nears 1.
    int alpha = (int) FavouriteUtils.mapValueFromRangeToRange((float) FavouriteUtils.clamp(currentProgress, 0.6f, 1),
        0.6f, 1f, 255f, 0);
    paint.setAlpha(alpha);

  }

  public final void updateOrbitAndDotSize() {
    // The orbit grows to 80% of maxOrbitRadius during the first 0.3 of progress and covers the
    // remaining 20% over 0.3..1.
    if (currentProgress < 0.3f) {
      orbitRadius =
          (float) FavouriteUtils.mapValueFromRangeToRange(currentProgress, 0f, 0.3f, 0f, 0.8f * maxOrbitRadius);
    } else {
      orbitRadius =
          (float) FavouriteUtils.mapValueFromRangeToRange(currentProgress, 0.3f, 1f, 0.8f * maxOrbitRadius, maxOrbitRadius);
    }
    // Dots appear at full strokeWidth from the first non-zero progress, hold that size until 0.7,
    // and shrink toward zero between 0.7 and 0.8.
    if (currentProgress == 0) {
      dotSize = 0f;
    } else if (currentProgress < .7f) {
      dotSize = strokeWidth;
    } else {
      dotSize = (float) FavouriteUtils.mapValueFromRangeToRange(currentProgress, 0.7f, 0.8f, strokeWidth, 0);
    }
  }

  public final void updateLineLength() {
    if (currentProgress < 0.3f) {
      lineLength =
          (float) FavouriteUtils.mapValueFromRangeToRange(currentProgress, 0f, 0.3f, 0f, baseLength);
    } else {
      lineLength = baseLength;
    }
  }

  public float getCurrentProgress() {
    return currentProgress;
  }

  @Override
  public void onDraw(Canvas canvas) {
    // Ten positions at 36-degree steps; even indexes draw a line pointing outward along the same
    // angle and odd ones draw a dot, giving five of each.
    for (int i = 1; i <= 10; i++) {
      int cX = (int) (centerX + orbitRadius * Math.cos(i * 36 * Math.PI / 180));
      int cY = (int) (centerY + orbitRadius * Math.sin(i * 36 * Math.PI / 180));
      if (i % 2 == 0) {
        int lX = (int) (cX + lineLength * Math.cos(i * 36 * Math.PI / 180));
        int lY = (int) (cY + lineLength * Math.sin(i * 36 * Math.PI / 180));
        canvas.drawLine(cX, cY, lX, lY, paint);
      } else {
        canvas.drawCircle(cX, cY, dotSize, paint);
      }
    }
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // The fixed size replaces the measured size only when both dimensions are non-zero.
    if (fixedWidth != 0 && fixedHeight != 0) {
      setMeasuredDimension(fixedWidth, fixedHeight);
    }
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    centerX = w / 2;
    centerY = h / 2;
    strokeWidth = 5;
    paint.setStrokeWidth(5);
    // For a 200-pixel-wide view: centerX is 100, maxOrbitRadius is (100 - 10) * 0.8 = 72, and
    // baseLength is 200 / 6 = 33 by integer division.
    maxOrbitRadius = (centerX - (strokeWidth * 2)) * 0.8f;
    baseLength = (w / 6);
  }

  public void setCurrentProgress(float currentProgress) {
    this.currentProgress = currentProgress;
    updateOrbitAndDotSize();
    updateLineLength();
    updateAlpha();
    // postInvalidate, unlike invalidate, may be called from any thread, so progress can be set off
    // the UI thread.
    postInvalidate();
  }

  public void setFixedSize(int width, int height) {
    fixedHeight = height;
    fixedWidth = width;
    invalidate();
  }
}
