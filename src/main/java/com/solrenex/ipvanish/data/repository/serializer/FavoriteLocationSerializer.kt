/*
 * Serializes the favorite countries and cities proto for DataStore, starting from the empty
 * message when no file exists yet. A parse failure becomes CorruptionException, which marks the
 * stored file as corrupt.
 */
package com.solrenex.ipvanish.data.repository.serializer

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.solrenex.ipvanish.data.FavoriteLocationProto
import java.io.InputStream
import java.io.OutputStream

class FavoriteLocationSerializer : Serializer<FavoriteLocationProto> {

    override val defaultValue: FavoriteLocationProto = FavoriteLocationProto.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): FavoriteLocationProto =
        try {
            FavoriteLocationProto.parseFrom(input)
        } catch (e: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", e)
        }

    /**
     * Writes the bare message with no length prefix, matching parseFrom, which reads to the end of
     * the stream.
     */
    override suspend fun writeTo(
        t: FavoriteLocationProto,
        output: OutputStream
    ) = t.writeTo(output)
}
