/*
 * Initializes the credentials keystore based on a stored boolean flag. When the flag is unset or
 * false, initialization runs with false on a new background thread. Otherwise it runs with true on
 * the caller's thread.
 */
package com.ralnotra.mcdcoreapp.common.util

import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper

object CryptoIntializationUtil {

    @JvmStatic
    fun initializeCryptoKeyStore() {
        val dataSource = DataSourceHelper.getLocalCacheManagerDataSource()
        val credentialsFromKeystoreValue = dataSource.getBoolean("CREDENTIALS_FROM_KEYSTORE", false)
        if (!credentialsFromKeystoreValue) {
            Thread(Runnable {
                dataSource.initializeCredentialsKeystore(false)
            }).start()
        } else {
            dataSource.initializeCredentialsKeystore(true)
        }
    }
}
