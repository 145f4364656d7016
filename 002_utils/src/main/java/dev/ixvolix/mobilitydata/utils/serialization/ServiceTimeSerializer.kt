/*
 * Writes a ServiceTime as HH:MM:SS text through toString, padding each part to two digits. Reads
 * it back through ServiceTime.parse, which throws IllegalArgumentException on malformed text. For
 * example, 8:05:00 decodes to 29100 seconds and encodes as 08:05:00.
 */
package dev.ixvolix.mobilitydata.utils.serialization

import dev.ixvolix.mobilitydata.utils.ServiceTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** A ServiceTime as GTFS time text, HH:MM:SS. */
public object ServiceTimeSerializer : KSerializer<ServiceTime> {
  override val descriptor: SerialDescriptor =
    PrimitiveSerialDescriptor("dev.ixvolix.mobilitydata.utils.ServiceTime", PrimitiveKind.STRING)

  override fun serialize(encoder: Encoder, value: ServiceTime): Unit =
    encoder.encodeString(value.toString())

  override fun deserialize(decoder: Decoder): ServiceTime =
    ServiceTime.parse(decoder.decodeString())
}
