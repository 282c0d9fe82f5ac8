/*
 * Declares no methods, so implementing it adds only a type.
 */
package com.ralnotra.loyalty.contracts;

public interface LoyaltyRedeemDealContract {
}
