package com.ralnotra.order.interfaces

import android.text.Editable

/** Gets the edited text of a field watched by CustomTextChangeListener; the text may be null. */
interface CustomTextChangeListenerCallBack {
    fun afterTextChanged(s: Editable?)
}
