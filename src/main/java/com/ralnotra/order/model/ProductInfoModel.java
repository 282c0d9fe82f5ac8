/*
 * Carries the inputs for one row's price and calorie text in a single object. The five values set
 * at construction are final and exposed only through getters, which return the stored references
 * unchanged. The three display options are mutable and start unset, so a caller builds the model
 * and then sets only the options the row needs before passing it on.
 */
package com.ralnotra.order.model;

import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel;
import com.ralnotra.mcdcoreapp.order.interfaces.ListItemDataProvider;
import com.ralnotra.order.nutrition.util.EnergyInfoHelper;

/**
 * One product row's request for its price and calorie text (EnergyInfoHelper.setCaloriePriceInfo):
 * the product to work out, the row that shows the text and its id, the row's list item (which may
 * already hold the text), the screen name, and how the row shows it (reward, favourite, loading text).
 */
public class ProductInfoModel {

    /**
     * Final, so the product and row this model refers to cannot change after construction.
     */
    private final PriceCalorieViewModel priceCalorieViewModel;
    private final EnergyInfoHelper.CaloriePriceInfoTextViewProvider caloriePriceInfoTextViewProvider;
    private final EnergyInfoHelper.ViewHolderIdProvider viewHolderIdProvider;
    private final ListItemDataProvider listItemDataProvider;
    private final String screenName;
    /**
     * False until setFromReward is called; favourite below likewise starts false.
     */
    private boolean fromReward;
    private boolean favourite;
    /**
     * Null until setPreLoadMessage is called, so anything reading getPreLoadMessage must handle
     * null.
     */
    private String preLoadMessage;

    /**
     * Takes no display options; they keep their defaults (false, false, null) unless a setter runs
     * after construction.
     */
    public ProductInfoModel(PriceCalorieViewModel priceCalorieViewModel,
                            EnergyInfoHelper.CaloriePriceInfoTextViewProvider caloriePriceInfoTextViewProvider,
                            EnergyInfoHelper.ViewHolderIdProvider viewHolderIdProvider,
                            ListItemDataProvider listItemDataProvider, String screenName) {
        // No argument is checked here, so a null passed in is stored and later returned as is by
        // its getter.
        this.priceCalorieViewModel = priceCalorieViewModel;
        this.caloriePriceInfoTextViewProvider = caloriePriceInfoTextViewProvider;
        this.viewHolderIdProvider = viewHolderIdProvider;
        this.listItemDataProvider = listItemDataProvider;
        this.screenName = screenName;
    }

    public PriceCalorieViewModel getPriceCalorieViewModel() {
        return priceCalorieViewModel;
    }

    public EnergyInfoHelper.CaloriePriceInfoTextViewProvider getCaloriePriceInfoTextViewProvider() {
        return caloriePriceInfoTextViewProvider;
    }

    public EnergyInfoHelper.ViewHolderIdProvider getViewHolderIdProvider() {
        return viewHolderIdProvider;
    }

    public ListItemDataProvider getListItemDataProvider() {
        return listItemDataProvider;
    }

    public String getScreenName() {
        return screenName;
    }

    public boolean isFromReward() {
        return fromReward;
    }

    public void setFromReward(boolean fromReward) {
        this.fromReward = fromReward;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    public String getPreLoadMessage() {
        return preLoadMessage;
    }

    public void setPreLoadMessage(String preLoadMessage) {
        this.preLoadMessage = preLoadMessage;
    }
}
