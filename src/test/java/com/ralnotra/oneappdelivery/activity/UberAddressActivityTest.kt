/*
 * Drives the delivery address screens under Robolectric against the SDK test backend. The web-page
 * tests go through openAddressPage, which starts the SDK, signs a customer in, overwrites the
 * ordering configuration and opens the address activity from the launch a plain FragmentActivity
 * recorded. It then returns the page's JavaScript bridge. The address message is posted on its own
 * thread and joined, after which waitUntil pumps the main looper until the outcome shows. Every
 * test that overwrites the ordering entry first keeps its old value in saved, and cleanUp restores
 * it and clears the kept delivery, so no test's state reaches the next.
 */
package com.ralnotra.oneappdelivery.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.address.AddressManager
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.delivery.McDelivery
import com.ralnotra.delivery.util.DeliveryHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.oneappdelivery.fragment.FlexAddressEntryFragment
import com.ralnotra.oneappdelivery.fragment.FlexAddressListingFragment
import com.ralnotra.oneappdelivery.fragment.UberAddressFragment
import com.ralnotra.oneappdelivery.util.WebAppInterface
import com.ralnotra.order.util.OrderHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** The delivery address page: the address it posts is saved and becomes the delivery, with the nearest restaurant's estimate;
 *  an address outside the delivery area is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class UberAddressActivityTest {

    companion object {
        /** The backend must be up before the application reads its settings. */
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    /**
     * A getter, so each use reads the map the configuration manager returns at that moment;
     * assignments through it change that map.
     */
    private val configuration get() = AppConfigurationManager.getConfiguration().getConfigurationMap()
    /**
     * Values the overwritten keys had before a test changed them. It stays empty when a test
     * changes nothing, and cleanUp then restores nothing.
     */
    private var saved: Map<String, Any?> = emptyMap()

    @After
    fun cleanUp() {
        // A key that had no value is removed rather than set to null, which leaves the map as it
        // was before the test.
        saved.forEach { (key, value) -> if (value == null) configuration.remove(key) else configuration[key] = value }
        // Clearing the kept delivery and the fulfillment settings matters for the refusal test,
        // which expects persistedDeliveryDetailFulfillmentData to be null.
        McDelivery.getMcDelivery().deleteDeliveryDetailFulfillmentData()
        DeliveryHelper.resetFulfillmentSettings()
    }

    @Test
    fun thePostedAddressBecomesTheDeliveryFromTheNearestRestaurant() {
        val (screen, bridge) = openAddressPage("dora.delivery@example.test")
        // the page posts the entered address from its own thread
        Thread { bridge.postMessage("""{"placeId":"place-river","addressLine1":"20 River Street","city":"Chicago",
            "country":"US","zipCode":"60601","latitude":"41.881","longitude":"-87.631"}""") }.apply { start(); join() }
        // The joined thread has made its post, but what it sets off answers on the main looper,
        // which waitUntil pumps.
        waitUntil { screen.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("DELIVERY", DeliveryHelper.fulfillmentType)
        val delivery = DeliveryHelper.persistedDeliveryDetailFulfillmentData!!
        assertEquals("1001", delivery.restaurantId)   // the nearest open restaurant, 0.14 km away
        assertEquals(11L, delivery.deliveryEta)
        // single() fails unless exactly one fee came back; the 0.001 tolerance absorbs
        // floating-point error.
        assertEquals(2.06, delivery.fees.single().value, 0.001)
        assertEquals("20 River Street", delivery.addressLineOne)
        // The address is waited for rather than asserted at once, since saving it need not be done
        // when the screen finishes.
        waitUntil { AddressManager.getInstance().getAddresses("summary", "delivery", 0).blockingGet()
                .any { it.addressLine1 == "20 River Street" } }
    }

    /** No restaurant delivers that far, so the partner gives no estimate: the change-address dialog, and no delivery or address is kept. */
    @Test
    fun anAddressOutsideTheDeliveryAreaIsRefused() {
        val (screen, bridge) = openAddressPage("fay.faraway@example.test")
        Thread { bridge.postMessage("""{"placeId":"place-dunes","addressLine1":"1 Dune Road","city":"Gary",
            "country":"US","zipCode":"46402","latitude":"41.61","longitude":"-87.10"}""") }.apply { start(); join() }
        // The refusal shows as an alert dialog instead of finishing the screen. The ?. keeps the
        // check false while no dialog has been shown yet.
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }

        // the dialog offers pickup instead, or another address
        assertEquals(screen.getString(com.ralnotra.oneappdelivery.R.string.delivery_switch_pick_up),
            ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).text.toString())
        assertFalse(screen.isFinishing)
        assertNull(DeliveryHelper.persistedDeliveryDetailFulfillmentData)
        // nor is the refused address saved on the account
        assertTrue(AddressManager.getInstance().getAddresses("summary", "delivery", 0).blockingGet().none { it.addressLine1 == "1 Dune Road" })
    }

    /** With the flex partner the address screen is the app's own: it opens on the address list, whose add opens the address search. */
    @Test
    fun theFlexAddressScreenOpensOnTheListAndAddShowsTheSearch() {
        SdkTestBackend.startSdk()
        // Same swap as openAddressPage but with isFlex set, no web view entry and no sign-in.
        saved = listOf("ordering").associateWith { configuration[it] }
        configuration["ordering"] = mapOf("delivery" to mapOf("enabled" to true, "externalVendorId" to "local-courier",
                "oneAppDelivery" to mapOf("enabled" to true, "isFlex" to true)))
        // A bare FragmentActivity plays the caller so that the launch it records can be read back.
        val recents = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        OrderHelper.launchUberAddressScreen(recents, 7011, AppCoreConstants.AnimationType.NONE,
                "INTENT_EXTRA_ADDRESS_CALLER_RECENT_AND_FAV", false)
        // Robolectric doesn't start launched activities itself, so the screen is built from the
        // recorded intent.
        val screen = Robolectric.buildActivity(FlexUberAddressActivity::class.java,
                shadowOf(recents).nextStartedActivityForResult.intent).setup().get()
        val container = com.ralnotra.oneappdelivery.R.id.delivery_fragment_container
        assertTrue(screen.supportFragmentManager.findFragmentById(container) is FlexAddressListingFragment)

        screen.findViewById<View>(com.ralnotra.oneappdelivery.R.id.address_list_add_address).performClick()
        // Runs any fragment transaction the click queued, so findFragmentById sees its result.
        screen.supportFragmentManager.executePendingTransactions()
        assertTrue(screen.supportFragmentManager.findFragmentById(container) is FlexAddressEntryFragment)
        // isShown is true only if the view and all its ancestors are visible, so the search form
        // is really on screen.
        assertTrue(screen.findViewById<View>(com.ralnotra.oneappdelivery.R.id.address_street).isShown)
    }

    /** Opens the address page as the recents screen opens it (to come back to that screen), for a signed-in customer. */
    private fun openAddressPage(email: String): Pair<UberAddressActivity, WebAppInterface> {
        // Any earlier session is cleared before signing in, so the signed-in customer is the one
        // the test names.
        SdkTestBackend.startSdk()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        SdkTestBackend.signIn(email, "Dora", "Lane")
        saved = listOf("ordering").associateWith { configuration[it] }
        // The web view entry turns the address page on and gives it the URL it loads.
        configuration["ordering"] = mapOf("delivery" to mapOf("enabled" to true, "externalVendorId" to "local-courier",
                "oneAppDelivery" to mapOf("enabled" to true,
                        "uberWebView" to mapOf("enabled" to true, "uberAddressUrl" to "https://address.example.test/"))))
        val recents = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        OrderHelper.launchUberAddressScreen(recents, 7011, AppCoreConstants.AnimationType.NONE,
                "INTENT_EXTRA_ADDRESS_CALLER_RECENT_AND_FAV", false)
        val screen = Robolectric.buildActivity(UberAddressActivity::class.java,
                shadowOf(recents).nextStartedActivityForResult.intent).setup().get()
        // single() fails the test unless exactly one UberAddressFragment was added.
        val page = screen.supportFragmentManager.fragments.filterIsInstance<UberAddressFragment>().single()
        // The bridge is read from the WebView's shadow under the name it was registered with; the
        // cast fails if some other type was registered there.
        return screen to shadowOf(page.webView).getJavascriptInterface("hostAppBridge") as WebAppInterface
    }

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        // Each round sleeps 20 ms before idling, so background answers have time to post to the
        // main looper.
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // After 10 000 ms the loop gives up, and this assertion fails with the condition still
        // false.
        assertTrue(condition())
    }
}
