package com.ralnotra.payments.ui.fragment

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.braintreepayments.api.BraintreeBrowserSwitchActivity
import androidx.lifecycle.ViewModelProvider
import com.adyen.checkout.card.CardComponent
import com.google.android.material.textfield.TextInputLayout
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.account.network.model.PaymentAccount
import com.ralnotra.androidsdk.account.network.factory.AccountRequest
import com.ralnotra.androidsdk.account.network.model.request.CardDetails
import com.ralnotra.app.ReadableViews
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.common.activity.DeepLinkRouter
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.payments.R
import com.ralnotra.payments.ui.activity.AdyenCardActivity
import com.ralnotra.payments.ui.activity.KlarnaHandlerActivity
import com.ralnotra.payments.ui.activity.PayPalActivity
import com.ralnotra.payments.ui.activity.PaymentSelectorActivity
import com.ralnotra.payments.ui.activity.PaymentsWebviewActivity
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
import org.robolectric.shadows.ShadowActivity
import java.net.HttpURLConnection
import java.net.URL

/**
 * The wallet (the checkout's payment methods screen) of a customer with two cards, in a market whose cards are kept
 * through the card component provider: the chosen card becomes the default and goes back to the caller; a card is
 * removed in edit mode; a pay-later account is linked through the provider's page and can then be chosen; a card typed
 * into the card component (which fetches its encryption key from the stand-in) is listed, and one with a wrong number
 * is refused on the form; in a market whose provider takes cards on its own page, a card entered there is listed; in a
 * market that offers a wallet account, one is linked through its provider's approval page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class PaymentMethodsFragmentTest {

    companion object {
        /** The backend must be up before the application reads its settings. */
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    @After
    fun putBack() {
        AppConfigurationManager.getConfiguration().removeKey("user_interface_build.payment.providers")
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
    }

    @Test
    fun theChosenCardBecomesTheDefaultAndGoesBackToTheCaller() {
        val account = signInWithTwoCards("ada.default@example.test")
        val (screen, list) = openWallet()
        assertEquals(listOf("Ada Wallet - 1111", "Grace Hopper - 4444"), rows(list))
        // the market offers a wallet account too
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.paypal_container).visibility)

        val second = account.paymentWallet.blockingGet().paymentCards[1]!!.customerPaymentMethodId
        shadowOf(list).performItemClick(1)
        waitUntil { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(second, shadowOf(screen).resultIntent.getIntExtra("CUSTOMER_PAYMENT_METHOD_ID", -1))
        account.hasDefaultPayment().blockingGet()
        assertEquals(second, account.paymentWallet.blockingGet().paymentCards.single { it.isPreferred }.customerPaymentMethodId)
    }

    @Test
    fun theMarketsConfigurationNamesTheCardsAndAddsOne() {
        signInWithTwoCards("ada.shipped@example.test", provider = null)
        val (screen, list) = openWallet()
        assertEquals(listOf("Ada Wallet - 1111", "Grace Hopper - 4444"), rows(list))
        openCardForm(screen)
    }

    @Test
    fun aCardIsRemovedInEditMode() {
        val account = signInWithTwoCards("ada.remove@example.test")
        val (screen, list) = openWallet()

        screen.findViewById<View>(R.id.payment_methods_edit).performClick()
        list.adapter.getView(0, null, list).findViewById<View>(R.id.delete_card).performClick()
        waitUntil { list.adapter.count == 1 }
        assertEquals(listOf("Grace Hopper - 4444"), rows(list))
        account.hasDefaultPayment().blockingGet()
        assertEquals(listOf("**** 4444"), account.paymentWallet.blockingGet().paymentCards.map { it!!.cardAlias })
    }

    @Test
    fun aPayLaterAccountIsLinkedThroughTheProvidersPage() {
        val account = signInWithTwoCards("ada.paylater@example.test")
        // the app has read the customer's profile since the sign-in (the request names the shopper)
        AccountHelper.getCustomerProfile(null, true).blockingGet()
        val (screen, list) = openWallet()

        screen.findViewById<View>(R.id.add_payment_cta).performClick()
        var started: ShadowActivity.IntentForResult? = null
        waitUntil {
            started = shadowOf(screen).nextStartedActivityForResult ?: started
            started?.intent?.component?.className == KlarnaHandlerActivity::class.java.name
        }
        val handler = started!!
        val redirect = Robolectric.buildActivity(KlarnaHandlerActivity::class.java, handler.intent).setup()
        val page = shadowOf(redirect.get()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)

        // the shopper approves on the provider's page, which sends the browser back to the app
        val approve = URL(page.dataString).openConnection() as HttpURLConnection
        approve.requestMethod = "POST"
        approve.instanceFollowRedirects = false
        val back = approve.getHeaderField("Location")
        assertEquals(302, approve.responseCode)
        // the link opens the app's router, which hands it back to the waiting handler
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(back)).addCategory(Intent.CATEGORY_BROWSABLE)
        assertEquals(DeepLinkRouter::class.java.name, RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        val router = Robolectric.buildActivity(DeepLinkRouter::class.java, link).setup().get()
        waitUntil { router.isFinishing }
        redirect.newIntent(shadowOf(router).nextStartedActivity)
        waitUntil { redirect.get().isFinishing }
        assertEquals(8000, shadowOf(redirect.get()).resultCode)

        // (Robolectric books the router's start of the same screen over the wallet's request, so the result goes back by its code)
        shadowOf(screen).callOnActivityResult(handler.requestCode, 8000, shadowOf(redirect.get()).resultIntent)
        waitUntil { list.adapter.count == 3 }
        assertEquals(listOf("Ada Wallet - 1111", "Grace Hopper - 4444", "PayNow"), rows(list))   // the account under its label
        assertEquals(1, account.paymentWallet.blockingGet().paymentAccounts.size)

        // the listed account is chosen as a card is: it becomes the default and goes back to the caller
        val chosen = (list.adapter.getItem(2) as PaymentAccount).customerPaymentMethodId
        shadowOf(list).performItemClick(2)
        waitUntil { screen.isFinishing }
        account.hasDefaultPayment().blockingGet()
        assertEquals(listOf(chosen, chosen), listOf(shadowOf(screen).resultIntent.getIntExtra("CUSTOMER_PAYMENT_METHOD_ID", -1),
            account.paymentWallet.blockingGet().paymentAccounts.single { it.isPreferred }.customerPaymentMethodId))
    }

    @Test
    fun aCardEnteredOnTheProvidersPageIsListed() {
        signInWithTwoCards("ada.hostedcard@example.test", "com.ralnotra.app.payment.WebViewPaymentProvider")
        val (screen, list) = openWallet()

        screen.findViewById<View>(R.id.payment_methods_add_card).performClick()
        var started: ShadowActivity.IntentForResult? = null
        waitUntil {
            started = shadowOf(screen).nextStartedActivityForResult ?: started
            started?.intent?.component?.className == PaymentsWebviewActivity::class.java.name
        }
        val page = Robolectric.buildActivity(PaymentsWebviewActivity::class.java, started!!.intent).setup().get()
        waitUntil { page.findViewById<WebView>(R.id.payment_webview)?.url?.contains("CUID=") == true }
        val webView = page.findViewById<WebView>(R.id.payment_webview)

        // the customer sends the page's form; the page sends the browser on to the register-return address
        val form = URL(webView.url).openConnection() as HttpURLConnection
        form.requestMethod = "POST"
        form.doOutput = true
        form.instanceFollowRedirects = false
        form.outputStream.use { it.write("number=6011+1111+1111+1117&expiry=12%2F2099&holder=Ada+Wallet".toByteArray()) }
        assertEquals(302, form.responseCode)
        @Suppress("DEPRECATION")
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, form.getHeaderField("Location"))
        waitUntil { page.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)

        shadowOf(screen).callOnActivityResult(started!!.requestCode, Activity.RESULT_OK, shadowOf(page).resultIntent)
        waitUntil { list.adapter.count == 3 }
        assertEquals(listOf("Ada Wallet - 1111", "Grace Hopper - 4444", "Ada Wallet - 1117"), rows(list))
    }

    @Test
    fun aWalletAccountIsLinkedThroughTheProvidersApprovalPage() {
        val account = signInWithTwoCards("ada.walletaccount@example.test")
        val (screen, list) = openWallet()
        // the device has a browser for the provider's page
        val packages = RuntimeEnvironment.getApplication().packageManager
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        shadowOf(packages).addActivityIfNotPresent(browser)
        shadowOf(packages).addIntentFilterForActivity(browser,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http") })

        // the choice, and the linked account below, read the name the app gives the provider's accounts (scheme 5)
        val name = DataSourceHelper.getPaymentModuleInteractor().getPaymentTypeName(5)
        val choice = screen.findViewById<TextView>(R.id.paypal_container)
        assertEquals(name, choice.text.toString())
        ReadableViews.tap(choice)
        val started = shadowOf(screen).nextStartedActivityForResult
        assertEquals(PayPalActivity::class.java.name, started.intent.component!!.className)
        // the provider's library, handed the wallet's key, opens the provider's approval page
        val handler = Robolectric.buildActivity(PayPalActivity::class.java, started.intent).setup()
        waitUntil {
            val next = shadowOf(handler.get()).peekNextStartedActivity()
            if (next != null && next.action != Intent.ACTION_VIEW) shadowOf(handler.get()).nextStartedActivity
            next?.action == Intent.ACTION_VIEW
        }
        val page = shadowOf(handler.get()).nextStartedActivity
        handler.pause()

        // the customer approves; the page sends the browser back to the library's return link
        val approve = URL(page.dataString).openConnection() as HttpURLConnection
        approve.requestMethod = "POST"
        approve.instanceFollowRedirects = false
        assertEquals(302, approve.responseCode)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(approve.getHeaderField("Location"))).addCategory(Intent.CATEGORY_BROWSABLE)
        assertEquals(BraintreeBrowserSwitchActivity::class.java.name, packages.resolveActivity(link, 0)!!.activityInfo.name)
        Robolectric.buildActivity(BraintreeBrowserSwitchActivity::class.java, link).setup()
        handler.resume()
        waitUntil { handler.get().isFinishing }
        assertEquals(8001, shadowOf(handler.get()).resultCode)

        shadowOf(screen).callOnActivityResult(started.requestCode, 8001, shadowOf(handler.get()).resultIntent)
        waitUntil { list.adapter.count == 3 }
        assertEquals(5, (list.adapter.getItem(2) as PaymentAccount).schemaId)
        assertEquals("$name - ada.walletaccount@example.test", rows(list)[2])
        assertEquals(1, account.paymentWallet.blockingGet().paymentAccounts.size)
    }

    @Test
    fun aCardEnteredInTheCardComponentIsListed() {
        signInWithTwoCards("ada.cardcomponent@example.test")
        val (screen, list) = openWallet()
        val (form, component) = openCardForm(screen)

        type(form, "4012 8888 8888 1881", "12/30", "737", "Ada Wallet")
        // the component has the stand-in's key and the encrypted fields
        waitUntil { component.state?.isValid == true }
        form.findViewById<View>(R.id.adyen_save_button).performClick()
        waitUntil { form.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)

        shadowOf(screen).callOnActivityResult(1002, Activity.RESULT_OK, shadowOf(form).resultIntent)
        waitUntil { list.adapter.count == 3 }
        assertEquals(listOf("Ada Wallet - 1111", "Grace Hopper - 4444", "Ada Wallet - 1881"), rows(list))
    }

    @Test
    fun anInvalidCardNumberIsRefusedInlineWithoutARequest() {
        val account = signInWithTwoCards("ada.cardinvalid@example.test")
        val (screen, _) = openWallet()
        val (form, component) = openCardForm(screen)

        type(form, "4012 8888 8888 1882", "12/30", "737", "Ada Wallet")
        waitUntil { component.state != null }
        form.findViewById<View>(R.id.adyen_save_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, form.isFinishing)
        assertEquals(true, form.findViewById<TextInputLayout>(com.adyen.checkout.card.R.id.textInputLayout_cardNumber).error != null)
        account.hasDefaultPayment().blockingGet()
        assertEquals(2, account.paymentWallet.blockingGet().paymentCards.size)
    }

    /** Taps add card in the wallet and opens the card component's screen that the provider asks for. */
    private fun openCardForm(screen: Activity): Pair<Activity, CardComponent> {
        screen.findViewById<View>(R.id.payment_methods_add_card).performClick()
        var started: ShadowActivity.IntentForResult? = null
        waitUntil {
            started = started ?: shadowOf(screen).nextStartedActivityForResult?.takeIf { it.intent.component?.className == AdyenCardActivity::class.java.name }
            started != null
        }
        assertEquals(1002, started!!.requestCode)
        val form = Robolectric.buildActivity(AdyenCardActivity::class.java, started!!.intent).setup().get()
        val fragment = form.supportFragmentManager.fragments.single { it is AdyenCardFragment }
        return form to ViewModelProvider(fragment)[CardComponent::class.java]
    }

    /** Types the card into the component's fields as the customer does. */
    private fun type(form: Activity, number: String, expiry: String, securityCode: String, holder: String) {
        for ((field, text) in listOf(com.adyen.checkout.card.R.id.editText_cardNumber to number, com.adyen.checkout.card.R.id.editText_expiryDate to expiry,
                com.adyen.checkout.card.R.id.editText_securityCode to securityCode, com.adyen.checkout.card.R.id.editText_cardHolder to holder)) {
            form.findViewById<EditText>(field).setText(text)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun signInWithTwoCards(email: String, provider: String? = "com.ralnotra.app.payment.AdyenServiceProvider"): AccountRequest {
        SdkTestBackend.startSdk()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        val account = SdkTestBackend.signIn(email, "Ada", "Wallet")
        for ((holder, number) in listOf("Ada Wallet" to "4111 1111 1111 1111", "Grace Hopper" to "5555 5555 5555 4444")) {
            account.addCard(CardDetails.Builder().holderName(holder).cardNumber(number)
                .expiryMonth("12").expiryYear("2099").securityCode("123").build()).blockingGet()
        }
        if (provider != null) AppConfigurationManager.getConfiguration().setConfiguration("""{"user_interface_build": {"payment": {"providers":
            [{"name": "cards", "wrapper": "$provider", "environment": "${SdkTestBackend.server.baseUrl()}/"}]}}}""")
        return account
    }

    /** Opens the wallet as the checkout does (its bundle of options inside the intent). */
    private fun openWallet(): Pair<Activity, ListView> {
        val intent = Intent().putExtra("EXTRAS_PAYMENT_BUNDLE", Bundle())
        val screen = Robolectric.buildActivity(PaymentSelectorActivity::class.java, intent).setup().get()
        waitUntil { (screen.findViewById<ListView>(R.id.payment_methods_list)?.adapter?.count ?: 0) == 2 }
        return screen to screen.findViewById(R.id.payment_methods_list)
    }

    private fun rows(list: ListView): List<String> =
        (0 until list.adapter.count).map { list.adapter.getView(it, null, list).findViewById<TextView>(R.id.saved_card).text.toString() }

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(true, condition())
    }
}
