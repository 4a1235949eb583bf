package com.cyvano.vpn.sdk

import rx.functions.Func1

/**
 * Do nothing on call
 */
internal object UpdateServerListAction : Func1<Boolean, Unit> {
    /**
     * The Boolean result is ignored; the call only maps it to Unit.
     */
    override fun call(t: Boolean?) {
        // do nothing
    }
}
