/*
 * Checks the ETA and fee page the way the review screen reaches it. openPage has the SDK fetch an
 * estimate for a fixed place and keeps both a delivery address and the restaurant validation data
 * built from that estimate. It then asks the order module to launch the fee and ETA screen and
 * builds the DeliveryActivity from the intent that launch recorded. The tests read the shown ETA,
 * the fee, the accessibility text and the button layout from that activity, and one test calls
 * EtaFeeViewModel's formatting directly. cleanUp removes the kept fulfillment data and resets the
 * settings after each test, so every page is built from its own estimate.
 */
package com.ralnotra.delivery.fragment

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryEtaAndFeeData
import com.ralnotra.androidsdk.delivery.ubereats.DeliveryManagerUE
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.delivery.McDelivery
import com.ralnotra.delivery.R
import com.ralnotra.delivery.activity.DeliveryActivity
import com.ralnotra.delivery.model.EtaFee
import com.ralnotra.delivery.model.OneAppFee
import com.ralnotra.delivery.util.DeliveryHelper
import com.ralnotra.delivery.viewmodel.EtaFeeViewModel
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.DeliveryDetailFulfillmentDataModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The ETA and fee page of the kept delivery, as review and pay's address edit opens it: the partner's ETA and its fee lines' total. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class EtaFeeFragmentTest {

    companion object {
        /** The backend must be up before the application reads its settings. */
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    @After
    fun cleanUp() {
        McDelivery.getMcDelivery().deleteDeliveryDetailFulfillmentData()
        DeliveryHelper.resetFulfillmentSettings()
    }

    @Test
    fun showsTheKeptEstimatesEtaAndFee() {
        val page = openPage()

        assertEquals("11 min", page.findViewById<TextView>(R.id.estimated_deliver_value_tv).text.toString())
        assertEquals("$2.06", page.findViewById<TextView>(R.id.booking_fee_value_tv).text.toString())
    }

    /** A screen reader reads the kept estimate's delivery time too. */
    @Test
    fun aScreenReaderReadsTheEstimatedDeliveryTime() {
        val page = openPage()
        // Only the end is checked, so any label before the time may change; the spoken form uses
        // the full word minutes where the visible text says min.
        assertTrue(page.findViewById<View>(R.id.estimated_delivery_layout).contentDescription.endsWith(" 11 minutes"))
    }

    /** The change-address and switch-to-pickup buttons show their words apart from the page's lines; change address opens the address entry. */
    @Test
    fun itsButtonsShowTheirWordsAndChangeAddressOpensTheAddressEntry() {
        val page = openPage()
        val lines = listOf(R.id.address_line_tv, R.id.estimated_deliver_value_tv, R.id.booking_fee_value_tv).map { page.findViewById<TextView>(it) }
        // Walks the window's view tree one level at a time: each step maps every ViewGroup to its
        // children, ifEmpty(null) ends the sequence at the first level with no children, and
        // flatten yields every view found.
        val views = generateSequence(listOf<View>(page.window.decorView)) { level ->
            level.flatMap { (it as? ViewGroup)?.let { group -> (0 until group.childCount).map(group::getChildAt) }.orEmpty() }.ifEmpty { null } }.flatten()
        val shown = lines + listOf(R.string.delivery_change_address, R.string.google_address_switch_pick_up)
            .map { word -> views.filterIsInstance<TextView>().single { it.text.toString() == page.getString(word) } }
        shown.forEach { assertTrue(it.text.isNotEmpty()) }
        // getGlobalVisibleRect returns false for a view with no visible part, so all five views
        // must be on screen before their boxes are compared.
        val bounds = shown.map { Rect().also { r -> assertTrue(it.getGlobalVisibleRect(r)) } }
        // Each pair is compared once, view i against only the views after it, which gives 10
        // checks for 5 views.
        bounds.forEachIndexed { i, a -> bounds.drop(i + 1).forEach { b -> assertFalse("$a overlaps $b", Rect.intersects(a, b)) } }

        // Index 3 is the change-address button: the three page lines take 0 to 2, and the two
        // buttons follow in the order of the string list.
        shown[3].performClick()
        // The fragment transaction runs on the main looper, so it must be executed before the
        // container is inspected.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.supportFragmentManager.findFragmentById(R.id.delivery_fragment_container) is AddressEntryFragment)
    }

    private fun openPage(): DeliveryActivity {
        // startSdk runs before any SDK call, here and in the view model test alike.
        SdkTestBackend.startSdk()
        // the stand-in's estimate for an address 0.14 km from the nearest restaurant, kept as the delivery
        val estimate = DeliveryManagerUE.getInstance().getOneAppEtaAndFee("local-courier", OneAppDeliveryEtaAndFeeData().apply {
            placeId = "place-river"; placeProvider = "google_places"; latitude = 41.881; longitude = -87.631; addressLine = "20 River Street" }).blockingGet()
        DeliveryHelper.persistDeliveryDetailFulfillmentData(DeliveryDetailFulfillmentDataModel().apply {
            placeId = "place-river"; address = "20 River Street"; addressLineOne = "20 River Street" })
        // The validation data is prepared from the fetched estimate and kept after the address; !!
        // fails the test here if none could be prepared.
        DeliveryHelper.persistDeliveryDetailFulfillmentData(DeliveryHelper.prepareOneAppRestaurantValidationData(estimate)!!)

        AnalyticsHelper.getOrInitInstance()   // started by the screens before this one
        val review = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Robolectric records the launch instead of starting a screen, so the intent is taken from
        // the review activity's shadow; 7007 is only the request code handed to the launch.
        DataSourceHelper.getOrderModuleInteractor().launchFeeAndETAScreen(review, 7007, AppCoreConstants.AnimationType.NONE)
        val opened = shadowOf(review).nextStartedActivity
        assertEquals(DeliveryActivity::class.java.name, opened.component!!.className)
        // The delivery screen is built from that very intent, so its extras decide which page
        // opens.
        return Robolectric.buildActivity(DeliveryActivity::class.java, opened).setup().get()
    }

    /** Only the delivery fee lines (codes 2 and 5) make the fee shown, none makes it free; the older partner's estimate shows its range. */
    @Test
    fun theFeeShownAddsOnlyTheDeliveryFeeLines() {
        SdkTestBackend.startSdk()
        val rules = EtaFeeViewModel()
        // Builds a fee line with only its code and amount set.
        fun line(code: Int, value: Double) = OneAppFee().apply { this.code = code; this.value = value }

        // 1.5 from code 2 plus 1.0 from code 5 gives 2.50, and the 0.99 line with code 3 is left
        // out.
        assertEquals("$2.50", rules.getTotalDeliveryFees(listOf(line(2, 1.5), line(5, 1.0), line(3, 0.99))))
        // With no delivery fee line, the result is an empty string rather than a zero amount.
        assertEquals("", rules.getTotalDeliveryFees(listOf(line(3, 0.99))))
        // When both bounds are set, the text is min-max followed by the unit passed in, here 20-35
        // min.
        assertEquals("20-35 min", rules.getEtaTimeText(EtaFee().apply { minEta = 20; maxEta = 35 }, "min"))
    }
}
