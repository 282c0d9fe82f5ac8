/*
 * Robolectric tests of DealsLoyaltyDashboardActivity for customers signed in to the test backend.
 * hubAfterAnOrderOf pays an order through signInAndPayAnOrderOf, opens the hub, waits for the
 * points ticker and the tier header, opens the first tier and returns what it shows.
 * hubBonusSection opens the hub and waits for its single passive bonus. The tests check points,
 * tiers, the active reward, bonus progress and opt-in, the detail screens that taps start, and the
 * order of the hub's sections. Each test destroys the screens it builds; the test that edits the
 * shared configuration and LoyaltyDashboardHelper restores both in a finally block.
 */
package com.ralnotra.loyalty.dashboard.activity

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.gson.internal.LinkedTreeMap
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.account.network.model.request.CardDetails
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.androidsdk.offer.OfferManager
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.adapter.ActiveRewardsAdapter
import com.ralnotra.loyalty.dashboard.databinding.ActiveRewardItemBindingImpl
import com.ralnotra.loyalty.dashboard.fragments.BonusModuleFragment
import com.ralnotra.loyalty.dashboard.fragments.DealsLoyaltyDashbaordFragment
import com.ralnotra.loyalty.dashboard.fragments.PointModuleFragment
import com.ralnotra.loyalty.dashboard.fragments.RewardModuleFragment
import com.ralnotra.loyalty.dashboard.util.LoyaltyDashboardHelper
import com.ralnotra.loyalty.dashboard.ui.CustomTickerView
import com.ralnotra.loyalty.dashboard.viewholder.PassiveBonusViewHolder
import com.ralnotra.loyalty.dashboard.viewmodel.LoyaltyBonusDetailViewModel
import com.ralnotra.loyalty.dashboard.viewmodel.RewardModuleViewModel
import com.ralnotra.loyalty.model.LoyaltyBonus
import com.ralnotra.loyalty.model.LoyaltyReward
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.offer.activity.OfferRewardBonusDetailActivity
import com.ralnotra.offer.detail.OfferRewardBonusViewModelType
import com.ralnotra.offer.fragment.OfferRewardBonusDetailFragment
import com.ralnotra.order.datasource.OrderDataSourceConnector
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
import java.time.Duration
import java.util.Calendar

/** The rewards and deals hub: the customer's points from their orders, the reward store's first tier with its rewards, locked below its points, the customer's active rewards and the bonus challenges with the customer's progress. */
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

    @After
    fun signOut() {
        val orders = OrderDataSourceConnector()
        // runCatching lets cleanup continue when no order is held or the cancel fails.
        runCatching { orders.cancelOrder().blockingGet() }
        orders.cleanUp()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
    }

    @Test
    fun showsThePointsEarnedAndTheFirstRewardTierLockedBelowIt() {
        // one product earns 48 points; the store's only reward costs 300
        val (balance, tier) = hubAfterAnOrderOf("ada.hub@example.test", 1)
        // One product earns 48 points, below the tier's 300.
        assertEquals(48, balance)
        assertEquals("Redeem 300 points", tier.first)
        // The header description is also the failure message.
        assertTrue(tier.second, tier.second.endsWith("Rewards locked"))
        // the tier lists its reward, locked: it costs more than the balance
        assertEquals("Free Fries for 300 points Reward locked", tier.third)
    }

    @Test
    fun theTierOpensOnceThePointsReachIt() {
        // Seven products at 48 points each come to 336, over the tier's 300.
        val (balance, tier) = hubAfterAnOrderOf("grace.hub@example.test", 7)
        assertTrue("$balance", balance >= 300)
        assertTrue(tier.second, tier.second.endsWith("Rewards available"))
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
        // Polls for up to 20 s, advancing the looper 20 ms each round, until the active list has
        // an item; adapter!! expects the list's adapter to be set already.
        while (active.adapter!!.itemCount == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        assertEquals(1, active.adapter!!.itemCount)
        // A 1080 by 1920 layout lets the list bind the view holder at position 0.
        active.measure(0, 0); active.layout(0, 0, 1080, 1920)
        val card = (active.findViewHolderForAdapterPosition(0) as ActiveRewardsAdapter.ActiveRewardViewHolder).binding
        // The binding is cast to its generated class to reach the included card, whose product
        // name is the reward's name.
        assertEquals("Free Coffee reward", (card as ActiveRewardItemBindingImpl).carouselCardItem!!.activeRewardProductName.text.toString())
        // a tap on the card opens the reward's detail
        card.carouselCardItem!!.root.performClick()
        val detail = shadowOf(screen.get()).nextStartedActivity
        assertEquals(OfferRewardBonusDetailActivity::class.java.name, detail.component!!.className)
        // The detail is told it shows a reward, and the reward itself travels as a parcelable
        // extra.
        assertEquals(OfferRewardBonusViewModelType.TYPE_REWARD, detail.getSerializableExtra("DEAL_DETAIL_TYPE"))
        assertEquals("Free Coffee reward", detail.getParcelableExtra<LoyaltyReward>("key_loyalty_offer_detail")!!.name)
        screen.pause().stop().destroy()
    }

    @Test
    fun listsTheBonusChallengesWithTheCustomersProgress() {
        // one order: half of the two visits the visit challenge asks for
        signInAndPayAnOrderOf("ida.bonus@example.test", 1)
        // Opens the hub and waits until it lists exactly one passive bonus.
        val (screen, bonuses) = hubBonusSection()
        val passive = bonuses.binding.recyclerView
        val holder = passive.findViewHolderForAdapterPosition(0) as PassiveBonusViewHolder
        assertEquals("Visit twice, get 200 points", holder.binding.txtName!!.text.toString())
        val visits = holder.binding.dealLoyaltyBonus!!
        // Progress is 1.0 of a 2.0 threshold, compared exactly with a delta of 0.
        assertEquals(1.0, visits.currentUserValue, 0.0)
        assertEquals(2.0, visits.maxThreshold, 0.0)
        // The challenge is worth 200 points.
        assertEquals(200, visits.offerValue.toInt())
        // the spend challenge needs an opt-in: it is in the active carousel, nothing counted yet
        val optIn = bonuses.bonusViewModel.loyaltyBonuses.value!!.single()
        assertEquals("Spend 20.00, get 300 points", optIn.offerName)
        assertTrue(optIn.isOptinRequired && !optIn.isOptedIn)
        assertEquals(0.0, optIn.currentUserValue, 0.0)
        // The active carousel holds that one bonus.
        assertEquals(1, bonuses.binding.carouselRecycler.adapter!!.itemCount)
        screen.pause().stop().destroy()
    }

    /** A customer with no reward to use yet finds the rewards above the bonus challenges, in the hub's order. */
    @Test
    fun withNoRewardToUseTheRewardsStayAboveTheBonusChallenges() {
        SdkTestBackend.startSdk()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        SdkTestBackend.signIn("rosa.order@example.test", "Rosa", "Order")
        val (screen, bonuses) = hubBonusSection()
        // The activity-scoped RewardModuleViewModel, polled until its rewards have loaded.
        val rewardsModel = ViewModelProvider(screen.get())[RewardModuleViewModel::class.java]
        val deadline = System.currentTimeMillis() + 20_000
        while (!rewardsModel.isRewardsLoaded() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        assertTrue(rewardsModel.isRewardsLoaded())
        val rewards = screen.get().supportFragmentManager.fragments.filterIsInstance<DealsLoyaltyDashbaordFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<RewardModuleFragment>().single()
        // Each section fragment's view sits in a wrapper, and the wrappers are siblings in one
        // container; comparing their indices gives the order of the sections.
        val rewardsSection = rewards.requireView().parent as View
        val sections = rewardsSection.parent as ViewGroup
        // Rewards come before bonuses when the rewards wrapper has the lower child index.
        assertTrue(sections.indexOfChild(rewardsSection) < sections.indexOfChild(bonuses.requireView().parent as View))
        screen.pause().stop().destroy()
    }

    @Test
    fun aBonusOpensItsDetail() {
        SdkTestBackend.startSdk()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        SdkTestBackend.signIn("max.bonus@example.test", "Max", "Born")
        val (screen, bonuses) = hubBonusSection()
        val holder = bonuses.binding.recyclerView.findViewHolderForAdapterPosition(0) as PassiveBonusViewHolder
        // cardContainer!! fails if the bound card has no container; the idle then runs what the
        // click posted.
        holder.binding.cardContainer!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val detail = shadowOf(screen.get()).nextStartedActivity
        assertEquals(OfferRewardBonusDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(OfferRewardBonusViewModelType.TYPE_BONUS, detail.getSerializableExtra("DEAL_DETAIL_TYPE"))
        // The bonus passed to the detail is campaign 7001, the visit challenge.
        assertEquals(7001, detail.getParcelableExtra<LoyaltyBonus>("key_loyalty_offer_detail")!!.campaignId)
        screen.pause().stop().destroy()
        // the detail screen shows the bonus on the bonus flow
        val detailScreen = Robolectric.buildActivity(OfferRewardBonusDetailActivity::class.java, detail).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val detailFragment = detailScreen.get().supportFragmentManager.fragments.filterIsInstance<OfferRewardBonusDetailFragment>().single()
        // The detail fragment takes the bonus view model type from the intent's extra.
        assertEquals(OfferRewardBonusViewModelType.TYPE_BONUS, detailFragment.viewModelType)
        assertEquals("Visit twice, get 200 points", detailFragment.binding.dealDetailTitle.text.toString())
        // no terms of its own: the default terms with the year
        assertEquals("Bonus terms apply. © ${Calendar.getInstance().get(Calendar.YEAR)}", detailFragment.binding.detailLegalText.text.toString())
        detailScreen.pause().stop().destroy()
    }

    /** The bonus section's error row hands its start and end guidelines to the fields of those names. */
    @Test
    fun theBonusErrorRowKeepsItsStartAndEndGuidelines() {
        SdkTestBackend.startSdk()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        SdkTestBackend.signIn("eve.eyebrow@example.test", "Eve", "Brow")
        val (screen, bonuses) = hubBonusSection()
        val eyebrow = bonuses.binding.clEyebrowError
        // Each guideline field of the error row is bound to the view with the matching id.
        assertEquals(R.id.guideline_tab_start, eyebrow.guidelineStart.id)
        assertEquals(R.id.guideline_tab_end, eyebrow.guidelineEnd.id)
        screen.pause().stop().destroy()
    }

    @Test
    fun anOptInBonusIsOptedInFromItsDetail() {
        SdkTestBackend.startSdk()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        SdkTestBackend.signIn("ola.optin@example.test", "Ola", "Optin")
        val (screen, bonuses) = hubBonusSection()
        val carousel = bonuses.binding.carouselRecycler
        // Lays out the carousel so its first item has a view holder to click.
        carousel.measure(0, 0); carousel.layout(0, 0, 1080, 1920)
        // The carousel's only item is the opt-in spend bonus.
        carousel.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val detail = shadowOf(screen.get()).nextStartedActivity
        // The hub is destroyed before the detail is built from its intent.
        screen.pause().stop().destroy()
        val detailScreen = Robolectric.buildActivity(OfferRewardBonusDetailActivity::class.java, detail).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val detailFragment = detailScreen.get().supportFragmentManager.fragments.filterIsInstance<OfferRewardBonusDetailFragment>().single()
        assertEquals("Spend 20.00, get 300 points", detailFragment.binding.dealDetailTitle.text.toString())
        // the locked bonus offers its opt-in
        assertEquals(View.VISIBLE, detailFragment.binding.unlockBonus.visibility)
        detailFragment.binding.unlockBonus.performClick()
        // Cast to the bonus detail view model to read its bonusUnlocked value; a different view
        // model class fails the cast.
        val unlocked = (detailFragment.viewModel as LoyaltyBonusDetailViewModel).bonusUnlocked
        val deadline = System.currentTimeMillis() + 20_000
        // the detail reads the bonus again and redraws it unlocked: its opt-in goes
        while (detailFragment.binding.unlockBonus.visibility != View.GONE && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        // bonusUnlocked is true after the opt-in.
        assertEquals(true, unlocked.value)
        assertEquals(View.GONE, detailFragment.binding.unlockBonus.visibility)
        detailScreen.pause().stop().destroy()
        // the customer is now counted in the spend challenge
        val spend = OfferManager.getInstance().getLoyaltyBonuses().blockingGet().single { it.campaignId == 7002 }
        assertTrue(spend.isOptedIn)
    }

    @Test
    fun theRewardsKeepTheirPlaceWhenASectionAheadOfThemIsSwitchedOff() {
        SdkTestBackend.startSdk()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        SdkTestBackend.signIn("una.sections@example.test", "Una", "Sections")
        // The shared configuration map, edited in place; sections are written as LinkedTreeMaps of
        // Name and Enabled, the map type Gson builds for JSON objects, listing points, bonus and
        // rewards.
        val settings = AppConfigurationManager.getConfiguration().getConfigurationMap()
        // Saved so the finally block can put the sections back, even when the value was null.
        val sections = settings["loyaltyDashboardSections"]
        // the market switches its points section off; an earlier visit left the rewards first
        settings["loyaltyDashboardSections"] = ArrayList(listOf("POINTS" to false, "BONUS" to true, "REWARDS" to true)
            .map { LinkedTreeMap<String, Any>().apply { put("Name", it.first); put("Enabled", it.second) } })
        // Position 0, as an earlier visit would leave it; the finally block sets it back to -1.
        LoyaltyDashboardHelper.rewardCarouselPosition = 0
        try {
            AnalyticsHelper.getOrInitInstance()
            val screen = Robolectric.buildActivity(DealsLoyaltyDashboardActivity::class.java).setup()
            shadowOf(Looper.getMainLooper()).idle()
            // the hub opens with the rewards (101) ahead of the bonus challenges (105)
            val container = screen.get().findViewById<ViewGroup>(R.id.sectionContainer)
            // With points switched off, only two sections are built, in this order.
            assertEquals(listOf(101, 105), (0 until container.childCount).map { container.getChildAt(it).id })
            screen.pause().stop().destroy()
        } finally {
            // Restores the configuration even when an assertion failed.
            settings["loyaltyDashboardSections"] = sections
            // Sets the carousel position back to -1.
            LoyaltyDashboardHelper.rewardCarouselPosition = -1
        }
    }

    /** Opens the hub for the signed-in customer and waits for its bonus section to list the passive challenges. */
    private fun hubBonusSection(): Pair<org.robolectric.android.controller.ActivityController<DealsLoyaltyDashboardActivity>, BonusModuleFragment> {
        AnalyticsHelper.getOrInitInstance()
        // Built and set up here; the caller destroys the returned controller.
        val screen = Robolectric.buildActivity(DealsLoyaltyDashboardActivity::class.java).setup()
        val bonuses = screen.get().supportFragmentManager.fragments.filterIsInstance<DealsLoyaltyDashbaordFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<BonusModuleFragment>().single()
        val passive = bonuses.binding.recyclerView
        val deadline = System.currentTimeMillis() + 20_000
        // Polls for up to 20 s, in 20 ms steps of looper time, until the passive list has an item.
        while ((passive.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        // Exactly one passive bonus is listed.
        assertEquals(1, passive.adapter!!.itemCount)
        // Laid out so the caller finds a holder at position 0.
        passive.measure(0, 0); passive.layout(0, 0, 1080, 1920)
        return screen to bonuses
    }

    /** A new customer pays one order of [quantity] products at 1001, then opens the hub: its points balance, first tier's header and the tier's reward row. */
    private fun hubAfterAnOrderOf(email: String, quantity: Int): Pair<Int, Triple<String, String, String>> {
        // Pays first so the hub opens with the order's points.
        signInAndPayAnOrderOf(email, quantity)
        AnalyticsHelper.getOrInitInstance()
        val screen = Robolectric.buildActivity(DealsLoyaltyDashboardActivity::class.java).setup()
        val activity = screen.get()
        // The ticker's current value is the balance returned.
        val points = activity.findViewById<CustomTickerView>(R.id.point_balance)
        // the cards' image loader adds its own fragment to the screen
        val rewards = activity.supportFragmentManager.fragments.filterIsInstance<DealsLoyaltyDashbaordFragment>().single().childFragmentManager.fragments
            .filterIsInstance<RewardModuleFragment>().single()
        val deadline = System.currentTimeMillis() + 10_000
        // Waits up to 10 s until the ticker is non-zero and the tier header has a description; a
        // customer with no points would wait the full 10 s before the checks below run.
        while ((points.currentValue == 0 || rewards.binding.rewardTierHeader.contentDescription == null)
            && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            // bindings run on the next frame
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        // the rewards section is on the hub, under its points with their history link
        assertTrue(rewards.requireView().isShown)
        // The points section is found among the dashboard fragment's children; single() needs
        // exactly one.
        val pointsSection = activity.supportFragmentManager.fragments.filterIsInstance<DealsLoyaltyDashbaordFragment>().single().childFragmentManager.fragments
            .filterIsInstance<PointModuleFragment>().single()
        assertEquals(activity.getString(R.string.loyalty_view_history_text), pointsSection.binding.viewHistory.text.toString())
        // the link names the tier and opens it
        assertEquals("Show the 300-point rewards", rewards.binding.showAllRewards.text.toString())
        // The link's click shows the tier header and its reward rows.
        rewards.binding.showAllRewards.performClick()
        val header = rewards.binding.rewardTierHeader
        assertEquals(View.VISIBLE, header.visibility)
        val rows = rewards.binding.mcdhorizontalRecyclerViewVisited
        // The tier has exactly one reward row.
        assertEquals(1, rows.adapter!!.itemCount)
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        // The strings are read before the screen is destroyed: the ticker value, the header text
        // and description, and the row's description.
        val shown = points.currentValue to Triple(header.text.toString(), header.contentDescription.toString(), row.contentDescription.toString())
        screen.pause().stop().destroy()
        return shown
    }

    /** A new customer signs in and pays one order of [quantity] products at 1001. */
    private fun signInAndPayAnOrderOf(email: String, quantity: Int) {
        // Starts the SDK and clears any leftover session before the new customer signs in.
        SdkTestBackend.startSdk()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        val account = SdkTestBackend.signIn(email, "Ada", "Lovelace")
        account.addCard(CardDetails.Builder().holderName("Ada Lovelace").cardNumber("4111 1111 1111 1111")
            .expiryMonth("12").expiryYear("2099").securityCode("123").build()).blockingGet()
        account.hasDefaultPayment().blockingGet()
        // The wallet's first card pays the order.
        val card = account.paymentWallet.blockingGet().paymentCards[0]!!
        val orders = OrderDataSourceConnector()
        // Starts from an empty basket; cancelOrder must report true.
        assertTrue(orders.cancelOrder().blockingGet())
        assertTrue(SdkTestBackend.storedCatalog(1001))
        // this.quantity is the product's field; the bare name would resolve to the parameter.
        assertTrue(orders.addProductToCart(CartProduct().apply { productCode = 101; this.quantity = quantity }).blockingGet())
        orders.totalize(0, 1, false, 0, null).blockingGet()
        // Placing the paid order earns the points the hub then shows.
        orders.placeOrder(orders.createPaymentCardOrderRequest(card, 0), 0).blockingGet()
    }
}
