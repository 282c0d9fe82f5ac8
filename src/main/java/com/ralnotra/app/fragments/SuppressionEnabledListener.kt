/*
 * Stores the toggle's checked state under suppression_enabled in the local cache each time it
 * changes, with no other effect.
 */
package com.ralnotra.app.fragments

import android.widget.CompoundButton
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper

class SuppressionEnabledListener internal constructor(fragment: MockControlOfferFragment?) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        DataSourceHelper.getLocalCacheManagerDataSource()
            .putBoolean("suppression_enabled", isChecked)
    }
}
