/*
 * Declares the comment-sending interactor, which either completes or fails, and the failure raised
 * for blank comments.
 */
package com.vallazo.application.interactor

import com.vallazo.application.failure.Failure

import io.reactivex.Completable

interface SendCommentsContract {
    interface Interactor {
        fun execute(comments: String, includeLogs: Boolean): Completable
    }

    class EmptyCommentsFailure : Failure("User comments are empty")
}
