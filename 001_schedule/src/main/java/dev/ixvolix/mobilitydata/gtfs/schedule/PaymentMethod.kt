/*
 * Typed Int code for how fares are paid; unlike the other code types here, numbering starts at 0,
 * with OnBoard as 0.
 */
package dev.ixvolix.mobilitydata.gtfs.schedule

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@Serializable
@JvmInline
public value class PaymentMethod private constructor(public val value: Int) {
  public companion object {
    public val OnBoard: PaymentMethod = PaymentMethod(0)
    public val BeforeBoarding: PaymentMethod = PaymentMethod(1)
  }
}
