/*
 * Typed middleware response whose payload is the MWAddressValidationResult of validating an
 * address.
 */
package com.ralnotra.sdk.connectors.middleware.response;

import com.ralnotra.sdk.connectors.middleware.model.MWAddressValidationResult;

public class MWValidateAddressResponse extends MWJSONResponse<MWAddressValidationResult> {
}
