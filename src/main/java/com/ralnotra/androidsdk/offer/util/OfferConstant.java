/*
 * Holds the annotation types OfferType and FulfillmentTypes, which are dropped at compile time,
 * and DatabaseVersion, which has no retention set and so keeps Java's default CLASS retention.
 */
package com.ralnotra.androidsdk.offer.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class OfferConstant {
    @Retention(RetentionPolicy.SOURCE)
    public @interface OfferType {}
    @Retention(RetentionPolicy.SOURCE)
    public @interface FulfillmentTypes {}

    /**
     * Version of the DB.
     */
    public @interface DatabaseVersion {
    }
}
