package dev.ixvolix.mobilitydata.gtfs.schedule

import dev.ixvolix.mobilitydata.utils.serialization.IntBooleanSerializer
import dev.ixvolix.mobilitydata.utils.serialization.WholeSecondsSerializer
import kotlin.time.Duration
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One row of GTFS pathways.txt, so each SerialName must match its column header exactly. Fields
 * without defaults are required, and a row missing one fails to decode. Nullable fields fall back
 * to null when the column is absent. is_bidirectional holds 0 or 1 and traversal_time holds whole
 * seconds, hence the custom serializers: a traversal_time of 90 reads as 90 seconds.
 */
@Serializable
public data class Pathway(
    // Identifies a pathway
    @SerialName("pathway_id") val pathwayId: String,
    // Location where the pathway begins
    @SerialName("from_stop_id") val fromStopId: String,
    // Location where the pathway ends
    @SerialName("to_stop_id") val toStopId: String,
    // Type of pathway between the specified (from_stop_id, to_stop_id) pair
    @SerialName("pathway_mode") val pathwayMode: PathwayMode,
    // When 0, pathway is uni-directional, from (from_stop_id) to (to_stop_id)
    // When 1, pathway is bi-directional
    @SerialName("is_bidirectional")
    @Serializable(with = IntBooleanSerializer::class)
    val isBidirectional: Boolean,
    // Horizontal length in meters of the pathway from the origin
    // (from_stop_id) to the destination (to_stop_id)
    @SerialName("length") val length: Double? = null,
    // Average time in seconds needed to walk through the
    // pathway from the origin (from_stop_id) to the destination
    // (to_stop_id)
    @SerialName("traversal_time")
    @Serializable(with = WholeSecondsSerializer::class)
    val traversalTime: Duration? = null,
    // Number of stairs of the pathway
    @SerialName("stair_count") val stairCount: Int? = null,
    // Maximum slope ratio of the pathway
    @SerialName("max_slope") val maxSlope: Double? = null,
    // Minimum width of the pathway in meters
    @SerialName("min_width") val minWidth: Double? = null,
    // String of text from physical signage visible to transit riders
    @SerialName("signposted_as") val signpostedAs: String? = null,
    // Same as signposted_as, for the reverse direction of the pathway
    @SerialName("reversed_signposted_as") val reversedSignpostedAs: String? = null,
)
