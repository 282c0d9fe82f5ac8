/*
 * A single boolean query reporting whether price per unit is enabled.
 */
package com.ralnotra.mcdcoreapp.helper.interfaces;

public interface PricePerUnitValidator {
    boolean isPricePerUnitEnabled();
}
