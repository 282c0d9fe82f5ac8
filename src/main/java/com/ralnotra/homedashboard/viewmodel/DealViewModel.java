package com.ralnotra.homedashboard.viewmodel;

import com.ralnotra.mcdcoreapp.common.model.Deal;

import java.io.Serializable;
import java.util.Date;

/**
 * One tile of the home deals section (a deal, a punch card, or the "see all" / trailing card), as
 * the deal section presenter builds it from a deal and the home UI cache keeps it.
 */
public class DealViewModel implements Serializable {
    private String title;
    private String imageUrl;
    private String backgroundImage;
    private String backgroundColor;
    private long offerId;
    private int currentPunch;
    private int totalPunch;
    private boolean punchCard;
    private Date validThrough;
    /** 1 a deal, 2 the card that opens all deals, 3 the trailing card after a single deal */
    private int viewType;
    private Deal deal;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public long getOfferId() {
        return offerId;
    }

    public void setOfferId(long offerId) {
        this.offerId = offerId;
    }

    public int getCurrentPunch() {
        return currentPunch;
    }

    public void setCurrentPunch(int currentPunch) {
        this.currentPunch = currentPunch;
    }

    public int getTotalPunch() {
        return totalPunch;
    }

    public void setTotalPunch(int totalPunch) {
        this.totalPunch = totalPunch;
    }

    public boolean isPunchCard() {
        return punchCard;
    }

    public void setPunchCard(boolean punchCard) {
        this.punchCard = punchCard;
    }

    /**
     * A punch card still collecting punches, which the punch section shows as the whole card (its
     * tracker, or the first-time "earn now" button); one whose punches are all earned is its
     * reward, shown in the reward tile.
     */
    public boolean isFullPunchCard() {
        return punchCard && !(totalPunch > 0 && currentPunch >= totalPunch);
    }

    public Date getValidThrough() {
        return validThrough;
    }

    public void setValidThrough(Date validThrough) {
        this.validThrough = validThrough;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public Deal getDeal() {
        return deal;
    }

    public void setDeal(Deal deal) {
        this.deal = deal;
    }
}
