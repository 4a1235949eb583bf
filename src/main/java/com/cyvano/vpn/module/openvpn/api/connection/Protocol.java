/*
 * Source-only string annotation limiting protocol arguments to ConnectionProtocol's UDP and TCP
 * constants.
 */
package com.cyvano.vpn.module.openvpn.api.connection;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        ConnectionProtocol.UDP, ConnectionProtocol.TCP
})
@Retention(RetentionPolicy.SOURCE)
public @interface Protocol {
}
