package com.ralnotra.sdk.modules.models;

import java.util.List;

/**
 * The parts an address has in the market, in the order they are asked for.
 */
public class GetAddressElementsResult {
    public List<AddressElementType> mAddressElementTypes;

    public List<AddressElementType> getAddressElementTypes() {
        return mAddressElementTypes;
    }
}
