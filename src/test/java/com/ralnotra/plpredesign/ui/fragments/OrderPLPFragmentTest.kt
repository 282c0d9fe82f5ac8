package com.ralnotra.plpredesign.ui.fragments

import android.app.Application
import android.os.Looper
import android.view.View.MeasureSpec
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.app.core.ProductPriceModuleManager
import com.ralnotra.app.order.nutrition.EnergyModuleManager
import com.ralnotra.delivery.util.DeliveryModuleImplementation
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.core.LocalCacheManagerImpl
import com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl
import com.ralnotra.order.util.OrderModuleImplementation
import com.ralnotra.order.util.ProductHelperImplementation
import com.ralnotra.order.util.StoreHelperImplementation
import com.ralnotra.plpredesign.adapters.OrderPLPAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The product list of a menu category: the screen the order screens open for a category shows the store's products
 *  of that category (for the current point of distribution), each in a data-bound row with its name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderPLPFragmentTest {

    @Test
    fun showsTheProductsOfTheChosenCategory() {
        SdkTestBackend.startSdk()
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
        assertTrue(menu.getRestaurantCatalog(1001, true, emptyList()).blockingGet())
        val sides = menu.getFilteredMenuCategories(1, "en-US", false).blockingGet().single { it.id == 2 }

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = OrderPLPFragment.newInstance(sides)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView() as RecyclerView
        val names = ArrayList<String>()
        val deadline = System.currentTimeMillis() + 10_000
        while (names.size < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            names.clear()
            shadowOf(Looper.getMainLooper()).idle()
            list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            for (i in 0 until list.childCount) {
                // the first product of a section shows in the featured row, the others in product rows
                when (val holder = list.getChildViewHolder(list.getChildAt(i))) {
                    is OrderPLPAdapter.FeatureTitleViewHolder -> names.add(holder.binding.productTitle.text.toString())
                    is OrderPLPAdapter.NormalProductViewHolder -> names.add(holder.binding.productTitle!!.text.toString())
                }
            }
        }

        assertEquals(listOf("Fries (medium)", "Apple Slices"), names)
        assertEquals("Sides", activity.title)
    }
}
