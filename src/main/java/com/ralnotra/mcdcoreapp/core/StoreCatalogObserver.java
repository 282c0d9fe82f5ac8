package com.ralnotra.mcdcoreapp.core;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.support.annotation.NonNull;

import com.meldelio.Meldelio;
import com.ralnotra.sdk.AsyncListener;
import com.ralnotra.sdk.services.data.CatalogManager;
import com.ralnotra.sdk.services.data.provider.Contract;

import java.util.ArrayList;

/**
 * Observer which active for the store catalog contentprovider changes
 */
public class StoreCatalogObserver extends ContentObserver {

    private Context mContext;
    private Class mIdentifier;
    private AsyncListener<Boolean> mStatusListener;
    /**
     * Static across instances: holds each class currently waiting on a catalog download, so one
     * caller class gets at most one observer at a time.
     */
    private static ArrayList<Class> mIdentifiersList = new ArrayList<>();

    /**
     * Private constructor of the catalog observer.
     * @param context The context to be used.
     * @param identifier The identifier using which the observer is initialized.
     * @param statusListener The callback listener.
     */
    private StoreCatalogObserver(@NonNull final Context context, final Class identifier,
                                 @NonNull final AsyncListener<Boolean> statusListener) {
        // The Handler is created on the calling thread, so onChange callbacks are delivered on
        // that thread's looper.
        this(new Handler());
        mStatusListener = statusListener;
        this.mContext = context;
        this.mIdentifier = identifier;
        // Registering with descendant notification true also reports changes under child URIs of
        // the store catalog.
        mContext.getContentResolver().registerContentObserver(Contract.StoreCatalogs.CONTENT_URI, true,
                this);
    }

    private StoreCatalogObserver(final Handler handler) {
        super(handler);
    }

    /**
     * This method is used to check the store catalog download status.
     * @param context The context to be used.
     * @param identifier The identifier which initialised the data service.
     * @param listener The callback listener.
     */
    public static void checkCatalogDownloadStatus(@NonNull final Context context, @NonNull final Class identifier,
                                                   @NonNull final AsyncListener<Boolean> listener) {
        Meldelio.evaluateEvent(null, "com.ralnotra.mcdcoreapp.core.StoreCatalogObserver",
                "checkCatalogDownloadStatus", new Object[]{context, identifier, listener});
        // Already downloaded: answers at once with true and registers nothing.
        if(CatalogManager.hasCatalogDownloaded(context)) {
            listener.onResponse(true, null, null, null);
        } else if(mIdentifiersList.contains(identifier) || CatalogManager.getSyncStatus() == 2) {
            listener.onResponse(false, null, CatalogManager.getAsyncException(), null);
        } else if(!mIdentifiersList.contains(identifier)){
            mIdentifiersList.add(identifier);
            // The instance is not kept; the content resolver registration holds it until onChange
            // unregisters it.
            StoreCatalogObserver observer = new StoreCatalogObserver(context, identifier, listener);
            // The download may have completed before the observer was registered.
            if (CatalogManager.hasCatalogDownloaded(context)) {
                context.getContentResolver().unregisterContentObserver(observer);
                observer.mStatusListener = null;
                mIdentifiersList.remove(identifier);
                listener.onResponse(true, null, null, null);
            }
        }
    }

    /**
     * This method is used to check whether any class is monitoring the store catalog.
     *
     * @param identifier The identifier of the class which will be checked.
     * @return Whether monitoring or not.
     */
    public static boolean isMonitoring(final Class identifier) {
        Meldelio.evaluateEvent(null, "com.ralnotra.mcdcoreapp.core.StoreCatalogObserver", "isMonitoring",
                new Object[]{identifier});
        return mIdentifiersList.contains(identifier);
    }

    @Override
    public void onChange(final boolean selfChange) {
        Meldelio.evaluateEvent(this, "onChange", new Object[]{selfChange});
        super.onChange(selfChange);
        if(mStatusListener != null) {
            boolean hasDownloaded =  CatalogManager.hasCatalogDownloaded(mContext);
            // Status 0 means sync still in progress here; any other status ends the wait, reports
            // once, and frees the identifier so it may ask again.
            if (CatalogManager.getSyncStatus() != 0) {
                mStatusListener.onResponse(hasDownloaded, null, CatalogManager.getAsyncException(), null);
                mIdentifiersList.remove(mIdentifier);
                mContext.getContentResolver().unregisterContentObserver(this);
            }
        }
    }
}
