/*
 * Applies a batch of selection changes through updateWhiteList and reports one status when all
 * have finished.
 */
package com.vallazo.splittunnel.application.interactor

import com.vallazo.splittunnel.application.provider.SplitTunnelProvider
import com.vallazo.splittunnel.domain.value.AppSelectedInfo
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import timber.log.Timber

class MultipleAppsSelectedInteractor(private val splitTunnelProvider: SplitTunnelProvider) :
    MultipleAppsSelectedContract.Interactor {

    override fun execute(applicationList: List<AppSelectedInfo>): Single<MultipleAppsSelectedContract.Status> {

        // flatMapCompletable starts every update without waiting for the previous one to finish.
        // Each error is logged and replaced by completion, so the Single emits Success even if all
        // updates fail. An empty list emits Success at once.
        return Observable.fromIterable(applicationList)
            .flatMapCompletable { appInfo: AppSelectedInfo ->
                splitTunnelProvider.updateWhiteList(appInfo.packageId, appInfo.isSelected)
                    .onErrorResumeNext { e ->
                        Timber.e(e)
                        // fail silently and go on with the remaining apps
                        Completable.complete()
                    }
            }
            .toSingle { MultipleAppsSelectedContract.Status.Success }
    }
}
