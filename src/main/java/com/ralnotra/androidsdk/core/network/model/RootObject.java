package com.ralnotra.androidsdk.core.network.model;

/**
 * Base of the objects that the middleware sends back as the envelope of a response.
 */
public class RootObject {
}
