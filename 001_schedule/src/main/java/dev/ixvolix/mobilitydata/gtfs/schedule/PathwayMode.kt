/*
 * Typed Int code for a pathway's mode; the private constructor leaves the seven companion
 * constants, numbered 1 through 7, as the values code can create, and each serializes as its bare
 * Int.
 */
package dev.ixvolix.mobilitydata.gtfs.schedule

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@Serializable
@JvmInline
public value class PathwayMode private constructor(public val value: Int) {
  public companion object {
    public val Walkway: PathwayMode = PathwayMode(1)
    public val Stairs: PathwayMode = PathwayMode(2)
    public val MovingSidewalk: PathwayMode = PathwayMode(3)
    public val Escalator: PathwayMode = PathwayMode(4)
    public val Elevator: PathwayMode = PathwayMode(5)
    public val FareGate: PathwayMode = PathwayMode(6)
    public val ExitGate: PathwayMode = PathwayMode(7)
  }
}
