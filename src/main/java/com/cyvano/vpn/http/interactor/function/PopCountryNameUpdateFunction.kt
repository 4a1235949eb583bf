/*
 * Rx function that, given a SqlDatabaseImpl, has a new PopDao update all country names for the
 * injected locale and then emits true; any other argument emits false without touching the
 * database.
 */
package com.cyvano.vpn.http.interactor.function

import com.cyvano.db.sqlite.SqlDatabaseImpl
import com.cyvano.vpn.db.sqlite.dao.PopDao

import java.util.Locale

import javax.inject.Inject

import rx.Observable
import rx.functions.Func1

class PopCountryNameUpdateFunction @Inject constructor(
    private val locale: Locale
) : Func1<Any, Observable<Boolean>> {
    override fun call(sqlDatabase: Any): Observable<Boolean> {
        if (sqlDatabase is SqlDatabaseImpl) {
            val popDao = PopDao()
            popDao.updateAllCountryNames(sqlDatabase, locale)
            return Observable.just(true)
        }

        return Observable.just(false)

    }
}
