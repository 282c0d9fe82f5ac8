/*
 * Empty interface with no members, extended by the member identification provider.
 */
package com.ralnotra.loyalty.datasource;

public interface LoyaltyDataSource {

}
