/*
 * Converts a PopJoin list into an Observable emitting each element in order and then completing,
 * for use with flatMap.
 */
package com.cyvano.vpn.sdk

import com.cyvano.vpn.db.sqlite.models.PopJoin

import rx.Observable
import rx.functions.Func1

object PopsFirstByCityQueryFlattener : Func1<List<PopJoin>, Observable<out PopJoin>> {
    override fun call(pops: List<PopJoin>): Observable<out PopJoin> {
        return Observable.from(pops)
    }
}
