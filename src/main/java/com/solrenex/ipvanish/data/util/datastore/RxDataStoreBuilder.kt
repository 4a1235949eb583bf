package com.solrenex.ipvanish.data.util.datastore

import android.content.Context
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.dataStoreFile

/**
 * Builds an [RxDataStore] over a typed DataStore kept in the app's datastore folder under
 * [fileName].
 */
class RxDataStoreBuilder<T : Any>(
    private val context: Context,
    private val fileName: String,
    private val serializer: Serializer<T>
) {
    /**
     * Build once per file name, because DataStore refuses two active instances over the same file
     * in one process.
     */
    fun build(): RxDataStore<T> = RxDataStore(
        DataStoreFactory.create(serializer = serializer) {
            context.applicationContext.dataStoreFile(fileName)
        }
    )
}
