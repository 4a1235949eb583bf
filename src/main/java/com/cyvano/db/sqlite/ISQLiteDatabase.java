/*
 * Lists the SQLiteDatabase operations that DatabaseTable and BaseDao use, so they depend on this
 * interface instead. SqlDatabaseImpl forwards each call to a real database.
 */
package com.cyvano.db.sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteStatement;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import java.io.Closeable;

public interface ISQLiteDatabase extends Closeable {

    long insertWithOnConflict(String table, String nullColumnHack, ContentValues contentValues,
        int i);

    void beginTransaction();

    @Override
    void close();

    @NonNull
    SQLiteStatement compileStatement(@NonNull String string) throws SQLException;

    int delete(String table, String where, String[] whereArgs);

    void endTransaction();

    void execSQL(String sql, Object... bindArgs);

    boolean inTransaction();

    Cursor rawQuery(String sql, String[] sqlArgs);

    void setTransactionSuccessful();

    /**
     * Marked CheckResult because the boolean reports whether the transaction was yielded to
     * another thread.
     */
    @CheckResult
    boolean yieldIfContendedSafely();
}
