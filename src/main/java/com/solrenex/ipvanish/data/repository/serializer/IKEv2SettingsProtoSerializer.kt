/*
 * Converts the IKEv2 settings proto to and from the bytes DataStore keeps, with the empty message
 * as the value before anything is saved.
 */
package com.solrenex.ipvanish.data.repository.serializer

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.solrenex.ipvanish.data.IKEv2SettingsProto
import java.io.InputStream
import java.io.OutputStream

class IKEv2SettingsProtoSerializer : Serializer<IKEv2SettingsProto> {

    override val defaultValue: IKEv2SettingsProto = IKEv2SettingsProto.getDefaultInstance()

    /**
     * Only InvalidProtocolBufferException is wrapped as CorruptionException; any other IOException
     * from the stream is thrown unchanged.
     */
    override suspend fun readFrom(input: InputStream): IKEv2SettingsProto =
        try {
            IKEv2SettingsProto.parseFrom(input)
        } catch (e: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", e)
        }

    override suspend fun writeTo(
        t: IKEv2SettingsProto,
        output: OutputStream
    ) = t.writeTo(output)
}
