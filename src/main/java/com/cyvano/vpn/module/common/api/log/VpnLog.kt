package com.cyvano.vpn.module.common.api.log

import com.cyvano.vpn.module.common.api.IVpnLog

/**
 * Prefix for module log lines; the trailing dash separates it from the message.
 */
const val MODULE_TAG = "[VPN MODULE] -"

/**
 * The VpnLog class is a {@link IVpnLog} implementation.
 * It is passed as log data via the
 * {@link IVpnStateManager::notifyVpnLog(IVpnLog)} method.
 */
class VpnLog @JvmOverloads constructor(override val timestamp: Long = System.currentTimeMillis(), override val msg: String) : IVpnLog
