/*
 * Loads a native library on construction and returns the string from its native getter.
 */
package com.solrenex.ipvanish.util

class CreateAccountKeyUtil {

    init {
        System.loadLibrary("ipv-helper")
    }

    private external fun getHelperKey(): String

    fun getAccountCreationKey() = getHelperKey()

}
