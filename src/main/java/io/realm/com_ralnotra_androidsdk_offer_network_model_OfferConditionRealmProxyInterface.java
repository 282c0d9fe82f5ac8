/*
 * Declares the Realm accessors for an offer's conditions, kept as four lists so one offer can
 * carry several conditions of each kind.
 */
package io.realm;

import com.ralnotra.androidsdk.offer.network.model.OfferDateCondition;
import com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition;

public interface com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxyInterface {
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public RealmList<OfferDateCondition> realmGet$dateConditions();
    public void realmSet$dateConditions(RealmList<OfferDateCondition> value);
    public RealmList<OfferSaleAmountCondition> realmGet$saleAmountConditions();
    public void realmSet$saleAmountConditions(RealmList<OfferSaleAmountCondition> value);
    /**
     * Day-of-week and pod conditions are plain string lists, whereas date and sale amount
     * conditions are lists of model objects.
     */
    public RealmList<String> realmGet$dayOfWeekConditions();
    public void realmSet$dayOfWeekConditions(RealmList<String> value);
    public RealmList<String> realmGet$podConditions();
    public void realmSet$podConditions(RealmList<String> value);
}
