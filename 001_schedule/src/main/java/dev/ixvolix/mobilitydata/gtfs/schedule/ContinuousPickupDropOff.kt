/*
 * Wraps a continuous pickup or drop-off code as an Int that kotlinx serialization reads and writes
 * as a bare number.
 */
package dev.ixvolix.mobilitydata.gtfs.schedule

import kotlinx.serialization.Serializable

@Serializable
@JvmInline
public value class ContinuousPickupDropOff(public val value: Int) {
    /**
     * Named codes run from 0 to 3, and equality compares only the wrapped Int.
     */
    public companion object {
        public val Continuous: ContinuousPickupDropOff = ContinuousPickupDropOff(0)
        public val NoContinuous: ContinuousPickupDropOff = ContinuousPickupDropOff(1)
        public val PhoneAgency: ContinuousPickupDropOff = ContinuousPickupDropOff(2)
        public val CoordinateWithDriver: ContinuousPickupDropOff = ContinuousPickupDropOff(3)
    }
}
