package com.dalsalio.TrustDefender.RL.jhddnktcrgawegi;

/**
 * Shifts strings by two key chars plus each char's position.
 */
public abstract class ShiftedStringTransform {

    /**
     * Shifts every character of the string using the two given chars and its position.
     */
    public abstract String decodeShifted(String encoded, char low, char high);

}
