/*
 * Logs a pop fetch error together with its throwable through TimberBreeze.e; it is not rethrown.
 */
package com.cyvano.vpn.sdk

import com.cyvano.log.TimberBreeze

import rx.functions.Action1

object PopsFirstByCountryQueryErrorLogger : Action1<Throwable> {
    override fun call(error: Throwable) {
        TimberBreeze.e("Error while fetching the pops", error)
    }
}
