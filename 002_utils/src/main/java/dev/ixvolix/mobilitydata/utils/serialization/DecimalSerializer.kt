/*
 * Writes a Decimal as its toString text and reads it back through Decimal.parse, so text that
 * parse rejects fails here with parse's exception.
 */
package dev.ixvolix.mobilitydata.utils.serialization

import dev.ixvolix.mobilitydata.utils.Decimal
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** A Decimal as its decimal text, 1.5 or -0.05. */
public object DecimalSerializer : KSerializer<Decimal> {
  /**
   * STRING kind makes formats carry the value as text rather than a floating number, so its digits
   * stay exact.
   */
  override val descriptor: SerialDescriptor =
    PrimitiveSerialDescriptor("dev.ixvolix.mobilitydata.utils.Decimal", PrimitiveKind.STRING)

  override fun serialize(encoder: Encoder, value: Decimal): Unit =
    encoder.encodeString(value.toString())

  override fun deserialize(decoder: Decoder): Decimal = Decimal.parse(decoder.decodeString())
}
