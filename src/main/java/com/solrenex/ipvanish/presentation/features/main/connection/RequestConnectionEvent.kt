/*
 * Closed set of outcomes for a connection or disconnection request; because the class is sealed, a
 * when over it can cover every case without an else branch.
 */
package com.solrenex.ipvanish.presentation.features.main.connection

sealed class RequestConnectionEvent {
    object Success : RequestConnectionEvent()
    object VpnNotPrepared : RequestConnectionEvent()
    object NoNetwork : RequestConnectionEvent()
    object UserNotLogged : RequestConnectionEvent()
    data class RequestConnectionError(val message: String? = null) : RequestConnectionEvent()
    data class RequestDisconnectError(val message: String? = null) : RequestConnectionEvent()
    /**
     * Unlike the data classes above, equality here is by object identity, not by errorCode.
     */
    class InvalidWireGuardApiResponseError(val errorCode: String?) : RequestConnectionEvent()
    object InvalidatedWireGuardAccountError : RequestConnectionEvent()
    object ExpiredWireGuardAccountError : RequestConnectionEvent()
    object NoOp : RequestConnectionEvent()
}
