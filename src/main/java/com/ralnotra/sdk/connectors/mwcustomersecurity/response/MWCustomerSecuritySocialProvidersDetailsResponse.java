package com.ralnotra.sdk.connectors.mwcustomersecurity.response;

/**
 * One social sign-in provider of a market.
 */
public class MWCustomerSecuritySocialProvidersDetailsResponse {
}
