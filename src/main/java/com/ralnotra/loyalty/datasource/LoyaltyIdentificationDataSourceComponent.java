/*
 * Contract for the identification component: shared error and redemption LiveData, plus two calls
 * that start an identification-code request or an offer redemption.
 */
package com.ralnotra.loyalty.datasource;

import androidx.lifecycle.MutableLiveData;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.loyalty.model.LoyaltyOfferRedemption;

import javax.inject.Singleton;

@Singleton
public interface LoyaltyIdentificationDataSourceComponent {

    MutableLiveData<McDException> getErrorLiveData();

    MutableLiveData<LoyaltyOfferRedemption> getRedemptionLiveData();

    int requestIdentificationCode();

    int redeemOffer();

}
