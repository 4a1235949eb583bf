/*
 * Runs a raw SQL query with its arguments, then lets dao build the result stream from the cursor,
 * handing the cursor to CloseAction when that stream completes or errors.
 */
package com.cyvano.db.sqlite

import android.database.Cursor
import com.cyvano.log.TimberBreeze
import rx.Observable
import rx.functions.Func0
import rx.functions.Func1

internal class PerformQuery<T>(
    private val dao: BaseDao<T>,
    private val sqLiteDatabase: ISQLiteDatabase,
    private val query: String,
    private val args: Array<String>
) : Func0<Observable<T>> {

    override fun call(): Observable<T> {
        TimberBreeze.d(query)

        return Observable.just(sqLiteDatabase.rawQuery(query, args))
            .flatMap({ cursor ->
                dao.buildResult(cursor).doOnTerminate(CloseAction(cursor))
            })
    }
}
