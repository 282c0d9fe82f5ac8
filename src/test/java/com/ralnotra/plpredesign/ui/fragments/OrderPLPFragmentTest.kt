/*
 * Checks the category product list without the app's own start. The application is a plain
 * Application, so sidesCategory starts the SDK, initializes the application context and registers
 * the data-source modules by hand. Only then does it store the 1001 catalog and pick menu category
 * 2. openSides hosts the fragment in a bare FragmentActivity. rows lays the RecyclerView out at
 * 1080×1920 and polls it until enough product rows are bound. The tests then check the names, the
 * featured row's alpha and the intent that a click or a finger's tap starts, read from
 * Robolectric's record of started activities.
 */
package com.ralnotra.plpredesign.ui.fragments

import android.app.Application
import android.os.Looper
import android.view.View.MeasureSpec
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.app.ReadableViews
import com.ralnotra.app.core.ProductPriceModuleManager
import com.ralnotra.app.order.nutrition.EnergyModuleManager
import com.ralnotra.delivery.util.DeliveryModuleImplementation
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.core.LocalCacheManagerImpl
import com.ralnotra.order.activity.OrderProductDetailsActivity
import com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl
import com.ralnotra.order.util.OrderModuleImplementation
import com.ralnotra.order.util.ProductHelperImplementation
import com.ralnotra.order.util.StoreHelperImplementation
import com.ralnotra.plpredesign.adapters.OrderPLPAdapter
import com.ralnotra.plpredesign.model.McdMenuCategory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The product list of a menu category: the screen the order screens open for a category shows the store's products
 *  of that category (for the current point of distribution), each in a data-bound row with its name; a tapped row
 *  opens the details of its product. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderPLPFragmentTest {

    @Test
    fun showsTheProductsOfTheChosenCategory() {
        val (activity, list) = openSides()
        // rows returns holders in list order, so the names come out in the order the list shows
        // them.
        val names = rows(list, 2).map { it.second }

        assertEquals(listOf("Fries (medium)", "Apple Slices"), names)
        // A bare FragmentActivity has no title of its own, so this checks that the fragment titles
        // its host with the category's name.
        assertEquals("Sides", activity.title)
    }

    @Test
    fun theFeaturedProductIsDrawnOpaque() {
        val (_, list) = openSides()
        // The pair holds a plain ViewHolder, so the featured row is found by type and cast back to
        // reach its binding.
        val featured = rows(list, 2).first { it.first is OrderPLPAdapter.FeatureTitleViewHolder }.first
        assertEquals(1f, (featured as OrderPLPAdapter.FeatureTitleViewHolder).binding.contentLayout.alpha)
    }

    @Test
    fun aTappedProductOpensItsDetails() {
        val (activity, list) = openSides()
        val apples = rows(list, 2).single { it.second == "Apple Slices" }.first

        (apples as OrderPLPAdapter.NormalProductViewHolder).binding.productWrapper!!.performClick()

        // nextStartedActivity removes and returns the oldest recorded intent; if nothing was
        // started it is null and the next line throws.
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(OrderProductDetailsActivity::class.java.name, details.component!!.className)
        // The -1 default makes a missing extra fail the check instead of matching.
        assertEquals(202L, details.getLongExtra("product_id", -1))
        // The default is true, so this passes only when the intent carries is_meal explicitly set
        // to false.
        assertFalse(details.getBooleanExtra("is_meal", true))
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun aFingerOnTheFeaturedProductOpensItsDetails() {
        val (activity, list) = openSides()
        // Fries (medium) is the first product of the section, so it is bound as the featured row.
        val fries = rows(list, 2).single { it.second == "Fries (medium)" }.first as OrderPLPAdapter.FeatureTitleViewHolder

        // the list as the phone's window lays it out
        list.requestLayout()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        ReadableViews.tap(fries.binding.productTitle)

        val details = shadowOf(activity).nextStartedActivity
        assertEquals(OrderProductDetailsActivity::class.java.name, details.component!!.className)
        // Product 201 is the featured fries, unlike 202 for the apple slices in the click test.
        assertEquals(201L, details.getLongExtra("product_id", -1))
    }

    /** The list of the store's sides, shown in an activity. */
    private fun openSides(): Pair<FragmentActivity, RecyclerView> {
        val sides = sidesCategory()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = OrderPLPFragment.newInstance(sides)
        // commitNow adds the fragment synchronously, so requireView works on the next line; the
        // cast fails unless the fragment's root view is the RecyclerView itself.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment.requireView() as RecyclerView
    }

    private fun sidesCategory(): McdMenuCategory {
        SdkTestBackend.startSdk()
        // The order is needed: the SDK and the application context come before the modules, and
        // the modules before the menu source reads the catalog.
        ApplicationContext.initialize(RuntimeEnvironment.getApplication(), false)
        // the modules the app's start registers for the order screens
        DataSourceHelper.setLocalCacheManagerDataSource(LocalCacheManagerImpl())
        DataSourceHelper.setOrderModuleInteractor(OrderModuleImplementation())
        DataSourceHelper.setProductHelper(ProductHelperImplementation())
        DataSourceHelper.setDeliveryModuleInteractor(DeliveryModuleImplementation())
        DataSourceHelper.setStoreHelper(StoreHelperImplementation())
        DataSourceHelper.setProductPriceInteractor(ProductPriceModuleManager.getProductPriceProvider())
        DataSourceHelper.setEnergyCalculatorProvider(EnergyModuleManager.getEnergyCalculatorProvider())
        val menu = RestaurantMenuDataSourceImpl()
        assertTrue(SdkTestBackend.storedCatalog(1001, menu.getRestaurantCatalog(1001, true, emptyList())))
        // single fails unless exactly one filtered category has id 2, the one these tests treat as
        // sides.
        return menu.getFilteredMenuCategories(1, "en-US", false).blockingGet().single { it.id == 2 }
    }

    /** The product rows the list shows (with their names), once it shows [count] of them. */
    private fun rows(list: RecyclerView, count: Int): List<Pair<RecyclerView.ViewHolder, String>> {
        // The rows are collected afresh on each pass, so a partly bound list is never counted
        // twice.
        val rows = ArrayList<Pair<RecyclerView.ViewHolder, String>>()
        val deadline = System.currentTimeMillis() + 10_000
        // Loops until count rows are found or 10 s pass; it asserts nothing itself, so a short
        // list only fails at the callers' checks.
        while (rows.size < count && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            rows.clear()
            shadowOf(Looper.getMainLooper()).idle()
            // Exact 1080×1920 measure specs give the list a size, so it binds children even though
            // no window layout has run.
            list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            for (i in 0 until list.childCount) {
                // the first product of a section shows in the featured row, the others in product rows
                when (val holder = list.getChildViewHolder(list.getChildAt(i))) {
                    is OrderPLPAdapter.FeatureTitleViewHolder -> rows.add(holder to holder.binding.productTitle.text.toString())
                    is OrderPLPAdapter.NormalProductViewHolder -> rows.add(holder to holder.binding.productTitle!!.text.toString())
                }
            }
        }
        return rows
    }
}
