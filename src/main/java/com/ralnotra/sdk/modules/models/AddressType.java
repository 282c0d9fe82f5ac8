package com.ralnotra.sdk.modules.models;

/**
 * <p><b>AddressType</b> provides various possible address types that can be used for an Address.</p>
 */
public enum AddressType {

    /**
     * UNUSED takes ordinal 0, so Home1 is 1 and Billing is 6. Add new constants at the end to keep
     * these ordinals stable.
     */
    UNUSED,

    /**
     * Primary home address
     */
    Home1,

    /**
     * Secondary home address
     */
    Home2,

    /**
     * Office address primary
     */
    Office1,

    /**
     * Office address secondary
     */
    Office2,

    /**
     * Miscellaneous address
     */
    Other,

    /**
     * Address for billing
     */
    Billing,

}
