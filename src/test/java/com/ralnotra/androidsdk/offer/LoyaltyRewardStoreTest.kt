/*
 * Reads the loyalty reward store the way the dashboard does. The raw store page is mapped with
 * LoyaltyStoreMapper into tiers and a points maximum, and the mapped store's id then selects which
 * rewards to load. The calls must run in that order, because getLoyaltyRewards needs the id that
 * only the mapped store provides.
 */
package com.ralnotra.androidsdk.offer

import android.app.Application
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.loyalty.dashboard.mapper.LoyaltyStoreMapper
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The loyalty reward store as the dashboard reads it: its point tiers, then the rewards it offers, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoyaltyRewardStoreTest {

    @Before
    fun startSdk() = SdkTestBackend.startSdk()

    /** Signed out again, as the other tests find the SDK. */
    @After
    fun signOut() {
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
    }

    @Test
    fun theRewardStoreGivesItsTiersAndItsRewards() {
        SdkTestBackend.signIn("rewardstore.s6b@example.test", "Mary", "Somerville")
        val offers = OfferManager.getInstance()
        val rewardStore = offers.getLoyaltyRewardStore(0, 10).blockingGet()
        assertEquals(1, rewardStore.totalRows)
        // The !! turns a null mapping into an immediate test failure instead of a later, less
        // clear one.
        val store = LoyaltyStoreMapper().mapsTo(rewardStore)!!
        assertArrayEquals(intArrayOf(0, 300), store.getOfferTiers())
        // The expected maximum, 300, is the same as the top tier in the array above.
        assertEquals(300, store.getMaxPoints())

        val rewards = offers.getLoyaltyRewards(arrayOf(store.getStoreId()!!), 10, 0).blockingGet()
        assertEquals(1, rewards.totalRows)
        val reward = rewards.loyaltyOffers.single()
        assertEquals("5004", reward.rootOfferId)
        assertEquals(300, reward.points)
        assertEquals(listOf("201"), reward.aggregatedProducts.toList())
        // With only one row in total, the call starting at 1 instead of 0 returns an empty list,
        // not an error.
        assertEquals(0, offers.getLoyaltyRewardStore(1, 10).blockingGet().rewardStoreList.size)
    }
}
