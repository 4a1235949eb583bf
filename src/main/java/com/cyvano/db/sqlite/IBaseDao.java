package com.cyvano.db.sqlite;

import androidx.annotation.NonNull;

import rx.Observable;

/**
 * DAOs utilize a database object to get data
 */

public interface IBaseDao<T> {

    /**
     * Think of it as a where statement, grouping all your selects into one method call customized
     * to your needs.
     * @param db The database to query against
     * @param query The query that contains the bit of SQL you wish to execute.
     * @param selectionArgs Used for selectionArgs
     * @return Observable with your objects
     */
    @NonNull
    Observable<T> performQuery(@NonNull ISQLiteDatabase db, @NonNull String query, @NonNull String... selectionArgs);

    /**
     * Updates the item and returns the same instance.
     */
    @NonNull T update(@NonNull ISQLiteDatabase db, @NonNull T item);

    /**
     * stores the items to a database
     * @param db The database to store the items in
     * @param items items to store on database
     */
    void storeItems(@NonNull ISQLiteDatabase db, @NonNull T... items);

}
