/*
 * Maps each AddressElementType to one field of the address module's CustomerAddress, so
 * CustomerModule can copy an address part by type in either direction without knowing the field
 * names.
 */
package com.ralnotra.sdk.modules.customer;

import com.ralnotra.androidsdk.address.network.model.CustomerAddress;
import com.ralnotra.sdk.modules.models.AddressElementType;

/**
 * Where the SDK's address book keeps each part of an address: a part without a field of its own
 * is not kept.
 */
final class AddressBookFields {

    /**
     * Holds only static helpers and is never instantiated.
     */
    private AddressBookFields() {
    }

    /**
     * Returns the field's text as stored, which can itself be null. CustomerModule leaves out a
     * part in both cases, so a type with no field and an empty field look the same to it.
     */
    static String get(CustomerAddress address, AddressElementType type) {
        switch (type) {
            case Area: return address.getArea();
            case Building: return address.getBuilding();
            case City: return address.getCity();
            case Company: return address.getCompany();
            case Department: return address.getDepartment();
            case District: return address.getDistrict();
            case Garden: return address.getGarden();
            case State: return address.getState();
            case Street: return address.getAddressLine1();
            case StreetType: return address.getStreetType();
            case Suburb: return address.getSuburb();
            case ZipCode: return address.getZipCode();
            case Block: return address.getBlock();
            case Level: return address.getLevel();
            case Unit: return address.getUnit();
            case HouseNumber: return address.getHouseNumber();
            case Landmark: return address.getLandmark();
            case Remark: return address.getRemark();
            default: return null;
        }
    }

    /**
     * Keep these cases in step with get: a type mapped in only one switch would be written and
     * never read back, or the reverse. The value is stored as given, so null clears the field.
     */
    static void set(CustomerAddress address, AddressElementType type, String value) {
        switch (type) {
            case Area: address.setArea(value); break;
            case Building: address.setBuilding(value); break;
            case City: address.setCity(value); break;
            case Company: address.setCompany(value); break;
            case Department: address.setDepartment(value); break;
            case District: address.setDistrict(value); break;
            case Garden: address.setGarden(value); break;
            case State: address.setState(value); break;
            case Street: address.setAddressLine1(value); break;
            case StreetType: address.setStreetType(value); break;
            case Suburb: address.setSuburb(value); break;
            case ZipCode: address.setZipCode(value); break;
            case Block: address.setBlock(value); break;
            case Level: address.setLevel(value); break;
            case Unit: address.setUnit(value); break;
            case HouseNumber: address.setHouseNumber(value); break;
            case Landmark: address.setLandmark(value); break;
            case Remark: address.setRemark(value); break;
            // A type with no field is ignored, so its text is dropped when an address is sent to
            // the book.
            default: break;
        }
    }
}
