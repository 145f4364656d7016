package dev.ixvolix.mobilitydata.gtfs.schedule

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only areaId is required; a missing area_name decodes to null through its default.
 */
@Serializable
public data class Area(
    // Identifies a specific location for hail-and-ride or flag-stop service.
    @SerialName("area_id") public val areaId: String,
    // Name of the area that must be displayed to riders to identify the correct zone to request
    // service
    @SerialName("area_name") public val areaName: String? = null,
)
