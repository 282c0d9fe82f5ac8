/*
 * Robolectric tests that open the summer campaign through the deep link router, as its link would,
 * and then act on the page by its visible texts rather than by view ids. The test backend judges
 * the typed codes and records the raffle entry. The campaign opening, the code entry and the
 * view-tree walks are shared helpers, and signOut runs both after each test and at the start of
 * the raffle test, so no session carries over between tests.
 */
package com.ralnotra.app.campaigns

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.app.R
import com.ralnotra.app.ReadableViews
import com.ralnotra.app.activities.CampaignActivity
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.common.activity.DeepLinkRouter
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A code typed into the campaign page's code entry goes to the backend: a refused code shows its message, a winning one opens the entry's confirmation page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class CampaignCodeEntryTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    /** The winning page shows alone: the start page with its code entry is hidden under it. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun anEnteredCodeIsCheckedByTheBackend() {
        // The code entry shows only once the campaign's pages have loaded, which the "Check code"
        // label marks.
        val screen = openSummerCampaign()
        val activity = screen.get()
        waitUntil { texts(activity.window.decorView).contains("Check code") }

        // The backend refuses this code, and its message is awaited in the notification title.
        enter(activity, "SUN-0000")
        waitUntil { activity.findViewById<TextView>(R.id.notification_title)?.text?.toString() == "This code is not valid" }

        enter(activity, "SUN-7390")
        waitUntil { texts(activity.window.decorView).contains("Your code has won a prize") }
        ReadableViews.assertReadable(label(activity, "Your code has won a prize"))
        // single() also requires exactly one EditText in the whole tree; isShown is false when the
        // field or any ancestor is hidden, as it is under the winning page.
        assertFalse(views(activity.window.decorView).filterIsInstance<EditText>().single().isShown)
        screen.pause().stop().destroy()
    }

    /** "Take part" enters the signed-in customer in the raffle and opens the form's confirmation page. */
    @Test
    fun takingPartEntersTheCustomer() {
        // Order matters: the SDK is started, any earlier session is cleared, the customer signs
        // in, and the profile is fetched and then awaited in the cache before the campaign opens.
        SdkTestBackend.startSdk()
        signOut()
        SdkTestBackend.signIn("tara.part@example.test", "Tara", "Part")
        DataSourceHelper.getLocalCacheManagerDataSource().setLoginUserName("tara.part@example.test")   // as the app's log-in leaves it
        AccountHelper.getCustomerProfile(null, true).blockingGet()
        // The fetch returns before the cached profile is updated, so the wait ends only once the
        // cache carries the new address.
        waitUntil { AccountHelper.getCachedCustomerProfile()?.email?.firstOrNull()?.emailAddress == "tara.part@example.test" }
        val screen = openSummerCampaign()
        val activity = screen.get()
        waitUntil { texts(activity.window.decorView).contains("Take part") }
        // The label itself is rarely the clickable view, so the walk goes up through its parents
        // to the first one with a click listener; first() throws if none has one.
        generateSequence(label(activity, "Take part")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        waitUntil { texts(activity.window.decorView).contains("You are in the summer draw") }
        screen.pause().stop().destroy()
    }

    /**
     * Also called directly at the start of a test; the cast assumes createRequest returns an
     * AccountRequestImpl. The stored log-in name is reset as well, undoing what the raffle test
     * set.
     */
    @After
    fun signOut() {
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        DataSourceHelper.getLocalCacheManagerDataSource().setLoginUserName("")
    }

    /** The campaign as its link opens it, through the router. */
    private fun openSummerCampaign(): ActivityController<CampaignActivity> {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder()
                .setApplicationId("1:0:android:0").setProjectId("local").setApiKey("AIza" + "0".repeat(35)).build())
        }
        // An explicit intent to the router with the campaign link as its data, as a tapped link
        // would deliver it.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("mcdmobileapp://campaign/summer"), app, DeepLinkRouter::class.java)
        val router = Robolectric.buildActivity(DeepLinkRouter::class.java, link).setup().get()
        // The router starts the campaign screen asynchronously; peek leaves the intent queued so
        // the next line can take it.
        waitUntil { shadowOf(router).peekNextStartedActivity() != null }
        return Robolectric.buildActivity(CampaignActivity::class.java, shadowOf(router).nextStartedActivity).setup()
    }

    /**
     * single() fails when no TextView, or more than one, shows exactly this text.
     */
    private fun label(activity: Activity, text: String): View =
        views(activity.window.decorView).single { it is TextView && it.text.toString() == text }

    /** Types the code into the entry's field and presses its submit button. */
    private fun enter(activity: Activity, code: String) {
        // The submit control is the parent of the "Check code" label, not the label itself.
        views(activity.window.decorView).filterIsInstance<EditText>().single().setText(code)
        (views(activity.window.decorView).single { it is TextView && it.text.toString() == "Check code" }.parent as View).performClick()
    }

    /**
     * Lists the view and then all its descendants in pre-order, so the root is always the first
     * entry.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * Same polling as the other tests: 20 ms steps, a 20 s limit, the main looper idled on each
     * pass, and a final check that fails on timeout.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(true, condition())
    }
}
