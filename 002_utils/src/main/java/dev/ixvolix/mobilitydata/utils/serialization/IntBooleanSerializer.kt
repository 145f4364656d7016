/*
 * Maps a Boolean to the GTFS integer flag, writing 1 for true and 0 for false.
 */
package dev.ixvolix.mobilitydata.utils.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** A Boolean as the GTFS integer flag: 0 is false, 1 is true, and any other value fails. */
public object IntBooleanSerializer : KSerializer<Boolean> {
  /**
   * INT kind makes the format decode the cell as an integer before the 0-or-1 check runs.
   */
  override val descriptor: SerialDescriptor =
    PrimitiveSerialDescriptor("dev.ixvolix.mobilitydata.utils.IntBoolean", PrimitiveKind.INT)

  override fun serialize(encoder: Encoder, value: Boolean): Unit =
    encoder.encodeInt(if (value) 1 else 0)

  /**
   * Reads an integer and accepts only 0 or 1; a flag of 2 throws SerializationException instead of
   * reading as true.
   */
  override fun deserialize(decoder: Decoder): Boolean =
    when (val flag = decoder.decodeInt()) {
      0 -> false
      1 -> true
      else -> throw SerializationException("Expected a 0 or 1 flag, got $flag")
    }
}
