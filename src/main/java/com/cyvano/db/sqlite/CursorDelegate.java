package com.cyvano.db.sqlite;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvano.log.TimberBreeze;

import java.util.Objects;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Mapper class meant to be used with Cursors. Provides some common convenience methods for obtaining
 * commonly used columns, it does assume that you'll follow normal naming practices in your SQL.
 *
 * @param <T> Type of object being mapped
 */
abstract public class CursorDelegate<T> {

    private final Cursor cursor;

    public CursorDelegate(@NonNull Cursor cursor) {
        Objects.requireNonNull(cursor, "Cursor cannot be null.");
        this.cursor = cursor;

        // Starts positioned on the first row. On an empty cursor this returns false and the cursor
        // stays before the first row.
        this.cursor.moveToFirst();
    }

    /**
     * Builds an object from the cursor. It assumes you'll use only the current row from the cursor
     * to build the object.
     *
     * @return new POJO
     */
    public abstract T getObject();

    public byte[] getBlob(@NonNull  String column) {
        Integer columnIndex = getIndex(column);

        // getColumnIndex returns -1 for an unknown column. The null check never fires, because
        // getIndex auto-boxes an int.
        if (columnIndex == null || columnIndex == -1) {
            TimberBreeze.INSTANCE.w("Attempted to retrieve non-existent Blob column: %s", column);
            return null;
        }

        return cursor.getBlob(columnIndex);
    }

    @Nullable
    public Boolean getBoolean(@NonNull String column, @Nullable Boolean defaultValue) {
        Integer columnIndex = getIndex(column);

        // Like the other getters, an unknown column gives null.
        if (columnIndex == null || columnIndex == -1) {
            TimberBreeze.INSTANCE.w("Attempted to retrieve non-existent Boolean column: %s", column);
            return null;
        }

        if (cursor.isNull(columnIndex)) {
            return defaultValue;
        }

        // Only 1 maps to true; any other stored integer, including 2, gives false.
        return cursor.getInt(columnIndex) == 1;
    }

    public Double getDouble(@NonNull  String column) {
        Integer columnIndex = getIndex(column);

        if (columnIndex == null || columnIndex == -1) {
            TimberBreeze.INSTANCE.w("Attempted to retrieve non-existent Double column: %s", column);
            return null;
        }

        return cursor.getDouble(columnIndex);
    }

    public Float getFloat(@NonNull  String column) {
        Integer columnIndex = getIndex(column);

        if (columnIndex == null || columnIndex == -1) {
            TimberBreeze.INSTANCE.w("Attempted to retrieve non-existent Float column: %s", column);
            return null;
        }

        return cursor.getFloat(columnIndex);
    }

    public Integer getInteger(@NonNull  String column) {
        Integer columnIndex = getIndex(column);

        if (columnIndex == null || columnIndex == -1) {
            TimberBreeze.INSTANCE.w("Attempted to retrieve non-existent Integer column: %s", column);
            return null;
        }

        return cursor.getInt(columnIndex);
    }

    public Long getLong(@NonNull  String column) {
        Integer columnIndex = getIndex(column);

        if (columnIndex == null || columnIndex == -1) {
            TimberBreeze.INSTANCE.w("Attempted to retrieve non-existent Long column: %s", column);
            return null;
        }

        return cursor.getLong(columnIndex);
    }

    /**
     * The cursor is iterated on the io scheduler and results are buffered against backpressure.
     * Any error ends the stream quietly as empty rather than propagating.
     */
    public Observable<T> getObjectList() {
        return Observable
            .<T>create(subscriber -> Observable.just(subscriber)
                .onBackpressureBuffer()
                .subscribeOn(Schedulers.io())
                .subscribe(new IterateCursorAction<>(CursorDelegate.this)))
            .onBackpressureBuffer()
            .onErrorResumeNext(Observable.<T>empty());
    }

    /**
     * Use when your cursor is only meant to deliver one result. It will move to the first row for you
     * and then return a single object.
     *
     * @return POJO mapped from the current position of the cursor
     */
    public T getSingle() {
        // Rewinds first, so the result does not depend on where an earlier iteration left the
        // cursor. Returns null when there are no rows.
        if (cursor.moveToFirst()) {
            return getObject();
        }

        return null;
    }

    public String getString(@NonNull  String column) {
        Integer columnIndex = getIndex(column);

        if (columnIndex == null || columnIndex == -1) {
            TimberBreeze.INSTANCE.w("Attempted to retrieve non-existent String column: %s", column);
            return null;
        }

        return cursor.getString(columnIndex);
    }

    @Nullable
    public Boolean getBoolean(@NonNull String column) {
        return getBoolean(column, null);
    }

    /**
     * Turns a null into null instead of throwing while unboxing.
     */
    public Long asLong(@Nullable Integer value) {
        if (value == null) {
            return null;
        }

        return value.longValue();
    }

    public void close() {
        cursor.close();
    }

    public String[] getColumnNames() {
        return cursor.getColumnNames();
    }

    public int getCount() {
        return cursor.getCount();
    }

    public Cursor getCursor() {
        return cursor;
    }

    public Integer getIndex(@NonNull  String column) {
        return cursor.getColumnIndex(column);
    }

}
