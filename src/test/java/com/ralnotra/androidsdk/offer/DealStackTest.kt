/*
 * Drives one signed-in customer's deal stack at store 1001 through its whole cycle: two deals are
 * added, one is removed, then the stack is cleared and fetched again. Each call returns the stack
 * as it stands after the change, so each assertion reads the response of the call just made. The
 * @After sign-out keeps this session out of other tests.
 */
package com.ralnotra.androidsdk.offer

import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A customer's deal stack at a store: deals chosen for the counter code, one taken off again, the stack cleared. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DealStackTest {

    @Before
    fun startSdk() = SdkTestBackend.startSdk()

    /** Signed out again, as the other tests find the SDK. */
    @After
    fun signOut() {
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
    }

    @Test
    fun dealsAreStackedForTheCodeOneIsTakenOffAndTheStackIsCleared() {
        SdkTestBackend.signIn("stack@example.test", "Dora", "Stack", "10001")
        val offers = OfferManager.getInstance()

        offers.addToDealStack("1001", 0, 5001, null, 5001L, null).blockingGet()
        val both = offers.addToDealStack("1001", 0, 5002, null, 5002L, null).blockingGet()
        // The second add returns both deals in insertion order, 5001 then 5002, together with a
        // non-empty counter code.
        assertEquals(listOf(5001L, 5002L), both.dealStack.map { it.offerId })
        assertTrue(both.randomCode.isNotEmpty())

        val one = offers.removeFromDealStack("1001", 0, 5001, 5001L).blockingGet()
        assertEquals(listOf(5002L), one.dealStack.map { it.offerId })

        assertTrue(offers.clearDealStack("1001").blockingGet().dealStack.isEmpty())
        // Fetching afresh confirms the clear was kept, not only reflected in clearDealStack's own
        // response.
        assertTrue(offers.fetchDealStack("1001", 0, true).blockingGet().dealStack.isEmpty())
    }
}
