/*
 * Binds DCSResponse to DCSGetProfileDetails as its payload, adding no fields of its own.
 */
package com.ralnotra.sdk.connectors.middleware.response;

public class DCSGetProfileResponse extends DCSResponse<DCSGetProfileDetails> {
}
