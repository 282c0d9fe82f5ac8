package com.ralnotra.app.application

import android.content.Context
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.homedashboard.activity.HomeDashboardActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.order.util.ProductPriceProvider
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The app's start: McDMarketApplication.onCreate layers its configuration files, registers the
 * module implementations through CoreHelper, installs the Rx error handler and runs the data
 * migration of a first launch.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class McDMarketApplicationStartTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // The configuration files name the backend by the backend.baseUrl property, which
            // must be set before the Application's onCreate reads them.
            SdkTestBackend.server
        }
    }

    @Test
    fun onCreateLayersTheConfigurationAndRegistersTheModules() {
        val configuration = AppConfigurationManager.getConfiguration()
        // gma_build_config_US.json, user_interface.json and gma_markets_config.json, over app_configuration.json
        assertFalse(configuration.getBooleanForKey("gTel.enabled"))
        assertEquals("both", configuration.getValueForKey<String>("user_interface_build.HomeScreenMode"))
        assertNotNull(configuration.getValueForKey<Any>("markets"))
        assertEquals("US", configuration.getValueForKey<String>("connectors.Middleware.marketId"))
        // CoreHelper: the activity factory, the home dashboard module and the providers chosen by user_interface(_build)
        assertEquals(HomeDashboardActivity::class.java, DataSourceHelper.getActivityFactory().getActivityClass("HOME"))
        assertTrue(DataSourceHelper.getProductPriceInteractor() is ProductPriceProvider)
        assertNotNull(DataSourceHelper.getEnergyCalculatorProvider())
        // first launch: default market and the FCM migration flag are stored
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("com.mcd", Context.MODE_PRIVATE)
        assertEquals("US", preferences.getString("PREF_SELECTED_MARKET_ID", null))
        assertTrue(preferences.getBoolean("PREF_FCM_MIGRATION", false))
    }

    @Test
    fun theRxErrorHandlerSwallowsUndeliverableErrors() {
        assertNotNull(RxJavaPlugins.getErrorHandler())
        // An error nobody can receive any more (a disposed request failing late) is logged, not rethrown.
        RxJavaPlugins.onError(UndeliverableException(IllegalStateException("late failure")))
    }
}
