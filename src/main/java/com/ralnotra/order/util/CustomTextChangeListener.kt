/*
 * Adapts TextWatcher to a single callback: only afterTextChanged reaches the callback, and the
 * other two hooks just log under the given tag.
 */
package com.ralnotra.order.util

import android.text.Editable
import android.text.TextWatcher
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.order.interfaces.CustomTextChangeListenerCallBack

/**
 * A custom text watcher, to listen to text changes.
 */
class CustomTextChangeListener(var mTag : String ,var mCallBack : CustomTextChangeListenerCallBack) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        McDLog.debug(mTag, "METHOD_NOT_USED")
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        McDLog.debug(mTag, "METHOD_NOT_USED")
    }

    /**
     * Runs after the change is applied, so the callback sees the field's final text; s may be null
     * and is passed on unchanged.
     */
    override fun afterTextChanged(s: Editable?) {
        mCallBack.afterTextChanged(s)
    }
}
