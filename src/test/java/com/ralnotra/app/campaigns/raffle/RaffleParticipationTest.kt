package com.ralnotra.app.campaigns.raffle

import com.ralnotra.account.util.AccountHelper
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.app.campaigns.repository.ToggleDataRepository
import com.ralnotra.app.campaigns.repository.client.model.ParticipateResponse
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A raffle form's entry as the campaign page sends it: recorded by the backend for the signed-in customer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class RaffleParticipationTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    private fun status(raffle: RaffleParticipation, request: ParticipateRequest) = raffle.getStatus(null, request.userId,
            request.formId, request.token, request.userName, AppCoreUtils.getDeviceId()).execute().body()!!

    /** Another customer signs in after the session is cleared, as the app's sign-out does. */
    private fun switchTo(email: String, firstName: String, lastName: String) {
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        SdkTestBackend.signIn(email, firstName, lastName)
        AccountHelper.getCustomerProfile(null, true).blockingGet()
        // the SDK caches the fetched profile in the background: the form reads it from there
        val deadline = System.currentTimeMillis() + 30_000
        while (AccountHelper.getCachedCustomerProfile()?.email?.firstOrNull()?.emailAddress != email && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
        }
    }

    /** A form's participation toggled on the page is what the next read of that form's status gives, without asking the server again. */
    @Test
    fun aToggledStatusIsReadBackForItsForm() {
        val toggled = ParticipateResponse()
        ToggleDataRepository.getInstance().updateToggleStatus("toggle-form", toggled)
        assertEquals(listOf(toggled), ToggleDataRepository.getInstance().readToggleStatus("", "toggle-form").test().values())
    }

    @Test
    fun participationIsRecordedForTheCustomer() {
        SdkTestBackend.startSdk()
        switchTo("ada.raffle@example.test", "Ada", "Lovelace")
        val raffle = RaffleParticipation()
        val request = raffle.buildParticipateRequest("summer-raffle", mapOf("size" to "M"))!!
        assertEquals("ada.raffle@example.test", request.userName)
        assertFalse(status(raffle, request).isAlreadyParticipating(false))

        // sent to the form's default address from the configuration
        assertTrue(raffle.participate(null, request).execute().body()!!.wasSuccessful())
        assertEquals(1, status(raffle, request).participations!!.size)

        // another customer has not taken part
        switchTo("grace.raffle@example.test", "Grace", "Hopper")
        assertFalse(status(raffle, raffle.buildParticipateRequest("summer-raffle", emptyMap())!!).isAlreadyParticipating(false))
    }
}
