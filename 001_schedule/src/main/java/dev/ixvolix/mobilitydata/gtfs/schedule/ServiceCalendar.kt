/*
 * Models one service pattern from a GTFS calendar record: the weekdays on which a service_id runs,
 * between a start date and an end date. The class holds values only; SerialName ties each property
 * to its snake_case column, and each property that needs it names its own serializer.
 */
package dev.ixvolix.mobilitydata.gtfs.schedule

import dev.ixvolix.mobilitydata.utils.serialization.IntBooleanSerializer
import dev.ixvolix.mobilitydata.utils.serialization.IsoBasicLocalDateSerializer
import kotlinx.datetime.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * GTFS writes weekday flags as 0 or 1 and dates as YYYYMMDD, so those fields name their own
 * serializers instead of the default Boolean and LocalDate formats. None of the ten properties has
 * a default value, so decoding needs every column to be present.
 */
@Serializable
public data class ServiceCalendar(
  @SerialName("service_id") val serviceId: String,
  @SerialName("monday") @Serializable(with = IntBooleanSerializer::class) val monday: Boolean,
  @SerialName("tuesday") @Serializable(with = IntBooleanSerializer::class) val tuesday: Boolean,
  @SerialName("wednesday")
  @Serializable(with = IntBooleanSerializer::class)
  val wednesday: Boolean,
  @SerialName("thursday") @Serializable(with = IntBooleanSerializer::class) val thursday: Boolean,
  @SerialName("friday") @Serializable(with = IntBooleanSerializer::class) val friday: Boolean,
  @SerialName("saturday") @Serializable(with = IntBooleanSerializer::class) val saturday: Boolean,
  @SerialName("sunday") @Serializable(with = IntBooleanSerializer::class) val sunday: Boolean,
  @SerialName("start_date")
  @Serializable(with = IsoBasicLocalDateSerializer::class)
  val startDate: LocalDate,
  @SerialName("end_date")
  @Serializable(with = IsoBasicLocalDateSerializer::class)
  val endDate: LocalDate,
)
