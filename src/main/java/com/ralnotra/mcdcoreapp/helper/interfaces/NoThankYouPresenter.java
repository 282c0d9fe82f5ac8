/*
 * Binds a SlpOfferNoThankYouView to the presenter, along with the screen's argument Bundle.
 */
package com.ralnotra.mcdcoreapp.helper.interfaces;

import android.os.Bundle;

public interface NoThankYouPresenter {

    void attachView(Bundle arguments, SlpOfferNoThankYouView view);
}
