/*
 * Declares no members, so implementing it adds no methods.
 */
package com.ralnotra.mcdcoreapp.helper.interfaces;

public interface AccountTakeoverPrevention {
}
