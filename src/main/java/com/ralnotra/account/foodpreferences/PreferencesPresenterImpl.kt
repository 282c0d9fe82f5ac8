package com.ralnotra.account.foodpreferences

import android.util.SparseArray
import com.ralnotra.androidsdk.account.network.model.CustomerPreference
import com.ralnotra.androidsdk.account.network.model.CustomerProfile

open class PreferencesPresenterImpl : PreferencesPresenter {

    private var customerPreferences: List<CustomerPreference>? = null

    override fun setCustomerPreferences(customerPreferences: List<CustomerPreference>) {
        this.customerPreferences = customerPreferences
    }

    override fun getPreferenceDetailsArray(customerPreferences: List<CustomerPreference>): SparseArray<String> {
        val details = SparseArray<String>()
        for (preference in customerPreferences) {
            details.put(preference.id, preference.details)
        }
        return details
    }

    override fun isPreferenceChanged(changedPreferences: SparseArray<String>?, savedPreferences: SparseArray<String>, preferenceId: Int): Boolean =
            changedPreferences != null && changedPreferences.get(preferenceId) != savedPreferences.get(preferenceId)

    override fun updatePreferences(customerProfile: CustomerProfile, changedPreferences: SparseArray<String>?) {
        if (changedPreferences == null) {
            return
        }
        for (preference in customerProfile.preferences) {
            val details = changedPreferences.get(preference.id)
            if (details != null) {
                preference.details = details
            }
        }
    }
}
