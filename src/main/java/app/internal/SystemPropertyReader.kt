/*
 * Reads an Android system property by running getprop as a child process and returning its first
 * output line, or an empty string after logging any exception.
 */
package app.internal

import com.braze.support.BrazeLogger.Priority.E
import com.braze.support.BrazeLogger.brazelog

object SystemPropertyReader {

    @JvmStatic
    fun getSystemProperty(key: String): String {
        return try {
            val systemPropertyGetter = Runtime.getRuntime().exec(arrayOf("/system/bin/getprop", key))
            systemPropertyGetter.inputStream.bufferedReader().readLine()
        } catch (e: Exception) {
            brazelog(E, e) { SystemPropertyReadErrorMessage() }
            ""
        }
    }
}
