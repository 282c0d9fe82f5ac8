/*
 * Contract for the decoders: turn an encoded string back into text using a single char key.
 */
package com.dalsalio.TrustDefender.RL.jhddnktcrgawegi;

public abstract class StringDecoder {
    public abstract String decode(String forDecoding, char code);
}
