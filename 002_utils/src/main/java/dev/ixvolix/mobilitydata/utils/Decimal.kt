/*
 * A fixed-point decimal held in one Long scaled by 1e9, so it keeps exactly nine fractional
 * digits. Addition, subtraction and negation use the exact Math operations, which throw
 * ArithmeticException on overflow instead of wrapping. Multiplication, division and rounding pass
 * the raw scaled longs to shared helpers and wrap the result with fromScaled. Both toString forms
 * split the value into sign, integer part and nine-digit fraction. Parsing is left to
 * parseDecimal.
 */
package dev.ixvolix.mobilitydata.utils

import dev.ixvolix.mobilitydata.utils.serialization.DecimalSerializer
import java.lang.Math.addExact
import java.lang.Math.multiplyExact
import java.lang.Math.negateExact
import java.lang.Math.subtractExact
import java.math.RoundingMode
import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@JvmInline
@Serializable(with = DecimalSerializer::class)
public value class Decimal private constructor(
  // value * 1e9 (ex: 1e9 = 1, 0.5e9 = 0.5, 2.5e9 = 2.5)
  private val value: Long
) : Comparable<Decimal> {
  /**
   * Every instance uses the same scale, so comparing the raw longs orders the decimals correctly.
   */
  override fun compareTo(other: Decimal): Int = this.value.compareTo(other.value)

  /**
   * negateExact throws for Long.MIN_VALUE, which has no positive counterpart.
   */
  public operator fun unaryMinus(): Decimal = fromScaled(negateExact(value))

  public operator fun plus(other: Decimal): Decimal =
    fromScaled(addExact(value, other.value))

  public operator fun minus(other: Decimal): Decimal =
    fromScaled(subtractExact(value, other.value))

  public operator fun times(other: Decimal): Decimal =
    fromScaled(multiplyScaledExact(value, other.value))

  public operator fun div(other: Decimal): Decimal =
    fromScaled(divideScaledExact(value, other.value))

  /**
   * The most negative value goes through unaryMinus, so its abs throws.
   */
  public fun abs(): Decimal = if (value >= 0) this else -this

  /** Divide with explicit rounding, needed for inexact division
   * ```
   * val x = Decimal.of(1) / Decimal.of(3) // throws java.lang.ArithmeticException
   * val y = Decimal.of(1).divide(Decimal.of(3), roundingMode)  // ok
   * ```
   */
  public fun divide(other: Decimal, roundingMode: RoundingMode): Decimal =
    fromScaled(divideScaledRounded(value, other.value, roundingMode))

  /** Round to n places using the desired rounding mode
   * ```
   * // Java BigDecimal example
   * val x = 1.23456.toBigDecimal()
   * val y = x.setScale(3, ROUND_HALF_EVEN)  // 1.235
   * ```
   */
  public fun round(decimalPlaces: Int, roundingMode: RoundingMode): Decimal {
    requireDecimalPlaces(decimalPlaces)
    return fromScaled(roundScaled(value, decimalPlaces, roundingMode))
  }

  /**
   * Scaled values whose magnitude is above 2^53 lose their low digits in the Double.
   */
  public fun toDouble(): Double = value / 1e9

  public fun toFloat(): Float = toDouble().toFloat()

  public fun toLongExact(): Long {
    // For example, 2.5 is stored as 2_500_000_000, whose remainder of 500_000_000 throws; 3 is
    // stored as 3_000_000_000 and gives 3.
    if (this.value % 1e9.toLong() != 0L) {
      throw ArithmeticException("Not an integer: $this")
    }
    return this.value / 1e9.toLong()
  }

  public fun toIntExact(): Int {
    val longValue = toLongExact()
    if (longValue < Int.MIN_VALUE || longValue > Int.MAX_VALUE) {
      throw ArithmeticException("Integer overflow: $this")
    }
    return longValue.toInt()
  }

  public override fun toString(): String {
    if (this.value == 0L) return "0"

    val parts = parts()

    return buildString {
      if (parts.negative) append('-')
      append(parts.integerPart)
      if (parts.fraction != 0uL) {
        append('.')
        // The fraction is padded to nine digits, then its trailing zeros are cut: 0.05 has a
        // fraction of 50_000_000, which becomes "050000000", then "05", giving "0.05".
        append(parts.fraction.toString().padStart(9, '0').trimEnd('0'))
      }
    }
  }

  public fun toString(decimalPlaces: Int): String {
    requireDecimalPlaces(decimalPlaces)
    val parts = parts()
    val divisor = DECIMAL_POW10[9 - decimalPlaces].toULong()
    // This never rounds. Any nonzero digit past decimalPlaces throws, so call round first when the
    // value may be longer.
    if (parts.fraction % divisor != 0uL) {
      throw ArithmeticException("Value $this has precision beyond $decimalPlaces decimal places")
    }
    return buildString {
      if (parts.negative) append('-')
      append(parts.integerPart)
      if (decimalPlaces > 0) {
        append('.')
        // The padding keeps the fraction's leading zeros at the requested width.
        append((parts.fraction / divisor).toString().padStart(decimalPlaces, '0'))
      }
    }
  }

  private fun parts(): DecimalParts {
    val absValue = unsignedAbs(this.value)
    // The sign is kept apart and the magnitude is split at 1e9 into a whole part and a nine-digit
    // fraction.
    return DecimalParts(this.value < 0, absValue / 1_000_000_000uL, absValue % 1_000_000_000uL)
  }

  public companion object {
    /**
     * The argument is already scaled: fromScaled(5) is 0.000000005, not 5.
     */
    internal fun fromScaled(scaled: Long): Decimal = Decimal(scaled)

    public fun of(value: Int): Decimal = of(value.toLong())

    /**
     * The exact multiply throws once the magnitude exceeds about 9.22e9, because the scaled result
     * must fit in a Long.
     */
    public fun of(value: Long): Decimal = fromScaled(multiplyExact(value, 1e9.toLong()))

    public val ZERO: Decimal = fromScaled(0)
    public val ONE: Decimal = fromScaled(1e9.toLong())
    public val TEN: Decimal = fromScaled((1e10).toLong())

    public fun parse(value: String): Decimal = parseDecimal(value)

    /**
     * Malformed text and out-of-range values both give null.
     */
    public fun parseOrNull(value: String): Decimal? =
      try {
        parse(value)
      } catch (e: NumberFormatException) {
        null
      } catch (e: ArithmeticException) {
        null
      }
  }
}
