/*
 * Single-method callback that receives a disclaimer text string.
 */
package com.ralnotra.order.interfaces;

public interface SugarLevyDisclaimerListener {
    void onAddSugarDisclaimerViewListener(String disclaimerText);
}
