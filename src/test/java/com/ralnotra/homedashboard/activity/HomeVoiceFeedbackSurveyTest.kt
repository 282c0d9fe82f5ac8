/*
 * Robolectric tests of when the home dashboard opens the voice feedback survey. Setup registers a
 * Firebase app if none exists, starts the SDK against the test backend and clears the account
 * session. Teardown destroys every activity controller kept in screens, then resets the survey
 * flags, the last order's values, delivery data, the cart and the session, so each test starts
 * empty. One test places a delivery order through the real order flow and expects the survey. The
 * other writes the last order's values directly, with the half-screen flag already set, and
 * expects no survey. openHome advances the main looper three seconds, so any delayed survey launch
 * is queued before started intents are read.
 */
package com.ralnotra.homedashboard.activity

import android.os.Looper
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.ralnotra.account.activity.VoiceFeedbackSurveyActivity
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.account.network.model.request.CardDetails
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.delivery.McDelivery
import com.ralnotra.delivery.util.DeliveryHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.fragment.TrackOrderWebFragment
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.DeliveryDetailFulfillmentDataModel
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.oneappdelivery.util.OneAppDeliveryHelper
import com.ralnotra.order.activity.IntermediateAnimationActivityTest
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.fragment.OrderBasketCheckoutTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration

/** The last order's voice feedback survey, offered by the home's first showing in a launch. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class HomeVoiceFeedbackSurveyTest {

    /**
     * Every activity controller a test builds, added by openHome and placeDeliveryOrder, so
     * teardown can pause, stop and destroy it.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            // Only reads the property, so whatever its getter or initialisation does happens once,
            // before the first test of the class.
            SdkTestBackend.server
        }
    }

    @Before
    fun start() {
        // FirebaseApp keeps its apps in static state that can survive from an earlier test, and
        // initialising a second default app throws, so it is created only when none is registered.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), FirebaseOptions.Builder()
                .setApplicationId("1:0:android:0").setProjectId("local").setApiKey("AIza" + "0".repeat(35)).build())
        }
        // Starts the SDK against the test backend, then drops any session left behind, so each
        // test begins signed out.
        SdkTestBackend.startSdk()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
    }

    @After
    fun forget() {
        // runCatching on each controller lets one screen that is already destroyed, or can't be
        // paused, fail without stopping the other teardowns or the resets below.
        screens.forEach { runCatching { it.pause().stop().destroy() } }
        // Resets what these tests write: the survey flag, and the last order's id, store and time
        // as empty strings and zero.
        AppCoreUtils.setShowVoiceFeedbackSurvey(false)
        AppCoreUtils.saveLastOrderId("")
        AppCoreUtils.saveLastOrderStoreID("")
        AppCoreUtils.saveLastOrderLocalTime(0L)
        AppCoreUtils.setFeedbackSurveyHalfScreenShown(false)
        // Removes the delivery address, order status and fulfillment settings that
        // placeDeliveryOrder persisted.
        McDelivery.getMcDelivery().deleteDeliveryDetailFulfillmentData()
        OneAppDeliveryHelper.deleteOneAppDeliveryOrderStatusInfo()
        DeliveryHelper.resetFulfillmentSettings()
        val orders = OrderDataSourceConnector()
        // cancelOrder can fail when there is no order to cancel; runCatching lets cleanUp and the
        // resets after it still run.
        runCatching { orders.cancelOrder().blockingGet() }
        orders.cleanUp()
        CartViewModel.getInstance().clear()
        DataSourceHelper.getAccountProfileInteractor().setLoginUserName(null)
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
    }

    @Test
    fun theHomeAfterAPlacedOrderOffersItsSurvey() {
        // Places a real delivery order, so the last order's values come from the app's own flow
        // rather than from the test.
        placeDeliveryOrder("vera.voice@example.test", "Vera Voice")
        // the next launch: its first home
        AppCoreUtils.setShowVoiceFeedbackSurvey(true)
        val home = openHome()
        // Each call to nextStartedActivity removes one intent, and the sequence ends at the first
        // null; firstOrNull stops at the survey's intent and skips any screens the home started
        // before it.
        val opened = generateSequence { shadowOf(home).nextStartedActivity }
            .firstOrNull { it.component?.className == VoiceFeedbackSurveyActivity::class.java.name }
        assertEquals(VoiceFeedbackSurveyActivity::class.java.name, opened?.component?.className)
        // The home clears this static flag once it has made its check, so a second home in the
        // same launch wouldn't check again.
        assertFalse(AppCoreConstants.showVoiceFeedbackSurvey)   // the launch's check is done
    }

    @Test
    fun aSurveyAlreadyShownForTheOrderIsNotOfferedAgain() {
        SdkTestBackend.signIn("sam.seen@example.test", "Sam", "Seen")
        DataSourceHelper.getAccountProfileInteractor().setLoginUserName("sam.seen@example.test")
        // the last order, as the home's order card keeps it, its survey shown by an earlier launch
        AppCoreUtils.saveLastOrderId("order-7")
        // The last order's values are written directly, with no order placed. The half-screen flag
        // set to true on the next line records the earlier launch's survey.
        AppCoreUtils.saveLastOrderLocalTime(System.currentTimeMillis())
        AppCoreUtils.setFeedbackSurveyHalfScreenShown(true)
        AppCoreUtils.setShowVoiceFeedbackSurvey(true)
        val home = openHome()
        // Collects every started intent, so the assertion message lists them all if the survey is
        // among them.
        val started = generateSequence { shadowOf(home).nextStartedActivity }.map { it.component?.className }.toList()
        assertFalse(started.toString(), VoiceFeedbackSurveyActivity::class.java.name in started)
    }

    /** The home, and the two seconds it waits before it offers the survey. */
    private fun openHome(): HomeDashboardActivity {
        // setup() runs create, start, post-create, resume and visible in order.
        val home = Robolectric.buildActivity(HomeDashboardActivity::class.java).also { screens += it }.setup().get()
        // Advancing the looper's clock three seconds, one more than the home's two-second wait,
        // runs its delayed posts, so a survey launch is queued before the caller reads started
        // intents.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return home
    }

    /** A delivery of a burger added on its page, placed from review and pay on the order animation screen. */
    private fun placeDeliveryOrder(email: String, name: String) {
        // Splits the display name at its first space, for example "Vera Voice" into "Vera" and
        // "Voice". With no space, both parts are the whole name.
        val account = SdkTestBackend.signIn(email, name.substringBefore(' '), name.substringAfter(' '))
        DataSourceHelper.getAccountProfileInteractor().setLoginUserName(email)
        // Both calls block, so the card is stored and the default payment checked before checkout
        // begins.
        account.addCard(CardDetails.Builder().holderName(name).cardNumber("4111 1111 1111 1111")
            .expiryMonth("12").expiryYear("2099").securityCode("123").build()).blockingGet()
        account.hasDefaultPayment().blockingGet()
        DeliveryHelper.setFulfillmentType("DELIVERY")
        DeliveryHelper.persistDeliveryDetailFulfillmentData(DeliveryDetailFulfillmentDataModel().apply {
            restaurantId = "1001"; estimateId = "estimate-9"; placeId = "place-river"; address = "20 River Street"
            // expiresAt is in seconds: now plus 900 keeps the delivery estimate valid for fifteen
            // minutes of the test.
            addressLineOne = "20 River Street"; city = "Chicago"; zipCode = "60601"; countryCode = "US"; expiresAt = System.currentTimeMillis() / 1000 + 900
        })
        val orders = OrderDataSourceConnector()
        // Cancels whatever order the connector holds, then stores store 1001's catalogue before
        // product 101 is added on its page.
        orders.cancelOrder().blockingGet()
        SdkTestBackend.storedCatalog(1001)
        OrderBasketCheckoutTest.addOnItsPage(101L)
        // The animation screen's controller joins screens, so teardown destroys it too.
        val placing = IntermediateAnimationActivityTest.placeFromReviewAndPay("1111").also { screens += it }.get()
        // Polls for up to ten seconds. Each pass sleeps 20 ms so background work can finish, then
        // idles the main looper so posted callbacks run, until the tracking fragment appears.
        val deadline = System.currentTimeMillis() + 10_000
        while (placing.supportFragmentManager.fragments.none { it is TrackOrderWebFragment } && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // A timeout leaves the loop without failing, so this count is what fails when the order
        // never reaches tracking.
        assertEquals(1, placing.supportFragmentManager.fragments.filterIsInstance<TrackOrderWebFragment>().size)
    }
}
