package com.ralnotra.oneappdelivery.activity

import android.app.Activity
import android.os.Looper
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
import com.ralnotra.oneappdelivery.fragment.UberAddressFragment
import com.ralnotra.oneappdelivery.util.WebAppInterface
import com.ralnotra.order.util.OrderHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The delivery address page: the address it posts is saved and becomes the delivery, with the nearest restaurant's estimate. */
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

    @Test
    fun thePostedAddressBecomesTheDeliveryFromTheNearestRestaurant() {
        SdkTestBackend.startSdk()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        SdkTestBackend.signIn("dora.delivery@example.test", "Dora", "Lane")
        val configuration = AppConfigurationManager.getConfiguration().getConfigurationMap()
        val ordering = configuration["ordering"]
        configuration["ordering"] = mapOf("delivery" to mapOf("enabled" to true, "externalVendorId" to "local-courier",
                "oneAppDelivery" to mapOf("enabled" to true,
                        "uberWebView" to mapOf("enabled" to true, "uberAddressUrl" to "https://address.example.test/"))))
        try {
            // opened as the recents screen opens it, to come back to that screen
            val recents = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            OrderHelper.launchUberAddressScreen(recents, 7011, AppCoreConstants.AnimationType.NONE,
                    "INTENT_EXTRA_ADDRESS_CALLER_RECENT_AND_FAV", false)
            val screen = Robolectric.buildActivity(UberAddressActivity::class.java,
                    shadowOf(recents).nextStartedActivityForResult.intent).setup().get()
            val page = screen.supportFragmentManager.fragments.filterIsInstance<UberAddressFragment>().single()
            val bridge = shadowOf(page.webView).getJavascriptInterface("hostAppBridge") as WebAppInterface

            // the page posts the entered address from its own thread
            Thread { bridge.postMessage("""{"placeId":"place-river","addressLine1":"20 River Street","city":"Chicago",
                "country":"US","zipCode":"60601","latitude":"41.881","longitude":"-87.631"}""") }.apply { start(); join() }
            waitUntil { screen.isFinishing }

            assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
            assertEquals("DELIVERY", DeliveryHelper.fulfillmentType)
            val delivery = DeliveryHelper.persistedDeliveryDetailFulfillmentData!!
            assertEquals("1001", delivery.restaurantId)   // the nearest open restaurant, 0.14 km away
            assertEquals(11L, delivery.deliveryEta)
            assertEquals(2.06, delivery.fees.single().value, 0.001)
            assertEquals("20 River Street", delivery.addressLineOne)
            waitUntil { AddressManager.getInstance().getAddresses("summary", "delivery", 0).blockingGet()
                    .any { it.addressLine1 == "20 River Street" } }
        } finally {
            if (ordering == null) configuration.remove("ordering") else configuration["ordering"] = ordering
            McDelivery.getMcDelivery().deleteDeliveryDetailFulfillmentData()
            DeliveryHelper.resetFulfillmentSettings()
        }
    }

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(condition())
    }
}
