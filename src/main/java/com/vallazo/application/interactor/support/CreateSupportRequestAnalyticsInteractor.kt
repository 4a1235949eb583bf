/*
 * Decorates a source create-support-request interactor with analytics. Each execute call fires the
 * contact-us event and runs the source interactor. Both are subscribed on the io scheduler and run
 * independently, so a failed event is only logged and never blocks the request. The source status
 * passes through unchanged, and any source error becomes SupportRequestNotCreatedFailure. Both
 * subscriptions are held in one CompositeDisposable, which dispose() clears.
 */
package com.vallazo.application.interactor.support

import com.vallazo.application.provider.AnalyticsProvider
import com.vallazo.presentation.util.SchedulerProvider
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import timber.log.Timber

class CreateSupportRequestAnalyticsInteractor(
    private val sourceInteractor: CreateSupportRequestContract.Interactor,
    private val schedulerProvider: SchedulerProvider,
    private val analyticsProvider: AnalyticsProvider
) : CreateSupportRequestContract.RichInteractor {

    private val disposables = CompositeDisposable()

    override fun execute(
        description: String,
        userMessage: String,
        isDiagnosticsAllowed: Boolean,
        validateData: Boolean
    ): Single<CreateSupportRequestContract.Status> =
        Single.create { emitter ->
            analyticsProvider.onContactUsClick()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe({}, { error ->
                    Timber.e(error, "Error sending onContactUsClick event")
                })
                .addTo(disposables)

            // validateData is forwarded, so the source validates when the caller asks it to.
            sourceInteractor.execute(description, userMessage, isDiagnosticsAllowed, validateData)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe({ status ->
                    emitter.onSuccess(status)
                }, { error ->
                    Timber.e(error, "Error executing create support request interactor")
                    emitter.onError(CreateSupportRequestContract.SupportRequestNotCreatedFailure())
                }).addTo(disposables)
        }

    /**
     * A disposed CompositeDisposable also disposes anything added to it later, so execute calls
     * made after this never emit. The source is disposed too, but only when it is itself a
     * RichInteractor.
     */
    override fun dispose() {
        disposables.dispose()
        (sourceInteractor as? CreateSupportRequestContract.RichInteractor)?.dispose()
    }
}
