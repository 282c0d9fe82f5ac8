package com.ralnotra.sdk.modules.models;

import java.util.List;

/**
 * The parts an address has in the market, in the order they are asked for, with the rule each
 * part's text must follow.
 */
public class GetAddressElementsResult {
    public List<AddressElementType> mAddressElementTypes;
    public List<AddressElementValidationRule> mAddressElementValidationRules;

    public List<AddressElementType> getAddressElementTypes() {
        return mAddressElementTypes;
    }

    public List<AddressElementValidationRule> getAddressElementValidationRules() {
        return mAddressElementValidationRules;
    }
}
