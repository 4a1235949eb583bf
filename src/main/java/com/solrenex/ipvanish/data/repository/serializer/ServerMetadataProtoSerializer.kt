/*
 * DataStore serializer for the server metadata proto: bytes are parsed with parseFrom and written
 * with writeTo, and an empty message is used while no file exists. Malformed bytes raise
 * CorruptionException with the parse error as its cause.
 */
package com.solrenex.ipvanish.data.repository.serializer

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.solrenex.ipvanish.data.ServerMetadataProto
import java.io.InputStream
import java.io.OutputStream

class ServerMetadataProtoSerializer : Serializer<ServerMetadataProto> {

    override val defaultValue: ServerMetadataProto = ServerMetadataProto.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): ServerMetadataProto =
        try {
            ServerMetadataProto.parseFrom(input)
        } catch (e: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", e)
        }

    override suspend fun writeTo(
        t: ServerMetadataProto,
        output: OutputStream
    ) = t.writeTo(output)
}
