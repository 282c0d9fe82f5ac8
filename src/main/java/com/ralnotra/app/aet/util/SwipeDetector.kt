/*
 * Turns a fling gesture into a direction word and reports it, with the hotspot given at
 * construction, to the listener. A GestureDetector feeds events in. onDown returns true so the
 * gesture is claimed and the later fling is delivered.
 */
package com.ralnotra.app.aet.util

import android.view.GestureDetector
import android.view.MotionEvent

import com.ralnotra.app.aet.models.AETPlaylistHotspotModel

open class SwipeDetector(
        @JvmField var listener: FlingListener,
        @JvmField var hotspot: AETPlaylistHotspotModel)
    : GestureDetector.SimpleOnGestureListener() {

        override fun onDown(event: MotionEvent): Boolean {
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velX: Float, velY: Float): Boolean {
            val direction: String
            // The faster axis wins, e.g. velX -300 and velY 120 give left. Equal speeds fall to
            // the vertical axis, where positive y means down.
            if (Math.abs(velX) > Math.abs(velY)) {
                direction = if (velX > 0) {
                    "right"
                } else {
                    "left"
                }
            } else {
                direction = if (velY > 0) {
                    "down"
                } else {
                    "up"
                }
            }

            listener.flung(hotspot, direction)
            return true
        }

        interface FlingListener {
            fun flung(hotspot: AETPlaylistHotspotModel, direction: String)
        }
    }
