/*
 * Boolean checks for registration, location, tutorial seen, ordering allowed and loyalty enabled.
 */
package com.ralnotra.loyalty.contracts;

public interface LoyaltyTutorialValidator {

    boolean isRegistered();

    boolean hasLocation();

    boolean hasTutorialSeen();

    boolean isOrderAllowed();

    boolean isLoyaltyEnabled();
}
