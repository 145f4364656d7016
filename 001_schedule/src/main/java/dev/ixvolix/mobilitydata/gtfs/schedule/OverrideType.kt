/*
 * Typed Int code whose private constructor leaves ServiceAdded and ServiceRemoved as the only
 * values code can create.
 */
package dev.ixvolix.mobilitydata.gtfs.schedule

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@Serializable
@JvmInline
public value class OverrideType private constructor(public val value: Int) {
  public companion object {
    public val ServiceAdded: OverrideType = OverrideType(1)
    public val ServiceRemoved: OverrideType = OverrideType(2)
  }
}
