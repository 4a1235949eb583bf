/*
 * Renders attachment rows as configuration text by prefixing each row with a newline. Rows [a, b]
 * give "\na\nb", and no rows give an empty string.
 */
package com.cyvano.vpn.module.openvpn.api.configuration;

import com.cyvano.vpn.module.common.api.attachment.ConfigurationAttachment;

public class OpenVpnConfigurationAttachment extends ConfigurationAttachment {

    @Override
    public String getAttachment() {

        StringBuilder buffer = new StringBuilder();

        for (String row : getRows()) {
            buffer.append("\n").append(row);

        }

        return buffer.toString();
    }

}
