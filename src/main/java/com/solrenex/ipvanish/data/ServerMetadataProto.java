package com.solrenex.ipvanish.data;

import com.google.protobuf.GeneratedMessageLite;

public final class ServerMetadataProto extends
        GeneratedMessageLite<ServerMetadataProto, ServerMetadataProto.Builder> implements
        ServerMetadataProtoOrBuilder {
    private ServerMetadataProto() {
    }

    public static final int LASTUPDATEDATE_FIELD_NUMBER = 1;
    private long lastUpdateDate_;

    /**
     * <code>int64 lastUpdateDate = 1;</code>
     *
     * @return The lastUpdateDate.
     */
    @Override
    public long getLastUpdateDate() {
        return lastUpdateDate_;
    }

    /**
     * <code>int64 lastUpdateDate = 1;</code>
     *
     * @param value The lastUpdateDate to set.
     */
    private void setLastUpdateDate(long value) {
        lastUpdateDate_ = value;
    }

    /**
     * <code>int64 lastUpdateDate = 1;</code>
     */
    private void clearLastUpdateDate() {

        lastUpdateDate_ = 0L;
    }

    public static ServerMetadataProto parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ServerMetadataProto parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ServerMetadataProto parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ServerMetadataProto parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ServerMetadataProto parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ServerMetadataProto parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ServerMetadataProto parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ServerMetadataProto parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ServerMetadataProto parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ServerMetadataProto parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ServerMetadataProto parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ServerMetadataProto parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ServerMetadataProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code ServerMetadataProto}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ServerMetadataProto, Builder> implements
            ServerMetadataProtoOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>int64 lastUpdateDate = 1;</code>
         *
         * @return The lastUpdateDate.
         */
        @Override
        public long getLastUpdateDate() {
            return instance.getLastUpdateDate();
        }

        /**
         * <code>int64 lastUpdateDate = 1;</code>
         *
         * @param value The lastUpdateDate to set.
         * @return This builder for chaining.
         */
        public Builder setLastUpdateDate(long value) {
            copyOnWrite();
            instance.setLastUpdateDate(value);
            return this;
        }

        /**
         * <code>int64 lastUpdateDate = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearLastUpdateDate() {
            copyOnWrite();
            instance.clearLastUpdateDate();
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ServerMetadataProto();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "lastUpdateDate_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ServerMetadataProto> parser = PARSER;
                if (parser == null) {
                    synchronized (ServerMetadataProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ServerMetadataProto>(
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


    private static final ServerMetadataProto DEFAULT_INSTANCE;

    static {
        ServerMetadataProto defaultInstance = new ServerMetadataProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                ServerMetadataProto.class, defaultInstance);
    }

    public static ServerMetadataProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ServerMetadataProto> PARSER;

    public static com.google.protobuf.Parser<ServerMetadataProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
