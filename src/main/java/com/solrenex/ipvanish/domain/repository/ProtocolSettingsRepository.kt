/*
 * Reading returns a Single for one Protocol, and saving and clearing return Completables; the two
 * message-carrying failures match a failed save and a failed clear, and no failure type is
 * declared for reads.
 */
package com.solrenex.ipvanish.domain.repository

import com.solrenex.ipvanish.domain.failure.Failure
import com.solrenex.ipvanish.domain.value.settings.Protocol
import com.solrenex.ipvanish.domain.value.settings.ProtocolSettings
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Settings are kept per protocol; each protocol reads back its own settings.
 */
interface ProtocolSettingsRepository {
    fun getSettingsByProtocol(protocol: Protocol): Single<ProtocolSettings>
    fun saveProtocolSettings(protocolSettings: ProtocolSettings): Completable
    fun clearProtocolSettings(): Completable

    class UnableToSaveProtocolSettingsFailure(message: String) : Failure(message)
    class UnableToClearProtocolSettingsFailure(message: String) : Failure(message)
}
