/*
 * Holds one offer as plain fields, each with a getter and setter: id, name, short and long
 * descriptions, small and large image paths, validity bounds and three status flags. Nothing here
 * validates a value or derives one field from another. The validity bounds stay unparsed text, and
 * the flags are independent, so archived, expired and redeemed can all be true at once. The id is
 * a boxed Integer that is null until set, while the flags start false.
 */
package com.ralnotra.sdk.modules.models;

import com.ralnotra.sdk.modules.AppModel;

/**
 * A deal the customer can redeem.
 */
public class Offer extends AppModel {
    public Integer mOfferId;
    public String mName;
    public String mShortDescription;
    public String mLongDescription;
    public String mSmallImagePath;
    public String mLargeImagePath;
    /**
     * Validity bounds are stored as given with no format enforced here, so comparing dates means
     * parsing these strings first.
     */
    public String mLocalValidFrom;
    public String mLocalValidThrough;
    /**
     * A new Offer has all three flags false until a setter changes them.
     */
    public boolean mArchived;
    public boolean mExpired;
    public boolean mRedeemed;

    public Integer getOfferId() {
        return mOfferId;
    }

    public void setOfferId(Integer offerId) {
        mOfferId = offerId;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getShortDescription() {
        return mShortDescription;
    }

    public void setShortDescription(String shortDescription) {
        mShortDescription = shortDescription;
    }

    public String getLongDescription() {
        return mLongDescription;
    }

    public void setLongDescription(String longDescription) {
        mLongDescription = longDescription;
    }

    public String getSmallImagePath() {
        return mSmallImagePath;
    }

    public void setSmallImagePath(String smallImagePath) {
        mSmallImagePath = smallImagePath;
    }

    public String getLargeImagePath() {
        return mLargeImagePath;
    }

    public void setLargeImagePath(String largeImagePath) {
        mLargeImagePath = largeImagePath;
    }

    public String getLocalValidFrom() {
        return mLocalValidFrom;
    }

    public void setLocalValidFrom(String localValidFrom) {
        mLocalValidFrom = localValidFrom;
    }

    public String getLocalValidThrough() {
        return mLocalValidThrough;
    }

    public void setLocalValidThrough(String localValidThrough) {
        mLocalValidThrough = localValidThrough;
    }

    public boolean isArchived() {
        return mArchived;
    }

    public void setArchived(boolean archived) {
        mArchived = archived;
    }

    public boolean isExpired() {
        return mExpired;
    }

    public void setExpired(boolean expired) {
        mExpired = expired;
    }

    /**
     * This reader uses the get prefix, while the other two flags use is.
     */
    public boolean getRedeemed() {
        return mRedeemed;
    }

    public void setRedeemed(boolean redeemed) {
        mRedeemed = redeemed;
    }
}
