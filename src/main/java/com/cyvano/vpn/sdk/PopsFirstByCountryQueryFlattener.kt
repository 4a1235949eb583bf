/*
 * Flattens a list of PopJoin rows into one emission per row, in order; an empty list just
 * completes.
 */
package com.cyvano.vpn.sdk

import com.cyvano.vpn.db.sqlite.models.PopJoin

import rx.Observable
import rx.functions.Func1

object PopsFirstByCountryQueryFlattener : Func1<List<PopJoin>, Observable<out PopJoin>> {
    override fun call(pops: List<PopJoin>): Observable<out PopJoin> {
        return Observable.from(pops)
    }
}
