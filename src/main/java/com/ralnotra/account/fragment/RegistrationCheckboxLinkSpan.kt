/*
 * Lets a tapped span of text act like tapping the consent checkbox: it flips the box, then re-runs
 * the fragment's field validation.
 */
package com.ralnotra.account.fragment

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class RegistrationCheckboxLinkSpan(val fragment: RegistrationFragment) :
    ClickableSpan() {

    override fun onClick(widget: View) {
        fragment.getConsentCheckBox()!!.isChecked = !fragment.getConsentCheckBox()!!.isChecked
        fragment.validateFields()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
