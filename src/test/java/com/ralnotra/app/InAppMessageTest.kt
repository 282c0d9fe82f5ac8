package com.ralnotra.app

import android.content.Context
import android.net.Uri
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.common.activity.DeepLinkRouter
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.iam.InAppMessage
import com.salesforce.marketingcloud.messages.iam.InAppMessageManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** In-app messages of the marketing SDK, on as the market ships it: the listener the start registers lets only every other message show; a button's link reaches the router. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class InAppMessageTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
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

    @Test
    fun aShownMessagesButtonOpensItsLinkThroughTheRouter() {
        val messages = started()
        assertFalse(messages.handleMessage(InAppMessage("msg-4")))
        val deals = InAppMessage("msg-5", "mcdmobileapp://deals")
        assertTrue(messages.handleMessage(deals))
        assertTrue(messages.tapButton(deals))
        // the app's URL handler opens the link for whichever screen takes it: the router
        val app = RuntimeEnvironment.getApplication()
        val link = shadowOf(app).nextStartedActivity
        assertEquals(Uri.parse("mcdmobileapp://deals"), link.data)
        assertEquals(DeepLinkRouter::class.java.name, link.resolveActivity(app.packageManager).className)
    }

    /** The SDK's in-app message manager, which the start set up with the market's shipped settings. */
    private fun started(): InAppMessageManager = MarketingCloudSdk.getInstance().inAppMessageManager

    private fun blocked() = RuntimeEnvironment.getApplication().getSharedPreferences("com.mcd", Context.MODE_PRIVATE)
}
