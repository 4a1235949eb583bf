/*
 * Logs a failed pop lookup with its throwable via TimberBreeze.e, without rethrowing.
 */
package com.cyvano.vpn.sdk

import com.cyvano.log.TimberBreeze

import rx.functions.Action1

object PopByNameErrorLogger : Action1<Throwable> {
    override fun call(error: Throwable) {
        TimberBreeze.e("Error while fetching the pops", error)
    }
}
