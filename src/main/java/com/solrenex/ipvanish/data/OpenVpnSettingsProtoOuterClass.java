/*
 * Non-instantiable static holder exposing one extension registration hook.
 */
package com.solrenex.ipvanish.data;

public final class OpenVpnSettingsProtoOuterClass {
    private OpenVpnSettingsProtoOuterClass() {
    }

    /**
     * Empty body, so the given registry is left unchanged.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
