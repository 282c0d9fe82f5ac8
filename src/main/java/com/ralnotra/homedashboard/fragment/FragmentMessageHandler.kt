/*
 * Runs messages on the given looper by deferring to the base Handler; the fragment argument is not
 * stored.
 */
package com.ralnotra.homedashboard.fragment

import android.os.Handler
import android.os.Looper
import android.os.Message

class FragmentMessageHandler(
    fragment: HomeDashBoardCheckInFragment,
    looper: Looper?
) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
    }
}
