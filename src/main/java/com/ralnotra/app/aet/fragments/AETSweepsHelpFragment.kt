/*
 * Builds a help screen of five numbered tip rows, plus a close button that finishes the host
 * activity. onCreateView inflates the layout and passes it to initializeFragmentViews. That method
 * stores the list container, fills it through generateHelpList and wires the close button.
 * helpListContainer must be set before generateHelpList runs, because it is dereferenced with !!.
 * Each row shows its number, a title and a body from string resources, and gets a content
 * description combining a formatted label with that title and body.
 */
package com.ralnotra.app.aet.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.app.R
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcduikit.widget.McDTextView

class AETSweepsHelpFragment : McDBaseFragment() {

    var helpListContainer: LinearLayout? = null
    /**
     * Set to false once onCreateView has built the view for the first time.
     */
    private var isFirstLoad = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.fragment_aet_sweeps_help, container, false)
        initializeFragmentViews(view)
        isFirstLoad = false
        return view
    }

    fun initializeFragmentViews(view: View) {
        helpListContainer = view.findViewById(R.id.help_list)
        generateHelpList()
        // The close button finishes the whole hosting activity rather than only removing this
        // fragment.
        view.findViewById<McDTextView>(R.id.close_button).setOnClickListener { lifecycleActivity.finish() }
    }

    fun generateHelpList() {
        // Clearing first means a repeat call replaces the rows instead of appending duplicates.
        helpListContainer!!.removeAllViews()
        val numberOfItems: Int = 5
        for (idx in 0 until numberOfItems) {
            // The row is inflated without a parent and is attached later by addView.
            val helpTipRowView: View = LayoutInflater.from(lifecycleActivity).inflate(R.layout.aet_sweeps_help_tip_row, null)
            val tipNumber: Int = idx + 1
            val builder: StringBuilder = StringBuilder()
            helpTipRowView.findViewById<McDTextView>(R.id.sweeps_help_tip_number).text = tipNumber.toString()
            // The label is formatted with the one-based tip number and the total; for example idx
            // 2 gives arguments 3 and 5, followed by a space.
            builder.append(getString(R.string.aet_sweeps_qr_help_acs_label_android, tipNumber, numberOfItems)).append(" ")
            val titleText = helpTipRowView.findViewById<McDTextView>(R.id.sweeps_help_title_text)
            val bodyText = helpTipRowView.findViewById<McDTextView>(R.id.sweeps_help_body_text)
            try {
                // idx only runs from 0 to 4, so the else branch is reached only if numberOfItems
                // grows without a matching case. That exception is caught and logged, and the row
                // keeps its inflated title and body text.
                when(idx) {
                    0 -> {
                        titleText.setText(R.string.aet_sweeps_qr_help_tip_1_title)
                        bodyText.setText(R.string.aet_sweeps_qr_help_tip_1_body)
                    }
                    1 -> {
                        titleText.setText(R.string.aet_sweeps_qr_help_tip_2_title)
                        bodyText.setText(R.string.aet_sweeps_qr_help_tip_2_body)
                    }
                    2 -> {
                        titleText.setText(R.string.aet_sweeps_qr_help_tip_3_title)
                        bodyText.setText(R.string.aet_sweeps_qr_help_tip_3_body)
                    }
                    3 -> {
                        titleText.setText(R.string.aet_sweeps_qr_help_tip_4_title)
                        bodyText.setText(R.string.aet_sweeps_qr_help_tip_4_body)
                    }
                    4 -> {
                        titleText.setText(R.string.aet_sweeps_qr_help_tip_5_title)
                        bodyText.setText(R.string.aet_sweeps_qr_help_tip_5_body)
                    }
                    else -> {
                        throw IllegalStateException("Unexpected value: $idx")
                    }
                }
            } catch (ise: IllegalStateException) {
                McDLog.error(TAG, ise.message)
            }
            // The label, title and body are joined into one description, so the row is announced
            // as a single unit.
            helpTipRowView.contentDescription = builder.append(titleText.text).append(" ").append(bodyText.text)
            helpListContainer!!.addView(helpTipRowView)
        }
    }

    companion object {
        val TAG: String = AETSweepsHelpFragment::class.java.getSimpleName()
    }
}
