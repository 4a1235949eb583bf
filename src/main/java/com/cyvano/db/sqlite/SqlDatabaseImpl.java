/*
 * Forwards every ISQLiteDatabase call unchanged to the wrapped Android SQLiteDatabase and adds no
 * logic of its own. Results and exceptions are therefore those of the platform class.
 */
package com.cyvano.db.sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import androidx.annotation.NonNull;

public class SqlDatabaseImpl implements ISQLiteDatabase {
    private final SQLiteDatabase sqLiteDatabase;

    public SqlDatabaseImpl(SQLiteDatabase sqLiteDatabase) {
        // The reference is stored as given, so closing this wrapper closes the shared database.
        this.sqLiteDatabase = sqLiteDatabase;
    }

    @Override
    public long insertWithOnConflict(String table, String nullColumnHack, ContentValues values,
        int conflictAlgorithm) {
        // Returns the new row ID, or -1 when the insert does not happen under the chosen conflict
        // algorithm.
        return sqLiteDatabase.insertWithOnConflict(table, nullColumnHack, values, conflictAlgorithm);
    }

    @Override
    public void beginTransaction() {
        sqLiteDatabase.beginTransaction();
    }

    @Override
    public void close() {
        sqLiteDatabase.close();
    }

    @NonNull
    @Override
    public SQLiteStatement compileStatement(@NonNull String string) throws SQLException {
        return sqLiteDatabase.compileStatement(string);
    }

    @Override
    public int delete(String table, String where, String[] whereArgs) {
        return sqLiteDatabase.delete(table, where, whereArgs);
    }

    @Override
    public void endTransaction() {
        sqLiteDatabase.endTransaction();
    }

    @Override
    public void execSQL(String sql, Object... bindArgs) {
        // A call with no extra arguments passes an empty array, which the platform accepts as no
        // bindings.
        sqLiteDatabase.execSQL(sql, bindArgs);
    }

    @Override
    public boolean inTransaction() {
        return sqLiteDatabase.inTransaction();
    }

    @Override
    public Cursor rawQuery(String sql, String[] sqlArgs) {
        // The returned cursor is open and must be closed by the caller, for instance with
        // CloseAction or CursorDelegate.close.
        return sqLiteDatabase.rawQuery(sql, sqlArgs);
    }

    @Override
    public void setTransactionSuccessful() {
        sqLiteDatabase.setTransactionSuccessful();
    }

    @Override
    public boolean yieldIfContendedSafely() {
        return sqLiteDatabase.yieldIfContendedSafely();
    }

}
