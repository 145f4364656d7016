package dev.ixvolix.mobilitydata.utils

import java.math.BigDecimal
import java.math.RoundingMode

/** DECIMAL_POW10[i] is 10^i, for the 0 to 9 decimal places a Decimal holds. */
internal val DECIMAL_POW10: LongArray =
  longArrayOf(1, 10, 100, 1_000, 10_000, 100_000, 1_000_000, 10_000_000, 100_000_000, 1_000_000_000)

/** Sign and magnitude of a Decimal: integerPart and the fraction in billionths. */
internal class DecimalParts(val negative: Boolean, val integerPart: ULong, val fraction: ULong)

/** Long.MIN_VALUE negates to itself, whose unsigned reading is its true magnitude 2^63. */
internal fun unsignedAbs(value: Long): ULong = (if (value < 0) -value else value).toULong()

internal fun requireDecimalPlaces(decimalPlaces: Int) {
  require(decimalPlaces in 0..9) { "Decimal places must be 0 to 9, got $decimalPlaces" }
}

/** A scaled Long (value * 1e9) as the BigDecimal it stands for. */
private fun Long.asBigDecimal(): BigDecimal = BigDecimal.valueOf(this, 9)

/** Back to a scaled Long; throws ArithmeticException when rounding is needed or on overflow. */
private fun BigDecimal.toScaled(roundingMode: RoundingMode = RoundingMode.UNNECESSARY): Long =
  setScale(9, roundingMode).unscaledValue().longValueExact()

internal fun multiplyScaledExact(a: Long, b: Long): Long =
  a.asBigDecimal().multiply(b.asBigDecimal()).toScaled()

internal fun divideScaledExact(a: Long, b: Long): Long =
  divideScaledRounded(a, b, RoundingMode.UNNECESSARY)

internal fun divideScaledRounded(a: Long, b: Long, roundingMode: RoundingMode): Long =
  a.asBigDecimal().divide(b.asBigDecimal(), 9, roundingMode).toScaled()

internal fun roundScaled(value: Long, decimalPlaces: Int, roundingMode: RoundingMode): Long =
  value.asBigDecimal().setScale(decimalPlaces, roundingMode).toScaled()

/** Throws NumberFormatException on malformed text, ArithmeticException beyond 9 places or range. */
internal fun parseDecimal(value: String): Decimal = Decimal.fromScaled(BigDecimal(value).toScaled())
