/*
 * A code input made of a LinearLayout whose children are all treated as EditTexts. Once inflated,
 * each child gets a watcher that, after any change, reports the children's texts joined in child
 * order. Example: fields holding "AB", "" and "7" report "AB7". Every child is cast to EditText,
 * so the layout may only contain EditTexts.
 */
package com.ralnotra.app.campaigns.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A code field made of the edit texts it holds (one or more); the code entered is their texts joined, and the
 * finish listener hears it after every change.
 */
public class CodeEntryFieldView extends LinearLayout {

    /** Hears the code entered so far. */
    public interface OnFinishListener {
        void onFinish(String enteredText);
    }

    private OnFinishListener onFinishListener;

    public CodeEntryFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after inflation so the XML children exist; children added later get no watcher.
        for (int i = 0; i < getChildCount(); i++) {
            getEditText(i).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Changes made before a listener is set are not reported, and setting one
                    // later reports nothing until the next change.
                    if (onFinishListener != null) {
                        onFinishListener.onFinish(getEnteredText());
                    }
                }
            });
        }
    }

    public void setOnFinishListener(OnFinishListener listener) {
        onFinishListener = listener;
    }

    public EditText getEditText(int index) {
        return (EditText) getChildAt(index);
    }

    /**
     * Empty fields add nothing, so the result is "" when all fields are empty.
     */
    public String getEnteredText() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < getChildCount(); i++) {
            text.append(getEditText(i).getText());
        }
        return text.toString();
    }
}
