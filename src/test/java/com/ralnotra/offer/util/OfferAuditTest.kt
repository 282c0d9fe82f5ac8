/*
 * Checks that an audit built from a filtered deal list reaches the test backend with the offers
 * call's correlation id and a reason code for each deal. The test signs in and fetches store
 * 1001's offers. It stores the correlation id in the local cache and runs the locked filter into
 * an OfferAudit list. It then sends the result of DealHelper.convertDealToOfferAudit and reads it
 * back from the server's recorded audits.
 */
package com.ralnotra.offer.util

import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.offer.OfferManager
import com.ralnotra.androidsdk.offer.network.model.OfferAudit
import com.ralnotra.androidsdk.offer.network.model.OfferRequestParam
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.core.LocalCacheManagerImpl
import com.ralnotra.offer.presenter.DealFilterInterfaceImpl
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The audit of a deal list (deals shown, deals the filters took off and why) reaches the offers service, which keeps it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OfferAuditTest {

    @Before
    fun start() {
        SdkTestBackend.startSdk()
        ApplicationContext.initialize(RuntimeEnvironment.getApplication(), false)
        AppConfigurationManager.getConfiguration().setConfiguration("{}")
        // A fresh LocalCacheManagerImpl becomes the cache data source, and the test writes the
        // correlation id into it below.
        DataSourceHelper.setLocalCacheManagerDataSource(LocalCacheManagerImpl())
    }

    @Test
    fun theDealListAuditIsSentWithItsReasons() {
        SdkTestBackend.signIn("audit.s6b@example.test", "Ada", "Lovelace")
        val response = OfferManager.getInstance().getOffers(OfferRequestParam(null, false, true, null, null, null).apply {
            storeIds = arrayOf(1001L)
        }).blockingGet()
        // as the deals data source keeps the offers call's correlation id for the audit
        DataSourceHelper.getLocalCacheManagerDataSource().putString("correlationId", response.correlationID)
        val deals = DealHelper.convertToDeal(response.offers)
        val leftOut = mutableListOf<OfferAudit>()
        // Only the locked filter runs, so offer 5004 is taken off while 5001 stays among the deals
        // shown.
        DealFilterInterfaceImpl().filterOutLockedDealItems(deals, leftOut)

        OfferManager.getInstance().sendOfferAuditInfo(DealHelper.convertDealToOfferAudit(deals, leftOut)).blockingGet()
        // last{} picks this customer's most recent audit, so audits that other tests leave on the
        // shared server are not matched.
        val audit = SdkTestBackend.server.offerAudits().last { it.get("customer").asString == "audit.s6b@example.test" }
        assertEquals(response.correlationID, audit.get("offerAPICallCorrelationID").asString)
        // Builds a map from offerId to reasonCode; if an offerId appeared twice, the later entry
        // would win.
        val reasons = audit.getAsJsonArray("offers").associate { it.asJsonObject.get("offerId").asLong to it.asJsonObject.get("reasonCode").asInt }
        assertEquals(Deal.ReasonCode.LOCKED.value, reasons[5004L])
        // A deal that is still shown is reported with reason code 0.
        assertEquals(0, reasons[5001L])
    }
}
