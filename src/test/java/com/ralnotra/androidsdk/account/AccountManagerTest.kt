/*
 * Runs the account module against the shared test backend. One test walks a new customer through
 * registration, a refused and an accepted login, a profile edit and a two-card wallet. The other
 * checks the errors for a taken e-mail address and an empty wallet. Requests from separate
 * createRequest calls share the signed-in session, so a token from the login helper shows up on
 * the test's own request. Each test uses its own address, because the backend keeps accounts for
 * the whole JVM run.
 */
package com.ralnotra.androidsdk.account

import android.app.Application
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.account.network.model.request.CardDetails
import com.ralnotra.androidsdk.account.network.model.request.DefaultPaymentInfo
import com.ralnotra.androidsdk.account.network.model.request.login.LoginInfo
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
import com.ralnotra.androidsdk.core.McDException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The account module against the backend stand-in: register, log in, read and update the profile and the payment wallet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountManagerTest {

    /**
     * Runs before every test; SdkTestBackend.startSdk starts the SDK only once per run.
     */
    @Before
    fun startSdk() = SdkTestBackend.startSdk()

    /**
     * Logs in through a new request and blocks. A refused login surfaces as the McDException
     * thrown by blockingGet.
     */
    private fun login(email: String, password: String) =
        BaseAccountManager.createRequest().login(LoginInfo().apply { userName = email; this.password = password }).blockingGet()

    @Test
    fun registersLogsInAndKeepsProfileAndWallet() {
        val account = BaseAccountManager.createRequest()
        val registered = account.register(RegistrationInfo().apply {
            email = "ada@example.test"; password = "secret1"; firstName = "Ada"; lastName = "Lovelace"; zipCode = "10001"
        }).blockingGet()
        assertNotNull(registered.accessToken)

        try {
            login("ada@example.test", "wrong-password")
            fail("a wrong password logs in")
        } catch (e: McDException) {
            // A wrong password must fail with code 31640. The request then stays signed out, since
            // registering alone did not sign it in.
            assertEquals(31640, e.errorCode)
        }
        assertFalse(account.isLoggedIn)

        val token = login("ada@example.test", "secret1")
        // The token from a login on another request equals this request's token, which shows that
        // the session is shared.
        assertEquals(token.accessToken, account.token.accessToken)

        val profile = account.getCustomerProfile(null).blockingGet()
        assertTrue(account.isLoggedIn)
        assertEquals("Ada", profile.info.firstName)
        assertEquals("ada@example.test", profile.email[0]!!.emailAddress)

        profile.info.firstName = "Augusta"
        account.updateProfile(profile, false).blockingGet()
        assertEquals("Augusta", account.currentProfile!!.info.firstName)
        // currentProfile holds the edit right after updateProfile. The second read, with true as
        // its second argument, checks that the backend kept the edit too.
        assertEquals("Augusta", account.getCustomerProfile(null, true).blockingGet().info.firstName)

        val card = CardDetails.Builder().holderName("Ada Lovelace").cardNumber("4111 1111 1111 1111")
            .expiryMonth("12").expiryYear("2099").securityCode("123").build()
        account.addCard(card).blockingGet()
        account.hasDefaultPayment().blockingGet()
        val cards = account.paymentWallet.blockingGet().paymentCards
        // The alias keeps only the last four digits, so "4111 1111 1111 1111" becomes "**** 1111".
        // A lone card in the wallet is preferred.
        assertEquals(listOf("**** 1111"), cards.map { it.cardAlias })
        assertTrue(cards[0]!!.isPreferred)

        account.addCard(CardDetails.Builder().holderName("Ada Lovelace").cardNumber("5555 5555 5555 4444")
            .expiryMonth("01").expiryYear("2098").securityCode("321").build()).blockingGet()
        account.hasDefaultPayment().blockingGet()
        // Destructuring takes the first two wallet entries. Removing first leaves the 4444 card,
        // so first is the card added earlier.
        val (first, second) = account.paymentWallet.blockingGet().paymentCards.map { it.customerPaymentMethodId }
        // The second card is made preferred before the first is removed, so the wallet ends with
        // one card that is still preferred.
        assertTrue(account.setDefaultPayment(DefaultPaymentInfo().apply { setCustomerPaymentMethodId(second); setPreferred(true) }).blockingGet())
        assertTrue(account.removePaymentMethod(first).blockingGet())
        account.hasDefaultPayment().blockingGet()
        val left = account.paymentWallet.blockingGet().paymentCards
        assertEquals(listOf("**** 4444" to true), left.map { it.cardAlias to it.isPreferred })

        assertTrue(account.logout().blockingGet())
        assertFalse(account.isLoggedIn)
    }

    @Test
    fun refusesATakenEmailAndListsNoCardsOfAnEmptyWallet() {
        val account = BaseAccountManager.createRequest()
        // No last name or zip code is set, and the first registration still succeeds.
        val info = RegistrationInfo().apply { email = "lin@example.test"; password = "secret1"; firstName = "Lin" }
        account.register(info).blockingGet()
        try {
            account.register(info).blockingGet()
            fail("an e-mail address registers twice")
        } catch (e: McDException) {
            // A second registration with the same info must throw with code 41485.
            assertEquals(41485, e.errorCode)
        }

        login("lin@example.test", "secret1")
        try {
            // The session comes from the helper's login on another request. An empty wallet is an
            // error rather than an empty list: code -14009 with the message below.
            account.paymentMethods.blockingGet()
            fail("an empty wallet lists cards")
        } catch (e: McDException) {
            assertEquals(-14009, e.errorCode)
            assertEquals("No payment cards are saved.", e.message)
        }
        assertTrue(account.logout().blockingGet())
    }
}
