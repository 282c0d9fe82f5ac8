package com.ralnotra.mcduikit.widget.util;

/**
 * Told when the back key closes the soft keyboard of a field.
 */
public interface OnKeyImeBackClickListener {
    void onBackPressed(boolean isBackPressed);
}
