/*
 * A compound LinearLayout that inflates the teaser layout and, depending on the user's login
 * state, shows either a learn-more link, shows an opt-in link, or hides itself. Tapping a link
 * reads a deep link URL from the app configuration and starts DeepLinkRouter with it. Each
 * constructor calls init before setConditions, because setConditions reads the lateinit text views
 * that init assigns. invalidateView re-runs setConditions, so callers can refresh the visibility
 * after the login state changes.
 */
package com.ralnotra.app.bonus.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.ralnotra.app.R
import com.ralnotra.app.campaigns.model.UserLoginState
import com.ralnotra.app.campaigns.utils.UserLoginStateProvider
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.DeepLinkRouter
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.McDTextView

/***
 * Teaser shown to users outside the loyalty program, linking to the learn-more or opt-in deep link.
 */

class BonusbookLoyaltyTeaserView : LinearLayout, View.OnClickListener {

    /**
     * Both text views are assigned in init; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loggedOutUsers: McDTextView
    lateinit var nonLoyaltyUsers: McDTextView

    constructor(context: Context) : super(context) {
        init(context)
        setConditions()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
        setConditions()
    }


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init(context)
        setConditions()
    }

    fun init(
        context: Context
    ) {
        val layoutInflater = LayoutInflater.from(context)
        // Inflating with this as the root attaches the children to this view and returns it, so
        // findViewById searches this view's own children.
        val view = layoutInflater.inflate(R.layout.bonusbook_loyalty_teaser_view, this)

        loggedOutUsers = view.findViewById(R.id.loged_out)
        nonLoyaltyUsers = view.findViewById(R.id.non_loyalty_users)

        loggedOutUsers.setOnClickListener(this)
        nonLoyaltyUsers.setOnClickListener(this)
    }

    fun invalidateView() {
        setConditions()
    }

    override fun onClick(view: View) {

        // The clicked view's id chooses the configuration key. Clicks on any other id do nothing.
        if (view.id == R.id.loged_out) {
            proceedToDeepLink("loyalty.learnMoreDeeplink")

        } else if (view.id == R.id.non_loyalty_users) {
            proceedToDeepLink("loyalty.optInDeeplink")
        }
    }


    fun proceedToDeepLink(key: String) {
        // A missing or empty URL is reported to performance analytics, and nothing is launched.
        val deepLinkUrl = AppConfigurationManager.getConfiguration().getValueForKey(key) as String?

        if (AppCoreUtils.isEmpty(deepLinkUrl)) {
            PerfAnalyticsInteractor.getInstance().reportInvalidDeepLink(deepLinkUrl)
            return
        }

        val enrollDeepLink = Uri.parse(deepLinkUrl)
        if (enrollDeepLink != null) {
            val deeplinkRouter = Intent(ApplicationContext.getAppContext(), DeepLinkRouter::class.java)
            // The activity is started from the application context rather than an Activity, so
            // FLAG_ACTIVITY_NEW_TASK is required.
            deeplinkRouter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            deeplinkRouter.data = enrollDeepLink
            ApplicationContext.getAppContext().startActivity(deeplinkRouter)
        } else {

            PerfAnalyticsInteractor.getInstance().reportInvalidDeepLink(deepLinkUrl)
        }
    }


    /***
     * Setting view visibility on the basis of userLoginState
     */
    private fun setConditions() {
        // Loyalty users see nothing. Logged-in users outside loyalty see only the opt-in link.
        // Every other state, such as a guest, sees only the learn-more link.
        val userLoginState: UserLoginState = UserLoginStateProvider.getUserLoginState()
        if (userLoginState == UserLoginState.LOYALTY) {
            visibility = View.GONE
        } else if (userLoginState == UserLoginState.LOGGED_IN_NON_LOYALTY) {
            visibility = View.VISIBLE
            loggedOutUsers.visibility = View.GONE
            nonLoyaltyUsers.visibility = View.VISIBLE
        } else {
            visibility = View.VISIBLE
            loggedOutUsers.visibility = View.VISIBLE
            nonLoyaltyUsers.visibility = View.GONE
        }
    }

}
