/*
 * Assembles an OpenVPN client configuration as a text attachment from options collected through a
 * fluent builder. Each builder method wraps one directive in an `IConfigOption` and files it in an
 * insertion-ordered map under the option's key. `build()` hands the builder to the constructor,
 * which turns every option's value into a row of the attachment. `getAttachment()` then joins
 * those rows into the final configuration text.
 */
package com.cyvano.vpn.module.openvpn.api.service.configuration;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.cyvano.vpn.module.common.api.attachment.ConfigurationAttachment;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public class AttachmentClientConfig extends ConfigurationAttachment {

    /**
     * Rows are added in the map's iteration order, which is the order in which keys were first
     * added. The rows hold strings taken when the constructor runs, so options added to the
     * builder after `build()` do not appear in this attachment.
     */
    @VisibleForTesting
    public AttachmentClientConfig(@NonNull final Builder builder) {
        // iterate options and add as row
        for (Map.Entry<String, IConfigOption> entry : builder.getOptions().entrySet()) {
            addRow(entry.getValue().getValue());
        }
    }

    @Override
    public String getAttachment() {
        // Each row is preceded by a newline rather than followed by one. Two rows A and B give
        // "\nA\nB", so the text starts with a line break and has none at the end. With no rows the
        // result is the empty string.
        StringBuilder sb = new StringBuilder();
        for (String row : getRows()) {
            sb.append("\n")
              .append(row);
        }
        return sb.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        /**
         * `LinkedHashMap` keeps first-insertion order, and writing to an existing key replaces the
         * value without moving it. That means the order of the config lines follows the order in
         * which each key was first set.
         */
        private final Map<String, IConfigOption> optionMap = new LinkedHashMap<>();

        @VisibleForTesting
        public Builder() {}

        /**
         * Adds the "auth-user-pass" option.
         * @param filePath Path to the file holding the credentials.
         * @return This builder.
         */
        public Builder authUserPass(@NonNull final String filePath) {
            addOption(new OptionKeyValue("auth-user-pass", filePath));
            return this;
        }

        public Builder ca(@NonNull final String ca) {
            addOption(new OptionXml("ca", ca));
            return this;
        }

        public Builder cert(@NonNull final String cert) {
            addOption(new OptionXml("cert", cert));
            return this;
        }

        /**
         * Adds the "client" option.
         * @return This builder.
         */
        public Builder client() {
            addOption(new OptionKeyValue("client"));
            return this;
        }

        public Builder compLzo(@NonNull final String compLzo) {
            addOption(new OptionKeyValue("comp-lzo", compLzo));
            return this;
        }

        public Builder compLzo() {
            // Delegates with the fixed argument "adaptive". It goes through the same key as the
            // one-argument form, so whichever call comes last wins.
            compLzo("adaptive");
            return this;
        }

        public Builder connectRetry(@IntRange(from = 0) final int seconds) {
            // `@IntRange` is only a lint hint and is not checked at run time. A negative number is
            // still written as its decimal string, for example "-5".
            addOption(new OptionKeyValue("connect-retry", String.valueOf(seconds)));
            return this;
        }

        public Builder connectRetryMax(@IntRange(from = 0) final int tries) {
            addOption(new OptionKeyValue("connect-retry-max", String.valueOf(tries)));
            return this;
        }

        public Builder dev(@NonNull final String dev) {
            addOption(new OptionKeyValue("dev", dev));
            return this;
        }

        public Builder ca(@NonNull final File ca) {
            // The `File` overloads store the absolute path in an `OptionEscaped`. A relative file
            // is therefore resolved against the process's working directory at call time, while
            // the `String` overloads wrap the given text in an `OptionXml`.
            addOption(new OptionEscaped("ca", ca.getAbsolutePath()));
            return this;
        }

        public Builder cert(@NonNull final File cert) {
            addOption(new OptionEscaped("cert", cert.getAbsolutePath()));
            return this;
        }

        public Builder key(@NonNull final File key) {
            addOption(new OptionEscaped("key", key.getAbsolutePath()));
            return this;
        }

        public Builder key(@NonNull final String key) {
            addOption(new OptionXml("key", key));
            return this;
        }

        public Builder managementClient() {
            addOption(new OptionKeyValue("management-client"));
            return this;
        }

        public Builder managementHold() {
            addOption(new OptionKeyValue("management-hold"));
            return this;
        }

        public Builder managementQueryPasswords() {
            addOption(new OptionKeyValue("management-query-passwords"));
            return this;
        }

        public Builder managementSocket(@NonNull final String path) {
            // The socket path comes before the literal "unix", so the arguments after the key are
            // the path and then "unix".
            addOption(new OptionKeyValue("management", path, "unix"));
            return this;
        }

        public Builder pull() {
            addOption(new OptionKeyValue("pull"));
            return this;
        }

        public Builder remote(@NonNull final String remote,
                              @IntRange(from = 1, to = 0xFFFF) final int port,
                              @NonNull final String transport) {
            // The port is converted to decimal text. For example, `remote("host", 1194, "udp")`
            // produces the key "remote" with the arguments "host", "1194" and "udp".
            addOption(new OptionKeyValue("remote", remote, String.valueOf(port), transport));
            return this;
        }

        public Builder resolvRetry(@IntRange(from = 0) final int seconds) {
            addOption(new OptionKeyValue("resolv-retry", String.valueOf(seconds)));
            return this;
        }

        public Builder secret(@NonNull final File secret) {
            addOption(new OptionEscaped("secret", secret.getAbsolutePath()));
            return this;
        }

        public Builder tlsAuth(@NonNull final File tlsAuth) {
            addOption(new OptionEscaped("tls-auth", tlsAuth.getAbsolutePath()));
            return this;
        }

        public Builder tlsClient() {
            addOption(new OptionKeyValue("tls-client"));
            return this;
        }

        /**
         * Adds the "verb" option.
         * @param verbosity 0-11
         * @return This builder.
         */
        public Builder verb(@IntRange(from = 0, to = 11) final int verbosity) {
            addOption(new OptionKeyValue("verb", String.valueOf(verbosity)));
            return this;
        }

        /**
         * Options are keyed by whatever `getKey()` returns. If two options report the same key,
         * the later one replaces the earlier one but keeps the earlier one's position.
         */
        public void addOption(IConfigOption option) {
            optionMap.put(option.getKey(), option);
        }

        public AttachmentClientConfig build() {
            // The builder is not reset, so it can be changed further and built again to produce
            // another attachment.
            return new AttachmentClientConfig(this);
        }

        /**
         * Returns the builder's own map, not a copy. Changes made through it affect what later
         * `build()` calls produce.
         */
        public Map<String, IConfigOption> getOptions() {
            return optionMap;
        }
    }
}
