/*
 * Edit field that, when inflated from a layout, reads the typeface attribute and applies the
 * matching asset font from the shared TypefaceCache. The single-argument constructor applies no
 * font.
 */
package com.ralnotra.mcduikit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.ralnotra.mcduikit.R;

/**
 * An edit field drawn in the font its typeface attribute names.
 */
public class McDEditText extends AppCompatEditText {

    public McDEditText(Context context) {
        super(context);
    }

    public McDEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In the layout editor the view keeps its default typeface and reads no attributes.
        if (isInEditMode()) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TypefaceTextView);
        String customFont = a.getString(R.styleable.TypefaceTextView_typeface);
        a.recycle();
        // With no typeface attribute the default font stays. A font the assets lack comes back
        // from the cache as Typeface.DEFAULT.
        if (customFont != null) {
            Typeface typeface = TypefaceCache.getInstance().getTypeface(context.getAssets(), customFont);
            setTypeface(typeface, typeface.getStyle());
        }
    }
}
