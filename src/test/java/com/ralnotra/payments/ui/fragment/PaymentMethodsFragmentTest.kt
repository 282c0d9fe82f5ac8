package com.ralnotra.payments.ui.fragment

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.network.model.request.CardDetails
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.payments.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The checkout's payment methods screen: the wallet's cards come from the backend and the chosen one goes back to the
 * caller. (Hosted in a plain activity: PaymentSelectorActivity's base needs the app's module registrations.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentMethodsFragmentTest {

    @Before
    fun start() {
        SdkTestBackend.startSdk()
        ApplicationContext.initialize(RuntimeEnvironment.getApplication(), false)
    }

    @Test
    fun aSavedCardIsChosenForTheOrder() {
        val account = SdkTestBackend.signIn("ada.s5.payments@example.test", "Ada", "Wallet")
        account.addCard(CardDetails.Builder().holderName("Grace Hopper").cardNumber("5555 5555 5555 4444")
            .expiryMonth("12").expiryYear("2099").securityCode("123").build()).blockingGet()
        account.hasDefaultPayment().blockingGet()
        val card = account.paymentWallet.blockingGet().paymentCards[0]!!

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, PaymentMethodsFragment()).commitNow()
        val list = activity.findViewById<ListView>(R.id.payment_methods_list)
        val deadline = System.currentTimeMillis() + 10_000
        while ((list.adapter?.count ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("**** 4444", list.adapter.getItem(0))

        shadowOf(list).performItemClick(0)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(card.customerPaymentMethodId, shadowOf(activity).resultIntent.getIntExtra("CUSTOMER_PAYMENT_METHOD_ID", -1))
    }
}
