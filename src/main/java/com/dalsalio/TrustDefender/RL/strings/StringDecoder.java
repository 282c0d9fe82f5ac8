package com.dalsalio.TrustDefender.RL.strings;

public abstract class StringDecoder  
{
    /**
     * Decodes String input with the two specified chars.
     */
    abstract public String decode(String input, char key, char base);
}
