package com.ralnotra.offer.activity

import android.Manifest
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.offer.OfferManager
import com.ralnotra.androidsdk.offer.network.model.OfferRequestParam
import com.ralnotra.androidsdk.restaurant.RestaurantManager
import com.ralnotra.app.ReadableViews
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.model.McdLocation
import com.ralnotra.offer.R
import com.ralnotra.offer.detail.OfferRewardBonusViewModelType
import com.ralnotra.offer.fragment.IDAtCODQRCodeFragment
import com.ralnotra.offer.fragment.OfferRewardBonusDetailFragment
import com.ralnotra.offer.fragment.RestaurantLocationFilterFragment
import com.ralnotra.offer.idcod.component.DealStackComponent
import com.ralnotra.offer.util.DealHelper
import com.ralnotra.order.util.StoreHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.android.controller.ActivityController
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Deals used at the restaurant. With multiple offers on, each deal's detail hands it to the code screen, where the
 *  customer picks the restaurant they are at; the deal joins that restaurant's stack, so one code carries every deal chosen.
 *  Without, the deal is redeemed by its own code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class, qualifiers = "w360dp-h740dp")
class StackedDealsCodeTest {

    companion object {
        /** The backend must be up before the application reads its settings. */
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private val radius = AppConfigurationManager.getConfiguration().getDoubleForKey("modules.storeLocator.defaultSearchRadius")

    /** The deal stack component starts afresh, reading the market settings the test sets, as on the app's start. */
    @Before
    fun freshComponent() {
        DealStackComponent.getInstance().stopIDAtCODMonitor()
    }

    /** The stack, the market settings, the location and the customer go, as on sign-out. */
    @After
    fun signOut() {
        runCatching { OfferManager.getInstance().clearDealStack("1002").blockingGet() }
        runCatching { OfferManager.getInstance().clearDealStack("1001").blockingGet() }
        StoreHelper.setCurrentRestaurant(null)
        DealStackComponent.getInstance().stopIDAtCODMonitor()
        AppConfigurationManager.getConfiguration().removeKey("offers.enableMultipleOffers")
        AppConfigurationManager.getConfiguration().removeKey("idAtCOD.proximityDistance")
        AppConfigurationManager.getConfiguration().setConfiguration("""{"modules": {"storeLocator": {"defaultSearchRadius": $radius}}}""")
        DataSourceHelper.getLocalCacheManagerDataSource().remove("MOCK_LOCATION_CACHE_KEY")
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Opens [offerId]'s detail, taps its scan action and opens the code screen it asks for, in redeem mode. */
    private fun openFromItsDetail(offerId: Long): ActivityController<IDAtCODQRCodeActivity> {
        val deal = DealHelper.convertToDeal(OfferManager.getInstance().getOffers(OfferRequestParam(null, false, true, null, null, null)
            .apply { storeIds = arrayOf(1001L) }).blockingGet().offers).first { it.offerId == offerId }
        val intent = Intent(app, OfferRewardBonusDetailActivity::class.java)
            .putExtra("DEAL_DETAIL_TYPE", OfferRewardBonusViewModelType.TYPE_DEAL).putExtra("offer_key", deal)
        val detail = Robolectric.buildActivity(OfferRewardBonusDetailActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        ReadableViews.tap(detail.supportFragmentManager.fragments.filterIsInstance<OfferRewardBonusDetailFragment>().single()
            .binding.redemptionTitleScan)
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(detail).nextStartedActivity
        assertEquals(IDAtCODQRCodeActivity::class.java.name, opened.component!!.className)

        val screen = Robolectric.buildActivity(IDAtCODQRCodeActivity::class.java, opened).setup()
        val activity = screen.get()
        assertEquals(activity.getString(R.string.idatcod_redeem_title), activity.findViewById<TextView>(R.id.idatcod_title).text.toString())
        return screen
    }

    /** The code the screen's code fragment shows, with its picture; the screen closes. */
    private fun shownCode(screen: ActivityController<IDAtCODQRCodeActivity>): String {
        val fragments = screen.get().supportFragmentManager
        waitFor { fragments.fragments.filterIsInstance<IDAtCODQRCodeFragment>().isNotEmpty() }
        val section = fragments.fragments.filterIsInstance<IDAtCODQRCodeFragment>().single().getBinding().redeemScanCodeSection
        val code = section.redeemScanCode
        waitFor { !code.text.isNullOrEmpty() && section.closeIcon.drawable != null }
        assertNotNull(section.closeIcon.drawable)
        assertFalse(screen.get().isFinishing)
        screen.pause().stop().destroy()
        return code.text.toString()
    }

    /** Opens [offerId]'s code screen from its detail and picks the Market Square restaurant there; the code shown. */
    private fun scanFromItsDetail(offerId: Long): String {
        val screen = openFromItsDetail(offerId)
        val activity = screen.get()
        // two restaurants are near: the customer picks the one they are at
        val fragments = activity.supportFragmentManager
        waitFor { fragments.fragments.filterIsInstance<RestaurantLocationFilterFragment>().isNotEmpty() }
        val list = fragments.fragments.filterIsInstance<RestaurantLocationFilterFragment>().single().requireView()
            .findViewById<RecyclerView>(R.id.filter_store_list)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(2, list.adapter!!.itemCount)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("300 Market Square", row.findViewById<TextView>(R.id.store_address).text.toString())
        row.findViewById<View>(R.id.select_store).performClick()
        return shownCode(screen)
    }

    @Test
    fun twoDealsScannedFromTheirDetailsShareOneCode() {
        // the market stacks deals, and restaurants within 3 km are searched and count as near
        AppConfigurationManager.getConfiguration().setConfiguration("""{"offers": {"enableMultipleOffers": true}, "idAtCOD": {"proximityDistance": 3000},
            "modules": {"storeLocator": {"defaultSearchRadius": 3000}}}""")
        SdkTestBackend.startSdk()
        SdkTestBackend.signIn("stan.stack@example.test", "Stan", "Stack")
        // the customer stands by Market Square (which takes two deals at once), with Riverside 2 km away
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        DataSourceHelper.getLocalCacheManagerDataSource().putObject("MOCK_LOCATION_CACHE_KEY", McdLocation(41.895, -87.62))

        scanFromItsDetail(5001)
        val code = scanFromItsDetail(5002)

        // the code shown carries the restaurant's stack, which holds both deals
        assertTrue(code.isNotEmpty())
        assertEquals(listOf(5001L, 5002L), OfferManager.getInstance().fetchDealStack("1002", 0, true).blockingGet().dealStack.map { it.offerId })
    }

    @Test
    fun withoutMultipleOffersAHandedOnDealIsRedeemedByItsOwnCode() {
        SdkTestBackend.startSdk()
        SdkTestBackend.signIn("vic.redeem@example.test", "Vic", "Redeem")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        StoreHelper.setCurrentRestaurant(RestaurantManager.createRequest().getRestaurantsForStoreIds(longArrayOf(1001), "NSN", null).blockingGet()[0])

        val screen = openFromItsDetail(5001)
        // no restaurant to pick: the deal's code is fetched for the current restaurant and the deal joins no stack
        assertTrue(screen.get().supportFragmentManager.fragments.filterIsInstance<RestaurantLocationFilterFragment>().isEmpty())
        assertTrue(shownCode(screen).isNotEmpty())
        assertTrue(OfferManager.getInstance().fetchDealStack("1001", 0, true).blockingGet().dealStack.orEmpty().isEmpty())
    }
}
