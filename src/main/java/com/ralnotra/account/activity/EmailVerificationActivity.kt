package com.ralnotra.account.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ralnotra.account.R
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity

/**
 * Tells the customer to open the link sent to their e-mail address (extra "email") to finish
 * registering or logging in; the close button takes them back to the sign-in tabs.
 */
open class EmailVerificationActivity : McDBaseActivity() {

    override fun getContentPageLayoutId(): Int = R.layout.activity_email_verification

    override fun getFragmentContainerId(): Int = R.id.email_verification_holder

    override fun getNavigationActivity(): String = "EMAIL_VERIFICATION"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.email_verification_text).text =
                getString(R.string.s5_account_check_email, intent.getStringExtra("email") ?: "")
        setPopOverProperty(R.drawable.close_black, false)
    }

    /** The notice text is hidden from screen readers while a notification strip is read out. */
    override fun setAccessibilityModeForFragments(accessibilityMode: Int) {
        findViewById<View>(R.id.email_verification_text).importantForAccessibility = accessibilityMode
    }
}
