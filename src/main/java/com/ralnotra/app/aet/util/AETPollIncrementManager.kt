/*
 * Increments a per-choice vote counter in Firebase Realtime Database through a transaction, so
 * several devices voting at once each apply their own increment. incrementVote builds the path
 * from the campaign and choice and passes it to makeTransaction, which starts the transaction and
 * returns at once. The result arrives later on a callback and is only printed.
 */
package com.ralnotra.app.aet.util

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.MutableData
import com.google.firebase.database.Transaction

/**
 * This class is used for updating multiple devices vote counter
 */
class AETPollIncrementManager {
    companion object {
        private val TAG = AETPollIncrementManager::class.java.simpleName

        @JvmStatic
        fun incrementVote(choice: Int, campaign: String): Boolean {
            val databaseReference = FirebaseDatabase.getInstance().getReference()
            val campaignReference = databaseReference.child(campaign)
            // For choice 2 and campaign "spring", the counter lives at spring/item2Votes.
            val voteCounter = campaignReference.child("item${choice}Votes")

            makeTransaction(voteCounter)

            // This value is returned before the transaction finishes, so it says nothing about
            // whether the vote was stored.
            return true
        }

        @JvmStatic
        private fun makeTransaction(databaseReference: DatabaseReference) {
            // Increment the counter
            val voteTransaction = object : Transaction.Handler {
                override fun doTransaction(mutableData: MutableData): Transaction.Result {
                    val voteCount = mutableData.getValue(Int::class.java)
                    // A null count is left as is rather than being set to 1. Firebase may run
                    // doTransaction again when the server holds a different value.
                    if (voteCount != null) {
                        mutableData.setValue(voteCount + 1)
                    }
                    return Transaction.success(mutableData)
                }

                override fun onComplete(databaseError: DatabaseError?, committed: Boolean, dataSnapshot: DataSnapshot?) {
                    // Only databaseError is checked here; the committed flag is not read.
                    if (databaseError != null) {
                        println("Vote counter increment failed")
                    } else {
                        println("Vote counter increment succeeded")
                    }
                }
            }

            databaseReference.runTransaction(voteTransaction)
        }
    }
}
