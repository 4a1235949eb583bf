/*
 * Flattens a PopJoin list into single emissions in list order for flatMap; an empty list emits
 * nothing and completes.
 */
package com.cyvano.vpn.sdk

import com.cyvano.vpn.db.sqlite.models.PopJoin

import rx.Observable
import rx.functions.Func1

object PopsByCountryQueryAndVpnProtocolFlattener : Func1<List<PopJoin>, Observable<out PopJoin>> {
    override fun call(pops: List<PopJoin>): Observable<out PopJoin> {
        return Observable.from(pops)
    }
}
