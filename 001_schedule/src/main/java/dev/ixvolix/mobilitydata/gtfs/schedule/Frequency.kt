/*
 * Models one row of GTFS frequency data for kotlinx.serialization. Each property is bound to its
 * snake_case column by SerialName, and custom serializers handle the service times, the headway
 * Duration and the exact_times flag.
 */
package dev.ixvolix.mobilitydata.gtfs.schedule

import dev.ixvolix.mobilitydata.utils.ServiceTime
import dev.ixvolix.mobilitydata.utils.serialization.IntBooleanSerializer
import dev.ixvolix.mobilitydata.utils.serialization.ServiceTimeSerializer
import dev.ixvolix.mobilitydata.utils.serialization.WholeSecondsSerializer
import kotlin.time.Duration
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only exactTimes is nullable, and its default is null, which kotlinx.serialization uses when that
 * field is absent. The other four properties have no defaults.
 */
@Serializable
public data class Frequency(
  @SerialName("trip_id") val tripId: String,
  @SerialName("start_time")
  @Serializable(with = ServiceTimeSerializer::class)
  val startTime: ServiceTime,
  @SerialName("end_time")
  @Serializable(with = ServiceTimeSerializer::class)
  val endTime: ServiceTime,
  @SerialName("headway_secs")
  @Serializable(with = WholeSecondsSerializer::class)
  val headwaySecs: Duration,
  @SerialName("exact_times") @Serializable(with = IntBooleanSerializer::class) val exactTimes: Boolean? = null,
)
