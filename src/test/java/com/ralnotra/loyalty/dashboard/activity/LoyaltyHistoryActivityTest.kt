package com.ralnotra.loyalty.dashboard.activity

import androidx.databinding.DataBindingUtil
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.loyalty.dashboard.adapter.LoyaltyHistoryAdapter
import com.ralnotra.loyalty.dashboard.databinding.FragmentHistoryListBinding
import com.ralnotra.loyalty.dashboard.fragments.HistoryListFragment
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The points history screen opens for a signed-in customer with its data-bound layout and its list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class LoyaltyHistoryActivityTest {

    companion object {
        /** The backend must be up before the application reads its settings. */
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    @Test
    fun opensWithItsBoundList() {
        SdkTestBackend.startSdk()
        SdkTestBackend.signIn("ada.history@example.test", "Ada", "Lovelace")
        // opened as the dashboard opens it, once the app's analytics are up
        AnalyticsHelper.getOrInitInstance()
        val activity = Robolectric.buildActivity(LoyaltyHistoryActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag(HistoryListFragment::class.java.simpleName)!!
        val binding = DataBindingUtil.getBinding<FragmentHistoryListBinding>(fragment.view!!)
        assertNotNull(binding)
        assertTrue(binding!!.historyList.adapter is LoyaltyHistoryAdapter)
    }
}
