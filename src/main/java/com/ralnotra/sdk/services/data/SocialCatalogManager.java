/*
 * Fetches the social catalog through the configured customer connector and writes its social
 * networks to the local database on a separate thread, publishing progress in the static
 * SYNC_STATUS field. updateCatalog checks the configuration flag and the customer module, then
 * NonBlockingCatalogUpdater.execute marks the sync in progress and sends the asynchronous request.
 * On success a SocialCatalogManager instance persists the catalog and caches its version; on
 * failure the status becomes error. Both paths end with a content-resolver change notification so
 * that observers can reread getSyncStatus.
 */
package com.ralnotra.sdk.services.data;

import android.content.Context;
import android.database.sqlite.SQLiteException;

import com.ralnotra.sdk.AsyncException;
import com.ralnotra.sdk.AsyncListener;
import com.ralnotra.sdk.AsyncToken;
import com.ralnotra.sdk.connectors.ConnectorManager;
import com.ralnotra.sdk.connectors.CustomerConnector;
import com.ralnotra.sdk.modules.ModuleManager;
import com.ralnotra.sdk.modules.models.Catalog;
import com.ralnotra.sdk.modules.models.MarketCatalog;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.data.database.Transaction;
import com.ralnotra.sdk.services.data.provider.Contract;
import com.ralnotra.sdk.services.data.sync.CatalogVersionType;
import com.ralnotra.sdk.services.log.SafeLog;
import com.ralnotra.sdk.telemetry.PerfHttpError;
import com.ralnotra.sdk.telemetry.TelemetryHelper;

/**
 * Downloads the social catalog in the background and stores it in the
 * database.
 */
public class SocialCatalogManager {
    public static final String CUSTOMER_CONNECTOR_KEY = "modules.customer.connector";
    public static final String SOCIAL_CATALOG_ENABLED_KEY = "SDKParameters.Catalog.socialEnabled";
    public static final int SYNC_STATUS_IN_PROGRESS = 0;
    public static final int SYNC_STATUS_IDDLE = 1;
    public static final int SYNC_STATUS_ERROR = 2;

    public Catalog mCatalog;
    public Context mContext;
    public Transaction mTransaction;
    /**
     * Written from the connector callback and from the persist thread and read by any caller, so
     * it is volatile. It holds one of the SYNC_STATUS_* values and starts idle (1).
     */
    public static volatile int SYNC_STATUS = 1;

    private static class NonBlockingCatalogUpdater {

        public Context mContext;

        public NonBlockingCatalogUpdater(Context context) {
            mContext = context;
        }

        public void execute() {
            SYNC_STATUS = SYNC_STATUS_IN_PROGRESS;
            // The connector is the one ConnectorManager returns for the configuration value under
            // CUSTOMER_CONNECTOR_KEY, and that value must resolve to a CustomerConnector or the
            // cast fails.
            CustomerConnector connector = (CustomerConnector) ConnectorManager
                    .mo((String) Configuration.getSharedInstance().U(
                            CUSTOMER_CONNECTOR_KEY));
            connector.b(new AsyncListener<Catalog>() {
                @Override
                public void onResponse(Catalog response, AsyncToken token,
                        AsyncException error, PerfHttpError errorType) {
                    // Success needs both a non-null catalog and a null error. A null response
                    // without an error takes the error branch.
                    if (response != null && error == null) {
                        // We get a success response => Update database in the
                        // background and set the status to SYNC_STATUS_IDDLE
                        SocialCatalogManager manager = new SocialCatalogManager(
                                response, mContext);
                        // The persist thread sets the status to idle once the database write
                        // has finished.
                        manager.asyncPersist();
                    } else {
                        // We get an error. Update the status to SYNC_STATUS_ERROR
                        // and notify the listeners about this new status
                        SYNC_STATUS = SYNC_STATUS_ERROR;
                        // The error path notifies the social networks URI, while the success path
                        // notifies Contract.CONTENT_URI.
                        mContext.getContentResolver().notifyChange(
                                Contract.SocialNetworks.CONTENT_URI, null, false);
                    }
                }
            });
        }

    }

    private void asyncPersist() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                SafeLog.d("SocialCatalogManager", "Updating db started");
                persist();
                // Set after persist returns, whether or not the write succeeded, and before the
                // notification, so observers that react to it read idle.
                SYNC_STATUS = SYNC_STATUS_IDDLE;
                SafeLog.d("SocialCatalogManager", "Updating db ended");
                mContext.getContentResolver().notifyChange(
                        Contract.CONTENT_URI, null, false);
                Thread.currentThread().interrupt();
            }
        }).start();
    }

    private void persist() {
        if (mCatalog == null) {
            return;
        }

        MarketCatalog marketCatalog = mCatalog.getMarketCatalog();
        try {
            // A new Transaction is opened for each persist. The finally block calls finish whether
            // the commit completed or an SQLiteException was recorded.
            mTransaction = new Transaction(mContext);

            mTransaction.insert(marketCatalog.getSocialNetworks());
            mTransaction.commit();
            // Runs only after a successful commit, so a failed insert leaves the cached version
            // unchanged.
            cacheCatalogVersions();
        } catch (SQLiteException e) {
            TelemetryHelper.tQa().recordHandledException(e, null);
        } finally {
            if (mTransaction != null) {
                mTransaction.finish();
            }
        }
    }

    private void cacheCatalogVersions() {
        MarketCatalog marketCatalog = mCatalog.getMarketCatalog();
        // Nothing is stored when the catalog has no social networks version.
        if (marketCatalog.getSocialNetworksVersion() != null) {
            String countryCode = Configuration.getSharedInstance()
                    .XPa();
            // The key joins the countryCode value with the SocialMedia type name through
            // CatalogManager.getDynamicKey, so each country keeps its own cached version.
            LocalDataManager.getSharedInstance().set(
                    CatalogManager.getDynamicKey(countryCode
                            + CatalogVersionType.SocialMedia.getName()),
                    marketCatalog.getSocialNetworksVersion());
        }
    }

    /**
     * Private, so instances come only from the updater callback, each carrying one downloaded
     * catalog to persist.
     */
    private SocialCatalogManager(Catalog catalog, Context context) {
        this.mCatalog = catalog;
        this.mContext = context;
    }

    public static int getSyncStatus() {
        return SYNC_STATUS;
    }

    public static void updateCatalog(Context context) {
        // Nothing happens unless this flag is true and the customer module is enabled.
        boolean socialEnabled = Configuration.getSharedInstance()
                .eb(SOCIAL_CATALOG_ENABLED_KEY);
        // Call get catalog if customer module and social catalog are enabled
        if (ModuleManager.isModuleEnabled("customer") && socialEnabled) {
            // Clears any earlier error state. execute then switches the status to in progress at
            // once.
            SYNC_STATUS = SYNC_STATUS_IDDLE;
            new NonBlockingCatalogUpdater(context).execute();
        }
    }
}
