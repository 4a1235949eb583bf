/*
 * Tells DataStore how to turn the stored connection settings proto into bytes and back, using the
 * empty instance while nothing has been stored. Only a protobuf parse failure is rethrown as
 * CorruptionException, the type DataStore uses for a corrupt file; other I/O errors pass through
 * unchanged.
 */
package com.solrenex.ipvanish.data.repository.serializer

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.solrenex.ipvanish.data.ConnectionSettingsProto
import java.io.InputStream
import java.io.OutputStream

class ConnectionSettingsProtoSerializer : Serializer<ConnectionSettingsProto> {

    override val defaultValue: ConnectionSettingsProto = ConnectionSettingsProto.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): ConnectionSettingsProto =
        try {
            ConnectionSettingsProto.parseFrom(input)
        } catch (e: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", e)
        }

    override suspend fun writeTo(
        t: ConnectionSettingsProto,
        output: OutputStream
    ) = t.writeTo(output)
}
