package dev.ixvolix.mobilitydata.gtfs.schedule

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

/**
 * Indicates the type of connection for the specified (from_stop_id, to_stop_id) pair.
 */
@JvmInline
@Serializable
public value class TransferType(public val value: Int) {
  /**
   * These are the named codes 0 to 5, but the public constructor accepts any Int without checking,
   * so other codes can still be held. Being a serializable value class, a TransferType is encoded
   * as its bare Int.
   */
  public companion object {
    /**
     * Recommended transfer point between routes.
     */
    public val Recommended: TransferType = TransferType(0)

    /**
     * Timed transfer point between two routes. The departing vehicle waits until the arriving vehicle arrives.
     */
    public val Timed: TransferType = TransferType(1)

    /**
     * Transfer requires a minimum amount of time between arrival and departure to ensure a connection. The time required to transfer is specified by min_transfer_time.
     */
    public val MinimumTime: TransferType = TransferType(2)

    /**
     * Transfers are not possible between routes at the location.
     */
    public val NotPossible: TransferType = TransferType(3)

    /**
     * Passengers can transfer from one trip to another by staying onboard the same vehicle (an "in-seat transfer").
     */
    public val InSeat: TransferType = TransferType(4)

    /**
     * In-seat transfers are not allowed between sequential trips. The passenger must alight from the vehicle and re-board.
     */
    public val NotInSeat: TransferType = TransferType(5)
  }
}
