/*
 * Throws a three-layer burst of confetti over a ViewGroup using the jinatonic confetti library.
 * throwAllConfetti posts one task that starts the back, mid and front layers in that order. Each
 * layer builds its own ConfettiManager through defaultSetup, using a bitmap generator from
 * generate, then sets its speed and spin and animates. The layers differ only in piece size,
 * velocity and spin spread: smaller layers fall slower, with less sideways drift and less spin.
 * Each call draws fresh bitmaps, one per color and layer, and every piece of that layer reuses
 * them.
 */
package com.ralnotra.app.campaigns.ui.confetti

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.os.Handler
import android.view.ViewGroup
import androidx.annotation.ColorInt
import com.github.jinatonic.confetti.ConfettiManager
import com.github.jinatonic.confetti.ConfettiSource
import com.github.jinatonic.confetti.ConfettoGenerator
import com.github.jinatonic.confetti.Utils
import com.github.jinatonic.confetti.confetto.BitmapConfetto

object ConfettiMaker {

    // Special effects velocity adds
    const val VELOCITY_BASE_X = 0
    /**
     * Sideways spread around VELOCITY_BASE_X; with a base of 0, pieces drift left or right
     * equally, and the front layer drifts most.
     */
    const val VELOCITY_DEVIATION_X_FRONT = 400
    const val VELOCITY_DEVIATION_X_MID = 200
    const val VELOCITY_DEVIATION_X_BACK = 100
    /**
     * Downward speed per layer, so the larger, nearer pieces fall fastest and the small back
     * pieces slowest.
     */
    const val VELOCITY_BASE_Y_FRONT = 1200
    const val VELOCITY_DEVIATION_Y_FRONT = 300
    const val VELOCITY_BASE_Y_MID = 750
    const val VELOCITY_DEVIATION_Y_MID = 200
    const val VELOCITY_BASE_Y_BACK = 500
    const val VELOCITY_DEVIATION_Y_BACK = 100

    // Rotational Velocity
    const val ROTATIONAL_DEVIATION_FRONT = 180
    const val ROTATIONAL_DEVIATION_MID = 120
    const val ROTATIONAL_DEVIATION_BACK = 90

    // Length of the drop in milliseconds
    const val EMISSION_DURATION_IN_MILLIS = 4000

    // Base emission rate, scaled by the caller's multiplier
    const val EMISSION_RATE = 25

    // Size of the confetti
    const val CONFETTI_WIDTH_BIG = 100
    const val CONFETTI_HEIGHT_BIG = 80

    const val CONFETTI_WIDTH_MEDIUM = 80
    const val CONFETTI_HEIGHT_MEDIUM = 70

    const val CONFETTI_WIDTH_SMALL = 50
    const val CONFETTI_HEIGHT_SMALL = 40

    /**
     * Shoot all confetti at once
     */
    @JvmStatic
    fun throwAllConfetti(parent: ViewGroup?, multiplier: Float, @ColorInt vararg colors: Int?) {
        // Handler() binds to the calling thread's Looper, so this must be called on a thread that
        // has one; the three layers start together on a later pass of that loop.
        Handler().post(object : Runnable {
            override fun run() {
                ConfettiMaker.backConfetti(parent, multiplier, *colors)
                ConfettiMaker.midConfetti(parent, multiplier, *colors)
                ConfettiMaker.frontConfetti(parent, multiplier, *colors)
            }
        })
    }

    /**
     * Largest pieces, widest sideways spread (400), fastest fall (1200 with 300 spread) and most
     * spin; the rate passed on is EMISSION_RATE times multiplier, so a multiplier of 2f gives 50.
     */
    private fun frontConfetti(parent: ViewGroup?, multiplier: Float, @ColorInt vararg colors: Int?) {
        // A null parent or an empty color list makes the layer do nothing; this also ensures
        // generate gets at least one color.
        if (parent == null || colors.size == 0)
            return

        //Configure the confetti
        val confettiManager = defaultSetup(parent, (EMISSION_RATE * multiplier), generate(CONFETTI_WIDTH_BIG, CONFETTI_HEIGHT_BIG, *colors))
        confettiManager.setVelocityX(VELOCITY_BASE_X.toFloat(), VELOCITY_DEVIATION_X_FRONT.toFloat())
        confettiManager.setVelocityY(VELOCITY_BASE_Y_FRONT.toFloat(), VELOCITY_DEVIATION_Y_FRONT.toFloat())
        confettiManager.setRotationalVelocity(0f, ROTATIONAL_DEVIATION_FRONT.toFloat())

        // Shoot the confetti
        confettiManager.animate()
    }

    /**
     * Medium pieces with middle values for drift, fall speed and spin.
     */
    private fun midConfetti(parent: ViewGroup?, multiplier: Float, @ColorInt vararg colors: Int?) {
        if (parent == null || colors.size == 0)
            return

        //Configure the confetti
        val confettiManager = defaultSetup(parent, (EMISSION_RATE * multiplier), generate(CONFETTI_WIDTH_MEDIUM, CONFETTI_HEIGHT_MEDIUM, *colors))
        confettiManager.setVelocityX(VELOCITY_BASE_X.toFloat(), VELOCITY_DEVIATION_X_MID.toFloat())
        confettiManager.setVelocityY(VELOCITY_BASE_Y_MID.toFloat(), VELOCITY_DEVIATION_Y_MID.toFloat())
        confettiManager.setRotationalVelocity(0f, ROTATIONAL_DEVIATION_MID.toFloat())

        // Shoot the confetti
        confettiManager.animate()
    }

    /**
     * Smallest pieces with the least drift, the slowest fall and the least spin.
     */
    private fun backConfetti(parent: ViewGroup?, multiplier: Float, @ColorInt vararg colors: Int?) {
        if (parent == null || colors.size == 0)
            return

        //Configure the confetti
        val confettiManager = defaultSetup(parent, (EMISSION_RATE * multiplier), generate(CONFETTI_WIDTH_SMALL, CONFETTI_HEIGHT_SMALL, *colors))
        confettiManager.setVelocityX(VELOCITY_BASE_X.toFloat(), VELOCITY_DEVIATION_X_BACK.toFloat())
        confettiManager.setVelocityY(VELOCITY_BASE_Y_BACK.toFloat(), VELOCITY_DEVIATION_Y_BACK.toFloat())
        confettiManager.setRotationalVelocity(0f, ROTATIONAL_DEVIATION_BACK.toFloat())

        // Shoot the confetti
        confettiManager.animate()

    }

    private fun defaultSetup(parent: ViewGroup, emissionMultiplier: Float, generator: ConfettoGenerator): ConfettiManager {
        // The source is a line along the parent's top edge, from x 0 to its width; parent.width is
        // 0 before layout, which shrinks the source to a single point.
        val source = ConfettiSource(0, 0, parent.width, 0)
        val confetti = ConfettiManager(parent.context, generator, source, parent)
        // Emits for 4000 ms, and pieces fade out using the library's default alpha interpolator.
        confetti.setEmissionDuration(EMISSION_DURATION_IN_MILLIS.toLong())
        confetti.setEmissionRate(emissionMultiplier)
        confetti.enableFadeOut(Utils.getDefaultAlphaInterpolator())

        return confetti
    }

    private fun generate(confettiWidth: Int, confettiHeight: Int, @ColorInt vararg colors: Int?): ConfettoGenerator {
        // Take all our bitmaps, and just re-use them for the confetti.
        val bitmaps =  mutableListOf<Bitmap>()
        colors.forEach {
            // it!! throws on a null color; duplicate colors add duplicate bitmaps, so those colors
            // are picked more often.
            bitmaps.add(createConfettiBitmap(it!!, confettiWidth, confettiHeight))
        }

        val size = bitmaps.size
        // The generator receives the library's Random and picks one shared bitmap per piece; size
        // is at least 1 because callers skip empty color lists.
        return ConfettoGenerator {
            BitmapConfetto(bitmaps.get(it.nextInt(size)))
        }
    }

    private fun createConfettiBitmap(color: Int, confettiWidth:Int, confettiHeight: Int): Bitmap {
        val paint = Paint()
        paint.style = Paint.Style.FILL

        // A new ARGB_8888 bitmap starts transparent, so only the path is visible.
        val returnedBitmap = Bitmap.createBitmap(confettiWidth, confettiHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)

        paint.color = color

        // Traces a bent strip. At 100x80, the top edge curves from (0,0) down to y 30 at mid-width
        // and back up to (100,0). The right side drops to y 40, and the bottom edge curves through
        // y 70 back to (0,40), so the strip stays 40 tall. Half heights use integer division, so a
        // height of 47 gives 23.
        val path = Path().apply {
            moveTo(0f, 0f)
            cubicTo(0f, (confettiHeight / 2).toFloat(), confettiWidth.toFloat(),  (confettiHeight / 2).toFloat(), confettiWidth.toFloat(), 0f)
            lineTo(confettiWidth.toFloat(),  (confettiHeight / 2).toFloat())
            cubicTo(confettiWidth.toFloat(), confettiHeight.toFloat(), 0f,  confettiHeight.toFloat(), 0f, (confettiHeight / 2).toFloat())
            close()
        }

        canvas.drawPath(path, paint)
        return returnedBitmap
    }

}
