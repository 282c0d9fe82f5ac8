/*
 * Keeps the state for a selected loyalty bonus screen as LiveData. updateBonus publishes the
 * bonus, its offer value as text, its exclusion and its product list together. offerValueText is
 * set on its own by callers, and storeId is a plain field that is not observable.
 */
package com.ralnotra.loyalty.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralnotra.loyalty.model.BonusProduct;
import com.ralnotra.loyalty.model.LoyaltyBonus;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the selected {@link LoyaltyBonus} together with its products, offer value and offer exclusion.
 */
public class AllBonusViewModel extends ViewModel {
    public String storeId;
    public MutableLiveData<List<BonusProduct>> bonusProducts = new MutableLiveData<>();
    public MutableLiveData<String> offerExclusion;
    public MutableLiveData<String> offerValue;
    public MutableLiveData<String> offerValueText = new MutableLiveData<>();
    public MutableLiveData<LoyaltyBonus> bonus;

    public AllBonusViewModel() {
        // Starts the product list as an empty list so observers get an empty list rather than null
        // before the first updateBonus.
        bonusProducts.setValue(new ArrayList<>());
        offerExclusion = new MutableLiveData<>();
        offerValue = new MutableLiveData<>();
        bonus = new MutableLiveData<>();
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setOfferValueText(String text) {
        offerValueText.setValue(text);
    }

    public MutableLiveData<LoyaltyBonus> getBonus() {
        return bonus;
    }

    public MutableLiveData<List<BonusProduct>> getBonusProducts() {
        return bonusProducts;
    }

    /**
     * Uses setValue, so this must run on the main thread. selectedBonus must be non-null, and
     * observers fire in the order the values are set, ending with the products.
     */
    public void updateBonus(List<BonusProduct> products,
                            LoyaltyBonus selectedBonus) {
        bonus.setValue(selectedBonus);
        // String.valueOf turns the numeric offer value into text, so an offer value of 5 becomes
        // "5".
        offerValue.setValue(String.valueOf(selectedBonus.getOfferValue()));
        offerExclusion.setValue(selectedBonus.getOfferExclusion());
        bonusProducts.setValue(products);
    }

    public String getStoreId() {
        return storeId;
    }
}
