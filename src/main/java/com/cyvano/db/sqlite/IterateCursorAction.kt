package com.cyvano.db.sqlite

import android.database.Cursor
import com.cyvano.log.TimberBreeze
import rx.Subscriber
import rx.functions.Action1

/**
 * Emits one object per cursor row until the subscriber unsubscribes, then completes.
 */
internal class IterateCursorAction<T>(private val cursorDelegate: CursorDelegate<T>) : Action1<Subscriber<in T>> {

    override fun call(subscriber: Subscriber<in T>) {
        val cursor = cursorDelegate.getCursor()
        if (cursor.moveToFirst()) {

            // Checked before each row so an unsubscribed subscriber stops reading further rows.
            while (!subscriber.isUnsubscribed) {

                try {
                    // A failing row is reported through onError, and reading stops there
                    // without calling onCompleted.
                    subscriber.onNext(cursorDelegate.getObject())
                } catch (e: Exception) {
                    TimberBreeze.d("catching the random bug where object creation fails:  " +
                            "$e.message)", subscriber.onError(e))
                    return
                }

                if (!cursor.moveToNext()) {
                    break
                }
            }

            subscriber.onCompleted()
            return
        }


        // An empty cursor (for example no matching row) is reported as an error
        // so that callers can tell that the query returned nothing.
        subscriber.onError(EmptyCursorException())
    }
}
