package com.ralnotra.sdk.modules.models;

import com.ralnotra.sdk.modules.AppModel;

import java.util.List;

/**
 * One part of an address (street, city, …), with its text in one or more scripts.
 */
public class AddressElement extends AppModel {
    public AddressElementType mAddressElementType;
    public List<AddressAliasValue> mValue;

    public AddressElementType getAddressElementType() {
        return mAddressElementType;
    }

    public void setAddressElementType(AddressElementType addressElementType) {
        mAddressElementType = addressElementType;
    }

    public List<AddressAliasValue> getValue() {
        return mValue;
    }

    public void setValue(List<AddressAliasValue> value) {
        mValue = value;
    }
}
