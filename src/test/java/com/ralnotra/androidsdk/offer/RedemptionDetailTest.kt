/*
 * Checks the redemption detail counters around one redemption, and that unlocking a reward depends
 * on the customer's points. Each test signs in its own customer, so the counters start at zero,
 * and @After signs out again. The detail is read, the offer is redeemed, and the detail is read
 * again, so the difference shows exactly what one redemption changes.
 */
package com.ralnotra.androidsdk.offer

import android.app.Application
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.core.McDException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An offer's redemption detail before and after it is redeemed, and unlocking a reward, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RedemptionDetailTest {

    @Before
    fun startSdk() = SdkTestBackend.startSdk()

    /** Signed out again, as the other tests find the SDK. */
    @After
    fun signOut() {
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
    }

    @Test
    fun redemptionDetailCountsTheRedemption() {
        SdkTestBackend.signIn("redemption.s5b@example.test", "Emmy", "Noether")
        val offers = OfferManager.getInstance()
        val before = offers.getRedemptionDetail(5001, null).blockingGet()
        assertEquals(0, before.redemptionStatus)
        assertEquals(0, before.recurringInfo.totalRedemptionQuantity)

        // The offer is redeemed with no store given. The call's result is not checked, only its
        // effect on the detail.
        offers.selectToRedeem(5001, null, null).blockingGet()
        val after = offers.getRedemptionDetail(5001, null).blockingGet()
        assertEquals(1, after.redemptionStatus)
        assertEquals(1, after.recurringInfo.totalRedemptionQuantity)
        // The maximum of 1 equals the total now reached, so the offer has reached its redemption
        // limit.
        assertEquals(1, after.recurringInfo.maxRedemptionQuantity)
    }

    @Test
    fun aRewardUnlocksOnlyWithEnoughPoints() {
        SdkTestBackend.signIn("unlock.s5b@example.test", "Lise", "Meitner")
        val offers = OfferManager.getInstance()
        try {
            // The test expects 5004 to be refused for this newly signed-in customer, while 5002
            // unlocks and is returned.
            offers.getUnlockOffer(5004, null).blockingGet()
            fail("a reward is unlocked without the points")
        } catch (e: McDException) {
            assertEquals(40904, e.errorCode)
        }
        assertEquals(5002L, offers.getUnlockOffer(5002, null).blockingGet().offerId)
    }
}
