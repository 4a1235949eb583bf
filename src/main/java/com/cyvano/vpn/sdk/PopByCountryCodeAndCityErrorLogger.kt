/*
 * Passes a pop lookup error and its throwable to TimberBreeze.e; nothing is rethrown.
 */
package com.cyvano.vpn.sdk

import com.cyvano.log.TimberBreeze

import rx.functions.Action1

object PopByCountryCodeAndCityErrorLogger : Action1<Throwable> {
    override fun call(error: Throwable) {
        TimberBreeze.e("Error while fetching the pops", error)
    }
}
