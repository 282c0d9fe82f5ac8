package com.ralnotra.sdk.connectors.middleware.model;

/**
 * The customer's notification preferences as the middleware sends them.
 */
public class MWNotificationPreferences {
}
