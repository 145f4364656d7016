/*
 * Exercises Decimal's exact arithmetic, which throws ArithmeticException when a result would need
 * rounding or leave the range. Also covers divide and round with a given rounding mode, and
 * conversions that refuse to lose digits. Parsing is limited to nine decimal places.
 */
package dev.ixvolix.mobilitydata.utils

import java.math.RoundingMode
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull

class DecimalTest {
  private fun d(text: String) = Decimal.parse(text)

  @Test
  fun arithmeticIsExact() {
    assertEquals(d("3.75"), d("1.5") + d("2.25"))
    assertEquals("-0.05", (d("0.1") - d("0.15")).toString())
    assertEquals(d("0.375"), d("1.5") * d("0.25"))
    assertEquals(d("2.5"), Decimal.of(5) / Decimal.of(2))
    assertEquals(d("0.05"), (-d("0.05")).abs())
  }

  @Test
  fun inexactOrOverflowingResultsThrow() {
    // 1/3 has no exact form in nine decimal places.
    assertFailsWith<ArithmeticException> { Decimal.of(1) / Decimal.of(3) }
    // The product 0.0000000001 needs ten decimal places.
    assertFailsWith<ArithmeticException> { d("0.00001") * d("0.00001") }
    assertFailsWith<ArithmeticException> { Decimal.of(Long.MAX_VALUE) }
    assertFailsWith<ArithmeticException> { Decimal.of(1) / Decimal.ZERO }
  }

  @Test
  fun divideAndRoundUseTheRoundingMode() {
    assertEquals(d("0.333333333"), Decimal.of(1).divide(Decimal.of(3), RoundingMode.HALF_EVEN))
    assertEquals(d("0.666666667"), Decimal.of(2).divide(Decimal.of(3), RoundingMode.HALF_EVEN))
    // 1.245 lies halfway between two values: HALF_EVEN picks the even 1.24, while HALF_UP picks
    // 1.25.
    assertEquals(d("1.24"), d("1.245").round(2, RoundingMode.HALF_EVEN))
    assertEquals(d("1.25"), d("1.245").round(2, RoundingMode.HALF_UP))
    assertFailsWith<IllegalArgumentException> { d("1.2").round(10, RoundingMode.HALF_EVEN) }
  }

  @Test
  fun conversionsRefuseLostPrecision() {
    assertEquals("1.50", d("1.5").toString(2))
    assertEquals("-3", d("-3").toString(0))
    assertFailsWith<ArithmeticException> { d("1.25").toString(1) }
    assertEquals(7L, d("7").toLongExact())
    assertFailsWith<ArithmeticException> { d("1.5").toLongExact() }
    // 3000000000 is larger than Int.MAX_VALUE, 2147483647.
    assertFailsWith<ArithmeticException> { d("3000000000").toIntExact() }
  }

  @Test
  fun parseRejectsJunkAndOutOfRange() {
    assertEquals("-1234.5678", d("-1234.5678").toString())
    assertFailsWith<NumberFormatException> { d("1.2.3") }
    assertNull(Decimal.parseOrNull("abc"))
    // Ten decimal places exceed the nine that Decimal holds.
    assertNull(Decimal.parseOrNull("0.0000000001"))
    // 10^10 scaled by 10^9 is 10^19, above Long.MAX_VALUE, about 9.22 * 10^18.
    assertNull(Decimal.parseOrNull("10000000000"))
  }
}
