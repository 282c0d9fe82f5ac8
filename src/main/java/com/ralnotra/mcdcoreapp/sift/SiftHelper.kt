package com.ralnotra.mcdcoreapp.sift

import android.content.Context
import com.ralnotra.androidsdk.security.network.model.request.ClientInfo
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import java.util.concurrent.atomic.AtomicBoolean
import siftscience.android.Sift

class SiftHelper {
    @JvmField
    var sdkInitialized = AtomicBoolean(false)
    @JvmField
    val config: SiftConfig = SiftConfig.getInstance()
    @JvmField
    val clientInfoHelper: ClientInfoHelper = ClientInfoHelper.getInstance()

    @JvmField
    var userIdSet = false

    init {
        // Device info is collected when either this SDK or PayPal is enabled in config, so
        // ClientInfo can be filled even while isEnable() returns false.
        if(config.isEnable() || AppConfigurationManager.getConfiguration().getBooleanForKey("payment.payPal.enablePayPal")) {
            clientInfoHelper.setDeviceInfo()
        }
    }

    companion object {
        //instance of class
        @Volatile
        @JvmField
        var instance: SiftHelper? = null

        @JvmStatic
        fun getInstance(): SiftHelper {
            // Double-checked locking: the unlocked read skips the lock after the first call, and
            // @Volatile on instance makes the published object visible to other threads.
            if (instance == null) {
                synchronized(SiftHelper::class.java) {
                    // Checked again under the lock so two threads that both saw null build only
                    // one instance.
                    if (instance == null) {
                        instance = SiftHelper()
                    }
                }
            }
            return instance!!
        }
    }

    /** Opens and starts collection once the SDK has been initialized. */
    fun onStart(context: Context) {
        if (sdkInitialized.get()) {
            Sift.open(context)
            Sift.collect()
        }
    }

    /** Opens the SDK once with the configured account id and beacon key, location collection disallowed. */
    fun init(context: Context) {
        // get() then set() is not atomic, so two threads calling init at once can both open the
        // SDK.
        if (!sdkInitialized.get()) {
            // The flag is set before open, so if open throws, later calls still treat the SDK as
            // initialized and init is not retried.
            sdkInitialized.set(true)
            Sift.open(context, Sift.Config.Builder()
                    .withAccountId(config.accountId)
                    .withBeaconKey(config.beaconKey)
                    .withDisallowLocationCollection(true).build())
            Sift.collect()
        }
    }

    /** Resumes the SDK if it has been initialized. */
    fun onResume(context: Context) {
        if (sdkInitialized.get()) {
            Sift.resume(context)
        }
    }

    /** Opens with the given label and starts collection once the SDK has been initialized. */
    fun onStart(context: Context, label: String?) {
        if (sdkInitialized.get()) {
            Sift.open(context, label)
            Sift.collect()
        }
    }

    /** Resumes the SDK with the given label if it has been initialized. */
    fun onResume(context: Context, label: String?) {
        if (sdkInitialized.get()) {
            Sift.resume(context, label)
        }
    }

    /** Pauses the SDK if it has been initialized. */
    fun onPause() {
        if (sdkInitialized.get()) {
            Sift.pause()
        }
    }

    /** Closes the SDK if it has been initialized. */
    fun onDestroy() {
        if (sdkInitialized.get()) {
            Sift.close()
        }
    }

    /** Sets the user id once, until unsetUserId is called. */
    fun setUserId(userId: String?) {
        // A second user id is ignored until unsetUserId clears the flag, so switching users needs
        // unsetUserId first.
        if (userIdSet) return
        userIdSet = true
        Sift.setUserId(userId)
        clientInfoHelper.setUserId(userId)
    }

    /** Clear the current user id. */
    fun unsetUserId() {
        // The flag is cleared even when no id was set, so calling this twice is harmless.
        userIdSet = false
        Sift.unsetUserId()
        clientInfoHelper.unsetUserId()
    }

    /** returns true if sdk is enabled in the config */
    fun isEnable(): Boolean {
        return config.isEnable()
    }

    /** returns true once init has opened the sdk */
    fun getIsSdkAlreadyInitialized(): Boolean {
        return sdkInitialized.get()
    }

    /** returns  ClientInfo */
    fun getClientInfo(): ClientInfo? {
        return clientInfoHelper.clientInfo
    }
}
