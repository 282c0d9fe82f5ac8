/*
 * Base activity for the loyalty screens; setEndResultAndExit returns an optional Bundle to the
 * caller under the TAG_BUNDLE_DATA extra and closes the screen.
 */
package com.ralnotra.loyalty.dashboard.activity

import android.content.Intent
import android.os.Bundle

import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity

abstract class LoyaltyBaseActivity : McDBaseActivity() {

    // region Protected interface

    protected open fun setEndResultAndExit(code: Int, data: Bundle?) {
        val resultIntent: Intent = Intent()
        resultIntent.putExtra("TAG_BUNDLE_DATA", data)
        // The result has to be set before finish so the caller receives it.
        setResult(code, resultIntent)
        finish()
    }

    // endregion
}
