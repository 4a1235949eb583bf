/*
 * Wraps a data-transfer reading together with the time it was taken and forwards the four counters
 * to the wrapped object. Equality is defined over those counters plus the timestamp.
 */
package com.cyvano.vpn.core.data

import com.cyvano.vpn.module.common.api.IVpnDataTransferred

open class DataUsageRecord @JvmOverloads constructor(
        private val vpnDataTransferred: IVpnDataTransferred,
        private val timeStamp: Long = System.currentTimeMillis()
) : IVpnDataTransferred by vpnDataTransferred  {
    override fun equals(other: Any?): Boolean {
        return if (other is DataUsageRecord) {
            // Compares counter values rather than the wrapped objects, so records wrapping
            // different objects with equal counters and time are equal.
            down == other.down
                    && up == other.up
                    && downDiff == other.downDiff
                    && upDiff == other.upDiff
                    && timeStamp == other.timeStamp
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        var result = vpnDataTransferred.hashCode()
        result = 31 * result + timeStamp.hashCode()
        return result
    }
}
