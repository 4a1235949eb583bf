/*
 * Extracts the host from a web address by dropping any scheme up to "://", then the path, then any
 * ":port" suffix. Without "://" it starts at index 0, and without '/' it reads to the end.
 */
package com.solrenex.ipvanish.util.webaddress

import com.solrenex.ipvanish.domain.value.webaddress.WebAddress

const val ZERO_INDEX = 0
const val PROTOCOL_ADJUSTMENT = 3 // "://" length = 3

fun WebAddress.extractDomainName(): String {
    var startIndex = webAddressName.indexOf("://")
    startIndex = when (startIndex) {
        -1 -> ZERO_INDEX
        else -> startIndex + PROTOCOL_ADJUSTMENT
    }
    val endIndex = webAddressName.indexOf('/', startIndex).run {
        when (this) {
            -1 -> webAddressName.length
            else -> this
        }
    }
    var domain = webAddressName.substring(startIndex, endIndex)
    val portIndex = domain.indexOf(':')
    if (portIndex >= ZERO_INDEX) domain = domain.substring(ZERO_INDEX, portIndex)

    return domain
}
