/*
 * Typed middleware response whose payload is the MWNotificationPreferences set for the customer.
 */
package com.ralnotra.sdk.connectors.middleware.response;

import com.ralnotra.sdk.connectors.middleware.model.MWNotificationPreferences;

public class MWSetNotificationPreferencesResponse extends MWJSONResponse<MWNotificationPreferences> {
}
