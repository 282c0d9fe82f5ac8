package com.ralnotra.offer.presenter

import android.app.Application
import android.os.Bundle
import android.os.Looper
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.core.LocalCacheManagerImpl
import com.ralnotra.offer.util.DealModuleImplementation
import com.ralnotra.offer.viewmodel.DealDetailViewModel
import com.ralnotra.order.util.OrderModuleImplementation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A deal's details: the detail screen's presenter takes the deal it is opened with and fetches its details from the
 * offers service; a deal the service doesn't know gives the screen the error. (The loaded path asks the delivery module,
 * which is not in the build yet.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DealDetailsPresenterTest {

    private lateinit var viewModel: DealDetailViewModel

    @Before
    fun start() {
        SdkTestBackend.startSdk()
        ApplicationContext.initialize(RuntimeEnvironment.getApplication(), false)
        AppConfigurationManager.getConfiguration().removeKey("user_interface.deals.enableGuestBrowse")
        DataSourceHelper.setLocalCacheManagerDataSource(LocalCacheManagerImpl())
        DataSourceHelper.setOrderModuleInteractor(OrderModuleImplementation())
        DataSourceHelper.setDealModuleInteractor(DealModuleImplementation())
        viewModel = DealDetailViewModel(RuntimeEnvironment.getApplication())
    }

    /** Opens the detail screen's presenter on [deal], as the deals screen hands it over, and loads its details. */
    private fun open(deal: Deal): DealDetailsPresenterImpl {
        val presenter = DealDetailsPresenterImpl(viewModel)
        assertTrue(presenter.setDealItem(Bundle().apply { putParcelable("offer_key", deal) }))
        presenter.onAttach()
        presenter.getDealsDetails()
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.getDealDetailsLoaded().value != true && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return presenter
    }

    @Test
    fun aDealTheServiceDoesNotKnowGivesTheScreenTheError() {
        open(Deal().apply { offerId = 9999L; offerPropositionId = 9999; name = "Gone" })

        assertNotNull(viewModel.getDealDetailsError().value)
        assertNull(viewModel.getDealDetails().value)
        assertEquals(false, viewModel.getIsLoading().value)
    }
}
