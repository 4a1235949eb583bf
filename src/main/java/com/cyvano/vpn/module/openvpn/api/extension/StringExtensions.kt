/*
 * Writes a string to a file as UTF-8, replacing any existing content.
 */
package com.cyvano.vpn.module.openvpn.api.extension

import java.io.FileOutputStream

fun String.writeToFile(filePath: String) {
    // use closes the stream even if the write throws.
    FileOutputStream(filePath).use {
        it.write(this.toByteArray())
    }
}
