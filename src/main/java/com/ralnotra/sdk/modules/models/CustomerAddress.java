package com.ralnotra.sdk.modules.models;

import android.content.Context;

import com.ralnotra.sdk.modules.AppModel;

import java.util.List;
import java.util.Locale;

/**
 * An address of the customer, e.g. for delivery: its parts, its kind, a phone number and whether
 * it is the default one.
 */
public class CustomerAddress extends AppModel {
    public List<AddressElement> mAddressElements;
    public AddressType mAddressType;
    public String mPhone;
    public boolean mDefaultAddress;
    public boolean mAllowPromotionsToAddress;
    /** The key the address book keeps the address under; null until it is saved there. */
    public String mAddressKey;

    public String getAddressKey() {
        return mAddressKey;
    }

    public void setAddressKey(String addressKey) {
        mAddressKey = addressKey;
    }

    public boolean isAllowPromotionsToAddress() {
        return mAllowPromotionsToAddress;
    }

    public void setAllowPromotionsToAddress(boolean allowPromotionsToAddress) {
        mAllowPromotionsToAddress = allowPromotionsToAddress;
    }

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

    /**
     * The name of the part for a form: the app's string "address_element_" + its type in lower case
     * (e.g. address_element_zipcode), else the type's name.
     */
    public static String getElementLabel(AddressElement element, Context context) {
        String name = element.getAddressElementType().name();
        int id = context.getResources().getIdentifier("address_element_" + name.toLowerCase(Locale.US), "string",
                context.getPackageName());
        return id == 0 ? name : context.getString(id);
    }
}
