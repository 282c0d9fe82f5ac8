/*
 * Typed middleware response for check-in whose payload is a single MWOrderViewResult.
 */
package com.ralnotra.sdk.connectors.middleware.response;

import com.ralnotra.sdk.connectors.middleware.model.MWOrderViewResult;

public class MWCheckinResponse extends MWJSONResponse<MWOrderViewResult> {
}
