/*
 * Reads the successful-connection count and turns it into a review status. A failed read becomes a
 * failure status, so the Single from execute succeeds with a value instead of ending in an error.
 */
package com.solrenex.ipvanish.application.interactor.review

import com.solrenex.ipvanish.domain.repository.SuccessfulConnectionRepository
import io.reactivex.Single

/**
 * Successful connections needed before the review prompt is offered.
 */
private const val SUCCESSFUL_CONNECTIONS_BEFORE_REVIEW = 3

class ReviewAppInteractor(
    private val successfulConnectionRepository: SuccessfulConnectionRepository
) : ReviewAppContract.Interactor {

    override fun execute(): Single<ReviewAppContract.Status> =
        successfulConnectionRepository.getSuccessfulConnectionCount()
            .map { toReviewStatus(it) }
            .onErrorReturn { toReviewFailure(it) }

    /**
     * The threshold is inclusive: a count of 2 gives ReviewNotReady, and 3 or more gives
     * ReviewReady.
     */
    private fun toReviewStatus(count: Int): ReviewAppContract.Status =
        if (count >= SUCCESSFUL_CONNECTIONS_BEFORE_REVIEW) ReviewAppContract.Status.ReviewReady
        else ReviewAppContract.Status.ReviewNotReady

    private fun toReviewFailure(throwable: Throwable): ReviewAppContract.Status =
        ReviewAppContract.Status.UnableToCheckReviewFailure(throwable)
}
