package com.ralnotra.restaurant.activity

import android.location.Address
import android.location.Geocoder
import android.os.Looper
import android.view.KeyEvent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.restaurant.R
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

/** The restaurant search screen: a place typed in its search field lists the stores near that place. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class, shadows = [RestaurantSearchActivityTest.PlaceGeocoder::class])
class RestaurantSearchActivityTest {

    /** The device's geocoder, which the test machine lacks: it knows one place. */
    @Implements(Geocoder::class)
    class PlaceGeocoder {
        @Implementation
        fun getFromLocationName(name: String, maxResults: Int): List<Address> =
            if (name != "Fairfield") emptyList() else listOf(Address(Locale.US).apply { latitude = 41.97; longitude = -87.9 })
    }

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    @Test
    fun aPlaceSearchedForListsTheStoresNearIt() {
        SdkTestBackend.startSdk()
        val activity = Robolectric.buildActivity(RestaurantSearchActivity::class.java).setup().get()
        val field = activity.findViewById<EditText>(R.id.restaurant_search_input)
        field.setText("Fairfield")
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))

        val list = activity.locationListFragment!!.requireView().findViewById<RecyclerView>(R.id.restaurant_list)
        val deadline = System.currentTimeMillis() + 10_000
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("4500 Airport Road", row.findViewById<TextView>(R.id.store_address).text.toString())
    }
}
