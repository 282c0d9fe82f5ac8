package com.ralnotra.sdk.modules.models;

import com.ralnotra.sdk.modules.AppModel;

/**
 * What the text of one address part must look like: a pattern it must contain and a length it must
 * stay under.
 */
public class AddressElementValidationRule extends AppModel {
    public AddressElementType mAddressElementType;
    public String mValidationRegex;
    public int mValidationLength;

    public AddressElementValidationRule(AddressElementType addressElementType, String validationRegex,
                                        int validationLength) {
        mAddressElementType = addressElementType;
        mValidationRegex = validationRegex;
        mValidationLength = validationLength;
    }

    public AddressElementType getAddressElementType() {
        return mAddressElementType;
    }

    public String getValidationRegex() {
        return mValidationRegex;
    }

    public int getValidationLength() {
        return mValidationLength;
    }
}
