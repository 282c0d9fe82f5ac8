package com.ralnotra.androidsdk.offer

import android.app.Application
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.account.network.model.request.CardDetails
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.offer.network.model.OfferRequestParam
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A wallet card on the deal stack and the voice identification code, and national offers by type, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DealStackPaymentTest {

    @Before
    fun startSdk() = SdkTestBackend.startSdk()

    /** Signed out again, as the other tests find the SDK. */
    @After
    fun signOut() {
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
    }

    @Test
    fun walletCardOnTheDealStackIdentifiesTheCustomerByVoiceCode() {
        val email = "dealpay@example.test"
        val account = SdkTestBackend.signIn(email, "Lise", "Meitner")
        account.addCard(CardDetails.Builder().holderName("Lise Meitner").cardNumber("4111 1111 1111 1111")
            .expiryMonth("12").expiryYear("2099").securityCode("123").build()).blockingGet()
        account.hasDefaultPayment().blockingGet()
        val cardId = account.paymentWallet.blockingGet().paymentCards[0]!!.customerPaymentMethodId.toString()

        val offers = OfferManager.getInstance()
        try {
            offers.postDealStackPayment("1001", 0, "999", null, null).blockingGet()
            fail("a card outside the wallet is linked")
        } catch (e: McDException) {
            assertEquals(40200, e.errorCode)
        }
        assertEquals(cardId, offers.postDealStackPayment("1001", 0, cardId, null, null).blockingGet().pId)

        val code = offers.getVoiceIdentificationCode(1001, null, null, true, null).blockingGet()
        assertFalse(code.randomCode.isNullOrEmpty())
        // The code already shown stays while it is valid and the stack is unchanged.
        assertEquals(code.randomCode, offers.getVoiceIdentificationCode(1001, code.randomCode, null, true, null).blockingGet().randomCode)

        assertNull(offers.deleteDealStackPayment("1001", 0, cardId, null).blockingGet().pId)
        // Unlinked, the card is no longer in the code, which now identifies the customer alone.
        assertFalse(offers.getVoiceIdentificationCode(1001, null, null, true, null).blockingGet().barCodeContent.endsWith("-$cardId"))
    }

    @Test
    fun nationalOffersOfAType() {
        val rewards = OfferManager.getInstance()
            .getNationalOffers(OfferRequestParam(null, false, true, null, arrayOf(9), null), true, false).blockingGet().offers
        assertTrue(rewards.isNotEmpty())
        assertTrue(rewards.all { it.offerType == 9 })
    }
}
