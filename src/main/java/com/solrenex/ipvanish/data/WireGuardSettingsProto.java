package com.solrenex.ipvanish.data;

/**
 * Protobuf type {@code WireGuardSettingsProto}
 */
public final class WireGuardSettingsProto extends
        com.google.protobuf.GeneratedMessageLite<
                WireGuardSettingsProto, WireGuardSettingsProto.Builder> implements
        // @@protoc_insertion_point(message_implements:WireGuardSettingsProto)
        WireGuardSettingsProtoOrBuilder {
    private WireGuardSettingsProto() {
    }

    public static final int ALLOWLAN_FIELD_NUMBER = 1;
    private boolean allowLan_;

    /**
     * <code>bool allowLan = 1;</code>
     *
     * @return The allowLan.
     */
    @Override
    public boolean getAllowLan() {
        return allowLan_;
    }

    /**
     * <code>bool allowLan = 1;</code>
     *
     * @param value The allowLan to set.
     */
    private void setAllowLan(boolean value) {

        allowLan_ = value;
    }

    /**
     * <code>bool allowLan = 1;</code>
     */
    private void clearAllowLan() {

        allowLan_ = false;
    }

    public static WireGuardSettingsProto parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static WireGuardSettingsProto parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WireGuardSettingsProto parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static WireGuardSettingsProto parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WireGuardSettingsProto parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static WireGuardSettingsProto parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WireGuardSettingsProto parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static WireGuardSettingsProto parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WireGuardSettingsProto parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static WireGuardSettingsProto parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WireGuardSettingsProto parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static WireGuardSettingsProto parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(WireGuardSettingsProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code WireGuardSettingsProto}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    WireGuardSettingsProto, WireGuardSettingsProto.Builder> implements
            // @@protoc_insertion_point(builder_implements:WireGuardSettingsProto)
            WireGuardSettingsProtoOrBuilder {
        // Construct using com.solrenex.ipvanish.data.WireGuardSettingsProto.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>bool allowLan = 1;</code>
         *
         * @return The allowLan.
         */
        @Override
        public boolean getAllowLan() {
            return instance.getAllowLan();
        }

        /**
         * <code>bool allowLan = 1;</code>
         *
         * @param value The allowLan to set.
         * @return This builder for chaining.
         */
        public Builder setAllowLan(boolean value) {
            copyOnWrite();
            instance.setAllowLan(value);
            return this;
        }

        /**
         * <code>bool allowLan = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearAllowLan() {
            copyOnWrite();
            instance.clearAllowLan();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:WireGuardSettingsProto)
    }

    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    @java.lang.Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new WireGuardSettingsProto();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "allowLan_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<WireGuardSettingsProto> parser = PARSER;
                if (parser == null) {
                    synchronized (WireGuardSettingsProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<WireGuardSettingsProto>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:WireGuardSettingsProto)
    private static final WireGuardSettingsProto DEFAULT_INSTANCE;

    static {
        WireGuardSettingsProto defaultInstance = new WireGuardSettingsProto();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                WireGuardSettingsProto.class, defaultInstance);
    }

    public static WireGuardSettingsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<WireGuardSettingsProto> PARSER;

    public static com.google.protobuf.Parser<WireGuardSettingsProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
