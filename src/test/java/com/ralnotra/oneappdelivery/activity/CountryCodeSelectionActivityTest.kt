/*
 * Tests the delivery flow's dial-code picker under Robolectric. OneAppDeliveryActivity's
 * review-and-pay screen starts CountryCodeSelectionActivity for a result. A search narrows the
 * list to one country, and tapping its row sends that choice back, which updates the field and the
 * cached dial code. Another test checks that the alphabet column's letters point at the adapter's
 * section headers, and a third that the flex configuration opens FlexReviewAndPayFragment. Waits
 * go through waitUntil, and the tests that change the cache or the configuration put it back in
 * finally.
 */
package com.ralnotra.oneappdelivery.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.oneappdelivery.R
import com.ralnotra.oneappdelivery.adapter.CountryCodeSelectionAdapter
import com.ralnotra.oneappdelivery.databinding.FlexReviewPayFragmentBinding
import com.ralnotra.oneappdelivery.databinding.ReviewPayFragmentBinding
import com.ralnotra.oneappdelivery.fragment.FlexReviewAndPayFragment
import com.ralnotra.oneappdelivery.util.OneAppDeliveryHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The delivery phone number's country: picked from the searchable list, it comes back to review and pay and is kept. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class CountryCodeSelectionActivityTest {

    companion object {
        /** The backend must be up before the application reads its settings. */
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    @Test
    fun theSearchedCountryComesBackToReviewAndPay() {
        SdkTestBackend.startSdk()
        try {
            val pay = Robolectric.buildActivity(OneAppDeliveryActivity::class.java).setup().get()
            // The review binding is found through its scroll view; !! fails the test if that view
            // has no ReviewPayFragmentBinding.
            val review = DataBindingUtil.findBinding<ReviewPayFragmentBinding>(pay.findViewById(R.id.learn_more_scroll_view))!!
            assertEquals("US", review.countryCode.text.toString())   // the market's country to start with
            review.countryCode.performClick()
            // This record is kept because receiveResult needs the same intent later to match the
            // request code.
            val started = shadowOf(pay).nextStartedActivityForResult

            val picker = Robolectric.buildActivity(CountryCodeSelectionActivity::class.java, started.intent).setup().get()
            val list = picker.findViewById<RecyclerView>(R.id.country_code_list)
            // The list can still be empty right after setup, so the test idles until rows exist.
            waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
            picker.findViewById<McDEditText>(R.id.country_search_input).setText("united k")
            // Typing 'united k' must narrow the list to exactly one row.
            waitUntil { list.adapter!!.itemCount == 1 }
            // Measuring and laying out at 1080x1920 makes the RecyclerView create its row views
            // before getChildAt(0) reads the first one.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            val row = list.getChildAt(0)
            assertEquals("+44", row.findViewById<TextView>(R.id.countryCode).text.toString())
            row.performClick()
            waitUntil { picker.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)

            // This hands the picker's result intent to the pay activity, matched to the request
            // through started.intent.
            shadowOf(pay).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
            // The field shows the ISO code GB, while the cache holds the dial code +44.
            assertEquals("GB", review.countryCode.text.toString())
            assertEquals("+44", OneAppDeliveryHelper.countryCodeFromCache.getDialCode())
        } finally {
            // Removing the cached country keeps the chosen one from carrying over into other
            // tests.
            DataSourceHelper.getLocalCacheManagerDataSource().remove("CACHE_KEY_DELIVERY_COUNTRY_CODE")
        }
    }

    /** The letter column points each letter at its own section: C, which only Canada starts, at the C header and not at France's. */
    @Test
    fun aLetterOfTheColumnPointsAtItsOwnSection() {
        SdkTestBackend.startSdk()
        // Here the picker is built without an intent instead of being started from review and pay.
        val picker = Robolectric.buildActivity(CountryCodeSelectionActivity::class.java).setup().get()
        val letters = picker.findViewById<ViewGroup>(R.id.alphabet_layout)
        waitUntil { letters.childCount > 0 }
        // single() fails the test unless exactly one view in the column shows the text C.
        val c = ArrayList<View>().also { letters.findViewsWithText(it, "C", View.FIND_VIEWS_WITH_TEXT) }.single()
        val tiles = (picker.findViewById<RecyclerView>(R.id.country_code_list).adapter as CountryCodeSelectionAdapter).countryCodes
        // The C view's tag is an index into the adapter's countryCodes, and the tile at that index
        // must be the C header itself.
        assertEquals("C", tiles[c.tag as Int].getHeaderValue())
    }

    /** With the flex partner review and pay is its own page: it opens with its layout and the market's dial code. */
    @Test
    fun theFlexReviewAndPayOpensWithTheDialCode() {
        SdkTestBackend.startSdk()
        // The configuration map is changed in place, so the old 'ordering' value is saved first
        // and restored in finally; if there was none, the key is removed.
        val configuration = AppConfigurationManager.getConfiguration().getConfigurationMap()
        val ordering = configuration["ordering"]
        // This replaces the whole ordering section with one where delivery and one-app delivery
        // are enabled and isFlex is true.
        configuration["ordering"] = mapOf("delivery" to mapOf("enabled" to true, "oneAppDelivery" to mapOf("enabled" to true, "isFlex" to true)))
        try {
            val pay = Robolectric.buildActivity(OneAppDeliveryActivity::class.java).setup().get()
            // single() fails unless exactly one flex review fragment was added.
            val page = pay.supportFragmentManager.fragments.filterIsInstance<FlexReviewAndPayFragment>().single()
            val review = DataBindingUtil.findBinding<FlexReviewPayFragmentBinding>(page.requireView())!!
            assertEquals("+1", review.countryCode.text.toString())
        } finally {
            if (ordering == null) configuration.remove("ordering") else configuration["ordering"] = ordering
        }
    }

    /**
     * Sleeps 20 ms and idles the main looper in turns for up to 10 s. It then asserts the
     * condition, so a timeout fails the test instead of letting it go on in the wrong state.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(condition())
    }
}
