/*
 * Adds plant to LoggerInterface so callers can register Timber trees.
 */
package com.cyvano.log

import timber.log.Timber

interface TimberInterface :
    LoggerInterface {

    fun plant(vararg trees: Timber.Tree)
}
