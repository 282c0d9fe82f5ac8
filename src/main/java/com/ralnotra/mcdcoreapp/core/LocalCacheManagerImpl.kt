/*
 * Adapts the LocalCacheManagerDataSource interface onto the LocalCacheManager singleton, so code
 * that depends on the interface can reach the cache without referring to the singleton itself.
 * Each method looks up the instance when it is called and passes its arguments through unchanged.
 * The class therefore keeps no state and needs no particular call order. Initialization, storage,
 * expiry and default handling all happen inside LocalCacheManager.
 */
package com.ralnotra.mcdcoreapp.core

import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.helper.interfaces.LocalCacheManagerDataSource
import java.lang.reflect.Type
import java.util.Date
import java.util.HashMap

// Every call is forwarded to the shared LocalCacheManager instance.
class LocalCacheManagerImpl : LocalCacheManagerDataSource {

    override fun putBoolean(key: String, value: Boolean) {
        // getInstance() is called on every use instead of being kept in a field, so the adapter
        // always uses whichever instance the singleton returns at that moment.
        LocalCacheManager.getInstance().putBoolean(key, value)
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return LocalCacheManager.getInstance().getBoolean(key, defaultValue)
    }

    override fun <T> getObject(key: String, clazz: Class<T>): T? {
        // Generic type arguments are erased, so the cast to T? does not check the value's class
        // here; a value of the wrong class only fails later, where the caller uses it as T.
        return LocalCacheManager.getInstance().getObject(key, clazz) as T?
    }

    override fun putObject(key: String, value: Any?) {
        LocalCacheManager.getInstance().putObject(key, value)
    }

    /**
     * The expiry value is forwarded exactly as given, with no unit conversion or range check, so
     * LocalCacheManager alone decides how it is interpreted.
     */
    override fun putObjectWithExpiry(key: String, value: Any?, expiryTimeInMilliseconds: Long) {
        LocalCacheManager.getInstance().putObjectWithExpiry(key, value, expiryTimeInMilliseconds)
    }

    override fun <T> getObjectWithExpiry(key: String, clazz: Class<T>): T? {
        return LocalCacheManager.getInstance().getObjectWithExpiry(key, clazz) as T?
    }

    override fun putBooleanWithExpiry(key: String, value: Boolean, expiryTimeInMiliseconds: Long) {
        LocalCacheManager.getInstance().putBooleanWithExpiry(key, value, expiryTimeInMiliseconds)
    }

    /**
     * Takes a reflect Type rather than a Class so callers can describe parameterized types, such
     * as a list with a given element type, which a Class object cannot express.
     */
    override fun <T> getObjectOfType(key: String, type: Type): T? {
        return LocalCacheManager.getInstance().getObjectOfType(key, type) as T?
    }

    override fun getBooleanWithExpiry(key: String, defaultValue: Boolean): Boolean {
        return LocalCacheManager.getInstance().getBooleanWithExpiry(key, defaultValue)
    }

    override fun initializeCredentialsKeystore(flagInitialized: Boolean) {
        LocalCacheManager.getInstance().initializeCredentialsKeystore(flagInitialized)
    }

    override fun putString(key: String, value: String?) {
        LocalCacheManager.getInstance().putString(key, value)
    }

    override fun getLoginPassword(): String? {
        return LocalCacheManager.getInstance().getLoginPassword()
    }

    override fun putInt(key: String, value: Int) {
        LocalCacheManager.getInstance().putInt(key, value)
    }

    override fun getLoggedInUserName(): String? {
        return LocalCacheManager.getInstance().getLoggedInUserName()
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        return LocalCacheManager.getInstance().getInt(key, defaultValue)
    }

    override fun putLong(key: String, value: Long) {
        LocalCacheManager.getInstance().putLong(key, value)
    }

    override fun setLoginUserName(username: String) {
        LocalCacheManager.getInstance().setLoginUserName(username)
    }

    override fun getLong(key: String, defaultValue: Long): Long {
        return LocalCacheManager.getInstance().getLong(key, defaultValue)
    }

    override fun putIntList(key: String, values: List<Int>) {
        LocalCacheManager.getInstance().putIntList(key, values)
    }

    override fun getIntegerHashMap(key: String): Map<Int, Int>? {
        return LocalCacheManager.getInstance().getIntegerHashMap(key)
    }

    override fun putMap(key: String, value: HashMap<String, Date>) {
        LocalCacheManager.getInstance().putMap(key, value)
    }

    override fun getMap(key: String): HashMap<String, Date>? {
        return LocalCacheManager.getInstance().getMap(key)
    }

    override fun setLoginPassword(password: String) {
        LocalCacheManager.getInstance().setLoginPassword(password)
    }

    override fun getHashMap(key: String): Map<String, Long>? {
        return LocalCacheManager.getInstance().getHashMap(key)
    }

    override fun remove(key: String) {
        LocalCacheManager.getInstance().remove(key)
    }

    /**
     * The call goes to the two-argument remove overload, not a separately named method, and passes
     * flag through as given; what the flag changes is decided inside LocalCacheManager.
     */
    override fun removeImmediately(key: String, flag: Boolean) {
        LocalCacheManager.getInstance().remove(key, flag)
    }

    override fun putList(key: String, values: List<String>) {
        LocalCacheManager.getInstance().putList(key, values)
    }

    /**
     * Both the existing list and the Type are forwarded; the Type carries generic element
     * information that erasure would otherwise lose, as in getObjectOfType.
     */
    override fun <T> getList(key: String, list: List<T>?, type: Type): List<T>? {
        return LocalCacheManager.getInstance().getList(key, list, type)
    }

    override fun getString(key: String, defaultValue: String?): String? {
        return LocalCacheManager.getInstance().getString(key, defaultValue)
    }

    override fun setInPreferenceString(filename: String, key: String, value: String) {
        LocalCacheManager.getInstance().setInPreference(filename, key, value)
    }

    /**
     * Uses the same setInPreference name as the String variant; Kotlin picks the overload from the
     * static type of value, which is Int here.
     */
    override fun setInPreferenceInt(filename: String, key: String, value: Int) {
        LocalCacheManager.getInstance().setInPreference(filename, key, value)
    }

    override fun getFromPreference(filename: String, key: String, def: String?): String? {
        return LocalCacheManager.getInstance().getFromPreference(filename, key, def)
    }

    /**
     * Calls the two-argument getFromPreference overload, which returns Int and takes no default,
     * unlike the String variant above, which passes def.
     */
    override fun getFromPreferenceInt(filename: String, key: String): Int {
        return LocalCacheManager.getInstance().getFromPreference(filename, key)
    }

    override fun clearPreferenceFile(filename: String) {
        LocalCacheManager.getInstance().clearPreferenceFile(filename)
    }

    /**
     * Forwards to clearMyPreference rather than clearPreferenceFile, so the two methods are not
     * interchangeable even though both take only a file name.
     */
    override fun clearMyPreference(filename: String) {
        LocalCacheManager.getInstance().clearMyPreference(filename)
    }
}
