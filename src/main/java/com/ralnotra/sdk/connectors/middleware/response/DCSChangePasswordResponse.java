package com.ralnotra.sdk.connectors.middleware.response;

/**
 * The customer service's reply to a password change.
 */
public class DCSChangePasswordResponse extends DCSResponse<Object> {
}
