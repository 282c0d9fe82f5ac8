package com.ralnotra.app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.ralnotra.app.R
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager

/**
 * RDIConfigActivity's page: one row for each market of the configuration's "markets" (the markets
 * file), showing its id and name. Tapping a row switches the app to that market's configuration
 * files ("gma_api_config_" + id …) with the app parameter the app starts with, through
 * RDIConfigFragmentClickListener, and restarts the app.
 */
class RDIConfigFragment : McDBaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_rdi_config, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view as LinearLayout
        val markets = AppConfigurationManager.getConfiguration().getValueForKey<List<Map<String, Any?>>>("markets") ?: return
        for (market in markets) {
            val environment = market["marketId"].toString()
            val region = market["market"].toString()
            val row = layoutInflater.inflate(android.R.layout.simple_list_item_2, list, false)
            row.findViewById<TextView>(android.R.id.text1).text = environment
            row.findViewById<TextView>(android.R.id.text2).text = region
            row.setOnClickListener(RDIConfigFragmentClickListener(this, environment, getString(R.string.default_app_parameter), region))
            list.addView(row)
        }
    }
}
