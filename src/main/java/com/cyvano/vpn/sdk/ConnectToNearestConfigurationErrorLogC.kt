/*
 * An RxJava Action1 that hands each Throwable it receives to TimberBreeze.e with a fixed
 * load-balance message.
 */
package com.cyvano.vpn.sdk

import com.cyvano.log.TimberBreeze
import rx.functions.Action1

internal object ConnectToNearestConfigurationErrorLogC : Action1<Throwable> {
    override fun call(error: Throwable) {
        TimberBreeze.e("Error during load balance", error)
    }

}
