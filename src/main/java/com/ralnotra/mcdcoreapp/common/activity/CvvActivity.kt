/*
 * Collects a CVV from the user and returns it to the calling activity as a result. onCreate binds
 * the input and confirm views, starts with confirm disabled, then attaches listeners and shows any
 * error message passed in the launching intent. Each text change re-checks the length to enable or
 * disable confirm. Tapping confirm, or pressing Enter on a non-empty field, sends the text back
 * with RESULT_OK and closes the screen.
 */
package com.ralnotra.mcdcoreapp.common.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.mcduikit.widget.McDTextView

class CvvActivity : BaseActivity(), TextWatcher, View.OnClickListener {
    /**
     * Nullable until onCreate binds it; the later !! uses rely on that binding running first.
     */
    @JvmField
    var mCVVField: McDEditText? = null

    @JvmField
    var mConfirm: McDTextView? = null

    override fun getContentPageLayoutId(): Int {
        return R.layout.activity_cvv
    }

    private fun setData() {
        val intent = intent
        // Only the "ERROR_MESSAGE" extra is read; without it the error layout keeps its
        // layout-defined visibility.
        if (intent != null) {
            val errorMessage = intent.getStringExtra("ERROR_MESSAGE")
            if (errorMessage != null) {
                showInlineError(errorMessage)
            }
        }
    }

    private fun showInlineError(errorMsg: String?) {
        val errorLayout = findViewById<View>(R.id.error_layout) as LinearLayout
        val mTvErrorTxt: TextView = findViewById<View>(R.id.mcd_error_text) as McDTextView
        errorLayout.visibility = View.VISIBLE
        mTvErrorTxt.text = errorMsg
    }

    public override fun getNavigationActivity(): String {
        return NAVIGATION_ACTIVITY_NAME
    }

    override fun onClick(v: View) {
        if (v.id == R.id.save) {
            confirmAction()
        }
    }

    private fun confirmAction() {
        // The text from AppCoreUtils.getTrimmedText is returned under the key held in PHONE, not a
        // CVV-named key.
        val cvv = AppCoreUtils.getTrimmedText(mCVVField!!.text.toString())
        val intent = Intent()
        intent.putExtra(PHONE, cvv)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun initListeners() {
        mCVVField!!.requestFocus()
        mCVVField!!.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent?): Boolean {
                return handleKey(v, keyCode, event)
            }
        })
        mCVVField!!.addTextChangedListener(this)
        mConfirm!!.setOnClickListener(this)
    }

    override fun getFragmentContainerId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCVVField = findViewById<View>(R.id.cvv_input) as McDEditText

        mConfirm = findViewById<View>(R.id.save) as McDTextView
        // Disabled before the text watcher is attached, so confirm stays off until the first edit
        // meets the length rule.
        AppCoreUtils.disableButton(mConfirm)

        setToolBarTitle(getString(R.string.order_cvv_toolbar_title))
        hideCloseButton()

        // Runs after both views are bound, because initListeners dereferences them with !!.
        initListeners()
        setData()
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Not using this method
        McDLog.debug(LOG_TAG, "Un-used Method")
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Not using this method
        McDLog.debug(LOG_TAG, "Un-used Method")
    }

    override fun afterTextChanged(editable: Editable) {
        val text = AppCoreUtils.getTrimmedText(editable.toString())
        // Needs at least three characters after getTrimmedText, e.g. "12" keeps confirm disabled
        // while "123" enables it.
        if (text.length > 2) {
            AppCoreUtils.enableButton(mConfirm)
        } else {
            AppCoreUtils.disableButton(mConfirm)
        }
    }

    // Enter on a non-empty CVV field confirms the input
    private fun handleKey(v: View, keyCode: Int, event: KeyEvent?): Boolean {
        // Only key-down is handled, so one Enter press, which also sends a key-up, confirms just
        // once.
        if (event != null && event.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                // Checks only non-emptiness, so Enter can confirm text shorter than the three
                // characters the button requires.
                KeyEvent.KEYCODE_ENTER -> if (!AppCoreUtils.isEmpty(mCVVField!!.text)) {
                    confirmAction()
                    return true
                }
                else -> return false
            }
        }

        // Returning false leaves key-up and other keys to the field's default handling.
        return false
    }

    companion object {

        private val LOG_TAG = CvvActivity::class.java.simpleName
        private val NAVIGATION_ACTIVITY_NAME = "CVV"
        private val PHONE = "phone"
    }
}
