package com.ralnotra.mcdcoreapp.helper.interfaces

import java.lang.reflect.Type
import java.util.Date
import java.util.HashMap

/** The app's key-value cache, as modules reach it through DataSourceHelper. */
interface LocalCacheManagerDataSource {

    fun putBoolean(key: String, value: Boolean)
    fun getBoolean(key: String, defaultValue: Boolean): Boolean
    fun <T> getObject(key: String, clazz: Class<T>): T?
    fun putObject(key: String, value: Any)
    fun putObjectWithExpiry(key: String, value: Any, expiryTimeInMilliseconds: Long)
    fun <T> getObjectWithExpiry(key: String, clazz: Class<T>): T?
    fun putBooleanWithExpiry(key: String, value: Boolean, expiryTimeInMiliseconds: Long)
    fun <T> getObjectOfType(key: String, type: Type): T?
    fun getBooleanWithExpiry(key: String, defaultValue: Boolean): Boolean
    fun initializeCredentialsKeystore(flagInitialized: Boolean)
    fun putString(key: String, value: String)
    fun getLoginPassword(): String?
    fun putInt(key: String, value: Int)
    fun getLoggedInUserName(): String?
    fun getInt(key: String, defaultValue: Int): Int
    fun putLong(key: String, value: Long)
    fun setLoginUserName(username: String)
    fun getLong(key: String, defaultValue: Long): Long
    fun putIntList(key: String, values: List<Int>)
    fun getIntegerHashMap(key: String): Map<Int, Int>?
    fun putMap(key: String, value: HashMap<String, Date>)
    fun getMap(key: String): HashMap<String, Date>?
    fun setLoginPassword(password: String)
    fun getHashMap(key: String): Map<String, Long>?
    fun remove(key: String)
    fun removeImmediately(key: String, flag: Boolean)
    fun putList(key: String, values: List<String>)
    fun <T> getList(key: String, list: List<T>?, type: Type): List<T>?
    fun getString(key: String, defaultValue: String): String?
    fun setInPreferenceString(filename: String, key: String, value: String)
    fun setInPreferenceInt(filename: String, key: String, value: Int)
    fun getFromPreference(filename: String, key: String, def: String): String?
    fun getFromPreferenceInt(filename: String, key: String): Int
    fun clearPreferenceFile(filename: String)
    fun clearMyPreference(filename: String)
}
