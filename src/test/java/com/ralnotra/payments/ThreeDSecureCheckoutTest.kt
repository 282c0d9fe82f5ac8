package com.ralnotra.payments

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.account.network.model.request.CardDetails
import com.ralnotra.androidsdk.address.AddressManager
import com.ralnotra.androidsdk.address.network.model.CustomerAddress
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.security.network.model.response.ThreeDs
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.delivery.McDelivery
import com.ralnotra.delivery.util.DeliveryHelper
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.common.activity.DeepLinkRouter
import com.ralnotra.mcdcoreapp.common.fragment.TrackOrderWebFragment
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DeliveryDetailFulfillmentDataModel
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.oneappdelivery.util.OneAppDeliveryHelper
import com.ralnotra.order.activity.IntermediateAnimationActivity
import com.ralnotra.order.activity.IntermediateAnimationActivityTest
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.fragment.OrderBasketCheckoutTest
import com.ralnotra.payments.ui.activity.ThreeDsHandlerActivity
import com.ralnotra.payments.ui.fragment.IdentifyCheckoutFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.model.FrameworkMethod
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.shadows.ShadowActivity.IntentForResult
import java.net.HttpURLConnection
import java.net.URL

/**
 * 3-D Secure: the first delivery after install, placed from review and pay with an enrolled card, goes through the
 * issuer's page and is placed on the return;
 * one paid with a card enrolled in 3-D Secure 2 is placed after the device's fingerprint.
 */
@RunWith(ThreeDSecureCheckoutTest.Runner::class)
@Config(application = McDMarketApplication::class)
class ThreeDSecureCheckoutTest {

    /**
     * Robolectric's copy of android.os.Build.VERSION_CODES gains an instance field, and the 3DS2 SDK reads every field of
     * that class as a constant: the class comes as it is from the android jar (which also gives this class its own sandbox).
     */
    class Runner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
        override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
            InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)).doNotAcquireClass("android.os.Build\$VERSION_CODES").build()
    }

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    @After
    fun putBack() {
        LocalCacheManager.getSharedInstance().remove("ADYEN_CLIENT_KEY")
        LocalCacheManager.getSharedInstance().remove("CACHE_KEY_DELIVERY_PHONE_NO")
        McDelivery.getMcDelivery().deleteDeliveryDetailFulfillmentData()
        OneAppDeliveryHelper.deleteOneAppDeliveryOrderStatusInfo()
        DeliveryHelper.resetFulfillmentSettings()
        CartViewModel.getInstance().clear()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
    }

    @Test
    fun theEnrolledCardsOrderIsPlacedAfterTheIssuersCheck() {
        val (placing, started, handler) = placeWithTheEnrolledCard("vera.secure@example.test")
        val issuerPage = shadowOf(handler.get()).nextStartedActivity.dataString!!
        assertTrue(issuerPage.startsWith(SdkTestBackend.server.baseUrl() + "/3ds/"))

        // the customer confirms on the issuer's page, which sends the browser back to the app
        handler.pause().stop()
        val confirm = URL(issuerPage).openConnection() as HttpURLConnection
        confirm.instanceFollowRedirects = false
        confirm.requestMethod = "POST"
        val returnLink = confirm.getHeaderField("Location")
        assertTrue(returnLink, returnLink.startsWith("mcdmobileapp://3ds1_return?PaRes="))
        // the link opens the app's router, which hands it back to the waiting handler
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(returnLink)).addCategory(Intent.CATEGORY_BROWSABLE)
        assertEquals(DeepLinkRouter::class.java.name, RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        val router = Robolectric.buildActivity(DeepLinkRouter::class.java, link).setup().get()
        waitUntil { router.isFinishing }
        handler.newIntent(shadowOf(router).nextStartedActivity).restart().resume()
        waitUntil { handler.get().isFinishing }
        assertEquals(5000, shadowOf(handler.get()).resultCode)

        // (Robolectric books the router's start of the same screen over the placing screen's request, so the result goes back by its code)
        shadowOf(placing).callOnActivityResult(started.requestCode, 5000, shadowOf(handler.get()).resultIntent)
        waitUntil { placing.supportFragmentManager.fragments.any { it is TrackOrderWebFragment } }
        // the order is placed and paid: the partner's tracking page of its delivery shows
        val tracking = placing.supportFragmentManager.fragments.filterIsInstance<TrackOrderWebFragment>().single()
        assertTrue(tracking.requireArguments().getString("URL")!!.endsWith("/track/" + OneAppDeliveryHelper.oneAppDeliveryStatusInfo!!.mDeliveryId))
    }

    @Test
    fun aReturnTheIssuerDidNotConfirmEndsInAnError() {
        val (_, _, handler) = placeWithTheEnrolledCard("ivo.forged@example.test")
        val md = Uri.parse(shadowOf(handler.get()).nextStartedActivity.dataString).getQueryParameter("MD")
        handler.pause().stop()
        handler.newIntent(Intent().putExtra("deepLinkUri", "mcdmobileapp://3ds1_return?PaRes=forged&MD=$md")).restart().resume()
        waitUntil { handler.get().isFinishing }
        assertEquals(7000, shadowOf(handler.get()).resultCode)
        assertEquals(null, OneAppDeliveryHelper.oneAppDeliveryStatusInfo)
    }

    @Test
    fun theThreeDs2CardsOrderIsPlacedAfterTheDevicesFingerprint() {
        val (placing, started, handler) = placeWithTheEnrolledCard("nora.device@example.test", "5200 0000 0000 0007")
        assertEquals(30964, started.intent.getIntExtra("threeDsResultCode", 0))
        // the provider's 3DS2 SDK gathers the device data on the identify screen, and the order goes again with it
        waitUntil { handler.get().isFinishing }
        assertTrue(handler.get().supportFragmentManager.fragments.any { it is IdentifyCheckoutFragment })
        assertEquals(5000, shadowOf(handler.get()).resultCode)
        shadowOf(placing).callOnActivityResult(started.requestCode, 5000, shadowOf(handler.get()).resultIntent)
        waitUntil { placing.supportFragmentManager.fragments.any { it is TrackOrderWebFragment } }
        val tracking = placing.supportFragmentManager.fragments.filterIsInstance<TrackOrderWebFragment>().single()
        assertTrue(tracking.requireArguments().getString("URL")!!.endsWith("/track/" + OneAppDeliveryHelper.oneAppDeliveryStatusInfo!!.mDeliveryId))
    }

    @Test
    fun aFingerprintForAnotherCheckEndsInAnError() {
        val (_, _, handler) = placeWithTheEnrolledCard("otto.fingerprint@example.test", "5200 0000 0000 0007") {
            it.adyenDetails.identify.paymentData = "a-check-never-begun"
        }
        waitUntil { handler.get().isFinishing }
        assertEquals(7000, shadowOf(handler.get()).resultCode)
        // the stand-in refused the fingerprint: the screen hands its refusal on
        val refusal = DataPassUtils.getInstance().getData(shadowOf(handler.get()).resultIntent.getIntExtra("errorInOrder", 0)) as McDException
        assertEquals(40202, refusal.errorCode)
        assertEquals(null, OneAppDeliveryHelper.oneAppDeliveryStatusInfo)
    }

    /** A first delivery order after install, paid with a card of an enrolled range: placed from review and pay (opened from the
     *  checkout of the basket of the burger added on its page), up to the opened verification screen (its step may be changed first). */
    private fun placeWithTheEnrolledCard(email: String, number: String = "4000 0000 0000 0002", step: (ThreeDs) -> Unit = {}):
            Triple<IntermediateAnimationActivity, IntentForResult, ActivityController<ThreeDsHandlerActivity>> {
        SdkTestBackend.startSdk()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        LocalCacheManager.getSharedInstance().remove("ADYEN_CLIENT_KEY")   // no pickup checkout before it kept the provider's client key
        val account = SdkTestBackend.signIn(email, "Vera", "Lind")
        account.addCard(CardDetails.Builder().holderName("Vera Lind").cardNumber(number)
            .expiryMonth("12").expiryYear("2099").securityCode("123").build()).blockingGet()
        account.hasDefaultPayment().blockingGet()
        AddressManager.getInstance().addAddress(CustomerAddress().apply {
            setAddressLine1("20 River Street"); setCity("Chicago"); setPlaceId("place-river") }).blockingGet()
        DeliveryHelper.setFulfillmentType("DELIVERY")
        DeliveryHelper.persistDeliveryDetailFulfillmentData(DeliveryDetailFulfillmentDataModel().apply {
            restaurantId = "1001"; estimateId = "estimate-3"; placeId = "place-river"; address = "20 River Street"
            addressLineOne = "20 River Street"; city = "Chicago"; zipCode = "60601"; countryCode = "US"; expiresAt = System.currentTimeMillis() / 1000 + 900
        })
        val orders = OrderDataSourceConnector()
        orders.cancelOrder().blockingGet()
        SdkTestBackend.storedCatalog(1001)
        OrderBasketCheckoutTest.addOnItsPage(101L)
        // the placing screen review and pay opens: the order asks for the issuer's check
        val placing = IntermediateAnimationActivityTest.placeFromReviewAndPay(number.takeLast(4)).get()
        var started: IntentForResult? = null
        waitUntil {
            started = started ?: shadowOf(placing).nextStartedActivityForResult
                    ?.takeIf { it.intent.component?.className == ThreeDsHandlerActivity::class.java.name }
            started != null
        }
        step(DataPassUtils.getInstance().getDataWithoutDeletion(started!!.intent.getIntExtra("secureComponent", 0)) as ThreeDs)
        return Triple(placing, started!!, Robolectric.buildActivity(ThreeDsHandlerActivity::class.java, started!!.intent).setup())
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
