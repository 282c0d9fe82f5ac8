/*
 * Reuses MWFoundationalCheckInResponse unchanged, giving unattended check-in its own distinct type
 * name.
 */
package com.ralnotra.sdk.connectors.middleware.response;

public class MWOrderUnAttendedCheckInResponse extends MWFoundationalCheckInResponse {
}
