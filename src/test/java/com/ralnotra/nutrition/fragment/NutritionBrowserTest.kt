/*
 * Walks the nutrition browser. The first test launches NutritionLandingActivity through the
 * nutrition module interactor, as the More menu does. It reads the category rows, taps "Sides" and
 * reads its products, then taps "Fries (medium)" and checks the details fragment's name and the
 * layout of its nutrition table. The second test opens the landing activity with a recipeID while
 * nutritionalInfoChoice is on and checks the details appear directly. rowsOf and the details
 * lambdas poll the main looper, since every list and fragment fills in asynchronously, and clear()
 * removes the configuration key the second test sets.
 */
package com.ralnotra.nutrition.fragment

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TableRow
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.ralnotra.app.ReadableViews
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.nutrition.R
import com.ralnotra.nutrition.activity.NutritionLandingActivity
import com.ralnotra.nutrition.databinding.FragmentNutritionRecipeDetailsBinding
import com.ralnotra.nutrition.databinding.ListFoodCategoryBinding
import com.ralnotra.nutrition.databinding.ProductsViewItemBinding
import com.ralnotra.nutrition.databinding.ViewNutritionTabLayoutBinding
import com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The nutrition browser: the categories the backend serves, a tapped category's products and a tapped product's details. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class NutritionBrowserTest {

    companion object {
        /** The backend must be up before the application reads its settings. */
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    @After
    fun clear() {
        AppConfigurationManager.getConfiguration().removeKey("user_interface.nutrition.nutritionalInfoChoice.enabled")
    }

    /** Lets the main looper run until the list shows more than [rows] rows (or 10 s pass), then lays it out. */
    private fun rowsOf(list: RecyclerView, rows: Int, text: (android.view.View) -> TextView): List<String> {
        val deadline = System.currentTimeMillis() + 10_000
        while ((list.adapter?.itemCount ?: 0) <= rows && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // measure(0, 0) passes unspecified specs. Laying out at 1080 by 10,000 px gives every row
        // a view holder. Rows left without one make findViewHolderForAdapterPosition return null,
        // and !! then throws.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 10_000)
        // Positions start at 1, so adapter position 0 never appears in the result. The text lambda
        // picks which TextView of each row is read.
        return (1 until (list.adapter?.itemCount ?: 0)).map {
            text(list.findViewHolderForAdapterPosition(it)!!.itemView).text.toString()
        }
    }

    @Test
    fun aCategoryOfTheBackendOpensItsProducts() {
        SdkTestBackend.startSdk()
        // The More menu's "Nutrition" entry opens the browser through the nutrition module.
        val more = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The launch goes through the module interactor with the NAVIGATION_FROM_MORE extra. The
        // started intent is captured from a plain Activity.
        DataSourceHelper.getNutritionModuleInteractor()
            .launch("NUTRITION", Intent().putExtra("NAVIGATION_FROM_MORE", true), more, -1, false)
        val intent = shadowOf(more).nextStartedActivity
        val activity = Robolectric.buildActivity(NutritionLandingActivity::class.java, intent).setup().get()

        val categories = activity.findViewById<RecyclerView>(R.id.food_category_list)
        // With position 0 excluded, positions 1, 2 and 3 map to these three names in order.
        assertEquals(listOf("Burgers & Sandwiches", "Sides", "Drinks"), rowsOf(categories, 1) { DataBindingUtil.getBinding<ListFoodCategoryBinding>(it)!!.categoryItem })

        // Position 2 is "Sides", the second name in the list above.
        categories.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val products = activity.findViewById<RecyclerView>(R.id.products_view_holder)
        // "Sides" gives two products; position 1 below is "Fries (medium)".
        assertEquals(listOf("Fries (medium)", "Apple Slices"), rowsOf(products, 1) { DataBindingUtil.getBinding<ProductsViewItemBinding>(it)!!.productsViewItemDefaultText })

        // a tapped product opens its nutrition details
        products.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // A lambda, not a value, because the fragment and its binding exist only after the
        // navigation posted by the click has run. It finds the fragment by the tag equal to its
        // class's simple name.
        val details = { activity.supportFragmentManager.findFragmentByTag(NutritionDetailsFragment::class.java.simpleName)?.view?.let { DataBindingUtil.getBinding<FragmentNutritionRecipeDetailsBinding>(it) } }
        val deadline = System.currentTimeMillis() + 10_000
        // The wait ends when the product name is no longer empty, not merely when the fragment
        // exists.
        while (details()?.productName?.text.isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals("Fries (medium)", details()!!.productName.text.toString())

        // its nutrition table: each column headed in words, above that column's values
        val table = details()!!.root.findViewWithTag<View>(activity.supportFragmentManager.findFragmentByTag(NutritionDetailsFragment::class.java.simpleName)!!
            .let { ViewModelProvider(it)[NutritionDetailsFragmentViewModel::class.java].mNutritionTabLiveData.value }).let { DataBindingUtil.getBinding<ViewNutritionTabLayoutBinding>(it)!!.tableLayout }
        // Row 0 of the table holds the column headings.
        val headings = table.getChildAt(0) as TableRow
        // The energy row is found by a visible cell ending in "kcal", such as "320kcal", rather
        // than by a fixed row index.
        val kcal = (1 until table.childCount).map { table.getChildAt(it) as TableRow }.first { row -> row.children().any { it.text.endsWith("kcal") } }
        // children() keeps only visible TextViews, so hidden cells do not shift the columns being
        // compared.
        assertEquals(listOf("Nutrient", "Per 100 g", "Per product", "% Reference intake"), headings.children().map { it.text.toString() })
        assertEquals(listOf("Energy", "N/A", "320kcal", "N/A"), kcal.children().map { it.text.toString() })
        // zip pairs each heading with the value in the same column and stops at the shorter list.
        headings.children().zip(kcal.children()).forEach { (heading, value) ->
            ReadableViews.assertReadable(heading, value)
            // Each value must start at the same left edge as its heading.
            assertEquals(value.left, heading.left)
            // Child bounds are relative to their row. Adding each row's top puts both in table
            // coordinates, so the heading's bottom must not fall below the value's top.
            assertTrue(headings.top + heading.bottom <= kcal.top + value.top)
        }
    }

    @Test
    fun aRecipeLinkOpensThatRecipesDetailsWhileNutritionalInfoChoiceIsOn() {
        SdkTestBackend.startSdk()
        // The JSON turns on user_interface.nutrition.nutritionalInfoChoice.enabled, the key
        // clear() removes after the test.
        AppConfigurationManager.getConfiguration().setConfiguration(
            """{"user_interface": {"nutrition": {"nutritionalInfoChoice": {"enabled": true}}}}""")
        // recipeID "201" is expected to open the details of "Fries (medium)", as asserted below.
        val link = Intent(RuntimeEnvironment.getApplication(), NutritionLandingActivity::class.java).putExtra("recipeID", "201")
        val activity = Robolectric.buildActivity(NutritionLandingActivity::class.java, link).setup().get()
        // Here the details fragment is found as the nav host's primary navigation fragment, not by
        // tag, because it is reached through the navigation graph.
        val details = { (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment as? NutritionDetailsFragment)
            ?.view?.let { DataBindingUtil.getBinding<FragmentNutritionRecipeDetailsBinding>(it) } }
        val deadline = System.currentTimeMillis() + 10_000
        while (details()?.productName?.text.isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals("Fries (medium)", details()!!.productName.text.toString())
    }

    /**
     * Visible TextView children only, in layout order, so column positions match across rows.
     */
    private fun TableRow.children() = (0 until childCount).map { getChildAt(it) }.filterIsInstance<TextView>().filter { it.isShown }
}
