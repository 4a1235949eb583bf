package app.internal

/** Indicates that a request hit a network error. */
data class RequestNetworkErrorEvent(private val request: NetworkRequest)
