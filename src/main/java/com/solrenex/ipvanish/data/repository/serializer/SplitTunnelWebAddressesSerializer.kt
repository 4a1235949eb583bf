/*
 * Converts a WebAddressProto message to and from the bytes of a typed DataStore file; bytes that
 * fail to parse are rethrown as DataStore's CorruptionException, with the protobuf error kept as
 * its cause.
 */
package com.solrenex.ipvanish.data.repository.serializer

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.solrenex.ipvanish.data.WebAddressProto
import java.io.InputStream
import java.io.OutputStream

class SplitTunnelWebAddressesSerializer : Serializer<WebAddressProto> {

    /**
     * DataStore uses this empty message while no file has been written yet.
     */
    override val defaultValue: WebAddressProto = WebAddressProto.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): WebAddressProto =
        try {
            WebAddressProto.parseFrom(input)
        } catch (e: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", e)
        }

    override suspend fun writeTo(
        t: WebAddressProto,
        output: OutputStream
    ) = t.writeTo(output)
}
