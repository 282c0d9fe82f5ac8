package com.ralnotra.app.campaigns.data

import android.os.Bundle

/** An item whose input is kept when its page's state is saved and restored. */
interface StatefulItem {
    fun saveState(): Bundle
    fun restoreState(state: Bundle)
    fun stateIdentifier(): String?
}
