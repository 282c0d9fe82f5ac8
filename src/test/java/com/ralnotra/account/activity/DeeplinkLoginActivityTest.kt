/*
 * Tests DeeplinkLoginActivity signing in from the link mailed after a password-less registration.
 * mailedLink registers an address with sendMagicLink, signs out and takes the link from the last
 * mail. open then starts the activity with that link and the loginMagicLink host as extras.
 * Outcomes are read from views and from the intents the activity starts, drained from its shadow
 * with nextStartedActivity. Location permission, provider and mock location are set inside a test
 * and reset in @After, so each test starts with location off.
 */
package com.ralnotra.account.activity

import android.Manifest
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralnotra.account.R
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.network.model.request.ActivateSignInCredentials
import com.ralnotra.androidsdk.account.network.model.request.ActivateSignInInfo
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
import com.ralnotra.app.ReadableViews
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.homedashboard.activity.HomeDashboardActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.ClearCache
import com.ralnotra.mcdcoreapp.model.McdLocation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Signing in by the link the backend mails (the log-in link of the password-less sign-in). */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class DeeplinkLoginActivityTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    /**
     * Besides signing out, this resets every piece of global state the tests change.
     */
    @After
    fun signedOut() {
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        ClearCache.removeUserData(true)
        // the screen sets this on create and clears it on stop, which the tests never reach: a
        // log-in sheet opened later would close itself on resume
        AccountHelper.setIsHideLoginRegistrationOnFallBackLogic(false)
        // The mock location, the GPS provider and the fine-location permission are all reset. A
        // later test then finds location off, as signsInByTheMailedLinkWithTheLocationOff expects.
        DataSourceHelper.getLocalCacheManagerDataSource().remove("MOCK_LOCATION_CACHE_KEY")
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @Test
    fun signsInByTheMailedLink() {
        // the device's location is on (else the sign-in of a market that orders in the app asks for it first)
        val app = RuntimeEnvironment.getApplication()
        // Location counts as on only with all three set: the permission granted, the GPS provider
        // enabled, and a mock location cached at 41.88, -87.63.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        DataSourceHelper.getLocalCacheManagerDataSource().putObject("MOCK_LOCATION_CACHE_KEY", McdLocation(41.88, -87.63))
        val screen = open(mailedLink("kim.magic@example.test"))
        // signed in, the screen offers to carry on
        waitUntil { screen.findViewById<View>(R.id.continue_login).visibility == View.VISIBLE }
        // logging_in being gone while continue_login is visible shows the sign-in has finished,
        // not that it is still running.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.logging_in).visibility)
        // The SDK session must also be live, not just the UI.
        assertEquals(true, BaseAccountManager.createRequest().isLoggedIn)
        // and carries on to the home screen (what the screen started before is set aside)
        generateSequence { shadowOf(screen).nextStartedActivity }.count()
        screen.findViewById<View>(R.id.continue_login).performClick()
        val started = mutableListOf<String?>()
        waitUntil {
            // Class names are accumulated across polls, because each nextStartedActivity call
            // removes the intent it returns.
            generateSequence { shadowOf(screen).nextStartedActivity }.mapTo(started) { it.component?.className }
            HomeDashboardActivity::class.java.name in started
        }
        // The link screen must finish itself after starting home.
        assertEquals(true, screen.isFinishing)
    }

    @Test
    fun signsInByTheMailedLinkWithTheLocationOff() {
        // No permission or provider is set here, so location stays off as @After left it.
        val screen = open(mailedLink("kim.nolocation@example.test"))
        // the sign-in's last step takes over: it says what is left and goes on to the home screen
        val started = mutableListOf<Intent>()
        waitUntil {
            // Whole intents are kept, so the one for LoginFinalStepActivity can be replayed with
            // its extras.
            generateSequence { shadowOf(screen).nextStartedActivity }.toCollection(started)
            started.any { it.component?.className == LoginFinalStepActivity::class.java.name }
        }
        // The final step is built from the captured intent, so it gets the same extras.
        val step = Robolectric.buildActivity(LoginFinalStepActivity::class.java,
                started.first { it.component?.className == LoginFinalStepActivity::class.java.name }).setup().get()
        val next = step.findViewById<TextView>(R.id.next_button_layout)
        val words = next.parent as ViewGroup
        // Every child of the button's parent goes through ReadableViews.assertReadable.
        ReadableViews.assertReadable(*(0 until words.childCount).map { words.getChildAt(it) }.toTypedArray())
        next.performClick()
        // No wait follows the click, so the home intent has to be started during performClick for
        // this to pass.
        assertEquals(true, generateSequence { shadowOf(step).nextStartedActivity }.any { it.component?.className == HomeDashboardActivity::class.java.name })
    }

    @Test
    fun sendsAnExpiredLinkBackToTheLogIn() {
        val link = mailedLink("kim.used@example.test")
        // The link is activated once through the SDK with type magicLink, so opening it afterwards
        // presents an already used link.
        BaseAccountManager.createRequest().activateSignIn(ActivateSignInInfo().apply {
            credentials = ActivateSignInCredentials().apply { activationLink = link; type = "magicLink" }
        }).blockingGet()
        // Waiting until logged in makes the activation complete before the session is cleared.
        waitUntil { BaseAccountManager.createRequest().isLoggedIn }
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        // the link used once has expired: the log-in tab opens, told so
        val screen = open(link)
        val started = mutableListOf<Intent>()
        waitUntil {
            generateSequence { shadowOf(screen).nextStartedActivity }.toCollection(started)
            // The landing intent is picked by its expired flag. Its class and LAUNCH_LOGIN are
            // then asserted separately.
            started.any { it.getBooleanExtra("IS_VERIFICATION_LINK_EXPIRED", false) }
        }
        val landing = started.first { it.getBooleanExtra("IS_VERIFICATION_LINK_EXPIRED", false) }
        assertEquals(LoginRegistrationTabActivity::class.java.name, landing.component?.className)
        assertEquals(true, landing.getBooleanExtra("LAUNCH_LOGIN", false))
        assertFalse(BaseAccountManager.createRequest().isLoggedIn)
    }

    /** Registers the address without a password: the backend mails the link, signed out. */
    private fun mailedLink(email: String): String {
        SdkTestBackend.startSdk()
        // Leaving out the password and setting sendMagicLink makes the backend mail a link
        // instead.
        BaseAccountManager.createRequest().register(RegistrationInfo().apply {
            this.email = email; firstName = "Kim"; lastName = "Lane"; sendMagicLink = true
        }).blockingGet()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        // The session is cleared, so the link is opened by a signed-out app. The link is
        // everything after the first ": " of the newest mail.
        return SdkTestBackend.server.mailTo(email).last().substringAfter(": ")
    }

    private fun open(link: String): DeeplinkLoginActivity {
        val app = RuntimeEnvironment.getApplication()
        // The host extra selects the log-in branch, while the registration tests pass
        // registrationMagicLink.
        return Robolectric.buildActivity(DeeplinkLoginActivity::class.java, Intent(app, DeeplinkLoginActivity::class.java)
                .putExtra("PASSWORDLESS_DEEP_LINK_HOST", "loginMagicLink").putExtra("magicLinkJWT", link)).setup().get()
    }

    private fun waitUntil(condition: () -> Boolean) {
        // The deadline is 15 s; otherwise it polls the same way as the other tests.
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(true, condition())
    }
}
