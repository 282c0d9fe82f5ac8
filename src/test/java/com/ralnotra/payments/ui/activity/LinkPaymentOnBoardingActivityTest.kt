/*
 * Drives the onboarding link-payment screen under Robolectric against the test backend. A
 * signed-in customer with two cards opens the screen, taps the second card's row and confirms. The
 * test then reads the wallet back to check that just that card is preferred for linked payment.
 * The test writes configuration keys and a session, and the @After method removes both so later
 * tests do not see them.
 */
package com.ralnotra.payments.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.account.network.model.request.CardDetails
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.payments.R
import com.ralnotra.payments.ui.fragment.LinkPaymentSelectionFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Setting up payment at the counter from the onboarding: the customer links one of their cards. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class LinkPaymentOnBoardingActivityTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            // Only reads the property, so whatever it sets up runs once, before any test in the
            // class.
            SdkTestBackend.server
        }
    }

    @After
    fun putBack() {
        // Removes the keys that the test's configuration JSON adds, together with the following
        // line.
        AppConfigurationManager.getConfiguration().removeKey("linkedPayment")
        AppConfigurationManager.getConfiguration().removeKey("user_interface_build.payment.providers")
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
    }

    @Test
    fun theChosenCardIsLinked() {
        SdkTestBackend.startSdk()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        // The returned account request is what addCard and paymentWallet act on for this customer.
        val account = SdkTestBackend.signIn("ada.link@example.test", "Ada", "Link")
        for (number in listOf("4111 1111 1111 1111", "5555 5555 5555 4444")) {
            account.addCard(CardDetails.Builder().holderName("Ada Link").cardNumber(number)
                .expiryMonth("12").expiryYear("2099").securityCode("123").build()).blockingGet()
        }
        // a market that links a card for paying at the counter, through its card provider
        AppConfigurationManager.getConfiguration().setConfiguration("""{"linkedPayment": {"lpSupported": true},
            "user_interface_build": {"payment": {"providers": [{"name": "cards", "wrapper": "com.ralnotra.app.payment.AdyenServiceProvider", "environment": "TEST"}]}}}""")
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(LinkPaymentOnBoardingActivity::class.java,
                Intent(app, LinkPaymentOnBoardingActivity::class.java).putExtra("LINKED_PAYMENT_IS_SET_UP_NOW_CLICKED", true)).setup().get()
        // Waits for one row per added card; the ?: 0 covers the list or its adapter not existing
        // yet.
        waitUntil { (screen.findViewById<RecyclerView>(R.id.link_payment_list)?.adapter?.itemCount ?: 0) >= 2 }
        // the second card's row is tapped, then the confirm button
        val list = screen.findViewById<RecyclerView>(R.id.link_payment_list)
        val adapter = list.adapter!!
        // Creating and binding the holder directly gives position 1 (the card ending 4444) an item
        // view whose click listener can fire without a layout pass.
        val row = adapter.createViewHolder(list, adapter.getItemViewType(1)).also { adapter.bindViewHolder(it, 1) }
        row.itemView.performClick()
        screen.findViewById<View>(R.id.confirm_cta).performClick()
        // Confirming finishes the screen, so finishing marks that the link request was sent.
        waitUntil { screen.isFinishing }
        val linked = account.paymentWallet.blockingGet().paymentCards.filter { it.isPreferredForLinkedPayment }.map { it.cardAlias }
        // The alias keeps the last four digits: 5555 5555 5555 4444 becomes "**** 4444".
        assertEquals(listOf("**** 4444"), linked)
    }

    /**
     * Polls every 20 ms for up to 20 s and idles the main looper each round so posted work runs.
     * The final assert fails the test if the deadline passed.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(true, condition())
    }
}
