/*
 * Checks under Robolectric, against the SDK test backend, that tapping allow on the flex data
 * consent screen finishes it with RESULT_OK and leaves the accepted policy on the customer's
 * profile. The customer is registered, signed in and has the profile loaded before the screen
 * opens. After the click, the main looper is pumped until the screen finishes or ten seconds pass.
 */
package com.ralnotra.oneappdelivery.activity

import android.app.Activity
import android.os.Looper
import androidx.databinding.DataBindingUtil
import com.ralnotra.account.datasource.AccountDataSourceConnector
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.network.model.request.login.LoginInfo
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.oneappdelivery.R
import com.ralnotra.oneappdelivery.databinding.FlexActivityDataConsentBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The flex delivery data consent screen: the customer's consent reaches the profile through the view model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class FlexDataConsentActivityTest {

    companion object {
        /** The backend must be up before the application reads its settings. */
        @BeforeClass @JvmStatic
        fun backend() {
            // Read once for the whole class, since @BeforeClass runs before any test method.
            SdkTestBackend.server
        }
    }

    @Test
    fun allowingSavesTheDeliveryPartnersConsentOnTheProfile() {
        SdkTestBackend.startSdk()
        val connector = AccountDataSourceConnector.getInstance()
        // Each call blocks on blockingGet, so the account exists before the login and the session
        // exists before the profile is fetched.
        connector.register(RegistrationInfo().apply {
            email = "ada.consent@example.test"; password = "secret1"; firstName = "Ada"; lastName = "Byron"; zipCode = "20001"
        }).blockingGet()
        connector.login(LoginInfo().apply { userName = "ada.consent@example.test"; password = "secret1" }).blockingGet()
        // the signed-in customer's profile, as the app holds it after sign-in
        connector.getCustomerProfile(null, true).blockingGet()

        // setup() drives the activity through create, start and resume, so its views and binding
        // exist on return.
        val activity = Robolectric.buildActivity(FlexDataConsentActivity::class.java).setup().get()
        // The binding is looked up through a view inside the data-bound layout; the !! fails the
        // test at once if none is found.
        val binding = DataBindingUtil.findBinding<FlexActivityDataConsentBinding>(activity.findViewById(R.id.tv_data_consent_heading))!!
        binding.allow.performClick()
        // the profile update answers on the main thread
        val deadline = System.currentTimeMillis() + 10_000
        // Idling runs whatever the main looper has queued, and the 20 ms sleep gives background
        // work time to post its answer. The loop stops once the screen is finishing or after 10
        // 000 ms.
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // If the deadline ran out first, this assertion is what fails.
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The profile is fetched again so the policies read are the ones after the update.
        val saved = connector.getCustomerProfile(null, true).blockingGet()!!
        assertTrue(saved.policy.policies.any { it.type == "5" && it.acceptanceInd == "Y" })
    }
}
