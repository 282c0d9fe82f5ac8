package com.ralnotra.mcduikit.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * A one-line text that ends in an ellipsis when it does not fit.
 */
public class McDEllipsizeTextView extends McDTextView {

    public McDEllipsizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(1);
        setEllipsize(TextUtils.TruncateAt.END);
    }
}
