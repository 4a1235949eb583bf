/*
 * Wraps the open helper's writable database in an Observable that emits one ISQLiteDatabase for
 * each subscription.
 */
package com.cyvano.db.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import rx.Observable;
import rx.functions.Func0;

/** Provides a writable database when subscribed to
 *
 */

public class GetDatabase {

    private final DatabaseOpenHelper databaseOpenHelper;

    public GetDatabase(Context context, IDatabase database, MigrationManager migrationManager) {
        databaseOpenHelper = new DatabaseOpenHelper(context, database, migrationManager);
    }

    private ISQLiteDatabase getWritableDatabase() {
        SQLiteDatabase db = databaseOpenHelper.getWritableDatabase();
        return new SqlDatabaseImpl(db);
    }

    public Observable<ISQLiteDatabase> execute() {
        // Because of the defer, the open, and any onCreate or onUpgrade it triggers, runs at
        // subscribe time on the subscribing thread, not when execute is called. It runs again for
        // each subscriber.
        return Observable.defer(new Func0<Observable<ISQLiteDatabase>>() {
            @Override
            public Observable<ISQLiteDatabase> call() {
                return Observable.just(getWritableDatabase());
            }
        });
    }

}
