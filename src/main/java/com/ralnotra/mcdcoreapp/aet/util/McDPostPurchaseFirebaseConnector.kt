/*
 * Increments and reads per-campaign post-purchase counters in a Firebase Realtime Database whose
 * URL comes from the app configuration key urls.aet_post_purchase. incrementCount resolves that
 * URL, builds a DatabaseReference from the database instance, the campaign and the count name, and
 * hands it to makeTransaction, which runs an IncrementTransactionHandler that adds one to the
 * stored number. getAllCounts resolves the same URL and registers a CounterValueEventListener that
 * turns the returned value into a PostPurchaseDisplayUntilCounter for the caller's McDListener.
 * Every public method and callback has the same shape: it builds an AspectJ join point from a
 * static part prepared in its companion's init block, then calls an Advice method that runs the
 * matching Body and reports the call and result to the telemetry manager when one exists.
 */
package com.ralnotra.mcdcoreapp.aet.util

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.MutableData
import com.google.firebase.database.Transaction
import com.google.firebase.database.ValueEventListener
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Firebase Counter Manager to communicate with the firebase real-time database. The major
 * functionality of this class is to update counter values to the database, and retrieve the
 * counters.
 */
class McDPostPurchaseFirebaseConnector {

    class PostPurchaseDisplayUntilCounter(@JvmField var currentImpressionCounter: Long?, @JvmField var currentLeftCTACounter: Long?,
                                          @JvmField var currentRightCTACounter: Long?) {
        companion object {
            @JvmStatic
            fun initJoinPoints() {
                // Each static part describes one getter to the AspectJ runtime, and the name and
                // type strings given to makeMethodSig end up in the join point that telemetry
                // receives. Renaming a getter or changing its return type without editing these
                // strings makes telemetry report the old signature.
                val factory = Factory("McDPostPurchaseFirebaseConnector.java", PostPurchaseDisplayUntilCounter::class.java)
                currentImpressionCounterJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCurrentImpressionCounter", "com.ralnotra.mcdcoreapp.aet.util.McDPostPurchaseFirebaseConnector\$PostPurchaseDisplayUntilCounter", "", "", "", "java.lang.Long"), 145)
                currentLeftCTACounterJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCurrentLeftCTACounter", "com.ralnotra.mcdcoreapp.aet.util.McDPostPurchaseFirebaseConnector\$PostPurchaseDisplayUntilCounter", "", "", "", "java.lang.Long"), 149)
                currentRightCTACounterJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCurrentRightCTACounter", "com.ralnotra.mcdcoreapp.aet.util.McDPostPurchaseFirebaseConnector\$PostPurchaseDisplayUntilCounter", "", "", "", "java.lang.Long"), 153)
            }

            /**
             * Assigned by initJoinPoints. Because it is lateinit, reading it before the
             * companion's init block has run throws UninitializedPropertyAccessException.
             */
            @JvmStatic
            lateinit var currentImpressionCounterJoinPoint: JoinPoint.StaticPart

            @JvmStatic
            lateinit var currentLeftCTACounterJoinPoint: JoinPoint.StaticPart

            @JvmStatic
            lateinit var currentRightCTACounterJoinPoint: JoinPoint.StaticPart

            /**
             * Runs once, when the companion is first used. Every getter reads a companion field,
             * so this block has already run before Factory.makeJP needs the static parts.
             */
            init {
                initJoinPoints()
            }

            /**
             * The real getter logic, kept apart from the telemetry wrapper. joinPoint only matches
             * the Advice call and has no effect on the result.
             */
            @JvmStatic
            fun currentImpressionCounterBody(counter: PostPurchaseDisplayUntilCounter, joinPoint: JoinPoint): Long? = counter.currentImpressionCounter

            @JvmStatic
            fun currentImpressionCounterAdvice(counter: PostPurchaseDisplayUntilCounter, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
                // The body runs first and its value is kept, so telemetry sees exactly what the
                // caller gets, including null.
                val returnValue = currentImpressionCounterBody(counter, joinPoint)
                // getTelemetryManager can return null. In that case nothing is tracked, but the
                // value is still returned unchanged.
                val telemetry: GTManager? = McDTelemetryManager.getTelemetryManager()
                return if (telemetry != null) {
                    // Every tracking call in this file passes the same fixed 0L, 0L pair. Both
                    // branches return returnValue, so telemetry never changes a getter's result.
                    telemetry.trackMethodExecution(joinPoint, 0L, 0L, returnValue)
                    returnValue
                } else {
                    returnValue
                }
            }

            @JvmStatic
            fun currentLeftCTACounterBody(counter: PostPurchaseDisplayUntilCounter, joinPoint: JoinPoint): Long? = counter.currentLeftCTACounter

            /**
             * Same body-then-telemetry order as the impression advice. If the body throws,
             * tracking is skipped and the exception reaches the caller.
             */
            @JvmStatic
            fun currentLeftCTACounterAdvice(counter: PostPurchaseDisplayUntilCounter, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
                val returnValue = currentLeftCTACounterBody(counter, joinPoint)
                val telemetry: GTManager? = McDTelemetryManager.getTelemetryManager()
                return if (telemetry != null) {
                    telemetry.trackMethodExecution(joinPoint, 0L, 0L, returnValue)
                    returnValue
                } else {
                    returnValue
                }
            }

            @JvmStatic
            fun currentRightCTACounterBody(counter: PostPurchaseDisplayUntilCounter, joinPoint: JoinPoint): Long? = counter.currentRightCTACounter

            /**
             * Same pattern as the other two counter advices, applied to the right CTA field.
             */
            @JvmStatic
            fun currentRightCTACounterAdvice(counter: PostPurchaseDisplayUntilCounter, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
                val returnValue = currentRightCTACounterBody(counter, joinPoint)
                val telemetry: GTManager? = McDTelemetryManager.getTelemetryManager()
                return if (telemetry != null) {
                    telemetry.trackMethodExecution(joinPoint, 0L, 0L, returnValue)
                    returnValue
                } else {
                    returnValue
                }
            }
        }

        /**
         * Returns the currentImpressionCounter field as it is at call time. For example, a counter
         * built as (5, 2, 0) returns 5 here, 2 from the left getter and 0 from the right one.
         */
        fun getCurrentImpressionCounter(): Long? {
            // The counter is passed as both the executing object and the target, as for an
            // ordinary instance method.
            val makeJP = Factory.makeJP(currentImpressionCounterJoinPoint, this, this)
            // The cast to ProceedingJoinPoint depends on the AspectJ runtime object from makeJP
            // also implementing that interface. The advice returns Any?, so the result is cast
            // back to Long?.
            return currentImpressionCounterAdvice(this, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint) as Long?
        }

        fun getCurrentLeftCTACounter(): Long? {
            val makeJP = Factory.makeJP(currentLeftCTACounterJoinPoint, this, this)
            return currentLeftCTACounterAdvice(this, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint) as Long?
        }

        fun getCurrentRightCTACounter(): Long? {
            val makeJP = Factory.makeJP(currentRightCTACounterJoinPoint, this, this)
            return currentRightCTACounterAdvice(this, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint) as Long?
        }
    }

    companion object {

        @JvmStatic
        lateinit var incrementCountJoinPoint: JoinPoint.StaticPart

        @JvmStatic
        lateinit var getAllCountsJoinPoint: JoinPoint.StaticPart

        @JvmStatic
        lateinit var makeTransactionJoinPoint: JoinPoint.StaticPart

        @JvmStatic
        lateinit var getDatabaseUrlJoinPoint: JoinPoint.StaticPart

        /**
         * Creates the four static parts for the outer class's methods. This must happen before any
         * entry point calls Factory.makeJP, which the init block below ensures.
         */
        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("McDPostPurchaseFirebaseConnector.java", McDPostPurchaseFirebaseConnector::class.java)
            // The parameter type and name lists are colon-separated and must match the real
            // parameters in order. The values passed to makeJP later follow that same order.
            incrementCountJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "incrementCount", "com.ralnotra.mcdcoreapp.aet.util.McDPostPurchaseFirebaseConnector", "java.lang.String:java.lang.String", "countName:campaign", "", "void"), 39)
            getAllCountsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getAllCounts", "com.ralnotra.mcdcoreapp.aet.util.McDPostPurchaseFirebaseConnector", "java.lang.String:com.ralnotra.mcdcoreapp.listeners.McDListener", "campaignName:listener", "", "void"), 53)
            makeTransactionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("a", "makeTransaction", "com.ralnotra.mcdcoreapp.aet.util.McDPostPurchaseFirebaseConnector", "com.google.firebase.database.DatabaseReference", "databaseReference", "", "void"), 95)
            getDatabaseUrlJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getDatabaseUrlFromSeverConfig", "com.ralnotra.mcdcoreapp.aet.util.McDPostPurchaseFirebaseConnector", "", "", "", "java.lang.String"), 125)
        }

        init {
            initJoinPoints()
        }

        /**
         * Asynchronous: it returns at once, and the caller hears back only through the listener.
         * If the configured URL is null or empty, nothing is registered and the listener is never
         * called, so callers must not block waiting for it.
         */
        @JvmStatic
        fun getAllCounts(campaignName: String, listener: McDListener<PostPurchaseDisplayUntilCounter>) {
            // A static method has no this, so both the executing object and the target are null.
            // The arguments follow in declaration order.
            val makeJP = Factory.makeJP(getAllCountsJoinPoint, null, null, campaignName, listener)
            getAllCountsAdvice(campaignName, listener, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
        }

        @JvmStatic
        fun getAllCountsBody(campaignName: String, listener: McDListener<PostPurchaseDisplayUntilCounter>, joinPoint: JoinPoint) {
            // Goes through the wrapped getter, so the URL lookup also shows up in telemetry.
            val databaseUrl = getDatabaseUrlFromSeverConfig()
            if (databaseUrl != null && !databaseUrl.isEmpty()) {
                // A new CounterValueEventListener wrapping the caller's listener is registered
                // with the database for the configured URL, together with the campaign name. Both
                // responses and cancellations for this request reach the caller only through that
                // wrapper.
                FirebaseDatabase.getInstance(getDatabaseUrlFromSeverConfig()).a(campaignName).a(CounterValueEventListener(listener))
            }
        }

        /**
         * Returns null because getAllCounts is void. Telemetry records the call once registration
         * is done, not when data arrives.
         */
        @JvmStatic
        fun getAllCountsAdvice(campaignName: String, listener: McDListener<PostPurchaseDisplayUntilCounter>, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            getAllCountsBody(campaignName, listener, joinPoint)
            val telemetry: GTManager? = McDTelemetryManager.getTelemetryManager()
            return if (telemetry != null) {
                telemetry.trackMethodExecution(joinPoint, 0L, 0L, null)
                null
            } else {
                null
            }
        }

        /**
         * Returns whatever the configuration holds for the key, which may be null or empty. Both
         * callers skip all database work in either case.
         */
        @JvmStatic
        fun getDatabaseUrlFromSeverConfig(): String? {
            val makeJP = Factory.makeJP(getDatabaseUrlJoinPoint, null, null)
            return getDatabaseUrlFromSeverConfigAdvice(makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint) as String?
        }

        /**
         * The configuration is queried on every call, and this class caches nothing.
         */
        @JvmStatic
        fun getDatabaseUrlFromSeverConfigBody(joinPoint: JoinPoint): String? = AppConfigurationManager.getConfiguration().getStringForKey("urls.aet_post_purchase")

        @JvmStatic
        fun getDatabaseUrlFromSeverConfigAdvice(point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val returnValue = getDatabaseUrlFromSeverConfigBody(joinPoint)
            val telemetry: GTManager? = McDTelemetryManager.getTelemetryManager()
            return if (telemetry != null) {
                telemetry.trackMethodExecution(joinPoint, 0L, 0L, returnValue)
                returnValue
            } else {
                returnValue
            }
        }

        /**
         * Adds one to the named counter of a campaign and returns without waiting. The
         * transaction's outcome is never returned and is only printed on completion. A null or
         * empty configured URL turns this into a no-op.
         */
        @JvmStatic
        fun incrementCount(countName: String, campaign: String) {
            val makeJP = Factory.makeJP(incrementCountJoinPoint, null, null, countName, campaign)
            incrementCountAdvice(countName, campaign, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
        }

        @JvmStatic
        fun incrementCountBody(countName: String, campaign: String, joinPoint: JoinPoint) {
            val databaseUrl = getDatabaseUrlFromSeverConfig()
            if (databaseUrl != null && !databaseUrl.isEmpty()) {
                // The reference is built from the database instance, then campaign, then
                // countName. Passing the arguments in the other order would increment a different
                // location.
                makeTransaction(FirebaseDatabase.getInstance(databaseUrl).b().a(campaign).a(countName))
            }
        }

        /**
         * Telemetry is tracked after the transaction has been started, not after it completes.
         */
        @JvmStatic
        fun incrementCountAdvice(countName: String, campaign: String, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            incrementCountBody(countName, campaign, joinPoint)
            val telemetry: GTManager? = McDTelemetryManager.getTelemetryManager()
            return if (telemetry != null) {
                telemetry.trackMethodExecution(joinPoint, 0L, 0L, null)
                null
            } else {
                null
            }
        }

        /**
         * Each call starts its own atomic read-modify-write on the given reference.
         */
        @JvmStatic
        fun makeTransaction(databaseReference: DatabaseReference) {
            val makeJP = Factory.makeJP(makeTransactionJoinPoint, null, null, databaseReference)
            makeTransactionAdvice(databaseReference, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
        }

        @JvmStatic
        fun makeTransactionBody(databaseReference: DatabaseReference, joinPoint: JoinPoint) {
            // A new handler is created for each transaction. Firebase runs transactions
            // atomically, so simultaneous increments from several clients each add one.
            databaseReference.runTransaction(IncrementTransactionHandler())
        }

        @JvmStatic
        fun makeTransactionAdvice(databaseReference: DatabaseReference, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            makeTransactionBody(databaseReference, joinPoint)
            val telemetry: GTManager? = McDTelemetryManager.getTelemetryManager()
            return if (telemetry != null) {
                telemetry.trackMethodExecution(joinPoint, 0L, 0L, null)
                null
            } else {
                null
            }
        }
    }

    /**
     * Adapts Firebase's ValueEventListener to the app's McDListener. A snapshot becomes a
     * PostPurchaseDisplayUntilCounter passed to onResponse, and a cancellation calls
     * onErrorResponse. Each instance holds only the listener of the getAllCounts call that created
     * it.
     */
    class CounterValueEventListener(@JvmField val listener: McDListener<PostPurchaseDisplayUntilCounter>) : ValueEventListener {

        companion object {

            @JvmStatic
            lateinit var onDataChangeJoinPoint: JoinPoint.StaticPart

            @JvmStatic
            lateinit var onCancelledJoinPoint: JoinPoint.StaticPart

            @JvmStatic
            fun initListenerJoinPoints() {
                val factory = Factory("McDPostPurchaseFirebaseConnector.java", CounterValueEventListener::class.java)
                // The declaring type strings use the outer class's $1 name, so telemetry reports
                // these callbacks under that name instead of CounterValueEventListener.
                onDataChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDataChange", "com.ralnotra.mcdcoreapp.aet.util.McDPostPurchaseFirebaseConnector\$1", "com.google.firebase.database.DataSnapshot", "dataSnapshot", "", "void"), 63)
                onCancelledJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCancelled", "com.ralnotra.mcdcoreapp.aet.util.McDPostPurchaseFirebaseConnector\$1", "com.google.firebase.database.DatabaseError", "databaseError", "", "void"), 83)
            }

            init {
                initListenerJoinPoints()
            }

            @JvmStatic
            fun onDataChangeBody(eventListener: CounterValueEventListener, dataSnapshot: DataSnapshot,
                                 joinPoint: JoinPoint) {
                // Starting at 0 means a snapshot whose d() is null produces a counter of all
                // zeros.
                var impressionCount: Long? = 0L
                var leftCTACount: Long? = 0L
                var rightCTACount: Long? = 0L

                // A non-null d() result must be a map with String keys, or the cast throws inside
                // the callback. Each stored number must already be a Long, because as Long? does
                // not convert other numeric types. An absent key gives null here, and the defaults
                // below turn it into 0.
                dataSnapshot.d()?.let { value ->
                    impressionCount = (value as Map<String, Any?>)["impressionCount"] as Long?
                    leftCTACount = value["leftButtonCount"] as Long?
                    rightCTACount = value["rightButtonCount"] as Long?
                }

                // Example: a value of {impressionCount=5, leftButtonCount=2} sets impressionCount
                // to 5, leftCTACount to 2 and rightCTACount to null, so the counter passed on is
                // (5, 2, 0).
                val mCounter = McDPostPurchaseFirebaseConnector.PostPurchaseDisplayUntilCounter(
                        impressionCount
                                ?: 0,
                        leftCTACount
                                ?: 0,
                        rightCTACount
                                ?: 0
                )

                // Only the counter is supplied; the other two onResponse arguments are null.
                eventListener.listener.onResponse(mCounter, null, null)
            }

            @JvmStatic
            fun onDataChangeAdvice(eventListener: CounterValueEventListener,
                                   dataSnapshot: DataSnapshot, point: JoinPoint, logging: AspectLogging,
                                   joinPoint: ProceedingJoinPoint): Any? {
                // If the map casts throw, tracking is skipped and the exception leaves the
                // Firebase callback.
                onDataChangeBody(eventListener, dataSnapshot, joinPoint)
                val telemetry: GTManager? = McDTelemetryManager.getTelemetryManager()
                return if (telemetry != null) {
                    telemetry.trackMethodExecution(joinPoint, 0L, 0L, null)
                    null
                } else {
                    null
                }
            }

            @JvmStatic
            fun onCancelledBody(eventListener: CounterValueEventListener, databaseError: DatabaseError,
                                joinPoint: JoinPoint) {
                // The listener learns only that the request failed. databaseError is not passed
                // on, and all three arguments are null.
                eventListener.listener.onErrorResponse(null, null, null)
            }

            @JvmStatic
            fun onCancelledAdvice(eventListener: CounterValueEventListener, databaseError: DatabaseError,
                                  point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
                onCancelledBody(eventListener, databaseError, joinPoint)
                val telemetry: GTManager? = McDTelemetryManager.getTelemetryManager()
                return if (telemetry != null) {
                    telemetry.trackMethodExecution(joinPoint, 0L, 0L, null)
                    null
                } else {
                    null
                }
            }
        }

        // Callback method for successful onDataChange event. This will get the respective impression
        // counter, left CTA counter and right CTA counter and will pass the values to the listener
        override fun onDataChange(dataSnapshot: DataSnapshot) {
            // This listener is the target, and the snapshot is the only join point argument.
            val makeJP = Factory.makeJP(onDataChangeJoinPoint, this, this, dataSnapshot)
            onDataChangeAdvice(this, dataSnapshot, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
        }

        // Callback method for unsuccessful onCancelled event. This can be used to handle the
        // errors
        override fun onCancelled(databaseError: DatabaseError) {
            // The DatabaseError is recorded as the join point argument, so telemetry still sees it
            // even though the listener does not.
            val makeJP = Factory.makeJP(onCancelledJoinPoint, this, this, databaseError)
            onCancelledAdvice(this, databaseError, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
        }
    }

    /**
     * Firebase transaction handler that adds one to a numeric node. It keeps no state, so one
     * instance per transaction is enough.
     */
    class IncrementTransactionHandler : Transaction.Handler {

        companion object {

            @JvmStatic
            lateinit var doTransactionJoinPoint: JoinPoint.StaticPart

            @JvmStatic
            lateinit var onCompleteJoinPoint: JoinPoint.StaticPart

            @JvmStatic
            fun initTransactionJoinPoints() {
                val factory = Factory("McDPostPurchaseFirebaseConnector.java", IncrementTransactionHandler::class.java)
                doTransactionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doTransaction", "com.ralnotra.mcdcoreapp.aet.util.McDPostPurchaseFirebaseConnector\$2", "com.google.firebase.database.MutableData", "mutableData", "", "com.google.firebase.database.Transaction\$Result"), 100)
                onCompleteJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onComplete", "com.ralnotra.mcdcoreapp.aet.util.McDPostPurchaseFirebaseConnector\$2", "com.google.firebase.database.DatabaseError:boolean:com.google.firebase.database.DataSnapshot", "databaseError:committed:dataSnapshot", "", "void"), 114)
            }

            init {
                initTransactionJoinPoints()
            }

            @JvmStatic
            fun doTransactionBody(handler: IncrementTransactionHandler, mutableData: MutableData, joinPoint: JoinPoint): Transaction.Result {
                // Firebase can call doTransaction more than once when another client writes first,
                // so this works only from mutableData. Reading a boxed Long lets an empty node
                // come back as null.
                val count = mutableData.getValue(Long::class.javaObjectType)
                if (count == null) {
                    // An empty node starts at 1, so the first increment of a new counter stores 1.
                    mutableData.a(1)
                } else {
                    // Example: a stored 41 becomes 42.
                    mutableData.a(count + 1)
                }

                // Always commits; this handler never aborts the transaction.
                return Transaction.success(mutableData)
            }

            @JvmStatic
            fun doTransactionAdvice(handler: IncrementTransactionHandler, mutableData: MutableData, point: JoinPoint, logging: AspectLogging,
                                    joinPoint: ProceedingJoinPoint): Any? {
                // The Result is kept so that the same object goes to telemetry and back to
                // Firebase.
                val returnValue = doTransactionBody(handler, mutableData, joinPoint)
                val telemetry: GTManager? = McDTelemetryManager.getTelemetryManager()
                return if (telemetry != null) {
                    telemetry.trackMethodExecution(joinPoint, 0L, 0L, returnValue)
                    returnValue
                } else {
                    returnValue
                }
            }

            @JvmStatic
            fun onCompleteBody(handler: IncrementTransactionHandler, databaseError: DatabaseError?, committed: Boolean, dataSnapshot: DataSnapshot?,
                               joinPoint: JoinPoint) {
                // The outcome, including any databaseError or a false committed, is only printed
                // to standard output and never reaches incrementCount's caller.
                println("Transaction completed")
            }

            @JvmStatic
            fun onCompleteAdvice(handler: IncrementTransactionHandler, databaseError: DatabaseError?, committed: Boolean, dataSnapshot: DataSnapshot?,
                                 point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
                // Tracking happens after the print, once per completed transaction.
                onCompleteBody(handler, databaseError, committed, dataSnapshot, joinPoint)
                val telemetry: GTManager? = McDTelemetryManager.getTelemetryManager()
                return if (telemetry != null) {
                    telemetry.trackMethodExecution(joinPoint, 0L, 0L, null)
                    null
                } else {
                    null
                }
            }
        }

        /**
         * Called by Firebase, possibly several times for a single increment, each time with the
         * latest data.
         */
        override fun doTransaction(mutableData: MutableData): Transaction.Result {
            val makeJP = Factory.makeJP(doTransactionJoinPoint, this, this, mutableData)
            // doTransactionAdvice returns Any?, but doTransactionBody always returns a Result, so
            // this cast succeeds.
            return doTransactionAdvice(this, mutableData, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint) as Transaction.Result
        }

        override fun onComplete(databaseError: DatabaseError?, committed: Boolean, dataSnapshot: DataSnapshot?) {
            // committed is boxed with Conversions.booleanObject because join point arguments are
            // passed as an Object array, in the order the parameters are declared.
            val makeJP = Factory.makeJP(onCompleteJoinPoint, this, this, arrayOf<Any?>(databaseError, Conversions.booleanObject(committed), dataSnapshot))
            onCompleteAdvice(this, databaseError, committed, dataSnapshot, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
        }
    }

}
