/*
 * Declares one string transform that takes a text and a single char seed.
 */
package com.dalsalio.TrustDefender.RL.jhddnktcrgawegi;

public abstract class SingleShiftTransform {
    public abstract String decodeShift(String string, char cArg);
}
