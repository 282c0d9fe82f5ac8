package com.ralnotra.account.foodpreferences

import android.util.SparseArray
import com.ralnotra.androidsdk.account.network.model.CustomerPreference
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import io.reactivex.Single

/**
 * The customer's communication preferences of a preferences screen: each preference id with its
 * details (a JSON text of the channels it is on for).
 */
interface PreferencesPresenter {
    fun setCustomerPreferences(customerPreferences: List<CustomerPreference>)

    /**
     * The details of each preference, by preference id.
     */
    fun getPreferenceDetailsArray(customerPreferences: List<CustomerPreference>): SparseArray<String>

    fun isPreferenceChanged(changedPreferences: SparseArray<String>?, savedPreferences: SparseArray<String>, preferenceId: Int): Boolean

    /**
     * Writes the changed details into the profile's preferences with the same id.
     */
    fun updatePreferences(customerProfile: CustomerProfile, changedPreferences: SparseArray<String>?)

    /**
     * The food preferences among customerPreferences as list items, in the configuration's order:
     * the preference id, its title from the configuration and whether it is on.
     */
    fun getPreferenceItems(customerPreferences: List<CustomerPreference>): Single<List<FoodPreferencesItemModel>>

    /**
     * Records in changedPreferences that the preference preferenceId is switched on or off.
     */
    fun setState(changedPreferences: SparseArray<String>, preferenceId: Int, enabled: Boolean)
}
