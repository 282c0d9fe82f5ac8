package com.ralnotra.mcduikit.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.ralnotra.mcduikit.R;

/**
 * Builds the row of punch slots of a punch-card deal: five or seven numbered rings in the
 * configured stroke and text colours. The deal screens add its view and animate the slots up to
 * the punches earned.
 */
public class PunchCardTracker {

    private final LinearLayout punchTrackerView;
    private final McDTextView[] punchCardList;
    private LinearLayout tracker5MainLayout;
    private LinearLayout tracker7MainLayout;

    public PunchCardTracker(Context context, boolean isFiveCardTracker, String strokeColor, String textColor) {
        int count = isFiveCardTracker ? 5 : 7;
        int size = context.getResources().getDimensionPixelSize(R.dimen.uikit_punch_size);
        int margin = context.getResources().getDimensionPixelSize(R.dimen.uikit_punch_margin);
        int stroke = parseColor(strokeColor, Color.DKGRAY);
        int text = parseColor(textColor, Color.DKGRAY);
        punchTrackerView = new LinearLayout(context);
        punchTrackerView.setOrientation(LinearLayout.HORIZONTAL);
        punchTrackerView.setGravity(Gravity.CENTER);
        punchTrackerView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        punchCardList = new McDTextView[count];
        for (int i = 0; i < count; i++) {
            McDTextView slot = new McDTextView(context);
            GradientDrawable ring = new GradientDrawable();
            ring.setShape(GradientDrawable.OVAL);
            ring.setStroke(Math.max(1, size / 16), stroke);
            slot.setBackground(ring);
            slot.setGravity(Gravity.CENTER);
            slot.setTextColor(text);
            slot.setText(String.valueOf(i + 1));
            slot.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            punchTrackerView.addView(slot, params);
            punchCardList[i] = slot;
        }
        if (isFiveCardTracker) {
            tracker5MainLayout = punchTrackerView;
        } else {
            tracker7MainLayout = punchTrackerView;
        }
    }

    private static int parseColor(String color, int fallback) {
        if (TextUtils.isEmpty(color)) {
            return fallback;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    public View getPunchTrackerView() {
        return punchTrackerView;
    }

    public McDTextView[] getPunchCardList() {
        return punchCardList;
    }

    /** The row of a five-punch card (null for a seven-punch one). */
    public LinearLayout getTracker5MainLayout() {
        return tracker5MainLayout;
    }

    /** The row of a seven-punch card (null for a five-punch one). */
    public LinearLayout getTracker7MainLayout() {
        return tracker7MainLayout;
    }
}
