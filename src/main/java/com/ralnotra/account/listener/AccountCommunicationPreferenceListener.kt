package com.ralnotra.account.listener

import android.view.View

/**
 * A communication preferences screen, told when its preference views can be set up.
 */
interface AccountCommunicationPreferenceListener {
    fun onResponse(view: View)
}
