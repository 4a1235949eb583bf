/*
 * TimberBreeze routes every logging call to Timber with a tag made of a shared prefix plus the
 * simple name of the class that called it. Each call reads tagClass, which joins TAG, the prefix
 * that setTag replaces, with the caller's class name taken from a fresh stack trace. The call then
 * goes to the Timber method of the same name. Timber only shows output once plant has registered
 * trees.
 */
package com.cyvano.log

import android.os.Build
import timber.log.Timber

object TimberBreeze : TimberInterface {

    /**
     * Keeps the text after the last dot and strips trailing anonymous suffixes, so
     * "MainActivity$1$2" becomes "MainActivity". Below API level N the name is cut to
     * MAX_TAG_LENGTH (23) characters; from N onward it stays full length.
     */
    private fun createStackElementTag(element: StackTraceElement): String {
        var tag = element.className.substringAfterLast('.')
        val m = ANONYMOUS_CLASS.matcher(tag)
        if (m.find()) {
            tag = m.replaceAll("")
        }
        if (tag.length > MAX_TAG_LENGTH && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return tag.substring(0, MAX_TAG_LENGTH)
        }
        return tag
    }

    /**
     * Frames 0 to 2 are this method, the tagClass getter and the TimberBreeze logging method, so
     * frame CALL_STACK_INDEX is the caller.
     */
    private fun getCallingClassName(): String {
        val stackTrace = Throwable().stackTrace

        // A trace too short to reach the caller is accepted only when it ends in a Thread frame;
        // the frame just before that one is used instead.
        if (stackTrace.size <= CALL_STACK_INDEX) {
            if (stackTrace.size > 1) {
                val callerElement = stackTrace[stackTrace.size - 1]
                // If the last frame is Thread, use the one before it
                if (callerElement.className == Thread::class.java.name) {
                    return createStackElementTag(stackTrace[stackTrace.size - 2])
                }
            }
            throw IllegalStateException(
                "Synthetic stacktrace didn't have enough elements?"
            )
        }
        return createStackElementTag(stackTrace[CALL_STACK_INDEX])
    }

    /**
     * tagClass has to be read right here. Any extra call between the caller and
     * getCallingClassName moves the caller to a different frame, and then the wrong class is
     * named.
     */
    override fun d(message: String, vararg args: Any) {
        Timber.tag(tagClass)
            .d(message, *args)
    }

    override fun e(message: String, vararg args: Any) {
        Timber.tag(tagClass)
            .e(message, *args)
    }

    override fun i(message: String, vararg args: Any) {
        Timber.tag(tagClass)
            .i(message, *args)
    }

    override fun log(
        priority: Int,
        message: String,
        vararg args: Any
    ) {
        Timber.tag(tagClass)
            .log(priority, message, *args)
    }

    override fun v(message: String, vararg args: Any) {
        Timber.tag(tagClass)
            .v(message, *args)
    }

    override fun w(message: String, vararg args: Any) {
        Timber.tag(tagClass)
            .w(message, *args)
    }

    override fun wtf(message: String, vararg args: Any) {
        Timber.tag(tagClass)
            .wtf(message, *args)
    }

    override fun d(
        throwable: Throwable,
        message: String,
        vararg args: Any
    ) {
        Timber.tag(tagClass)
            .d(throwable, message, *args)
    }

    override fun e(
        throwable: Throwable,
        message: String,
        vararg args: Any
    ) {
        Timber.tag(tagClass)
            .e(throwable, message, *args)
    }

    override fun i(
        throwable: Throwable,
        message: String,
        vararg args: Any
    ) {
        Timber.tag(tagClass)
            .i(throwable, message, *args)
    }

    override fun log(
        priority: Int,
        throwable: Throwable,
        message: String,
        vararg args: Any
    ) {
        Timber.tag(tagClass)
            .log(priority, throwable, message, *args)
    }

    override fun v(
        throwable: Throwable,
        message: String,
        vararg args: Any
    ) {
        Timber.tag(tagClass)
            .v(throwable, message, *args)
    }

    override fun w(
        throwable: Throwable,
        message: String,
        vararg args: Any
    ) {
        Timber.tag(tagClass)
            .w(throwable, message, *args)
    }

    override fun wtf(
        throwable: Throwable,
        message: String,
        vararg args: Any
    ) {
        Timber.tag(tagClass)
            .wtf(throwable, message, *args)
    }

    override fun d(throwable: Throwable) {
        Timber.tag(tagClass)
            .d(throwable)
    }

    override fun e(throwable: Throwable) {
        Timber.tag(tagClass)
            .e(throwable)
    }

    override fun i(throwable: Throwable) {
        Timber.tag(tagClass)
            .i(throwable)
    }

    override fun log(
        priority: Int,
        throwable: Throwable
    ) {
        Timber.tag(tagClass)
            .log(priority, throwable)
    }

    override fun v(throwable: Throwable) {
        Timber.tag(tagClass)
            .v(throwable)
    }

    override fun w(throwable: Throwable) {
        Timber.tag(tagClass)
            .w(throwable)
    }

    override fun wtf(throwable: Throwable) {
        Timber.tag(tagClass)
            .wtf(throwable)
    }

    /**
     * This is worked out again on every access, for example prefix "App/" plus caller MainActivity
     * gives "App/MainActivity". Only the class part is shortened, never the prefix.
     */
    private val tagClass: String
        get() = TAG.toString() + getCallingClassName()

    /**
     * Passes the trees straight to Timber.plant, which registers them globally.
     */
    override fun plant(vararg trees: Timber.Tree) {
        Timber.plant(*trees)
    }

    /**
     * Replaces the prefix shared by every later log call from any class. An empty tag leaves just
     * the class name.
     */
    override fun setTag(tag: String) {
        TAG.clear()
        TAG.append(tag)
    }
}
