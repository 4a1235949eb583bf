/*
 * Describes an encryption preset as a cipher name plus a port between 0 and 65535.
 */
package com.cyvano.vpn.module.openvpn.api.encryption;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

public interface IOpenVpnEncryption {
    @NonNull
    String getCipher();
    @IntRange(from = 0, to = 0xFFFF)
    int getPort();
}
