/*
 * Adds an empty-text drawable state to the input layout, so drawables and colour selectors can
 * react to whether the EditText holds text. emptyTextState starts true. addView clears it if the
 * EditText already has text when attached, and installs a watcher that sets it after every edit.
 * Each change goes through setEmptyTextState, which calls refreshDrawableState and so reaches
 * onCreateDrawableState.
 */
package com.ralnotra.mcduikit.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ralnotra.mcduikit.R;

public class McDTextInputLayoutExtended extends McDTextInputLayout {

    public McDTextInputLayoutExtended(Context context) {
        super(context);
    }

    public McDTextInputLayoutExtended(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof EditText) {
            EditText et = (EditText) child;
            if (!TextUtils.isEmpty(et.getText())) {
                setEmptyTextState(false);
            }
            et.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Typing into an empty field sets the state to false, and deleting the last
                    // character sets it back to true.
                    setEmptyTextState(TextUtils.isEmpty(editable));
                }
            });
        }
        super.addView(child, index, params);
    }

    public static final int[] EMPTY_STATE_DRAWABLE_STATE = {R.attr.textinputlayout_state_empty};
    public boolean emptyTextState = true;

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is requested so that mergeDrawableStates has room for the single empty
        // attribute; while the flag is false, that slot stays unused.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (emptyTextState) {
            mergeDrawableStates(drawableState, EMPTY_STATE_DRAWABLE_STATE);
        }
        return drawableState;
    }

    public void setEmptyTextState(boolean emptyState) {
        emptyTextState = emptyState;
        refreshDrawableState();
    }
}
