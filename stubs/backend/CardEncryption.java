// Stands in for the payment provider's client-side card encryption, the part its server plays: the
// key pair whose public half the app's card component fetches by the wallet's client key, and the
// reading of the fields the component encrypts with it. The key pair is made when the server loads.
// A field reads "adyenan0_1_1$" + base64(the AES-256 key, RSA PKCS#1 v1.5) + "$" + base64(the
// 12-byte nonce + the JSON of the field, AES-CCM with an 8-byte tag); the JSON holds the field under
// its name ("number", "expiryMonth", "expiryYear", "cvc") and its "generationtime".
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class CardEncryption {

    /** What every encrypted field starts with: the format's name and version. */
    static final String PREFIX = "adyenan0_1_1$";
    private static final int TAG_LENGTH = 8;

    private static final KeyPair KEYS;

    static {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            KEYS = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private CardEncryption() {
    }

    /** The public key as the card component reads it: the exponent and the 2048-bit modulus in hex, "EXPONENT|MODULUS". */
    static String publicKey() {
        RSAPublicKey key = (RSAPublicKey) KEYS.getPublic();
        String modulus = String.format("%512s", key.getModulus().toString(16)).replace(' ', '0');
        return (key.getPublicExponent().toString(16) + "|" + modulus).toUpperCase();
    }

    /** The value of the named field from its encrypted form, or null when it does not decrypt or names no such field. */
    static String decrypt(String encrypted, String field) {
        if (encrypted == null || !encrypted.startsWith(PREFIX)) {
            return null;
        }
        String[] parts = encrypted.substring(PREFIX.length()).split("\\$");
        try {
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.DECRYPT_MODE, KEYS.getPrivate());
            byte[] aesKey = rsa.doFinal(Base64.getDecoder().decode(parts[0]));
            byte[] sealed = Base64.getDecoder().decode(parts[1]);
            byte[] plain = openCcm(new SecretKeySpec(aesKey, "AES"), Arrays.copyOf(sealed, 12), Arrays.copyOfRange(sealed, 12, sealed.length));
            JsonElement json = plain == null ? null : JsonParser.parseString(new String(plain, java.nio.charset.StandardCharsets.UTF_8));
            JsonElement value = json != null && json.isJsonObject() ? ((JsonObject) json).get(field) : null;
            return value != null && value.isJsonPrimitive() ? value.getAsString() : null;
        } catch (GeneralSecurityException | RuntimeException e) {
            return null;
        }
    }

    /** AES-CCM (NIST SP 800-38C) without associated data: the plain text, or null when the tag does not match. */
    private static byte[] openCcm(SecretKeySpec key, byte[] nonce, byte[] sealed) throws GeneralSecurityException {
        if (sealed.length < TAG_LENGTH) {
            return null;
        }
        int length = sealed.length - TAG_LENGTH;
        int q = 15 - nonce.length;
        // counter block i: flags (q - 1), the nonce, i in q bytes
        byte[] counter = new byte[16];
        counter[0] = (byte) (q - 1);
        System.arraycopy(nonce, 0, counter, 1, nonce.length);
        Cipher aes = Cipher.getInstance("AES/ECB/NoPadding");
        aes.init(Cipher.ENCRYPT_MODE, key);
        byte[] s0 = aes.doFinal(counter);
        counter[15] = 1;
        Cipher ctr = Cipher.getInstance("AES/CTR/NoPadding");
        ctr.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(counter));
        byte[] plain = ctr.doFinal(sealed, 0, length);
        // the CBC-MAC over B0 (flags, nonce, length) and the plain text padded to whole blocks
        byte[] blocks = new byte[16 + (length + 15) / 16 * 16];
        blocks[0] = (byte) (((TAG_LENGTH - 2) / 2) << 3 | (q - 1));
        System.arraycopy(nonce, 0, blocks, 1, nonce.length);
        byte[] size = BigInteger.valueOf(length).toByteArray();
        for (int i = 0; i < Math.min(q, size.length); i++) {
            blocks[15 - i] = size[size.length - 1 - i];
        }
        System.arraycopy(plain, 0, blocks, 16, length);
        Cipher cbc = Cipher.getInstance("AES/CBC/NoPadding");
        cbc.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(new byte[16]));
        byte[] mac = cbc.doFinal(blocks);
        byte[] tag = new byte[TAG_LENGTH];
        for (int i = 0; i < TAG_LENGTH; i++) {
            tag[i] = (byte) (mac[mac.length - 16 + i] ^ s0[i]);
        }
        return MessageDigest.isEqual(tag, Arrays.copyOfRange(sealed, length, sealed.length)) ? plain : null;
    }
}
