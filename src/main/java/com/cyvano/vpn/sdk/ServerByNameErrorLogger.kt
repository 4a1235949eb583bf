/*
 * Logs a server lookup failure and its throwable through TimberBreeze.e, without rethrowing it.
 */
package com.cyvano.vpn.sdk

import com.cyvano.log.TimberBreeze

import rx.functions.Action1

object ServerByNameErrorLogger : Action1<Throwable> {
    override fun call(error: Throwable) {
        TimberBreeze.e("Error while fetching the servers", error)
    }
}
