package com.solrenex.ipvanish.data;

/**
 * Read-only view shared by the message and its builder; on a fresh or cleared instance getAllowLan
 * returns false, the proto3 default.
 */
public interface WireGuardSettingsProtoOrBuilder extends
        // @@protoc_insertion_point(interface_extends:WireGuardSettingsProto)
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>bool allowLan = 1;</code>
     *
     * @return The allowLan.
     */
    boolean getAllowLan();
}
