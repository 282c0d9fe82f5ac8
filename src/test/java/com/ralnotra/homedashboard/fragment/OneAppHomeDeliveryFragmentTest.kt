/*
 * Robolectric tests of the home's delivery card after a delivery order has been placed against the
 * local test backend. placeOrder does the whole setup in order: it starts the SDK, signs in and
 * adds a card, optionally switches ordering to flexible delivery, gets a delivery estimate and
 * stores the address and restaurant data, builds and prices a one-item basket, places the order
 * and processes its first status. The tests host either card fragment alone in a bare
 * FragmentActivity or start the full home. They then poll with waitFor before checking the status,
 * the ETA text, that the views do not overlap, and how the tracking page opens and closes. cleanUp
 * restores the saved configuration, deletes the delivery and status data, clears the basket,
 * cancels any order and signs out.
 */
package com.ralnotra.homedashboard.fragment

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.account.network.model.request.CardDetails
import com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryEtaAndFeeData
import com.ralnotra.androidsdk.delivery.ubereats.DeliveryManagerUE
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.request.OrderPayment
import com.ralnotra.app.ReadableViews
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.delivery.McDelivery
import com.ralnotra.delivery.util.DeliveryHelper
import com.ralnotra.homedashboard.R
import com.ralnotra.homedashboard.activity.HomeDashboardActivity
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.DeliveryDetailFulfillmentDataModel
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.oneappdelivery.util.OneAppDeliveryHelper
import com.ralnotra.order.datasource.OrderDataSourceConnector
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.time.Duration

/** The home's delivery card of a placed delivery order: the partner's status and estimated time of delivery. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class OneAppHomeDeliveryFragmentTest {

    companion object {
        /** The backend must be up before the application reads its settings. */
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    private val configuration get() = AppConfigurationManager.getConfiguration().getConfigurationMap()
    /**
     * Filled by placeOrder with each key it may overwrite and that key's prior value. If no order
     * was placed, it stays empty and cleanUp restores nothing.
     */
    private var saved: Map<String, Any?> = emptyMap()

    @After
    fun cleanUp() {
        // A key that had no value before is removed rather than set to null.
        saved.forEach { (key, value) -> if (value == null) configuration.remove(key) else configuration[key] = value }
        McDelivery.getMcDelivery().deleteDeliveryDetailFulfillmentData()
        OneAppDeliveryHelper.deleteOneAppDeliveryOrderStatusInfo()
        DeliveryHelper.resetFulfillmentSettings()
        CartViewModel.getInstance().clear()
        val orders = OrderDataSourceConnector()
        // runCatching lets a failing cancel pass so the rest of the cleanup still runs.
        runCatching { orders.cancelOrder().blockingGet() }
        orders.cleanUp()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        DataSourceHelper.getAccountProfileInteractor().setLoginUserName(null)
    }

    @Test
    fun showsThePlacedOrdersStatusAndDeliveryTime() {
        placeOrder(flex = false)
        // A bare FragmentActivity hosts the card alone, without the home's other sections.
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val section = OneAppHomeDeliveryFragment.newInstance()
        // commitNow attaches the fragment synchronously, so section.view is non-null for the wait
        // that follows.
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, section).commitNow()
        waitFor { section.view!!.findViewById<TextView>(R.id.tv_eta_value)?.text?.isNotEmpty() == true }

        // the order was just placed: it is being prepared, due when the estimate's ETA (11 minutes) has passed
        val kept = OneAppDeliveryHelper.oneAppDeliveryStatusInfo!!
        assertEquals(1, kept.mOrderStatus)
        // Parses etd as local time with no zone and subtracts the current time. For example, an
        // ETA 11 minutes after placing, checked 30 seconds later, gives 10.5 minutes, which lies
        // inside the allowed range.
        val due = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(kept.etd)!!.time - System.currentTimeMillis()
        assertTrue(due in 10 * 60_000L..11 * 60_000L)
        // The card must show the same instant in hour:minute form with an am/pm marker; in US
        // English, 14:05 reads "2:05PM".
        assertEquals(SimpleDateFormat("h:mma").format(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(kept.etd)!!),
            section.view!!.findViewById<TextView>(R.id.tv_eta_value).text.toString())
    }

    /** With flexible delivery, the card reads the order's status, its time, the track button and the help link apart. */
    @Test
    fun theFlexibleCardShowsItsStatusTimeTrackAndHelpApart() {
        placeOrder(flex = true)
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val section = FlexOneAppHomeDeliveryFragment.newInstance()
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, section).commitNow()
        waitFor { section.view!!.findViewById<TextView>(R.id.tv_eta_value)?.text?.isNotEmpty() == true }
        // A further 100 ms of main-looper time lets work the card posted run before its views are
        // measured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        // Order: status, ETA, track button, help link. The ETA is left out of the text check below
        // because its value depends on the time.
        val shown = listOf(R.id.tv_order_status, R.id.tv_eta_value, R.id.tv_track_order, R.id.tv_get_help).map { section.view!!.findViewById<TextView>(it) }
        assertEquals(listOf(R.string.confirming_order, R.string.track_your_order, R.string.get_help_cta).map(home::getString),
            listOf(shown[0], shown[2], shown[3]).map { it.text.toString() })
        // getGlobalVisibleRect returns false for a view with no visible area, so this also asserts
        // that each view is on screen.
        val bounds = shown.map { Rect().also { r -> assertTrue(it.getGlobalVisibleRect(r)) } }
        // Compares each pair once, six pairs for four views. Rect.intersects needs a positive-area
        // overlap, so views that only share an edge pass.
        bounds.forEachIndexed { i, a -> bounds.drop(i + 1).forEach { b -> assertFalse("$a overlaps $b", Rect.intersects(a, b)) } }
    }

    /** On the home, the card's Track your order opens the tracking page over the whole home; Back returns to the card under the home's own top bar. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun trackYourOrderOpensTheTrackingPageOverTheHome() {
        placeOrder(flex = false, email = "hana.track@example.test")
        DataSourceHelper.getAccountProfileInteractor().setLoginUserName("hana.track@example.test")
        val home = Robolectric.buildActivity(HomeDashboardActivity::class.java).setup().get()
        waitFor { home.findViewById<TextView>(R.id.tv_track_order)?.isShown == true }
        // the top bar's logo and its left (close) icon
        val bar = { listOf(com.ralnotra.mcdcoreapp.R.id.toolbar_center_image, com.ralnotra.mcdcoreapp.R.id.slide_back).map { home.findViewById<View>(it).isShown } }
        assertEquals(listOf(true, false), bar())

        ReadableViews.tap(home.findViewById(R.id.tv_track_order))
        // The tracking page is looked up by its fragment tag; the !! fails the test if tapping did
        // not add it.
        val page = home.supportFragmentManager.findFragmentByTag("TRACK_ORDER_FRAGMENT")!!.requireView()
        val content = home.findViewById<View>(com.ralnotra.mcdcoreapp.R.id.content_view)
        // Equal width and at least the content's height, with the same top-left corner checked
        // next, means the page covers the whole content area.
        assertTrue(page.isShown && page.width == content.width && page.height >= content.height)
        assertEquals(IntArray(2).also(content::getLocationOnScreen).toList(), IntArray(2).also(page::getLocationOnScreen).toList())

        home.onBackPressed() // the phone's Back, as the activity itself receives it
        waitFor { !page.isShown && home.findViewById<TextView>(R.id.tv_track_order)?.isShown == true }
        assertEquals(listOf(true, false), bar())
    }

    /** The tracking page's close icon, tapped, closes it onto the home as Back does. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun theTrackingPagesCloseIconClosesItOntoTheHome() {
        placeOrder(flex = false, email = "hana.close@example.test")
        DataSourceHelper.getAccountProfileInteractor().setLoginUserName("hana.close@example.test")
        val home = Robolectric.buildActivity(HomeDashboardActivity::class.java).setup().get()
        waitFor { home.findViewById<TextView>(R.id.tv_track_order)?.isShown == true }
        ReadableViews.tap(home.findViewById(R.id.tv_track_order))
        val page = home.supportFragmentManager.findFragmentByTag("TRACK_ORDER_FRAGMENT")!!.requireView()

        // The close icon is the top bar's left icon, which is hidden on the home itself.
        ReadableViews.tap(home.findViewById(com.ralnotra.mcdcoreapp.R.id.slide_back))
        waitFor { !page.isShown && home.findViewById<TextView>(R.id.tv_track_order)?.isShown == true }
        assertEquals(listOf(true, false), listOf(com.ralnotra.mcdcoreapp.R.id.toolbar_center_image, com.ralnotra.mcdcoreapp.R.id.slide_back).map { home.findViewById<View>(it).isShown })
    }

    /** A delivery order placed and its first status kept, as the placing screen does. */
    private fun placeOrder(flex: Boolean, email: String = if (flex) "hana.flex@example.test" else "hana.home@example.test") {
        // Starting the SDK and clearing any session before sign-in gives each test its own
        // account; the default email differs for the flexible and plain variants.
        SdkTestBackend.startSdk()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        val account = SdkTestBackend.signIn(email, "Hana", "Ito")
        account.addCard(CardDetails.Builder().holderName("Hana Ito").cardNumber("4111 1111 1111 1111")
            .expiryMonth("12").expiryYear("2099").securityCode("123").build()).blockingGet()
        // Takes the wallet's first card; the !! fails if the wallet has none.
        val card = account.paymentWallet.blockingGet().paymentCards[0]!!
        // "ordering" is saved even when it is not changed, so cleanUp always writes back its prior
        // value.
        saved = listOf("ordering").associateWith { configuration[it] }
        // Flexible delivery turns on delivery through the local-courier vendor, with
        // oneAppDelivery enabled and isFlex set.
        if (flex) configuration["ordering"] = mapOf("delivery" to mapOf("enabled" to true, "externalVendorId" to "local-courier",
                "oneAppDelivery" to mapOf("enabled" to true, "isFlex" to true)))
        // the partner's estimate for the address, kept as the delivery, and a basket at its restaurant
        val estimate = DeliveryManagerUE.getInstance().getOneAppEtaAndFee("local-courier", OneAppDeliveryEtaAndFeeData().apply {
            placeId = "place-river"; placeProvider = "google_places"; latitude = 41.881; longitude = -87.631; addressLine = "20 River Street" }).blockingGet()
        DeliveryHelper.setFulfillmentType("DELIVERY")
        DeliveryHelper.persistDeliveryDetailFulfillmentData(DeliveryDetailFulfillmentDataModel().apply {
            placeId = "place-river"; address = "20 River Street"; addressLineOne = "20 River Street" })
        // Restaurant data derived from the estimate is persisted after the address; the !! fails
        // if none can be derived.
        DeliveryHelper.persistDeliveryDetailFulfillmentData(DeliveryHelper.prepareOneAppRestaurantValidationData(estimate)!!)
        val orders = OrderDataSourceConnector()
        // Cancelling first keeps a basket left by an earlier test out of this order.
        orders.cancelOrder().blockingGet()
        SdkTestBackend.storedCatalog(1001)
        orders.addProductToCart(CartProduct().apply { productCode = 101; quantity = 1 }).blockingGet()
        // The priced pair's first element becomes the cart and its second the cart info; the card
        // reads both from CartViewModel.
        val priced = orders.totalize(0, 1, false, 0, null).blockingGet()
        CartViewModel.getInstance().setModifiedCart(priced.first)
        CartViewModel.getInstance().setCartInfo(priced.second)
        // placed and its first status kept, as the placing screen does
        val interactor = DataSourceHelper.getOneApDeliveryModuleInteractor()
        // The estimate's id ties the order to the quote obtained above. The payment uses the ids
        // of the card just added.
        val delivery = await(interactor.placeOrderOneApp(OneAppDeliveryHelper.getPlaceOrderRequest("", 0.0, estimate.estimateId,
                OrderPayment().apply { customerPaymentMethodId = card.customerPaymentMethodId; paymentMethodId = card.paymentMethodId },
                "3125550100", 0))!!).deliveryResponse
        // The status is fetched with the placed order's vendor and delivery ids and then processed
        // with its web view URL. This keeps the status info that the tests read through
        // oneAppDeliveryStatusInfo.
        interactor.processDeliveryOrderStatusResponse(await(interactor.fetchDeliveryOrderStatus(delivery.vendorId, delivery.deliveryId)!!),
            delivery.webViewURL)
    }

    /** The request's answer, which it hands over on the main thread. */
    private fun <T : Any> await(request: Single<T>): T {
        // Written by the subscriber's callbacks and read here only after waitFor has seen one of
        // them set.
        var answer: T? = null
        var failure: Throwable? = null
        // The work runs on an io thread; idling the main looper inside waitFor lets a result
        // delivered on the main thread arrive.
        request.subscribeOn(Schedulers.io()).subscribe({ answer = it }, { failure = it })
        waitFor { answer != null || failure != null }
        // A failure is rethrown so the test fails with the request's own error.
        failure?.let { throw it }
        return answer!!
    }

    /**
     * Same polling as the other tests' helpers, but with a 10-second deadline. The final assertion
     * fails the test when the condition never holds.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(condition())
    }
}
