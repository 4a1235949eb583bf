/*
 * Tracks, through a stored hasAppStarted flag, whether apps were already launched for the current
 * connection, and hands out the selected apps only once per connection. A disconnected call resets
 * the flag to false. The next connected call finds it false, sets it to true and then loads the
 * selected apps, so later connected calls get AlreadyLaunchedFailure until another disconnect.
 * Every storage or gateway error is turned into a failure Status rather than an error signal.
 */
package com.solrenex.ipvanish.application.interactor.singleapp

import com.solrenex.ipvanish.domain.gateway.SingleAppGateway
import com.solrenex.ipvanish.domain.repository.RetrieveLaunchAppsAfterFreshConnectionRepository
import com.solrenex.ipvanish.domain.value.launchapp.LaunchInfo
import io.reactivex.Single

class RetrieveLaunchAppsAfterFreshConnectionInteractor(private val singleAppGateway: SingleAppGateway, private val retrieveLaunchAppsAfterFreshConnectionRepository: RetrieveLaunchAppsAfterFreshConnectionRepository) : RetrieveLaunchAppsAfterFreshConnectionContract.Interactor {
    /**
     * Example: execute(false) clears the flag and returns AppStartedCleared; execute(true) then
     * returns Success or EmptyAppListFailure; a second execute(true) returns
     * AlreadyLaunchedFailure.
     */
    override fun execute(isConnected: Boolean): Single<RetrieveLaunchAppsAfterFreshConnectionContract.Status> =
            if (isConnected) {
                retrieveLaunchAppsAfterFreshConnectionRepository.retrieveLaunchInfo()
                        .flatMap(this::onLaunchInfo)
                        .onErrorResumeNext(Single.just(RetrieveLaunchAppsAfterFreshConnectionContract.Status.UnableToRetrieveAppStartedFailure))
            } else {
                retrieveLaunchAppsAfterFreshConnectionRepository.saveLaunchInfo(LaunchInfo(hasAppStarted = false))
                        .andThen(Single.just<RetrieveLaunchAppsAfterFreshConnectionContract.Status>(RetrieveLaunchAppsAfterFreshConnectionContract.Status.AppStartedCleared))
                        .onErrorResumeNext { Single.just(RetrieveLaunchAppsAfterFreshConnectionContract.Status.UnableToSaveAppStartedFailure) }
            }

    private fun onLaunchInfo(launchInfo: LaunchInfo): Single<RetrieveLaunchAppsAfterFreshConnectionContract.Status> =
            if (launchInfo.hasAppStarted) {
                Single.just(RetrieveLaunchAppsAfterFreshConnectionContract.Status.AlreadyLaunchedFailure)
            } else {
                // The flag is saved before the apps are read, so a failed or empty read still
                // counts as launched for this connection.
                retrieveLaunchAppsAfterFreshConnectionRepository.saveLaunchInfo(LaunchInfo(hasAppStarted = true))
                        .andThen(singleAppGateway.retrieveSelectedApplications()
                                .map { apps ->
                                    if (apps.isEmpty()) {
                                        RetrieveLaunchAppsAfterFreshConnectionContract.Status.EmptyAppListFailure
                                    } else {
                                        RetrieveLaunchAppsAfterFreshConnectionContract.Status.Success(apps)
                                    }
                                }
                                .onErrorResumeNext(Single.just(RetrieveLaunchAppsAfterFreshConnectionContract.Status.UnableToRetrieveSelectedApplicationsFailure)))
                        .onErrorResumeNext(Single.just(RetrieveLaunchAppsAfterFreshConnectionContract.Status.UnableToSaveAppStartedFailure))
            }
}
