package com.ralnotra.app

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.common.interactor.AppConfiguration
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.iam.InAppMessage
import com.salesforce.marketingcloud.messages.iam.InAppMessageManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** In-app messages of the marketing SDK: the listener the start registers lets only every other message show. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class InAppMessageTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    private val shipped: AppConfiguration = AppConfigurationManager.getConfiguration()

    @After
    fun pushOff() {
        AppConfigurationManager.sharedInstance = shipped
        shipped.removeKey("salesforce")
        shipped.setConfiguration("""{"salesforce": {"enabled": false}}""")
    }

    @Test
    fun theFirstOfTwoMessagesIsHeldBackAndRecordedTheSecondIsShown() {
        val messages = started()
        assertFalse(messages.handleMessage(InAppMessage("msg-1")))
        assertEquals("msg-1", blocked().getString("BLOCKED_MESSAGE_ID", null))
        assertTrue(messages.handleMessage(InAppMessage("msg-2")))
        assertEquals("msg-1", blocked().getString("BLOCKED_MESSAGE_ID", null))
    }

    @Test
    fun aMessageWithoutIdIsNotRecordedAndTheNextIsStillHeldBack() {
        val messages = started()
        assertFalse(messages.handleMessage(InAppMessage("")))
        assertFalse(blocked().contains("BLOCKED_MESSAGE_ID"))
        assertFalse(messages.handleMessage(InAppMessage("msg-3")))
        assertEquals("msg-3", blocked().getString("BLOCKED_MESSAGE_ID", null))
    }

    /** The start with marketing push on, as in MarketingPushTest: the SDK's in-app message manager it set up. */
    private fun started(): InAppMessageManager {
        val app = RuntimeEnvironment.getApplication() as McDMarketApplication
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder()
                .setApplicationId("1:0:android:0").setProjectId("local").setApiKey("AIza" + "0".repeat(35)).build())
        }
        SdkTestBackend.startSdk()
        val market = """{"salesforce": {"enabled": true, "mc_application_id": "app-1", "mc_access_token": "token-1",
            "marketing_cloud_url": "${SdkTestBackend.server.baseUrl()}", "mid": "100"}}"""
        AppConfigurationManager.sharedInstance = object : AppConfiguration by shipped {
            override fun setConfiguration(json: String?) {
                shipped.setConfiguration(json)
                shipped.setConfiguration(market)
            }
        }
        app.loadConfigurationData()
        return MarketingCloudSdk.getInstance().inAppMessageManager
    }

    private fun blocked() = RuntimeEnvironment.getApplication().getSharedPreferences("com.mcd", Context.MODE_PRIVATE)
}
