package com.ralnotra.order.activity

import android.content.Intent
import android.os.Looper
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.account.network.model.request.CardDetails
import com.ralnotra.androidsdk.ordering.hydra.OrderingApiManager
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.request.OrderPayment
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.delivery.McDelivery
import com.ralnotra.delivery.util.DeliveryHelper
import com.ralnotra.mcdcoreapp.common.fragment.TrackOrderWebFragment
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DeliveryDetailFulfillmentDataModel
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.oneappdelivery.util.OneAppDeliveryHelper
import com.ralnotra.order.datasource.OrderDataSourceConnector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Delivery tracking: the order handed on from review and pay is placed with the partner, whose tracking page then shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class IntermediateAnimationActivityTest {

    companion object {
        /** The backend must be up before the application reads its settings. */
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    @Test
    fun placesTheDeliveryOrderAndShowsItsTrackingPage() {
        SdkTestBackend.startSdk()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        val account = SdkTestBackend.signIn("tom.track@example.test", "Tom", "Reyes")
        account.addCard(CardDetails.Builder().holderName("Tom Reyes").cardNumber("4111 1111 1111 1111")
            .expiryMonth("12").expiryYear("2099").securityCode("123").build()).blockingGet()
        val card = account.paymentWallet.blockingGet().paymentCards[0]!!
        // a delivery to the kept address, its basket priced at the restaurant of the estimate
        DeliveryHelper.setFulfillmentType("DELIVERY")
        DeliveryHelper.persistDeliveryDetailFulfillmentData(DeliveryDetailFulfillmentDataModel().apply {
            restaurantId = "1001"; estimateId = "estimate-9"; placeId = "place-river"; address = "20 River Street"
        })
        val orders = OrderDataSourceConnector()
        orders.cancelOrder().blockingGet()
        OrderingApiManager().getRestaurantCatalog(1001, true, true, null, null).blockingGet()
        orders.addProductToCart(CartProduct().apply { productCode = 101; quantity = 2 }).blockingGet()
        val priced = orders.totalize(0, 1, false, 0, null).blockingGet()
        CartViewModel.getInstance().setModifiedCart(priced.first)
        CartViewModel.getInstance().setCartInfo(priced.second)
        try {
            // as review and pay hands it on
            val payment = OrderPayment().apply { customerPaymentMethodId = card.customerPaymentMethodId; paymentMethodId = card.paymentMethodId }
            val request = OneAppDeliveryHelper.getPlaceOrderRequest("", 1.0, "estimate-9", payment, "3125550100", 0)
            val intent = Intent(RuntimeEnvironment.getApplication(), IntermediateAnimationActivity::class.java)
                    .putExtra("DELIVERY_ORDER_REQUEST_INFO", DataPassUtils.getInstance().putData(request))
            val placing = Robolectric.buildActivity(IntermediateAnimationActivity::class.java, intent).setup().get()
            val deadline = System.currentTimeMillis() + 10_000
            while (placing.supportFragmentManager.fragments.none { it is TrackOrderWebFragment } && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }

            val tracking = placing.supportFragmentManager.fragments.filterIsInstance<TrackOrderWebFragment>().single()
            // the delivery is kept for the home screen's tracker, with the partner's page for it
            val delivery = OneAppDeliveryHelper.oneAppDeliveryStatusInfo!!
            assertEquals(1, delivery.mOrderStatus)   // created, as the partner answers
            assertTrue(tracking.requireArguments().getString("URL")!!.endsWith("/track/" + delivery.mDeliveryId))
            assertEquals(tracking.requireArguments().getString("URL"), delivery.mTrackDeliveryOrderURL)
            assertEquals(null, CartViewModel.getInstance().cartInfo)   // the basket is done with
        } finally {
            McDelivery.getMcDelivery().deleteDeliveryDetailFulfillmentData()
            OneAppDeliveryHelper.deleteOneAppDeliveryOrderStatusInfo()
            DeliveryHelper.resetFulfillmentSettings()
            CartViewModel.getInstance().clear()
        }
    }
}
