package com.ralnotra.loyalty.dashboard.activity

import android.os.Looper
import android.view.View
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.account.network.model.request.CardDetails
import com.ralnotra.androidsdk.ordering.hydra.OrderingApiManager
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.androidsdk.offer.OfferManager
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.adapter.ActiveRewardsAdapter
import com.ralnotra.loyalty.dashboard.databinding.ActiveRewardItemBindingImpl
import com.ralnotra.loyalty.dashboard.fragments.DealsLoyaltyDashbaordFragment
import com.ralnotra.loyalty.dashboard.fragments.RewardModuleFragment
import com.ralnotra.loyalty.dashboard.ui.CustomTickerView
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.order.datasource.OrderDataSourceConnector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The rewards and deals hub: the customer's points from their orders, the reward store's first tier with its rewards, locked below its points, and the customer's active rewards. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class DealsLoyaltyDashboardActivityTest {

    companion object {
        /** The backend must be up before the application reads its settings. */
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    @Test
    fun showsThePointsEarnedAndTheFirstRewardTierLockedBelowIt() {
        // one product earns 48 points; the store's only reward costs 300
        val (balance, tier) = hubAfterAnOrderOf("ada.hub@example.test", 1)
        assertEquals(48, balance)
        assertEquals("Redeem pts dashboard: 300", tier.first)
        assertTrue(tier.second, tier.second.endsWith("Loyalty rewards locked"))
        // the tier lists its reward, locked: it costs more than the balance
        assertEquals("Free Fries for 300 points Loyalty reward locked", tier.third)
    }

    @Test
    fun theTierOpensOnceThePointsReachIt() {
        val (balance, tier) = hubAfterAnOrderOf("grace.hub@example.test", 7)
        assertTrue("$balance", balance >= 300)
        assertTrue(tier.second, tier.second.endsWith("Loyalty rewards available"))
        // its reward row, not locked
        assertEquals("Free Fries for 300 points", tier.third.trim())
    }

    @Test
    fun listsTheCustomersActiveReward() {
        SdkTestBackend.startSdk()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        SdkTestBackend.signIn("lin.hub@example.test", "Lin", "Hui")
        // the prize code gives the customer an active reward
        assertEquals(5006L, OfferManager.getInstance().getMonopolyOffer(arrayOf("RW-2001-A")).blockingGet().offerId)
        AnalyticsHelper.getOrInitInstance()
        val screen = Robolectric.buildActivity(DealsLoyaltyDashboardActivity::class.java).setup()
        // the card's image loader adds its own fragment to the screen
        val rewards = screen.get().supportFragmentManager.fragments.filterIsInstance<DealsLoyaltyDashbaordFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<RewardModuleFragment>().single()
        val active = rewards.binding.listViewHorizontal
        val deadline = System.currentTimeMillis() + 20_000
        while (active.adapter!!.itemCount == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        assertEquals(1, active.adapter!!.itemCount)
        active.measure(0, 0); active.layout(0, 0, 1080, 1920)
        val card = (active.findViewHolderForAdapterPosition(0) as ActiveRewardsAdapter.ActiveRewardViewHolder).binding
        assertEquals("Free Coffee reward", (card as ActiveRewardItemBindingImpl).carouselCardItem!!.activeRewardProductName.text.toString())
        screen.pause().stop().destroy()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
    }

    /** A new customer pays one order of [quantity] products at 1001, then opens the hub: its points balance, first tier's header and the tier's reward row. */
    private fun hubAfterAnOrderOf(email: String, quantity: Int): Pair<Int, Triple<String, String, String>> {
        SdkTestBackend.startSdk()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        val account = SdkTestBackend.signIn(email, "Ada", "Lovelace")
        account.addCard(CardDetails.Builder().holderName("Ada Lovelace").cardNumber("4111 1111 1111 1111")
            .expiryMonth("12").expiryYear("2099").securityCode("123").build()).blockingGet()
        account.hasDefaultPayment().blockingGet()
        val card = account.paymentWallet.blockingGet().paymentCards[0]!!
        val orders = OrderDataSourceConnector()
        assertTrue(orders.cancelOrder().blockingGet())
        assertTrue(OrderingApiManager().getRestaurantCatalog(1001, true, true, null, null).blockingGet())
        assertTrue(orders.addProductToCart(CartProduct().apply { productCode = 101; this.quantity = quantity }).blockingGet())
        orders.totalize(0, 1, false, 0, null).blockingGet()
        orders.placeOrder(orders.createPaymentCardOrderRequest(card, 0), 0).blockingGet()

        AnalyticsHelper.getOrInitInstance()
        val screen = Robolectric.buildActivity(DealsLoyaltyDashboardActivity::class.java).setup()
        val activity = screen.get()
        val points = activity.findViewById<CustomTickerView>(R.id.point_balance)
        val rewards = activity.supportFragmentManager.fragments.single().childFragmentManager.fragments
            .filterIsInstance<RewardModuleFragment>().single()
        val deadline = System.currentTimeMillis() + 10_000
        while ((points.currentValue == 0 || rewards.binding.rewardTierHeader.contentDescription == null)
            && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            // bindings run on the next frame
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        // the link names the tier and opens it
        assertEquals("Show the 300-point rewards", rewards.binding.showAllRewards.text.toString())
        rewards.binding.showAllRewards.performClick()
        val header = rewards.binding.rewardTierHeader
        assertEquals(View.VISIBLE, header.visibility)
        val rows = rewards.binding.mcdhorizontalRecyclerViewVisited
        assertEquals(1, rows.adapter!!.itemCount)
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        val shown = points.currentValue to Triple(header.text.toString(), header.contentDescription.toString(), row.contentDescription.toString())
        screen.pause().stop().destroy()
        return shown
    }
}
