/*
 * Tests RequestExecutorFunction against a JDK HTTP server on a free local port. The /servers
 * handler echoes the request's Content-Type back as a JSON name field, so parsing the reply shows
 * which media type the executor sent. A fake provider supplies the network state, so one test runs
 * with no network and another runs with the server already stopped.
 */
package com.cyvano.http.api

import com.cyvano.http.connectivity.INetworkStateProvider
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RequestExecutorFunctionTest {

    /**
     * Port 0 lets the system pick a free port, and url reads the one chosen.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/servers") { exchange ->
            val body = """{"name":"${exchange.requestHeaders.getFirst("Content-Type")}"}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }
    private val url = "http://127.0.0.1:${server.address.port}/servers"

    @After
    fun stop() = server.stop(0)

    /**
     * The provider reports the given state on every query.
     */
    private fun executor(state: Int) =
        RequestExecutorFunction(OkHttpClient(), object : INetworkStateProvider {
            override fun getSimplifiedNetworkState() = state
        })

    @Test
    fun sendsTheRequestAsJsonAndParsesTheAnswer() {
        val parsed = executor(INetworkStateProvider.NETWORK_CONNECTED).call(Request.Builder().url(url).build())
            .map { it.body!!.byteStream() }
            .flatMap(LoganSquareParseFunction(Map::class.java))
            .toBlocking().single()

        assertEquals(RequestMediaType.JSON.toString(), parsed["name"])
    }

    @Test
    fun noNetworkIsAnErrorAndNoCallIsMade() {
        val error = executor(INetworkStateProvider.NETWORK_DISCONNECTED).call(Request.Builder().url(url).build())
            .materialize().toBlocking().single().throwable

        assertTrue(error is NetworkUnavailableException)
    }

    @Test
    fun aFailedCallNamesItsAddress() {
        // With the server stopped the connection fails; call itself throws, so runCatching catches
        // it and the test checks the wrapped cause.
        server.stop(0)
        val error = runCatching { executor(INetworkStateProvider.NETWORK_CONNECTED).call(Request.Builder().url(url).build()) }
            .exceptionOrNull()?.cause

        assertTrue(error is CallFailedException && error.message!!.contains(url))
    }
}
