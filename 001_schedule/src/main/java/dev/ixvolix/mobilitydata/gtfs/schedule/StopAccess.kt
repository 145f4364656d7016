/*
 * Wraps an access code serialized as a bare Int; the private constructor makes callers use the two
 * constants below.
 */
package dev.ixvolix.mobilitydata.gtfs.schedule

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@Serializable
@JvmInline
value class StopAccess private constructor(val value: Int) {
  companion object {
    val Indirect = StopAccess(0)
    val Direct = StopAccess(1)
  }
}
