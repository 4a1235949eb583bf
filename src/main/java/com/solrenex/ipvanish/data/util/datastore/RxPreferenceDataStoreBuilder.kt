/*
 * Each build call opens another DataStore on the same file, and DataStore permits only one active
 * instance per file, so one built instance per name should be shared.
 */
package com.solrenex.ipvanish.data.util.datastore

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile

/**
 * Builds an [RxDataStore] over a key-value Preferences DataStore named [name].
 */
class RxPreferenceDataStoreBuilder(
    private val context: Context,
    private val name: String
) {
    fun build(): RxDataStore<Preferences> = RxDataStore(
        PreferenceDataStoreFactory.create {
            // Resolves to name plus a .preferences_pb suffix.
            context.applicationContext.preferencesDataStoreFile(name)
        }
    )
}
