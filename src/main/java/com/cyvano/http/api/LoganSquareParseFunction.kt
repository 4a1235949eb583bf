/*
 * Parses a JSON stream into one targetClass instance with LoganSquare and emits it, turning any
 * parse failure into a ParseResponseException.
 */
package com.cyvano.http.api

import com.bluelinelabs.logansquare.LoganSquare
import com.cyvano.log.TimberBreeze
import java.io.IOException
import java.io.InputStream
import rx.Observable
import rx.exceptions.Exceptions
import rx.functions.Func1

@Suppress("TooGenericExceptionCaught")
internal class LoganSquareParseFunction<T>(private val targetClass: Class<T>) : Func1<InputStream, Observable<T>> {
    override fun call(inputStream: InputStream): Observable<T> {
        try {
            val result = LoganSquare.parse<T>(inputStream, targetClass)

            return Observable.just(result)
        } catch (e: Exception) {
            // Propagate rethrows this unchecked, so a failure escapes call as a throw rather than
            // as Observable.error.
            throw Exceptions.propagate(ParseResponseException("Error parsing ${targetClass.simpleName}", e))
        } finally {
            // Closes the stream on success and on failure alike; a failed close is only logged.
            try {
                inputStream.close()
            } catch (e: IOException) {
                TimberBreeze.e(e, "Failed to close input stream")
            }
        }
    }
}
