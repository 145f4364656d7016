/*
 * Holds one transfer record as a serializable value, mapping each snake_case column name to a
 * property and decoding min_transfer_time into a Duration through WholeSecondsSerializer.
 */
package dev.ixvolix.mobilitydata.gtfs.schedule

import dev.ixvolix.mobilitydata.utils.serialization.WholeSecondsSerializer
import kotlin.time.Duration
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so kotlinx.serialization treats each column as optional and a
 * record lacking any of them still decodes.
 */
@Serializable
public data class Transfer(
  @SerialName("from_stop_id") val fromStopId: String? = null,
  @SerialName("to_stop_id") val toStopId: String? = null,
  @SerialName("from_route_id") val fromRouteId: String? = null,
  @SerialName("to_route_id") val toRouteId: String? = null,
  @SerialName("from_trip_id") val fromTripId: String? = null,
  @SerialName("to_trip_id") val toTripId: String? = null,
  @SerialName("transfer_type") val transferType: TransferType? = null,
  @SerialName("min_transfer_time")
  @Serializable(with = WholeSecondsSerializer::class)
  val minTransferTime: Duration? = null,
)
