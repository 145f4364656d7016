/*
 * Wraps a direction code as an Int that serializes as a bare number, and the companion names codes
 * 0 and 1.
 */
package dev.ixvolix.mobilitydata.gtfs.schedule

import kotlinx.serialization.Serializable

@Serializable
@JvmInline
public value class DirectionId(
    public val value: Int,
) {
    public companion object {
        public val ThatWay: DirectionId = DirectionId(0)
        public val OtherWay: DirectionId = DirectionId(1)
    }
}
