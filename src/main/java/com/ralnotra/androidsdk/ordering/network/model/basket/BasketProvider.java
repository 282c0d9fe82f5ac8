package com.ralnotra.androidsdk.ordering.network.model.basket;

/**
 * A basket part that holds primary keys of its own (cart, products, offers, promotions).
 */
public interface BasketProvider {

    /**
     * Gives the object, and the basket parts it holds, fresh UUIDs so that a copy can be stored
     * next to the original.
     */
    void resetUUID();
}
