/*
 * Keeps a running count of successful connections as one int entry in a Preferences DataStore.
 * Reading gives 0 until the first increase. Each increase reads the current count and writes it
 * back plus one.
 */
package com.solrenex.ipvanish.data.repository

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import com.solrenex.ipvanish.data.util.datastore.RxDataStore
import com.solrenex.ipvanish.domain.repository.SuccessfulConnectionRepository
import io.reactivex.Completable
import io.reactivex.Single

private const val SUCCESSFUL_CONNECTION_COUNT_KEY = "successful_connection_count"

/**
 * Counts successful connections in the shared Preferences store.
 */
class DataStoreSuccessfulConnectionRepository(
    private val dataStore: RxDataStore<Preferences>
) : SuccessfulConnectionRepository {

    private val countKey = intPreferencesKey(SUCCESSFUL_CONNECTION_COUNT_KEY)

    override fun getSuccessfulConnectionCount(): Single<Int> =
        dataStore.data()
            .map { readFromPreferences(it) }
            .toSingle(0)

    /**
     * An absent key reads as 0.
     */
    private fun readFromPreferences(preferences: Preferences): Int = preferences[countKey] ?: 0

    /**
     * With a stored count of 4, this reads 4 and saves 5.
     */
    override fun increaseSuccessfulConnectionCounter(): Completable =
        getSuccessfulConnectionCount().flatMapCompletable { saveCount(it + 1) }

    private fun saveCount(count: Int): Completable =
        dataStore.updateDataAsync {
            // toMutablePreferences copies the existing entries, so other keys in the shared store
            // survive the write.
            it.toMutablePreferences().apply { this[countKey] = count }
        }
}
