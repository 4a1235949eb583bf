package com.cyvano.http.api

import com.cyvano.http.connectivity.INetworkStateProvider
import com.cyvano.log.TimberBreeze
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.IOException
import javax.inject.Inject
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import rx.Observable
import rx.exceptions.Exceptions
import rx.functions.Func1

/**
 * This function puts up the [Request] for execution, returning a [Response]
 */
internal class RequestExecutorFunction @Inject constructor(
    /**
     * i.e. To execute the request
     */
    private val okHttpClient: OkHttpClient,
    private val networkStateProvider: INetworkStateProvider
) : Func1<Request, Observable<Response>> {

    private fun logRequest(request: Request) {
        val requestBody = request.body
        val bodyText = requestBody?.toString() ?: "Empty request body"

        TimberBreeze.d(request.toString())
        TimberBreeze.d(bodyText)
    }

    /**
     * Here we add the Content Type which is always going to be JSON
     */
    private fun setContentTypeHeader(request: Request): Request {
        // addHeader appends, so a Content-Type already on the request stays alongside this one.
        val newRequest: Request = request.newBuilder()
            .addHeader("Content-Type", RequestMediaType.JSON.toString())
            .build()
        return newRequest
    }

    /**
     * Adds the JSON header, logs, checks connectivity, then runs the call synchronously.
     */
    @Suppress("TooGenericExceptionCaught")
    override fun call(request: Request): Observable<Response> {
        // Add content type headers
        val contentTypeRequest: Request = setContentTypeHeader(request)

        // Logging
        logRequest(contentTypeRequest)

        // Handle connectivity: state 2 is treated as no network available
        if (networkStateProvider.getSimplifiedNetworkState() == INetworkStateProvider.NETWORK_DISCONNECTED) {
            // Returned as an error stream rather than thrown, so no call is made while offline.
            return Observable.error(NetworkUnavailableException())
        }

        // Handle requests
        okHttpClient.connectionPool.evictAll()
        // The pool is emptied first so this call opens a fresh connection instead of reusing a
        // pooled one.
        val call = okHttpClient.newCall(contentTypeRequest)

        val response: Response?
        try {
            // Executed through the performance wrapper so the call is timed; I/O failures become
            // CallFailedException carrying the URL.
            response = FirebasePerfOkHttpClient.execute(call)
        } catch (e: IOException) {
            throw Exceptions.propagate(CallFailedException("Exception thrown during call: ${contentTypeRequest.url}", e))
        }

        // A null response is turned into a CallFailedException so callers never receive null.
        if (response == null) {
            throw Exceptions.propagate(CallFailedException("Response was null for: ${contentTypeRequest.url}"))
        }

        return Observable.just(response)
    }
}
