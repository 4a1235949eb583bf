/*
 * Wraps one port number; the 0–65535 range is a lint hint, not checked at runtime.
 */
package com.cyvano.vpn.core.configuration

import androidx.annotation.IntRange

data class VpnPort(@IntRange(from = 0, to = 65535) val port: Int)
