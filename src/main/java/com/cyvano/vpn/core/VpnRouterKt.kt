/*
 * Private constants for a one-thread pool: sizes, zero keep-alive, thread name.
 */
package com.cyvano.vpn.core

private const val CORE_POOL_SIZE = 1
private const val MAX_POOL_SIZE = 1
private const val KEEP_ALIVE_MILLISECONDS = 0L
private const val SYNCHRONOUS_THREAD_NAME = "VpnThread"
