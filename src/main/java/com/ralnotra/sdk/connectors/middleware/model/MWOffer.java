/*
 * Holds an offer as Gson reads it from the middleware; toOffer copies it field by field into the
 * SDK's Offer.
 */
package com.ralnotra.sdk.connectors.middleware.model;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.sdk.modules.models.Offer;

/**
 * An offer as the middleware sends it.
 */
public class MWOffer {
    /**
     * Boxed, so an offer without "OfferId" gives a null id in the Offer instead of 0.
     */
    @SerializedName("OfferId")
    public Integer offerId;
    @SerializedName("Name")
    public String name;
    @SerializedName("ShortDescription")
    public String shortDescription;
    @SerializedName("LongDescription")
    public String longDescription;
    @SerializedName("SmallImagePath")
    public String smallImagePath;
    @SerializedName("LargeImagePath")
    public String largeImagePath;
    @SerializedName("LocalValidFrom")
    public String localValidFrom;
    @SerializedName("LocalValidThrough")
    public String localValidThrough;
    /**
     * The three flags use lower-case "is…" keys, unlike the other fields; a flag missing from the
     * JSON reads as false.
     */
    @SerializedName("isArchived")
    public boolean archived;
    @SerializedName("isExpired")
    public boolean expired;
    @SerializedName("isRedeemed")
    public boolean redeemed;

    /**
     * Builds a new Offer on each call; the validity bounds pass through as the strings received,
     * unparsed.
     */
    public Offer toOffer() {
        Offer offer = new Offer();
        offer.setOfferId(offerId);
        offer.setName(name);
        offer.setShortDescription(shortDescription);
        offer.setLongDescription(longDescription);
        offer.setSmallImagePath(smallImagePath);
        offer.setLargeImagePath(largeImagePath);
        offer.setLocalValidFrom(localValidFrom);
        offer.setLocalValidThrough(localValidThrough);
        offer.setArchived(archived);
        offer.setExpired(expired);
        offer.setRedeemed(redeemed);
        return offer;
    }
}
