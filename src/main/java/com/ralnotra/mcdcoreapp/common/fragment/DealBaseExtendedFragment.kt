/*
 * A base fragment for deal screens that shows a share row and sends the current deal to Facebook
 * or to an SMS app. On view creation it reads the sharing flag from the app configuration, binds
 * the two share buttons, registers itself as their click listener, and hides the row unless at
 * least one configured network is enabled. Clicks route through onClick to shareFacebook or
 * shareSMS, which log an analytics tap and build a message from the deal's name and a sharing URL.
 * The host must be a BaseActivity, and mDeal must be set before a share button is tapped.
 */
package com.ralnotra.mcdcoreapp.common.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.provider.Telephony
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageButton
import androidx.annotation.Nullable
import androidx.appcompat.widget.AppCompatTextView
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.google.gson.Gson
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdcoreapp.social.SocialNetworkModel
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.util.AlertType
import java.util.ArrayList

open class DealBaseExtendedFragment : McDBaseFragment(), View.OnClickListener {

     /**
      * Set in onAttach by casting the context, so reading it before the fragment is attached
      * throws.
      */
     lateinit var baseActivity: BaseActivity
     var facebookShareButton: ImageButton? = null

     var smsShareButton: ImageButton? = null
     /** The deal on screen (set by the detail screens; the share row and punch-card label read it). */
     @JvmField
     var mDeal: Deal? = null

    /**
     * Whether sharing is enabled in the app configuration.
     */
    private val isSocialSharingEnabled: Boolean
        get() = AppConfigurationManager.getConfiguration().getBooleanForKey("sharing.enabled")

    /**
     * Checks connectivity on every read, and when offline it also shows a warning notification on
     * baseActivity, so reading it is not free of side effects.
     */
    private val isNetworkEnabled: Boolean
        get() {
            return if (!AppCoreUtils.isNetworkAvailable()) {
                baseActivity!!.showErrorNotification(R.string.error_no_network_connectivity, false, true, AlertType.WARNING)
                false
            } else {
                true
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity is not a BaseActivity.
        baseActivity = context as BaseActivity
    }

    override fun onViewCreated(view: View, @Nullable savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val shareLayout = view.findViewById<View>(R.id.share_layout)
        val shareDivider = view.findViewById<View>(R.id.share_divider)

        // lifecycleActivity!! throws if the fragment is detached; the focus request only happens
        // when the activity layout has a slide_back view.
        val slideBack = lifecycleActivity!!.findViewById<View>(R.id.slide_back)
        slideBack?.let {
            it.isFocusableInTouchMode = true
            it.requestFocus()
        }


        // Layouts without a share row skip all share setup, so both buttons stay null and the
        // null-safe calls in removeListeners do nothing.
        if (shareLayout == null) {
            return
        }

        if (isSocialSharingEnabled) {
            if (DataSourceHelper.getDealModuleInteractor().isNewPunchCardEnabled) {
                // The punch-card font and size change only apply if mDeal was assigned before
                // onViewCreated runs.
                if (mDeal != null && mDeal!!.isPunchCard) {
                    val mSpeedeeRegularFont = Typeface.createFromAsset(context!!.assets, context!!.getString(R.string.mcd_font_speedee_regular_path))
                    val tvShareLabel: AppCompatTextView = shareLayout.findViewById<McDTextView>(R.id.share)

                    tvShareLabel.setTypeface(mSpeedeeRegularFont, Typeface.NORMAL)
                    tvShareLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                }
            }
            facebookShareButton = shareLayout.findViewById<View>(R.id.share_facebook) as ImageButton
            smsShareButton = shareLayout.findViewById<View>(R.id.share_sms) as ImageButton
            setListeners()
            // Buttons are bound and listened to first, because setVisibilityOfShareOptions sets
            // their visibility through the non-null assertions in setSocialNetworkVisibility.
            setShareRowVisibility(shareLayout, shareDivider, setVisibilityOfShareOptions())
        } else {
            setShareRowVisibility(shareLayout, shareDivider, false)
        }
    }

    override fun onClick(v: View) {
        // Clicks from any other view id are ignored.
        when (v.id) {
            R.id.share_facebook -> shareFacebook()
            R.id.share_sms -> shareSMS()
        }
    }

    override fun onResume() {
        super.onResume()
        AppCoreUtilsExtended.softInputStateHideKeyboard(lifecycleActivity)
    }

    override fun onStart() {
        super.onStart()
        setPageExited(false)
    }

    private fun sendAnalyticsData(locationName: String) {
        // Logs a user-interaction event whose arguments are the deal label, the tap label and the
        // given location name.
        AnalyticsHelper.getOrInitInstance().trackWithArgs(this.baseActivity,
                getString(R.string.user_interaction),
                arrayOf(getString(R.string.any_deals_deal), getString(R.string.tap), locationName))
    }

    /** -------------------------------------------------Share Menu Item Click Handling------------------------------------------------- */

    private fun setShareRowVisibility(shareLayout: View, shareDivider: View, isShareOptionVisible: Boolean) {
        val visibility = if (isShareOptionVisible) View.VISIBLE else View.GONE
        shareLayout.visibility = visibility
        shareDivider.visibility = visibility
    }


    /**
     * Open to subclasses; the safe calls let it run whether or not the share row was bound.
     */
    protected open fun removeListeners() {
        this.facebookShareButton?.setOnClickListener(null)
        this.smsShareButton?.setOnClickListener(null)
    }

    private fun setListeners() {
        this.facebookShareButton!!.setOnClickListener(this)
        this.smsShareButton!!.setOnClickListener(this)
    }

    private fun setVisibilityOfShareOptions(): Boolean {
        var isVisible = false
        // The configured list is turned back into text with toString and parsed by Gson into
        // SocialNetworkModel entries.
        val networks = AppConfigurationManager.getConfiguration().getValueForKey("sharing.networks") as ArrayList<*>?
        if (AppCoreUtils.isNotEmpty(networks)) {
            val dailyMeals = Gson().fromJson(networks.toString(), Array<SocialNetworkModel>::class.java!!)
            for (social in dailyMeals) {
                val socialVisibility = social.isEnabled
                // isVisible only ever flips to true. For example, with facebook disabled and sms
                // enabled, the facebook button is hidden, the sms button is shown, and the method
                // returns true.
                if (socialVisibility) {
                    isVisible = socialVisibility
                }
                setSocialNetworkVisibility(social, socialVisibility)
            }
        }
        return isVisible
    }

    private fun setSocialNetworkVisibility(social: SocialNetworkModel, isVisible: Boolean) {
        val visibility = if (isVisible) View.VISIBLE else View.GONE
        // Names other than "sms" and "facebook" are ignored, and a network absent from the
        // configuration keeps its layout-default visibility.
        when (social.name) {
            "sms" -> smsShareButton!!.visibility = visibility
            "facebook" -> facebookShareButton!!.visibility = visibility
        }
    }


    /**
     * Call to Facebook  Share Dialog
     */
    private fun shareFacebook() {
        sendAnalyticsData("share_to_facebook")
        // isNetworkEnabled is evaluated first, so when offline the warning appears and canShow is
        // never consulted; canShow checks that the Facebook SDK can present link content.
        if (isNetworkEnabled && ShareDialog.canShow(ShareLinkContent::class.java)) {
            val dealName: String? = mDeal!!.name
            try {
                // Read on every tap, unlike the companion's sharingUrl.
                val configUrl = AppConfigurationManager.getConfiguration().getStringForKey("urls.sharing.facebook")
                var sharingUrlOverride: String? = sharingUrl

                // A non-empty Facebook-specific URL replaces the general sharing URL; otherwise
                // the general one is used.
                if (!TextUtils.isEmpty(configUrl)) {
                    sharingUrlOverride = configUrl
                }
                val content = ShareLinkContent.Builder()
                        .setQuote(resources.getString(R.string.share_facebook_msg) + " " + dealName)
                        .setContentUrl(Uri.parse(sharingUrlOverride))
                        .build()
                val shareDialog = ShareDialog(this)
                shareDialog.show(content, ShareDialog.Mode.AUTOMATIC)

            } catch (exception: Exception) {
                // Failures while building or showing the dialog are reported and swallowed, so the
                // tap simply does nothing visible.
                PerfAnalyticsInteractor.getInstance().reportHandledException(exception, null)
            }

        }
    }


    /**
     * Open SMS client and set message
     */
    private fun shareSMS() {
        sendAnalyticsData("share_to_sms")
        // mDeal!! throws here, before the try block, if no deal has been set.
        val dealName = mDeal!!.name

        // Null when the device has no default SMS app.
        val defaultSmsPackageName = Telephony.Sms.getDefaultSmsPackage(context)

        try {
            val smsIntent = Intent(Intent.ACTION_SEND)
            smsIntent.type = "text/plain"
            smsIntent.putExtra(Intent.EXTRA_TEXT, resources.getString(R.string.share_sms) + " " + dealName + " " + sharingUrl)

            // With a default SMS app, the send intent targets that package directly. Without one,
            // a chooser titled with the share string lets the user pick any app that accepts plain
            // text.
            if (defaultSmsPackageName != null) {
                smsIntent.`package` = defaultSmsPackageName
                startActivity(smsIntent)
            } else {
                startActivity(Intent.createChooser(smsIntent, resources.getString(R.string.share)))
            }

        } catch (exception: Exception) {
            // Errors such as no activity found for the intent are logged and reported rather than
            // propagated.
            McDLog.error(TAG, exception.localizedMessage, exception)
            PerfAnalyticsInteractor.getInstance().reportHandledException(exception, null)
        }

    }

    companion object {
        private val TAG = DealBaseExtendedFragment::class.java.simpleName
        /**
         * Read once, when the companion object is first initialized, so configuration changes made
         * after that point do not reach the SMS message or the Facebook fallback URL.
         */
        private val sharingUrl = AppConfigurationManager.getConfiguration().getStringForKey("urls.sharing")

    }

}
