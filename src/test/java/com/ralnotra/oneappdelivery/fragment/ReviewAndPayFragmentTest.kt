package com.ralnotra.oneappdelivery.fragment

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.account.network.model.request.CardDetails
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.address.AddressManager
import com.ralnotra.androidsdk.address.network.model.CustomerAddress
import com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryEtaAndFeeData
import com.ralnotra.androidsdk.delivery.ubereats.DeliveryManagerUE
import com.ralnotra.androidsdk.ordering.internal.BaseCart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.request.OrderRequestInfo
import com.ralnotra.app.ReadableViews
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.delivery.McDelivery
import com.ralnotra.delivery.util.DeliveryHelper
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.DeliveryDetailFulfillmentDataModel
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.oneappdelivery.R
import com.ralnotra.oneappdelivery.activity.ErrorStateActivity
import com.ralnotra.oneappdelivery.activity.OneAppDeliveryActivity
import com.ralnotra.oneappdelivery.databinding.ReviewPayFragmentBinding
import com.ralnotra.oneappdelivery.util.OneAppDeliveryHelper
import com.ralnotra.order.activity.IntermediateAnimationActivity
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.fragment.OrderBasketFragment
import com.ralnotra.order.util.OrderHelperExtended
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** Delivery review and pay, opened from the basket's checkout: the address, the priced basket with the tip, a missing
 *  phone number, and the order handed on to be placed with the number kept on the address; an order that timed out
 *  opens the full-screen error; an order the closed restaurant refuses goes back to the basket, any other refusal
 *  shows its message; an expired estimate is asked again (pickup offered when it comes from another restaurant). */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class ReviewAndPayFragmentTest {

    companion object {
        /** The backend must be up before the application reads its settings. */
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    private val orders = OrderDataSourceConnector()

    @After
    fun cleanUp() {
        McDelivery.getMcDelivery().deleteDeliveryDetailFulfillmentData()
        DeliveryHelper.resetFulfillmentSettings()
        DataSourceHelper.getLocalCacheManagerDataSource().remove("CACHE_KEY_DELIVERY_PHONE_NO")
        DataSourceHelper.getLocalCacheManagerDataSource().remove("PUT_EXTRA_SWITCH_TO_PICKUP")
        runCatching { orders.deleteProductsByIdsFromCart(listOf(101L)).blockingGet() }
        CartViewModel.getInstance().clear()
        OrderHelperExtended.setIsStoreChangeFromOrderSummary(false)
        SdkTestBackend.storedCatalog(1001)   // the menu the other tests order from
    }

    @Test
    fun opensFromTheBasketWithTheAddressThenHandsOnTheDeliveryOrder() {
        val (pay, review) = openFromTheBasket("rita.review@example.test")
        assertEquals("20 River Street", review.deliveryAddressLayout.tvAddress.text.toString())
        waitUntil { review.addNewCard.text.endsWith("1111") }   // the customer's card pays
        assertEquals("$1.00", review.orderSummaryLayout.tvDeliveryTipValue.text.toString())
        assertEquals("$10.70", review.orderSummaryLayout.tvTotalValue.text.toString())   // 9.70 and the tip
        shadowOf(pay).clearNextStartedActivities()   // the first screen of a fresh process restarts the app

        review.gotIt.performClick()
        assertEquals("Enter a phone number", review.tvErrorMessage.text.toString())
        assertNull(shadowOf(pay).nextStartedActivityForResult)

        review.deliveryPhoneNumber.setText("+1312 555 0100")
        review.gotIt.performClick()
        val placing = shadowOf(pay).nextStartedActivityForResult
        assertEquals(IntermediateAnimationActivity::class.java.name, placing.intent.component!!.className)
        assertEquals(7005, placing.requestCode)
        val request = DataPassUtils.getInstance().getData(placing.intent.getIntExtra("DELIVERY_ORDER_REQUEST_INFO", -1)) as OrderRequestInfo
        assertEquals("estimate-7", request.delivery.estimate.estimateId)
        assertEquals("3125550100", request.delivery.phone)
        assertEquals(1.0, request.delivery.tip, 0.001)
        assertEquals("20 River Street", request.delivery.address.address)
        waitUntil { AddressManager.getInstance().getCustomerAddress("place-river").blockingGet().phoneNumber?.endsWith("3125550100") == true }
    }

    @Test
    fun tappingThePaymentSectionOpensTheCardChoice() {
        val (pay, review) = openFromTheBasket("paula.payment@example.test")
        waitUntil { review.addNewCard.text.endsWith("1111") }
        shadowOf(pay).clearNextStartedActivities()

        review.paymentLayout.performClick()
        assertEquals(1001, shadowOf(pay).nextStartedActivityForResult.requestCode)
    }

    /** A customer with no card kept places all the same: the order is handed on to be placed, with no card in it. */
    @Test
    fun aCustomerWithoutACardIsHandedOnToPlacing() {
        val (pay, review) = openFromTheBasket("nina.nocard@example.test", card = false)
        waitUntil { review.orderSummaryLayout.tvTotalValue.text.toString() == "$10.70" }
        shadowOf(pay).clearNextStartedActivities()
        review.deliveryPhoneNumber.setText("+1312 555 0104")
        review.gotIt.performClick()
        val placing = shadowOf(pay).nextStartedActivityForResult
        assertEquals(IntermediateAnimationActivity::class.java.name, placing.intent.component!!.className)
        val request = DataPassUtils.getInstance().getData(placing.intent.getIntExtra("DELIVERY_ORDER_REQUEST_INFO", -1)) as OrderRequestInfo
        assertEquals(0, request.payment.customerPaymentMethodId)
    }

    /** Placing answered with the request's time-out (-10025): the full-screen error, whose close cancels the basket and goes home. */
    @Test
    fun anOrderThatTimedOutOpensTheErrorScreen() {
        val (pay, review) = openFromTheBasket("tim.timeout@example.test")
        waitUntil { review.addNewCard.text.endsWith("1111") }
        shadowOf(pay).clearNextStartedActivities()
        review.deliveryPhoneNumber.setText("+1312 555 0101")
        review.gotIt.performClick()
        val placing = shadowOf(pay).nextStartedActivityForResult

        shadowOf(pay).receiveResult(placing.intent, 250414,
            Intent().putExtra("INTERMEDIATE_EXCEPTION", DataPassUtils.getInstance().putData(McDException(-10025, "The request timed out"))))
        waitUntil { shadowOf(pay).peekNextStartedActivityForResult() != null }
        val opened = shadowOf(pay).nextStartedActivityForResult
        assertEquals(ErrorStateActivity::class.java.name, opened.intent.component!!.className)
        assertEquals("2", opened.intent.getStringExtra("errorType"))

        val error = Robolectric.buildActivity(ErrorStateActivity::class.java, opened.intent).setup().get()
        assertEquals(pay.getString(R.string.delivery_payment_timeout_error_title),
            error.findViewById<android.widget.TextView>(R.id.error_title).text.toString())
        assertEquals("Okay", error.findViewById<android.widget.TextView>(R.id.btn_got_it).text.toString())
        waitUntil { CartViewModel.getInstance().cartInfo == null }   // the unplaced basket is cancelled
        error.findViewById<android.view.View>(R.id.btn_close).performClick()
        assertTrue(error.isFinishing)
        assertTrue(shadowOf(error).nextStartedActivity.component!!.className.endsWith("HomeDashboardActivity"))
    }

    /** Placed, but the order's cart comes back with an error (a product no longer available, -1036): the screen tells so. */
    @Test
    fun aPlacedOrderWhoseCartHasAnErrorShowsIt() {
        val (pay, review) = openFromTheBasket("cora.cart@example.test")
        waitUntil { review.addNewCard.text.endsWith("1111") }
        shadowOf(pay).clearNextStartedActivities()
        review.deliveryPhoneNumber.setText("+1312 555 0103")
        review.gotIt.performClick()
        val placing = shadowOf(pay).nextStartedActivityForResult
        val cart = CartViewModel.getInstance().modifiedCart!!.apply { cartProducts[0].validationErrorCode = -1036 }
        val placed = Order().apply { baseCart = cart as BaseCart }

        shadowOf(pay).receiveResult(placing.intent, 250414, Intent().putExtra("order", DataPassUtils.getInstance().putData(placed)))
        waitUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals(pay.getString(com.ralnotra.mcdcoreapp.R.string.check_in_product_unavailable_message),
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
    }

    /** Placed, but an ingredient of the order's product comes back unavailable (-1036): the screen tells so too. */
    @Test
    fun aPlacedOrderWhoseIngredientHasAnErrorShowsIt() {
        val (pay, review) = openFromTheBasket("ivo.ingredient@example.test")
        waitUntil { review.addNewCard.text.endsWith("1111") }
        shadowOf(pay).clearNextStartedActivities()
        review.deliveryPhoneNumber.setText("+1312 555 0104")
        review.gotIt.performClick()
        val placing = shadowOf(pay).nextStartedActivityForResult
        val cart = CartViewModel.getInstance().modifiedCart!!.apply {
            cartProducts[0].customizations.add(CartProduct().apply { validationErrorCode = -1036 }) }
        val placed = Order().apply { baseCart = cart as BaseCart }

        shadowOf(pay).receiveResult(placing.intent, 250414, Intent().putExtra("order", DataPassUtils.getInstance().putData(placed)))
        waitUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals(pay.getString(com.ralnotra.mcdcoreapp.R.string.check_in_product_unavailable_message),
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
    }

    /** With the partner's quote for the address: the phone field and the card show, the page scrolls to a worded
     *  place-order button; the tip choices show their amounts; the summary shows the quoted delivery fee beside its label
     *  and in the total, and no row it doesn't fill. */
    @Test @Config(qualifiers = "w360dp-h740dp")   // a phone's screen
    fun theSummaryShowsTheQuotedDeliveryFeeAndThePageScrollsToPlaceOrder() {
        val (pay, review) = openFromTheBasket("quinn.quote@example.test", quoted = true)
        waitUntil { review.addNewCard.text.endsWith("1111") }
        val summary = review.orderSummaryLayout
        assertEquals("$2.06", summary.tvDiscountedDeliveryFee.text.toString())
        assertEquals("$12.76", summary.tvTotalValue.text.toString())   // 9.70, the fee and the tip
        ReadableViews.assertReadable(summary.tvDeliverFee, summary.tvDiscountedDeliveryFee)
        assertTrue(!summary.serviceFeeLayout.isShown && !summary.smallOrderFeeLayout.isShown && !summary.tvPromotionApplied.isShown)
        val tip = review.deliveryTipLayout
        assertEquals(listOf("$1.00", "$2.00", "$3.00"), listOf(tip.tvTipPriceFirst, tip.tvTipPriceSecond, tip.tvTipPriceThird).map { it.text.toString() })
        ReadableViews.assertReadable(tip.tvTipPriceFirst, tip.tvTipPriceSecond, tip.tvTipPriceThird, tip.tvTipCustom)
        assertTrue(!tip.tipOptionFourth.isShown)

        ReadableViews.assertReadable(review.deliveryPhoneNumber)
        review.scrollView.scrollTo(0, review.scrollView.getChildAt(0).height)   // the page scrolls to its end
        assertTrue(review.scrollView.scrollY > 0)
        ReadableViews.assertReadable(review.addNewCard)
        assertEquals(pay.getString(R.string.delivery_place_order), review.gotIt.text.toString())
        ReadableViews.assertReadable(review.byPlacingYourText)
        assertTrue(review.byPlacingYourText.text.endsWith("."))   // the legal line reads whole
    }

    /** Placed at a restaurant that isn't open, the stand-in refuses the order (40251): review and pay closes back to the basket, flagged to show the error. */
    @Test
    fun anOrderTheClosedRestaurantRefusesGoesBackToTheBasket() {
        val (pay, review) = openFromTheBasket("carl.closed@example.test", 1004)
        waitUntil { review.addNewCard.text.endsWith("1111") }
        placeWithThePartner(pay, review)
        waitUntil { pay.isFinishing }
        assertTrue(OrderHelperExtended.isStoreChangeFromOrderSummary())
        assertNull(shadowOf(pay).nextStartedActivityForResult)   // no full-screen error
    }

    /** Any other refusal (here the card was taken out of the wallet meanwhile, 40200): review and pay stays, showing the refusal's message. */
    @Test
    fun anOrderRefusedOtherwiseShowsTheRefusalOnTheScreen() {
        val (pay, review) = openFromTheBasket("petra.payment@example.test")
        waitUntil { review.addNewCard.text.endsWith("1111") }
        val account = BaseAccountManager.createRequest()
        account.removePaymentMethod(account.paymentWallet.blockingGet().paymentCards[0]!!.customerPaymentMethodId).blockingGet()
        placeWithThePartner(pay, review)
        val strip = pay.findViewById<android.widget.TextView>(com.ralnotra.mcdcoreapp.R.id.notification_title)
        assertEquals("The payment card is not in the customer's wallet", strip.text.toString())
        assertTrue(!pay.isFinishing)
        assertNull(shadowOf(pay).nextStartedActivityForResult)
    }

    /** The estimate kept for the address expired meanwhile: review and pay asks the partner again (the maps lookup of the
     *  place finds nothing here, so by the place id alone), keeps the new estimate and tells that the fees changed. */
    @Test
    fun anExpiredEstimateIsAskedAgainAndTheChangedFeesShow() {
        val atTheAddressPage = estimateWithTheAddressCoordinates()
        val (pay, _) = openFromTheBasket("eva.expired@example.test", expiresAt = 0)
        waitUntil { pay.findViewById<android.widget.TextView>(com.ralnotra.mcdcoreapp.R.id.notification_title)?.text.toString() ==
                pay.getString(R.string.delivery_fees_changed) }
        val kept = McDelivery.getMcDelivery().getPersistedDeliveryDetailFulfillmentData()!!
        assertTrue(kept.estimateId != "estimate-7" && kept.estimateId != atTheAddressPage.estimateId && !OneAppDeliveryHelper.isDeliveryETAExpired)
        assertEquals(atTheAddressPage.deliveryEta, kept.deliveryEta)   // the same place
        assertEquals("1001", kept.restaurantId)
    }

    /** The new estimate comes from another restaurant than the basket's: pickup is offered instead, and taken. */
    @Test
    fun anExpiredEstimateFromAnotherRestaurantOffersPickup() {
        estimateWithTheAddressCoordinates()
        val (pay, _) = openFromTheBasket("otto.other@example.test", 1002, expiresAt = 0)
        waitUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(pay.getString(R.string.delivery_restaurant_error_message), shadowOf(dialog).message.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(pay.isFinishing)
        assertTrue(DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("PUT_EXTRA_SWITCH_TO_PICKUP", false))
    }

    /** The estimate the address page asks for the river address, with its coordinates. */
    private fun estimateWithTheAddressCoordinates() = SdkTestBackend.startSdk().let {
        DeliveryManagerUE.getInstance().getOneAppEtaAndFee("local-courier", OneAppDeliveryEtaAndFeeData().apply {
            placeId = "place-river"; placeProvider = "google_places"; latitude = 41.881; longitude = -87.631 }).blockingGet()
    }

    /** Places the order as review and pay hands it on, through the placing screen against the stand-in, and hands its answer back. */
    private fun placeWithThePartner(pay: OneAppDeliveryActivity, review: ReviewPayFragmentBinding) {
        shadowOf(pay).clearNextStartedActivities()
        review.deliveryPhoneNumber.setText("+1312 555 0102")
        review.gotIt.performClick()
        val placing = shadowOf(pay).nextStartedActivityForResult
        val placed = Robolectric.buildActivity(IntermediateAnimationActivity::class.java, placing.intent).setup().get()
        waitUntil { placed.isFinishing }
        shadowOf(pay).receiveResult(placing.intent, shadowOf(placed).resultCode, shadowOf(placed).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Signs in with a card, keeps an address and its estimate (expiring at [expiresAt], epoch seconds), fills a basket and
     *  opens review and pay from the basket's checkout. */
    private fun openFromTheBasket(email: String, restaurant: Int = 1001, expiresAt: Long = System.currentTimeMillis() / 1000 + 900,
                                  quoted: Boolean = false, card: Boolean = true):
            Pair<OneAppDeliveryActivity, ReviewPayFragmentBinding> {
        SdkTestBackend.startSdk()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        val account = SdkTestBackend.signIn(email, "Rita", "Levi")
        if (card) {
            account.addCard(CardDetails.Builder().holderName("Rita Levi").cardNumber("4111 1111 1111 1111")
                .expiryMonth("12").expiryYear("2099").securityCode("123").build()).blockingGet()
            account.hasDefaultPayment().blockingGet()
        }
        val estimate = if (quoted) estimateWithTheAddressCoordinates().estimateId else "estimate-7"   // the partner's quote, or none
        // the address saved by the address page, the estimate kept for it, and the basket priced at its restaurant
        AddressManager.getInstance().addAddress(CustomerAddress().apply {
            setAddressLine1("20 River Street"); setCity("Chicago"); setPlaceId("place-river") }).blockingGet()
        DeliveryHelper.setFulfillmentType("DELIVERY")
        DeliveryHelper.persistDeliveryDetailFulfillmentData(DeliveryDetailFulfillmentDataModel().apply {
            restaurantId = restaurant.toString(); estimateId = estimate; placeId = "place-river"; address = "20 River Street"
            addressLineOne = "20 River Street"; city = "Chicago"; zipCode = "60601"; countryCode = "US"; this.expiresAt = expiresAt
        })
        orders.cancelOrder().blockingGet()
        SdkTestBackend.storedCatalog(restaurant.toLong())
        orders.addProductToCart(CartProduct().apply { productCode = 101; quantity = 2 }).blockingGet()   // review and pay prices it
        val basket = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        basket.supportFragmentManager.beginTransaction().add(android.R.id.content, OrderBasketFragment()).commitNow()
        basket.findViewById<android.view.View>(com.ralnotra.order.R.id.order_basket_checkout).performClick()
        val opened = shadowOf(basket).nextStartedActivity
        assertEquals(OneAppDeliveryActivity::class.java.name, opened.component!!.className)
        val pay = Robolectric.buildActivity(OneAppDeliveryActivity::class.java, opened).setup().get()
        return pay to DataBindingUtil.findBinding<ReviewPayFragmentBinding>(pay.findViewById(R.id.learn_more_scroll_view))!!
    }

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(true, condition())
    }
}
