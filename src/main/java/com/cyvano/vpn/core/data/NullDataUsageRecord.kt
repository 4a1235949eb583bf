/*
 * Supplies a DataUsageRecord whose counters and timestamp are all zero, backed by a nested
 * transfer object that reports zero for every counter.
 */
package com.cyvano.vpn.core.data

import com.cyvano.vpn.module.common.api.IVpnDataTransferred

class NullDataUsageRecord : DataUsageRecord(NULL_TRANSFER_RECORD, 0) {
    class NullDataTransferRecord : IVpnDataTransferred {
        override fun getDown(): Long {
            return 0
        }

        override fun getUp(): Long {
            return 0
        }

        override fun getDownDiff(): Long {
            return 0
        }

        override fun getUpDiff(): Long {
            return 0
        }

    }

    companion object {
        /**
         * One instance backs every NullDataUsageRecord, since it holds no state.
         */
        private val NULL_TRANSFER_RECORD = NullDataTransferRecord()
    }
}
