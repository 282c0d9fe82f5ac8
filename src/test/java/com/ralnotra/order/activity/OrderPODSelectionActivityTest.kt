package com.ralnotra.order.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.network.model.request.CardDetails
import com.ralnotra.androidsdk.ordering.hydra.OrderStatusFetchRequest
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.app.ReadableViews
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.homedashboard.activity.HomeDashboardActivity
import com.ralnotra.mcdcoreapp.common.activity.CvvActivity
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.order.R
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.fragment.OrderPODInsideFragment
import com.ralnotra.order.fragment.OrderPODLobbyFragment
import com.ralnotra.order.util.StoreHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Check-in on arrival from the pickup-point screen: the held order is released where the customer says. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class OrderPODSelectionActivityTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    private val orders = OrderDataSourceConnector()

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun eatingInsideReleasesTheHeldOrder() {
        val order = heldOrder("ina.inside@example.test")
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderPODSelectionActivity::class.java).putExtra("POD_STORE", 1001L)
        val screen = Robolectric.buildActivity(OrderPODSelectionActivity::class.java, intent).setup().get()
        val inside = screen.findViewById<View>(R.id.inside_layout)
        waitUntil { inside.hasOnClickListeners() }
        inside.performClick()
        waitUntil { screen.getTopFragment() is OrderPODInsideFragment }
        // a tap before the restaurant's details arrive is ignored
        waitUntil { (screen.getTopFragment() as OrderPODInsideFragment).restaurant != null }
        waitUntil { screen.findViewById<View>(R.id.eat_in)?.hasOnClickListeners() == true }
        screen.findViewById<View>(R.id.eat_in).performClick()
        // the restaurant serves at tables too: the customer picks the order up at the counter
        atTheCounter(screen)
        waitUntil { released(order) }
        // the lobby screen then gives the order's number to watch for on the board
        waitUntil { screen.getTopFragment() is OrderPODLobbyFragment }
        assertEquals(order.orderNumber, screen.findViewById<TextView>(R.id.order_number_code).text.toString())
        // under the toolbar's title and its words, then a finger-sized Done; Back and Done both lead home
        val title = screen.findViewById<TextView>(R.id.slide_handler_title)
        assertEquals(screen.getString(R.string.order_pod_table_done), title.text.toString())
        val done = screen.findViewById<TextView>(R.id.done)
        ReadableViews.assertReadable(title, screen.findViewById(R.id.super_script), screen.findViewById(R.id.order_number_code), done)
        assertTrue(done.height >= 48 * screen.resources.displayMetrics.density)
        assertTrue(opensHome(screen) { screen.onBackPressed() })
        assertTrue(opensHome(screen) { ReadableViews.tap(done) })
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun thePickupPointsAndThenEatInAndTakeOutAreWorded() {
        heldOrder("wyn.words@example.test")
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderPODSelectionActivity::class.java).putExtra("POD_STORE", 1001L)
        val screen = Robolectric.buildActivity(OrderPODSelectionActivity::class.java, intent).setup().get()
        val inside = screen.findViewById<ViewGroup>(R.id.inside_layout)
        waitUntil { inside.hasOnClickListeners() }
        val driveThru = screen.findViewById<View>(R.id.drive_thru)
        val driveThruWords = (driveThru.parent as ViewGroup).let { it.getChildAt(it.indexOfChild(driveThru) + 1) as TextView }
        ReadableViews.assertReadable(inside.getChildAt(1), screen.findViewById<ViewGroup>(R.id.curbside_layout).getChildAt(1), driveThruWords)
        // the drive-thru's words carry no placeholder of the code's
        assertFalse(driveThruWords.text.contains("%"))
        inside.performClick()
        waitUntil { screen.findViewById<View>(R.id.eat_in)?.hasOnClickListeners() == true }
        ReadableViews.assertReadable(screen.findViewById<ViewGroup>(R.id.eat_in).getChildAt(0), screen.findViewById<ViewGroup>(R.id.bag_it_up).getChildAt(0))
    }

    @Test
    fun eatingInsideTakesTheCardsSecurityCodeFromTheThreshold() {
        // five items come to more than the card's CVV threshold
        val order = heldOrder("cyd.code@example.test", 5)
        assertEquals(true, order.isRequireCVV)
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderPODSelectionActivity::class.java).putExtra("POD_STORE", 1001L)
        val screen = Robolectric.buildActivity(OrderPODSelectionActivity::class.java, intent).setup().get()
        val inside = screen.findViewById<View>(R.id.inside_layout)
        waitUntil { inside.hasOnClickListeners() }
        inside.performClick()
        waitUntil { (screen.getTopFragment() as? OrderPODInsideFragment)?.restaurant != null }
        waitUntil { screen.findViewById<View>(R.id.eat_in)?.hasOnClickListeners() == true }
        screen.findViewById<View>(R.id.eat_in).performClick()
        atTheCounter(screen)
        val asked = shadowOf(screen).nextStartedActivityForResult
        assertEquals(CvvActivity::class.java.name, asked.intent.component?.className)
        // the customer types the code and confirms; the CVV screen's answer goes to the screen that opened it
        val cvv = Robolectric.buildActivity(CvvActivity::class.java, asked.intent).setup().get()
        cvv.findViewById<EditText>(R.id.cvv_input).setText("852")
        ReadableViews.tap(cvv.findViewById(R.id.save))
        assertEquals("852", shadowOf(cvv).resultIntent.getStringExtra("phone"))
        shadowOf(screen).receiveResult(asked.intent, shadowOf(cvv).resultCode, shadowOf(cvv).resultIntent)
        waitUntil { released(order) }
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun curbsideReleasesTheHeldOrderAtTheSpot() {
        val order = heldOrder("cole.curbside@example.test")
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderPODSelectionActivity::class.java).putExtra("POD_STORE", 1001L)
        val selection = Robolectric.buildActivity(OrderPODSelectionActivity::class.java, intent).setup().get()
        // the restaurant has a curbside service, so its option takes a tap
        val curbside = selection.findViewById<View>(R.id.curbside_layout)
        waitUntil { curbside.hasOnClickListeners() }
        curbside.performClick()
        val confirm = shadowOf(selection).nextStartedActivity
        assertEquals(OrderCurbsideConfirmActivity::class.java.name, confirm.component?.className)
        val screen = Robolectric.buildActivity(OrderCurbsideConfirmActivity::class.java, confirm).setup().get()
        waitUntil { screen.findViewById<View>(R.id.curbside_number) != null }
        // as the other check-in pages, the spot page shows no bag bar
        assertFalse(screen.findViewById<View>(R.id.bottom_bag_bar).isShown)
        val spot = screen.findViewById<EditText>(R.id.curbside_number)
        // the field says what it takes, and continue is worded
        assertTrue(spot.hint.isNotBlank())
        spot.setText("7")
        tap(screen, screen.findViewById(R.id.btn_continue))
        waitUntil { released(order) }
        // the thank-you screen names the spot the order is brought to, under its heading and over its done button
        waitUntil { screen.findViewById<TextView>(R.id.curbside_number) !is EditText }
        val number = screen.findViewById<TextView>(R.id.curbside_number)
        assertEquals("7", number.text.toString())
        ReadableViews.assertReadable((number.parent as ViewGroup).getChildAt(0), number, screen.findViewById(R.id.btn_continue))
    }

    @Test
    fun driveThruIsOfferedWithTheCodeToGiveAtTheSpeaker() {
        val code = heldOrder("dara.drive@example.test").baseCart.checkInCode
        // as the home's order card keeps it
        DataSourceHelper.getLocalCacheManagerDataSource().putString("CHECK_IN_CODE", code)
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderPODSelectionActivity::class.java).putExtra("POD_STORE", 1001L)
        val screen = Robolectric.buildActivity(OrderPODSelectionActivity::class.java, intent).setup().get()
        waitUntil { screen.findViewById<View>(R.id.inside_layout).hasOnClickListeners() }
        // the restaurant has a drive-thru, so its option shows no unavailable message
        assertEquals(View.GONE, screen.findViewById<View>(R.id.unavailable_msg).visibility)
        // the code to give at the speaker reads after the words that say what it is
        val codeView = screen.findViewById<TextView>(R.id.order_code_value)
        assertEquals(code.take(4), codeView.text.toString())
        val words = (codeView.parent as ViewGroup).getChildAt(0) as TextView
        assertEquals(screen.getString(R.string.order_number_title), words.text.toString())
        // then the order's whole check-in code, which begins with it, after its own words
        val longView = screen.findViewById<TextView>(R.id.order_pod_long_code_value)
        assertTrue(code.length > 4 && longView.text.toString() == code)
        val longWords = (longView.parent as ViewGroup).getChildAt(0) as TextView
        assertEquals(screen.getString(R.string.order_pod_check_in_code_title), longWords.text.toString())
        ReadableViews.assertReadable(words, codeView, longWords, longView)
    }

    @Test
    fun openedFromTheHomeThePickupPointsCanBeChosen() {
        heldOrder("pia.home@example.test")
        // as the home opens it: the store's id as a long under POD_STORE_ID, the nearest store as an int under POD_STORE
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderPODSelectionActivity::class.java)
            .putExtra("POD_STORE_ID", 1001L).putExtra("POD_STORE", 1001)
        val screen = Robolectric.buildActivity(OrderPODSelectionActivity::class.java, intent).setup().get()
        waitUntil { screen.findViewById<View>(R.id.inside_layout).hasOnClickListeners() }
    }

    /** The held order, and the check-in the app keeps for the home's order card until it expires. */
    @After
    fun forgetOrder() {
        CartViewModel.getInstance().clear()
        StoreHelper.setCurrentRestaurant(null)
        DataSourceHelper.getLocalCacheManagerDataSource().remove("CHECK_IN_MODEL")
        DataSourceHelper.getLocalCacheManagerDataSource().remove("FOUNDATIONAL_CHECKIN_DATA")
        DataSourceHelper.getLocalCacheManagerDataSource().remove("CHECK_IN_CODE")
        // and where it was checked in (a curbside spot would send the next check-in to the curb)
        DataSourceHelper.getFoundationalOrderManagerHelper().clearOrderState()
    }

    /** A counter order, held at the restaurant until the customer checks in. */
    private fun heldOrder(email: String, items: Int = 1): Order {
        SdkTestBackend.startSdk()
        val account = SdkTestBackend.signIn(email, "Ina", "Hale")
        account.addCard(CardDetails.Builder().holderName("Ina Hale").cardNumber("4111 1111 1111 1111")
            .expiryMonth("12").expiryYear("2099").securityCode("123").build()).blockingGet()
        account.hasDefaultPayment().blockingGet()
        val card = account.paymentWallet.blockingGet().paymentCards[0]!!
        orders.cancelOrder().blockingGet()
        SdkTestBackend.storedCatalog(1001)
        orders.addProductToCart(CartProduct().apply { productCode = 101; quantity = items }).blockingGet()
        // the basket as the review priced it, which the app keeps after placing
        CartViewModel.getInstance().cartInfo = orders.validateCartRoa(0, 1, false, 0, null, true).blockingGet().second
        val order = orders.placeOrder(orders.createPaymentCardOrderRequest(card, 0).apply { prepareFood = 1 }, 0).blockingGet()
        CartViewModel.getInstance().checkedOutOrder = order
        return order
    }

    /** Eating in at a restaurant with table service: the choice of pickup at the counter. */
    private fun atTheCounter(screen: Activity) {
        waitUntil { screen.findViewById<View>(R.id.pick_up_at_counter)?.hasOnClickListeners() == true }
        ReadableViews.tap(screen.findViewById(R.id.pick_up_at_counter))
    }

    /** Whether [action] on [screen] opens the home. */
    private fun opensHome(screen: Activity, action: () -> Unit): Boolean {
        generateSequence { shadowOf(screen).nextStartedActivity }.count()
        action()
        return generateSequence { shadowOf(screen).nextStartedActivity }.any { it.component?.className == HomeDashboardActivity::class.java.name }
    }

    /** The stand-in's word on the order (the app's own status call also rewrites its stored order, gone once fulfilled). */
    private fun released(order: Order) = OrderStatusFetchRequest(order.orderNumber, null).item.blockingGet().status == "FinalizedAttended"

    /** A finger on the middle of [view]'s words, once they are readable. */
    private fun tap(screen: Activity, view: TextView) {
        shadowOf(Looper.getMainLooper()).idle()
        ReadableViews.assertReadable(view)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            screen.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
    }

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(true, condition())
    }
}
