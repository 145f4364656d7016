/*
 * Models a yes, no or unknown flag as a serializable Int code.
 */
package dev.ixvolix.mobilitydata.gtfs.schedule

import kotlinx.serialization.Serializable

/**
 * The private constructor leaves the three companion values as the only instances code can create.
 */
@Serializable @JvmInline public value class TriState private constructor(public val value: Int) {
  public companion object {
    public val Unknown: TriState = TriState(0)

    public val Yes: TriState = TriState(1)

    public val No: TriState = TriState(2)
  }
}
