/*
 * Non-instantiable static holder exposing one extension registration hook.
 */
package com.solrenex.ipvanish.data;

public final class ServerMetadataProtoOuterClass {
    private ServerMetadataProtoOuterClass() {
    }

    /**
     * Registers nothing; the registry passed in is returned to callers unchanged.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
