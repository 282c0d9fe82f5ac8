package com.ralnotra.app.campaigns.ui.holder

import com.ralnotra.app.campaigns.ui.view.ScratchView

/**
 * Helper implementation that treats your scratch and reveal thresholds as completely independent observations. However,
 * they will always be triggered in an incremental order, so that onRevealedThresholdReached is only called if
 * onScratchThresholdReached has already been called before.
 */
abstract class ScratchRevealListener(scratchThreshold : Float, revealThreshold : Float) :
  ScratchView.ScratchListener {

    var scratchThreshold : Float
    var revealThreshold : Float

    var scratchReached = false
    var revealReached = false

    /**
     * Scratch threshold must lie in (0, 1), reveal threshold in (0, 1], and scratch may not exceed
     * reveal; equal values pass.
     */
    init {
      require(!(scratchThreshold <= 0 || scratchThreshold >= 1)) {
        "Scratch threshold must be > 0 and < 1."
      }
      require(!(revealThreshold <= 0 || revealThreshold > 1)) {
        "Reveal threshold must be > 0 and <= 1."
      }
      require(!(scratchThreshold > revealThreshold)) {
        "Scratch threshold must be higher than reveal threshold."
      }

      this.scratchThreshold = scratchThreshold
      this.revealThreshold = revealThreshold
    }

    /**
     * Called when the scratch percent exceeds the scratch threshold
     * and it has not reached it before
     */
    abstract fun onScratchThresholdReached()

    /**
     * Called when the scratch percent exceeds the reveal threshold
     * and it has not reached it before
     */
    abstract fun onRevealedThresholdReached()

    override fun onScratch(percent : Float) {

      // Strictly greater, so a percent equal to a threshold does not fire it. Each flag latches,
      // so each callback fires at most once.
      if (percent > scratchThreshold && !scratchReached) {
        scratchReached = true
        onScratchThresholdReached()
      }
      // Checked after the scratch step, so one call crossing both thresholds fires the scratch
      // callback first.
      if (percent > revealThreshold && !revealReached) {
        revealReached = true
        onRevealedThresholdReached()
      }
    }
  }
