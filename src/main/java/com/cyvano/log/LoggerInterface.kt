/*
 * Declares a logging API with d, e, i, v, w and wtf methods plus a generic log that takes an
 * explicit priority. Each comes in three forms: a format message with args, a throwable with a
 * message, and a throwable alone. setTag hands the implementation a tag string, and what it does
 * with that tag is up to the implementation.
 */
package com.cyvano.log

interface LoggerInterface {

    fun setTag(tag: String)

    fun d(message: String, vararg args: Any)
    fun e(message: String, vararg args: Any)
    fun i(message: String, vararg args: Any)
    /**
     * The priority is an Int that TimberBreeze passes unchanged to Timber.log, so callers supply
     * whatever priority values Timber accepts.
     */
    fun log(
        priority: Int,
        message: String,
        vararg args: Any
    )
    fun v(message: String, vararg args: Any)
    fun w(message: String, vararg args: Any)
    fun wtf(message: String, vararg args: Any)

    fun d(
        throwable: Throwable,
        message: String,
        vararg args: Any
    )
    fun e(
        throwable: Throwable,
        message: String,
        vararg args: Any
    )

    fun i(
        throwable: Throwable,
        message: String,
        vararg args: Any
    )

    fun log(
        priority: Int,
        throwable: Throwable,
        message: String,
        vararg args: Any
    )

    fun v(
        throwable: Throwable,
        message: String,
        vararg args: Any
    )

    fun w(
        throwable: Throwable,
        message: String,
        vararg args: Any
    )

    fun wtf(
        throwable: Throwable,
        message: String,
        vararg args: Any
    )

    /**
     * These throwable-only forms take no message, so only the throwable is handed on.
     */
    fun d(throwable: Throwable)
    fun e(throwable: Throwable)
    fun i(throwable: Throwable)
    fun log(
        priority: Int,
        throwable: Throwable
    )
    fun v(throwable: Throwable)
    fun w(throwable: Throwable)
    fun wtf(throwable: Throwable)
}
