package com.ralnotra.mcdcoreapp.common.services

import android.app.Activity
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.job.JobScheduler
import android.content.Intent
import androidx.core.app.JobIntentService
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The thank-you reminder: its alarm's broadcast hands the work to the alarm service, which notifies while the app is away. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class McDAlarmCallbackServiceTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    @Test
    fun theReminderAlarmPostsTheThankYouNotification() {
        SdkTestBackend.startSdk()
        val app = RuntimeEnvironment.getApplication()
        // the app is in the background
        Robolectric.buildActivity(Activity::class.java).setup().pause().stop()

        McDAlarmManager.scheduleNotificationAlarm(app, 600)
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()!!
        assertTrue(alarm.triggerAtTime >= System.currentTimeMillis() + 590_000)
        // Android 12+ refuses a pending intent that names no mutability
        assertTrue(shadowOf(alarm.operation).isImmutable)

        val fired = shadowOf(alarm.operation).savedIntent
        JobIntentReciever().onReceive(app, fired)
        val job = shadowOf(app.getSystemService(JobScheduler::class.java)).getPendingJob(4000)
        assertEquals(McDAlarmCallbackService::class.java.name, job.service.className)

        // the job runs the work it was given
        val service = Robolectric.buildService(McDAlarmCallbackService::class.java).create().get()
        JobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(service, fired)
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(app.getString(R.string.thank_you_notification), posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // a device posts no notification without a small icon
        assertNotNull(posted.smallIcon)
        assertTrue(shadowOf(posted.contentIntent).isImmutable)
    }
}
