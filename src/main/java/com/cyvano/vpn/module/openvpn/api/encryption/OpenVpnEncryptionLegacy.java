/*
 * Fixed encryption preset reporting AES-256-CBC on port 1194; it holds no state, so all instances
 * behave alike.
 */
package com.cyvano.vpn.module.openvpn.api.encryption;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

public class OpenVpnEncryptionLegacy implements IOpenVpnEncryption {

    @NonNull
    @Override
    public String getCipher() {
        return "AES-256-CBC";
    }

    @Override
    @IntRange(from = 0, to = 0xFFFF)
    public int getPort() {
        return 1194;
    }
}
