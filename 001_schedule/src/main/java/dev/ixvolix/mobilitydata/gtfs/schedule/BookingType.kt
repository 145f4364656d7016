package dev.ixvolix.mobilitydata.gtfs.schedule

import kotlinx.serialization.Serializable

// Indicates how to book a trip for hail-and-ride or flag-stop trips.
// Valid options are:
// 0 - Real-time booking only.
// 1 - Up to same-day booking, with advance notification
// 2 - Up to prior day(s) booking
@Serializable
@JvmInline
public value class BookingType(public val value: Int) {
    /**
     * A value class rather than an enum, so any integer decodes and codes outside 0–2 are kept.
     */
    public companion object {
        public val RealTime: BookingType = BookingType(0)
        public val SameDay: BookingType = BookingType(1)
        public val PriorDays: BookingType = BookingType(2)
    }
}
