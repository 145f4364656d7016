/*
 * Stores a Duration as a LONG count of seconds.
 */
package dev.ixvolix.mobilitydata.utils.serialization

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** A Duration as a whole number of seconds: 90 reads as 90 seconds. */
public object WholeSecondsSerializer : KSerializer<Duration> {
  override val descriptor: SerialDescriptor =
    PrimitiveSerialDescriptor("dev.ixvolix.mobilitydata.utils.WholeSeconds", PrimitiveKind.LONG)

  /**
   * inWholeSeconds rounds toward zero, so 90.5 seconds is written as 90 and reads back as 90
   * seconds, losing the fraction.
   */
  override fun serialize(encoder: Encoder, value: Duration): Unit =
    encoder.encodeLong(value.inWholeSeconds)

  override fun deserialize(decoder: Decoder): Duration = decoder.decodeLong().seconds
}
