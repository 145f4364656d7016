// Stand-in for the maker's kotlindsv library (dev.ixvolix.kotlindsv), which is not downloaded:
// only the members GtfsCsv calls.
package dev.ixvolix.kotlindsv

/**
 * How delimited text is split. A record shorter than the header is an error. With
 * [ignoreUnknownColumns], fields past the header's count are dropped (else an error); with
 * [requireAllColumns], a header that lacks one of the model's columns is an error.
 */
public data class DsvScheme(
  public val delimiter: Char,
  public val ignoreUnknownColumns: Boolean = false,
  public val requireAllColumns: Boolean = false,
)

/** Comma-separated values. */
public object Csv {
  public val scheme: DsvScheme = DsvScheme(delimiter = ',')
}
