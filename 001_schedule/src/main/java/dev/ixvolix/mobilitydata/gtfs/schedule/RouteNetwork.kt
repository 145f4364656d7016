/*
 * Pairs a network ID with a route ID, serialized under the network_id and route_id keys.
 */
package dev.ixvolix.mobilitydata.gtfs.schedule

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class RouteNetwork(
    @SerialName("network_id") public val networkId: String,
    @SerialName("route_id") public val routeId: String,
)
