/*
 * Converts the OpenVPN settings proto to and from DataStore bytes. Its default is built with a
 * builder rather than taken as the empty message, so a store that was never written already holds
 * a protocol and both ports. Unreadable bytes raise CorruptionException.
 */
package com.solrenex.ipvanish.data.repository.serializer

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.solrenex.ipvanish.data.OpenVpnSettingsProto
import com.solrenex.ipvanish.domain.value.settings.DEFAULT_OPENVPN_PORT
import java.io.InputStream
import java.io.OutputStream

class OpenVpnSettingsProtoSerializer : Serializer<OpenVpnSettingsProto> {

    // Fresh settings start as the domain's do: TCP on port 443, scrambled or not.
    override val defaultValue: OpenVpnSettingsProto = OpenVpnSettingsProto.newBuilder()
        .setInternetProtocol(OpenVpnSettingsProto.InternetProtocolProto.TCP)
        .setPort(DEFAULT_OPENVPN_PORT)
        .setScramblePort(DEFAULT_OPENVPN_PORT)
        .build()

    override suspend fun readFrom(input: InputStream): OpenVpnSettingsProto =
        try {
            OpenVpnSettingsProto.parseFrom(input)
        } catch (e: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", e)
        }

    /**
     * The message is written whole, without a length prefix, which is the form parseFrom expects.
     */
    override suspend fun writeTo(
        t: OpenVpnSettingsProto,
        output: OutputStream
    ) = t.writeTo(output)
}
