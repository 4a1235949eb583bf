/*
 * Drives the split-tunnel app list screen: it loads apps and filters, applies or clears a filter,
 * runs searches, and saves single and bulk app selection changes through the injected interactors.
 * Each action builds an RxJava chain that runs on the io scheduler, switches back to the main
 * thread and pushes results to the nullable view, so results that arrive after the view is gone
 * are dropped. Every subscription goes into one composite that cleanUp clears. The start and
 * filter-disabled loads share one disposable as an in-flight guard, while filter and search runs
 * replace their predecessor. Errors only hide the loading indicator and log, and DataFailure
 * errors from selection and search are ignored without logging.
 */
package com.vallazo.splittunnel.presentation.feature.splitTunnel

import com.vallazo.splittunnel.application.interactor.AppSelectedContract
import com.vallazo.splittunnel.application.interactor.ApplyFilterToAppsContract
import com.vallazo.splittunnel.application.interactor.GetAllAppsListContract
import com.vallazo.splittunnel.application.interactor.GetApplicableFiltersAppsContract
import com.vallazo.splittunnel.application.interactor.MultipleAppsSelectedContract
import com.vallazo.splittunnel.application.interactor.SearchAppsByNameContract
import com.vallazo.splittunnel.application.interactor.SearchAppsByPackageContract
import com.vallazo.splittunnel.domain.value.AppSelectedInfo
import com.vallazo.splittunnelprovider.data.failure.DataFailure
import com.vallazo.splittunnelprovider.data.model.ApplicationInfoModel
import com.vallazo.splittunnelprovider.data.model.SplitTunnelFilterApps
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class SplitTunnelPresenter(
    private val getAllAppsListInteractor: GetAllAppsListContract.Interactor,
    private val appSelectedInteractor: AppSelectedContract.Interactor,
    private val searchAppsByNameInteractor: SearchAppsByNameContract.Interactor,
    private val searchAppsByPackageInteractor: SearchAppsByPackageContract.Interactor,
    private val applyFilterToAppsInteractor: ApplyFilterToAppsContract.Interactor,
    private val getApplicableFiltersAppsInteractor: GetApplicableFiltersAppsContract.Interactor,
    private val multipleAppsSelectedInteractor: MultipleAppsSelectedContract.Interactor
) : SplitTunnelContract.Presenter {

    override var view: SplitTunnelContract.View? = null
    /**
     * Every subscription is added here so cleanUp can stop them all; the individual fields below
     * serve as in-flight guards or as handles to cancel an earlier run.
     */
    private val disposables = CompositeDisposable()
    /**
     * Shared by start and onFilterDisabled. It starts out disposed so the first call proceeds, and
     * it becomes disposed again once its chain succeeds, fails or is cleared, which reopens the
     * guard.
     */
    private var getAppsAndFiltersDisposable: Disposable = Disposables.disposed()
    private var appSelectedDisposable: Disposable = Disposables.disposed()
    private var searchAppDisposable: Disposable = Disposables.disposed()
    private var applyFilterToAppsDisposable: Disposable = Disposables.disposed()

    override fun start() {
        view?.setLoadingViewVisibility(getAppsAndFiltersDisposable.isDisposed)
        // Returns while a load is still in flight, so repeated calls do not launch duplicate
        // loads.
        if (!getAppsAndFiltersDisposable.isDisposed) return
        view?.setLoadingViewVisibility(loadingVisibility = true)
        // A missing filter result becomes an empty list so the apps still display. zipWith waits
        // for both sources, and if either fails the error branch runs and nothing is displayed.
        getAppsAndFiltersDisposable = getApplicableFiltersAppsInteractor.execute(false)
            .switchIfEmpty(Single.just(emptyList()))
            .zipWith(
                getAllAppsListInteractor.execute(),
                BiFunction { filters: List<SplitTunnelFilterApps>, apps: List<ApplicationInfoModel> ->
                    return@BiFunction Pair(filters, apps)
                }
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    view?.displayAvailableFilters(it.first)
                    view?.displayList(it.second)
                    view?.setLoadingViewVisibility(loadingVisibility = false)
                },
                {
                    view?.setLoadingViewVisibility(loadingVisibility = false)
                    Timber.e(it, "Error getting apps or filters")
                }
            ).addTo(disposables)
    }

    override fun bind(view: SplitTunnelContract.View) {
        super.bind(view)
    }

    override fun unbind() {
        super.unbind()
    }

    override fun cleanUp() {
        // clear, unlike dispose, disposes the current subscriptions but leaves the container
        // usable, so later calls can still add to it. It also leaves the guard disposables
        // disposed, so start can run again.
        disposables.clear()
        super.cleanUp()
    }

    override fun onFilterSelected(filterIndex: Int) {
        // A second selection while one filter is being applied cancels the earlier one, so the
        // latest selection is the one shown.
        disposables.remove(applyFilterToAppsDisposable)
        view?.setLoadingViewVisibility(loadingVisibility = true)
        // Filters are fetched again on every selection and the index is resolved against that
        // fresh list. For example, index 1 with three filters applies the second filter. An index
        // out of range throws inside flatMap and ends in the error branch.
        applyFilterToAppsDisposable = getApplicableFiltersAppsInteractor.execute(onlyWithLauncher = false)
            .flatMap { list ->
                applyFilterToAppsInteractor.execute(list[filterIndex], onlyWithLauncher = false)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    view?.setLoadingViewVisibility(loadingVisibility = false)
                    view?.displayList(it)
                },
                {
                    view?.setLoadingViewVisibility(loadingVisibility = false)
                    Timber.e(it, "Error applying apps filter")
                }
            ).addTo(disposables)
    }

    override fun onFilterDisabled() {
        view?.setLoadingViewVisibility(getAppsAndFiltersDisposable.isDisposed)
        if (!getAppsAndFiltersDisposable.isDisposed) return
        view?.setLoadingViewVisibility(loadingVisibility = true)
        // Reloads the full list with no filter applied. It uses the same guard as start, so a
        // running load from either method blocks the other.
        getAppsAndFiltersDisposable = getAllAppsListInteractor.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    view?.displayList(it)
                    view?.setLoadingViewVisibility(loadingVisibility = false)
                    Timber.d("SplitTunnelModule: Filter disabled")
                },
                {
                    view?.setLoadingViewVisibility(loadingVisibility = false)
                    Timber.e(it, "Error getting apps or filters")
                }
            ).addTo(disposables)
    }

    override fun onAppSelected(packageId: String, isActive: Boolean) {
        // Taps arriving while a previous selection is still being saved are saved as well, so
        // every toggle is persisted.
        appSelectedDisposable = appSelectedInteractor.execute(packageId, isActive)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {},
                {
                    // A DataFailure is treated as an expected outcome and is not logged. Any other
                    // error is logged.
                    when (it) {
                        is DataFailure -> Unit
                        else -> Timber.e(it, "Error on app selection")
                    }
                }
            ).addTo(disposables)
    }

    override fun onSearch(searchInput: String) {
        // A query typed while the previous search is running cancels that search, so results
        // reflect the latest input.
        disposables.remove(searchAppDisposable)
        // The package search runs only when the name search yields nothing. If both are empty, the
        // view receives an empty list instead of keeping the old results.
        searchAppDisposable = searchAppsByNameInteractor.execute(searchInput)
            .switchIfEmpty(searchAppsByPackageInteractor.execute(searchInput))
            .switchIfEmpty(Single.just(emptyList()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    view?.displaySearchResults(it)
                },
                {
                    // As in onAppSelected, a DataFailure is skipped silently and only other errors
                    // are logged.
                    when (it) {
                        is DataFailure -> Unit
                        else -> Timber.e(it, "Error when searching apps")
                    }
                }
            ).addTo(disposables)
    }

    override fun onSearchBarOpen() {
        view?.hideFilterBar()
    }

    override fun onSearchBarClose() {
        view?.showFilterBar()
    }

    override fun onMultipleAppsSelected(applicationInfoList: List<ApplicationInfoModel>) {
        changeMultipleAppsSelection(applicationInfoList, true)
    }

    override fun onMultipleAppsDeselected(applicationInfoList: List<ApplicationInfoModel>) {
        changeMultipleAppsSelection(applicationInfoList, false)
    }

    private fun changeMultipleAppsSelection(applicationInfoList: List<ApplicationInfoModel>, isSelected: Boolean) {
        // Every app gets the same flag. For example, deselecting two apps produces two
        // AppSelectedInfo entries with false.
        val mapped = applicationInfoList.map { AppSelectedInfo(it.applicationPackage, isSelected) }
        // The subscription is not held in a field, so overlapping bulk changes all run to
        // completion unless cleanUp clears them.
        multipleAppsSelectedInteractor.execute(mapped).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Only a Success status updates the view, with isSelected choosing select-all
                    // or deselect-all. UnableToSelectAppsFailure is logged, and any other status
                    // is ignored.
                    if (it is MultipleAppsSelectedContract.Status.Success) {
                        if (isSelected) view?.selectAllApps() else view?.deselectAllApps()
                    } else if (it is MultipleAppsSelectedContract.Status.UnableToSelectAppsFailure) {
                        Timber.e("Error while attempting to select/deselect multiple apps")
                    }
                },
                {
                    Timber.e(it)
                }
            ).addTo(disposables)
    }
}
