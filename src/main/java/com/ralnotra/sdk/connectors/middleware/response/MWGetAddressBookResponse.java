/*
 * Typed middleware response whose payload is a list of the customer's address book entries.
 */
package com.ralnotra.sdk.connectors.middleware.response;

import com.ralnotra.sdk.connectors.middleware.model.MWAddressBookEntry;

import java.util.List;

public class MWGetAddressBookResponse extends MWJSONResponse<List<MWAddressBookEntry>> {
}
