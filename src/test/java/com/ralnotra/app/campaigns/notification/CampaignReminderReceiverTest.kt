/*
 * Sends a campaign reminder broadcast to CampaignReminderReceiver and checks the one notification
 * it posts: its title and text come from the extras, and its tap intent opens the deep link router
 * with the URL extra as data.
 */
package com.ralnotra.app.campaigns.notification

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.common.activity.DeepLinkRouter
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A campaign reminder broadcast posts a notification whose tap opens the deep link router. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class CampaignReminderReceiverTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    @Test
    fun theReminderPostsANotificationThatOpensTheRouter() {
        val app = RuntimeEnvironment.getApplication()
        // An explicit broadcast to the receiver class, with title, body and link under the
        // receiver's own extra keys.
        app.sendBroadcast(Intent(app, CampaignReminderReceiver::class.java)
            .putExtra(CampaignReminderReceiver.TITLE, "Game day")
            .putExtra(CampaignReminderReceiver.BODY, "The next round opens now.")
            .putExtra(CampaignReminderReceiver.URL, "campaign://reminder"))
        // The broadcast is delivered on the main looper, so it is idled before the notification
        // manager is read.
        shadowOf(Looper.getMainLooper()).idle()

        // single() also requires that exactly one notification was posted.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Game day", shadowOf(notification).contentTitle.toString())
        assertEquals("The next round opens now.", shadowOf(notification).contentText.toString())
        // savedIntent is the intent wrapped in the notification's PendingIntent, that is what a
        // tap would start.
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(DeepLinkRouter::class.java.name, opened.component!!.className)
        assertEquals("campaign://reminder", opened.dataString)
    }
}
