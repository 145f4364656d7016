/*
 * Wraps a location type code in an inline Int that serializes as the bare number.
 */
package dev.ixvolix.mobilitydata.gtfs.schedule

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@Serializable
@JvmInline
value class LocationType private constructor(val value: Int) {
  companion object {
    val Stop = LocationType(0)
    val Station = LocationType(1)
    val EntranceOrExit = LocationType(2)
    val GenericNode = LocationType(3)
    val BoardingArea = LocationType(4)
  }
}
