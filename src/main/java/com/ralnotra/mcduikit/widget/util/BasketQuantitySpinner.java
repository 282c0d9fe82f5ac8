package com.ralnotra.mcduikit.widget.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * The quantity picker of a basket line; tells its listener when its drop-down opens and closes
 * (the basket greys the line's image meanwhile).
 */
public class BasketQuantitySpinner extends AppCompatSpinner {

    public interface OnSpinnerEventsListener {
        void onSpinnerOpened(Spinner spinner);

        void onSpinnerClosed(Spinner spinner);
    }

    private OnSpinnerEventsListener listener;
    private boolean open;

    public BasketQuantitySpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSpinnerEventsListener(OnSpinnerEventsListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        open = true;
        if (listener != null) {
            listener.onSpinnerOpened(this);
        }
        return super.performClick();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // The drop-down took the focus while open; getting it back means it closed.
        if (open && hasWindowFocus) {
            open = false;
            if (listener != null) {
                listener.onSpinnerClosed(this);
            }
        }
    }
}
