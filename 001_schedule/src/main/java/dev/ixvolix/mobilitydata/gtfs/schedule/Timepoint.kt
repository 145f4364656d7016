package dev.ixvolix.mobilitydata.gtfs.schedule

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

/** See [Timepoint.Approximate], [Timepoint.Exact] */
@Serializable
@JvmInline
value class Timepoint private constructor(val value: Int) {
    /**
     * Code can only obtain these two instances; the serialized form is the bare Int, 0 or 1.
     */
    companion object {
        /** Arrival and departure times are approximate */
        val Approximate = Timepoint(0)

        /** Arrival and departure times are exact */
        val Exact = Timepoint(1)
    }
}
