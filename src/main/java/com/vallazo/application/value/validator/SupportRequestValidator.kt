/*
 * Checks that a support request has both an issue and a message, and reports which of them are
 * blank.
 */
package com.vallazo.application.value.validator

class SupportRequestValidator {

    sealed class Result {
        object Success : Result()
        object EmptyIssue : Result()
        object EmptyMessage : Result()
        object EmptyIssueAndMessage : Result()
    }

    fun validate(
        issue: String,
        message: String
    ): Result = when {

        // Must come first: isBlank counts whitespace-only text, so issue "  " with a blank message
        // gives this, not EmptyIssue.
        issue.isBlank() && message.isBlank() -> {
            Result.EmptyIssueAndMessage
        }

        issue.isBlank() -> {
            Result.EmptyIssue
        }

        message.isBlank() -> {
            Result.EmptyMessage
        }

        else -> Result.Success
    }

}
