/*
 * Outcomes of creating a support request: loading, success, three empty-input cases, and an error
 * carrying a message.
 */
package com.vallazo.presentation.feature.support.mobile

sealed class SupportRequestEvent {
    object Loading : SupportRequestEvent()
    object Success : SupportRequestEvent()
    object EmptyIssue : SupportRequestEvent()
    object EmptyMessage : SupportRequestEvent()
    object EmptyIssueAndMessage : SupportRequestEvent()
    data class Error(val message: String) : SupportRequestEvent()
}
