/*
 * Runs the social sign-in sheet under Robolectric. signInWithSocial turns on password-less
 * registration in the live configuration map and stores the account the provider should return in
 * the "social_sign_in" preferences. It then opens LoginRegistrationActivity and taps the first
 * social button. step reports which child fragment of the main sheet is resumed, and the tests
 * follow the flow by those tags. signedOut undoes the configuration key, the session, the cached
 * data and the saved social channel after each test.
 */
package com.ralnotra.account.activity

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ralnotra.account.R
import com.ralnotra.account.social.SocialSignInStandIn
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.account.network.model.request.registration.ExternalRegistrationInfo
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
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
import java.time.Duration

/** Signing in and up with a social account from the log-in or sign-up sheet (the market's password-less sign-up). */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class SocialLoginRegistrationTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    @After
    fun signedOut() {
        // Removes the key that signInWithSocial writes into the configuration map, so later tests
        // see the configuration without it.
        AppConfigurationManager.getConfiguration().removeKey("user_interface.passwordLessRegistration")
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        ClearCache.removeUserData(true)
        // Setting -1 resets the remembered social channel, which signsInAKnownSocialAccount
        // expects to be 1.
        DataSourceHelper.getAccountProfileInteractor().setPrefSavedSocialNetworkId(-1)
    }

    @Test
    fun signsInAKnownSocialAccount() {
        val email = "ada.social@example.test"
        SdkTestBackend.startSdk()
        // The account is created through external registration with the same user id and e-mail
        // the provider will later return, so the sheet finds a known account.
        BaseAccountManager.createRequest().registerExternal(ExternalRegistrationInfo().apply {
            provider = "socialaccount"; token = SocialSignInStandIn.idToken("social-ada", email)
            this.email = email; firstName = "Ada"; lastName = "Lovelace"
        }).blockingGet()
        // the sign-up signed them in (the token is stored in the background): signed out again before the sheet opens
        waitUntil { BaseAccountManager.createRequest().isLoggedIn }
        signInWithSocial("social-ada", email, "Ada")
        waitUntil { AccountHelper.getCachedCustomerProfile()?.email?.firstOrNull()?.emailAddress == email }
        assertEquals(true, BaseAccountManager.createRequest().isLoggedIn)
        // remembered as a sign-in of the social channel (its token is refreshed through it)
        assertEquals(1, DataSourceHelper.getAccountProfileInteractor().prefSocialNetworkId)
    }

    @Test
    fun registersAnUnknownSocialAccount() {
        val email = "grace.social@example.test"
        // There is no earlier registration, so the provider's account is new to the backend.
        signInWithSocial("social-grace", email, "Grace")
        // no account yet: the social sign-up form opens, and asks for nothing the provider shared
        waitUntil { step("SocialRegDetailsNewFragment") != null }
        val form = step("SocialRegDetailsNewFragment")!!.requireView()
        // The provider already shared the e-mail, so its field is hidden.
        assertEquals(View.GONE, form.findViewById<View>(R.id.email_input).visibility)
        // The box's checked state is set directly rather than clicked, so no click handler runs.
        form.findViewById<CheckBox>(R.id.terms_conditions).isChecked = true
        form.findViewById<View>(R.id.register).performClick()
        // registered with the backend and signed in
        waitUntil { AccountHelper.getCachedCustomerProfile()?.email?.firstOrNull()?.emailAddress == email }
        assertEquals("Grace", BaseAccountManager.createRequest().getCustomerProfile(null).blockingGet().info.firstName)
    }

    @Test
    fun sendsAnAddressWithAPasswordToItsSignIn() {
        val email = "alan.password@example.test"
        SdkTestBackend.startSdk()
        // A password account with the same address, and no social account joined to it.
        BaseAccountManager.createRequest().register(RegistrationInfo().apply {
            this.email = email; password = "secret1"; firstName = "Alan"; lastName = "Turing"; zipCode = "60001"
        }).blockingGet()
        signInWithSocial("social-alan", email, "Alan")
        // the social account is not joined to it: the sheet asks to sign in with the e-mail, no one is signed in
        waitUntil { step("LoginErrorFragment") != null }
        assertEquals(screen.getString(R.string.continue_with_email),
                step("LoginErrorFragment")!!.requireView().findViewById<TextView>(R.id.account_type_text).text.toString())
        assertEquals(false, BaseAccountManager.createRequest().isLoggedIn)
    }

    /**
     * Set by signInWithSocial; step and the assertions read it, so they must run after that call.
     */
    private lateinit var screen: LoginRegistrationActivity

    /** The provider answers with this account; the sheet's social button is tapped. */
    private fun signInWithSocial(userId: String, email: String, firstName: String) {
        SdkTestBackend.startSdk()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        @Suppress("UNCHECKED_CAST")
        (AppConfigurationManager.getConfiguration().getConfigurationMap()["user_interface"] as MutableMap<String, Any?>)["passwordLessRegistration"] = true
        // commit writes synchronously, so the activity built next already reads these values.
        RuntimeEnvironment.getApplication().getSharedPreferences("social_sign_in", 0).edit()
                .putString("userId", userId).putString("email", email).putString("firstName", firstName).putString("lastName", "Social").commit()
        screen = Robolectric.buildActivity(LoginRegistrationActivity::class.java).setup().get()
        waitUntil { step("LoginRegistrationMainFragment") != null }
        step("LoginRegistrationMainFragment")!!.requireView().findViewById<LinearLayout>(R.id.container_social_login).getChildAt(0).performClick()
    }

    /**
     * Returns the child fragment only while it is resumed, so a step still being added or already
     * replaced counts as absent. It also returns null when the main sheet is not found.
     */
    private fun step(tag: String): Fragment? = screen.supportFragmentManager.findFragmentByTag("loginRegistrationMainFragment")
            ?.childFragmentManager?.findFragmentByTag(tag)?.takeIf { it.isResumed }

    private fun waitUntil(condition: () -> Boolean) {
        // Polls for up to 15 s. Each round advances the main looper by 100 ms with idleFor, so
        // messages posted with a delay during the sheet's steps can run.
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertEquals(true, condition())
    }
}
