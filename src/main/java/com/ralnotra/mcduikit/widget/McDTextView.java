/*
 * A text view that can load a custom font by asset name through TypefaceCache and draw its text
 * underlined, and that consumes touches while disabled. The attribute constructor reads both
 * settings from XML; the string constructor takes only the font name.
 */
package com.ralnotra.mcduikit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import com.ralnotra.mcduikit.R;

public class McDTextView extends AppCompatTextView
{



    /**
     * Set hyperlink
     *
     * @param attrs
     */
    private void setHyperlinkUnderLine(AttributeSet attrs)
    {
        // The boolean is read straight from the raw AttributeSet in the app namespace, so only a
        // value written on the view's own XML tag is seen, not one from a style or theme.
        String hyperLink = "http://schemas.android.com/apk/res-auto";

        Boolean enableHyperLink =
                attrs.getAttributeBooleanValue(hyperLink, "enableHyperLink", false);

        if (enableHyperLink) {

            // Set hyperlink support
            setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }

    }

    public McDTextView(Context context) {
        super(context);
    }

    public McDTextView(Context context, AttributeSet attrs) {

        super(context, attrs);


        // In layout previews the constructor returns here, so neither the font nor the underline
        // is applied.
        if (isInEditMode())
            return;

        TypedArray a =context.obtainStyledAttributes(attrs, R.styleable.TypefaceTextView);

        String customFont = a.getString(R.styleable.TypefaceTextView_typeface);

        setHyperlinkUnderLine(attrs);

        a.recycle();
        if (customFont != null) {
            final Typeface typefaceCustom = TypefaceCache.getInstance().getTypeface(context.getAssets(), customFont);
            // Passing the loaded face's own style keeps setTypeface from adding synthetic bold or
            // italic on top of it.
            setTypeface(typefaceCustom, typefaceCustom.getStyle());
        }

    }

    public McDTextView(Context context, String typeFaceName) {
        super(context);

        if (isInEditMode())
            return;

        if (typeFaceName != null) {
            final Typeface typefaceCustom = TypefaceCache.getInstance().getTypeface(context.getAssets(), typeFaceName);
            setTypeface(typefaceCustom, typefaceCustom.getStyle());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view reports the event as handled, so the touch is not passed back to its
        // parent.
        if (!isEnabled()) {
            return true;
        }
        return super.onTouchEvent(event);
    }
}
