package com.solrenex.ipvanish.application.interactor.review

import io.reactivex.Single

/**
 * Decides whether the user has connected successfully often enough to be asked for a review.
 */
interface ReviewAppContract {

    sealed class Status {
        object ReviewReady : Status()
        object ReviewNotReady : Status()
        /**
         * The cause may be null, so callers must not rely on having one.
         */
        data class UnableToCheckReviewFailure(val throwable: Throwable?) : Status()
    }

    interface Interactor {
        fun execute(): Single<Status>
    }
}
