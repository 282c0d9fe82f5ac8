/*
 * Keeps the use_mock_omp_configuration flag in the local cache in step with a toggle, then has the
 * fragment switch its mock configuration on or off.
 */
package com.ralnotra.app.fragments

import android.widget.CompoundButton
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper

class MockOmpConfigurationListener internal constructor(private val fragment: MockControlOfferFragment) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            DataSourceHelper.getLocalCacheManagerDataSource()
                .putBoolean("use_mock_omp_configuration", true)
            // The flag is written before the fragment reacts, so any cache read during
            // enableMockOmpConfiguration already sees true.
            fragment.enableMockOmpConfiguration()
        } else {
            DataSourceHelper.getLocalCacheManagerDataSource()
                .putBoolean("use_mock_omp_configuration", false)
            fragment.disableMockOmpConfiguration()
        }
    }
}
