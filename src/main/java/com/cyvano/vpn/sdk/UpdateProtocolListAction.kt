/*
 * Func1 whose call discards its Boolean argument and does nothing.
 */
package com.cyvano.vpn.sdk

import rx.functions.Func1

internal object UpdateProtocolListAction : Func1<Boolean, Unit> {
    override fun call(t: Boolean?) {
        // do nothing
    }
}
