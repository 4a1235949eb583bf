package com.cyvano.vpn.module.openvpn.api.service.configuration;

import androidx.annotation.NonNull;

final class OptionKeyValue implements IConfigOption {

    private final String key;
    private final String[] values;

    public OptionKeyValue(@NonNull final String key, @NonNull final String... values) {
        this.key = key;
        this.values = values;
    }

    @NonNull
    @Override
    public String getValue() {
        // With no values only the key is emitted; key "remote" with values "h" and "443" gives
        // "remote h 443", with nothing escaped.
        if(values.length == 0) {
            return key;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(key);
        for(String val: values) {
            sb.append(' ')
              .append(val);
        }
        return sb.toString();
    }

    @NonNull
    @Override
    public String getKey() {
        return key;
    }
}
