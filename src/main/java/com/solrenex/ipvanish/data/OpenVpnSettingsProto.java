package com.solrenex.ipvanish.data;

import com.google.protobuf.GeneratedMessageLite;

public final class OpenVpnSettingsProto extends
        GeneratedMessageLite<OpenVpnSettingsProto, OpenVpnSettingsProto.Builder> implements
        OpenVpnSettingsProtoOrBuilder {

    private OpenVpnSettingsProto() {
    }

    /**
     * Protobuf enum {@code OpenVpnSettingsProto.InternetProtocolProto}
     */
    public enum InternetProtocolProto implements com.google.protobuf.Internal.EnumLite {
        /**
         * <code>UDP = 0;</code>
         */
        UDP(0),
        /**
         * <code>TCP = 1;</code>
         */
        TCP(1),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>UDP = 0;</code>
         */
        public static final int UDP_VALUE = 0;
        /**
         * <code>TCP = 1;</code>
         */
        public static final int TCP_VALUE = 1;


        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new java.lang.IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static InternetProtocolProto valueOf(int value) {
            return forNumber(value);
        }

        public static InternetProtocolProto forNumber(int value) {
            switch (value) {
                case 0:
                    return UDP;
                case 1:
                    return TCP;
                default:
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<InternetProtocolProto>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static final com.google.protobuf.Internal.EnumLiteMap<
                InternetProtocolProto> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<InternetProtocolProto>() {
                    public InternetProtocolProto findValueByNumber(int number) {
                        return InternetProtocolProto.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return InternetProtocolProtoVerifier.INSTANCE;
        }

        public static final class InternetProtocolProtoVerifier
                implements com.google.protobuf.Internal.EnumVerifier {
            public static final com.google.protobuf.Internal.EnumVerifier
                    INSTANCE = new InternetProtocolProtoVerifier();

            private InternetProtocolProtoVerifier() {
            }

            public boolean isInRange(int number) {
                return InternetProtocolProto.forNumber(number) != null;
            }
        };

        private final int value;

        private InternetProtocolProto(int value) {
            this.value = value;
        }
    }

    public static final int INTERNETPROTOCOL_FIELD_NUMBER = 1;
    private int internetProtocol_;

    /**
     * <code>InternetProtocolProto internetProtocol = 1;</code>
     */
    @Override
    public int getInternetProtocolValue() {
        return internetProtocol_;
    }

    /**
     * <code>InternetProtocolProto internetProtocol = 1;</code>
     */
    @Override
    public InternetProtocolProto getInternetProtocol() {
        InternetProtocolProto result =
                InternetProtocolProto.forNumber(internetProtocol_);
        return result == null ? InternetProtocolProto.UNRECOGNIZED : result;
    }

    /**
     * <code>InternetProtocolProto internetProtocol = 1;</code>
     */
    private void setInternetProtocolValue(int value) {
        internetProtocol_ = value;
    }

    /**
     * <code>InternetProtocolProto internetProtocol = 1;</code>
     */
    private void setInternetProtocol(InternetProtocolProto value) {
        internetProtocol_ = value.getNumber();

    }

    /**
     * <code>InternetProtocolProto internetProtocol = 1;</code>
     */
    private void clearInternetProtocol() {
        internetProtocol_ = 0;
    }

    public static final int SCRAMBLE_FIELD_NUMBER = 2;
    private boolean scramble_;

    /**
     * <code>bool scramble = 2;</code>
     *
     * @return The scramble.
     */
    @Override
    public boolean getScramble() {
        return scramble_;
    }

    /**
     * <code>bool scramble = 2;</code>
     *
     * @param value The scramble to set.
     */
    private void setScramble(boolean value) {

        scramble_ = value;
    }

    /**
     * <code>bool scramble = 2;</code>
     */
    private void clearScramble() {

        scramble_ = false;
    }

    public static final int ALLOWLAN_FIELD_NUMBER = 3;
    private boolean allowLan_;

    /**
     * <code>bool allowLan = 3;</code>
     *
     * @return The allowLan.
     */
    @Override
    public boolean getAllowLan() {
        return allowLan_;
    }

    /**
     * <code>bool allowLan = 3;</code>
     *
     * @param value The allowLan to set.
     */
    private void setAllowLan(boolean value) {

        allowLan_ = value;
    }

    /**
     * <code>bool allowLan = 3;</code>
     */
    private void clearAllowLan() {

        allowLan_ = false;
    }

    public static final int PORT_FIELD_NUMBER = 4;
    private int port_;

    /**
     * <code>int32 port = 4;</code>
     *
     * @return The port.
     */
    @Override
    public int getPort() {
        return port_;
    }

    /**
     * <code>int32 port = 4;</code>
     *
     * @param value The port to set.
     */
    private void setPort(int value) {

        port_ = value;
    }

    /**
     * <code>int32 port = 4;</code>
     */
    private void clearPort() {

        port_ = 0;
    }

    public static final int SCRAMBLEPORT_FIELD_NUMBER = 5;
    private int scramblePort_;

    /**
     * <code>int32 scramblePort = 5;</code>
     *
     * @return The scramblePort.
     */
    @Override
    public int getScramblePort() {
        return scramblePort_;
    }

    /**
     * <code>int32 scramblePort = 5;</code>
     *
     * @param value The scramblePort to set.
     */
    private void setScramblePort(int value) {

        scramblePort_ = value;
    }

    /**
     * <code>int32 scramblePort = 5;</code>
     */
    private void clearScramblePort() {

        scramblePort_ = 0;
    }

    public static final int MTUCHANGE_FIELD_NUMBER = 6;
    private boolean mtuChange_;

    /**
     * <code>bool mtuChange = 6;</code>
     *
     * @return The mtuChange.
     */
    @Override
    public boolean getMtuChange() {
        return mtuChange_;
    }

    /**
     * <code>bool mtuChange = 6;</code>
     *
     * @param value The mtuChange to set.
     */
    private void setMtuChange(boolean value) {

        mtuChange_ = value;
    }

    /**
     * <code>bool mtuChange = 6;</code>
     */
    private void clearMtuChange() {

        mtuChange_ = false;
    }

    public static OpenVpnSettingsProto parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static OpenVpnSettingsProto parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OpenVpnSettingsProto parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static OpenVpnSettingsProto parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OpenVpnSettingsProto parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static OpenVpnSettingsProto parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OpenVpnSettingsProto parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static OpenVpnSettingsProto parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OpenVpnSettingsProto parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static OpenVpnSettingsProto parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OpenVpnSettingsProto parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static OpenVpnSettingsProto parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(OpenVpnSettingsProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code OpenVpnSettingsProto}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    OpenVpnSettingsProto, Builder> implements
            OpenVpnSettingsProtoOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>InternetProtocolProto internetProtocol = 1;</code>
         */
        @Override
        public int getInternetProtocolValue() {
            return instance.getInternetProtocolValue();
        }

        /**
         * <code>InternetProtocolProto internetProtocol = 1;</code>
         *
         * @param value The enum numeric value on the wire for internetProtocol to set.
         * @return This builder for chaining.
         */
        public Builder setInternetProtocolValue(int value) {
            copyOnWrite();
            instance.setInternetProtocolValue(value);
            return this;
        }

        /**
         * <code>InternetProtocolProto internetProtocol = 1;</code>
         *
         * @return The internetProtocol.
         */
        @Override
        public InternetProtocolProto getInternetProtocol() {
            return instance.getInternetProtocol();
        }

        /**
         * <code>InternetProtocolProto internetProtocol = 1;</code>
         *
         * @param value The internetProtocol to set.
         * @return This builder for chaining.
         */
        public Builder setInternetProtocol(InternetProtocolProto value) {
            copyOnWrite();
            instance.setInternetProtocol(value);
            return this;
        }

        /**
         * <code>InternetProtocolProto internetProtocol = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearInternetProtocol() {
            copyOnWrite();
            instance.clearInternetProtocol();
            return this;
        }

        /**
         * <code>bool scramble = 2;</code>
         *
         * @return The scramble.
         */
        @Override
        public boolean getScramble() {
            return instance.getScramble();
        }

        /**
         * <code>bool scramble = 2;</code>
         *
         * @param value The scramble to set.
         * @return This builder for chaining.
         */
        public Builder setScramble(boolean value) {
            copyOnWrite();
            instance.setScramble(value);
            return this;
        }

        /**
         * <code>bool scramble = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearScramble() {
            copyOnWrite();
            instance.clearScramble();
            return this;
        }

        /**
         * <code>bool allowLan = 3;</code>
         *
         * @return The allowLan.
         */
        @Override
        public boolean getAllowLan() {
            return instance.getAllowLan();
        }

        /**
         * <code>bool allowLan = 3;</code>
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
         * <code>bool allowLan = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearAllowLan() {
            copyOnWrite();
            instance.clearAllowLan();
            return this;
        }

        /**
         * <code>int32 port = 4;</code>
         *
         * @return The port.
         */
        @Override
        public int getPort() {
            return instance.getPort();
        }

        /**
         * <code>int32 port = 4;</code>
         *
         * @param value The port to set.
         * @return This builder for chaining.
         */
        public Builder setPort(int value) {
            copyOnWrite();
            instance.setPort(value);
            return this;
        }

        /**
         * <code>int32 port = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPort() {
            copyOnWrite();
            instance.clearPort();
            return this;
        }

        /**
         * <code>int32 scramblePort = 5;</code>
         *
         * @return The scramblePort.
         */
        @Override
        public int getScramblePort() {
            return instance.getScramblePort();
        }

        /**
         * <code>int32 scramblePort = 5;</code>
         *
         * @param value The scramblePort to set.
         * @return This builder for chaining.
         */
        public Builder setScramblePort(int value) {
            copyOnWrite();
            instance.setScramblePort(value);
            return this;
        }

        /**
         * <code>int32 scramblePort = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearScramblePort() {
            copyOnWrite();
            instance.clearScramblePort();
            return this;
        }

        /**
         * <code>bool mtuChange = 6;</code>
         *
         * @return The mtuChange.
         */
        @Override
        public boolean getMtuChange() {
            return instance.getMtuChange();
        }

        /**
         * <code>bool mtuChange = 6;</code>
         *
         * @param value The mtuChange to set.
         * @return This builder for chaining.
         */
        public Builder setMtuChange(boolean value) {
            copyOnWrite();
            instance.setMtuChange(value);
            return this;
        }

        /**
         * <code>bool mtuChange = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearMtuChange() {
            copyOnWrite();
            instance.clearMtuChange();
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
                return new OpenVpnSettingsProto();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "internetProtocol_",
                        "scramble_",
                        "allowLan_",
                        "port_",
                        "scramblePort_",
                        "mtuChange_",
                };
                String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\f\u0002" +
                                "\u0007\u0003\u0007\u0004\u0004\u0005\u0004\u0006\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<OpenVpnSettingsProto> parser = PARSER;
                if (parser == null) {
                    synchronized (OpenVpnSettingsProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<OpenVpnSettingsProto>(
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


    private static final OpenVpnSettingsProto DEFAULT_INSTANCE;

    static {
        OpenVpnSettingsProto defaultInstance = new OpenVpnSettingsProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                OpenVpnSettingsProto.class, defaultInstance);
    }

    public static OpenVpnSettingsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<OpenVpnSettingsProto> PARSER;

    public static com.google.protobuf.Parser<OpenVpnSettingsProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
