package com.ralnotra.sdk.modules.models;

import java.util.List;

/**
 * The verdict on an address: valid, or the parts that are not.
 */
public class AddressValidationResult {
    public List<AddressElement> mInvalidAddressElements;

    public AddressValidationResult(List<AddressElement> invalidAddressElements) {
        mInvalidAddressElements = invalidAddressElements;
    }

    public boolean isAddressValid() {
        return mInvalidAddressElements.isEmpty();
    }

    public List<AddressElement> getInvalidAddressElements() {
        return mInvalidAddressElements;
    }
}
