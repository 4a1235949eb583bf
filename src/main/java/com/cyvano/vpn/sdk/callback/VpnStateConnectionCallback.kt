/*
 * Adds no members; it only re-exposes VpnStateCallback in this package.
 */
package com.cyvano.vpn.sdk.callback

import com.cyvano.vpn.core.VpnStateCallback

interface VpnStateConnectionCallback : VpnStateCallback
