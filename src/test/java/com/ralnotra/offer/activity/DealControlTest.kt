package com.ralnotra.offer.activity

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.offer.R
import com.ralnotra.offer.fragment.DealControlFragment
import com.ralnotra.offer.util.DealControlHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The timed deal window (deal control): once an order has used a deal, another deal tapped in the deals list
 *  shows the sheet with the minutes left before deals can be used again; once the window is over the sheet closes by itself. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class DealControlTest {

    companion object {
        /** The backend must be up before the application reads its settings. */
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    /** Deals open again, as the window's end and sign-out leave them. */
    @After
    fun signOut() {
        DealControlHelper.getSharedInstance().enableDeals()
        DealsActivityTest.signedOutWithLocationOff()
    }

    /** [email] signs in by the restaurant; a placed order used deal 5001 (the window starts as the order summary hands its deals on); [minutes] later
     *  the deals list is open and deal 5002 is tapped. */
    private fun tapAnotherDealAfter(email: String, minutes: Long): DealsActivity {
        DealsActivityTest.signedInByTheRestaurant(email, "Dora", "Control")
        DataSourceHelper.getDealModuleInteractor().startDealControlTimer(listOf(CartOffer().apply {
            offerId = 5001
            offerInfo = OfferInfo().apply { offerType = 1 }
        }))
        val screen = Robolectric.buildActivity(DealsActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 15_000
        while (screen.dealsAdapter?.getData().isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes))
        val list = screen.findViewById<RecyclerView>(R.id.deals_view_holder)
        val position = screen.dealsAdapter!!.getData().indexOfFirst { (it as? Deal)?.offerId == 5002L }
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    @Test
    fun aDealTappedWithinTheWindowShowsTheMinutesLeft() {
        val screen = tapAnotherDealAfter("dora.control@example.test", 5)
        val sheet = screen.supportFragmentManager.findFragmentByTag(DealControlFragment::class.java.simpleName) as DealControlFragment
        assertEquals(screen.getString(R.string.deals_control_remaining_time, 10L),
            sheet.view!!.findViewById<TextView>(R.id.deal_control_remaining_time).text.toString())
    }

    @Test
    fun onceTheWindowIsOverTheSheetClosesAndDealsAreOpenAgain() {
        val screen = tapAnotherDealAfter("dirk.control@example.test", 16)
        assertNull(screen.supportFragmentManager.findFragmentByTag(DealControlFragment::class.java.simpleName))
        assertTrue(DealControlHelper.getSharedInstance().checkAreDealsEnabled())
    }
}
