/*
 * Builds a horizontal row in code as dot, line, dot, line, dot. The constructor starts it at the
 * first state. setState colours each dot and line whose index is at or below the state's ordinal.
 * The arrays keep the children, so setState can restyle them without looking them up.
 */
package com.ralnotra.mcduikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralnotra.mcduikit.R;

/**
 * Three dots joined by lines that show how far the user is in a three-step flow (the toolbar of
 * the checkout, the check-in card): the dots up to the current step are filled.
 */
public class ProgressStateTracker extends LinearLayout {

    public enum ProgressState {
        STATE_ONE, STATE_TWO, STATE_THREE
    }

    /**
     * Sized to the three enum values; a state's ordinal is used as an index into these dots.
     */
    private final ImageView[] dots = new ImageView[3];
    private final View[] lines = new View[2];

    public ProgressStateTracker(Context context) {
        this(context, null);
    }

    public ProgressStateTracker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int lineWidth = getResources().getDimensionPixelSize(R.dimen.uikit_progress_line_width);
        int lineHeight = getResources().getDimensionPixelSize(R.dimen.uikit_progress_line_height);
        for (int i = 0; i < dots.length; i++) {
            // A line goes before every dot except the first, so lines[i - 1] joins dot i - 1 to
            // dot i.
            if (i > 0) {
                lines[i - 1] = new View(context);
                addView(lines[i - 1], new LayoutParams(lineWidth, lineHeight));
            }
            dots[i] = new ImageView(context);
            addView(dots[i], new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        setState(ProgressState.STATE_ONE);
    }

    public void setState(ProgressState state) {
        int reached = state.ordinal();
        for (int i = 0; i < dots.length; i++) {
            dots[i].setImageResource(i <= reached ? R.drawable.uikit_progress_dot_on : R.drawable.uikit_progress_dot_off);
            if (i > 0) {
                // Line i - 1 lights together with dot i. For STATE_TWO (ordinal 1), dots 0 and 1
                // and lines[0] are on, while lines[1] and dot 2 are off.
                lines[i - 1].setBackgroundResource(i <= reached ? R.color.uikit_progress_on : R.color.uikit_progress_off);
            }
        }
    }

    public ImageView getFirstStateDotView() {
        return dots[0];
    }

    public ImageView getSecondStateDotView() {
        return dots[1];
    }

    public ImageView getThirdStateDotView() {
        return dots[2];
    }
}
