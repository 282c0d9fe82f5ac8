/*
 * Opens the screen that the activity factory maps to AET_TOTW_ACTIVITY for a customer signed in on
 * the SDK test backend, then checks its web view. The profile is fetched with blockingGet before
 * the screen is built, so it is already loaded when the screen starts. One test presets a session
 * cookie for the page URL and expects exactly that URL to load. The other clears all cookies and
 * signs in without a zip code, and checks only that the web view is shown.
 */
package com.ralnotra.app.aet.activities

import android.app.Activity
import android.content.Intent
import android.webkit.CookieManager
import android.webkit.WebView
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.app.R
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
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

/** The web page screen opens the market's page for the signed-in customer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class AETTOTWWebViewActivityTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    @Test
    fun opensTheConfiguredPageWithTheCustomersSession() {
        SdkTestBackend.startSdk()
        SdkTestBackend.signIn("tess.totw@example.test", "Tess", "Page")
        // blockingGet holds the test thread until the profile call completes.
        AccountHelper.getCustomerProfile(null, true).blockingGet()
        // the market's page, on the stand-in
        val page = SdkTestBackend.server.baseUrl() + "/v1/aet/pages/totw"
        // The cookie is set on the same URL the assert expects the web view to load.
        CookieManager.getInstance().setCookie(page, "sessionid=abc123")

        val app = RuntimeEnvironment.getApplication()
        val screen = DataSourceHelper.getActivityFactory().getActivityClass("AET_TOTW_ACTIVITY") as Class<out Activity>
        val totw = Robolectric.buildActivity(screen, Intent(app, screen)).setup().get()
        assertEquals(page, shadowOf(totw.findViewById<WebView>(R.id.totw_web_view)).lastLoadedUrl)
    }

    @Test
    fun opensThePageForACustomerWithNoSavedAddress() {
        SdkTestBackend.startSdk()
        // zipCode = null signs in a customer who has no saved address.
        SdkTestBackend.signIn("nora.noaddress@example.test", "Nora", "Page", zipCode = null)
        AccountHelper.getCustomerProfile(null, true).blockingGet()
        // no session yet: the page is asked for with the customer's details
        CookieManager.getInstance().removeAllCookies(null)

        val app = RuntimeEnvironment.getApplication()
        val screen = DataSourceHelper.getActivityFactory().getActivityClass("AET_TOTW_ACTIVITY") as Class<out Activity>
        val totw = Robolectric.buildActivity(screen, Intent(app, screen)).setup().get()
        // isShown is true only when the web view and all of its ancestors are visible.
        assertTrue(totw.findViewById<WebView>(R.id.totw_web_view).isShown)
    }
}
