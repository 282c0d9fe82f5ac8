/*
 * Base type for decoders that rework a string using two char keys.
 */
package com.dalsalio.TrustDefender.RL.jhddnktcrgawegi;

public abstract class TwoKeyDecoder {

    public abstract String transform(String input, char firstKey, char secondKey);
}
