/*
 * Runs the migration events whose versions fall inside an upgrade range, using the raw database
 * from the open helper.
 */
package com.cyvano.db.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/** Manages raising Migrations for the database
 *
 */

public class MigrationManager {

    public MigrationManager(List<IMigrationEvent> migrationList) {
        this.migrationList = migrationList;
    }

    private List<IMigrationEvent> migrationList;

    public void startMigration(Context context, SQLiteDatabase db,
        int oldVersion, int newVersion) {
        // Events run in list order and are not sorted here. From version 2 to 4 only versions 3
        // and 4 run, because the old version is excluded and the new one included.
        for (IMigrationEvent event : migrationList) {
            if (event.getMigrationVersion() > oldVersion && event.getMigrationVersion() <=
                newVersion) {
                event.onMigrateAction(context, db);
            }
        }
    }

    public void addMigration(IMigrationEvent migration) {
        migrationList.add(migration);
    }

}
