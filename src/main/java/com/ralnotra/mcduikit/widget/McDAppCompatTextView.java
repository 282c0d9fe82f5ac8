package com.ralnotra.mcduikit.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The text view the layouts and bindings name: McDTextView (font from the typeface attribute,
 * optional underline) under the name these callers use.
 */
public class McDAppCompatTextView extends McDTextView {

    public McDAppCompatTextView(Context context) {
        super(context);
    }

    public McDAppCompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
