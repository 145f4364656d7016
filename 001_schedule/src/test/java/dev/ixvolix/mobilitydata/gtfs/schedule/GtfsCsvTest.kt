/*
 * Checks that GtfsCsv converts between GTFS CSV text and the schedule row classes. Each table
 * decodes from a header and its rows. A source decodes lazily, row by row. Encoding writes a
 * header of every column, then quoted rows that decode back to the same objects. Malformed
 * headers, short rows and bad cell values fail. Every case is written as a header line followed by
 * data lines.
 */
package dev.ixvolix.mobilitydata.gtfs.schedule

import dev.ixvolix.mobilitydata.utils.ServiceTime
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFails
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.datetime.LocalDate
import kotlinx.io.Buffer
import kotlinx.io.readString
import kotlinx.io.writeString

class GtfsCsvTest {
  /**
   * Joins the lines with newlines and ends with one more, so the last row is terminated; the
   * reified T picks the row class to decode.
   */
  private inline fun <reified T> decode(vararg lines: String): List<T> =
    GtfsCsv.decodeFromString(lines.joinToString("\n", postfix = "\n"))

  @Test
  fun decodesEveryTable() {
    // Weekday flags read 1 as true and 0 as false, and dates such as 20240101 read as basic ISO
    // dates.
    assertEquals(
      listOf(
        ServiceCalendar(
          "wk", true, true, true, true, false, false, false,
          LocalDate(2024, 1, 1), LocalDate(2024, 12, 31),
        )
      ),
      decode(
        "service_id,monday,tuesday,wednesday,thursday,friday,saturday,sunday,start_date,end_date",
        "wk,1,1,1,1,0,0,0,20240101,20241231",
      ),
    )
    // An exception_type of 2 maps to OverrideType.ServiceRemoved.
    assertEquals(
      listOf(ServiceCalendarOverride("wk", LocalDate(2024, 12, 25), OverrideType.ServiceRemoved)),
      decode("service_id,date,exception_type", "wk,20241225,2"),
    )
    // An unknown column is skipped; absent optional columns are null.
    assertEquals(
      listOf(FeedInfo("Agency", "https://a.example", "fr", feedEndDate = LocalDate(2025, 1, 31))),
      decode(
        "feed_publisher_name,feed_publisher_url,feed_lang,feed_end_date,extra",
        "Agency,https://a.example,fr,20250131,ignored",
      ),
    )
    // The one-digit hour 8:05:00 parses; 25:35:00 runs past midnight as 25*3600 + 35*60 = 92100
    // seconds; headway_secs 600 is 10 minutes.
    assertEquals(
      listOf(Frequency("t1", ServiceTime.parse("8:05:00"), ServiceTime(92100), 10.minutes)),
      decode("trip_id,start_time,end_time,headway_secs", "t1,08:05:00,25:35:00,600"),
    )
    // A pathway_mode of 2 is Stairs, and traversal_time 90 is read as whole seconds.
    assertEquals(
      listOf(
        Pathway(
          "p1", "a", "b", PathwayMode.Stairs, true,
          length = 12.5, traversalTime = 90.seconds, stairCount = 20,
        )
      ),
      decode(
        "pathway_id,from_stop_id,to_stop_id,pathway_mode,is_bidirectional,length," +
          "traversal_time,stair_count",
        "p1,a,b,2,1,12.5,90,20",
      ),
    )
    // A transfer_type of 2 is MinimumTime, and 180 seconds equals 3 minutes.
    assertEquals(
      listOf(Transfer("a", "b", transferType = TransferType.MinimumTime, minTransferTime = 3.minutes)),
      decode("from_stop_id,to_stop_id,transfer_type,min_transfer_time", "a,b,2,180"),
    )
    // The empty is_authority cell gives the same object as leaving that argument out of the
    // constructor.
    assertEquals(
      listOf(Attribution(organizationName = "Org", isProducer = false, isOperator = true)),
      decode("organization_name,is_producer,is_operator,is_authority", "Org,0,1,"),
    )
    // A field past the header's count is dropped.
    assertEquals(listOf(Area("z1")), decode<Area>("area_id,area_name", "z1,,extra"))
    assertEquals(listOf(StopArea("z1", "s1")), decode<StopArea>("area_id,stop_id", "z1,s1"))
    assertEquals(listOf(Network("n1", "City")), decode<Network>("network_id,network_name", "n1,City"))
    assertEquals(listOf(RouteNetwork("n1", "r1")), decode<RouteNetwork>("network_id,route_id", "n1,r1"))
    assertEquals(listOf(FareRule("f1", routeId = "r1")), decode<FareRule>("fare_id,route_id", "f1,r1"))
  }

  @Test
  fun decodeFromSourceReadsRowsAsTheSequenceIsWalked() {
    // The unterminated quote on the third row fails only once that row is read.
    val source = Buffer().apply { writeString("area_id,area_name\nz1,North\nz2,South\n\"broken\n") }
    // take(2) stops the walk before the broken third row, so no exception is raised; calling
    // toList on the whole sequence would fail.
    assertEquals(
      listOf(Area("z1", "North"), Area("z2", "South")),
      GtfsCsv.decodeFromSource<Area>(source).take(2).toList(),
    )
  }

  @Test
  fun encodeToStringWritesRowsThatDecodeBack() {
    val rows =
      listOf(
        Attribution(organizationName = "Bus, \"Rail\" & Co", isAuthority = true),
        Attribution(organizationName = "Org"),
      )
    // The header names every column in declaration order, including columns no row sets.
    val lines = GtfsCsv.encodeToString(rows).lines()
    assertEquals(
      "attribution_id,agency_id,route_id,trip_id,organization_name,is_producer,is_operator," +
        "is_authority,attribution_url,attribution_email,attribution_phone",
      lines[0],
    )
    // A comma and quotes in the name force quoting, with each inner quote doubled; unset fields
    // are empty cells and isAuthority true is written as 1.
    assertEquals(",,,,\"Bus, \"\"Rail\"\" & Co\",,,1,,,", lines[1])
    assertEquals(rows, GtfsCsv.decodeFromString<Attribution>(lines.joinToString("\n")))
  }

  @Test
  fun encodeToSinkStreamsRowsThatDecodeBack() {
    val rows =
      sequenceOf(
        Frequency("t1", ServiceTime.parse("24:10:00"), ServiceTime.parse("26:00:00"), 5.minutes, true)
      )
    val buffer = Buffer()
    GtfsCsv.encodeToSink(rows, buffer)
    // Records end in CRLF; 24:10:00 stays past midnight, 5 minutes is written as 300 and
    // exact_times true as 1. copy() reads the text without draining the buffer.
    assertEquals(
      "trip_id,start_time,end_time,headway_secs,exact_times\r\nt1,24:10:00,26:00:00,300,1\r\n",
      buffer.copy().readString(),
    )
    // Decodes from the same buffer, which copy() left full.
    assertEquals(rows.toList(), GtfsCsv.decodeFromSource<Frequency>(buffer).toList())
  }

  @Test
  fun malformedInputFails() {
    // A required column missing, a row shorter than the header, a flag of 2.
    assertFails { decode<FeedInfo>("feed_publisher_name,feed_publisher_url", "A,https://a.example") }
    assertFails { decode<Area>("area_id,area_name", "z1") }
    // Only 0 and 1 are valid flags.
    assertFails { decode<Attribution>("organization_name,is_producer", "Org,2") }
    // A date that is not basic ISO, service times with a bad minute or no seconds.
    assertFails { decode<ServiceCalendarOverride>("service_id,date,exception_type", "wk,2024-12-25,1") }
    // A minute of 61 fails the [0-5]\d part of the time pattern.
    assertFails { decode<Frequency>("trip_id,start_time,end_time,headway_secs", "t,08:61:00,09:00:00,60") }
    // A time with no seconds field fails the pattern.
    assertFails { decode<Frequency>("trip_id,start_time,end_time,headway_secs", "t,08:00,09:00:00,60") }
  }
}
