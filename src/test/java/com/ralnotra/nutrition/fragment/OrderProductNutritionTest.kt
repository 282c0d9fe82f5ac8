/*
 * Opens the product page for product 101 under Robolectric and checks that its nutrition link is
 * visible with the nutrition text. In the first test, a click on the link starts the nutrition
 * activity, and its rows must read as the backend's energy values. Each test starts the SDK, sets
 * the configuration and stores the restaurant 1001 catalog before it builds the page. It then
 * waits for the page fragment's cart product before it reads the link. The cart singleton and the
 * nutritional-info-choice key are reset after each test.
 */
package com.ralnotra.nutrition.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.nutrition.R
import com.ralnotra.nutrition.activity.OrderProductNutritionActivity
import com.ralnotra.order.activity.OrderProductDetailsActivity
import com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl
import com.ralnotra.pdpredesign.presentation.ui.OrderPDPFragment
import org.junit.After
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

/** A product's nutrition, opened from its product page: the nutrients the backend gives for the product. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class OrderProductNutritionTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            // The property is read once for the class, before any activity is built; the value is
            // discarded, so only the side effect of reading it counts.
            SdkTestBackend.server
        }
    }

    @After
    fun clear() {
        // The cart is a process-wide singleton, so it is emptied here or a later test would see
        // this test's products.
        CartViewModel.getInstance().clear()
        AppConfigurationManager.getConfiguration().removeKey("user_interface.nutrition.nutritionalInfoChoice.enabled")
    }

    @Test
    fun theProductPagesNutritionLinkShowsTheProductsNutrients() {
        SdkTestBackend.startSdk()
        // The market shows the energy nutrients (ids 1 and 2), on the product's own nutrition page (no nutritional info choice).
        AppConfigurationManager.getConfiguration().setConfiguration(
            """{"user_interface": {"nutrition": {"nutritionalInfoChoice": {"enabled": false}}}}""")
        // The catalog is fetched and stored before the page is built; assertTrue stops the test at
        // once if storing reports false.
        assertTrue(SdkTestBackend.storedCatalog(1001, RestaurantMenuDataSourceImpl().getRestaurantCatalog(1001, true, emptyList())))
        val product = Intent(RuntimeEnvironment.getApplication(), OrderProductDetailsActivity::class.java).putExtra("product_id", 101L)
        // setup() takes the activity through create, start and resume, so the fragment is attached
        // when it is looked up below.
        val page = Robolectric.buildActivity(OrderProductDetailsActivity::class.java, product).setup().get()
        // single() throws if there is no OrderPDPFragment or more than one, which also pins the
        // page's fragment layout.
        val fragment = page.supportFragmentManager.fragments.filterIsInstance<OrderPDPFragment>().single()
        // The link is read only after cartProduct is set, since its state is checked against a
        // loaded product.
        waitFor { fragment.cartProduct != null }

        val link = fragment.binding.nutritionIngredient
        assertEquals(View.VISIBLE, link.visibility)
        assertEquals(page.getString(R.string.nutrition_ingredients), link.text.toString())
        link.performClick()
        // Robolectric does not launch the started activity; it records the intent, which is read
        // back here.
        val opened = shadowOf(page).nextStartedActivity
        assertEquals(OrderProductNutritionActivity::class.java.name, opened.component!!.className)
        // The nutrition screen is built from the recorded intent, so it gets whatever extras the
        // product page put on it.
        val nutrition = Robolectric.buildActivity(OrderProductNutritionActivity::class.java, opened).setup().get()
        val nutrients = nutrition.findViewById<LinearLayout>(R.id.nutrients_layout)
        waitFor { nutrients.childCount > 0 }

        // Rows are read in layout order as name-to-value pairs, and the list comparison below also
        // checks that order.
        val rows = (0 until nutrients.childCount).map { nutrients.getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.standard_nutrient_name).text.toString() to it.findViewById<TextView>(R.id.standard_nutrient_value).text.toString()
        }
        assertEquals(listOf("Energy" to "520kcal", "Energy" to "2175.7kJ"), rows)
    }

    @Test
    fun withoutTheNutritionModuleTheProductPageStillLinksItsNutrition() {
        SdkTestBackend.startSdk()
        // A market without the nutrition module that does not turn nutrition info off.
        AppConfigurationManager.getConfiguration().setConfiguration("""{"user_interface": {"modules": {"shouldShowNutritionModule": false}}}""")
        // The module flag is not among the keys the @After step removes, so finally sets it back
        // even when an assertion fails.
        try {
            assertTrue(SdkTestBackend.storedCatalog(1001, RestaurantMenuDataSourceImpl().getRestaurantCatalog(1001, true, emptyList())))
            val product = Intent(RuntimeEnvironment.getApplication(), OrderProductDetailsActivity::class.java).putExtra("product_id", 101L)
            val page = Robolectric.buildActivity(OrderProductDetailsActivity::class.java, product).setup().get()
            val fragment = page.supportFragmentManager.fragments.filterIsInstance<OrderPDPFragment>().single()
            waitFor { fragment.cartProduct != null }

            val link = fragment.binding.nutritionIngredient
            assertEquals(View.VISIBLE, link.visibility)
            assertEquals(page.getString(R.string.nutrition_ingredients), link.text.toString())
        } finally {
            AppConfigurationManager.getConfiguration().setConfiguration("""{"user_interface": {"modules": {"shouldShowNutritionModule": true}}}""")
        }
    }

    /**
     * Polls up to 30 s of wall-clock time. Each pass sleeps 50 ms and then runs the main looper's
     * pending tasks, so posted results can land. If the condition is true at once, it never
     * sleeps. If the condition is still false at the deadline, the final assertTrue fails the
     * test.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(condition())
    }
}
