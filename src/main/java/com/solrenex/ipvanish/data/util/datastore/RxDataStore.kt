package com.solrenex.ipvanish.data.util.datastore

import androidx.datastore.core.DataStore
import io.reactivex.Completable
import io.reactivex.Maybe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.take

/**
 * A rx wrapper for [DataStore].
 *
 * Provides Rx operations for reading from and updating the underlying DataStore.
 */
class RxDataStore<T : Any>(private val dataStore: DataStore<T>) {

    /**
     * Returns a Maybe containing the current stored data.
     *
     * If no data is stored, it returns an empty Maybe.
     */
    fun data(): Maybe<T> = Maybe.create { emitter ->
        Dispatchers.Unconfined
        try {
            runBlocking {
                // runBlocking holds the subscribing thread until the launched collection finishes.
                val job = this@runBlocking.launch {
                    // DataStore data is a continuing flow, so only the current value is taken.
                    dataStore.data.take(1)
                        .onEmpty { if (!emitter.isDisposed) emitter.onComplete() }
                        .catch { exception ->
                            if (!emitter.isDisposed) emitter.onError(exception)
                        }
                        .collect { item ->
                            if (!emitter.isDisposed) {
                                emitter.onSuccess(item)
                                emitter.onComplete()
                            }
                        }
                }
                // Disposing the Maybe cancels the collecting job.
                emitter.setCancellable { job.cancel() }
            }
        } catch (exception: Exception) {
            // tryOnError keeps errors from a disposed emitter out of the global Rx error handler.
            if (!emitter.isDisposed) emitter.tryOnError(exception)
        }
    }

    /**
     * Updates the data transactionally.
     *
     * @param transform a function which takes the current data and
     *   returns updated data.
     *   This runs in a transaction, so androidx.datastore guarantees
     *   the data isn't modified while the transform runs.
     */
    fun updateDataAsync(
        transform: suspend (t: T) -> T
    ): Completable = Completable.create { emitter ->
        try {
            runBlocking {
                val job = this@runBlocking.launch {
                    // updateData suspends until the new value is persisted, so completion signals
                    // a finished write.
                    dataStore.updateData(transform)
                    if (!emitter.isDisposed) emitter.onComplete()
                }
                // Disposing the Completable cancels the pending update job.
                emitter.setCancellable { job.cancel() }
            }
        } catch (exception: Exception) {
            if (!emitter.isDisposed) emitter.tryOnError(exception)
        }
    }
}
