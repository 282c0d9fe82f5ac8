/*
 * After sign-in, the test fetches store 1001's offers, converts them to deals and opens the detail
 * screen on offer 5001 as a deal. It checks that the subtitle is gone and clicks the terms link.
 * It then idles the main looper so the terms fragment is added, finds it by its tag, and compares
 * its title and text with the deal's terms. signOut clears the session after each test.
 */
package com.ralnotra.offer.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.offer.OfferManager
import com.ralnotra.androidsdk.offer.network.model.OfferRequestParam
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.offer.R
import com.ralnotra.offer.activity.OfferRewardBonusDetailActivity
import com.ralnotra.offer.detail.OfferRewardBonusViewModelType
import com.ralnotra.offer.util.DealHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A deal's terms: the detail screen's terms link opens the terms screen with the deal's long description. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class DealTermsTest {

    companion object {
        /** The backend must be up before the application reads its settings. */
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    @After
    fun signOut() {
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
    }

    @Test
    fun theTermsLinkShowsTheDealsTerms() {
        SdkTestBackend.startSdk()
        SdkTestBackend.signIn("tess.terms@example.test", "Tess", "Terms")
        // first throws if offer 5001 is not among the deals returned for store 1001.
        val deal = DealHelper.convertToDeal(OfferManager.getInstance().getOffers(OfferRequestParam(null, false, true, null, null, null)
            .apply { storeIds = arrayOf(1001L) }).blockingGet().offers).first { it.offerId == 5001L }
        val intent = Intent(RuntimeEnvironment.getApplication(), OfferRewardBonusDetailActivity::class.java)
            .putExtra("DEAL_DETAIL_TYPE", OfferRewardBonusViewModelType.TYPE_DEAL).putExtra("offer_key", deal)
        val screen = Robolectric.buildActivity(OfferRewardBonusDetailActivity::class.java, intent).setup().get()
        // single() throws unless exactly one detail fragment is attached.
        val detail = screen.supportFragmentManager.fragments.filterIsInstance<OfferRewardBonusDetailFragment>().single().binding
        // no code fills a subtitle line: it takes no room under the deal's name
        assertEquals(View.GONE, detail.dealDetailSubtitle.visibility)
        detail.offerTerms.performClick()
        // Runs the queued work from the click so the terms fragment exists before the lookup
        // below.
        shadowOf(Looper.getMainLooper()).idle()

        // The cast throws if no fragment carries this tag or it has another type.
        val terms = screen.supportFragmentManager.findFragmentByTag("TERMS_FRAGMENT") as DealsTermFragment
        // view!! fails if the terms fragment has not built its view yet.
        assertEquals(screen.getString(R.string.deals_detail_terms_of_this_deal), terms.view!!.findViewById<TextView>(R.id.terms_title).text.toString())
        assertEquals("Get a Classic Burger for 2.99.", terms.view!!.findViewById<TextView>(R.id.terms_of_this_deal).text.toString())
    }
}
