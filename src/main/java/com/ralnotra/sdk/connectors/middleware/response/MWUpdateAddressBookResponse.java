/*
 * Typed middleware response whose payload, returned after updating the address book, is a String.
 */
package com.ralnotra.sdk.connectors.middleware.response;

public class MWUpdateAddressBookResponse extends MWJSONResponse<String> {
}
