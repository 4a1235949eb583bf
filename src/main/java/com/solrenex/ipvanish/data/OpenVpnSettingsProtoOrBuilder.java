package com.solrenex.ipvanish.data;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Both the message and its Builder implement this, so either can be read. getInternetProtocolValue
 * returns the raw stored number, which may be neither UDP nor TCP; getInternetProtocol then
 * returns UNRECOGNIZED.
 */
public interface OpenVpnSettingsProtoOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>InternetProtocolProto internetProtocol = 1;</code>
     */
    int getInternetProtocolValue();

    /**
     * <code>InternetProtocolProto internetProtocol = 1;</code>
     *
     * @return The internetProtocol.
     */
    OpenVpnSettingsProto.InternetProtocolProto getInternetProtocol();

    /**
     * <code>bool scramble = 2;</code>
     *
     * @return The scramble.
     */
    boolean getScramble();

    /**
     * <code>bool allowLan = 3;</code>
     *
     * @return The allowLan.
     */
    boolean getAllowLan();

    /**
     * <code>int32 port = 4;</code>
     *
     * @return The port.
     */
    int getPort();

    /**
     * <code>int32 scramblePort = 5;</code>
     *
     * @return The scramblePort.
     */
    int getScramblePort();

    /**
     * <code>bool mtuChange = 6;</code>
     *
     * @return The mtuChange.
     */
    boolean getMtuChange();
}
