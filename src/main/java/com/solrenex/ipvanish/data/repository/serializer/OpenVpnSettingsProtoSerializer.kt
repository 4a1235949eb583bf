package com.solrenex.ipvanish.data.repository.serializer

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.solrenex.ipvanish.data.OpenVpnSettingsProto
import java.io.InputStream
import java.io.OutputStream

class OpenVpnSettingsProtoSerializer : Serializer<OpenVpnSettingsProto> {

    override val defaultValue: OpenVpnSettingsProto = OpenVpnSettingsProto.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): OpenVpnSettingsProto =
        try {
            OpenVpnSettingsProto.parseFrom(input)
        } catch (e: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", e)
        }

    override suspend fun writeTo(
        t: OpenVpnSettingsProto,
        output: OutputStream
    ) = t.writeTo(output)
}
