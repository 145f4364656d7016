/*
 * Checks that toTimeZone resolves a valid zone id and throws IllegalTimeZoneException for an
 * unknown one, while toTimeZoneOrNull returns null.
 */
package dev.ixvolix.mobilitydata.utils

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull
import kotlinx.datetime.IllegalTimeZoneException

class DatetimeTest {
  @Test
  fun namesResolveToTimeZones() {
    assertEquals("Europe/Paris", "Europe/Paris".toTimeZone().id)
    assertFailsWith<IllegalTimeZoneException> { "Nowhere/Else".toTimeZone() }
    assertNull("Nowhere/Else".toTimeZoneOrNull())
  }
}
