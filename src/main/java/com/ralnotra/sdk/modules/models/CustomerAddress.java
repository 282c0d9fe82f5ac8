package com.ralnotra.sdk.modules.models;

import com.ralnotra.sdk.modules.AppModel;

import java.util.List;

/**
 * An address of the customer, e.g. for delivery: its parts, its kind, a phone number and whether
 * it is the default one.
 */
public class CustomerAddress extends AppModel {
    public List<AddressElement> mAddressElements;
    public AddressType mAddressType;
    public String mPhone;
    public boolean mDefaultAddress;

    public List<AddressElement> getAddressElements() {
        return mAddressElements;
    }

    public void setAddressElements(List<AddressElement> addressElements) {
        mAddressElements = addressElements;
    }

    public AddressType getAddressType() {
        return mAddressType;
    }

    public void setAddressType(AddressType addressType) {
        mAddressType = addressType;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }

    public boolean isDefaultAddress() {
        return mDefaultAddress;
    }

    public void setDefaultAddress(boolean defaultAddress) {
        mDefaultAddress = defaultAddress;
    }

    /**
     * The text of the first element of that type (its first script), or null.
     */
    public String getAddressElementValue(AddressElementType type) {
        if (mAddressElements != null) {
            for (AddressElement element : mAddressElements) {
                if (element.getAddressElementType() == type && element.getValue() != null
                        && !element.getValue().isEmpty()) {
                    return element.getValue().get(0).getValue();
                }
            }
        }
        return null;
    }
}
