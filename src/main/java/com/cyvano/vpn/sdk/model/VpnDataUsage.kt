package com.cyvano.vpn.sdk.model

import com.cyvano.vpn.core.data.DataUsageRecord

/** Simple data class for storing Vpn Data usage in bytes and bytes difference
 * in terms of its upBytes/downBytes and upBytesDiff/downBytesDiff
 */
data class VpnDataUsage(val upBytes : Long, val upBytesDiff : Long, val downBytes : Long, val downBytesDiff: Long) {
    /**
     * Builds usage from a core record, copying totals and diffs; all values are in bytes.
     */
    constructor(dataUsageRecord: DataUsageRecord) : this(
        upBytes = dataUsageRecord.getUp(),
        upBytesDiff = dataUsageRecord.getUpDiff(),
        downBytes = dataUsageRecord.getDown(),
        downBytesDiff = dataUsageRecord.getDownDiff())
}
