package com.ralnotra.app

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.ralnotra.account.activity.DeeplinkLoginActivity
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.common.activity.DeepLinkRouter
import com.ralnotra.mcdcoreapp.common.activity.SplashActivity
import com.ralnotra.mcdcoreapp.common.util.ClearCache
import com.ralnotra.mcdcoreapp.config.ServerConfig
import com.ralnotra.offer.activity.DealsActivity
import com.salesforce.marketingcloud.MarketingCloudSdk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Marketing push, on as the market ships it: the start sets the marketing SDK up with the market's settings, a sign-in names the customer to it, and a push's tap goes through the app's router. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class MarketingPushTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    @After
    fun signedOut() {
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        ClearCache.removeUserData(true)
        AccountHelper.setIsHideLoginRegistrationOnFallBackLogic(false)
    }

    @Test
    fun theStartSetsThePushUpAndTheSignInNamesTheCustomer() {
        val app = firebase()
        SdkTestBackend.startSdk()
        // the start has set the SDK up with the market's shipped settings, its server the stand-in
        val state = MarketingCloudSdk.getInstance().sdkState
        assertEquals(ServerConfig.getSharedInstance().getValueForKey<String>("salesforce.mc_application_id"), state.getString("applicationId"))
        assertEquals(ServerConfig.getSharedInstance().getValueForKey<String>("salesforce.mid"), state.getString("mid"))
        assertEquals(SdkTestBackend.server.baseUrl(), state.getString("marketingCloudServerUrl"))
        // Firebase isn't set up at the start here (the project carries no settings for it): no push token is handed on
        assertEquals(false, state.getBoolean("pushTokenSet"))

        val email = "mia.push@example.test"
        BaseAccountManager.createRequest().register(RegistrationInfo().apply {
            this.email = email; firstName = "Mia"; lastName = "Lane"; sendMagicLink = true
        }).blockingGet()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        val link = SdkTestBackend.server.mailTo(email).last().substringAfter(": ")
        Robolectric.buildActivity(DeeplinkLoginActivity::class.java, Intent(app, DeeplinkLoginActivity::class.java)
                .putExtra("PASSWORDLESS_DEEP_LINK_HOST", "loginMagicLink").putExtra("magicLinkJWT", link)).setup()
        // signed in: the customer's id is the contact key, and its subscriber attribute
        waitUntil { MarketingCloudSdk.getInstance().sdkState.getJSONObject("registration").has("contactKey") }
        val registration = MarketingCloudSdk.getInstance().sdkState.getJSONObject("registration")
        assertEquals(email, registration.getString("contactKey"))
        assertEquals(email, registration.getJSONObject("attributes").getString("Sub_Key"))
    }

    @Test
    fun aPushOpensItsLinkThroughTheRouterAndOneWithoutALinkOpensTheApp() {
        val app = firebase()
        val pushes = MarketingCloudSdk.getInstance().pushMessageManager
        assertTrue(pushes.handleMessage(mapOf("alert" to "New deals are in", "url" to "mcdmobileapp://deals")))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val tap = shadowOf(notifications.allNotifications.last().contentIntent).savedIntent
        assertEquals(DeepLinkRouter::class.java.name, tap.component!!.className)
        // a tap: the router opens the link's screen
        val router = Robolectric.buildActivity(DeepLinkRouter::class.java, tap).setup().get()
        waitUntil { shadowOf(router).peekNextStartedActivity() != null }
        assertEquals(DealsActivity::class.java.name, shadowOf(router).nextStartedActivity.component!!.className)

        assertTrue(pushes.handleMessage(mapOf("alert" to "We miss you")))
        assertEquals(SplashActivity::class.java.name, shadowOf(notifications.allNotifications.last().contentIntent).savedIntent.component!!.className)
        // text that isn't the SDK's is left alone
        assertFalse(pushes.handleMessage(mapOf("other" to "data")))
        assertEquals(2, notifications.allNotifications.size)
    }

    /** On a device the library's provider sets Firebase up from the project's settings; Robolectric runs no provider. */
    private fun firebase(): McDMarketApplication {
        val app = RuntimeEnvironment.getApplication() as McDMarketApplication
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder()
                .setApplicationId("1:0:android:0").setProjectId("local").setApiKey("AIza" + "0".repeat(35)).build())
        }
        return app
    }

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(true, condition())
    }
}
