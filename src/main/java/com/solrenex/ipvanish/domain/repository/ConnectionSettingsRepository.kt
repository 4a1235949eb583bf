/*
 * Declares reactive storage for connection settings. Reading returns a Single, which must emit
 * settings or an error, and saving and clearing return Completable. The nested failures name the
 * save and clear errors.
 */
package com.solrenex.ipvanish.domain.repository

import com.solrenex.ipvanish.domain.failure.Failure
import com.solrenex.ipvanish.domain.value.settings.ConnectionSettings
import io.reactivex.Completable
import io.reactivex.Single

interface ConnectionSettingsRepository {
    fun getConnectionSettings(): Single<ConnectionSettings>
    fun saveConnectionSettings(connectionSettings: ConnectionSettings): Completable
    fun clearConnectionSettings(): Completable

    class UnableToSaveConnectionSettingsFailure(message: String) : Failure(message)
    class UnableToClearConnectionSettingsFailure(message: String) : Failure(message)
}
