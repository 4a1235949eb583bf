/*
 * Models the three outcomes of an authentication check; only the failure case carries the error.
 */
package com.solrenex.ipvanish.application.interactor.auth

sealed class UserAuthenticationStatus {
    object Authenticated : UserAuthenticationStatus()
    object Unauthorized : UserAuthenticationStatus()
    data class UnableToRetrieveStatusFailure(val throwable: Throwable) : UserAuthenticationStatus()
}
