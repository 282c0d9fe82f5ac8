package com.ralnotra.app.aet.activities

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Listens for vote updates and takes each snapshot's count into the activity's savedChoice before
 * refreshing the percentages and labels.
 */
internal class PollVoteListener(private val activity: AETPollActivity) : ValueEventListener {
    override fun onCancelled(databaseError: DatabaseError) {
        // The join point is built on every call so that telemetry gets this instance and the error
        // as its arguments.
        onCancelledAdvice(this, databaseError, Factory.makeJP(onCancelledStaticPart, this, this, databaseError))
    }

    override fun onDataChange(dataSnapshot: DataSnapshot) {
        // The join point is built on every call so that telemetry gets this instance and the
        // snapshot as its arguments.
        onDataChangeAdvice(this, dataSnapshot, Factory.makeJP(onDataChangeStaticPart, this, this, dataSnapshot))
    }

    companion object {
        private var onDataChangeStaticPart: JoinPoint.StaticPart? = null
        private var onCancelledStaticPart: JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        // Static join point descriptors reported to telemetry
        private fun initJoinPoints() {
            // The file name, signature strings and numbers are fixed descriptor values reported
            // with every join point, so changing them changes what telemetry records.
            val factory = Factory("AETPollActivity.java", PollVoteListener::class.java)
            onDataChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDataChange", "com.ralnotra.app.aet.activities.AETPollActivity\$5", "com.google.firebase.database.DataSnapshot", "dataSnapshot", "", "void"), 419)
            onCancelledStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCancelled", "com.ralnotra.app.aet.activities.AETPollActivity\$5", "com.google.firebase.database.DatabaseError", "databaseError", "", "void"), 437)
        }

        private fun onCancelledAdvice(`this`: PollVoteListener, databaseError: DatabaseError, thisJoinPoint: JoinPoint): Any? {
            // The logging aspect is resolved before the body runs
            AspectLogging.getInstance()
            // The body runs before telemetry is logged, so an exception thrown here means no join
            // point is logged for this call.
            handleCancelled(`this`, databaseError, thisJoinPoint)
            val MDGTManager = McDTelemetryManager.getTelemetryManager()
            // Telemetry may be absent; logging is skipped then and the body has still run.
            if (MDGTManager != null) {
                MDGTManager.logJoinPoint(thisJoinPoint, 0L, 0L, null)
            }
            return null
        }

        private fun onDataChangeAdvice(`this`: PollVoteListener, dataSnapshot: DataSnapshot, thisJoinPoint: JoinPoint): Any? {
            // The logging aspect is resolved before the body runs
            AspectLogging.getInstance()
            // The body runs first, so the logged join point follows a completed update.
            handleDataChange(`this`, dataSnapshot, thisJoinPoint)
            val MDGTManager = McDTelemetryManager.getTelemetryManager()
            if (MDGTManager != null) {
                MDGTManager.logJoinPoint(thisJoinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * savedChoice holds the count just read, and each choice count is set to the count read
         * under its own key.
         */
        internal fun handleDataChange( voteListener: PollVoteListener,  dataSnapshot: DataSnapshot, thisJoinPoint: JoinPoint) {
            if (dataSnapshot.d() != null) {
                // The count is taken only when d() is non-null, so a snapshot that fails that
                // check leaves savedChoice unchanged.
                voteListener.activity.savedChoice = dataSnapshot.a(Int::class.javaPrimitiveType!!)
            }

            // Only the three listed keys update a count, and each also requires a() to be true.
            // Any other key still triggers the refresh below.
            if (dataSnapshot.b().toString() == "item1Votes" && dataSnapshot.a()) {
                voteListener.activity.choice1Votes = voteListener.activity.savedChoice
            } else if (dataSnapshot.b().toString() == "item2Votes" && dataSnapshot.a()) {
                voteListener.activity.choice2Votes = voteListener.activity.savedChoice
            } else if (dataSnapshot.b().toString() == "item3Votes" && dataSnapshot.a()) {
                voteListener.activity.choice3Votes = voteListener.activity.savedChoice
            }
            // Percentages are applied before labels, and both run on every change, even when no
            // count was set.
            AETPollActivity.applyItemPercentages(voteListener.activity)
            AETPollActivity.applyResultLabels(voteListener.activity)
        }

        internal fun handleCancelled( voteListener: PollVoteListener,  databaseError: DatabaseError, thisJoinPoint: JoinPoint) {
            // The message is built but not logged anywhere
            "onCancelled: " + databaseError.b()
        }
    }
}
