/*
 * Lets the user type a code by hand and returns it to the host activity. bindViews reads the
 * required code length from app configuration first, then uses it for the instructions, the input
 * filters and a row of underscores laid under the input. Each text change enables or disables the
 * submit button by comparing the length with codeLength. A submit click and the IME Done action
 * both reach submitCode, which sets RESULT_OK with the trimmed code under "MONOPOLY_SCAN_CODE" and
 * finishes the activity once the trimmed text is long enough.
 */
package com.ralnotra.offer.monopolygaming.scanner.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ScrollView
import android.widget.TextView

import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.offer.R

import java.util.Objects

class MonopolyManualScanFragment : McDBaseFragment() {

    private lateinit var mEnterCode: McDEditText
    private lateinit var mSpacedUnderline: McDEditText
    private lateinit var mSubmitButton: TextView
    /**
     * Zero until bindViews reads it from configuration; it sets the length filter, the button
     * threshold, the submit check and the underscore count.
     */
    private var codeLength: Int = 0

    private fun bindViews(view: View) {
        mSubmitButton = view.findViewById(R.id.monopoly_code_submit_button)
        mEnterCode = view.findViewById(R.id.monopoly_enter_code)
        mSpacedUnderline = view.findViewById(R.id.monopoly_scan_spaced_underline)

        val scrollView = view.findViewById(R.id.scroll_view) as ScrollView
        val instructionsText = view.findViewById(R.id.monopoly_scan_code_instructions) as McDTextView
        // Read before setupTextViewsByOS and the filters below, because both use codeLength.
        codeLength = AppConfigurationManager.getConfiguration().getIntForKey("user_interface.monopoly.codeCharacterCount")
        instructionsText.text = String.format(getString(R.string.monopoly_qr_manual_instructions_label), codeLength)
        // Newlines become spaces so a screen reader reads the instructions as one line.
        instructionsText.contentDescription = instructionsText.text.toString().replace("\n", " ")

        // Requests focus and the keyboard 100 ms later instead of during view setup.
        mEnterCode.postDelayed({
            showKeyboardFocusLambda()
        }, 100)

        setupTextViewsByOS()
        // The filters run in order. accessibilityFilter always returns null, so it keeps the input
        // and only announces. AllCaps then upper-cases the input, and LengthFilter stops it at
        // codeLength characters. With 10, an eleventh character is dropped.
        mEnterCode.filters = arrayOf(accessibilityFilter, InputFilter.AllCaps(), InputFilter.LengthFilter(codeLength))

        mEnterCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                afterTextChangedNoOp()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                beforeTextChangedNoOp()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                updateSubmitButtonState(s, start, before, count)
            }
        })

        // Returns false even after a submit attempt, so the default editor action handling still
        // runs.
        mEnterCode.setOnEditorActionListener { textView, keyCode, keyEvent -> editorActionLambda(textView, keyCode, keyEvent) }
        // Fires on every layout pass, so the view scrolls to the bottom each time the layout
        // changes.
        scrollView.viewTreeObserver.addOnGlobalLayoutListener { scrollToBottom(scrollView) }
        mSubmitButton.setOnClickListener { view -> submitClickLambda(view) }
    }

    private fun initViews(view: View) {
        bindViews(view)
    }

    private fun afterTextChangedNoOp() {
        // Intentional no-op
    }

    private fun beforeTextChangedNoOp() {
        // Intentional no-op
    }

    private fun updateSubmitButtonState(s: CharSequence, start: Int, before: Int, count: Int) {
        // LengthFilter caps the text at codeLength, so this enables the button only at exactly
        // codeLength characters.
        if (s.length >= getCodeLength()) {
            getSubmitButton().isEnabled = true
            getSubmitButton().background = resources.getDrawable(R.drawable.monopoly_scan_button_enabled)
        } else {
            getSubmitButton().isEnabled = false
            getSubmitButton().background = resources.getDrawable(R.drawable.monopoly_scan_button_disabled)
        }
    }

    private fun submitClickLambda(view: View) {
        onSubmitClicked()
    }

    /**
     * Runnable to show the keyboard after the given delay
     */
    private fun showKeyboardFocusLambda() {
        showKeyboardFocus()
    }

    private fun scrollToBottom(scrollView: ScrollView) {
        // Targets the bottom edge of the first child and falls back to the ScrollView's own height
        // when there is no child.
        scrollView.smoothScrollTo(0, scrollView.getChildAt(0)?.bottom ?: scrollView.height)
    }

    private fun editorActionLambda(textView: TextView?, keyCode: Int, keyEvent: KeyEvent?): Boolean {
        // Only the Done action submits. Other actions fall through.
        if (keyCode == EditorInfo.IME_ACTION_DONE) {
            checkTextLengthAndFinishActivity()
        }
        return false
    }

    private fun onSubmitClicked() {
        checkTextLengthAndFinishActivity()
    }

    private fun getSubmitButton(): TextView {
        return mSubmitButton
    }

    private fun submitCode() {
        // Characters at or below a space are trimmed from both ends before counting. Shorter input
        // does nothing, and the activity stays open.
        if (mEnterCode.text!!.toString().trim { it <= ' ' }.length >= codeLength) {
            AnalyticsHelper.getOrInitInstance().trackLegacyAction("Submit Code", "QR Code")
            val intent = Intent()
            intent.putExtra("MONOPOLY_SCAN_CODE", mEnterCode.text.toString().trim { it <= ' ' })
            // Throws if the fragment has no activity at this point.
            Objects.requireNonNull(lifecycleActivity).setResult(Activity.RESULT_OK, intent)
            lifecycleActivity.finish()
        }
    }

    private fun checkTextLengthAndFinishActivity() {
        submitCode()
    }

    /**
     * Never changes the input. It runs only for the accessibility announcement made by
     * announceInvalidCharacter.
     */
    private val accessibilityFilter: InputFilter = InputFilter { source, start, end, dest, dstart, dend ->
        announceInvalidCharacter(source, start, end)
    }

    /**
     * When accessibility settings are on, this announces once per filtered chunk, at the first
     * character that is neither a letter nor a digit. It returns null in every branch, which keeps
     * the source text as typed.
     */
    private fun announceInvalidCharacter(source: CharSequence, start: Int, end: Int): CharSequence? {
        if (AccessibilityUtil.isAccessibilitySettingsEnabled()) {
            for (sourceCharacter in source.subSequence(start, end).toString().toCharArray()) {
                if (!Character.isLetterOrDigit(sourceCharacter)) {
                    getEnterCode().announceForAccessibility(getString(R.string.aet_sweeps_qr_manual_invalid_char_acs_label))
                    return null
                }
            }
        }
        return null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_monopoly_manual_scan, container, false)
        initViews(view)
        return view
    }

    private fun getEnterCode(): McDEditText {
        return mEnterCode
    }

    private fun getCodeLength(): Int {
        return codeLength
    }

    /**
     * Builds one underscore per code character, so codeLength 6 gives six underscores and zero
     * gives an empty string.
     */
    private fun getMockUnderlineString(): String {
        val numUnderlines = StringBuilder()
        for (i in 0 until codeLength) {
            numUnderlines.append("_")
        }
        return numUnderlines.toString()
    }

    private fun showKeyboardFocus() {
        AppCoreUtilsExtended.showFocusWithKeyboard(lifecycleActivity, mEnterCode)
    }

    private fun matchUnderlineWidthLambda() {
        matchUnderlineWidth()
    }

    /**
     * Sizes the input to the underline row so typed characters line up with the underscores.
     */
    private fun matchUnderlineWidth() {
        mEnterCode.width = mSpacedUnderline.width
    }

    private fun setupTextViewsByOS() {
        applyTextViewSetup()
    }

    private fun applyTextViewSetup() {
        // Gives both fields the same letter spacing so their characters are spaced alike.
        mSpacedUnderline.letterSpacing = 0.3f
        mEnterCode.letterSpacing = 0.3f
        mSpacedUnderline.setText(getMockUnderlineString())

        // Posted so the underline width is read after layout, since before layout it would be 0.
        mSpacedUnderline.post {
            matchUnderlineWidthLambda()
        }
    }
}
