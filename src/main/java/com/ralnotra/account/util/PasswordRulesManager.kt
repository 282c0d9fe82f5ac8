/*
 * Builds a live checklist of password rules under a password field and tracks whether the typed
 * text satisfies all of them. setPasswordLayout must run first: it stores the context, finds the
 * field and rule container, loads fonts, reads the rules from app configuration and inflates one
 * row per rule, then attaches a text watcher and a focus listener. Each edit re-checks every rule
 * against the full text, restyles each row, records unmet rules and sets the all-match flag.
 * Leaving a non-empty failing field draws an error border and, with accessibility on, announces
 * the unmet rules; cleaUp detaches listeners and drops view and context references.
 */
package com.ralnotra.account.util

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.gson.internal.LinkedTreeMap
import com.ralnotra.account.R
import com.ralnotra.mcdcoreapp.common.model.PasswordRule
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.mcduikit.widget.McDTextInputLayout
import com.ralnotra.mcduikit.widget.McDTextView
import java.util.regex.Pattern

/**
 * Manager to handle Password rules verification
 */

open class PasswordRulesManager {
    /**
     * Null until setPasswordLayout runs and again after cleaUp, and most members dereference it
     * with !!, so they need setPasswordLayout to have run.
     */
    private var mPsw: McDEditText? = null
    private var mTextWatcher: TextWatcher? = null
    private var typefaceBold: Typeface? = null
    private var typefaceRegular: Typeface? = null
    protected var mTypefaceSpeedeeRegular: Typeface? = null
    protected var mTypefaceSpeedeeBold: Typeface? = null
    protected var mPasswordErrorLayout: LinearLayout? = null
    private var mPasswordContentDescription: String? = null
    /**
     * Rule i is inflated as child i of mPasswordErrorLayout, and setRuleErrorImage and
     * getRuleErrorText rely on that index mapping.
     */
    private var mPasswordRules: List<PasswordRule>? = null
    protected var mContext: Context? = null
    /**
     * Set only by validateAndSetRules, so it stays false until the first text change and reflects
     * the last edit rather than the current focus.
     */
    private var allRuleMatches = false
    /**
     * Rebuilt from scratch on every text change and joined into the spoken error by
     * announceErrorAccessibility.
     */
    private var nonMatchingPasswordRules: ArrayList<String>? = null

    /**
     * Setting password error layout
     */
    private fun setPasswordRulesErrorLayout() {
        val inflater = LayoutInflater.from(mContext)
        mPasswordRules = passwordRulesConfig
        // Rows are appended in rule order, which is what keeps row index and rule index aligned.
        for (rule in mPasswordRules!!) {
            inflateErrorLayout(inflater, rule)
        }
    }

    fun setPasswordLayout(context: Context, view: View, passwordHint: String) {
        mContext = context

        val layout = view.findViewById<LinearLayout>(R.id.password_layout)
        mPsw = layout.findViewById(R.id.mcd_password_id)

        val mPswLayout = layout.findViewById<McDTextInputLayout>(R.id.password_input_layout)
        mPswLayout.hint = passwordHint
        mPasswordErrorLayout = layout.findViewById(R.id.rule_error_layout)
        // The checklist becomes a focus stop only when accessibility is on, so screen readers can
        // reach it.
        if (AccessibilityUtil.isAccessibilityEnabled()) {
            mPasswordErrorLayout!!.isFocusable = true
        }

        typefaceBold = getRuleTypefaceBold()
        typefaceRegular = getRuleTypeface()
        mTypefaceSpeedeeRegular = getTypefaceSpeedeeRegular()
        mTypefaceSpeedeeBold = getTypefaceSpeedeeBold()
        // The description starts with the mandatory label and each inflated rule appends its text,
        // so setPasswordRulesErrorLayout must run before the description is assigned to the field
        // below.
        mPasswordContentDescription = mContext!!.getString(R.string.mandatory_registration_password)
        setPasswordRulesErrorLayout()
        mPsw!!.contentDescription = mPasswordContentDescription

        mTextWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // The watcher receives the whole current text, so deletions re-validate too.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                validateAndSetRules(s)
            }
        }

        // Blurring an empty field shows no error; blurring non-empty text flags the field only if
        // the last validation failed.
        mPsw!!.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus && AppCoreUtils.isNotEmpty(mPsw!!.text.toString())) {
                if (!allRuleMatches) {
                    showErrorBorderAndFocus(v)
                }
            }
        }

        mPsw!!.addTextChangedListener(mTextWatcher)
        showPasswordExtraInfo(layout)
    }

    /**
     * Returns an empty string when the field has no Editable.
     */
    val password: String
        get() = if (mPsw!!.text != null) mPsw!!.text.toString() else ""

    /**
     * Inflate a password rule item into the rule error layout
     */
    protected open fun inflateErrorLayout(inflater: LayoutInflater, rule: PasswordRule) {
        // Inflated with attachToRoot false so the container's layout params apply, then added
        // explicitly at the end.
        val errorLayout = inflater.inflate(R.layout.password_error_item, mPasswordErrorLayout, false)
        val errorTextView = errorLayout.findViewById<McDTextView>(R.id.err_msg)

        // Every configured rule name must match a string resource, since getIdentifier returns 0
        // otherwise and getString(0) throws.
        val id = mContext!!.resources.getIdentifier(rule.name, "string", mContext!!.packageName)
        errorTextView.text = mContext!!.getString(id)
        // For example "Password" becomes "Password At least 8 characters" after one rule.
        mPasswordContentDescription += " " + mContext!!.getString(id)

        mPasswordErrorLayout!!.addView(errorLayout)
    }

    /**
     * Set the image err/tick for a rule
     *
     * @param s        the entered password
     * @param position the position of the rule item
     * @param result   whether the rule matches
     */
    protected open fun setRuleErrorImage(s: CharSequence?, position: Int, result: Boolean) {
        // Each row is expected to hold an ImageView at child 0 and the rule label at child 1.
        val errorLayout = mPasswordErrorLayout!!.getChildAt(position) as ViewGroup
        val img = errorLayout.getChildAt(0) as ImageView
        val errorText = errorLayout.getChildAt(1) as McDTextView
        // Visibility, font and colour are reset on every call so a row never keeps its previous
        // state.
        img.visibility = View.VISIBLE
        errorText.typeface = mTypefaceSpeedeeRegular
        errorText.setTextColor(mContext!!.resources.getColor(R.color.hint_text_color))
        // A met rule shows a tick and its label is hidden from accessibility, leaving only unmet
        // rules to be read.
        if (result) {
            errorText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
            img.setImageResource(R.drawable.tick_small)
            img.setId(R.id.imv_tick)
        } else {
            errorText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
            errorText.contentDescription = errorText.text.toString() + " " + mContext!!.getString(R.string.acs_not_met)
            // An unmet rule gets a bold label and a cross only when text exists; with an empty
            // field the icon is hidden, so the list starts neutral.
            if (s.toString().length > 0) {
                errorText.typeface = mTypefaceSpeedeeBold
                img.setImageResource(R.drawable.close_small)
                img.setId(R.id.imv_cross)
            } else {
                img.visibility = View.GONE
            }
        }
    }

    /**
     * Read the password rules from config values
     */
    private val passwordRulesConfig: List<PasswordRule>
        get() {
            // The configuration value is expected as a list of Gson maps with "name" and
            // "validationRule" keys; a map missing either key throws on the !!.
            val passwordRules = AppConfigurationManager.getConfiguration().getValueForKey("user_interface_build.password_rules") as ArrayList<*>?
            val mPasswordRules = ArrayList<PasswordRule>()
            if (passwordRules != null) {
                for (passwordRulesMap in passwordRules as ArrayList<LinkedTreeMap<Any, Any>>) {
                    val psRule = PasswordRule()
                    psRule.name = passwordRulesMap["name"]!!.toString()
                    psRule.validationRule = passwordRulesMap["validationRule"]!!.toString()
                    mPasswordRules.add(psRule)
                }
                return mPasswordRules
            }
            // With no configured rules the list is empty, and any text change then sets
            // allRuleMatches to true because 0 >= 0.
            return ArrayList(0)
        }

    /**
     * validate the  Each rule against password and set the  error image
     *
     * @param s this will show entered text
     */
    private fun validateAndSetRules(s: CharSequence?) {
        var sucCount = 0
        // Empty text fails every rule, even one whose pattern would match an empty string.
        val isPasswordNotEmpty = !TextUtils.isEmpty(s)
        nonMatchingPasswordRules = ArrayList()
        for (index in mPasswordRules!!.indices) {
            var isRuleResult = false
            val validationRule = mPasswordRules!![index].validationRule
            // A rule with a blank pattern can never pass.
            if (AppCoreUtils.isNotEmpty(validationRule)) {
                // matches() requires the whole text to match, so ".*\\d.*" passes "abc1" while
                // "\\d" fails it; the pattern is recompiled on every edit.
                if (isPasswordNotEmpty && Pattern.compile(validationRule).matcher(s).matches()) {
                    isRuleResult = true
                }
            }
            setRuleErrorImage(s, index, isRuleResult)
            if (isRuleResult) {
                sucCount++
            } else {
                // Stored as the row label followed by "  not met \n", so several entries read as
                // separate lines.
                nonMatchingPasswordRules!!.add(getRuleErrorText(index) + "  not met \n")
            }
        }
        // With 3 rules and 3 passes the border is reset and the flag set; with 2 passes the flag
        // clears but the border stays unchanged until the next blur.
        if (sucCount >= mPasswordRules!!.size) {
            resetErrorLayout(mPsw!!)
            allRuleMatches = true
        } else {
            allRuleMatches = false
        }
    }

    /**
     * Get the password rule text for the index passed
     *
     * @param position position of rule
     * @return rule text
     */
    private fun getRuleErrorText(position: Int): String {
        // Reads the label back from the inflated row, so the spoken text matches what is shown.
        val errorLayout = mPasswordErrorLayout!!.getChildAt(position) as ViewGroup
        val errorText = errorLayout.getChildAt(1) as McDTextView?
        return if (errorText != null) {
            errorText.text.toString()
        } else ""
    }

    /**
     * Reset the error senario
     */
    protected open fun resetErrorLayout(psw: McDEditText) {
        // The border lives on the field's grandparent, the same view showErrorBorderAndFocus
        // paints red.
        val errorLayout = psw.parent.parent as ViewGroup
        errorLayout.setBackgroundResource(R.drawable.input_bg_login)
    }

    /**
     * Getting the font for bold rules
     */
    private fun getRuleTypefaceBold(): Typeface {
        return Typeface.createFromAsset(mContext!!.assets, mContext!!.getString(R.string.mcd_font_bold_path))
    }

    /**
     * Getting the font for regular rules
     */
    private fun getRuleTypeface(): Typeface {
        return Typeface.createFromAsset(mContext!!.assets, mContext!!.getString(R.string.mcd_font_regular_path))
    }

    /**
     * Getting the font for bold rules
     */
    private fun getTypefaceSpeedeeBold(): Typeface {
        return Typeface.createFromAsset(mContext!!.assets, mContext!!.getString(R.string.mcd_font_speedee_bold_path))
    }

    /**
     * Getting the font for regular rules
     */
    private fun getTypefaceSpeedeeRegular(): Typeface {
        return Typeface.createFromAsset(mContext!!.assets, mContext!!.getString(R.string.mcd_font_speedee_regular_path))
    }

    /**
     * Clean up
     */
    fun cleaUp() {
        // Rules and the match flag survive, but setPasswordLayout must run again before the
        // view-touching members are used.
        mContext = null
        if (mPsw != null) {
            mPsw!!.removeTextChangedListener(mTextWatcher)
            mPsw!!.onFocusChangeListener = null
            mPsw = null
        }
        mTextWatcher = null
        mPasswordErrorLayout = null
    }

    /**
     * To check whether all password rules are matched
     */
    val isAllRuleMatches: Boolean
        get() = allRuleMatches

    /**
     * To show the password extra info message.
     */
    private fun showPasswordExtraInfo(view: View) {
        val passwordExtraInfoTextView = view.findViewById<McDTextView>(R.id.registration_password_extra_info)
        if (passwordExtraInfoTextView != null) {
            // The configured value is a string resource name; a missing key or unknown name leaves
            // the info view's visibility unchanged.
            val passwordExtraInfoMessageKey = AppConfigurationManager.getConfiguration().getValueForKey("user_interface_build.registration.password_extra_info") as String?
            if (!TextUtils.isEmpty(passwordExtraInfoMessageKey)) {
                val resId = mContext!!.resources.getIdentifier(passwordExtraInfoMessageKey, "string", mContext!!.packageName)
                if (resId != 0) {
                    val message = mContext!!.getString(resId)
                    if (!AppCoreUtils.isEmpty(message)) {
                        passwordExtraInfoTextView.visibility = View.VISIBLE
                        passwordExtraInfoTextView.text = message
                    }
                }
            }
        }
    }

    /**
     * Function to set the focus to the widget in which error in found.
     *
     * @param view current view.
     */

    private fun showErrorBorderAndFocus(view: View) {
        val viewParent = view.parent as ViewGroup
        val parent = viewParent.parent as ViewGroup
        // Stays until a later edit passes every rule and resetErrorLayout restores the normal
        // background.
        parent.setBackgroundResource(R.drawable.input_signup_error)
        if (AccessibilityUtil.isAccessibilitySettingsEnabled()) {
            // Posting defers requestFocus until the current focus-change callback has returned, so
            // the field regains focus after the move away completes.
            view.post { view.requestFocus() }
            AccessibilityUtil.sendFocusChangeEvent(view)
            announceErrorAccessibility(view)
        }
    }

    /**
     * Function to announce the error parameters for accessibility purpose.
     *
     * @param view has the current view in which error is to be announce.
     */
    private fun announceErrorAccessibility(view: View) {
        // The message is the error prefix plus every unmet rule, e.g. prefix + "Uppercase letter
        // not met \n".
        val sb = StringBuilder(100)
        for (rule in nonMatchingPasswordRules!!)
            sb.append(rule)
        val e_txt = mContext!!.getString(R.string.acs_error_string) + " " + sb
        val accessibilityManager = view.context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?
        if (accessibilityManager != null) {
            // Interrupting current speech stops the announcement from queuing behind other
            // feedback.
            accessibilityManager.interrupt()
        }
        view.announceForAccessibility(e_txt)
    }
}
