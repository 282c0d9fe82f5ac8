/*
 * Shows a form where the user types a curbside spot number or a table service number, checks it,
 * and returns it to the calling screen. The mode is never stored; each branch reads the cached
 * "previous_selected_pod" value when it runs. onCreate switches in the table-service views before
 * initViews, and initViews attaches one TextWatcher to whichever field is active so that Submit is
 * enabled only for non-blank text. Tapping Submit logs an analytics event, then validateion either
 * shows a blocking alert or passes the trimmed number back through setResult, caches it and
 * finishes. Copy and paste are blocked on the number fields.
 */
package com.ralnotra.readyonarrival.view.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.activity.McDSiftBaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.R
import java.util.Objects

/**
 * Hosts the entry form inside the McDSiftBaseActivity shell. Every mode decision calls
 * checkIfThePodIsTableService again, so all branches follow the cached pod value as it is at that
 * moment.
 */
class SpotPickerEntryFormActivity : McDSiftBaseActivity() {

    /**
     * Curbside input, looked up in initViews. The alert's button clears it in both modes.
     */
    private var mEdtNumber: McDEditText? = null
    private var mBtnSubmit: McDTextView? = null
    /**
     * Set to true by the alert's button, and read and reset by accessibilityForAlertEditText.
     */
    private var refocusPending = false
    /**
     * Assigned only in openTableServiceSpotPickerEntryForm, so it stays null in curbside mode.
     * Each non-null assertion on it sits behind a table-service check.
     */
    private var mEdtNumberTableService: McDEditText? = null
    /**
     * Holds the last field passed to disableCopyPasteMode. initViews runs last, so this ends up as
     * the curbside field in both modes.
     */
    private var mDisableCopyPasteEdtNumber: McDEditText? = null

    override fun getContentPageLayoutId(): Int {
        return R.layout.activity_spot_picker_entry_form
    }

    override fun getFragmentContainerId(): Int {
        return 0
    }

    override fun getNavigationActivity(): String {
        return "ROA_SPOT_PICKER"
    }

    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        McDLog.error(logTag, "Un-used Method")
    }

    override fun onBackPressed() {
        super.onBackPressed()
        AppCoreUtilsExtended.hideKeyboard(this)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The table-service field must be looked up before initViews, because initViews
        // dereferences mEdtNumberTableService with a non-null assertion in table-service mode.
        if (checkIfThePodIsTableService()) {
            openTableServiceSpotPickerEntryForm()
        }
        initViews()
    }

    /** The check-in shows no bag bar: the basket is the order being checked in. */
    override fun renderBasketBag() {
        showHideBottomBagBar(false)
    }

    /**
     * OnClick method to return back to the Spot Picker Screen
     */
    fun submitClick(@Suppress("UNUSED_PARAMETER") view: View?) {
        // Beacon "1091" is used for table service and "1089" for curbside. The event is logged
        // before validation, so rejected numbers are counted too.
        if (checkIfThePodIsTableService()) {
            analyticsTraceEventSubmitNumber("1091")
        } else {
            analyticsTraceEventSubmitNumber("1089")
        }
        numberValidation()
    }

    /**
     * Text Watcher to Enable the Submit button when the Edit Text is Non-Empty.
     * In table service mode the Text Size is reduced when the Text Length is 3.
     */
    private val numberTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            McDLog.error(logTag, "Un-used Method")
        }

        // Reads the active field directly rather than s. Trimming drops leading and trailing
        // spaces and control characters, so "  " leaves Submit disabled. In table mode "123"
        // switches the text to 68sp and "12" switches it back to 96sp. An empty field keeps
        // whatever size it had last.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (checkIfThePodIsTableService()) {
                val tableserviceNumber = Objects.requireNonNull<Editable>(mEdtNumberTableService!!.text).toString().trim { it <= ' ' }
                mBtnSubmit!!.isEnabled = !tableserviceNumber.isEmpty()
                if (AppCoreUtils.isNotEmpty(mEdtNumberTableService!!.text.toString())) {
                    if (mEdtNumberTableService!!.length() == 3) {
                        mEdtNumberTableService!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 68F)
                    } else {
                        mEdtNumberTableService!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 96F)
                    }
                }
            } else {
                val curbsideNumber = Objects.requireNonNull<Editable>(mEdtNumber!!.text).toString().trim { it <= ' ' }
                mBtnSubmit!!.isEnabled = !curbsideNumber.isEmpty()
            }
        }

        override fun afterTextChanged(s: Editable) {
            McDLog.error(logTag, "Un-used Method")
        }
    }

    /**
     * Init all the Views
     */
    @SuppressLint("CutPasteId")
    private fun initViews() {
        // Prefill for the field, taken from the intent. If both extras are present,
        // TS_TOOLTIP_NUMBER wins because it is read second. If neither is present, the value stays
        // null and the field shows empty.
        var tooltipNumber: String? = null
        mEdtNumber = findViewById(R.id.activity_spot_picker_entry_form_edt_curbside_number)
        mBtnSubmit = findViewById(R.id.activity_spot_picker_entry_form_btn_submit_number)
        if (intent != null && intent.hasExtra("CURBSIDE_TOOLTIP_NUMBER")) {
            val bundle = intent.extras
            tooltipNumber = bundle?.getString("CURBSIDE_TOOLTIP_NUMBER")
        }
        if (intent != null && intent.hasExtra("TS_TOOLTIP_NUMBER")) {
            val bundle = intent.extras
            tooltipNumber = bundle?.getString("TS_TOOLTIP_NUMBER")
        }
        if (checkIfThePodIsTableService()) {
            // The watcher is attached before setText so that the prefill triggers onTextChanged,
            // which sets Submit's enabled state from the prefilled value.
            mEdtNumberTableService!!.addTextChangedListener(numberTextWatcher)
            mEdtNumberTableService!!.setText(tooltipNumber)
            mEdtNumberTableService!!.requestFocus()
        } else {
            mEdtNumber!!.addTextChangedListener(numberTextWatcher)
            mEdtNumber!!.setText(tooltipNumber)
            mEdtNumber!!.requestFocus()
        }
        mBtnSubmit!!.setOnClickListener { v -> submitClick(v) }
        // Looks up the same id as mEdtNumber again and blocks copy and paste on it. In
        // table-service mode this points mDisableCopyPasteEdtNumber at the hidden curbside field.
        mDisableCopyPasteEdtNumber = findViewById(R.id.activity_spot_picker_entry_form_edt_curbside_number)
        disableCopyPasteMode(mDisableCopyPasteEdtNumber!!)
    }

    /**
     * Returns the entered number to the calling screen and caches it
     */
    private fun toolTipNumber() {
        // The trimmed number is used for both the result extra and the local cache key, as
        // "TABLE_NUMBER" or "CURBSIDE_NUMBER". The result must be set before numberValidation
        // calls finish so that the caller receives it.
        val spotNumberFragmentIntent = Intent()
        if (checkIfThePodIsTableService()) {
            val tableNumber = Objects.requireNonNull<Editable>(mEdtNumberTableService!!.text).toString().trim { it <= ' ' }
            mEdtNumberTableService?.setTextIsSelectable(true)
            spotNumberFragmentIntent.putExtra("TABLE_NUMBER", tableNumber)
            DataSourceHelper.getLocalCacheManagerDataSource().putString("TABLE_NUMBER", tableNumber)
            setResult(Activity.RESULT_OK, spotNumberFragmentIntent)
        } else {
            val spotNumber = Objects.requireNonNull<Editable>(mEdtNumber!!.text).toString().trim { it <= ' ' }
            mEdtNumber?.setTextIsSelectable(true)
            spotNumberFragmentIntent.putExtra("CURBSIDE_NUMBER", spotNumber)
            DataSourceHelper.getLocalCacheManagerDataSource().putString("CURBSIDE_NUMBER", spotNumber)
            setResult(Activity.RESULT_OK, spotNumberFragmentIntent)
        }
    }

    /**
     * Handle number validation
     */
    private fun numberValidation() {
        // Only the field for the current mode is read, and the other number is set to "". Because
        // the comparisons below are exact string matches, curbside "000" and table "99" or "0999"
        // are accepted, while curbside "99" and table "00" are rejected.
        val spotNumber: String
        val tableNumber: String
        if (checkIfThePodIsTableService()) {
            tableNumber = Objects.requireNonNull<Editable>(mEdtNumberTableService?.text).toString().trim { it <= ' ' }
            spotNumber = ""
        } else {
            spotNumber = Objects.requireNonNull<Editable>(mEdtNumber?.text).toString().trim { it <= ' ' }
            tableNumber = ""
        }
        // The text is trimmed before comparing, the same way it is returned to the caller.
        // Table service rejects "999", "0", "00" and "000". In table service mode
        // spotNumber is "", so the curbside branch below cannot match.
        if (checkIfThePodIsTableService() && (tableNumber.equals(Integer.toString(999), ignoreCase = true)
                        || tableNumber.equals(Integer.toString(0), ignoreCase = true)
                        || tableNumber.equals("00", ignoreCase = true) || tableNumber.equals("000", ignoreCase = true))) {
            alertDialogForSpotNumber()
        } else if (spotNumber.equals(Integer.toString(99), ignoreCase = true)
                || spotNumber.equals(Integer.toString(0), ignoreCase = true) || spotNumber.equals("00", ignoreCase = true)) {
            alertDialogForSpotNumber()
        } else {
            toolTipNumber()
            finish()
        }
    }

    /**
     * Method to show the Invalid Number alert dialog
     */
    private fun alertDialogForSpotNumber() {
        // The dialog cannot be cancelled, so only the "got it" button closes it. That button
        // clears the input and sends accessibility focus back to the field.
        val alertDialog = AlertDialog.Builder(this).create()
        if (checkIfThePodIsTableService()) {
            alertDialog.setTitle(R.string.roa_invalid_table_number)
        } else {
            alertDialog.setTitle(R.string.roa_invalid_spot_number)
        }
        alertDialog.setMessage(getString(R.string.roa_please_enter_another_number))
        alertDialog.setCancelable(false)
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.roa_got_it)) { _, _ ->
            alertDialog.dismiss()
            // The flag is raised just before the call so that accessibilityForAlertEditText acts
            // once and then clears it.
            refocusPending = true
            accessibilityForAlertEditText()
            if (checkIfThePodIsTableService()) {
                mEdtNumberTableService!!.setText("")
            }
            mEdtNumber!!.setText("")
        }
        alertDialog.show()
        // AlertDialog creates its buttons only once it is shown, so getButton is called after
        // show().
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).isAllCaps = false
    }

    /**
     * if the Pod is Table Service
     * @return true if Table service is the Pod Mode otherwise false
     */
    private fun checkIfThePodIsTableService(): Boolean {
        // The default of -1 means that when no pod has been cached, the form runs in curbside
        // mode.
        val podSelected = DataSourceHelper.getLocalCacheManagerDataSource().getInt("previous_selected_pod", -1)
        // 99 identifies the table service pod
        return podSelected == 99
    }

    override fun onResume() {
        super.onResume()
        // The toolbar icon, hidden bottom navigation and page-view event are applied on every
        // resume, not just on first creation. Beacon "1090" is table service and "1088" is
        // curbside.
        setToolBarLeftIcon(R.drawable.back_chevron)
        showBottomNavigation(false)
        if (checkIfThePodIsTableService()) {
            analyticTraceSpotPickerScreen("Checkout > Basket View > Review & Pay > Table Service Number Entry", "1090")
        } else {
            analyticTraceSpotPickerScreen("Checkout > Basket View > Review & Pay > Curbside Number Entry", "1088")
        }
    }

    /**
     * Method to accessibility focus of curbside/table service edit text on entering invalid number.
     */
    private fun accessibilityForAlertEditText() {
        // Does nothing unless the alert's button set the flag. It then makes the field visible,
        // focusable and important for accessibility before asking for focus. In curbside mode it
        // also makes Submit non-focusable so that it does not take focus. The flag is cleared so
        // later calls have no effect until the next alert.
        if (refocusPending) {
            if (checkIfThePodIsTableService()) {
                mEdtNumberTableService!!.visibility = View.VISIBLE
                mEdtNumberTableService!!.isFocusable = true
                mEdtNumberTableService!!.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(mEdtNumberTableService, null)
                refocusPending = false
            } else {
                mEdtNumber!!.visibility = View.VISIBLE
                mEdtNumber!!.isFocusable = true
                mBtnSubmit!!.isFocusable = false
                mEdtNumber!!.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(mEdtNumber, null)
                refocusPending = false
            }
        }
    }

    /**
     * Method to display Table service design in Spot Picker Entry form.
     */
    @SuppressLint("CutPasteId")
    private fun openTableServiceSpotPickerEntryForm() {
        (findViewById<View>(R.id.activity_table_service_spot_picker_entry_form_rl) as RelativeLayout).visibility = View.VISIBLE
        (findViewById<View>(R.id.activity_spot_picker_entry_form_rl) as RelativeLayout).visibility = View.GONE
        (findViewById<View>(R.id.activity_table_service_spot_picker_entry_form_tv_header) as McDTextView).visibility = View.VISIBLE
        (findViewById<View>(R.id.activity_spot_picker_entry_form_tv_header) as McDTextView).visibility = View.GONE
        // The table-service container and header are now visible and the curbside ones are gone.
        // The table field is looked up twice: once for the mode's field and once as the target of
        // the copy-and-paste blocker.
        mEdtNumberTableService = findViewById(R.id.activity_table_service_spot_picker_entry_form_edt_table_service_number)
        mEdtNumberTableService!!.visibility = View.VISIBLE
        mDisableCopyPasteEdtNumber = findViewById(R.id.activity_table_service_spot_picker_entry_form_edt_table_service_number)
        disableCopyPasteMode(mDisableCopyPasteEdtNumber!!)
    }

    /**
     * Analytics to track Screen is called or not.
     * @param pageName String to pass pageName as key Value
     * @param beaconId String to pass beaconId value
     */
    private fun analyticTraceSpotPickerScreen(pageName: String, beaconId: String) {
        // The page name and beacon vary by mode, while the section and category labels are fixed.
        AnalyticsHelper.getOrInitInstance().trackPageViewWithLabel(
                pageName, "Checkout > Review & Pay", "Ordering > Fullfillment", beaconId)
    }

    /**
     * Analytics to track user click on submit number or not.
     * @param beaconId String to pass beacon id
     */
    private fun analyticsTraceEventSubmitNumber(beaconId: String) {
        // Sends a "Submit Number" event with no label value and the beacon passed in by
        // submitClick.
        AnalyticsHelper.getOrInitInstance().trackEventWithLabel("Submit Number", "Ordering",
                null, "Ordering > Fullfillment", beaconId)
    }

    /**
     * Disable Copy Paste for Edt Number
     *
     * @param mDisableCopyPasteEdtNumber Passing Edit text in copy paste mode
     */
    private fun disableCopyPasteMode(mDisableCopyPasteEdtNumber: McDEditText) {

        // Call back that blocks Copy Paste for Spot Picker EditText.
        mDisableCopyPasteEdtNumber.customSelectionActionModeCallback = object : ActionMode.Callback {
            // Returning false stops the selection action mode from starting, so the cut, copy and
            // paste menu never appears.
            override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
                return false
            }

            override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
                return false
            }

            // Returning true consumes any action item click, so nothing is handled further.
            override fun onActionItemClicked(actionMode: ActionMode, item: MenuItem): Boolean {
                return true
            }

            override fun onDestroyActionMode(actionMode: ActionMode) {
                McDLog.error(logTag, "Un-used Method")
            }
        }
        // Turning off long-press and text selection closes the other ways of reaching the
        // clipboard menu.
        mDisableCopyPasteEdtNumber.isLongClickable = false
        mDisableCopyPasteEdtNumber.setTextIsSelectable(false)
    }

    companion object {
        /**
         * Exposes logTag as a static field for Java callers.
         */
        @JvmField
        val logTag: String = SpotPickerEntryFormActivity::class.java.simpleName
    }
}
