/*
 * Exercises DLCHandlerService against a JDK HttpServer bound to the loopback on a free port. setUp
 * serves a one-entry zip with an ETag and registers a listener whose dlcComplete releases a latch.
 * Each test then serves a DLC list naming one campaign, points HomeScreenUrlProviderHelper at it,
 * and starts the service with the campaign extra. runService waits on the latch, so every case,
 * success or failure, has to end in dlcComplete. The tests check the unpacked file and the list's
 * cache time. They also check that a failed download leaves no files, or keeps the files already
 * stored.
 */
package com.ralnotra.mcdcoreapp.aet.util

import android.content.Intent
import com.ralnotra.mcdcoreapp.aet.abtest.model.HeroAbTestObject
import com.ralnotra.mcdcoreapp.aet.abtest.provider.HeroAbTestProvider
import com.ralnotra.mcdcoreapp.aet.abtest.provider.HomeScreenUrlProvider
import com.ralnotra.mcdcoreapp.aet.abtest.provider.HomeScreenUrlProviderHelper
import com.ralnotra.mcdcoreapp.aet.abtest.provider.VariationUrlProvider
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.core.LocalCacheManagerImpl
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.InetAddress
import java.net.ServerSocket
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * The AET content packs: the service reads the DLC list (the "mother json"), asks each enabled campaign's zip for its
 * ETag, downloads and unpacks it into files/campaigns/<name>/ and tells the waiting screen it is done. A local HTTP
 * server on the loopback plays the content host.
 */
@RunWith(RobolectricTestRunner::class)
class DLCHandlerServiceTest {

    private lateinit var server: HttpServer
    private lateinit var base: String
    /**
     * A count of one, so the first dlcComplete releases the wait. Each test gets a fresh latch
     * because JUnit builds a new instance per test.
     */
    private val done = CountDownLatch(1)

    @Before
    fun setUp() {
        ApplicationContext.initialize(RuntimeEnvironment.getApplication(), false)
        // Each test gets a new cache data source.
        DataSourceHelper.setLocalCacheManagerDataSource(LocalCacheManagerImpl())
        // Port 0 lets the system choose a free port; the actual port is read back into base after
        // start.
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/promo_dlc.zip") { exchange ->
            val zip = zipWith("playlist.json", """{"items": []}""")
            exchange.responseHeaders.add("ETag", "\"v1\"")
            // A HEAD request gets a length of -1, which means no body, so an ETag check costs no
            // download. A GET request gets the zip with its exact size.
            exchange.sendResponseHeaders(200, if (exchange.requestMethod == "HEAD") -1 else zip.size.toLong())
            if (exchange.requestMethod != "HEAD") exchange.responseBody.write(zip)
            exchange.close()
        }
        server.start()
        base = "http://${server.address.hostString}:${server.address.port}"
        // Reporting the view as alive and in the foreground tells the service that a waiting
        // screen is present.
        DLCHandlerService.setDLCListener(object : DLCHandlerService.DLCListener {
            override fun dlcComplete() = done.countDown()
            override fun isViewAliveAndInForeground() = true
        })
    }

    @After
    fun tearDown() {
        server.stop(0)
        // Cleared so that no later test picks up this test's URL provider.
        HomeScreenUrlProviderHelper.instance = null
    }

    /**
     * Builds an in-memory zip that holds one entry with the given name and text.
     */
    private fun zipWith(name: String, content: String): ByteArray {
        val bytes = ByteArrayOutputStream()
        ZipOutputStream(bytes).use { it.putNextEntry(ZipEntry(name)); it.write(content.toByteArray()); it.closeEntry() }
        return bytes.toByteArray()
    }

    /** Serves the DLC list naming one campaign, enabled from yesterday to tomorrow, whose zip is at assetUrl. */
    private fun serveDlcList(assetUrl: String) {
        // Dates are formatted in the default time zone. A range from yesterday to two days ahead
        // keeps today inside it at any hour.
        val day = SimpleDateFormat("yyyy-MM-dd")
        val now = System.currentTimeMillis()
        val list = """[{"campaign": "promo", "assetUrl": "$assetUrl",
            "dateStart": "${day.format(Date(now - 86_400_000))}", "dateEnd": "${day.format(Date(now + 2 * 86_400_000))}"}]"""
        // The list context is added per test because the list embeds that test's asset URL.
        server.createContext("/dlc.json") { exchange ->
            val body = list.toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.write(body)
            exchange.close()
        }
        // Only the DLC list URL is supplied; the other three URLs are null.
        val urls = object : VariationUrlProvider {
            override fun getDlcFileURL(variation: String?) = "$base/dlc.json"
            override fun getMarketingTileURL(variation: String?): String? = null
            override fun getSplashURL(variation: String?): String? = null
            override fun getHeroURL(variation: String?): String? = null
        }
        HomeScreenUrlProviderHelper.instance = HomeScreenUrlProvider(urls, HeroAbTestProvider { HeroAbTestObject(null, false) })
    }

    private fun runService() {
        // Robolectric runs onCreate and then onStartCommand, with flags 0 and start id 1, on the
        // test thread.
        Robolectric.buildService(DLCHandlerService::class.java, Intent().putExtra("campaign", "promo"))
            .create().startCommand(0, 1)
        // The 20-second limit makes a service that never calls dlcComplete fail here instead of
        // hanging.
        assertTrue("the screen was never told the content is ready", done.await(20, TimeUnit.SECONDS))
    }

    @Test
    fun anEnabledCampaignIsDownloadedAndUnpacked() {
        serveDlcList("$base/promo_dlc.zip")
        runService()

        val folder = File(DLCHandlerService.getExternalDir(), "campaigns/promo")
        assertTrue(File(folder, "playlist.json").exists())
        // Uses the service's own existence check on the unpacked folder, not just a file check.
        assertTrue(DLCHandlerService.checkIfFileExits(folder.path, "promo"))
        // the list is kept for the configured cache time: a start within it does not fetch the list again
        assertTrue(LocalCacheManager.getSharedInstance().getLong("DLC_CACHE_TIME_KEY", -1L) > System.currentTimeMillis())
    }

    @Test
    fun aCampaignWhoseHostCannotBeReachedStillEndsTheWait() {
        // Binding to port 0 and closing the socket at once yields a port that nothing is listening
        // on, so connecting to it fails.
        val closedPort = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        serveDlcList("http://${server.address.hostString}:$closedPort/promo_dlc.zip")
        runService()

        // An unreachable host leaves no unpacked file behind, yet the wait still ends.
        assertFalse(File(DLCHandlerService.getExternalDir(), "campaigns/promo/playlist.json").exists())
    }

    @Test
    fun aZipTheHostNoLongerHasKeepsTheStoredContentAndEndsTheWait() {
        // HEAD answers 200 with a new ETag, so the service sees a changed version. GET answers
        // 404, so the download fails.
        server.createContext("/gone_dlc.zip") { exchange ->
            exchange.responseHeaders.add("ETag", "\"v2\"")
            exchange.sendResponseHeaders(if (exchange.requestMethod == "HEAD") 200 else 404, -1)
            exchange.close()
        }
        val folder = File(DLCHandlerService.getExternalDir(), "campaigns/promo")
        // Content stored before the run, as an earlier download would have left it.
        folder.mkdirs()
        File(folder, "playlist.json").writeText("""{"items": []}""")
        serveDlcList("$base/gone_dlc.zip")
        runService()

        // The failed download must leave the stored file in place.
        assertTrue(File(folder, "playlist.json").exists())
    }
}
