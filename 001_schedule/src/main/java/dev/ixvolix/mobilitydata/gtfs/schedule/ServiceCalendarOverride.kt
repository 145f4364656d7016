package dev.ixvolix.mobilitydata.gtfs.schedule

import dev.ixvolix.mobilitydata.utils.serialization.IsoBasicLocalDateSerializer
import kotlinx.datetime.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Exceptions to the regular service schedule. Determines service availability on a specific date. */
@Serializable
data class ServiceCalendarOverride(
  @SerialName("service_id") val serviceId: String,
  @SerialName("date") @Serializable(IsoBasicLocalDateSerializer::class) val date: LocalDate,
  @SerialName("exception_type") val overrideType: OverrideType,
)
