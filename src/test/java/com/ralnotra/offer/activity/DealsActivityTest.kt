package com.ralnotra.offer.activity

import android.Manifest
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.account.activity.LoginRegistrationTabActivity
import com.ralnotra.account.util.SubscriptionHelper
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.account.network.model.CustomerSubscription
import com.ralnotra.app.ReadableViews
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.util.ClearCache
import com.ralnotra.mcdcoreapp.model.McdLocation
import com.ralnotra.offer.R
import com.ralnotra.offer.adapter.DealsViewAdapter
import com.ralnotra.offer.fragment.OfferRewardBonusDetailFragment
import io.realm.RealmList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The deals list: the customer's deals from the stand-in are listed, and a tap on one opens its detail; a deal link opens the deal's detail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class DealsActivityTest {

    companion object {
        /** The backend must be up before the application reads its settings. */
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }

        /** The deal detail the screen shows once the stand-in has answered. */
        fun waitForDetail(screen: DealsActivity): OfferRewardBonusDetailFragment {
            val deadline = System.currentTimeMillis() + 15_000
            while (screen.supportFragmentManager.fragments.none { it is OfferRewardBonusDetailFragment } && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
            return screen.supportFragmentManager.fragments.filterIsInstance<OfferRewardBonusDetailFragment>().single()
                .also { shadowOf(Looper.getMainLooper()).idle() }
        }

        /** [email] signs in as the app's sign-in does and stands by restaurant 1001 with location on, where the deals list looks for deals. */
        fun signedInByTheRestaurant(email: String, firstName: String, lastName: String) {
            SdkTestBackend.startSdk()
            SdkTestBackend.signIn(email, firstName, lastName)
            DataSourceHelper.getLocalCacheManagerDataSource().setLoginUserName(email)
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            DataSourceHelper.getLocalCacheManagerDataSource().putObject("MOCK_LOCATION_CACHE_KEY", McdLocation(41.88, -87.63))
        }

        /** Signed out, location off, as before [signedInByTheRestaurant]. */
        fun signedOutWithLocationOff() {
            (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
            DataSourceHelper.getLocalCacheManagerDataSource().setLoginUserName("")
            DataSourceHelper.getLocalCacheManagerDataSource().remove("MOCK_LOCATION_CACHE_KEY")
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    @After
    fun signOut() = signedOutWithLocationOff()

    @Test
    fun aDealTappedInTheListOpensItsDetail() {
        signedInByTheRestaurant("lena.list@example.test", "Lena", "List")
        val screen = Robolectric.buildActivity(DealsActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 15_000
        while (screen.dealsAdapter?.getData().isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        val position = screen.dealsAdapter!!.getData().indexOfFirst { (it as? Deal)?.offerId == 5002L }
        val list = screen.findViewById<RecyclerView>(R.id.deals_view_holder)
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        assertEquals("1.00 off any sandwich", row.findViewById<android.widget.TextView>(R.id.offer_name).text.toString())
        // the list ignores taps within a second of the previous one (the test clock starts near zero)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val detail = screen.supportFragmentManager.fragments.filterIsInstance<OfferRewardBonusDetailFragment>().single()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("1.00 off any sandwich", detail.binding.dealDetailTitle.text.toString())
    }

    /** At a phone's size the list shows its deals, the punch card among them with its punch cells. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun theListShowsTheDealsAndThePunchCard() {
        signedInByTheRestaurant("pia.punch@example.test", "Pia", "Punch")
        val screen = Robolectric.buildActivity(DealsActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 15_000
        while (screen.dealsAdapter?.getData().isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        shadowOf(Looper.getMainLooper()).idle()
        val list = screen.findViewById<RecyclerView>(R.id.deals_view_holder)
        val first = screen.dealsAdapter!!.getData().indexOfFirst { (it as? Deal)?.offerId == 5001L }
        ReadableViews.assertReadable(list.findViewHolderForAdapterPosition(first)!!.itemView.findViewById(R.id.offer_name))
        val punch = screen.dealsAdapter!!.getData().indexOfFirst { (it as? Deal)?.offerId == 5007L }
        list.scrollToPosition(punch)
        shadowOf(Looper.getMainLooper()).idle()
        val row = list.findViewHolderForAdapterPosition(punch) as DealsViewAdapter.PunchCardDealsViewHolder
        assertEquals("Coffee punch card", row.offerName!!.text.toString())
        ReadableViews.assertReadable(row.offerName!!, row.punchCardLayout!!)
    }

    /** A deal link, as the router hands it on (the offer's id as text): the screen stays open on that deal's detail. */
    @Test
    fun aDealLinkShowsTheDealsDetail() {
        SdkTestBackend.startSdk()
        SdkTestBackend.signIn("dina.link@example.test", "Dina", "Link")
        DataSourceHelper.getLocalCacheManagerDataSource().setLoginUserName("dina.link@example.test")   // as the app's log-in leaves it
        val link = Intent().putExtra("offerPropID", "5002").putExtra("NAVIGATION_FROM_DEEPLINK", true)
        val screen = Robolectric.buildActivity(DealsActivity::class.java, link).setup().get()
        val detail = waitForDetail(screen)

        assertEquals("1.00 off any sandwich", detail.binding.dealDetailTitle.text.toString())
        assertEquals("Save 1.00 on a Crispy Chicken Sandwich or Double Cheeseburger.", detail.binding.detailLegalText.text.toString())   // its terms
        assertFalse(screen.isFinishing)
    }

    /** A guest, where the rewards programme runs (as shipped), is asked to sign in for deals, though a member signed out
     *  just before (every sign-out clears the customer's data): the row's button opens the log-in. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun aGuestIsAskedToSignInForTheDeals() {
        SdkTestBackend.startSdk()
        SubscriptionHelper.createAndSaveSubscriptionStatusMap(CustomerProfile().apply {
            subscriptions = RealmList(CustomerSubscription().apply { subscriptionId = "24"; optInStatus = "Y" }) })
        ClearCache.removeUserData(true)
        val screen = Robolectric.buildActivity(DealsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val row = screen.findViewById<RecyclerView>(R.id.deals_view_holder).findViewHolderForAdapterPosition(0)!!.itemView
        assertFalse(screen.mBottomBagBar.isShown)   // the basket is empty
        assertEquals(screen.getString(R.string.home_deals_guest_user_sub_header), row.findViewById<android.widget.TextView>(R.id.title).text.toString())
        while (shadowOf(screen).nextStartedActivity != null) { }
        ReadableViews.tap(row.findViewById(R.id.go_btn))
        assertEquals(LoginRegistrationTabActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
