/*
 * An RxJava Func1 that wraps each port number in a VpnPortOptions in the same order, for example
 * [1, 2] into two options; an empty list yields an empty list.
 */
package com.cyvano.vpn.sdk

import com.cyvano.vpn.sdk.model.VpnPortOptions
import rx.functions.Func1

internal object FetchAvailableVpnPortOptionsMapperC : Func1<List<Int>, List<VpnPortOptions>> {
    override fun call(ports: List<Int>): List<VpnPortOptions> =
            ports.map { VpnPortOptions(it) }
}
