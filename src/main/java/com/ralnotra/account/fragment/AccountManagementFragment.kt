/*
 * Builds the account management screen: it styles part of the privacy text as a link, shows the
 * loyalty enrollment date and opens the privacy policy page when that text is tapped. onCreateView
 * inflates the layout and calls initViews, which sets up the privacy text, the enrollment date and
 * the accessibility descriptions. With no date argument and no cached "IS_UPGRADE_TO_LOYALTY"
 * flag, the cached profile's subscriptions and the loyalty, GDPR and pilot flags decide whether
 * the profile is fetched again. A successful fetch stores the flag and writes the date text. The
 * host activity's toolbar is shown and its bottom bag bar is hidden.
 */
package com.ralnotra.account.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralnotra.account.R
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.common.factory.CoreObserver
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragmentHideHeaderFooter
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Fragment to represent the account management details.
 */
open class AccountManagementFragment : McDBaseFragment(), View.OnClickListener {

    private fun setEnrollmentDate(textViewEnrollmentDate: TextView) {
        // arguments!! throws if the fragment has no arguments bundle; a missing or empty date
        // hides the date view.
        if (AppCoreUtils.isNullOrEmpty(arguments!!.getString("enrollmentDate"))) {
            textViewEnrollmentDate.visibility = View.GONE
            // onResponse stores this flag after a successful fetch, so later views skip the
            // profile check.
            if (!DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("IS_UPGRADE_TO_LOYALTY", false)) {
                val customerProfile = AccountHelper.getCachedCustomerProfile()
                // customerProfile!! throws when no profile is cached.
                checkIfUserLoyaltyEnabledByAppUpgrade(isUserLoyaltyMember(customerProfile!!), customerProfile, textViewEnrollmentDate)
            }
        } else {
            formatEnrollmentDate(textViewEnrollmentDate)
        }
    }

    private fun formatEnrollmentDate(textViewEnrollmentDate: TextView) {
        // Appends a space and the date argument to the label already set in the layout, so a label
        // "A" with date "1.2" reads "A 1.2".
        textViewEnrollmentDate.text = String.format("%s%s%s", textViewEnrollmentDate.text.toString(), " ", arguments!!.getString("enrollmentDate"))
        // Periods become commas only in the content description, so "1.2.3" is described as
        // "1,2,3" after the enrolled label.
        val enrollmentDateForAccessibility = arguments!!.getString("enrollmentDate")!!.replace(".", ",")
        textViewEnrollmentDate.contentDescription = String.format("%s%s%s", getString(R.string.loyalty_enrolled), " ", enrollmentDateForAccessibility)
    }

    /**
     * Fetches the profile only when loyalty is enabled, GDPR and pilot mode are off, the user was
     * not counted as a member and the subscription is opted in. The method is open, so subclasses
     * may replace this logic.
     */
    open fun checkIfUserLoyaltyEnabledByAppUpgrade(isUserPreviousLoyaltyEnabled: Boolean, customerProfile: CustomerProfile, textViewEnrollmentDate: TextView) {
        val isSubscriptionOptedIn = isPresent(customerProfile)
        if (DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled() && !DataSourceHelper.getAccountProfileInteractor().isGDPREnabled()
                && !DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyPilotModeEnabled() && !isUserPreviousLoyaltyEnabled && isSubscriptionOptedIn) {
            // Results are observed on the main thread because onResponse writes to the TextView.
            AccountHelper.getCustomerProfile(null, true)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : CoreObserver<CustomerProfile?>() {
                        override fun onError(e: McDException) {
                            // Errors are ignored here.
                        }

                        // The fetched profile is not read; the date still comes from the fragment
                        // arguments.
                        override fun onResponse(customerProfile: CustomerProfile?) {
                            DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("IS_UPGRADE_TO_LOYALTY", true)
                            formatEnrollmentDate(textViewEnrollmentDate)
                        }
                    })
        }
    }

    /**
     * Under the same three flag checks used for the fetch, membership equals the opt-in status;
     * otherwise it is false.
     */
    private fun isUserLoyaltyMember(customerProfile: CustomerProfile): Boolean {
        return if (DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled() && !DataSourceHelper.getAccountProfileInteractor().isGDPREnabled()
                && !DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyPilotModeEnabled()) {
            isPresent(customerProfile)
        } else {
            false
        }
    }

    private fun isPresent(customerProfile: CustomerProfile): Boolean {
        var subscriptionStatus = false
        // The first subscription with id "24" or "25" decides the opt-in status.
        for (subscription in customerProfile.subscriptions) {
            if (subscription.subscriptionId == "24" || subscription.subscriptionId == "25") {
                // Only the exact value "Y" counts as opted in; an empty list or no matching id
                // leaves the result false.
                subscriptionStatus = subscription.optInStatus == "Y"
                break
            }
        }
        return subscriptionStatus
    }

    private fun setPrivacyStatementLink(textViewPrivacyPolicy: TextView) {
        val privacyPolicy = getString(R.string.loyalty_account_management_privacy_policy)
        val privacyStatement = getString(R.string.loyalty_account_management_privacy_statement)
        // The link text follows the policy text after one space, for example "Read" and "here"
        // give "Read here".
        val spannableStringBuilder = SpannableString("$privacyPolicy $privacyStatement")
        val clickablePrivacyPolicyStatusLinkSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The span only styles the link text.
            }

            // Keeps the default link styling but removes the underline and sets the link color.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = resources.getColor(R.color.loyalty_privacy_policy)
            }
        }
        // Uses the first match, so with "Read here" the span covers indexes 5 to 9.
        val startSpan = spannableStringBuilder.toString().indexOf(privacyStatement)
        val endSpan = spannableStringBuilder.toString().indexOf(privacyStatement) + privacyStatement.length
        spannableStringBuilder.setSpan(clickablePrivacyPolicyStatusLinkSpan, startSpan, endSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textViewPrivacyPolicy.text = spannableStringBuilder
        // LinkMovementMethod lets the TextView pass touches to the clickable span.
        textViewPrivacyPolicy.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun initViews(view: View) {
        val textViewPrivacyPolicy = view.findViewById<TextView>(R.id.text_view_privacy_message)
        // The listener covers the whole TextView, so a tap anywhere on it opens the privacy
        // policy.
        textViewPrivacyPolicy.setOnClickListener(this)
        setPrivacyStatementLink(textViewPrivacyPolicy)
        setEnrollmentDate(view.findViewById<TextView>(R.id.text_view_date))
        val titleTextView: TextView
        titleTextView = view.findViewById(R.id.mcDTextView)
        // Appends a comma and the heading text so the title is announced as a heading.
        titleTextView.contentDescription = titleTextView.text.toString() + ","+ getString(R.string.title_accessibility_heading)
        val subTitleTextView = view.findViewById<TextView>(R.id.sub_title)
        subTitleTextView.contentDescription = AccessibilityUtil.getMyMcdAccessibilityString(subTitleTextView.text)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.text_view_privacy_message -> {
                // Passes shouldHideCross false, shouldShowBackButton true and
                // shouldHideBottomNavigation true, and adds the page to the back stack under
                // "PRIVACY_FRAGMENT".
                launchWebFragmentWithoutHeaderFooter(AppConfigurationManager.getConfiguration().getStringForKey("urls.privacy_policy"), "PRIVACY_FRAGMENT", false, true, true)
            }
        }
    }

    private fun launchWebFragmentWithoutHeaderFooter(urlConstant: String?, backStackTag: String?, shouldHideCross: Boolean, shouldShowBackButton: Boolean, shouldHideBottomNavigation: Boolean) {
        // Skips navigation when the fragment is not active.
        if (isFragmentActive()) {
            val mcDWebFragment = McDWebFragmentHideHeaderFooter.newInstance(urlConstant, shouldHideCross, shouldShowBackButton, shouldHideBottomNavigation)
            AppCoreUtils.navigateToFragmentWithAnimation(lifecycleActivity, mcDWebFragment, backStackTag)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_account_management, container, false)
        // Views are set up before the activity calls below, which cast the host to McDBaseActivity
        // and throw if it is another type.
        initViews(view)
        (lifecycleActivity as McDBaseActivity).setNonPopOverProperty(R.drawable.back_chevron, true, true, true)
        (lifecycleActivity as McDBaseActivity).showToolBar()
        (lifecycleActivity as McDBaseActivity).showHideBottomBagBar(false)
        // Keeps the inherited flag in step with showHideBottomBagBar(false) above.
        bottomBagBarShown = false
        return view
    }
}
