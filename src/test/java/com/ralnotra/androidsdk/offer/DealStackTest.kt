package com.ralnotra.androidsdk.offer

import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.account.network.model.request.login.LoginInfo
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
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

    @Test
    fun dealsAreStackedForTheCodeOneIsTakenOffAndTheStackIsCleared() {
        val account = BaseAccountManager.createRequest()
        account.register(RegistrationInfo().apply {
            email = "stack@example.test"; password = "secret1"; firstName = "Dora"; lastName = "Stack"; zipCode = "10001"
        }).blockingGet()
        account.login(LoginInfo().apply { userName = "stack@example.test"; password = "secret1" }).blockingGet()
        val offers = OfferManager.getInstance()

        offers.addToDealStack("1001", 0, 5001, null, 5001L, null).blockingGet()
        val both = offers.addToDealStack("1001", 0, 5002, null, 5002L, null).blockingGet()
        assertEquals(listOf(5001L, 5002L), both.dealStack.map { it.offerId })
        assertTrue(both.randomCode.isNotEmpty())

        val one = offers.removeFromDealStack("1001", 0, 5001, 5001L).blockingGet()
        assertEquals(listOf(5002L), one.dealStack.map { it.offerId })

        assertTrue(offers.clearDealStack("1001").blockingGet().dealStack.isEmpty())
        assertTrue(offers.fetchDealStack("1001", 0, true).blockingGet().dealStack.isEmpty())
    }
}
