/*
 * Robolectric tests of redeeming a loyalty reward from its detail screen, run on a 360dp by 740dp
 * screen. openTheTierReward builds the dashboard hub, opens the first reward tier, taps its first
 * reward and returns the intent that would open the detail; each test then builds
 * OfferRewardBonusDetailActivity from that intent itself. One customer first earns points through
 * signInAndPayAnOrderOf, redeems, and follows the started intent to QRCodeActivity. Another, with
 * no orders, is refused, and a third closes the detail. waitFor is the shared poll that advances
 * the main looper in 20 ms steps until a value appears.
 */
package com.ralnotra.loyalty.dashboard

import android.content.Intent
import android.os.Looper
import android.widget.ImageView
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.account.network.model.request.CardDetails
import com.ralnotra.androidsdk.offer.OfferManager
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.app.ReadableViews
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.loyalty.activity.QRCodeActivity
import com.ralnotra.loyalty.dashboard.activity.DealsLoyaltyDashboardActivity
import com.ralnotra.loyalty.dashboard.adapter.RewardTierAdapter
import com.ralnotra.loyalty.dashboard.fragments.DealsLoyaltyDashbaordFragment
import com.ralnotra.loyalty.dashboard.fragments.RewardModuleFragment
import com.ralnotra.loyalty.model.LoyaltyOfferRedemption
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.offer.activity.OfferRewardBonusDetailActivity
import com.ralnotra.offer.fragment.OfferRewardBonusDetailFragment
import com.ralnotra.order.datasource.OrderDataSourceConnector
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** A reward of the hub's tier opens its detail, is redeemed at the restaurant for its points, and its code shows on the QR code screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class, qualifiers = "w360dp-h740dp")
class LoyaltyRewardRedeemTest {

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
    fun aRewardIsRedeemedFromItsDetailForItsPointsAndItsCodeShows() {
        // Seven products at the 48 points a product that DealsLoyaltyDashboardActivityTest finds
        // come to 336, above the 300 the reward costs.
        signInAndPayAnOrderOf("ada.redeem@example.test", 7)
        val before = OfferManager.getInstance().loyaltyPoints.blockingGet().totalPoints
        // The balance is passed as the failure message, so a short balance shows its value.
        assertTrue("$before", before >= 300)

        // the hub's tier reward opens its detail
        val detail = openTheTierReward()
        // The detail is built from the hub's intent, and setup() takes it to the resumed state.
        val detailScreen = Robolectric.buildActivity(OfferRewardBonusDetailActivity::class.java, detail).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless exactly one detail fragment was added.
        val fragment = detailScreen.get().supportFragmentManager.fragments.filterIsInstance<OfferRewardBonusDetailFragment>().single()
        assertEquals("Free Fries for 300 points", fragment.binding.dealDetailTitle.text.toString())

        // redeemed at the restaurant: the code screen opens with the redemption
        while (shadowOf(detailScreen.get()).nextStartedActivity != null) { }
        ReadableViews.tap(fragment.binding.redemptionTitleScan)
        // waitFor polls until the tap has started an activity and returns that intent.
        val code = waitFor { shadowOf(detailScreen.get()).nextStartedActivity }
        assertEquals(QRCodeActivity::class.java.name, code.component!!.className)
        // The balance drops by exactly the reward's 300 points; for example, 336 becomes 36.
        assertEquals(before - 300, OfferManager.getInstance().loyaltyPoints.blockingGet().totalPoints)
        // The detail is torn down before the code screen is built from the intent it started.
        detailScreen.pause().stop().destroy()

        // The redemption travels as a parcelable extra under this key; its code must be non-empty
        // to be shown.
        val redemption = code.getParcelableExtra<LoyaltyOfferRedemption>("loyalty_offer_data_key")!!
        assertFalse(redemption.haxCode.isNullOrEmpty())
        val qrScreen = Robolectric.buildActivity(QRCodeActivity::class.java, code).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // The QR fragment's title is the redemption's code itself.
        assertEquals(redemption.haxCode, qrScreen.get().mFragmentQRCode.title.get())
        // with its code's picture
        waitFor { qrScreen.get().findViewById<ImageView>(com.ralnotra.loyalty.R.id.qr_code_image).drawable }
        qrScreen.pause().stop().destroy()
    }

    @Test
    fun aRewardAboveThePointsIsRefusedWithTheStandInsMessage() {
        SdkTestBackend.startSdk()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        // A freshly signed-in customer with no orders, so the balance is 0, below the reward's
        // 300.
        SdkTestBackend.signIn("ida.redeem@example.test", "Ida", "Lovelace")
        val detailScreen = Robolectric.buildActivity(OfferRewardBonusDetailActivity::class.java, openTheTierReward()).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = detailScreen.get().supportFragmentManager.fragments.filterIsInstance<OfferRewardBonusDetailFragment>().single()
        while (shadowOf(detailScreen.get()).nextStartedActivity != null) { }
        ReadableViews.tap(fragment.binding.redemptionTitleScan)
        // waitFor returns the error text once the view model posts it; the text names offer 5004.
        assertEquals("Not enough points for offer 5004", waitFor { fragment.viewModel.getErrorNotification().value })
        // nothing redeemed: no code screen, no points taken
        assertEquals(null, shadowOf(detailScreen.get()).nextStartedActivity)
        // Loading is switched off again after the refusal.
        assertEquals(false, fragment.viewModel.getIsLoading().value)
        // The balance stays at 0.
        assertEquals(0, OfferManager.getInstance().loyaltyPoints.blockingGet().totalPoints)
        detailScreen.pause().stop().destroy()
    }

    /** The reward's detail, opened from the hub on its own screen: a touch on its close icon closes that screen onto the hub at once. */
    @Test
    fun theRewardDetailsCloseIconReturnsToTheHub() {
        SdkTestBackend.startSdk()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        SdkTestBackend.signIn("cleo.reward@example.test", "Cleo", "Close")
        val detailScreen = Robolectric.buildActivity(OfferRewardBonusDetailActivity::class.java, openTheTierReward()).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = detailScreen.get().supportFragmentManager.fragments.filterIsInstance<OfferRewardBonusDetailFragment>().single()
        ReadableViews.tap(fragment.binding.bonusDetailCloseButton)
        // isFinishing is checked straight after the tap, without idling the looper, so the close
        // has to finish the activity during the tap itself.
        assertTrue(detailScreen.get().isFinishing)
        detailScreen.pause().stop().destroy()
    }

    /** Opens the hub, shows the tier's rewards and taps the first one's name: the screen it starts. */
    private fun openTheTierReward(): Intent {
        // Creates the analytics helper's instance, if none exists, before the hub is built.
        AnalyticsHelper.getOrInitInstance()
        val screen = Robolectric.buildActivity(DealsLoyaltyDashboardActivity::class.java).setup()
        // Goes from the hub's dashboard fragment to its child rewards fragment; single() needs
        // exactly one of each, and filterIsInstance skips any other fragments on the screen.
        val rewards = screen.get().supportFragmentManager.fragments.filterIsInstance<DealsLoyaltyDashbaordFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<RewardModuleFragment>().single()
        val rows = rewards.binding.mcdhorizontalRecyclerViewVisited
        // takeIf turns a zero count into null, so waitFor keeps polling until the tier rows are
        // loaded.
        waitFor { rows.adapter?.itemCount?.takeIf { it > 0 } }
        // The link is tapped only once it is shown and laid out.
        waitFor { rewards.binding.showAllRewards.takeIf { it.isShown && it.isLaidOut } }
        ReadableViews.tap(rewards.binding.showAllRewards)
        // Taps the name on the first reward row; the cast fails if no holder is bound at position
        // 0.
        ReadableViews.tap((rows.findViewHolderForAdapterPosition(0) as RewardTierAdapter.RewardViewHolder).binding.activeRewardProductName)
        // generateSequence pops started intents until one opens the detail activity, dropping any
        // started before it; the sequence ends at null when the queue is empty, which
        // assertNotNull then reports.
        val detail = generateSequence { shadowOf(screen.get()).nextStartedActivity }
            .firstOrNull { it.component?.className == OfferRewardBonusDetailActivity::class.java.name }
        // The hub is torn down before returning; the intent stays usable for building the detail.
        screen.pause().stop().destroy()
        assertNotNull(detail)
        return detail!!
    }

    /**
     * Polls every 20 ms for up to 20 s; idleFor advances the main looper's clock by 20 ms, so
     * delayed main-thread tasks run too. It returns the first non-null value, and the assert fails
     * the test if there is none by the deadline.
     */
    private fun <T> waitFor(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        var found = value()
        while (found == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            found = value()
        }
        assertNotNull(found)
        return found!!
    }

    /** A new customer signs in and pays one order of [quantity] products at 1001. */
    private fun signInAndPayAnOrderOf(email: String, quantity: Int) {
        // Starts the SDK and clears any session left by an earlier test before the new customer
        // signs in.
        SdkTestBackend.startSdk()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        val account = SdkTestBackend.signIn(email, "Ada", "Lovelace")
        // Adds a card to the wallet; it is then read back as the card the order is paid with.
        account.addCard(CardDetails.Builder().holderName("Ada Lovelace").cardNumber("4111 1111 1111 1111")
            .expiryMonth("12").expiryYear("2099").securityCode("123").build()).blockingGet()
        account.hasDefaultPayment().blockingGet()
        val card = account.paymentWallet.blockingGet().paymentCards[0]!!
        val orders = OrderDataSourceConnector()
        // cancelOrder empties any basket left from before and must report true.
        assertTrue(orders.cancelOrder().blockingGet())
        // The catalog of restaurant 1001 has to be stored before product 101 goes into the cart.
        assertTrue(SdkTestBackend.storedCatalog(1001))
        // this.quantity names the product's field; the bare name would resolve to the parameter of
        // the same name.
        assertTrue(orders.addProductToCart(CartProduct().apply { productCode = 101; this.quantity = quantity }).blockingGet())
        // The cart is totalized before the order is placed with the card.
        orders.totalize(0, 1, false, 0, null).blockingGet()
        orders.placeOrder(orders.createPaymentCardOrderRequest(card, 0), 0).blockingGet()
    }
}
