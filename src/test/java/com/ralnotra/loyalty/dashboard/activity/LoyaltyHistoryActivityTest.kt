/*
 * Checks the points history screen under Robolectric against the test backend in two states: after
 * one paid order, and with no orders. The first test signs in, adds a payment card, places a
 * one-product order at store 1001 through OrderDataSourceConnector, and only then builds the
 * activity; the second test only signs in. Both tests find HistoryListFragment by a tag equal to
 * its class's simple name. Each then polls the main looper until the asynchronous load fills
 * either the adapter or the empty-state heading. The @After hook cancels any order and signs out.
 */
package com.ralnotra.loyalty.dashboard.activity

import android.os.Looper
import androidx.databinding.DataBindingUtil
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.account.network.model.request.CardDetails
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.adapter.LoyaltyHistoryAdapter
import com.ralnotra.loyalty.dashboard.databinding.FragmentHistoryListBinding
import com.ralnotra.loyalty.dashboard.fragments.HistoryListFragment
import com.ralnotra.loyalty.dashboard.viewholder.LoyaltyHistoryRowViewHolder
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.order.datasource.OrderDataSourceConnector
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The points history screen opens for a customer who earned points with an order, and lists what they earned. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class LoyaltyHistoryActivityTest {

    companion object {
        /** The backend must be up before the application reads its settings. */
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    /** The placed order and the sign-in forgotten, as the other tests find the app. */
    @After
    fun forgetOrder() {
        // A new connector is made for cleanup. cancelOrder is wrapped in runCatching, so a test
        // that placed no order, or a failed cancel, cannot throw from here, and cleanUp still
        // runs.
        val orders = OrderDataSourceConnector()
        runCatching { orders.cancelOrder().blockingGet() }
        orders.cleanUp()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
    }

    @Test
    fun listsThePointsEarnedWithAnOrder() {
        SdkTestBackend.startSdk()
        // The returned object serves the card and wallet calls below.
        val account = SdkTestBackend.signIn("ada.history@example.test", "Ada", "Lovelace")
        // one paid order at store 1001 earns the customer points
        account.addCard(CardDetails.Builder().holderName("Ada Lovelace").cardNumber("4111 1111 1111 1111")
            .expiryMonth("12").expiryYear("2099").securityCode("123").build()).blockingGet()
        account.hasDefaultPayment().blockingGet()
        // Takes the wallet's first card; the !! fails if that entry is null.
        val card = account.paymentWallet.blockingGet().paymentCards[0]!!
        val orders = OrderDataSourceConnector()
        // The cancel must report true before a new basket is built.
        assertTrue(orders.cancelOrder().blockingGet())
        // The store's catalog must be in place before product 101 is added to the cart.
        assertTrue(SdkTestBackend.storedCatalog(1001))
        assertTrue(orders.addProductToCart(CartProduct().apply { productCode = 101; quantity = 1 }).blockingGet())
        // The totalize result is not checked; the order is placed with a payment-card request
        // built from the wallet card.
        orders.totalize(0, 1, false, 0, null).blockingGet()
        orders.placeOrder(orders.createPaymentCardOrderRequest(card, 0), 0).blockingGet()
        // opened as the dashboard opens it, once the app's analytics are up
        AnalyticsHelper.getOrInitInstance()
        // The activity is built only after the order is placed, so its first load can include that
        // order.
        val activity = Robolectric.buildActivity(LoyaltyHistoryActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag(HistoryListFragment::class.java.simpleName)!!
        val binding = DataBindingUtil.getBinding<FragmentHistoryListBinding>(fragment.view!!)
        assertNotNull(binding)
        val adapter = binding!!.historyList.adapter as LoyaltyHistoryAdapter

        val deadline = System.currentTimeMillis() + 10_000
        // This loop calls idle, which runs only tasks already due and does not move the looper's
        // clock forward.
        while (adapter.itemCount == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The adapter is driven by hand, without layout: a holder of view type 0 is created
        // against the list, bound to position 0, and its reward-points text is read.
        val row = adapter.onCreateViewHolder(binding.historyList, 0)
        adapter.onBindViewHolder(row, 0)
        val shown = (row as LoyaltyHistoryRowViewHolder).binding!!.historyItemBinding.rewardPointTxt.text.toString()
        // Exactly one entry is expected for the one order.
        assertEquals(1, adapter.itemCount)
        // The shown text is also the assertion message, so a failure prints what the row
        // displayed.
        assertTrue(shown, shown.startsWith("48"))
    }

    /** A new customer who has earned nothing yet reads the no-history heading above its description. */
    @Test
    fun aCustomerWithoutHistoryReadsTheNoHistoryHeadingAboveItsDescription() {
        SdkTestBackend.startSdk()
        SdkTestBackend.signIn("noa.nohistory@example.test", "Noa", "Newman")
        AnalyticsHelper.getOrInitInstance()
        val activity = Robolectric.buildActivity(LoyaltyHistoryActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag(HistoryListFragment::class.java.simpleName)!!
        val empty = DataBindingUtil.getBinding<FragmentHistoryListBinding>(fragment.view!!)!!.noHistoryLayout

        val deadline = System.currentTimeMillis() + 10_000
        // Polls until the heading has any text, then compares both views to their string
        // resources, so the loop does not assume which text arrives.
        while (empty.emptyHeadingTxt.text.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(activity.getString(R.string.loyalty_no_history_header), empty.emptyHeadingTxt.text.toString())
        assertEquals(activity.getString(R.string.loyalty_no_history_description), empty.emptyDescriptionTxt.text.toString())
    }
}
