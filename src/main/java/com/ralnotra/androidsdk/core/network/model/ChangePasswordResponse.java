package com.ralnotra.androidsdk.core.network.model;

/**
 * The answer to a password change: the session's new tokens.
 */
public class ChangePasswordResponse extends TokenInfo {
}
