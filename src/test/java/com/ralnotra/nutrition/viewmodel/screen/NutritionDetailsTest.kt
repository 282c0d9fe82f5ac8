/*
 * Builds NutritionDetailsFragmentViewModel on its own, with no fragment, and sets its inputs
 * before it calls initData. It then polls until the model marks its root container visible, and
 * checks the product name and nutrition rows it published. Each test starts the SDK and
 * initializes ApplicationContext with the Robolectric application. It also sets nutrientIds, and
 * these configuration keys are removed after each test.
 */
package com.ralnotra.nutrition.viewmodel.screen

import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.DefaultHTMLFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The nutrition details screen's model: a recipe fetched by its id from the backend fills the heading and the table. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NutritionDetailsTest {

    @Before
    fun start() {
        SdkTestBackend.startSdk()
        ApplicationContext.initialize(RuntimeEnvironment.getApplication(), false)
        // The market shows the energy nutrients (ids 1 and 2) and nothing else.
        AppConfigurationManager.getConfiguration().setConfiguration(
            """{"connectors": {"Middleware": {"nutritionInfo": {"nutrientIds": [1.0, 2.0]}}}}""")
    }

    @After
    fun clear() {
        AppConfigurationManager.getConfiguration().removeKey("connectors.Middleware.nutritionInfo.nutrientIds")
        AppConfigurationManager.getConfiguration().removeKey("user_interface.nutrition.nutritionalInfoChoice.enabled")
    }

    /**
     * Polls every 20 ms for up to 10 s and does not assert at the end. A timeout therefore shows
     * up in the later reads, for example as a null LiveData value hit by !!.
     */
    private fun loaded(viewModel: NutritionDetailsFragmentViewModel) {
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.rootContainerVisibleLiveData.value != true && System.currentTimeMillis() < deadline) {
            // Runs the main looper's queued work, where LiveData updates posted by the model are
            // delivered.
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun aRecipeFetchedByItsIdFillsTheHeadingAndTheNutritionTable() {
        val viewModel = NutritionDetailsFragmentViewModel()
        viewModel.mHTMLFormatter = DefaultHTMLFormatter()
        // This exact text is what the reference-intake column is compared with at the end of the
        // test.
        viewModel.notApplicableShort = "N/A"
        viewModel.mRecipeID = "201"
        viewModel.initData()
        loaded(viewModel)

        assertEquals("Fries (medium)", viewModel.mProductNameTextLiveData.value)
        val rows = viewModel.mNutritionTabLiveData.value!!.mRowsItemModels.get()!!
        assertEquals(listOf("Energy", "Energy"), rows.map { it.name })
        // Both rows are named "Energy", so the kcal row is picked by its suffix. For example,
        // "320kcal" gives "320" and then 320.0, and "320.0kcal" would pass as well. first throws
        // if no row ends in kcal.
        val kcal = rows.first { it.perProductValue!!.endsWith("kcal") }
        assertTrue(kcal.perProductValue!!.removeSuffix("kcal").toDouble() == 320.0)
        // The backend gives no reference intake: that column reads "not applicable".
        assertEquals("N/A", kcal.perRIValue)
    }

    @Test
    fun withNutritionalInfoChoiceTheProductIsLookedUpByItsExternalId() {
        // This replaces the setup's nutrientIds with a single id and turns the choice on. The
        // @After step removes both keys.
        AppConfigurationManager.getConfiguration().setConfiguration(
            """{"connectors": {"Middleware": {"nutritionInfo": {"nutrientIds": [1.0]}}},
               "user_interface": {"nutrition": {"nutritionalInfoChoice": {"enabled": true}}}}""")
        val viewModel = NutritionDetailsFragmentViewModel()
        viewModel.mHTMLFormatter = DefaultHTMLFormatter()
        viewModel.mRecipeID = "999999"
        viewModel.mExternalID = "202"
        viewModel.initData()
        loaded(viewModel)

        // The recipe id is not used while the choice is on: the external id's product is shown.
        assertTrue(viewModel.mProductNameTextLiveData.value!!.isNotEmpty())
        // The expected count of 1 lines up with the single id listed in nutrientIds above.
        assertEquals(1, viewModel.mNutritionTabLiveData.value!!.mRowsItemModels.get()!!.size)
    }
}
