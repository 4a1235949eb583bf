/*
 * Wraps each DataUsageRecord in a VpnDataUsage; as an RxJava Func1 it can be handed directly to
 * map.
 */
package com.cyvano.vpn.sdk

import com.cyvano.vpn.core.data.DataUsageRecord
import com.cyvano.vpn.sdk.model.VpnDataUsage

import rx.functions.Func1

object DataUsageRecordToVpnDataUsage : Func1<DataUsageRecord, VpnDataUsage> {
    override fun call(dataUsage: DataUsageRecord): VpnDataUsage {
        return VpnDataUsage(dataUsage)
    }
}
