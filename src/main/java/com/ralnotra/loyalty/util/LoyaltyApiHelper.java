/*
 * Keeps one process-wide helper that passes a redemption result or an error from a loyalty
 * identification data source to a QR-code listener. initialize swaps in the data source and
 * listener, attaches observers to the redemption and error LiveData, and then signals readiness.
 * The first result or error detaches both observers before it is forwarded, so later updates are
 * ignored until initialize runs again. Errors are also reported to performance analytics.
 */
package com.ralnotra.loyalty.util;

import android.annotation.SuppressLint;

import androidx.lifecycle.Observer;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.loyalty.datasource.LoyaltyIdentificationDataSourceComponent;
import com.ralnotra.loyalty.model.LoyaltyOfferRedemption;
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError;
import com.ralnotra.mcdcoreapp.contracts.BasicQRCodeContract;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor;

public class LoyaltyApiHelper {

    public LoyaltyIdentificationDataSourceComponent dataSource;
    public McDListener<BasicQRCodeContract> qrCodeListener;
    // Held as fields so that the same instances can be removed again
    private final Observer<LoyaltyOfferRedemption> redemptionObserver = this::handleRedemption;
    private final Observer<McDException> errorObserver = this::handleError;


    @SuppressLint("StaticFieldLeak")
    public static volatile LoyaltyApiHelper sInstance;
    /**
     * Double-checked locking: the volatile field makes an instance created by one thread visible
     * to others, and the lock stops two threads from both creating one.
     */
    public static LoyaltyApiHelper getInstance() {
        if (sInstance == null) {
            synchronized (LoyaltyApiHelper.class) {
                if (sInstance == null) {
                    sInstance = new LoyaltyApiHelper();
                }
            }
        }
        return sInstance;
    }

    public final void handleError(McDException error) {
        removeObservers();
        PerfAnalyticsInteractor.getInstance().reportException(error, McDMiddlewareError.getLocalizedMessage(error));
        // The error goes in the second argument with the others null, whereas handleRedemption
        // passes its result as the first argument.
        qrCodeListener.onErrorResponse(null, error, null);
    }

    /**
     * Each call replaces the data source and listener. Calling it again without a result in
     * between detaches the observers from the old data source first.
     */
    public void initialize(LoyaltyIdentificationDataSourceComponent dataSourceComponent, McDListener<BasicQRCodeContract> qrCodeListener, RequestListener readyListener) {
        if (dataSource != null) {
            removeObservers();
        }
        dataSource = dataSourceComponent;
        this.qrCodeListener = qrCodeListener;
        addObservers();
        // readyListener is notified only after the observers are attached, so a request started
        // from onReady has its outcome observed.
        readyListener.onReady();
    }

    public final void handleRedemption(LoyaltyOfferRedemption response) {
        removeObservers();
        qrCodeListener.onResponse(response, null , null);
    }

    public final void removeObservers() {
        dataSource.getRedemptionLiveData().removeObserver(redemptionObserver);
        dataSource.getErrorLiveData().removeObserver(errorObserver);
    }

    public final void addObservers() {
        // observeForever is not tied to a lifecycle, so these observers stay attached until
        // removeObservers runs.
        dataSource.getRedemptionLiveData().observeForever(redemptionObserver);
        dataSource.getErrorLiveData().observeForever(errorObserver);
    }

    public interface RequestListener {
        void onReady();
    }
}
