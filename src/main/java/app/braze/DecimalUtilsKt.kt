/*
 * Extension rounding to two decimal places with ties going away from zero, so 2.345 becomes 2.35.
 */
package app.braze

import java.math.BigDecimal
import java.math.RoundingMode

fun BigDecimal.roundToTwoDecimals(): BigDecimal = setScale(2, RoundingMode.HALF_UP)
