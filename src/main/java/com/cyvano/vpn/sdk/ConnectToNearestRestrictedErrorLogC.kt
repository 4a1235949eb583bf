/*
 * An RxJava Action1 that passes each received Throwable to TimberBreeze.e under a fixed
 * load-balance message.
 */
package com.cyvano.vpn.sdk

import com.cyvano.log.TimberBreeze
import rx.functions.Action1

internal object ConnectToNearestRestrictedErrorLogC : Action1<Throwable> {
    override fun call(t: Throwable) {
        TimberBreeze.e("Error during load balance", t)
    }

}
