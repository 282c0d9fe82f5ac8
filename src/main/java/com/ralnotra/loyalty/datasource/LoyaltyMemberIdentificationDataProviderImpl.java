/*
 * Holds a redemption LiveData, an error LiveData and an inner observer that fills them. On a
 * response the observer maps the OfferRedemption with a new OfferRedemptionMapper and sets the
 * redemption LiveData; on an error it sets the error LiveData. As an inner class, each observer
 * reaches its outer instance's fields through the getters at callback time.
 */
package com.ralnotra.loyalty.datasource;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.observer.McDObserver;
import com.ralnotra.androidsdk.offer.network.model.OfferRedemption;
import com.ralnotra.loyalty.mappers.OfferRedemptionMapper;
import com.ralnotra.loyalty.model.LoyaltyOfferRedemption;

public class LoyaltyMemberIdentificationDataProviderImpl implements LoyaltyMemberIdentificationDataProvider {

    public MutableLiveData<LoyaltyOfferRedemption> redemptionLiveData;

    public MutableLiveData<McDException> errorLiveData;

    public OfferRedemptionMapper createOfferRedemptionMapper() {
        return new OfferRedemptionMapper();
    }

    public MutableLiveData<McDException> getErrorLiveData() {
        return errorLiveData;
    }

    public MutableLiveData<LoyaltyOfferRedemption> getRedemptionLiveData() {
        return redemptionLiveData;
    }

    class McdObserverOfferRedemption extends McDObserver<OfferRedemption> {

        @Override
        public void onResponse(@NonNull OfferRedemption response) {
            // LiveData.setValue must run on the main thread, so this observer has to be subscribed
            // with delivery on that thread.
            getRedemptionLiveData().setValue(createOfferRedemptionMapper().mapRedemption(response));
        }

        @Override
        public void onError(@NonNull McDException exception) {
            getErrorLiveData().setValue(exception);
        }
    }
}
