/*
 * Walks the nutrition requests in the order a screen would: fetch all categories, pick one by name
 * to load its items, then load one item's detail. Each call's Single is awaited with blockingGet,
 * so every step finishes before the next one uses its result.
 */
package com.ralnotra.androidsdk.nutrition

import com.ralnotra.androidsdk.SdkTestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The nutrition module against the backend: the category list, one category's items, an item's nutrients. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NutritionManagerTest {

    @Before
    fun startSdk() = SdkTestBackend.startSdk()

    @Test
    fun goesFromTheCategoryListToAnItemsNutrients() {
        val nutrition = NutritionManager.getRequest()
        val categories = nutrition.categories.blockingGet()
        // Sorting by displayOrder first makes the check independent of the order in which the
        // categories arrive.
        assertEquals(listOf("Burgers & Sandwiches", "Sides", "Drinks"), categories.sortedBy { it.displayOrder }.map { it.name })

        val sides = nutrition.getCategory(categories.first { it.name == "Sides" }.id).blockingGet()
        assertEquals(listOf(201, 202), sides.nutritionItems.map { it.id })

        val fries = nutrition.getItemDetails(201, null, null).blockingGet()
        assertEquals("Fries (medium)", fries.name)
        val kcal = fries.nutrients.first { it.unit == "kcal" }
        assertTrue(kcal.value.toDouble() == 320.0)
    }
}
