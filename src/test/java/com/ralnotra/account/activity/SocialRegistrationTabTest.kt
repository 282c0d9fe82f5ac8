package com.ralnotra.account.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.ralnotra.account.R
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.app.ReadableViews
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.ClearCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity
import java.time.Duration

/** Signing up with a social account from the sign-up tab of the tab sign-in screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class SocialRegistrationTabTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    private val loyalty = AppConfigurationManager.getConfiguration().getBooleanForKey("loyalty.isLoyaltyEnabled")

    @After
    fun signedOut() {
        for (key in listOf("user_interface.gdprOptInFeatureEnabled", "GDPR")) {
            AppConfigurationManager.getConfiguration().removeKey(key)
        }
        AppConfigurationManager.getConfiguration().setConfiguration("""{"loyalty": {"isLoyaltyEnabled": $loyalty}}""")
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        ClearCache.removeUserData(true)
        DataSourceHelper.getAccountProfileInteractor().setPrefSavedSocialNetworkId(-1)
    }

    @Test
    fun registersAnUnknownSocialAccount() {
        val email = "edsger.social@example.test"
        SdkTestBackend.startSdk()
        signUpWithTheSocialRow("social-edsger", email)
        // registered at the backend with the provider's token, and signed in
        waitUntil { AccountHelper.getCachedCustomerProfile()?.email?.firstOrNull()?.emailAddress == email }
        assertEquals(true, BaseAccountManager.createRequest().isLoggedIn)
        assertEquals("Edsger", BaseAccountManager.createRequest().getCustomerProfile(null).blockingGet().info.firstName)
        // then signed in with that token as the sheet's social sign-in is: its session kept, the app reads them as signed in
        val account = DataSourceHelper.getAccountProfileInteractor()
        waitUntil { account.isSocialLoginExecutedPostUpgrade }
        assertEquals(1, account.prefSocialNetworkId)
        assertEquals("social-edsger", account.socialIdentifier)
        assertEquals(true, account.isUserLoggedIn)
        // signed out, the same row is told the account exists, not signed in
        val tab = signUpWithTheSocialRow("social-edsger", email)
        waitUntil { tab.findViewById<TextView>(R.id.notification_title)?.text?.toString() == tab.getString(R.string.dcs_error_41485) }
        assertEquals(false, BaseAccountManager.createRequest().isLoggedIn)
    }

    @Test
    fun returnsTheMarketingChoiceOfTheGdprOptInForm() {
        val config = AppConfigurationManager.getConfiguration().getConfigurationMap()
        config["GDPR"] = mutableMapOf("enabled" to true, "communicationPreferences" to mapOf("preferenceChannel" to listOf(
                mapOf("optin_name" to "OPT_IN_GENERAL_MARKETING", "name" to "sign_up", "description" to "sign_up"))))
        @Suppress("UNCHECKED_CAST")
        (config["user_interface"] as MutableMap<String, Any?>)["gdprOptInFeatureEnabled"] = true
        // a GDPR market without the rewards programme: with it, the form is the one with the rewards toggle
        AppConfigurationManager.getConfiguration().setConfiguration("""{"loyalty": {"isLoyaltyEnabled": false}}""")
        // the details form as the social sign-up opens it, with all the provider shared
        val form = Robolectric.buildActivity(SocialRegExtraDetailsActivity::class.java, Intent().putExtra("FIRST_NAME", "Edsger")
                .putExtra("LAST_NAME", "Social").putExtra("email", "edsger.gdpr@example.test").putExtra("SOCIAL_REGISTRATION", true)).setup().get()
        // the opt-in form lists the market's choices: the general marketing one goes back as the e-mail subscription
        form.findViewById<LinearLayout>(R.id.communication_preferences_ll).getChildAt(0).findViewById<CheckBox>(R.id.promotions_text).isChecked = true
        form.findViewById<CheckBox>(R.id.terms_conditions).isChecked = true
        form.findViewById<View>(R.id.register).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        assertEquals(true, shadowOf(form).resultIntent.getBooleanExtra("SUBSCRIBE_ME", false))
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun theDetailsFormShowsEachControlWithItsWords() {
        SdkTestBackend.startSdk()
        // the provider shared no address: the form asks for it
        val form = Robolectric.buildActivity(SocialRegExtraDetailsActivity::class.java, Intent().putExtra("FIRST_NAME", "Edsger")
                .putExtra("LAST_NAME", "Social").putExtra("SOCIAL_REGISTRATION", true)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        ReadableViews.assertReadable(*listOf(R.id.email_input, R.id.subscribe, R.id.terms_conditions_checkbox_text, R.id.terms_conditions_link,
                R.id.and, R.id.privacy_policy_link, R.id.register).map { form.findViewById<View>(it) }.toTypedArray())
    }

    /** Signed out, the provider answers with this account: the sign-up tab's social row is tapped and its details form sent. */
    private fun signUpWithTheSocialRow(userId: String, email: String): LoginRegistrationTabActivity {
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        RuntimeEnvironment.getApplication().getSharedPreferences("social_sign_in", 0).edit()
                .putString("userId", userId).putString("email", email).putString("firstName", "Edsger").putString("lastName", "Social").commit()
        val app = RuntimeEnvironment.getApplication()
        val tab = Robolectric.buildActivity(LoginRegistrationTabActivity::class.java,
                Intent(app, LoginRegistrationTabActivity::class.java).putExtra("REGISTER_ACCOUNT", true)).setup().get()
        // the sign-up tab's social row asks the provider: the details form opens
        waitUntil { tab.findViewById<LinearLayout>(R.id.social_network_login)?.childCount == 1 }
        tab.findViewById<LinearLayout>(R.id.social_network_login).getChildAt(0).performClick()
        var started: ShadowActivity.IntentForResult? = null
        waitUntil {
            started = shadowOf(tab).nextStartedActivityForResult?.takeIf { it.intent.component?.className == SocialRegExtraDetailsActivity::class.java.name } ?: started
            started != null
        }
        val details = started!!
        assertEquals(5001, details.requestCode)
        val form = Robolectric.buildActivity(SocialRegExtraDetailsActivity::class.java, details.intent).setup().get()
        // it asks for nothing the provider shared: the terms are accepted and the form sent back
        assertEquals(View.GONE, form.findViewById<View>(R.id.email_input).visibility)
        form.findViewById<CheckBox>(R.id.terms_conditions).isChecked = true
        form.findViewById<View>(R.id.register).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        shadowOf(tab).receiveResult(details.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        return tab
    }

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertEquals(true, condition())
    }
}
