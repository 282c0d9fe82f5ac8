/*
 * Lets the user type a 12-character code by hand and hands it back to the hosting activity as a
 * result. Input passes through three filters, and a text watcher enables the submit button once
 * the field holds 12 characters. Either the submit button or editor action 6 leads to one length
 * check that sets the result and finishes the activity. A second field shows twelve underscores
 * under the input, and the input's width is matched to it after layout. Each nested listener keeps
 * a reference to the fragment and reads its lateinit views, so none may fire before initViews has
 * run.
 */
package com.ralnotra.app.aet.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ScrollView
import android.widget.TextView
import com.ralnotra.app.R
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcduikit.widget.McDEditText

class AETSweepsManualScanFragment : McDBaseFragment() {
    /**
     * Built with the fragment, but it reads mEnterCode only inside filter(), which runs after
     * initViews has assigned the view.
     */
    private var alphanumericFilter: InputFilter = AlphanumericFilter(this)

    lateinit private var mSubmitButton: TextView
    lateinit private var mEnterCode: McDEditText
    lateinit private var scrollView: ScrollView
    lateinit private var mSpacedUnderline: McDEditText

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_aet_manual_scan, container, false)
        initViews(view)
        return view
    }

    private fun initViews(view: View) {
        mSubmitButton = view.findViewById<View>(R.id.sweeps_submit_button) as TextView
        mEnterCode = view.findViewById<View>(R.id.sweeps_enter_code) as McDEditText
        scrollView = view.findViewById<View>(R.id.scroll_view) as ScrollView
        mSpacedUnderline = view.findViewById<View>(R.id.sweeps_spaced_underline) as McDEditText

        val title = view.findViewById<View>(R.id.sweeps_code_instructions) as TextView
        // Replacing the new lines with a whitespace so that the text is read as a single sentence
        title.contentDescription = title.text.toString().replace("\n", " ")

        // Focus and open the keyboard on the enter code box on load
        mEnterCode.postDelayed(FocusOnEnterCodeRunnable(this), 100)

        setupTextViewsByOS()

        // Filters run in array order. The first passes input through unchanged, AllCaps
        // upper-cases it, and LengthFilter cuts it to 12 characters. For example, pasting
        // "abc-1234567890" into an empty field leaves "ABC-12345678".
        mEnterCode.filters = arrayOf(alphanumericFilter, InputFilter.AllCaps(), InputFilter.LengthFilter(12))

        // Manage the enable / disable states of the button
        mEnterCode.addTextChangedListener(EnterCodeTextWatcher(this))

        // Enter Done key or send button handling.
        mEnterCode.setOnEditorActionListener(EnterCodeEditorActionListener(this))

        // Keep the layout scrolled to the bottom whenever it is laid out again
        scrollView.viewTreeObserver.addOnGlobalLayoutListener(ScrollToBottomOnLayoutListener(this))

        mSubmitButton.setOnClickListener(SubmitClickListener(this))
    }

    private fun setupTextViewsByOS() {
        // The same spacing on both fields lets each typed character sit over one underscore.
        mSpacedUnderline.letterSpacing = 0.3f
        mEnterCode.letterSpacing = 0.3f

        mSpacedUnderline.setText(UNDERLINE_SUBSTRING)

        // Posted so that it runs after layout, when the underline has a measured width; before
        // layout the width is 0.
        mSpacedUnderline.post(MatchUnderlineWidthRunnable(this))
    }

    private fun checkTextLengthAndFinishActivity() {
        // The trim drops leading and trailing characters up to the space character. Because the
        // length is capped at 12, only a full 12 characters with no outer whitespace pass this
        // check. For example, " ABCDEFGHIJK" trims to 11 and nothing happens.
        if (mEnterCode.text.toString().trim { it <= ' ' }.length >= 12) {
            AnalyticsHelper.getOrInitInstance().trackLegacyAction("Submit Code", "QR Code")

            val codeIntent = Intent()
            // The caller reads the trimmed code under this extra key.
            codeIntent.putExtra("AET_SWEEPS_CODE", mEnterCode.text.toString().trim { it <= ' ' })
            lifecycleActivity.setResult(Activity.RESULT_OK, codeIntent)
            lifecycleActivity.finish()
        }
    }

    /**
     * Announces invalid characters when accessibility is enabled; the input itself is left unchanged.
     */
    private class AlphanumericFilter(private val fragment: AETSweepsManualScanFragment) : InputFilter {

        /**
         * Returning null accepts the source as typed, so non-alphanumeric characters are still
         * entered. With accessibility on, the first such character in an edit triggers one
         * announcement.
         */
        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
            if (AccessibilityUtil.isAccessibilitySettingsEnabled()) {
                for (c in source.subSequence(start, end).toString().toCharArray()) {
                    if (!Character.isLetterOrDigit(c)) {
                        fragment.mEnterCode.announceForAccessibility(fragment.getString(R.string.aet_sweeps_qr_manual_invalid_char_acs_label))
                        return null
                    }
                }
                return null
            }
            return null
        }
    }

    private class FocusOnEnterCodeRunnable(private val fragment: AETSweepsManualScanFragment) : Runnable {

        override fun run() {
            AppCoreUtilsExtended.showFocusWithKeyboard(fragment.lifecycleActivity, fragment.mEnterCode)
        }
    }

    private class EnterCodeTextWatcher(private val fragment: AETSweepsManualScanFragment) : TextWatcher {

        override fun afterTextChanged(s: Editable) {
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Counts the untrimmed text, so the button's state can differ from the trimmed check
            // done on submit.
            if (s.length >= 12) {
                fragment.mSubmitButton.isEnabled = true
                fragment.mSubmitButton.background = fragment.resources.getDrawable(R.drawable.aet_sweeps_button_enabled)
            } else {
                fragment.mSubmitButton.isEnabled = false
                fragment.mSubmitButton.background = fragment.resources.getDrawable(R.drawable.aet_sweeps_button_disabled)
            }
        }
    }

    private class EnterCodeEditorActionListener(private val fragment: AETSweepsManualScanFragment) : TextView.OnEditorActionListener {

        override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
            // Any other action id is ignored. Returning false lets the editor's default handling
            // for the action still run.
            if (actionId == 6) {
                fragment.checkTextLengthAndFinishActivity()
            }
            return false
        }
    }

    private class ScrollToBottomOnLayoutListener(private val fragment: AETSweepsManualScanFragment) : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            // smoothScrollTo clamps the target to the maximum scroll, so asking for the view's
            // height reaches the bottom. This runs on every layout pass, such as when the keyboard
            // resizes the window.
            fragment.scrollView.smoothScrollTo(0, fragment.scrollView.height)
        }
    }

    private class SubmitClickListener(private val fragment: AETSweepsManualScanFragment) : View.OnClickListener {

        override fun onClick(v: View) {
            fragment.checkTextLengthAndFinishActivity()
        }
    }

    private class MatchUnderlineWidthRunnable(private val fragment: AETSweepsManualScanFragment) : Runnable {

        override fun run() {
            // Makes the input span exactly the underscores, so the spaced characters stay aligned
            // with them.
            fragment.mEnterCode.setWidth(fragment.mSpacedUnderline.width)
        }
    }

    companion object {
        /**
         * Twelve underscores, matching the 12-character limit and the length checks.
         */
        private const val UNDERLINE_SUBSTRING = "____________"
    }
}
