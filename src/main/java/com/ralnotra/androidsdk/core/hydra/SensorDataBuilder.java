/*
 * Turns plain sensor text into an encrypted, authenticated string that carries its own wrapped
 * keys. A single shared instance lazily creates an AES-128 key and an HMAC-SHA256 key, encrypts
 * both with the RSA public key embedded in initKeys and keeps them Base64-encoded for reuse.
 * buildSensorData creates the keys if needed, encrypts the input with AES-CBC and appends an HMAC
 * over IV and ciphertext. It then joins the wrapped keys, payload and timings into one string.
 * Both methods synchronize on the instance, and KeyInitTask lets key setup run ahead of the first
 * build.
 */
package com.ralnotra.androidsdk.core.hydra;

import android.os.SystemClock;
import android.util.Base64;

import java.security.interfaces.RSAPublicKey;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class SensorDataBuilder {
    public static final SensorDataBuilder INSTANCE          = new SensorDataBuilder();
    /**
     * Null until initKeys generates it; a null in either key field is what makes initKeys or
     * buildSensorData run key setup.
     */
    public               SecretKey         aesKey            = null;
    public               SecretKey         hmacKey           = null;
    /**
     * RSA-encrypted key bytes in Base64, embedded in every output string.
     */
    public               String            encodedAesKey;
    public               String            encodedHmacKey;
    private static final String TAG = "SensorDataBuilder";

    public static SensorDataBuilder getInstance() {
        return INSTANCE;
    }

    public static void initKeys(final SensorDataBuilder sensorDataBuilder) {
        sensorDataBuilder.initKeys();
    }

    public synchronized void initKeys() {
        try {
            // Keys are generated once; a later call does nothing while both keys exist.
            if(this.aesKey == null || this.hmacKey == null) {
                long initKeysStartTime = SystemClock.uptimeMillis();
                BmpLogger.info(TAG, "Initializing keys");
                KeyGenerator aesKeygen = KeyGenerator.getInstance("AES");
                aesKeygen.init(128);
                this.aesKey = aesKeygen.generateKey();
                KeyGenerator hmacKeygen = KeyGenerator.getInstance("HmacSHA256");
                hmacKeygen.init(256);
                this.hmacKey = hmacKeygen.generateKey();
                long keygenEndTime = SystemClock.uptimeMillis();
                RSAPublicKey pubKeyFromStr = RsaEncryptor.parsePublicKey("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC4sA7vA7N/t1SRBS8tugM2X4bByl0jaCZLqxPOql+qZ3sP4UFayqJTvXjd7eTjMwg1T70PnmPWyh1hfQr4s12oSVphTKAjPiWmEBvcpnPPMjr5fGgv0w6+KM9DLTxcktThPZAGoVcoyM/cTO/YsAMIxlmTzpXBaxddHRwi8S2NvwIDAQAB");
                byte[] encryptedAESkey = RsaEncryptor.encrypt(this.aesKey.getEncoded(), pubKeyFromStr);
                byte[] encryptedHMACkey = RsaEncryptor.encrypt(this.hmacKey.getEncoded(), pubKeyFromStr);
                long rsaEncryptEndTime = SystemClock.uptimeMillis();
                // Flag 2 is Base64.NO_WRAP, so the strings contain no newlines and fit in one
                // delimited line.
                this.encodedAesKey = Base64.encodeToString(encryptedAESkey, 2);
                this.encodedHmacKey = Base64.encodeToString(encryptedHMACkey, 2);
                long b64EncodeEndTime = SystemClock.uptimeMillis();
                long totalTimeTaken = b64EncodeEndTime - initKeysStartTime;
                BmpLogger.info(TAG, "InitializeKeys-Time: " + totalTimeTaken + "ms");
            }
        } catch (Exception e) {
            //ignore
        }
    }

    /**
     * Crypto exceptions from any step propagate to the caller; the catch only rethrows.
     */
    public synchronized String buildSensorData(final String plainData) throws Exception {
        try {
            if(this.aesKey == null || this.hmacKey == null) {
                this.initKeys();
            }

            long dataBuildStartTime = SystemClock.uptimeMillis();
            BmpLogger.info(TAG, "Building sensor data, plain data size: " + plainData.length());
            long AESTimeStart = SystemClock.uptimeMillis();
            Cipher aescipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE; no IV is passed, so the provider picks one, which is
            // read back after encryption.
            aescipher.init(1, this.aesKey);
            byte[] aesEncryptedData = aescipher.doFinal(plainData.getBytes());
            long AESTimeEnd = SystemClock.uptimeMillis();
            // Each timing is the uptime difference in milliseconds multiplied by 1000, so a 2 ms
            // AES step is reported as 2000.
            long AESTotalTime = (AESTimeEnd - AESTimeStart) * 1000;
            byte[] aesiv = aescipher.getIV();
            // Output bytes are IV, then ciphertext, then the 32-byte HMAC over IV plus ciphertext.
            // A 20-byte input pads to 32 bytes of ciphertext, and adding the 16-byte IV and the
            // HMAC gives 80 bytes, which Base64 turns into 108 characters.
            byte[] aesEncryptedDataWithIV = new byte[aesiv.length + aesEncryptedData.length];
            System.arraycopy(aesiv, 0, aesEncryptedDataWithIV, 0, aesiv.length);
            System.arraycopy(aesEncryptedData, 0, aesEncryptedDataWithIV, aesiv.length, aesEncryptedData.length);
            byte[] hmackey = this.hmacKey.getEncoded();
            SecretKeySpec keySpec = new SecretKeySpec(hmackey, "HmacSHA256");
            long HMACTimeStart = SystemClock.uptimeMillis();
            Mac hmacCipher = Mac.getInstance("HmacSHA256");
            hmacCipher.init(keySpec);
            byte[] hmacized = hmacCipher.doFinal(aesEncryptedDataWithIV);
            long HMACTimeEnd = SystemClock.uptimeMillis();
            long HMACTotalTime = (HMACTimeEnd - HMACTimeStart) * 1000;
            byte[] encryptedAndHMACized = new byte[hmacized.length + aesEncryptedDataWithIV.length];
            System.arraycopy(aesEncryptedDataWithIV, 0, encryptedAndHMACized, 0, aesEncryptedDataWithIV.length);
            System.arraycopy(hmacized, 0, encryptedAndHMACized, aesEncryptedDataWithIV.length, hmacized.length);
            long b64StartTime = SystemClock.uptimeMillis();
            String base64Enc = Base64.encodeToString(encryptedAndHMACized, 2);
            long b64EndTime = SystemClock.uptimeMillis();
            long b64EncodeTime = (b64EndTime - b64StartTime) * 1000;
            StringBuilder encryptedSizeLine = new StringBuilder().append("Encrypted size: ").append(encryptedAndHMACized.length);
            StringBuilder base64SizeLine = new StringBuilder().append("Base64 Encrypted size: ").append(base64Enc.length());
            StringBuilder timingLine = new StringBuilder().append("AEStime: ").append(AESTotalTime).append(", HMACtime: ").append(HMACTotalTime).append(", B64time: ").append(b64EncodeTime);
            String defAESKey = "1,a,";
            // Result format: the fixed prefix, the two wrapped keys separated by a comma, then
            // '$', the Base64 payload, '$' and the three timings separated by commas.
            String finalSensorData = defAESKey + this.encodedAesKey + ',' + this.encodedHmacKey;
            String aesKeyTimes = AESTotalTime + "," + HMACTotalTime + "," + b64EncodeTime;
            finalSensorData = finalSensorData + '$' + base64Enc + '$' + aesKeyTimes;
            long dataBuilderEndTime = SystemClock.uptimeMillis();
            long dataBuildTotalTime = dataBuilderEndTime - dataBuildStartTime;
            BmpLogger.info(TAG, "Cipher-BuildSensorData-Time: " + dataBuildTotalTime + "ms");
            return finalSensorData;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Runnable wrapper, so key generation, including the RSA step, can be handed to a thread or
     * executor before the first buildSensorData.
     */
    public static final class KeyInitTask implements Runnable {
        public final         SensorDataBuilder builder;

        public KeyInitTask(final SensorDataBuilder sensorDataBuilder) {
            this.builder = sensorDataBuilder;
        }

        @Override
        public final void run() {
            SensorDataBuilder.initKeys(this.builder);
        }
    }
}
