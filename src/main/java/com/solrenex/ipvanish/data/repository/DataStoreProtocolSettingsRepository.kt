/*
 * Reads and writes per-protocol VPN settings in three separate reactive data stores, one each for
 * OpenVPN, IKEv2 and WireGuard, and converts between their stored messages and the domain
 * ProtocolSettings values. Reads pick the store by the requested protocol and fall back to that
 * protocol's default settings when the store yields nothing. Saves pick the store by the settings'
 * subtype and rewrite only the fields that subtype carries. Clearing resets the three stores in a
 * fixed order, and any store error during a save or a clear is turned into the repository's own
 * failure type.
 */
package com.solrenex.ipvanish.data.repository

import com.solrenex.ipvanish.data.IKEv2SettingsProto
import com.solrenex.ipvanish.data.OpenVpnSettingsProto
import com.solrenex.ipvanish.data.WireGuardSettingsProto
import com.solrenex.ipvanish.data.repository.serializer.OpenVpnSettingsProtoSerializer
import com.solrenex.ipvanish.data.util.datastore.RxDataStore
import com.solrenex.ipvanish.domain.repository.ProtocolSettingsRepository
import com.solrenex.ipvanish.domain.value.settings.InternetProtocol
import com.solrenex.ipvanish.domain.value.settings.OpenVpnPort
import com.solrenex.ipvanish.domain.value.settings.Protocol
import com.solrenex.ipvanish.domain.value.settings.ProtocolSettings
import io.reactivex.Completable
import io.reactivex.Single

class DataStoreProtocolSettingsRepository(
    private val openVpnProtocolSettingsProto: RxDataStore<OpenVpnSettingsProto>,
    private val ikev2ProtocolSettingsProto: RxDataStore<IKEv2SettingsProto>,
    private val wireGuardProtocolSettingsProto: RxDataStore<WireGuardSettingsProto>
) : ProtocolSettingsRepository {

    override fun getSettingsByProtocol(protocol: Protocol): Single<ProtocolSettings> {
        // Each branch maps to a different ProtocolSettings subtype, so the result is cast to the
        // common supertype before a default of that type can be supplied.
        return when (protocol) {
            Protocol.IKEv2 -> ikev2ProtocolSettingsProto.data().map {
                ProtocolSettings.IKEv2(it.allowLan)
            }
            Protocol.OpenVpn -> openVpnProtocolSettingsProto.data().map {
                // The port reported depends on the scramble flag. For example, with scramble true
                // the stored scramblePort is returned as a Scramble port, and the stored port
                // field is ignored.
                ProtocolSettings.OpenVpn(
                    // A missing or unknown stored protocol falls back to TCP
                    when (it.internetProtocol) {
                        OpenVpnSettingsProto.InternetProtocolProto.UDP -> InternetProtocol.UDP
                        OpenVpnSettingsProto.InternetProtocolProto.TCP -> InternetProtocol.TCP
                        else -> InternetProtocol.TCP
                    },
                    it.scramble,
                    it.allowLan,
                    if (it.scramble) OpenVpnPort.Scramble(it.scramblePort) else OpenVpnPort.Normal(it.port),
                    it.mtuChange
                )
            }
            Protocol.WireGuard -> wireGuardProtocolSettingsProto.data()
                .map { ProtocolSettings.WireGuard(it.allowLan) }
        }
            .cast(ProtocolSettings::class.java)
            .toSingle(
                when (protocol) {
                    // This default is used only when the store emits no value, and it matches the
                    // requested protocol.
                    Protocol.OpenVpn -> ProtocolSettings.OpenVpn()
                    Protocol.IKEv2 -> ProtocolSettings.IKEv2()
                    Protocol.WireGuard -> ProtocolSettings.WireGuard()
                }
            )
    }

    override fun saveProtocolSettings(protocolSettings: ProtocolSettings): Completable {
        return when (protocolSettings) {
            is ProtocolSettings.OpenVpn -> openVpnProtocolSettingsProto
                .updateDataAsync {
                    // Building from the stored message keeps any fields that are not set below.
                    it.toBuilder()
                        .setAllowLan(protocolSettings.allowLan)
                        .setScramble(protocolSettings.scramble)
                        .setMtuChange(protocolSettings.mtuChange)
                        .setInternetProtocol(
                            when (protocolSettings.internetProtocol) {
                                InternetProtocol.TCP -> OpenVpnSettingsProto.InternetProtocolProto.TCP
                                InternetProtocol.UDP -> OpenVpnSettingsProto.InternetProtocolProto.UDP
                            }
                        )
                        .apply {
                            // Only the active port kind is updated; the other keeps its stored value
                            val port = protocolSettings.port
                            // For example, saving Normal(443) writes 443 to port and rewrites
                            // scramblePort with the value it already had.
                            when (port) {
                                is OpenVpnPort.Normal -> setPort(port.value)
                                    .setScramblePort(it.scramblePort)
                                is OpenVpnPort.Scramble -> setScramblePort(port.value)
                                    .setPort(it.port)
                            }
                        }
                        .build()
                }
            is ProtocolSettings.IKEv2 -> ikev2ProtocolSettingsProto.updateDataAsync {
                it.toBuilder()
                    .setAllowLan(protocolSettings.allowLan)
                    .build()
            }
            is ProtocolSettings.WireGuard -> wireGuardProtocolSettingsProto.updateDataAsync {
                it.toBuilder()
                    .setAllowLan(protocolSettings.allowLan)
                    .build()
            }
        }.onErrorResumeNext {
            Completable.error(
                ProtocolSettingsRepository.UnableToSaveProtocolSettingsFailure(it.localizedMessage ?: "")
            )
        }
    }

    override fun clearProtocolSettings(): Completable {
        // The andThen chain runs the stores strictly in order: OpenVPN is reset to the
        // serializer's default value, then IKEv2 and WireGuard are cleared to their field
        // defaults. If one step fails, the later stores are left untouched.
        return openVpnProtocolSettingsProto
            .updateDataAsync { OpenVpnSettingsProtoSerializer().defaultValue }
            .andThen(
                ikev2ProtocolSettingsProto
                    .updateDataAsync { it.toBuilder().clear().build() }
            )
            .andThen(
                wireGuardProtocolSettingsProto
                    .updateDataAsync { it.toBuilder().clear().build() }
            )
            .onErrorResumeNext {
                // The clear failure wraps whichever step failed first.
                Completable.error(
                    ProtocolSettingsRepository.UnableToClearProtocolSettingsFailure(it.localizedMessage ?: "")
                )
            }
    }

}
