package com.solrenex.ipvanish.data;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only view of the message; Builder's getWebAddressesList wraps the list as unmodifiable,
 * while the message returns its own internal list.
 */
public interface WebAddressProtoOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>repeated WebAddress webAddresses = 1;</code>
     */
    List<WebAddressProto.WebAddress> getWebAddressesList();
    /**
     * <code>repeated WebAddress webAddresses = 1;</code>
     */
    WebAddressProto.WebAddress getWebAddresses(int index);
    /**
     * <code>repeated WebAddress webAddresses = 1;</code>
     */
    int getWebAddressesCount();
}
