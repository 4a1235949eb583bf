/*
 * Closes the given cursor whenever this RxJava Action0 is invoked.
 */
package com.cyvano.db.sqlite;

import android.database.Cursor;

import rx.functions.Action0;

public class CloseAction implements Action0 {

    private final Cursor cursor;

    public CloseAction(Cursor cursor) {
        this.cursor = cursor;
    }

    @Override
    public void call() {
        cursor.close();
    }

}
