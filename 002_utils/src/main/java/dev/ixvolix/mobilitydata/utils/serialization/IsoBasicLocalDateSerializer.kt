package dev.ixvolix.mobilitydata.utils.serialization

import kotlinx.datetime.LocalDate
import kotlinx.datetime.serializers.FormattedLocalDateSerializer

/** A LocalDate as basic ISO text, as GTFS writes dates: 20240131. */
public object IsoBasicLocalDateSerializer :
  FormattedLocalDateSerializer(
    "dev.ixvolix.mobilitydata.utils.IsoBasicLocalDate",
    LocalDate.Formats.ISO_BASIC,
  )
