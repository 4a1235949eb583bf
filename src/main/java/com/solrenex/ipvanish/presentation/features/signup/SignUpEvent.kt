/*
 * Names the outcomes of a sign-up attempt as one sealed type, so a `when` over it can cover every
 * case; only two cases carry data.
 */
package com.solrenex.ipvanish.presentation.features.signup

sealed class SignUpEvent {
    object Success : SignUpEvent()
    object CreatingAccount : SignUpEvent()
    object EmptyEmail : SignUpEvent()
    object InvalidEmailFormat : SignUpEvent()
    object EmptyPassword : SignUpEvent()
    object PasswordIsTooSmall : SignUpEvent()
    object PasswordNotStrongEnough : SignUpEvent()
    object NoNetwork : SignUpEvent()
    /**
     * errorCode holds the integer taken from the interactor's InternalServerFailure status.
     */
    data class InternalServerError(val errorCode: Int) : SignUpEvent()
    object AccountAlreadyExist : SignUpEvent()
    object UnableToCreateAccount : SignUpEvent()
    data class Error(val errorMessage: String) : SignUpEvent()
}
