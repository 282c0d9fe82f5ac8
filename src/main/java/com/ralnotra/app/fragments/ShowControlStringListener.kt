/*
 * Stores the toggle's checked state under show_control_string in the local cache each time it
 * changes, with no other effect.
 */
package com.ralnotra.app.fragments

import android.widget.CompoundButton
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper

class ShowControlStringListener internal constructor(fragment: MockControlOfferFragment?) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        DataSourceHelper.getLocalCacheManagerDataSource()
            .putBoolean("show_control_string", isChecked)
    }
}
