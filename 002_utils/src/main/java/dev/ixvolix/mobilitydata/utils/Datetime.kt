/*
 * Turns zone ID strings into TimeZone values, throwing on unknown IDs or returning null.
 */
package dev.ixvolix.mobilitydata.utils

import kotlinx.datetime.IllegalTimeZoneException
import kotlinx.datetime.TimeZone

fun String.toTimeZone(): TimeZone = TimeZone.of(this)

fun String.toTimeZoneOrNull(): TimeZone? =
  try {
    TimeZone.of(this)
  } catch (_: IllegalTimeZoneException) {
    null
  }
