package com.ralnotra.sdk.modules.models;

import com.ralnotra.sdk.modules.AppModel;

/**
 * The text of an address element in one script (see {@link AddressAliasType}).
 */
public class AddressAliasValue extends AppModel {
    public AddressAliasType mAliasType;
    public String mValue;

    public AddressAliasType getAliasType() {
        return mAliasType;
    }

    public void setAliasType(AddressAliasType aliasType) {
        mAliasType = aliasType;
    }

    public String getValue() {
        return mValue;
    }

    public void setValue(String value) {
        mValue = value;
    }
}
