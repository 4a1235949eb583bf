/*
 * Sends user comments to support, optionally appending diagnostics first. Blank input is rejected
 * before any provider is called. With logs, the diagnostics text is fetched, joined to the
 * comments and then forwarded.
 */
package com.vallazo.application.interactor

import com.vallazo.application.provider.ContactSupportProvider
import com.vallazo.application.provider.DiagnosticsPathProvider

import io.reactivex.Completable

/**
 * Puts the comments first, then a space, a newline and a space, then the logs; "Hi" and "log"
 * become "Hi", newline, "log" with spaces on both sides of the newline.
 */
private const val COMMENTS_WITH_LOGS_FORMAT = "%s \n %s"

class SendCommentsInteractor(
    private val supportProvider: ContactSupportProvider,
    private val diagnosticsPathProvider: DiagnosticsPathProvider
) : SendCommentsContract.Interactor {

    companion object {
        private fun forwardCommentsToSupport(interactor: SendCommentsInteractor, comments: String) =
            interactor.supportProvider.sendCommentsToSupport(comments)

        private fun combineCommentsWithLogs(comments: String, logs: String) =
            String.format(COMMENTS_WITH_LOGS_FORMAT, comments, logs)
    }

    override fun execute(comments: String, includeLogs: Boolean): Completable =
        if (comments.isBlank()) {
            Completable.error(SendCommentsContract.EmptyCommentsFailure())
        } else {
            if (includeLogs) {
                diagnosticsPathProvider.getDiagnostics()
                    .map { combineCommentsWithLogs(comments, it) }
                    .flatMapCompletable { forwardCommentsToSupport(this, it) }
            } else {
                supportProvider.sendCommentsToSupport(comments)
            }
        }
}
