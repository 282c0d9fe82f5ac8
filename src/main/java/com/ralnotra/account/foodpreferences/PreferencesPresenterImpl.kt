/*
 * Works on customer preferences as SparseArrays mapping preference id to its details text, a JSON
 * object. setState records a switch by editing the "enabled" field of that JSON.
 * isPreferenceChanged compares a changed map with a saved one, and updatePreferences copies each
 * changed text onto the profile preference with the same id. getPreferenceItems builds the
 * food-preference list from the app configuration, joined to the customer's preferences by id.
 */
package com.ralnotra.account.foodpreferences

import android.util.SparseArray
import com.ralnotra.androidsdk.account.network.model.CustomerPreference
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import io.reactivex.Single
import org.json.JSONException
import org.json.JSONObject

open class PreferencesPresenterImpl : PreferencesPresenter {

    private var customerPreferences: List<CustomerPreference>? = null

    override fun setCustomerPreferences(customerPreferences: List<CustomerPreference>) {
        this.customerPreferences = customerPreferences
    }

    override fun getPreferenceDetailsArray(customerPreferences: List<CustomerPreference>): SparseArray<String> {
        val details = SparseArray<String>()
        for (preference in customerPreferences) {
            // Duplicate ids keep the last preference's details, since put overwrites the earlier
            // entry.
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
            // Profile preferences with no entry in changedPreferences keep their current details.
            if (details != null) {
                preference.details = details
            }
        }
    }

    override fun getPreferenceItems(customerPreferences: List<CustomerPreference>): Single<List<FoodPreferencesItemModel>> =
            Single.fromCallable {
                // A missing key, or a value that is not a map, yields an empty item list.
                val config = AppConfigurationManager.getConfiguration()
                        .getValueForKey<Any?>("modules.customer.register.notificationPreferences") as? Map<*, *>
                val items = ArrayList<FoodPreferencesItemModel>()
                // Only map entries holding the value "FoodPreference" under any key are used, and
                // their order in the configuration sets the list order.
                config?.values?.filterIsInstance<Map<*, *>>()?.filter { it.containsValue("FoodPreference") }?.forEach { entry ->
                    val id = entry["id"]?.toString()?.toDoubleOrNull()?.toInt()
                    // Configuration entries with no matching customer preference are skipped.
                    customerPreferences.firstOrNull { it.id == id }?.let { preference ->
                        val item = FoodPreferencesItemModel()
                        item.setCode(preference.id)
                        item.setTitle(entry["title"]?.toString())
                        item.setLabel(entry["title"]?.toString())
                        item.setState(isEnabled(preference.details))
                        items.add(item)
                    }
                }
                items
            }

    override fun setState(changedPreferences: SparseArray<String>, preferenceId: Int, enabled: Boolean) {
        val details = try {
            // A missing or malformed details text starts a fresh object, so other fields survive
            // only when the old text parses.
            JSONObject(changedPreferences.get(preferenceId) ?: "{}")
        } catch (e: JSONException) {
            JSONObject()
        }
        // For example, {"enabled":"N"} with enabled true is stored back as {"enabled":"Y"}.
        changedPreferences.put(preferenceId, details.put("enabled", if (enabled) "Y" else "N").toString())
    }

    /** A preference's details say it is on: their "enabled" indicator is "Y". */
    private fun isEnabled(details: String?): Boolean = try {
        "Y" == JSONObject(details ?: "{}").optString("enabled")
    } catch (e: JSONException) {
        // Unparsable details count as off.
        false
    }
}
