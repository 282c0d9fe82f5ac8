/*
 * Lets the user turn analytics tracking on or off, and saves the choice when the screen is left.
 * Building the view reads the stored flag once into both the current state and a baseline. It then
 * registers the fragment as the switch's listener, which updates the current state and the row's
 * spoken description and logs each toggle. On pause, the flag is stored, a save-preferences
 * notification is posted and the baseline moves, but only when the current state differs from the
 * baseline.
 */
package com.ralnotra.account.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout

import androidx.appcompat.widget.SwitchCompat

import com.ralnotra.account.R
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils

class AnalyticsPreferenceFragment : McDBaseFragment(), CompoundButton.OnCheckedChangeListener {

    private var isTrackingEnabled: Boolean = false
    private lateinit var analyticsPrefLayout: LinearLayout
    /**
     * Baseline taken from the stored flag, against which isUpdateRequired compares the current
     * switch state.
     */
    private var initialTrackingEnabled: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_analytics_preference, container, false)
        (lifecycleActivity as BaseActivity).showToolBarBackBtn()
        initializeView(view)
        (lifecycleActivity as McDBaseActivity).setPopOverProperty(R.drawable.close, true)
        return view
    }

    private fun initializeView(view: View) {
        //Analytics Switch
        val analyticsEnabled: Boolean = AppCoreUtils.isAnalyticsEnabled()
        analyticsPrefLayout = view.findViewById<View>(R.id.preference_tracking_layout) as LinearLayout
        val analyticsSwitch: SwitchCompat =
            view.findViewById<View>(R.id.preference_tracking) as SwitchCompat
        initialTrackingEnabled = analyticsEnabled
        isTrackingEnabled = analyticsEnabled
        // The switch is set before the listener is attached, so the initial value logs no toggle
        // event.
        analyticsSwitch.isChecked = analyticsEnabled
        analyticsSwitch.setOnCheckedChangeListener(this)

        // This must run after analyticsPrefLayout is assigned, because setAccessibilityContent
        // writes to that lateinit field.
        setAccessibilityContent()
        toggleSwitchOnKeyPress(analyticsPrefLayout, analyticsSwitch)
    }

    private fun isUpdateRequired(): Boolean {
        return if (isTrackingEnabled != initialTrackingEnabled) {
            true
        } else {
            false
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        isTrackingEnabled = isChecked
        setAccessibilityContent()
        if (isChecked) {
            AnalyticsHelper.getOrInitInstance().trackLegacyAction("Toggle On", null)
        } else {
            AnalyticsHelper.getOrInitInstance().trackLegacyAction("Toggle Off", null)
        }
    }

    /**
     * The saved flag and the preferences notification change only when the switch state differs
     * from the value read on open or last saved, so toggling on and back off again before leaving writes
     * nothing, and the "Update Confirmed" event is tracked only together with a real save.
     */
    override fun onPause() {
        if (isUpdateRequired()) {
            updateNotification()
            initialTrackingEnabled = isTrackingEnabled
            AnalyticsHelper.getOrInitInstance().trackLegacyAction("Update Confirmed", null)
        }

        super.onPause()
    }

    private fun setAccessibilityContent() {
        val statusString =
            if (isTrackingEnabled) getString(R.string.acs_double_tap_to_deactivate) else getString(R.string.double_tap_to_activate)
        val contentDescription = getString(R.string.account_tracking) + " " + statusString
        analyticsPrefLayout.contentDescription = contentDescription
    }

    private fun updateNotification() {
        val updateMsg: String = getString(R.string.msg_analytic_opt_in_out)
        // The stored flag is written first, then an intent carrying the opt-in or opt-out message
        // is posted to the notification center.
        AppCoreUtils.setAnalyticsFlag(isTrackingEnabled)
        val intent: Intent = Intent("ACTION_SAVE_PREFERENCES")
        intent.putExtra("MESSAGE_SAVE_PREFERENCES", updateMsg)
        DataSourceHelper.getNotificationCenterDataSource().postNotification(intent)
    }

    private fun toggleSwitchOnKeyPress(
        analyticsPrefLayout: LinearLayout,
        selectedSwitch: SwitchCompat
    ) {
        // The row is clickable only if accessibility is on when the view is built; otherwise only
        // the switch itself toggles.
        if (AccessibilityUtil.isAccessibilityEnabled()) {
            analyticsPrefLayout.setOnClickListener {
                // Changing isChecked also runs onCheckedChanged, because the fragment is the
                // switch's listener, so the description and toggle event follow the click.
                selectedSwitch.isChecked = !selectedSwitch.isChecked
                isTrackingEnabled = selectedSwitch.isChecked
            }
        }
    }

}
