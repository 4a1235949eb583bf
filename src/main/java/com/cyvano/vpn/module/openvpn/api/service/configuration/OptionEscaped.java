/*
 * Config option whose value is escaped, and quoted when needed, once at construction; getValue
 * returns the whole "key value" line.
 */
package com.cyvano.vpn.module.openvpn.api.service.configuration;

import androidx.annotation.NonNull;

import java.util.Locale;

public class OptionEscaped implements IConfigOption {

    private final String key;
    private final String value;

    public OptionEscaped(final String key, final String value) {
        this.key = key;
        this.value = escape(value);
    }

    /**
     * Escapes and quotes a value for use in a config file.
     * @param value The value to escape.
     * @return The escaped string.
     */
    public static String escape(@NonNull String value) {
        // Backslashes are doubled first so the backslashes added for quotes and newlines are not
        // doubled again. An unchanged value is quoted only if it holds a space, '#' or ';', so "a
        // b" becomes "\"a b\"" while "abc" stays bare. Any value that needed escaping is always
        // quoted.
        String escapedValue = value
                .replace("\\", "\\\\")
                .replace("\"", "\\\"")
                .replace("\n", "\\n");

        if (escapedValue.equals(value)) {
            if (value.contains(" ") || value.contains("#") || value.contains(";"))
                value = String.format(Locale.ENGLISH, "\"%s\"", value);
        } else
            value = String.format(Locale.ENGLISH, "\"%s\"", escapedValue);
        return value;
    }

    @NonNull
    @Override
    public String getKey() {
        return key;
    }

    @NonNull
    @Override
    public String getValue() {
        return key + " " + value;
    }
}
