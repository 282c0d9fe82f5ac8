package com.ralnotra.offer.activity

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.offer.OfferManager
import com.ralnotra.androidsdk.offer.network.model.OfferRequestParam
import com.ralnotra.androidsdk.restaurant.RestaurantManager
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.offer.R
import com.ralnotra.offer.detail.OfferRewardBonusViewModelType
import com.ralnotra.offer.fragment.OfferRewardBonusDetailFragment
import com.ralnotra.offer.util.DealHelper
import com.ralnotra.order.util.StoreHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Deals used at the restaurant: each deal's detail hands it to the code screen, which stacks it for the restaurant,
 *  so one code carries every deal chosen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class StackedDealsCodeTest {

    companion object {
        /** The backend must be up before the application reads its settings. */
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    /** The stack, the current restaurant and the customer go, as on sign-out. */
    @After
    fun signOut() {
        runCatching { OfferManager.getInstance().clearDealStack("1001").blockingGet() }
        StoreHelper.setCurrentRestaurant(null)
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
    }

    /** Opens [offerId]'s detail, taps its scan action and opens the code screen it asks for; the code it shows. */
    private fun scanFromItsDetail(offerId: Long): String {
        val deal = DealHelper.convertToDeal(OfferManager.getInstance().getOffers(OfferRequestParam(null, false, true, null, null, null)
            .apply { storeIds = arrayOf(1001L) }).blockingGet().offers).first { it.offerId == offerId }
        val intent = Intent(RuntimeEnvironment.getApplication(), OfferRewardBonusDetailActivity::class.java)
            .putExtra("DEAL_DETAIL_TYPE", OfferRewardBonusViewModelType.TYPE_DEAL).putExtra("offer_key", deal)
        val detail = Robolectric.buildActivity(OfferRewardBonusDetailActivity::class.java, intent).setup().get()
        detail.supportFragmentManager.fragments.filterIsInstance<OfferRewardBonusDetailFragment>().single()
            .binding.redemptionOptionsContainer.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(detail).nextStartedActivity
        assertEquals(IDAtCODQRCodeActivity::class.java.name, opened.component!!.className)

        val screen = Robolectric.buildActivity(IDAtCODQRCodeActivity::class.java, opened).setup()
        val activity = screen.get()
        assertEquals(activity.getString(R.string.idatcod_redeem_title), activity.findViewById<TextView>(R.id.idatcod_title).text.toString())
        val code = activity.findViewById<TextView>(R.id.idatcod_code)
        val deadline = System.currentTimeMillis() + 10_000
        while (code.text.isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertFalse(activity.isFinishing)
        screen.pause().stop().destroy()
        return code.text.toString()
    }

    @Test
    fun twoDealsScannedFromTheirDetailsShareOneCode() {
        SdkTestBackend.startSdk()
        SdkTestBackend.signIn("stan.stack@example.test", "Stan", "Stack")
        StoreHelper.setCurrentRestaurant(RestaurantManager.createRequest().getRestaurantsForStoreIds(longArrayOf(1001), "NSN", null).blockingGet()[0])

        scanFromItsDetail(5001)
        val code = scanFromItsDetail(5002)

        // the code shown carries the restaurant's stack, which holds both deals
        assertTrue(code.isNotEmpty())
        assertEquals(listOf(5001L, 5002L), OfferManager.getInstance().fetchDealStack("1001", 0, true).blockingGet().dealStack.map { it.offerId })
    }
}
