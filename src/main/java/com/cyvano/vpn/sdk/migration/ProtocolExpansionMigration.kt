/*
 * Database migration at version 2 that adds hostname and remote-id text columns to protocol_table
 * inside one transaction. Failures are logged, not rethrown.
 */
package com.cyvano.vpn.sdk.migration

import android.content.Context
import android.database.sqlite.SQLiteDatabase

import com.cyvano.db.sqlite.IMigrationEvent
import com.cyvano.log.TimberBreeze

internal class ProtocolExpansionMigration : IMigrationEvent {
    override fun getMigrationVersion(): Int = 2

    override fun onMigrateAction(context: Context, db: SQLiteDatabase?) {
        try {
            with(db) {
                this?.beginTransaction()
                this?.execSQL("ALTER TABLE protocol_table ADD COLUMN protocol_table_hostname TEXT;")
                this?.execSQL("ALTER TABLE protocol_table ADD COLUMN protocol_table_remote_id TEXT;")
                this?.setTransactionSuccessful()
            }
        } catch (exception: Exception) {
            TimberBreeze.e(exception, "Failed to add the protocol expansion migration")
        } finally {
            // Ending the transaction without setTransactionSuccessful rolls back both column
            // additions, so a failure leaves the table unchanged; a null db skips every step.
            db?.endTransaction()
        }
    }
}
