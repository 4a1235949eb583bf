/*
 * Contract for one config option: a key and its rendered text.
 */
package com.cyvano.vpn.module.openvpn.api.service.configuration;

import androidx.annotation.NonNull;

interface IConfigOption {
    @NonNull
    String getKey();
    @NonNull
    String getValue();
}
