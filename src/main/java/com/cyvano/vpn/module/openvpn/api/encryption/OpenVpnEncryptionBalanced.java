/*
 * Encryption preset using AES-128-CBC whose port is chosen at construction, with 8443 used by the
 * no-argument constructor.
 */
package com.cyvano.vpn.module.openvpn.api.encryption;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

public class OpenVpnEncryptionBalanced implements IOpenVpnEncryption {

    private static final int DEFAULT_PORT = 8443;

    private final int port;

    public OpenVpnEncryptionBalanced() {
        this(DEFAULT_PORT);
    }

    public OpenVpnEncryptionBalanced(@IntRange(from = 0, to = 0xFFFF) int port) {
        // The range annotation is only a hint, and no check runs here, so any int is stored as
        // given.
        this.port = port;
    }

    @NonNull
    @Override
    public String getCipher() {
        return "AES-128-CBC";
    }

    @Override
    @IntRange(from = 0, to = 0xFFFF)
    public int getPort() {
        return port;
    }
}
