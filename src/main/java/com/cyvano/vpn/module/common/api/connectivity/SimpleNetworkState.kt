/*
 * Source-only lint check limiting annotated Ints to the two network state constants.
 */
package com.cyvano.vpn.module.common.api.connectivity

import androidx.annotation.IntDef

@IntDef(INetworkStateProvider.NETWORK_CONNECTED, INetworkStateProvider.NETWORK_DISCONNECTED)
@Retention(AnnotationRetention.SOURCE)
annotation class SimpleNetworkState
