/*
 * Robolectric tests that open DeliveryActivity through the entry points other screens use: the
 * address selection router and the delivery module interactor. Each test first calls useDelivery,
 * which starts the test backend, records the configuration keys it will overwrite, turns delivery
 * on and returns a bare host activity. The launcher records its started intent on that host, and
 * the test builds DeliveryActivity from that intent. cleanUp then restores the recorded keys,
 * resets the fulfilment settings and clears the account session, because all three are shared
 * between tests.
 */
package com.ralnotra.delivery.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.address.AddressManager
import com.ralnotra.androidsdk.address.network.model.CustomerAddress
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.delivery.R
import com.ralnotra.delivery.fragment.AddressEntryFragment
import com.ralnotra.delivery.fragment.AddressListingFragment
import com.ralnotra.delivery.fragment.DealsNotAvailableFragment
import com.ralnotra.delivery.fragment.DownloadUberEatsFragment
import com.ralnotra.delivery.databinding.FragmentAddressEntryBinding
import com.ralnotra.delivery.databinding.FragmentDealsNotAvailableBinding
import com.ralnotra.delivery.databinding.FragmentDownloadUberEatsBinding
import com.ralnotra.delivery.util.DeliveryHelper
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.FulfillmentSelectionRouter
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** The delivery screen as the fulfilment switch opens it: its address list, and from there the address search page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class DeliveryActivityTest {

    companion object {
        /** The backend must be up before the application reads its settings. */
        @BeforeClass @JvmStatic
        fun backend() {
            // Only the read is needed; its value is discarded.
            SdkTestBackend.server
        }
    }

    /**
     * A getter, so each use fetches the map AppConfigurationManager holds at that moment rather
     * than a copy taken at construction.
     */
    private val configuration get() = AppConfigurationManager.getConfiguration().getConfigurationMap()
    /**
     * Value each overwritten key had before the test; null means the key is removed on cleanup
     * instead of being set back.
     */
    private var saved: Map<String, Any?> = emptyMap()

    @After
    fun cleanUp() {
        // Restores the map's earlier shape: if "ordering" was absent before the test, it is
        // removed rather than left holding the test's delivery settings.
        saved.forEach { (key, value) -> if (value == null) configuration.remove(key) else configuration[key] = value }
        DeliveryHelper.resetFulfillmentSettings()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
    }

    private fun useDelivery(extra: Map<String, Any?> = emptyMap()): FragmentActivity {
        SdkTestBackend.startSdk()
        // Must run before the two writes below. For example, an extra holding "delivery" records
        // the old values of both "ordering" and "delivery".
        saved = (listOf("ordering") + extra.keys).associateWith { configuration[it] }
        configuration["ordering"] = mapOf("delivery" to mapOf("enabled" to true, "externalVendorId" to "local-courier"))
        // Applied after the default, so an extra "ordering" entry would replace the delivery
        // settings above.
        configuration.putAll(extra)
        return Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @Test
    fun opensOnTheAddressListAndAddAddressShowsTheSearchPage() {
        val selector = useDelivery()
        // The router starts the screen for a result; the shadow records that intent and the next
        // line takes it from there.
        FulfillmentSelectionRouter.launchAddressSelectionScreen(selector, false)
        val screen = Robolectric.buildActivity(DeliveryActivity::class.java,
                shadowOf(selector).nextStartedActivityForResult.intent).setup().get()

        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.delivery_fragment_container) is AddressListingFragment)
        val addAddress = screen.findViewById<View>(R.id.address_list_add_address)
        assertEquals(View.VISIBLE, addAddress.visibility)
        addAddress.performClick()
        // The click only schedules the fragment swap; executing it now lets the next line see the
        // entry page.
        screen.supportFragmentManager.executePendingTransactions()
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.delivery_fragment_container) is AddressEntryFragment)
        assertTrue(screen.findViewById<View>(R.id.address_street).isShown)
    }

    /** A signed-in customer's saved addresses are listed to pick from (a picked one is looked up through the places client). */
    @Test
    fun listsTheCustomersSavedAddressesToPickFrom() {
        val selector = useDelivery()
        SdkTestBackend.signIn("sally.saved@example.test", "Sally", "Stone")
        AddressManager.getInstance().addAddress(CustomerAddress().apply {
            addressLine1 = "20 River Street"; city = "Chicago"; state = "IL"; zipCode = "60601"; country = "US"
        }).blockingGet()
        FulfillmentSelectionRouter.launchAddressSelectionScreen(selector, false)
        val screen = Robolectric.buildActivity(DeliveryActivity::class.java,
                shadowOf(selector).nextStartedActivityForResult.intent).setup().get()
        val recents = screen.findViewById<RecyclerView>(R.id.recent_address_recycler)
        // The saved addresses load asynchronously, so the rows only exist after some looper turns.
        waitUntil { recents.isShown && recents.childCount == 1 }

        assertEquals("20 River Street", recents.getChildAt(0).findViewById<TextView>(R.id.recent_address_info).text.toString())
        // The second line joins city, state, zip code and country with ", ".
        assertEquals("Chicago, IL, 60601, US", recents.getChildAt(0).findViewById<TextView>(R.id.recent_address_country_info).text.toString())
    }

    /** Back on the address list after leaving the app, the saved addresses keep the same gap between them. */
    @Test
    fun theSavedAddressesKeepTheirSpacingWhenTheListComesBack() {
        val selector = useDelivery()
        SdkTestBackend.signIn("gina.gap@example.test", "Gina", "Gap")
        for (street in listOf("20 River Street", "300 Mannheim Road")) AddressManager.getInstance().addAddress(CustomerAddress().apply {
            addressLine1 = street; city = "Chicago"; state = "IL"; zipCode = "60601"; country = "US"
        }).blockingGet()
        FulfillmentSelectionRouter.launchAddressSelectionScreen(selector, false)
        val controller = Robolectric.buildActivity(DeliveryActivity::class.java, shadowOf(selector).nextStartedActivityForResult.intent).setup()
        val recents = controller.get().findViewById<RecyclerView>(R.id.recent_address_recycler)
        waitUntil { recents.isShown && recents.childCount == 2 }
        // A lambda, so the second call measures the rows present after the restart rather than the
        // first ones.
        val gap = { recents.getChildAt(1).top - recents.getChildAt(0).bottom }
        val before = gap()

        val shown = recents.adapter
        // The same activity instance and views go through a stop and restart; nothing is
        // recreated.
        controller.pause().stop().restart().start().resume()   // the customer leaves the app and comes back
        // The identity check waits until the list has been given a new adapter, so the gap is
        // measured on the rebuilt rows.
        waitUntil { recents.adapter !== shown && recents.childCount == 2 }
        assertEquals(before, gap())
    }

    /** The suite field keeps only the characters an address may hold, up to the market's length. */
    @Test
    fun theSuiteFieldKeepsAddressCharactersUpToTheMaximumLength() {
        val selector = useDelivery()
        DataSourceHelper.getDeliveryModuleInteractor().launchAddressEntryScreen(selector, 7003, AppCoreConstants.AnimationType.NONE)
        val screen = Robolectric.buildActivity(DeliveryActivity::class.java, shadowOf(selector).nextStartedActivityForResult.intent).setup().get()
        // Any view inside the entry page's layout leads findBinding to that page's binding.
        val suite = DataBindingUtil.findBinding<FragmentAddressEntryBinding>(screen.findViewById(R.id.address_street))!!.addressSuiteText

        suite.setText("Flat 2B; rear & side")
        // ";" and "&" are dropped but the spaces around them stay, so "rear & side" becomes "rear
        // side" with two spaces.
        assertEquals("Flat 2B rear  side", suite.text.toString())
        suite.setText("Unit 12, Block C/4 - North Tower")
        // Commas, "/" and "-" are kept; the 31-character input is cut to its first 20 characters.
        assertEquals("Unit 12, Block C/4 -", suite.text.toString())
    }

    /** A deal tapped while the order is for delivery: deals aren't available, and the page's switch goes back to pickup and the deals. */
    @Test
    fun aDealDuringDeliveryOpensThePageThatSwitchesToPickup() {
        val deals = useDelivery()
        // Global state, which cleanUp's resetFulfillmentSettings undoes.
        DeliveryHelper.setFulfillmentType("DELIVERY")
        DataSourceHelper.getDeliveryModuleInteractor().showDealsNotAvailableScreen(deals, null)
        // This entry uses a plain start rather than a start for a result, hence
        // nextStartedActivity.
        val page = Robolectric.buildActivity(DeliveryActivity::class.java, shadowOf(deals).nextStartedActivity).setup().get()
        assertTrue(page.supportFragmentManager.findFragmentById(R.id.delivery_fragment_container) is DealsNotAvailableFragment)
        assertEquals("Deals aren't available for delivery", page.findViewById<TextView>(R.id.textview_title).text.toString())

        DataBindingUtil.findBinding<FragmentDealsNotAvailableBinding>(page.findViewById(R.id.textview_title))!!.btnSwitchToPickup.performClick()
        assertEquals("PICKUP", DeliveryHelper.fulfillmentType)
        assertTrue(page.isFinishing)
        // getBooleanExtra defaults to false here, so a missing extra fails the assertion just as a
        // false one would.
        assertEquals(true, shadowOf(page).nextStartedActivity.getBooleanExtra("NAVIGATION_FROM_HOME_DEALS", false))
    }

    /** Without the partner's app the home opens the download page; its OK opens the store's page of that app. */
    @Test
    fun theDownloadPageOpensThePartnersAppInTheStore() {
        // A top-level "delivery" key, passed as an extra so that useDelivery records it and
        // cleanUp restores it.
        val home = useDelivery(mapOf("delivery" to mapOf("deliveryPartner" to mapOf("ubereats_playstore_package_name" to "com.example.courier"))))
        DataSourceHelper.getDeliveryModuleInteractor().showDownloadUbereatsScreen(home)
        val page = Robolectric.buildActivity(DeliveryActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        assertTrue(page.supportFragmentManager.findFragmentById(R.id.delivery_fragment_container) is DownloadUberEatsFragment)

        DataBindingUtil.findBinding<FragmentDownloadUberEatsBinding>(page.findViewById(R.id.textview_title))!!.btnDownloadUberEats.performClick()
        // The download button first shows a dialog; the store page only opens from its positive
        // button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the work posted by the dialog click before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle()
        val store = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The store URI carries the package name configured at the start of this test.
        assertEquals("market://details?id=com.example.courier", store.dataString)
    }

    /**
     * Polls every 20 ms for up to 10 seconds. Each round idles the main looper so that posted
     * callbacks and loaded results get handled. The closing assertTrue re-checks the condition and
     * fails the test if the deadline passed first.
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
