/*
 * Connects an IDatabase description to Android's SQLiteOpenHelper. The name and version go to the
 * super constructor, a fresh install builds every table through initTable, and a higher version
 * hands the old and new numbers to the MigrationManager. onCreate wraps the raw database in
 * SqlDatabaseImpl, while migrations receive the raw SQLiteDatabase.
 */
package com.cyvano.db.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cyvano.log.TimberBreeze;

import java.util.List;

/** Opens the database, creating its tables or running migrations as needed
 *
 */

public class DatabaseOpenHelper extends SQLiteOpenHelper {

    private final IDatabase database;

    private final MigrationManager migrationManager;

    private final Context context;

    public DatabaseOpenHelper(Context context, IDatabase database, MigrationManager migrationManager) {
        // A null cursor factory selects the platform default.
        super(context, database.getDatabaseName(), null, database.getDatabaseVersion());
        this.context = context;
        this.database = database;
        this.migrationManager  = migrationManager;
    }

    public static void dropDatabase(ISQLiteDatabase db, List<DatabaseTable>tables) {
        for (DatabaseTable table : tables) {
            table.dropTable(db);
        }
    }

    public void createDatabaseFromScratch(ISQLiteDatabase db) {
        for (DatabaseTable table : database.getTables()) {
            table.initTable(db);
        }
        TimberBreeze.INSTANCE.d("Finished creating database: %s", database.getDatabaseName());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createDatabaseFromScratch(new SqlDatabaseImpl(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Equal or lower new versions are skipped, so no migration runs for them.
        if (newVersion > oldVersion) {
            migrationManager.startMigration(context, db, oldVersion, newVersion);
        }
    }

}
