/*
 * A Timber debug tree that can be switched on or off at runtime and adds the caller's line number
 * to each tag.
 */
package com.vallazo.graphicscomponent.utility

import timber.log.Timber

class LogPolicy(var isLoggingEnabled: Boolean = false): Timber.DebugTree()  {
    override fun createStackElementTag(element: StackTraceElement): String? {
        return super.createStackElementTag(element) + ":" + element.lineNumber
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // The flag defaults to false, so nothing is logged until it is set.
        if(isLoggingEnabled){
            super.log(priority, tag, message, t)
        }
    }
}
