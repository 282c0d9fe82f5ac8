package com.ralnotra.androidsdk.offer.network.factory;

/**
 * Marker interface for SLP offers.
 */

public interface SlpOffer {

}
