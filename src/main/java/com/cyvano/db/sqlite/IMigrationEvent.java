/*
 * Describes one schema change, which MigrationManager runs when its version lies inside the
 * upgrade range.
 */
package com.cyvano.db.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/** Interface for Database migration objects
 *
 */

public interface IMigrationEvent {

    int getMigrationVersion();

    void onMigrateAction(Context context, SQLiteDatabase db);

}
