/*
 * Fixed encryption preset whose cipher name is "none" and whose port is 8080; it holds no state.
 */
package com.cyvano.vpn.module.openvpn.api.encryption;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

public class OpenVpnEncryptionSpeed implements IOpenVpnEncryption {

    @NonNull
    @Override
    public String getCipher() {
        return "none";
    }

    @Override
    @IntRange(from = 0, to = 0xFFFF)
    public int getPort() {
        return 8080;
    }
}
