/*
 * Mirrors a toggle into the local cache under control_offer_enabled and locks or unlocks the
 * fragment's schema text field to match.
 */
package com.ralnotra.app.fragments

import android.widget.CompoundButton
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper

class ControlOfferEnabledListener internal constructor(private val fragment: MockControlOfferFragment) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            fragment.schema.isEnabled = true
            DataSourceHelper.getLocalCacheManagerDataSource()
                .putBoolean("control_offer_enabled", true)
            // Turning the toggle on also stores the field's current text right away, instead of
            // waiting for the delayed save that runs after typing pauses.
            DataSourceHelper.getLocalCacheManagerDataSource().putString(
                "control_offer_schema",
                fragment.schema.text.toString()
            )
        } else {
            fragment.schema.isEnabled = false
            // Turning it off only clears the flag and leaves the last stored schema in the cache.
            DataSourceHelper.getLocalCacheManagerDataSource()
                .putBoolean("control_offer_enabled", false)
        }
    }
}
