/*
 * Holds one shared DsvFormat so that every GTFS table is read and written with the same CSV
 * settings. Each inline reified overload resolves T's serializer and passes it on, either to the
 * explicit-strategy overload or straight to the format. The String variants work on whole Lists,
 * while the Source and Sink variants work on Sequences.
 */
package dev.ixvolix.mobilitydata.gtfs.schedule

import dev.ixvolix.kotlindsv.Csv
import dev.ixvolix.kotlindsv.DsvFormat
import kotlinx.io.Sink
import kotlinx.io.Source
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.serializer

public object GtfsCsv {
  /**
   * Starts from the standard CSV scheme but relaxes column checks: unknown columns and keys are
   * ignored, and not every column is required. Missing columns are set to treat as null, and
   * encodeDefaults is set to false.
   */
  val format: DsvFormat =
    DsvFormat(
      scheme =
        Csv.scheme.copy(
          ignoreUnknownColumns = true,
          requireAllColumns = false,
        ),
      treatMissingColumnsAsNull = true,
      ignoreUnknownKeys = true,
      encodeDefaults = false,
    )

  /**
   * serializer() looks up T's strategy at the call site, so these overloads must be inline with a
   * reified T.
   */
  inline fun <reified T> decodeFromString(string: String): List<T> =
    decodeFromString(serializer(), string)

  fun <T> decodeFromString(deserializer: DeserializationStrategy<T>, string: String): List<T> =
    format.decodeFromString(deserializer, string)

  inline fun <reified T> decodeFromSource(source: Source): Sequence<T> =
    decodeFromSource(source, serializer())

  fun <T> decodeFromSource(
    source: Source,
    deserializer: DeserializationStrategy<T>,
  ): Sequence<T> = format.decodeFromSource(source, deserializer)

  inline fun <reified T> encodeToString(value: List<T>): String =
    format.encodeToString(value)

  fun <T> encodeToString(serializer: SerializationStrategy<T>, value: List<T>): String =
    format.encodeToString(serializer, value)

  inline fun <reified T> encodeToSink(sequence: Sequence<T>, sink: Sink): Unit =
    format.encodeToSink(sequence, sink)

  fun <T> encodeToSink(
    serializer: SerializationStrategy<T>,
    sequence: Sequence<T>,
    sink: Sink,
  ): Unit = format.encodeToSink(serializer, sequence, sink)
}
