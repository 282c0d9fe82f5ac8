/*
 * Builds one row per password rule inside the shared mPasswordErrorLayout and later restyles each
 * row to show whether its rule is met. inflateErrorLayout appends rows in call order, so the index
 * passed to setRuleErrorImage must follow the order in which rules were inflated. Each row is a
 * ViewGroup whose child 0 is the icon ImageView and child 1 the McDTextView. Rows start with the
 * icon invisible, and resetErrorLayout leaves the edit text as it is.
 */
package com.ralnotra.account.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.ralnotra.account.R
import com.ralnotra.mcdcoreapp.common.model.PasswordRule
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.mcduikit.widget.McDTextView

class PasswordRulesManagerRedesign : PasswordRulesManager() {

    override fun resetErrorLayout(view: McDEditText) {
        // The redesigned layout has nothing to reset
    }

    /**
     * Each call appends one row at the end of mPasswordErrorLayout, so a rule's row position
     * equals its call order.
     */
    override fun inflateErrorLayout(inflater: LayoutInflater, rule: PasswordRule) {
        val passView =
            inflater.inflate(R.layout.password_error_item, mPasswordErrorLayout, false)
        val errorTextField = passView.findViewById<McDTextView>(R.id.err_msg)

        // Each rule name is also the name of its string resource
        val identifier = mContext!!.resources.getIdentifier(rule.name, "string", mContext!!.packageName)
        // If no string resource matches the rule name, getIdentifier returns 0 and getString
        // throws Resources.NotFoundException.
        errorTextField.text = mContext!!.getString(identifier)

        ((passView as ViewGroup).getChildAt(0) as ImageView).visibility = View.INVISIBLE

        mPasswordErrorLayout!!.addView(passView)
    }

    /**
     * Met rules get a tick icon and their text is hidden from accessibility, while unmet rules
     * keep their text readable with the "not met" string appended to its content description.
     */
    override fun setRuleErrorImage(password: CharSequence?, index: Int, isMatches: Boolean) {
        val inflateView = mPasswordErrorLayout!!.getChildAt(index) as ViewGroup
        val errorImage = inflateView.getChildAt(0) as ImageView
        val errorTextView = inflateView.getChildAt(1) as McDTextView
        errorImage.visibility = View.VISIBLE
        errorTextView.typeface = mTypefaceSpeedeeRegular
        errorTextView.setTextColor(mContext!!.resources.getColor(R.color.hint_text_color))
        if (isMatches) {
            errorTextView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            errorImage.setImageResource(R.drawable.tick_small)
            errorImage.id = R.id.imv_tick
        } else {
            errorTextView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            errorTextView.contentDescription =
                errorTextView.text.toString() + " " + mContext!!.getString(R.string.acs_not_met)
            // An unmet rule turns bold only once the password is non-empty, and its icon stays
            // invisible in both branches.
            if (password.toString().isNotEmpty()) {
                errorTextView.typeface = mTypefaceSpeedeeBold
                errorImage.visibility = View.INVISIBLE
                errorImage.id = R.id.imv_cross
            } else {
                errorImage.visibility = View.INVISIBLE
            }
        }
    }

}
