/*
 * Implements SlpOffer for library-group use and declares no members of its own.
 */
package com.ralnotra.androidsdk.offer.hydra;

import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.offer.network.factory.SlpOffer;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class SlpOfferImpl implements SlpOffer  {

}
