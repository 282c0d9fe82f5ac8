/*
 * Base for decoders that turn an encoded string into text using one char seed.
 */
package com.dalsalio.TrustDefender.RL.strings;

public abstract class StringTransform {

    public abstract String transform(String encoded, char seed);
}
