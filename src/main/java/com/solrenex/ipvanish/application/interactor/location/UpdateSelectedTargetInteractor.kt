/*
 * Stores a newly chosen connection target in the saved connection settings and reports success or
 * failure. execute reads the current settings, sets selectedTarget on that object and saves it. It
 * then logs an analytics event whose type matches the target kind, and finally emits Success. A
 * read or save error skips logging and becomes UnableToUpdateSelectedServer, while logging errors
 * are ignored.
 */
package com.solrenex.ipvanish.application.interactor.location

import com.solrenex.ipvanish.domain.gateway.AnalyticsGateway
import com.solrenex.ipvanish.domain.repository.ConnectionSettingsRepository
import com.solrenex.ipvanish.domain.value.connectivity.ConnectionTarget
import com.solrenex.ipvanish.domain.value.settings.ConnectionSettings
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import io.reactivex.SingleSource

class UpdateSelectedTargetInteractor(
    private val repository: ConnectionSettingsRepository,
    private val analyticsGateway: AnalyticsGateway<UpdateSelectedTargetContract.Event>,
) : UpdateSelectedTargetContract.Interactor {
    override fun execute(target: ConnectionTarget): Single<UpdateSelectedTargetContract.Status> {
        // Logging is deferred so that its event is built and sent only after the save has
        // completed.
        return repository.getConnectionSettings()
            .flatMapCompletable(saveSelectedTarget(target))
            .andThen(
                Completable.defer(logSelectedTargetEvent(target))
            )
            .andThen(
                Single.just<UpdateSelectedTargetContract.Status>(UpdateSelectedTargetContract.Status.Success)
            )
            .onErrorResumeNext(::mapUpdateFailure)
    }

    /**
     * Mutates the settings instance that was just read and saves that same instance, so other
     * fields are saved with the values just read.
     */
    private fun saveSelectedTarget(target: ConnectionTarget): (ConnectionSettings) -> CompletableSource = {
        it.selectedTarget = target
        repository.saveConnectionSettings(it)
    }

    /**
     * Every error maps to the same status, so callers cannot tell a read failure from a save
     * failure.
     */
    private fun mapUpdateFailure(it: Throwable): SingleSource<UpdateSelectedTargetContract.Status> = Single.just(
        UpdateSelectedTargetContract.Status.UnableToUpdateSelectedServer
    )

    /**
     * onErrorComplete applies to whichever branch ran, so an analytics failure still leads to
     * Success.
     */
    private fun logSelectedTargetEvent(target: ConnectionTarget): () -> CompletableSource = {
        when (target) {
            is ConnectionTarget.Fastest -> {
                analyticsGateway.logEvent(
                    UpdateSelectedTargetContract.Event.LocationSelectedFastestEvent(
                        target
                    )
                )
            }
            is ConnectionTarget.Server -> {
                analyticsGateway.logEvent(
                    UpdateSelectedTargetContract.Event.LocationSelectedServerEvent(
                        target
                    )
                )
            }
            is ConnectionTarget.Country -> {
                analyticsGateway.logEvent(
                    UpdateSelectedTargetContract.Event.LocationSelectedCountryEvent(
                        target
                    )
                )
            }
            is ConnectionTarget.City -> {
                analyticsGateway.logEvent(
                    UpdateSelectedTargetContract.Event.LocationSelectedCityEvent(
                        target
                    )
                )
            }
        }.onErrorComplete()
    }
}
