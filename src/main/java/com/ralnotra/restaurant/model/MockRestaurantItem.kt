/*
 * Models one restaurant entry that Gson can fill from JSON keys. Name, store ID, coordinates and
 * type are all kept as raw strings. Each of the ten public get/set methods builds a join point
 * from its own static descriptor and calls a `$advice` helper. That helper does the field access
 * through an `_aroundBody` helper, then reports the join point and result to the telemetry manager
 * when one exists. Getters pass the field value out as Any? and cast it back to String?. Setters
 * report null. Reading or writing the @JvmField properties directly bypasses all of this
 * reporting.
 */
package com.ralnotra.restaurant.model

import com.google.gson.annotations.SerializedName
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.restaurant.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

open class MockRestaurantItem {
    /**
     * Filled from the JSON key "name". It is reached through getStoreName and setStoreName, not
     * through a getName method.
     */
    @JvmField
    @SerializedName("name")
    var name: String? = null
    /**
     * Kept as text exactly as read, so an identifier such as "0042" keeps its leading zeros. It
     * stays null when the key is missing from the JSON.
     */
    @JvmField
    @SerializedName("storeID")
    var storeID: String? = null
    /**
     * Stored as the raw JSON string with no parsing or range check, so any text, or null, comes
     * back unchanged from getLatitude.
     */
    @JvmField
    @SerializedName("latitude")
    var latitude: String? = null
    /**
     * Like latitude, this is an unparsed string. Converting it to a number is up to the caller.
     */
    @JvmField
    @SerializedName("longitude")
    var longitude: String? = null
    /**
     * Filled from the JSON key "labType", not "storeType", even though the property and its
     * accessors are named storeType.
     */
    @JvmField
    @SerializedName("labType")
    var storeType: String? = null

    /**
     * Ten descriptors in get/set pairs: `ajc$tjp_0`/`_1` store name, `_2`/`_3` latitude, `_4`/`_5`
     * longitude, `_6`/`_7` store type, `_8`/`_9` storeID. Each stays null until `ajc$preClinit`
     * fills it.
     */
    companion object {
        @JvmField
        var `ajc$tjp_0`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_1`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_2`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_3`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_4`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_5`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_6`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_7`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_8`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_9`: JoinPoint.StaticPart? = null

        /**
         * Runs once at class initialisation, so every descriptor exists before the first accessor
         * call passes it to makeJP.
         */
        init {
            `ajc$preClinit`()
        }

        // Builds the join point descriptors used to log each accessor call.
        @JvmStatic
        fun `ajc$preClinit`() {
            val factory = Factory("MockRestaurantItem.java", MockRestaurantItem::class.java)
            // The signature names getStoreName, although the value it describes is the field
            // called name. Empty parameter strings mark a method that takes no arguments.
            `ajc$tjp_0` = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "getStoreName",
                    "com.ralnotra.restaurant.model.MockRestaurantItem",
                    "",
                    "",
                    "",
                    "java.lang.String"
                ),
                28
            )
            // Setter signatures declare one java.lang.String parameter with its name and a void
            // return. makeJP supplies the matching argument value.
            `ajc$tjp_1` = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "setStoreName",
                    "com.ralnotra.restaurant.model.MockRestaurantItem",
                    "java.lang.String",
                    "storeName",
                    "",
                    "void"
                ),
                32
            )
            `ajc$tjp_2` = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "getLatitude",
                    "com.ralnotra.restaurant.model.MockRestaurantItem",
                    "",
                    "",
                    "",
                    "java.lang.String"
                ),
                36
            )
            `ajc$tjp_3` = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "setLatitude",
                    "com.ralnotra.restaurant.model.MockRestaurantItem",
                    "java.lang.String",
                    "latitude",
                    "",
                    "void"
                ),
                40
            )
            `ajc$tjp_4` = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "getLongitude",
                    "com.ralnotra.restaurant.model.MockRestaurantItem",
                    "",
                    "",
                    "",
                    "java.lang.String"
                ),
                44
            )
            `ajc$tjp_5` = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "setLongitude",
                    "com.ralnotra.restaurant.model.MockRestaurantItem",
                    "java.lang.String",
                    "longitude",
                    "",
                    "void"
                ),
                48
            )
            `ajc$tjp_6` = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "getStoreType",
                    "com.ralnotra.restaurant.model.MockRestaurantItem",
                    "",
                    "",
                    "",
                    "java.lang.String"
                ),
                52
            )
            `ajc$tjp_7` = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "setStoreType",
                    "com.ralnotra.restaurant.model.MockRestaurantItem",
                    "java.lang.String",
                    "storeType",
                    "",
                    "void"
                ),
                56
            )
            `ajc$tjp_8` = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "getStoreID",
                    "com.ralnotra.restaurant.model.MockRestaurantItem",
                    "",
                    "",
                    "",
                    "java.lang.String"
                ),
                60
            )
            `ajc$tjp_9` = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "setStoreID",
                    "com.ralnotra.restaurant.model.MockRestaurantItem",
                    "java.lang.String",
                    "storeID",
                    "",
                    "void"
                ),
                64
            )
        }

        @JvmStatic
        fun `getLatitude_aroundBody4`(item: MockRestaurantItem, point: JoinPoint?): String? {
            // Returns the stored reference without copying or trimming it.
            return item.latitude
        }

        @JvmStatic
        fun `getLatitude_aroundBody5$advice`(
            item: MockRestaurantItem,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Reads first, logs the read value as the result, then returns that same value. A null
            // latitude is logged and returned as null.
            val latitude = `getLatitude_aroundBody4`(item, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // When getTelemetryManager returns null, the read still succeeds; only the log step is
            // skipped.
            if (telemetryManager != null) {
                telemetryManager.logExecution(joinPoint, 0L, 0L, latitude)
            }
            return latitude
        }

        @JvmStatic
        fun `getLongitude_aroundBody8`(item: MockRestaurantItem, point: JoinPoint?): String? {
            return item.longitude
        }

        @JvmStatic
        fun `getLongitude_aroundBody9$advice`(
            item: MockRestaurantItem,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The longitude string is logged exactly as stored, including when it is null or
            // empty.
            val longitude = `getLongitude_aroundBody8`(item, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(joinPoint, 0L, 0L, longitude)
            }
            return longitude
        }

        @JvmStatic
        fun `getStoreID_aroundBody16`(item: MockRestaurantItem, point: JoinPoint?): String? {
            return item.storeID
        }

        @JvmStatic
        fun `getStoreID_aroundBody17$advice`(
            item: MockRestaurantItem,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The storeID string is logged as the call's result before it is returned to
            // getStoreID.
            val storeID = `getStoreID_aroundBody16`(item, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(joinPoint, 0L, 0L, storeID)
            }
            return storeID
        }

        @JvmStatic
        fun `getStoreName_aroundBody0`(item: MockRestaurantItem, point: JoinPoint?): String? {
            // Reads the field called name; the store-name accessors are the only methods that
            // touch it.
            return item.name
        }

        @JvmStatic
        fun `getStoreName_aroundBody1$advice`(
            item: MockRestaurantItem,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The name is logged with both long arguments set to 0L, the same as every other
            // accessor in this class.
            val name = `getStoreName_aroundBody0`(item, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(joinPoint, 0L, 0L, name)
            }
            return name
        }

        @JvmStatic
        fun `getStoreType_aroundBody12`(item: MockRestaurantItem, point: JoinPoint?): String? {
            return item.storeType
        }

        @JvmStatic
        fun `getStoreType_aroundBody13$advice`(
            item: MockRestaurantItem,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Returns whatever the JSON key "labType" held, or whatever was last set through
            // setStoreType.
            val storeType = `getStoreType_aroundBody12`(item, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(joinPoint, 0L, 0L, storeType)
            }
            return storeType
        }

        @JvmStatic
        fun `setLatitude_aroundBody6`(item: MockRestaurantItem, latitude: String?, point: JoinPoint?) {
            // Overwrites the previous value; passing null clears it.
            item.latitude = latitude
        }

        @JvmStatic
        fun `setLatitude_aroundBody7$advice`(
            item: MockRestaurantItem,
            latitude: String?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The field is assigned before logging, so the new latitude is already visible if
            // logging throws.
            `setLatitude_aroundBody6`(item, latitude, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun `setLongitude_aroundBody10`(item: MockRestaurantItem, longitude: String?, point: JoinPoint?) {
            item.longitude = longitude
        }

        @JvmStatic
        fun `setLongitude_aroundBody11$advice`(
            item: MockRestaurantItem,
            longitude: String?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Setters always log null as their result and return null. The only value they record
            // is the argument that makeJP put into the join point.
            `setLongitude_aroundBody10`(item, longitude, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun `setStoreID_aroundBody18`(item: MockRestaurantItem, storeID: String?, point: JoinPoint?) {
            // Replaces the stored identifier; no format or emptiness check is made.
            item.storeID = storeID
        }

        @JvmStatic
        fun `setStoreID_aroundBody19$advice`(
            item: MockRestaurantItem,
            storeID: String?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // If no telemetry manager is available, the identifier is still stored and only the
            // log entry is lost.
            `setStoreID_aroundBody18`(item, storeID, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun `setStoreName_aroundBody2`(item: MockRestaurantItem, name: String?, point: JoinPoint?) {
            // The store-name setter writes the field name, the same field that Gson fills from the
            // JSON key "name".
            item.name = name
        }

        @JvmStatic
        fun `setStoreName_aroundBody3$advice`(
            item: MockRestaurantItem,
            name: String?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The write runs first, so an exception from telemetry cannot undo the new name.
            `setStoreName_aroundBody2`(item, name, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun `setStoreType_aroundBody14`(item: MockRestaurantItem, storeType: String?, point: JoinPoint?) {
            // Writes the value that is serialised under the JSON key "labType".
            item.storeType = storeType
        }

        @JvmStatic
        fun `setStoreType_aroundBody15$advice`(
            item: MockRestaurantItem,
            storeType: String?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Logs null as the result after the store type has been written.
            `setStoreType_aroundBody14`(item, storeType, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }

    /**
     * @return the storeName
     */
    open fun getStoreName(): String? {
        // No arguments are passed to makeJP, so this join point's argument array is empty.
        val point = Factory.makeJP(`ajc$tjp_0`, this, this)
        // The cast only restores the static type; the advice returns the same String reference
        // that the field holds.
        return `getStoreName_aroundBody1$advice`(
            this,
            point,
            AspectLogging.aspectOf(),
            point as ProceedingJoinPoint
        ) as String?
    }

    /**
     * @param storeName the storeName to set
     */
    open fun setStoreName(storeName: String?) {
        // The new name is recorded as the join point's single argument before the write runs.
        val point = Factory.makeJP(`ajc$tjp_1`, this, this, storeName)
        `setStoreName_aroundBody3$advice`(
            this,
            storeName,
            point,
            AspectLogging.aspectOf(),
            point as ProceedingJoinPoint
        )
    }

    /**
     * @return the latitude
     */
    open fun getLatitude(): String? {
        // The current object is passed as both the executing object and the target of the join
        // point.
        val point = Factory.makeJP(`ajc$tjp_2`, this, this)
        return `getLatitude_aroundBody5$advice`(
            this,
            point,
            AspectLogging.aspectOf(),
            point as ProceedingJoinPoint
        ) as String?
    }

    /**
     * @param latitude the latitude to set
     */
    open fun setLatitude(latitude: String?) {
        // A null latitude is still passed to makeJP as an argument and then stored as null.
        val point = Factory.makeJP(`ajc$tjp_3`, this, this, latitude)
        `setLatitude_aroundBody7$advice`(
            this,
            latitude,
            point,
            AspectLogging.aspectOf(),
            point as ProceedingJoinPoint
        )
    }

    /**
     * @return the longitude
     */
    open fun getLongitude(): String? {
        // Builds a new join point on every call, so each read produces its own log entry.
        val point = Factory.makeJP(`ajc$tjp_4`, this, this)
        return `getLongitude_aroundBody9$advice`(
            this,
            point,
            AspectLogging.aspectOf(),
            point as ProceedingJoinPoint
        ) as String?
    }

    /**
     * @param longitude the longitude to set
     */
    open fun setLongitude(longitude: String?) {
        // The cast throws ClassCastException if the object returned by makeJP does not also
        // implement ProceedingJoinPoint.
        val point = Factory.makeJP(`ajc$tjp_5`, this, this, longitude)
        `setLongitude_aroundBody11$advice`(
            this,
            longitude,
            point,
            AspectLogging.aspectOf(),
            point as ProceedingJoinPoint
        )
    }

    /**
     * @return the storeType
     */
    open fun getStoreType(): String? {
        // Uses descriptor `ajc$tjp_6`. Changing the order in `ajc$preClinit` would make calls log
        // under the wrong signature.
        val point = Factory.makeJP(`ajc$tjp_6`, this, this)
        return `getStoreType_aroundBody13$advice`(
            this,
            point,
            AspectLogging.aspectOf(),
            point as ProceedingJoinPoint
        ) as String?
    }

    /**
     * @param storeType the storeType to set
     */
    open fun setStoreType(storeType: String?) {
        // The value set here is what Gson writes under "labType" if this object is serialised.
        val point = Factory.makeJP(`ajc$tjp_7`, this, this, storeType)
        `setStoreType_aroundBody15$advice`(
            this,
            storeType,
            point,
            AspectLogging.aspectOf(),
            point as ProceedingJoinPoint
        )
    }

    /**
     * @return the storeID
     */
    open fun getStoreID(): String? {
        // Uses the last descriptor but one, `ajc$tjp_8`, which is paired with setStoreID at
        // `ajc$tjp_9`.
        val point = Factory.makeJP(`ajc$tjp_8`, this, this)
        return `getStoreID_aroundBody17$advice`(
            this,
            point,
            AspectLogging.aspectOf(),
            point as ProceedingJoinPoint
        ) as String?
    }

    /**
     * @param storeID the storeID to set
     */
    open fun setStoreID(storeID: String?) {
        // As with the other setters, the argument goes into the join point first and is stored
        // second.
        val point = Factory.makeJP(`ajc$tjp_9`, this, this, storeID)
        `setStoreID_aroundBody19$advice`(
            this,
            storeID,
            point,
            AspectLogging.aspectOf(),
            point as ProceedingJoinPoint
        )
    }
}
