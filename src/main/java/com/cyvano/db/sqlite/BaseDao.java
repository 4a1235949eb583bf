package com.cyvano.db.sqlite;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.cyvano.log.TimberBreeze;

import rx.Observable;

/** Base class for DAO's. Provides some base functionality and enforces some
 * common methods.
 */

abstract public class BaseDao<T> implements IBaseDao<T> {

    public BaseDao() {
    }

    /**
     * Builds a GROUP BY clause with a leading space and columns joined by ", ". For example ("a",
     * "b") gives " GROUP BY a, b". With no columns it returns just " GROUP BY ", which is not
     * valid SQL on its own.
     */
    static public String groupBy(String... columns) {
        StringBuilder groupBy = new StringBuilder(Queries.GROUP_BY);

        for (int i = 0; i < columns.length; i++) {
            groupBy.append(columns[i]);
            if (i < columns.length - 1) {
                groupBy.append(", ");
            }
        }

        return groupBy.toString();
    }

    @Override
    @NonNull public Observable<T> performQuery(@NonNull final ISQLiteDatabase db,
        @NonNull final String query, @NonNull final String... selectionArgs) {

        // Deferred, so nothing touches the database until someone subscribes, and each
        // subscription runs the query again.
        return Observable.defer(new PerformQuery<>(BaseDao.this, db, query, selectionArgs));

    }

    @Override
    public void storeItems(@NonNull ISQLiteDatabase db, @NonNull final T... items) {
        final long startTime = System.currentTimeMillis();

        // Insert and postStore share one transaction, so a throw from either rolls back the whole
        // batch.
        db.beginTransaction();
        try {
            bulkInsert(db, items);
            postStore(db, items);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        // The elapsed time also covers the commit done in endTransaction.
        long timingTime = System.currentTimeMillis() - startTime;
        TimberBreeze.INSTANCE.d("Timing: Store Item took %s ms", timingTime);
    }

    /**
     * Updates an item and runs the post update hook within a single transaction.
     *
     * @param item the item to update
     * @return the object passed in
     */
    @Override
    @NonNull public T update(@NonNull final  ISQLiteDatabase db, @NonNull final T item) {
        // Marked successful only after postUpdate returns, so a failing hook rolls back the update.
        db.beginTransaction();
        try {
            updateItem(db, item);
            postUpdate(db, item);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return item;
    }

    @NonNull
    abstract public Observable<T> buildResult(@NonNull Cursor cursor);

    public abstract void bulkInsert(@NonNull ISQLiteDatabase db, @NonNull T[] items);

    public abstract long updateItem(@NonNull ISQLiteDatabase db, @NonNull T item);

    public abstract void postStore(@NonNull ISQLiteDatabase db, @NonNull T[] items);

    public abstract void postUpdate(@NonNull ISQLiteDatabase db, @NonNull T item);

}
