package com.cyvano.vpn.core.util

import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.UUID

/**
 * Name-based UUIDs, version 5 (RFC 4122): the SHA-1 of a namespace and the name, so the same name
 * always gives the same UUID. The namespace is the nil UUID.
 */
class Uuid5Generator {

    fun fromUTF8(name: String): UUID {
        val digest = MessageDigest.getInstance("SHA-1").run {
            update(ByteBuffer.allocate(16).putLong(NAMESPACE.mostSignificantBits).putLong(NAMESPACE.leastSignificantBits).array())
            digest(name.toByteArray(Charsets.UTF_8))
        }
        // Top four bits of byte 6 become 0101, marking version 5.
        digest[6] = (digest[6].toInt() and 0x0f or 0x50).toByte()
        // Top two bits of byte 8 become 10, the RFC 4122 variant.
        digest[8] = (digest[8].toInt() and 0x3f or 0x80).toByte()
        // SHA-1 gives 20 bytes; only the first 16 form the UUID.
        val buffer = ByteBuffer.wrap(digest, 0, 16)
        return UUID(buffer.long, buffer.long)
    }

    private companion object {
        val NAMESPACE = UUID(0L, 0L)
    }
}
