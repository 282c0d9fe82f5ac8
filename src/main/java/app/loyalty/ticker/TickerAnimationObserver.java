/*
 * Unboxes each value delivered to onChanged as an Integer and sets it as the CustomTickerView's
 * animation duration.
 */
package app.loyalty.ticker;

import androidx.lifecycle.Observer;

import com.ralnotra.loyalty.dashboard.ui.CustomTickerView;

public final class TickerAnimationObserver implements Observer {
    private final CustomTickerView tickerView;

    public TickerAnimationObserver(CustomTickerView customTickerView) {
        this.tickerView = customTickerView;
    }

    public final void onChanged(Object value) {
        // A null value would throw NullPointerException when it is unboxed.
        this.tickerView.setAnimationDuration(((Integer) value).intValue());
    }
}
