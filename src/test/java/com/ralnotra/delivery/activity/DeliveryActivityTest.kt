package com.ralnotra.delivery.activity

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.delivery.R
import com.ralnotra.delivery.fragment.AddressEntryFragment
import com.ralnotra.delivery.fragment.AddressListingFragment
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

/** The delivery screen as the fulfilment switch opens it: its address list, and from there the address search page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class DeliveryActivityTest {

    companion object {
        /** The backend must be up before the application reads its settings. */
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    private val configuration get() = AppConfigurationManager.getConfiguration().getConfigurationMap()
    private var saved: Map<String, Any?> = emptyMap()

    @After
    fun cleanUp() {
        saved.forEach { (key, value) -> if (value == null) configuration.remove(key) else configuration[key] = value }
    }

    @Test
    fun opensOnTheAddressListAndAddAddressShowsTheSearchPage() {
        SdkTestBackend.startSdk()
        saved = listOf("ordering").associateWith { configuration[it] }
        configuration["ordering"] = mapOf("delivery" to mapOf("enabled" to true, "externalVendorId" to "local-courier"))
        val selector = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        FulfillmentSelectionRouter.launchAddressSelectionScreen(selector, false)
        val screen = Robolectric.buildActivity(DeliveryActivity::class.java,
                shadowOf(selector).nextStartedActivityForResult.intent).setup().get()

        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.delivery_fragment_container) is AddressListingFragment)
        val addAddress = screen.findViewById<View>(R.id.address_list_add_address)
        assertEquals(View.VISIBLE, addAddress.visibility)
        addAddress.performClick()
        screen.supportFragmentManager.executePendingTransactions()
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.delivery_fragment_container) is AddressEntryFragment)
        assertTrue(screen.findViewById<View>(R.id.address_street).isShown)
    }
}
