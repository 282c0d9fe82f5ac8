/*
 * Marker interface with no members of its own, extending LoyaltyDataSource.
 */
package com.ralnotra.loyalty.datasource;

public interface LoyaltyMemberIdentificationDataProvider extends LoyaltyDataSource {

}
