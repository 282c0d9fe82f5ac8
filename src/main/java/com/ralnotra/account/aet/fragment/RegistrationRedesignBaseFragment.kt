/*
 * Shared base for registration and login fragments, supplying field error styling, host lookup,
 * social sign-in rows and disclaimer text. createSocialViews inflates one row per channel config
 * and stores the config in the row's tag. A single listener reads the config back on click, checks
 * AccountHelper, reports to analytics and passes the config's wrapper to the hosting
 * RegistrationRedesignActivity. getDisclaimerText returns styled text whose two link spans call
 * back into a DisclaimerTextCallback. Both helpers read the fragment's resources and
 * lifecycleActivity, so they need the fragment attached.
 */
package com.ralnotra.account.aet.fragment

import android.content.res.ColorStateList
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.ralnotra.account.R
import com.ralnotra.account.aet.activity.RegistrationRedesignActivity
import com.ralnotra.account.aet.util.RegistrationRedesignAnalytics
import com.ralnotra.account.aet.util.RegistrationService
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.model.SocialChannelConfig
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.mcduikit.widget.McDTextView

abstract class RegistrationRedesignBaseFragment : McDBaseFragment() {


    /**
     * Fetched once when the fragment is constructed; only social row clicks use it.
     */
    private val analytics: RedesignBaseFragmentAnalytics = RegistrationRedesignAnalytics.getInstance()


    //region : Updated Views
    fun hideErrorMessage(txEditText: McDEditText, lnr_errorView: LinearLayout) {
        // A null tint list drops the custom tint that showErrorMessage applies.
        txEditText.supportBackgroundTintList = null
        lnr_errorView.visibility = View.GONE
    }

    override fun showErrorMessage(txEditText: McDEditText, errorView: LinearLayout, errorMessage: String?, scrollToInvalidItem: Boolean) {
        txEditText.supportBackgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.store_tab_indicator))
        errorView.visibility = View.VISIBLE
        // The field is already tinted above, so the superclass receives null for it and gets only
        // the error view, message and scroll flag.
        super.showErrorMessage(null, errorView, errorMessage, scrollToInvalidItem)
    }

    fun showErrorState(txEditText: McDEditText, errorView: LinearLayout, errorMessage: String?, scrollToInvalidItem: Boolean) =
            showErrorMessage(txEditText, errorView, errorMessage, scrollToInvalidItem)
    //endregion : Updated Views

    //region: Fragment util class

    fun getRegistrationService(): RegistrationService? {
        val lifecycleActivity: FragmentActivity? = getLifecycleActivity()
        // Returns null both when the fragment is detached and when the host does not implement
        // RegistrationService, so callers must handle null.
        return if (lifecycleActivity != null && lifecycleActivity is RegistrationService) {
            lifecycleActivity as RegistrationService
        } else null
    }
    //endregion

    fun createSocialViews(socialChannelConfigs: Array<SocialChannelConfig>?, socialChannelLogin: LinearLayout, isLogin: Boolean) {
        // A null array adds no rows.
        if (socialChannelConfigs == null) return
        // Show GooglePlus before Facebook when both come in that order
        if (socialChannelConfigs.size >= 2 && socialChannelConfigs[0] != null && socialChannelConfigs[1] != null && socialChannelConfigs[0].channelName == "Facebook" && socialChannelConfigs[1].channelName == "GooglePlus") {
            // The swap happens in place, so the caller's array is reordered too. For example,
            // [Facebook, GooglePlus, X] becomes [GooglePlus, Facebook, X], and any other order is
            // left as it is.
            val tempSocialChannelConfigs = socialChannelConfigs[0]
            socialChannelConfigs[0] = socialChannelConfigs[1]
            socialChannelConfigs[1] = tempSocialChannelConfigs
        }

        for (socialChannelConfig in socialChannelConfigs) {
            val view_social_login = LayoutInflater.from(lifecycleActivity).inflate(R.layout.view_social_login, socialChannelLogin, false)
            val imgLogin = view_social_login.findViewById<ImageView>(R.id.img_social_login)
            val txtLogin = view_social_login.findViewById<McDTextView>(R.id.txt_social_login)
            // The drawable is resolved by name from the config at runtime, using the application's
            // package.
            val imgResId = lifecycleActivity!!.resources.getIdentifier(socialChannelConfig.imageKey, "drawable", lifecycleActivity!!.applicationContext.packageName)
            val stringResId: Int
            // The same channel shows different label text on the login and registration screens.
            if (isLogin) {
                stringResId = lifecycleActivity!!.resources.getIdentifier(socialChannelConfig.loginAcsKey, "string",
                        lifecycleActivity!!.applicationContext.packageName)
            } else {
                stringResId = lifecycleActivity!!.resources.getIdentifier(socialChannelConfig.registrationAcsKey, "string",
                        lifecycleActivity!!.applicationContext.packageName)
            }
            imgLogin.setImageResource(imgResId)
            txtLogin.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_arrow_black, 0)
            txtLogin.setText(stringResId)
            socialChannelLogin.addView(view_social_login)
            // The config is kept on the row so the listener can tell which channel was tapped.
            view_social_login.tag = socialChannelConfig
            view_social_login.isClickable = true
            // The spoken description is the row label followed by the generic button word.
            view_social_login.contentDescription = getString(stringResId) + " " +
                    getString(R.string.acs_button)
            view_social_login.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Nothing happens unless AccountHelper allows the registration and the
                    // fragment still has an activity. Analytics is recorded before the handoff to
                    // the host.
                    if (AccountHelper.processRegistrationBasedOnLimitCount(lifecycleActivity, false, null, null)
                            && lifecycleActivity != null) {
                        val socialChannelConfig = v.tag as SocialChannelConfig
                        analytics.trackSocialViews(isLogin, socialChannelConfig)
                        (lifecycleActivity as RegistrationRedesignActivity).handleSocialLogin(isLogin,
                                socialChannelConfig!!.wrapper)
                    }
                }
            })
        }
    }

    /**
     * The result reads: start text, terms link, a space-padded separator, then the privacy link.
     * The login and registration variants differ only in the start text.
     */
    fun getDisclaimerText(callback: DisclaimerTextCallback, isLogin: Boolean): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        if (isLogin) {
            builder.append(getString(R.string.registration_disclaimer_start_login))
        } else {
            builder.append(getString(R.string.registration_disclaimer_start))
        }

        val name: SpannableString
        val category: SpannableString
        name = SpannableString(getString(R.string.terms_and_condition_text))
        // The span covers the whole link text. Calling super first keeps ClickableSpan's default
        // link styling, and only the colour is then overridden.
        name.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                callback.onTermsAndConditionsLinkClicked()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.link_text_color)
            }
        }, 0, name.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append(name)

        builder.append(" " + getString(R.string.registration_TC_PP_seperator) + " ")

        category = SpannableString(getString(R.string.privacy_policy_link))
        category.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                callback.onPrivacyLinkClicked()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.link_text_color)
            }
        }, 0, category.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append(category)
        return builder
    }


    /**
     * Implemented by the caller of getDisclaimerText to handle taps on the two links.
     */
    interface DisclaimerTextCallback {

        fun onTermsAndConditionsLinkClicked()

        fun onPrivacyLinkClicked()
    }

    /**
     * Injected through RegistrationRedesignAnalytics so social row clicks are reported without
     * tying this class to a concrete tracker.
     */
    interface RedesignBaseFragmentAnalytics {
        fun trackSocialViews(isLogin: Boolean, socialChannelConfig: SocialChannelConfig)
    }
}
