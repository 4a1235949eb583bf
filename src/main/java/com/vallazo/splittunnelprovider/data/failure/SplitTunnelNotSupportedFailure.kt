/*
 * Data-layer failure signalling that split tunneling is unsupported, with a default message.
 */
package com.vallazo.splittunnelprovider.data.failure

class SplitTunnelNotSupportedFailure(message: String = "Split tunnel is not supported") : DataFailure(message)
