package app.internal

/** Indicates that a request dispatch succeeded. */
data class DispatchSucceededEvent(val request: NetworkRequest)
