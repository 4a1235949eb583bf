/*
 * Drives a screen that lists installed apps and split-tunnel filters, and reports every state
 * change through appsEvent. Loading starts from init: applicable filters and all apps are fetched
 * together on the io scheduler, and the result is posted on the main thread. onFilterDisabled
 * reloads only the apps, and onFilterSelected replaces the list with a filtered one. Each kind of
 * request keeps its own Disposable handle, so a method can tell whether its last request is still
 * running, and every subscription also goes into one CompositeDisposable that onCleared empties.
 */
package com.vallazo.single_app.presentation.feature

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.vallazo.single_app.interactor.AppSelectedContract
import com.vallazo.single_app.interactor.GetAllAppsContract
import com.vallazo.single_app.presentation.SingleAppEvent
import com.vallazo.splittunnel.application.interactor.ApplyFilterToAppsContract
import com.vallazo.splittunnel.application.interactor.GetApplicableFiltersAppsContract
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
import javax.inject.Inject
import timber.log.Timber

class SingleAppViewModel @Inject constructor(private val getAllAppsInteractor: GetAllAppsContract.Interactor,
                                             private val appSelectedInteractor: AppSelectedContract.Interactor,
                                             private val applyFilterToAppsInteractor: ApplyFilterToAppsContract.Interactor,
                                             private val getApplicableFiltersAppsInteractor: GetApplicableFiltersAppsContract.Interactor) : ViewModel() {

    /**
     * Holds every subscription, so clearing it stops all callbacks at once; the handles below only
     * track whether each kind of request is running.
     */
    private val disposables = CompositeDisposable()
    /**
     * Starts disposed so the first load runs; start and onFilterDisabled share this handle, so a
     * load still in flight from either blocks the other.
     */
    private var getAppsAndFiltersDisposable: Disposable = Disposables.disposed()
    private var appSelectedDisposable: Disposable = Disposables.disposed()
    private var applyFilterToAppsDisposable: Disposable = Disposables.disposed()

    /**
     * Every chain observes on the main thread before writing this, because value may only be set
     * from that thread.
     */
    val appsEvent: MutableLiveData<SingleAppEvent> = MutableLiveData()

    init {
        // Runs from the constructor, so Loading is already set before any observer attaches, and
        // LiveData hands that latest value to it.
        start()
    }

    private fun start() {
        // While a load is running, this reports Loaded and starts nothing; otherwise Loading shows
        // until the chain below answers.
        appsEvent.value = if (getAppsAndFiltersDisposable.isDisposed) SingleAppEvent.Loading else SingleAppEvent.Loaded
        if (getAppsAndFiltersDisposable.isDisposed) {
            appsEvent.value = SingleAppEvent.Loading

            // switchIfEmpty turns an absent filter result into an empty list so the zip still
            // emits. The zip waits for both sources, so for example 2 filters and 40 apps arrive
            // together as one FiltersAndAppsEvent, and a failure in either goes to the error
            // branch.
            getAppsAndFiltersDisposable = getApplicableFiltersAppsInteractor.execute(true)
                .switchIfEmpty(Single.just(emptyList()))
                .zipWith(getAllAppsInteractor.execute(), BiFunction<List<SplitTunnelFilterApps>, List<ApplicationInfoModel>, Pair<List<SplitTunnelFilterApps>, List<ApplicationInfoModel>>> { filters, apps -> Pair(filters, apps) })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    this.appsEvent.value = SingleAppEvent.FiltersAndAppsEvent(it.first, it.second)
                }, {
                    // On failure the screen leaves Loading with Loaded and no data; the error is
                    // only logged.
                    appsEvent.value = SingleAppEvent.Loaded
                    Timber.e(it, "Error getting apps or filters")
                }).addTo(disposables)
        }
    }

    fun onFilterDisabled() {
        // Same guard as start, using the same handle.
        appsEvent.value = if (getAppsAndFiltersDisposable.isDisposed) SingleAppEvent.Loading else SingleAppEvent.Loaded
        if (getAppsAndFiltersDisposable.isDisposed) {
            appsEvent.value = SingleAppEvent.Loading

            getAppsAndFiltersDisposable = getAllAppsInteractor.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Sends only the app list, without filters.
                    appsEvent.value = SingleAppEvent.AppsEvent(it)
                }, {
                    appsEvent.value = SingleAppEvent.Loaded
                    Timber.e(it, "Error getting apps or filters")
                }).addTo(disposables)
        }
    }

    fun onAppSelected(applicationPackage: String, checked : Boolean) {
        // A new toggle cancels one still being saved. Its success result is ignored and only
        // errors are logged.
        if (!appSelectedDisposable.isDisposed)
            appSelectedDisposable.dispose()

        if (appSelectedDisposable.isDisposed) {
            appSelectedDisposable = appSelectedInteractor.execute(applicationPackage, checked)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                }, {
                    Timber.e(it, "Error selecting")
                }).addTo(disposables)
        }
    }

    override fun onCleared() {
        // Disposes every pending request so no callback writes appsEvent after the ViewModel is
        // gone.
        disposables.clear()
        super.onCleared()
    }

    fun onFilterSelected(filterIndex: Int) {
        // A selection made while another filter is still being applied cancels that one, so the
        // latest selection is the one shown.
        if (!applyFilterToAppsDisposable.isDisposed)
            applyFilterToAppsDisposable.dispose()
        if (applyFilterToAppsDisposable.isDisposed) {
            appsEvent.value = SingleAppEvent.Loading

            // Fetches the filter list again and picks the filter at filterIndex. An index outside
            // the list throws inside flatMap and lands in the error branch, which posts Loaded.
            applyFilterToAppsDisposable = getApplicableFiltersAppsInteractor.execute(true)
                .flatMap { applyFilterToAppsInteractor.execute(it[filterIndex], true)}
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    appsEvent.value = SingleAppEvent.AppsEvent(it)
                }, {
                    appsEvent.value = SingleAppEvent.Loaded
                    Timber.e(it, "Error applying apps filter")
                }).addTo(disposables)
        }

    }

}
