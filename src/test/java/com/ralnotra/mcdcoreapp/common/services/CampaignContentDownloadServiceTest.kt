/*
 * Checks that content downloaded by the campaign download service lands on disk and is announced
 * through NotificationCenter. Each test starts the SDK against the shared backend. It registers a
 * receiver for one processed action and keeps it in processed, so forget can unregister it. The
 * service's work is run by calling JobIntentService.onHandleWork through reflection rather than by
 * a scheduled job. The tests then poll, idling the main looper, until the receiver has set
 * announced or a 20-second deadline passes.
 */
package com.ralnotra.mcdcoreapp.common.services

import android.app.job.JobScheduler
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.core.app.JobIntentService
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.common.activity.SplashActivity
import com.ralnotra.mcdcoreapp.common.util.FileUtils
import com.ralnotra.mcdcoreapp.core.NotificationCenter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** Campaign content: the splash hands each content address to the download service, which stores the file under its name and tells the app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class CampaignContentDownloadServiceTest {

    companion object {
        /**
         * Reading SdkTestBackend.server is done only for its side effect, once per class, before
         * any test instance or application code runs.
         */
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    /**
     * A getter, so the address is rebuilt from the backend's base URL on each read. The same
     * string is the download source, the value the broadcast must carry, and the input to the
     * cached file name removed in forget.
     */
    private val url get() = SdkTestBackend.server.baseUrl() + "/v1/home-content/heroes.json"
    /**
     * Kept on the instance between the test and forget, so the observer is removed even when an
     * assertion fails.
     */
    private var processed: BroadcastReceiver? = null

    @After
    fun forget() {
        NotificationCenter.getInstance().removeObserver(processed)
        // Deletes the file in the immersive folder whose name FileUtils.getCacheFileName derives
        // from url.
        File(FileUtils.getContentFolderPath("immersive"), FileUtils.getCacheFileName(url)).delete()
    }

    @Test
    fun theSplashsContentIsStoredAndAnnounced() {
        SdkTestBackend.startSdk()
        val app = RuntimeEnvironment.getApplication()
        // Set only from the receiver's onReceive and read by the polling loop. It stays null until
        // a matching broadcast arrives.
        var announced: String? = null
        processed = NotificationCenter.getInstance().addObserver("com.ralnotra.mcdcoreapp.intent.action.IMMERSIVE_MESSAGE_PROCESSED",
            object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    announced = intent?.getStringExtra("IMMERSIVE_CONTENT_URL")
                }
            })

        // Only get() is called, so the activity is created without being set up.
        // downloadImmersiveContent is driven directly with a one-address list, and whatever it
        // enqueues shows up in Robolectric's JobScheduler shadow.
        Robolectric.buildActivity(SplashActivity::class.java).get().downloadImmersiveContent(listOf(url))
        // The pending job is looked up by id 16000. getPendingJob returns null for an id that was
        // never scheduled, and the next line would then fail on job.service.
        val job = shadowOf(app.getSystemService(JobScheduler::class.java)).getPendingJob(16000)
        assertEquals(CampaignContentDownloadService::class.java.name, job.service.className)

        // the job runs the work the splash queued
        val work = Intent(app, CampaignContentDownloadService::class.java).putExtra("IMMERSIVE_CONTENT_URL", url)
            .putExtra("IMMERSIVE_CACHING_DESTINATION_FILENAME", "heroes.json")
            .putExtra("IMMERSIVE_CAMPAIGN_CACHING_NOTIFY_POST_DOWNLOAD", true)
        // The service is built with onCreate only. onHandleWork is protected in JobIntentService,
        // so it is made accessible and called with a hand-built intent carrying the URL, the
        // destination name and the notify flag.
        val service = Robolectric.buildService(CampaignContentDownloadService::class.java).create().get()
        JobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(service, work)
        // The download completes off the test thread. The loop therefore sleeps 20 ms and idles
        // the main looper each round, letting posted callbacks run, until announced is set or 20
        // seconds have passed.
        val deadline = System.currentTimeMillis() + 20_000
        while (announced == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(url, announced)
        val stored = File(FileUtils.getContentFolderPath("immersive"), "heroes.json")
        // readText throws if the file was never written, so a missing file fails the test here as
        // well as an empty one.
        assertTrue(stored.readText().isNotEmpty())
    }

    @Test
    fun theSplashsCampaignAfterImmersiveContentIsStoredAndAnnouncedAsACampaign() {
        SdkTestBackend.startSdk()
        val app = RuntimeEnvironment.getApplication()
        var announced: String? = null
        processed = NotificationCenter.getInstance().addObserver("com.ralnotra.mcdcoreapp.intent.action.CAMPAIGN_MESSAGE_PROCESSED",
            object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    announced = intent?.getStringExtra("IMMERSIVE_CONTENT_URL")
                }
            })

        // one service runs the immersive work, then the campaign work the launcher queues
        val service = Robolectric.buildService(CampaignContentDownloadService::class.java).create().get()
        // Looked up once and reused, so both work items run on the same service instance, one
        // after the other.
        val handle = JobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java).apply { isAccessible = true }
        // This immersive intent carries no notify flag. The receiver here listens only for the
        // campaign action, so nothing from this step is expected to set announced.
        handle.invoke(service, Intent(app, CampaignContentDownloadService::class.java).putExtra("IMMERSIVE_CONTENT_URL", url)
            .putExtra("IMMERSIVE_CACHING_DESTINATION_FILENAME", "heroes.json"))
        // One deadline covers both waits, so the file wait and the broadcast wait share 20 seconds
        // in total rather than getting 20 each.
        val deadline = System.currentTimeMillis() + 20_000
        // This loop only polls the file system and does not idle the looper. The campaign work
        // starts only after heroes.json exists, or after the deadline has passed.
        while (!File(FileUtils.getContentFolderPath("immersive"), "heroes.json").exists() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        // The campaign work uses its own extra names plus the notify flag. Its file is expected in
        // the campaign folder, not the immersive one.
        handle.invoke(service, Intent(app, CampaignContentDownloadService::class.java).putExtra("CAMPAIGN_CACHING_CONTENT_URL", url)
            .putExtra("CAMPAIGN_CACHING_DESTINATION_FILENAME", "splash.json")
            .putExtra("IMMERSIVE_CAMPAIGN_CACHING_NOTIFY_POST_DOWNLOAD", true))
        while (announced == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(url, announced)
        val stored = File(FileUtils.getContentFolderPath("campaign"), "splash.json")
        assertTrue(stored.readText().isNotEmpty())
        // Removed here because forget only deletes the immersive folder's file.
        stored.delete()
    }
}
