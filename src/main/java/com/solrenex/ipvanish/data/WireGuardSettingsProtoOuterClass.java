/*
 * Empty holder class whose extension-registration method adds nothing to the given registry.
 */
package com.solrenex.ipvanish.data;

public final class WireGuardSettingsProtoOuterClass {
    private WireGuardSettingsProtoOuterClass() {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
