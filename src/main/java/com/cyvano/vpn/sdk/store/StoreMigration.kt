/*
 * Runs ordered migration steps once each. startMigration reads the version stored under storageId,
 * runs every step from that index onward, then stores the step count as the new version. Steps
 * must be added before startMigration is called.
 */
package com.cyvano.vpn.sdk.store

import android.content.SharedPreferences
import com.cyvano.log.TimberBreeze

abstract class StoreMigration(private val storageId: String, private val sharedPreferences: SharedPreferences) {

    interface MigrationVersion {
        fun upgrade()
    }

    private val NO_VERSION = -1
    private val versions = ArrayList<MigrationVersion>()

    private fun performVersionMigration(oldVersion: Int) {
        val range = versions.size - 1
        if (oldVersion <= range) {
            // The stored version is the index of the first pending step. For example, a stored 1
            // with 3 steps runs indexes 1 and 2, then stores 3.
            for (version in oldVersion..range) {
                versions[version].upgrade()
                TimberBreeze.d("StoreMigration: %s completed", versions[version].javaClass.simpleName)
            }
        }
        writeVersioningFile()
    }

    private fun writeVersioningFile() {
        val editor = sharedPreferences.edit()
        editor.putInt(storageId, versions.size)
        editor.apply()
    }

    abstract fun onVersioningNotFound()

    fun startMigration() {
        val oldVersion = sharedPreferences.getInt(storageId, NO_VERSION)
        // On first run no steps execute. The subclass handles that case and the current count is
        // stored.
        if (oldVersion == NO_VERSION) {
            onVersioningNotFound()
            writeVersioningFile()
        } else if (oldVersion < versions.size) {
            performVersionMigration(oldVersion)
        }
    }

    fun addAllMigrationSteps(migrationList: List<MigrationVersion>) {
        versions.addAll(migrationList)
    }

    fun addMigrationStep(migration: MigrationVersion) {
        this.versions.add(migration)

    }
}
