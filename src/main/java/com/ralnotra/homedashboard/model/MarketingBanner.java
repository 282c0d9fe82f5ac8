/*
 * Gson maps the promotion banner answer into two promotion lists, read from the JSON keys
 * firstPromoContainer and secondPromoContainer.
 */
package com.ralnotra.homedashboard.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The home promotions as the promotion banner request returns them, in their two containers.
 */
public class MarketingBanner {
    /**
     * When its key is absent from the JSON, a list stays null, because Gson leaves unmatched
     * fields at their default.
     */
    @SerializedName("firstPromoContainer")
    private List<Promotion> firstPromoContainer;
    @SerializedName("secondPromoContainer")
    private List<Promotion> secondPromoContainer;

    public List<Promotion> getFirstPromoContainer() {
        return firstPromoContainer;
    }

    public void setFirstPromoContainer(List<Promotion> firstPromoContainer) {
        this.firstPromoContainer = firstPromoContainer;
    }

    public List<Promotion> getSecondPromoContainer() {
        return secondPromoContainer;
    }

    public void setSecondPromoContainer(List<Promotion> secondPromoContainer) {
        this.secondPromoContainer = secondPromoContainer;
    }
}
