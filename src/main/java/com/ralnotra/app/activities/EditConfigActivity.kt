/*
 * An Android screen that lists the boolean flags of the app's stored server configuration, lets
 * the user search and change them, and saves them back. On creation, loadDataforUI and flatten
 * turn the nested configuration map into configMap, whose keys are dotted paths; that map feeds
 * the adapter and the search filter. Saving takes the adapter's modified entries and writes each
 * into the nested configuration by following its dotted path. The result is then stored as JSON, a
 * server-config reload is requested, and the user is told to restart. flatten reads
 * currentRootKey, which loadDataforUI sets, so flatten only builds correct keys when called from
 * that loop.
 */
package com.ralnotra.app.activities

import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.androidsdk.configuration.ConfigurationManagerExtended
import com.ralnotra.androidsdk.configuration.persistence.model.Configuration
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.util.McDUtils
import com.ralnotra.app.R
import com.ralnotra.app.adapter.EditConfigAdapter
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.config.ServerConfig
import com.ralnotra.mcduikit.widget.McDTextView
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale

class EditConfigActivity : McDBaseActivity(), View.OnClickListener {
    private var mSearchConfig: EditText? = null
    private var searchClearButton: Button? = null
    var mSave: McDTextView? = null
    var configAdapter: EditConfigAdapter? = null

    /**
     * Holds every loaded flag, keyed by dotted path (for example "promo.banner.enabled"). The same
     * instance is handed to the adapter. filter only reads from it, so the full set stays
     * available while a search narrows the list.
     */
    private var configMap: MutableMap<String, Any> = HashMap()

    companion object {
        private val TAG: String = EditConfigActivity::class.java.canonicalName

        // Lives in the companion, so all instances share it. It holds the top-level key being
        // flattened, and flatten uses it to prefix keys found below the first nested level.
        private var currentRootKey: String? = null
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        hideToolBarRightIcon()
        showBasketPrice(false)
        hideOnlyBasketError()
        showHideArchusView(true)
        showHideBottomBagBar(false)
        setToolBarLeftIcon(R.drawable.back)
        mToolBarLeftIcon.setOnClickListener { onBackPressed() }
        mcdToolBar.setSaveText(R.string.save)
        mSave = findViewById<View>(R.id.toolbar_save) as McDTextView
        mSave!!.setTextSize(0, this.resources.getDimension(R.dimen.photoshare_prompt_dialog_body_bottom_margin))
        mSave!!.setOnClickListener(this)
        // Must run before the adapter is created below, because the adapter is given configMap as
        // it stands at that moment.
        loadDataforUI()
        //find edit config recyclerView
        val configView = findViewById<View>(R.id.featureFlag) as RecyclerView
        configView.layoutManager = LinearLayoutManager(this)
        configAdapter = EditConfigAdapter(this, configMap)
        configView.adapter = configAdapter

        mSearchConfig = findViewById<View>(R.id.config_search) as EditText
        searchClearButton = findViewById<View>(R.id.config_search_clear) as Button
        searchClearButton!!.setOnClickListener(this)
        mSearchConfig!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // This runs before the edit is applied, so the text read here is the old text and
                // the clear button's visibility follows the previous content.
                if (mSearchConfig!!.text.toString() != "") {
                    searchClearButton!!.visibility = View.VISIBLE
                } else {
                    searchClearButton!!.visibility = View.GONE
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                filter(s.toString())
            }
        })
    }

    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
    }

    override fun getContentPageLayoutId(): Int {
        return R.layout.activity_edit_config
    }

    override fun getFragmentContainerId(): Int {
        return 0
    }

    override fun getNavigationActivity(): String {
        return "ABOUT"
    }

    fun trackBeaconView() {
    }

    private fun filter(text: String) {
        val filterdNames = HashMap<String, Any>()
        for (entry in configMap.entries) {
            // This is a case-insensitive substring match on keys, using the default locale. Empty
            // text matches every key, which restores the full list. The result is a HashMap, so
            // the order of entries is not kept.
            if (entry.key.lowercase(Locale.getDefault()).contains(text.lowercase(Locale.getDefault()))) {
                filterdNames[entry.key] = entry.value
            }
        }
        configAdapter!!.filterList(filterdNames)
    }

    override fun onClick(view: View) {
        if (view.id == R.id.toolbar_save) {
            // The !! operator throws NullPointerException if the adapter reports no modified map.
            val userSelectedConfigurations = configAdapter!!.modifiedConfig()!!
            var currentConfig: MutableMap<String, Any> = AppConfigurationManager.getConfiguration().getConfigurationMap()

            for (entryConfig in userSelectedConfigurations.entries) {
                // A dotted key names a nested flag. For "promo.banner.enabled", keys becomes
                // ["promo","banner","enabled"]. The top-level entry "promo" is matched here, and
                // the descent starts at index 1 inside its map.
                if (entryConfig.key.contains(".")) {
                    val keys: Array<String> = entryConfig.key.split(Regex("\\.")).toTypedArray()
                    for (subMap in currentConfig.entries) {
                        if (subMap.value is Map<*, *>) {
                            if (keys[0] != null && subMap.key == keys[0]) {
                                // The write happens inside the nested maps themselves. The same
                                // top-level map comes back, so reassigning currentConfig does not
                                // replace it.
                                currentConfig = updateUserSelectedConfig(1, currentConfig, subMap.value as Map<String, Any>, keys, entryConfig)
                            }
                        }
                    }
                } else {
                    // A key without a dot is a top-level boolean and is overwritten directly.
                    currentConfig[entryConfig.key] = entryConfig.value
                }
            }
            // Steps run in this order: persist the edited map first, then request a reload, then
            // tell the user a restart is needed.
            insertDataToRealmDB(currentConfig)
            updateServerConfig()
            showSuccessPopup()
        } else if (view.id == R.id.config_search_clear) {
            mSearchConfig!!.setText("")
        }

    }

    // Follows the dotted key path through the nested maps and sets the matching leaf value.
    private fun updateUserSelectedConfig(segmentIndex: Int, currentConfig: MutableMap<String, Any>,
                                         subMap: Map<String, Any>,
                                         keys: Array<String>,
                                         entryConfig: Map.Entry<String, Any>): MutableMap<String, Any> {
        // At each level, a map entry whose key equals keys[index] advances index and recurses into
        // that map. A non-map entry whose key equals keys[index] receives the new value. For
        // ["promo","banner","enabled"], the walk goes promo → banner (index 2) → sets "enabled".
        // Because index is a local var, it stays advanced for the remaining siblings at this
        // level.
        var index = segmentIndex
        for (sub in subMap.entries) {
            if (sub.value is Map<*, *> && keys[index] == sub.key) {
                index++
                updateUserSelectedConfig(index, currentConfig, sub.value as Map<String, Any>, keys, entryConfig)
            } else if (keys[index] == sub.key) {
                (subMap as MutableMap<String, Any>)[sub.key] = entryConfig.value
            }
        }
        // This returns the caller's own top-level map; all changes were made in place beneath it.
        return currentConfig

    }

    override fun onResume() {
        super.onResume()
        showSelector(7)
    }

    private fun loadDataforUI() {
        val currentConfig = AppConfigurationManager.getConfiguration().getConfigurationMap()
        for (config in currentConfig) {
            // Reset for every entry, so a non-map entry never leaves the previous root key in
            // place.
            currentRootKey = ""
            // Map values are flattened, and Boolean values keep their own key. Every other type is
            // skipped, so only boolean flags appear on screen.
            if (config.value is Map<*, *>) {
                currentRootKey = config.key
                configMap.putAll(flatten(config.key, config.value as Map<String, Any>))
            } else if (config.value != null && java.lang.Boolean.TRUE == config.value || java.lang.Boolean.FALSE == config.value) {
                configMap[config.key] = config.value
            }
        }
    }

    // Turns nested boolean flags into entries keyed by their dotted path.
    private fun flatten(rootKey: String, subMap: Map<String, Any>): Map<String, Any> {
        // LinkedHashMap keeps the nested map's iteration order for these entries.
        val map = LinkedHashMap<String, Any>()
        for (sub in subMap.entries) {
            if (sub.value is Map<*, *>) {
                map.putAll(flatten(sub.key, sub.value as Map<String, Any>))
            } else if (sub.value != null && (java.lang.Boolean.TRUE == sub.value || java.lang.Boolean.FALSE == sub.value)) {
                // At the first level, rootKey equals currentRootKey, so {"promo":{"enabled":true}}
                // gives "promo.enabled". One level deeper, rootKey is the parent key, so
                // {"promo":{"banner":{"enabled":true}}} gives "promo.banner.enabled".
                if (currentRootKey == rootKey) {
                    map[rootKey + "." + sub.key] = sub.value
                } else {
                    map[currentRootKey + "." + rootKey + "." + sub.key] = sub.value
                }
            }
        }
        return map
    }

    private fun updateServerConfig() {
        // Clears the loaded flag before asking ServerConfig for the configuration again, with a
        // null argument.
        AppCoreConstants.setServerConfigLoaded(false)
        ServerConfig.getSharedInstance().getServerConfiguration(null)
        McDLog.debug(TAG, "Updating server config post notification")
    }

    /**
     * The map is serialized with Gson and stored as a Configuration named "serverConfig". If the
     * insert throws, the error is only logged, and commit and close still run.
     */
    private fun insertDataToRealmDB(currentConfig: Any) {
        val storeManager = ConfigurationManagerExtended.getStorageManager()
        val storage = storeManager.getStorage()
        val restaurantStoreInfo = Configuration()
        restaurantStoreInfo.setName("serverConfig")
        restaurantStoreInfo.setConfig(McDUtils.getGson().toJson(currentConfig))
        try {
            storage.insert(restaurantStoreInfo)
        } catch (exception: Exception) {
            McDLog.error(exception)
        }
        storage.commit()
        storeManager.close()
    }

    private fun showSuccessPopup() {
        // The dialog cannot be cancelled by touching outside it, so it closes only through its OK
        // button. The changes take effect after the app restarts.
        AlertDialog.Builder(this)
                .setPositiveButton(resources.getString(R.string.ok)) { dialogInterface, _ -> dialogInterface.cancel() }
                .setTitle("Success").setMessage("Close the app and open again to apply the changes")
                .setCancelable(false).show()
    }
}
