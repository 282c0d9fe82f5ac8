/*
 * Drives the account verification flows against the shared backend and reads the codes and links
 * it mailed through SdkTestBackend.server.mailTo. Each flow registers its own address. It then
 * verifies the e-mail with a code, activates and signs in with a link, or resets the password. The
 * voice survey needs no account at all. The account property builds a new request on every read,
 * which works because requests share the session. signOut clears that session after each test, so
 * the next class finds the SDK signed out.
 */
package com.ralnotra.androidsdk.account

import android.app.Application
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.account.network.model.request.AccountActivationInfo
import com.ralnotra.androidsdk.account.network.model.request.ActivateSignInCredentials
import com.ralnotra.androidsdk.account.network.model.request.ActivateSignInInfo
import com.ralnotra.androidsdk.account.network.model.request.VoiceSurveyTransactionInfo
import com.ralnotra.androidsdk.account.network.model.request.login.LoginInfo
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
import com.ralnotra.androidsdk.account.network.model.request.reset.InitiateResetPasswordInfo
import com.ralnotra.androidsdk.account.network.model.request.reset.ResetPasswordInfo
import com.ralnotra.androidsdk.core.McDException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** E-mail verification, activate-and-sign-in, password reset and the voice survey against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountVerificationTest {

    @Before
    fun startSdk() = SdkTestBackend.startSdk()

    /**
     * Each read calls createRequest again, so the login and the profile read in one test run on
     * different request objects.
     */
    private val account get() = BaseAccountManager.createRequest()

    private fun register(email: String) = account.register(RegistrationInfo().apply {
        this.email = email; password = "secret1"; firstName = "Emmy"; lastName = "Noether"; zipCode = "60001"
    }).blockingGet()

    /** The code at the end of the last mail the backend sent to the address. */
    private fun mailedCode(email: String) = SdkTestBackend.server.mailTo(email).last().substringAfterLast('/').substringAfterLast(' ')

    /** Signed out again, as the other tests find the SDK. */
    @After
    fun signOut() {
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
    }

    @Test
    fun verifiesTheEmailAddressWithTheMailedCode() {
        val email = "verify@example.test"
        register(email)
        account.login(LoginInfo().apply { userName = email; password = "secret1" }).blockingGet()
        // Passing true reads the profile again from the backend; a newly registered address reads
        // "N".
        assertEquals("N", account.getCustomerProfile(null, true).blockingGet().email[0]!!.verifiedStatus)

        account.resendVerificationEmail(email).blockingGet()
        try {
            // A wrong code is refused with 40007. The mail read afterwards is the last one sent,
            // which comes from the resend above.
            account.activateAccount(AccountActivationInfo().apply { userName = email; activationCode = "wrong"; type = "email" }).blockingGet()
            fail("a wrong activation code verifies the address")
        } catch (e: McDException) {
            assertEquals(40007, e.errorCode)
        }
        account.activateAccount(AccountActivationInfo().apply { userName = email; activationCode = mailedCode(email); type = "email" }).blockingGet()
        assertEquals("Y", account.getCustomerProfile(null, true).blockingGet().email[0]!!.verifiedStatus)
    }

    @Test
    fun activatesAndSignsInWithTheMailedLink() {
        val email = "activate@example.test"
        register(email)

        account.verifyCredentials(email, "secret1", "device-1").blockingGet()
        // The last mail, read right after verifyCredentials, carries the link after its first ":
        // ".
        val link = SdkTestBackend.server.mailTo(email).last().substringAfter(": ")
        val credentials = ActivateSignInCredentials().apply { setLoginUsername(email); setActivationLink(link); setType("email") }
        // Activating with the link gives back a token and also marks the address verified, which
        // the next assertions check.
        val token = account.activateSignIn(ActivateSignInInfo().apply { setCredentials(credentials) }).blockingGet()
        assertFalse(token.accessToken.isNullOrEmpty())
        assertEquals("Y", account.getCustomerProfile(null, true).blockingGet().email[0]!!.verifiedStatus)
    }

    @Test
    fun resetsThePasswordWithTheMailedCode() {
        val email = "reset@example.test"
        register(email)

        account.initiateResetPassword(InitiateResetPasswordInfo().apply { username = email; authType = "email" }).blockingGet()
        account.resetPassword(ResetPasswordInfo().apply {
            username = email; authType = "email"; password = "secret2"; confirmPassword = "secret2"; setVerificationCode(mailedCode(email))
        }).blockingGet()
        try {
            account.login(LoginInfo().apply { userName = email; password = "secret1" }).blockingGet()
            fail("the old password still logs in")
        } catch (e: McDException) {
            // After the reset the old password fails with 31640, the same code as any wrong
            // password, while the new one returns a token.
            assertEquals(31640, e.errorCode)
        }
        assertFalse(account.login(LoginInfo().apply { userName = email; password = "secret2" }).blockingGet().accessToken.isNullOrEmpty())
    }

    @Test
    fun voiceSurveyGivesTheTransactionsSurveyCode() {
        // The client id and secret come from the market's sdkParams in the endpoint configuration,
        // the same map the SDK was started with.
        val params = SdkTestBackend.server.endpointConfiguration().getAsJsonObject("sdkParams")
        // No login is needed; the URL is the backend's base URL plus the survey path.
        val survey = account.submitVoiceSurvey(VoiceSurveyTransactionInfo().apply {
            storeId = "1001"; orderId = "order-7"; amountSpent = 4.85; fulfillmentChannel = "pickup"
        }, params.get("clientId").asString, params.get("clientSecret").asString,
            SdkTestBackend.server.baseUrl() + "/v1/survey/voice/transaction").blockingGet()
        // The value starts with the store id and the order id without its hyphen. Store "1001" and
        // order "order-7" give "1001-order7-", followed by further text.
        assertTrue(survey.value.startsWith("1001-order7-"))
    }
}
