package com.ralnotra.app

import android.content.Intent
import android.os.Looper
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.iid.FirebaseInstanceId
import com.ralnotra.account.activity.DeeplinkLoginActivity
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.common.interactor.AppConfiguration
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.ClearCache
import com.salesforce.marketingcloud.MarketingCloudSdk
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

/** A market with marketing push on: the start sets the marketing SDK up with the market's settings, and a sign-in names the customer to it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class MarketingPushTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    private val shipped: AppConfiguration = AppConfigurationManager.getConfiguration()

    @After
    fun signedOut() {
        AppConfigurationManager.sharedInstance = shipped
        shipped.removeKey("salesforce")
        shipped.setConfiguration("""{"salesforce": {"enabled": false}}""")
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        ClearCache.removeUserData(true)
        AccountHelper.setIsHideLoginRegistrationOnFallBackLogic(false)
        // the SDK has no reset: it stays set up, and nothing asks for it while the setting is off
    }

    @Test
    fun theStartSetsThePushUpAndTheSignInNamesTheCustomer() {
        val app = RuntimeEnvironment.getApplication() as McDMarketApplication
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder()
                .setApplicationId("1:0:android:0").setProjectId("local").setApiKey("AIza" + "0".repeat(35)).build())
        }
        SdkTestBackend.startSdk()
        // the market's settings turn marketing push on, over each file the start lays down
        val market = """{"salesforce": {"enabled": true, "mc_application_id": "app-1", "mc_access_token": "token-1",
            "marketing_cloud_url": "${SdkTestBackend.server.baseUrl()}", "mid": "100"}}"""
        AppConfigurationManager.sharedInstance = object : AppConfiguration by shipped {
            override fun setConfiguration(json: String?) {
                shipped.setConfiguration(json)
                shipped.setConfiguration(market)
            }
        }
        app.loadConfigurationData()
        val state = MarketingCloudSdk.getInstance().sdkState
        assertEquals("app-1", state.getString("applicationId"))
        assertEquals("100", state.getString("mid"))
        assertEquals(SdkTestBackend.server.baseUrl(), state.getString("marketingCloudServerUrl"))
        // no push token here (the token service can't be reached): the failed request hands nothing on
        val token = FirebaseInstanceId.getInstance().instanceId
        waitUntil { token.isComplete }
        assertEquals(false, MarketingCloudSdk.getInstance().sdkState.getBoolean("pushTokenSet"))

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

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(true, condition())
    }
}
