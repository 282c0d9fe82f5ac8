package com.ralnotra.sdk.modules.models;

/**
 * Enum providing element types for address value.
 */
public enum AddressElementType {

    /**
     * UNUSED holds ordinal 0, so every real element type starts at ordinal 1. Keep it first.
     * Inserting, removing or reordering constants shifts the ordinal of each later entry, and
     * changes the results of ordinal() and values()[i] for them. For example, adding a constant
     * before Latitude would move Latitude from ordinal 22 to 23.
     */
    UNUSED,

    /** Area */
    Area,

    /** Building */
    Building,

    /** City */
    City,

    /** Company */
    Company,

    /** Department */
    Department,

    /** District */
    District,

    /** Garden */
    Garden,

    /** State */
    State,

    /** Street */
    Street,

    /** Street Type */
    StreetType,

    /** Suburb */
    Suburb,

    /** Zip Code */
    ZipCode,

    /** Block */
    Block,

    /** Level */
    Level,

    /** Unit */
    Unit,

    /** House Number */
    HouseNumber,

    /** External Address Type ID */
    ExternalAddressTypeID,

    /** Is Default Address */
    IsDefaultAddress,

    /** Address Preference Type Id*/
    AddressPreferenceTypeID,

    /** Street Lon Number */
    StreetLonNumber,

    /** Remark */
    Remark,

    /** Longitude */
    Longitude,

    /** Latitude */
    Latitude,

    /** Is Black Zone */
    IsBlackZone,

    /** Is Golden Zone */
    IsGoldenZone,

    /** Landmark */
    Landmark,

    /** Phone Number */
    PhoneNumber,

    /** Phone Extension */
    PhoneExtension,

    /** One Line Address */
    OneLineAddress,

    /** RSDS Address Type */
    RSDSAddressType,

    /** RSDS Address Point ID */
    RSDSAddressPointID;

}
