// Stand-in for the maker's kotlindsv library (dev.ixvolix.kotlindsv), which is not downloaded:
// only the members GtfsCsv calls. Quoting and parsing are handed on to Apache Commons CSV.
package dev.ixvolix.kotlindsv

import java.io.Reader
import java.io.StringReader
import kotlinx.io.Sink
import kotlinx.io.Source
import kotlinx.io.asInputStream
import kotlinx.io.asOutputStream
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import org.apache.commons.csv.CSVFormat
import org.apache.commons.csv.CSVPrinter

/**
 * Reads and writes a list of flat objects as delimited text: the first record is the header of
 * serial names, each further record one object, and an empty cell is null.
 *
 * @property treatMissingColumnsAsNull a nullable field whose column the text lacks decodes as
 *   null.
 * @property ignoreUnknownKeys header columns the model lacks are skipped instead of failing.
 * @property encodeDefaults when false, a field equal to its default is written as an empty cell.
 */
public class DsvFormat(
  public val scheme: DsvScheme,
  public val treatMissingColumnsAsNull: Boolean,
  public val ignoreUnknownKeys: Boolean,
  public val encodeDefaults: Boolean,
) {
  private val csvFormat: CSVFormat =
    CSVFormat.DEFAULT.builder().setDelimiter(scheme.delimiter).get()

  public fun <T> decodeFromString(
    deserializer: DeserializationStrategy<T>,
    string: String,
  ): List<T> = decode(StringReader(string), deserializer).toList()

  /** Rows are read as the sequence is walked; the source stays open. */
  public fun <T> decodeFromSource(
    source: Source,
    deserializer: DeserializationStrategy<T>,
  ): Sequence<T> = decode(source.asInputStream().reader(), deserializer)

  public inline fun <reified T> encodeToString(value: List<T>): String =
    encodeToString(serializer(), value)

  public fun <T> encodeToString(serializer: SerializationStrategy<T>, value: List<T>): String =
    buildString { encode(serializer, value.asSequence(), this) }

  public inline fun <reified T> encodeToSink(sequence: Sequence<T>, sink: Sink): Unit =
    encodeToSink(serializer(), sequence, sink)

  /** Writes and flushes the rows; the sink stays open. */
  public fun <T> encodeToSink(
    serializer: SerializationStrategy<T>,
    sequence: Sequence<T>,
    sink: Sink,
  ) {
    encode(serializer, sequence, sink.asOutputStream().writer())
  }

  private fun <T> decode(
    reader: Reader,
    deserializer: DeserializationStrategy<T>,
  ): Sequence<T> = sequence {
    val descriptor = deserializer.descriptor
    val records = csvFormat.parse(reader).iterator()
    if (!records.hasNext()) return@sequence
    // The element index of each header column, or UNKNOWN_NAME for a column the model lacks.
    val columns = records.next().map { name ->
      descriptor.getElementIndex(name).also {
        if (it == CompositeDecoder.UNKNOWN_NAME && !ignoreUnknownKeys) {
          throw SerializationException("Unknown column '$name' for ${descriptor.serialName}")
        }
      }
    }
    if (scheme.requireAllColumns) {
      val missing = (0 until descriptor.elementsCount).filter { it !in columns }
      if (missing.isNotEmpty()) {
        throw SerializationException(
          "Missing columns ${missing.map(descriptor::getElementName)} for ${descriptor.serialName}"
        )
      }
    }
    for (record in records) {
      if (record.size() < columns.size ||
        record.size() > columns.size && !scheme.ignoreUnknownColumns
      ) {
        throw SerializationException(
          "Record ${record.recordNumber} has ${record.size()} fields, the header ${columns.size}"
        )
      }
      val cells = arrayOfNulls<String>(descriptor.elementsCount)
      columns.forEachIndexed { column, element ->
        if (element >= 0) cells[element] = record[column]
      }
      val elements = cells.indices.filter {
        cells[it] != null ||
          treatMissingColumnsAsNull && descriptor.getElementDescriptor(it).isNullable
      }
      yield(deserializer.deserialize(RowDecoder(cells, elements.iterator())))
    }
  }

  private fun <T> encode(serializer: SerializationStrategy<T>, rows: Sequence<T>, out: Appendable) {
    val descriptor = serializer.descriptor
    val printer = CSVPrinter(out, csvFormat)
    printer.printRecord(List(descriptor.elementsCount, descriptor::getElementName))
    for (row in rows) {
      val encoder = RowEncoder(descriptor.elementsCount, encodeDefaults)
      serializer.serialize(encoder, row)
      printer.printRecord(encoder.cells.asList())
    }
    printer.flush()
  }
}

/** Decodes one record: [elements] are the element indices to hand out, [cells] their text. */
private class RowDecoder(private val cells: Array<String?>, private val elements: Iterator<Int>) :
  AbstractDecoder() {
  private var cell: String? = null

  override val serializersModule: SerializersModule = EmptySerializersModule()

  override fun decodeElementIndex(descriptor: SerialDescriptor): Int =
    if (elements.hasNext()) elements.next().also { cell = cells[it] }
    else CompositeDecoder.DECODE_DONE

  override fun decodeNotNullMark(): Boolean = !cell.isNullOrEmpty()

  override fun decodeString(): String = checkNotNull(cell)

  override fun decodeInt(): Int = decodeString().toInt()

  override fun decodeLong(): Long = decodeString().toLong()

  override fun decodeDouble(): Double = decodeString().toDouble()
}

/** Collects one object's fields as text, in element order; null for an empty cell. */
private class RowEncoder(size: Int, private val encodeDefaults: Boolean) : AbstractEncoder() {
  val cells: Array<String?> = arrayOfNulls(size)
  private var index = 0

  override val serializersModule: SerializersModule = EmptySerializersModule()

  override fun encodeElement(descriptor: SerialDescriptor, index: Int): Boolean {
    this.index = index
    return true
  }

  override fun shouldEncodeElementDefault(descriptor: SerialDescriptor, index: Int): Boolean =
    encodeDefaults

  override fun encodeValue(value: Any) {
    cells[index] = value.toString()
  }

  override fun encodeNull() {
    cells[index] = null
  }
}
