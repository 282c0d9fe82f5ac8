package com.ralnotra.mcduikit;

/**
 * Holds no binding variable ids; this module's layouts declare no variables.
 */
public class BR {
}
