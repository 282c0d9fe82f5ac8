/*
 * Maps between the middleware's address book JSON and the SDK's CustomerAddress. Gson fills the
 * public fields, and every kind arrives as an int used as an index into values() of the matching
 * enum. toCustomerAddress turns these ints into enums and skips any index outside its enum.
 * fromCustomerAddress goes the other way but carries only the address kind and the default flag.
 */
package com.ralnotra.sdk.connectors.middleware.model;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.sdk.modules.models.AddressAliasType;
import com.ralnotra.sdk.modules.models.AddressAliasValue;
import com.ralnotra.sdk.modules.models.AddressElement;
import com.ralnotra.sdk.modules.models.AddressElementType;
import com.ralnotra.sdk.modules.models.AddressType;
import com.ralnotra.sdk.modules.models.CustomerAddress;

import java.util.ArrayList;
import java.util.List;

/**
 * An address of the customer's address book as the middleware sends it: its kind and its parts,
 * each kind named by its position in AddressType, AddressElementType and AddressAliasType.
 */
public class MWAddressBookEntry {
    /**
     * Boxed, so an absent "AddressType" stays null, which toCustomerAddress treats like an
     * out-of-range index and leaves the kind unset.
     */
    @SerializedName("AddressType")
    public Integer addressTypeID;
    @SerializedName("IsDefaultAddress")
    public boolean defaultAddress;
    @SerializedName("AddressElements")
    public List<MWAddressElement> addressElements;

    public static class MWAddressElement {
        @SerializedName("AddressElementType")
        public int elementTypeID;
        @SerializedName("Values")
        public List<MWAddressAliasValue> values;
    }

    public static class MWAddressAliasValue {
        @SerializedName("AliasType")
        public int aliasTypeID;
        @SerializedName("Value")
        public String value;
    }

    public CustomerAddress toCustomerAddress() {
        CustomerAddress address = new CustomerAddress();
        // Checked before indexing: 1 picks AddressType.values()[1], while null, -1 or a number
        // equal to the enum's length leaves the address type unset rather than throwing.
        if (addressTypeID != null && addressTypeID >= 0 && addressTypeID < AddressType.values().length) {
            address.setAddressType(AddressType.values()[addressTypeID]);
        }
        address.setDefaultAddress(defaultAddress);
        List<AddressElement> elements = new ArrayList<>();
        if (addressElements != null) {
            for (MWAddressElement source : addressElements) {
                // An element whose type is out of range is dropped whole, with all its values, so
                // the result may hold fewer elements than the source.
                if (source.elementTypeID < 0 || source.elementTypeID >= AddressElementType.values().length) {
                    continue;
                }
                AddressElement element = new AddressElement();
                element.setAddressElementType(AddressElementType.values()[source.elementTypeID]);
                List<AddressAliasValue> values = new ArrayList<>();
                if (source.values != null) {
                    for (MWAddressAliasValue sourceValue : source.values) {
                        AddressAliasValue value = new AddressAliasValue();
                        // Unlike an element, a value with an unknown alias type is still kept,
                        // with its text but no alias type.
                        if (sourceValue.aliasTypeID >= 0 && sourceValue.aliasTypeID < AddressAliasType.values().length) {
                            value.setAliasType(AddressAliasType.values()[sourceValue.aliasTypeID]);
                        }
                        value.setValue(sourceValue.value);
                        values.add(value);
                    }
                }
                element.setValue(values);
                elements.add(element);
            }
        }
        address.setAddressElements(elements);
        return address;
    }

    /**
     * The entry that names the address to the middleware (its kind is its key in the book).
     */
    public static MWAddressBookEntry fromCustomerAddress(CustomerAddress address) {
        MWAddressBookEntry entry = new MWAddressBookEntry();
        // The ordinal is the same index that toCustomerAddress reads, so a round trip keeps the
        // kind; addressElements stays null, and address must not be null.
        entry.addressTypeID = address.getAddressType() == null ? null : address.getAddressType().ordinal();
        entry.defaultAddress = address.isDefaultAddress();
        return entry;
    }
}
