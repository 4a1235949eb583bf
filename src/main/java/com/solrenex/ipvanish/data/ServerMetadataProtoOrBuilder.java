package com.solrenex.ipvanish.data;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implemented by the message and its Builder; an unset lastUpdateDate reads as 0.
 */
public interface ServerMetadataProtoOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>int64 lastUpdateDate = 1;</code>
     *
     * @return The lastUpdateDate.
     */
    long getLastUpdateDate();
}
