package com.ralnotra.sdk.connectors.mwcustomersecurity.response;

/**
 * The customer security service's configuration.
 */
public class MWCustomerSecurityConfigServiceConfigurationResponse {
}
