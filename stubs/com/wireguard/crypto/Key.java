// Stand-in for the WireGuard library's com.wireguard.crypto.Key (not served here): a 32-byte
// Curve25519 key in its base64 form.
package com.wireguard.crypto;

import java.util.Arrays;
import java.util.Base64;

public final class Key {
    public static final int LENGTH = 32;
    private final byte[] key;

    private Key(final byte[] key) {
        if (key.length != LENGTH)
            throw new IllegalArgumentException("Key must be " + LENGTH + " bytes, not " + key.length);
        this.key = key.clone();
    }

    public static Key fromBytes(final byte[] bytes) {
        return new Key(bytes);
    }

    /**
     * Bad base64 or a wrong length gives IllegalArgumentException in this stub, unlike the
     * library, which throws its checked KeyFormatException.
     */
    public static Key fromBase64(final String str) {
        try {
            return new Key(Base64.getDecoder().decode(str.trim()));
        } catch (final IllegalArgumentException e) {
            throw new IllegalArgumentException("Invalid key: " + str, e);
        }
    }

    public byte[] getBytes() {
        return key.clone();
    }

    public String toBase64() {
        return Base64.getEncoder().encodeToString(key);
    }

    @Override
    public boolean equals(final Object obj) {
        return obj instanceof Key && Arrays.equals(key, ((Key) obj).key);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(key);
    }
}
