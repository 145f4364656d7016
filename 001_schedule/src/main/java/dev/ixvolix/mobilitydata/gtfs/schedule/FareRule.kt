/*
 * Holds one fare rule record as a serializable value whose only required field is fareId; the
 * other four default to null when absent.
 */
package dev.ixvolix.mobilitydata.gtfs.schedule

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The kotlinx serializer reads and writes the snake_case SerialName keys, not the Kotlin property
 * names.
 */
@Serializable
data class FareRule(
    @SerialName("fare_id") val fareId: String,
    @SerialName("route_id") val routeId: String? = null,
    @SerialName("origin_id") val originId: String? = null,
    @SerialName("destination_id") val destinationId: String? = null,
    @SerialName("contains_id") val containsId: String? = null,
)
