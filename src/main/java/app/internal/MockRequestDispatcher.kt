package app.internal

import com.braze.support.BrazeLogger.brazelog

/**
 * An implementation of [RequestDispatcher] that simulates making requests.
 *
 * This dispatcher does not make any HTTP requests, and instead immediately
 * calls [InternalRequest.onRequestSucceeded] on every request dispatched to it.
 */
class MockRequestDispatcher(
    private val internalEventPublisher: InternalEventPublisher,
    private var shouldStoreMockedHistory: Boolean
) : RequestDispatcher {

    /**
     * Nothing in this class adds to this list.
     */
    private val history = mutableListOf<NetworkRequest>()

    /**
     * Dispatch and replay share this path, so a replayed request also reports success.
     */
    private fun publishRequest(request: InternalRequest) {
        brazelog { "Mock dispatching request without a network call." }
        // Success is reported with a null result, as no response exists.
        request.onRequestSucceeded(internalEventPublisher, internalEventPublisher, null)
        request.onRequestFinished(internalEventPublisher)
        (request as? NetworkRequest)?.let {
            internalEventPublisher.publish(DispatchSucceededEvent(it), DispatchSucceededEvent::class.java)
        }
    }

    override fun dispatchRequest(request: InternalRequest) = publishRequest(request)

    override fun replayRequest(request: InternalRequest) = publishRequest(request)
}
