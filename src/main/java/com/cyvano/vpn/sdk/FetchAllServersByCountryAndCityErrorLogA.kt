/*
 * An RxJava Action1 that hands each received Throwable to TimberBreeze.e with a fixed server-fetch
 * message.
 */
package com.cyvano.vpn.sdk

import com.cyvano.log.TimberBreeze
import rx.functions.Action1

internal object FetchAllServersByCountryAndCityErrorLogA : Action1<Throwable> {
    override fun call(t: Throwable) {
        TimberBreeze.e("Error while fetching the servers", t)
    }
}
