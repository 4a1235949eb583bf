/*
 * Emits every PopJoin from the list in order, then completes; an empty list completes immediately
 * without emitting.
 */
package com.cyvano.vpn.sdk

import com.cyvano.vpn.db.sqlite.models.PopJoin

import rx.Observable
import rx.functions.Func1

object PopsByCountryQueryFlattener : Func1<List<PopJoin>, Observable<out PopJoin>> {
    override fun call(pops: List<PopJoin>): Observable<out PopJoin> {
        return Observable.from(pops)
    }
}
