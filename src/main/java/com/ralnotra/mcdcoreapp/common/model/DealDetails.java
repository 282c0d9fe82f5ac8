/*
 * Carries a deal's detail fields between Android components as a Parcelable. The Parcel
 * constructor reads exactly what writeToParcel writes, in the same order: the product sets, the
 * fulfillment type strings, the bucket string, then the exclusivity flag as one byte. A field
 * added or moved in one of them must change in the other in the same way. CREATOR rebuilds
 * instances through that constructor, while the public no-arg constructor leaves every field null
 * or false until a setter runs.
 */
package com.ralnotra.mcdcoreapp.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** What the offer's detail adds to a deal: its product sets, bucket and how it can be fulfilled. */
public class DealDetails implements Parcelable {

    private List<DealProductSet> products;
    private List<String> fulfillmentTypes;
    private String offerBucket;
    private boolean exclusiveTOD;

    public DealDetails() {
    }

    protected DealDetails(Parcel in) {
        // Each product set is rebuilt by DealProductSet.CREATOR, and a list that writeTypedList
        // wrote as null comes back null, not empty.
        products = in.createTypedArrayList(DealProductSet.CREATOR);
        fulfillmentTypes = in.createStringArrayList();
        offerBucket = in.readString();
        // Any nonzero byte reads as true, which matches writeToParcel writing 1 for true and 0 for
        // false.
        exclusiveTOD = in.readByte() != 0;
    }

    public List<DealProductSet> getProducts() {
        return products;
    }

    public void setProducts(List<DealProductSet> products) {
        this.products = products;
    }

    public List<String> getFulfillmentTypes() {
        return fulfillmentTypes;
    }

    public void setFulfillmentTypes(List<String> fulfillmentTypes) {
        this.fulfillmentTypes = fulfillmentTypes;
    }

    public String getOfferBucket() {
        return offerBucket;
    }

    public void setOfferBucket(String offerBucket) {
        this.offerBucket = offerBucket;
    }

    /** The deal can't be combined with other offers in the same order. */
    public boolean isExclusiveTOD() {
        return exclusiveTOD;
    }

    public void setExclusiveTOD(boolean exclusiveTOD) {
        this.exclusiveTOD = exclusiveTOD;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(products);
        dest.writeStringList(fulfillmentTypes);
        dest.writeString(offerBucket);
        dest.writeByte((byte) (exclusiveTOD ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DealDetails> CREATOR = new Creator<DealDetails>() {
        @Override
        public DealDetails createFromParcel(Parcel in) {
            return new DealDetails(in);
        }

        @Override
        public DealDetails[] newArray(int size) {
            return new DealDetails[size];
        }
    };
}
