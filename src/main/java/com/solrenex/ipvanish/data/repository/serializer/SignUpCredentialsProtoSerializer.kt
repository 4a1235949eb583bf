/*
 * DataStore serializer for the sign-up credentials proto, defaulting to the empty message when
 * nothing is stored. A protobuf parse error is rethrown as CorruptionException with the original
 * error as its cause; other stream errors propagate unchanged.
 */
package com.solrenex.ipvanish.data.repository.serializer

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.solrenex.ipvanish.data.SignUpCredentialsProto
import java.io.InputStream
import java.io.OutputStream

class SignUpCredentialsProtoSerializer : Serializer<SignUpCredentialsProto> {

    override val defaultValue: SignUpCredentialsProto = SignUpCredentialsProto.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): SignUpCredentialsProto =
        try {
            SignUpCredentialsProto.parseFrom(input)
        } catch (e: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", e)
        }

    /**
     * Writes exactly the bytes that parseFrom reads back.
     */
    override suspend fun writeTo(
        t: SignUpCredentialsProto,
        output: OutputStream
    ) = t.writeTo(output)
}
