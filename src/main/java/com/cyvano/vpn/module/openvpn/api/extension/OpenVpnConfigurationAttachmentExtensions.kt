package com.cyvano.vpn.module.openvpn.api.extension

import com.cyvano.vpn.module.openvpn.api.configuration.OpenVpnConfigurationAttachment

/**
 * An extension to wrap the definition inside a tag with the specified key
 */
fun OpenVpnConfigurationAttachment.addTagConfiguration(key: String, content: String) {
    // For example key "ca" and content "X" give "<ca>\nX\n</ca>\n"; content is inserted as is,
    // without escaping.
    val appended = "<" + key + ">\n" + content + "\n</" + key + ">\n"

    addRow(appended)
}
