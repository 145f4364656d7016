package dev.ixvolix.mobilitydata.gtfs.schedule

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

/**
 * Describes the transportation mode of a route.
 *
 * Valid options are:
 * - 0: Tram, Streetcar, Light rail. Any light rail or street level system within a metropolitan
 *   area.
 * - 1: Subway, Metro. Any underground rail system within a metropolitan area.
 * - 2: Rail. Used for intercity or long-distance travel.
 * - 3: Bus. Used for short- and long-distance bus routes.
 * - 4: Ferry. Used for short- and long-distance boat service.
 * - 5: Cable tram. Used for street-level rail cars where the cable runs beneath the vehicle (e.g.,
 *   cable car in San Francisco).
 * - 6: Aerial lift, suspended cable car (e.g., gondola lift, aerial tramway). Cable transport
 *   where cabins, cars, gondolas or open chairs are suspended by means of one or more cables.
 * - 7: Funicular. Any rail system designed for steep inclines.
 * - 11: Trolleybus. Electric buses that draw power from overhead wires using poles.
 * - 12: Monorail. Railway in which the track consists of a single rail or a beam.
 */
@Serializable
@JvmInline
public value class RouteType(public val value: Int) {
    /**
     * Named values for the listed codes. The constructor has no check, so any other Int is kept as
     * is.
     */
    public companion object {
        public val Tram: RouteType = RouteType(0)

        public val Subway: RouteType = RouteType(1)

        public val Rail: RouteType = RouteType(2)

        public val Bus: RouteType = RouteType(3)

        public val Ferry: RouteType = RouteType(4)

        public val CableTram: RouteType = RouteType(5)

        public val AerialLift: RouteType = RouteType(6)

        public val Funicular: RouteType = RouteType(7)

        /**
         * Codes jump from 7 to 11, so 8 to 10 have no constant here, and RouteType(8) equals none
         * of these.
         */
        public val Trolleybus: RouteType = RouteType(11)

        public val Monorail: RouteType = RouteType(12)
    }
}
