/*
 * Lets a DataStore persist WireGuardSettingsProto as protobuf bytes: readFrom parses the stream
 * and writeTo writes the message back. The proto's default instance is the value used when nothing
 * is stored yet.
 */
package com.solrenex.ipvanish.data.repository.serializer

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.solrenex.ipvanish.data.WireGuardSettingsProto
import java.io.InputStream
import java.io.OutputStream

class WireGuardSettingsProtoSerializer : Serializer<WireGuardSettingsProto> {

    override val defaultValue: WireGuardSettingsProto = WireGuardSettingsProto.getDefaultInstance()

    /**
     * A parse failure is rethrown as CorruptionException, with the protobuf error kept as its
     * cause, so DataStore sees the stored data as corrupt.
     */
    override suspend fun readFrom(input: InputStream): WireGuardSettingsProto =
        try {
            WireGuardSettingsProto.parseFrom(input)
        } catch (e: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", e)
        }

    override suspend fun writeTo(
        t: WireGuardSettingsProto,
        output: OutputStream
    ) = t.writeTo(output)
}
