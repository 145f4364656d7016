/*
 * Carries an optional stop name and description under the keys stop_name and stop_desc, each null
 * when absent.
 */
package dev.ixvolix.mobilitydata.gtfs.schedule

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LocationProperties(
  @SerialName("stop_name") val stopName: String? = null,
  @SerialName("stop_desc") val stopDesc: String? = null,
)
