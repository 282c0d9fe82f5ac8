/*
 * Checks backend rules on prize codes, voice codes and e-mail identity through the error codes of
 * rejected calls. The errorCode helper runs a call that must be rejected and returns the
 * McDException's code, so each rule becomes one assertion on an exact number. A call that succeeds
 * instead fails the test at that point.
 */
package com.ralnotra.androidsdk.offer

import android.app.Application
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.account.network.model.request.EmailIdentityInfo
import com.ralnotra.androidsdk.core.McDException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Prize codes, the voice code of an offer and the e-mail identity check, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrizeAndVoiceCodeTest {

    @Before
    fun startSdk() = SdkTestBackend.startSdk()

    /**
     * fail throws an AssertionError, which the catch does not take, so an accepted call ends the
     * test. The 0 after it only gives the try block an Int value.
     */
    private fun errorCode(call: () -> Any?): Int = try {
        call()
        fail("the backend accepted it")
        0
    } catch (e: McDException) {
        e.errorCode
    }

    /** Signed out again, as the other tests find the SDK. */
    @After
    fun signOut() {
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
    }

    @Test
    fun prizeCodesWinTheirOfferOnce() {
        SdkTestBackend.signIn("prize@example.test", "Rosalind", "Franklin")
        val offers = OfferManager.getInstance()
        assertEquals(40413, errorCode { offers.getMonopolyOffer(arrayOf("PZ-1001-A")).blockingGet() })
        // The lower-case pz-1001-a is accepted alongside PZ-1001-B, so the code match ignores
        // case, and the pair wins offer 5005.
        assertEquals(5005L, offers.getMonopolyOffer(arrayOf("pz-1001-a", "PZ-1001-B")).blockingGet().offerId)
        // The same pair sent again after the win is refused with a different code, so a prize is
        // won only once.
        assertEquals(40905, errorCode { offers.getMonopolyOffer(arrayOf("PZ-1001-A", "PZ-1001-B")).blockingGet() })
    }

    @Test
    fun aVoiceCodeIsGivenAgainOnlyForTheCodeShown() {
        SdkTestBackend.signIn("voice@example.test", "Chien-Shiung", "Wu")
        val offers = OfferManager.getInstance()
        val code = offers.selectToRedeemVoiceCode(5002, 1001, null, null, null, true, null).blockingGet().randomCode
        // Passing back the code just received gets the same code again.
        assertEquals(code, offers.selectToRedeemVoiceCode(5002, 1001, null, code, null, true, null).blockingGet().randomCode)
        // A code other than the one shown is refused with its own error.
        assertEquals(40902, errorCode { offers.selectToRedeemVoiceCode(5002, 1001, null, "000000x", null, true, null).blockingGet() })
    }

    @Test
    fun emailIdentityTellsAnUnverifiedAccountFromNone() {
        val account = SdkTestBackend.signIn("identity@example.test", "Ada", "Yonath")
        fun check(email: String) = errorCode {
            account.verifyEmailIdentity(EmailIdentityInfo().apply { customerIdentifier = email; registrationType = "traditional" }).blockingGet()
        }
        // The signed-in account's address and an unknown address give two distinct codes, which is
        // how an unverified account is told apart from none.
        assertEquals(41463, check("identity@example.test"))
        assertEquals(41447, check("nobody@example.test"))
    }
}
