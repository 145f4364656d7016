package dev.ixvolix.mobilitydata.gtfs.schedule

import kotlinx.serialization.Serializable

/**
 * Serialized as its bare Int; any Int is accepted, so codes beyond the four named ones pass
 * through unchanged.
 */
@Serializable
@JvmInline
public value class PickupDropoff(public val value: Int) {

    public companion object {
        // Regularly scheduled pickup/dropoff
        public val Regular: PickupDropoff = PickupDropoff(0)

        // No pickup/dropoff available
        public val None: PickupDropoff = PickupDropoff(1)

        // Must phone agency to arrange pickup/dropoff
        public val PhoneAgency: PickupDropoff = PickupDropoff(2)

        // Must coordinate with driver to arrange pickup/dropoff
        public val CoordinateWithDriver: PickupDropoff = PickupDropoff(3)
    }
}
