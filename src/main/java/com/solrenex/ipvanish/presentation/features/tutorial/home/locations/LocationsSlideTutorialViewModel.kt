/*
 * Starts loading the country list as soon as it is created, on an I/O thread, and turns the
 * interactor's result into LiveData events for the locations slide. It posts an in-progress event
 * first, then either the loaded list paired with the selected target or a failure. The
 * subscription lives until the view model is cleared.
 */
package com.solrenex.ipvanish.presentation.features.tutorial.home.locations

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solrenex.ipvanish.application.interactor.location.RetrieveCountryLocationsContract
import com.solrenex.ipvanish.domain.value.connectivity.ConnectionTarget
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

private const val DEFAULT_COUNTRY_CODE_CANADA_ISO = "CA"

class LocationsSlideTutorialViewModel @Inject constructor(
    private val retrieveCountryLocationsInteractor: RetrieveCountryLocationsContract.Interactor
) : ViewModel() {

    val locationsEvent = MutableLiveData<LocationSlideTutorialEvent>()

    private val disposables = CompositeDisposable()

    /**
     * Never reassigned in this class, so every loaded event carries the default code "CA".
     */
    private var currentSelectedTarget =
        ConnectionTarget.Country(DEFAULT_COUNTRY_CODE_CANADA_ISO)

    init {
        loadCountryServerLocations()
    }

    fun handleLocationsStatus(status: RetrieveCountryLocationsContract.Status) {
        when (status) {
            is RetrieveCountryLocationsContract.Status.Success -> {
                // postValue is used because results arrive on an I/O thread. LiveData delivers on
                // the main thread and keeps only the latest value if several are posted first, so
                // a fast load can replace the in-progress event.
                locationsEvent.postValue(
                    LocationSlideTutorialEvent.CountryLocationsLoaded(
                        countryLocations = status.countryLocationsList,
                        savedTarget = currentSelectedTarget
                    )
                )
            }
            // Both failure statuses map to the same event; any other status posts nothing.
            RetrieveCountryLocationsContract.Status.UnableToRetrieveCountryLocationsFailure,
            RetrieveCountryLocationsContract.Status.UnableToRetrieveSelectedServerFailure -> {
                locationsEvent.postValue(LocationSlideTutorialEvent.UnableToLoadLocationsFailure)
            }
            else -> {
                // Do nothing.
            }
        }
    }

    fun handleLoadError(e: Throwable) {
        // Stream errors are logged and then shown exactly like a failed status.
        Timber.e(e, "Error while loading country locations list")

        locationsEvent.postValue(LocationSlideTutorialEvent.UnableToLoadLocationsFailure)
    }

    fun loadCountryServerLocations() {
        locationsEvent.postValue(LocationSlideTutorialEvent.ListLoadingInProgress)

        // Each call adds another subscription to disposables; all of them are disposed in
        // onCleared.
        retrieveCountryLocationsInteractor
            .execute()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                ::handleLocationsStatus,
                ::handleLoadError
            )
            .addTo(disposables)
    }

    override fun onCleared() {
        disposables.dispose()

        super.onCleared()
    }
}
