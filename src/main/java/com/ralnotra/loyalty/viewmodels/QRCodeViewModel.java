/*
 * Drives a screen that fetches a loyalty redemption code, shows its barcode and blinks it on a
 * timer. The constructor builds a Dagger component around the given deal, creates every LiveData
 * and subscribes to the component's error and redemption LiveData with observeForever.
 * requestRedemption and refreshRedemption raise the loading flag and ask the component for work,
 * and the results come back through handleError and handleRedemption, which lower it. A redemption
 * with a barcode starts a repeating timer that flips blinkState on the main thread. An error or
 * onCleared stops that timer, and onCleared also detaches the forever observers.
 */
package com.ralnotra.loyalty.viewmodels;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.loyalty.datasource.DaggerLoyaltyIdentificationDataSourceComponent;
import com.ralnotra.loyalty.datasource.LoyaltyIdentificationDataSourceComponent;
import com.ralnotra.loyalty.datasource.LoyaltyIdentificationDataSourceModule;
import com.ralnotra.loyalty.model.LoyaltyBonus;
import com.ralnotra.loyalty.model.LoyaltyDeal;
import com.ralnotra.loyalty.model.LoyaltyOfferRedemption;
import com.ralnotra.loyalty.util.BonusToBagNavigator;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError;
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class QRCodeViewModel extends AndroidViewModel {

    public static final String TAG = QRCodeViewModel.class.getName();

    public MutableLiveData<Boolean> isLoading;
    public MutableLiveData<McDException> error;
    public MutableLiveData<Boolean> noBarcode;
    public MutableLiveData<Boolean> blinkState;
    public MutableLiveData<LoyaltyOfferRedemption> redemption;
    public LoyaltyIdentificationDataSourceComponent dataSourceComponent;
    public CompositeDisposable disposables;
    public MutableLiveData<String> barcodeText;
    public MutableLiveData<String> messageText;
    public MutableLiveData<Intent> launchIntent;

    /**
     * Both observers are method references held in fields so that the very same instances are
     * passed to observeForever and later to removeObserver; a reference created anew at removal
     * time would not match and the observer would stay attached.
     */
    public Observer<McDException> errorObserver = this::handleError;
    public Observer<LoyaltyOfferRedemption> mObserver = this::handleRedemption;

    public QRCodeViewModel(final Application application, LoyaltyDeal bonus) {
        super(application);
        dataSourceComponent = DaggerLoyaltyIdentificationDataSourceComponent.builder()
                .loyaltyIdentificationDataSourceModule(new LoyaltyIdentificationDataSourceModule(bonus))
                .build();
        isLoading = new MutableLiveData<>();
        error = new MutableLiveData<>();
        noBarcode = new MutableLiveData<>();
        redemption = new MutableLiveData<>();
        blinkState = new MutableLiveData<>();
        barcodeText = new MutableLiveData<>();
        messageText = new MutableLiveData<>();
        launchIntent = new MutableLiveData<>();
        // The screen starts in the has-barcode state until handleRedemption decides otherwise.
        getNoBarcode().setValue(false);

        // Field initializers run before the constructor body, so errorObserver and mObserver are
        // already set when they are registered here.
        addObservers();
    }

    public MutableLiveData<Boolean> getBlinkState()
    {
        return blinkState;
    }

    public MutableLiveData<Boolean> getLoading()
    {
        return isLoading;
    }

    public LoyaltyIdentificationDataSourceComponent getDataSourceComponent()
    {
        return dataSourceComponent;
    }

    public MutableLiveData<McDException> getError()
    {
        return error;
    }

    public MutableLiveData<Boolean> getNoBarcode()
    {
        return noBarcode;
    }

    public MutableLiveData<String> getBarcodeText()
    {
        return barcodeText;
    }

    public MutableLiveData<String> getMessageText()
    {
        return messageText;
    }

    public MutableLiveData<Intent> getLaunchIntent()
    {
        return launchIntent;
    }

    public MutableLiveData<LoyaltyOfferRedemption> getRedemption()
    {
        return redemption;
    }

    /**
     * Raises the loading flag, then asks the component for an identification code; within this
     * class the flag is lowered again by handleError or handleRedemption when the component's
     * LiveData emits.
     */
    public void requestRedemption()
    {
        getLoading().setValue(true);
        dataSourceComponent.requestIdentificationCode();
    }

    /**
     * Same loading pattern as requestRedemption, but asks the component to redeem the offer.
     */
    public void refreshRedemption()
    {
        getLoading().setValue(true);
        dataSourceComponent.redeemOffer();
    }

    /**
     * Hands this model's LiveData to the navigator so it can report back: barcodeText is given as
     * the error-message target and messageText as the result message, along with the loading flag
     * and launchIntent for navigation.
     */
    public void addToBag(LoyaltyBonus bonus)
    {
        BonusToBagNavigator.Builder.newInstance()
                .setApplication(getApplication())
                .setBonus(bonus)
                .setErrorMessage(getBarcodeText())
                .setLoading(getLoading())
                .setResultMessage(getMessageText())
                .setNavigationEvent(getLaunchIntent())
                .build()
                .onBonusSelected();
    }

    /**
     * observeForever has no lifecycle owner, so these registrations stay until removeObservers
     * runs, which onCleared does.
     */
    public final void addObservers()
    {
        getDataSourceComponent().getErrorLiveData().observeForever(getErrorObserver());
        getDataSourceComponent().getRedemptionLiveData().observeForever(getRedemptionObserver());
    }

    public void removeObservers()
    {
        if (getDataSourceComponent() != null)
        {
            getDataSourceComponent().getErrorLiveData().removeObserver(getErrorObserver());
            getDataSourceComponent().getRedemptionLiveData().removeObserver(getRedemptionObserver());
        }
    }

    public CompositeDisposable getDisposables() {
        return disposables;
    }

    public Observer<McDException> getErrorObserver()
    {
        return errorObserver;
    }

    /**
     * Lowers loading and stops the blink timer before publishing the error, then reports it to
     * performance analytics with its localized message.
     */
    public void handleError(McDException exception)
    {
        getLoading().setValue(false);
        stopTimer();
        getError().setValue(exception);
        logError(exception);
    }

    public void logError(McDException exception)
    {
        PerfAnalyticsInteractor perfAnalyticsInteractor = PerfAnalyticsInteractor.getInstance();
        perfAnalyticsInteractor.reportException(exception, McDMiddlewareError.getLocalizedMessage(exception));
    }

    public Observer<LoyaltyOfferRedemption> getRedemptionObserver()
    {
        return mObserver;
    }

    /**
     * Three outcomes. A null redemption, or one whose barcode is null or empty, sets noBarcode to
     * true and leaves the redemption LiveData unchanged. Only a non-empty barcode clears
     * noBarcode, starts the blink timer and publishes the redemption. For example, a barcode of ""
     * shows the no-barcode state without starting the timer.
     */
    public void handleRedemption(LoyaltyOfferRedemption redemption)
    {
        getLoading().setValue(false);
        if (redemption == null)
        {
            getNoBarcode().setValue(true);
        } else {
            if (redemption.getBarCode() != null && !AppCoreUtils.isEmpty(redemption.getBarCode())) {
                getNoBarcode().setValue(false);
                startTimer();
                getRedemption().setValue(redemption);
            } else {
                getNoBarcode().setValue(true);
            }
        }
    }

    // Periodically toggles the blink state until the timer is stopped.
    public void startTimer()
    {
        // A non-null disposables means a timer is already running, so a second redemption does not
        // stack another interval; stopTimer resets it to null so a later call can start again.
        if (getDisposables() != null)
        {
            return;
        }
        disposables = new CompositeDisposable();
        // The screen timeout, in milliseconds, is both the initial delay and the period: with 500
        // the blink state flips at 500, 1000, 1500 ms and so on.
        final long BLINK_TIME = DataSourceHelper.getDealModuleInteractor().getBarcodeScreenTimeout();
        getDisposables().add(Observable
                .interval(BLINK_TIME, BLINK_TIME, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Long>() {
                    @Override
                    public void onNext(Long value) {
                        // Runs on the main thread because of observeOn, which setValue requires. A
                        // null value becomes true and any other value is inverted, so the ticks
                        // give true, false, true and so on. A null blinkState is replaced by a new
                        // LiveData starting at true.
                        if(getBlinkStateFrom(QRCodeViewModel.this) != null){
                            if(getBlinkStateFrom(QRCodeViewModel.this).getValue() != null) {
                                getBlinkStateFrom(QRCodeViewModel.this).setValue(!(Boolean) getBlinkStateFrom(QRCodeViewModel.this).getValue());
                            }else{
                                getBlinkStateFrom(QRCodeViewModel.this).setValue(true);
                            }
                        } else {
                            setBlinkState(QRCodeViewModel.this, new MutableLiveData<>());
                            getBlinkStateFrom(QRCodeViewModel.this).setValue(true);
                        }
                    }

                    // Errors and completion are only logged; the timer is ended through stopTimer
                    // disposing the subscription.
                    @Override
                    public void onError(Throwable e) {
                        McDLog.debug(TAG, "Un-used Method");
                    }

                    @Override
                    public void onComplete() {
                        McDLog.debug(TAG, "Un-used Method");
                    }
                }));
    }

    public void stopTimer()
    {
        if(getDisposables() != null)
        {
            // clear disposes the interval subscription; nulling the field is what tells startTimer
            // the timer is stopped.
            getDisposables().clear();
            disposables = null;
        }
    }

    @Override
    public void onCleared() {
        // Detaches the forever observers from the component and stops the timer so neither
        // outlives the model.
        super.onCleared();
        removeObservers();
        stopTimer();
    }

    /**
     * Static raw-typed accessors that the timer's anonymous observer uses to read and replace
     * blinkState.
     */
    public static MutableLiveData getBlinkStateFrom(QRCodeViewModel model)
    {
        return model.blinkState;
    }

    public static MutableLiveData setBlinkState(QRCodeViewModel model, MutableLiveData state)
    {
        return model.blinkState = state;
    }

}
