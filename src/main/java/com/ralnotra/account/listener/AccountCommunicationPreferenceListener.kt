package com.ralnotra.account.listener

import android.view.View

/**
 * A communication preferences screen, told when its preference views can be set up.
 */
interface AccountCommunicationPreferenceListener {
    fun onResponse(view: View)

    /** The profile's preferences finished loading (or failed to): the screen may leave its loading state. */
    fun onPreferencesLoaded() {}
}
