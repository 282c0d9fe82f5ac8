package com.ralnotra.offer.monopolygaming

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.app.ReadableViews
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.account.activity.LoginRegistrationTabActivity
import com.ralnotra.mcdcoreapp.common.activity.MoreLandingActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragment
import com.ralnotra.mcdcoreapp.common.util.ClearCache
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.offer.R
import com.ralnotra.offer.monopolygaming.scanner.activity.MonopolyManualScanActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The game opened from the More screen's option: a customer's page shows, and a code typed on the manual code screen is handed
 *  to the page; a guest meets the game's landing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class MonopolyLandingActivityTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    private var landing: ActivityController<MonopolyLandingActivity>? = null

    @After
    fun signedOut() {
        landing?.pause()?.stop()?.destroy()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        ClearCache.removeUserData(true)
    }

    /** Opens the game as the More screen's option does, for a signed-in customer, and returns its page. */
    private fun openGame(email: String): McDWebFragment {
        SdkTestBackend.startSdk()
        SdkTestBackend.signIn(email, "Ada", "Lovelace")
        DataSourceHelper.getLocalCacheManagerDataSource().setLoginUserName(email)   // as the app's sign-in keeps the customer
        val more = Robolectric.buildActivity(MoreLandingActivity::class.java).setup().get()
        while (shadowOf(more).nextStartedActivity != null) { }
        more.launchMonopoly()
        val opened = shadowOf(more).nextStartedActivity
        assertEquals(MonopolyLandingActivity::class.java.name, opened.component!!.className)
        landing = Robolectric.buildActivity(MonopolyLandingActivity::class.java, opened).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return landing!!.get().supportFragmentManager.findFragmentByTag("WEB_GAME") as McDWebFragment
    }

    /** Types the code on the manual code screen, as the page's manual entry opens it, and hands its result back to the game. */
    private fun typeCode(code: String) {
        val game = landing!!.get()
        DataSourceHelper.getMonopolyGamingInteractor().launchMonopolyManualScanActivity(game)
        val started = shadowOf(game).nextStartedActivityForResult
        assertEquals(MonopolyManualScanActivity::class.java.name, started.intent.component!!.className)
        val manual = Robolectric.buildActivity(MonopolyManualScanActivity::class.java, started.intent).setup().get()
        manual.findViewById<McDEditText>(R.id.monopoly_enter_code).setText(code)
        manual.findViewById<TextView>(R.id.monopoly_code_submit_button).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(manual).resultCode)
        shadowOf(game).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(manual).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theMoreOptionOpensTheGamesPageAndATypedCodeReachesIt() {
        val page = openGame("game.page@example.test")
        assertEquals("file:///android_asset/game/index.html?source=more", shadowOf(page.webView).lastLoadedUrl)
        // the guest landing's Register line is not the signed-in customer's
        assertFalse(landing!!.get().findViewById<View>(R.id.activity_monopoly_action_login).isShown)
        typeCode("g7k2p9")
        assertEquals("showScanResult('G7K2P9');", shadowOf(page.webView).lastEvaluatedJavascript)
    }

    /** As shipped, a guest meets the game's landing instead of the game, and its Register line opens the sign-in screen. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun aGuestMeetsTheLandingWhoseRegisterLineOpensTheSignIn() {
        SdkTestBackend.startSdk()
        val more = Robolectric.buildActivity(MoreLandingActivity::class.java).setup().get()
        while (shadowOf(more).nextStartedActivity != null) { }
        more.launchMonopoly()
        landing = Robolectric.buildActivity(MonopolyLandingActivity::class.java, shadowOf(more).nextStartedActivity).setup()
        val game = landing!!.get()
        assertFalse(game.isFinishing)
        assertEquals(null, game.supportFragmentManager.findFragmentByTag("WEB_GAME"))
        ReadableViews.tap(game.findViewById(R.id.activity_monopoly_action_login))
        val opened = shadowOf(game).nextStartedActivity
        assertEquals(LoginRegistrationTabActivity::class.java.name, opened.component!!.className)
        // the sign-in screen, with its log-in tab beside the sign-up tab
        val signIn = Robolectric.buildActivity(LoginRegistrationTabActivity::class.java, opened).setup().get()
        ReadableViews.assertReadable(signIn.findViewById(com.ralnotra.account.R.id.login_tab), signIn.findViewById(com.ralnotra.account.R.id.signup_tab))
    }

    @Test
    fun aCodeWithOtherSignsIsRefusedWithTheScannersError() {
        val page = openGame("game.refused@example.test")
        typeCode("G7K2P#")
        val error = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertEquals(page.getString(com.ralnotra.mcdcoreapp.R.string.aet_sweeps_qr_scanner_error_alert_message),
                error.findViewById<TextView>(android.R.id.message).text.toString())
        assertEquals(null, shadowOf(page.webView).lastEvaluatedJavascript)
        error.dismiss()
    }
}
