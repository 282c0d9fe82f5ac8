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
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.app.R
import com.ralnotra.app.activities.CampaignActivity
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.common.activity.DeepLinkRouter
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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

    @Test
    fun anEnteredCodeIsCheckedByTheBackend() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder()
                .setApplicationId("1:0:android:0").setProjectId("local").setApiKey("AIza" + "0".repeat(35)).build())
        }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("mcdmobileapp://campaign/summer"), app, DeepLinkRouter::class.java)
        val router = Robolectric.buildActivity(DeepLinkRouter::class.java, link).setup().get()
        waitUntil { shadowOf(router).peekNextStartedActivity() != null }
        val screen = Robolectric.buildActivity(CampaignActivity::class.java, shadowOf(router).nextStartedActivity).setup()
        val activity = screen.get()
        waitUntil { texts(activity.window.decorView).contains("Check code") }

        enter(activity, "SUN-0000")
        waitUntil { activity.findViewById<TextView>(R.id.notification_title)?.text?.toString() == "This code is not valid" }

        enter(activity, "SUN-7390")
        waitUntil { texts(activity.window.decorView).contains("Your code has won a prize") }
        screen.pause().stop().destroy()
    }

    /** Types the code into the entry's field and presses its submit button. */
    private fun enter(activity: Activity, code: String) {
        views(activity.window.decorView).filterIsInstance<EditText>().single().setText(code)
        (views(activity.window.decorView).single { it is TextView && it.text.toString() == "Check code" }.parent as View).performClick()
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(true, condition())
    }
}
