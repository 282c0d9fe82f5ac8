package com.ralnotra.app.fragments

import android.text.Editable
import android.text.TextWatcher
import java.util.Timer

class SchemaTextWatcher internal constructor(internal val fragment: MockControlOfferFragment) :
    TextWatcher {
    override fun afterTextChanged(s: Editable) {}
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Restart the delay on every edit so the schema is cached once typing pauses for 2 s
        fragment.apply {
            // Cancelling the old timer drops its pending save, so only the last edit in a burst is
            // written.
            if (timer != null) {
                timer!!.cancel()
            }
            // A cancelled Timer cannot be rescheduled, so each edit needs a new one.
            timer = Timer()
            timer!!.schedule(SchemaCacheTask(this@SchemaTextWatcher), 2000)
        }
    }
}
