/*
 * Keeps one RSA key pair under a fixed alias in the Android Keystore and uses it to turn strings
 * into Base64 ciphertext and back. The constructor loads the keystore and creates the pair only
 * when the alias is missing. It builds the older KeyPairGeneratorSpec below API 23 and
 * KeyGenParameterSpec from API 23 on. encrypt takes the public key from the entry's certificate
 * and runs plainToByte; decrypt uses the private key. Both share the keyStore field and the
 * RSA/ECB/PKCS1Padding transformation, and both report and log any failure and return null rather
 * than throw.
 */
package com.ralnotra.mcdcoreapp.common

import android.content.Context
import android.os.Build
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import java.io.IOException
import java.math.BigInteger
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.InvalidAlgorithmParameterException
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.cert.CertificateException
import java.security.spec.AlgorithmParameterSpec
import java.util.Calendar
import java.util.GregorianCalendar
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.security.auth.x500.X500Principal

open class CryptoKeyStore @Throws(NoSuchAlgorithmException::class,
        IOException::class,
        InvalidAlgorithmParameterException::class,
        NoSuchProviderException::class,
        CertificateException::class,
        KeyStoreException::class) constructor(var context: Context) {

    /**
     * Assigned in initializeKeyStore, which init runs during construction, so it is set before
     * encrypt or decrypt can be called.
     */
    lateinit var keyStore: KeyStore

    init {
        // Any keystore or key generation error here leaves the constructor as one of the
        // exceptions listed in @Throws.
        initializeKeyStore()
    }

    @Throws(CertificateException::class,
            NoSuchAlgorithmException::class,
            IOException::class,
            KeyStoreException::class,
            InvalidAlgorithmParameterException::class,
            NoSuchProviderException::class)
    private fun initializeKeyStore() {
        keyStore = KeyStore.getInstance(KEYSTORE_PROVIDER)
        // The Android Keystore must be loaded before use; it takes no stream or password, hence
        // null.
        keyStore.load(null)

        // An existing pair is reused across instances and app launches, so text encrypted earlier
        // can still be decrypted.
        if (!keyStore.containsAlias(KEY_ALIAS)) {
            /*
             * Generate a new RSA keypair entry in the Android Keystore by
             * using the KeyPairGenerator API. The key can only be used for
             * encryption or decryption, with PKCS#1 padding and SHA-256 or
             * SHA-512 as the message digest.
             */
            val start = GregorianCalendar()
            val end = GregorianCalendar()
            // The certificate runs from now until 100 years ahead; only the pre-23 spec uses these
            // dates.
            end.add(Calendar.YEAR, 100)

            val spec: AlgorithmParameterSpec
            if (Build.VERSION.SDK_INT < 23) {
                spec = KeyPairGeneratorSpec.Builder(context)
                        .setAlias(KEY_ALIAS)
                        .setSubject(X500Principal("CN=" + KEY_ALIAS))
                        .setSerialNumber(BigInteger.ONE)
                        .setStartDate(start.time)
                        .setEndDate(end.time)
                        .build()
            } else {
                spec = KeyGenParameterSpec.Builder(KEY_ALIAS,
                        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                        .setDigests(KeyProperties.DIGEST_SHA256,
                                KeyProperties.DIGEST_SHA512)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                        .build()
            }

            val kpg = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, KEYSTORE_PROVIDER)
            kpg.initialize(spec)
            // The pair is saved in the keystore under KEY_ALIAS, so the returned object is not
            // kept; encrypt and decrypt read it back by alias.
            kpg.generateKeyPair()
        }
    }

    fun encrypt(plainText: String?): String? {
        try {
            // If the alias does not hold a private key entry, the cast fails and the catch below
            // returns null.
            val publicKey = (keyStore.getEntry(KEY_ALIAS, null) as KeyStore.PrivateKeyEntry)
                    .certificate.publicKey

            val outCipher: Cipher = Cipher.getInstance(RSA_ECB_PKCS_PADDING)
            outCipher.init(Cipher.ENCRYPT_MODE, publicKey)

            val bytes = plainToByte(outCipher, plainText)
            // An empty array from plainToByte means both encoding attempts failed.
            if (bytes.isEmpty()) return null
            // Base64.DEFAULT can insert line breaks; decrypt decodes with the same flag.
            return Base64.encodeToString(bytes, Base64.DEFAULT)

        } catch (e: Exception) {
            PerfAnalyticsInteractor.getInstance().reportHandledException(e,null)
            McDLog.error(logTag, e.localizedMessage)
        }

        return null
    }

    fun decrypt(encodedString: String?): String? {
        try {
            val privateKeyEntry = keyStore
                    .getEntry(KEY_ALIAS, null) as KeyStore.PrivateKeyEntry
            // get the private key
            val privateKey = privateKeyEntry.privateKey
            val inCipher: Cipher = Cipher.getInstance(RSA_ECB_PKCS_PADDING)
            inCipher.init(Cipher.DECRYPT_MODE, privateKey)
            // Input that is not valid Base64 throws IllegalArgumentException, which the catch
            // below turns into null.
            val encryptedBytes = Base64.decode(encodedString, Base64.DEFAULT)
            val decryptedBytes = inCipher.doFinal(encryptedBytes)

            // Decoded as UTF-8, which matches the first encoding that plainToByte tries.
            return String(decryptedBytes, StandardCharsets.UTF_8)
        } catch (e: Exception) {
            PerfAnalyticsInteractor.getInstance().reportHandledException(e,null)
            McDLog.error(logTag, e.localizedMessage)
        }

        return null
    }

    /**
     * Always returns a byte array; if both attempts fail with a padding or block size error it is
     * empty, and encrypt then returns null.
     */
    private fun plainToByte(inCipher: Cipher, plainText: String?): ByteArray {
        var decryptedValue: ByteArray
        try {
            // A null plainText throws here and is caught. The retry then throws again outside its
            // handled types, so the error reaches encrypt's catch.
            decryptedValue = inCipher.doFinal(plainText!!.toByteArray(StandardCharsets.UTF_8))
        } catch (e: Exception) {
            PerfAnalyticsInteractor.getInstance().reportHandledException(e,null)
            // Retry with the platform default charset
            try {
                // Only padding and block size errors are absorbed here, for example text too long
                // for one RSA block; other exceptions go up to encrypt.
                decryptedValue = inCipher.doFinal(plainText!!.toByteArray(Charset.defaultCharset()))
            } catch (exc: BadPaddingException) {
                decryptedValue = ByteArray(0)
                McDLog.errorException(exc)
            } catch (exc: IllegalBlockSizeException) {
                decryptedValue = ByteArray(0)
                McDLog.errorException(exc)
            }
        }

        return decryptedValue
    }

    companion object {

        /**
         * Also used as the CN of the self-signed certificate on the pre-23 path.
         */
        private val KEY_ALIAS = "CryptoKeyStore"
        private val KEYSTORE_PROVIDER = "AndroidKeyStore"
        private val RSA_ECB_PKCS_PADDING = "RSA/ECB/PKCS1Padding"
        @JvmField
        val logTag: String = CryptoKeyStore::class.java.simpleName
    }
}
