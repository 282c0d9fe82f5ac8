/*
 * Extends the Material text input layout so its floating label takes the typeface of the EditText
 * placed inside it and reruns its own layout whenever that EditText's view tree lays out. When
 * addView gets an EditText, it registers the listener and copies the typeface before the
 * superclass attaches the child. The password-visibility toggle reaches the superclass only while
 * the field holds text.
 */
package com.ralnotra.mcduikit.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;

public class McDTextInputLayout extends TextInputLayout {

    public static final String logTag = McDTextInputLayout.class.getSimpleName();

    public McDTextInputLayout(Context context) {
        super(context, null);
    }

    public McDTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof EditText) {
            EditText et = (EditText) child;
            child.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                @SuppressLint("WrongCall")
                public void onGlobalLayout() {
                    // Inside the anonymous listener, getLeft() and the other bounds calls resolve
                    // to this layout, so onLayout is repeated with its current bounds after every
                    // global layout pass of the child's tree.
                    McDTextInputLayout.this.onLayout(false, getLeft(), getTop(), getRight(), getBottom());
                }
            });
            assignTypeFace(et);
        }
        super.addView(child, index, params);
    }

    /**
     * Sets the Typeface of TextInputLayout Label
     */
    private void assignTypeFace(EditText editText) {
        // Reads the private collapsing-text helper and its text paint by field name through
        // reflection, then puts the EditText's typeface on that paint. If either field is absent
        // or access fails, the exception is caught and the label keeps its typeface.
        try {
            Field fieldHelper = TextInputLayout.class.getDeclaredField("mCollapsingTextHelper");
            fieldHelper.setAccessible(true);
            Object objHelper = fieldHelper.get(this);
            Field fieldPaint = objHelper.getClass().getDeclaredField("mTextPaint");
            fieldPaint.setAccessible(true);
            TextPaint mTextPaint = (TextPaint) fieldPaint.get(objHelper);
            mTextPaint.setTypeface(editText.getTypeface());
        } catch (Exception e) {
        }
    }

    @Override
    public void passwordVisibilityToggleRequested(boolean shouldSkipAnimations) {
        EditText editText = getEditText();
        String currentText = null != editText.getText() ? editText.getText().toString() : null;
        // Null or empty text means the request is ignored, so tapping the toggle on an empty field
        // changes nothing.
        if (null != currentText && !currentText.isEmpty()) {
            super.passwordVisibilityToggleRequested(shouldSkipAnimations);
        }
    }
}
