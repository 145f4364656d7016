/*
 * Pairs a stop with an area, serialized under the area_id and stop_id field names.
 */
package dev.ixvolix.mobilitydata.gtfs.schedule

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StopArea(
  @SerialName("area_id") val areaId: String,
  @SerialName("stop_id") val stopId: String,
)
