/*
 * Serializable network record: network_id is required, while network_name may be absent and then
 * stays null.
 */
package dev.ixvolix.mobilitydata.gtfs.schedule

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class Network(
  @SerialName("network_id") val networkId: String,
  @SerialName("network_name") val networkName: String? = null,
)
