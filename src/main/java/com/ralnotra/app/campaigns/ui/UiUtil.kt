package com.ralnotra.app.campaigns.ui

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable

import androidx.annotation.ColorInt

import com.ralnotra.app.R

object UiUtil {
    /**
     * Mutable and shared: changing it alters every later one-argument reduceAlpha call.
     */
    @JvmField
    var DEFAULT_ALPHA_REDUCTION = 0.3f

    /**
     * Will reduce alpha to given color
     * @param color Target color
     * @return new reduced alpha version of received color
     */
    @ColorInt
    @JvmStatic
    fun reduceAlpha(@ColorInt color: Int): Int {
        return reduceAlpha(color, DEFAULT_ALPHA_REDUCTION)
    }

    /**
     * Will reduce the color's alpha by a given value
     * @param color received color to reduce alpha
     * @param reduceFactor alpha reduction factor [0f - 1f]
     * @return new reduced alpha version of received color
     */
    @ColorInt
    @JvmStatic
    fun reduceAlpha(@ColorInt color: Int, reduceFactor: Float): Int {
        // Clamping keeps the computed alpha within 0..255; e.g. alpha 200 with factor 0.5 gives
        // 100, while a factor of 2 acts as 1 and gives 0.
        val factor = when {
            reduceFactor < 0 -> 0f
            reduceFactor > 1 -> 1f
            else -> reduceFactor
        }
        return Color.argb(
            Math.round(Color.alpha(color) * (1 - factor)),
            Color.red(color),
            Color.green(color),
            Color.blue(color)
        )
    }

    /**
     * Builds a StateListDrawable from optional pressed, default and clickable drawables.
     */
    class StateListDrawableGenerator {
        @JvmField
        var defaultDrawable: Drawable? = null
        @JvmField
        var pressedDrawable: Drawable? = null
        @JvmField
        var clickableDrawable: Drawable? = null
        @JvmField
        val STATE_PRESSED = intArrayOf(android.R.attr.state_pressed)
        @JvmField
        val STATE_ENABLED = intArrayOf(android.R.attr.state_enabled)
        // Negated state: matches when the clickable state is absent.
        @JvmField
        val STATE_CLICKABLE = intArrayOf(-R.attr.state_clickable)

        fun generate(): StateListDrawable {

            // A StateListDrawable uses the first entry whose states match, so order matters:
            // pressed is added first so it wins over enabled, and the clickable entry is reached
            // only when the enabled entry is absent or does not match.
            val stateListDrawable = StateListDrawable()

            val pressed = pressedDrawable
            if (pressed != null) {
                stateListDrawable.addState(STATE_PRESSED, pressed)
            }
            val default = defaultDrawable
            if (default != null) {
                stateListDrawable.addState(STATE_ENABLED, default)
            }
            val clickable = clickableDrawable
            if (clickable != null) {
                stateListDrawable.addState(STATE_CLICKABLE, clickable)
            }
            return stateListDrawable
        }

        fun setClickableDrawable(clickableDrawable: Drawable?): StateListDrawableGenerator {
            this.clickableDrawable = clickableDrawable
            return this
        }

        fun setDefaultDrawable(defaultDrawable: Drawable?): StateListDrawableGenerator {
            this.defaultDrawable = defaultDrawable
            return this
        }

        fun setPressedDrawable(pressedDrawable: Drawable?): StateListDrawableGenerator {
            this.pressedDrawable = pressedDrawable
            return this
        }

        /**
         * start(drawable) is shorthand for start().setDefaultDrawable(drawable).
         */
        companion object {
            @JvmStatic
            fun start(): StateListDrawableGenerator {
                return StateListDrawableGenerator()
            }

            @JvmStatic
            fun start(defaultDrawable: Drawable?): StateListDrawableGenerator {
                return start().setDefaultDrawable(defaultDrawable)
            }
        }
    }
}
