/*
 * Each test registers and signs in a customer of its own through the connector, then checks what
 * AccountHelper, SubscriptionHelper or PaymentHelper returns for that session. The SDK and
 * application context are set up before every test and the session is cleared after it, so no test
 * starts signed in. Every call blocks with blockingGet, so a server error surfaces as a thrown
 * exception.
 */
package com.ralnotra.account.util

import android.app.Application
import com.ralnotra.account.datasource.AccountDataSourceConnector
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.account.network.model.request.login.LoginInfo
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.payments.PaymentHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app's account path (AccountHelper over AccountDataSourceConnector) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountHelperTest {

    /**
     * A getter rather than a stored field, so getInstance() runs on each use, after start() has
     * brought the SDK up.
     */
    private val connector get() = AccountDataSourceConnector.getInstance()

    @Before
    fun start() {
        SdkTestBackend.startSdk()
        ApplicationContext.initialize(RuntimeEnvironment.getApplication(), false)
    }

    /**
     * Every registration uses the password "secret1", which the login calls in the tests must
     * repeat.
     */
    private fun register(email: String) = connector.register(RegistrationInfo().apply {
        this.email = email; password = "secret1"; firstName = "Grace"; lastName = "Hopper"; zipCode = "20001"
    }).blockingGet()

    /** Signed out again, as the other tests find the app. */
    @After
    fun signOut() {
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
    }

    @Test
    fun logsInReadsAndUpdatesTheProfile() {
        assertNotNull(register("grace.app@example.test").accessToken)
        assertNotNull(connector.login(LoginInfo().apply { userName = "grace.app@example.test"; password = "secret1" }).blockingGet().accessToken)

        // Reads the profile of the customer who has just signed in; the !! fails the test if none
        // comes back.
        val profile = AccountHelper.getCustomerProfile(null).blockingGet()!!
        assertEquals("Grace", profile.info.firstName)

        // The update answers with the profile read back from the server, not the one sent.
        profile.info.firstName = "Amazing Grace"
        assertEquals("Amazing Grace", AccountHelper.updateProfile(profile, false).blockingGet()!!.info.firstName)
        // The cached profile must also hold the new name, so the update has to refresh the cache
        // as well as return the server's copy.
        assertEquals("Amazing Grace", AccountHelper.getCachedCustomerProfile()!!.info.firstName)
    }

    @Test
    fun aCcpaOptInStaysOnTheProfile() {
        // The map is filled with the toggle's flags (true, false) and then written onto the
        // registration on the line below.
        val optIns = mutableMapOf<String, Boolean>().also { SubscriptionHelper.setCCPAToggleSubscriptions(it, true, false) }
        connector.register(RegistrationInfo().apply {
            email = "ada.app@example.test"; password = "secret1"; firstName = "Ada"; lastName = "Lovelace"; zipCode = "20001"
            SubscriptionHelper.updateCustomerSubscriptions(this, optIns)
        }).blockingGet()
        connector.login(LoginInfo().apply { userName = "ada.app@example.test"; password = "secret1" }).blockingGet()

        val profile = AccountHelper.getCustomerProfile(null).blockingGet()!!
        // Exactly one subscription with id "30" must come back, and its status must be "Y".
        assertEquals(listOf("Y"), profile.subscriptions.filter { it.subscriptionId == "30" }.map { it.optInStatus })
    }

    @Test
    fun wrongPasswordAndEmptyWalletGiveTheirMessages() {
        register("kathleen.app@example.test")
        try {
            connector.login(LoginInfo().apply { userName = "kathleen.app@example.test"; password = "nope" }).blockingGet()
            // fail throws an AssertionError, which the McDException catch below does not take, so
            // a login that succeeds still fails the test.
            fail("a wrong password logs in")
        } catch (e: McDException) {
            assertEquals(31640, e.errorCode)
        }
        connector.login(LoginInfo().apply { userName = "kathleen.app@example.test"; password = "secret1" }).blockingGet()
        try {
            // No card was ever added for this customer, so the wallet read must fail, and the
            // connector must turn that error into the payment error text.
            PaymentHelper.getPaymentCards().blockingGet()
            fail("an empty wallet gives cards")
        } catch (e: McDException) {
            assertEquals(-14009, e.errorCode)
            assertEquals(RuntimeEnvironment.getApplication().getString(com.ralnotra.account.R.string.payment_error_message),
                connector.getLocalizedMessage(e))
        }
    }
}
