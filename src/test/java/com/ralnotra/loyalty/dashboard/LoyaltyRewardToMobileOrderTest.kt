/*
 * Robolectric test that a loyalty reward added to a mobile order from its detail screen lands in
 * the basket with its product, with nothing due. signedInWithPointsAtTheRestaurant earns the
 * customer enough points, empties the basket, turns mobile ordering on in the configuration map
 * and makes restaurant 1001 current. openTheTierReward then passes the hub's first reward to the
 * rewards section and returns the detail intent. The orders connector and the saved ordering
 * setting are shared with signOut, which clears the basket, the restaurant, the login name and the
 * configuration change.
 */
package com.ralnotra.loyalty.dashboard

import android.os.Looper
import android.view.View
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.account.network.model.request.CardDetails
import com.ralnotra.androidsdk.offer.OfferManager
import com.ralnotra.androidsdk.ordering.hydra.BasketApiHandler
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.restaurant.RestaurantManager
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.loyalty.dashboard.activity.DealsLoyaltyDashboardActivity
import com.ralnotra.loyalty.dashboard.adapter.RewardTierAdapter
import com.ralnotra.loyalty.dashboard.fragments.DealsLoyaltyDashbaordFragment
import com.ralnotra.loyalty.dashboard.fragments.RewardModuleFragment
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.offer.activity.OfferRewardBonusDetailActivity
import com.ralnotra.offer.fragment.OfferRewardBonusDetailFragment
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.StoreHelper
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

/** A reward of the hub's tier, added to a mobile order from its detail, is in the basket with its product at the reward's price. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class LoyaltyRewardToMobileOrderTest {

    companion object {
        /** The backend must be up before the application reads its settings. */
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    /**
     * One connector for the test, its helper and signOut, so all three work through the same
     * instance.
     */
    private val orders = OrderDataSourceConnector()
    /**
     * A getter, so each read goes back to the current configuration map.
     */
    private val configuration get() = AppConfigurationManager.getConfiguration().getConfigurationMap()
    /**
     * The configuration's ordering value from before the test changed it; null tells signOut to
     * remove the key.
     */
    private var ordering: Any? = null

    /** The basket, the current restaurant, the market setting and the customer go as on sign-out. */
    @After
    fun signOut() {
        OrderHelper.clearPendingOrderState()
        // Passes each offer left in the stored cart to editCartOffer with 2 before the order is
        // cancelled; runCatching keeps a missing cart, where first!! throws, from stopping the
        // rest of the cleanup.
        runCatching { orders.getCurrentCartFromStorage().blockingGet().first!!.cartOffers.orEmpty().forEach { BasketApiHandler.editCartOffer(it, 2) } }
        runCatching { orders.cancelOrder().blockingGet() }
        orders.cleanUp()
        CartViewModel.getInstance().clear()
        StoreHelper.setCurrentRestaurant(null)
        DataSourceHelper.getLocalCacheManagerDataSource().setLoginUserName("")
        // Puts the saved ordering value back, or removes the key when none was saved.
        if (ordering == null) configuration.remove("ordering") else configuration["ordering"] = ordering!!
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
    }

    @Test
    fun aRewardAddedFromItsDetailIsInTheBasketAtTheRewardsPrice() {
        signedInWithPointsAtTheRestaurant("rea.reward@example.test")
        val detailScreen = Robolectric.buildActivity(OfferRewardBonusDetailActivity::class.java, openTheTierReward()).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = detailScreen.get().supportFragmentManager.fragments.filterIsInstance<OfferRewardBonusDetailFragment>().single()
        assertEquals("Free Fries for 300 points", fragment.binding.dealDetailTitle.text.toString())

        // The restaurant option is shown for this customer, whose market takes mobile orders and
        // who has a current restaurant.
        assertEquals(View.VISIBLE, fragment.binding.viewRestaurantContainer.visibility)
        fragment.binding.viewRestaurantContainer.performClick()
        // waitFor polls the stored cart until the click's offer is in it.
        waitFor { orders.getCurrentCartFromStorage().blockingGet().first!!.cartOffers.orEmpty().isNotEmpty() }
        // the fries with the reward (all off), priced by the stand-in
        val priced = orders.totalize(0, 1, false, 0, null).blockingGet().first!!
        // Exactly one offer is in the basket, with id 5004.
        assertEquals(listOf(5004L), priced.cartOffers.map { it.offerId })
        // Across all its product sets, the offer holds product 201 and nothing else.
        assertEquals(listOf(201L), priced.cartOffers[0].productSets.flatMap { set -> set.products.orEmpty().map { it.productCode } })
        // Nothing is due: the reward takes the whole price off.
        assertEquals(0.0, priced.totalDue, 0.001)
        // The detail's view model posted no error.
        assertTrue(fragment.viewModel.getErrorNotification().value.isNullOrEmpty())
        detailScreen.pause().stop().destroy()
    }

    /** A customer with the points of a paid order of seven burgers orders at restaurant 1001 of a market that takes mobile orders. */
    private fun signedInWithPointsAtTheRestaurant(email: String) {
        SdkTestBackend.startSdk()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        val account = SdkTestBackend.signIn(email, "Rea", "Reward")
        // The local cache's login name is set as well; signOut resets it to an empty string.
        DataSourceHelper.getLocalCacheManagerDataSource().setLoginUserName(email)
        account.addCard(CardDetails.Builder().holderName("Rea Reward").cardNumber("4111 1111 1111 1111")
            .expiryMonth("12").expiryYear("2099").securityCode("123").build()).blockingGet()
        account.hasDefaultPayment().blockingGet()
        val card = account.paymentWallet.blockingGet().paymentCards[0]!!
        assertTrue(orders.cancelOrder().blockingGet())
        // The catalog stored for 1001 is the one RestaurantMenuDataSourceImpl reads for that
        // restaurant.
        assertTrue(SdkTestBackend.storedCatalog(1001, RestaurantMenuDataSourceImpl().getRestaurantCatalog(1001, true, emptyList())))
        // Seven products of code 101 earn the points the next assertion checks, at least 300.
        assertTrue(orders.addProductToCart(CartProduct().apply { productCode = 101; quantity = 7 }).blockingGet())
        orders.totalize(0, 1, false, 0, null).blockingGet()
        orders.placeOrder(orders.createPaymentCardOrderRequest(card, 0), 0).blockingGet()
        assertTrue(OfferManager.getInstance().loyaltyPoints.blockingGet().totalPoints >= 300)
        // The basket is emptied again after paying, so the only offer found later is the reward's.
        assertTrue(orders.cancelOrder().blockingGet())
        // Saved before the change so signOut can restore it.
        ordering = configuration["ordering"]
        // Builds a new map from the old ordering map, or an empty one, plus
        // mobileOrderingSupported set to true; the saved map itself is left unchanged.
        configuration["ordering"] = (ordering as? Map<*, *>).orEmpty() + ("mobileOrderingSupported" to true)
        // Fetches restaurant 1001 and makes the first result the current restaurant.
        StoreHelper.setCurrentRestaurant(RestaurantManager.createRequest().getRestaurantsForStoreIds(longArrayOf(1001), "NSN", null).blockingGet()[0])
    }

    /** Opens the hub and hands the first tier's reward to the rewards section as its tap does: the screen it starts. */
    private fun openTheTierReward(): android.content.Intent {
        AnalyticsHelper.getOrInitInstance()
        val screen = Robolectric.buildActivity(DealsLoyaltyDashboardActivity::class.java).setup()
        val rewards = screen.get().supportFragmentManager.fragments.filterIsInstance<DealsLoyaltyDashbaordFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<RewardModuleFragment>().single()
        val rows = rewards.binding.mcdhorizontalRecyclerViewVisited
        waitFor { (rows.adapter?.itemCount ?: 0) > 0 }
        rewards.binding.showAllRewards.performClick()
        // Measuring and laying out the list in a 1080 by 1920 frame gives the row at position 0 a
        // view holder.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        // The first row's bound reward goes straight to itemClicked; the !! fails if the row has
        // none.
        rewards.itemClicked((rows.findViewHolderForAdapterPosition(0) as RewardTierAdapter.RewardViewHolder).binding.dealLoyaltyReward!!)
        // The first activity the hub queued, read before the hub is torn down.
        val detail = shadowOf(screen.get()).nextStartedActivity
        screen.pause().stop().destroy()
        return detail
    }

    /**
     * Polls every 50 ms for up to 30 s, idling the main looper between checks; assertTrue fails
     * the test if the condition never holds.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(condition())
    }
}
