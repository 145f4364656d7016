/*
 * Wraps a GTFS duration-limit code in an inline Int whose private constructor leaves the
 * companion's four constants as the only values callers can build.
 */
package dev.ixvolix.mobilitydata.gtfs.schedule

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

/**
 * Being an inline value class, this serializes as the bare Int code rather than a nested object.
 */
@Serializable
@JvmInline
value class DurationLimitType private constructor(val value: Int) {
  companion object {
    /** 0 = Departure-to-arrival time */
    val DepartureToArrival = DurationLimitType(0)

    /** 1 = Departure-to-departure time */
    val DepartureToDeparture = DurationLimitType(1)

    /** 2 = Arrival-to-departure time */
    val ArrivalToDeparture = DurationLimitType(2)

    /** 3 = Arrival-to-arrival time */
    val ArrivalToArrival = DurationLimitType(3)
  }
}
