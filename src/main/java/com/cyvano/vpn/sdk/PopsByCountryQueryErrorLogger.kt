/*
 * Logs a pop query failure with its throwable via TimberBreeze.e; nothing is rethrown.
 */
package com.cyvano.vpn.sdk

import com.cyvano.log.TimberBreeze

import rx.functions.Action1

object PopsByCountryQueryErrorLogger : Action1<Throwable> {
    override fun call(error: Throwable) {
        TimberBreeze.e("Error while fetching the pops", error)
    }
}
