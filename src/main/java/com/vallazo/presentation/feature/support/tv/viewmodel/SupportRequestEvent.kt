/*
 * Outcome of a support request: success, no action, or the failure's error.
 */
package com.vallazo.presentation.feature.support.tv.viewmodel

sealed class SupportRequestEvent {
    object Success : SupportRequestEvent()
    object NoAction : SupportRequestEvent()
    data class Error(val throwable: Throwable) : SupportRequestEvent()
}
