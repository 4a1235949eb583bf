/*
 * Stores the user's connection settings in one proto DataStore and converts between the proto and
 * the domain ConnectionSettings in both directions. A connection target is kept flattened as a
 * type plus a country code, a city name and a server name. Parts that a type doesn't use hold
 * empty strings, and on read the target is rebuilt as nested Country, City and Server objects.
 * Save and clear failures are replaced by the repository's own failure types, which carry the
 * original message.
 */
package com.solrenex.ipvanish.data.repository

import com.solrenex.ipvanish.data.ConnectionSettingsProto
import com.solrenex.ipvanish.data.ConnectionSettingsProto.ProtocolProto
import com.solrenex.ipvanish.data.ConnectionSettingsProto.TargetTypeProto
import com.solrenex.ipvanish.data.util.datastore.RxDataStore
import com.solrenex.ipvanish.domain.repository.ConnectionSettingsRepository
import com.solrenex.ipvanish.domain.value.connectivity.ConnectionTarget
import com.solrenex.ipvanish.domain.value.settings.ConnectionSettings
import com.solrenex.ipvanish.domain.value.settings.Protocol
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Keeps the connection settings in one proto store; an empty store reads as the default settings.
 */
class DataStoreConnectionSettingsRepository(
    private val dataStore: RxDataStore<ConnectionSettingsProto>
) : ConnectionSettingsRepository {

    /**
     * If the store yields no value, the default ConnectionSettings() is emitted instead.
     */
    override fun getConnectionSettings(): Single<ConnectionSettings> =
        dataStore.data()
            .map { mapConnectionSettingsProto(it) }
            .toSingle(ConnectionSettings())

    private fun mapConnectionSettingsProto(proto: ConnectionSettingsProto): ConnectionSettings {
        // Country and city are built up front from the stored strings because several target types
        // below reuse them. For a Fastest target they are built from empty strings and then
        // dropped.
        val country = ConnectionTarget.Country(proto.targetCountryCode)
        val city = ConnectionTarget.City(country, proto.targetCityName)
        return ConnectionSettings(
            startupConnect = proto.startupConnect,
            selectedProtocol = when (proto.selectedProtocol) {
                // Any protocol value other than OPENVPN and IKEV2, including one this code doesn't
                // know, reads as WireGuard.
                ProtocolProto.OPENVPN -> Protocol.OpenVpn
                ProtocolProto.IKEV2 -> Protocol.IKEv2
                else -> Protocol.WireGuard
            },
            selectedTarget = when (proto.targetType) {
                // Likewise, any target type other than the three named ones reads as Fastest.
                TargetTypeProto.COUNTRY -> country
                TargetTypeProto.CITY -> city
                TargetTypeProto.SERVER -> ConnectionTarget.Server(city, proto.targetServerName)
                else -> ConnectionTarget.Fastest
            },
            splitTunneling = proto.splitTunneling
        )
    }

    override fun saveConnectionSettings(connectionSettings: ConnectionSettings): Completable =
        dataStore.updateDataAsync {
            val target = connectionSettings.selectedTarget
            // toBuilder keeps any proto fields that this method doesn't set.
            it.toBuilder()
                .setStartupConnect(connectionSettings.startupConnect)
                .setSelectedProtocol(
                    when (connectionSettings.selectedProtocol) {
                        Protocol.OpenVpn -> ProtocolProto.OPENVPN
                        Protocol.IKEv2 -> ProtocolProto.IKEV2
                        Protocol.WireGuard -> ProtocolProto.WIREGUARD
                    }
                )
                .setSplitTunneling(connectionSettings.splitTunneling)
                .setTargetType(
                    when (target) {
                        ConnectionTarget.Fastest -> TargetTypeProto.FASTEST
                        is ConnectionTarget.Country -> TargetTypeProto.COUNTRY
                        is ConnectionTarget.City -> TargetTypeProto.CITY
                        is ConnectionTarget.Server -> TargetTypeProto.SERVER
                    }
                )
                .setTargetCountryCode(
                    when (target) {
                        // Protobuf string setters reject null, so unused parts are stored as "".
                        // For example, a City with country code "FR" and name "Lyon" saves CITY,
                        // "FR", "Lyon" and "", and reads back as the same City.
                        ConnectionTarget.Fastest -> ""
                        is ConnectionTarget.Country -> target.code
                        is ConnectionTarget.City -> target.country.code
                        is ConnectionTarget.Server -> target.city.country.code
                    }
                )
                .setTargetCityName(
                    when (target) {
                        is ConnectionTarget.City -> target.name
                        is ConnectionTarget.Server -> target.city.name
                        else -> ""
                    }
                )
                .setTargetServerName((target as? ConnectionTarget.Server)?.name ?: "")
                .build()
        }.onErrorResumeNext {
            // A null message becomes "", so the failure always carries a string.
            Completable.error(
                ConnectionSettingsRepository.UnableToSaveConnectionSettingsFailure(it.localizedMessage ?: "")
            )
        }

    /**
     * Resets every field of the stored proto to its default value.
     */
    override fun clearConnectionSettings(): Completable =
        dataStore.updateDataAsync { it.toBuilder().clear().build() }
            .onErrorResumeNext {
                Completable.error(
                    ConnectionSettingsRepository.UnableToClearConnectionSettingsFailure(it.localizedMessage ?: "")
                )
            }
}
