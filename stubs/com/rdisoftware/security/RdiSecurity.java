// Stand-in for com.rdisoftware.security.RdiSecurity (request signing of the middleware API), which no registry serves.
package com.rdisoftware.security;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class RdiSecurity {
    private RdiSecurity() {
    }

    /**
     * The request hash: SHA-256 of "application:versionId:nonce" as lowercase hex, so a server that
     * knows the same three values can check it.
     */
    public static String generateHash(String application, String versionId, String nonce) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((application + ":" + versionId + ":" + nonce).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
