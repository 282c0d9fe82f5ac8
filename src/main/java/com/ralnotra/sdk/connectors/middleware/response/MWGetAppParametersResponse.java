/*
 * Typed middleware response whose payload is a list of MWAppParameter app parameter entries.
 */
package com.ralnotra.sdk.connectors.middleware.response;

import com.ralnotra.sdk.connectors.middleware.model.MWAppParameter;

import java.util.List;

public class MWGetAppParametersResponse extends MWJSONResponse<List<MWAppParameter>> {
}
