/*
 * An RxJava Action1 that passes each received Throwable to TimberBreeze.e with a fixed pop-fetch
 * message.
 */
package com.cyvano.vpn.sdk

import com.cyvano.log.TimberBreeze
import rx.functions.Action1

internal object FetchAllPopsByCountryCodeErrorLogger : Action1<Throwable> {
    override fun call(t: Throwable) {
        TimberBreeze.e("Error while fetching the pops", t)
    }
}
