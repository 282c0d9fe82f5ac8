/*
 * Window-insets listener that passes the view captured at construction, the view receiving the
 * insets and the insets themselves to DefaultInAppMessageViewWrapper.a. It then returns the insets
 * object it was given.
 */
package app.inappmessage;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

public final class InAppMessageInsetsListener implements OnApplyWindowInsetsListener {
    private final View view;
    public InAppMessageInsetsListener(View view) {
        this.view = view;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        DefaultInAppMessageViewWrapper.a(view, v, insets);
        return insets;
    }
}
