package dev.ixvolix.mobilitydata.utils

/**
 * A GTFS service time, HH:MM:SS counted from the start of the service day, so hours may be 24 or
 * more for trips after midnight (25:35:00). A one-digit hour (8:05:00) parses too.
 */
@JvmInline
public value class ServiceTime(public val totalSeconds: Int) {
  public override fun toString(): String =
    listOf(totalSeconds / 3600, totalSeconds / 60 % 60, totalSeconds % 60).joinToString(":") {
      it.toString().padStart(2, '0')
    }

  public companion object {
    private val PATTERN = Regex("""(\d{1,2}):([0-5]\d):([0-5]\d)""")

    /** Throws IllegalArgumentException on malformed text. */
    public fun parse(value: String): ServiceTime {
      val match = requireNotNull(PATTERN.matchEntire(value)) { "Not a GTFS service time: $value" }
      val (hours, minutes, seconds) = match.destructured
      return ServiceTime(hours.toInt() * 3600 + minutes.toInt() * 60 + seconds.toInt())
    }
  }
}
