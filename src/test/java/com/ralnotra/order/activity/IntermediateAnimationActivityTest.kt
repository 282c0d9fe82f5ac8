package com.ralnotra.order.activity

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.account.network.model.request.CardDetails
import com.ralnotra.app.ReadableViews
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.delivery.McDelivery
import com.ralnotra.delivery.util.DeliveryHelper
import com.ralnotra.homedashboard.activity.HomeDashboardActivity
import com.ralnotra.mcdcoreapp.common.fragment.TrackOrderWebFragment
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DeliveryDetailFulfillmentDataModel
import com.ralnotra.oneappdelivery.activity.OneAppDeliveryActivity
import com.ralnotra.oneappdelivery.databinding.ReviewPayFragmentBinding
import com.ralnotra.oneappdelivery.util.OneAppDeliveryHelper
import com.ralnotra.order.R
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.fragment.OrderBasketCheckoutTest
import com.ralnotra.order.fragment.OrderBasketFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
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

        /** The checkout of the basket opens review and pay, which prices the delivery and reads the wallet's card;
         *  Place order with the customer's phone opens the placing screen. */
        fun placeFromReviewAndPay(cardEnding: String): ActivityController<IntermediateAnimationActivity> {
            val basket = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            basket.supportFragmentManager.beginTransaction().add(android.R.id.content, OrderBasketFragment()).commitNow()
            basket.findViewById<View>(R.id.order_basket_checkout).performClick()
            val pay = Robolectric.buildActivity(OneAppDeliveryActivity::class.java, shadowOf(basket).nextStartedActivity).setup().get()
            val review = DataBindingUtil.findBinding<ReviewPayFragmentBinding>(pay.findViewById(com.ralnotra.oneappdelivery.R.id.learn_more_scroll_view))!!
            val deadline = System.currentTimeMillis() + 10_000
            while (!(review.addNewCard.text.endsWith(cardEnding) && review.gotIt.isEnabled) && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
            shadowOf(pay).clearNextStartedActivities()
            review.deliveryPhoneNumber.setText("+1312 555 0100")
            review.gotIt.performClick()
            return Robolectric.buildActivity(IntermediateAnimationActivity::class.java, shadowOf(pay).nextStartedActivityForResult.intent).setup()
        }
    }

    @After
    fun cleanUp() {
        McDelivery.getMcDelivery().deleteDeliveryDetailFulfillmentData()
        OneAppDeliveryHelper.deleteOneAppDeliveryOrderStatusInfo()
        DeliveryHelper.resetFulfillmentSettings()
        CartViewModel.getInstance().clear()
    }

    @Test
    fun placesTheDeliveryOrderAndShowsItsTrackingPage() {
        val placing = placeAndTrack("tom.track@example.test")
        val tracking = placing.supportFragmentManager.fragments.filterIsInstance<TrackOrderWebFragment>().single()
        // the delivery is kept for the home screen's tracker, with the partner's page for it
        val delivery = OneAppDeliveryHelper.oneAppDeliveryStatusInfo!!
        assertEquals(1, delivery.mOrderStatus)   // created, as the partner answers
        assertTrue(tracking.requireArguments().getString("URL")!!.endsWith("/track/" + delivery.mDeliveryId))
        assertEquals(tracking.requireArguments().getString("URL"), delivery.mTrackDeliveryOrderURL)
        assertEquals(null, CartViewModel.getInstance().cartInfo)   // the basket is done with
    }

    /** The tracking page's close icon, tapped, leaves the placing screen for the home as Back does. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun theTrackingPagesCloseIconLeavesForTheHome() {
        val placing = placeAndTrack("tom.close@example.test")
        ReadableViews.tap(placing.findViewById(com.ralnotra.mcdcoreapp.R.id.slide_back))
        assertTrue(placing.isFinishing)
        assertEquals(HomeDashboardActivity::class.java.name, shadowOf(placing).nextStartedActivity.component!!.className)
    }

    /** A signed-in customer with a card places a delivery of two burgers from review and pay; the placing screen shows its tracking page. */
    private fun placeAndTrack(email: String): IntermediateAnimationActivity {
        SdkTestBackend.startSdk()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        val account = SdkTestBackend.signIn(email, "Tom", "Reyes")
        account.addCard(CardDetails.Builder().holderName("Tom Reyes").cardNumber("4111 1111 1111 1111")
            .expiryMonth("12").expiryYear("2099").securityCode("123").build()).blockingGet()
        account.hasDefaultPayment().blockingGet()
        // a delivery to the kept address from the restaurant of the estimate, two burgers added on their page
        DeliveryHelper.setFulfillmentType("DELIVERY")
        DeliveryHelper.persistDeliveryDetailFulfillmentData(DeliveryDetailFulfillmentDataModel().apply {
            restaurantId = "1001"; estimateId = "estimate-9"; placeId = "place-river"; address = "20 River Street"
            addressLineOne = "20 River Street"; city = "Chicago"; zipCode = "60601"; countryCode = "US"; expiresAt = System.currentTimeMillis() / 1000 + 900
        })
        val orders = OrderDataSourceConnector()
        orders.cancelOrder().blockingGet()
        SdkTestBackend.storedCatalog(1001)
        OrderBasketCheckoutTest.addOnItsPage(101L, 2)
        val placing = placeFromReviewAndPay("1111").get()
        val deadline = System.currentTimeMillis() + 10_000
        while (placing.supportFragmentManager.fragments.none { it is TrackOrderWebFragment } && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(placing.supportFragmentManager.fragments.any { it is TrackOrderWebFragment && it.requireView().isShown })
        return placing
    }
}
